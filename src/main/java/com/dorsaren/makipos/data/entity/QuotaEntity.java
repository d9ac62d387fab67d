/*
 * Holds a quota record: ids for its type, user, document and employee, a total amount, an
 * expiration date string, an optional purDocumentId and a list of Details rows. Each Details row
 * carries its own id, payment-type id, status code and name, three float amounts and two date
 * strings. Accessors read and write single fields, except getPurDocumentId, which turns an absent
 * value into 0.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;
import java.util.List;

public class QuotaEntity implements Serializable {
    private int id, type, userId, documentId, employeeId;
    private float amount;
    private String expirationDate;
    /**
     * Kept as a boxed Long so an absent value can stay null. The setter takes a primitive long, so
     * once it has run the field is never null again.
     */
    private Long purDocumentId;
    /**
     * Package-private and without a default list, so getDetails can return null, and other classes
     * in this package can assign the field directly.
     */
    List<Details> details;

    public static class Details implements Serializable {
        private int typePaymentId, id, ccDocumentId, status;
        /**
         * amountPayment, amount and amountPay are three independent floats; nothing in this class
         * derives one from the others.
         */
        private float amountPayment, amount, amountPay;
        /**
         * Dates are kept as raw strings; no parsing or format check happens here.
         */
        private String expirationDate, statusName,createdAt;

        public float getAmount() {
            return amount;
        }

        public float getAmountPay() {
            return amountPay;
        }

        public float getAmountPayment() {
            return amountPayment;
        }

        public int getCcDocumentId() {
            return ccDocumentId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getExpirationDate() {
            return expirationDate;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public int getTypePaymentId() {
            return typePaymentId;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public void setAmountPay(float amountPay) {
            this.amountPay = amountPay;
        }

        public void setAmountPayment(float amountPayment) {
            this.amountPayment = amountPayment;
        }

        public void setCcDocumentId(int ccDocumentId) {
            this.ccDocumentId = ccDocumentId;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setTypePaymentId(int typePaymentId) {
            this.typePaymentId = typePaymentId;
        }
    }

    public float getAmount() {
        return amount;
    }

    public List<Details> getDetails() {
        return details;
    }

    public int getDocumentId() {
        return documentId;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public int getId() {
        return id;
    }

    /**
     * Unboxes with a fallback. A null purDocumentId yields 0, and a stored 42 is returned as 42L,
     * so callers cannot tell an absent value from an explicit 0.
     */
    public long getPurDocumentId() {
        return purDocumentId != null ? purDocumentId : 0;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setDetails(List<Details> details) {
        this.details = details;
    }

    public void setDocumentId(int documentId) {
        this.documentId = documentId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The long argument is autoboxed into the Long field.
     */
    public void setPurDocumentId(long purDocumentId) {
        this.purDocumentId = purDocumentId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
