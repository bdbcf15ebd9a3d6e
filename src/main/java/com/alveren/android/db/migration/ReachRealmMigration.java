/*
 * Realm migration hook whose migrate step changes nothing; every instance equals every other and
 * shares one fixed hash, keeping equals and hashCode consistent.
 */
package com.alveren.android.db.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class ReachRealmMigration implements RealmMigration {

    public ReachRealmMigration() {
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }

    @Override
    public int hashCode() {
        return 37;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ReachRealmMigration;
    }
}
