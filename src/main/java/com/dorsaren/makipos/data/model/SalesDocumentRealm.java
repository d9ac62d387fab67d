/*
 * Holds one sales document, both as a Realm record on the device and as a Gson-mapped JSON object.
 * It keeps totals, identifiers, dates as text, a customer link, two tax summaries, and lists of
 * details, transactions and payments. Every public accessor delegates to the realmGet$/realmSet$
 * methods near the end of the class. Those methods read and write the private fields, and Realm's
 * proxy subclass overrides them for database-backed copies. The constructor sets defaults through
 * the same realmSet$ path. getDate reads onlineDate as a time, and externalData stores JSON that
 * two helpers convert to and from SalesDocumentRaw.ExternalData.
 */
package com.dorsaren.makipos.data.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.SalesDocumentRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.Date;

/**
 * Realm-persisted sales document that is also Java-Serializable and implements SalesDocumentRealmRealmProxyInterface. Every public
 * getter and setter goes through the realmGet$/realmSet$ pair, so the same code works on both
 * detached and database-backed instances.
 */
public class SalesDocumentRealm extends RealmObject implements Serializable, SalesDocumentRealmRealmProxyInterface {

    /**
     * Realm stores every field that is neither static nor transient. Gson maps each one under its
     * own name unless a SerializedName annotation gives another key.
     */
    private String currency;
    private int id;
    /**
     * The boxed types Integer and Float can hold null, and the constructor starts cashId, points
     * and orderId at null. Primitive fields start at 0, 0f or false.
     */
    private Integer cashId;
    private String expiratedAt;
    private String number;
    /**
     * Gson reads and writes this field only under the JSON key "serieId". A payload that uses the
     * key "serialId" instead leaves it at 0.
     */
    @SerializedName("serieId")
    private int serialId;
    private long customerId;
    private String ticketNumber;
    private float amount;
    private float subtotal;
    private float taxes;
    private float amountCash;
    private float change;
    private TotalTaxesAmountRealm totalTaxesAmount;
    private TaxesAmountRealm taxesAmount;
    private CustomerRealm customer;
    private RealmList details;
    private Float points;
    private float discountGlobal;
    private Integer employeeId;
    /**
     * Mapped to the JSON key "serie" rather than the field name.
     */
    @SerializedName("serie")
    private String series;
    private String commentary;
    private String typeDocumentCode;
    private String nameDocument;
    private float exchangeRate;
    /**
     * Mapped to the JSON key "createdAt". It is kept as text and never parsed in this class.
     */
    @SerializedName("createdAt")
    private String dateCreated;
    /**
     * The field keeps the "is" prefix, so Gson uses the JSON key "isCashBox" and the backing pair
     * is realmGet$isCashBox/realmSet$isCashBox. The public pair is isCashBox()/setCashBox().
     */
    private boolean isCashBox;
    private float discount;
    private int paymentMethodId;
    /**
     * Because it is static, neither Realm nor Gson stores it. The constructor writes this 0 into
     * terminalId, so a document never given a terminal reads back as NO_TERMINAL.
     */
    public static final int NO_TERMINAL = 0;
    private int terminalId ;
    private float subsidyAmount;
    private String warehouseName;
    private String warehouseCodeTaxes;
    private RealmList transactionId;
    private RealmList transactions;
    private RealmList detailsPayments;
    /**
     * Read by getDate as milliseconds since the epoch written in decimal text. No other method
     * here interprets it.
     */
    private String onlineDate;
    private float tips;
    private String dateEmission;
    private String dateFilter;
    private Integer orderId;
    private String hashOffline;
    private String dataClient;
    private Integer salDocumentsId;
    /**
     * Holds SalesDocumentRaw.ExternalData as a JSON string in a plain string column rather than a
     * Realm relation. Use getExternalDataAsObject and setExternalDataFromObject to work with it as
     * a typed value.
     */
    private String externalData;

    /**
     * Marked transient, which keeps it out of Java serialization, Gson output and the Realm
     * schema. Gson does not implement Serializable, so as an ordinary field it would make
     * ObjectOutputStream fail on this object.
     */
    private transient Gson gson;


    public SalesDocumentRealm() {
        // On a Realm-managed proxy, the object context must be attached before the realmSet$ calls
        // below, because those calls are proxy overrides that need it. On a plain instance the
        // check is false and the setters only assign fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults: cashId, points and orderId start null, terminalId starts at NO_TERMINAL (0),
        // and discountGlobal starts at 0f. Going through realmSet$ instead of assigning fields
        // keeps these defaults correct on proxies as well.
        realmSet$cashId(null);
        realmSet$terminalId(NO_TERMINAL);
        realmSet$points(null);
        realmSet$orderId(null);
        realmSet$discountGlobal(0f);
        gson = new Gson();
    }

    public float getAmount() {
        return realmGet$amount();
    }
    public float getAmountCash() {
        return realmGet$amountCash();
    }
    public Integer getCashId() {
        return realmGet$cashId();
    }
    public float getChange() {
        return realmGet$change();
    }
    public String getCommentary() {
        return realmGet$commentary();
    }
    public String getCurrency() {
        return realmGet$currency();
    }
    public CustomerRealm getCustomer() {
        return realmGet$customer();
    }
    public long getCustomerId() {
        return realmGet$customerId();
    }
    public String getDataClient() {
        return realmGet$dataClient();
    }
    /**
     * Converts onlineDate to a Date by reading it as epoch milliseconds; for example, "1500" gives
     * a Date 1.5 seconds after the epoch. Any parse failure is replaced by the current time,
     * including null, empty text, non-numeric text such as a formatted timestamp, or a number
     * outside the long range. Callers therefore always get a non-null Date but cannot tell a
     * missing value from a real one.
     */
    public Date getDate() {
        try {
            long time = Long.parseLong(realmGet$onlineDate());
            return new Date(time);
        } catch (Exception e) {
            return new Date();
        }
    }
    public String getDateCreated() {
        return realmGet$dateCreated();
    }
    public String getDateEmission() {
        return realmGet$dateEmission();
    }
    public String getDateFilter() {
        return realmGet$dateFilter();
    }
    public RealmList getDetails() {
        return realmGet$details();
    }
    public RealmList getDetailsPayments() {
        return realmGet$detailsPayments();
    }
    public float getDiscount() {
        return realmGet$discount();
    }
    public float getDiscountGlobal() {
        return realmGet$discountGlobal();
    }
    public Integer getEmployeeId() {
        return realmGet$employeeId();
    }
    public float getExchangeRate() {
        return realmGet$exchangeRate();
    }
    public String getExpiratedAt() {
        return realmGet$expiratedAt();
    }
    public String getExternalData() {
        return realmGet$externalData();
    }
    /**
     * Parses externalData into a new SalesDocumentRaw.ExternalData on every call. Changes to the
     * returned object are not stored unless it is passed to setExternalDataFromObject. A null
     * column returns null. Malformed JSON makes Gson throw JsonSyntaxException, which this method
     * does not catch.
     */
    public SalesDocumentRaw.ExternalData getExternalDataAsObject() {
        if(realmGet$externalData() == null){
            return null;
        }

        Gson gson = new Gson();
        return gson.fromJson(realmGet$externalData(), SalesDocumentRaw.ExternalData.class);
    }
    public String getHashOffline() {
        return realmGet$hashOffline();
    }
    public int getId() {
        return realmGet$id();
    }
    public String getNameDocument() {
        return realmGet$nameDocument();
    }
    public String getNumber() {
        return realmGet$number();
    }
    public String getOnlineDate() {
        return realmGet$onlineDate();
    }
    public Integer getOrderId() {
        return realmGet$orderId();
    }
    public int getPaymentMethodId() {
        return realmGet$paymentMethodId();
    }
    public Float getPoints() {
        return realmGet$points();
    }
    public Integer getSalDocumentsId() {
        return realmGet$salDocumentsId();
    }
    public int getSerialId() {
        return realmGet$serialId();
    }
    public String getSeries() {
        return realmGet$series();
    }
    public float getSubsidyAmount() {
        return realmGet$subsidyAmount();
    }
    public float getSubtotal() {
        return realmGet$subtotal();
    }
    public float getTaxes() {
        return realmGet$taxes();
    }
    public TaxesAmountRealm getTaxesAmount() {
        return realmGet$taxesAmount();
    }
    public int getTerminalId() {
        return realmGet$terminalId();
    }
    public String getTicketNumber() {
        return realmGet$ticketNumber();
    }
    public float getTips() {
        return realmGet$tips();
    }
    public TotalTaxesAmountRealm getTotalTaxesAmount() {
        return realmGet$totalTaxesAmount();
    }
    public RealmList getTransactionId() {
        return realmGet$transactionId();
    }
    public RealmList getTransactions() {
        return realmGet$transactions();
    }
    public String getTypeDocumentCode() {
        return realmGet$typeDocumentCode();
    }
    public String getWarehouseCodeTaxes() {
        return realmGet$warehouseCodeTaxes();
    }
    public String getWarehouseName() {
        return realmGet$warehouseName();
    }
    public boolean isCashBox() {
        return realmGet$isCashBox();
    }

    /**
     * On a Realm-managed instance these setters write to the database and must run inside a write
     * transaction. On a detached instance they only change the Java field.
     */
    public void setAmount(float amount) {
        realmSet$amount(amount);
    }
    public void setAmountCash(float amountCash) {
        realmSet$amountCash(amountCash);
    }
    public void setCashBox(boolean cashBox) {
        realmSet$isCashBox(cashBox);
    }
    /**
     * Accepts null, which is also the constructor default.
     */
    public void setCashId(Integer cashId) {
        realmSet$cashId(cashId);
    }
    public void setChange(float change) {
        realmSet$change(change);
    }
    public void setCommentary(String commentary) {
        realmSet$commentary(commentary);
    }
    public void setCurrency(String currency) {
        realmSet$currency(currency);
    }
    public void setCustomer(CustomerRealm customer) {
        realmSet$customer(customer);
    }
    public void setCustomerId(long customerId) {
        realmSet$customerId(customerId);
    }
    public void setDataClient(String dataClient) {
        realmSet$dataClient(dataClient);
    }
    public void setDateCreated(String dateCreated) {
        realmSet$dateCreated(dateCreated);
    }
    public void setDateEmission(String dateEmission) {
        realmSet$dateEmission(dateEmission);
    }
    public void setDateFilter(String dateFilter) {
        realmSet$dateFilter(dateFilter);
    }
    public void setDetails(RealmList details) {
        realmSet$details(details);
    }
    public void setDetailsPayments(RealmList detailsPayments) {
        realmSet$detailsPayments(detailsPayments);
    }
    public void setDiscount(float discount) {
        realmSet$discount(discount);
    }
    public void setDiscountGlobal(float discountGlobal) {
        realmSet$discountGlobal(discountGlobal);
    }
    public void setEmployeeId(Integer employeeId) {
        realmSet$employeeId(employeeId);
    }
    public void setExchangeRate(float exchangeRate) {
        realmSet$exchangeRate(exchangeRate);
    }
    public void setExpiratedAt(String expiratedAt) {
        realmSet$expiratedAt(expiratedAt);
    }
    public void setExternalData(String externalData) {
        realmSet$externalData(externalData);
    }
    /**
     * Serializes the object with Gson and stores the JSON text. Passing null stores the text
     * "null" rather than a null column, so getExternalData returns that text.
     * getExternalDataAsObject passes its null check, but Gson parses "null" back to null, so it
     * still returns null.
     */
    public void setExternalDataFromObject(SalesDocumentRaw.ExternalData externalData) {
        Gson g = new Gson();
        realmSet$externalData(g.toJson(externalData));
    }
    public void setHashOffline(String hashOffline) {
        realmSet$hashOffline(hashOffline);
    }
    public void setId(int id) {
        realmSet$id(id);
    }
    public void setNameDocument(String nameDocument) {
        realmSet$nameDocument(nameDocument);
    }
    public void setNumber(String number) {
        realmSet$number(number);
    }
    public void setOnlineDate(String onlineDate) {
        realmSet$onlineDate(onlineDate);
    }
    /**
     * Accepts null, which is also the constructor default.
     */
    public void setOrderId(Integer orderId) {
        realmSet$orderId(orderId);
    }
    public void setPaymentMethodId(int paymentMethodId) {
        realmSet$paymentMethodId(paymentMethodId);
    }
    /**
     * Null is allowed and is the constructor default. getPoints returns the boxed Float, so
     * unboxing it to a float throws NullPointerException while it is unset.
     */
    public void setPoints(Float points) {
        realmSet$points(points);
    }
    public void setSalDocumentsId(Integer salDocumentsId) {
        realmSet$salDocumentsId(salDocumentsId);
    }
    public void setSerialId(int serialId) {
        realmSet$serialId(serialId);
    }
    public void setSeries(String series) {
        realmSet$series(series);
    }
    public void setSubsidyAmount(float subsidyAmount) {
        realmSet$subsidyAmount(subsidyAmount);
    }
    public void setSubtotal(float subtotal) {
        realmSet$subtotal(subtotal);
    }
    public void setTaxes(float taxes) {
        realmSet$taxes(taxes);
    }
    public void setTaxesAmount(TaxesAmountRealm taxesAmount) {
        realmSet$taxesAmount(taxesAmount);
    }
    public void setTerminalId(int terminalId) {
        realmSet$terminalId( terminalId);
    }
    public void setTicketNumber(String ticketNumber) {
        realmSet$ticketNumber(ticketNumber);
    }
    public void setTips(float tips) {
        realmSet$tips(tips);
    }
    public void setTotalTaxesAmount(TotalTaxesAmountRealm totalTaxesAmount) {
        realmSet$totalTaxesAmount(totalTaxesAmount);
    }
    public void setTransactionId(RealmList transactionId) {
        realmSet$transactionId(transactionId);
    }
    public void setTransactions(RealmList transactions) {
        realmSet$transactions(transactions);
    }
    public void setTypeDocumentCode(String typeDocumentCode) {
        realmSet$typeDocumentCode(typeDocumentCode);
    }
    public void setWarehouseCodeTaxes(String warehouseCodeTaxes) {
        realmSet$warehouseCodeTaxes(warehouseCodeTaxes);
    }
    public void setWarehouseName(String warehouseName) {
        realmSet$warehouseName(warehouseName);
    }



    /**
     * The realmGet$ methods read the Java fields directly, and Realm's proxy subclass overrides
     * each one for managed objects. The public getters call these rather than the fields because
     * Realm does not fill the Java fields of a managed proxy, so a direct read there would see
     * only the Java default.
     */
    @Override
    public float realmGet$amount() {
        return this.amount;
    }

    @Override
    public float realmGet$amountCash() {
        return this.amountCash;
    }

    @Override
    public Integer realmGet$cashId() {
        return this.cashId;
    }

    @Override
    public float realmGet$change() {
        return this.change;
    }

    @Override
    public String realmGet$commentary() {
        return this.commentary;
    }

    @Override
    public String realmGet$currency() {
        return this.currency;
    }

    @Override
    public CustomerRealm realmGet$customer() {
        return this.customer;
    }

    @Override
    public long realmGet$customerId() {
        return this.customerId;
    }

    @Override
    public String realmGet$dataClient() {
        return this.dataClient;
    }

    @Override
    public String realmGet$dateCreated() {
        return this.dateCreated;
    }

    @Override
    public String realmGet$dateEmission() {
        return this.dateEmission;
    }

    @Override
    public String realmGet$dateFilter() {
        return this.dateFilter;
    }

    @Override
    public RealmList realmGet$details() {
        return this.details;
    }

    @Override
    public RealmList realmGet$detailsPayments() {
        return this.detailsPayments;
    }

    @Override
    public float realmGet$discount() {
        return this.discount;
    }

    @Override
    public float realmGet$discountGlobal() {
        return this.discountGlobal;
    }

    @Override
    public Integer realmGet$employeeId() {
        return this.employeeId;
    }

    @Override
    public float realmGet$exchangeRate() {
        return this.exchangeRate;
    }

    @Override
    public String realmGet$expiratedAt() {
        return this.expiratedAt;
    }

    @Override
    public String realmGet$externalData() {
        return this.externalData;
    }

    @Override
    public String realmGet$hashOffline() {
        return this.hashOffline;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    /**
     * Backing read for isCashBox(). Its name follows the field, not the public getter.
     */
    @Override
    public boolean realmGet$isCashBox() {
        return this.isCashBox;
    }

    @Override
    public String realmGet$nameDocument() {
        return this.nameDocument;
    }

    @Override
    public String realmGet$number() {
        return this.number;
    }

    @Override
    public String realmGet$onlineDate() {
        return this.onlineDate;
    }

    @Override
    public Integer realmGet$orderId() {
        return this.orderId;
    }

    @Override
    public int realmGet$paymentMethodId() {
        return this.paymentMethodId;
    }

    @Override
    public Float realmGet$points() {
        return this.points;
    }

    @Override
    public Integer realmGet$salDocumentsId() {
        return this.salDocumentsId;
    }

    @Override
    public int realmGet$serialId() {
        return this.serialId;
    }

    @Override
    public String realmGet$series() {
        return this.series;
    }

    @Override
    public float realmGet$subsidyAmount() {
        return this.subsidyAmount;
    }

    @Override
    public float realmGet$subtotal() {
        return this.subtotal;
    }

    @Override
    public float realmGet$taxes() {
        return this.taxes;
    }

    @Override
    public TaxesAmountRealm realmGet$taxesAmount() {
        return this.taxesAmount;
    }

    /**
     * Returns NO_TERMINAL (0) until a setter changes it, because the constructor writes that
     * value.
     */
    @Override
    public int realmGet$terminalId() {
        return this.terminalId;
    }

    @Override
    public String realmGet$ticketNumber() {
        return this.ticketNumber;
    }

    @Override
    public float realmGet$tips() {
        return this.tips;
    }

    @Override
    public TotalTaxesAmountRealm realmGet$totalTaxesAmount() {
        return this.totalTaxesAmount;
    }

    @Override
    public RealmList realmGet$transactionId() {
        return this.transactionId;
    }

    @Override
    public RealmList realmGet$transactions() {
        return this.transactions;
    }

    @Override
    public String realmGet$typeDocumentCode() {
        return this.typeDocumentCode;
    }

    @Override
    public String realmGet$warehouseCodeTaxes() {
        return this.warehouseCodeTaxes;
    }

    @Override
    public String realmGet$warehouseName() {
        return this.warehouseName;
    }

    /**
     * The realmSet$ methods assign fields directly and are the single write path for both the
     * constructor and every public setter. A change here therefore affects defaults as well as
     * normal updates. No value is checked: a negative amount or a null string is stored as given.
     */
    @Override
    public void realmSet$amount(float amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$amountCash(float amountCash) {
        this.amountCash = amountCash;
    }

    @Override
    public void realmSet$cashId(Integer cashId) {
        this.cashId = cashId;
    }

    @Override
    public void realmSet$change(float change) {
        this.change = change;
    }

    @Override
    public void realmSet$commentary(String commentary) {
        this.commentary = commentary;
    }

    @Override
    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    @Override
    public void realmSet$customer(CustomerRealm customer) {
        this.customer = customer;
    }

    @Override
    public void realmSet$customerId(long customerId) {
        this.customerId = customerId;
    }

    @Override
    public void realmSet$dataClient(String dataClient) {
        this.dataClient = dataClient;
    }

    @Override
    public void realmSet$dateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Override
    public void realmSet$dateEmission(String dateEmission) {
        this.dateEmission = dateEmission;
    }

    @Override
    public void realmSet$dateFilter(String dateFilter) {
        this.dateFilter = dateFilter;
    }

    @Override
    public void realmSet$details(RealmList details) {
        this.details = details;
    }

    @Override
    public void realmSet$detailsPayments(RealmList detailsPayments) {
        this.detailsPayments = detailsPayments;
    }

    @Override
    public void realmSet$discount(float discount) {
        this.discount = discount;
    }

    @Override
    public void realmSet$discountGlobal(float discountGlobal) {
        this.discountGlobal = discountGlobal;
    }

    @Override
    public void realmSet$employeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    @Override
    public void realmSet$exchangeRate(float exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    @Override
    public void realmSet$expiratedAt(String expiratedAt) {
        this.expiratedAt = expiratedAt;
    }

    @Override
    public void realmSet$externalData(String externalData) {
        this.externalData = externalData;
    }

    @Override
    public void realmSet$hashOffline(String hashOffline) {
        this.hashOffline = hashOffline;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    /**
     * The parameter name differs from the field: it writes isCashBox and is reached through
     * setCashBox.
     */
    @Override
    public void realmSet$isCashBox(boolean cashBox) {
        this.isCashBox = cashBox;
    }

    @Override
    public void realmSet$nameDocument(String nameDocument) {
        this.nameDocument = nameDocument;
    }

    @Override
    public void realmSet$number(String number) {
        this.number = number;
    }

    @Override
    public void realmSet$onlineDate(String onlineDate) {
        this.onlineDate = onlineDate;
    }

    @Override
    public void realmSet$orderId(Integer orderId) {
        this.orderId = orderId;
    }

    @Override
    public void realmSet$paymentMethodId(int paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    /**
     * Accepts null, so getPoints can return null afterwards.
     */
    @Override
    public void realmSet$points(Float points) {
        this.points = points;
    }

    @Override
    public void realmSet$salDocumentsId(Integer salDocumentsId) {
        this.salDocumentsId = salDocumentsId;
    }

    @Override
    public void realmSet$serialId(int serialId) {
        this.serialId = serialId;
    }

    @Override
    public void realmSet$series(String series) {
        this.series = series;
    }

    @Override
    public void realmSet$subsidyAmount(float subsidyAmount) {
        this.subsidyAmount = subsidyAmount;
    }

    @Override
    public void realmSet$subtotal(float subtotal) {
        this.subtotal = subtotal;
    }

    @Override
    public void realmSet$taxes(float taxes) {
        this.taxes = taxes;
    }

    @Override
    public void realmSet$taxesAmount(TaxesAmountRealm taxesAmount) {
        this.taxesAmount = taxesAmount;
    }

    /**
     * Accepts any int. Writing NO_TERMINAL restores the constructor default.
     */
    @Override
    public void realmSet$terminalId(int terminalId) {
        this.terminalId = terminalId;
    }

    @Override
    public void realmSet$ticketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    @Override
    public void realmSet$tips(float tips) {
        this.tips = tips;
    }

    /**
     * totalTaxesAmount and taxesAmount each hold a single Realm object link. Setting null clears
     * the link, and the matching getter then returns null.
     */
    @Override
    public void realmSet$totalTaxesAmount(TotalTaxesAmountRealm totalTaxesAmount) {
        this.totalTaxesAmount = totalTaxesAmount;
    }

    @Override
    public void realmSet$transactionId(RealmList transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public void realmSet$transactions(RealmList transactions) {
        this.transactions = transactions;
    }

    @Override
    public void realmSet$typeDocumentCode(String typeDocumentCode) {
        this.typeDocumentCode = typeDocumentCode;
    }

    @Override
    public void realmSet$warehouseCodeTaxes(String warehouseCodeTaxes) {
        this.warehouseCodeTaxes = warehouseCodeTaxes;
    }

    @Override
    public void realmSet$warehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}
