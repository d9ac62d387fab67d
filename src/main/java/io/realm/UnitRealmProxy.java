/*
 * Binds the UnitRealm model (id, name, code) to rows of a Realm table, with id as the primary key.
 * Inserting an object finds the row whose id matches and creates one when none exists, then writes
 * name and code. b takes the column keys and the realm and row from the per-thread context
 * BaseRealm.A into r and s. Every accessor then works on the row s.c through those keys. id cannot
 * be changed on a live proxy, while name and code accept null.
 */
package io.realm;

import com.dorsaren.makipos.data.model.UnitRealm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;

import java.util.HashMap;

public final class UnitRealmProxy extends UnitRealm
    implements io.realm.internal.RealmObjectProxy {

  /**
   * Schema description built once in the static block below and shared by all proxies.
   */
  public static final OsObjectSchemaInfo t;
  /**
   * Column keys e, f and g for id, name and code, set by b.
   */
  public UnitRealmColumnInfo r;
  /**
   * Realm (s.e) and row (s.c) of this proxy; null until b runs.
   */
  public ProxyState s;

  static {
    // props is empty, so only the three persisted properties below go into the schema.
    long[] props = new long[0];
    long idInteger = Property.nativeCreatePersistedProperty("id", "", Property.a(RealmFieldType.INTEGER, true), true, false);
    long nameString = Property.nativeCreatePersistedProperty("name", "", Property.a(RealmFieldType.STRING, false), false, false);
    long codeString = Property.nativeCreatePersistedProperty("code", "", Property.a(RealmFieldType.STRING, false), false, false);


    long[] persistedProperty = {
      idInteger,
      nameString,
      codeString
    };
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("UnitRealm", false);
    OsObjectSchemaInfo.a(info.r, persistedProperty, props);
    t = info;
  }

  public UnitRealmProxy() {
    s.c();
  }

  /**
   * Writes object into realm and returns its row key. If id 12 already sits at row key 4, name and
   * code on row 4 are overwritten and 4 is returned; if no row has id 12, a new row keyed by 12 is
   * created.
   */
  public static long c(Realm realm, UnitRealm object, HashMap cache) {
    if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
      io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
      // An object already managed by a Realm with the same path returns its own row key and
      // nothing is written.
      if (proxy.a().e != null && proxy.a().e.t.c.equals(realm.t.c)) {
        return proxy.a().c.N();
      }
    }
    Table table = realm.B.g(UnitRealm.class);
    long tableNativePtr = table.r;
    UnitRealmColumnInfo columnInfo = (UnitRealmColumnInfo) realm.B.d(UnitRealm.class);
    long pkColumnKey = columnInfo.e;
    object.realmGet$id();
    long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
    // -1 from nativeFindFirstInt means no row holds this id yet.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
    }
    // cache maps the source object to its row key.
    cache.put(object, rowIndex);
    // A null name or code is written as a native null rather than skipped, so updating an existing
    // row clears the old value.
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$code = object.realmGet$code();
    if (realmGet$code != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$code, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    return rowIndex;
  }

  @Override
  public final ProxyState a() {
    return s;
  }

  @Override
  public final void b() {
    // One-time injection: returns if s is already set, otherwise reads r and the state fields from
    // BaseRealm.A, which must be filled before the proxy is built.
    if (this.s != null) {
      return;
    }
    final d_2 context = (d_2) BaseRealm.A.get();
    this.r = (UnitRealmColumnInfo) context.c;
    ProxyState state = new ProxyState(this);
    this.s = state;
    state.e = context.a;
    state.c = context.b;
    state.f = context.d;
    state.g = context.e;
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$id() {
    this.s.e.c();
    // s.e.c() runs first; the stored long is narrowed to int, so values outside the int range
    // wrap.
    return (int) this.s.c.y(this.r.e);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$id(int value) {
      // Throws whenever s.b is not set; when it is set, the method returns without writing value.
      if (!this.s.b) {
        throw helper.ProxyHelper.primaryKeyChangeError(this.s.e, "Primary key field 'id' cannot be changed after object was created.");
      }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$name() {
    this.s.e.c();
    return this.s.c.z(this.r.f);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$name(String value) {
      if (this.s.b) {
        if (!this.s.f) {
          return;
        }
        io.realm.internal.Row row = this.s.c;
        if (value == null) {
          row.i().H(this.r.f, row.N());
        } else {
          row.i().I(this.r.f, row.N(), value);}
      } else {
        this.s.e.c();
        if (value == null) {
          this.s.c.m(this.r.f);
        } else {
          this.s.c.e(this.r.f, value);}}
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$code() {
    this.s.e.c();
    return this.s.c.z(this.r.g);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$code(String value) {
      // Same null handling and s.b and s.f rules as realmSet$name, on key g.
      if (this.s.b) {
        if (!this.s.f) {
          return;
        }
        io.realm.internal.Row row = this.s.c;
        if (value == null) {
          row.i().H(this.r.g, row.N());
        } else {
          row.i().I(this.r.g, row.N(), value);}
      } else {
        this.s.e.c();
        if (value == null) {
          this.s.c.m(this.r.g);
        } else {
          this.s.c.e(this.r.g, value);}}
  }

  @SuppressWarnings("ArrayToString")
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    final StringBuilder stringBuilder = new StringBuilder("UnitRealm = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    // A null name or code prints as the text null; the code value and the closing "}]" are handed
    // to appendAndBuild.
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{code:");
    return util.RealmMessages.appendAndBuild(stringBuilder,
        realmGet$code() != null ? realmGet$code() : "null", "}]");
  }

  @Override
  public int hashCode() {
    // Same realm-path, table-name and row-key hash as equals compares, so equal proxies hash
    // alike.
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
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (UnitRealmProxy.class != o.getClass()) return false;

    UnitRealmProxy aUnitRealm = (UnitRealmProxy)o;

    final BaseRealm realmState = this.s.e;
    final BaseRealm otherRealmState = aUnitRealm.s.e;

    String path = realmState.t.c;
    String otherPath = otherRealmState.t.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Both realms must share a path and the same x() before version IDs and then table and row key
    // are compared.
    if (realmState.x() != otherRealmState.x()) {
      return false;
    }
    // Both shared Realms must be at the same version
    if (!realmState.v.getVersionID().equals(otherRealmState.v.getVersionID())) {
      return false;
    }

    String tableName = s.c.i().p();
    String otherTableName = aUnitRealm.s.c.i().p();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (s.c.N() != aUnitRealm.s.c.N()) return false;

    return true;
  }
}
