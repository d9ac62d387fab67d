package com.dorsaren.makipos.data.model;

import io.realm.RealmObject;

/**
 * Realm copy of a product category without its features; flagActive is kept as an int, not a
 * boolean.
 */
public class CategoryProductRealm extends RealmObject {
    private int id;
    private int companyId;
    private int flagActive;
    private String name;

    /**
     * Required by Realm to create instances.
     */
    public CategoryProductRealm() {

    }

    public int getCompanyId() {
        return companyId;
    }

    public int getFlagActive() {
        return flagActive;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setFlagActive(int flagActive) {
        this.flagActive = flagActive;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
