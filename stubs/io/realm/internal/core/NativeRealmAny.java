// Stand-in for Realm's native core (io.realm.internal.core.NativeRealmAny), which does not load on the JVM:
// one value of any supported type, or a link to an object (its table name and object key).
package io.realm.internal.core;

import io.realm.RealmAnyType;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

import java.util.Date;
import java.util.UUID;

public class NativeRealmAny {
    private final Object value;
    private final RealmAnyType type;
    private final String tableName;

    private NativeRealmAny(Object value, RealmAnyType type, String tableName) {
        this.value = value;
        this.type = type;
        this.tableName = tableName;
    }

    public NativeRealmAny() {
        this(null, RealmAnyType.NULL, null);
    }

    public NativeRealmAny(Boolean value) {
        this(value, RealmAnyType.BOOLEAN, null);
    }

    public NativeRealmAny(Number value) {
        this(value, value instanceof Float ? RealmAnyType.FLOAT : value instanceof Double ? RealmAnyType.DOUBLE : RealmAnyType.INTEGER, null);
    }

    public NativeRealmAny(String value) {
        this(value, RealmAnyType.STRING, null);
    }

    public NativeRealmAny(byte[] value) {
        this(value, RealmAnyType.BINARY, null);
    }

    public NativeRealmAny(Date value) {
        this(value, RealmAnyType.DATE, null);
    }

    public NativeRealmAny(Decimal128 value) {
        this(value, RealmAnyType.DECIMAL128, null);
    }

    public NativeRealmAny(ObjectId value) {
        this(value, RealmAnyType.OBJECT_ID, null);
    }

    public NativeRealmAny(UUID value) {
        this(value, RealmAnyType.UUID, null);
    }

    /** A link to a managed object. */
    public NativeRealmAny(RealmObjectProxy proxy) {
        this(proxy.realmGet$proxyState().c.getObjectKey(), RealmAnyType.OBJECT, proxy.realmGet$proxyState().c.getTable().getName());
    }

    public RealmAnyType getType() {
        return type;
    }

    public long asLong() {
        return ((Number) value).longValue();
    }

    public boolean asBoolean() {
        return (Boolean) value;
    }

    public float asFloat() {
        return ((Number) value).floatValue();
    }

    public double asDouble() {
        return ((Number) value).doubleValue();
    }

    public String asString() {
        return (String) value;
    }

    public byte[] asBinary() {
        return (byte[]) value;
    }

    public Date asDate() {
        return (Date) value;
    }

    public Decimal128 asDecimal128() {
        return (Decimal128) value;
    }

    public ObjectId asObjectId() {
        return (ObjectId) value;
    }

    public UUID asUUID() {
        return (UUID) value;
    }

    /**
     * The shared realm is ignored here, and the table name stored when the link was made is
     * returned; Realm's native class looks the linked object's table up through that realm
     * instead.
     */
    public String getRealmModelTableName(OsSharedRealm sharedRealm) {
        return tableName;
    }

    public long getRealmModelRowKey() {
        return (Long) value;
    }

    /** The model class of the linked object. */
    public Class getModelClass(OsSharedRealm sharedRealm, RealmProxyMediator mediator) {
        return mediator.getClazz(Table.getClassNameForTable(tableName));
    }
}
