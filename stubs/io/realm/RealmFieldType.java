// Stand-in for Realm's RealmFieldType: Realm's native core does not load on the JVM, so the column
// types of the in-memory stand-in in io.realm.internal are named here.
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, OBJECT, DECIMAL128, OBJECT_ID, UUID, MIXED,
    LIST, LINKING_OBJECTS, INTEGER_LIST, BOOLEAN_LIST, STRING_LIST, BINARY_LIST, DATE_LIST, FLOAT_LIST,
    DOUBLE_LIST, DECIMAL128_LIST, OBJECT_ID_LIST, UUID_LIST, MIXED_LIST, STRING_TO_MIXED_MAP,
    STRING_TO_BOOLEAN_MAP, STRING_TO_STRING_MAP, STRING_TO_INTEGER_MAP, STRING_TO_FLOAT_MAP,
    STRING_TO_DOUBLE_MAP, STRING_TO_BINARY_MAP, STRING_TO_DATE_MAP, STRING_TO_OBJECT_ID_MAP,
    STRING_TO_UUID_MAP, STRING_TO_DECIMAL128_MAP, STRING_TO_LINK_MAP, INTEGER_SET, BOOLEAN_SET, STRING_SET,
    BINARY_SET, DATE_SET, FLOAT_SET, DOUBLE_SET, DECIMAL128_SET, OBJECT_ID_SET, UUID_SET, LINK_SET, MIXED_SET;

    /** The type code this stand-in keeps in a property: the ordinal. */
    public int getNativeValue() {
        return ordinal();
    }

    public static RealmFieldType fromNativeValue(int value) {
        return values()[value];
    }

    /** Lists, sets and maps keep a collection in their cell instead of one value. */
    public boolean isCollection() {
        return name().endsWith("_LIST") || name().endsWith("_MAP") || name().endsWith("_SET") || this == LIST;
    }
}
