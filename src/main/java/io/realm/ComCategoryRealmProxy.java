/*
 * Maps the ComCategoryRealm model onto one row of a Realm table. Every accessor reads or writes
 * one of ten columns through proxyState's row, using the column keys that createColumnInfo
 * resolves by name into columnInfo. A proxy takes its realm, row and column info from
 * BaseRealm.objectContext, which copyOrUpdate fills just before calling the constructor and clears
 * right after it. The static copyOrUpdate, insert and insertOrUpdate methods move model objects
 * into a Realm and locate rows by the int id primary key, while createDetachedCopy copies a
 * managed row back into a plain model object. Setters act in two phases: while the proxy is under
 * construction they write defaults or do nothing, and afterwards they check validity and write the
 * live row, except for id, which cannot change.
 */
package io.realm;

import com.dorsaren.makipos.data.model.ComCategoryRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed view of one ComCategoryRealm row. The overridden accessors skip the model's own storage
 * and go to the row on every call, so a read always returns what the row holds at that moment,
 * including changes written through another proxy for the same row.
 */
public final class ComCategoryRealmProxy extends com.dorsaren.makipos.data.model.ComCategoryRealm
    implements RealmObjectProxy {

    /**
     * Combines the realm path, table name and object key using the usual 17/31 multiply-and-add
     * scheme, so two proxies for the same row in the same file hash alike. Frozen state and
     * version are left out, which stays consistent with equals because equals only adds further
     * conditions on top of these three. The long key is folded to an int by XORing its high and
     * low halves. For example, key 4294967297 (0x100000001) gives 0x100000001 ^ 1 = 0x100000000,
     * which casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same file, and their realms also agree on frozen state and on the shared realm's version. A
     * live proxy and a frozen copy of the same row therefore compare unequal. The exact class
     * check means a plain ComCategoryRealm instance is never equal to a proxy, even if every field
     * matches.
     */
    @Override
    public boolean equals(Object o) {
        // Same object
        if (this == o) return true;

        // Object isn't same class
        if (o == null || this.getClass() != o.getClass()) return false;

        ComCategoryRealmProxy aComCategoryRealm = (ComCategoryRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aComCategoryRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant path comparison: the paths match when both are null or both are equal
        // strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because of the version check, two frozen snapshots of the same row taken at different
        // versions count as different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aComCategoryRealm.proxyState.getRow$realm().getTable().getName();
        // Same null-tolerant pattern as the path check, applied to the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aComCategoryRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Built once when the class is initialised. It describes the ten persisted properties this
     * proxy expects the table to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the ten properties. They are assigned by realm$injectObjectContext from the
     * object context and read by every getter and setter, so they must be set before any accessor
     * runs.
     */
    public ComCategoryRealmColumnInfo columnInfo;
    /**
     * Holds this proxy's realm, its row, the construction flag and the acceptDefault flag. Like
     * columnInfo, it stays null until realm$injectObjectContext fills it.
     */
    public ProxyState proxyState;

    /**
     * proxyState must already be populated when this body runs, since it is dereferenced
     * immediately. Setter calls made before this line take the under-construction branch, and
     * calls made after it write the live row.
     */
    public ComCategoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Makes the method idempotent. Once proxyState exists, a later call keeps the existing
        // realm and row instead of taking whatever the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // Reads the values that copyOrUpdate places into BaseRealm.objectContext just before it
        // constructs a proxy. This is why copyOrUpdate clears the context only after the
        // constructor has returned.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        this.columnInfo = (ComCategoryRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dorsaren.makipos.data.model.ComCategoryRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefault decides whether setter calls made during construction reach the row. Both
        // calls in copyOrUpdate pass false, so proxies built there ignore construction-time
        // assignments.
        proxyState.setAcceptDefault$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Each getter checks the realm's validity before touching the row. The narrowing cast
        // keeps values written from an int unchanged, but a stored long outside int range would
        // wrap: 2147483648 would read back as -2147483648.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.index0);
    }

    @Override
    public void realmSet$id(int value) {
        // During construction the argument is discarded. The row's id was already fixed when
        // copyOrUpdate found the row or the row builder created it.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction every call throws, even when value equals the id already stored. The
        // validity check runs first, so an invalid realm is reported before the primary-key error.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$slug() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.index1);
    }

    @Override
    public void realmSet$slug(String value) {
        // Under construction with acceptDefault false, the value is dropped and the row is
        // untouched. With acceptDefault true, the value goes straight to the table with its last
        // argument true, keyed by the row's object key, rather than through the row accessor.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefault$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.index1, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.index1, row.getObjectKey(),  value, true);
            }
            return;
        }
        // Normal path: validity is checked before the write, and a null value clears the column
        // with setNull instead of being passed to setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.index1);
        } else {
            proxyState.getRow$realm().setString(columnInfo.index1, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$categoryId() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test comes first because a null Integer column has no long value to return.
        // Callers get null rather than 0 for an empty column.
        if (proxyState.getRow$realm().isNull(columnInfo.index2)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.index2);
    }

    @Override
    public void realmSet$categoryId(Integer value) {
        // Same two-phase pattern as realmSet$slug, but using setLong. The Integer is unboxed only
        // on the non-null branches, so null never reaches setLong.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefault$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.index2, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.index2, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.index2);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.index2, value);
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.index3);
    }

    @Override
    public void realmSet$title(String value) {
        // Same construction-time handling as realmSet$slug, applied to the title column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefault$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.index3, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.index3, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.index3);
        } else {
            proxyState.getRow$realm().setString(columnInfo.index3, value);
        }
    }

    @Override
    public String realmGet$description() {
        // String getters return the stored value as-is, with no null test needed because getString
        // can carry null directly.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.index4);
    }

    @Override
    public void realmSet$description(String value) {
        // Same two-phase write as the other String setters, applied to the description column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefault$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.index4, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.index4, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.index4);
        } else {
            proxyState.getRow$realm().setString(columnInfo.index4, value);
        }
    }

    @Override
    public String realmGet$mobileImage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.index5);
    }

    @Override
    public void realmSet$mobileImage(String value) {
        // Same two-phase write as the other String setters, applied to the mobileImage column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefault$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.index5, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.index5, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.index5);
        } else {
            proxyState.getRow$realm().setString(columnInfo.index5, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$subsidiaryId() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-first read as realmGet$categoryId, so an unset subsidiaryId reads as null and
        // not as 0.
        if (proxyState.getRow$realm().isNull(columnInfo.index6)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.index6);
    }

    @Override
    public void realmSet$subsidiaryId(Integer value) {
        // Same pattern as realmSet$categoryId, applied to the subsidiaryId column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefault$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.index6, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.index6, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.index6);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.index6, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$commerceId() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-first read as the other Integer getters, applied to the commerceId column.
        if (proxyState.getRow$realm().isNull(columnInfo.index7)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.index7);
    }

    @Override
    public void realmSet$commerceId(Integer value) {
        // Same two-phase Integer write as the other Integer setters, applied to the commerceId
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefault$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.index7, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.index7, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.index7);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.index7, value);
        }
    }

    @Override
    public String realmGet$commerceName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.index8);
    }

    @Override
    public void realmSet$commerceName(String value) {
        // Same two-phase String write as the other String setters, applied to the commerceName
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefault$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.index8, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.index8, row.getObjectKey(),  value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.index8);
        } else {
            proxyState.getRow$realm().setString(columnInfo.index8, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$orderCategory() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-first read as the other Integer getters, applied to the orderCategory column.
        if (proxyState.getRow$realm().isNull(columnInfo.index9)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.index9);
    }

    @Override
    public void realmSet$orderCategory(Integer value) {
        // Same two-phase Integer write as the other Integer setters; this is the last of the ten
        // columns.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefault$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.index9, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.index9, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.index9);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.index9, value);
        }
    }

    /**
     * Declares the ten persisted properties with the same names that createColumnInfo later looks
     * up, and the 10 passed to the builder matches that count. id is the only property with both
     * boolean flags set to true. All the others, including the nullable Integer ones, are added
     * with both flags false.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(10, 0, "ComCategoryRealm", false);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true);
        builder.addPersistedProperty("slug", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("categoryId", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("mobileImage", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("subsidiaryId", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("commerceId", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("commerceName", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("orderCategory", RealmFieldType.INTEGER, false, false);
        return builder.build();
    }

    /**
     * Resolves each property's column key by name from the schema that the realm actually holds.
     * The index fields therefore carry whatever keys that schema assigns, not positions in the
     * declaration order above. The 10 given to the column info matches the ten addColumnDetails
     * calls that follow.
     */
    public static ComCategoryRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        ComCategoryRealmColumnInfo columnInfo = new ComCategoryRealmColumnInfo(10, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ComCategoryRealm");
        columnInfo.index0 = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.index1 = columnInfo.addColumnDetails("slug", "slug", objectSchemaInfo);
        columnInfo.index2 = columnInfo.addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
        columnInfo.index3 = columnInfo.addColumnDetails("title", "title", objectSchemaInfo);
        columnInfo.index4 = columnInfo.addColumnDetails("description", "description", objectSchemaInfo);
        columnInfo.index5 = columnInfo.addColumnDetails("mobileImage", "mobileImage", objectSchemaInfo);
        columnInfo.index6 = columnInfo.addColumnDetails("subsidiaryId", "subsidiaryId", objectSchemaInfo);
        columnInfo.index7 = columnInfo.addColumnDetails("commerceId", "commerceId", objectSchemaInfo);
        columnInfo.index8 = columnInfo.addColumnDetails("commerceName", "commerceName", objectSchemaInfo);
        columnInfo.index9 = columnInfo.addColumnDetails("orderCategory", "orderCategory", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed ComCategoryRealm for object inside realm, by reusing, updating or creating
     * a row. The checks run in this order: a live proxy from the same path is returned unchanged,
     * then a cache hit is returned, then with update true the row with the same id is reused and
     * overwritten. With update false, or when no row has that id, a new row is created. Each
     * result is cached against its source object, so one source maps to one managed object for the
     * lifetime of the cache map.
     */
    public static com.dorsaren.makipos.data.model.ComCategoryRealm copyOrUpdate(Realm realm, ComCategoryRealmColumnInfo columnInfo, com.dorsaren.makipos.data.model.ComCategoryRealm object, boolean update, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this block and are always copied. A live proxy
        // belonging to a realm on a different thread is rejected with IllegalArgumentException
        // before anything is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object is already managed here, so it is
            // returned as-is with no copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so a second reference to the same source during
        // one operation gets back the first result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dorsaren.makipos.data.model.ComCategoryRealm) cachedRealmObject;
        }

        com.dorsaren.makipos.data.model.ComCategoryRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.dorsaren.makipos.data.model.ComCategoryRealm.class);
            long pkColumnIndex = columnInfo.index0;
            // Primary-key lookup by id. For example, object id 7 with no stored row holding 7
            // returns NO_MATCH, which turns canUpdate off and routes the call to the create
            // branch.
            long rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled only for the constructor call below, which reads it in
                    // realm$injectObjectContext. acceptDefault false means any setter calls made
                    // during construction leave the found row's values alone.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ComCategoryRealmProxy();
                    // The proxy is cached before the row is overwritten, so it is the instance
                    // returned for this source even while the update is in progress.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The context is cleared even if construction throws, so a later proxy cannot
                    // pick up this row by accident.
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.getTable(com.dorsaren.makipos.data.model.ComCategoryRealm.class);
            // Every column, id included, is collected from the source object. Null fields are
            // passed to the builder as well, rather than being skipped.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.index0, object.realmGet$id());
            builder.addString(columnInfo.index1, object.realmGet$slug());
            builder.addInteger(columnInfo.index2, object.realmGet$categoryId());
            builder.addString(columnInfo.index3, object.realmGet$title());
            builder.addString(columnInfo.index4, object.realmGet$description());
            builder.addString(columnInfo.index5, object.realmGet$mobileImage());
            builder.addInteger(columnInfo.index6, object.realmGet$subsidiaryId());
            builder.addInteger(columnInfo.index7, object.realmGet$commerceId());
            builder.addString(columnInfo.index8, object.realmGet$commerceName());
            builder.addInteger(columnInfo.index9, object.realmGet$orderCategory());
            // Applies the collected values to the row whose id matches. realmObject already wraps
            // that row, and since its getters read the row on each call, it reflects the new
            // values.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (com.dorsaren.makipos.data.model.ComCategoryRealm) cachedCopy;
            } else {
                // Create a new row and wrap it in a managed proxy.
                Table table = realm.getTable(com.dorsaren.makipos.data.model.ComCategoryRealm.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addInteger(columnInfo.index0, object.realmGet$id());
                builder.addString(columnInfo.index1, object.realmGet$slug());
                builder.addInteger(columnInfo.index2, object.realmGet$categoryId());
                builder.addString(columnInfo.index3, object.realmGet$title());
                builder.addString(columnInfo.index4, object.realmGet$description());
                builder.addString(columnInfo.index5, object.realmGet$mobileImage());
                builder.addInteger(columnInfo.index6, object.realmGet$subsidiaryId());
                builder.addInteger(columnInfo.index7, object.realmGet$commerceId());
                builder.addString(columnInfo.index8, object.realmGet$commerceName());
                builder.addInteger(columnInfo.index9, object.realmGet$orderCategory());
                // The row is created with all values in one step and then wrapped by a proxy. This
                // uses the same context hand-off as the update path, but takes column info from
                // the realm's schema instead of the columnInfo argument.
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                copyContext.set(realm, row, realm.getSchema().getColumnInfo(com.dorsaren.makipos.data.model.ComCategoryRealm.class), false, Collections.<String> emptyList());
                io.realm.ComCategoryRealmProxy proxy = new io.realm.ComCategoryRealmProxy();
                // Clearing right after construction keeps this row and realm out of the context
                // for the next proxy that gets created.
                copyContext.clear();
                cache.put(object, proxy);
                realmObject = proxy;
            }
        }
        return realmObject;
    }

    /**
     * Writes object as a new row without building a proxy and returns the row's object key. An
     * object already managed by a realm with this path returns its existing key, and nothing is
     * written.
     */
    public static long insert(Realm realm, com.dorsaren.makipos.data.model.ComCategoryRealm object, HashMap<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.dorsaren.makipos.data.model.ComCategoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        ComCategoryRealmColumnInfo columnInfo = (ComCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(com.dorsaren.makipos.data.model.ComCategoryRealm.class);
        long pkColumnIndex = columnInfo.index0;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // Looks for a row that already holds this id before creating one.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // An existing match is not overwritten; the id is passed to
        // throwDuplicatePrimaryKeyException instead. This makes insert suitable only for ids that
        // are not stored yet.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is recorded against its new key before the field writes, so the cache maps it
        // to its row.
        cache.put(object, rowIndex);
        // Only non-null fields are written here, and null ones are left as the freshly created row
        // holds them. This differs from insertOrUpdate, where nulls are written explicitly.
        String realmGet$slug = object.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.index1, rowIndex, realmGet$slug, false);
        }
        Integer realmGet$categoryId = object.realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.index2, rowIndex, realmGet$categoryId, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.index3, rowIndex, realmGet$title, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.index4, rowIndex, realmGet$description, false);
        }
        String realmGet$mobileImage = object.realmGet$mobileImage();
        if (realmGet$mobileImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.index5, rowIndex, realmGet$mobileImage, false);
        }
        Integer realmGet$subsidiaryId = object.realmGet$subsidiaryId();
        if (realmGet$subsidiaryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.index6, rowIndex, realmGet$subsidiaryId, false);
        }
        Integer realmGet$commerceId = object.realmGet$commerceId();
        if (realmGet$commerceId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.index7, rowIndex, realmGet$commerceId, false);
        }
        String realmGet$commerceName = object.realmGet$commerceName();
        if (realmGet$commerceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.index8, rowIndex, realmGet$commerceName, false);
        }
        Integer realmGet$orderCategory = object.realmGet$orderCategory();
        if (realmGet$orderCategory != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.index9, rowIndex, realmGet$orderCategory, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of rejected, and every
     * column is then written. For example, a stored row with id 3 and title "Drinks", given an
     * object with id 3 and title null, ends up with a null title.
     */
    public static long insertOrUpdate(Realm realm, com.dorsaren.makipos.data.model.ComCategoryRealm object, HashMap<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.dorsaren.makipos.data.model.ComCategoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        ComCategoryRealmColumnInfo columnInfo = (ComCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(com.dorsaren.makipos.data.model.ComCategoryRealm.class);
        long pkColumnIndex = columnInfo.index0;
        // No null guard is needed here because realmGet$id returns a primitive int.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$slug = object.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.index1, rowIndex, realmGet$slug, false);
        } else {
            // The null is written explicitly so a value left by an earlier write to this row is
            // cleared rather than kept.
            Table.nativeSetNull(tableNativePtr, columnInfo.index1, rowIndex, false);
        }
        Integer realmGet$categoryId = object.realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.index2, rowIndex, realmGet$categoryId, false);
        } else {
            // Integer columns follow the same rule: the value is unboxed only when non-null, and
            // the column is set to null otherwise.
            Table.nativeSetNull(tableNativePtr, columnInfo.index2, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.index3, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.index3, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.index4, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.index4, rowIndex, false);
        }
        String realmGet$mobileImage = object.realmGet$mobileImage();
        if (realmGet$mobileImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.index5, rowIndex, realmGet$mobileImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.index5, rowIndex, false);
        }
        Integer realmGet$subsidiaryId = object.realmGet$subsidiaryId();
        if (realmGet$subsidiaryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.index6, rowIndex, realmGet$subsidiaryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.index6, rowIndex, false);
        }
        Integer realmGet$commerceId = object.realmGet$commerceId();
        if (realmGet$commerceId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.index7, rowIndex, realmGet$commerceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.index7, rowIndex, false);
        }
        String realmGet$commerceName = object.realmGet$commerceName();
        if (realmGet$commerceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.index8, rowIndex, realmGet$commerceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.index8, rowIndex, false);
        }
        Integer realmGet$orderCategory = object.realmGet$orderCategory();
        if (realmGet$orderCategory != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.index9, rowIndex, realmGet$orderCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.index9, rowIndex, false);
        }
        // Returns the key of the row that was found or created, whichever branch ran.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table, its native pointer and the column info are resolved
     * once for the whole iterator, and then each object goes through the same
     * find-or-create-and-overwrite steps. Nothing is returned; callers read the resulting keys
     * from cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, HashMap<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dorsaren.makipos.data.model.ComCategoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        ComCategoryRealmColumnInfo columnInfo = (ComCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(com.dorsaren.makipos.data.model.ComCategoryRealm.class);
        long pkColumnIndex = columnInfo.index0;
        com.dorsaren.makipos.data.model.ComCategoryRealm object = null;
        while (objects.hasNext()) {
            object = (com.dorsaren.makipos.data.model.ComCategoryRealm) objects.next();
            // Objects already present in the cache are skipped, so the same instance appearing
            // twice is written once. Two distinct instances with the same id are both written, and
            // the later one's values stay, because its lookup finds the row the first one created.
            if(!cache.containsKey(object)) {
                // An object already managed by a realm with this path is only recorded with its
                // existing key, and its row is not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                // The key is recorded before the field writes, as in the single-object form.
                cache.put(object, rowIndex);
                String realmGet$slug = object.realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.index1, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.index1, rowIndex, false);
                }
                Integer realmGet$categoryId = object.realmGet$categoryId();
                if (realmGet$categoryId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.index2, rowIndex, realmGet$categoryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.index2, rowIndex, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.index3, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.index3, rowIndex, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.index4, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.index4, rowIndex, false);
                }
                String realmGet$mobileImage = object.realmGet$mobileImage();
                if (realmGet$mobileImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.index5, rowIndex, realmGet$mobileImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.index5, rowIndex, false);
                }
                // The remaining columns repeat the same non-null write or explicit null, down to
                // orderCategory.
                Integer realmGet$subsidiaryId = object.realmGet$subsidiaryId();
                if (realmGet$subsidiaryId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.index6, rowIndex, realmGet$subsidiaryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.index6, rowIndex, false);
                }
                Integer realmGet$commerceId = object.realmGet$commerceId();
                if (realmGet$commerceId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.index7, rowIndex, realmGet$commerceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.index7, rowIndex, false);
                }
                String realmGet$commerceName = object.realmGet$commerceName();
                if (realmGet$commerceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.index8, rowIndex, realmGet$commerceName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.index8, rowIndex, false);
                }
                Integer realmGet$orderCategory = object.realmGet$orderCategory();
                if (realmGet$orderCategory != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.index9, rowIndex, realmGet$orderCategory, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.index9, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ComCategoryRealm that holds the current values of a managed one, and
     * returns null for a null source. Per source, the cache keeps the copy and the smallest depth
     * at which the source was reached, so repeated references share one copy.
     */
    public static com.dorsaren.makipos.data.model.ComCategoryRealm createDetachedCopy(com.dorsaren.makipos.data.model.ComCategoryRealm realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmObject>> cache) {
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        com.dorsaren.makipos.data.model.ComCategoryRealm unmanagedObject;
        if (cachedObject == null) {
            // Reference was not found. Need to duplicate.
            unmanagedObject = new com.dorsaren.makipos.data.model.ComCategoryRealm();
            // A new copy is recorded with the depth at which this source was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, unmanagedObject));
        } else {
            // Check if object was already copied to this depth. If so just return it as the same object reference
            // can be used.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy first made at depth 3 and visited again at depth 5 is returned
                // unchanged, since 5 >= 3. A visit at depth 1 instead falls through, lowers
                // minDepth to 1 and fills the fields again.
                return (com.dorsaren.makipos.data.model.ComCategoryRealm)cachedObject.object;
            }

            // The cached copy was made deeper in the graph; refresh it and record the shallower depth.
            unmanagedObject = (com.dorsaren.makipos.data.model.ComCategoryRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The source must be a managed object of a typed Realm.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Fields are copied through the unmanaged object's own setters. Each read goes through the
        // managed getter, which checks the source realm's validity, so the source must stay valid
        // for the whole copy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$slug(realmObject.realmGet$slug());
        unmanagedObject.realmSet$categoryId(realmObject.realmGet$categoryId());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$mobileImage(realmObject.realmGet$mobileImage());
        unmanagedObject.realmSet$subsidiaryId(realmObject.realmGet$subsidiaryId());
        unmanagedObject.realmSet$commerceId(realmObject.realmGet$commerceId());
        unmanagedObject.realmSet$commerceName(realmObject.realmGet$commerceName());
        unmanagedObject.realmSet$orderCategory(realmObject.realmGet$orderCategory());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, instead of reading the row.
     * Otherwise it lists all ten fields in declaration order, for example ComCategoryRealm =
     * proxy[{id:4},{slug:null},...,{orderCategory:2}]. Nullable fields call their getter twice,
     * once for the null test and once to append the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ComCategoryRealm = proxy[");
            
        stringBuilder.append("{id:");
        // id is a primitive int, so unlike the fields below it needs no null guard.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
            
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
            
        stringBuilder.append("{categoryId:");
        stringBuilder.append(realmGet$categoryId() != null ? realmGet$categoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
            
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
            
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
            
        stringBuilder.append("{mobileImage:");
        stringBuilder.append(realmGet$mobileImage() != null ? realmGet$mobileImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
            
        stringBuilder.append("{subsidiaryId:");
        stringBuilder.append(realmGet$subsidiaryId() != null ? realmGet$subsidiaryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
            
        stringBuilder.append("{commerceId:");
        stringBuilder.append(realmGet$commerceId() != null ? realmGet$commerceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
            
        stringBuilder.append("{commerceName:");
        stringBuilder.append(realmGet$commerceName() != null ? realmGet$commerceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
            
        stringBuilder.append("{orderCategory:");
        stringBuilder.append(realmGet$orderCategory() != null ? realmGet$orderCategory() : "null");
        stringBuilder.append("}");
        // The last field gets no trailing comma; the bracket closes the list.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
