/*
 * Binds the InventoryProcessDetailConversion model, which has five columns, to rows of a Realm
 * table, where it is stored as an embedded child of a parent row. Static helpers move data between
 * plain objects and rows: new rows are built from an unmanaged object, managed rows are copied
 * back into unmanaged objects, an object is written under a parent row, or an existing row is
 * refilled from another object. Every proxy comes from f, which fills the per-thread context
 * BaseRealm.A first. b then takes the column keys into r and the realm and row into the ProxyState
 * s. After that, each accessor reads or writes the row s.c using those keys.
 */
package io.realm;

import com.dorsaren.makipos.data.model.InventoryProcessDetailConversion;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class InventoryProcessDetailConversionRealmProxy extends InventoryProcessDetailConversion
    implements io.realm.internal.RealmObjectProxy {

  /**
   * Built once in the static block from the five builder.c calls and shared by every proxy of this
   * class.
   */
  public static final OsObjectSchemaInfo t;
  /**
   * Column keys e to i for the five fields; b sets them from the injected context, and every
   * accessor takes its key from here.
   */
  public InventoryProcessDetailConversionColumnInfo r;
  /**
   * Per-proxy state holding the realm (s.e) and the row (s.c). It is null until b runs, and b
   * never replaces it once set.
   */
  public ProxyState s;

  static {
    // conversionId, conversionName, conversionCode, conversionQuantity and quantity map to column
    // keys e, f, g, h and i of InventoryProcessDetailConversionColumnInfo throughout this class.
    io.realm.internal.OsObjectSchemaInfo.Builder builder = new io.realm.internal.OsObjectSchemaInfo.Builder(5, 0, "InventoryProcessDetailConversion", true);

    builder.c("conversionId", RealmFieldType.INTEGER, false, true);
    builder.c("conversionName", RealmFieldType.STRING, false, true);
    builder.c("conversionCode", RealmFieldType.STRING, false, true);
    builder.c("conversionQuantity", RealmFieldType.FLOAT, false, true);
    builder.c("quantity", RealmFieldType.FLOAT, false, true);

    t = builder.e();
  }

  /**
   * s.c() is called with no null check, so s must already be set by the time this body runs.
   */
  public InventoryProcessDetailConversionRealmProxy() {
    s.c();
  }

  /**
   * Copies object into realm as a new row and returns the managed proxy for it. The proxy is
   * recorded in cache under the source object, so a second reference to the same source within one
   * copy reuses that row.
   */
  public static InventoryProcessDetailConversion c(Realm realm, InventoryProcessDetailConversionColumnInfo columnInfo,
      InventoryProcessDetailConversion object, HashMap cache, Set flags) {
    // A live, non-frozen proxy is not copied when its realm has the same path (t.c) as the target;
    // it is returned as is.
    if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
      io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
      if (proxy.a().e != null) {
        final BaseRealm otherRealm = proxy.a().e;
        // s on the two realms is compared by identity, and a mismatch throws
        // IllegalArgumentException before anything is written.
        if (otherRealm.s != realm.s) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                  + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.t.c.equals(realm.t.c)) {
          return object;
        }
      }
    }
    final d_2 objectContext = (d_2) BaseRealm.A.get();
    // A cache hit means this source object was already copied in the current call tree, and
    // returning the earlier proxy keeps one row per source.
    io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (InventoryProcessDetailConversion) cachedRealmObject;
    } else {
      cachedRealmObject = (io.realm.internal.RealmObjectProxy) cache.get(object);
      if (cachedRealmObject != null) {
        return (InventoryProcessDetailConversion) cachedRealmObject;
      } else {
        InventoryProcessDetailConversion realmObject = null;
          Table table = realm.B.g(InventoryProcessDetailConversion.class);
          // Each getter result is handed to the builder with its column key; a0 then yields the
          // row that f wraps in a new proxy.
          final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
          builder.x(columnInfo.e, object.realmGet$conversionId());
          builder.P(columnInfo.f, object.realmGet$conversionName());
          builder.P(columnInfo.g, object.realmGet$conversionCode());
          builder.r(columnInfo.h, object.realmGet$conversionQuantity());
          builder.r(columnInfo.i, object.realmGet$quantity());

          realmObject = f(realm, builder.a0());
          // Without this entry, a later reference to the same source object would produce a second
          // row.
          cache.put(object, realmObject);
        return realmObject;
      }
    }
  }

  /**
   * Produces an unmanaged copy of realmObject and returns null for null input. cache keeps one
   * copy per managed object together with the smallest depth at which it was filled.
   */
  public static InventoryProcessDetailConversion d(InventoryProcessDetailConversion realmObject,
      int currentDepth, HashMap cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    io.realm.internal.RealmObjectProxy.CacheData cachedObject = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(realmObject);
    InventoryProcessDetailConversion unmanagedObject;
    // Worked example: a first visit at depth 2 stores minDepth 2. A later visit at depth 3 returns
    // that copy untouched. A visit at depth 1 refills its fields and lowers minDepth to 1.
    if (cachedObject == null) {
      // InventoryProcessDetailConversion isn't in the cache
      // create a new entry for it with the correct depth
      unmanagedObject = new InventoryProcessDetailConversion();
      cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
    } else {
      // InventoryProcessDetailConversion is already in the cache
      if (currentDepth >= cachedObject.minDepth) {
        // The cached reference is already at a suffient depth, return it, no need to
        // continuing
        return (InventoryProcessDetailConversion) cachedObject.object;
      } else {
        // The cached reference isn't has a smaller depth and the content needs to be updated
        // content can be safely updated even when a proxy is cached
        // update the cache up to the new depth
        unmanagedObject = (InventoryProcessDetailConversion) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    Realm realm = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject).a().e;
    // Each field is read through the proxy getters, so every read runs s.e.c() on the source realm
    // first.
    unmanagedObject.realmSet$conversionId(realmObject.realmGet$conversionId());
    unmanagedObject.realmSet$conversionName(realmObject.realmGet$conversionName());
    unmanagedObject.realmSet$conversionCode(realmObject.realmGet$conversionCode());
    unmanagedObject.realmSet$conversionQuantity(realmObject.realmGet$conversionQuantity());
    unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());
    return unmanagedObject;
  }

  /**
   * Writes object as an embedded child of the parent row parentObjectKey in column
   * parentColumnKey, setting all five columns through native setters and recording the new key in
   * cache.
   */
  public static void e(Realm realm, Table parentObjectTable, long parentColumnKey, long parentObjectKey,
      InventoryProcessDetailConversion object, HashMap cache) {
    // An object already managed by a Realm at the same path is not written again; the method
    // returns after reading its row key.
    if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
      io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
      if (proxy.a().e != null && proxy.a().e.t.c.equals(realm.t.c)) {
        proxy.a().c.N();
        return;
      }
    }
    long tableNativePtr = realm.B.g(InventoryProcessDetailConversion.class).r;
    InventoryProcessDetailConversionColumnInfo columnInfo = (InventoryProcessDetailConversionColumnInfo) realm.B.d(InventoryProcessDetailConversion.class);
    // The child row is created from the parent's table, key and column, and its key objKey is the
    // target of every write below and the value stored in cache.
    long objKey = OsObject.createEmbeddedObject(parentObjectTable, parentObjectKey, parentColumnKey);
    cache.put(object, objKey);
    // The int conversionId is widened to the long that nativeSetLong takes.
    Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, object.realmGet$conversionId(), false);
    // A null string here is stored as a native null, whereas the setters throw
    // IllegalArgumentException for null.
    String realmGet$conversionName = object.realmGet$conversionName();
    if (realmGet$conversionName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$conversionName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
    }
    String realmGet$conversionCode = object.realmGet$conversionCode();
    if (realmGet$conversionCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$conversionCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
    }
    Table.nativeSetFloat(tableNativePtr, columnInfo.h, objKey, object.realmGet$conversionQuantity(), false);
    Table.nativeSetFloat(tableNativePtr, columnInfo.i, objKey, object.realmGet$quantity(), false);
  }

  /**
   * Builds a proxy for row. The context from BaseRealm.A is filled before the constructor runs because
   * b() takes the realm, row and column info from that same context. a() is called only once the
   * proxy exists.
   */
  public static InventoryProcessDetailConversionRealmProxy f(Realm realm, UncheckedRow row) {
    final d_2 objectContext = (d_2) BaseRealm.A.get();
    objectContext.b(realm, row, realm.B.d(InventoryProcessDetailConversion.class), false, Collections.emptyList());
    InventoryProcessDetailConversionRealmProxy obj = new InventoryProcessDetailConversionRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Loads newObject's five values into an OsObjectBuilder for this table and passes them to b0
   * together with existingObject. existingObject must be a RealmObjectProxy, or the cast throws
   * ClassCastException.
   */
  public static void g(Realm realm, InventoryProcessDetailConversion newObject,
      InventoryProcessDetailConversion existingObject, Set flags) {
    InventoryProcessDetailConversionColumnInfo columnInfo = (InventoryProcessDetailConversionColumnInfo) realm.B.d(InventoryProcessDetailConversion.class);
    Table table = realm.B.g(InventoryProcessDetailConversion.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.x(columnInfo.e, newObject.realmGet$conversionId());
    builder.P(columnInfo.f, newObject.realmGet$conversionName());
    builder.P(columnInfo.g, newObject.realmGet$conversionCode());
    builder.r(columnInfo.h, newObject.realmGet$conversionQuantity());
    builder.r(columnInfo.i, newObject.realmGet$quantity());
    builder.b0((io.realm.internal.RealmObjectProxy) existingObject);
  }

  /**
   * Returns s, which stays null until b has run.
   */
  @Override
  public final ProxyState a() {
    return s;
  }

  /**
   * Returns at once when s is already set, so the first injected context wins. Otherwise it reads
   * BaseRealm.A, which f fills before calling the constructor, so the context must be prepared
   * before any proxy is built.
   */
  @Override
  public final void b() {
    if (this.s != null) {
      return;
    }
    final d_2 context = (d_2) BaseRealm.A.get();
    this.r = (InventoryProcessDetailConversionColumnInfo) context.c;
    ProxyState state = new ProxyState(this);
    this.s = state;
    // context.a becomes the realm s.e and context.b the row s.c; context.d and context.e are kept
    // as s.f and s.g.
    state.e = context.a;
    state.c = context.b;
    state.f = context.d;
    state.g = context.e;
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$conversionId() {
    // s.e.c() runs on the owning realm before every read; the long from y is then narrowed to int,
    // so a stored value outside the int range wraps.
    this.s.e.c();
    return (int) this.s.c.y(this.r.e);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$conversionId(int value) {
      // When s.b is set, the value goes straight to the row's table at key row.N(), and is dropped
      // without error if s.f is false. Otherwise s.e.c() runs first and the value is written
      // through the row itself.
      if (this.s.b) {
        if (!this.s.f) {
          return;
        }
        io.realm.internal.Row row = this.s.c;
        row.i().G(this.r.e, row.N(), value);
      } else {
        this.s.e.c();
          this.s.c.C(this.r.e, value);}
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$conversionName() {
    this.s.e.c();
    return this.s.c.z(this.r.f);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$conversionName(String value) {
      // Null throws IllegalArgumentException in both branches. The exception is the case where s.b
      // is set and s.f is false: the early return comes first, so null is ignored there.
      if (this.s.b) {
        if (!this.s.f) {
          return;
        }
        io.realm.internal.Row row = this.s.c;
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'conversionName' to null.");
        } else {
          row.i().I(this.r.f, row.N(), value);}
      } else {
        this.s.e.c();
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'conversionName' to null.");
        } else {
          this.s.c.e(this.r.f, value);}}
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$conversionCode() {
    this.s.e.c();
    return this.s.c.z(this.r.g);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$conversionCode(String value) {
      // Same rules as conversionName: null throws unless the s.b-without-s.f path returns first.
      if (this.s.b) {
        if (!this.s.f) {
          return;
        }
        io.realm.internal.Row row = this.s.c;
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'conversionCode' to null.");
        } else {
          row.i().I(this.r.g, row.N(), value);}
      } else {
        this.s.e.c();
        if (value == null) {
          throw new IllegalArgumentException("Trying to set non-nullable field 'conversionCode' to null.");
        } else {
          this.s.c.e(this.r.g, value);}}
  }

  @SuppressWarnings("cast")
  @Override
  public float realmGet$conversionQuantity() {
    this.s.e.c();
    // Read as float through x after s.e.c() has run on the owning realm.
    return this.s.c.x(this.r.h);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$conversionQuantity(float value) {
      // Same s.b and s.f branching as realmSet$conversionId, using the float writers E and g.
      if (this.s.b) {
        if (!this.s.f) {
          return;
        }
        io.realm.internal.Row row = this.s.c;
        row.i().E(this.r.h, row.N(), value);
      } else {
        this.s.e.c();
          this.s.c.g(this.r.h, value);}
  }

  @SuppressWarnings("cast")
  @Override
  public float realmGet$quantity() {
    this.s.e.c();
    return this.s.c.x(this.r.i);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$quantity(float value) {
      // Same branching as conversionQuantity, with the same writers, on key i.
      if (this.s.b) {
        if (!this.s.f) {
          return;
        }
        io.realm.internal.Row row = this.s.c;
        row.i().E(this.r.i, row.N(), value);
      } else {
        this.s.e.c();
          this.s.c.g(this.r.i, value);}
  }

  @SuppressWarnings("ArrayToString")
  @Override
  public String toString() {
    // A valid object prints as, for example, InventoryProcessDetailConversion =
    // proxy[{conversionId:3},{conversionName:Box},{conversionCode:BX},{conversionQuantity:12.0},{quantity:1.5}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("");
    stringBuilder.append("InventoryProcessDetailConversion = proxy");
    stringBuilder.append("[");
    stringBuilder.append("{conversionId:");
    stringBuilder.append(realmGet$conversionId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{conversionName:");
    stringBuilder.append(realmGet$conversionName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{conversionCode:");
    stringBuilder.append(realmGet$conversionCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{conversionQuantity:");
    stringBuilder.append(realmGet$conversionQuantity());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{quantity:");
    stringBuilder.append(realmGet$quantity());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash combines realm path, table name and row key, which equals also requires to match,
    // so equal proxies hash alike. A null path or table name contributes 0.
    String realmName = s.e.t.c;
    String tableName = s.c.i().p();
    long rowIndex = s.c.N();
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // XOR with the upper 32 bits folds the long key into an int: key 5 gives 5, and key 1L<<32
    // gives 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Exact class comparison means a plain unmanaged InventoryProcessDetailConversion never equals
    // a proxy.
    if (InventoryProcessDetailConversionRealmProxy.class != o.getClass()) return false;

    InventoryProcessDetailConversionRealmProxy aInventoryProcessDetailConversion = (InventoryProcessDetailConversionRealmProxy)o;

    final BaseRealm realmState = this.s.e;
    final BaseRealm otherRealmState = aInventoryProcessDetailConversion.s.e;

    String path = realmState.t.c;
    String otherPath = otherRealmState.t.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Besides sharing a path, both realms must give the same x() before versions are compared.
    if (realmState.x() != otherRealmState.x()) {
      return false;
    }
    // Both shared Realms must be at the same version
    if (!realmState.v.getVersionID().equals(otherRealmState.v.getVersionID())) {
      return false;
    }

    String tableName = s.c.i().p();
    String otherTableName = aInventoryProcessDetailConversion.s.c.i().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row keys are compared last, once realm and table agree, because a key alone does not
    // identify a row across tables.
    if (s.c.N() != aInventoryProcessDetailConversion.s.c.N()) return false;

    return true;
  }
}
