// Stand-in for Realm (io.realm): in-memory store; the served library's native code does not load on the JVM.
package io.realm;

/** Called on the listener's own thread after a committed write changed what it watches. */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
