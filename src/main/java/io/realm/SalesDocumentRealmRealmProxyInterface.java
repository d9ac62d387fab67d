/*
 * Declares the getters and setters of a sales document record. It covers identifiers, customer,
 * employee and terminal references, currency and exchange rate, money totals, tax breakdowns,
 * payment lists and free-text data such as commentary and external data. Each property is read and
 * written only through these methods, so a property's getter and setter must be renamed or retyped
 * together. Four properties are RealmLists and three link to other model objects.
 */
package io.realm;

import com.dorsaren.makipos.data.model.CustomerRealm;
import com.dorsaren.makipos.data.model.TaxesAmountRealm;
import com.dorsaren.makipos.data.model.TotalTaxesAmountRealm;

/**
 * Accessor pairs of a Realm model; every property has a realmGet$ and a realmSet$ with the same
 * type.
 */
public interface SalesDocumentRealmRealmProxyInterface {
    /**
     * id is an int while customerId below is a long, so a value beyond the int range fits
     * customerId but not id.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public long realmGet$customerId();
    public void realmSet$customerId(long value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public boolean realmGet$isCashBox();
    public void realmSet$isCashBox(boolean value);
    /**
     * Boxed types such as Integer and Float can hold null, while the primitive int, long, float
     * and boolean properties cannot.
     */
    public Integer realmGet$employeeId();
    public void realmSet$employeeId(Integer value);
    /**
     * Money fields such as subtotal, taxes, amount and change are float, so a value like 0.10 is
     * held as the nearest binary float, not exactly.
     */
    public float realmGet$subtotal();
    public void realmSet$subtotal(float value);
    public String realmGet$series();
    public void realmSet$series(String value);
    public String realmGet$dateCreated();
    public void realmSet$dateCreated(String value);
    public float realmGet$exchangeRate();
    public void realmSet$exchangeRate(float value);
    public float realmGet$taxes();
    public void realmSet$taxes(float value);
    /**
     * RealmList properties are raw types here, so their element type is not checked at compile
     * time.
     */
    public RealmList realmGet$transactions();
    public void realmSet$transactions(RealmList value);
    public String realmGet$commentary();
    public void realmSet$commentary(String value);
    public float realmGet$amount();
    public void realmSet$amount(float value);
    public float realmGet$change();
    public void realmSet$change(float value);
    public float realmGet$amountCash();
    public void realmSet$amountCash(float value);
    /**
     * details and detailsPayments are separate lists, so a document's lines and its payments are
     * read and replaced independently.
     */
    public RealmList realmGet$details();
    public void realmSet$details(RealmList value);
    public RealmList realmGet$detailsPayments();
    public void realmSet$detailsPayments(RealmList value);
    public String realmGet$nameDocument();
    public void realmSet$nameDocument(String value);
    public int realmGet$terminalId();
    public void realmSet$terminalId(int value);
    public String realmGet$dateFilter();
    public void realmSet$dateFilter(String value);
    public float realmGet$discount();
    public void realmSet$discount(float value);
    public float realmGet$tips();
    public void realmSet$tips(float value);
    public int realmGet$paymentMethodId();
    public void realmSet$paymentMethodId(int value);
    public String realmGet$ticketNumber();
    public void realmSet$ticketNumber(String value);
    public String realmGet$warehouseName();
    public void realmSet$warehouseName(String value);
    public float realmGet$subsidyAmount();
    public void realmSet$subsidyAmount(float value);
    /**
     * customer, taxesAmount and totalTaxesAmount hold other model objects rather than plain
     * values.
     */
    public CustomerRealm realmGet$customer();
    public void realmSet$customer(CustomerRealm value);
    public TaxesAmountRealm realmGet$taxesAmount();
    public void realmSet$taxesAmount(TaxesAmountRealm value);
    public TotalTaxesAmountRealm realmGet$totalTaxesAmount();
    public void realmSet$totalTaxesAmount(TotalTaxesAmountRealm value);
    public int realmGet$serialId();
    public void realmSet$serialId(int value);
    public float realmGet$discountGlobal();
    public void realmSet$discountGlobal(float value);
    public String realmGet$typeDocumentCode();
    public void realmSet$typeDocumentCode(String value);
    /**
     * points is the only boxed Float; every other fractional property is a primitive float and
     * cannot be null.
     */
    public Float realmGet$points();
    public void realmSet$points(Float value);
    public String realmGet$warehouseCodeTaxes();
    public void realmSet$warehouseCodeTaxes(String value);
    /**
     * transactionId is a RealmList, unlike the single-valued id properties, so it is read and
     * replaced as a whole list.
     */
    public RealmList realmGet$transactionId();
    public void realmSet$transactionId(RealmList value);
    public Integer realmGet$orderId();
    public void realmSet$orderId(Integer value);
    public String realmGet$dataClient();
    public void realmSet$dataClient(String value);
    /**
     * Date-like values such as dateCreated, dateEmission and onlineDate are held as String, not
     * Date.
     */
    public String realmGet$dateEmission();
    public void realmSet$dateEmission(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public Integer realmGet$cashId();
    public void realmSet$cashId(Integer value);
    public Integer realmGet$salDocumentsId();
    public void realmSet$salDocumentsId(Integer value);
    public String realmGet$onlineDate();
    public void realmSet$onlineDate(String value);
    public String realmGet$hashOffline();
    public void realmSet$hashOffline(String value);
    public String realmGet$externalData();
    public void realmSet$externalData(String value);
    /**
     * Because expiratedAt is a String like the other date properties, comparing two of them
     * compares text unless they are parsed first.
     */
    public String realmGet$expiratedAt();
    public void realmSet$expiratedAt(String value);
}
