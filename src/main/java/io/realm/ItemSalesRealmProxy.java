/*
 * Backs one ItemSalesRealm row: each getter runs s.e.c() and reads s.c at the column key r holds
 * for its property, and each setter writes that column unless it returns early, with the three
 * list properties cleared and refilled through an OsList. c makes a new row from an unmanaged
 * object, d builds an unmanaged copy of a managed one, and insertOrUpdate, f and the Iterator
 * overload go through c and record each row key in the caller's cache. A proxy works only after
 * b() binds r and s from BaseRealm.objectContext, so c sets that context before constructing one
 * and clears it after.
 */
package io.realm;

import com.dorsaren.makipos.data.model.ItemSalesRealm;
import com.dorsaren.makipos.data.model.TaxRealm;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy over one ItemSalesRealm row. The accessors read and write the row through the column keys in r;
 * links, lists and maps go through the rows of the classes they hold. The static methods copy an
 * unmanaged ItemSalesRealm into a Realm, make an unmanaged copy
 * of a managed one, and insert one or many.
 */
public final class ItemSalesRealmProxy extends ItemSalesRealm implements RealmObjectProxy {
    /**
     * Schema of the 42 properties, built once in the static block; expectedObjectSchemaInfo refers
     * to the same instance, and getExpectedObjectSchemaInfo returns it.
     */
    public static final OsObjectSchemaInfo w;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this proxy's row, cast from the object context in b(); each accessor indexes
     * the row with one of its fields, for example r.e for brandId and r.T for series.
     */
    public ItemSalesRealmColumnInfo r;
    /**
     * Created in b(); s.e holds the BaseRealm and s.c the Row that every accessor goes through,
     * and a() hands the same state to the static methods.
     */
    public ProxyState s;

    static {
        // The 42 passed here matches the number of properties added below, and their order is the
        // order of the column-info fields e through T that the accessors use, so inserting a
        // property means shifting both.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(42, 0, "ItemSalesRealm", false);
        builder.c("brandId", RealmFieldType.INTEGER, false, true);
        builder.c("discount", RealmFieldType.FLOAT, false, true);
        builder.c("price", RealmFieldType.FLOAT, false, true);
        builder.c("productType", RealmFieldType.INTEGER, false, true);
        builder.c("quantity", RealmFieldType.FLOAT, false, true);
        builder.c("stockQuantity", RealmFieldType.INTEGER, false, true);
        builder.c("warProductsId", RealmFieldType.INTEGER, false, true);
        builder.c("warWarehousesId", RealmFieldType.INTEGER, false, true);
        builder.c("brandSpId", RealmFieldType.INTEGER, false, false);
        builder.c("name", RealmFieldType.STRING, false, false);
        builder.c("code", RealmFieldType.STRING, false, false);
        // alternateCode, taxes and series are the list properties; c leaves them out of the
        // OsObjectBuilder and writes them through the proxy setters once the row exists.
        builder.d("alternateCode", RealmFieldType.STRING_LIST);
        builder.c("brandName", RealmFieldType.STRING, false, false);
        builder.c("categoryId", RealmFieldType.INTEGER, false, true);
        builder.c("description", RealmFieldType.STRING, false, false);
        builder.c("productDescription", RealmFieldType.STRING, false, false);
        builder.c("unitName", RealmFieldType.STRING, false, false);
        builder.c("unitQuantity", RealmFieldType.FLOAT, false, true);
        builder.c("categoryName", RealmFieldType.STRING, false, false);
        builder.c("unitId", RealmFieldType.INTEGER, false, true);
        builder.c("unitConversion", RealmFieldType.FLOAT, false, true);
        builder.c("unitCode", RealmFieldType.STRING, false, false);
        builder.c("priceCost", RealmFieldType.FLOAT, false, true);
        builder.c("tax", RealmFieldType.FLOAT, false, true);
        builder.c("taxAmount", RealmFieldType.FLOAT, false, true);
        builder.c("unitPrice", RealmFieldType.FLOAT, false, true);
        builder.c("salePrice", RealmFieldType.FLOAT, false, true);
        builder.c("discountPercentage", RealmFieldType.FLOAT, false, true);
        builder.c("subtotalWithoutTax", RealmFieldType.FLOAT, false, true);
        builder.c("productCode", RealmFieldType.STRING, false, false);
        builder.c("productAutoBarcode", RealmFieldType.STRING, false, false);
        builder.c("warehouseName", RealmFieldType.STRING, false, false);
        builder.c("taxesCode", RealmFieldType.STRING, false, false);
        // taxes holds links to TaxRealm rows, so its setter stores row keys obtained through keyOf
        // rather than the objects themselves.
        builder.b("taxes", RealmFieldType.LIST, "TaxRealm");
        builder.c("flagFree", RealmFieldType.BOOLEAN, false, true);
        builder.c("freeAmount", RealmFieldType.FLOAT, false, true);
        builder.c("subsidyAmount", RealmFieldType.FLOAT, false, true);
        builder.c("attributes", RealmFieldType.STRING, false, false);
        builder.c("comment", RealmFieldType.STRING, false, false);
        builder.c("taxCostPercentage", RealmFieldType.FLOAT, false, true);
        builder.c("additionalInformation", RealmFieldType.STRING, false, false);
        builder.d("series", RealmFieldType.STRING_LIST);
        w = builder.e();
        expectedObjectSchemaInfo = w;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return w;
    }

    /**
     * c constructs a proxy only between context.set and context.clear, because b(), reached
     * through the model constructor, reads the column info and the row from that context.
     */
    public ItemSalesRealmProxy() {
        // The model constructor has already bound s through b().
        s.c();
    }

    @Override
    public final void b() {
        // A second call keeps the first binding, so r and s are set once per proxy, from whatever
        // the context held when the object was built.
        if (s != null) {
            return;
        }
        // context.c becomes r through a cast, so the context must have been set with an
        // ItemSalesRealmColumnInfo, as c does; context.a, b, d and e go into s unchanged.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        r = (ItemSalesRealmColumnInfo) context.c;
        s = new ProxyState(this);
        s.e = context.a;
        s.c = context.b;
        s.f = context.d;
        s.g = context.e;
    }

    @Override
    public final ProxyState a() {
        // c and insertOrUpdate reach the owning Realm through a().e and the row key through a().c.
        return s;
    }

    /** The row key of a model object in this Realm; an unmanaged one is copied in first. */
    private long keyOf(RealmModel value) {
        // The test is against s.e, so a model managed by a different Realm instance is copied like
        // an unmanaged one; the cast requires s.e to be a Realm, not just a BaseRealm.
        if (!BaseRealm.isManagedBy(value, s.e)) {
            value = ((Realm) s.e).copyToRealmOrUpdateIfKeyed(value);
        }
        // The key is read from the state of value, which after the copy is the returned object; a
        // value that is not a RealmObjectProxy at this point makes the cast throw
        // ClassCastException.
        return ((RealmObjectProxy) value).a().c.getObjectKey();
    }

    @Override
    public int realmGet$brandId() {
        // Every getter calls s.e.c() before reading s.c; a new accessor should keep that order.
        s.e.c();
        // The column is read as a long and narrowed to int, so a stored value outside int range
        // wraps: 4294967297 comes back as 1.
        return (int) s.c.getLong(r.e);
    }

    @Override
    public void realmSet$brandId(int value) {
        // The scalar setters take two paths: while s.b is set, the value goes through the row's
        // table with its object key and is dropped without any write unless s.f is also set;
        // otherwise s.e.c() runs and the row itself is written.
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.e, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        // An int widens to long without loss, so the getter's narrowing returns exactly what was
        // set here.
        s.c.setLong(r.e, value);
    }

    @Override
    public float realmGet$discount() {
        s.e.c();
        // Float columns come back through getFloat with no conversion, unlike the int columns,
        // which pass through a long.
        return s.c.getFloat(r.f);
    }

    @Override
    public void realmSet$discount(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            // On this path the write goes through row.getTable() with row.getObjectKey(), not
            // through the Row setters used on the direct path below.
            Row row = s.c;
            row.getTable().setFloat(r.f, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.f, value);
    }

    @Override
    public float realmGet$price() {
        s.e.c();
        return s.c.getFloat(r.g);
    }

    @Override
    public void realmSet$price(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.g, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.g, value);
    }

    @Override
    public int realmGet$productType() {
        s.e.c();
        // Same long-to-int narrowing as brandId; each int property of this class (brandId,
        // productType, stockQuantity, warProductsId, warWarehousesId, categoryId, unitId and
        // brandSpId) reads this way.
        return (int) s.c.getLong(r.h);
    }

    @Override
    public void realmSet$productType(int value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.h, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.h, value);
    }

    @Override
    public float realmGet$quantity() {
        s.e.c();
        return s.c.getFloat(r.i);
    }

    @Override
    public void realmSet$quantity(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.i, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.i, value);
    }

    @Override
    public int realmGet$stockQuantity() {
        s.e.c();
        return (int) s.c.getLong(r.j);
    }

    @Override
    public void realmSet$stockQuantity(int value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.j, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.j, value);
    }

    @Override
    public int realmGet$warProductsId() {
        s.e.c();
        return (int) s.c.getLong(r.k);
    }

    @Override
    public void realmSet$warProductsId(int value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.k, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.k, value);
    }

    @Override
    public int realmGet$warWarehousesId() {
        s.e.c();
        return (int) s.c.getLong(r.l);
    }

    @Override
    public void realmSet$warWarehousesId(int value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.l, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.l, value);
    }

    @Override
    public Integer realmGet$brandSpId() {
        s.e.c();
        // brandSpId is the one integer property that can be null: isNull is checked first so a
        // null cell yields null instead of a number, and any other value is narrowed and boxed.
        return s.c.isNull(r.m) ? null : (int) s.c.getLong(r.m);
    }

    @Override
    public void realmSet$brandSpId(Integer value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            // A null Integer must go through setNull, since unboxing it for setLong would throw
            // NullPointerException.
            if (value == null) {
                row.getTable().setNull(r.m, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(r.m, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        // The direct path repeats the null split, so both paths store null the same way.
        if (value == null) {
            s.c.setNull(r.m);
            return;
        }
        s.c.setLong(r.m, value);
    }

    @Override
    public String realmGet$name() {
        s.e.c();
        return s.c.getString(r.n);
    }

    @Override
    public void realmSet$name(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            // The string setters map null to setNull on both paths, so a null name ends up as a
            // null cell rather than an empty string.
            if (value == null) {
                row.getTable().setNull(r.n, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.n, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.n);
            return;
        }
        s.c.setString(r.n, value);
    }

    @Override
    public String realmGet$code() {
        s.e.c();
        return s.c.getString(r.o);
    }

    @Override
    public void realmSet$code(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.o, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.o, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.o);
            return;
        }
        s.c.setString(r.o, value);
    }

    @Override
    public RealmList<String> realmGet$alternateCode() {
        s.e.c();
        // Each call builds a new RealmList over the row's string list at r.p with s.e, rather than
        // returning a cached one.
        return new RealmList<>(s.e, s.c.getValueList(r.p, RealmFieldType.STRING_LIST), String.class);
    }

    @Override
    public void realmSet$alternateCode(RealmList<String> value) {
        // Unlike the scalar setters, the list setters return early only when s.b is set and s.f is
        // not; in every other case, s.b included, they call s.e.c() and write through s.c.
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        // The items are taken out first: value may be this very list.
        ArrayList items = value == null ? new ArrayList() : new ArrayList(value);
        OsList osList = s.c.getValueList(r.p, RealmFieldType.STRING_LIST);
        // removeAll before adding makes the call a replacement: setting [x, y] on a list holding
        // [a] leaves [x, y], and a null value leaves it empty. Items go to addValue without a null
        // check, unlike the taxes setter.
        osList.removeAll();
        for (Object item : items) {
            osList.addValue(item);
        }
    }

    @Override
    public String realmGet$brandName() {
        s.e.c();
        return s.c.getString(r.q);
    }

    @Override
    public void realmSet$brandName(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.q, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.q, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.q);
            return;
        }
        s.c.setString(r.q, value);
    }

    @Override
    public int realmGet$categoryId() {
        s.e.c();
        return (int) s.c.getLong(r.r);
    }

    @Override
    public void realmSet$categoryId(int value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.r, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.r, value);
    }

    @Override
    public String realmGet$description() {
        s.e.c();
        return s.c.getString(r.s);
    }

    @Override
    public void realmSet$description(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.s, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.s, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.s);
            return;
        }
        s.c.setString(r.s, value);
    }

    @Override
    public String realmGet$productDescription() {
        s.e.c();
        return s.c.getString(r.t);
    }

    @Override
    public void realmSet$productDescription(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.t, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.t, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.t);
            return;
        }
        s.c.setString(r.t, value);
    }

    @Override
    public String realmGet$unitName() {
        s.e.c();
        return s.c.getString(r.u);
    }

    @Override
    public void realmSet$unitName(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.u, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.u, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.u);
            return;
        }
        s.c.setString(r.u, value);
    }

    @Override
    public float realmGet$unitQuantity() {
        s.e.c();
        return s.c.getFloat(r.v);
    }

    @Override
    public void realmSet$unitQuantity(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.v, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.v, value);
    }

    @Override
    public String realmGet$categoryName() {
        s.e.c();
        return s.c.getString(r.w);
    }

    @Override
    public void realmSet$categoryName(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.w, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.w, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.w);
            return;
        }
        s.c.setString(r.w, value);
    }

    @Override
    public int realmGet$unitId() {
        s.e.c();
        return (int) s.c.getLong(r.x);
    }

    @Override
    public void realmSet$unitId(int value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.x, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.x, value);
    }

    @Override
    public float realmGet$unitConversion() {
        s.e.c();
        return s.c.getFloat(r.y);
    }

    @Override
    public void realmSet$unitConversion(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.y, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.y, value);
    }

    @Override
    public String realmGet$unitCode() {
        s.e.c();
        return s.c.getString(r.z);
    }

    @Override
    public void realmSet$unitCode(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.z, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.z, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.z);
            return;
        }
        s.c.setString(r.z, value);
    }

    @Override
    public float realmGet$priceCost() {
        s.e.c();
        return s.c.getFloat(r.A);
    }

    @Override
    public void realmSet$priceCost(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.A, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.A, value);
    }

    @Override
    public float realmGet$tax() {
        s.e.c();
        return s.c.getFloat(r.B);
    }

    @Override
    public void realmSet$tax(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.B, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.B, value);
    }

    @Override
    public float realmGet$taxAmount() {
        s.e.c();
        return s.c.getFloat(r.C);
    }

    @Override
    public void realmSet$taxAmount(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.C, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.C, value);
    }

    @Override
    public float realmGet$unitPrice() {
        s.e.c();
        return s.c.getFloat(r.D);
    }

    @Override
    public void realmSet$unitPrice(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.D, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.D, value);
    }

    @Override
    public float realmGet$salePrice() {
        s.e.c();
        return s.c.getFloat(r.E);
    }

    @Override
    public void realmSet$salePrice(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.E, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.E, value);
    }

    @Override
    public float realmGet$discountPercentage() {
        s.e.c();
        return s.c.getFloat(r.F);
    }

    @Override
    public void realmSet$discountPercentage(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.F, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.F, value);
    }

    @Override
    public float realmGet$subtotalWithoutTax() {
        s.e.c();
        return s.c.getFloat(r.G);
    }

    @Override
    public void realmSet$subtotalWithoutTax(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.G, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.G, value);
    }

    @Override
    public String realmGet$productCode() {
        s.e.c();
        return s.c.getString(r.H);
    }

    @Override
    public void realmSet$productCode(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.H, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.H, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.H);
            return;
        }
        s.c.setString(r.H, value);
    }

    @Override
    public String realmGet$productAutoBarcode() {
        s.e.c();
        return s.c.getString(r.I);
    }

    @Override
    public void realmSet$productAutoBarcode(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.I, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.I, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.I);
            return;
        }
        s.c.setString(r.I, value);
    }

    @Override
    public String realmGet$warehouseName() {
        s.e.c();
        return s.c.getString(r.J);
    }

    @Override
    public void realmSet$warehouseName(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.J, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.J, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.J);
            return;
        }
        s.c.setString(r.J, value);
    }

    @Override
    public String realmGet$taxesCode() {
        s.e.c();
        return s.c.getString(r.K);
    }

    @Override
    public void realmSet$taxesCode(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.K, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.K, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.K);
            return;
        }
        s.c.setString(r.K, value);
    }

    @Override
    public RealmList<TaxRealm> realmGet$taxes() {
        s.e.c();
        // Like alternateCode, a fresh wrapper on each call, here over the link list at r.L through
        // getModelList and typed as TaxRealm.
        return new RealmList<>(s.e, s.c.getModelList(r.L), TaxRealm.class);
    }

    @Override
    public void realmSet$taxes(RealmList<TaxRealm> value) {
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        // The items are taken out first: value may be this very list.
        ArrayList items = value == null ? new ArrayList() : new ArrayList(value);
        OsList osList = s.c.getModelList(r.L);
        // Old links are removed before any new key is resolved, so if keyOf throws part way, at
        // that point the list holds only the links added before the throw.
        osList.removeAll();
        for (Object item : items) {
            // Null items are skipped rather than stored: setting [t1, null, t2] links two rows, t1
            // then t2.
            if (item != null) {
                // keyOf copies an unmanaged TaxRealm into s.e first, so setting taxes can add
                // TaxRealm rows as a side effect.
                osList.addRow(keyOf((RealmModel) item));
            }
        }
    }

    @Override
    public boolean realmGet$flagFree() {
        s.e.c();
        // flagFree is the only boolean property; its setter uses setBoolean on both paths with the
        // same two-path shape as the numeric setters.
        return s.c.getBoolean(r.M);
    }

    @Override
    public void realmSet$flagFree(boolean value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setBoolean(r.M, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setBoolean(r.M, value);
    }

    @Override
    public float realmGet$freeAmount() {
        s.e.c();
        return s.c.getFloat(r.N);
    }

    @Override
    public void realmSet$freeAmount(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.N, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.N, value);
    }

    @Override
    public float realmGet$subsidyAmount() {
        s.e.c();
        return s.c.getFloat(r.O);
    }

    @Override
    public void realmSet$subsidyAmount(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.O, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.O, value);
    }

    @Override
    public String realmGet$attributes() {
        s.e.c();
        return s.c.getString(r.P);
    }

    @Override
    public void realmSet$attributes(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.P, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.P, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.P);
            return;
        }
        s.c.setString(r.P, value);
    }

    @Override
    public String realmGet$comment() {
        s.e.c();
        return s.c.getString(r.Q);
    }

    @Override
    public void realmSet$comment(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.Q, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.Q, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.Q);
            return;
        }
        s.c.setString(r.Q, value);
    }

    @Override
    public float realmGet$taxCostPercentage() {
        s.e.c();
        return s.c.getFloat(r.R);
    }

    @Override
    public void realmSet$taxCostPercentage(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.R, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.R, value);
    }

    @Override
    public String realmGet$additionalInformation() {
        s.e.c();
        return s.c.getString(r.S);
    }

    @Override
    public void realmSet$additionalInformation(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.S, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.S, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.S);
            return;
        }
        s.c.setString(r.S, value);
    }

    @Override
    public RealmList<String> realmGet$series() {
        s.e.c();
        // Same pattern as alternateCode, over the string list at r.T.
        return new RealmList<>(s.e, s.c.getValueList(r.T, RealmFieldType.STRING_LIST), String.class);
    }

    @Override
    public void realmSet$series(RealmList<String> value) {
        if (s.b && !s.f) {
            return;
        }
        // s.e.c() runs before value is copied out and before the list is touched, as in the other
        // list setters.
        s.e.c();
        // The items are taken out first: value may be this very list.
        ArrayList items = value == null ? new ArrayList() : new ArrayList(value);
        OsList osList = s.c.getValueList(r.T, RealmFieldType.STRING_LIST);
        osList.removeAll();
        for (Object item : items) {
            osList.addValue(item);
        }
    }

    /**
     * The managed object for object: object itself when this Realm holds it, the copy made earlier in
     * this operation when cache has one, or else a new row
     * filled from object. Links and lists are copied in through the setters.
     */
    public static ItemSalesRealm c(Realm realm, ItemSalesRealmColumnInfo columnInfo, ItemSalesRealm object, boolean update, Map cache, Set flags) {
        // Only a non-frozen proxy with a Realm in its state is checked here; a frozen or unmanaged
        // object goes on to the cache lookup and the copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().e != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().e;
            // The thread test comes before the path test, so even the same file opened on another
            // thread throws IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the object already lives in this Realm and is returned as it is,
            // with no new row; a different path on the same thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // cache maps source objects to proxies made earlier in the same operation, so an object
        // reached twice yields one row; its values must be RealmObjectProxy or this cast throws.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (ItemSalesRealm) cached;
        }
        // The table and the object context are fetched once for the single row built below.
        Table table = realm.getSchema().getTable(ItemSalesRealm.class);
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        ItemSalesRealmProxy proxy = null;
        if (proxy == null) {
            // The new row takes each non-list property of object; the keys p, L and T are not
            // added to the builder.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Each add pairs a column key from columnInfo with the matching getter of object, so a
            // key put on the wrong getter writes one property's value into another's column.
            builder.addInteger(columnInfo.e, object.realmGet$brandId());
            builder.addFloat(columnInfo.f, object.realmGet$discount());
            builder.addFloat(columnInfo.g, object.realmGet$price());
            builder.addInteger(columnInfo.h, object.realmGet$productType());
            builder.addFloat(columnInfo.i, object.realmGet$quantity());
            builder.addInteger(columnInfo.j, object.realmGet$stockQuantity());
            builder.addInteger(columnInfo.k, object.realmGet$warProductsId());
            builder.addInteger(columnInfo.l, object.realmGet$warWarehousesId());
            // brandSpId is passed as an Integer and may be null, unlike the int getters around it.
            builder.addInteger(columnInfo.m, object.realmGet$brandSpId());
            builder.addString(columnInfo.n, object.realmGet$name());
            builder.addString(columnInfo.o, object.realmGet$code());
            builder.addString(columnInfo.q, object.realmGet$brandName());
            builder.addInteger(columnInfo.r, object.realmGet$categoryId());
            builder.addString(columnInfo.s, object.realmGet$description());
            builder.addString(columnInfo.t, object.realmGet$productDescription());
            builder.addString(columnInfo.u, object.realmGet$unitName());
            builder.addFloat(columnInfo.v, object.realmGet$unitQuantity());
            builder.addString(columnInfo.w, object.realmGet$categoryName());
            builder.addInteger(columnInfo.x, object.realmGet$unitId());
            builder.addFloat(columnInfo.y, object.realmGet$unitConversion());
            builder.addString(columnInfo.z, object.realmGet$unitCode());
            builder.addFloat(columnInfo.A, object.realmGet$priceCost());
            builder.addFloat(columnInfo.B, object.realmGet$tax());
            builder.addFloat(columnInfo.C, object.realmGet$taxAmount());
            builder.addFloat(columnInfo.D, object.realmGet$unitPrice());
            builder.addFloat(columnInfo.E, object.realmGet$salePrice());
            builder.addFloat(columnInfo.F, object.realmGet$discountPercentage());
            builder.addFloat(columnInfo.G, object.realmGet$subtotalWithoutTax());
            builder.addString(columnInfo.H, object.realmGet$productCode());
            builder.addString(columnInfo.I, object.realmGet$productAutoBarcode());
            builder.addString(columnInfo.J, object.realmGet$warehouseName());
            builder.addString(columnInfo.K, object.realmGet$taxesCode());
            // flagFree uses key M; L was skipped just above because taxes is written later through
            // the setter.
            builder.addBoolean(columnInfo.M, object.realmGet$flagFree());
            builder.addFloat(columnInfo.N, object.realmGet$freeAmount());
            builder.addFloat(columnInfo.O, object.realmGet$subsidyAmount());
            builder.addString(columnInfo.P, object.realmGet$attributes());
            builder.addString(columnInfo.Q, object.realmGet$comment());
            builder.addFloat(columnInfo.R, object.realmGet$taxCostPercentage());
            builder.addString(columnInfo.S, object.realmGet$additionalInformation());
            // The context must be set before the constructor runs, because b() reads the row, the
            // column info and the other values from it; clearing it right after ends that binding
            // window.
            context.set(realm, builder.createNewObject(), columnInfo, false, Collections.emptyList());
            proxy = new ItemSalesRealmProxy();
            context.clear();
        }
        // The proxy is cached before the lists are written, so a later lookup of object in this
        // operation returns it.
        cache.put(object, proxy);
        // The lists go through the managed setters, which clear and refill the row's lists; for
        // taxes, keyOf resolves each non-null item and copies unmanaged ones into this Realm.
        proxy.realmSet$alternateCode(object.realmGet$alternateCode());
        proxy.realmSet$taxes(object.realmGet$taxes());
        proxy.realmSet$series(object.realmGet$series());
        return proxy;
    }

    /**
     * An unmanaged copy of realmObject and of what it links to. A copy already made at this depth or a
     * shallower one is reused.
     */
    public static ItemSalesRealm d(ItemSalesRealm realmObject, int currentDepth, HashMap cache) {
        // A null realmObject gives a null copy.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(realmObject);
        ItemSalesRealm copy;
        // Entries pair a copy with the smallest depth it was filled at. Example: met first at
        // depth 2, the copy is created with minDepth 2; met at depth 1, the same copy is refilled
        // and minDepth drops to 1; met again at 3 or 1, it is returned untouched.
        if (cached == null) {
            copy = new ItemSalesRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, copy));
        } else {
            if (currentDepth >= cached.minDepth) {
                return (ItemSalesRealm) cached.object;
            }
            copy = (ItemSalesRealm) cached.object;
            cached.minDepth = currentDepth;
        }
        // Reaching the mediator casts realmObject to RealmObjectProxy and reads its Realm, so
        // realmObject must be a managed proxy; a plain ItemSalesRealm makes this line throw.
        io.realm.internal.RealmProxyMediator mediator = ((RealmObjectProxy) realmObject).a().e.configuration.getSchemaMediator();
        copy.realmSet$brandId(realmObject.realmGet$brandId());
        copy.realmSet$discount(realmObject.realmGet$discount());
        copy.realmSet$price(realmObject.realmGet$price());
        copy.realmSet$productType(realmObject.realmGet$productType());
        copy.realmSet$quantity(realmObject.realmGet$quantity());
        copy.realmSet$stockQuantity(realmObject.realmGet$stockQuantity());
        copy.realmSet$warProductsId(realmObject.realmGet$warProductsId());
        copy.realmSet$warWarehousesId(realmObject.realmGet$warWarehousesId());
        copy.realmSet$brandSpId(realmObject.realmGet$brandSpId());
        copy.realmSet$name(realmObject.realmGet$name());
        copy.realmSet$code(realmObject.realmGet$code());
        // The strings are added to a new unmanaged RealmList, so the copy does not share the
        // managed list it was read from.
        RealmList<String> alternateCodeCopy = new RealmList<>();
        alternateCodeCopy.addAll(realmObject.realmGet$alternateCode());
        copy.realmSet$alternateCode(alternateCodeCopy);
        copy.realmSet$brandName(realmObject.realmGet$brandName());
        copy.realmSet$categoryId(realmObject.realmGet$categoryId());
        copy.realmSet$description(realmObject.realmGet$description());
        copy.realmSet$productDescription(realmObject.realmGet$productDescription());
        copy.realmSet$unitName(realmObject.realmGet$unitName());
        copy.realmSet$unitQuantity(realmObject.realmGet$unitQuantity());
        copy.realmSet$categoryName(realmObject.realmGet$categoryName());
        copy.realmSet$unitId(realmObject.realmGet$unitId());
        copy.realmSet$unitConversion(realmObject.realmGet$unitConversion());
        copy.realmSet$unitCode(realmObject.realmGet$unitCode());
        copy.realmSet$priceCost(realmObject.realmGet$priceCost());
        copy.realmSet$tax(realmObject.realmGet$tax());
        copy.realmSet$taxAmount(realmObject.realmGet$taxAmount());
        copy.realmSet$unitPrice(realmObject.realmGet$unitPrice());
        copy.realmSet$salePrice(realmObject.realmGet$salePrice());
        copy.realmSet$discountPercentage(realmObject.realmGet$discountPercentage());
        copy.realmSet$subtotalWithoutTax(realmObject.realmGet$subtotalWithoutTax());
        copy.realmSet$productCode(realmObject.realmGet$productCode());
        copy.realmSet$productAutoBarcode(realmObject.realmGet$productAutoBarcode());
        copy.realmSet$warehouseName(realmObject.realmGet$warehouseName());
        copy.realmSet$taxesCode(realmObject.realmGet$taxesCode());
        RealmList<TaxRealm> taxesCopy = new RealmList<>();
        // Each tax goes through mediator.c with the same cache map this method uses, in list
        // order, and the results fill a new unmanaged RealmList.
        for (Object item : realmObject.realmGet$taxes()) {
            taxesCopy.add((TaxRealm) mediator.c((TaxRealm) item, cache));
        }
        copy.realmSet$taxes(taxesCopy);
        copy.realmSet$flagFree(realmObject.realmGet$flagFree());
        copy.realmSet$freeAmount(realmObject.realmGet$freeAmount());
        copy.realmSet$subsidyAmount(realmObject.realmGet$subsidyAmount());
        copy.realmSet$attributes(realmObject.realmGet$attributes());
        copy.realmSet$comment(realmObject.realmGet$comment());
        copy.realmSet$taxCostPercentage(realmObject.realmGet$taxCostPercentage());
        copy.realmSet$additionalInformation(realmObject.realmGet$additionalInformation());
        // series is copied the same way as alternateCode, through a new unmanaged RealmList filled
        // with addAll.
        RealmList<String> seriesCopy = new RealmList<>();
        seriesCopy.addAll(realmObject.realmGet$series());
        copy.realmSet$series(seriesCopy);
        return copy;
    }

    /**
     * Writes object as a row (a new one: ItemSalesRealm has no primary key) and returns its key; an object this
     * Realm already holds keeps its row, and an object met before in this operation its key in cache.
     */
    public static long insertOrUpdate(Realm realm, ItemSalesRealm object, Map cache) {
        // Only a non-frozen object already managed by a Realm at this path keeps its row; a frozen
        // one, even from this Realm, goes through c and gets a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().e != null
                && ((RealmObjectProxy) object).a().e.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().c.getObjectKey();
        }
        // cache here maps objects to row keys, so a Long means the object was written earlier in
        // this operation and its key is reused.
        Object cachedKey = cache.get(object);
        if (cachedKey instanceof Long) {
            return (Long) cachedKey;
        }
        // c gets a fresh HashMap because it casts cache values to RealmObjectProxy while this
        // cache holds Longs; passing cache would make that cast fail. update is false, so each
        // object that reaches here gets a new row.
        ItemSalesRealm managed = c(realm, (ItemSalesRealmColumnInfo) realm.getSchema().getColumnInfo(ItemSalesRealm.class), object, false, new HashMap(), Collections.emptySet());
        long objectKey = ((RealmObjectProxy) managed).a().c.getObjectKey();
        // Recording the key means a repeated object in the same operation costs one row, not one
        // per appearance.
        cache.put(object, objectKey);
        return objectKey;
    }

    /**
     * f only delegates, so it and insertOrUpdate give the same result for the same arguments.
     */
    public static long f(Realm realm, ItemSalesRealm object, Map cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /**
     * One cache is shared across the iteration: for a, b, a, object a is written once and its
     * second appearance returns the key stored the first time. An element that is not an
     * ItemSalesRealm throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, Map cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (ItemSalesRealm) objects.next(), cache);
        }
    }
}
