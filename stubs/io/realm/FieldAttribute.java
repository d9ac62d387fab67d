// Stand-in for Realm's FieldAttribute (Realm's library is not on the class path; its native core does not load
// on the JVM): what a migration asks of a new field. The project's schema editor (io.realm.MutableRealmObjectSchema) takes them as
// the numbers 1, 2 and 3 (ordinal + 1).
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
