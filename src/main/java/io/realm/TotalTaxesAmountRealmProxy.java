/*
 * Maps the TotalTaxesAmountRealm model onto a Realm table of ten float columns, and subtotal is
 * the only one held as a nullable Float. The static block builds the table schema once.
 * copyOrUpdate, insert and insertOrUpdate turn an object into a row, and createDetachedCopy turns
 * a managed object back into a plain TotalTaxesAmountRealm. A proxy reaches its row through
 * proxyState, which b() fills once from the context returned by BaseRealm.A.get(), and through
 * columnInfo, whose slots e to n follow the schema's column order. equals and hashCode identify a
 * proxy by t.c, table name p() and row index N().
 */
package io.realm;

import com.dorsaren.makipos.data.model.TotalTaxesAmountRealm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

@SuppressWarnings("all")
public final class TotalTaxesAmountRealmProxy extends TotalTaxesAmountRealm
    implements RealmObjectProxy {

  /**
   * Filled by b() from the context; it stays null until then, and b() returns early once it is
   * set, so that set-up runs only once per proxy.
   */
  public ProxyState proxyState;
  /**
   * Slots e to n follow the order of the ten columns in the static block: subtotal uses e and
   * total uses n. b() takes the object from the context's c.
   */
  public TotalTaxesAmountRealmColumnInfo columnInfo;

  /**
   * Built once in the static block and shared by every instance.
   */
  public static final OsObjectSchemaInfo schemaInfo;

  // Schema of the TotalTaxesAmountRealm table: "subtotal" and nine more float columns
  static {
    // The first argument, 10, equals the number of c(...) calls below, and their order is the
    // order the columnInfo slots e to n follow.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(10, 0, "TotalTaxesAmountRealm", false);
    RealmFieldType type = RealmFieldType.FLOAT;
    // subtotal is the only column whose last flag is false. It is also the only boxed Float field,
    // so it is the only one with null branches in the accessors, the insert methods and toString.
    builder.c("subtotal", type, false, false);
    builder.c("subtotalIva", type, false, true);
    builder.c("subtotalNoObjIva", type, false, true);
    builder.c("subtotalExtIva", type, false, true);
    builder.c("subtotalWithoutTax", type, false, true);
    builder.c("ice", type, false, true);
    builder.c("iva", type, false, true);
    builder.c("irbpnr", type, false, true);
    builder.c("tip", type, false, true);
    builder.c("total", type, false, true);
    schemaInfo = builder.e();
  }

  public TotalTaxesAmountRealmProxy() {
    proxyState.c();
  }

  @Override
  public final ProxyState a() {
    return proxyState;
  }

  @Override
  public final void b() {
    if (proxyState != null) {
      return;
    }
    final d_2 context = (d_2) BaseRealm.A.get();
    columnInfo = (TotalTaxesAmountRealmColumnInfo) context.c;
    proxyState = new ProxyState(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  public static TotalTaxesAmountRealm copyOrUpdate(Realm realm, TotalTaxesAmountRealmColumnInfo columnInfo, TotalTaxesAmountRealm object, HashMap cache, Set flags) {
    // Plain model objects and frozen proxies skip this block and are always copied. An unfrozen
    // proxy that already has a realm is rejected when the two realms' s values differ, and is
    // returned unchanged when both realms have equal t.c strings.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().e != null) {
        BaseRealm otherRealm = proxy.a().e;
        if (otherRealm.s != realm.s) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.t.c.equals(realm.t.c)) {
          return object;
        }
      }
    }
    d_2 objectContext = (d_2) BaseRealm.A.get();
    // A cache hit returns the copy made earlier with the same cache, so an object reached twice
    // yields one row and one proxy.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (TotalTaxesAmountRealm) cachedRealmObject;
    }
    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
    TotalTaxesAmountRealm realmObject;
    if (cachedCopy != null) {
      realmObject = (TotalTaxesAmountRealm) cachedCopy;
    } else {
      // Values come from the source's getters in schema order, subtotal into e through total into
      // n. A null subtotal is passed to r unchanged.
      Table table = realm.B.g(TotalTaxesAmountRealm.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.r(columnInfo.e, object.realmGet$subtotal());
      builder.r(columnInfo.f, object.realmGet$subtotalIva());
      builder.r(columnInfo.g, object.realmGet$subtotalNoObjIva());
      builder.r(columnInfo.h, object.realmGet$subtotalExtIva());
      builder.r(columnInfo.i, object.realmGet$subtotalWithoutTax());
      builder.r(columnInfo.j, object.realmGet$ice());
      builder.r(columnInfo.k, object.realmGet$iva());
      builder.r(columnInfo.l, object.realmGet$irbpnr());
      builder.r(columnInfo.m, object.realmGet$tip());
      builder.r(columnInfo.n, object.realmGet$total());
      UncheckedRow row = builder.a0();
      // b(...) fills the context before the proxy is constructed and a() is called right after, so
      // the context holds this realm, row and column info while the proxy is created.
      d_2 rowContext = (d_2) BaseRealm.A.get();
      rowContext.b(realm, row, realm.B.d(TotalTaxesAmountRealm.class), false, Collections.emptyList());
      realmObject = new TotalTaxesAmountRealmProxy();
      rowContext.a();
      // Keyed by the source object, so later lookups with this cache return this proxy.
      cache.put(object, realmObject);
    }
    return realmObject;
  }

  /**
   * Returns null for a null input. The cache maps each managed object to a RealmObjectProxy.CacheData of (depth a, copy
   * b), so an object reached by several paths yields one shared copy.
   */
  public static TotalTaxesAmountRealm createDetachedCopy(TotalTaxesAmountRealm realmObject, int currentDepth, HashMap cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData cachedEntry = (RealmObjectProxy.CacheData) cache.get(realmObject);
    TotalTaxesAmountRealm unmanagedObject;
    // On the first visit a fresh plain object is registered at currentDepth before its fields are
    // filled.
    if (cachedEntry == null) {
      unmanagedObject = new TotalTaxesAmountRealm();
      cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
    } else {
      // Example: an entry stored at depth 2 is returned as it is when reached again at depth 2 or
      // 3. Reached at depth 1, the same object is reused, its minDepth drops to 1 and its fields
      // are copied again.
      if (currentDepth >= cachedEntry.minDepth) {
        return (TotalTaxesAmountRealm) cachedEntry.object;
      }
      unmanagedObject = (TotalTaxesAmountRealm) cachedEntry.object;
      cachedEntry.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().e;
    TotalTaxesAmountRealm unmanagedCopy = unmanagedObject;
    TotalTaxesAmountRealm realmSource = realmObject;
    // All ten values are read through the managed getters, so each read runs c() on the source's
    // proxyState.e. A null subtotal is copied as null.
    unmanagedCopy.realmSet$subtotal(realmSource.realmGet$subtotal());
    unmanagedCopy.realmSet$subtotalIva(realmSource.realmGet$subtotalIva());
    unmanagedCopy.realmSet$subtotalNoObjIva(realmSource.realmGet$subtotalNoObjIva());
    unmanagedCopy.realmSet$subtotalExtIva(realmSource.realmGet$subtotalExtIva());
    unmanagedCopy.realmSet$subtotalWithoutTax(realmSource.realmGet$subtotalWithoutTax());
    unmanagedCopy.realmSet$ice(realmSource.realmGet$ice());
    unmanagedCopy.realmSet$iva(realmSource.realmGet$iva());
    unmanagedCopy.realmSet$irbpnr(realmSource.realmGet$irbpnr());
    unmanagedCopy.realmSet$tip(realmSource.realmGet$tip());
    unmanagedCopy.realmSet$total(realmSource.realmGet$total());
    return unmanagedObject;
  }

  public static long insert(Realm realm, TotalTaxesAmountRealm object, HashMap cache) {
    // An unfrozen proxy whose realm has the same t.c as realm already has a row, and its N() is
    // returned without writing anything.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().e != null && ((RealmObjectProxy) object).a().e.t.c.equals(realm.t.c)) {
      return ((RealmObjectProxy) object).a().c.N();
    }
    RealmSchema schema = realm.B;
    Table table = schema.g(TotalTaxesAmountRealm.class);
    long tableNativePtr = table.r;
    TotalTaxesAmountRealmColumnInfo columnInfo = (TotalTaxesAmountRealmColumnInfo) schema.d(TotalTaxesAmountRealm.class);
    long rowIndex = OsObject.createRow(table);
    // The cache maps the object to its new row index as a boxed Long, while copyOrUpdate stores a
    // proxy there.
    cache.put(object, rowIndex);
    Float subtotal = object.realmGet$subtotal();
    // A null subtotal is skipped, so that column keeps the value the new row started with.
    if (subtotal != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.e, rowIndex, subtotal, false);
    }
    // The other nine getters return a primitive float, so each of these values is written
    // unconditionally.
    Table.nativeSetFloat(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$subtotalIva(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$subtotalNoObjIva(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$subtotalExtIva(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$subtotalWithoutTax(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$ice(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$iva(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$irbpnr(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$tip(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$total(), false);
    return rowIndex;
  }

  public static long insertOrUpdate(Realm realm, TotalTaxesAmountRealm object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().e != null && ((RealmObjectProxy) object).a().e.t.c.equals(realm.t.c)) {
      return ((RealmObjectProxy) object).a().c.N();
    }
    Table table = realm.B.g(TotalTaxesAmountRealm.class);
    long tableNativePtr = table.r;
    TotalTaxesAmountRealmColumnInfo columnInfo = (TotalTaxesAmountRealmColumnInfo) realm.B.d(TotalTaxesAmountRealm.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Float subtotal = object.realmGet$subtotal();
    // A null subtotal is written explicitly with nativeSetNull here, while insert leaves that cell
    // untouched.
    if (subtotal != null) {
      Table.nativeSetFloat(tableNativePtr, columnInfo.e, rowIndex, subtotal, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    Table.nativeSetFloat(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$subtotalIva(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$subtotalNoObjIva(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$subtotalExtIva(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$subtotalWithoutTax(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$ice(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$iva(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$irbpnr(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$tip(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$total(), false);
    return rowIndex;
  }

  @Override
  public Float realmGet$subtotal() {
    // c() on proxyState.e runs before every read and write in these accessors.
    proxyState.e.c();
    // G is checked first, so a null cell comes back as null instead of going through x and the
    // float cast.
    if (proxyState.c.G(columnInfo.e)) {
      return null;
    }
    return (float) proxyState.c.x(columnInfo.e);
  }

  @Override
  public void realmSet$subtotal(Float value) {
    // When b is set, the write goes through the row's table i() at index N(), and if f is clear
    // the value is dropped with no error. Otherwise the row itself is written after e.c().
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      // Null uses H on the table path and m on the direct path. A non-null value uses E and g in
      // the same places.
      if (value == null) {
        row.i().H(columnInfo.e, row.N());
        return;
      }
      row.i().E(columnInfo.e, row.N(), value);
      return;
    }
    proxyState.e.c();
    if (value == null) {
      proxyState.c.m(columnInfo.e);
      return;
    }
    proxyState.c.g(columnInfo.e, value);
  }

  @Override
  public float realmGet$subtotalIva() {
    proxyState.e.c();
    // There is no null check: the cell is read through x and narrowed with a float cast.
    return (float) proxyState.c.x(columnInfo.f);
  }

  @Override
  public void realmSet$subtotalIva(float value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      // Same two-path write as realmSet$subtotal, but with no null branch, since a primitive float
      // cannot be null.
      row.i().E(columnInfo.f, row.N(), value);
      return;
    }
    proxyState.e.c();
    proxyState.c.g(columnInfo.f, (value));
  }

  @Override
  public float realmGet$subtotalNoObjIva() {
    proxyState.e.c();
    return (float) proxyState.c.x(columnInfo.g);
  }

  @Override
  public void realmSet$subtotalNoObjIva(float value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      row.i().E(columnInfo.g, row.N(), value);
      return;
    }
    proxyState.e.c();
    proxyState.c.g(columnInfo.g, (value));
  }

  @Override
  public float realmGet$subtotalExtIva() {
    proxyState.e.c();
    return (float) proxyState.c.x(columnInfo.h);
  }

  @Override
  public void realmSet$subtotalExtIva(float value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      row.i().E(columnInfo.h, row.N(), value);
      return;
    }
    proxyState.e.c();
    proxyState.c.g(columnInfo.h, (value));
  }

  @Override
  public float realmGet$subtotalWithoutTax() {
    proxyState.e.c();
    // All nine float columns share this read and write pattern, and only the columnInfo slot
    // changes: i here for subtotalWithoutTax.
    return (float) proxyState.c.x(columnInfo.i);
  }

  @Override
  public void realmSet$subtotalWithoutTax(float value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      row.i().E(columnInfo.i, row.N(), value);
      return;
    }
    proxyState.e.c();
    proxyState.c.g(columnInfo.i, (value));
  }

  @Override
  public float realmGet$ice() {
    proxyState.e.c();
    return (float) proxyState.c.x(columnInfo.j);
  }

  @Override
  public void realmSet$ice(float value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      row.i().E(columnInfo.j, row.N(), value);
      return;
    }
    proxyState.e.c();
    proxyState.c.g(columnInfo.j, (value));
  }

  @Override
  public float realmGet$iva() {
    proxyState.e.c();
    // iva uses slot k. When columns change, keep each slot in step with the order in the static
    // block.
    return (float) proxyState.c.x(columnInfo.k);
  }

  @Override
  public void realmSet$iva(float value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      row.i().E(columnInfo.k, row.N(), value);
      return;
    }
    proxyState.e.c();
    proxyState.c.g(columnInfo.k, (value));
  }

  @Override
  public float realmGet$irbpnr() {
    proxyState.e.c();
    return (float) proxyState.c.x(columnInfo.l);
  }

  @Override
  public void realmSet$irbpnr(float value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      row.i().E(columnInfo.l, row.N(), value);
      return;
    }
    proxyState.e.c();
    proxyState.c.g(columnInfo.l, (value));
  }

  @Override
  public float realmGet$tip() {
    proxyState.e.c();
    return (float) proxyState.c.x(columnInfo.m);
  }

  @Override
  public void realmSet$tip(float value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      row.i().E(columnInfo.m, row.N(), value);
      return;
    }
    proxyState.e.c();
    proxyState.c.g(columnInfo.m, (value));
  }

  @Override
  public float realmGet$total() {
    proxyState.e.c();
    // total uses slot n, the last of the ten.
    return (float) proxyState.c.x(columnInfo.n);
  }

  @Override
  public void realmSet$total(float value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      row.i().E(columnInfo.n, row.N(), value);
      return;
    }
    proxyState.e.c();
    proxyState.c.g(columnInfo.n, (value));
  }

  @Override
  public String toString() {
    // An object that fails RealmObject.isValid prints "Invalid object" and no field is read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("TotalTaxesAmountRealm = proxy[");
    stringBuilder.append("{subtotal:");
    // realmGet$subtotal is called twice, so c() runs twice for this field, and null prints as the
    // text null, as in {subtotal:null},{subtotalIva:1.5}.
    stringBuilder.append(realmGet$subtotal() != null ? realmGet$subtotal() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subtotalIva:");
    stringBuilder.append(realmGet$subtotalIva());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subtotalNoObjIva:");
    stringBuilder.append(realmGet$subtotalNoObjIva());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subtotalExtIva:");
    stringBuilder.append(realmGet$subtotalExtIva());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subtotalWithoutTax:");
    stringBuilder.append(realmGet$subtotalWithoutTax());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ice:");
    stringBuilder.append(realmGet$ice());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{iva:");
    stringBuilder.append(realmGet$iva());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{irbpnr:");
    stringBuilder.append(realmGet$irbpnr());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tip:");
    stringBuilder.append(realmGet$tip());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{total:");
    stringBuilder.append(realmGet$total());
    stringBuilder.append("}");
    // The result has the shape TotalTaxesAmountRealm = proxy[{subtotal:...},...,{total:...}], with
    // fields in schema order and commas only between them.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Because classes are compared with getClass(), only another TotalTaxesAmountRealmProxy can be
    // equal. A plain TotalTaxesAmountRealm with the same values never is.
    if (o == null || getClass() != o.getClass()) return false;

    TotalTaxesAmountRealmProxy aTotalTaxesAmountRealm = (TotalTaxesAmountRealmProxy)o;

    BaseRealm realm = proxyState.e;
    BaseRealm otherRealm = aTotalTaxesAmountRealm.proxyState.e;
    String path = realm.t.c;
    String otherPath = otherRealm.t.c;
    // Two null path strings count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Both realms must also give the same x() and equal getVersionID() from their v. Rows from
    // realms whose version IDs differ are unequal even with the same path, table and index.
    if (realm.x() != otherRealm.x()) return false;
    if (!realm.v.getVersionID().equals(otherRealm.v.getVersionID())) return false;

    String tableName = proxyState.c.i().p();
    String otherTableName = aTotalTaxesAmountRealm.proxyState.c.i().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The last check is that the row indexes N() match.
    if (proxyState.c.N() != aTotalTaxesAmountRealm.proxyState.c.N()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.e.t.c;
    String tableName = proxyState.c.i().p();
    long rowIndex = proxyState.c.N();

    // Mixes t.c, table name p() and row index with 17 and 31. equals requires all three to match,
    // so equal proxies always hash alike.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int. For rowIndex 5 this adds 5. For 2^32 + 3, (2^32 + 3) ^ 1
    // = 2^32 + 2, which casts to 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
