/*
 * Maps ProcessSaleDocument objects onto a Realm table of thirteen persisted properties keyed by
 * the integer hash, and acts as the managed subclass whose getters and setters read and write a
 * row instead of Java fields. The static block declares the schema the table must match.
 * copyOrUpdate turns a plain object into a managed proxy, while the two insertOrUpdate methods
 * write straight to the table and yield only row keys. Every copy path shares a caller-supplied
 * identity cache from source objects to their copies or keys, so each object and its linked
 * SalesDocumentRealm is processed once. copyOrUpdate sets the thread-local object context right
 * before each new proxy is built and clears it after, and realm$injectObjectContext reads that
 * context to fill columnInfo and proxyState.
 */
package io.realm;

import com.dorsaren.makipos.data.model.ProcessSaleDocument;
import com.dorsaren.makipos.data.model.SalesDocumentRealm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;


/**
 * Managed form of ProcessSaleDocument: every overridden accessor goes to the row held in
 * proxyState rather than to inherited fields, so values live in the database, not on this Java
 * object.
 */
public final class ProcessSaleDocumentRealmProxy extends ProcessSaleDocument
  implements RealmObjectProxy {

  /**
   * Built once when the class loads; it lists the thirteen properties in the order the static
   * block declares them.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Column keys for this table, taken from the object context in realm$injectObjectContext; every
   * getter and setter indexes the row through it.
   */
  public ProcessSaleDocumentColumnInfo columnInfo;
  /**
   * Holds the row and the realm this proxy is bound to; it stays null until
   * realm$injectObjectContext runs.
   */
  public ProxyState<ProcessSaleDocument> proxyState;

  static {
    // Persisted properties: name, type, primary key, required
    io.realm.internal.OsObjectSchemaInfo.Builder builder = new io.realm.internal.OsObjectSchemaInfo.Builder(13, 0, "ProcessSaleDocument", false);
    // Only hash passes true for the primary-key flag, so it is the single column that copyOrUpdate
    // and insertOrUpdate search with nativeFindFirstInt.
    builder.c("hash", RealmFieldType.INTEGER, true, true);
    // The link to SalesDocumentRealm is declared through a separate builder call that names the
    // target class instead of passing key and required flags.
    builder.b("saleDocument", RealmFieldType.OBJECT, "SalesDocumentRealm");
    // uuid, customerName, customerDocumentNumber, message and saleId are declared not required,
    // matching setters that accept null for them; typeDocument and date are required and their
    // setters throw on null.
    builder.c("uuid", RealmFieldType.STRING, false, false);
    builder.c("stateId", RealmFieldType.INTEGER, false, true);
    builder.c("typeDocument", RealmFieldType.STRING, false, true);
    builder.c("customerName", RealmFieldType.STRING, false, false);
    builder.c("customerDocumentNumber", RealmFieldType.STRING, false, false);
    builder.c("counter", RealmFieldType.INTEGER, false, true);
    builder.c("isDuplicate", RealmFieldType.BOOLEAN, false, true);
    builder.c("message", RealmFieldType.STRING, false, false);
    builder.c("date", RealmFieldType.DATE, false, true);
    builder.c("saleId", RealmFieldType.INTEGER, false, false);
    builder.c("isErrorUploaded", RealmFieldType.BOOLEAN, false, true);
    expectedObjectSchemaInfo = builder.e();
  }

  /**
   * proxyState must already be non-null when this body runs, or setConstructionFinished throws a
   * NullPointerException; copyOrUpdate therefore sets the object context before every
   * construction.
   */
  public ProcessSaleDocumentRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Returns a managed object for the given one: the object itself if it is already managed by this
   * same file, a cached copy if one exists, or a row found by hash (when update is true) or newly
   * created. cache maps each source object to its managed copy and is filled as it goes, so shared
   * and circular references are copied only once.
   */
  public static ProcessSaleDocument copyOrUpdate(Realm realm, ProcessSaleDocumentColumnInfo columnInfo, ProcessSaleDocument object, boolean update, HashMap cache, Set flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().e != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().e;
        // A managed object from a Realm opened on another thread is rejected here, before any
        // cache lookup or write takes place.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same canonical path means the object is already in this file, so it is returned as is
        // and nothing is written.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (ProcessSaleDocument) cachedRealmObject;
    }

    ProcessSaleDocument realmObject = null;
    boolean canUpdate = update;
    // With update on, the hash decides the path: a hit of -1 (no row with that hash) drops back to
    // the insert branch below; any other row index is wrapped in a proxy that the update branch
    // then overwrites.
    if (canUpdate) {
      Table table = realm.schema.getTable(ProcessSaleDocument.class);
      long pkColumnIndex = columnInfo.e;
      long rowIndex = Table.nativeFindFirstInt(table.r, pkColumnIndex, object.realmGet$hash());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The try/finally clears the thread-local context even if constructing the proxy throws,
          // so a later proxy cannot pick up this row by mistake.
          objectContext.set(realm, table.r(rowIndex), columnInfo, false, Collections.<String>emptyList());
          realmObject = new ProcessSaleDocumentRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // Writes all thirteen columns, the hash included, onto the row found above; the builder fills
    // the values and updateExistingObject applies them in one step.
    if (canUpdate) {
      Table table = realm.schema.getTable(ProcessSaleDocument.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addInteger(columnInfo.e, object.realmGet$hash());
      SalesDocumentRealm saleDocumentObj = object.realmGet$saleDocument();
      if (saleDocumentObj == null) {
        builder.addNull(columnInfo.f);
      } else {
        // A SalesDocumentRealm already copied during this call is reused from the cache instead of
        // being copied a second time.
        SalesDocumentRealm cachesaleDocument = (SalesDocumentRealm) cache.get(saleDocumentObj);
        if (cachesaleDocument != null) {
          builder.addObject(columnInfo.f, cachesaleDocument);
        } else {
          // The linked document is always copied with update set to true on this branch, whatever
          // the caller asked for.
          builder.addObject(columnInfo.f, SalesDocumentRealmProxy.c(realm, (SalesDocumentRealmColumnInfo) realm.schema.getColumnInfo(SalesDocumentRealm.class), saleDocumentObj, true, cache, flags));
        }
      }
      builder.addString(columnInfo.g, object.realmGet$uuid());
      builder.addInteger(columnInfo.h, object.realmGet$stateId());
      builder.addString(columnInfo.i, object.realmGet$typeDocument());
      builder.addString(columnInfo.j, object.realmGet$customerName());
      builder.addString(columnInfo.k, object.realmGet$customerDocumentNumber());
      builder.addInteger(columnInfo.l, object.realmGet$counter());
      builder.addBoolean(columnInfo.m, object.realmGet$isDuplicate());
      builder.addString(columnInfo.n, object.realmGet$message());
      builder.addDate(columnInfo.o, object.realmGet$date());
      builder.addInteger(columnInfo.p, object.realmGet$saleId());
      builder.addBoolean(columnInfo.q, object.realmGet$isErrorUploaded());
      builder.updateExistingObject();
    } else {
      // Checked again because the same object may have been cached while copying another object
      // that links to it.
      RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
      if (cachedCopy != null) {
        realmObject = (ProcessSaleDocument) cachedCopy;
      } else {
        // Only scalar columns go into the builder here; the link is set on the proxy after the row
        // exists, so a cycle can find this object in the cache.
        Table table = realm.schema.getTable(ProcessSaleDocument.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, object.realmGet$hash());
        builder.addString(columnInfo.g, object.realmGet$uuid());
        builder.addInteger(columnInfo.h, object.realmGet$stateId());
        builder.addString(columnInfo.i, object.realmGet$typeDocument());
        builder.addString(columnInfo.j, object.realmGet$customerName());
        builder.addString(columnInfo.k, object.realmGet$customerDocumentNumber());
        builder.addInteger(columnInfo.l, object.realmGet$counter());
        builder.addBoolean(columnInfo.m, object.realmGet$isDuplicate());
        builder.addString(columnInfo.n, object.realmGet$message());
        builder.addDate(columnInfo.o, object.realmGet$date());
        builder.addInteger(columnInfo.p, object.realmGet$saleId());
        builder.addBoolean(columnInfo.q, object.realmGet$isErrorUploaded());

        // Create the underlying object and cache it before setting any object references.
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        // Points the thread-local context at the new row so that the constructor on the next line
        // binds to it; the context is cleared at once after.
        context.set(realm, row, schema.getColumnInfo(ProcessSaleDocument.class), false, Collections.<String>emptyList());
        ProcessSaleDocumentRealmProxy realmObjectCopy = new ProcessSaleDocumentRealmProxy();
        realmObject = realmObjectCopy;
        context.clear();
        cache.put(object, realmObject);

        // Finally add the field that references another Realm object
        SalesDocumentRealm saleDocumentObj = object.realmGet$saleDocument();
        if (saleDocumentObj == null) {
          realmObjectCopy.realmSet$saleDocument(null);
        } else {
          SalesDocumentRealm cachesaleDocument = (SalesDocumentRealm) cache.get(saleDocumentObj);
          if (cachesaleDocument != null) {
            realmObjectCopy.realmSet$saleDocument(cachesaleDocument);
          } else {
            // Unlike the update branch, the linked document is copied with the caller's update
            // flag, so an existing document row is only overwritten when update is true.
            realmObjectCopy.realmSet$saleDocument(SalesDocumentRealmProxy.c(realm, (SalesDocumentRealmColumnInfo) schema.getColumnInfo(SalesDocumentRealm.class), saleDocumentObj, update, cache, flags));
          }
        }
      }
    }
    return realmObject;
  }

  /**
   * Upserts one object straight into the table by its hash and returns its row key without
   * creating a proxy. An object already managed by this same file is not written again; only its
   * existing key is returned.
   */
  public static long insertOrUpdate(Realm realm, ProcessSaleDocument object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
      return ((RealmObjectProxy) object).realmGet$proxyState().c.getObjectKey();
    }
    Table table = realm.schema.getTable(ProcessSaleDocument.class);
    long tableNativePtr = table.r;
    ProcessSaleDocumentColumnInfo columnInfo = (ProcessSaleDocumentColumnInfo) realm.schema.getColumnInfo(ProcessSaleDocument.class);
    long pkColumnIndex = columnInfo.e;
    long rowIndex = -1L;
    Object primaryKeyValue = object.realmGet$hash();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$hash());
    }
    // No row has this hash yet, so a new row is created carrying that primary key; the fields
    // below are then written to it either way.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$hash());
    }
    // The row key is cached before the link is followed, so a linked document that points back can
    // resolve this row from the cache.
    cache.put(object, rowIndex);
    SalesDocumentRealm saleDocumentObj = object.realmGet$saleDocument();
    if (saleDocumentObj != null) {
      // In this method the cache holds row keys (Long), not managed copies as in copyOrUpdate.
      Long cachesaleDocument = (Long) cache.get(saleDocumentObj);
      if (cachesaleDocument == null) {
        cachesaleDocument = SalesDocumentRealmProxy.insertOrUpdate(realm, saleDocumentObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachesaleDocument, false);
    } else {
      // A null link is written as a cleared link, so upserting over an existing row drops any link
      // it had.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
    }
    String uuidObj = object.realmGet$uuid();
    if (uuidObj != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, uuidObj, false);
    } else {
      // Null strings write null rather than leaving the old value, so an upsert fully replaces the
      // row's nullable columns.
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    int stateIdObj = object.realmGet$stateId();
    // stateId is an int widened to long for the integer column; realmGet$stateId casts it back.
    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, stateIdObj, false);
    String typeDocumentObj = object.realmGet$typeDocument();
    if (typeDocumentObj != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, typeDocumentObj, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    String customerNameObj = object.realmGet$customerName();
    if (customerNameObj != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, customerNameObj, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
    }
    String customerDocumentNumberObj = object.realmGet$customerDocumentNumber();
    if (customerDocumentNumberObj != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, customerDocumentNumberObj, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
    }
    long counterObj = object.realmGet$counter();
    Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, counterObj, false);
    boolean isDuplicateObj = object.realmGet$isDuplicate();
    Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, isDuplicateObj, false);
    String messageObj = object.realmGet$message();
    if (messageObj != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, messageObj, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
    }
    Date dateObj = object.realmGet$date();
    if (dateObj != null) {
      // Stored as epoch milliseconds from getTime; for example, a Date 1500 ms after the epoch is
      // written as 1500.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, rowIndex, dateObj.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
    }
    // saleId is boxed so it can be null; for example, 42 is written as 42L, while null makes the
    // column null.
    Integer saleIdObj = object.realmGet$saleId();
    if (saleIdObj != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, saleIdObj.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
    }
    boolean isErrorUploadedObj = object.realmGet$isErrorUploaded();
    Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, isErrorUploadedObj, false);
    // The returned key is the same value stored in the cache for this object.
    return rowIndex;
  }

  /**
   * Bulk form of the single-object upsert: the table and column info are looked up once, then each
   * object is written in turn. Nothing is returned; callers read each object's row key from the
   * cache.
   */
  public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
    Table table = realm.schema.getTable(ProcessSaleDocument.class);
    long tableNativePtr = table.r;
    ProcessSaleDocumentColumnInfo columnInfo = (ProcessSaleDocumentColumnInfo) realm.schema.getColumnInfo(ProcessSaleDocument.class);
    long pkColumnIndex = columnInfo.e;
    ProcessSaleDocument object = null;
    while (objects.hasNext()) {
      object = (ProcessSaleDocument) objects.next();
      // An object already in the cache, whether seen earlier in the iterator or reached through a
      // link, is skipped, so it is written only once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          // An object already in this file gets only its existing key recorded, and no columns are
          // written.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.getObjectKey());
          continue;
        }
        long rowIndex = -1L;
        Object primaryKeyValue = object.realmGet$hash();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$hash());
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$hash());
        }
        // Cached before the link is followed, as in the single-object form, so cycles resolve to
        // this row.
        cache.put(object, rowIndex);
        SalesDocumentRealm saleDocumentObj = object.realmGet$saleDocument();
        if (saleDocumentObj != null) {
          Long cachesaleDocument = (Long) cache.get(saleDocumentObj);
          if (cachesaleDocument == null) {
            cachesaleDocument = SalesDocumentRealmProxy.insertOrUpdate(realm, saleDocumentObj, cache);
          }
          // The link is set to the key returned by the single-object upsert of the document, or to
          // its cached key.
          Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachesaleDocument, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }
        String uuidObj = object.realmGet$uuid();
        if (uuidObj != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, uuidObj, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        int stateIdObj = object.realmGet$stateId();
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, stateIdObj, false);
        String typeDocumentObj = object.realmGet$typeDocument();
        if (typeDocumentObj != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, typeDocumentObj, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String customerNameObj = object.realmGet$customerName();
        if (customerNameObj != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, customerNameObj, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String customerDocumentNumberObj = object.realmGet$customerDocumentNumber();
        if (customerDocumentNumberObj != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, customerDocumentNumberObj, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        long counterObj = object.realmGet$counter();
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, counterObj, false);
        boolean isDuplicateObj = object.realmGet$isDuplicate();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, isDuplicateObj, false);
        String messageObj = object.realmGet$message();
        if (messageObj != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, messageObj, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Date dateObj = object.realmGet$date();
        if (dateObj != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, rowIndex, dateObj.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Integer saleIdObj = object.realmGet$saleId();
        if (saleIdObj != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, saleIdObj.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        boolean isErrorUploadedObj = object.realmGet$isErrorUploaded();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, isErrorUploadedObj, false);
      }
    }
  }

  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Does nothing if proxyState is already set, so a second call keeps the first binding. Otherwise
   * it copies four values and the column info from the thread-local context that copyOrUpdate set
   * just before construction.
   */
  @Override
  public final void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ProcessSaleDocumentColumnInfo) context.c;
    ProxyState<ProcessSaleDocument> state = new ProxyState<ProcessSaleDocument>(this);
    this.proxyState = state;
    state.e = context.a;
    state.c = context.b;
    state.f = context.d;
    state.g = context.e;
  }

  /**
   * Two proxies are equal only if they share the class, the canonical path, the realm version and
   * version id, the table name and the object key; the same row read at two different versions is
   * not equal.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ProcessSaleDocumentRealmProxy aProcessSaleDocument = (ProcessSaleDocumentRealmProxy) o;

    BaseRealm realm = proxyState.e;
    BaseRealm otherRealm = aProcessSaleDocument.proxyState.e;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.getVersion() != otherRealm.getVersion()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
    String tableName = proxyState.c.getTable().p();
    String otherTableName = aProcessSaleDocument.proxyState.c.getTable().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    if (proxyState.c.getObjectKey() != aProcessSaleDocument.proxyState.c.getObjectKey()) return false;

    return true;
  }

  /**
   * Hashes path, table name and object key but not the version, so objects that equals accepts
   * always hash alike.
   */
  @Override
  public final int hashCode() {
    String realmName = proxyState.e.configuration.canonicalPath;
    String tableName = proxyState.c.getTable().p();
    long rowIndex = proxyState.c.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int: for a key of 0x100000002 the high word 1 XOR the low word
    // 2 gives 3.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Like every getter here, it checks that the realm is still valid before reading, then reads the
   * column straight from the row.
   */
  @Override
  public final long realmGet$counter() {
    proxyState.e.checkIfValid();
    return proxyState.c.getLong(columnInfo.l);
  }

  @Override
  public final String realmGet$customerDocumentNumber() {
    proxyState.e.checkIfValid();
    return proxyState.c.getString(columnInfo.k);
  }

  @Override
  public final String realmGet$customerName() {
    proxyState.e.checkIfValid();
    return proxyState.c.getString(columnInfo.j);
  }

  @Override
  public final Date realmGet$date() {
    proxyState.e.checkIfValid();
    return proxyState.c.getDate(columnInfo.o);
  }

  @Override
  public final long realmGet$hash() {
    proxyState.e.checkIfValid();
    return proxyState.c.getLong(columnInfo.e);
  }

  @Override
  public final boolean realmGet$isDuplicate() {
    proxyState.e.checkIfValid();
    return proxyState.c.getBoolean(columnInfo.m);
  }

  @Override
  public final boolean realmGet$isErrorUploaded() {
    proxyState.e.checkIfValid();
    return proxyState.c.getBoolean(columnInfo.q);
  }

  @Override
  public final String realmGet$message() {
    proxyState.e.checkIfValid();
    return proxyState.c.getString(columnInfo.n);
  }

  /**
   * A null link returns null; otherwise a managed SalesDocumentRealm is obtained from the realm
   * for the linked object key.
   */
  @Override
  public final SalesDocumentRealm realmGet$saleDocument() {
    proxyState.e.checkIfValid();
    if (proxyState.c.isNullLink(columnInfo.f)) {
      return null;
    }
    return proxyState.e.k(SalesDocumentRealm.class, proxyState.c.getLink(columnInfo.f), Collections.<String>emptyList());
  }

  @Override
  public final Integer realmGet$saleId() {
    proxyState.e.checkIfValid();
    // saleId may be null in the column, so it is tested before getLong, which would otherwise have
    // no null to return.
    if (proxyState.c.isNull(columnInfo.p)) {
      return null;
    }
    // The stored long is narrowed to int, matching how realmSet$saleId writes intValue.
    return (int) proxyState.c.getLong(columnInfo.p);
  }

  @Override
  public final int realmGet$stateId() {
    proxyState.e.checkIfValid();
    return (int) proxyState.c.getLong(columnInfo.h);
  }

  @Override
  public final String realmGet$typeDocument() {
    proxyState.e.checkIfValid();
    return proxyState.c.getString(columnInfo.i);
  }

  @Override
  public final String realmGet$uuid() {
    proxyState.e.checkIfValid();
    return proxyState.c.getString(columnInfo.g);
  }

  /**
   * When proxyState.b is true the value is written through the row's table by object key, and the
   * write is silently skipped if proxyState.f is false; otherwise the realm is checked for
   * validity and the row is written directly. The other simple setters follow the same two
   * branches.
   */
  @Override
  public final void realmSet$counter(long value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      row.getTable().G(columnInfo.l, row.getObjectKey(), value);
    } else {
      proxyState.e.checkIfValid();
      proxyState.c.setLong(columnInfo.l, value);
    }
  }

  @Override
  public final void realmSet$customerDocumentNumber(String value) {
    // Null clears the column and any other string is stored, in both branches.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.getTable().H(columnInfo.k, row.getObjectKey());
      } else {
        row.getTable().I(columnInfo.k, row.getObjectKey(), value);
      }
    } else {
      proxyState.e.checkIfValid();
      if (value == null) {
        proxyState.c.setNull(columnInfo.k);
      } else {
        proxyState.c.setString(columnInfo.k, value);
      }
    }
  }

  @Override
  public final void realmSet$customerName(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.getTable().H(columnInfo.j, row.getObjectKey());
      } else {
        row.getTable().I(columnInfo.j, row.getObjectKey(), value);
      }
    } else {
      proxyState.e.checkIfValid();
      if (value == null) {
        proxyState.c.setNull(columnInfo.j);
      } else {
        proxyState.c.setString(columnInfo.j, value);
      }
    }
  }

  /**
   * date is required, so null throws IllegalArgumentException in both branches before anything is
   * written.
   */
  @Override
  public final void realmSet$date(Date value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
      }
      final Row row = proxyState.c;
      row.getTable().C(columnInfo.o, row.getObjectKey(), value);
    } else {
      proxyState.e.checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
      }
      proxyState.c.setDate(columnInfo.o, value);
    }
  }

  /**
   * Throws whenever proxyState.b is false; when it is true the call does nothing and the value is
   * ignored, so the hash of a managed row never changes.
   */
  @Override
  public final void realmSet$hash(long value) {
    if (!proxyState.b) {
      // the primary key field cannot be changed after the object was created.
      throw helper.ProxyHelper.primaryKeyChangeError(proxyState.e, "Primary key field 'hash' cannot be changed after object was created.");
    }
  }

  @Override
  public final void realmSet$isDuplicate(boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      row.getTable().B(columnInfo.m, row.getObjectKey(), value);
    } else {
      proxyState.e.checkIfValid();
      proxyState.c.setBoolean(columnInfo.m, value);
    }
  }

  @Override
  public final void realmSet$isErrorUploaded(boolean value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      row.getTable().B(columnInfo.q, row.getObjectKey(), value);
    } else {
      proxyState.e.checkIfValid();
      proxyState.c.setBoolean(columnInfo.q, value);
    }
  }

  @Override
  public final void realmSet$message(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.getTable().H(columnInfo.n, row.getObjectKey());
      } else {
        row.getTable().I(columnInfo.n, row.getObjectKey(), value);
      }
    } else {
      proxyState.e.checkIfValid();
      if (value == null) {
        proxyState.c.setNull(columnInfo.n);
      } else {
        proxyState.c.setString(columnInfo.n, value);
      }
    }
  }

  /**
   * Besides the usual proxyState.f check, the branch taken when proxyState.b is true also returns
   * without writing if proxyState.g lists "saleDocument".
   */
  @Override
  public final void realmSet$saleDocument(SalesDocumentRealm value) {
    final BaseRealm baseRealm = proxyState.e;
    final Realm realm = (Realm) baseRealm;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("saleDocument")) {
        return;
      }
      // An unmanaged object is copied into the Realm before it is linked
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.P(value);
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.nullifyLink(columnInfo.f);
      } else {
        // The linked value is checked with checkValidObject before its object key is stored as the
        // link target.
        proxyState.checkValidObject(value);
        row.getTable().F(columnInfo.f, row.getObjectKey(),
            ((RealmObjectProxy) value).realmGet$proxyState().c.getObjectKey());
      }
    } else {
      baseRealm.checkIfValid();
      // Setting null clears the link and returns; otherwise the link stores the object key of the
      // managed value.
      if (value == null) {
        proxyState.c.nullifyLink(columnInfo.f);
        return;
      }
      proxyState.checkValidObject(value);
      proxyState.c.setLink(columnInfo.f, ((RealmObjectProxy) value).realmGet$proxyState().c.getObjectKey());
    }
  }

  /**
   * The Integer is unboxed with intValue and stored as a long; null makes the column null.
   */
  @Override
  public final void realmSet$saleId(Integer value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.getTable().H(columnInfo.p, row.getObjectKey());
      } else {
        row.getTable().G(columnInfo.p, row.getObjectKey(), value.intValue());
      }
    } else {
      proxyState.e.checkIfValid();
      if (value == null) {
        proxyState.c.setNull(columnInfo.p);
      } else {
        proxyState.c.setLong(columnInfo.p, value.intValue());
      }
    }
  }

  @Override
  public final void realmSet$stateId(int value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      row.getTable().G(columnInfo.h, row.getObjectKey(), value);
    } else {
      proxyState.e.checkIfValid();
      proxyState.c.setLong(columnInfo.h, value);
    }
  }

  /**
   * typeDocument is required, so null throws in both branches before anything is written.
   */
  @Override
  public final void realmSet$typeDocument(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'typeDocument' to null.");
      }
      final Row row = proxyState.c;
      row.getTable().I(columnInfo.i, row.getObjectKey(), value);
    } else {
      proxyState.e.checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'typeDocument' to null.");
      }
      proxyState.c.setString(columnInfo.i, value);
    }
  }

  @Override
  public final void realmSet$uuid(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.getTable().H(columnInfo.g, row.getObjectKey());
      } else {
        row.getTable().I(columnInfo.g, row.getObjectKey(), value);
      }
    } else {
      proxyState.e.checkIfValid();
      if (value == null) {
        proxyState.c.setNull(columnInfo.g);
      } else {
        proxyState.c.setString(columnInfo.g, value);
      }
    }
  }

  /**
   * An object that is no longer valid prints as "Invalid object" without reading any column.
   */
  @Override
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ProcessSaleDocument = proxy[");
    stringBuilder.append("{hash:");
    stringBuilder.append(realmGet$hash());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{saleDocument:");
    // The linked document prints only as its type name or "null", so none of its fields are read.
    stringBuilder.append(realmGet$saleDocument() != null ? "SalesDocumentRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{uuid:");
    stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{stateId:");
    stringBuilder.append(realmGet$stateId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{typeDocument:");
    stringBuilder.append(realmGet$typeDocument());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customerName:");
    stringBuilder.append(realmGet$customerName() != null ? realmGet$customerName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customerDocumentNumber:");
    stringBuilder.append(realmGet$customerDocumentNumber() != null ? realmGet$customerDocumentNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{counter:");
    stringBuilder.append(realmGet$counter());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isDuplicate:");
    stringBuilder.append(realmGet$isDuplicate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{message:");
    stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{date:");
    stringBuilder.append(realmGet$date());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{saleId:");
    stringBuilder.append(realmGet$saleId() != null ? (Object) realmGet$saleId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isErrorUploaded:");
    stringBuilder.append(realmGet$isErrorUploaded());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
