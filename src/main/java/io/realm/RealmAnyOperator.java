package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

public abstract class RealmAnyOperator
{
    public final RealmAnyType b;
    public NativeRealmAny a;

    /**
     * Wraps a native value in the RealmAnyOperator subclass that fits its type. The switch goes by the ordinal
     * of RealmAnyType, so the order of the RealmAnyType constants must match these cases.
     */
    public static RealmAnyOperator b(BaseRealm realm, NativeRealmAny nativeRealmAny) {
        RealmAnyType value = nativeRealmAny.getType();
        switch (value.ordinal()) {
            case 0:
                return new t_2(Long.valueOf(nativeRealmAny.asLong()), RealmAnyType.INTEGER, nativeRealmAny, 0);
            case 1:
                return new h_2(Boolean.valueOf(nativeRealmAny.asBoolean()), RealmAnyType.BOOLEAN, nativeRealmAny, 1);
            case 2:
                return new h_2(nativeRealmAny.asString(), RealmAnyType.STRING, nativeRealmAny, 4);
            case 3:
                return new h_2(nativeRealmAny.asBinary(), RealmAnyType.BINARY, nativeRealmAny, 0);
            case 4:
                return new t_2(nativeRealmAny.asDate(), RealmAnyType.DATE, nativeRealmAny, 1);
            case 5:
                return new h_2(Float.valueOf(nativeRealmAny.asFloat()), RealmAnyType.FLOAT, nativeRealmAny, 3);
            case 6:
                return new t_2(Double.valueOf(nativeRealmAny.asDouble()), RealmAnyType.DOUBLE, nativeRealmAny, 2);
            case 7:
                return new h_2(nativeRealmAny.asDecimal128(), RealmAnyType.DECIMAL128, nativeRealmAny, 2);
            case 8:
                return new t_2(nativeRealmAny.asObjectId(), RealmAnyType.OBJECT_ID, nativeRealmAny, 3);
            case 9:
                // Only a Realm realm is asked for a typed model class. Any other realm, or a
                // RealmException, leads to a generic lookup by table name and row key.
                if (realm instanceof Realm) {
                    try {
                        Class realmObjectType = nativeRealmAny.getModelClass(realm.v, realm.t.h);
                        return new RealmModelOperator(realm, nativeRealmAny, realmObjectType);
                    }
                    catch (RealmException ex) {
                        // no model class for this table: falls back to the row lookup below
                    }
                }
                String sourceTable = Table.j(nativeRealmAny.getRealmModelTableName(realm.v));
                return new DynamicRealmModelRealmAnyOperator(realm.n(DynamicRealmObject.class, sourceTable, nativeRealmAny.getRealmModelRowKey()));
            case 10:
                return new t_2(nativeRealmAny.asUUID(), RealmAnyType.UUID, nativeRealmAny, 4);
            case 11:
                return new NullRealmAny(RealmAnyType.NULL, nativeRealmAny);
            default:
                // A type with no case here throws instead of returning null.
                throw new ClassCastException("Couldn't cast to " + value);
        }
    }

    /**
     * The Java class for this value's type, taken from b.
     */
    public Class c() {
        return this.b.r;
    }

    public abstract NativeRealmAny a();

    public abstract Object d(Class clazz);

    public RealmAnyOperator(RealmAnyType type) {
        this.b = type;
    }

    public RealmAnyOperator(RealmAnyType type, NativeRealmAny anyValue) {
        this.b = type;
        this.a = anyValue;
    }
}
