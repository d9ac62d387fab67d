package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

/**
 * A type of expense of the company, as listed by the server.
 */
public class TypeExpenseEntity implements Serializable {
    private int id;
    private String name;
    private String code;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
