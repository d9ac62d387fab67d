/*
 * Immutable holder of a field's type, its value type and whether the field may hold null.
 */
package io.realm;

public final class FieldMetaData {
    public final RealmFieldType a;
    public final RealmFieldType b;
    public final boolean c;

    public FieldMetaData(RealmFieldType type, RealmFieldType valueType, boolean nullable) {
        this.a = type;
        this.b = valueType;
        this.c = nullable;
    }
}
