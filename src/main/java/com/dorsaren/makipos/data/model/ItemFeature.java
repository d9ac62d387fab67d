package com.dorsaren.makipos.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * One value of a category feature (for example one size), with the String id and name that the filter
 * screens read.
 */
public class ItemFeature extends RealmObject {
    private String id;
    private String name;

    public ItemFeature() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    // Field access for the managed proxy, which overrides these

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }
}
