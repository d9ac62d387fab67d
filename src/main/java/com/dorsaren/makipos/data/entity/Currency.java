package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

/**
 * A currency of the company. The id is the ISO code ("PEN", "USD", "COP"), the symbol what the
 * screens and tickets print before amounts.
 */
public class Currency implements Serializable {
    private String id;
    private String code;
    private String name;
    private String symbol;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
