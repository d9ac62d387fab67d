/*
 * Binds an InventoryProcess model to one row of a Realm table so that reads and writes go straight
 * to stored columns. The static initializer declares the stored shape: an integer id searched as
 * primary key, five more integer columns and a list of links to InventoryProcessDetail. Each
 * instance takes its realm, row and column keys from the thread-local object context. Its getters
 * and setters then read and write through the column keys held in r. Static c copies or updates a
 * model object and returns a proxy. Static d, e and f write objects without proxies and return row
 * keys, recording them in a caller-supplied cache map that is shared with the
 * InventoryProcessDetail proxy calls.
 */
package io.realm;

import com.dorsaren.makipos.data.model.InventoryProcess;
import com.dorsaren.makipos.data.model.InventoryProcessDetail;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;


public final class InventoryProcessRealmProxy extends InventoryProcess
    implements RealmObjectProxy {

  /**
   * Schema for the InventoryProcess class, built once when the class loads and holding seven
   * properties.
   */
  public static final OsObjectSchemaInfo u;

  /**
   * Column keys used by every accessor: e is id, f inventoryFatherId, g warehouseId, h stateId, i
   * mode, j details and k inventoryMode.
   */
  public InventoryProcessColumnInfo r;
  /**
   * Per-object state. s.e is the realm and s.c the row. While s.b is set, setters write only when
   * s.f is set and skip any field named in s.g.
   */
  public ProxyState s;
  /**
   * Details list wrapper, created on first read and then reused.
   */
  public RealmList t;

  static {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(7, 0, "InventoryProcess", false);
    RealmFieldType type = RealmFieldType.INTEGER;
    // Only id passes true as the third argument, and it is the column that c, d, e and f search
    // with nativeFindFirstInt.
    builder.c("id", type, true, true);
    builder.c("inventoryFatherId", type, false, true);
    builder.c("warehouseId", type, false, true);
    builder.c("stateId", type, false, true);
    builder.c("mode", type, false, true);
    // The one non-integer property: a list of links to InventoryProcessDetail rows.
    builder.b("details", RealmFieldType.LIST, "InventoryProcessDetail");
    builder.c("inventoryMode", type, false, true);
    u = builder.e();
  }

  public InventoryProcessRealmProxy() {
    s.setConstructionFinished();
  }

  @Override
  public final void realm$injectObjectContext() {
    // Injection happens once, so a second call keeps the first realm, row and column info.
    if (this.s != null) {
      return;
    }
    // The thread-local context must be set on this thread just before the constructor runs, as c
    // does around new InventoryProcessRealmProxy().
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.r = (InventoryProcessColumnInfo) context.c;
    this.s = new ProxyState(this);
    s.e = context.a;
    s.c = context.b;
    s.f = context.d;
    s.g = context.e;
  }

  @Override
  public final int realmGet$inventoryFatherId() {
    s.e.checkIfValid();
    // The column holds a long and the cast keeps only the low 32 bits, so a stored 4294967297
    // reads back as 1.
    return (int) s.c.getLong(r.f);
  }

  @Override
  public final void realmSet$inventoryFatherId(int value) {
    // While the object is still being built, the value goes to the table's G with column, object
    // key and value, and only when s.f allows it. Otherwise it is dropped. After construction the
    // realm must be valid and the row is written directly.
    if (s.b) {
      if (!s.f) return;
      Row row = s.c;
      row.getTable().G(r.f, row.getObjectKey(), (long) value);
      return;
    }

    s.e.checkIfValid();
    s.c.setLong(r.f, (long) value);
  }

  @Override
  public final int realmGet$warehouseId() {
    s.e.checkIfValid();
    return (int) s.c.getLong(r.g);
  }

  @Override
  public final void realmSet$warehouseId(int value) {
    // Same two-path write as realmSet$inventoryFatherId, applied to column r.g.
    if (s.b) {
      if (!s.f) return;
      Row row = s.c;
      row.getTable().G(r.g, row.getObjectKey(), (long) value);
      return;
    }

    s.e.checkIfValid();
    s.c.setLong(r.g, (long) value);
  }

  @Override
  public final int realmGet$stateId() {
    s.e.checkIfValid();
    return (int) s.c.getLong(r.h);
  }

  @Override
  public final void realmSet$stateId(int value) {
    // Same two-path write as realmSet$inventoryFatherId, applied to column r.h.
    if (s.b) {
      if (!s.f) return;
      Row row = s.c;
      row.getTable().G(r.h, row.getObjectKey(), (long) value);
      return;
    }

    s.e.checkIfValid();
    s.c.setLong(r.h, (long) value);
  }

  @Override
  public final int realmGet$mode() {
    s.e.checkIfValid();
    return (int) s.c.getLong(r.i);
  }

  @Override
  public final void realmSet$mode(int value) {
    // Same two-path write as realmSet$inventoryFatherId, applied to column r.i.
    if (s.b) {
      if (!s.f) return;
      Row row = s.c;
      row.getTable().G(r.i, row.getObjectKey(), (long) value);
      return;
    }

    s.e.checkIfValid();
    s.c.setLong(r.i, (long) value);
  }

  @Override
  public final RealmList realmGet$details() {
    s.e.checkIfValid();

    // Caching t means every caller gets the same RealmList, bound to the row's column r.j list.
    if (t != null) {
      return t;
    } else {
      OsList osList = s.c.getModelList(r.j);
      t = new RealmList(s.e, osList, InventoryProcessDetail.class);
      return t;
    }
  }

  @Override
  public final void realmSet$details(RealmList value) {
    if (s.b) {
      if (!s.f) return;

      // During construction a field listed in s.g is left as the object builder wrote it.
      if (s.g.contains("details")) {
        return;
      }

      // Unmanaged details are copied into the realm before they are linked
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) s.e;
        final RealmList original = value;
        // A fresh list replaces the caller's list, so the caller's list is not modified. Null
        // items and items that are already managed are added as they are.
        value = new RealmList();
        for (InventoryProcessDetail item : (Iterable<InventoryProcessDetail>) original) {
          if (item != null && !RealmObject.isManaged(item)) {
            value.add(realm.copyToRealm(item));
          } else {
            value.add(item);
          }
        }
      }
    }

    s.e.checkIfValid();
    OsList osList = s.c.getModelList(r.j);

    // When the sizes match, rows are overwritten in place. For example, 3 stored and 3 new means 3
    // position-by-position writes. With 3 stored and 2 new, the list is cleared and 2 are
    // appended. The loop advances only by the index the helper returns.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int loop = 0; loop < objects; ) {
        InventoryProcessDetail item = (InventoryProcessDetail) value.get(loop);
        // Each item must be a RealmObjectProxy: its row key is read from its proxy state c, and
        // any other type fails the cast.
        s.checkValidObject(item);
        loop = helper.ProxyHelper.setRowKeyAndNext(((RealmObjectProxy) item).realmGet$proxyState().c, osList, loop, loop, 1);
      }
    } else {
      osList.removeAll();
      // A null value leaves the stored list empty.
      if (value == null) {
        return;
      }

      int objects = value.size();
      for (int loop = 0; loop < objects; ) {
        InventoryProcessDetail item = (InventoryProcessDetail) value.get(loop);
        s.checkValidObject(item);
        loop = helper.ProxyHelper.addRowKeyAndNext(((RealmObjectProxy) item).realmGet$proxyState().c, osList, loop, 1);
      }
    }
  }

  @Override
  public final long realmGet$id() {
    s.e.checkIfValid();
    return s.c.getLong(r.e);
  }

  @Override
  public final void realmSet$id(long value) {
    // Once the object exists its key is fixed and any change throws. During construction the call
    // does nothing because the row already carries its id.
    if (!s.b) {
      throw helper.ProxyHelper.primaryKeyChangeError(s.e, "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public final int realmGet$inventoryMode() {
    s.e.checkIfValid();
    return (int) s.c.getLong(r.k);
  }

  @Override
  public final void realmSet$inventoryMode(int value) {
    if (s.b) {
      if (!s.f) return;
      Row row = s.c;
      row.getTable().G(r.k, row.getObjectKey(), (long) value);
      return;
    }

    s.e.checkIfValid();
    s.c.setLong(r.k, (long) value);
  }

  /**
   * Copies object into realm and returns a proxy for its row. With update set, an existing row
   * with the same id is overwritten. Otherwise a new row is created. The cache maps source objects
   * to their proxies so that shared or cyclic references are copied once.
   */
  public static InventoryProcess c(Realm realm, InventoryProcessColumnInfo columnInfo, InventoryProcess object, boolean update,
      HashMap cache, Set flags) {
    // Frozen objects skip this check and are always copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().e;
      if (otherRealm != null) {
        // A live object from another thread's realm cannot be read here, so the copy is refused.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The object already lives in this realm's file, so it is returned unchanged.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final ThreadLocal objectContextLocal = BaseRealm.objectContext;
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (InventoryProcess) cachedRealmObject;
    }

    // Shared index for whichever of the two details loops below runs.
    int i = 0;
    InventoryProcess realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.schema.getTable(InventoryProcess.class);
      long pkColumnIndex = columnInfo.e;
      long value = object.realmGet$id();
      // A matching id turns this into an update. With no match the code falls through to creating
      // a new row.
      long rowIndex = Table.nativeFindFirstInt(table.nativeTableRefPtr, pkColumnIndex, value);
      if (rowIndex != Table.NO_MATCH) {
        try {
          // The context must be set while the constructor runs and cleared afterwards even on
          // failure, or a later construction on this thread would pick up this row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new InventoryProcessRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        canUpdate = false;
      }
    }

    // Update path: the proxy was made before the writes and is returned after
    // updateExistingTopLevelObject applies every field to the found row.
    if (canUpdate) {
      Table table = realm.schema.getTable(InventoryProcess.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      // Add all non-"object reference" fields
      builder.addInteger(columnInfo.e, object.realmGet$id());
      builder.addInteger(columnInfo.f, object.realmGet$inventoryFatherId());
      builder.addInteger(columnInfo.g, object.realmGet$warehouseId());
      builder.addInteger(columnInfo.h, object.realmGet$stateId());
      builder.addInteger(columnInfo.i, object.realmGet$mode());

      // Add all "object reference" fields
      RealmList detailsList = object.realmGet$details();
      // A null list is handed to addEmptyObjectList for column j rather than skipped.
      if (detailsList != null) {
        RealmList detailsManagedCopy = new RealmList();
        for (; i < detailsList.size(); i++) {
          InventoryProcessDetail detailsItem = (InventoryProcessDetail) detailsList.get(i);
          InventoryProcessDetail cacheddetails = (InventoryProcessDetail) cache.get(detailsItem);
          if (cacheddetails != null) {
            detailsManagedCopy.add(cacheddetails);
          } else {
            // Detail items not yet in the cache are copied with update true, so details with
            // matching keys are overwritten too.
            detailsManagedCopy.add(InventoryProcessDetailRealmProxy.c(realm, (InventoryProcessDetailColumnInfo) realm.schema.getColumnInfo(InventoryProcessDetail.class), detailsItem, true, cache, flags));
          }
        }
        builder.addObjectList(columnInfo.j, detailsManagedCopy);
      } else {
        helper.ProxyHelper.addEmptyObjectList(builder, columnInfo.j);
      }

      builder.addInteger(columnInfo.k, object.realmGet$inventoryMode());

      builder.updateExistingTopLevelObject();
      return realmObject;
    } else {
      // Cache is checked again before a new row is created.
      RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
      if (cachedProxy != null) {
        return (InventoryProcess) cachedProxy;
      }
      Table table = realm.schema.getTable(InventoryProcess.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addInteger(columnInfo.e, object.realmGet$id());
      builder.addInteger(columnInfo.f, object.realmGet$inventoryFatherId());
      builder.addInteger(columnInfo.g, object.realmGet$warehouseId());
      builder.addInteger(columnInfo.h, object.realmGet$stateId());
      builder.addInteger(columnInfo.i, object.realmGet$mode());
      // Scalars go into the builder first. The details list is filled after the proxy exists,
      // because its items must link to this new row.
      builder.addInteger(columnInfo.k, object.realmGet$inventoryMode());
      UncheckedRow row = builder.createNewObject();
      final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
      RealmSchema schema = realm.schema;
      newObjectContext.set(realm, row, schema.getColumnInfo(InventoryProcess.class), false, Collections.<String> emptyList());
      InventoryProcessRealmProxy realmProxy = new InventoryProcessRealmProxy();
      newObjectContext.clear();
      // Caching before the details are copied lets a detail that refers back to this object reuse
      // this proxy instead of recursing.
      cache.put(object, realmProxy);

      RealmList detailsList = object.realmGet$details();
      if (detailsList != null) {
        RealmList detailsRealmList = realmProxy.realmGet$details();
        detailsRealmList.clear();
        for (; i < detailsList.size(); i++) {
          InventoryProcessDetail detailsItem = (InventoryProcessDetail) detailsList.get(i);
          InventoryProcessDetail cacheddetails = (InventoryProcessDetail) cache.get(detailsItem);
          if (cacheddetails != null) {
            detailsRealmList.add(cacheddetails);
          } else {
            // Passes the original update flag, so a requested update that found no row here still
            // updates matching detail rows.
            detailsRealmList.add(InventoryProcessDetailRealmProxy.c(realm, (InventoryProcessDetailColumnInfo) schema.getColumnInfo(InventoryProcessDetail.class), detailsItem, update, cache, flags));
          }
        }
      }
      return realmProxy;
    }
  }

  /**
   * Inserts object as a new row and returns its row key. An object already managed by this realm
   * just returns its existing key. Details are inserted through InventoryProcessDetailRealmProxy.e
   * and appended in list order.
   */
  public static long d(Realm realm, InventoryProcess object,
      HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
      return ((RealmObjectProxy) object).realmGet$proxyState().c.getObjectKey();
    }
    RealmSchema schema = realm.schema;
    Table table = schema.getTable(InventoryProcess.class);
    long tableNativePtr = table.nativeTableRefPtr;
    InventoryProcessColumnInfo columnInfo = (InventoryProcessColumnInfo) schema.getColumnInfo(InventoryProcess.class);
    long pkColumnIndex = columnInfo.e;
    Long primaryKeyValue = object.realmGet$id();
    long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
    } else {
      // If a row with this id already exists, throwDuplicatePrimaryKeyException is called with the
      // id instead of inserting.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row key is cached before details are written, so a detail that points back here finds
    // this row.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$inventoryFatherId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$warehouseId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$stateId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$mode(), false);

    RealmList detailsList = object.realmGet$details();
    if (detailsList != null) {
      OsList detailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.j);
      for (InventoryProcessDetail detailsItem : (Iterable<InventoryProcessDetail>) detailsList) {
        Long cacheItemIndexdetails = (Long) cache.get(detailsItem);
        if (cacheItemIndexdetails == null) {
          cacheItemIndexdetails = InventoryProcessDetailRealmProxy.e(realm, detailsItem, cache);
        }
        detailsOsList.addRow(cacheItemIndexdetails);
      }
    }

    Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$inventoryMode(), false);
    return rowIndex;
  }

  /**
   * Insert-or-update for one object. A row with the same id is reused, or one is created. Scalars
   * are overwritten and the details list is rewritten the same way as in realmSet$details.
   */
  public static long e(Realm realm, InventoryProcess object,
      HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
      return ((RealmObjectProxy) object).realmGet$proxyState().c.getObjectKey();
    }
    Table table = realm.schema.getTable(InventoryProcess.class);
    long tableNativePtr = table.nativeTableRefPtr;
    InventoryProcessColumnInfo columnInfo = (InventoryProcessColumnInfo) realm.schema.getColumnInfo(InventoryProcess.class);
    long pkColumnIndex = columnInfo.e;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = object.realmGet$id();
    // The id is a long boxed into an Object, so it is never null and the search always runs.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(object.realmGet$id()));
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$inventoryFatherId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$warehouseId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$stateId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$mode(), false);

    OsList detailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.j);
    RealmList detailsList = object.realmGet$details();
    // Equal sizes overwrite links in place. Otherwise the list is cleared, and a null details list
    // leaves it empty.
    if (detailsList != null && detailsList.size() == detailsOsList.size()) {
      int objects = detailsList.size();
      for (int i = 0; i < objects; ) {
        InventoryProcessDetail detailsItem = (InventoryProcessDetail) detailsList.get(i);
        Long cacheItemIndexdetails = (Long) cache.get(detailsItem);
        if (cacheItemIndexdetails == null) {
          cacheItemIndexdetails = InventoryProcessDetailRealmProxy.f(realm, detailsItem, cache);
        }
        i = helper.ProxyHelper.setRowKeyAndNext(cacheItemIndexdetails, detailsOsList, i, i, 1);
      }
    } else {
      detailsOsList.removeAll();
      if (detailsList != null) {
        for (InventoryProcessDetail detailsItem : (Iterable<InventoryProcessDetail>) detailsList) {
          Long cacheItemIndexdetails = (Long) cache.get(detailsItem);
          if (cacheItemIndexdetails == null) {
            cacheItemIndexdetails = InventoryProcessDetailRealmProxy.f(realm, detailsItem, cache);
          }
          detailsOsList.addRow(cacheItemIndexdetails);
        }
      }
    }

    Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$inventoryMode(), false);
    return rowIndex;
  }

  /**
   * Batch form of e that walks the iterator and writes each object's row. Elements must be
   * non-null, since a null element reaches realmGet$id.
   */
  public static void f(Realm realm, Iterator objects,
      HashMap cache) {
    Table table = realm.schema.getTable(InventoryProcess.class);
    long tableNativePtr = table.nativeTableRefPtr;
    InventoryProcessColumnInfo columnInfo = (InventoryProcessColumnInfo) realm.schema.getColumnInfo(InventoryProcess.class);
    long pkColumnIndex = columnInfo.e;
    InventoryProcess object = null;
    while (objects.hasNext()) {
      object = (InventoryProcess) objects.next();
      // An object already in the cache, including one repeated in the same iterator, is written
      // only once.
      if(cache.containsKey(object)) {
        continue;
      }
      // Managed objects from this realm are only recorded with their existing key and are not
      // rewritten.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.getObjectKey());
        continue;
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = object.realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$inventoryFatherId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$warehouseId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$stateId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$mode(), false);

      OsList detailsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.j);
      RealmList detailsList = object.realmGet$details();
      // Same-size lists are overwritten in place. Otherwise the list is cleared and rebuilt, or
      // left empty when details is null.
      if (detailsList != null && detailsList.size() == detailsOsList.size()) {
        int objectss = detailsList.size();
        for (int i = 0; i < objectss; ) {
          InventoryProcessDetail detailsItem = (InventoryProcessDetail) detailsList.get(i);
          Long cacheItemIndexdetails = (Long) cache.get(detailsItem);
          if (cacheItemIndexdetails == null) {
            cacheItemIndexdetails = InventoryProcessDetailRealmProxy.f(realm, detailsItem, cache);
          }
          i = helper.ProxyHelper.setRowKeyAndNext(cacheItemIndexdetails, detailsOsList, i, i, 1);
        }
      } else {
        detailsOsList.removeAll();
        if (detailsList != null) {
          for (InventoryProcessDetail detailsItem : (Iterable<InventoryProcessDetail>) detailsList) {
            Long cacheItemIndexdetails = (Long) cache.get(detailsItem);
            if (cacheItemIndexdetails == null) {
              cacheItemIndexdetails = InventoryProcessDetailRealmProxy.f(realm, detailsItem, cache);
            }
            detailsOsList.addRow(cacheItemIndexdetails);
          }
        }
      }

      Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$inventoryMode(), false);
    }
  }

  @Override
  public final ProxyState realmGet$proxyState() {
    return s;
  }

  /**
   * Two proxies are equal only when they share file path, frozen state, realm version, table name
   * and object key. The same row seen at two different versions is not equal.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (InventoryProcessRealmProxy.class != o.getClass()) return false;
    InventoryProcessRealmProxy aInventoryProcess = (InventoryProcessRealmProxy)o;

    final BaseRealm realm = this.s.e;
    final BaseRealm otherRealm = aInventoryProcess.s.e;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // Live realms at different versions see different snapshots, so their objects are not treated
    // as the same.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = s.c.getTable().getName();
    String otherTableName = aInventoryProcess.s.c.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (s.c.getObjectKey() != aInventoryProcess.s.c.getObjectKey()) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    // Uses path, table and key, a subset of what equals compares, so equal proxies always share a
    // hash.
    String realmName = s.e.configuration.canonicalPath;
    String tableName = s.c.getTable().getName();
    long rowIndex = s.c.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits. For example, a key of 4294967301 (high word 1, low word
    // 5) adds 5 ^ 1 = 4.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final String toString() {
    // Once a row is deleted or its realm closed, the fields cannot be read, so a fixed text is
    // returned.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("InventoryProcess = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{inventoryFatherId:");
    stringBuilder.append(realmGet$inventoryFatherId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{warehouseId:");
    stringBuilder.append(realmGet$warehouseId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{stateId:");
    stringBuilder.append(realmGet$stateId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mode:");
    stringBuilder.append(realmGet$mode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{details:");
    // Details are shown only by count, for example RealmList<InventoryProcessDetail>[2], so no
    // linked rows are read.
    stringBuilder.append("RealmList<InventoryProcessDetail>[").append(realmGet$details().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{inventoryMode:");
    stringBuilder.append(realmGet$inventoryMode());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
