/*
 * Realm-persisted tracking record for one sales document: it links a SalesDocumentRealm and
 * carries a state from the STATE_ constants, a counter, a date, an optional sale id, customer
 * details, and flags for duplicates and uploaded errors. The message field holds JSON that
 * getErrorMessage parses lazily with Gson into a SalesAPIError and caches in an unpersisted field.
 * isExportable derives its answer from the state alone. Getters and setters go through realmGet$
 * and realmSet$ so a managed proxy can serve them.
 */
package com.dorsaren.makipos.data.model;

import com.google.gson.Gson;
import com.dorsaren.makipos.data.rest.SalesAPIError;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.Ignore;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ProcessSaleDocument extends RealmObject implements Serializable {
    /**
     * States run from -1 to 4. setStateId accepts any int, and a value outside these six counts as
     * not exportable.
     */
    public static final int STATE_FAILED = -1;
    public static final int STATE_AWAIT = 0;
    public static final int STATE_FINISH = 1;
    public static final int STATE_WORK_IN_PROGRESS = 2;
    public static final int STATE_RETRYING = 3;
    public static final int STATE_IN_REVIEW = 4;

    private String typeDocument;
    private long hash;
    private String uuid;
    private SalesDocumentRealm saleDocument;
    private int stateId;
    private String message;
    /**
     * Set to 0 by the constructor. Nothing in this type increments it, so any counting is done by
     * callers through setCounter.
     */
    private long counter;
    private Date date;
    /**
     * Boxed, so null means no sale id has been recorded. Unboxing it into an int without a check
     * throws NullPointerException.
     */
    private Integer saleId;
    private String customerDocumentNumber;
    private String customerName;
    private boolean isDuplicate;
    private boolean isErrorUploaded;

    public ProcessSaleDocument() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // New records start in STATE_AWAIT with counter 0 and are not marked duplicate. These
        // assignments run after the context injection and go through the realmSet$ accessors.
        // isErrorUploaded is left at Java's default of false.
        realmSet$stateId(STATE_AWAIT);
        realmSet$counter(0);
        realmSet$isDuplicate(false);
    }

    public long getCounter() {
        return realmGet$counter();
    }

    // Cached message parsed from the stored JSON; not persisted
    @Ignore
    private String errorMessage;

    public String getCustomerDocumentNumber() {
        return realmGet$customerDocumentNumber();
    }

    public String getCustomerName() {
        return realmGet$customerName();
    }

    public Date getDate() {
        return realmGet$date();
    }

    public String getErrorMessage() {
        // Parses only while nothing is cached and a message exists, and a null message returns
        // null. Once a value is cached, a later setMessage does not replace it on this instance.
        if (errorMessage == null && getMessage() != null) {
            Gson gson = new Gson();
            try {
                // Any exception here, from malformed JSON or from a null parse result, is printed
                // and swallowed. errorMessage then stays null, and the next call tries the parse
                // again.
                errorMessage = gson.fromJson(
                        getMessage(),
                        SalesAPIError.class
                ).getMessageError();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return errorMessage;
    }

    /**
     * A new formatter is built on every call and uses the device's default time zone, so the same
     * stored Date prints differently on devices set to other zones.
     */
    public String getFormattedDate() {
        // Latin digits whatever the device locale. getDate() must not be null, or formatting throws.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(getDate());
    }

    public long getHash() {
        return realmGet$hash();
    }

    public String getMessage() {
        return realmGet$message();
    }

    public SalesDocumentRealm getSaleDocument() {
        return realmGet$saleDocument();
    }

    public Integer getSaleId() {
        return realmGet$saleId();
    }

    public int getStateId() {
        return realmGet$stateId();
    }

    public String getTypeDocument() {
        return realmGet$typeDocument();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public boolean isDuplicate() {
        return realmGet$isDuplicate();
    }

    public boolean isErrorUploaded() {
        return realmGet$isErrorUploaded();
    }

    /**
     * True for every defined state except STATE_FINISH. FAILED, AWAIT, IN_REVIEW, RETRYING and
     * WORK_IN_PROGRESS all count, and any undefined state id gives false.
     */
    public boolean isExportable() {
        return realmGet$stateId() == STATE_FAILED ||
                realmGet$stateId() == STATE_AWAIT ||
                realmGet$stateId() == STATE_IN_REVIEW ||
                realmGet$stateId() == STATE_RETRYING ||
                realmGet$stateId() == STATE_WORK_IN_PROGRESS;
    }

    public void setCounter(long counter) {
        realmSet$counter(counter);
    }

    public void setCustomerDocumentNumber(String customerDocumentNumber) {
        realmSet$customerDocumentNumber(customerDocumentNumber);
    }

    public void setCustomerName(String customerName) {
        realmSet$customerName(customerName);
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    public void setDuplicate(boolean duplicate) {
        realmSet$isDuplicate(duplicate);
    }

    public void setErrorUploaded(boolean errorUploaded) {
        realmSet$isErrorUploaded(errorUploaded);
    }

    public void setHash(long hash) {
        realmSet$hash(hash);
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public void setSaleDocument(SalesDocumentRealm saleDocument) {
        realmSet$saleDocument(saleDocument);
    }

    /**
     * Accepts null, which clears the recorded sale id.
     */
    public void setSaleId(Integer saleId) {
        realmSet$saleId(saleId);
    }

    public void setStateId(int stateId) {
        realmSet$stateId(stateId);
    }

    public void setTypeDocument(String typeDocument) {
        realmSet$typeDocument(typeDocument);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    // Field access for the managed proxy, which overrides these

    public long realmGet$counter() {
        return counter;
    }

    public void realmSet$counter(long value) {
        this.counter = value;
    }

    public String realmGet$customerDocumentNumber() {
        return customerDocumentNumber;
    }

    public void realmSet$customerDocumentNumber(String value) {
        this.customerDocumentNumber = value;
    }

    public String realmGet$customerName() {
        return customerName;
    }

    public void realmSet$customerName(String value) {
        this.customerName = value;
    }

    public Date realmGet$date() {
        return date;
    }

    public void realmSet$date(Date value) {
        this.date = value;
    }

    public long realmGet$hash() {
        return hash;
    }

    public void realmSet$hash(long value) {
        this.hash = value;
    }

    public boolean realmGet$isDuplicate() {
        return isDuplicate;
    }

    public void realmSet$isDuplicate(boolean value) {
        this.isDuplicate = value;
    }

    public boolean realmGet$isErrorUploaded() {
        return isErrorUploaded;
    }

    public void realmSet$isErrorUploaded(boolean value) {
        this.isErrorUploaded = value;
    }

    public String realmGet$message() {
        return message;
    }

    public void realmSet$message(String value) {
        this.message = value;
    }

    public SalesDocumentRealm realmGet$saleDocument() {
        return saleDocument;
    }

    public void realmSet$saleDocument(SalesDocumentRealm value) {
        this.saleDocument = value;
    }

    public Integer realmGet$saleId() {
        return saleId;
    }

    public void realmSet$saleId(Integer value) {
        this.saleId = value;
    }

    public int realmGet$stateId() {
        return stateId;
    }

    public void realmSet$stateId(int value) {
        this.stateId = value;
    }

    public String realmGet$typeDocument() {
        return typeDocument;
    }

    public void realmSet$typeDocument(String value) {
        this.typeDocument = value;
    }

    public String realmGet$uuid() {
        return uuid;
    }

    public void realmSet$uuid(String value) {
        this.uuid = value;
    }
}
