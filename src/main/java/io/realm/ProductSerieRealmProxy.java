/*
 * Maps the ProductSerieRealm model, whose id is the primary key, onto a stored row with id,
 * productId, quantity, serie and warehouseId. realm$injectObjectContext wires columnInfo and
 * proxyState from the thread-local object context, and every accessor then goes through them.
 * insert writes a plain object into the table, reusing the row that already has its id, and
 * returns the row key. After that, id cannot be changed through the proxy. equals and hashCode
 * identify a proxy by file path, table name and object key.
 */
package io.realm;

import com.dorsaren.makipos.data.model.ProductSerieRealm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.HashMap;

/**
 * Proxy over one ProductSerieRealm row, keyed by its primary key id. All access goes through
 * proxyState.c with the keys in columnInfo.
 */
public final class ProductSerieRealmProxy extends ProductSerieRealm implements RealmObjectProxy {
    /**
     * Column keys for this model, named per property; idColumn is the primary key column that
     * insert searches.
     */
    public ProductSerieRealmColumnInfo columnInfo;
    public ProxyState proxyState;

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // id is the only property whose first flag is true, matching its use as the primary key in
        // insert.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, 0, "ProductSerieRealm", false);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true);
        builder.addPersistedProperty("productId", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("quantity", RealmFieldType.FLOAT, false, true);
        builder.addPersistedProperty("serie", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("warehouseId", RealmFieldType.INTEGER, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    public ProductSerieRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Later calls keep the proxy bound to its first realm and row.
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProductSerieRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Stores object in realm and returns its row key. An unfrozen proxy already in a realm with
     * the same file path is not written, and its own key is returned. Otherwise the row whose id
     * equals the object's id is reused, or created with that primary key when none exists, and
     * productId, quantity, serie and warehouseId are overwritten. For example, inserting id 42
     * when row 7 holds id 42 rewrites row 7 and returns 7.
     */
    public static long insert(Realm realm, ProductSerieRealm object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.configuration.getPath().equals(realm.configuration.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.getObjectKey();
        } else {
            Table table = realm.getSchema().getTable(ProductSerieRealm.class);
            long tableNativePtr = table.getNativePtr();
            ProductSerieRealmColumnInfo columnInfo = (ProductSerieRealmColumnInfo) realm.getSchema().getColumnInfo(ProductSerieRealm.class);
            long primaryKeyColumnKey = columnInfo.idColumn;
            long rowIndex = -1L;
            object.realmGet$id();

            // nativeFindFirstInt gives -1 when no row has this id, which is the case tested just
            // below.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnKey, object.realmGet$id());

            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, Integer.valueOf(object.realmGet$id()));
            }

            // cache maps the source object to its row key before any field is written.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.productIdColumn, rowIndex, object.realmGet$productId(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.quantityColumn, rowIndex, object.realmGet$quantity(), false);
            String realmGet$serie = object.realmGet$serie();
            // A null serie is stored with nativeSetNull here, while realmSet$serie throws for
            // null.
            if (realmGet$serie != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serieColumn, rowIndex, realmGet$serie, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serieColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.warehouseIdColumn, rowIndex, object.realmGet$warehouseId(), false);
            return rowIndex;
        }
    }

    @Override
    public final String toString() {
        // Prints "Invalid object" when RealmObject.isValid is false; otherwise it prints, for
        // example, ProductSerieRealm =
        // proxy[{id:1},{productId:9},{quantity:2.5},{serie:A1},{warehouseId:3}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProductSerieRealm = proxy[");

        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productId:");
        stringBuilder.append(realmGet$productId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serie:");
        stringBuilder.append(realmGet$serie());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{warehouseId:");
        stringBuilder.append(realmGet$warehouseId());
        stringBuilder.append("}");
        stringBuilder.append("]");

        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {

        String realmName = proxyState.getRealm$realm().configuration.getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Same 17/31 mix as the other proxies; the object key is folded by XOR of its high and low
        // halves, so key 7 contributes 7.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality needs the same class, file path, frozen state, realm version, table name and
        // object key. hashCode uses only path, table and key, so equal proxies hash alike.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        ProductSerieRealmProxy object = (ProductSerieRealmProxy) o;

        String path = proxyState.getRealm$realm().configuration.getPath();
        String otherPath = object.proxyState.getRealm$realm().configuration.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.getRealm$realm().isFrozen() != object.proxyState.getRealm$realm().isFrozen()) {
            return false;
        }

        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(object.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = object.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == object.proxyState.getRow$realm().getObjectKey();

    }

    @Override
    public final int realmGet$id() {
        proxyState.e.checkIfValid();
        // Stored as a long and narrowed to int, like productId and warehouseId.
        return (int) proxyState.c.getLong(columnInfo.idColumn);
    }

    @Override
    public final void realmSet$id(int value) {
        // While proxyState.b is set the call is ignored; otherwise it throws the error built by
        // ProxyHelper.primaryKeyChangeError, so id cannot be changed through the proxy.
        if (proxyState.b) {
            return;
        } else {
            throw helper.ProxyHelper.primaryKeyChangeError(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final int realmGet$productId() {
        proxyState.e.checkIfValid();
        return (int) proxyState.c.getLong(columnInfo.productIdColumn);
    }

    @Override
    public final void realmSet$productId(int value) {
        // When proxyState.b is set, the value is written only if proxyState.f is set too, through
        // the table by object key. Otherwise the validity check runs and the row setter is used.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                row.getTable().setLong(columnInfo.productIdColumn, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.checkIfValid();
            proxyState.c.setLong(columnInfo.productIdColumn, value);
        }
    }

    @Override
    public final float realmGet$quantity() {
        proxyState.e.checkIfValid();
        // quantity is a FLOAT column, so it is read and written with getFloat and setFloat, not as
        // a double.
        return proxyState.c.getFloat(columnInfo.quantityColumn);
    }

    @Override
    public final void realmSet$quantity(float value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                row.getTable().setFloat(columnInfo.quantityColumn, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.checkIfValid();
            proxyState.c.setFloat(columnInfo.quantityColumn, value);
        }
    }

    @Override
    public final String realmGet$serie() {
        proxyState.e.checkIfValid();
        return proxyState.c.getString(columnInfo.serieColumn);
    }

    @Override
    public final void realmSet$serie(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                // serie cannot be set to null. The check sits inside the f test, so with b set and
                // f not set a null is ignored.
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serie' to null.");
                }
                row.getTable().setString(columnInfo.serieColumn, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serie' to null.");
            }
            proxyState.c.setString(columnInfo.serieColumn, value);
        }
    }

    @Override
    public final int realmGet$warehouseId() {
        proxyState.e.checkIfValid();
        // Narrowed from long to int, like id.
        return (int) proxyState.c.getLong(columnInfo.warehouseIdColumn);
    }

    @Override
    public final void realmSet$warehouseId(int value) {
        // Same two-path write as realmSet$productId, on the warehouseId column.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                row.getTable().setLong(columnInfo.warehouseIdColumn, row.getObjectKey(), value);
            }
        } else {
            proxyState.e.checkIfValid();
            proxyState.c.setLong(columnInfo.warehouseIdColumn, value);
        }


    }


}
