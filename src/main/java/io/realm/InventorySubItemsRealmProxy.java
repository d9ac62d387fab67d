/*
 * Maps the InventorySubItems model onto a Realm table: a static schema with five stored columns
 * and a computed "parent" backlink, instance accessors that read and write the bound row through
 * the proxy state, and static helpers that move objects into and out of a Realm. Objects go in
 * through c (via OsObjectBuilder), e (insert that refuses an existing id), or f and g
 * (insert-or-update for one object or an iterator). d goes the other way and builds detached
 * copies. Every static helper shares a caller-supplied cache keyed by source object, so each
 * source is written once per call and a conversion entry reached twice is refused. Accessors use
 * the fields r and s, which only b() assigns from the thread's object context.
 */
package io.realm;

import com.dorsaren.makipos.data.model.InventoryProcessDetail;
import com.dorsaren.makipos.data.model.InventoryProcessDetailConversion;
import com.dorsaren.makipos.data.model.InventorySubItems;


import io.realm.internal.OsList;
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
import java.util.Set;

public final class InventorySubItemsRealmProxy extends InventorySubItems
    implements RealmObjectProxy {

  /**
   * Schema description built once in the static block: table "InventorySubItems", its five stored
   * columns and the computed backlink.
   */
  public static final OsObjectSchemaInfo v;

  /**
   * Column keys of the bound table. The accessors pair its fields e, f, g, h and i with id,
   * location, quantity, showConversion and conversions. Assigned in b().
   */
  public InventorySubItemsColumnInfo r;
  /**
   * Per-instance state. s.e is used as the realm and s.c as the row; b() copies both from the
   * thread's object context.
   */
  public ProxyState<InventorySubItems> s;
  /**
   * Wrapper over the row's conversions OsList, created on first access by realmGet$conversions and
   * returned as is afterwards.
   */
  public RealmList<InventoryProcessDetailConversion> t;
  /**
   * Backlink results for "parent", created on first access and reused afterwards.
   */
  public RealmResults<InventoryProcessDetail> u;

  static {
    // The counts 5 and 1 match the five columns declared below (four scalars and one list) and the
    // single backlink added after them.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, 1, "InventorySubItems", false);
    // id acts as the primary key: every insert helper below finds or creates rows by this value
    // through columnInfo.e.
    builder.c("id", RealmFieldType.INTEGER, true, true);
    builder.c("location", RealmFieldType.STRING, false, false);
    builder.c("quantity", RealmFieldType.FLOAT, false, true);
    builder.c("showConversion", RealmFieldType.BOOLEAN, false, true);
    // List of InventoryProcessDetailConversion. The copy helpers create its elements as embedded
    // rows owned by this row, which is why each helper refuses an element that the cache already
    // holds.
    builder.b("conversions", RealmFieldType.LIST, "InventoryProcessDetailConversion");
    // Backlink "parent" from InventoryProcessDetail.subItems, appended as a computed property
    long parentProperty = Property.nativeCreateComputedLinkProperty("parent",
        "InventoryProcessDetail", "subItems");
    // The backlink handle is stored in the builder's array f at position b, and b is then moved
    // past it. This has to happen before e() builds the schema info on the next line.
    int position = builder.b;
    ((long[]) builder.f)[position] = parentProperty;
    builder.b = position + 1;
    v = builder.e();
  }

  public InventorySubItemsRealmProxy() {
    s.c();
  }

  /**
   * Copies object into realm and returns a managed InventorySubItems. A non-frozen managed object
   * with the same t.c value is returned uncopied, and one from another thread throws. With update
   * true it looks for a row with the same id; if none exists it falls back to creating a new row,
   * as with update false. The cache maps each source to its copy, so a source reached twice yields
   * one copy. Conversion elements are always recreated as new embedded rows, each filled by
   * InventoryProcessDetailConversionRealmProxy.g.
   */
  public static InventorySubItems c(Realm realm, InventorySubItemsColumnInfo columnInfo,
      InventorySubItems object, boolean update, HashMap cache,
      Set flags) {
    // Frozen objects skip this shortcut and are copied as if unmanaged.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().e != null) {
        final BaseRealm otherRealm = proxy.a().e;
        if (otherRealm.s != realm.s) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.t.c.equals(realm.t.c)) {
          return object;
        }
      }
    }
    ThreadLocal contextHolder = BaseRealm.A;
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
    // A source already copied during the same call tree returns its earlier copy, so both
    // references point at one managed object.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (InventorySubItems) cachedRealmObject;
    }

    // i is the index for whichever conversions loop runs. Only one of the two loops runs per call,
    // so it starts at 0 in each case.
    int i = 0;
    InventorySubItemsRealmProxy proxyObject = null;
    InventorySubItems realmObject;
    if (update) {
      Table table = realm.B.g(InventorySubItems.class);
      long pkColumnIndex = columnInfo.e;
      long id = object.realmGet$id();
      long rowIndex = Table.nativeFindFirstInt(table.r, pkColumnIndex, id);
      // No row carries this id. update is turned off so the create branch below runs instead of an
      // overwrite.
      if (rowIndex == -1L) {
        proxyObject = null;
        realmObject = null;
        update = false;
      } else {
        // The proxy is constructed between objectContext.b and objectContext.a, with a() in
        // finally so it runs even if construction throws. The context is what the proxy's b()
        // copies its realm, row and column info from.
        try {
          objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
          proxyObject = new InventorySubItemsRealmProxy();
          cache.put(object, proxyObject);
        } finally {
          objectContext.a();
        }
        realmObject = proxyObject;
      }
    } else {
      realmObject = proxyObject;
    }

    // Update path: writes the four scalar values of object into the matched row through an
    // OsObjectBuilder, rebuilds conversions on that row's list, and ends with builder.c0().
    if (update) {
      Table table = realm.B.g(InventorySubItems.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.B(columnInfo.e, object.realmGet$id());
      builder.P(columnInfo.f, object.realmGet$location());
      builder.r(columnInfo.g, object.realmGet$quantity());
      builder.k(columnInfo.h, object.realmGet$showConversion());
      RealmList<InventoryProcessDetailConversion> conversionsList = object.realmGet$conversions();
      if (conversionsList != null) {
        RealmList<InventoryProcessDetailConversion> conversionsRealmList = new RealmList<InventoryProcessDetailConversion>();
        // proxyObject is non-null here, because update stays true only when a row was found and
        // its proxy was built above.
        OsList conversionsOsList = proxyObject.realmGet$conversions().s.b;
        conversionsOsList.r();
        for (; i < conversionsList.size(); i++) {
          InventoryProcessDetailConversion conversionsItem = conversionsList.get(i);
          InventoryProcessDetailConversion cacheconversions = (InventoryProcessDetailConversion) cache.get(conversionsItem);
          if (cacheconversions != null) {
            // The cache already holds this element, so it was copied under another parent. An
            // embedded object may have only one parent, so the copy is refused.
            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheconversions.toString()");
          }
          // Each source element gets a new embedded row whose key comes from o(). The row is
          // wrapped by the conversion proxy's f, cached, and then filled from the source element
          // by g.
          long embeddedKey = conversionsOsList.o();
          InventoryProcessDetailConversionRealmProxy conversionProxy = InventoryProcessDetailConversionRealmProxy.f(realm, realm.B.g(InventoryProcessDetailConversion.class).r(embeddedKey));
          cache.put(conversionsItem, conversionProxy);
          conversionsRealmList.add(conversionProxy);
          new HashMap<>();
          InventoryProcessDetailConversionRealmProxy.g(realm, conversionsItem, conversionProxy, Collections.EMPTY_SET);
        }
      } else {
        // A null source list still gets an empty list column in the builder.
        helper.ProxyHelper.addEmptyObjectList(builder, columnInfo.i);
      }
      builder.c0();
    } else {
      // Create path: a new row is built from the scalar values, a proxy is bound to it, and the
      // conversion elements are added one by one.
      RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
      if (cachedCopy != null) {
        realmObject = (InventorySubItems) cachedCopy;
      } else {
        Table table = realm.B.g(InventorySubItems.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.B(columnInfo.e, object.realmGet$id());
        builder.P(columnInfo.f, object.realmGet$location());
        builder.r(columnInfo.g, object.realmGet$quantity());
        builder.k(columnInfo.h, object.realmGet$showConversion());
        // a0() yields the new row. The proxy is bound to it through the thread context, using the
        // schema's column info for InventorySubItems.
        UncheckedRow row = builder.a0();
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) contextHolder.get();
        RealmSchema schema = realm.B;
        context.b(realm, row, schema.d(InventorySubItems.class), false, Collections.emptyList());
        InventorySubItemsRealmProxy newProxy = new InventorySubItemsRealmProxy();
        realmObject = newProxy;
        context.a();
        cache.put(object, realmObject);
        RealmList<InventoryProcessDetailConversion> conversionsList = object.realmGet$conversions();
        if (conversionsList != null) {
          // Unlike the update path, a null source list here leaves the new row's list as it was
          // created. A non-null list is cleared and refilled with fresh embedded rows.
          RealmList<InventoryProcessDetailConversion> conversionsRealmList = newProxy.realmGet$conversions();
          conversionsRealmList.clear();
          for (; i < conversionsList.size(); i++) {
            InventoryProcessDetailConversion conversionsItem = conversionsList.get(i);
            InventoryProcessDetailConversion cacheconversions = (InventoryProcessDetailConversion) cache.get(conversionsItem);
            if (cacheconversions != null) {
              throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheconversions.toString()");
            }
            long embeddedKey = conversionsRealmList.s.b.o();
            InventoryProcessDetailConversionRealmProxy conversionProxy = InventoryProcessDetailConversionRealmProxy.f(realm, schema.g(InventoryProcessDetailConversion.class).r(embeddedKey));
            cache.put(conversionsItem, conversionProxy);
            new HashMap<>();
            InventoryProcessDetailConversionRealmProxy.g(realm, conversionsItem, conversionProxy, Collections.EMPTY_SET);
          }
        }
      }
    }

    return realmObject;
  }

  /**
   * Builds a detached copy of a managed object, with conversions copied at currentDepth + 1. The
   * cache records each object with the lowest depth it was reached at. An object already copied at
   * an equal or lower depth is returned as is. One reached again at a lower depth is refilled in
   * place, so its children are copied from the new depth. Example: first reached at depth 3, later
   * at depth 1, so minDepth becomes 1 and all fields are written again.
   */
  public static InventorySubItems d(InventorySubItems realmObject,
      int currentDepth, HashMap cache) {
    // A null input gives null. The depth test cannot exceed the int range, so only null returns
    // here.
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    // Check if object is already cached
    RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    InventorySubItems unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new InventorySubItems();
      cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      RealmModel cachedModel = cachedObject.object;
      if (currentDepth >= cachedObject.minDepth) {
        return (InventorySubItems) cachedModel;
      } else {
        unmanagedObject = (InventorySubItems) cachedModel;
        cachedObject.minDepth = currentDepth;
      }
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().e;
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$location(realmObject.realmGet$location());
    unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());
    unmanagedObject.realmSet$showConversion(realmObject.realmGet$showConversion());

    // Deep copy of conversions
    if (currentDepth == Integer.MAX_VALUE) {
      unmanagedObject.realmSet$conversions(null);
    } else {
      RealmList<InventoryProcessDetailConversion> managedconversionsList = realmObject.realmGet$conversions();
      RealmList<InventoryProcessDetailConversion> unmanagedconversionsList = new RealmList<InventoryProcessDetailConversion>();
      unmanagedObject.realmSet$conversions(unmanagedconversionsList);
      int nextDepth = currentDepth + 1;
      // Each managed element is copied by the conversion proxy's d at nextDepth, sharing this
      // cache so repeated elements map to one copy.
      int size = managedconversionsList.size();
      for (int i = 0; i < size; i++) {
        unmanagedconversionsList.add(InventoryProcessDetailConversionRealmProxy.d(managedconversionsList.get(i), nextDepth, cache));
      }
    }
    return unmanagedObject;
  }

  /**
   * Insert-only write of one object through native table calls; returns the new row key. A
   * non-frozen object already managed under the same t.c value returns its own row key. An
   * existing row with the same id is reported through Table.J, and the method goes no further. A
   * null location is left unset rather than written as null. Each conversion becomes an embedded
   * row with every field set here.
   */
  public static long e(Realm realm, InventorySubItems object,
      HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().e != null && proxy.a().e.t.c.equals(realm.t.c)) {
        return proxy.a().c.N();
      }
    }
    RealmSchema schema = realm.B;
    Table table = schema.g(InventorySubItems.class);
    long tableNativePtr = table.r;
    InventorySubItemsColumnInfo columnInfo = (InventorySubItemsColumnInfo) schema.d(InventorySubItems.class);
    long pkColumnIndex = columnInfo.e;
    Long primaryKeyValue = object.realmGet$id();
    if (Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id()) != -1L) {
      // Reports the duplicate primary key
      Table.J(primaryKeyValue);
      throw null;
    }
    // Here the cache stores row keys as Long, not proxies. The element checks below cast cache
    // values to Long for that reason.
    long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
    cache.put(object, rowIndex);
    String realmGet$location = object.realmGet$location();
    if (realmGet$location != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$location, false);
    }
    Table.nativeSetFloat(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$quantity(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$showConversion(), false);

    RealmList<InventoryProcessDetailConversion> conversionsList = object.realmGet$conversions();
    if (conversionsList != null) {
      new OsList(table.r(rowIndex), columnInfo.i);
      for (InventoryProcessDetailConversion conversionsItem : conversionsList) {
        Long cacheItemIndexconversions = (Long) cache.get(conversionsItem);
        if (cacheItemIndexconversions != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
              + cacheItemIndexconversions.toString());
        }
        long conversionsColumnIndex = columnInfo.i;
        OsObjectSchemaInfo conversionSchemaInfo = InventoryProcessDetailConversionRealmProxy.t;
        long conversionTableNativePtr = schema.g(InventoryProcessDetailConversion.class).r;
        InventoryProcessDetailConversionColumnInfo conversionColumnInfo = (InventoryProcessDetailConversionColumnInfo) schema.d(InventoryProcessDetailConversion.class);
        // A new embedded row is created under this row's conversions column. Its key is cached so
        // that the same element appearing again is refused. Null strings are left unset.
        long embeddedKey = OsObject.createEmbeddedObject(table, rowIndex, conversionsColumnIndex);
        cache.put(conversionsItem, embeddedKey);
        Table.nativeSetLong(conversionTableNativePtr, conversionColumnInfo.e, embeddedKey, conversionsItem.realmGet$conversionId(), false);
        String realmGet$conversionName = conversionsItem.realmGet$conversionName();
        if (realmGet$conversionName != null) {
          Table.nativeSetString(conversionTableNativePtr, conversionColumnInfo.f, embeddedKey, realmGet$conversionName, false);
        }
        String realmGet$conversionCode = conversionsItem.realmGet$conversionCode();
        if (realmGet$conversionCode != null) {
          Table.nativeSetString(conversionTableNativePtr, conversionColumnInfo.g, embeddedKey, realmGet$conversionCode, false);
        }
        Table.nativeSetFloat(conversionTableNativePtr, conversionColumnInfo.h, embeddedKey, conversionsItem.realmGet$conversionQuantity(), false);
        Table.nativeSetFloat(conversionTableNativePtr, conversionColumnInfo.i, embeddedKey, conversionsItem.realmGet$quantity(), false);
      }
    }
    return rowIndex;
  }

  /**
   * Insert-or-update of one object. The row is found by id and created only when missing. A null
   * location is written as null so an updated row keeps no old value. L() is called on the row's
   * list before each element is written through the conversion proxy's e, which receives this row
   * key and column.
   */
  public static long f(Realm realm, InventorySubItems object,
      HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().e != null && proxy.a().e.t.c.equals(realm.t.c)) {
        return proxy.a().c.N();
      }
    }
    Table table = realm.B.g(InventorySubItems.class);
    long tableNativePtr = table.r;
    InventorySubItemsColumnInfo columnInfo = (InventorySubItemsColumnInfo) realm.B.d(InventorySubItems.class);
    long pkColumnIndex = columnInfo.e;
    object.realmGet$id();
    // -1 means no row has this id yet.
    long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
    }
    cache.put(object, rowIndex);
    String realmGet$location = object.realmGet$location();
    if (realmGet$location != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$location, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    Table.nativeSetFloat(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$quantity(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$showConversion(), false);

    OsList conversionsOsList = new OsList(table.r(rowIndex), columnInfo.i);
    RealmList<InventoryProcessDetailConversion> conversionsList = object.realmGet$conversions();
    conversionsOsList.L();
    if (conversionsList != null) {
      for (InventoryProcessDetailConversion conversionsItem : conversionsList) {
        Long cacheItemIndexconversions = (Long) cache.get(conversionsItem);
        if (cacheItemIndexconversions != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
              + cacheItemIndexconversions.toString());
        }
        InventoryProcessDetailConversionRealmProxy.e(realm, table, columnInfo.i, rowIndex, conversionsItem, cache);
      }
    }

    return rowIndex;
  }

  /**
   * Applies the same per-object logic as f to each object of an iterator, resolving the table and
   * column info once for all of them. Objects already in the cache are skipped, so an object
   * listed twice is written once. Two distinct objects with the same id both resolve to one row,
   * and the later one's values remain.
   */
  public static void g(Realm realm, Iterator objects,
      HashMap cache) {
    Table table = realm.B.g(InventorySubItems.class);
    long tableNativePtr = table.r;
    InventorySubItemsColumnInfo columnInfo = (InventorySubItemsColumnInfo) realm.B.d(InventorySubItems.class);
    long pkColumnIndex = columnInfo.e;
    while (objects.hasNext()) {
      InventorySubItems object = (InventorySubItems) objects.next();
      if (!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          // A non-frozen object already managed under the same t.c value only records its row key;
          // none of its fields are rewritten.
          if (proxy.a().e != null && proxy.a().e.t.c.equals(realm.t.c)) {
            cache.put(object, proxy.a().c.N());
            continue;
          }
        }
        object.realmGet$id();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$location = object.realmGet$location();
        if (realmGet$location != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$location, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$quantity(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$showConversion(), false);

        OsList conversionsOsList = new OsList(table.r(rowIndex), columnInfo.i);
        RealmList<InventoryProcessDetailConversion> conversionsList = object.realmGet$conversions();
        conversionsOsList.L();
        if (conversionsList != null) {
          for (InventoryProcessDetailConversion conversionsItem : conversionsList) {
            Long cacheItemIndexconversions = (Long) cache.get(conversionsItem);
            if (cacheItemIndexconversions != null) {
              throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                  + cacheItemIndexconversions.toString());
            }
            InventoryProcessDetailConversionRealmProxy.e(realm, table, columnInfo.i, rowIndex, conversionsItem, cache);
          }
        }

      }
    }
  }

  @Override
  public final ProxyState a() {
    return s;
  }

  @Override
  public final void b() {
    if (s != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.A.get();
    r = (InventorySubItemsColumnInfo) context.c;
    ProxyState<InventorySubItems> state = new ProxyState<InventorySubItems>(this);
    s = state;
    state.e = context.a;
    state.c = context.b;
    state.f = context.d;
    state.g = context.e;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    InventorySubItemsRealmProxy aInventorySubItems = (InventorySubItemsRealmProxy) o;

    BaseRealm realm = s.e;
    BaseRealm otherRealm = aInventorySubItems.s.e;
    String path = realm.t.c;
    String otherPath = otherRealm.t.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.x() != otherRealm.x()) return false;
    if (!realm.v.getVersionID().equals(otherRealm.v.getVersionID())) return false;

    String tableName = s.c.i().p();
    String otherTableName = aInventorySubItems.s.c.i().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return s.c.N() == aInventorySubItems.s.c.N();
  }

  @Override
  public final int hashCode() {
    String realmName = s.e.t.c;
    String tableName = s.c.i().p();
    long rowIndex = s.c.N();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final RealmList<InventoryProcessDetailConversion> realmGet$conversions() {
    s.e.c();
    if (t != null) {
      return t;
    }
    OsList osList = s.c.B(r.i);
    t = new RealmList<InventoryProcessDetailConversion>(s.e, osList, InventoryProcessDetailConversion.class);
    return t;
  }

  @Override
  @SuppressWarnings("cast")
  public final long realmGet$id() {
    s.e.c();
    return (long) s.c.y(r.e);
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$location() {
    s.e.c();
    return (java.lang.String) s.c.z(r.f);
  }

  @Override
  public final RealmResults<InventoryProcessDetail> realmGet$parent() {
    final BaseRealm realm = s.e;
    realm.c();
    s.c.o();
    if (u == null) {
      Row row = s.c;
      UncheckedRow uncheckedRow = (UncheckedRow) row;
      Table table = realm.q().g(InventoryProcessDetail.class);
      u = new RealmResults<InventoryProcessDetail>(realm, OsResults.d(realm.v, uncheckedRow, table, "subItems"), InventoryProcessDetail.class, false);
    }
    return u;
  }

  @Override
  @SuppressWarnings("cast")
  public final float realmGet$quantity() {
    s.e.c();
    return (float) s.c.x(r.g);
  }

  @Override
  @SuppressWarnings("cast")
  public final boolean realmGet$showConversion() {
    s.e.c();
    return (boolean) s.c.v(r.h);
  }

  @Override
  public final void realmSet$conversions(RealmList<InventoryProcessDetailConversion> value) {
    if (s.b) {
      if (!s.f) {
        return;
      }
      if (s.g.contains("conversions")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) s.e;
        final RealmList<InventoryProcessDetailConversion> original = value;
        value = new RealmList<InventoryProcessDetailConversion>();
        final Iterator<InventoryProcessDetailConversion> it = original.iterator();
        while (it.hasNext()) {
          InventoryProcessDetailConversion item = it.next();
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.N(item));
          }
        }
      }
    }

    s.e.c();
    OsList osList = s.c.B(r.i);
    if (value != null && value.size() == osList.a0()) {
      // For lists of equal lengths, each element is set in place
      int objects = value.size();
      for (int i = 0; i < objects; ) {
        InventoryProcessDetailConversion linkedObject = value.get(i);
        s.a(linkedObject);
        i = helper.ProxyHelper.setRowKeyAndNext(((RealmObjectProxy) linkedObject).a().c, osList, i, i, 1);
      }
    } else {
      osList.L();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; ) {
        InventoryProcessDetailConversion linkedObject = value.get(i);
        s.a(linkedObject);
        i = helper.ProxyHelper.addRowKeyAndNext(((RealmObjectProxy) linkedObject).a().c, osList, i, 1);
      }
    }
  }

  @Override
  public final void realmSet$id(long value) {
    if (s.b) {
      // Ignored while the object is under construction.
      return;
    }
    throw helper.ProxyHelper.primaryKeyChangeError(s.e, "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public final void realmSet$location(String value) {
    if (s.b) {
      if (s.f) {
        final Row row = s.c;
        if (value == null) {
          row.i().H(r.f, row.N());
          return;
        }
        row.i().I(r.f, row.N(), value);
        return;
      }
      return;
    }
    s.e.c();
    if (value == null) {
      s.c.m(r.f);
      return;
    }
    s.c.e(r.f, value);
  }

  @Override
  public final void realmSet$quantity(float value) {
    if (s.b) {
      if (s.f) {
        final Row row = s.c;
        row.i().E(r.g, row.N(), value);
        return;
      }
      return;
    }
    s.e.c();
    s.c.g(r.g, value);
  }

  @Override
  public final void realmSet$showConversion(boolean value) {
    if (s.b) {
      if (s.f) {
        final Row row = s.c;
        row.i().B(r.h, row.N(), value);
        return;
      }
      return;
    }
    s.e.c();
    s.c.p(r.h, value);
  }

  @Override
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("InventorySubItems = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{location:");
    stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{quantity:");
    stringBuilder.append(realmGet$quantity());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{showConversion:");
    stringBuilder.append(realmGet$showConversion());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{conversions:");
    stringBuilder.append("RealmList<InventoryProcessDetailConversion>[").append(realmGet$conversions().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
