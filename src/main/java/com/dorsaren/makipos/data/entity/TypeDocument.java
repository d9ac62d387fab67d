package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

/**
 * The type of a document (invoice, receipt, ...) as it comes with a purchase or an amortization.
 */
public class TypeDocument implements Serializable {
    private String name;
    /** Short code of the type (BOL, FAC, NTV, COT), as the amortization screens colour by it. */
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
