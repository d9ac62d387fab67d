// Stand-in for Realm's RealmMigration (Realm's library is not on the class path): moves the data of an older
// schema version to the current one.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
