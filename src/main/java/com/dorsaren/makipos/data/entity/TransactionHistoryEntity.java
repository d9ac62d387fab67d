/*
 * Records one entry of a movement history as a Serializable bean. It holds the amounts and
 * balance, type and state ids with their display names, and ids for cash, warehouse, employee and
 * origin module. It also holds the attached document strings and two nested objects, one for the
 * payment type and one for the bank transaction type. Every accessor reads or writes one field
 * with no checks or derivation, so related values stay consistent only if callers set them
 * together. The nested TypeTransactionBank type is also used by TransactionSale.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryEntity implements Serializable {
    private int id;
    private int typeMovement;
    /**
     * Dates are kept as the raw strings given. Nothing here parses them or checks their format,
     * and the same holds for createdAt.
     */
    private String paymentDate;
    /**
     * amount, paymentAmount and balance are separate floats, and balance is never computed from
     * the other two here. Float precision limits them, so 123456.789f reads back as 123456.79.
     */
    private float amount;
    private float paymentAmount;
    private float balance;
    /**
     * typeMovementName is not tied to typeMovement, so changing one leaves the other unchanged.
     */
    private String typeMovementName;
    private String currency;
    private String currencySymbol;
    /**
     * stateId, like the other int ids here, defaults to 0 until set, so a 0 cannot be told apart
     * from an unset value.
     */
    private int stateId;
    /**
     * Starts as an empty list, so a fresh entity never returns null here. setDocuments can still
     * replace it with null.
     */
    private List<String> documents = new ArrayList<>();
    private String concept;
    private int paymentMethodId;
    private String urlImage;
    private int employeeId;
    private int warWarehousesId;
    private int moduleOriginId;
    private int cashId;
    private int typePaymentId;
    private int typeTransaction;
    private int flagTransfer;
    private String createdAt;
    /**
     * typePayment and typePaymentId are stored separately, and setting one does not update the
     * other. An entity with only the id set returns null from getTypePayment.
     */
    private PaymentTypeEntity typePayment;
    private TypeTransactionBank typeTransactionBank;

    public float getAmount() {
        return amount;
    }

    public float getBalance() {
        return balance;
    }

    public int getCashId() {
        return cashId;
    }

    public String getConcept() {
        return concept;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    /**
     * Returns the stored list itself, so adding to the result changes this entity's documents.
     */
    public List<String> getDocuments() {
        return documents;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public int getFlagTransfer() {
        return flagTransfer;
    }

    public int getId() {
        return id;
    }

    public int getModuleOriginId() {
        return moduleOriginId;
    }

    public float getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public int getPaymentMethodId() {
        return paymentMethodId;
    }

    public int getStateId() {
        return stateId;
    }

    public int getTypeMovement() {
        return typeMovement;
    }

    public String getTypeMovementName() {
        return typeMovementName;
    }

    public PaymentTypeEntity getTypePayment() {
        return typePayment;
    }

    public int getTypePaymentId() {
        return typePaymentId;
    }

    public int getTypeTransaction() {
        return typeTransaction;
    }

    public TypeTransactionBank getTypeTransactionBank() {
        return typeTransactionBank;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public int getWarWarehousesId() {
        return warWarehousesId;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public void setCashId(int cashId) {
        this.cashId = cashId;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes made by the caller
     * show up here.
     */
    public void setDocuments(List<String> documents) {
        this.documents = documents;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public void setFlagTransfer(int flagTransfer) {
        this.flagTransfer = flagTransfer;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModuleOriginId(int moduleOriginId) {
        this.moduleOriginId = moduleOriginId;
    }

    public void setPaymentAmount(float paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentMethodId(int paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public void setTypeMovement(int typeMovement) {
        this.typeMovement = typeMovement;
    }

    public void setTypeMovementName(String typeMovementName) {
        this.typeMovementName = typeMovementName;
    }

    public void setTypePayment(PaymentTypeEntity typePayment) {
        this.typePayment = typePayment;
    }

    public void setTypePaymentId(int typePaymentId) {
        this.typePaymentId = typePaymentId;
    }

    public void setTypeTransaction(int typeTransaction) {
        this.typeTransaction = typeTransaction;
    }

    public void setTypeTransactionBank(TypeTransactionBank typeTransactionBank) {
        this.typeTransactionBank = typeTransactionBank;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public void setWarWarehousesId(int warWarehousesId) {
        this.warWarehousesId = warWarehousesId;
    }

    /**
     * A non-static inner class, so each instance holds a hidden reference to the
     * TransactionHistoryEntity it was created from, as in history.new TypeTransactionBank().
     * Serializing an instance also serializes that enclosing entity.
     */
    public class TypeTransactionBank implements Serializable{
        private int id;
        private String code;
        private String name;

        private String description;

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
