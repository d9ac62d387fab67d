package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

/**
 * The user who created, cleared or delivered a transfer. Either part of the name may be null.
 */
public class CreatedUserInfoEntity implements Serializable {
    private String name, lastname;

    public String getLastname() {
        return lastname;
    }

    public String getName() {
        return name;
    }
}
