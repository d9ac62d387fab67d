/*
 * Holds one tax record as a Realm object. Every public getter and setter forwards to a realmGet$
 * or realmSet$ accessor instead of touching the field, so a Realm proxy subclass that overrides
 * those accessors intercepts all reads and writes. An unmanaged instance simply reads and writes
 * its own fields. No validation or conversion happens anywhere, and values are stored exactly as
 * set.
 */
package com.dorsaren.makipos.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class TaxesRealm extends RealmObject {
    private String code;

    private String codePercentage;

    private int flagSales;

    private int id;

    private String name;

    /**
     * Boxed Float, so unlike the int fields it starts as null and getPercentage can return null;
     * unboxing that into a float throws NullPointerException.
     */
    private Float percentage;


    public String getCode() {
        return realmGet$code();
    }

    public String getCodePercentage() {
        return realmGet$codePercentage();
    }

    public int getFlagSales() {
        return realmGet$flagSales();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public Float getPercentage() {
        return realmGet$percentage();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setCodePercentage(String codePercentage) {
        realmSet$codePercentage(codePercentage);
    }

    public void setFlagSales(int flagSales) {
        realmSet$flagSales(flagSales);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPercentage(Float percentage) {
        realmSet$percentage(percentage);
    }

    /**
     * Proxy subclasses also run this constructor; only they pass the instanceof check and inject
     * their object context, while new TaxesRealm() skips it.
     */
    public TaxesRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String realmGet$code() {
        return code;
    }

    public String realmGet$codePercentage() {
        return codePercentage;
    }

    public int realmGet$flagSales() {
        return flagSales;
    }

    public int realmGet$id() {
        return id;
    }

    public String realmGet$name() {
        return name;
    }

    public Float realmGet$percentage() {
        return percentage;
    }

    public void realmSet$code(String code) {
        this.code = code;
    }

    public void realmSet$codePercentage(String codePercentage) {
        this.codePercentage = codePercentage;
    }

    public void realmSet$flagSales(int flagSales) {
        this.flagSales = flagSales;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$percentage(Float percentage) {
        this.percentage = percentage;
    }
}
