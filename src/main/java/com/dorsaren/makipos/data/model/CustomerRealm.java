/*
 * Holds one customer's data as a Realm object: each public getter and setter passes through a
 * realmGet$ or realmSet$ accessor that reads or writes the backing field, and for objects managed
 * by Realm the library's proxy subclass overrides those accessors so the values come from the
 * database. Two String columns carry JSON objects of sales figures, which getTotalSalesMap and
 * getDebtsSalesMap parse with Gson on first use and then cache. getDocumentNumber chooses between
 * the two identity numbers, and the has...Limit methods treat a null credit limit as absent.
 */
package com.dorsaren.makipos.data.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.CustomerRealmRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class CustomerRealm extends RealmObject implements CustomerRealmRealmProxyInterface {

    /**
     * Persisted columns; the methods of this class read and write them through realmGet$ and
     * realmSet$ rather than directly, because a managed proxy overrides those accessors.
     */
    private long id;
    private String name;
    private String rzSocial;
    private String lastname;
    private String dni;
    private String ruc;
    private String fullName;
    private String phone;
    private String contact;
    private String email;
    private String address;
    private String customerAlias;
    private float amountCustomer;
    private boolean isOffline;
    private boolean isSales;
    private RealmList customerAddress;
    private RealmList priceList;
    private int flagTypePerson;
    private int points;
    /**
     * totalSales and debtsSales hold JSON object text whose values parse as floats, for example
     * {"cash":120.5}; the map getters below turn it into a Map.
     */
    private String totalSales;
    private String debtsSales;
    private int userId;
    private int comCompaniesId;
    private int prospect;
    /**
     * Boxed so that the column can hold null; hasCreditDaysLimit and hasCreditAmountLimit test
     * exactly that null.
     */
    private Float creditLimitDays;
    private Float limitAmountCredit;
    private Integer flagGeneric;

    // Parsed lazily from the JSON strings, not persisted
    private Map<String, Float> totalSalesMap;
    private Map<String, Float> debtsSalesMap;

    /**
     * The context injection runs before any setter, so when this instance is a Realm proxy the
     * realmSet$ overrides reached by the setters below already have their context; Java dispatches
     * those calls to the subclass overrides even during construction.
     */
    public CustomerRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A new unmanaged object starts with an empty address list and empty fullName and
        // customerAlias, so those getters return non-null values before any data is set; priceList
        // gets no default and reads as null until setPriceList is called.
        setCustomerAddress(new RealmList());
        setFullName("");
        setCustomerAlias("");
    }

    /**
     * Deserializes a JSON object into a HashMap of String to Float, using a TypeToken to keep the
     * generic type that a plain class literal would lose. For {"a":2,"b":3.5} the result maps a to
     * 2.0 and b to 3.5; malformed text makes Gson throw JsonSyntaxException.
     */
    private Map<String, Float> convertSaleToMap(String sales) {
        Type type = new TypeToken<HashMap<String, Float>>(){}.getType();
        return new Gson().fromJson(sales,type);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public float getAmountCustomer() {
        return realmGet$amountCustomer();
    }

    public int getComCompaniesId() {
        return realmGet$comCompaniesId();
    }

    public String getContact() {
        return realmGet$contact();
    }

    public Float getCreditLimitDays() {
        return realmGet$creditLimitDays();
    }

    public RealmList getCustomerAddress() {
        return realmGet$customerAddress();
    }

    public String getCustomerAlias() {
        return realmGet$customerAlias();
    }

    public String getDebtsSales() {
        return realmGet$debtsSales();
    }

    /**
     * Parses debtsSales only on a call that finds no cached map and a non-null string, then keeps
     * the result, so a later setDebtsSales does not change what this returns unless
     * setDebtsSalesMap(null) clears the cache first. Returns null when both the cache and the
     * string are null.
     */
    public Map<String, Float> getDebtsSalesMap() {
        if(debtsSalesMap == null && realmGet$debtsSales() != null) {
            debtsSalesMap = convertSaleToMap(realmGet$debtsSales());
        }
        return debtsSalesMap;
    }

    public String getDni() {
        return realmGet$dni();
    }

    /**
     * Prefers ruc whenever it holds at least one character and otherwise falls back to dni, which
     * may itself be null. With ruc null and dni "12345678" the result is "12345678"; with ruc
     * "20100000001" the dni is ignored.
     */
    public String getDocumentNumber() {
        if(realmGet$ruc() != null && !realmGet$ruc().isEmpty()) return realmGet$ruc();
        return realmGet$dni();
    }

    public String getEmail() {
        return realmGet$email();
    }

    /**
     * May return null because the column is boxed; assigning the result to an int unboxes it and
     * throws NullPointerException in that case.
     */
    public Integer getFlagGeneric() {
        return realmGet$flagGeneric();
    }

    public int getFlagTypePerson() {
        return realmGet$flagTypePerson();
    }

    public String getFullName() {
        return realmGet$fullName();
    }

    public long getId() {
        return realmGet$id();
    }

    public String getLastname() {
        return realmGet$lastname();
    }

    public Float getLimitAmountCredit() {
        return realmGet$limitAmountCredit();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public int getPoints() {
        return realmGet$points();
    }

    public RealmList getPriceList() {
        return realmGet$priceList();
    }

    public int getProspect() {
        return realmGet$prospect();
    }

    public String getRuc() {
        return realmGet$ruc();
    }

    public String getRzSocial() {
        return realmGet$rzSocial();
    }

    public String getTotalSales() {
        return realmGet$totalSales();
    }

    /**
     * Uses the same lazy parse and caching as getDebtsSalesMap, applied to totalSales; no method
     * other than this one assigns totalSalesMap, so once filled it is kept for the life of the
     * instance even if setTotalSales stores new JSON.
     */
    public Map<String, Float> getTotalSalesMap() {
        if(totalSalesMap == null && realmGet$totalSales() != null) {
            totalSalesMap = convertSaleToMap(realmGet$totalSales());
        }
        return totalSalesMap;
    }

    public int getUserId() {
        return realmGet$userId();
    }

    /**
     * True when a credit amount has been stored; check it before unboxing getLimitAmountCredit,
     * which otherwise returns null.
     */
    public boolean hasCreditAmountLimit() {
        return realmGet$limitAmountCredit() != null;
    }

    /**
     * Same null test for the day limit returned by getCreditLimitDays.
     */
    public boolean hasCreditDaysLimit() {
        return realmGet$creditLimitDays() != null;
    }

    public boolean isOffline() {
        return realmGet$isOffline();
    }

    public boolean isSales() {
        return realmGet$isSales();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public void setAmountCustomer(float amountCustomer) {
        realmSet$amountCustomer(amountCustomer);
    }

    public void setComCompaniesId(int comCompaniesId) {
        realmSet$comCompaniesId(comCompaniesId);
    }

    public void setContact(String contact) {
        realmSet$contact(contact);
    }

    public void setCreditLimitDays(Float creditLimitDays) {
        realmSet$creditLimitDays(creditLimitDays);
    }

    public void setCustomerAddress(RealmList customerAddress) {
        realmSet$customerAddress(customerAddress);
    }

    public void setCustomerAlias(String customerAlias) {
        realmSet$customerAlias(customerAlias);
    }

    public void setDebtsSales(String debtsSales) {
        realmSet$debtsSales(debtsSales);
    }

    /**
     * Replaces the cached map only; debtsSales keeps its old JSON, so getDebtsSales and
     * getDebtsSalesMap can disagree afterwards. Passing null makes the next getDebtsSalesMap parse
     * the string again.
     */
    public void setDebtsSalesMap(Map<String, Float> debtsSalesMap) {
        this.debtsSalesMap = debtsSalesMap;
    }

    public void setDni(String dni) {
        realmSet$dni(dni);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setFlagGeneric(Integer flagGeneric) {
        realmSet$flagGeneric(flagGeneric);
    }

    public void setFlagTypePerson(int flagTypePerson) {
        realmSet$flagTypePerson(flagTypePerson);
    }

    public void setFullName(String fullName) {
        realmSet$fullName(fullName);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setLastname(String lastname) {
        realmSet$lastname(lastname);
    }

    public void setLimitAmountCredit(Float limitAmountCredit) {
        realmSet$limitAmountCredit(limitAmountCredit);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Writes the isOffline column; the public setter drops the is prefix that the field and the
     * realmSet$ name keep, and setSales does the same for isSales.
     */
    public void setOffline(boolean offline) {
        realmSet$isOffline(offline);
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public void setPoints(int points) {
        realmSet$points(points);
    }

    public void setPriceList(RealmList priceList) {
        realmSet$priceList(priceList);
    }

    public void setProspect(int prospect) {
        realmSet$prospect(prospect);
    }

    public void setRuc(String ruc) {
        realmSet$ruc(ruc);
    }

    public void setRzSocial(String rzSocial) {
        realmSet$rzSocial(rzSocial);
    }

    public void setSales(boolean sales) {
        realmSet$isSales(sales);
    }

    public void setTotalSales(String totalSales) {
        realmSet$totalSales(totalSales);
    }

    public void setUserId(int userId) {
        realmSet$userId(userId);
    }

    /**
     * From here on each realmGet$ returns its field as it is; on an unmanaged instance the fields
     * are the real storage, while a managed proxy replaces these methods with database access,
     * which is why the public getters call them instead of reading the fields.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public float realmGet$amountCustomer() {
        return amountCustomer;
    }

    @Override
    public int realmGet$comCompaniesId() {
        return comCompaniesId;
    }

    @Override
    public String realmGet$contact() {
        return contact;
    }

    @Override
    public Float realmGet$creditLimitDays() {
        return creditLimitDays;
    }

    @Override
    public RealmList realmGet$customerAddress() {
        return customerAddress;
    }

    @Override
    public String realmGet$customerAlias() {
        return customerAlias;
    }

    @Override
    public String realmGet$debtsSales() {
        return debtsSales;
    }

    @Override
    public String realmGet$dni() {
        return dni;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public Integer realmGet$flagGeneric() {
        return flagGeneric;
    }

    @Override
    public int realmGet$flagTypePerson() {
        return flagTypePerson;
    }

    @Override
    public String realmGet$fullName() {
        return fullName;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isOffline() {
        return isOffline;
    }

    @Override
    public boolean realmGet$isSales() {
        return isSales;
    }

    @Override
    public String realmGet$lastname() {
        return lastname;
    }

    @Override
    public Float realmGet$limitAmountCredit() {
        return limitAmountCredit;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public int realmGet$points() {
        return points;
    }

    @Override
    public RealmList realmGet$priceList() {
        return priceList;
    }

    @Override
    public int realmGet$prospect() {
        return prospect;
    }

    @Override
    public String realmGet$ruc() {
        return ruc;
    }

    @Override
    public String realmGet$rzSocial() {
        return rzSocial;
    }

    @Override
    public String realmGet$totalSales() {
        return totalSales;
    }

    @Override
    public int realmGet$userId() {
        return userId;
    }

    /**
     * Each realmSet$ assigns its argument as given, with no null check, and stores the RealmList
     * arguments by reference rather than copying them.
     */
    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$amountCustomer(float amountCustomer) {
        this.amountCustomer = amountCustomer;
    }

    @Override
    public void realmSet$comCompaniesId(int comCompaniesId) {
        this.comCompaniesId = comCompaniesId;
    }

    @Override
    public void realmSet$contact(String contact) {
        this.contact = contact;
    }

    @Override
    public void realmSet$creditLimitDays(Float creditLimitDays) {
        this.creditLimitDays = creditLimitDays;
    }

    @Override
    public void realmSet$customerAddress(RealmList customerAddress) {
        this.customerAddress = customerAddress;
    }

    @Override
    public void realmSet$customerAlias(String customerAlias) {
        this.customerAlias = customerAlias;
    }

    @Override
    public void realmSet$debtsSales(String debtsSales) {
        this.debtsSales = debtsSales;
    }

    @Override
    public void realmSet$dni(String dni) {
        this.dni = dni;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$flagGeneric(Integer flagGeneric) {
        this.flagGeneric = flagGeneric;
    }

    @Override
    public void realmSet$flagTypePerson(int flagTypePerson) {
        this.flagTypePerson = flagTypePerson;
    }

    @Override
    public void realmSet$fullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$isOffline(boolean isOffline) {
        this.isOffline = isOffline;
    }

    @Override
    public void realmSet$isSales(boolean isSales) {
        this.isSales = isSales;
    }

    @Override
    public void realmSet$lastname(String lastname) {
        this.lastname = lastname;
    }

    @Override
    public void realmSet$limitAmountCredit(Float limitAmountCredit) {
        this.limitAmountCredit = limitAmountCredit;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$points(int points) {
        this.points = points;
    }

    @Override
    public void realmSet$priceList(RealmList priceList) {
        this.priceList = priceList;
    }

    @Override
    public void realmSet$prospect(int prospect) {
        this.prospect = prospect;
    }

    @Override
    public void realmSet$ruc(String ruc) {
        this.ruc = ruc;
    }

    @Override
    public void realmSet$rzSocial(String rzSocial) {
        this.rzSocial = rzSocial;
    }

    @Override
    public void realmSet$totalSales(String totalSales) {
        this.totalSales = totalSales;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }
}
