/*
 * Plain holder of one tax's data, with no checks in any setter. Implementing Serializable lets
 * Java serialization write it out together with whatever object holds it.
 */
package com.dorsaren.makipos.data.model;

import java.io.Serializable;

/**
 * One tax of a product, copied from its TaxesEntity or TaxesRealm. flagSales 1 marks the tax that
 * applies to sales.
 */
public class Rate implements Serializable {
    private int id;
    private String code;
    private String codePercentage;
    private String name;
    private int flagSales;
    /**
     * Kept as a float exactly as the caller sets it, with no range check. For example,
     * setPercentage(18) stores 18.0f.
     */
    private float percentage;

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

    public String getCodePercentage() {
        return codePercentage;
    }

    public void setCodePercentage(String codePercentage) {
        this.codePercentage = codePercentage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFlagSales() {
        return flagSales;
    }

    public void setFlagSales(int flagSales) {
        this.flagSales = flagSales;
    }

    public float getPercentage() {
        return percentage;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }
}
