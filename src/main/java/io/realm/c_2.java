/*
 * Adapts a RealmMigration to the OsSharedRealm migration callback: each call wraps the shared
 * realm in a DynamicRealm and passes it on with the old and new schema versions.
 */
package io.realm;

import io.realm.RealmMigration;

import io.realm.internal.OsSharedRealm;

import java.lang.reflect.InvocationTargetException;

public final class c_2 implements OsSharedRealm.MigrationCallback {
    public final RealmMigration a;

    public c_2(RealmMigration migration) {
        this.a = migration;
    }

    @Override
    public void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion) throws IllegalAccessException, InvocationTargetException {
        DynamicRealm configCopy = new DynamicRealm(sharedRealm);
        this.a.migrate(configCopy, oldVersion, newVersion);
    }
}
