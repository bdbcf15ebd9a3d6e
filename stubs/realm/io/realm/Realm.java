// Stand-in for Realm (io.realm): in-memory store; the served library's native code does not load on the JVM.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.File;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One thread's handle on a stored Realm. getInstance gives each thread one instance per file,
 * counted: close() must match each getInstance before the instance is closed. Listeners and async
 * results are served through the Looper of the thread that opened the instance; a thread without
 * one gets no notifications.
 */
public class Realm implements Closeable {
    static volatile File filesDir;
    private static volatile RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = ThreadLocal.withInitial(HashMap::new);
    private static final ExecutorService ASYNC_WRITER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "realm-async-transaction");
        thread.setDaemon(true);
        return thread;
    });

    final RealmStore store;
    private final RealmConfiguration configuration;
    private final Handler handler;
    private final List<RealmChangeListener<Realm>> listeners = new CopyOnWriteArrayList<>();
    final List<RealmResults<?>> observedResults = new CopyOnWriteArrayList<>();
    private int references;
    private volatile boolean closed;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
        Looper looper = Looper.myLooper();
        this.handler = looper == null ? null : new Handler(looper);
    }

    /** Sets the default configuration to "default.realm" in the context's files folder. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        File dir = context.getFilesDir();
        // A different files folder resets the default configuration and so drops one set through
        // setDefaultConfiguration; the library's init sets the default only on its first call.
        if (!dir.equals(filesDir)) {
            filesDir = dir;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> open = INSTANCES.get();
        Realm realm = open.get(configuration.getPath());
        if (realm == null || realm.closed) {
            realm = new Realm(configuration, RealmStore.open(configuration));
            realm.store.instances.add(realm);
            open.put(configuration.getPath(), realm);
        } else if (!realm.configuration.equals(configuration)) {
            throw new IllegalArgumentException("Configurations cannot be different if used to open the same file: "
                    + configuration.getPath());
        }
        realm.references++;
        return realm;
    }

    /** Drops everything stored under the configuration's path; no instance of it may be open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (closed || --references > 0) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
        INSTANCES.get().remove(configuration.getPath(), this);
        store.instances.remove(this);
    }

    // Transactions

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getPath());
        }
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.commit();
    }

    public void cancelTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.rollback();
    }

    /** Runs the transaction in a write; an exception cancels the write and is thrown on. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        if (isInTransaction()) {
            commitTransaction();
        }
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    /**
     * Runs the transaction on a background thread with its own instance; the callback then runs
     * on this instance's thread.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        // The library hands back a RealmAsyncTask whose cancel() can stop a queued write; this
        // returns nothing, so a write cannot be cancelled once queued.
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        if ((onSuccess != null || onError != null) && handler == null) {
            throw new IllegalStateException("Your Realm is opened from a thread without a Looper. "
                    + "Async transaction with callback is not possible.");
        }
        RealmConfiguration config = configuration;
        ASYNC_WRITER.execute(() -> {
            Throwable failure = null;
            Realm realm = Realm.getInstance(config);
            try {
                realm.executeTransaction(transaction);
            } catch (Throwable e) {
                failure = e;
            } finally {
                realm.close();
            }
            Throwable error = failure;
            if (error == null && onSuccess != null) {
                handler.post(onSuccess::onSuccess);
            } else if (error != null && onError != null) {
                handler.post(() -> onError.onError(error));
            }
        });
    }

    // Objects

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        checkInSchema(clazz);
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    /** As copyToRealm, but an object whose primary key is stored already is overwritten. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copy(object, true);
    }

    private <E extends RealmModel> E copy(E object, boolean update) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkInTransaction();
        return store.copy(this, object, update, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        checkInSchema(clazz);
        return store.create(clazz, primaryKeyValue);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        checkInSchema(clazz);
        store.deleteAll(clazz);
    }

    // Notifications

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        // The instance need not be open, and on a thread without a Looper the listener is kept but
        // never called, since postChange returns at once; the library throws IllegalStateException
        // in both cases.
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        listeners.remove(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
    }

    /** After a commit on any thread: the listeners of this instance run on its own thread. */
    void postChange(Set<Object> changed) {
        if (handler == null || closed) {
            return;
        }
        handler.post(() -> {
            if (closed) {
                return;
            }
            for (RealmResults<?> results : observedResults) {
                results.deliverChange(changed);
            }
            for (RealmChangeListener<Realm> listener : listeners) {
                listener.onChange(this);
            }
        });
    }

    /** Loads async results on this thread's next loop; at once on a thread without a Looper. */
    void loadLater(RealmResults<?> results) {
        // The library refuses async queries on a thread without a Looper with an
        // IllegalStateException; this stub loads the results at once instead.
        if (handler == null) {
            results.load();
        } else {
            handler.post(() -> {
                if (!closed) {
                    results.load();
                }
            });
        }
    }

    // Checks

    void checkOpen() {
        // Only closing is checked: the library also throws IllegalStateException when an instance
        // is used or closed from a thread other than the one that opened it, which this stub lets
        // through.
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void checkInSchema(Class<?> clazz) {
        if (!configuration.isInSchema(clazz)) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
    }

    /** Work done inside a write transaction. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
