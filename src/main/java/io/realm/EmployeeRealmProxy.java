/*
 * Maps an EmployeeRealm object onto a stored table row with eighteen properties. The realmGet$ and
 * realmSet$ methods read and write that row through proxyState, using the column keys held in
 * columnInfo; b() assigns both once, from the object returned by BaseRealm.A.get(). The static
 * block builds expectedObjectSchemaInfo with the same eighteen properties, and the getters use
 * columnInfo.e through columnInfo.v in that same order. copyOrUpdate, insert and the two
 * insertOrUpdate methods write source objects into a Realm and record each one in a
 * caller-supplied HashMap: copyOrUpdate stores proxies there and the insert methods store row
 * indexes. toString, hashCode and equals identify a proxy by its realm path, table name and row
 * index, not by its field values.
 */
package io.realm;

import com.dorsaren.makipos.data.model.EmployeeRealm;

import io.realm.internal.OsMap;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;


/**
 * Each realmGet$ and realmSet$ method here overrides the EmployeeRealm method of the same name and
 * goes to the stored row instead. The class is final, so these overrides cannot be replaced again.
 */
@SuppressWarnings("all")
public final class EmployeeRealmProxy extends EmployeeRealm
    implements RealmObjectProxy {

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$aclUserCode() {
        // Every getter in this class calls proxyState.e.c() before it reads anything. This one
        // then takes the value from proxyState.c.z with column key columnInfo.i, which is the same
        // key realmSet$aclUserCode writes, and casts it to String.
        proxyState.e.c();
        return (java.lang.String) proxyState.c.z(columnInfo.i);
    }

    @Override
    @SuppressWarnings("cast")
    public final RealmDictionary realmGet$additionalInformation() {
        proxyState.e.c();
        // The first call wraps the stored map in a RealmDictionary and keeps it in
        // additionalInformationMap. Every later call returns that same instance, so all callers of
        // this proxy share one dictionary object.
        if (additionalInformationMap != null) {
            return additionalInformationMap;
        }
        // The STRING_TO_STRING_MAP type passed here matches the type the static block declares for
        // additionalInformation through Property.a.
        OsMap osMap = proxyState.c.F(columnInfo.r, RealmFieldType.STRING_TO_STRING_MAP);
        additionalInformationMap = new RealmDictionary<java.lang.String>(proxyState.e, osMap, java.lang.String.class);
        return additionalInformationMap;
    }

    @Override
    @SuppressWarnings("cast")
    public final Integer realmGet$cashId() {
        proxyState.e.c();
        // cashId is the only integer property with a boxed getter. The G check on columnInfo.j
        // runs before y, so a stored null comes back as null instead of being turned into a
        // number.
        if (proxyState.c.G(columnInfo.j)) {
            return null;
        }
        // The long from y is narrowed by the int cast, which keeps only its low 32 bits; a stored
        // 4294967297 would come back as 1. The other int getters use the same cast.
        return (int) proxyState.c.y(columnInfo.j);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$code() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.z(columnInfo.m);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$email() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.z(columnInfo.k);
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$flagAdmin() {
        proxyState.e.c();
        // Boolean columns are read with v rather than y. flagAdmin and flagNotShowCostPrice are
        // the only two properties the static block declares as booleanType.
        return (boolean) proxyState.c.v(columnInfo.q);
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$flagNotShowCostPrice() {
        proxyState.e.c();
        return (boolean) proxyState.c.v(columnInfo.t);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$flagTypePerson() {
        proxyState.e.c();
        // The static block declares flagTypePerson with integerType, and it is read with y like
        // the id columns, so any int value round-trips, not only 0 and 1.
        return (int) proxyState.c.y(columnInfo.u);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$fullName() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.z(columnInfo.f);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$id() {
        proxyState.e.c();
        // id lives in column key columnInfo.e, the primary key. copyOrUpdate and the insert
        // methods find rows by this value with nativeFindFirstInt.
        return (int) proxyState.c.y(columnInfo.e);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$lastName() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.z(columnInfo.h);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$name() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.z(columnInfo.g);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$phone() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.z(columnInfo.n);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$roleCode() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.z(columnInfo.s);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$subsidiaryId() {
        proxyState.e.c();
        // subsidiaryId, terminalId and warehouseId are non-nullable ints. Unlike cashId, they have
        // no null check before y.
        return (int) proxyState.c.y(columnInfo.p);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$terminalId() {
        proxyState.e.c();
        return (int) proxyState.c.y(columnInfo.o);
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$urlImage() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.z(columnInfo.l);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$warehouseId() {
        proxyState.e.c();
        return (int) proxyState.c.y(columnInfo.v);
    }

    @Override
    public final void realmSet$aclUserCode(String value) {
        // Each setter has two paths. When proxyState.b is set, the write goes to the table
        // returned by proxyState.c.i(), with proxyState.c.N() as the row argument. Otherwise
        // proxyState.e.c() runs first and the write goes straight to proxyState.c.
        if (proxyState.b) {
            // If proxyState.b is set but proxyState.f is clear, the setter returns at once.
            // Nothing is written, and the null check below never runs.
            if (!proxyState.f) {
                return;
            }
            // The null check appears on both paths. A null aclUserCode, which the schema marks
            // non-nullable, is therefore rejected with IllegalArgumentException before any write.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'aclUserCode' to null.");
            }
            proxyState.c.i().I(columnInfo.i, proxyState.c.N(), value);
        } else {
            proxyState.e.c();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'aclUserCode' to null.");
            }
            proxyState.c.e(columnInfo.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final void realmSet$additionalInformation(RealmDictionary value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // If proxyState.g contains "additionalInformation", the setter returns here and no map
            // write happens. No other setter in this class checks proxyState.g.
            if (proxyState.g.contains("additionalInformation")) {
                return;
            }
        }
        // Unlike the other setters, this one reaches proxyState.e.c() on both paths, and only then
        // fetches the map through proxyState.c.F.
        proxyState.e.c();
        OsMap osMap = proxyState.c.F(columnInfo.r, RealmFieldType.STRING_TO_STRING_MAP);
        // The map is fetched before this null check. A null argument therefore returns without
        // calling osMap.a() or m, so no call is made on osMap.
        if (value == null) {
            return;
        }
        // osMap.a() runs once before the copy. The entries are then taken from value.r and written
        // one by one with m, with each key and value cast to String; an entry that is not a String
        // throws ClassCastException.
        osMap.a();
        Iterator<Map.Entry> entries = ((Set<Map.Entry>) value.r.entrySet()).iterator();
        Map.Entry entry;
        while (entries.hasNext()) {
            entry = entries.next();
            osMap.m((String) entry.getKey(), (String) entry.getValue());
        }
    }

    @Override
    public final void realmSet$cashId(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // cashId is nullable, so a null value is written with H on the table path and with m
            // on the row path instead of being rejected. A non-null value is unboxed with
            // intValue().
            if (value == null) {
                proxyState.c.i().H(columnInfo.j, proxyState.c.N());
            } else {
                proxyState.c.i().G(columnInfo.j, proxyState.c.N(), value.intValue());
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.m(columnInfo.j);
            } else {
                proxyState.c.C(columnInfo.j, value.intValue());
            }
        }
    }

    @Override
    public final void realmSet$code(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            proxyState.c.i().I(columnInfo.m, proxyState.c.N(), value);
        } else {
            proxyState.e.c();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            proxyState.c.e(columnInfo.m, value);
        }
    }

    @Override
    public final void realmSet$email(String value) {
        // email is non-nullable in the schema, so both paths throw on null before any write.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            proxyState.c.i().I(columnInfo.k, proxyState.c.N(), value);
        } else {
            proxyState.e.c();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'email' to null.");
            }
            proxyState.c.e(columnInfo.k, value);
        }
    }

    @Override
    public final void realmSet$flagAdmin(boolean value) {
        // A primitive boolean cannot be null, so both paths write at once: with B on the table
        // path and with p on the row path.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.i().B(columnInfo.q, proxyState.c.N(), value);
        } else {
            proxyState.e.c();
            proxyState.c.p(columnInfo.q, value);
        }
    }

    @Override
    public final void realmSet$flagNotShowCostPrice(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.i().B(columnInfo.t, proxyState.c.N(), value);
        } else {
            proxyState.e.c();
            proxyState.c.p(columnInfo.t, value);
        }
    }

    @Override
    public final void realmSet$flagTypePerson(int value) {
        // Int setters use G on the table path and C on the row path. realmSet$cashId uses the same
        // pair for its non-null values.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.i().G(columnInfo.u, proxyState.c.N(), value);
        } else {
            proxyState.e.c();
            proxyState.c.C(columnInfo.u, value);
        }
    }

    @Override
    public final void realmSet$fullName(String value) {
        // fullName throws on null on both paths, matching its non-nullable entry in the schema.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fullName' to null.");
            }
            proxyState.c.i().I(columnInfo.f, proxyState.c.N(), value);
        } else {
            proxyState.e.c();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fullName' to null.");
            }
            proxyState.c.e(columnInfo.f, value);
        }
    }

    /**
     * The value argument is never used. When proxyState.b is set the call does nothing; otherwise
     * it always throws the exception built by helper.ProxyHelper.primaryKeyChangeError. An
     * object's id therefore cannot be changed through this setter.
     */
    @Override
    public final void realmSet$id(int value) {
        // While under construction the primary key is left untouched.
        if (!proxyState.b) {
            throw helper.ProxyHelper.primaryKeyChangeError(proxyState.e,
                "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$lastName(String value) {
        // lastName uses the same non-nullable String pattern as fullName and name.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
            }
            proxyState.c.i().I(columnInfo.h, proxyState.c.N(), value);
        } else {
            proxyState.e.c();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastName' to null.");
            }
            proxyState.c.e(columnInfo.h, value);
        }
    }

    @Override
    public final void realmSet$name(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.c.i().I(columnInfo.g, proxyState.c.N(), value);
        } else {
            proxyState.e.c();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            proxyState.c.e(columnInfo.g, value);
        }
    }

    @Override
    public final void realmSet$phone(String value) {
        // phone is nullable, matching the false nullability argument for phone in the static
        // block. A null value goes to H on the table path and to m on the row path instead of
        // throwing.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.i().H(columnInfo.n, proxyState.c.N());
            } else {
                proxyState.c.i().I(columnInfo.n, proxyState.c.N(), value);
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.m(columnInfo.n);
            } else {
                proxyState.c.e(columnInfo.n, value);
            }
        }
    }

    @Override
    public final void realmSet$roleCode(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roleCode' to null.");
            }
            proxyState.c.i().I(columnInfo.s, proxyState.c.N(), value);
        } else {
            proxyState.e.c();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roleCode' to null.");
            }
            proxyState.c.e(columnInfo.s, value);
        }
    }

    @Override
    public final void realmSet$subsidiaryId(int value) {
        // The int is written unchanged with G or C, with no range check.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.i().G(columnInfo.p, proxyState.c.N(), value);
        } else {
            proxyState.e.c();
            proxyState.c.C(columnInfo.p, value);
        }
    }

    @Override
    public final void realmSet$terminalId(int value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.i().G(columnInfo.o, proxyState.c.N(), value);
        } else {
            proxyState.e.c();
            proxyState.c.C(columnInfo.o, value);
        }
    }

    @Override
    public final void realmSet$urlImage(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (value == null) {
                proxyState.c.i().H(columnInfo.l, proxyState.c.N());
            } else {
                proxyState.c.i().I(columnInfo.l, proxyState.c.N(), value);
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.m(columnInfo.l);
            } else {
                proxyState.c.e(columnInfo.l, value);
            }
        }
    }

    @Override
    public final void realmSet$warehouseId(int value) {
        // warehouseId, the last schema property, uses the same int write pair as terminalId and
        // subsidiaryId.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            proxyState.c.i().G(columnInfo.v, proxyState.c.N(), value);
        } else {
            proxyState.e.c();
            proxyState.c.C(columnInfo.v, value);
        }
    }

    /**
     * Assigned once in the static block below and final after that; it lists the eighteen
     * properties this proxy expects the stored table to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * In this class only b() assigns proxyState, and the constructor body dereferences it.
     * proxyState must therefore be non-null when this body runs, or a NullPointerException is
     * thrown.
     */
    public EmployeeRealmProxy() {
        proxyState.c();
    }

    // Binds this proxy to the row prepared in the current thread's object context.
    @Override
    public final void b() {
        // This early return makes b() idempotent: once proxyState is set, a later call leaves the
        // existing binding and column keys unchanged.
        if (proxyState != null) {
            return;
        }
        // copyOrUpdate fills this same context with objectContext.b(...) just before it constructs
        // a proxy, and calls a() on it afterwards.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.A.get();
        // The cast throws ClassCastException if the context's c is not an EmployeeRealmColumnInfo.
        columnInfo = (EmployeeRealmColumnInfo) objectContext.c;
        // proxyState is created first and then filled field by field. Its e, c, f and g are the
        // values the getters and setters read later.
        proxyState = new ProxyState<EmployeeRealm>(this);
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    static {
        // The 18 passed here equals the number of properties added below: seventeen builder.c
        // calls plus the dictionary property created natively.
        final io.realm.internal.OsObjectSchemaInfo.Builder builder = new io.realm.internal.OsObjectSchemaInfo.Builder(18, 0, "EmployeeRealm", false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // Only id gets true as the third argument. The fourth argument is false only for cashId,
        // urlImage and phone, the three properties whose setters accept null; every other
        // builder.c call passes true.
        builder.c("id", integerType, true, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.c("fullName", stringType, false, true);
        builder.c("name", stringType, false, true);
        builder.c("lastName", stringType, false, true);
        builder.c("aclUserCode", stringType, false, true);
        builder.c("cashId", integerType, false, false);
        builder.c("email", stringType, false, true);
        builder.c("urlImage", stringType, false, false);
        builder.c("code", stringType, false, true);
        builder.c("phone", stringType, false, false);
        builder.c("terminalId", integerType, false, true);
        builder.c("subsidiaryId", integerType, false, true);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        builder.c("flagAdmin", booleanType, false, true);
        // The dictionary property is created natively and appended to the builder's property list.
        long additionalInformationProperty = Property.nativeCreatePersistedProperty("additionalInformation", "",
                Property.a(RealmFieldType.STRING_TO_STRING_MAP, false), false, false);
        // The dictionary handle is stored in builder.e at index builder.a, and builder.a is then
        // increased by one. The property therefore sits between flagAdmin and roleCode in the
        // order of calls, just as columnInfo.r sits between q and s.
        int propertyCount = builder.a;
        ((long[]) builder.e)[propertyCount] = additionalInformationProperty;
        builder.a = propertyCount + 1;
        builder.c("roleCode", stringType, false, true);
        builder.c("flagNotShowCostPrice", booleanType, false, true);
        builder.c("flagTypePerson", integerType, false, true);
        builder.c("warehouseId", integerType, false, true);
        // builder.e() produces the schema object from everything added above. Because the field is
        // final, the schema cannot be replaced after class initialization.
        expectedObjectSchemaInfo = builder.e();
    }

    /**
     * None of these three fields has an initializer, so Java never assigns them in the
     * constructor. A value set before the constructor body runs, for example by b(), is not
     * overwritten. columnInfo holds the column keys e through v that every getter and setter uses.
     */
    public EmployeeRealmColumnInfo columnInfo;
    /**
     * Assigned only in b(). The getters, the setters, a(), hashCode and equals all read it.
     */
    public ProxyState<EmployeeRealm> proxyState;
    /**
     * Holds the dictionary created by realmGet$additionalInformation and stays null until that
     * first call. realmSet$additionalInformation writes through a fresh OsMap and does not reset
     * this field.
     */
    public RealmDictionary<java.lang.String> additionalInformationMap;

    /**
     * Returns proxyState so that copyOrUpdate and the insert methods can read e and c from another
     * proxy.
     */
    @Override
    public final ProxyState<?> a() {
        return proxyState;
    }
    
    /**
     * Returns a proxy for object in realm. A proxy already belonging to a realm with the same path
     * is returned as is, a cached copy is reused, and otherwise a row is updated (update true and
     * id found) or created.
     */
    public static EmployeeRealm copyOrUpdate(Realm realm, EmployeeRealmColumnInfo columnInfo, EmployeeRealm object, boolean update, HashMap cache, Set flags) {
        // Frozen objects skip this block and are always copied. Unfrozen proxies are checked
        // against the target Realm first.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            ProxyState<?> realmProxyState = objectProxy.a();
            if (realmProxyState.e != null) {
                BaseRealm otherRealm = realmProxyState.e;
                // s is compared by reference with !=, so both realms must hold the very same s
                // object. Otherwise the copy is refused with IllegalArgumentException.
                if (otherRealm.s != realm.s) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A proxy whose realm t.c equals the target's is returned unchanged. Nothing is
                // copied, and even with update true none of its columns are rewritten.
                if (otherRealm.t.c.equals(realm.t.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.A.get();
        // An object already copied with the same cache maps to its proxy. An object reached twice
        // therefore gets one proxy, not two rows.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (EmployeeRealm) cachedRealmObject;
        }

        EmployeeRealm realmObject = null;
        if (update) {
            Table table = realm.B.g(EmployeeRealm.class);
            final long pkColumnIndex = columnInfo.e;
            // nativeFindFirstInt returns -1 when no row holds this id. That sentinel decides
            // between binding to an existing row and creating a new one.
            final long rowIndex = Table.nativeFindFirstInt(table.r, pkColumnIndex, object.realmGet$id());
            if (rowIndex != -1L) {
                try {
                    // The context is filled before new EmployeeRealmProxy() runs. The finally
                    // block reaches objectContext.a() even if construction throws.
                    objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new EmployeeRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                // Clearing update sends control to the create branch. For example, update true
                // with id 7 and no row 7 produces a new row, exactly as update false would.
                update = false;
            }
        }

        // update is still true only if a row was found above. realmObject already points at that
        // row, and the builder below overwrites all eighteen of its columns from object.
        if (update) {
            Table table = realm.B.g(EmployeeRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.x(columnInfo.e, object.realmGet$id());
            builder.P(columnInfo.f, object.realmGet$fullName());
            builder.P(columnInfo.g, object.realmGet$name());
            builder.P(columnInfo.h, object.realmGet$lastName());
            builder.P(columnInfo.i, object.realmGet$aclUserCode());
            builder.x(columnInfo.j, object.realmGet$cashId());
            builder.P(columnInfo.k, object.realmGet$email());
            builder.P(columnInfo.l, object.realmGet$urlImage());
            builder.P(columnInfo.m, object.realmGet$code());
            builder.P(columnInfo.n, object.realmGet$phone());
            builder.x(columnInfo.o, object.realmGet$terminalId());
            builder.x(columnInfo.p, object.realmGet$subsidiaryId());
            builder.k(columnInfo.q, object.realmGet$flagAdmin());
            builder.R(columnInfo.r, object.realmGet$additionalInformation());
            builder.P(columnInfo.s, object.realmGet$roleCode());
            builder.k(columnInfo.t, object.realmGet$flagNotShowCostPrice());
            builder.x(columnInfo.u, object.realmGet$flagTypePerson());
            builder.x(columnInfo.v, object.realmGet$warehouseId());
            // c0() is called without using any result, because the proxy for the found row was
            // created before the builder ran.
            builder.c0();
        } else {
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
            if (cachedObject != null) {
                realmObject = (EmployeeRealm) cachedObject;
            } else {
                Table table = realm.B.g(EmployeeRealm.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.x(columnInfo.e, object.realmGet$id());
                builder.P(columnInfo.f, object.realmGet$fullName());
                builder.P(columnInfo.g, object.realmGet$name());
                builder.P(columnInfo.h, object.realmGet$lastName());
                builder.P(columnInfo.i, object.realmGet$aclUserCode());
                builder.x(columnInfo.j, object.realmGet$cashId());
                builder.P(columnInfo.k, object.realmGet$email());
                builder.P(columnInfo.l, object.realmGet$urlImage());
                builder.P(columnInfo.m, object.realmGet$code());
                builder.P(columnInfo.n, object.realmGet$phone());
                builder.x(columnInfo.o, object.realmGet$terminalId());
                builder.x(columnInfo.p, object.realmGet$subsidiaryId());
                builder.k(columnInfo.q, object.realmGet$flagAdmin());
                builder.R(columnInfo.r, object.realmGet$additionalInformation());
                builder.P(columnInfo.s, object.realmGet$roleCode());
                builder.k(columnInfo.t, object.realmGet$flagNotShowCostPrice());
                builder.x(columnInfo.u, object.realmGet$flagTypePerson());
                builder.x(columnInfo.v, object.realmGet$warehouseId());
                // a0() returns the new row. The context built from it uses column info from
                // realm.B.d, not the columnInfo argument.
                UncheckedRow row = builder.a0();
                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.A.get();
                newObjectContext.b(realm, row, realm.B.d(EmployeeRealm.class), false, Collections.<String> emptyList());
                EmployeeRealmProxy proxy = new EmployeeRealmProxy();
                newObjectContext.a();
                // Storing the new proxy lets a later lookup with this cache return it instead of
                // creating another row.
                cache.put(object, proxy);
                realmObject = proxy;
            }
        }
        return realmObject;
    }

    /**
     * Writes object as a new row and returns its row index. An unfrozen proxy whose realm has the
     * same path returns its own row index from c.N(), and nothing is written.
     */
    public static long insert(Realm realm, EmployeeRealm object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().e != null && objectProxy.a().e.t.c.equals(realm.t.c)) {
                return objectProxy.a().c.N();
            }
        }
        Table table = realm.B.g(EmployeeRealm.class);
        long tableNativePtr = table.r;
        EmployeeRealmColumnInfo columnInfo = (EmployeeRealmColumnInfo) realm.B.d(EmployeeRealm.class);
        long pkColumnIndex = columnInfo.e;
        Object primaryKeyValue = object.realmGet$id();
        // An existing row with the same primary key is rejected.
        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id()) != -1L) {
            Table.J(primaryKeyValue);
            throw null;
        }
        // The row is created with its primary key already set, so only the other seventeen
        // properties are written below.
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        // cache maps the source object to its row index, boxed as a Long; copyOrUpdate stores
        // proxies instead.
        cache.put(object, rowIndex);
        String realmGet$fullName = object.realmGet$fullName();
        // Null Strings are skipped here, so the column keeps whatever createRowWithPrimaryKey left
        // in the new row. insertOrUpdate writes nativeSetNull instead.
        if (realmGet$fullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$fullName, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$lastName, false);
        }
        String realmGet$aclUserCode = object.realmGet$aclUserCode();
        if (realmGet$aclUserCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$aclUserCode, false);
        }
        Integer realmGet$cashId = object.realmGet$cashId();
        if (realmGet$cashId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, realmGet$cashId.longValue(), false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$email, false);
        }
        String realmGet$urlImage = object.realmGet$urlImage();
        if (realmGet$urlImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$urlImage, false);
        }
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$code, false);
        }
        String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$phone, false);
        }
        // Primitive properties have no null case and are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$terminalId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$subsidiaryId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$flagAdmin(), false);

        // A null dictionary leaves the map column untouched. Otherwise an OsMap over column r of
        // the new row receives every entry through m.
        RealmDictionary additionalInformationMap = object.realmGet$additionalInformation();
        if (additionalInformationMap != null) {
            OsMap osMap = new OsMap(table.r(rowIndex), columnInfo.r);
            for (Map.Entry entry : (Set<Map.Entry>) additionalInformationMap.r.entrySet()) {
                osMap.m((String) entry.getKey(), (String) entry.getValue());
            }
        }

        String realmGet$roleCode = object.realmGet$roleCode();
        if (realmGet$roleCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$roleCode, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$flagNotShowCostPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$flagTypePerson(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$warehouseId(), false);
        // The returned row index is the same value just stored in cache for object.
        return rowIndex;
    }

    /**
     * Works like insert, except that a row already holding this id is reused instead of rejected,
     * and null values are written explicitly.
     */
    public static long insertOrUpdate(Realm realm, EmployeeRealm object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().e != null && objectProxy.a().e.t.c.equals(realm.t.c)) {
                return objectProxy.a().c.N();
            }
        }
        Table table = realm.B.g(EmployeeRealm.class);
        long tableNativePtr = table.r;
        EmployeeRealmColumnInfo columnInfo = (EmployeeRealmColumnInfo) realm.B.d(EmployeeRealm.class);
        long pkColumnIndex = columnInfo.e;
        Object primaryKeyValue = object.realmGet$id();
        // This is find-or-create: -1 means no row holds the id, so one is created; otherwise the
        // found row is overwritten. For id 7 already stored at row 3, rowIndex stays 3.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$fullName = object.realmGet$fullName();
        if (realmGet$fullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$fullName, false);
        } else {
            // The explicit null matters on a reused row. Skipping it, as insert does, would leave
            // the old fullName in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$aclUserCode = object.realmGet$aclUserCode();
        if (realmGet$aclUserCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$aclUserCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Integer realmGet$cashId = object.realmGet$cashId();
        if (realmGet$cashId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, realmGet$cashId.longValue(), false);
        } else {
            // A null cashId writes null into the reused row; a non-null one is written as its long
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$urlImage = object.realmGet$urlImage();
        if (realmGet$urlImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$urlImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$terminalId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$subsidiaryId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$flagAdmin(), false);

        // Entries are written with m, and no osMap.a() call comes first, unlike in
        // realmSet$additionalInformation. A null dictionary leaves the column as it was.
        RealmDictionary additionalInformationMap = object.realmGet$additionalInformation();
        if (additionalInformationMap != null) {
            OsMap osMap = new OsMap(table.r(rowIndex), columnInfo.r);
            for (Map.Entry entry : (Set<Map.Entry>) additionalInformationMap.r.entrySet()) {
                osMap.m((String) entry.getKey(), (String) entry.getValue());
            }
        }

        String realmGet$roleCode = object.realmGet$roleCode();
        if (realmGet$roleCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$roleCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$flagNotShowCostPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$flagTypePerson(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$warehouseId(), false);
        // Returns the found or newly created row index, which matches the cache entry.
        return rowIndex;
    }

    /**
     * The table, table pointer and column info are looked up once and reused for every object. An
     * empty iterator does only these lookups.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.B.g(EmployeeRealm.class);
        long tableNativePtr = table.r;
        EmployeeRealmColumnInfo columnInfo = (EmployeeRealmColumnInfo) realm.B.d(EmployeeRealm.class);
        long pkColumnIndex = columnInfo.e;
        EmployeeRealm object = null;
        while (objects.hasNext()) {
            object = (EmployeeRealm) objects.next();
            // Objects already in cache are skipped. An object that appears twice in the iterator,
            // or that an earlier call wrote using the same cache, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.a().e != null && objectProxy.a().e.t.c.equals(realm.t.c)) {
                        // A proxy whose realm has the same path is recorded with its own row index
                        // and is not rewritten; continue moves on to the next object.
                        cache.put(object, objectProxy.a().c.N());
                        continue;
                    }
                }
                Object primaryKeyValue = object.realmGet$id();
                // Uses the same find-or-create rule as the single-object insertOrUpdate: an
                // existing row with this id is overwritten in place.
                long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$fullName = object.realmGet$fullName();
                if (realmGet$fullName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$fullName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$lastName = object.realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$aclUserCode = object.realmGet$aclUserCode();
                if (realmGet$aclUserCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$aclUserCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                Integer realmGet$cashId = object.realmGet$cashId();
                if (realmGet$cashId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, realmGet$cashId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$email = object.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String realmGet$urlImage = object.realmGet$urlImage();
                if (realmGet$urlImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$urlImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                String realmGet$code = object.realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                String realmGet$phone = object.realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$phone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, object.realmGet$terminalId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$subsidiaryId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$flagAdmin(), false);

                RealmDictionary additionalInformationMap = object.realmGet$additionalInformation();
                // The dictionary copy is the same as in the single-object version: it runs only
                // when the source map is non-null.
                if (additionalInformationMap != null) {
                    OsMap osMap = new OsMap(table.r(rowIndex), columnInfo.r);
                    for (Map.Entry entry : (Set<Map.Entry>) additionalInformationMap.r.entrySet()) {
                        osMap.m((String) entry.getKey(), (String) entry.getValue());
                    }
                }

                String realmGet$roleCode = object.realmGet$roleCode();
                if (realmGet$roleCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$roleCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$flagNotShowCostPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$flagTypePerson(), false);
                // After the last property is written, the loop moves on to the next object;
                // nothing is returned, and the row indexes are left in cache.
                Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$warehouseId(), false);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // Validity is checked before any getter runs. An invalid proxy yields the fixed text
        // instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result looks like EmployeeRealm = proxy[{id:5},{fullName:X},...,{warehouseId:2}]:
        // each property in schema order, inside braces, separated by commas.
        StringBuilder stringBuilder = new StringBuilder("EmployeeRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullName:");
        stringBuilder.append(realmGet$fullName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aclUserCode:");
        stringBuilder.append(realmGet$aclUserCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashId:");
        // The cashId getter runs twice here. The cast to Object makes both ternary branches the
        // same type, so a non-null Integer is appended as its number.
        stringBuilder.append(realmGet$cashId() != null ? (Object) realmGet$cashId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlImage:");
        stringBuilder.append(realmGet$urlImage() != null ? realmGet$urlImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{terminalId:");
        stringBuilder.append(realmGet$terminalId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subsidiaryId:");
        stringBuilder.append(realmGet$subsidiaryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flagAdmin:");
        stringBuilder.append(realmGet$flagAdmin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionalInformation:");
        stringBuilder.append("RealmDictionary<String>");
        // Only the size of the dictionary's r is printed, not its entries. Three entries show as
        // {additionalInformation:RealmDictionary<String>[3]}.
        stringBuilder.append("[").append(realmGet$additionalInformation().r.size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roleCode:");
        stringBuilder.append(realmGet$roleCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flagNotShowCostPrice:");
        stringBuilder.append(realmGet$flagNotShowCostPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flagTypePerson:");
        stringBuilder.append(realmGet$flagTypePerson());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{warehouseId:");
        stringBuilder.append(realmGet$warehouseId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // The hash is built from the realm path, table name and row index, so two proxies of one
        // row hash alike whatever their field values.
        String realmName = proxyState.e.t.c;
        String tableName = proxyState.c.i().p();
        long rowIndex = proxyState.c.N();

        // Worked example: with a null path, a null table name and row index 5, result goes from 17
        // to 527, then 16337, then 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low 32 bits of the long row index are folded together. For a row index
        // below 2^31, such as 5, this term is just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The classes must match exactly, so a plain EmployeeRealm is never equal to a proxy, even
        // with identical field values.
        if (getClass() != o.getClass()) return false;
        EmployeeRealmProxy aEmployeeRealm = (EmployeeRealmProxy)o;

        BaseRealm realm = this.proxyState.e;
        BaseRealm otherRealm = aEmployeeRealm.proxyState.e;
        String path = realm.t.c;
        String otherPath = otherRealm.t.c;
        // Null is handled on either side, and two null paths count as equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // hashCode does not use x() or the version ID. Equal objects still hash alike, because
        // hashCode uses only a subset of the values checked here.
        if (realm.x() != otherRealm.x()) return false;
        if (!realm.v.getVersionID().equals(otherRealm.v.getVersionID())) return false;

        String tableName = proxyState.c.i().p();
        String otherTableName = aEmployeeRealm.proxyState.c.i().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The row index from N() is the last check. The same path, version, table and row mean
        // both proxies point at one stored object.
        if (proxyState.c.N() != aEmployeeRealm.proxyState.c.N()) return false;

        return true;
    }
}
