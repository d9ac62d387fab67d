/*
 * Read-only holder of a person's name, lastname, dni, email and phone, exposing getters plus a
 * combined full name.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

public class ResponsiblePickUpEntity implements Serializable {
    private String name, lastname, dni, email, phone;

    public String getDni() {
        return dni;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Joins name and lastname with a space, then trims. With name "A" and lastname null, this
     * gives "A " and then "A".
     */
    public String getFullName() {
        return (name + " " + (lastname == null ? "" : lastname)).trim();
    }

    public String getLastname() {
        return lastname;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
