/*
 * Describes a unit as a Realm object that is also Serializable. Its accessors implement
 * UnitRealmRealmProxyInterface, so a Realm proxy can override them. A shared defaultUnit instance
 * is built once when the class loads.
 */
package com.dorsaren.makipos.data.model;

import io.realm.RealmObject;
import io.realm.UnitRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class UnitRealm extends RealmObject implements Serializable, UnitRealmRealmProxyInterface {
    private String code;

    private int id;

    private String name;

    /**
     * Public, static and not final: one instance is shared by all callers, so a setter call on it
     * changes what every user of defaultUnit sees, and the field itself can be reassigned.
     */
    public static UnitRealm defaultUnit = new UnitRealm();

    static {
        // Set in a static initializer through the realmSet$ methods, giving id -1 and an empty
        // name and code instead of the null and 0 defaults.
        defaultUnit.realmSet$id(-1);
        defaultUnit.realmSet$name("");
        defaultUnit.realmSet$code("");
    }

    public String getCode() {
        return realmGet$code();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public UnitRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
