package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

/**
 * A payment method of the company, such as CONTADO or CREDITO, from the session catalog.
 */
public class PaymentMethod implements Serializable {
    private int id;
    private String code;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
