package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

/**
 * The exchange rate of the day, as loaded at sign-in; amount goes into each sales document.
 */
public class ExchangeRateEntity implements Serializable {
    private float amount;

    public float getAmount() {
        return amount;
    }
}
