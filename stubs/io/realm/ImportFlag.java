// Stand-in for Realm's ImportFlag (Realm's library is not on the class path): options of a copy into Realm.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
