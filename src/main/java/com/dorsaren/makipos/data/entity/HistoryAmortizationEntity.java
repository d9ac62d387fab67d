/*
 * Records one amortization payment: amount, payment type, employee and customer, creation time,
 * image URL and module. It also keeps lists of document strings and amortization details. No
 * setters exist, so this class only reads its fields.
 */
package com.dorsaren.makipos.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HistoryAmortizationEntity implements Serializable {

    /**
     * Final and created empty, and getDocuments returns this list itself, so callers change the
     * entity when they edit it.
     */
    private final List<String> documents = new ArrayList<>();
    private final List<AmortizationDetailEntity> amortizationDetails = new ArrayList<>();
    private int id;
    private int typePaymentId;
    private int comEmployeeId;
    private float amount;
    private String createdAt;
    private String urlImage;
    private int customerId;
    private int moduleId;
    private PaymentTypeEntity typePayment;
    private Employee employee;
    private CustomerEntity customer;

    public List<AmortizationDetailEntity> getAmortizationDetails() {
        return amortizationDetails;
    }

    public float getAmount() {
        return amount;
    }

    public int getComEmployeeId() {
        return comEmployeeId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public CustomerEntity getCustomer() {
        return customer;
    }

    public int getCustomerId() {
        return customerId;
    }

    public List<String> getDocuments() {
        return documents;
    }

    public Employee getEmployee() {
        return employee;
    }

    public int getId() {
        return id;
    }

    public int getModuleId() {
        return moduleId;
    }

    public PaymentTypeEntity getTypePayment() {
        return typePayment;
    }

    public int getTypePaymentId() {
        return typePaymentId;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public static class Employee implements Serializable {

        private String name;
        /**
         * Bound to the JSON key "lastname".
         */
        @SerializedName("lastname")
        private String lastName;

        public String getLastName() {
            return lastName;
        }

        public String getName() {
            return name;
        }
    }
}
