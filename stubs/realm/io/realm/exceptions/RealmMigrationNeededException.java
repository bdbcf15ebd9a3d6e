// Stand-in for Realm (io.realm): in-memory store; the served library's native code does not load on the JVM.
package io.realm.exceptions;

/** Thrown when a stored Realm's schema version differs from its configuration and nothing migrates it. */
public class RealmMigrationNeededException extends RuntimeException {
    private final String path;

    public RealmMigrationNeededException(String path, String detailMessage) {
        super(detailMessage);
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
