package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

/**
 * Sales of one document type (BOL, FAC, NTV, COT, ...) or payment type in a cash box: how many documents and their total.
 */
public class SaleCashEntity implements Serializable {
    private int id;
    private String code;
    private int quantity;
    private float total;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getQuantity() {
        return quantity;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }
}
