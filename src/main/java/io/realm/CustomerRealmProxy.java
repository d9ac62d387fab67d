/*
 * Maps the CustomerRealm model onto a Realm table and back. A static block registers the 27
 * properties once, including two lists: priceList of PriceCustomerRealm and customerAddress of
 * embedded CustomerAddressRealm. Static methods move objects into the table by copying or updating
 * and returning a managed proxy, by inserting new ids only, or by inserting or overwriting one
 * object or a whole iterator; another builds an unmanaged copy going the other way. Each of these
 * calls threads one HashMap cache through every nested call, so an object reached twice is handled
 * once. Proxy instances read and write their own row through the ProxyState in s, which b fills
 * from the thread-local object in BaseRealm.A after c has handed that object a realm, a row and
 * column info.
 */
package io.realm;

import com.dorsaren.makipos.data.model.CustomerAddressRealm;
import com.dorsaren.makipos.data.model.CustomerRealm;
import com.dorsaren.makipos.data.model.PriceCustomerRealm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Each instance stands for one stored row. Every realmGet$ reads the row through s and every
 * realmSet$ writes to it, so no scalar value is held on the Java side. The only per-instance
 * caches are the two list wrappers kept in t and u.
 */
public final class CustomerRealmProxy extends CustomerRealm implements io.realm.internal.RealmObjectProxy {
    /**
     * Built once in the static block and shared by every instance; it holds the schema for all 27
     * registered properties.
     */
    public static final OsObjectSchemaInfo v;
    /**
     * Column info that b takes from the thread-local context. Every getter and setter looks up its
     * column key here, so b must have run before any field is accessed.
     */
    public CustomerRealmColumnInfo r;
    /**
     * Per-instance ProxyState, which b assigns once and never replaces. Setters branch on state.b
     * and state.f, the list setters also consult state.g, and all accessors reach the row through
     * state.c and the realm through state.e.
     */
    public ProxyState s;
    /**
     * Wrapper for priceList, created on the first realmGet$priceList call and returned unchanged
     * by every later call on this instance.
     */
    public RealmList t;
    /**
     * Wrapper for customerAddress, created on the first realmGet$customerAddress call and then
     * reused in the same way as t.
     */
    public RealmList u;

    static {
        // The first argument, 27, equals the count of registrations that follow: 25 made through c
        // and 2 made through b.
        io.realm.internal.OsObjectSchemaInfo.Builder schemaBuilder = new io.realm.internal.OsObjectSchemaInfo.Builder(27, 0, "CustomerRealm", false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // id is the only property whose third flag is true. Every lookup in this class finds rows
        // by this column with nativeFindFirstInt, and new rows are created with it through
        // createRowWithPrimaryKey.
        schemaBuilder.c("id", integerType, true, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        // The fourth flag is true for every column whose getter returns a primitive, and for
        // fullName and customerAlias, whose setters reject null. It is false for the String,
        // Integer and Float columns that accept null.
        schemaBuilder.c("dni", stringType, false, false);
        schemaBuilder.c("ruc", stringType, false, false);
        schemaBuilder.c("email", stringType, false, false);
        schemaBuilder.c("flagTypePerson", integerType, false, true);
        schemaBuilder.c("comCompaniesId", integerType, false, true);
        schemaBuilder.c("address", stringType, false, false);
        schemaBuilder.c("name", stringType, false, false);
        schemaBuilder.c("lastname", stringType, false, false);
        schemaBuilder.c("userId", integerType, false, true);
        schemaBuilder.c("contact", stringType, false, false);
        schemaBuilder.c("rzSocial", stringType, false, false);
        schemaBuilder.c("phone", stringType, false, false);
        RealmFieldType floatType = RealmFieldType.FLOAT;
        schemaBuilder.c("amountCustomer", floatType, false, true);
        schemaBuilder.c("prospect", integerType, false, true);
        // flagGeneric is the one integer column with a false fourth flag. Its getter returns an
        // Integer, which is null whenever s.c.G is true for the column.
        schemaBuilder.c("flagGeneric", integerType, false, false);
        schemaBuilder.c("totalSales", stringType, false, false);
        schemaBuilder.c("debtsSales", stringType, false, false);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        schemaBuilder.c("isSales", booleanType, false, true);
        schemaBuilder.c("isOffline", booleanType, false, true);
        RealmFieldType listType = RealmFieldType.LIST;
        // priceList and customerAddress are the only two registrations made through b. Each names
        // its element class instead of carrying nullability flags.
        schemaBuilder.b("priceList", listType, "PriceCustomerRealm");
        schemaBuilder.c("limitAmountCredit", floatType, false, false);
        schemaBuilder.c("creditLimitDays", floatType, false, false);
        schemaBuilder.c("points", integerType, false, true);
        schemaBuilder.b("customerAddress", listType, "CustomerAddressRealm");
        // fullName and customerAlias are the only String columns whose fourth flag is true, and
        // their setters throw IllegalArgumentException when given null.
        schemaBuilder.c("fullName", stringType, false, true);
        schemaBuilder.c("customerAlias", stringType, false, true);
        // The finished schema is stored in v. v is final, so this is the only place it is
        // assigned.
        v = schemaBuilder.e();
    }

    /**
     * Proxies are created in c while the thread-local context holds the target realm, row and
     * column info. The constructor only calls s.c(); b copies the context into s when it runs.
     */
    public CustomerRealmProxy() {
        s.c();
    }

    // Copies an object into the Realm, or updates the row with the same id when update is set.
    public static CustomerRealm c(Realm realmInstance, CustomerRealmColumnInfo columnInfo, CustomerRealm realm, boolean update, HashMap cache, Set excludeFields) {
        // Frozen objects skip this shortcut and take the cache and copy path below. A live proxy
        // whose realm has a different s value is rejected with the cross-thread exception. One
        // already managed by a realm with an equal t.c string is returned as it is, so passing a
        // managed object back in writes nothing.
        if (realm instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(realm)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) realm;
            if (proxy.a().e != null) {
                BaseRealm sourceRealm = proxy.a().e;
                if (sourceRealm.s != realmInstance.s) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (sourceRealm.t.c.equals(realmInstance.t.c)) {
                    return realm;
                }
            }
        }
        // The thread-local object is fetched once here and used by the update path. The create
        // path fetches it again before constructing its proxy.
        ThreadLocal objectContext = BaseRealm.A;
        d_2 context = (d_2) objectContext.get();
        // An object already handled earlier with the same cache returns its earlier result.
        // Passing the same source object twice within one cache therefore yields one managed proxy
        // and one row.
        io.realm.internal.RealmObjectProxy cachedProxy = (io.realm.internal.RealmObjectProxy) cache.get(realm);
        if (cachedProxy != null) {
            return (CustomerRealm) cachedProxy;
        }
        CustomerRealmProxy existingProxy = null;
        // With update set, the row holding the same id is looked up first. If there is no such
        // row, update is switched off and the object is created instead. Example: id 42 is absent,
        // the lookup gives -1, update becomes false, and the create branch runs.
        if (update) {
            Table table = realmInstance.B.g(CustomerRealm.class);
            long idColumnKey = columnInfo.e;
            long id = realm.realmGet$id();
            // The code treats -1 as "no row has this id". Any other value is passed to table.r to
            // reach the existing row.
            long nativeFindFirstInt = Table.nativeFindFirstInt(table.r, idColumnKey, id);
            if (nativeFindFirstInt == -1L) {
                existingProxy = null;
                update = false;
            } else {
                // context.b receives the realm, the found row and the column info before the proxy
                // is constructed. The finally block runs context.a even if construction throws.
                // The new proxy is cached under the source object before any column is written.
                try {
                    context.b(realmInstance, table.r(nativeFindFirstInt), columnInfo, false, Collections.emptyList());
                    existingProxy = new CustomerRealmProxy();
                    cache.put(realm, existingProxy);
                } finally {
                    context.a();
                }
            }
        }
        CustomerRealm result;
        if (update) {
            Table table = realmInstance.B.g(CustomerRealm.class);
            // Every column, including the unchanged id, is passed to the builder. excludeFields
            // goes to the builder constructor instead of being checked field by field here.
            OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
            builder.B(columnInfo.e, realm.realmGet$id());
            builder.P(columnInfo.f, realm.realmGet$dni());
            builder.P(columnInfo.g, realm.realmGet$ruc());
            builder.P(columnInfo.h, realm.realmGet$email());
            builder.x(columnInfo.i, realm.realmGet$flagTypePerson());
            builder.x(columnInfo.j, realm.realmGet$comCompaniesId());
            builder.P(columnInfo.k, realm.realmGet$address());
            builder.P(columnInfo.l, realm.realmGet$name());
            builder.P(columnInfo.m, realm.realmGet$lastname());
            builder.x(columnInfo.n, realm.realmGet$userId());
            builder.P(columnInfo.o, realm.realmGet$contact());
            builder.P(columnInfo.p, realm.realmGet$rzSocial());
            builder.P(columnInfo.q, realm.realmGet$phone());
            builder.r(columnInfo.r, realm.realmGet$amountCustomer());
            builder.x(columnInfo.s, realm.realmGet$prospect());
            builder.x(columnInfo.t, realm.realmGet$flagGeneric());
            builder.P(columnInfo.u, realm.realmGet$totalSales());
            builder.P(columnInfo.v, realm.realmGet$debtsSales());
            builder.k(columnInfo.w, realm.realmGet$isSales());
            builder.k(columnInfo.x, realm.realmGet$isOffline());
            RealmList priceList = realm.realmGet$priceList();
            RealmSchema schema = realmInstance.B;
            // Each price item reuses a copy already made in this call when one exists. Otherwise
            // it is copied or updated through PriceCustomerRealmProxy.c with the same cache and excludeFields, so
            // shared items are written once.
            if (priceList != null) {
                RealmList managedPriceList = new RealmList();
                for (int i = 0; i < priceList.size(); i++) {
                    PriceCustomerRealm priceItem = (PriceCustomerRealm) priceList.get(i);
                    PriceCustomerRealm cachedPrice = (PriceCustomerRealm) cache.get(priceItem);
                    if (cachedPrice != null) {
                        managedPriceList.add(cachedPrice);
                    } else {
                        managedPriceList.add(PriceCustomerRealmProxy.copyOrUpdate(realmInstance, (PriceCustomerRealmColumnInfo) schema.d(PriceCustomerRealm.class), priceItem, cache, excludeFields));
                    }
                }
                builder.N(columnInfo.y, managedPriceList);
            } else {
                // A null source list still registers the priceList column on the builder, through
                // ProxyHelper.addEmptyObjectList.
                helper.ProxyHelper.addEmptyObjectList(builder, columnInfo.y);
            }
            builder.r(columnInfo.z, realm.realmGet$limitAmountCredit());
            builder.r(columnInfo.A, realm.realmGet$creditLimitDays());
            builder.x(columnInfo.B, realm.realmGet$points());
            RealmList customerAddress = realm.realmGet$customerAddress();
            // Addresses are not shared rows. Each one gets a fresh embedded row whose key comes
            // from the existing customer's address list, and its fields are then written through
            // CustomerAddressRealmProxy.g.
            if (customerAddress != null) {
                RealmList managedAddresses = new RealmList();
                // update can still be true here only when the id was found, so existingProxy is
                // non-null. Embedded keys come from that existing row's own address list.
                OsList addressList = existingProxy.realmGet$customerAddress().s.b;
                addressList.r();
                for (int i = 0; i < customerAddress.size(); i++) {
                    CustomerAddressRealm addressItem = (CustomerAddressRealm) customerAddress.get(i);
                    // A cached address already has a parent from this call, and a second parent is
                    // refused. Example: a list that holds the same address object twice throws on
                    // its second occurrence.
                    if ((CustomerAddressRealm) cache.get(addressItem) != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecustomerAddress.toString()");
                    }
                    // Every source address takes a new key from the stored list. The address proxy
                    // is cached before updateInstance copies its fields, so a later repeat of the
                    // same object hits the check above.
                    long embeddedKey = addressList.o();
                    CustomerAddressRealmProxy addressProxy = CustomerAddressRealmProxy.createInstance(realmInstance, schema.g(CustomerAddressRealm.class).r(embeddedKey));
                    cache.put(addressItem, addressProxy);
                    managedAddresses.add(addressProxy);
                    new HashMap<>();
                    CustomerAddressRealmProxy.updateInstance(realmInstance, addressItem, addressProxy, Collections.EMPTY_SET);
                }
            } else {
                helper.ProxyHelper.addEmptyObjectList(builder, columnInfo.C);
            }
            builder.P(columnInfo.D, realm.realmGet$fullName());
            builder.P(columnInfo.E, realm.realmGet$customerAlias());
            // builder.c0 runs only after every column and both lists have been handed to the
            // builder. The result is the proxy created for the existing row.
            builder.c0();
            result = existingProxy;
        } else {
            io.realm.internal.RealmObjectProxy cachedCopy = (io.realm.internal.RealmObjectProxy) cache.get(realm);
            if (cachedCopy != null) {
                result = (CustomerRealm) cachedCopy;
            } else {
                // This branch runs when update was not requested or no row had the id. The builder
                // receives only scalar columns here; the two lists are filled afterwards through
                // the new proxy's managed lists, once the row exists.
                Table table = realmInstance.B.g(CustomerRealm.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
                builder.B(columnInfo.e, realm.realmGet$id());
                builder.P(columnInfo.f, realm.realmGet$dni());
                builder.P(columnInfo.g, realm.realmGet$ruc());
                builder.P(columnInfo.h, realm.realmGet$email());
                builder.x(columnInfo.i, realm.realmGet$flagTypePerson());
                builder.x(columnInfo.j, realm.realmGet$comCompaniesId());
                builder.P(columnInfo.k, realm.realmGet$address());
                builder.P(columnInfo.l, realm.realmGet$name());
                builder.P(columnInfo.m, realm.realmGet$lastname());
                builder.x(columnInfo.n, realm.realmGet$userId());
                builder.P(columnInfo.o, realm.realmGet$contact());
                builder.P(columnInfo.p, realm.realmGet$rzSocial());
                builder.P(columnInfo.q, realm.realmGet$phone());
                builder.r(columnInfo.r, realm.realmGet$amountCustomer());
                builder.x(columnInfo.s, realm.realmGet$prospect());
                builder.x(columnInfo.t, realm.realmGet$flagGeneric());
                builder.P(columnInfo.u, realm.realmGet$totalSales());
                builder.P(columnInfo.v, realm.realmGet$debtsSales());
                builder.k(columnInfo.w, realm.realmGet$isSales());
                builder.k(columnInfo.x, realm.realmGet$isOffline());
                builder.r(columnInfo.z, realm.realmGet$limitAmountCredit());
                builder.r(columnInfo.A, realm.realmGet$creditLimitDays());
                builder.x(columnInfo.B, realm.realmGet$points());
                builder.P(columnInfo.D, realm.realmGet$fullName());
                builder.P(columnInfo.E, realm.realmGet$customerAlias());
                // builder.a0 yields the new row. The row then goes to context.b together with the
                // CustomerRealm column info from the schema, and the proxy is constructed before
                // context.a runs.
                UncheckedRow row = builder.a0();
                d_2 newContext = (d_2) objectContext.get();
                RealmSchema schema = realmInstance.B;
                newContext.b(realmInstance, row, schema.d(CustomerRealm.class), false, Collections.emptyList());
                CustomerRealmProxy newProxy = new CustomerRealmProxy();
                result = newProxy;
                newContext.a();
                // The new proxy is cached before either list is filled. Any nested copy that looks
                // up this same customer in the shared cache then gets this proxy instead of
                // starting another copy.
                cache.put(realm, result);
                RealmList priceList = realm.realmGet$priceList();
                if (priceList != null) {
                    // The managed list is cleared before items are added, so the stored order
                    // follows the source order. Cached price copies are reused, and the rest go
                    // through PriceCustomerRealmProxy.copyOrUpdate with the same cache and
                    // excludeFields.
                    RealmList managedPriceList = newProxy.realmGet$priceList();
                    managedPriceList.clear();
                    for (int i = 0; i < priceList.size(); i++) {
                        PriceCustomerRealm priceItem = (PriceCustomerRealm) priceList.get(i);
                        PriceCustomerRealm cachedPrice = (PriceCustomerRealm) cache.get(priceItem);
                        if (cachedPrice != null) {
                            managedPriceList.add(cachedPrice);
                        } else {
                            managedPriceList.add(PriceCustomerRealmProxy.copyOrUpdate(realmInstance, (PriceCustomerRealmColumnInfo) schema.d(PriceCustomerRealm.class), priceItem, cache, excludeFields));
                        }
                    }
                }
                RealmList customerAddress = realm.realmGet$customerAddress();
                if (customerAddress != null) {
                    // Each address gets a fresh embedded key from the new row's own list, is
                    // cached, and then has its fields copied by updateInstance. An address that is
                    // already cached throws, as in the update branch.
                    RealmList managedAddresses = newProxy.realmGet$customerAddress();
                    managedAddresses.clear();
                    for (int i = 0; i < customerAddress.size(); i++) {
                        CustomerAddressRealm addressItem = (CustomerAddressRealm) customerAddress.get(i);
                        if ((CustomerAddressRealm) cache.get(addressItem) != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecustomerAddress.toString()");
                        }
                        long embeddedKey = managedAddresses.s.b.o();
                        CustomerAddressRealmProxy addressProxy = CustomerAddressRealmProxy.createInstance(realmInstance, schema.g(CustomerAddressRealm.class).r(embeddedKey));
                        cache.put(addressItem, addressProxy);
                        new HashMap<>();
                        CustomerAddressRealmProxy.updateInstance(realmInstance, addressItem, addressProxy, Collections.EMPTY_SET);
                    }
                }
            }
        }
        return result;
    }

    // Builds an unmanaged copy of a managed object.
    public static CustomerRealm d(CustomerRealm realm, int currentDepth, HashMap cache) {
        // Only a null input returns null. The cache maps each source object to a CacheData that
        // holds its copy and the shallowest depth it was filled at, so an object reached several
        // times becomes one shared copy.
        if (currentDepth <= Integer.MAX_VALUE && realm != null) {
            io.realm.internal.RealmObjectProxy.CacheData cachedData = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(realm);
            CustomerRealm copy;
            // On first sight, the empty copy is cached before its fields are filled, so a path
            // that leads back to this object within the same walk finds the copy instead of
            // recursing.
            if (cachedData == null) {
                copy = new CustomerRealm();
                cache.put(realm, new io.realm.internal.RealmObjectProxy.CacheData(currentDepth, copy));
            } else {
                int minDepth = cachedData.minDepth;
                RealmObject cachedObject = cachedData.object;
                // A copy already filled at this depth or a shallower one is returned unchanged.
                // Example: filled at depth 1 and reached again at depth 3, 3 >= 1 returns it.
                // Filled at 3 and reached at 1, the same copy is refilled and minDepth drops to 1.
                if (currentDepth >= minDepth) {
                    return (CustomerRealm) cachedObject;
                }
                copy = (CustomerRealm) cachedObject;
                cachedData.minDepth = currentDepth;
            }
            Realm sourceRealm = (Realm) ((io.realm.internal.RealmObjectProxy) realm).a().e;
            copy.realmSet$id(realm.realmGet$id());
            copy.realmSet$dni(realm.realmGet$dni());
            copy.realmSet$ruc(realm.realmGet$ruc());
            copy.realmSet$email(realm.realmGet$email());
            copy.realmSet$flagTypePerson(realm.realmGet$flagTypePerson());
            copy.realmSet$comCompaniesId(realm.realmGet$comCompaniesId());
            copy.realmSet$address(realm.realmGet$address());
            copy.realmSet$name(realm.realmGet$name());
            copy.realmSet$lastname(realm.realmGet$lastname());
            copy.realmSet$userId(realm.realmGet$userId());
            copy.realmSet$contact(realm.realmGet$contact());
            copy.realmSet$rzSocial(realm.realmGet$rzSocial());
            copy.realmSet$phone(realm.realmGet$phone());
            copy.realmSet$amountCustomer(realm.realmGet$amountCustomer());
            copy.realmSet$prospect(realm.realmGet$prospect());
            copy.realmSet$flagGeneric(realm.realmGet$flagGeneric());
            copy.realmSet$totalSales(realm.realmGet$totalSales());
            copy.realmSet$debtsSales(realm.realmGet$debtsSales());
            copy.realmSet$isSales(realm.realmGet$isSales());
            copy.realmSet$isOffline(realm.realmGet$isOffline());
            int i = 0;
            // At Integer.MAX_VALUE the lists are set to null instead of being copied. There,
            // currentDepth + 1 would wrap around to Integer.MIN_VALUE.
            if (currentDepth == Integer.MAX_VALUE) {
                copy.realmSet$priceList(null);
            } else {
                RealmList priceList = realm.realmGet$priceList();
                RealmList unmanagedPriceList = new RealmList();
                copy.realmSet$priceList(unmanagedPriceList);
                // Price items are copied one level deeper through
                // PriceCustomerRealmProxy.createDetachedCopy with the same cache. The new list is
                // attached to the copy before it is filled.
                int nextDepth = currentDepth + 1;
                int size = priceList.size();
                for (int index = 0; index < size; index++) {
                    unmanagedPriceList.add(PriceCustomerRealmProxy.createDetachedCopy((PriceCustomerRealm) priceList.get(index), nextDepth, cache));
                }
            }
            copy.realmSet$limitAmountCredit(realm.realmGet$limitAmountCredit());
            copy.realmSet$creditLimitDays(realm.realmGet$creditLimitDays());
            copy.realmSet$points(realm.realmGet$points());
            // The address list follows the same depth rule as priceList, using
            // CustomerAddressRealmProxy.createDetachedCopy at currentDepth + 1.
            if (currentDepth == Integer.MAX_VALUE) {
                copy.realmSet$customerAddress(null);
            } else {
                RealmList customerAddress = realm.realmGet$customerAddress();
                RealmList unmanagedAddresses = new RealmList();
                copy.realmSet$customerAddress(unmanagedAddresses);
                int nextDepth = currentDepth + 1;
                int size = customerAddress.size();
                // The loop reuses the counter i declared before the price branch. It is still 0
                // here because the price loop used its own index.
                for (; i < size; i++) {
                    unmanagedAddresses.add(CustomerAddressRealmProxy.createDetachedCopy((CustomerAddressRealm) customerAddress.get(i), nextDepth, cache));
                }
            }
            copy.realmSet$fullName(realm.realmGet$fullName());
            copy.realmSet$customerAlias(realm.realmGet$customerAlias());
            return copy;
        }
        return null;
    }

    // Inserts a new row; an existing row with the same id is reported as a duplicate primary key.
    public static long e(Realm realmInstance, CustomerRealm realm, HashMap cache) {
        // A live object already managed by a realm with an equal t.c string gets its existing key
        // back and nothing is written. This shortcut does not add it to the cache.
        if (realm instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(realm)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) realm;
            if (proxy.a().e != null && proxy.a().e.t.c.equals(realmInstance.t.c)) {
                return proxy.a().c.N();
            }
        }
        RealmSchema schema = realmInstance.B;
        Table table = schema.g(CustomerRealm.class);
        long tablePtr = table.r;
        CustomerRealmColumnInfo columnInfo = (CustomerRealmColumnInfo) schema.d(CustomerRealm.class);
        long idColumnKey = columnInfo.e;
        Long primaryKey = realm.realmGet$id();
        // A stored id stops the insert. Table.J is called with the id and the method never reaches
        // row creation, so e cannot overwrite existing data.
        if (Table.nativeFindFirstInt(tablePtr, idColumnKey, realm.realmGet$id()) != -1L) {
            Table.J(primaryKey);
            throw null;
        }
        // The row is created with its id, and its key is cached under the source object before any
        // other column is set. Nested inserts that share this cache can therefore find this
        // object's row.
        long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, idColumnKey, realm.realmGet$id());
        cache.put(realm, createRowWithPrimaryKey);
        // Null strings are skipped. Unlike f, e makes no nativeSetNull call for a missing value.
        String dni = realm.realmGet$dni();
        if (dni != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, createRowWithPrimaryKey, dni, false);
        }
        String ruc = realm.realmGet$ruc();
        if (ruc != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, createRowWithPrimaryKey, ruc, false);
        }
        String email = realm.realmGet$email();
        if (email != null) {
            Table.nativeSetString(tablePtr, columnInfo.h, createRowWithPrimaryKey, email, false);
        }
        // The int columns are widened to long for nativeSetLong and have no null case.
        Table.nativeSetLong(tablePtr, columnInfo.i, createRowWithPrimaryKey, realm.realmGet$flagTypePerson(), false);
        Table.nativeSetLong(tablePtr, columnInfo.j, createRowWithPrimaryKey, realm.realmGet$comCompaniesId(), false);
        String address = realm.realmGet$address();
        if (address != null) {
            Table.nativeSetString(tablePtr, columnInfo.k, createRowWithPrimaryKey, address, false);
        }
        String name = realm.realmGet$name();
        if (name != null) {
            Table.nativeSetString(tablePtr, columnInfo.l, createRowWithPrimaryKey, name, false);
        }
        String lastname = realm.realmGet$lastname();
        if (lastname != null) {
            Table.nativeSetString(tablePtr, columnInfo.m, createRowWithPrimaryKey, lastname, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.n, createRowWithPrimaryKey, realm.realmGet$userId(), false);
        String contact = realm.realmGet$contact();
        if (contact != null) {
            Table.nativeSetString(tablePtr, columnInfo.o, createRowWithPrimaryKey, contact, false);
        }
        String rzSocial = realm.realmGet$rzSocial();
        if (rzSocial != null) {
            Table.nativeSetString(tablePtr, columnInfo.p, createRowWithPrimaryKey, rzSocial, false);
        }
        String phone = realm.realmGet$phone();
        if (phone != null) {
            Table.nativeSetString(tablePtr, columnInfo.q, createRowWithPrimaryKey, phone, false);
        }
        Table.nativeSetFloat(tablePtr, columnInfo.r, createRowWithPrimaryKey, realm.realmGet$amountCustomer(), false);
        Table.nativeSetLong(tablePtr, columnInfo.s, createRowWithPrimaryKey, realm.realmGet$prospect(), false);
        // flagGeneric is read as a Number and written with longValue only when it is non-null.
        Number flagGeneric = realm.realmGet$flagGeneric();
        if (flagGeneric != null) {
            Table.nativeSetLong(tablePtr, columnInfo.t, createRowWithPrimaryKey, flagGeneric.longValue(), false);
        }
        String totalSales = realm.realmGet$totalSales();
        if (totalSales != null) {
            Table.nativeSetString(tablePtr, columnInfo.u, createRowWithPrimaryKey, totalSales, false);
        }
        String debtsSales = realm.realmGet$debtsSales();
        if (debtsSales != null) {
            Table.nativeSetString(tablePtr, columnInfo.v, createRowWithPrimaryKey, debtsSales, false);
        }
        Table.nativeSetBoolean(tablePtr, columnInfo.w, createRowWithPrimaryKey, realm.realmGet$isSales(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.x, createRowWithPrimaryKey, realm.realmGet$isOffline(), false);
        RealmList priceList = realm.realmGet$priceList();
        long rowKey;
        // Price items already inserted in this call reuse their cached row key. Otherwise PriceCustomerRealmProxy.e
        // inserts them, with the same duplicate-key rule.
        if (priceList != null) {
            // rowKey equals the new row's key on both branches. In this branch it is assigned
            // inside the OsList constructor call.
            OsList list = new OsList(table.r(rowKey = createRowWithPrimaryKey), columnInfo.y);
            for (PriceCustomerRealm priceItem : (Iterable<PriceCustomerRealm>) priceList) {
                Long itemKey = (Long) cache.get(priceItem);
                if (itemKey == null) {
                    itemKey = PriceCustomerRealmProxy.insert(realmInstance, priceItem, cache);
                }
                list.l(itemKey);
            }
        } else {
            rowKey = createRowWithPrimaryKey;
        }
        // The nullable Float columns are written only when non-null, at rowKey.
        Float limitAmountCredit = realm.realmGet$limitAmountCredit();
        if (limitAmountCredit != null) {
            Table.nativeSetFloat(tablePtr, columnInfo.z, rowKey, limitAmountCredit, false);
        }
        Float creditLimitDays = realm.realmGet$creditLimitDays();
        if (creditLimitDays != null) {
            Table.nativeSetFloat(tablePtr, columnInfo.A, rowKey, creditLimitDays, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.B, rowKey, realm.realmGet$points(), false);
        RealmList customerAddress = realm.realmGet$customerAddress();
        // Each address is created through OsObject.createEmbeddedObject against this row and the
        // address column key, after the duplicate-parent check.
        if (customerAddress != null) {
            new OsList(table.r(rowKey), columnInfo.C);
            for (CustomerAddressRealm addressItem : (Iterable<CustomerAddressRealm>) customerAddress) {
                // Any cache entry for an address means it already has a parent in this call. The
                // exception message carries that entry's key.
                Long cachedKey = (Long) cache.get(addressItem);
                if (cachedKey != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                            + cachedKey.toString());
                }
                long addressColumnKey = columnInfo.C;
                OsObjectSchemaInfo addressSchemaInfo = CustomerAddressRealmProxy.expectedObjectSchemaInfo;
                long addressTablePtr = schema.g(CustomerAddressRealm.class).r;
                CustomerAddressRealmColumnInfo addressColumnInfo = (CustomerAddressRealmColumnInfo) schema.d(CustomerAddressRealm.class);
                long createEmbeddedObject = OsObject.createEmbeddedObject(table, rowKey, addressColumnKey);
                // The embedded key is cached before its columns are set. id and both coordinates
                // are always written; addressLine1 is written only when non-null.
                cache.put(addressItem, createEmbeddedObject);
                Table.nativeSetLong(addressTablePtr, addressColumnInfo.e, createEmbeddedObject, addressItem.realmGet$id(), false);
                String addressLine1 = addressItem.realmGet$addressLine1();
                if (addressLine1 != null) {
                    Table.nativeSetString(addressTablePtr, addressColumnInfo.f, createEmbeddedObject, addressLine1, false);
                }
                Table.nativeSetDouble(addressTablePtr, addressColumnInfo.g, createEmbeddedObject, addressItem.realmGet$latitude(), false);
                Table.nativeSetDouble(addressTablePtr, addressColumnInfo.h, createEmbeddedObject, addressItem.realmGet$longitude(), false);
            }
        }
        String fullName = realm.realmGet$fullName();
        if (fullName != null) {
            Table.nativeSetString(tablePtr, columnInfo.D, rowKey, fullName, false);
        }
        String customerAlias = realm.realmGet$customerAlias();
        if (customerAlias != null) {
            Table.nativeSetString(tablePtr, columnInfo.E, rowKey, customerAlias, false);
        }
        // Returns the same key that was cached for this object.
        return rowKey;
    }

    // Inserts a row, or overwrites every column of the row with the same id.
    public static long f(Realm realmInstance, CustomerRealm realm, HashMap cache) {
        // Same shortcut as in e: a live object managed by a realm with an equal t.c string returns
        // its existing key, and nothing is written.
        if (realm instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(realm)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) realm;
            if (proxy.a().e != null && proxy.a().e.t.c.equals(realmInstance.t.c)) {
                return proxy.a().c.N();
            }
        }
        Table table = realmInstance.B.g(CustomerRealm.class);
        long tablePtr = table.r;
        CustomerRealmColumnInfo columnInfo = (CustomerRealmColumnInfo) realmInstance.B.d(CustomerRealm.class);
        long idColumnKey = columnInfo.e;
        realm.realmGet$id();
        // A known id reuses its row and an unknown id creates one, so repeated calls overwrite
        // rather than duplicate. Example: the first call for id 7 gets -1 and creates the row; a
        // second call finds that row and overwrites every column.
        long nativeFindFirstInt = Table.nativeFindFirstInt(tablePtr, idColumnKey, realm.realmGet$id());
        long rowKey = nativeFindFirstInt == -1L
                ? OsObject.createRowWithPrimaryKey(table, idColumnKey, Long.valueOf(realm.realmGet$id())) : nativeFindFirstInt;
        // The key is cached before any nested price or address write, so those writes see this
        // customer as already handled.
        cache.put(realm, rowKey);
        String dni = realm.realmGet$dni();
        if (dni != null) {
            Table.nativeSetString(tablePtr, columnInfo.f, rowKey, dni, false);
        } else {
            // Unlike e, a null source value is written explicitly with nativeSetNull, so a value
            // left in an existing row does not survive the update.
            Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
        }
        String ruc = realm.realmGet$ruc();
        if (ruc != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, rowKey, ruc, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
        }
        String email = realm.realmGet$email();
        if (email != null) {
            Table.nativeSetString(tablePtr, columnInfo.h, rowKey, email, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.h, rowKey, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.i, rowKey, realm.realmGet$flagTypePerson(), false);
        Table.nativeSetLong(tablePtr, columnInfo.j, rowKey, realm.realmGet$comCompaniesId(), false);
        String address = realm.realmGet$address();
        if (address != null) {
            Table.nativeSetString(tablePtr, columnInfo.k, rowKey, address, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.k, rowKey, false);
        }
        String name = realm.realmGet$name();
        if (name != null) {
            Table.nativeSetString(tablePtr, columnInfo.l, rowKey, name, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.l, rowKey, false);
        }
        String lastname = realm.realmGet$lastname();
        if (lastname != null) {
            Table.nativeSetString(tablePtr, columnInfo.m, rowKey, lastname, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.m, rowKey, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.n, rowKey, realm.realmGet$userId(), false);
        String contact = realm.realmGet$contact();
        if (contact != null) {
            Table.nativeSetString(tablePtr, columnInfo.o, rowKey, contact, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.o, rowKey, false);
        }
        String rzSocial = realm.realmGet$rzSocial();
        if (rzSocial != null) {
            Table.nativeSetString(tablePtr, columnInfo.p, rowKey, rzSocial, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.p, rowKey, false);
        }
        String phone = realm.realmGet$phone();
        if (phone != null) {
            Table.nativeSetString(tablePtr, columnInfo.q, rowKey, phone, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.q, rowKey, false);
        }
        Table.nativeSetFloat(tablePtr, columnInfo.r, rowKey, realm.realmGet$amountCustomer(), false);
        Table.nativeSetLong(tablePtr, columnInfo.s, rowKey, realm.realmGet$prospect(), false);
        Number flagGeneric = realm.realmGet$flagGeneric();
        if (flagGeneric != null) {
            Table.nativeSetLong(tablePtr, columnInfo.t, rowKey, flagGeneric.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.t, rowKey, false);
        }
        String totalSales = realm.realmGet$totalSales();
        if (totalSales != null) {
            Table.nativeSetString(tablePtr, columnInfo.u, rowKey, totalSales, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.u, rowKey, false);
        }
        String debtsSales = realm.realmGet$debtsSales();
        if (debtsSales != null) {
            Table.nativeSetString(tablePtr, columnInfo.v, rowKey, debtsSales, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.v, rowKey, false);
        }
        Table.nativeSetBoolean(tablePtr, columnInfo.w, rowKey, realm.realmGet$isSales(), false);
        Table.nativeSetBoolean(tablePtr, columnInfo.x, rowKey, realm.realmGet$isOffline(), false);
        // The list is opened on the row even when the source list is null, because the else branch
        // below needs it either way.
        OsList list = new OsList(table.r(rowKey), columnInfo.y);
        RealmList priceList = realm.realmGet$priceList();
        // When the stored list has the same length as the source, each slot is overwritten in
        // place through setRowAndAdvance. Items not yet written in this call are first inserted or
        // updated through PriceCustomerRealmProxy.f.
        if (priceList != null && priceList.size() == list.a0()) {
            int size = priceList.size();
            PriceCustomerRealm priceItem;
            Long itemKey;
            // The loop body runs before the update expression, so priceItem and itemKey are set by
            // the time the update reads them. An uncached item is stored through
            // PriceCustomerRealmProxy.insertOrUpdate, and the return value of setRowKeyAndNext
            // becomes the next index. Example: two stored and two source items rewrite slots 0 and
            // 1.
            for (int i = 0; i < size; i = helper.ProxyHelper.setRowKeyAndNext(itemKey == null ? Long.valueOf(PriceCustomerRealmProxy.insertOrUpdate(realmInstance, priceItem, cache)) : itemKey, list, i, i,
                    1)) {
                priceItem = (PriceCustomerRealm) priceList.get(i);
                itemKey = (Long) cache.get(priceItem);
            }
        } else {
            // This branch runs when the sizes differ or the source is null. list.L runs first,
            // then each key goes to list.l in source order. Example: three stored and two source
            // items take this branch; a null source stops right after list.L.
            list.L();
            if (priceList != null) {
                for (PriceCustomerRealm priceItem : (Iterable<PriceCustomerRealm>) priceList) {
                    Long itemKey = (Long) cache.get(priceItem);
                    if (itemKey == null) {
                        itemKey = PriceCustomerRealmProxy.insertOrUpdate(realmInstance, priceItem, cache);
                    }
                    list.l(itemKey);
                }
            }
        }
        Float limitAmountCredit = realm.realmGet$limitAmountCredit();
        if (limitAmountCredit != null) {
            Table.nativeSetFloat(tablePtr, columnInfo.z, rowKey, limitAmountCredit, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.z, rowKey, false);
        }
        Float creditLimitDays = realm.realmGet$creditLimitDays();
        if (creditLimitDays != null) {
            Table.nativeSetFloat(tablePtr, columnInfo.A, rowKey, creditLimitDays, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.A, rowKey, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.B, rowKey, realm.realmGet$points(), false);
        // Addresses have no same-size shortcut. list.L runs on every call, and each source address
        // then goes to CustomerAddressRealmProxy.insertEmbedded with this row, the address column
        // and the shared cache.
        OsList addressList = new OsList(table.r(rowKey), columnInfo.C);
        RealmList customerAddress = realm.realmGet$customerAddress();
        addressList.L();
        if (customerAddress != null) {
            for (CustomerAddressRealm addressItem : (Iterable<CustomerAddressRealm>) customerAddress) {
                // A cached address has already been handled in this call. Instead of giving it a
                // second parent, the method throws an IllegalArgumentException that carries the
                // cached key.
                Long cachedKey = (Long) cache.get(addressItem);
                if (cachedKey != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                            + cachedKey.toString());
                }
                // CustomerAddressRealmProxy.e writes the address as an embedded object of this row's address column and
                // records it in the cache.
                CustomerAddressRealmProxy.insertEmbedded(realmInstance, table, columnInfo.C, rowKey, addressItem, cache);
            }
        }
        String fullName = realm.realmGet$fullName();
        if (fullName != null) {
            Table.nativeSetString(tablePtr, columnInfo.D, rowKey, fullName, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.D, rowKey, false);
        }
        String customerAlias = realm.realmGet$customerAlias();
        if (customerAlias != null) {
            Table.nativeSetString(tablePtr, columnInfo.E, rowKey, customerAlias, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.E, rowKey, false);
        }
        return rowKey;
    }

    // Inserts or updates every object of the iterator that is not cached yet.
    public static void g(Realm realmInstance, Iterator iterator, HashMap cache) {
        // The table, table pointer, column info and id key are resolved once and reused for every
        // object. All iterations share one cache, so a price item cached by an earlier customer
        // contributes its key instead of being written again.
        Table table = realmInstance.B.g(CustomerRealm.class);
        long tablePtr = table.r;
        CustomerRealmColumnInfo columnInfo = (CustomerRealmColumnInfo) realmInstance.B.d(CustomerRealm.class);
        long idColumnKey = columnInfo.e;
        while (iterator.hasNext()) {
            CustomerRealm realm = (CustomerRealm) iterator.next();
            // Any object already in the cache, including one repeated in the iterator, is skipped
            // without writing.
            if (cache.containsKey(realm)) {
                continue;
            }
            // A live object managed by a realm with an equal t.c string is only recorded in the
            // cache under its existing key.
            if (realm instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(realm)) {
                io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) realm;
                if (proxy.a().e != null && proxy.a().e.t.c.equals(realmInstance.t.c)) {
                    cache.put(realm, proxy.a().c.N());
                    continue;
                }
            }
            realm.realmGet$id();
            // From here on each object is handled as in f: find or create its row by id, cache the
            // key, then overwrite every column, writing null for missing values.
            long nativeFindFirstInt = Table.nativeFindFirstInt(tablePtr, idColumnKey, realm.realmGet$id());
            if (nativeFindFirstInt == -1L) {
                nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, idColumnKey, realm.realmGet$id());
            }
            cache.put(realm, nativeFindFirstInt);
            String dni = realm.realmGet$dni();
            if (dni != null) {
                Table.nativeSetString(tablePtr, columnInfo.f, nativeFindFirstInt, dni, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.f, nativeFindFirstInt, false);
            }
            String ruc = realm.realmGet$ruc();
            if (ruc != null) {
                Table.nativeSetString(tablePtr, columnInfo.g, nativeFindFirstInt, ruc, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.g, nativeFindFirstInt, false);
            }
            String email = realm.realmGet$email();
            if (email != null) {
                Table.nativeSetString(tablePtr, columnInfo.h, nativeFindFirstInt, email, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.h, nativeFindFirstInt, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.i, nativeFindFirstInt, realm.realmGet$flagTypePerson(), false);
            Table.nativeSetLong(tablePtr, columnInfo.j, nativeFindFirstInt, realm.realmGet$comCompaniesId(), false);
            String address = realm.realmGet$address();
            if (address != null) {
                Table.nativeSetString(tablePtr, columnInfo.k, nativeFindFirstInt, address, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.k, nativeFindFirstInt, false);
            }
            String name = realm.realmGet$name();
            if (name != null) {
                Table.nativeSetString(tablePtr, columnInfo.l, nativeFindFirstInt, name, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.l, nativeFindFirstInt, false);
            }
            String lastname = realm.realmGet$lastname();
            if (lastname != null) {
                Table.nativeSetString(tablePtr, columnInfo.m, nativeFindFirstInt, lastname, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.m, nativeFindFirstInt, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.n, nativeFindFirstInt, realm.realmGet$userId(), false);
            String contact = realm.realmGet$contact();
            if (contact != null) {
                Table.nativeSetString(tablePtr, columnInfo.o, nativeFindFirstInt, contact, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.o, nativeFindFirstInt, false);
            }
            String rzSocial = realm.realmGet$rzSocial();
            if (rzSocial != null) {
                Table.nativeSetString(tablePtr, columnInfo.p, nativeFindFirstInt, rzSocial, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.p, nativeFindFirstInt, false);
            }
            String phone = realm.realmGet$phone();
            if (phone != null) {
                Table.nativeSetString(tablePtr, columnInfo.q, nativeFindFirstInt, phone, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.q, nativeFindFirstInt, false);
            }
            Table.nativeSetFloat(tablePtr, columnInfo.r, nativeFindFirstInt, realm.realmGet$amountCustomer(), false);
            Table.nativeSetLong(tablePtr, columnInfo.s, nativeFindFirstInt, realm.realmGet$prospect(), false);
            Number flagGeneric = realm.realmGet$flagGeneric();
            if (flagGeneric != null) {
                Table.nativeSetLong(tablePtr, columnInfo.t, nativeFindFirstInt, flagGeneric.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.t, nativeFindFirstInt, false);
            }
            String totalSales = realm.realmGet$totalSales();
            if (totalSales != null) {
                Table.nativeSetString(tablePtr, columnInfo.u, nativeFindFirstInt, totalSales, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.u, nativeFindFirstInt, false);
            }
            String debtsSales = realm.realmGet$debtsSales();
            if (debtsSales != null) {
                Table.nativeSetString(tablePtr, columnInfo.v, nativeFindFirstInt, debtsSales, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.v, nativeFindFirstInt, false);
            }
            Table.nativeSetBoolean(tablePtr, columnInfo.w, nativeFindFirstInt, realm.realmGet$isSales(), false);
            Table.nativeSetBoolean(tablePtr, columnInfo.x, nativeFindFirstInt, realm.realmGet$isOffline(), false);
            // Price list handling matches f. Equal lengths rewrite the slots in place; otherwise
            // list.L runs and each key then goes to list.l.
            OsList list = new OsList(table.r(nativeFindFirstInt), columnInfo.y);
            RealmList priceList = realm.realmGet$priceList();
            if (priceList != null && priceList.size() == list.a0()) {
                int size = priceList.size();
                PriceCustomerRealm priceItem;
                Long itemKey;
                for (int i = 0; i < size; i = helper.ProxyHelper.setRowKeyAndNext(itemKey == null ? Long.valueOf(PriceCustomerRealmProxy.insertOrUpdate(realmInstance, priceItem, cache)) : itemKey, list, i,
                        i, 1)) {
                    priceItem = (PriceCustomerRealm) priceList.get(i);
                    itemKey = (Long) cache.get(priceItem);
                }
            } else {
                list.L();
                if (priceList != null) {
                    for (PriceCustomerRealm priceItem : (Iterable<PriceCustomerRealm>) priceList) {
                        Long itemKey = (Long) cache.get(priceItem);
                        if (itemKey == null) {
                            itemKey = PriceCustomerRealmProxy.insertOrUpdate(realmInstance, priceItem, cache);
                        }
                        list.l(itemKey);
                    }
                }
            }
            Float limitAmountCredit = realm.realmGet$limitAmountCredit();
            if (limitAmountCredit != null) {
                Table.nativeSetFloat(tablePtr, columnInfo.z, nativeFindFirstInt, limitAmountCredit, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.z, nativeFindFirstInt, false);
            }
            Float creditLimitDays = realm.realmGet$creditLimitDays();
            if (creditLimitDays != null) {
                Table.nativeSetFloat(tablePtr, columnInfo.A, nativeFindFirstInt, creditLimitDays, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.A, nativeFindFirstInt, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.B, nativeFindFirstInt, realm.realmGet$points(), false);
            // Addresses again go through list.L and insertEmbedded for every object, and each one
            // is checked for a second parent first.
            OsList addressList = new OsList(table.r(nativeFindFirstInt), columnInfo.C);
            RealmList customerAddress = realm.realmGet$customerAddress();
            addressList.L();
            if (customerAddress != null) {
                for (CustomerAddressRealm addressItem : (Iterable<CustomerAddressRealm>) customerAddress) {
                    Long cachedKey = (Long) cache.get(addressItem);
                    if (cachedKey != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                                + cachedKey.toString());
                    }
                    CustomerAddressRealmProxy.insertEmbedded(realmInstance, table, columnInfo.C, nativeFindFirstInt, addressItem, cache);
                }
            }
            // The last two columns are read through the CustomerRealmRealmProxyInterface view of
            // the same object. Nulls are handled as for the other String columns.
            CustomerRealmRealmProxyInterface proxyInterface = realm;
            String fullName = proxyInterface.realmGet$fullName();
            if (fullName != null) {
                Table.nativeSetString(tablePtr, columnInfo.D, nativeFindFirstInt, fullName, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.D, nativeFindFirstInt, false);
            }
            String customerAlias = proxyInterface.realmGet$customerAlias();
            if (customerAlias != null) {
                Table.nativeSetString(tablePtr, columnInfo.E, nativeFindFirstInt, customerAlias, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.E, nativeFindFirstInt, false);
            }
        }
    }

    /**
     * Returns s as it is. It is null until b has run.
     */
    @Override
    public final ProxyState a() {
        return s;
    }

    /**
     * b does its work at most once per instance. When s is already set it returns at once, so r
     * and the state keep the values from the first call.
     */
    @Override
    public final void b() {
        if (s != null) {
            return;
        }
        // c hands context.b a realm, a row and column info before it constructs a proxy. Here the
        // context's c field becomes r, and its a, b, d and e fields go into state.e, state.c,
        // state.f and state.g.
        d_2 context = (d_2) BaseRealm.A.get();
        r = (CustomerRealmColumnInfo) context.c;
        ProxyState state = new ProxyState(this);
        s = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    /**
     * Two proxies are equal only when they are the same class and agree on the realm's t.c, on
     * x(), on the version ID, on the table name and on the row key. A plain CustomerRealm instance
     * never equals a proxy because of the class check.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (CustomerRealmProxy.class == otherClass) {
                CustomerRealmProxy other = (CustomerRealmProxy) o;
                BaseRealm thisRealm = this.s.e;
                BaseRealm otherRealm = other.s.e;
                String path = thisRealm.t.c;
                String otherPath = otherRealm.t.c;
                // Two null paths count as a match; one null path and one non-null path do not. The
                // table name check below uses the same rule.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (thisRealm.x() != otherRealm.x()) {
                    return false;
                }
                // Version IDs are compared with equals, so two proxies on the same row differ when
                // their realms report different versions.
                if (!thisRealm.v.getVersionID().equals(otherRealm.v.getVersionID())) {
                    return false;
                }
                String tableName = this.s.c.i().p();
                String otherTableName = other.s.c.i().p();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                // Row keys are compared last, after every check that places both rows in the same
                // realm and table.
                return this.s.c.N() == other.s.c.N();
            }
        }
        return false;
    }

    /**
     * Uses the same path, table name and row key as equals, so equal proxies always hash alike.
     * Version and x() are left out, so the hash does not change with the version.
     */
    @Override
    public final int hashCode() {
        ProxyState state = this.s;
        String path = state.e.t.c;
        String tableName = state.c.i().p();
        long rowKey = this.s.c.N();
        // 527 is 17 * 31, and a null path or table name adds 0. The key is folded by XOR of its
        // two halves: for key 0x100000002, the high half 1 XOR the low half 2 gives 3.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowKey >>> 32 ^ rowKey);
    }

    /**
     * Every getter first calls s.e.c() and then reads the column through s.c, using the key it
     * takes from r.
     */
    @Override
    public final String realmGet$address() {
        s.e.c();
        return s.c.z(r.k);
    }

    @Override
    public final float realmGet$amountCustomer() {
        s.e.c();
        return s.c.x(r.r);
    }

    /**
     * The stored long is narrowed to int by the cast, so a stored 4294967297 would come back as 1.
     * The same cast applies to flagTypePerson, userId, prospect, points and flagGeneric.
     */
    @Override
    public final int realmGet$comCompaniesId() {
        s.e.c();
        return (int) s.c.y(r.j);
    }

    @Override
    public final String realmGet$contact() {
        s.e.c();
        return s.c.z(r.o);
    }

    /**
     * creditLimitDays may be null. s.c.G is checked first and null is returned when it is true;
     * otherwise the float read is boxed.
     */
    @Override
    public final Float realmGet$creditLimitDays() {
        s.e.c();
        if (s.c.G(r.A)) {
            return null;
        }
        return s.c.x(r.A);
    }

    /**
     * The wrapper is created from s.c.B on the first call and kept in u. Later calls return it
     * without touching the row again, so every caller shares one instance.
     */
    @Override
    public final RealmList realmGet$customerAddress() {
        s.e.c();
        RealmList cached = this.u;
        if (cached != null) {
            return cached;
        }
        OsList list = s.c.B(r.C);
        return this.u = new RealmList(s.e, list, CustomerAddressRealm.class);
    }

    @Override
    public final String realmGet$customerAlias() {
        s.e.c();
        return s.c.z(r.E);
    }

    @Override
    public final String realmGet$debtsSales() {
        s.e.c();
        return s.c.z(r.v);
    }

    @Override
    public final String realmGet$dni() {
        s.e.c();
        return s.c.z(r.f);
    }

    @Override
    public final String realmGet$email() {
        s.e.c();
        return s.c.z(r.h);
    }

    /**
     * Returns null when s.c.G is true for the column; otherwise the long read is narrowed to int
     * and boxed.
     */
    @Override
    public final Integer realmGet$flagGeneric() {
        s.e.c();
        if (s.c.G(r.t)) {
            return null;
        }
        return (int) s.c.y(r.t);
    }

    @Override
    public final int realmGet$flagTypePerson() {
        s.e.c();
        return (int) s.c.y(r.i);
    }

    @Override
    public final String realmGet$fullName() {
        s.e.c();
        return s.c.z(r.D);
    }

    /**
     * id is returned as a long with no narrowing, unlike the int columns.
     */
    @Override
    public final long realmGet$id() {
        s.e.c();
        return s.c.y(r.e);
    }

    @Override
    public final boolean realmGet$isOffline() {
        s.e.c();
        return s.c.v(r.x);
    }

    @Override
    public final boolean realmGet$isSales() {
        s.e.c();
        return s.c.v(r.w);
    }

    @Override
    public final String realmGet$lastname() {
        s.e.c();
        return s.c.z(r.m);
    }

    @Override
    public final Float realmGet$limitAmountCredit() {
        s.e.c();
        if (s.c.G(r.z)) {
            return null;
        }
        return s.c.x(r.z);
    }

    @Override
    public final String realmGet$name() {
        s.e.c();
        return s.c.z(r.l);
    }

    @Override
    public final String realmGet$phone() {
        s.e.c();
        return s.c.z(r.q);
    }

    @Override
    public final int realmGet$points() {
        s.e.c();
        return (int) s.c.y(r.B);
    }

    /**
     * Kept in t after the first call, in the same way that realmGet$customerAddress uses u.
     */
    @Override
    public final RealmList realmGet$priceList() {
        s.e.c();
        RealmList cached = this.t;
        if (cached != null) {
            return cached;
        }
        OsList list = s.c.B(r.y);
        return this.t = new RealmList(s.e, list, PriceCustomerRealm.class);
    }

    @Override
    public final int realmGet$prospect() {
        s.e.c();
        return (int) s.c.y(r.s);
    }

    @Override
    public final String realmGet$ruc() {
        s.e.c();
        return s.c.z(r.g);
    }

    @Override
    public final String realmGet$rzSocial() {
        s.e.c();
        return s.c.z(r.p);
    }

    @Override
    public final String realmGet$totalSales() {
        s.e.c();
        return s.c.z(r.u);
    }

    @Override
    public final int realmGet$userId() {
        s.e.c();
        return (int) s.c.y(r.n);
    }

    /**
     * When state.b is true, the value is written through row.i() at row.N(), and the setter
     * returns without writing when state.f is false. When state.b is false, s.e.c() runs first and
     * the value goes through s.c. Every other scalar setter except id has this shape.
     */
    @Override
    public final void realmSet$address(String value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            // address accepts null: a null value goes to H on the table or to m on the row,
            // instead of a string write.
            if (value == null) {
                row.i().H(r.k, row.N());
                return;
            }
            row.i().I(r.k, row.N(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            this.s.c.m(r.k);
            return;
        }
        this.s.c.e(r.k, value);
    }

    @Override
    public final void realmSet$amountCustomer(float value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            row.i().E(r.r, row.N(), value);
            return;
        }
        state.e.c();
        this.s.c.g(r.r, value);
    }

    @Override
    public final void realmSet$comCompaniesId(int value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            row.i().G(r.j, row.N(), value);
            return;
        }
        state.e.c();
        this.s.c.C(r.j, value);
    }

    @Override
    public final void realmSet$contact(String value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            if (value == null) {
                row.i().H(r.o, row.N());
                return;
            }
            row.i().I(r.o, row.N(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            this.s.c.m(r.o);
            return;
        }
        this.s.c.e(r.o, value);
    }

    /**
     * A null Float is stored as null, and a non-null one is unboxed for E on the table or for g on
     * the row.
     */
    @Override
    public final void realmSet$creditLimitDays(Float value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            if (value == null) {
                row.i().H(r.A, row.N());
                return;
            }
            row.i().E(r.A, row.N(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            this.s.c.m(r.A);
            return;
        }
        this.s.c.g(r.A, value);
    }

    /**
     * Precondition outside construction: every item must already be a proxy, because each one is
     * cast to RealmObjectProxy to reach its row. During construction this is arranged by the
     * conversion step below.
     */
    @Override
    public final void realmSet$customerAddress(RealmList value) {
        ProxyState state = this.s;
        boolean underConstruction = state.b;
        int i = 0;
        if (underConstruction) {
            if (!state.f) {
                return;
            }
            // During construction, a customerAddress listed in state.g is left untouched, so
            // excluded fields keep what the row already holds.
            if (state.g.contains("customerAddress")) {
                return;
            }
            // An unmanaged list is replaced by a new one in which each unmanaged item is passed
            // through realmInstance.N. Managed items and null entries are carried over as they
            // are.
            if (value != null && !value.isManaged()) {
                Realm realmInstance = (Realm) this.s.e;
                RealmList managedList = new RealmList();
                for (CustomerAddressRealm item : (Iterable<CustomerAddressRealm>) value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realmInstance.N(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        this.s.e.c();
        OsList list = this.s.c.B(r.C);
        // A list of the same length is rewritten slot by slot. Each item goes through this.s.a
        // before its proxy's row is read. Example: three stored and three new items rewrite slots
        // 0, 1 and 2.
        if (value != null && value.size() == list.a0()) {
            int size = value.size();
            CustomerAddressRealm item;
            // As in f, the body assigns item before the update expression reads its row, and the
            // return value of setRowKeyAndNext becomes the next index.
            for (int index = 0; index < size; index = helper.ProxyHelper.setRowKeyAndNext(((io.realm.internal.RealmObjectProxy) item).a().c, list, index, index, 1)) {
                item = (CustomerAddressRealm) value.get(index);
                this.s.a(item);
            }
        } else {
            // This branch covers different lengths and a null value. list.L runs first; a null
            // value stops here, and otherwise each item is checked and added in order.
            list.L();
            if (value == null) {
                return;
            }
            int size = value.size();
            CustomerAddressRealm item;
            for (; i < size; i = helper.ProxyHelper.addRowKeyAndNext(((io.realm.internal.RealmObjectProxy) item).a().c, list, i, 1)) {
                item = (CustomerAddressRealm) value.get(i);
                this.s.a(item);
            }
        }
    }

    /**
     * Null is rejected on both paths. During construction, when state.f is false, the call returns
     * before the null check, so no exception is thrown there.
     */
    @Override
    public final void realmSet$customerAlias(String value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerAlias' to null.");
            }
            row.i().I(r.E, row.N(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'customerAlias' to null.");
        }
        this.s.c.e(r.E, value);
    }

    @Override
    public final void realmSet$debtsSales(String value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            if (value == null) {
                row.i().H(r.v, row.N());
                return;
            }
            row.i().I(r.v, row.N(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            this.s.c.m(r.v);
            return;
        }
        this.s.c.e(r.v, value);
    }

    @Override
    public final void realmSet$dni(String value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            if (value == null) {
                row.i().H(r.f, row.N());
                return;
            }
            row.i().I(r.f, row.N(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            this.s.c.m(r.f);
            return;
        }
        this.s.c.e(r.f, value);
    }

    @Override
    public final void realmSet$email(String value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            if (value == null) {
                row.i().H(r.h, row.N());
                return;
            }
            row.i().I(r.h, row.N(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            this.s.c.m(r.h);
            return;
        }
        this.s.c.e(r.h, value);
    }

    /**
     * A non-null value is unboxed with intValue. Null takes the nullable path, the same as for the
     * String columns.
     */
    @Override
    public final void realmSet$flagGeneric(Integer value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            if (value == null) {
                row.i().H(r.t, row.N());
                return;
            }
            row.i().G(r.t, row.N(), value.intValue());
            return;
        }
        state.e.c();
        if (value == null) {
            this.s.c.m(r.t);
            return;
        }
        this.s.c.C(r.t, value.intValue());
    }

    @Override
    public final void realmSet$flagTypePerson(int value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            row.i().G(r.i, row.N(), value);
            return;
        }
        state.e.c();
        this.s.c.C(r.i, value);
    }

    /**
     * Like customerAlias, fullName throws on null whenever the call reaches the null check.
     */
    @Override
    public final void realmSet$fullName(String value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fullName' to null.");
            }
            row.i().I(r.D, row.N(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'fullName' to null.");
        }
        this.s.c.e(r.D, value);
    }

    /**
     * id cannot change through a managed proxy. Outside construction, the result of
     * ProxyHelper.primaryKeyChangeError is thrown; during construction the call does nothing.
     */
    @Override
    public final void realmSet$id(long value) {
        ProxyState state = this.s;
        if (!state.b) {
            throw helper.ProxyHelper.primaryKeyChangeError(state.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$isOffline(boolean value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            row.i().B(r.x, row.N(), value);
            return;
        }
        state.e.c();
        this.s.c.p(r.x, value);
    }

    @Override
    public final void realmSet$isSales(boolean value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            row.i().B(r.w, row.N(), value);
            return;
        }
        state.e.c();
        this.s.c.p(r.w, value);
    }

    @Override
    public final void realmSet$lastname(String value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            if (value == null) {
                row.i().H(r.m, row.N());
                return;
            }
            row.i().I(r.m, row.N(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            this.s.c.m(r.m);
            return;
        }
        this.s.c.e(r.m, value);
    }

    @Override
    public final void realmSet$limitAmountCredit(Float value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            if (value == null) {
                row.i().H(r.z, row.N());
                return;
            }
            row.i().E(r.z, row.N(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            this.s.c.m(r.z);
            return;
        }
        this.s.c.g(r.z, value);
    }

    @Override
    public final void realmSet$name(String value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            if (value == null) {
                row.i().H(r.l, row.N());
                return;
            }
            row.i().I(r.l, row.N(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            this.s.c.m(r.l);
            return;
        }
        this.s.c.e(r.l, value);
    }

    @Override
    public final void realmSet$phone(String value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            if (value == null) {
                row.i().H(r.q, row.N());
                return;
            }
            row.i().I(r.q, row.N(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            this.s.c.m(r.q);
            return;
        }
        this.s.c.e(r.q, value);
    }

    @Override
    public final void realmSet$points(int value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            row.i().G(r.B, row.N(), value);
            return;
        }
        state.e.c();
        this.s.c.C(r.B, value);
    }

    /**
     * Mirrors realmSet$customerAddress, with the exclusion check for "priceList" and with
     * PriceCustomerRealm items.
     */
    @Override
    public final void realmSet$priceList(RealmList value) {
        ProxyState state = this.s;
        boolean underConstruction = state.b;
        int i = 0;
        if (underConstruction) {
            if (!state.f) {
                return;
            }
            if (state.g.contains("priceList")) {
                return;
            }
            // Unmanaged price items become managed through realmInstance.N before any key is
            // written. Managed items are kept, so the loops below can cast every item to
            // RealmObjectProxy.
            if (value != null && !value.isManaged()) {
                Realm realmInstance = (Realm) this.s.e;
                RealmList managedList = new RealmList();
                for (PriceCustomerRealm item : (Iterable<PriceCustomerRealm>) value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realmInstance.N(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        this.s.e.c();
        OsList list = this.s.c.B(r.y);
        // Equal lengths rewrite slots in place; otherwise list.L runs and each item is added in
        // order. A null value ends after list.L.
        if (value != null && value.size() == list.a0()) {
            int size = value.size();
            PriceCustomerRealm item;
            for (int index = 0; index < size; index = helper.ProxyHelper.setRowKeyAndNext(((io.realm.internal.RealmObjectProxy) item).a().c, list, index, index, 1)) {
                item = (PriceCustomerRealm) value.get(index);
                this.s.a(item);
            }
        } else {
            list.L();
            if (value == null) {
                return;
            }
            int size = value.size();
            PriceCustomerRealm item;
            for (; i < size; i = helper.ProxyHelper.addRowKeyAndNext(((io.realm.internal.RealmObjectProxy) item).a().c, list, i, 1)) {
                item = (PriceCustomerRealm) value.get(i);
                this.s.a(item);
            }
        }
    }

    @Override
    public final void realmSet$prospect(int value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            row.i().G(r.s, row.N(), value);
            return;
        }
        state.e.c();
        this.s.c.C(r.s, value);
    }

    @Override
    public final void realmSet$ruc(String value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            if (value == null) {
                row.i().H(r.g, row.N());
                return;
            }
            row.i().I(r.g, row.N(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            this.s.c.m(r.g);
            return;
        }
        this.s.c.e(r.g, value);
    }

    @Override
    public final void realmSet$rzSocial(String value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            if (value == null) {
                row.i().H(r.p, row.N());
                return;
            }
            row.i().I(r.p, row.N(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            this.s.c.m(r.p);
            return;
        }
        this.s.c.e(r.p, value);
    }

    @Override
    public final void realmSet$totalSales(String value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            if (value == null) {
                row.i().H(r.u, row.N());
                return;
            }
            row.i().I(r.u, row.N(), value);
            return;
        }
        state.e.c();
        if (value == null) {
            this.s.c.m(r.u);
            return;
        }
        this.s.c.e(r.u, value);
    }

    @Override
    public final void realmSet$userId(int value) {
        ProxyState state = this.s;
        if (state.b) {
            if (!state.f) {
                return;
            }
            io.realm.internal.Row row = state.c;
            row.i().G(r.n, row.N(), value);
            return;
        }
        state.e.c();
        this.s.c.C(r.n, value);
    }

    /**
     * The text lists every column in schema order. The two lists appear only as their sizes, for
     * example priceList:RealmList<PriceCustomerRealm>[3].
     */
    @Override
    public final String toString() {
        // A proxy that fails RealmObject.isValid prints "Invalid object" without reading any
        // column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Nullable fields print the word null when empty. fullName and customerAlias are appended
        // directly because their setters never store null.
        return new StringBuilder("CustomerRealm = proxy[{id:").append(realmGet$id()).append("},{dni:")
                .append(realmGet$dni() != null ? realmGet$dni() : "null").append("},{ruc:")
                .append(realmGet$ruc() != null ? realmGet$ruc() : "null").append("},{email:")
                .append(realmGet$email() != null ? realmGet$email() : "null").append("},{flagTypePerson:")
                .append(realmGet$flagTypePerson()).append("},{comCompaniesId:").append(realmGet$comCompaniesId())
                .append("},{address:").append(realmGet$address() != null ? realmGet$address() : "null")
                .append("},{name:").append(realmGet$name() != null ? realmGet$name() : "null").append("},{lastname:")
                .append(realmGet$lastname() != null ? realmGet$lastname() : "null").append("},{userId:")
                .append(realmGet$userId()).append("},{contact:")
                .append(realmGet$contact() != null ? realmGet$contact() : "null").append("},{rzSocial:")
                .append(realmGet$rzSocial() != null ? realmGet$rzSocial() : "null").append("},{phone:")
                .append(realmGet$phone() != null ? realmGet$phone() : "null").append("},{amountCustomer:")
                .append(realmGet$amountCustomer()).append("},{prospect:").append(realmGet$prospect())
                .append("},{flagGeneric:")
                .append(realmGet$flagGeneric() != null ? (Object) realmGet$flagGeneric() : "null")
                .append("},{totalSales:").append(realmGet$totalSales() != null ? realmGet$totalSales() : "null")
                .append("},{debtsSales:").append(realmGet$debtsSales() != null ? realmGet$debtsSales() : "null")
                .append("},{isSales:").append(realmGet$isSales()).append("},{isOffline:").append(realmGet$isOffline())
                .append("},{priceList:RealmList<PriceCustomerRealm>[").append(realmGet$priceList().size())
                .append("]},{limitAmountCredit:")
                .append(realmGet$limitAmountCredit() != null ? (Object) realmGet$limitAmountCredit() : "null")
                .append("},{creditLimitDays:")
                .append(realmGet$creditLimitDays() != null ? (Object) realmGet$creditLimitDays() : "null")
                .append("},{points:").append(realmGet$points())
                .append("},{customerAddress:RealmList<CustomerAddressRealm>[").append(realmGet$customerAddress().size())
                .append("]},{fullName:").append(realmGet$fullName()).append("},{customerAlias:")
                .append(realmGet$customerAlias()).append("}]").toString();
    }
}
