/*
 * Maps the InventoryProcessDetail model onto a Realm table and binds instances of it to rows of
 * that table. The static block builds the schema: eleven scalar columns, the subItems link list,
 * the additionalInformation string dictionary, and a computed "parent" backlink from
 * InventoryProcess.details. The static methods c, d, e, f and g move object graphs into the realm
 * or out to plain objects. They share one HashMap cache with the matching
 * InventorySubItemsRealmProxy methods, so each source object is handled once per operation. The
 * instance accessors read and write the bound row through the state in s and the column keys in r,
 * and they keep the list, dictionary and backlink wrappers once created.
 */
package io.realm;

import com.dorsaren.makipos.data.model.InventoryProcess;
import com.dorsaren.makipos.data.model.InventoryProcessDetail;
import com.dorsaren.makipos.data.model.InventorySubItems;

import io.realm.internal.OsList;
import io.realm.internal.OsMap;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsResults;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;


/**
 * Each instance gets its realm, row and column info from realm$injectObjectContext, and every
 * accessor below depends on those. equals and hashCode compare rows rather than field values.
 */
public final class InventoryProcessDetailRealmProxy extends InventoryProcessDetail implements RealmObjectProxy {

  /**
   * The schema built once in the static block: 13 persisted properties plus the computed parent
   * backlink.
   */
  public static final OsObjectSchemaInfo w;
  /**
   * Column info cast from the object context during injection; every getter and setter takes its
   * column key from here.
   */
  public InventoryProcessDetailColumnInfo r;
  /**
   * Proxy state: s.e holds the realm and s.c the row, both filled in realm$injectObjectContext.
   * The setters also check s.b, s.f and s.g before writing.
   */
  public ProxyState<InventoryProcessDetail> s;
  /**
   * The subItems wrapper, created on the first realmGet$subItems call and returned unchanged after
   * that.
   */
  public RealmList<InventorySubItems> t;
  /**
   * The additionalInformation wrapper, created on the first realmGet$additionalInformation call
   * and reused after that.
   */
  public RealmDictionary<String> u;
  /**
   * The parent backlink results, created on the first realmGet$parent call and reused after that.
   */
  public RealmResults<InventoryProcess> v;

  static {
    // Schema of InventoryProcessDetail: 13 persisted properties and 1 computed backlink
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(13, 1, "InventoryProcessDetail", false);
    // The same INTEGER type serves productId, productBrandId and timestamp; the int fields are
    // narrowed back from long when read.
    RealmFieldType integerType = RealmFieldType.INTEGER;
    builder.c("productId", integerType, false, true);
    RealmFieldType stringType = RealmFieldType.STRING;
    builder.c("productCode", stringType, false, true);
    builder.c("productBrandId", integerType, false, true);
    builder.c("productBrandName", stringType, false, true);
    builder.c("productName", stringType, false, true);
    RealmFieldType floatType = RealmFieldType.FLOAT;
    builder.c("count", floatType, false, true);
    builder.c("currentStock", floatType, false, true);
    builder.c("alternateCode", stringType, false, true);
    // productUpdatedAt is the only column here whose last argument is false. It is also the only
    // String field whose setter writes null instead of throwing on null.
    builder.c("productUpdatedAt", stringType, false, false);
    builder.c("timestamp", integerType, false, true);
    builder.c("checked", RealmFieldType.BOOLEAN, false, true);
    // subItems is declared as a LIST of links to the InventorySubItems table.
    builder.b("subItems", RealmFieldType.LIST, "InventorySubItems");
    // The dictionary and the backlink are appended directly to the builder's property pointer arrays
    long dictionaryProperty = Property.nativeCreatePersistedProperty("additionalInformation", "",
        Property.a(RealmFieldType.STRING_TO_STRING_MAP, false), false, false);
    // The dictionary pointer goes into array builder.e at index builder.a, and builder.a is then
    // incremented. It therefore takes the slot after the properties added through builder.c and
    // builder.b.
    int persistedIndex = builder.a;
    ((long[]) builder.e)[persistedIndex] = dictionaryProperty;
    builder.a = persistedIndex + 1;
    // The backlink covers InventoryProcess rows whose "details" list points to this row;
    // realmGet$parent queries the same name.
    long parentProperty = Property.nativeCreateComputedLinkProperty("parent", "InventoryProcess",
        "details");
    // The computed property is placed with the same write-then-increment pattern, using builder.b
    // and builder.f.
    int computedIndex = builder.b;
    ((long[]) builder.f)[computedIndex] = parentProperty;
    builder.b = computedIndex + 1;
    // w is built only after all fourteen properties are in place, so its contents depend on the
    // order of the steps above.
    w = builder.e();
  }

  public InventoryProcessDetailRealmProxy() {
    s.c();
  }

  /** Copies an object into the given realm, reusing already copied objects from the cache. */
  public static InventoryProcessDetail c(Realm realm, InventoryProcessDetailColumnInfo columnInfo, InventoryProcessDetail object, boolean update,
      HashMap cache, Set flags) {
    // Only an unfrozen proxy can be returned without copying. Frozen objects and plain model
    // objects always go on to the copy below.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().e != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().e;
        // If the s fields of the two realms differ, the copy is refused with
        // IllegalArgumentException before anything is written.
        if (otherRealm.s != realm.s) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // t.c is the value equals and hashCode treat as the realm path. An object already in a
        // realm with the same path is returned as it is.
        if (otherRealm.t.c.equals(realm.t.c)) {
          return object;
        }
      }
    }
    final ThreadLocal objectContextLocal = BaseRealm.A;
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
    // The cache maps each source object to its managed copy. An object that appears twice in a
    // graph therefore produces one row, and the second visit returns the first copy.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (InventoryProcessDetail) cachedRealmObject;
    }

    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
    final InventoryProcessDetail realmObject;
    if (cachedCopy != null) {
      realmObject = (InventoryProcessDetail) cachedCopy;
    } else {
      // All scalar values and the dictionary go into one OsObjectBuilder. They reach the new row
      // together when builder.a0() creates it.
      final Table table = realm.B.g(InventoryProcessDetail.class);
      final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addInteger(columnInfo.e, object.realmGet$productId());
      builder.addString(columnInfo.f, object.realmGet$productCode());
      builder.addInteger(columnInfo.g, object.realmGet$productBrandId());
      builder.addString(columnInfo.h, object.realmGet$productBrandName());
      builder.addString(columnInfo.i, object.realmGet$productName());
      builder.addFloat(columnInfo.j, object.realmGet$count());
      builder.addFloat(columnInfo.k, object.realmGet$currentStock());
      builder.addString(columnInfo.l, object.realmGet$alternateCode());
      builder.addString(columnInfo.m, object.realmGet$productUpdatedAt());
      builder.addInteger(columnInfo.n, object.realmGet$timestamp());
      builder.addBoolean(columnInfo.o, object.realmGet$checked());
      // Unlike subItems, additionalInformation is passed with the scalar values rather than filled
      // in after the row exists.
      builder.R(columnInfo.q, object.realmGet$additionalInformation());

      // Create the underlying object and cache it before setting any object/objectlist references
      // This will allow us to break any circular dependencies by using the object cache.
      UncheckedRow row = builder.a0();

      // The context is set to this realm, the new row and the column info just before the proxy is
      // constructed, and rowContext.a() is called right after. The new proxy is created inside
      // that window.
      final BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) objectContextLocal.get();
      RealmSchema schema = realm.B;
      rowContext.set(realm, row, schema.d(InventoryProcessDetail.class), false, Collections.emptyList());
      InventoryProcessDetailRealmProxy proxyObject = new InventoryProcessDetailRealmProxy();
      rowContext.a();
      // The cache now maps the source object to the new proxy, so a sub-item copy that reaches
      // this object again gets the proxy rather than a second row.
      cache.put(object, proxyObject);

      // Finally add all fields that reference other Realm Objects through a list
      RealmList<InventorySubItems> subItemsList = object.realmGet$subItems();
      // A null source list leaves the new row's list untouched. Otherwise the managed list is
      // cleared and refilled in source order. For a source list [a, b, a], the second a is found
      // in the cache, so the result holds three links, two of them to the same copy.
      if (subItemsList != null) {
        RealmList<InventorySubItems> subItemsRealmList = proxyObject.realmGet$subItems();
        subItemsRealmList.clear();
        for (int i = 0; i < subItemsList.size(); i++) {
          InventorySubItems item = subItemsList.get(i);
          InventorySubItems cacheItem = (InventorySubItems) cache.get(item);
          if (cacheItem != null) {
            subItemsRealmList.add(cacheItem);
          } else {
            // Items not yet copied are copied recursively with the same cache and flags. This
            // keeps identity across the whole graph.
            subItemsRealmList.add(InventorySubItemsRealmProxy.c(realm, (InventorySubItemsColumnInfo) schema.d(InventorySubItems.class), item, update, cache, flags));
          }
        }
      }
      realmObject = proxyObject;
    }
    return realmObject;
  }

  /** Creates an unmanaged copy of the object, following links down to the given depth. */
  public static InventoryProcessDetail d(InventoryProcessDetail realmObject, int currentDepth, HashMap cache) {
    // A null input returns null without touching the cache.
    if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
      RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
      InventoryProcessDetail unmanagedObject;
      // On the first visit an empty plain object is created and recorded in the cache with the
      // depth at which it was reached.
      if (cachedObject == null) {
        unmanagedObject = new InventoryProcessDetail();
        cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
      } else {
        int minDepth = cachedObject.minDepth;
        RealmObject cachedModel = cachedObject.object;
        // The cached object is returned unchanged only if it was filled at the same or a shallower
        // depth. Example: first filled at depth 2 and reached again at depth 3, it is returned as
        // is. Reached again at depth 1, it is refilled and its depth set to 1, so its sub-items
        // are copied one level further.
        if (currentDepth >= minDepth) {
          return (InventoryProcessDetail) cachedModel;
        }
        unmanagedObject = (InventoryProcessDetail) cachedModel;
        cachedObject.minDepth = currentDepth;
      }
      Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
      unmanagedObject.realmSet$productId(realmObject.realmGet$productId());
      unmanagedObject.realmSet$productCode(realmObject.realmGet$productCode());
      unmanagedObject.realmSet$productBrandId(realmObject.realmGet$productBrandId());
      unmanagedObject.realmSet$productBrandName(realmObject.realmGet$productBrandName());
      unmanagedObject.realmSet$productName(realmObject.realmGet$productName());
      unmanagedObject.realmSet$count(realmObject.realmGet$count());
      unmanagedObject.realmSet$currentStock(realmObject.realmGet$currentStock());
      unmanagedObject.realmSet$alternateCode(realmObject.realmGet$alternateCode());
      unmanagedObject.realmSet$productUpdatedAt(realmObject.realmGet$productUpdatedAt());
      unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
      unmanagedObject.realmSet$checked(realmObject.realmGet$checked());
      // At depth Integer.MAX_VALUE, subItems is set to null instead of being followed. This branch
      // also keeps currentDepth + 1 below from overflowing.
      if (currentDepth == Integer.MAX_VALUE) {
        unmanagedObject.realmSet$subItems(null);
      } else {
        RealmList<InventorySubItems> managedSubItemsList = realmObject.realmGet$subItems();
        RealmList<InventorySubItems> unmanagedSubItemsList = new RealmList<InventorySubItems>();
        unmanagedObject.realmSet$subItems(unmanagedSubItemsList);
        // Each sub-item is copied one level deeper with the same cache, so a sub-item shared by
        // several details becomes one plain object.
        int nextDepth = currentDepth + 1;
        int size = managedSubItemsList.size();
        for (int i = 0; i < size; i++) {
          unmanagedSubItemsList.add(InventorySubItemsRealmProxy.d(managedSubItemsList.get(i), nextDepth, cache));
        }
      }
      // The dictionary is always replaced by a new plain one and refilled entry by entry from the
      // managed map's r. Its values are strings, so no depth check applies.
      unmanagedObject.realmSet$additionalInformation(new RealmDictionary<String>());
      for (Map.Entry entry : (Set<Map.Entry>) realmObject.realmGet$additionalInformation().r.entrySet()) {
        unmanagedObject.realmGet$additionalInformation().put((String) entry.getKey(), (String) entry.getValue());
      }
      return unmanagedObject;
    }
    return null;
  }

  /** Inserts the object into the realm and returns its row key. */
  public static long e(Realm realm, InventoryProcessDetail object, HashMap cache) {
    // An object already managed by a realm with the same path is not written again. Its existing
    // row key is returned instead.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.t.c.equals(realm.t.c)) {
        return proxy.realmGet$proxyState().c.N();
      }
    }
    RealmSchema schema = realm.B;
    final Table table = schema.g(InventoryProcessDetail.class);
    final long tableNativePtr = table.r;
    InventoryProcessDetailColumnInfo columnInfo = (InventoryProcessDetailColumnInfo) schema.d(InventoryProcessDetail.class);
    // The row is created and its key cached before any field is written. A recursive sub-item
    // insert that reaches this object then finds a key rather than inserting it again.
    long rowKey = OsObject.createRow(table);
    cache.put(object, rowKey);
    // Numeric and boolean fields are written without condition. String fields are written only
    // when non-null, so a null string leaves the new row's value as created.
    Table.nativeSetLong(tableNativePtr, columnInfo.e, rowKey, object.realmGet$productId(), false);
    String realmGet$productCode = object.realmGet$productCode();
    if (realmGet$productCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, realmGet$productCode, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, object.realmGet$productBrandId(), false);
    String realmGet$productBrandName = object.realmGet$productBrandName();
    if (realmGet$productBrandName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, realmGet$productBrandName, false);
    }
    String realmGet$productName = object.realmGet$productName();
    if (realmGet$productName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, realmGet$productName, false);
    }
    Table.nativeSetFloat(tableNativePtr, columnInfo.j, rowKey, object.realmGet$count(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.k, rowKey, object.realmGet$currentStock(), false);
    String realmGet$alternateCode = object.realmGet$alternateCode();
    if (realmGet$alternateCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, rowKey, realmGet$alternateCode, false);
    }
    String realmGet$productUpdatedAt = object.realmGet$productUpdatedAt();
    if (realmGet$productUpdatedAt != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, rowKey, realmGet$productUpdatedAt, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.n, rowKey, object.realmGet$timestamp(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowKey, object.realmGet$checked(), false);

    RealmList<InventorySubItems> subItemsList = object.realmGet$subItems();
    // A null list leaves the new row's list as created. Otherwise each item is appended, and items
    // not yet in the cache are inserted through InventorySubItemsRealmProxy.e first.
    if (subItemsList != null) {
      OsList subItemsOsList = new OsList(table.r(rowKey), columnInfo.p);
      for (InventorySubItems subItemsItem : subItemsList) {
        Long cacheItemKey = (Long) cache.get(subItemsItem);
        if (cacheItemKey == null) {
          cacheItemKey = InventorySubItemsRealmProxy.e(realm, subItemsItem, cache);
        }
        // Keys are appended in source order, so an item listed twice is linked twice with the same
        // key.
        subItemsOsList.l(cacheItemKey);
      }
    }

    // A null dictionary writes nothing. Otherwise each entry is put into the row's map.
    RealmDictionary<String> additionalInformationDictionary = object.realmGet$additionalInformation();
    if (additionalInformationDictionary != null) {
      OsMap additionalInformationOsMap = new OsMap(table.r(rowKey), columnInfo.q);
      for (Map.Entry entry : (Set<Map.Entry>) additionalInformationDictionary.r.entrySet()) {
        additionalInformationOsMap.m((String) entry.getKey(), (String) entry.getValue());
      }
    }
    // This is the same key stored in the cache for this object, which is what callers linking to
    // it use.
    return rowKey;
  }

  /** Inserts or overwrites the object in the realm and returns its row key. */
  public static long f(Realm realm, InventoryProcessDetail object, HashMap cache) {
    // As in e, a managed object from a realm with the same path returns its current row key and
    // nothing is written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.t.c.equals(realm.t.c)) {
        return proxy.realmGet$proxyState().c.N();
      }
    }
    final Table table = realm.B.g(InventoryProcessDetail.class);
    final long tableNativePtr = table.r;
    InventoryProcessDetailColumnInfo columnInfo = (InventoryProcessDetailColumnInfo) realm.B.d(InventoryProcessDetail.class);
    // A new row is created here just as in e. The differences from e are that null strings are
    // written as explicit nulls and that the list goes through the size comparison below.
    long rowKey = OsObject.createRow(table);
    cache.put(object, rowKey);
    Table.nativeSetLong(tableNativePtr, columnInfo.e, rowKey, object.realmGet$productId(), false);
    String realmGet$productCode = object.realmGet$productCode();
    if (realmGet$productCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, realmGet$productCode, false);
    } else {
      // A null productCode is written as an explicit null rather than skipped. The other string
      // columns below follow the same pattern.
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, object.realmGet$productBrandId(), false);
    String realmGet$productBrandName = object.realmGet$productBrandName();
    if (realmGet$productBrandName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, realmGet$productBrandName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
    }
    String realmGet$productName = object.realmGet$productName();
    if (realmGet$productName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, realmGet$productName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowKey, false);
    }
    Table.nativeSetFloat(tableNativePtr, columnInfo.j, rowKey, object.realmGet$count(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.k, rowKey, object.realmGet$currentStock(), false);
    String realmGet$alternateCode = object.realmGet$alternateCode();
    if (realmGet$alternateCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, rowKey, realmGet$alternateCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.l, rowKey, false);
    }
    String realmGet$productUpdatedAt = object.realmGet$productUpdatedAt();
    if (realmGet$productUpdatedAt != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.m, rowKey, realmGet$productUpdatedAt, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.m, rowKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.n, rowKey, object.realmGet$timestamp(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowKey, object.realmGet$checked(), false);
    // The row's list is opened before the comparison, because its a0() value decides between
    // writing in place and rebuilding.
    OsList subItemsOsList = new OsList(table.r(rowKey), columnInfo.p);
    RealmList<InventorySubItems> subItemsList = object.realmGet$subItems();
    if (subItemsList != null && subItemsList.size() == subItemsOsList.a0()) {
      // For lists of equal lengths, each element is set directly
      int objectCount = subItemsList.size();
      InventorySubItems subItemsItem;
      Long cacheItemKey;
      // The update clause runs after the body has read item i and its cached key, so an item with
      // no key yet is inserted through InventorySubItemsRealmProxy.f before its key is written at position i. The value
      // helper.ProxyHelper.setRowKeyAndNext returns becomes the next i, so it must move past i or the loop
      // never ends.
      for (int i = 0; i < objectCount; i = helper.ProxyHelper.setRowKeyAndNext(
          cacheItemKey == null ? Long.valueOf(InventorySubItemsRealmProxy.f(realm, subItemsItem, cache)) : cacheItemKey,
          subItemsOsList, i, i, 1)) {
        subItemsItem = subItemsList.get(i);
        cacheItemKey = (Long) cache.get(subItemsItem);
      }
    } else {
      // This branch handles both a null source list and a size mismatch. L() is called first, and
      // for a null list nothing else happens.
      subItemsOsList.L();
      if (subItemsList != null) {
        for (InventorySubItems subItemsItem : subItemsList) {
          Long cacheItemKey = (Long) cache.get(subItemsItem);
          if (cacheItemKey == null) {
            // Uncached items go through InventorySubItemsRealmProxy.f, not e, so sub-items get the
            // same null handling as this object.
            cacheItemKey = InventorySubItemsRealmProxy.f(realm, subItemsItem, cache);
          }
          subItemsOsList.l(cacheItemKey);
        }
      }
    }

    // The dictionary is written after the list. A null dictionary leaves the row's map as it is.
    RealmDictionary<String> additionalInformationDictionary = object.realmGet$additionalInformation();
    if (additionalInformationDictionary != null) {
      OsMap additionalInformationOsMap = new OsMap(table.r(rowKey), columnInfo.q);
      for (Map.Entry entry : (Set<Map.Entry>) additionalInformationDictionary.r.entrySet()) {
        additionalInformationOsMap.m((String) entry.getKey(), (String) entry.getValue());
      }
    }
    return rowKey;
  }

  /** Inserts or overwrites every object of the iterator that is not yet in the cache. */
  public static void g(Realm realm, Iterator objects, HashMap cache) {
    // The table, its pointer and the column info are looked up once and reused for every object in
    // the batch.
    final Table table = realm.B.g(InventoryProcessDetail.class);
    final long tableNativePtr = table.r;
    InventoryProcessDetailColumnInfo columnInfo = (InventoryProcessDetailColumnInfo) realm.B.d(InventoryProcessDetail.class);
    while (objects.hasNext()) {
      InventoryProcessDetail object = (InventoryProcessDetail) objects.next();
      // Objects already in the cache are skipped, whether they came from earlier in this batch or
      // from a recursive sub-item call sharing the cache. An iterator yielding [x, y, x] creates
      // two rows.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        // A managed object from a realm with the same path only has its existing row key recorded,
        // so later links to it resolve without a new row.
        if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.t.c.equals(realm.t.c)) {
          cache.put(object, proxy.realmGet$proxyState().c.N());
          continue;
        }
      }
      // From here on, each object is written exactly as in f, with explicit nulls and the same two
      // list branches.
      long rowKey = OsObject.createRow(table);
      cache.put(object, rowKey);
      Table.nativeSetLong(tableNativePtr, columnInfo.e, rowKey, object.realmGet$productId(), false);
      String realmGet$productCode = object.realmGet$productCode();
      if (realmGet$productCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowKey, realmGet$productCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, object.realmGet$productBrandId(), false);
      String realmGet$productBrandName = object.realmGet$productBrandName();
      if (realmGet$productBrandName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, rowKey, realmGet$productBrandName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowKey, false);
      }
      String realmGet$productName = object.realmGet$productName();
      if (realmGet$productName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, realmGet$productName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowKey, false);
      }
      Table.nativeSetFloat(tableNativePtr, columnInfo.j, rowKey, object.realmGet$count(), false);
      Table.nativeSetFloat(tableNativePtr, columnInfo.k, rowKey, object.realmGet$currentStock(), false);
      String realmGet$alternateCode = object.realmGet$alternateCode();
      if (realmGet$alternateCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.l, rowKey, realmGet$alternateCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowKey, false);
      }
      String realmGet$productUpdatedAt = object.realmGet$productUpdatedAt();
      if (realmGet$productUpdatedAt != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.m, rowKey, realmGet$productUpdatedAt, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.m, rowKey, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.n, rowKey, object.realmGet$timestamp(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowKey, object.realmGet$checked(), false);
      OsList subItemsOsList = new OsList(table.r(rowKey), columnInfo.p);
      RealmList<InventorySubItems> subItemsList = object.realmGet$subItems();
      if (subItemsList != null && subItemsList.size() == subItemsOsList.a0()) {
        // For lists of equal lengths, each element is set directly
        int objectCount = subItemsList.size();
        InventorySubItems subItemsItem;
        Long cacheItemKey;
        for (int i = 0; i < objectCount; i = helper.ProxyHelper.setRowKeyAndNext(
            cacheItemKey == null ? Long.valueOf(InventorySubItemsRealmProxy.f(realm, subItemsItem, cache)) : cacheItemKey,
            subItemsOsList, i, i, 1)) {
          subItemsItem = subItemsList.get(i);
          cacheItemKey = (Long) cache.get(subItemsItem);
        }
      } else {
        subItemsOsList.L();
        if (subItemsList != null) {
          for (InventorySubItems subItemsItem : subItemsList) {
            Long cacheItemKey = (Long) cache.get(subItemsItem);
            if (cacheItemKey == null) {
              cacheItemKey = InventorySubItemsRealmProxy.f(realm, subItemsItem, cache);
            }
            subItemsOsList.l(cacheItemKey);
          }
        }
      }

      RealmDictionary<String> additionalInformationDictionary = object.realmGet$additionalInformation();
      if (additionalInformationDictionary != null) {
        OsMap additionalInformationOsMap = new OsMap(table.r(rowKey), columnInfo.q);
        for (Map.Entry entry : (Set<Map.Entry>) additionalInformationDictionary.r.entrySet()) {
          additionalInformationOsMap.m((String) entry.getKey(), (String) entry.getValue());
        }
      }
    }
  }

  @Override
  public final ProxyState realmGet$proxyState() {
    return s;
  }

  @Override
  public final void realm$injectObjectContext() {
    // A second call keeps the first binding, because the state is built only once.
    if (s != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.A.get();
    // The column info and the four state values are all read from the same thread-local context
    // that c sets before constructing a proxy.
    this.r = (InventoryProcessDetailColumnInfo) objectContext.c;
    ProxyState<InventoryProcessDetail> proxyState = new ProxyState<InventoryProcessDetail>(this);
    s = proxyState;
    proxyState.e = objectContext.a;
    proxyState.c = objectContext.b;
    proxyState.f = objectContext.d;
    proxyState.g = objectContext.e;
  }

  @Override
  public final boolean equals(Object o) {
    // Two proxies are equal only when they are this exact class and match on realm path, x(),
    // version ID, table name and row key. Two proxies for the same row read at different versions
    // are not equal.
    if (this == o) return true;
    if (o == null) return false;
    if (InventoryProcessDetailRealmProxy.class != o.getClass()) return false;

    InventoryProcessDetailRealmProxy oProxy = (InventoryProcessDetailRealmProxy) o;

    BaseRealm realm = s.e;
    BaseRealm otherRealm = oProxy.s.e;
    String path = realm.t.c;
    String otherPath = otherRealm.t.c;
    // The null-aware comparison treats two null paths as equal and one null path as unequal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.x() != otherRealm.x()) {
      return false;
    }
    if (!realm.v.getVersionID().equals(otherRealm.v.getVersionID())) {
      return false;
    }

    // The table name comes from the row's table, so proxies of another model class stored under
    // another table are told apart even when their row keys match.
    String tableName = s.c.i().p();
    String otherTableName = oProxy.s.c.i().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return s.c.N() == oProxy.s.c.N();
  }

  @Override
  public final int hashCode() {
    // The hash uses only the path, table name and row key, all of which equals also compares.
    // Equal proxies therefore hash alike, even though the version is left out.
    String realmName = s.e.t.c;
    String tableName = s.c.i().p();
    long rowKey = s.c.N();

    // Example: with path hash P, table hash T and rowKey 5, the result is 31 * (31 * (31 * 17 + P)
    // + T) + 5.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR-ing its halves; a key of 5 contributes 5.
    result = 31 * result + (int) (rowKey ^ (rowKey >>> 32));
    return result;
  }

  @Override
  public final RealmDictionary<String> realmGet$additionalInformation() {
    // Each accessor calls s.e.c() before touching the row.
    s.e.c();
    // use the cached value if available
    if (u != null) {
      return u;
    } else {
      // The map wrapper is created once and cached in u, so repeated calls return the same
      // RealmDictionary instance.
      OsMap osMap = s.c.F(r.q, RealmFieldType.STRING_TO_STRING_MAP);
      u = new RealmDictionary<String>(s.e, osMap, String.class);
      return u;
    }
  }

  @Override
  public final String realmGet$alternateCode() {
    s.e.c();
    return s.c.z(r.l);
  }

  @Override
  public final boolean realmGet$checked() {
    s.e.c();
    return s.c.v(r.o);
  }

  @Override
  public final float realmGet$count() {
    s.e.c();
    return s.c.x(r.j);
  }

  @Override
  public final float realmGet$currentStock() {
    s.e.c();
    return s.c.x(r.k);
  }

  @Override
  public final RealmResults<InventoryProcess> realmGet$parent() {
    // Unlike the other getters, this one also calls s.c.o() before building the results.
    final BaseRealm realm = s.e;
    realm.c();
    s.c.o();
    if (v == null) {
      Row row = s.c;
      UncheckedRow uncheckedRow = (UncheckedRow) row;
      // The results are built once from InventoryProcess rows whose "details" link to this row,
      // and then cached in v.
      Table sourceTable = realm.q().g(InventoryProcess.class);
      v = new RealmResults<InventoryProcess>(realm,
          OsResults.createForBacklinks(realm.v, uncheckedRow, sourceTable, "details"), InventoryProcess.class, false);
    }
    return v;
  }

  @Override
  public final int realmGet$productBrandId() {
    s.e.c();
    // The column is read as a long and cast to int, so a stored value outside int range wraps. For
    // example, 2^32 + 7 reads as 7.
    return (int) s.c.y(r.g);
  }

  @Override
  public final String realmGet$productBrandName() {
    s.e.c();
    return s.c.z(r.h);
  }

  @Override
  public final String realmGet$productCode() {
    s.e.c();
    return s.c.z(r.f);
  }

  @Override
  public final int realmGet$productId() {
    s.e.c();
    return (int) s.c.y(r.e);
  }

  @Override
  public final String realmGet$productName() {
    s.e.c();
    return s.c.z(r.i);
  }

  @Override
  public final String realmGet$productUpdatedAt() {
    s.e.c();
    return s.c.z(r.m);
  }

  @Override
  public final RealmList<InventorySubItems> realmGet$subItems() {
    s.e.c();
    // use the cached value if available
    if (t != null) {
      return t;
    } else {
      // The list wrapper is cached in t, so callers that modify the list act on the same RealmList
      // instance.
      OsList osList = s.c.B(r.p);
      t = new RealmList<InventorySubItems>(s.e, osList, InventorySubItems.class);
      return t;
    }
  }

  @Override
  public final long realmGet$timestamp() {
    s.e.c();
    return s.c.y(r.n);
  }

  @Override
  public final void realmSet$additionalInformation(RealmDictionary<String> value) {
    ProxyState<InventoryProcessDetail> theState = this.s;
    // When s.b is set, the write is skipped if s.f is false or if s.g names this field. This gate
    // appears in every setter below.
    if (theState.b) {
      if (!theState.f) {
        return;
      }
      if (theState.g.contains("additionalInformation")) {
        return;
      }
    }

    this.s.e.c();
    OsMap map = this.s.c.F(r.q, RealmFieldType.STRING_TO_STRING_MAP);
    // A null value returns after the map is fetched and before map.a(), so the row's existing
    // entries stay in place.
    if (value == null) {
      return;
    }
    // map.a() runs before the new entries are put.
    map.a();
    for (Map.Entry entry : (Set<Map.Entry>) value.r.entrySet()) {
      map.m((String) entry.getKey(), (String) entry.getValue());
    }
  }

  @Override
  public final void realmSet$alternateCode(String value) {
    ProxyState<InventoryProcessDetail> theState = this.s;
    // When s.b is set, the value is written through the row's table with row.N() as the key, and
    // s.e.c() is not called.
    if (theState.b) {
      if (!theState.f) {
        return;
      }
      final Row row = theState.c;
      if (value == null) {
        // alternateCode rejects null in both branches, so a null never reaches the row.
        throw new IllegalArgumentException("Trying to set non-nullable field 'alternateCode' to null.");
      }
      row.i().I(r.l, row.N(), value);
      return;
    }

    theState.e.c();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'alternateCode' to null.");
    }
    this.s.c.e(r.l, value);
  }

  @Override
  public final void realmSet$checked(boolean value) {
    ProxyState<InventoryProcessDetail> theState = this.s;
    // checked has no null check because it is a primitive. Otherwise it follows the same two
    // branches as the String setters.
    if (theState.b) {
      if (!theState.f) {
        return;
      }
      final Row row = theState.c;
      row.i().B(r.o, row.N(), value);
      return;
    }

    theState.e.c();
    this.s.c.p(r.o, value);
  }

  @Override
  public final void realmSet$count(float value) {
    ProxyState<InventoryProcessDetail> theState = this.s;
    // The float setters write through E when s.b is set and through s.c.g otherwise.
    if (theState.b) {
      if (!theState.f) {
        return;
      }
      final Row row = theState.c;
      row.i().E(r.j, row.N(), value);
      return;
    }

    theState.e.c();
    this.s.c.g(r.j, value);
  }

  @Override
  public final void realmSet$currentStock(float value) {
    ProxyState<InventoryProcessDetail> theState = this.s;
    if (theState.b) {
      if (!theState.f) {
        return;
      }
      final Row row = theState.c;
      row.i().E(r.k, row.N(), value);
      return;
    }

    theState.e.c();
    this.s.c.g(r.k, value);
  }

  @Override
  public final void realmSet$productBrandId(int value) {
    ProxyState<InventoryProcessDetail> theState = this.s;
    // The int value is widened to long for G and C. productId and timestamp use the same calls.
    if (theState.b) {
      if (!theState.f) {
        return;
      }
      final Row row = theState.c;
      row.i().G(r.g, row.N(), value);
      return;
    }

    theState.e.c();
    this.s.c.C(r.g, value);
  }

  @Override
  public final void realmSet$productBrandName(String value) {
    ProxyState<InventoryProcessDetail> theState = this.s;
    if (theState.b) {
      if (!theState.f) {
        return;
      }
      final Row row = theState.c;
      // productBrandName, productCode and productName all throw IllegalArgumentException on null,
      // in either branch.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'productBrandName' to null.");
      }
      row.i().I(r.h, row.N(), value);
      return;
    }

    theState.e.c();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'productBrandName' to null.");
    }
    this.s.c.e(r.h, value);
  }

  @Override
  public final void realmSet$productCode(String value) {
    ProxyState<InventoryProcessDetail> theState = this.s;
    if (theState.b) {
      if (!theState.f) {
        return;
      }
      final Row row = theState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
      }
      row.i().I(r.f, row.N(), value);
      return;
    }

    theState.e.c();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'productCode' to null.");
    }
    this.s.c.e(r.f, value);
  }

  @Override
  public final void realmSet$productId(int value) {
    ProxyState<InventoryProcessDetail> theState = this.s;
    if (theState.b) {
      if (!theState.f) {
        return;
      }
      final Row row = theState.c;
      row.i().G(r.e, row.N(), value);
      return;
    }

    theState.e.c();
    this.s.c.C(r.e, value);
  }

  @Override
  public final void realmSet$productName(String value) {
    ProxyState<InventoryProcessDetail> theState = this.s;
    if (theState.b) {
      if (!theState.f) {
        return;
      }
      final Row row = theState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'productName' to null.");
      }
      row.i().I(r.i, row.N(), value);
      return;
    }

    theState.e.c();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'productName' to null.");
    }
    this.s.c.e(r.i, value);
  }

  @Override
  public final void realmSet$productUpdatedAt(String value) {
    ProxyState<InventoryProcessDetail> theState = this.s;
    if (theState.b) {
      if (!theState.f) {
        return;
      }
      final Row row = theState.c;
      // A null value writes an explicit null instead of throwing, through H when s.b is set and
      // through m otherwise.
      if (value == null) {
        row.i().H(r.m, row.N());
        return;
      }
      row.i().I(r.m, row.N(), value);
      return;
    }

    theState.e.c();
    if (value == null) {
      this.s.c.m(r.m);
      return;
    }
    this.s.c.e(r.m, value);
  }

  @Override
  public final void realmSet$subItems(RealmList<InventorySubItems> value) {
    ProxyState<InventoryProcessDetail> theState = this.s;
    // Only when s.b is set does the setter copy unmanaged items into the realm before linking
    // them.
    boolean underConstruction = theState.b;
    int i = 0;
    if (underConstruction) {
      if (!theState.f) {
        return;
      }
      if (theState.g.contains("subItems")) {
        return;
      }
      // Copy unmanaged items into the realm first
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) this.s.e;
        final RealmList<InventorySubItems> original = value;
        value = new RealmList<InventorySubItems>();
        for (InventorySubItems item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.P(item));
          }
        }
      }
    }

    this.s.e.c();
    // The row's current list is compared with the new value's size to choose between writing in
    // place and rebuilding.
    OsList links = this.s.c.B(r.p);
    if (value != null && value.size() == links.a0()) {
      // For lists of equal lengths, each element is set directly
      int objects = value.size();
      InventorySubItems linkedObject;
      // Each element's row is read through realmGet$proxyState, so every element must be a proxy
      // by this point. this.s.a runs on each element before it is linked, and the return value of
      // helper.ProxyHelper.setRowKeyAndNext becomes the next index.
      for (int index = 0; index < objects; index = helper.ProxyHelper.setRowKeyAndNext(
          ((RealmObjectProxy) linkedObject).realmGet$proxyState().c, links, index, index, 1)) {
        linkedObject = value.get(index);
        this.s.a(linkedObject);
      }
    } else {
      // On a size mismatch or a null value, L() runs first; a null value then returns, leaving
      // only that call's effect.
      links.L();
      if (value == null) {
        return;
      }
      int objects = value.size();
      InventorySubItems linkedObject;
      // Each element passes through s.a before its row key is added. addRowKeyAndNext returns the
      // next index, starting from the i declared at the top.
      for (; i < objects; i = helper.ProxyHelper.addRowKeyAndNext(
          ((RealmObjectProxy) linkedObject).realmGet$proxyState().c, links, i, 1)) {
        linkedObject = value.get(i);
        this.s.a(linkedObject);
      }
    }
  }

  @Override
  public final void realmSet$timestamp(long value) {
    ProxyState<InventoryProcessDetail> theState = this.s;
    if (theState.b) {
      if (!theState.f) {
        return;
      }
      final Row row = theState.c;
      row.i().G(r.n, row.N(), value);
      return;
    }

    theState.e.c();
    this.s.c.C(r.n, value);
  }

  @Override
  public final String toString() {
    // An object for which RealmObject.isValid is false prints a fixed text, and none of its fields
    // are read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("InventoryProcessDetail = proxy[");
    stringBuilder.append("{productId:");
    stringBuilder.append(realmGet$productId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{productCode:");
    stringBuilder.append(realmGet$productCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{productBrandId:");
    stringBuilder.append(realmGet$productBrandId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{productBrandName:");
    stringBuilder.append(realmGet$productBrandName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{productName:");
    stringBuilder.append(realmGet$productName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{count:");
    stringBuilder.append(realmGet$count());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{currentStock:");
    stringBuilder.append(realmGet$currentStock());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{alternateCode:");
    stringBuilder.append(realmGet$alternateCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{productUpdatedAt:");
    // productUpdatedAt is the nullable String field, so it is checked before being appended.
    stringBuilder.append(realmGet$productUpdatedAt() != null ? realmGet$productUpdatedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timestamp:");
    stringBuilder.append(realmGet$timestamp());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{checked:");
    stringBuilder.append(realmGet$checked());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subItems:");
    // Lists and dictionaries are shown only by their size; three sub-items print as
    // RealmList<InventorySubItems>[3].
    stringBuilder.append("RealmList<InventorySubItems>[").append(realmGet$subItems().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{additionalInformation:");
    // The dictionary size is read from its r map, the same map the copy methods iterate.
    stringBuilder.append("RealmDictionary<String>[").append(realmGet$additionalInformation().r.size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

}
