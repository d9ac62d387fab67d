/*
 * Persists a feature descriptor as four String columns, id, name, code and value, each reached
 * through a public getter and setter that forwards to a realmGet$ or realmSet$ accessor. Unlike
 * Feature, the id here is a String rather than an int.
 */
package com.dorsaren.makipos.data.model;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class FeatureDescriptorRealm extends RealmObject {

    private String id;
    private String name;
    private String code;
    private String value;

    public FeatureDescriptorRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCode() {
        return realmGet$code();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    /**
     * These touch the fields directly on an unmanaged instance; a Realm proxy overrides them,
     * which is why the public methods call these instead of using the fields.
     */
    public String realmGet$code() {
        return code;
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$value() {
        return value;
    }

    public void realmSet$code(String code) {
        this.code = code;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }
}
