package io.realm;

/**
 * Getter and setter pairs for the eight properties declared in CommerceAttributeModelRealmProxy's schema, in the same order.
 */
public interface CommerceAttributeModelRealmProxyInterface {
    int realmGet$id();
    String realmGet$name();
    String realmGet$code();
    int realmGet$type();
    int realmGet$mode();
    String realmGet$typeName();
    RealmList realmGet$codes();
    RealmList realmGet$names();
    void realmSet$id(int value);
    void realmSet$name(String value);
    void realmSet$code(String value);
    void realmSet$type(int value);
    void realmSet$mode(int value);
    void realmSet$typeName(String value);
    void realmSet$codes(RealmList value);
    void realmSet$names(RealmList value);
}
