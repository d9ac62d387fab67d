/*
 * Realm-stored counterpart of the category fields of CategoryProduct, holding id, companyId,
 * flagActive and name but no feature list. Accessors delegate to realmGet$ and realmSet$ so a
 * managed proxy can override the storage.
 */
package com.dorsaren.makipos.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CategoryProductRealm extends RealmObject {
    private int id;
    private int companyId;
    private int flagActive;
    private String name;

    /**
     * Only a generated proxy subclass passes the instanceof check and receives its object context.
     * Instances built with new keep their values in the fields below.
     */
    public CategoryProductRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

    }

    public int getCompanyId() {
        return realmGet$companyId();
    }

    public int getFlagActive() {
        return realmGet$flagActive();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public void setCompanyId(int companyId) {
        realmSet$companyId(companyId);
    }

    /**
     * flagActive is stored as an int, so any value passes through unchanged; nothing here limits
     * it to 0 or 1.
     */
    public void setFlagActive(int flagActive) {
        realmSet$flagActive(flagActive);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    // Field access for the managed proxy, which overrides these

    public int realmGet$companyId() {
        return companyId;
    }

    public void realmSet$companyId(int value) {
        this.companyId = value;
    }

    public int realmGet$flagActive() {
        return flagActive;
    }

    public void realmSet$flagActive(int value) {
        this.flagActive = value;
    }

    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        this.id = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }
}
