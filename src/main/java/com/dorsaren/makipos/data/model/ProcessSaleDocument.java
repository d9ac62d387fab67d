package com.dorsaren.makipos.data.model;

import com.google.gson.Gson;
import com.dorsaren.makipos.data.rest.SalesAPIError;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Queued sale upload and its processing state. stateId should hold one of the STATE_ constants.
 */
public class ProcessSaleDocument extends RealmObject implements Serializable {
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
    private long counter;
    private Date date;
    private Integer saleId;
    private String customerDocumentNumber;
    private String customerName;
    private boolean isDuplicate;
    private boolean isErrorUploaded;

    /**
     * A new record starts waiting, with no retries counted and no duplicate flag set.
     */
    public ProcessSaleDocument() {
        this.stateId = STATE_AWAIT;
        this.counter = 0;
        this.isDuplicate = false;
    }

    public long getCounter() {
        return counter;
    }

    // Cached message parsed from the stored JSON; not persisted
    @Ignore
    private String errorMessage;

    public String getCustomerDocumentNumber() {
        return customerDocumentNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Parses the stored JSON lazily and keeps the result. A later setMessage does not clear the
     * cached text. If parsing fails, or the JSON holds no object, the result stays null and the
     * next call parses again.
     */
    public String getErrorMessage() {
        if (errorMessage == null && getMessage() != null) {
            Gson gson = new Gson();
            try {
                errorMessage = gson.fromJson(
                        getMessage(),
                        SalesAPIError.class
                ).getMessageError();
            } catch (Exception ex) {
                // Errors are only printed, and the caller receives null.
                ex.printStackTrace();
            }
        }

        return errorMessage;
    }

    public String getFormattedDate() {
        // Uses the device locale. getDate() must not be null, or formatting throws.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(getDate());
    }

    public long getHash() {
        return hash;
    }

    public String getMessage() {
        return message;
    }

    public SalesDocumentRealm getSaleDocument() {
        return saleDocument;
    }

    public Integer getSaleId() {
        return saleId;
    }

    public int getStateId() {
        return stateId;
    }

    public String getTypeDocument() {
        return typeDocument;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isDuplicate() {
        return isDuplicate;
    }

    public boolean isErrorUploaded() {
        return isErrorUploaded;
    }

    /**
     * True for every defined state except STATE_FINISH.
     */
    public boolean isExportable() {
        return stateId == STATE_FAILED ||
                stateId == STATE_AWAIT ||
                stateId == STATE_IN_REVIEW ||
                stateId == STATE_RETRYING ||
                stateId == STATE_WORK_IN_PROGRESS;
    }

    public void setCounter(long counter) {
        this.counter = counter;
    }

    public void setCustomerDocumentNumber(String customerDocumentNumber) {
        this.customerDocumentNumber = customerDocumentNumber;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDuplicate(boolean duplicate) {
        isDuplicate = duplicate;
    }

    public void setErrorUploaded(boolean errorUploaded) {
        isErrorUploaded = errorUploaded;
    }

    public void setHash(long hash) {
        this.hash = hash;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSaleDocument(SalesDocumentRealm saleDocument) {
        this.saleDocument = saleDocument;
    }

    public void setSaleId(Integer saleId) {
        this.saleId = saleId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public void setTypeDocument(String typeDocument) {
        this.typeDocument = typeDocument;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
