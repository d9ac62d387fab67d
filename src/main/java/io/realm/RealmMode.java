package io.realm;

/**
 * Kind of Realm: typed or dynamic.
 */
public enum RealmMode {

    /**
     * A mode is one of exactly these two values; there is no third kind.
     */
    TYPED_REALM,

    DYNAMIC_REALM
}
