/*
 * Holds a from bound, a to bound and a price as plain serializable float fields.
 */
package com.dorsaren.makipos.data.model;

import java.io.Serializable;

public class Range implements Serializable {
    private float from;
    private float to;
    private float price;

    public float getFrom() {
        return from;
    }

    public float getPrice() {
        return price;
    }

    public float getTo() {
        return to;
    }

    /**
     * Tests only the lower bound: with from 10, quantities 10 and 50 return true, and 9.5 returns
     * false.
     */
    public boolean isInsideRange(float quantity) {
        return quantity >= from;
    }

    public void setFrom(float from) {
        this.from = from;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setTo(float to) {
        this.to = to;
    }
}
