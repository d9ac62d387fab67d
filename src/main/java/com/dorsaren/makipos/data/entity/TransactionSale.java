/*
 * Describes one sale-side money transaction as a Serializable bean. It holds amounts, balance,
 * currency, dates and codes, many int ids, and nested objects for origin module, module, bank,
 * bank account, payment method, sale document, extra reference data and external party data. Every
 * accessor stores or returns a field directly, with no validation, copying or derivation. Several
 * facts are held twice, as an id and as an object, for example moduleOriginId and moduleOrigin, or
 * typePaymentId and typePayment, and nothing keeps each pair in step. The nested types are
 * non-static inner classes, and the bank transaction type is borrowed from
 * TransactionHistoryEntity.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TransactionSale implements Serializable {
    private int id;
    private String reference;
    private String code;
    private String paymentDate;
    private String createdAt;


    /**
     * An Integer rather than an int, so it can be null when unset. Unboxing a null result of
     * getSalCashDeskClosingId into an int throws NullPointerException, while the primitive id
     * fields here read 0 when unset.
     */
    private Integer salCashDeskClosingId;
    private ModuleOrigin moduleOrigin;
    private Module module;
    /**
     * The field is named Bank, the same as the nested type. In expressions the simple name Bank
     * means this field, and in type positions it means the nested class, which is why setBank can
     * write Bank = bank.
     */
    private Bank Bank;

    private AdditionalInformation additionalInformation;
    private EntityExternalData entityExternalData;

    /**
     * amount, paymentAmount and balance are independent floats, and balance is not computed from
     * the others anywhere in this class.
     */
    private float amount;
    private float paymentAmount;
    private float balance;
    private String urlImage;
    private String concept;

    private String currency;
    private String currencySymbol;


    /**
     * This id and the typeTransactionBank object further down are set separately.
     * getTypeTransactionBank returns null when only this id was set.
     */
    private int typeTransactionBankId;

    private int stateId;
    private String typeEntityName;
    /**
     * saleDocument and salSaleDocumentsId are set separately, so setting the object leaves the id
     * at 0 or at its earlier value.
     */
    private SalesDocumentEntity saleDocument;
    private int warWarehousesId;
    private int salSaleDocumentsId;
    private int cashId;
    /**
     * This documentNumber is separate from the document numbers in EntityExternalData and
     * AdditionalInformation. None of the three is ever copied into another.
     */
    private String documentNumber;
    private String accountingSeatCode;
    private BankAccount bankAccount;
    /**
     * moduleOriginId and the moduleOrigin object are separate, and setModuleOrigin does not change
     * this id. Code that reads the id sees 0 unless the id was set too.
     */
    private int moduleOriginId;
    private int typePaymentId;
    private String hashOffline;
    private int employeeId;
    private int typeMovement;
    /**
     * typeTransaction is a plain int, apart from typeTransactionBankId and the typeTransactionBank
     * object, and none of the three is derived from another.
     */
    private int typeTransaction;
    private String typeMovementName;
    private PaymentTypeEntity typePayment;

    /**
     * Reuses the inner type of TransactionHistoryEntity. Any instance stored here carries a
     * reference to a TransactionHistoryEntity, and that entity is serialized along with this sale.
     */
    private TransactionHistoryEntity.TypeTransactionBank typeTransactionBank;
    private int flagTransfer;
    private PaymentMethod paymentMethod;

    public String getAccountingSeatCode() {
        return accountingSeatCode;
    }

    public AdditionalInformation getAdditionalInformation() {
        return additionalInformation;
    }

    public float getAmount() {
        return amount;
    }

    public float getBalance() {
        return balance;
    }

    public Bank getBank() {
        return Bank;
    }

    public BankAccount getBankAccount() {
        return bankAccount;
    }

    public int getCashId() {
        return cashId;
    }

    public String getCode() {
        return code;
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

    public String getDocumentNumber() {
        return documentNumber;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public EntityExternalData getEntityExternalData() {
        return entityExternalData;
    }

    public int getFlagTransfer() {
        return flagTransfer;
    }

    public String getHashOffline() {
        return hashOffline;
    }

    public int getId() {
        return id;
    }

    public Module getModule() {
        return module;
    }

    public ModuleOrigin getModuleOrigin() {
        return moduleOrigin;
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

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public String getReference() {
        return reference;
    }

    public Integer getSalCashDeskClosingId() {
        return salCashDeskClosingId;
    }

    public int getSalSaleDocumentsId() {
        return salSaleDocumentsId;
    }

    public SalesDocumentEntity getSaleDocument() {
        return saleDocument;
    }

    public int getStateId() {
        return stateId;
    }

    public String getTypeEntityName() {
        return typeEntityName;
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

    public TransactionHistoryEntity.TypeTransactionBank getTypeTransactionBank() {
        return typeTransactionBank;
    }

    public int getTypeTransactionBankId() {
        return typeTransactionBankId;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public int getWarWarehousesId() {
        return warWarehousesId;
    }

    public void setAccountingSeatCode(String accountingSeatCode) {
        this.accountingSeatCode = accountingSeatCode;
    }

    public void setAdditionalInformation(AdditionalInformation additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    /**
     * Here Bank resolves to the field, so this assignment behaves like this.Bank = bank.
     */
    public void setBank(Bank bank) {
        Bank = bank;
    }

    public void setBankAccount(BankAccount bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCashId(int cashId) {
        this.cashId = cashId;
    }

    public void setCode(String code) {
        this.code = code;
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

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public void setEntityExternalData(EntityExternalData entityExternalData) {
        this.entityExternalData = entityExternalData;
    }

    public void setFlagTransfer(int flagTransfer) {
        this.flagTransfer = flagTransfer;
    }

    public void setHashOffline(String hashOffline) {
        this.hashOffline = hashOffline;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModule(Module module) {
        this.module = module;
    }

    public void setModuleOrigin(ModuleOrigin moduleOrigin) {
        this.moduleOrigin = moduleOrigin;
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

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setSalCashDeskClosingId(Integer salCashDeskClosingId) {
        this.salCashDeskClosingId = salCashDeskClosingId;
    }

    public void setSalSaleDocumentsId(int salSaleDocumentsId) {
        this.salSaleDocumentsId = salSaleDocumentsId;
    }

    public void setSaleDocument(SalesDocumentEntity saleDocument) {
        this.saleDocument = saleDocument;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public void setTypeEntityName(String typeEntityName) {
        this.typeEntityName = typeEntityName;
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

    public void setTypeTransactionBank(TransactionHistoryEntity.TypeTransactionBank typeTransactionBank) {
        this.typeTransactionBank = typeTransactionBank;
    }

    public void setTypeTransactionBankId(int typeTransactionBankId) {
        this.typeTransactionBankId = typeTransactionBankId;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public void setWarWarehousesId(int warWarehousesId) {
        this.warWarehousesId = warWarehousesId;
    }

    /**
     * An inner class, so it must be created from an existing sale, as in sale.new
     * EntityExternalData(). Each instance keeps that sale reachable and serializes it too.
     */
    public class EntityExternalData implements Serializable {
        private String fullName;
        private String documentNumber;
        private String documentName;
        /**
         * Cash is also an inner class of TransactionSale, so the stored cash object is bound to
         * its own enclosing sale.
         */
        private Cash cash;

        public Cash getCash() {
            return cash;
        }

        public String getDocumentName() {
            return documentName;
        }

        public String getDocumentNumber() {
            return documentNumber;
        }

        public String getFullName() {
            return fullName;
        }

        public void setCash(Cash cash) {
            this.cash = cash;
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
     * Holds the details of a cash box, with balances kept per string key.
     */
    public class Cash implements Serializable {
        private int id;
        private String code;
        private String name;
        private String type;
        private String description;
        /**
         * Starts as an empty HashMap, so getBalance is non-null until setBalance passes null. A
         * lookup of an absent key returns null, so float f = cash.getBalance().get("X") with no
         * "X" key throws NullPointerException when unboxing.
         */
        private Map<String, Float> balance = new HashMap<String, Float>();
        private String account;

        public String getAccount() {
            return account;
        }

        /**
         * Returns the live map, so a put or remove on the result changes this cash object.
         */
        public Map<String, Float> getBalance() {
            return balance;
        }

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        /**
         * Keeps the caller's map without copying it, so later changes made by the caller are
         * visible here.
         */
        public void setBalance(Map<String, Float> balance) {
            this.balance = balance;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * ModuleOrigin and Module have the same id, code and name fields but are distinct types, so
     * one cannot be assigned to the other's field.
     */
    public class ModuleOrigin implements Serializable {
        private int id;
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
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

        public void setName(String name) {
            this.name = name;
        }
    }

    public class Module implements Serializable {
        private int id;
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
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

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The nested bank type read through getBank. It is distinct from
     * TransactionHistoryEntity.TypeTransactionBank even though both carry id, code, name and
     * description.
     */
    public class Bank implements Serializable {
        private int id;
        private String code;
        private String name;
        private String description;

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Holds extra reference data with its own documentNumber, plus a dateReference kept as an
     * unparsed string in no enforced format.
     */
    public class AdditionalInformation implements Serializable {
        private String documentNumber;
        private String dateReference;

        public String getDateReference() {
            return dateReference;
        }

        public String getDocumentNumber() {
            return documentNumber;
        }

        public void setDateReference(String dateReference) {
            this.dateReference = dateReference;
        }

        public void setDocumentNumber(String documentNumber) {
            this.documentNumber = documentNumber;
        }
    }
}
