/*
 * Maps SalesDocumentRealm fields onto a stored table row, and moves objects between that row form
 * and plain Java objects. A static block declares the schema once: 45 properties, made of scalars,
 * one integer list, three object lists and three single links. Each proxy takes its row, Realm and
 * column keys from BaseRealm.objectContext in b(), so that context must be set before a proxy is
 * constructed and cleared after, as c() does on both of its paths. Getters read the bound row, and
 * setters take one of two routes chosen by the flags in s. c() writes an object in, d() copies one
 * out, and insertOrUpdate, its Iterator form and f all reach the database through c() with update
 * on.
 */
package io.realm;

import com.dorsaren.makipos.data.model.CustomerRealm;
import com.dorsaren.makipos.data.model.DetailPaymentRealm;
import com.dorsaren.makipos.data.model.ItemSalesRealm;
import com.dorsaren.makipos.data.model.SalesDocumentRealm;
import com.dorsaren.makipos.data.model.TaxesAmountRealm;
import com.dorsaren.makipos.data.model.TotalTaxesAmountRealm;
import com.dorsaren.makipos.data.model.TransactionRealm;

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
 * Proxy over one SalesDocumentRealm row. The accessors read and write the row through the column keys in r;
 * links, lists and maps go through the rows of the classes they hold. The static methods copy an
 * unmanaged SalesDocumentRealm into a Realm (updating the row of the same id when asked), make an unmanaged copy
 * of a managed one, and insert one or many.
 */
public final class SalesDocumentRealmProxy extends SalesDocumentRealm implements RealmObjectProxy {
    /**
     * Schema built once in the static block; expectedObjectSchemaInfo below holds the same
     * instance, so either name gives the same object.
     */
    public static final OsObjectSchemaInfo x;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this class, taken from the object context in b(). Every accessor indexes the
     * row with one of them; for example r.e is the id column and r.F the customer link.
     */
    public SalesDocumentRealmColumnInfo r;
    /**
     * Per-proxy state created in b(). It stays null until then, and b() checks for that null so it
     * binds only once. Accessors use s.c as the Row and s.e as the BaseRealm they call into.
     */
    public ProxyState s;

    static {
        // Each call adds one property by name and RealmFieldType. c() adds a scalar, d() the
        // integer list transactionId, and b() an object list or link together with the name of the
        // class it points to.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(45, 0, "SalesDocumentRealm", false);
        // id is the column c() searches with findFirstLong when updating, and its setter never
        // changes it on a bound proxy.
        builder.c("id", RealmFieldType.INTEGER, true, true);
        builder.c("amount", RealmFieldType.FLOAT, false, true);
        builder.c("amountCash", RealmFieldType.FLOAT, false, true);
        builder.c("currency", RealmFieldType.STRING, false, false);
        builder.c("expiratedAt", RealmFieldType.STRING, false, false);
        builder.c("discount", RealmFieldType.FLOAT, false, true);
        builder.c("exchangeRate", RealmFieldType.FLOAT, false, true);
        builder.c("paymentMethodId", RealmFieldType.INTEGER, false, true);
        builder.c("subtotal", RealmFieldType.FLOAT, false, true);
        builder.c("taxes", RealmFieldType.FLOAT, false, true);
        builder.c("change", RealmFieldType.FLOAT, false, true);
        builder.c("typeDocumentCode", RealmFieldType.STRING, false, false);
        builder.c("nameDocument", RealmFieldType.STRING, false, false);
        builder.c("number", RealmFieldType.STRING, false, false);
        builder.c("series", RealmFieldType.STRING, false, false);
        builder.c("commentary", RealmFieldType.STRING, false, false);
        builder.c("dateCreated", RealmFieldType.STRING, false, false);
        builder.c("dateFilter", RealmFieldType.STRING, false, false);
        builder.c("isCashBox", RealmFieldType.BOOLEAN, false, true);
        builder.c("hashOffline", RealmFieldType.STRING, false, false);
        builder.c("customerId", RealmFieldType.INTEGER, false, true);
        builder.c("ticketNumber", RealmFieldType.STRING, false, false);
        builder.c("warehouseName", RealmFieldType.STRING, false, false);
        // transactionId holds plain integers, so its setter adds values with addValue rather than
        // row keys.
        builder.d("transactionId", RealmFieldType.INTEGER_LIST);
        // The next six properties refer to rows of other classes; their setters turn each element
        // into a row key through keyOf, which copies unmanaged objects in first.
        builder.b("details", RealmFieldType.LIST, "ItemSalesRealm");
        builder.b("transactions", RealmFieldType.LIST, "TransactionRealm");
        builder.b("detailsPayments", RealmFieldType.LIST, "DetailPaymentRealm");
        builder.b("customer", RealmFieldType.OBJECT, "CustomerRealm");
        builder.b("totalTaxesAmount", RealmFieldType.OBJECT, "TotalTaxesAmountRealm");
        builder.b("taxesAmount", RealmFieldType.OBJECT, "TaxesAmountRealm");
        builder.c("onlineDate", RealmFieldType.STRING, false, false);
        // employeeId, cashId, points, orderId and salDocumentsId are declared with the last flag
        // false, and their accessors use boxed types and null checks, unlike the int and float
        // properties around them.
        builder.c("employeeId", RealmFieldType.INTEGER, false, false);
        builder.c("cashId", RealmFieldType.INTEGER, false, false);
        builder.c("serialId", RealmFieldType.INTEGER, false, true);
        builder.c("terminalId", RealmFieldType.INTEGER, false, true);
        builder.c("dateEmission", RealmFieldType.STRING, false, false);
        builder.c("warehouseCodeTaxes", RealmFieldType.STRING, false, false);
        builder.c("subsidyAmount", RealmFieldType.FLOAT, false, true);
        builder.c("points", RealmFieldType.FLOAT, false, false);
        builder.c("tips", RealmFieldType.FLOAT, false, true);
        builder.c("orderId", RealmFieldType.INTEGER, false, false);
        builder.c("salDocumentsId", RealmFieldType.INTEGER, false, false);
        builder.c("dataClient", RealmFieldType.STRING, false, false);
        builder.c("discountGlobal", RealmFieldType.FLOAT, false, true);
        builder.c("externalData", RealmFieldType.STRING, false, false);
        // e() yields the finished schema. It is stored once and shared by every proxy of this
        // class.
        x = builder.e();
        expectedObjectSchemaInfo = x;
    }

    /**
     * Returns the schema built in the static block; every call gives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return x;
    }

    /**
     * c() sets BaseRealm.objectContext before calling this constructor and clears it right after,
     * because binding reads the context while the object is being constructed.
     */
    public SalesDocumentRealmProxy() {
        // The model constructor has already bound s through b().
        s.c();
    }

    @Override
    public final void b() {
        if (s != null) {
            return;
        }
        // The values come from whatever the caller put into this thread's context just before
        // constructing the proxy, so construction and context setup must stay together.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        r = (SalesDocumentRealmColumnInfo) context.c;
        s = new ProxyState(this);
        s.e = context.a;
        s.c = context.b;
        s.f = context.d;
        s.g = context.e;
    }

    @Override
    public final ProxyState a() {
        return s;
    }

    /** The row key of a model object in this Realm; an unmanaged one is copied in first. */
    private long keyOf(RealmModel value) {
        // An object that is unmanaged, or managed by another Realm, is copied into this one first.
        // s.e is cast to Realm here, so this path needs the proxy to belong to a Realm.
        if (!BaseRealm.isManagedBy(value, s.e)) {
            value = ((Realm) s.e).copyToRealmOrUpdateIfKeyed(value);
        }
        // The key is read from the copy's row, so it always refers to this Realm even when value
        // came from elsewhere.
        return ((RealmObjectProxy) value).a().c.getObjectKey();
    }

    @Override
    public int realmGet$id() {
        s.e.c();
        return (int) s.c.getLong(r.e);
    }

    @Override
    public void realmSet$id(int value) {
        if (s.b) {
            // The primary key is set when the row is created.
            return;
        }
        s.e.c();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public float realmGet$amount() {
        s.e.c();
        return s.c.getFloat(r.f);
    }

    @Override
    public void realmSet$amount(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            // The table-level write passes the key explicitly, because it goes through getTable()
            // rather than through the row.
            Row row = s.c;
            row.getTable().setFloat(r.f, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.f, value);
    }

    @Override
    public float realmGet$amountCash() {
        s.e.c();
        return s.c.getFloat(r.g);
    }

    @Override
    public void realmSet$amountCash(float value) {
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
    public String realmGet$currency() {
        s.e.c();
        return s.c.getString(r.h);
    }

    @Override
    public void realmSet$currency(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.h, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.h, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        // The return after setNull keeps setString from ever being reached with null.
        if (value == null) {
            s.c.setNull(r.h);
            return;
        }
        s.c.setString(r.h, value);
    }

    @Override
    public String realmGet$expiratedAt() {
        s.e.c();
        return s.c.getString(r.i);
    }

    @Override
    public void realmSet$expiratedAt(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.i, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.i, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.i);
            return;
        }
        s.c.setString(r.i, value);
    }

    @Override
    public float realmGet$discount() {
        s.e.c();
        return s.c.getFloat(r.j);
    }

    @Override
    public void realmSet$discount(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.j, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.j, value);
    }

    @Override
    public float realmGet$exchangeRate() {
        s.e.c();
        return s.c.getFloat(r.k);
    }

    @Override
    public void realmSet$exchangeRate(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.k, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.k, value);
    }

    @Override
    public int realmGet$paymentMethodId() {
        s.e.c();
        return (int) s.c.getLong(r.l);
    }

    @Override
    public void realmSet$paymentMethodId(int value) {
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
    public float realmGet$subtotal() {
        s.e.c();
        return s.c.getFloat(r.m);
    }

    @Override
    public void realmSet$subtotal(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.m, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.m, value);
    }

    @Override
    public float realmGet$taxes() {
        s.e.c();
        return s.c.getFloat(r.n);
    }

    @Override
    public void realmSet$taxes(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.n, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.n, value);
    }

    @Override
    public float realmGet$change() {
        s.e.c();
        return s.c.getFloat(r.o);
    }

    @Override
    public void realmSet$change(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.o, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.o, value);
    }

    @Override
    public String realmGet$typeDocumentCode() {
        s.e.c();
        return s.c.getString(r.p);
    }

    @Override
    public void realmSet$typeDocumentCode(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.p, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.p, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.p);
            return;
        }
        s.c.setString(r.p, value);
    }

    @Override
    public String realmGet$nameDocument() {
        s.e.c();
        return s.c.getString(r.q);
    }

    @Override
    public void realmSet$nameDocument(String value) {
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
    public String realmGet$number() {
        s.e.c();
        return s.c.getString(r.r);
    }

    @Override
    public void realmSet$number(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.r, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.r, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.r);
            return;
        }
        s.c.setString(r.r, value);
    }

    @Override
    public String realmGet$series() {
        s.e.c();
        return s.c.getString(r.s);
    }

    @Override
    public void realmSet$series(String value) {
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
    public String realmGet$commentary() {
        s.e.c();
        return s.c.getString(r.t);
    }

    @Override
    public void realmSet$commentary(String value) {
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
    public String realmGet$dateCreated() {
        s.e.c();
        return s.c.getString(r.u);
    }

    @Override
    public void realmSet$dateCreated(String value) {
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
    public String realmGet$dateFilter() {
        s.e.c();
        return s.c.getString(r.v);
    }

    @Override
    public void realmSet$dateFilter(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.v, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.v, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.v);
            return;
        }
        s.c.setString(r.v, value);
    }

    @Override
    public boolean realmGet$isCashBox() {
        s.e.c();
        return s.c.getBoolean(r.w);
    }

    @Override
    public void realmSet$isCashBox(boolean value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setBoolean(r.w, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setBoolean(r.w, value);
    }

    @Override
    public String realmGet$hashOffline() {
        s.e.c();
        return s.c.getString(r.x);
    }

    @Override
    public void realmSet$hashOffline(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.x, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.x, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.x);
            return;
        }
        s.c.setString(r.x, value);
    }

    @Override
    public long realmGet$customerId() {
        s.e.c();
        return s.c.getLong(r.y);
    }

    @Override
    public void realmSet$customerId(long value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.y, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.y, value);
    }

    @Override
    public String realmGet$ticketNumber() {
        s.e.c();
        return s.c.getString(r.z);
    }

    @Override
    public void realmSet$ticketNumber(String value) {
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
    public String realmGet$warehouseName() {
        s.e.c();
        return s.c.getString(r.A);
    }

    @Override
    public void realmSet$warehouseName(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.A, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.A, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.A);
            return;
        }
        s.c.setString(r.A, value);
    }

    @Override
    public RealmList realmGet$transactionId() {
        s.e.c();
        return new RealmList<>(s.e, s.c.getValueList(r.B, RealmFieldType.INTEGER_LIST), Integer.class);
    }

    @Override
    public void realmSet$transactionId(RealmList value) {
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        // The items are taken out first: value may be this very list.
        ArrayList items = value == null ? new ArrayList() : new ArrayList(value);
        // The stored list is emptied and refilled, so afterwards it holds exactly the items of
        // value, in order. A null value leaves it empty.
        OsList osList = s.c.getValueList(r.B, RealmFieldType.INTEGER_LIST);
        osList.removeAll();
        for (Object item : items) {
            osList.addValue(item);
        }
    }

    @Override
    public RealmList realmGet$details() {
        s.e.c();
        return new RealmList<>(s.e, s.c.getModelList(r.C), ItemSalesRealm.class);
    }

    @Override
    public void realmSet$details(RealmList value) {
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        // The items are taken out first: value may be this very list.
        ArrayList items = value == null ? new ArrayList() : new ArrayList(value);
        // Emptying first and adding back in order means duplicates in value give duplicate
        // entries; [A, A], for example, stores two links to A's row.
        OsList osList = s.c.getModelList(r.C);
        osList.removeAll();
        for (Object item : items) {
            // null elements are skipped, so [A, null, B] stores two links.
            if (item != null) {
                // keyOf copies an unmanaged item into this Realm before its key is added.
                osList.addRow(keyOf((RealmModel) item));
            }
        }
    }

    @Override
    public RealmList realmGet$transactions() {
        s.e.c();
        return new RealmList<>(s.e, s.c.getModelList(r.D), TransactionRealm.class);
    }

    @Override
    public void realmSet$transactions(RealmList value) {
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        // The items are taken out first: value may be this very list.
        ArrayList items = value == null ? new ArrayList() : new ArrayList(value);
        OsList osList = s.c.getModelList(r.D);
        osList.removeAll();
        for (Object item : items) {
            if (item != null) {
                osList.addRow(keyOf((RealmModel) item));
            }
        }
    }

    @Override
    public RealmList realmGet$detailsPayments() {
        s.e.c();
        return new RealmList<>(s.e, s.c.getModelList(r.E), DetailPaymentRealm.class);
    }

    @Override
    public void realmSet$detailsPayments(RealmList value) {
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        // The items are taken out first: value may be this very list.
        ArrayList items = value == null ? new ArrayList() : new ArrayList(value);
        OsList osList = s.c.getModelList(r.E);
        osList.removeAll();
        for (Object item : items) {
            if (item != null) {
                osList.addRow(keyOf((RealmModel) item));
            }
        }
    }

    @Override
    public CustomerRealm realmGet$customer() {
        s.e.c();
        if (s.c.isNullLink(r.F)) {
            return null;
        }
        return s.e.get(CustomerRealm.class, s.c.getLink(r.F), Collections.emptyList());
    }

    @Override
    public void realmSet$customer(CustomerRealm value) {
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.nullifyLink(r.F);
            return;
        }
        s.c.setLink(r.F, keyOf(value));
    }

    @Override
    public TotalTaxesAmountRealm realmGet$totalTaxesAmount() {
        s.e.c();
        if (s.c.isNullLink(r.G)) {
            return null;
        }
        return s.e.get(TotalTaxesAmountRealm.class, s.c.getLink(r.G), Collections.emptyList());
    }

    @Override
    public void realmSet$totalTaxesAmount(TotalTaxesAmountRealm value) {
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.nullifyLink(r.G);
            return;
        }
        s.c.setLink(r.G, keyOf(value));
    }

    @Override
    public TaxesAmountRealm realmGet$taxesAmount() {
        s.e.c();
        if (s.c.isNullLink(r.H)) {
            return null;
        }
        return s.e.get(TaxesAmountRealm.class, s.c.getLink(r.H), Collections.emptyList());
    }

    @Override
    public void realmSet$taxesAmount(TaxesAmountRealm value) {
        if (s.b && !s.f) {
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.nullifyLink(r.H);
            return;
        }
        s.c.setLink(r.H, keyOf(value));
    }

    @Override
    public String realmGet$onlineDate() {
        s.e.c();
        return s.c.getString(r.I);
    }

    @Override
    public void realmSet$onlineDate(String value) {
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
    public Integer realmGet$employeeId() {
        s.e.c();
        return s.c.isNull(r.J) ? null : (int) s.c.getLong(r.J);
    }

    @Override
    public void realmSet$employeeId(Integer value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.J, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(r.J, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.J);
            return;
        }
        s.c.setLong(r.J, value);
    }

    @Override
    public Integer realmGet$cashId() {
        s.e.c();
        return s.c.isNull(r.K) ? null : (int) s.c.getLong(r.K);
    }

    @Override
    public void realmSet$cashId(Integer value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.K, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(r.K, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.K);
            return;
        }
        s.c.setLong(r.K, value);
    }

    @Override
    public int realmGet$serialId() {
        s.e.c();
        return (int) s.c.getLong(r.L);
    }

    @Override
    public void realmSet$serialId(int value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.L, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.L, value);
    }

    @Override
    public int realmGet$terminalId() {
        s.e.c();
        return (int) s.c.getLong(r.M);
    }

    @Override
    public void realmSet$terminalId(int value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setLong(r.M, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setLong(r.M, value);
    }

    @Override
    public String realmGet$dateEmission() {
        s.e.c();
        return s.c.getString(r.N);
    }

    @Override
    public void realmSet$dateEmission(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.N, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.N, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.N);
            return;
        }
        s.c.setString(r.N, value);
    }

    @Override
    public String realmGet$warehouseCodeTaxes() {
        s.e.c();
        return s.c.getString(r.O);
    }

    @Override
    public void realmSet$warehouseCodeTaxes(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.O, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.O, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.O);
            return;
        }
        s.c.setString(r.O, value);
    }

    @Override
    public float realmGet$subsidyAmount() {
        s.e.c();
        return s.c.getFloat(r.P);
    }

    @Override
    public void realmSet$subsidyAmount(float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            row.getTable().setFloat(r.P, row.getObjectKey(), value, true);
            return;
        }
        s.e.c();
        s.c.setFloat(r.P, value);
    }

    @Override
    public Float realmGet$points() {
        s.e.c();
        return s.c.isNull(r.Q) ? null : s.c.getFloat(r.Q);
    }

    @Override
    public void realmSet$points(Float value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.Q, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(r.Q, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.Q);
            return;
        }
        s.c.setFloat(r.Q, value);
    }

    @Override
    public float realmGet$tips() {
        s.e.c();
        return s.c.getFloat(r.R);
    }

    @Override
    public void realmSet$tips(float value) {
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
    public Integer realmGet$orderId() {
        s.e.c();
        return s.c.isNull(r.S) ? null : (int) s.c.getLong(r.S);
    }

    @Override
    public void realmSet$orderId(Integer value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.S, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(r.S, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.S);
            return;
        }
        s.c.setLong(r.S, value);
    }

    @Override
    public Integer realmGet$salDocumentsId() {
        s.e.c();
        return s.c.isNull(r.T) ? null : (int) s.c.getLong(r.T);
    }

    @Override
    public void realmSet$salDocumentsId(Integer value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.T, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(r.T, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.T);
            return;
        }
        s.c.setLong(r.T, value);
    }

    @Override
    public String realmGet$dataClient() {
        s.e.c();
        return s.c.getString(r.U);
    }

    @Override
    public void realmSet$dataClient(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.U, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.U, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.U);
            return;
        }
        s.c.setString(r.U, value);
    }

    @Override
    public float realmGet$discountGlobal() {
        s.e.c();
        return s.c.getFloat(r.V);
    }

    @Override
    public void realmSet$discountGlobal(float value) {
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
    public String realmGet$externalData() {
        s.e.c();
        return s.c.getString(r.W);
    }

    @Override
    public void realmSet$externalData(String value) {
        if (s.b) {
            if (!s.f) {
                return;
            }
            Row row = s.c;
            if (value == null) {
                row.getTable().setNull(r.W, row.getObjectKey(), true);
            } else {
                row.getTable().setString(r.W, row.getObjectKey(), value, true);
            }
            return;
        }
        s.e.c();
        if (value == null) {
            s.c.setNull(r.W);
            return;
        }
        s.c.setString(r.W, value);
    }

    /**
     * The managed object for object: object itself when this Realm holds it, the copy made earlier in
     * this operation when cache has one, the row of the same primary key when update is set, or else a new row
     * filled from object. Links and lists are copied in through the setters.
     */
    public static SalesDocumentRealm c(Realm realm, SalesDocumentRealmColumnInfo columnInfo, SalesDocumentRealm object, boolean update, Map cache, Set flags) {
        // A live proxy from another thread is rejected. One whose Realm has the same path as realm
        // is returned unchanged, since it already is that Realm's row. Frozen objects and objects
        // with no Realm skip this check and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().e != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().e;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // cache maps source objects to proxies made earlier in the same copy operation, so an
        // object reached twice gets a single row.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (SalesDocumentRealm) cached;
        }
        Table table = realm.getSchema().getTable(SalesDocumentRealm.class);
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        SalesDocumentRealmProxy proxy = null;
        // With update set, the row with the same id, if there is one, is reused. Otherwise, and
        // also when no row matches, a new row is built below.
        if (update) {
            // For an object with id 42, a stored row with id 42 gives that row's key; if there is
            // none, the search returns Table.NO_MATCH and the code falls through to the builder.
            long rowKey = table.findFirstLong(columnInfo.e, object.realmGet$id());
            if (rowKey != Table.NO_MATCH) {
                // The context must hold the row while the proxy is constructed, because binding
                // reads it during construction; it is cleared straight after.
                context.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                proxy = new SalesDocumentRealmProxy();
                context.clear();
                // id is left out because the row already has it and its setter does not write it.
                // Every other scalar is copied over through the setters.
                proxy.realmSet$amount(object.realmGet$amount());
                proxy.realmSet$amountCash(object.realmGet$amountCash());
                proxy.realmSet$currency(object.realmGet$currency());
                proxy.realmSet$expiratedAt(object.realmGet$expiratedAt());
                proxy.realmSet$discount(object.realmGet$discount());
                proxy.realmSet$exchangeRate(object.realmGet$exchangeRate());
                proxy.realmSet$paymentMethodId(object.realmGet$paymentMethodId());
                proxy.realmSet$subtotal(object.realmGet$subtotal());
                proxy.realmSet$taxes(object.realmGet$taxes());
                proxy.realmSet$change(object.realmGet$change());
                proxy.realmSet$typeDocumentCode(object.realmGet$typeDocumentCode());
                proxy.realmSet$nameDocument(object.realmGet$nameDocument());
                proxy.realmSet$number(object.realmGet$number());
                proxy.realmSet$series(object.realmGet$series());
                proxy.realmSet$commentary(object.realmGet$commentary());
                proxy.realmSet$dateCreated(object.realmGet$dateCreated());
                proxy.realmSet$dateFilter(object.realmGet$dateFilter());
                proxy.realmSet$isCashBox(object.realmGet$isCashBox());
                proxy.realmSet$hashOffline(object.realmGet$hashOffline());
                proxy.realmSet$customerId(object.realmGet$customerId());
                proxy.realmSet$ticketNumber(object.realmGet$ticketNumber());
                proxy.realmSet$warehouseName(object.realmGet$warehouseName());
                proxy.realmSet$onlineDate(object.realmGet$onlineDate());
                proxy.realmSet$employeeId(object.realmGet$employeeId());
                proxy.realmSet$cashId(object.realmGet$cashId());
                proxy.realmSet$serialId(object.realmGet$serialId());
                proxy.realmSet$terminalId(object.realmGet$terminalId());
                proxy.realmSet$dateEmission(object.realmGet$dateEmission());
                proxy.realmSet$warehouseCodeTaxes(object.realmGet$warehouseCodeTaxes());
                proxy.realmSet$subsidyAmount(object.realmGet$subsidyAmount());
                proxy.realmSet$points(object.realmGet$points());
                proxy.realmSet$tips(object.realmGet$tips());
                proxy.realmSet$orderId(object.realmGet$orderId());
                proxy.realmSet$salDocumentsId(object.realmGet$salDocumentsId());
                proxy.realmSet$dataClient(object.realmGet$dataClient());
                proxy.realmSet$discountGlobal(object.realmGet$discountGlobal());
                proxy.realmSet$externalData(object.realmGet$externalData());
            }
        }
        if (proxy == null) {
            // Reached when update is off or no row matched. All scalar values, id included, go
            // into one builder, so the row is created already filled in a single createNewObject
            // call; flags are handed to the builder as given.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.e, object.realmGet$id());
            builder.addFloat(columnInfo.f, object.realmGet$amount());
            builder.addFloat(columnInfo.g, object.realmGet$amountCash());
            builder.addString(columnInfo.h, object.realmGet$currency());
            builder.addString(columnInfo.i, object.realmGet$expiratedAt());
            builder.addFloat(columnInfo.j, object.realmGet$discount());
            builder.addFloat(columnInfo.k, object.realmGet$exchangeRate());
            builder.addInteger(columnInfo.l, object.realmGet$paymentMethodId());
            builder.addFloat(columnInfo.m, object.realmGet$subtotal());
            builder.addFloat(columnInfo.n, object.realmGet$taxes());
            builder.addFloat(columnInfo.o, object.realmGet$change());
            builder.addString(columnInfo.p, object.realmGet$typeDocumentCode());
            builder.addString(columnInfo.q, object.realmGet$nameDocument());
            builder.addString(columnInfo.r, object.realmGet$number());
            builder.addString(columnInfo.s, object.realmGet$series());
            builder.addString(columnInfo.t, object.realmGet$commentary());
            builder.addString(columnInfo.u, object.realmGet$dateCreated());
            builder.addString(columnInfo.v, object.realmGet$dateFilter());
            builder.addBoolean(columnInfo.w, object.realmGet$isCashBox());
            builder.addString(columnInfo.x, object.realmGet$hashOffline());
            builder.addInteger(columnInfo.y, object.realmGet$customerId());
            builder.addString(columnInfo.z, object.realmGet$ticketNumber());
            builder.addString(columnInfo.A, object.realmGet$warehouseName());
            // The list and link properties (columns B to H) are not added to the builder; they are
            // set once the row exists.
            builder.addString(columnInfo.I, object.realmGet$onlineDate());
            builder.addInteger(columnInfo.J, object.realmGet$employeeId());
            builder.addInteger(columnInfo.K, object.realmGet$cashId());
            builder.addInteger(columnInfo.L, object.realmGet$serialId());
            builder.addInteger(columnInfo.M, object.realmGet$terminalId());
            builder.addString(columnInfo.N, object.realmGet$dateEmission());
            builder.addString(columnInfo.O, object.realmGet$warehouseCodeTaxes());
            builder.addFloat(columnInfo.P, object.realmGet$subsidyAmount());
            builder.addFloat(columnInfo.Q, object.realmGet$points());
            builder.addFloat(columnInfo.R, object.realmGet$tips());
            builder.addInteger(columnInfo.S, object.realmGet$orderId());
            builder.addInteger(columnInfo.T, object.realmGet$salDocumentsId());
            builder.addString(columnInfo.U, object.realmGet$dataClient());
            builder.addFloat(columnInfo.V, object.realmGet$discountGlobal());
            builder.addString(columnInfo.W, object.realmGet$externalData());
            // The same order as in the update path (set the context, construct, clear), now around
            // the new row.
            context.set(realm, builder.createNewObject(), columnInfo, false, Collections.emptyList());
            proxy = new SalesDocumentRealmProxy();
            context.clear();
        }
        // The entry goes in before lists and links are copied, so any lookup of object in this
        // cache during that copying finds this proxy.
        cache.put(object, proxy);
        // On both paths, lists and links are copied through the setters and replace whatever an
        // updated row held; a null link in object clears the stored one.
        proxy.realmSet$transactionId(object.realmGet$transactionId());
        proxy.realmSet$details(object.realmGet$details());
        proxy.realmSet$transactions(object.realmGet$transactions());
        proxy.realmSet$detailsPayments(object.realmGet$detailsPayments());
        proxy.realmSet$customer(object.realmGet$customer());
        proxy.realmSet$totalTaxesAmount(object.realmGet$totalTaxesAmount());
        proxy.realmSet$taxesAmount(object.realmGet$taxesAmount());
        return proxy;
    }

    /**
     * An unmanaged copy of realmObject and of what it links to. A copy already made at this depth or a
     * shallower one is reused.
     */
    public static SalesDocumentRealm d(SalesDocumentRealm realmObject, int currentDepth, HashMap cache) {
        // A null source gives null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // cache maps each source to its copy together with the smallest depth it was copied at.
        RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) cache.get(realmObject);
        SalesDocumentRealm copy;
        if (cached == null) {
            copy = new SalesDocumentRealm();
            // The entry is recorded before any field is read, so a later lookup of realmObject in
            // this cache during the copy finds this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, copy));
        } else {
            // A copy made at this depth or a shallower one is returned as is. For example, copied
            // at depth 3 and then reached at depth 1: 1 < 3, so the same copy is refilled and
            // minDepth becomes 1; a later visit at depth 2 returns it unchanged.
            if (currentDepth >= cached.minDepth) {
                return (SalesDocumentRealm) cached.object;
            }
            copy = (SalesDocumentRealm) cached.object;
            cached.minDepth = currentDepth;
        }
        // The cast means realmObject must be a proxy. The mediator taken from its Realm's
        // configuration is used for every linked object below, with the same cache as this call.
        io.realm.internal.RealmProxyMediator mediator = ((RealmObjectProxy) realmObject).a().e.configuration.getSchemaMediator();
        copy.realmSet$id(realmObject.realmGet$id());
        copy.realmSet$amount(realmObject.realmGet$amount());
        copy.realmSet$amountCash(realmObject.realmGet$amountCash());
        copy.realmSet$currency(realmObject.realmGet$currency());
        copy.realmSet$expiratedAt(realmObject.realmGet$expiratedAt());
        copy.realmSet$discount(realmObject.realmGet$discount());
        copy.realmSet$exchangeRate(realmObject.realmGet$exchangeRate());
        copy.realmSet$paymentMethodId(realmObject.realmGet$paymentMethodId());
        copy.realmSet$subtotal(realmObject.realmGet$subtotal());
        copy.realmSet$taxes(realmObject.realmGet$taxes());
        copy.realmSet$change(realmObject.realmGet$change());
        copy.realmSet$typeDocumentCode(realmObject.realmGet$typeDocumentCode());
        copy.realmSet$nameDocument(realmObject.realmGet$nameDocument());
        copy.realmSet$number(realmObject.realmGet$number());
        copy.realmSet$series(realmObject.realmGet$series());
        copy.realmSet$commentary(realmObject.realmGet$commentary());
        copy.realmSet$dateCreated(realmObject.realmGet$dateCreated());
        copy.realmSet$dateFilter(realmObject.realmGet$dateFilter());
        copy.realmSet$isCashBox(realmObject.realmGet$isCashBox());
        copy.realmSet$hashOffline(realmObject.realmGet$hashOffline());
        copy.realmSet$customerId(realmObject.realmGet$customerId());
        copy.realmSet$ticketNumber(realmObject.realmGet$ticketNumber());
        copy.realmSet$warehouseName(realmObject.realmGet$warehouseName());
        // The integer list is copied into a new RealmList, so the copy does not hold the managed
        // list itself.
        RealmList<Integer> transactionIdCopy = new RealmList<>();
        transactionIdCopy.addAll(realmObject.realmGet$transactionId());
        copy.realmSet$transactionId(transactionIdCopy);
        RealmList<ItemSalesRealm> detailsCopy = new RealmList<>();
        // Each element goes through mediator.c with the shared cache, and the results keep the
        // order of the source list.
        for (Object item : realmObject.realmGet$details()) {
            detailsCopy.add((ItemSalesRealm) mediator.c((ItemSalesRealm) item, cache));
        }
        copy.realmSet$details(detailsCopy);
        RealmList<TransactionRealm> transactionsCopy = new RealmList<>();
        for (Object item : realmObject.realmGet$transactions()) {
            transactionsCopy.add((TransactionRealm) mediator.c((TransactionRealm) item, cache));
        }
        copy.realmSet$transactions(transactionsCopy);
        RealmList<DetailPaymentRealm> detailsPaymentsCopy = new RealmList<>();
        for (Object item : realmObject.realmGet$detailsPayments()) {
            detailsPaymentsCopy.add((DetailPaymentRealm) mediator.c((DetailPaymentRealm) item, cache));
        }
        copy.realmSet$detailsPayments(detailsPaymentsCopy);
        CustomerRealm customerValue = realmObject.realmGet$customer();
        // A null link stays null; otherwise the linked object is copied through the mediator in
        // the same way.
        copy.realmSet$customer(customerValue == null ? null : (CustomerRealm) mediator.c(customerValue, cache));
        TotalTaxesAmountRealm totalTaxesAmountValue = realmObject.realmGet$totalTaxesAmount();
        copy.realmSet$totalTaxesAmount(totalTaxesAmountValue == null ? null : (TotalTaxesAmountRealm) mediator.c(totalTaxesAmountValue, cache));
        TaxesAmountRealm taxesAmountValue = realmObject.realmGet$taxesAmount();
        copy.realmSet$taxesAmount(taxesAmountValue == null ? null : (TaxesAmountRealm) mediator.c(taxesAmountValue, cache));
        // The remaining scalars follow the links, in the same order as the schema declares them.
        copy.realmSet$onlineDate(realmObject.realmGet$onlineDate());
        copy.realmSet$employeeId(realmObject.realmGet$employeeId());
        copy.realmSet$cashId(realmObject.realmGet$cashId());
        copy.realmSet$serialId(realmObject.realmGet$serialId());
        copy.realmSet$terminalId(realmObject.realmGet$terminalId());
        copy.realmSet$dateEmission(realmObject.realmGet$dateEmission());
        copy.realmSet$warehouseCodeTaxes(realmObject.realmGet$warehouseCodeTaxes());
        copy.realmSet$subsidyAmount(realmObject.realmGet$subsidyAmount());
        copy.realmSet$points(realmObject.realmGet$points());
        copy.realmSet$tips(realmObject.realmGet$tips());
        copy.realmSet$orderId(realmObject.realmGet$orderId());
        copy.realmSet$salDocumentsId(realmObject.realmGet$salDocumentsId());
        copy.realmSet$dataClient(realmObject.realmGet$dataClient());
        copy.realmSet$discountGlobal(realmObject.realmGet$discountGlobal());
        copy.realmSet$externalData(realmObject.realmGet$externalData());
        return copy;
    }

    /**
     * Writes object as a row (the row of the same id is updated) and returns its key; an object this
     * Realm already holds keeps its row, and an object met before in this operation its key in cache.
     */
    public static long insertOrUpdate(Realm realm, SalesDocumentRealm object, Map cache) {
        // A live object of this Realm already has its row, so its key is returned and nothing is
        // written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().e != null
                && ((RealmObjectProxy) object).a().e.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().c.getObjectKey();
        }
        // Only a Long entry counts. Any other value stored for object in cache is ignored, and the
        // object is written again.
        Object cachedKey = cache.get(object);
        if (cachedKey instanceof Long) {
            return (Long) cachedKey;
        }
        // c() runs with update on, a new empty HashMap and no flags, so it does not see or fill
        // the caller's cache.
        SalesDocumentRealm managed = c(realm, (SalesDocumentRealmColumnInfo) realm.getSchema().getColumnInfo(SalesDocumentRealm.class), object, true, new HashMap(), Collections.emptySet());
        long objectKey = ((RealmObjectProxy) managed).a().c.getObjectKey();
        // Storing the key lets a second visit of object with the same cache skip the write, for
        // example when the same object appears twice in the Iterator form.
        cache.put(object, objectKey);
        return objectKey;
    }

    /**
     * Gives the same result as insertOrUpdate with the same arguments, to which it only delegates.
     */
    public static long f(Realm realm, SalesDocumentRealm object, Map cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /**
     * Writes each object in iteration order with one shared cache. Every element is cast to
     * SalesDocumentRealm, so any other type throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, Map cache) {
        while (objects.hasNext()) {
            insertOrUpdate(realm, (SalesDocumentRealm) objects.next(), cache);
        }
    }
}
