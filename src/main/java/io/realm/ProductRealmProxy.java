/*
 * Binds a ProductRealm subclass to one database row, so that every field access reaches the row
 * instead of Java fields. A static block builds the schema once. b() then takes the Realm, the row
 * and the column keys from the thread-local object context, which c() fills just before each
 * constructor call and clears right after. Getters call s.e.c() and read s.c through a key from r.
 * Setters write the row directly, write through its table while s.b is set, or do nothing when s.b
 * is set without s.f. c() fills the scalar columns first, then the 13 link, list and map columns
 * through their setters, and insertOrUpdate wraps c() to return row keys.
 */
package io.realm;

import com.dorsaren.makipos.data.model.CategoryFeatureRealm;
import com.dorsaren.makipos.data.model.CategoryProductRealm;
import com.dorsaren.makipos.data.model.CodeRealm;
import com.dorsaren.makipos.data.model.ComCategoryRealm;
import com.dorsaren.makipos.data.model.ConversionRealm;
import com.dorsaren.makipos.data.model.FeatureDescriptorRealm;
import com.dorsaren.makipos.data.model.PriceRealm;
import com.dorsaren.makipos.data.model.ProductAttributeModel;
import com.dorsaren.makipos.data.model.ProductImageRealm;
import com.dorsaren.makipos.data.model.ProductRealm;
import com.dorsaren.makipos.data.model.ProductStockRealm;
import com.dorsaren.makipos.data.model.TaxesRealm;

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
 * Proxy over one ProductRealm row. The accessors read and write the row through the column keys in r;
 * links, lists and maps go through the rows of the classes they hold. The static methods copy an
 * unmanaged ProductRealm into a Realm (updating the row of the same id when asked), make an unmanaged copy
 * of a managed one, and insert one or many.
 */
public final class ProductRealmProxy extends ProductRealm implements RealmObjectProxy {
    /**
     * Built once by the static block and returned by getExpectedObjectSchemaInfo.
     * expectedObjectSchemaInfo holds the very same object, so either name reaches one schema.
     */
    public static final OsObjectSchemaInfo F;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Taken from the object context in b(), which therefore has to be set before construction.
     * Every accessor looks up its column key here, so r and the table it describes must belong to
     * the same Realm as s.
     */
    public ProductRealmColumnInfo r;
    /**
     * State shared by all accessors. The getters call s.e and read the row s.c, and the setters
     * branch on s.b and s.f. b() creates it once, and any later call keeps the first binding.
     */
    public ProxyState s;

    static {
        // Lists the 61 properties of ProductRealm in a fixed order, each with its field type. The
        // first builder argument, 61, equals the number of entries that follow. Entries that point
        // at other classes (the lists of objects, the single link and the map) also give the
        // target class name.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(61, 0, "ProductRealm", false);
        builder.c("id", RealmFieldType.INTEGER, true, true);
        builder.c("name", RealmFieldType.STRING, false, false);
        builder.c("normalizedName", RealmFieldType.STRING, false, false);
        builder.c("price", RealmFieldType.FLOAT, false, true);
        builder.c("stockd", RealmFieldType.FLOAT, false, true);
        builder.c("code", RealmFieldType.STRING, false, false);
        builder.c("unitId", RealmFieldType.STRING, false, false);
        builder.c("description", RealmFieldType.STRING, false, false);
        builder.c("urlImage", RealmFieldType.STRING, false, false);
        // features and attributes are lists of links to other classes. Their setters below replace
        // the whole list rather than adding to it.
        builder.b("features", RealmFieldType.LIST, "FeatureDescriptorRealm");
        builder.b("attributes", RealmFieldType.LIST, "ProductAttributeModel");
        builder.c("flagSales", RealmFieldType.INTEGER, false, true);
        builder.c("flagActive", RealmFieldType.INTEGER, false, true);
        builder.c("isPublic", RealmFieldType.INTEGER, false, true);
        builder.c("categoryId", RealmFieldType.INTEGER, false, true);
        builder.c("subCategoryId", RealmFieldType.INTEGER, false, true);
        builder.c("categoryName", RealmFieldType.STRING, false, false);
        // category is the only OBJECT entry, a single link. Its setter clears it with nullifyLink
        // when given null.
        builder.b("category", RealmFieldType.OBJECT, "CategoryProductRealm");
        builder.c("quantityd", RealmFieldType.FLOAT, false, true);
        builder.c("discount", RealmFieldType.FLOAT, false, true);
        builder.c("stateDelete", RealmFieldType.BOOLEAN, false, true);
        builder.c("stateDiscount", RealmFieldType.BOOLEAN, false, true);
        builder.c("added", RealmFieldType.BOOLEAN, false, true);
        builder.c("unitName", RealmFieldType.STRING, false, false);
        builder.c("unitCode", RealmFieldType.STRING, false, false);
        builder.c("itemToTransfer", RealmFieldType.INTEGER, false, true);
        builder.c("exceedTrasnfer", RealmFieldType.BOOLEAN, false, true);
        builder.c("destinyStockd", RealmFieldType.FLOAT, false, true);
        builder.c("brandId", RealmFieldType.INTEGER, false, true);
        builder.c("brandSpId", RealmFieldType.INTEGER, false, false);
        builder.c("autoBarcode", RealmFieldType.STRING, false, false);
        builder.c("brandName", RealmFieldType.STRING, false, false);
        builder.c("model", RealmFieldType.STRING, false, false);
        builder.b("categoryFeatures", RealmFieldType.LIST, "CategoryFeatureRealm");
        builder.b("priceList", RealmFieldType.LIST, "PriceRealm");
        builder.b("conversions", RealmFieldType.LIST, "ConversionRealm");
        builder.c("type", RealmFieldType.INTEGER, false, false);
        builder.c("inlineAlternateCode", RealmFieldType.STRING, false, false);
        builder.b("alternateCode", RealmFieldType.LIST, "CodeRealm");
        builder.c("minStock", RealmFieldType.FLOAT, false, true);
        builder.c("diffMinToStock", RealmFieldType.FLOAT, false, true);
        builder.c("priceCost", RealmFieldType.FLOAT, false, true);
        builder.b("taxes", RealmFieldType.LIST, "TaxesRealm");
        builder.c("subsidy", RealmFieldType.FLOAT, false, true);
        builder.c("flagActiveIot", RealmFieldType.BOOLEAN, false, true);
        builder.b("comCategories", RealmFieldType.LIST, "ComCategoryRealm");
        builder.c("priceSaleMin", RealmFieldType.FLOAT, false, true);
        builder.c("priceSaleMax", RealmFieldType.FLOAT, false, true);
        // The two value lists name no target class. groups holds integers and quantities holds
        // floats, matching the RealmList<Integer> and RealmList<Float> their accessors return.
        builder.d("groups", RealmFieldType.INTEGER_LIST);
        builder.d("quantities", RealmFieldType.FLOAT_LIST);
        // stocksWarehouses maps string keys to ProductStockRealm rows. It is read and written
        // through a RealmDictionary rather than an OsList.
        builder.b("stocksWarehouses", RealmFieldType.STRING_TO_LINK_MAP, "ProductStockRealm");
        builder.c("flagStockNegative", RealmFieldType.BOOLEAN, false, true);
        builder.c("flagNotControlInventory", RealmFieldType.BOOLEAN, false, true);
        builder.c("inlineFeatures", RealmFieldType.STRING, false, false);
        builder.c("storeLocation", RealmFieldType.STRING, false, false);
        builder.c("taxCostPercentage", RealmFieldType.FLOAT, false, true);
        builder.c("flagTaxCost", RealmFieldType.BOOLEAN, false, true);
        // images points at ProductImageRealm. Its setter fills it by creating embedded objects,
        // not by linking rows that already exist.
        builder.b("images", RealmFieldType.LIST, "ProductImageRealm");
        builder.c("counter", RealmFieldType.INTEGER, false, true);
        builder.c("weight", RealmFieldType.FLOAT, false, true);
        builder.c("totalCost", RealmFieldType.FLOAT, false, true);
        // The finished schema is stored once per class load and shared by every proxy of this
        // class.
        F = builder.e();
        expectedObjectSchemaInfo = F;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return F;
    }

    /**
     * Must run while BaseRealm.objectContext holds the Realm, row and column info for this proxy.
     * c() sets the context right before each construction and clears it right after.
     */
    public ProductRealmProxy() {
        // The model constructor has already bound s through b().
        s.c();
    }

    @Override
    public final void b() {
        // Returning early once s exists means the model constructor's call and any later call
        // share the same state and column keys.
        if (s != null) {
            return;
        }
        // Reads the thread-local context that c() filled. context.c becomes r, and the other four
        // context entries are copied into the new ProxyState.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        r = (ProductRealmColumnInfo) context.c;
        s = new ProxyState(this);
        s.e = context.a;
        s.c = context.b;
        s.f = context.d;
        s.g = context.e;
    }

    /**
     * Exposes the state so that keyOf, c() and insertOrUpdate can reach the row of any proxy and
     * the Realm behind it.
     */
    @Override
    public final ProxyState a() {
        return s;
    }

    /** The row key of a model object in this Realm; an unmanaged one is copied in first. */
    private long keyOf(RealmModel value) {
        // An object this Realm does not manage is first copied in with copyToRealmOrUpdateIfKeyed.
        // List and link setters may therefore insert or update rows of other classes as a side
        // effect. The cast throws ClassCastException if s.e is not a Realm.
        if (!BaseRealm.isManagedBy(value, s.e)) {
            value = ((Realm) s.e).copyToRealmOrUpdateIfKeyed(value);
        }
        // The key is read from the managed object's own row through its proxy state, not from this
        // row.
        return ((RealmObjectProxy) value).a().c.getObjectKey();
    }

    @Override
    public int realmGet$id() {
        s.e.c();
        // The column stores a long, and the cast keeps only its low 32 bits, so a stored
        // 4294967297 would read back as 1. The same narrowing applies to every int getter below.
        return (int) s.c.getLong(r.e);
    }

    @Override
    public void realmSet$id(int value) {
        // In the s.b branch, s.e.c() is not called and the write goes through row.getTable() with
        // the row's object key and a final true. In the other branch s.e.c() runs first, as in
        // every getter. Each scalar setter below repeats these steps with its own key from r. c()
        // never calls this id setter, because it looks rows up by id instead.
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.e, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.e, value);
    }

    @Override
    public String realmGet$name() {
        s.e.c();
        return s.c.getString(r.f);
    }

    @Override
    public void realmSet$name(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            // String setters add one step to the pattern. null clears the column with setNull
            // instead of reaching setString, and this holds in both branches.
            if (value == null) {
                row.getTable().setNull(r.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.f, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.f);
            return;
        }
        s.c.setString(r.f, value);
    }

    @Override
    public String realmGet$normalizedName() {
        s.e.c();
        return s.c.getString(r.g);
    }

    @Override
    public void realmSet$normalizedName(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.g, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.g, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.g);
            return;
        }
        s.c.setString(r.g, value);
    }

    @Override
    public float realmGet$price() {
        s.e.c();
        return s.c.getFloat(r.h);
    }

    @Override
    public void realmSet$price(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            // Float and boolean setters use the pattern unchanged. They have no null case, because
            // a primitive cannot be null.
            row.getTable().setFloat(r.h, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.h, value);
    }

    @Override
    public float realmGet$stockd() {
        s.e.c();
        return s.c.getFloat(r.i);
    }

    @Override
    public void realmSet$stockd(float value) {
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
    public String realmGet$code() {
        s.e.c();
        return s.c.getString(r.j);
    }

    @Override
    public void realmSet$code(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.j, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.j, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.j);
            return;
        }
        s.c.setString(r.j, value);
    }

    @Override
    public String realmGet$unitId() {
        s.e.c();
        return s.c.getString(r.k);
    }

    @Override
    public void realmSet$unitId(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.k, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.k, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.k);
            return;
        }
        s.c.setString(r.k, value);
    }

    @Override
    public String realmGet$description() {
        s.e.c();
        return s.c.getString(r.l);
    }

    @Override
    public void realmSet$description(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.l, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.l, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.l);
            return;
        }
        s.c.setString(r.l, value);
    }

    @Override
    public String realmGet$urlImage() {
        s.e.c();
        return s.c.getString(r.m);
    }

    @Override
    public void realmSet$urlImage(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.m, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.m, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.m);
            return;
        }
        s.c.setString(r.m, value);
    }

    @Override
    public RealmList<FeatureDescriptorRealm> realmGet$features() {
        s.e.c();
        // Wraps the row's list of links in a new RealmList on each call, so two calls return
        // different wrapper objects over the same column.
        return new RealmList<>(s.e, s.c.getModelList(r.n), FeatureDescriptorRealm.class);
    }

    @Override
    public void realmSet$features(RealmList<FeatureDescriptorRealm> value) {
        // Unlike the scalar setters, there is no separate branch for s.b. When s.b and s.f are
        // both set, the list is written on the row directly, like any other call.
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        // The items are taken out first: value may be this very list.
        ArrayList items = value == null ? new ArrayList() : new ArrayList(value);
        OsList osList = s.c.getModelList(r.n);
        // The list is replaced, not merged. Old entries are removed before the new ones are added,
        // so a null value leaves an empty list.
        osList.removeAll();
        for (Object item : items) {
            // Null items are skipped, so [a, null, b] ends as the two links a and b. An item not
            // yet in this Realm is copied in by keyOf before its key is added.
            if (item != null) {
                osList.addRow(keyOf((RealmModel) item));
            }
        }
    }

    @Override
    public RealmList<ProductAttributeModel> realmGet$attributes() {
        s.e.c();
        return new RealmList<>(s.e, s.c.getModelList(r.o), ProductAttributeModel.class);
    }

    @Override
    public void realmSet$attributes(RealmList<ProductAttributeModel> value) {
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        // The items are taken out first: value may be this very list.
        ArrayList items = value == null ? new ArrayList() : new ArrayList(value);
        OsList osList = s.c.getModelList(r.o);
        osList.removeAll();
        for (Object item : items) {
            if (item != null) {
                osList.addRow(keyOf((RealmModel) item));
            }
        }
    }

    @Override
    public int realmGet$flagSales() {
        s.e.c();
        return (int) s.c.getLong(r.p);
    }

    @Override
    public void realmSet$flagSales(int value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.p, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.p, value);
    }

    @Override
    public int realmGet$flagActive() {
        s.e.c();
        return (int) s.c.getLong(r.q);
    }

    @Override
    public void realmSet$flagActive(int value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.q, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.q, value);
    }

    @Override
    public int realmGet$isPublic() {
        s.e.c();
        return (int) s.c.getLong(r.r);
    }

    @Override
    public void realmSet$isPublic(int value) {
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
    public int realmGet$categoryId() {
        s.e.c();
        return (int) s.c.getLong(r.s);
    }

    @Override
    public void realmSet$categoryId(int value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.s, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.s, value);
    }

    @Override
    public int realmGet$subCategoryId() {
        s.e.c();
        return (int) s.c.getLong(r.t);
    }

    @Override
    public void realmSet$subCategoryId(int value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.t, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.t, value);
    }

    @Override
    public String realmGet$categoryName() {
        s.e.c();
        return s.c.getString(r.u);
    }

    @Override
    public void realmSet$categoryName(String value) {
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
    public CategoryProductRealm realmGet$category() {
        s.e.c();
        // An empty link reads as null. Otherwise the linked CategoryProductRealm is looked up by
        // its key through s.e.get on each call.
        if (s.c.isNullLink(r.v)) {
            return null;
        }
        return s.e.get(CategoryProductRealm.class, s.c.getLink(r.v), Collections.emptyList());
    }

    @Override
    public void realmSet$category(CategoryProductRealm value) {
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        // null clears the link with nullifyLink. Any other object is first brought into this Realm
        // by keyOf, and then its row key is stored. Like the list setters, this writes the row
        // directly once the s.b-without-s.f check has passed.
        if (value == null) {
            s.c.nullifyLink(r.v);
            return;
        }
        s.c.setLink(r.v, keyOf(value));
    }

    @Override
    public float realmGet$quantityd() {
        s.e.c();
        return s.c.getFloat(r.w);
    }

    @Override
    public void realmSet$quantityd(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.w, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.w, value);
    }

    @Override
    public float realmGet$discount() {
        s.e.c();
        return s.c.getFloat(r.x);
    }

    @Override
    public void realmSet$discount(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.x, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.x, value);
    }

    @Override
    public boolean realmGet$stateDelete() {
        s.e.c();
        return s.c.getBoolean(r.y);
    }

    @Override
    public void realmSet$stateDelete(boolean value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setBoolean(r.y, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setBoolean(r.y, value);
    }

    @Override
    public boolean realmGet$stateDiscount() {
        s.e.c();
        return s.c.getBoolean(r.z);
    }

    @Override
    public void realmSet$stateDiscount(boolean value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setBoolean(r.z, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setBoolean(r.z, value);
    }

    @Override
    public boolean realmGet$added() {
        s.e.c();
        return s.c.getBoolean(r.A);
    }

    @Override
    public void realmSet$added(boolean value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setBoolean(r.A, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setBoolean(r.A, value);
    }

    @Override
    public String realmGet$unitName() {
        s.e.c();
        return s.c.getString(r.B);
    }

    @Override
    public void realmSet$unitName(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.B, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.B, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.B);
            return;
        }
        s.c.setString(r.B, value);
    }

    @Override
    public String realmGet$unitCode() {
        s.e.c();
        return s.c.getString(r.C);
    }

    @Override
    public void realmSet$unitCode(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.C, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.C, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.C);
            return;
        }
        s.c.setString(r.C, value);
    }

    @Override
    public int realmGet$itemToTransfer() {
        s.e.c();
        return (int) s.c.getLong(r.D);
    }

    @Override
    public void realmSet$itemToTransfer(int value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.D, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.D, value);
    }

    @Override
    public boolean realmGet$exceedTrasnfer() {
        s.e.c();
        return s.c.getBoolean(r.E);
    }

    @Override
    public void realmSet$exceedTrasnfer(boolean value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setBoolean(r.E, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setBoolean(r.E, value);
    }

    @Override
    public float realmGet$destinyStockd() {
        s.e.c();
        return s.c.getFloat(r.F);
    }

    @Override
    public void realmSet$destinyStockd(float value) {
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
    public int realmGet$brandId() {
        s.e.c();
        return (int) s.c.getLong(r.G);
    }

    @Override
    public void realmSet$brandId(int value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.G, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.G, value);
    }

    @Override
    public Integer realmGet$brandSpId() {
        s.e.c();
        // isNull is checked first, so an empty column reads as null instead of a number. A stored
        // value is narrowed to int, as in realmGet$id.
        return s.c.isNull(r.H) ? null : (int) s.c.getLong(r.H);
    }

    @Override
    public void realmSet$brandSpId(Integer value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            // null clears the column. A non-null Integer is unboxed and widened to long for
            // setLong.
            if (value == null) {
                row.getTable().setNull(r.H, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(r.H, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.H);
            return;
        }
        s.c.setLong(r.H, value);
    }

    @Override
    public String realmGet$autoBarcode() {
        s.e.c();
        return s.c.getString(r.I);
    }

    @Override
    public void realmSet$autoBarcode(String value) {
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
    public String realmGet$brandName() {
        s.e.c();
        return s.c.getString(r.J);
    }

    @Override
    public void realmSet$brandName(String value) {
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
    public String realmGet$model() {
        s.e.c();
        return s.c.getString(r.K);
    }

    @Override
    public void realmSet$model(String value) {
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
    public RealmList<CategoryFeatureRealm> realmGet$categoryFeatures() {
        s.e.c();
        return new RealmList<>(s.e, s.c.getModelList(r.L), CategoryFeatureRealm.class);
    }

    @Override
    public void realmSet$categoryFeatures(RealmList<CategoryFeatureRealm> value) {
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        // The items are taken out first: value may be this very list.
        ArrayList items = value == null ? new ArrayList() : new ArrayList(value);
        OsList osList = s.c.getModelList(r.L);
        osList.removeAll();
        for (Object item : items) {
            if (item != null) {
                osList.addRow(keyOf((RealmModel) item));
            }
        }
    }

    @Override
    public RealmList<PriceRealm> realmGet$priceList() {
        s.e.c();
        return new RealmList<>(s.e, s.c.getModelList(r.M), PriceRealm.class);
    }

    @Override
    public void realmSet$priceList(RealmList<PriceRealm> value) {
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        // The items are taken out first: value may be this very list.
        ArrayList items = value == null ? new ArrayList() : new ArrayList(value);
        OsList osList = s.c.getModelList(r.M);
        osList.removeAll();
        for (Object item : items) {
            if (item != null) {
                osList.addRow(keyOf((RealmModel) item));
            }
        }
    }

    @Override
    public RealmList<ConversionRealm> realmGet$conversions() {
        s.e.c();
        return new RealmList<>(s.e, s.c.getModelList(r.N), ConversionRealm.class);
    }

    @Override
    public void realmSet$conversions(RealmList<ConversionRealm> value) {
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        // The items are taken out first: value may be this very list.
        ArrayList items = value == null ? new ArrayList() : new ArrayList(value);
        OsList osList = s.c.getModelList(r.N);
        osList.removeAll();
        for (Object item : items) {
            if (item != null) {
                osList.addRow(keyOf((RealmModel) item));
            }
        }
    }

    @Override
    public Integer realmGet$type() {
        s.e.c();
        // type is read with the same null check and int narrowing as brandSpId.
        return s.c.isNull(r.O) ? null : (int) s.c.getLong(r.O);
    }

    @Override
    public void realmSet$type(Integer value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.O, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(r.O, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.O);
            return;
        }
        s.c.setLong(r.O, value);
    }

    @Override
    public String realmGet$inlineAlternateCode() {
        s.e.c();
        return s.c.getString(r.P);
    }

    @Override
    public void realmSet$inlineAlternateCode(String value) {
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
    public RealmList<CodeRealm> realmGet$alternateCode() {
        s.e.c();
        return new RealmList<>(s.e, s.c.getModelList(r.Q), CodeRealm.class);
    }

    @Override
    public void realmSet$alternateCode(RealmList<CodeRealm> value) {
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        // The items are taken out first: value may be this very list.
        ArrayList items = value == null ? new ArrayList() : new ArrayList(value);
        OsList osList = s.c.getModelList(r.Q);
        osList.removeAll();
        for (Object item : items) {
            if (item != null) {
                osList.addRow(keyOf((RealmModel) item));
            }
        }
    }

    @Override
    public float realmGet$minStock() {
        s.e.c();
        return s.c.getFloat(r.R);
    }

    @Override
    public void realmSet$minStock(float value) {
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
    public float realmGet$diffMinToStock() {
        s.e.c();
        return s.c.getFloat(r.S);
    }

    @Override
    public void realmSet$diffMinToStock(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.S, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.S, value);
    }

    @Override
    public float realmGet$priceCost() {
        s.e.c();
        return s.c.getFloat(r.T);
    }

    @Override
    public void realmSet$priceCost(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.T, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.T, value);
    }

    @Override
    public RealmList<TaxesRealm> realmGet$taxes() {
        s.e.c();
        return new RealmList<>(s.e, s.c.getModelList(r.U), TaxesRealm.class);
    }

    @Override
    public void realmSet$taxes(RealmList<TaxesRealm> value) {
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        // The items are taken out first: value may be this very list.
        ArrayList items = value == null ? new ArrayList() : new ArrayList(value);
        OsList osList = s.c.getModelList(r.U);
        osList.removeAll();
        for (Object item : items) {
            if (item != null) {
                osList.addRow(keyOf((RealmModel) item));
            }
        }
    }

    @Override
    public float realmGet$subsidy() {
        s.e.c();
        return s.c.getFloat(r.V);
    }

    @Override
    public void realmSet$subsidy(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.V, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.V, value);
    }

    @Override
    public boolean realmGet$flagActiveIot() {
        s.e.c();
        return s.c.getBoolean(r.W);
    }

    @Override
    public void realmSet$flagActiveIot(boolean value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setBoolean(r.W, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setBoolean(r.W, value);
    }

    @Override
    public RealmList<ComCategoryRealm> realmGet$comCategories() {
        s.e.c();
        return new RealmList<>(s.e, s.c.getModelList(r.X), ComCategoryRealm.class);
    }

    @Override
    public void realmSet$comCategories(RealmList<ComCategoryRealm> value) {
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        // The items are taken out first: value may be this very list.
        ArrayList items = value == null ? new ArrayList() : new ArrayList(value);
        OsList osList = s.c.getModelList(r.X);
        osList.removeAll();
        for (Object item : items) {
            if (item != null) {
                osList.addRow(keyOf((RealmModel) item));
            }
        }
    }

    @Override
    public float realmGet$priceSaleMin() {
        s.e.c();
        return s.c.getFloat(r.Y);
    }

    @Override
    public void realmSet$priceSaleMin(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.Y, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.Y, value);
    }

    @Override
    public float realmGet$priceSaleMax() {
        s.e.c();
        return s.c.getFloat(r.Z);
    }

    @Override
    public void realmSet$priceSaleMax(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.Z, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.Z, value);
    }

    @Override
    public RealmList<Integer> realmGet$groups() {
        s.e.c();
        // These are values, not links: getValueList is asked for an INTEGER_LIST, matching the
        // type the schema gives groups.
        return new RealmList<>(s.e, s.c.getValueList(r.a0, RealmFieldType.INTEGER_LIST), Integer.class);
    }

    @Override
    public void realmSet$groups(RealmList<Integer> value) {
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        // The items are taken out first: value may be this very list.
        ArrayList items = value == null ? new ArrayList() : new ArrayList(value);
        OsList osList = s.c.getValueList(r.a0, RealmFieldType.INTEGER_LIST);
        osList.removeAll();
        for (Object item : items) {
            // Every item goes to addValue, null included, so [1, null, 3] makes three addValue
            // calls. Unlike the link lists, no item is skipped here and none goes through keyOf.
            osList.addValue(item);
        }
    }

    @Override
    public RealmList<Float> realmGet$quantities() {
        s.e.c();
        return new RealmList<>(s.e, s.c.getValueList(r.b0, RealmFieldType.FLOAT_LIST), Float.class);
    }

    @Override
    public void realmSet$quantities(RealmList<Float> value) {
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        // The items are taken out first: value may be this very list.
        ArrayList items = value == null ? new ArrayList() : new ArrayList(value);
        OsList osList = s.c.getValueList(r.b0, RealmFieldType.FLOAT_LIST);
        osList.removeAll();
        for (Object item : items) {
            osList.addValue(item);
        }
    }

    @Override
    public RealmDictionary<ProductStockRealm> realmGet$stocksWarehouses() {
        s.e.c();
        // Returns a RealmDictionary over the row's string-to-link map, typed to ProductStockRealm.
        return new RealmDictionary<>(s.e, s.c.getValueMap(r.c0, RealmFieldType.STRING_TO_LINK_MAP), ProductStockRealm.class);
    }

    @Override
    public void realmSet$stocksWarehouses(RealmDictionary<ProductStockRealm> value) {
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        // Entries are copied into a HashMap before clear(), so passing this very dictionary keeps
        // its entries instead of losing them. A null value leaves the map empty.
        HashMap<String, ProductStockRealm> entries = value == null ? new HashMap<>() : new HashMap<>(value);
        RealmDictionary<ProductStockRealm> managed = realmGet$stocksWarehouses();
        managed.clear();
        // Unlike the list setters, entries are written through the managed dictionary's putAll,
        // not through keyOf and addRow. The HashMap copy does not keep the original iteration
        // order.
        managed.putAll(entries);
    }

    @Override
    public boolean realmGet$flagStockNegative() {
        s.e.c();
        return s.c.getBoolean(r.d0);
    }

    @Override
    public void realmSet$flagStockNegative(boolean value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setBoolean(r.d0, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setBoolean(r.d0, value);
    }

    @Override
    public boolean realmGet$flagNotControlInventory() {
        s.e.c();
        return s.c.getBoolean(r.e0);
    }

    @Override
    public void realmSet$flagNotControlInventory(boolean value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setBoolean(r.e0, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setBoolean(r.e0, value);
    }

    @Override
    public String realmGet$inlineFeatures() {
        s.e.c();
        return s.c.getString(r.f0);
    }

    @Override
    public void realmSet$inlineFeatures(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.f0, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.f0, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.f0);
            return;
        }
        s.c.setString(r.f0, value);
    }

    @Override
    public String realmGet$storeLocation() {
        s.e.c();
        return s.c.getString(r.g0);
    }

    @Override
    public void realmSet$storeLocation(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.g0, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.g0, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.g0);
            return;
        }
        s.c.setString(r.g0, value);
    }

    @Override
    public float realmGet$taxCostPercentage() {
        s.e.c();
        return s.c.getFloat(r.h0);
    }

    @Override
    public void realmSet$taxCostPercentage(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.h0, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.h0, value);
    }

    @Override
    public boolean realmGet$flagTaxCost() {
        s.e.c();
        return s.c.getBoolean(r.i0);
    }

    @Override
    public void realmSet$flagTaxCost(boolean value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setBoolean(r.i0, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setBoolean(r.i0, value);
    }

    @Override
    public RealmList<ProductImageRealm> realmGet$images() {
        s.e.c();
        return new RealmList<>(s.e, s.c.getModelList(r.j0), ProductImageRealm.class);
    }

    @Override
    public void realmSet$images(RealmList<ProductImageRealm> value) {
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        // The items are taken out first: value may be this very list.
        ArrayList items = value == null ? new ArrayList() : new ArrayList(value);
        OsList osList = s.c.getModelList(r.j0);
        osList.removeAll();
        for (Object item : items) {
            // Null items are skipped, as in the link lists.
            if (item == null) {
                continue;
            }
            // Images are embedded. Each item gets a new embedded object created in the list, never
            // a link to an existing row, so a managed image taken from another product is copied
            // rather than shared.
            ProductImageRealm managed = s.e.get(ProductImageRealm.class, osList.createAndAddEmbeddedObject(), Collections.emptyList());
            // The schema mediator then copies the fields of item into the new embedded object,
            // using a fresh cache and no flags for each item.
            s.e.configuration.getSchemaMediator().updateEmbeddedObject((Realm) s.e, (ProductImageRealm) item, managed, new HashMap(), Collections.emptySet());
        }
    }

    @Override
    public long realmGet$counter() {
        s.e.c();
        // counter is the only long property, so it is returned without the int narrowing the other
        // integer getters use.
        return s.c.getLong(r.k0);
    }

    @Override
    public void realmSet$counter(long value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.k0, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.k0, value);
    }

    @Override
    public float realmGet$weight() {
        s.e.c();
        return s.c.getFloat(r.l0);
    }

    @Override
    public void realmSet$weight(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.l0, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.l0, value);
    }

    @Override
    public float realmGet$totalCost() {
        s.e.c();
        return s.c.getFloat(r.m0);
    }

    @Override
    public void realmSet$totalCost(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.m0, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.m0, value);
    }

    /**
     * The managed object for object: object itself when this Realm holds it, the copy made earlier in
     * this operation when cache has one, the row of the same primary key when update is set, or else a new row
     * filled from object. Links and lists are copied in through the setters.
     */
    public static ProductRealm c(Realm realm, ProductRealmColumnInfo columnInfo, ProductRealm object, boolean update, Map cache, Set flags) {
        // Only an unfrozen proxy that has a Realm takes this path. Frozen and unmanaged objects go
        // straight on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().e != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().e;
            // A proxy from another thread is refused with IllegalArgumentException, before
            // anything is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the same Realm, so the object is returned unchanged. A
            // proxy from another Realm file on this thread is copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // cache maps source objects to proxies made earlier in the same copy. An object reached
        // twice therefore maps to one row instead of getting a second copy.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (ProductRealm) cached;
        }
        // table is the ProductRealm table of the target Realm, and context is the thread-local
        // that the proxy constructor reads through b().
        Table table = realm.getSchema().getTable(ProductRealm.class);
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        ProductRealmProxy proxy = null;
        if (update) {
            // Looks up the row whose id column equals the id of object. With update false, this
            // lookup is skipped and a new row is always built.
            long rowKey = table.findFirstLong(columnInfo.e, object.realmGet$id());
            // NO_MATCH means no row has that id. The branch is then skipped and proxy stays null,
            // which sends control to the build path below.
            if (rowKey != Table.NO_MATCH) {
                // The context must hold the found row before the constructor runs, because b()
                // reads it there. clear() right after keeps the next construction on this thread
                // from picking up this row.
                context.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                proxy = new ProductRealmProxy();
                context.clear();
                // Every scalar property except id is written through the setters, 47 in all. id
                // stays as it is, since it is what matched the row. The 13 link, list and map
                // properties are set further down, for both paths.
                proxy.realmSet$name(object.realmGet$name());
                proxy.realmSet$normalizedName(object.realmGet$normalizedName());
                proxy.realmSet$price(object.realmGet$price());
                proxy.realmSet$stockd(object.realmGet$stockd());
                proxy.realmSet$code(object.realmGet$code());
                proxy.realmSet$unitId(object.realmGet$unitId());
                proxy.realmSet$description(object.realmGet$description());
                proxy.realmSet$urlImage(object.realmGet$urlImage());
                proxy.realmSet$flagSales(object.realmGet$flagSales());
                proxy.realmSet$flagActive(object.realmGet$flagActive());
                proxy.realmSet$isPublic(object.realmGet$isPublic());
                proxy.realmSet$categoryId(object.realmGet$categoryId());
                proxy.realmSet$subCategoryId(object.realmGet$subCategoryId());
                proxy.realmSet$categoryName(object.realmGet$categoryName());
                proxy.realmSet$quantityd(object.realmGet$quantityd());
                proxy.realmSet$discount(object.realmGet$discount());
                proxy.realmSet$stateDelete(object.realmGet$stateDelete());
                proxy.realmSet$stateDiscount(object.realmGet$stateDiscount());
                proxy.realmSet$added(object.realmGet$added());
                proxy.realmSet$unitName(object.realmGet$unitName());
                proxy.realmSet$unitCode(object.realmGet$unitCode());
                proxy.realmSet$itemToTransfer(object.realmGet$itemToTransfer());
                proxy.realmSet$exceedTrasnfer(object.realmGet$exceedTrasnfer());
                proxy.realmSet$destinyStockd(object.realmGet$destinyStockd());
                proxy.realmSet$brandId(object.realmGet$brandId());
                proxy.realmSet$brandSpId(object.realmGet$brandSpId());
                proxy.realmSet$autoBarcode(object.realmGet$autoBarcode());
                proxy.realmSet$brandName(object.realmGet$brandName());
                proxy.realmSet$model(object.realmGet$model());
                proxy.realmSet$type(object.realmGet$type());
                proxy.realmSet$inlineAlternateCode(object.realmGet$inlineAlternateCode());
                proxy.realmSet$minStock(object.realmGet$minStock());
                proxy.realmSet$diffMinToStock(object.realmGet$diffMinToStock());
                proxy.realmSet$priceCost(object.realmGet$priceCost());
                proxy.realmSet$subsidy(object.realmGet$subsidy());
                proxy.realmSet$flagActiveIot(object.realmGet$flagActiveIot());
                proxy.realmSet$priceSaleMin(object.realmGet$priceSaleMin());
                proxy.realmSet$priceSaleMax(object.realmGet$priceSaleMax());
                proxy.realmSet$flagStockNegative(object.realmGet$flagStockNegative());
                proxy.realmSet$flagNotControlInventory(object.realmGet$flagNotControlInventory());
                proxy.realmSet$inlineFeatures(object.realmGet$inlineFeatures());
                proxy.realmSet$storeLocation(object.realmGet$storeLocation());
                proxy.realmSet$taxCostPercentage(object.realmGet$taxCostPercentage());
                proxy.realmSet$flagTaxCost(object.realmGet$flagTaxCost());
                proxy.realmSet$counter(object.realmGet$counter());
                proxy.realmSet$weight(object.realmGet$weight());
                proxy.realmSet$totalCost(object.realmGet$totalCost());
            }
        }
        // Reached when update is false or when no row has the id of object.
        if (proxy == null) {
            // The builder gathers the 48 scalar columns, id included, and creates the row in one
            // step with the given flags. Link, list and map columns are left for the setters
            // below.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Every int field, id included, goes through addInteger. brandSpId and type pass an
            // Integer that may be null.
            builder.addInteger(columnInfo.e, object.realmGet$id());
            builder.addString(columnInfo.f, object.realmGet$name());
            builder.addString(columnInfo.g, object.realmGet$normalizedName());
            builder.addFloat(columnInfo.h, object.realmGet$price());
            builder.addFloat(columnInfo.i, object.realmGet$stockd());
            builder.addString(columnInfo.j, object.realmGet$code());
            builder.addString(columnInfo.k, object.realmGet$unitId());
            builder.addString(columnInfo.l, object.realmGet$description());
            builder.addString(columnInfo.m, object.realmGet$urlImage());
            builder.addInteger(columnInfo.p, object.realmGet$flagSales());
            builder.addInteger(columnInfo.q, object.realmGet$flagActive());
            builder.addInteger(columnInfo.r, object.realmGet$isPublic());
            builder.addInteger(columnInfo.s, object.realmGet$categoryId());
            builder.addInteger(columnInfo.t, object.realmGet$subCategoryId());
            builder.addString(columnInfo.u, object.realmGet$categoryName());
            builder.addFloat(columnInfo.w, object.realmGet$quantityd());
            builder.addFloat(columnInfo.x, object.realmGet$discount());
            builder.addBoolean(columnInfo.y, object.realmGet$stateDelete());
            builder.addBoolean(columnInfo.z, object.realmGet$stateDiscount());
            builder.addBoolean(columnInfo.A, object.realmGet$added());
            builder.addString(columnInfo.B, object.realmGet$unitName());
            builder.addString(columnInfo.C, object.realmGet$unitCode());
            builder.addInteger(columnInfo.D, object.realmGet$itemToTransfer());
            builder.addBoolean(columnInfo.E, object.realmGet$exceedTrasnfer());
            builder.addFloat(columnInfo.F, object.realmGet$destinyStockd());
            builder.addInteger(columnInfo.G, object.realmGet$brandId());
            builder.addInteger(columnInfo.H, object.realmGet$brandSpId());
            builder.addString(columnInfo.I, object.realmGet$autoBarcode());
            builder.addString(columnInfo.J, object.realmGet$brandName());
            builder.addString(columnInfo.K, object.realmGet$model());
            builder.addInteger(columnInfo.O, object.realmGet$type());
            builder.addString(columnInfo.P, object.realmGet$inlineAlternateCode());
            builder.addFloat(columnInfo.R, object.realmGet$minStock());
            builder.addFloat(columnInfo.S, object.realmGet$diffMinToStock());
            builder.addFloat(columnInfo.T, object.realmGet$priceCost());
            builder.addFloat(columnInfo.V, object.realmGet$subsidy());
            builder.addBoolean(columnInfo.W, object.realmGet$flagActiveIot());
            builder.addFloat(columnInfo.Y, object.realmGet$priceSaleMin());
            builder.addFloat(columnInfo.Z, object.realmGet$priceSaleMax());
            builder.addBoolean(columnInfo.d0, object.realmGet$flagStockNegative());
            builder.addBoolean(columnInfo.e0, object.realmGet$flagNotControlInventory());
            builder.addString(columnInfo.f0, object.realmGet$inlineFeatures());
            builder.addString(columnInfo.g0, object.realmGet$storeLocation());
            builder.addFloat(columnInfo.h0, object.realmGet$taxCostPercentage());
            builder.addBoolean(columnInfo.i0, object.realmGet$flagTaxCost());
            builder.addInteger(columnInfo.k0, object.realmGet$counter());
            builder.addFloat(columnInfo.l0, object.realmGet$weight());
            builder.addFloat(columnInfo.m0, object.realmGet$totalCost());
            // The new row goes into the context before construction, just as in the update path.
            context.set(realm, builder.createNewObject(), columnInfo, false, Collections.emptyList());
            proxy = new ProductRealmProxy();
            context.clear();
        }
        // The proxy is stored in cache before the link, list and map columns are filled, so cache
        // already maps object when the setters below run.
        cache.put(object, proxy);
        // These 13 setters replace each collection or link with the content of object. An
        // unmanaged element is brought in by keyOf, images are copied as embedded objects, and
        // groups and quantities copy plain values.
        proxy.realmSet$features(object.realmGet$features());
        proxy.realmSet$attributes(object.realmGet$attributes());
        proxy.realmSet$category(object.realmGet$category());
        proxy.realmSet$categoryFeatures(object.realmGet$categoryFeatures());
        proxy.realmSet$priceList(object.realmGet$priceList());
        proxy.realmSet$conversions(object.realmGet$conversions());
        proxy.realmSet$alternateCode(object.realmGet$alternateCode());
        proxy.realmSet$taxes(object.realmGet$taxes());
        proxy.realmSet$comCategories(object.realmGet$comCategories());
        proxy.realmSet$groups(object.realmGet$groups());
        proxy.realmSet$quantities(object.realmGet$quantities());
        proxy.realmSet$stocksWarehouses(object.realmGet$stocksWarehouses());
        proxy.realmSet$images(object.realmGet$images());
        return proxy;
    }

    /**
     * Writes object as a row (the row of the same id is updated) and returns its key; an object this
     * Realm already holds keeps its row, and an object met before in this operation its key in cache.
     */
    public static long insertOrUpdate(Realm realm, ProductRealm object, Map cache) {
        // An unfrozen proxy of a Realm with the same path already has a row, so its key is
        // returned and nothing is written. This check does not compare threads.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().e != null
                && ((RealmObjectProxy) object).a().e.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().c.getObjectKey();
        }
        // Only a Long in cache counts as an earlier result. Any other value stored for object is
        // ignored, and the object is written again.
        Object cachedKey = cache.get(object);
        if (cachedKey instanceof Long) {
            return (Long) cachedKey;
        }
        // Delegates to c() with update set, a fresh proxy cache and no flags, so the row with the
        // id of object is updated or a new one is created. The caller's cache is not passed to
        // c(), so it gains only the key stored below.
        ProductRealm managed = c(realm, (ProductRealmColumnInfo) realm.getSchema().getColumnInfo(ProductRealm.class), object, true, new HashMap(), Collections.emptySet());
        long objectKey = ((RealmObjectProxy) managed).a().c.getObjectKey();
        // Caching the key lets a later call in this operation, given the same object, return the
        // key without writing again.
        cache.put(object, objectKey);
        return objectKey;
    }

    public static long d(Realm realm, ProductRealm object, Map cache) {
        // Gives the same result as insertOrUpdate for a single object, with the same cache rules.
        return insertOrUpdate(realm, object, cache);
    }

    /**
     * Writes each object in turn with one shared cache. An iterator that yields p twice writes p
     * once and returns its cached key on the second step. An element that is not a ProductRealm
     * throws ClassCastException at the cast, after the earlier elements were written.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, Map cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (ProductRealm) objects.next(), cache);
        }
    }
}
