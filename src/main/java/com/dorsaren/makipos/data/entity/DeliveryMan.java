package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

/**
 * The courier assigned to an order.
 */
public class DeliveryMan implements Serializable {
    private String fullname;

    public String getFullname() {
        return fullname;
    }
}
