package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

/**
 * State of an order: code is the key the screens switch on (REQUESTED, READY_TO_DELIVER,
 * IN_ROAD, ...), name the text shown.
 */
public class OrderStateEntity implements Serializable {
    private String name, code;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
