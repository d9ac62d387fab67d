package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

/**
 * An option of a server-filled selector of the onboarding forms: id, name and code.
 */
public class RegisterSpinnerEntity implements Serializable {
    private int id;
    private String name;
    private String code;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
