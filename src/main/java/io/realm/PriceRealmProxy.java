/*
 * Maps the PriceRealm model onto a Realm table row and copies object graphs between unmanaged and
 * managed form. Accessors read and write columns through the row held in proxyState, using column
 * keys from columnInfo, and both fields are filled by b() from the thread-local context in
 * BaseRealm.A. copyOrUpdate, insert and insertOrUpdate turn unmanaged objects into rows, and
 * createDetachedCopy turns rows back into plain objects. Every copy path shares a caller-supplied
 * cache keyed by the source object. That cache lets the self-referencing units list and shared
 * range items resolve to one target, and it makes a second parent for an embedded commission fail.
 */
package io.realm;

import com.dorsaren.makipos.data.model.CommissionRealm;
import com.dorsaren.makipos.data.model.PriceRealm;
import com.dorsaren.makipos.data.model.RangeRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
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
 * Proxy subclass whose overridden accessors replace plain field access with row reads and writes.
 * Each instance stays inert until b() has bound it to a context.
 */
@SuppressWarnings("all")
public final class PriceRealmProxy extends PriceRealm
  implements RealmObjectProxy{

  /**
   * Schema that the static block builds and that the Realm table for PriceRealm is expected to
   * match.
   */
  public static final OsObjectSchemaInfo expectedSchemaInfo;
  /**
   * The accessors use columnInfo keys e through l for id, price, discount, ranges, units,
   * quantity, wholeSalePrice and commission. rangesList and unitsList cache the RealmList wrappers
   * after the first get.
   */
  public PriceRealmColumnInfo columnInfo;public ProxyState proxyState;public RealmList rangesList;public RealmList unitsList;

  static {
    // Declares eight properties: five scalar columns, two list links and one object link. The
    // units list points back to PriceRealm itself, which makes every copy path below recursive.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(8, 0, "PriceRealm", false);
    builder.c("id", RealmFieldType.STRING, false, false);
    RealmFieldType floatType = RealmFieldType.FLOAT;
    builder.c("price", floatType, false, true);
    builder.c("discount", floatType, false, true);
    RealmFieldType listType = RealmFieldType.LIST;
    builder.b("ranges", listType, "RangeRealm");
    builder.b("units", listType, "PriceRealm");
    builder.c("quantity", floatType, false, true);
    builder.c("wholeSalePrice", floatType, false, true);
    builder.b("commission", RealmFieldType.OBJECT, "CommissionRealm");
    expectedSchemaInfo = builder.e();
  }

  public PriceRealmProxy() {
    proxyState.c();
  }

  /**
   * Binds the proxy once. The early return on a non-null proxyState makes repeated calls harmless.
   * Column info and the proxy state's fields are taken from the context currently stored in
   * BaseRealm.A, so that context must be filled before this runs.
   */
  @Override
  public final void b() {
    if (this.proxyState != null) {
      return;
    }
    final d_2 context = (d_2) BaseRealm.A.get();
    columnInfo = (PriceRealmColumnInfo)context.c;
    this.proxyState = new ProxyState(this);
    this.proxyState.e = context.a;
    this.proxyState.c = context.b;
    this.proxyState.f = context.d;
    this.proxyState.g = context.e;
  }

  @Override
  public final ProxyState a() {
    return this.proxyState;
  }

  /**
   * Getters share one pattern: call e.c() on the proxy state first, then read the column for the
   * property from row c.
   */
  @Override
  public final float realmGet$discount() {
    this.proxyState.e.c();
    return this.proxyState.c.x(columnInfo.g);
  }

  /**
   * Float setters have two branches keyed on flag b. When b is set, the write happens only if f is
   * also set, and it goes through the row's table using the row key N(). Otherwise e.c() runs
   * first and the value is written directly on row c.
   */
  @Override
  public final void realmSet$discount(float value) {
     ProxyState realmProxyState = this.proxyState;
     if (realmProxyState.b) {
       if (realmProxyState.f) {
         final Row row = realmProxyState.c;
         row.i().E(columnInfo.g, row.N(), value);
       }
    } else {
      this.proxyState.e.c();
      this.proxyState.c.g(columnInfo.g, value);
    }
  }

  @Override
  public final String realmGet$id() {
    this.proxyState.e.c();
    return this.proxyState.c.z(columnInfo.e);
  }

  @Override
  public final void realmSet$id(String value) {
     ProxyState realmProxyState = this.proxyState;
     if (realmProxyState.b) {
       if (realmProxyState.f) {
         final Row row = realmProxyState.c;
         // A null id gets its own write call (H or m) instead of being passed as a value, so the
         // column can hold null.
         if (value == null) {
           row.i().H(columnInfo.e, row.N());
         } else {
           row.i().I(columnInfo.e, row.N(), value);
         }
       }
    } else {
      this.proxyState.e.c();
      if (value == null) {
        this.proxyState.c.m(columnInfo.e);
      } else {
        this.proxyState.c.e(columnInfo.e, value);
      }
    }
  }

  @Override
  public final float realmGet$price() {
    this.proxyState.e.c();
    return this.proxyState.c.x(columnInfo.f);
  }

  @Override
  public final void realmSet$price(float value) {
     ProxyState realmProxyState = this.proxyState;
     if (realmProxyState.b) {
       if (realmProxyState.f) {
         final Row row = realmProxyState.c;
         row.i().E(columnInfo.f, row.N(), value);
       }
    } else {
      this.proxyState.e.c();
      this.proxyState.c.g(columnInfo.f, value);
    }
  }

  @Override
  public final float realmGet$quantity() {
    this.proxyState.e.c();
    return this.proxyState.c.x(columnInfo.j);
  }

  @Override
  public final void realmSet$quantity(float value) {
     ProxyState realmProxyState = this.proxyState;
     if (realmProxyState.b) {
       if (realmProxyState.f) {
         final Row row = realmProxyState.c;
         row.i().E(columnInfo.j, row.N(), value);
       }
    } else {
      this.proxyState.e.c();
      this.proxyState.c.g(columnInfo.j, value);
    }
  }

  /**
   * Builds the RealmList over the row's ranges OsList once and then returns the cached wrapper, so
   * every caller sees the same list instance.
   */
  @Override
  public final RealmList realmGet$ranges() {
    this.proxyState.e.c();
    // use the cached value if available
    if (rangesList != null) {
      return rangesList;
    } else {
      OsList osList = proxyState.c.B(columnInfo.h);
      rangesList = new RealmList(proxyState.e, osList, RangeRealm.class);
      return rangesList;
    }
  }

  /**
   * Replaces the whole ranges list. A null argument leaves the stored list empty, because the
   * clear runs before the null check.
   */
  @Override
  public final void realmSet$ranges(RealmList realmList) {
     RealmList realmList1 = realmList;
     ProxyState realmProxyState = this.proxyState;
     if (realmProxyState.b) {
       if (!realmProxyState.f) {
         return;
       }
       // When b is set, the write is dropped if f is unset or if "ranges" is in the name
       // collection g.
       if (realmProxyState.g.contains("ranges")) {
         return;
       }
       // An unmanaged argument list is rebuilt element by element. Unmanaged items are swapped for
       // realm.N(item), and managed or null items are kept as they are.
       if (realmList != null && !realmList.isManaged()) {
         final Realm realm = ((Realm) this.proxyState.e);
         final RealmList original = realmList;
         realmList = new RealmList();
         for (RangeRealm item : (Iterable<RangeRealm>) original) {
           if (item != null && !RealmObject.isManaged(item)) {
             realmList.add(realm.N(item));
             continue;
           }
           realmList.add(item);
         }
       }
       realmList1 = realmList;
    }
      this.proxyState.e.c();
      OsList osList = this.proxyState.c.B(columnInfo.h);
      // Example: with 3 stored links and 3 new items, slots 0 to 2 are set in place. With 2 new
      // items the list is cleared and 2 links are appended.
      if (realmList1 != null && realmList1.size() == osList.a0()) {
        // Lists of equal length are overwritten element by element.
        int objects = realmList1.size();
        // The loop has no increment. The index advances only through the helper's return value, so
        // the helper must return the next index or elements are skipped or repeated.
        for (int i = 0; i < objects; ) {
          RangeRealm linkedObject = (RangeRealm) realmList1.get(i);
          this.proxyState.a(linkedObject);
          i = helper.ProxyHelper.setRowKeyAndNext(((RealmObjectProxy) linkedObject).a().c, osList, i, i, 1);
        }
      } else {
        // Clearing first means a length mismatch always ends with exactly the new items in order.
        osList.L();
        if (realmList1 == null) {
          return;
        }
        int objects = realmList1.size();
        for (int i = 0 ; i < objects ; ) {
          RangeRealm linkedObject = (RangeRealm) realmList1.get(i);
          this.proxyState.a(linkedObject);
          i = helper.ProxyHelper.addRowKeyAndNext(((RealmObjectProxy) linkedObject).a().c, osList, i, 1);
        }
      }
  }

  /**
   * Same caching as ranges, but the items are PriceRealm rows, so units can nest to any depth or
   * form cycles.
   */
  @Override
  public final RealmList realmGet$units() {
    this.proxyState.e.c();
    // use the cached value if available
    if (unitsList != null) {
      return unitsList;
    } else {
      OsList osList = proxyState.c.B(columnInfo.i);
      unitsList = new RealmList(proxyState.e, osList, PriceRealm.class);
      return unitsList;
    }
  }

  /**
   * Mirrors realmSet$ranges for the self-referencing units list, including the g check on "units"
   * and the rebuilding of unmanaged items through realm.N.
   */
  @Override
  public final void realmSet$units(RealmList realmList) {
     RealmList realmList1 = realmList;
     ProxyState realmProxyState = this.proxyState;
     if (realmProxyState.b) {
       if (!realmProxyState.f) {
         return;
       }
       if (realmProxyState.g.contains("units")) {
         return;
       }
       if (realmList != null && !realmList.isManaged()) {
         final Realm realm = ((Realm) this.proxyState.e);
         final RealmList original = realmList;
         realmList = new RealmList();
         for (PriceRealm item : (Iterable<PriceRealm>) original) {
           if (item != null && !RealmObject.isManaged(item)) {
             realmList.add(realm.N(item));
             continue;
           }
           realmList.add(item);
         }
       }
       realmList1 = realmList;
    }
      this.proxyState.e.c();
      OsList osList = this.proxyState.c.B(columnInfo.i);
      if (realmList1 != null && realmList1.size() == osList.a0()) {
        // Lists of equal length are overwritten element by element.
        int objects = realmList1.size();
        for (int i = 0; i < objects; ) {
          PriceRealm linkedObject = (PriceRealm) realmList1.get(i);
          this.proxyState.a(linkedObject);
          i = helper.ProxyHelper.setRowKeyAndNext(((RealmObjectProxy) linkedObject).a().c, osList, i, i, 1);
        }
      } else {
        osList.L();
        if (realmList1 == null) {
          return;
        }
        int objects = realmList1.size();
        for (int i = 0 ; i < objects ; ) {
          PriceRealm linkedObject = (PriceRealm) realmList1.get(i);
          this.proxyState.a(linkedObject);
          i = helper.ProxyHelper.addRowKeyAndNext(((RealmObjectProxy) linkedObject).a().c, osList, i, 1);
        }
      }
  }

  @Override
  public final float realmGet$wholeSalePrice() {
    this.proxyState.e.c();
    return this.proxyState.c.x(columnInfo.k);
  }

  @Override
  public final void realmSet$wholeSalePrice(float value) {
     ProxyState realmProxyState = this.proxyState;
     if (realmProxyState.b) {
       if (realmProxyState.f) {
         final Row row = realmProxyState.c;
         row.i().E(columnInfo.k, row.N(), value);
       }
    } else {
      this.proxyState.e.c();
      this.proxyState.c.g(columnInfo.k, value);
    }
  }

  /**
   * Returns null when row check k on the commission column succeeds. Otherwise it materialises a
   * CommissionRealm from the key returned by w.
   */
  @Override
  public final CommissionRealm realmGet$commission() {
    this.proxyState.e.c();
    if (this.proxyState.c.k(columnInfo.l)) {
      return null;
    }
    return this.proxyState.e.k(CommissionRealm.class, this.proxyState.c.w(columnInfo.l), Collections.emptyList());
  }

  /**
   * Commission is stored as an embedded object. It is never shared by linking, and an unmanaged
   * value is copied into a new embedded child owned by this row.
   */
  @Override
  public final void realmSet$commission(CommissionRealm value) {
     final ProxyState realmProxyState = this.proxyState;
     final BaseRealm realm = realmProxyState.e;
     final Realm realmRealm = (Realm) realm;
     if (realmProxyState.b) {
       if (!realmProxyState.f) {
         return;
       }
       if (realmProxyState.g.contains("commission")) {
         return;
       }
       // In the b branch an unmanaged value is first copied field by field into a fresh embedded
       // object created under the "commission" property. The link is then set to that object's row
       // key.
       if (value != null && !RealmObject.isManaged(value)) {
         final CommissionRealm __newVersion = realmRealm.createEmbeddedObject(CommissionRealm.class, this, "commission");
         HashMap<RealmModel,RealmObjectProxy> cache = new HashMap<RealmModel,RealmObjectProxy>();
         CommissionRealmRealmProxy.updateInPlace(realmRealm, value, __newVersion, Collections.EMPTY_SET);
         value = __newVersion;
       }
       final Row row = realmProxyState.c;
       // A null value clears the link through M and creates no child.
       if (value == null) {
         row.M(columnInfo.l);
         return;
       }
       realmProxyState.a(value);
       row.i().F(columnInfo.l, row.N(), ((RealmObjectProxy) value).a().c.N());
       return;
    }
    // Outside the b branch, any non-null value ends up with a new embedded object being created
    // and filled from value through updateInPlace.
    realm.c();
    if (value == null) {
      this.proxyState.c.M(columnInfo.l);
      return;
    }
    if (RealmObject.isManaged(value)) {
      this.proxyState.a(value);
    }
    final CommissionRealm __newVersion = realmRealm.createEmbeddedObject(CommissionRealm.class, this, "commission");
    HashMap<RealmModel,RealmObjectProxy> cache = new HashMap<RealmModel,RealmObjectProxy>();
    CommissionRealmRealmProxy.updateInPlace(realmRealm, value, __newVersion, Collections.EMPTY_SET);
  }

  /**
   * Example output: PriceRealm =
   * proxy[{id:A1},{price:2.5},{discount:0.0},{ranges:RealmList<RangeRealm>[2]},{units:RealmList<PriceRealm>[0]},...,{commission:null}].
   * Lists show only their size, and commission shows only its type name.
   */
  @Override
  public final String toString() {
    // An invalid object returns a fixed string before any accessor can touch the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PriceRealm = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{price:");
    stringBuilder.append(realmGet$price());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{discount:");
    stringBuilder.append(realmGet$discount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ranges:");
    stringBuilder.append("RealmList<RangeRealm>[").append(realmGet$ranges().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{units:");
    stringBuilder.append("RealmList<PriceRealm>[").append(realmGet$units().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{quantity:");
    stringBuilder.append(realmGet$quantity());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{wholeSalePrice:");
    stringBuilder.append(realmGet$wholeSalePrice());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{commission:");
    stringBuilder.append(realmGet$commission() != null ? "CommissionRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines the realm's t.c string, the table name and the row key, so two proxies for the same
   * row hash alike even when they are different Java instances.
   */
  @Override
  public final int hashCode() {
    String realmName = proxyState.e.t.c;
    String tableName = proxyState.c.i().p();
    long rowIndex = proxyState.c.N();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row key into an int. Example: a key of 5 contributes 5, and a key of 2^32
    // contributes 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if the realm t.c string, x(), the version ID, the table name and
   * the row key all match. hashCode uses a subset of these, so equal objects always hash equal.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o){ return true; }
    if (o == null){ return false; }
    // The exact class check keeps other proxy types, and plain PriceRealm instances, from ever
    // comparing equal.
    if (PriceRealmProxy.class != o.getClass()){ return false; }

    PriceRealmProxy aPriceRealm = (PriceRealmProxy)o;

    BaseRealm aRealm = this.proxyState.e;
    BaseRealm bRealm = aPriceRealm.proxyState.e;
    String aRealmPath = aRealm.t.c;
    String bRealmPath = bRealm.t.c;
    if (aRealmPath != null ? !aRealmPath.equals(bRealmPath) : bRealmPath != null) {
      return false;
    }

    if (aRealm.x() != bRealm.x()) {
      return false;
    }

    // Proxies for the same row read at different versions compare unequal.
    if (!aRealm.v.getVersionID().equals(bRealm.v.getVersionID())) {
      return false;
    }

    String tableName = proxyState.c.i().p();
    String otherTableName = aPriceRealm.proxyState.c.i().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null){ return false; }

    if (proxyState.c.N() != aPriceRealm.proxyState.c.N()){ return false; }

    return true;

   }

  /**
   * Returns a managed PriceRealm for the given object. It builds the row's scalar columns in one
   * builder call, then fills the lists and the embedded commission. The update flag is only
   * forwarded into the recursive calls for units.
   */
  public static PriceRealm copyOrUpdate(Realm realm, PriceRealmColumnInfo columnInfo, PriceRealm unmanagedObject, boolean update, Map cache, Set flags) {
    // A live proxy from another realm instance with a different s value throws. One whose realm
    // shares this realm's t.c string is returned unchanged, with no copy.
    if (unmanagedObject instanceof RealmObjectProxy && !RealmObject.isFrozen(unmanagedObject)) {
      RealmObjectProxy proxy = (RealmObjectProxy) unmanagedObject;
      if (proxy.a().e != null) {
        BaseRealm otherRealm = proxy.a().e;
        if (otherRealm.s != realm.s) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.t.c.equals(realm.t.c)) {
          return unmanagedObject;
        }
      }
    }
    ThreadLocal objectContext = BaseRealm.A;
    d_2 context = (d_2) objectContext.get();

    // If the cache contains the item, it has already been copied in this round.
    RealmObjectProxy cachedResult = (RealmObjectProxy) cache.get(unmanagedObject);
    if (cachedResult != null) {
      return (PriceRealm) cachedResult;
    }

    cachedResult = (RealmObjectProxy) cache.get(unmanagedObject);
    PriceRealm realmObject;
    if (cachedResult != null) {
      realmObject = (PriceRealm) cachedResult;
    } else {
      // The five scalar columns go into the builder. a0() then produces the row, and the links are
      // filled afterwards on the proxy.
      Table table = realm.B.g(PriceRealm.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.P(columnInfo.e, unmanagedObject.realmGet$id());
      builder.r(columnInfo.f, unmanagedObject.realmGet$price());
      builder.r(columnInfo.g, unmanagedObject.realmGet$discount());
      builder.r(columnInfo.j, unmanagedObject.realmGet$quantity());
      builder.r(columnInfo.k, unmanagedObject.realmGet$wholeSalePrice());
      // The proxy is registered in the cache right after it is built and before any list is
      // walked. A units list that contains this same object therefore finds the copy and does not
      // recurse forever.
      UncheckedRow row = builder.a0();
      d_2 newObjectContext = (d_2) objectContext.get();
      RealmSchema schema = realm.B;
      // The context must be filled before `new PriceRealmProxy()`, because the proxy takes its state from it,
      // and cleared by a() straight after.
      newObjectContext.b(realm, row, schema.d(PriceRealm.class), false, Collections.emptyList());
      PriceRealmProxy managedCopy = new PriceRealmProxy();
      newObjectContext.a();
      cache.put(unmanagedObject, managedCopy);

      // Range items already copied in this round are reused from the cache. All others are
      // converted through RangeRealmProxy.c with the same cache.
      RealmList rangesUnmanagedList = unmanagedObject.realmGet$ranges();
      if (rangesUnmanagedList != null) {
        RealmList rangesManagedList = managedCopy.realmGet$ranges();
        rangesManagedList.clear();
        for (int i = 0; i < rangesUnmanagedList.size(); i++) {
          RangeRealm rangesUnmanagedItem = (RangeRealm) rangesUnmanagedList.get(i);
          RangeRealm cacherange = (RangeRealm) cache.get(rangesUnmanagedItem);
          if (cacherange != null) {
            rangesManagedList.add(cacherange);
          } else {
            rangesManagedList.add(RangeRealmProxy.c(realm, (RangeRealmColumnInfo) schema.d(RangeRealm.class), rangesUnmanagedItem, cache, flags));
          }
        }
      }

      // Unit items recurse into copyOrUpdate with the shared cache. Example: if A's units hold B
      // and B's units hold A, the inner call finds A in the cache and links the existing copy.
      RealmList unitsUnmanagedList = unmanagedObject.realmGet$units();
      if (unitsUnmanagedList != null) {
        RealmList unitsManagedList = managedCopy.realmGet$units();
        unitsManagedList.clear();
        for (int i = 0; i < unitsUnmanagedList.size(); i++) {
          PriceRealm unitsUnmanagedItem = (PriceRealm) unitsUnmanagedList.get(i);
          PriceRealm cacheunits = (PriceRealm) cache.get(unitsUnmanagedItem);
          if (cacheunits != null) {
            unitsManagedList.add(cacheunits);
          } else {
            unitsManagedList.add(copyOrUpdate(realm, (PriceRealmColumnInfo) schema.d(PriceRealm.class), unitsUnmanagedItem, update, cache, flags));
          }
        }
      }

      // A null commission clears the link. A non-null one is copied into the embedded child whose
      // key j returns for the commission column.
      CommissionRealm commissionObj = unmanagedObject.realmGet$commission();
      if (commissionObj == null) {
        managedCopy.realmSet$commission(null);
      } else {
        CommissionRealm cachecommission = (CommissionRealm) cache.get(commissionObj);
        if (cachecommission != null) {
          // A commission already in the cache means a second parent already reached it, and an
          // embedded object can only have one parent.
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecommission.toString()");
        }
        long commissionObjectKey = managedCopy.proxyState.c.j(columnInfo.l, RealmFieldType.OBJECT);
        CommissionRealmRealmProxy commissionCopy = CommissionRealmRealmProxy.fromRow(realm, schema.g(CommissionRealm.class).r(commissionObjectKey));
        cache.put(commissionObj, commissionCopy);
        CommissionRealmRealmProxy.updateInPlace(realm, commissionObj, commissionCopy, flags);
      }
      realmObject = managedCopy;
    }
    return realmObject;
  }

  /**
   * Builds an unmanaged copy down to the given depth. The cache maps each managed source to its
   * copy and the shallowest depth at which it was reached, so shared and cyclic references map to
   * one copy.
   */
  public static PriceRealm createDetachedCopy(PriceRealm realmObject, int currentDepth, HashMap cache) {
    if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
      // Check if object is already in the cache
      RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
      PriceRealm unmanagedObject;
      // First visit: a new plain PriceRealm is cached before its fields are filled, so cycles back
      // to this object find it.
      if (cachedObject == null) {
        unmanagedObject = new PriceRealm();
        cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
      } else {
        // Reuse cached object or recreate it because it was encountered at a lower depth
        int minDepth = cachedObject.minDepth;
        RealmObject cachedCopy = cachedObject.object;
        // A copy made at the same or a shallower depth is returned as is. Example: cached at depth
        // 1 and reached again at depth 3, the cached copy is returned.
        if (currentDepth >= minDepth) {
          return (PriceRealm) cachedCopy;
        }
        // Reached at a shallower depth than before: the same instance is refilled and minDepth is
        // lowered. Example: cached at 3 and reached at 1, the copy is rebuilt with minDepth 1, so
        // its lists can go deeper.
        unmanagedObject = (PriceRealm) cachedCopy;
        cachedObject.minDepth = currentDepth;
      }
      PriceRealm _source = realmObject;
      final Realm realm = (Realm) ((RealmObjectProxy) _source).a().e;
      PriceRealm _unwrappedTarget = unmanagedObject;
      _unwrappedTarget.realmSet$id(_source.realmGet$id());
      _unwrappedTarget.realmSet$price(_source.realmGet$price());
      _unwrappedTarget.realmSet$discount(_source.realmGet$discount());
      // At the maximum depth the lists are set to null rather than walked, which also keeps
      // currentDepth + 1 from overflowing.
      if (currentDepth == Integer.MAX_VALUE) {
        _unwrappedTarget.realmSet$ranges(null);
      } else {
        RealmList managedranges = _source.realmGet$ranges();
        RealmList unmanagedrangesList = new RealmList();
        _unwrappedTarget.realmSet$ranges(unmanagedrangesList);
        int nextDepth = currentDepth + 1;
        int size = managedranges.size();
        for (int i = 0; i < size; i++) {
          RangeRealm item = RangeRealmProxy.d((RangeRealm) managedranges.get(i), nextDepth, cache);
          unmanagedrangesList.add(item);
        }
      }
      if (currentDepth == Integer.MAX_VALUE) {
        _unwrappedTarget.realmSet$units(null);
      } else {
        RealmList managedunits = _source.realmGet$units();
        RealmList unmanagedunitsList = new RealmList();
        _unwrappedTarget.realmSet$units(unmanagedunitsList);
        int nextDepth = currentDepth + 1;
        int size = managedunits.size();
        for (int i = 0; i < size; i++) {
          // Recursion shares the cache, so a units cycle stops once it meets its own earlier entry
          // at a shallower depth.
          PriceRealm item = createDetachedCopy((PriceRealm) managedunits.get(i), nextDepth, cache);
          unmanagedunitsList.add(item);
        }
      }
      _unwrappedTarget.realmSet$quantity(_source.realmGet$quantity());
      _unwrappedTarget.realmSet$wholeSalePrice(_source.realmGet$wholeSalePrice());

      // Deep copy of commission
      _unwrappedTarget.realmSet$commission(CommissionRealmRealmProxy.createDetachedCopy(_source.realmGet$commission(), currentDepth + 1, cache));

      return unmanagedObject;
    }
    return null;
  }

  /**
   * Writes one object as a new row with direct native setters and returns the row key. A live
   * proxy whose realm shares this realm's t.c string returns its existing key, and no row is
   * created.
   */
  public static long insert(Realm realm, PriceRealm object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().e != null && ((RealmObjectProxy) object).a().e.t.c.equals(realm.t.c)) {
      return ((RealmObjectProxy) object).a().c.N();
    }
    RealmSchema schema = realm.B;
    Table table = schema.g(PriceRealm.class);
    long tableNativePtr = table.r;
    PriceRealmColumnInfo columnInfo = (PriceRealmColumnInfo) schema.d(PriceRealm.class);
    long nativeObjectKey = OsObject.createRow(table);
    // The new key is cached before the children are written, so a units item that points back here
    // reuses this row.
    cache.put(object, nativeObjectKey);
    String realmGet$id = object.realmGet$id();
    // A null id is skipped rather than written, so the column keeps whatever value the new row
    // starts with.
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, nativeObjectKey, realmGet$id, false);
    }
    Table.nativeSetFloat(tableNativePtr, columnInfo.f, nativeObjectKey, object.realmGet$price(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.g, nativeObjectKey, object.realmGet$discount(), false);
    RealmList rangesList = object.realmGet$ranges();
    if (rangesList != null) {
      // Items are appended to the new row's list. Cached items reuse their keys, and the others
      // are inserted first through RangeRealmProxy.e or a recursive insert.
      OsList rangesOsList = new OsList(table.r(nativeObjectKey), columnInfo.h);
      for (RangeRealm rangesItem : (Iterable<RangeRealm>) rangesList) {
        Long l = (Long) cache.get(rangesItem);
        if (l == null) {
          l = RangeRealmProxy.e(realm, rangesItem, cache);
        }
        rangesOsList.l(l);
      }
    }
    RealmList unitsList = object.realmGet$units();
    if (unitsList != null) {
      OsList unitsOsList = new OsList(table.r(nativeObjectKey), columnInfo.i);
      for (PriceRealm unitsItem : (Iterable<PriceRealm>) unitsList) {
        Long l = (Long) cache.get(unitsItem);
        if (l == null) {
          l = insert(realm, unitsItem, cache);
        }
        unitsOsList.l(l);
      }
    }
    Table.nativeSetFloat(tableNativePtr, columnInfo.j, nativeObjectKey, object.realmGet$quantity(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.k, nativeObjectKey, object.realmGet$wholeSalePrice(), false);
    CommissionRealm commissionObj = object.realmGet$commission();
    // The embedded commission gets a child row created under this row. Its key is cached, so a
    // second parent reaching the same object throws above, and its three fields are then written
    // one by one.
    if (commissionObj != null) {
      Long cachecommission = (Long) cache.get(commissionObj);
      if (cachecommission != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
            + cachecommission.toString());
      }
      long commissionColumnKey = columnInfo.l;
      OsObjectSchemaInfo commissionSchemaInfo = CommissionRealmRealmProxy.EXPECTED_OBJECT_SCHEMA_INFO;
      long commissionTableNativePtr = schema.g(CommissionRealm.class).r;
      CommissionRealmColumnInfo commissionColumnInfo = (CommissionRealmColumnInfo) schema.d(CommissionRealm.class);
      long commissionObjectKey = OsObject.createEmbeddedObject(table, nativeObjectKey, commissionColumnKey);
      cache.put(commissionObj, commissionObjectKey);
      String commissionType = commissionObj.realmGet$type();
      if (commissionType != null) {
        Table.nativeSetString(commissionTableNativePtr, commissionColumnInfo.typeIndex, commissionObjectKey, commissionType, false);
      }
      Table.nativeSetFloat(commissionTableNativePtr, commissionColumnInfo.amountIndex, commissionObjectKey, commissionObj.realmGet$amount(), false);
      Table.nativeSetBoolean(commissionTableNativePtr, commissionColumnInfo.appliedToIndex, commissionObjectKey, commissionObj.realmGet$appliedTo(), false);
    }
    return nativeObjectKey;
  }

  /**
   * Like insert, but it writes null explicitly for a null id, clears or overwrites the lists
   * instead of only appending, and clears the commission link when commission is null. A new row
   * is created for each unmanaged object.
   */
  public static long insertOrUpdate(Realm realm, PriceRealm object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().e != null && ((RealmObjectProxy) object).a().e.t.c.equals(realm.t.c)) {
      return ((RealmObjectProxy) object).a().c.N();
    }
    Table table = realm.B.g(PriceRealm.class);
    long tableNativePtr = table.r;
    PriceRealmColumnInfo columnInfo = (PriceRealmColumnInfo) realm.B.d(PriceRealm.class);
    long nativeObjectKey = OsObject.createRow(table);
    cache.put(object, nativeObjectKey);
    String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, nativeObjectKey, realmGet$id, false);
    }
    else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, nativeObjectKey, false);
    }
    Table.nativeSetFloat(tableNativePtr, columnInfo.f, nativeObjectKey, object.realmGet$price(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.g, nativeObjectKey, object.realmGet$discount(), false);
    OsList rangesOsList = new OsList(table.r(nativeObjectKey), columnInfo.h);
    RealmList rangesList = object.realmGet$ranges();
    // If the list already holds as many links as the source has items, they are overwritten in
    // place. Otherwise the list is cleared and refilled, and a null source leaves it empty.
    if (rangesList != null && rangesList.size() == rangesOsList.a0()) {
      int objects = rangesList.size();
      for (int i = 0; i < objects; ) {
        RangeRealm rangesItem = (RangeRealm) rangesList.get(i);
        Long l = (Long) cache.get(rangesItem);
        if (l == null) {
          l = RangeRealmProxy.f(realm, rangesItem, cache);
        }
        i = helper.ProxyHelper.setRowKeyAndNext(l, rangesOsList, i, i, 1);
      }
    }
    else {
      rangesOsList.L();
      if (rangesList != null) {
        for (RangeRealm rangesItem : (Iterable<RangeRealm>) rangesList) {
          Long l = (Long) cache.get(rangesItem);
          if (l == null) {
            l = RangeRealmProxy.f(realm, rangesItem, cache);
          }
          rangesOsList.l(l);
        }
      }
    }
    OsList unitsOsList = new OsList(table.r(nativeObjectKey), columnInfo.i);
    RealmList unitsList = object.realmGet$units();
    if (unitsList != null && unitsList.size() == unitsOsList.a0()) {
      int objects = unitsList.size();
      for (int i = 0; i < objects; ) {
        PriceRealm unitsItem = (PriceRealm) unitsList.get(i);
        Long l = (Long) cache.get(unitsItem);
        if (l == null) {
          l = insertOrUpdate(realm, unitsItem, cache);
        }
        i = helper.ProxyHelper.setRowKeyAndNext(l, unitsOsList, i, i, 1);
      }
    }
    else {
      unitsOsList.L();
      if (unitsList != null) {
        for (PriceRealm unitsItem : (Iterable<PriceRealm>) unitsList) {
          Long l = (Long) cache.get(unitsItem);
          if (l == null) {
            l = insertOrUpdate(realm, unitsItem, cache);
          }
          unitsOsList.l(l);
        }
      }
    }
    Table.nativeSetFloat(tableNativePtr, columnInfo.j, nativeObjectKey, object.realmGet$quantity(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.k, nativeObjectKey, object.realmGet$wholeSalePrice(), false);
    CommissionRealm commissionObj = object.realmGet$commission();
    if (commissionObj != null) {
      Long cachecommission = (Long) cache.get(commissionObj);
      if (cachecommission != null) {
        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
            + cachecommission.toString());
      }
      // Delegates the embedded child's creation and field writes to
      // CommissionRealmRealmProxy.insertEmbedded, passing the shared cache along.
      CommissionRealmRealmProxy.insertEmbedded(realm, table, columnInfo.l, nativeObjectKey, commissionObj, cache);
    }
    else {
      // A null commission removes any link left on the row.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.l, nativeObjectKey);
    }
    return nativeObjectKey;
  }

  /**
   * Bulk form: table, table pointer and column info are looked up once, and then each object is
   * written with the insertOrUpdate-style rules.
   */
  public static void insert(Realm realm, Iterator objects, HashMap cache) {
    Table table = realm.B.g(PriceRealm.class);
    long tableNativePtr = table.r;
    PriceRealmColumnInfo columnInfo = (PriceRealmColumnInfo) realm.B.d(PriceRealm.class);
    PriceRealm object = null;
    while (objects.hasNext()) {
      object = (PriceRealm) objects.next();
      // Objects already in the cache, from earlier in this batch or from recursion, are skipped,
      // so each source object produces at most one row.
      if(cache.containsKey(object)) {
        continue;
      }
      // Live proxies from a realm with the same t.c string only have their existing row key
      // recorded in the cache. That lets later links to them resolve without a new row.
      if (object instanceof RealmObjectProxy
          && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).a().e != null
          && ((RealmObjectProxy) object).a().e.t.c.equals(realm.t.c)) {
        cache.put(object, ((RealmObjectProxy) object).a().c.N());
        continue;
      }
      long nativeObjectKey = OsObject.createRow(table);
      cache.put(object, nativeObjectKey);
      String realmGet$id = object.realmGet$id();
      if (realmGet$id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.e, nativeObjectKey, realmGet$id, false);
      }
      else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, nativeObjectKey, false);
      }
      Table.nativeSetFloat(tableNativePtr, columnInfo.f, nativeObjectKey, object.realmGet$price(), false);
      Table.nativeSetFloat(tableNativePtr, columnInfo.g, nativeObjectKey, object.realmGet$discount(), false);
      OsList rangesOsList = new OsList(table.r(nativeObjectKey), columnInfo.h);
      RealmList rangesList = object.realmGet$ranges();
      if (rangesList != null && rangesList.size() == rangesOsList.a0()) {
        int objectsrange = rangesList.size();
        for (int i = 0; i < objectsrange; ) {
          RangeRealm rangesItem = (RangeRealm) rangesList.get(i);
          Long l = (Long) cache.get(rangesItem);
          if (l == null) {
            l = RangeRealmProxy.f(realm, rangesItem, cache);
          }
          i = helper.ProxyHelper.setRowKeyAndNext(l, rangesOsList, i, i, 1);
        }
      }
      else {
        rangesOsList.L();
        if (rangesList != null) {
          for (RangeRealm rangesItem : (Iterable<RangeRealm>) rangesList) {
            Long l = (Long) cache.get(rangesItem);
            if (l == null) {
              l = RangeRealmProxy.f(realm, rangesItem, cache);
            }
            rangesOsList.l(l);
          }
        }
      }
      OsList unitsOsList = new OsList(table.r(nativeObjectKey), columnInfo.i);
      RealmList unitsList = object.realmGet$units();
      if (unitsList != null && unitsList.size() == unitsOsList.a0()) {
        int objectsunit = unitsList.size();
        for (int i = 0; i < objectsunit; ) {
          PriceRealm unitsItem = (PriceRealm) unitsList.get(i);
          Long l = (Long) cache.get(unitsItem);
          if (l == null) {
            // Units items are written through insertOrUpdate with the shared cache, so items that
            // repeat across the batch still map to one row.
            l = insertOrUpdate(realm, unitsItem, cache);
          }
          i = helper.ProxyHelper.setRowKeyAndNext(l, unitsOsList, i, i, 1);
        }
      }
      else {
        unitsOsList.L();
        if (unitsList != null) {
          for (PriceRealm unitsItem : (Iterable<PriceRealm>) unitsList) {
            Long l = (Long) cache.get(unitsItem);
            if (l == null) {
              l = insertOrUpdate(realm, unitsItem, cache);
            }
            unitsOsList.l(l);
          }
        }
      }
      Table.nativeSetFloat(tableNativePtr, columnInfo.j, nativeObjectKey, object.realmGet$quantity(), false);
      Table.nativeSetFloat(tableNativePtr, columnInfo.k, nativeObjectKey, object.realmGet$wholeSalePrice(), false);
      CommissionRealm commissionObj = object.realmGet$commission();
      if (commissionObj != null) {
        Long cachecommission = (Long) cache.get(commissionObj);
        if (cachecommission != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
              + cachecommission.toString());
        }
        CommissionRealmRealmProxy.insertEmbedded(realm, table, columnInfo.l, nativeObjectKey, commissionObj, cache);
      }
      else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.l, nativeObjectKey);
      }
    }
  }
}
