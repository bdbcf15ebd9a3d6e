// Stand-in for Realm (io.realm): in-memory store; the served library's native code does not load on the JVM.
package io.realm.internal;

/**
 * Implemented by the managed subclasses Realm generates for each model. The stand-in keeps models
 * as plain objects, so no class implements it and the models' instanceof checks stay false.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
