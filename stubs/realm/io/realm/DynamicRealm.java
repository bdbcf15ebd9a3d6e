// Stand-in for Realm (io.realm): in-memory store; the served library's native code does not load on the JVM.
package io.realm;

/** The Realm handed to a RealmMigration; the app's migration reads nothing from it. */
public class DynamicRealm {
    private final RealmConfiguration configuration;

    DynamicRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }
}
