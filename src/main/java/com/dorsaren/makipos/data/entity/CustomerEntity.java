/*
 * Customer record that brings together identity and document numbers, contact data, credit limits,
 * per-sale-type debt and total maps, loyalty points and an optional price list. Several getters
 * derive their values: the document id prefers RUC over DNI, display names prefer rzSocial over
 * name plus lastName, and the remaining credit is the limit minus the debt for one sale type.
 * getEmail and getPhone write "" back into null fields, so reading them changes the object. The
 * Gson annotations bind the JSON keys "point" and "salPricelist" to fields with different names.
 */
package com.dorsaren.makipos.data.entity;

import com.google.gson.annotations.SerializedName;
import com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CustomerEntity implements Serializable {

    /**
     * Starts at -1 and keeps that value until setId is called.
     */
    private long id = -1;
    private int userId;
    private String name;
    private String lastName;
    private String rzSocial;
    private String ruc;
    private String dni;
    private String phone;
    private String email;
    private String address;

    private int comCompaniesId;
    private TypePerson typePerson;
    private Integer flagGeneric;
    private float amountCustomer;
    private int prospect;

    /**
     * The JSON key "point" fills this field, so renaming the field is harmless but the annotation
     * must stay.
     */
    @SerializedName("point")
    private int points;

    @SerializedName("salPricelist")
    private PriceListEntity salPriceList;

    private String deletedAt;
    private List<CustomerAddressEntity> customerAddress;
    /**
     * Starts as an empty list, but setPhoneNumbers stores whatever it is given, null included.
     */
    private List<String> phoneNumbers = new ArrayList<>();
    private String customerAlias;

    private boolean updated;

    /**
     * Null means no amount limit is set; getCurrentLimitCredit then returns 0, and
     * hasCreditAmountLimit also treats zero or a negative value as no limit.
     */
    private Float limitAmountCredit = null;
    private Float creditLimitDays = null;

    /**
     * Keyed by sale type; getCurrentLimitCredit subtracts the entry for the requested type from
     * the credit limit.
     */
    private Map<String, Float> debtsSales;
    private Map<String, Float> totalSales;

    private CustomerRaw.AdditionalInformation additionalInformation;

    private float debtAmount;
    private boolean isSales;
    private int flagTypePerson;

    public CustomerRaw.AdditionalInformation getAdditionalInformation() {
        return additionalInformation;
    }

    public String getAddress() {
        return address;
    }

    public float getAmountCustomer() {
        return amountCustomer;
    }

    public int getComCompaniesId() {
        return comCompaniesId;
    }

    public Float getCreditLimitDays() {
        return creditLimitDays;
    }

    /**
     * Remaining credit for one sale type. For example, a limit of 500 with debtsSales {"A": 120}
     * gives 380 for "A" and 500 for any other key. A null limit gives 0 whatever the debts are,
     * and a debt larger than the limit gives a negative result.
     */
    public float getCurrentLimitCredit(String saleType) {
        if (limitAmountCredit == null) return 0.0f;
        float debt = 0.0f;
        if (debtsSales != null && debtsSales.containsKey(saleType)) debt = debtsSales.get(saleType);
        return limitAmountCredit - debt;
    }

    public List<CustomerAddressEntity> getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerAlias() {
        return customerAlias;
    }

    public float getDebtAmount() {
        return debtAmount;
    }

    public Map<String, Float> getDebtsSales() {
        return debtsSales;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getDni() {
        return dni;
    }

    public String getDocumentId() {
        // A null or empty RUC falls back to the DNI, which may itself be null.
        return ruc == null || ruc.isEmpty() ? dni : ruc;
    }

    public String getEmail() {
        // Replaces null with "" and stores it, so later direct reads of the field also see "".
        if (email == null) email = "";
        return email;
    }

    public Integer getFlagGeneric() {
        // Declared as Integer, but a null field becomes 0, so callers always get a number.
        return flagGeneric == null ? 0 : flagGeneric;
    }

    public int getFlagTypePerson() {
        return flagTypePerson;
    }

    public String getFullName() {
        // A company name wins. Otherwise the first and last names are joined and trimmed, so name
        // "Ana" with lastName "" gives "Ana".
        if (rzSocial != null && !rzSocial.isEmpty()) return rzSocial;
        return (name + " " + lastName).trim();
    }

    public long getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public Float getLimitAmountCredit() {
        return limitAmountCredit;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        if (phone == null) phone = "";
        return phone;
    }

    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public int getPoints() {
        return points;
    }

    public int getProspect() {
        return prospect;
    }

    public String getRuc() {
        return ruc;
    }

    public String getRzSocial() {
        return rzSocial;
    }

    public PriceListEntity getSalPriceList() {
        return salPriceList;
    }

    public String getTitle() {
        // Same choice as getFullName but without trim, so name "Ana" with lastName "" gives "Ana "
        // with a trailing space.
        if (rzSocial != null && !rzSocial.isEmpty()) return rzSocial;
        return name + " " + lastName;
    }

    public Map<String, Float> getTotalSales() {
        return totalSales;
    }

    public TypePerson getTypePerson() {
        return typePerson;
    }

    public int getUserId() {
        return userId;
    }

    public boolean hasCreditAmountLimit() {
        // True only for a positive limit; null, 0 and negative values all count as having no
        // limit.
        return limitAmountCredit != null && limitAmountCredit > 0.0f;
    }

    public boolean hasCreditDaysLimit() {
        // Same rule as hasCreditAmountLimit, applied to the day limit.
        return creditLimitDays != null && creditLimitDays > 0.0f;
    }

    public boolean isSales() {
        return isSales;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setAdditionalInformation(CustomerRaw.AdditionalInformation additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmountCustomer(float amountCustomer) {
        this.amountCustomer = amountCustomer;
    }

    public void setComCompaniesId(int comCompaniesId) {
        this.comCompaniesId = comCompaniesId;
    }

    public void setCreditLimitDays(Float creditLimitDays) {
        this.creditLimitDays = creditLimitDays;
    }

    public void setCustomerAddress(List<CustomerAddressEntity> customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerAlias(String customerAlias) {
        this.customerAlias = customerAlias;
    }

    public void setDebtAmount(float debtAmount) {
        this.debtAmount = debtAmount;
    }

    public void setDebtsSales(Map<String, Float> debtsSales) {
        this.debtsSales = debtsSales;
    }

    public void setDni(String dni) {
        this.dni = dni;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFlagGeneric(Integer flagGeneric) {
        this.flagGeneric = flagGeneric;
    }

    public void setFlagTypePerson(int flagTypePerson) {
        this.flagTypePerson = flagTypePerson;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLimitAmountCredit(Float limitAmountCredit) {
        this.limitAmountCredit = limitAmountCredit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneNumbers(List<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setProspect(int prospect) {
        this.prospect = prospect;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public void setRzSocial(String rzSocial) {
        this.rzSocial = rzSocial;
    }

    public void setSalPriceList(PriceListEntity salPriceList) {
        this.salPriceList = salPriceList;
    }

    public void setSales(boolean sales) {
        isSales = sales;
    }

    public void setTotalSales(Map<String, Float> totalSales) {
        this.totalSales = totalSales;
    }

    public void setTypePerson(TypePerson typePerson) {
        this.typePerson = typePerson;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Describes the document and full name shown for the customer's person type; it is a plain
     * holder with no logic.
     */
    public static class TypePerson implements Serializable {

        private String documentName;
        private String documentNumber;
        private String fullName;

        public String getDocumentName() {
            return documentName;
        }

        public String getDocumentNumber() {
            return documentNumber;
        }

        public String getFullName() {
            return fullName;
        }

        public void setDocumentName(String documentName) {
            this.documentName = documentName;
        }

        public void setDocumentNumber(String documentNumber) {
            this.documentNumber = documentNumber;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }
    }

    /**
     * Price list attached to the customer, filled from the JSON key "salPricelist". It records the
     * owning customer, employee and warehouse ids and a flagDefault value.
     */
    public static class PriceListEntity implements Serializable {

        private int id;
        private String name;
        private String description;
        private int comCustomersId;
        private int comEmployeeId;
        private int warWarehousesId;
        private int flagDefault;

        public int getComCustomersId() {
            return comCustomersId;
        }

        public int getComEmployeeId() {
            return comEmployeeId;
        }

        public String getDescription() {
            return description;
        }

        public int getFlagDefault() {
            return flagDefault;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getWarWarehousesId() {
            return warWarehousesId;
        }

        public void setComCustomersId(int comCustomersId) {
            this.comCustomersId = comCustomersId;
        }

        public void setComEmployeeId(int comEmployeeId) {
            this.comEmployeeId = comEmployeeId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFlagDefault(int flagDefault) {
            this.flagDefault = flagDefault;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setWarWarehousesId(int warWarehousesId) {
            this.warWarehousesId = warWarehousesId;
        }
    }
}
