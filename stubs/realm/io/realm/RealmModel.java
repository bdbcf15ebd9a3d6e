// Stand-in for Realm (io.realm): in-memory store; the served library's native code does not load on the JVM.
package io.realm;

/** Marks a class whose instances a Realm can store. */
public interface RealmModel {
}
