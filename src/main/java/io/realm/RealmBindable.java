/*
 * Declares one method, bindRealm, which takes a Realm.
 */
package io.realm;

public interface RealmBindable {
    void bindRealm(Realm realm);

}
