// Stand-in for Realm's DynamicRealm (Realm's library is not on the class path; its native core does not load
// on the JVM): the Realm a migration works on, by class names instead of model classes.
package io.realm;

import io.realm.internal.OsSharedRealm;

public class DynamicRealm extends BaseRealm {
    DynamicRealm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
    }

    /** The Realm that a migration callback is given, over the shared Realm being migrated. */
    public DynamicRealm(OsSharedRealm sharedRealm) {
        this(RealmConfiguration.forPath(sharedRealm.getPath()), sharedRealm);
    }
}
