package com.dorsaren.makipos.data.rest.entity.response;

import java.io.Serializable;

/**
 * A person found by DNI: the full name (which contains both last names), the last names, address and phone.
 */
public class ClientDniResponse implements Serializable {
    private String name;
    private String paternalLastName;
    private String maternalLastName;
    private String address;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPaternalLastName() {
        return paternalLastName;
    }

    public String getMaternalLastName() {
        return maternalLastName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
