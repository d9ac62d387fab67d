/*
 * Carries one warehouse record: ids, name, contact, codes, logo URL, integer flags, timestamps and
 * its owning Subsidiary. Every field is readable through a getter, and only name has a setter, so
 * the other values come from deserialization. Because it implements Serializable, Java
 * serialization of an instance also writes the referenced Subsidiary, which therefore has to be
 * serializable itself for that to succeed.
 */
package com.dorsaren.makipos.data.entity;

import com.dorsaren.makipos.data.rest.entity.response.Subsidiary;

import java.io.Serializable;

public class WarehouseEntity implements Serializable {

    private int id;
    private int subsidiaryId;
    private String name;
    private String phone;
    private String code;
    private String codeTaxes;
    private String address;
    private String urlLogo;
    /**
     * Kept as ints, not booleans, and returned unchanged by getIsMain and getFlagActive.
     */
    private int isMain;
    private int flagActive;
    private String createdAt;
    private String updatedAt;
    private Subsidiary subsidiary;

    public String getAddress() {
        return address;
    }

    public String getCode() {
        return code;
    }

    public String getCodeTaxes() {
        return codeTaxes;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getFlagActive() {
        return flagActive;
    }

    public int getId() {
        return id;
    }

    public int getIsMain() {
        return isMain;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public Subsidiary getSubsidiary() {
        return subsidiary;
    }

    public int getSubsidiaryId() {
        return subsidiaryId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUrlLogo() {
        return urlLogo;
    }

    /**
     * The only mutator, so a warehouse's display name can be changed after loading while every
     * other field keeps its deserialized value.
     */
    public void setName(String name) {
        this.name = name;
    }
}
