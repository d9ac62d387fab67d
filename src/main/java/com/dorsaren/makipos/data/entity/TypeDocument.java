package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

/**
 * The type of a document (invoice, receipt, ...) as it comes with a purchase or an amortization.
 */
public class TypeDocument implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
