/*
 * Mutable bean for one tax: id, code, name, a percentage, its codePercentage string and an integer
 * flagSales.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

public class TaxesEntity implements Serializable {
    /**
     * flagSales is an int, not a boolean, and this class puts no limit on its values.
     */
    private int id, flagSales;
    private String code, name, codePercentage;
    /**
     * A boxed Float, so getPercentage may return null, and unboxing that null into a float throws
     * NullPointerException.
     */
    private Float percentage;

    public String getCode() {
        return code;
    }

    public String getCodePercentage() {
        return codePercentage;
    }

    public int getFlagSales() {
        return flagSales;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Float getPercentage() {
        return percentage;
    }

    public void setCode(String val) {
        this.code = val;
    }

    public void setCodePercentage(String val) {
        this.codePercentage = val;
    }

    public void setFlagSales(int val) {
        this.flagSales = val;
    }

    public void setId(int val) {
        this.id = val;
    }

    public void setName(String val) {
        this.name = val;
    }

    public void setPercentage(Float val) {
        this.percentage = val;
    }
}
