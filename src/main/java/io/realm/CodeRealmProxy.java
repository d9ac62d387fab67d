/*
 * Backs a managed CodeRealm with a table row that holds a single string column "code", and routes
 * its getter and setter through a ProxyState. copyOrUpdate builds the row with an OsObjectBuilder,
 * then wraps it in a proxy whose context is staged in BaseRealm.A before the constructor runs.
 * insert, insertOrUpdate and insertList write rows directly through Table native calls and record
 * each source object's row key in the caller's cache. createDetachedCopy copies the value back
 * into a plain CodeRealm, and equals and hashCode identify a proxy by its realm's t.c string, its
 * table name and its row key.
 */
package io.realm;

import com.dorsaren.makipos.data.model.CodeRealm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class CodeRealmProxy extends CodeRealm implements io.realm.internal.RealmObjectProxy {

    /**
     * Set in b() from the staged context; its column key e is the one column read and written by
     * every accessor and insert path.
     */
    public CodeRealmColumnInfo columnInfo;
    /**
     * Stays null until b() runs; b() uses the null check to set it up only once.
     */
    public ProxyState proxyState;

    public static final OsObjectSchemaInfo schemaInfo;

    // Schema of the "CodeRealm" table: a single nullable string column "code".
    static {
	final long[] computedProperties = new long[0];
	final long[] persistedProperties = {Property.nativeCreatePersistedProperty("code", "", Property.a(RealmFieldType.STRING, false),
		false, false)};
	final OsObjectSchemaInfo info = new OsObjectSchemaInfo("CodeRealm", false);
	OsObjectSchemaInfo.a(info.r, persistedProperties, computedProperties);
	schemaInfo = info;
    }

    /**
     * Lazy setup that copies the four context values from the d_2 held in BaseRealm.A into a new
     * ProxyState, so it must run while that context is staged, as copyOrUpdate arranges.
     */
    @Override
    public final void b() {
	if (proxyState != null) {
	    return;
	}
	final d_2 context = (d_2) BaseRealm.A.get();
	columnInfo = (CodeRealmColumnInfo) context.c;
	proxyState = new ProxyState(this);
	proxyState.e = context.a;
	proxyState.c = context.b;
	proxyState.f = context.d;
	proxyState.g = context.e;
    }

    @Override
    public final ProxyState a() {
	return proxyState;
    }

    public CodeRealmProxy() {
	proxyState.c();
    }

    /**
     * Calls proxyState.e.c() before every read, then returns the string stored in column e of the
     * bound row.
     */
    @Override
    public final String realmGet$code() {
	proxyState.e.c();
	return proxyState.c.z(columnInfo.e);
    }

    /**
     * Has two write paths: when proxyState.b is set it writes only if proxyState.f is also set,
     * going through the row's table with the row key N(); otherwise it calls proxyState.e.c()
     * first and writes on the row itself, clearing the column for null.
     */
    @Override
    public final void realmSet$code(String value) {
	if (proxyState.b) {
	    if (!proxyState.f) {
		return;
	    }
	    final io.realm.internal.Row row = proxyState.c;
	    if (value == null) {
		row.i().H(columnInfo.e, row.N());
	    }
	    else {
		row.i().I(columnInfo.e, row.N(), value);
	    }
	    return;
	}
	proxyState.e.c();
	if (value == null) {
	    proxyState.c.m(columnInfo.e);
	}
	else {
	    proxyState.c.e(columnInfo.e, value);
	}
    }

    /**
     * Returns the argument unchanged when it is an unfrozen proxy already bound to a realm with
     * the same t.c string. An unfrozen proxy whose realm has a different s value is rejected with
     * an exception, and an object already copied in this pass is served from the cache.
     */
    public static CodeRealm copyOrUpdate(final Realm realm, final CodeRealmColumnInfo columnInfo, final CodeRealm object, final HashMap cache, final Set importFlags) {
	if (object instanceof io.realm.internal.RealmObjectProxy) {
	    final io.realm.internal.RealmObjectProxy o = (io.realm.internal.RealmObjectProxy) object;
	    if (!RealmObject.isFrozen(object) && o.a().e != null) {
		final BaseRealm otherRealm = o.a().e;
		if (otherRealm.s != realm.s) {
		    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
		}
		if (otherRealm.t.c.equals(realm.t.c)) {
		    return object;
		}
	    }
	}
	final d_2 objectContext = (d_2) BaseRealm.A.get();
	CodeRealm copiedObject = (CodeRealm) cache.get(object);
	if (copiedObject != null) {
	    return copiedObject;
	}
	CodeRealm realmObject = (CodeRealm) cache.get(object);
	if (realmObject != null) {
	    return realmObject;
	}

	// The builder receives the object's current code value, and a0() creates the row that the new
	// proxy then wraps.
	final OsObjectBuilder builder = new OsObjectBuilder(realm.B.g(CodeRealm.class), importFlags);
	builder.P(columnInfo.e, object.realmGet$code());
	final UncheckedRow uncheckedRow = builder.a0();

	// The context must be set before the constructor runs, because b() reads it from BaseRealm.A. a() is
	// called only once the proxy exists.
	objectContext.b(realm, uncheckedRow, realm.B.d(CodeRealm.class), false, Collections.emptyList());
	final CodeRealmProxy realmObjectCopy = new CodeRealmProxy();
	objectContext.a();
	// Caching the source-to-proxy pair lets later references to the same source within one copy
	// pass reuse this proxy.
	cache.put(object, realmObjectCopy);
	return realmObjectCopy;
    }

    /**
     * Returns the existing row key for a proxy already bound to this realm's t.c. Otherwise it
     * creates a row, caches the key before writing, and leaves the column unwritten when code is
     * null.
     */
    public static long insert(final Realm realm, final CodeRealm object, final HashMap cache) {
	if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
	    final io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) object;
	    if (realmObjectProxy.a().e != null && realmObjectProxy.a().e.t.c.equals(realm.t.c)) {
		return realmObjectProxy.a().c.N();
	    }
	}
	final Table table = realm.B.g(CodeRealm.class);
	final long nativePtr = table.r;
	final CodeRealmColumnInfo columnInfo = (CodeRealmColumnInfo) realm.B.d(CodeRealm.class);
	final long objKey = OsObject.createRow(table);
	cache.put(object, objKey);
	final String realmGet$code = object.realmGet$code();
	if (realmGet$code != null) {
	    Table.nativeSetString(nativePtr, columnInfo.e, objKey, realmGet$code, false);
	}
	return objKey;
    }

    /**
     * Same as insert, except that a null code is written explicitly with nativeSetNull.
     */
    public static long insertOrUpdate(final Realm realm, final CodeRealm object, final HashMap cache) {
	if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
	    final io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) object;
	    if (realmObjectProxy.a().e != null && realmObjectProxy.a().e.t.c.equals(realm.t.c)) {
		return realmObjectProxy.a().c.N();
	    }
	}
	final Table table = realm.B.g(CodeRealm.class);
	final long nativePtr = table.r;
	final CodeRealmColumnInfo columnInfo = (CodeRealmColumnInfo) realm.B.d(CodeRealm.class);
	final long objKey = OsObject.createRow(table);
	cache.put(object, objKey);
	final String realmGet$code = object.realmGet$code();
	if (realmGet$code != null) {
	    Table.nativeSetString(nativePtr, columnInfo.e, objKey, realmGet$code, false);
	}
	else {
	    Table.nativeSetNull(nativePtr, columnInfo.e, objKey, false);
	}
	return objKey;
    }

    /**
     * Looks up the table, column info and native pointer once for the whole batch. An object
     * already present in the cache is skipped, so an object repeated in the iterator produces only
     * one row.
     */
    public static void insertList(final Realm realm, final Iterator objects, final HashMap cache) {
	final Table table = realm.B.g(CodeRealm.class);
	final long nativePtr = table.r;
	final CodeRealmColumnInfo columnInfo = (CodeRealmColumnInfo) realm.B.d(CodeRealm.class);

	CodeRealm object;
	while (objects.hasNext()) {
	    object = (CodeRealm) objects.next();
	    if (cache.containsKey(object)) {
		continue;
	    }
	    if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
		final io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) object;
		if (realmObjectProxy.a().e != null && realmObjectProxy.a().e.t.c.equals(realm.t.c)) {
		    cache.put(object, realmObjectProxy.a().c.N());
		    continue;
		}
	    }
	    final long objKey = OsObject.createRow(table);
	    cache.put(object, objKey);
	    final String realmGet$code = object.realmGet$code();
	    if (realmGet$code != null) {
		Table.nativeSetString(nativePtr, columnInfo.e, objKey, realmGet$code, false);
	    }
	    else {
		Table.nativeSetNull(nativePtr, columnInfo.e, objKey, false);
	    }
	}
    }

    /**
     * The cache maps each source to CacheData holding its copy and the smallest depth it was
     * reached at. For example, if it was cached at depth 2, a call at depth 3 returns that copy as
     * is, while a call at depth 1 reuses the copy, lowers minDepth to 1 and refills it.
     */
    public static CodeRealm createDetachedCopy(CodeRealm realmObject, int currentDepth, HashMap cache) {
	if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
	    return null;
	}
	final io.realm.internal.RealmObjectProxy.CacheData cachedObject = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(realmObject);
	CodeRealm unmanagedObject;
	if (cachedObject == null) {
	    unmanagedObject = new CodeRealm();
	    cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
	}
	else {
	    if (currentDepth >= cachedObject.minDepth) {
		return (CodeRealm) cachedObject.object;
	    }
	    unmanagedObject = (CodeRealm) cachedObject.object;
	    cachedObject.minDepth = currentDepth;
	}
	// The source must be a managed proxy.
	final Realm objectRealm = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject).a().e;
	unmanagedObject.realmSet$code(realmObject.realmGet$code());
	return unmanagedObject;
    }

    /**
     * For example, code "A1" gives "CodeRealm = proxy[{code:A1}]", and a null code prints the word
     * null.
     */
    @Override
    public final String toString() {
	if (!RealmObject.isValid(this)) {
	    return "Invalid object";
	}
	final StringBuilder stringBuilder = new StringBuilder("CodeRealm = proxy[");
	stringBuilder.append("{code:");
	stringBuilder.append((realmGet$code() != null) ? realmGet$code() : "null");
	stringBuilder.append("}");
	stringBuilder.append("]");
	return stringBuilder.toString();
    }

    /**
     * Hashes the same realm string, table name and row key that equals compares, so proxies that
     * are equal get equal hashes. The 64-bit row key is folded to 32 bits by XOR-ing its high and
     * low halves, so row key 5 adds exactly 5.
     */
    @Override
    public final int hashCode() {
	String realmName = proxyState.e.t.c;
	String tableName = proxyState.c.i().p();
	long rowIndex = proxyState.c.N();

	int result = 17;
	result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
	result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
	result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
	return result;
    }

    /**
     * Two proxies are equal only when the realm t.c strings, the x() flags, the realm version IDs,
     * the table names and the row keys all match.
     */
    @Override
    public final boolean equals(Object obj) {
	if (this == obj) {
	    return true;
	}
	if (obj == null) {
	    return false;
	}
	// Requires an exact class match, so a CodeRealmProxy never equals a plain CodeRealm.
	if (CodeRealmProxy.class != obj.getClass()) {
	    return false;
	}
	CodeRealmProxy aCodeRealm = (CodeRealmProxy) obj;

	BaseRealm realm = proxyState.e;
	BaseRealm otherRealm = aCodeRealm.proxyState.e;
	String path = realm.t.c;
	String otherPath = otherRealm.t.c;
	if (path != null ? !path.equals(otherPath) : otherPath != null) {
	    return false;
	}
	if (realm.x() != otherRealm.x()) {
	    return false;
	}
	if (!realm.v.getVersionID().equals(otherRealm.v.getVersionID())) {
	    return false;
	}

	String tableName = proxyState.c.i().p();
	String otherTableName = aCodeRealm.proxyState.c.i().p();
	if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
	    return false;
	}
	if (proxyState.c.N() != aCodeRealm.proxyState.c.N()) {
	    return false;
	}
	return true;
    }
}
