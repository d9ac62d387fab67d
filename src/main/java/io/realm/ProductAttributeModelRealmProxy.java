/*
 * Backs ProductAttributeModel with a table row found by its integer id, and exposes name plus two
 * string lists, codes and names, through accessors on proxyState.c. A proxy takes its state from
 * BaseRealm.objectContext in realm$injectObjectContext, so each path here that builds one sets
 * that context first and clears it afterwards. copyOrUpdate wraps and updates the row with a
 * matching id or creates a new one; insert fails on a duplicate id, while insertOrUpdate reuses
 * the matching row and rewrites both lists. createDetachedCopy copies values and lists back into
 * an unmanaged model.
 */
package io.realm;

import com.dorsaren.makipos.data.model.ProductAttributeModel;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class ProductAttributeModelRealmProxy extends ProductAttributeModel implements RealmObjectProxy {

    /**
     * Built once in the static block: id as INTEGER, name as STRING, and codes and names as
     * STRING_LIST value lists.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO;

    public ProductAttributeModelColumnInfo columnInfo;
    public ProxyState proxyState;
    /**
     * Built on the first realmGet$codes call and returned on every later one, so callers share one
     * RealmList.
     */
    public RealmList codesList;
    /**
     * Cached the same way by realmGet$names.
     */
    public RealmList namesList;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, 0, "ProductAttributeModel", false);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, true);
        builder.addPersistedValueListProperty("codes", RealmFieldType.STRING_LIST);
        builder.addPersistedValueListProperty("names", RealmFieldType.STRING_LIST);
        EXPECTED_OBJECT_SCHEMA_INFO = builder.build();
    }

    /**
     * proxyState must already be non-null when this body runs, or setConstructionFinished throws
     * NullPointerException.
     */
    public ProductAttributeModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once when proxyState is set, so state is injected only once; otherwise column
     * info comes from the context's c field and a, b, d and e fill a new ProxyState.
     */
    @Override
    @SuppressWarnings("cast")
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (ProductAttributeModelColumnInfo) context.c;
        proxyState = new ProxyState(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Reads a long after checkIfValid and narrows it to int, so a stored 2^32 + 5 would read back
     * as 5.
     */
    @Override
    @SuppressWarnings("cast")
    public final int realmGet$id() {
        proxyState.e.checkIfValid();
        return (int) proxyState.c.getLong(columnInfo.e);
    }

    /**
     * With proxyState.b set the call does nothing; otherwise it throws what
     * ProxyHelper.primaryKeyChangeError returns, so the id is never rewritten here.
     */
    @Override
    public final void realmSet$id(int value) {
        if (proxyState.b) {
            return;
        } else {
            throw helper.ProxyHelper.primaryKeyChangeError(proxyState.e,
                    "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$name() {
        proxyState.e.checkIfValid();
        return (java.lang.String) proxyState.c.getString(columnInfo.f);
    }

    /**
     * With proxyState.b set, the value is written by object key only when proxyState.f is set and
     * dropped otherwise; with b clear it goes through proxyState.c after checkIfValid. Null throws
     * IllegalArgumentException on both writing paths.
     */
    @Override
    public final void realmSet$name(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                // Set the value in the Row
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
                }
                proxyState.c.getTable().setString(columnInfo.f, proxyState.c.getObjectKey(), value);
                return;
            }
            return;
        }
        proxyState.e.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.c.setString(columnInfo.f, value);
    }

    /**
     * The first call wraps the native value list at columnInfo.g in a RealmList and stores it in
     * codesList; later calls return that instance.
     */
    @Override
    public final RealmList realmGet$codes() {
        proxyState.e.checkIfValid();
        if (codesList != null) {
            return codesList;
        } else {
            OsList osList = proxyState.c.getValueList(columnInfo.g, RealmFieldType.STRING_LIST);
            codesList = new RealmList(proxyState.e, osList, String.class);
            return codesList;
        }
    }

    /**
     * Returns without writing when proxyState.b is set and either proxyState.f is clear or
     * proxyState.g contains "codes". Otherwise the list is refilled in order, so ["a", null, "b"]
     * becomes three entries with a null in the middle.
     */
    @Override
    public final void realmSet$codes(RealmList value) {
        if (proxyState.b) {
            if (proxyState.f) {
                if (proxyState.g.contains("codes")) {
                    return;
                }
            } else {
                return;
            }
        }
        proxyState.e.checkIfValid();
        OsList osList = proxyState.c.getValueList(columnInfo.g, RealmFieldType.STRING_LIST);
        // Emptying first makes the call a full replacement, not an append, and a null value leaves
        // the list empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String item : (Iterable<String>) value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Wraps and caches the list at columnInfo.h in namesList, as realmGet$codes does for codes.
     */
    @Override
    @SuppressWarnings("cast")
    public final RealmList realmGet$names() {
        proxyState.e.checkIfValid();
        if (namesList != null) {
            return namesList;
        } else {
            OsList osList = proxyState.c.getValueList(columnInfo.h, RealmFieldType.STRING_LIST);
            namesList = new RealmList(proxyState.e, osList, String.class);
            return namesList;
        }
    }

    /**
     * Same skip rules and clear-then-refill order as realmSet$codes, checking "names" in
     * proxyState.g.
     */
    @Override
    public final void realmSet$names(RealmList value) {
        if (proxyState.b) {
            if (proxyState.f) {
                if (proxyState.g.contains("names")) {
                    return;
                }
            } else {
                return;
            }
        }
        proxyState.e.checkIfValid();
        OsList osList = proxyState.c.getValueList(columnInfo.h, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String item : (Iterable<String>) value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Equal only to another ProductAttributeModelRealmProxy with the same canonical path, frozen
     * state, version ID, table name and object key.
     */
    @Override
    @SuppressWarnings("NonSuperCall")
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        ProductAttributeModelRealmProxy aProduct = (ProductAttributeModelRealmProxy) o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aProduct.proxyState.e;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;

        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;
        if (realm.isFrozen() != otherRealm.isFrozen())
            return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()))
            return false;

        String tableName = proxyState.c.getTable().getName();
        String otherTableName = aProduct.proxyState.c.getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        return proxyState.c.getObjectKey() == aProduct.proxyState.c.getObjectKey();
    }

    /**
     * Every input here is also compared by equals, so equal proxies hash alike; the key's high and
     * low halves are XORed, so key 0x100000002 adds 3.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.e.configuration.canonicalPath;
        String tableName = proxyState.c.getTable().getName();
        long rowIndex = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Lists print as sizes only: id 4, name Size, two codes and three names give
     * ProductAttributeModel =
     * proxy[{id:4},{name:Size},{codes:RealmList<String>[2]},{names:RealmList<String>[3]}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProductAttributeModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codes:");
        stringBuilder.append("RealmList<String>[").append(realmGet$codes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{names:");
        stringBuilder.append("RealmList<String>[").append(realmGet$names().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The thread check comes first and throws IllegalArgumentException for another threadId; a
     * proxy already in a realm with the same path is then returned as is, followed by any cached
     * copy. With update true, a row matching the id is wrapped and overwritten with all four
     * fields; no match, or update false, creates a new row.
     */
    public static ProductAttributeModel copyOrUpdate(Realm realm, ProductAttributeModelColumnInfo columnInfo,
            ProductAttributeModel object, boolean update, HashMap cache, Set flags) {
        boolean canUpdate = update;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e != null) {
                BaseRealm realmProxyRealm = proxy.realmGet$proxyState().e;
                if (realmProxyRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realmProxyRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        Object obj = BaseRealm.objectContext.get();
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) obj;
        RealmObjectProxy realmObject = (RealmObjectProxy) cache.get(object);
        if (realmObject != null) {
            return (ProductAttributeModel) realmObject;
        }
        ProductAttributeModel realmObject2 = null;
        if (canUpdate) {
            Table table = realm.schema.getTable(ProductAttributeModel.class);
            long j = columnInfo.e;
            long findFirstLong = Table.nativeFindFirstInt(table.nativePtr, j, (long) object.realmGet$id());
            // -1 means no row has this id, so with update true and id 7 absent the call falls
            // through to creating a new row with id 7.
            if (findFirstLong == -1) {
                canUpdate = false;
            } else {
                // The finally block clears the context even if building the proxy throws, so no
                // later construction picks up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(findFirstLong), columnInfo, false,
                            Collections.emptyList());
                    realmObject2 = new ProductAttributeModelRealmProxy();
                    cache.put(object, realmObject2);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            Table table = realm.schema.getTable(ProductAttributeModel.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);

            osObjectBuilder.addInteger(columnInfo.e, object.realmGet$id());

            osObjectBuilder.addString(columnInfo.f, object.realmGet$name());

            osObjectBuilder.addStringList(columnInfo.g, object.realmGet$codes());

            osObjectBuilder.addStringList(columnInfo.h, object.realmGet$names());

            // The proxy made above for the matched row is returned, not a new one.
            osObjectBuilder.updateExistingTopLevelObject();
            return realmObject2;
        } else {
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
            if (cachedObject != null) {
                return (ProductAttributeModel) cachedObject;
            }
            Table table = realm.schema.getTable(ProductAttributeModel.class);
            OsObjectBuilder b = new OsObjectBuilder(table, flags);
            b.addInteger(columnInfo.e, object.realmGet$id());

            b.addString(columnInfo.f, object.realmGet$name());

            b.addStringList(columnInfo.g, object.realmGet$codes());

            b.addStringList(columnInfo.h, object.realmGet$names());

            // The context must hold the new row before the proxy is constructed, since
            // realm$injectObjectContext reads it, and is cleared right after.
            UncheckedRow row = b.createNewObject();
            Object outerObj = BaseRealm.objectContext.get();
            BaseRealm.RealmObjectContext c = (BaseRealm.RealmObjectContext) outerObj;
            c.set(realm, row, realm.schema.getColumnInfo(ProductAttributeModel.class), false, Collections.emptyList());
            realmObject2 = new ProductAttributeModelRealmProxy();
            c.clear();
            // A second call with the same object and cache returns this proxy rather than making
            // another row.
            cache.put(object, realmObject2);
            return realmObject2;
        }
    }

    /**
     * Returns null for null input. cache keeps each source's copy with its lowest depth: a copy
     * made at depth 1 is returned unchanged at depth 2, while a call at depth 0 refills it and
     * lowers minDepth to 0.
     */
    @SuppressWarnings("cast")
    public static ProductAttributeModel createDetachedCopy(ProductAttributeModel realmObject, int currentDepth,
            HashMap cache) {
        ProductAttributeModel unmanagedObject;
        if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            boolean copiedValues = cachedObject == null;
            if (copiedValues) {
                unmanagedObject = new ProductAttributeModel();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.minDepth) {
                    return (ProductAttributeModel) cachedObject.object;
                }
                unmanagedObject = (ProductAttributeModel) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            Realm object = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;

            unmanagedObject.realmSet$id(realmObject.realmGet$id());

            unmanagedObject.realmSet$name(realmObject.realmGet$name());

            // A fresh RealmList is set and then filled, so the copy holds its own list rather than
            // the managed one.
            unmanagedObject.realmSet$codes(new RealmList());
            unmanagedObject.realmGet$codes().addAll(realmObject.realmGet$codes());

            unmanagedObject.realmSet$names(new RealmList());
            unmanagedObject.realmGet$names().addAll(realmObject.realmGet$names());

            return unmanagedObject;
        }
        return null;
    }

    /**
     * An unfrozen proxy already in a realm with the same path returns its existing key; otherwise
     * a row is created for the id and its key is returned and cached. A row that already has the
     * id makes throwDuplicatePrimaryKeyException throw, so insert never overwrites.
     */
    public static long insert(Realm realm, ProductAttributeModel object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                && ((RealmObjectProxy) object).realmGet$proxyState().e.configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.getObjectKey();
        }
        Table table = realm.schema.getTable(ProductAttributeModel.class);
        long tableNativePtr = table.nativePtr;
        ProductAttributeModelColumnInfo columnInfo = (ProductAttributeModelColumnInfo) realm.schema
                .getColumnInfo(ProductAttributeModel.class);
        long j = columnInfo.e;
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, j, (long) object.realmGet$id());
        if (rowIndex != -1) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            // throwDuplicatePrimaryKeyException always throws
            throw null;
        } else {
            rowIndex = OsObject.createRowWithPrimaryKey(table, j, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        // On this new row a null name or null list is simply skipped, whereas insertOrUpdate
        // writes null and clears the lists.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        }

        RealmList realmGet$codes = object.realmGet$codes();
        if (realmGet$codes != null) {
            // Elements are appended in order, with null elements stored as native nulls.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.g);
            for (String str : (Iterable<String>) realmGet$codes) {
                if (str == null) {
                    osList.addNull();
                } else {
                    osList.addString(str);
                }
            }
        }

        RealmList realmGet$names = object.realmGet$names();
        if (realmGet$names != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.h);
            for (String str : (Iterable<String>) realmGet$names) {
                if (str == null) {
                    osList.addNull();
                } else {
                    osList.addString(str);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of raising an
     * error. Example: id 3 stored with codes [x, y] and a new object with codes [z] ends with
     * codes [z].
     */
    public static long insertOrUpdate(Realm realm, ProductAttributeModel object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                && ((RealmObjectProxy) object).realmGet$proxyState().e.configuration.canonicalPath
                        .equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.getObjectKey();
        }
        Table table = realm.schema.getTable(ProductAttributeModel.class);
        long tableNativePtr = table.nativePtr;
        ProductAttributeModelColumnInfo columnInfo = (ProductAttributeModelColumnInfo) realm.schema
                .getColumnInfo(ProductAttributeModel.class);
        long j = columnInfo.e;
        object.realmGet$id();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, j, object.realmGet$id());
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, j, Integer.valueOf(object.realmGet$id()));
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        OsList codesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.g);
        // Clearing first drops old entries, so a null codes list leaves the row with an empty
        // list.
        codesOsList.removeAll();
        RealmList codesRealmList = object.realmGet$codes();
        if (codesRealmList != null) {
            for (String str : (Iterable<String>) codesRealmList) {
                if (str == null) {
                    codesOsList.addNull();
                } else {
                    codesOsList.addString(str);
                }
            }
        }

        OsList namesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.h);
        namesOsList.removeAll();
        RealmList namesRealmList = object.realmGet$names();
        if (namesRealmList != null) {
            for (String str : (Iterable<String>) namesRealmList) {
                if (str == null) {
                    namesOsList.addNull();
                } else {
                    namesOsList.addString(str);
                }
            }
        }

        return rowIndex;
    }
}
