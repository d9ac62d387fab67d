package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

/**
 * A product a customer bought: code, name, quantity, price, the date and the sale document.
 */
public class CustomerProductsEntity implements Serializable {
    private String code;
    private String name;
    private float quantity;
    private float price;
    private String date;
    private String document;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public float getQuantity() {
        return quantity;
    }

    public float getPrice() {
        return price;
    }

    public String getDate() {
        return date;
    }

    public String getDocument() {
        return document;
    }
}
