package com.alveren.core.data.db.helpers;

import io.realm.Realm;
import io.realm.RealmModel;

/**
 * Base of the Realm helpers: holds the default Realm of the thread that created the helper.
 * Subclasses query and write T through {@link #realm}.
 *
 * @param <T> the Realm model the helper stores
 */
public abstract class BaseDbHelper<T extends RealmModel> {

    protected Realm realm;

    public BaseDbHelper() {
        realm = Realm.getDefaultInstance();
    }

    /**
     * The held Realm, reopened first if it has been closed.
     */
    public Realm getRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }

    public boolean isClosed() {
        return realm == null || realm.isClosed();
    }

    public void close() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Deletes every stored row of the given model in one transaction.
     */
    protected void clear(Class<T> modelClass) {
        getRealm().executeTransaction(r -> r.delete(modelClass));
    }

    /**
     * Told when a background write finishes.
     */
    public interface DbHelperListener {
        void onSuccess();

        void onError(String message);
    }
}
