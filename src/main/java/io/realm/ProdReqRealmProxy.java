/*
 * Backs a ProdReqRealm object with a stored row: each realmGet$/realmSet$ accessor reads or writes
 * one column of the row in proxyState.c, using the keys in columnInfo. realm$injectObjectContext
 * sets columnInfo and proxyState and must run before any accessor, since each one dereferences
 * them. The static insertOrUpdate and insertOrUpdateList copy objects into the ProdReqRealm table
 * by id, creating a row only when none has that id. They pass a shared cache of object to row key
 * on to CodeRealmProxy, so a linked CodeRealm already in the cache is not written again. equals
 * and hashCode identify a proxy by realm path, table name and object key.
 */
package io.realm;

import com.dorsaren.makipos.data.model.CodeRealm;
import com.dorsaren.makipos.data.model.ProdReqRealm;


import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Iterator;

public final class ProdReqRealmProxy extends ProdReqRealm
        implements RealmObjectProxy {
    /**
     * Describes the ten properties the ProdReqRealm table is expected to have; built once when the
     * class initializes.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table, set from context.c by realm$injectObjectContext and
     * read by every accessor below.
     */
    public ProdReqRealmColumnInfo columnInfo;
    public ProxyState<ProdReqRealm> proxyState;
    /**
     * Wrapper returned by realmGet$alternateCode; null until the first call, then reused so
     * repeated gets return the same RealmList instance.
     */
    public RealmList<CodeRealm> alternateCodeList;

    public ProdReqRealmProxy() {
        proxyState.clearAcceptDefault();
    }

    @Override
    public final void realmSet$id(int realm$value) {
        // The id column is the primary key and this setter never writes it: when proxyState.b is
        // unset it throws the error built by ProxyHelper, otherwise it returns with no effect.
        if (!proxyState.b) {
            throw helper.ProxyHelper.primaryKeyChangeError(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final int realmGet$id() {
        // Every getter calls checkIfValid on proxyState.e before touching the row; here the stored
        // long is narrowed to the field's int type.
        proxyState.e.checkIfValid();
        return (int) proxyState.c.getLong(columnInfo.idColumn);
    }

    @Override
    public final void realmSet$name(String realm$value) {
        // Setters take one of two paths. While proxyState.b is set, nothing is written unless
        // proxyState.f is also set, and then the write goes through the row's table by object key.
        // Otherwise the realm is checked and the row is written directly. A null string becomes a
        // null cell, not an empty string.
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (realm$value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), realm$value);
            }
            return;
        }
        // The validity check comes before the write, so if it throws, the row is left unchanged.
        proxyState.e.checkIfValid();
        if (realm$value == null) {
            proxyState.c.setNull(columnInfo.nameColumn);
        } else {
            proxyState.c.setString(columnInfo.nameColumn, realm$value);
        }
    }

    @Override
    public final String realmGet$name() {
        proxyState.e.checkIfValid();
        return proxyState.c.getString(columnInfo.nameColumn);
    }

    @Override
    public final void realmSet$code(String realm$value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (realm$value == null) {
                row.getTable().setNull(columnInfo.codeColumn, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.codeColumn, row.getObjectKey(), realm$value);
            }
            return;
        }
        proxyState.e.checkIfValid();
        if (realm$value == null) {
            proxyState.c.setNull(columnInfo.codeColumn);
        } else {
            proxyState.c.setString(columnInfo.codeColumn, realm$value);
        }
    }

    @Override
    public final String realmGet$code() {
        proxyState.e.checkIfValid();
        return proxyState.c.getString(columnInfo.codeColumn);
    }

    @Override
    public final void realmSet$autoBarcode(String realm$value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (realm$value == null) {
                row.getTable().setNull(columnInfo.autoBarcodeColumn, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.autoBarcodeColumn, row.getObjectKey(), realm$value);
            }
            return;
        }
        proxyState.e.checkIfValid();
        if (realm$value == null) {
            proxyState.c.setNull(columnInfo.autoBarcodeColumn);
        } else {
            proxyState.c.setString(columnInfo.autoBarcodeColumn, realm$value);
        }
    }

    @Override
    public final String realmGet$autoBarcode() {
        proxyState.e.checkIfValid();
        return proxyState.c.getString(columnInfo.autoBarcodeColumn);
    }

    @Override
    public final void realmSet$urlImage(String realm$value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (realm$value == null) {
                row.getTable().setNull(columnInfo.urlImageColumn, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.urlImageColumn, row.getObjectKey(), realm$value);
            }
            return;
        }
        proxyState.e.checkIfValid();
        if (realm$value == null) {
            proxyState.c.setNull(columnInfo.urlImageColumn);
        } else {
            proxyState.c.setString(columnInfo.urlImageColumn, realm$value);
        }
    }

    @Override
    public final String realmGet$urlImage() {
        proxyState.e.checkIfValid();
        return proxyState.c.getString(columnInfo.urlImageColumn);
    }

    @Override
    public final void realmSet$stock(float realm$value) {
        // Floats are primitives, so there is no null branch here; the same proxyState.b and
        // proxyState.f gating as the string setters applies.
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            row.getTable().setFloat(columnInfo.stockColumn, row.getObjectKey(), realm$value);
            return;
        }
        proxyState.e.checkIfValid();
        proxyState.c.setFloat(columnInfo.stockColumn, realm$value);
    }

    @Override
    public final float realmGet$stock() {
        proxyState.e.checkIfValid();
        return proxyState.c.getFloat(columnInfo.stockColumn);
    }

    @Override
    public final void realmSet$quantity(float realm$value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            row.getTable().setFloat(columnInfo.quantityColumn, row.getObjectKey(), realm$value);
            return;
        }
        proxyState.e.checkIfValid();
        proxyState.c.setFloat(columnInfo.quantityColumn, realm$value);
    }

    @Override
    public final float realmGet$quantity() {
        proxyState.e.checkIfValid();
        return proxyState.c.getFloat(columnInfo.quantityColumn);
    }

    @Override
    public final void realmSet$brandId(int realm$value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            // The int brandId is widened to long for the integer column; realmGet$brandId narrows
            // it back.
            row.getTable().setLong(columnInfo.brandIdColumn, row.getObjectKey(), realm$value);
            return;
        }
        proxyState.e.checkIfValid();
        proxyState.c.setLong(columnInfo.brandIdColumn, realm$value);
    }

    @Override
    public final int realmGet$brandId() {
        proxyState.e.checkIfValid();
        return (int) proxyState.c.getLong(columnInfo.brandIdColumn);
    }

    @Override
    public final void realmSet$timeMillis(long realm$value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            // timeMillis is already a long and is stored unchanged.
            row.getTable().setLong(columnInfo.timeMillisColumn, row.getObjectKey(), realm$value);
            return;
        }
        proxyState.e.checkIfValid();
        proxyState.c.setLong(columnInfo.timeMillisColumn, realm$value);
    }

    @Override
    public final long realmGet$timeMillis() {
        proxyState.e.checkIfValid();
        return proxyState.c.getLong(columnInfo.timeMillisColumn);
    }

    @Override
    public final void realmSet$alternateCode(RealmList<CodeRealm> realm$value) {
        // Same gating as the other setters, plus a skip when proxyState.g contains
        // "alternateCode". Unlike them, this branch does not return: after the optional copy it
        // falls through to the list write below.
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (proxyState.g.contains("alternateCode")) return;
            // An unmanaged incoming list is replaced by a new list in which each unmanaged item
            // has been copied in with copyToRealm. Managed items and nulls are kept as they are,
            // and the caller's list is left unchanged.
            if (realm$value != null && !realm$value.isManaged()) {
                // This path needs proxyState.e to be a Realm; the cast throws for any other type.
                final Realm realm = (Realm) proxyState.e;
                final RealmList<CodeRealm> original = realm$value;
                realm$value = new RealmList<CodeRealm>();
                for (CodeRealm item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        realm$value.add(realm.copyToRealm(item));
                    } else {
                        realm$value.add(item);
                    }
                }
            }
        }

        proxyState.e.checkIfValid();
        // The stored link list of this row, which is changed in place, either slot by slot or by
        // clearing and appending.
        OsList linkList = proxyState.c.getModelList(columnInfo.alternateCodeColumn);
        // Example: 3 stored links and 3 incoming items overwrite slots 0 to 2. 3 stored and 2
        // incoming, or a null list, take the else branch.
        if (realm$value != null && realm$value.size() == linkList.size()) {
            // Lists of equal length are updated element by element
            int objectCount = realm$value.size();
            for (int i = 0; i < objectCount; ) {
                CodeRealm linkedObject = realm$value.get(i);
                // After checkValidObject, each item is cast to RealmObjectProxy to reach its row.
                // So items must be proxies at this point; the unmanaged copy above only runs on
                // the proxyState.b path.
                proxyState.checkValidObject(linkedObject);
                // i advances to the value setRowKeyAndNext returns rather than by i++.
                i = helper.ProxyHelper.setRowKeyAndNext(((RealmObjectProxy) linkedObject).getProxyState().c, linkList, i, i, 1);
            }
        } else {
            // Clearing comes before the null check, so passing null empties the stored list and
            // then returns.
            linkList.removeAll();
            if (realm$value == null) {
                return;
            }
            int objectCount = realm$value.size();
            for (int i = 0; i < objectCount; ) {
                CodeRealm linkedObject = realm$value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends each item's row in list order; i again takes the value addRowKeyAndNext
                // returns.
                i = helper.ProxyHelper.addRowKeyAndNext(((RealmObjectProxy) linkedObject).getProxyState().c, linkList, i, 1);
            }
        }
    }

    @Override
    public final RealmList<CodeRealm> realmGet$alternateCode() {
        // The validity check runs on every call, even when the cached list is returned.
        proxyState.e.checkIfValid();
        // use the cached value if available
        if (alternateCodeList != null) {
            return alternateCodeList;
        } else {
            OsList osList = proxyState.c.getModelList(columnInfo.alternateCodeColumn);
            // Built once over the row's OsList and stored, so later calls skip getModelList.
            alternateCodeList = new RealmList<CodeRealm>(proxyState.e, osList, CodeRealm.class);
            return alternateCodeList;
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares ten properties in order: nine plain columns and the alternateCode link list to
        // CodeRealm, matching the ten keys in ProdReqRealmColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(10, 0, "ProdReqRealm", false);
        builder.addProperty("id", RealmFieldType.INTEGER, true, true);
        builder.addProperty("name", RealmFieldType.STRING, false, false);
        builder.addProperty("code", RealmFieldType.STRING, false, false);
        builder.addProperty("autoBarcode", RealmFieldType.STRING, false, false);
        builder.addProperty("urlImage", RealmFieldType.STRING, false, false);
        builder.addProperty("stock", RealmFieldType.FLOAT, false, true);
        builder.addProperty("quantity", RealmFieldType.FLOAT, false, true);
        builder.addProperty("brandId", RealmFieldType.INTEGER, false, true);
        builder.addProperty("timeMillis", RealmFieldType.INTEGER, false, true);
        builder.addLinkProperty("alternateCode", RealmFieldType.LIST, "CodeRealm");
        return builder.build();
    }

    public static long insertOrUpdate(Realm realm, ProdReqRealm object, HashMap cache) {
        // An object managed by a non-frozen realm with the same canonical path already has a row
        // here, so its object key is returned and nothing is written. Unmanaged objects, frozen
        // ones and those from another realm file fall through to the copy below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).getProxyState().e != null
                && ((RealmObjectProxy) object).getProxyState().e.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).getProxyState().c.getObjectKey();
        }
        // Table and column keys come from the target realm's schema, not from the object, so the
        // object may belong to another realm.
        Table table = realm.schema.getTable(ProdReqRealm.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ProdReqRealmColumnInfo columnInfo = (ProdReqRealmColumnInfo) realm.schema.getColumnInfo(ProdReqRealm.class);
        long pkColumnKey = columnInfo.idColumn;
        Object primaryKeyValue = object.realmGet$id();
        // Find by primary key: nativeFindFirstInt gives -1 when no row has this id, and only then
        // is a row created. Two calls with id 7 therefore update one row instead of making two.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The object is put in the cache before its fields and links are written. Any lookup of
        // this object made while the alternateCode items are inserted then finds this row key.
        cache.put(object, rowIndex);
        // Nullable string columns: a null field writes a null cell, any other value is copied as
        // is.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeColumn, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeColumn, rowIndex, false);
        }
        String realmGet$autoBarcode = object.realmGet$autoBarcode();
        if (realmGet$autoBarcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.autoBarcodeColumn, rowIndex, realmGet$autoBarcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.autoBarcodeColumn, rowIndex, false);
        }
        String realmGet$urlImage = object.realmGet$urlImage();
        if (realmGet$urlImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlImageColumn, rowIndex, realmGet$urlImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlImageColumn, rowIndex, false);
        }
        // Primitive fields have no null case and are written directly; brandId is widened from int
        // to long.
        Table.nativeSetFloat(tableNativePtr, columnInfo.stockColumn, rowIndex, object.realmGet$stock(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.quantityColumn, rowIndex, object.realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.brandIdColumn, rowIndex, object.realmGet$brandId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeMillisColumn, rowIndex, object.realmGet$timeMillis(), false);

        // Wraps the target row's stored link list so its length can be compared with the incoming
        // list.
        OsList alternateCodeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.alternateCodeColumn);
        RealmList<CodeRealm> alternateCodeList = object.realmGet$alternateCode();
        // A null incoming list or a different length clears the stored links and appends every
        // item again. A null list leaves the stored list empty.
        if (alternateCodeList == null || alternateCodeList.size() != alternateCodeOsList.size()) {
            alternateCodeOsList.removeAll();
            if (alternateCodeList != null) {
                for (CodeRealm alternateCodeItem : alternateCodeList) {
                    // A cache hit reuses the item's row key. A miss calls
                    // CodeRealmProxy.insertOrUpdate with the same cache and uses the key it
                    // returns.
                    Long cacheItemIndexalternateCode = (Long) cache.get(alternateCodeItem);
                    if (cacheItemIndexalternateCode == null) {
                        cacheItemIndexalternateCode = CodeRealmProxy.insertOrUpdate(realm, alternateCodeItem, cache);
                    }
                    alternateCodeOsList.addRow(cacheItemIndexalternateCode);
                }
            }
        } else {
            // Same length: slots are overwritten by position, e.g. stored [a, b] and incoming [c,
            // d] become [c, d] with no removal.
            int objectCount = alternateCodeList.size();
            for (int i = 0; i < objectCount; ) {
                CodeRealm alternateCodeItem = alternateCodeList.get(i);
                Long cacheItemIndexalternateCode = (Long) cache.get(alternateCodeItem);
                if (cacheItemIndexalternateCode == null) {
                    cacheItemIndexalternateCode = CodeRealmProxy.insertOrUpdate(realm, alternateCodeItem, cache);
                }
                i = helper.ProxyHelper.setRowKeyAndNext(cacheItemIndexalternateCode, alternateCodeOsList, i, i, 1);
            }
        }

        // The found or created row key; the early return above yields the object's own key
        // instead.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table, its native pointer and the column keys are fetched
     * once for the whole iterator. Nothing is returned; the cache, mapping each object to its row
     * key, is the only output.
     */
    public static void insertOrUpdateList(Realm realm, Iterator objectList, HashMap cache) {
        Table table = realm.schema.getTable(ProdReqRealm.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ProdReqRealmColumnInfo columnInfo = (ProdReqRealmColumnInfo) realm.schema.getColumnInfo(ProdReqRealm.class);
        long pkColumnKey = columnInfo.idColumn;
        while (objectList.hasNext()) {
            ProdReqRealm object = (ProdReqRealm) objectList.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator, or one
            // written earlier with the same cache, is not written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this same non-frozen realm are only recorded with their existing
            // key; none of their fields are written.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).getProxyState().e != null
                    && ((RealmObjectProxy) object).getProxyState().e.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                cache.put(object, ((RealmObjectProxy) object).getProxyState().c.getObjectKey());
                continue;
            }
            Object primaryKeyValue = object.realmGet$id();
            // Same find-or-create by id as insertOrUpdate. If two different objects share an id,
            // the later one overwrites the fields of the same row.
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
            }
            String realmGet$code = object.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeColumn, rowIndex, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeColumn, rowIndex, false);
            }
            String realmGet$autoBarcode = object.realmGet$autoBarcode();
            if (realmGet$autoBarcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.autoBarcodeColumn, rowIndex, realmGet$autoBarcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.autoBarcodeColumn, rowIndex, false);
            }
            String realmGet$urlImage = object.realmGet$urlImage();
            if (realmGet$urlImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlImageColumn, rowIndex, realmGet$urlImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlImageColumn, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.stockColumn, rowIndex, object.realmGet$stock(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.quantityColumn, rowIndex, object.realmGet$quantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.brandIdColumn, rowIndex, object.realmGet$brandId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timeMillisColumn, rowIndex, object.realmGet$timeMillis(), false);

            // The link list is rebuilt exactly as in insertOrUpdate. It shares the cache with
            // CodeRealmProxy.insertOrUpdate for items not yet written.
            OsList alternateCodeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.alternateCodeColumn);
            RealmList<CodeRealm> alternateCodeList = object.realmGet$alternateCode();
            if (alternateCodeList == null || alternateCodeList.size() != alternateCodeOsList.size()) {
                alternateCodeOsList.removeAll();
                if (alternateCodeList != null) {
                    for (CodeRealm alternateCodeItem : alternateCodeList) {
                        Long cacheItemIndexalternateCode = (Long) cache.get(alternateCodeItem);
                        if (cacheItemIndexalternateCode == null) {
                            cacheItemIndexalternateCode = CodeRealmProxy.insertOrUpdate(realm, alternateCodeItem, cache);
                        }
                        alternateCodeOsList.addRow(cacheItemIndexalternateCode);
                    }
                }
            } else {
                int objectCount = alternateCodeList.size();
                for (int i = 0; i < objectCount; ) {
                    CodeRealm alternateCodeItem = alternateCodeList.get(i);
                    Long cacheItemIndexalternateCode = (Long) cache.get(alternateCodeItem);
                    if (cacheItemIndexalternateCode == null) {
                        cacheItemIndexalternateCode = CodeRealmProxy.insertOrUpdate(realm, alternateCodeItem, cache);
                    }
                    i = helper.ProxyHelper.setRowKeyAndNext(cacheItemIndexalternateCode, alternateCodeOsList, i, i, 1);
                }
            }

        }
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs once: a second call returns early and keeps the first context. It must run before
        // any accessor, since they all dereference proxyState and columnInfo.
        if (proxyState != null) return;
        // The cast requires context.c to be a ProdReqRealmColumnInfo. context.a, b, d and e are
        // copied into proxyState fields e, c, f and g.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProdReqRealmColumnInfo) context.c;
        this.proxyState = new ProxyState<ProdReqRealm>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // Uses only realm path, table name and object key, all of which equals also compares, so
        // equal proxies hash alike. Frozen state and version are left out.
        String realmName = proxyState.e.configuration.canonicalPath;
        String tableName = proxyState.c.getTable().getName();
        long rowIndex = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its two halves; for key 5 the high half is
        // 0, so it contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so an object of any other class is never equal, even
        // if its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        ProdReqRealmProxy objProxy = (ProdReqRealmProxy) o;

        String path = proxyState.e.configuration.canonicalPath;
        String otherPath = objProxy.proxyState.e.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Proxies of the same row are unequal if only one is frozen, or if their realms are at
        // different version IDs.
        if (proxyState.e.isFrozen() != objProxy.proxyState.e.isFrozen()) {
            return false;
        }

        if (!proxyState.e.sharedRealm.getVersionID().equals(objProxy.proxyState.e.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.getTable().getName();
        String otherTableName = objProxy.proxyState.c.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the object keys must match; path, table and key together name one row.
        if (proxyState.c.getObjectKey() != objProxy.proxyState.c.getObjectKey()) return false;

        return true;
    }

    @Override
    public final String toString() {
        // An invalid object prints fixed text instead of reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProdReqRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Null strings are printed as the text null.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autoBarcode:");
        stringBuilder.append(realmGet$autoBarcode() != null ? realmGet$autoBarcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlImage:");
        stringBuilder.append(realmGet$urlImage() != null ? realmGet$urlImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stock:");
        stringBuilder.append(realmGet$stock());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brandId:");
        stringBuilder.append(realmGet$brandId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeMillis:");
        stringBuilder.append(realmGet$timeMillis());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alternateCode:");
        // The link list shows only its size, e.g. RealmList<CodeRealm>[2] for two links. Calling
        // the getter also fills the alternateCodeList cache.
        stringBuilder.append("RealmList<CodeRealm>[").append(realmGet$alternateCode().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
