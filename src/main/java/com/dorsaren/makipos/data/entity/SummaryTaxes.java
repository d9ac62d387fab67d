package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

/**
 * A tax line of a sale: the tax catalog id and name, its percentage as text and the amount summed over the products.
 */
public class SummaryTaxes implements Serializable {
    private int id;
    private String name;
    private String percentage;
    private float amount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }
}
