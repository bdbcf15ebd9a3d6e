// Stand-in for Realm (io.realm): in-memory store; the served library's native code does not load on the JVM.
package io.realm;

/** Sort order of a query or a sorted RealmResults. */
public enum Sort {
    ASCENDING,
    DESCENDING
}
