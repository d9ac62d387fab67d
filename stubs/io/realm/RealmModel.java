// Stand-in for Realm's RealmModel (Realm's library is not on the class path; its native core does not load
// on the JVM): the mark of a class that Realm stores.
package io.realm;

public interface RealmModel {
}
