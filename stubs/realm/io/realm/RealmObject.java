// Stand-in for Realm (io.realm): in-memory store; the served library's native code does not load on the JVM.
package io.realm;

/**
 * Base of the app's models. A model copied into a Realm (or created or found there) is managed: it
 * is the stored object itself, so reading or changing it reads or changes the store. The fields
 * here are transient, so Gson and the schema leave them out.
 */
public abstract class RealmObject implements RealmModel {
    transient RealmStore store;
    transient Object realmKey;

    /** True for an unmanaged object, and for a managed one while it is stored. */
    public final boolean isValid() {
        return store == null || store.holds(this);
    }

    public final boolean isManaged() {
        return store != null;
    }

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.checkInTransaction();
        if (!isValid()) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        store.delete(this);
    }
}
