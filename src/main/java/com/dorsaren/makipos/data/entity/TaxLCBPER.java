/*
 * Mutable bean holding a tax amount, a year string and a default flag.
 */
package com.dorsaren.makipos.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaxLCBPER implements Serializable {
    private float amount;
    /**
     * Gson reads and writes this flag under the JSON key default. Because it starts true, JSON
     * without that key leaves it true.
     */
    @SerializedName("default")
    private boolean df = true;
    private String year;

    public float getAmount() {
        return amount;
    }

    public String getYear() {
        return year;
    }

    public boolean isDf() {
        return df;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setDf(boolean val) {
        this.df = val;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
