/*
 * Declares getter and setter pairs for four properties: an int id, a String name, and the
 * RealmLists codes and names.
 */
package io.realm;

public interface ProductAttributeModelRealmProxyInterface {

    int realmGet$id();

    void realmSet$id(int value);

    String realmGet$name();

    void realmSet$name(String value);

    RealmList realmGet$codes();

    void realmSet$codes(RealmList value);

    RealmList realmGet$names();

    void realmSet$names(RealmList value);

}
