// Stand-in for Realm (io.realm): in-memory store; the served library's native code does not load on the JVM.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * The live answer to a query: it runs the query again whenever the store has changed since it
 * last looked, so it always lists the current matches. Iterating walks the matches as they were
 * when the iteration began. Adding or setting elements is not supported.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Supplier<List<E>> source;
    private final Predicate<Object> filter;
    private final Comparator<Object> order;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean loaded;
    private List<E> rows = Collections.emptyList();
    private long rowsVersion = -1;
    /** What the listeners last saw, to tell whether a commit changed these results. */
    private List<E> delivered = Collections.emptyList();

    RealmResults(Realm realm, Class<E> clazz, Supplier<List<E>> source, Predicate<Object> filter, Comparator<Object> order) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        this.filter = filter;
        this.order = order;
    }

    private synchronized List<E> rows() {
        long version = realm.store.version;
        if (loaded && version != rowsVersion) {
            List<E> matches = new ArrayList<>();
            for (E row : source.get()) {
                if (filter.test(row)) {
                    matches.add(row);
                }
            }
            if (order != null) {
                matches.sort(order);
            }
            rows = matches;
            rowsVersion = version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, clazz, this::rows);
    }

    /** New results with the same matches ordered by the field; these results keep their order. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** Removes every current match from the Realm; false when there was none. */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        List<E> matches = new ArrayList<>(rows());
        for (E row : matches) {
            realm.store.delete((RealmObject) row);
        }
        return !matches.isEmpty();
    }

    // Listeners

    /**
     * The listener runs on this thread's loop when async results have loaded, and after each
     * commit that adds, removes, reorders or changes a match.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (listeners.isEmpty()) {
            delivered = new ArrayList<>(rows());
            realm.observedResults.add(this);
        }
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            realm.observedResults.remove(this);
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        realm.observedResults.remove(this);
    }

    void load() {
        loaded = true;
        delivered = new ArrayList<>(rows());
        notifyListeners();
    }

    void deliverChange(Set<Object> changed) {
        if (!loaded) {
            return;
        }
        List<E> now = new ArrayList<>(rows());
        boolean differs = now.size() != delivered.size();
        for (int i = 0; i < now.size() && !differs; i++) {
            differs = now.get(i) != delivered.get(i) || changed.contains(now.get(i));
        }
        delivered = now;
        if (differs) {
            notifyListeners();
        }
    }

    private void notifyListeners() {
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }
}
