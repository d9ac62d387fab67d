// Stand-in for Realm's native core (io.realm.internal.Property), which does not load on the JVM: the
// description of one property of a model class. A "native pointer" here is a handle to a Property.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;

public class Property {
    /** Added to a type code when the property can hold null. */
    static final int NULLABLE = 64;
    private static final ArrayList<Property> HANDLES = new ArrayList<>();

    final String name;
    final RealmFieldType type;
    final boolean nullable;
    final boolean primaryKey;
    final boolean indexed;
    final String linkedClassName;
    final String linkOriginPropertyName;
    long columnKey = -1;

    Property(String name, RealmFieldType type, boolean nullable, boolean primaryKey, boolean indexed, String linkedClassName, String linkOriginPropertyName) {
        this.name = name;
        this.type = type;
        this.nullable = nullable;
        this.primaryKey = primaryKey;
        this.indexed = indexed;
        this.linkedClassName = linkedClassName;
        this.linkOriginPropertyName = linkOriginPropertyName;
    }

    static long handle(Property property) {
        synchronized (HANDLES) {
            HANDLES.add(property);
            return HANDLES.size();
        }
    }

    static Property of(long nativePtr) {
        synchronized (HANDLES) {
            return HANDLES.get((int) nativePtr - 1);
        }
    }

    public String getName() {
        return name;
    }

    public RealmFieldType getType() {
        return type;
    }

    public String getLinkedObjectName() {
        return linkedClassName;
    }

    /** The column key: the property's position among the persisted properties of its class, or -1. */
    public long getColumnKey() {
        return columnKey;
    }

    public long b() {
        return getColumnKey();
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    /** The type code of a property: the type, plus NULLABLE when it is not required. */
    public static int convertFromRealmFieldType(RealmFieldType fieldType, boolean isRequired) {
        return fieldType.getNativeValue() + (isRequired ? 0 : NULLABLE);
    }

    public static int a(RealmFieldType fieldType, boolean isRequired) {
        return convertFromRealmFieldType(fieldType, isRequired);
    }

    private static RealmFieldType typeOf(int type) {
        return RealmFieldType.fromNativeValue(type % NULLABLE);
    }

    public static long nativeCreatePersistedProperty(String name, String publicName, int type, boolean isPrimary, boolean isIndexed) {
        return handle(new Property(name, typeOf(type), type >= NULLABLE, isPrimary, isIndexed || isPrimary, null, null));
    }

    public static long nativeCreatePersistedLinkProperty(String name, String publicName, int type, String linkedClassName) {
        return handle(new Property(name, typeOf(type), true, false, false, linkedClassName, null));
    }

    public static long nativeCreateComputedLinkProperty(String name, String sourceClassName, String sourceFieldName) {
        return handle(new Property(name, RealmFieldType.LINKING_OBJECTS, true, false, false, sourceClassName, sourceFieldName));
    }
}
