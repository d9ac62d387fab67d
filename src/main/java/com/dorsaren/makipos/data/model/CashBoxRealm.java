/*
 * Realm-persisted record holding an integer id, a creation date and a hash stored as strings, a
 * float total, and an untyped list of sales. Each public getter and setter routes through a
 * matching realmGet$ or realmSet$ method. On a managed instance the Realm proxy's overrides read
 * and write the database, and on an unmanaged instance the same calls touch the plain fields.
 */
package com.dorsaren.makipos.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CashBoxRealm extends RealmObject {
    private int id;
    private String dateCreated;
    private String hash;
    private float total;
    /**
     * Raw RealmList, so the element type is not checked at compile time and callers must cast the
     * elements they read.
     */
    private RealmList sales;

    /**
     * Realm creates managed objects as subclasses implementing RealmObjectProxy, and for those the
     * object context is injected before any accessor runs. Plain instances built with new skip
     * this step.
     */
    public CashBoxRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDateCreated() {
        return realmGet$dateCreated();
    }

    public String getHash() {
        return realmGet$hash();
    }

    public int getId() {
        return realmGet$id();
    }

    public RealmList getSales() {
        return realmGet$sales();
    }

    public float getTotal() {
        return realmGet$total();
    }

    public void setDateCreated(String dateCreated) {
        realmSet$dateCreated(dateCreated);
    }

    public void setHash(String hash) {
        realmSet$hash(hash);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setSales(RealmList sales) {
        realmSet$sales(sales);
    }

    public void setTotal(float total) {
        realmSet$total(total);
    }

    // Field access for the managed proxy, which overrides these

    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        this.id = value;
    }

    public String realmGet$dateCreated() {
        return dateCreated;
    }

    public void realmSet$dateCreated(String value) {
        this.dateCreated = value;
    }

    public String realmGet$hash() {
        return hash;
    }

    public void realmSet$hash(String value) {
        this.hash = value;
    }

    public float realmGet$total() {
        return total;
    }

    public void realmSet$total(float value) {
        this.total = value;
    }

    public RealmList realmGet$sales() {
        return sales;
    }

    public void realmSet$sales(RealmList value) {
        this.sales = value;
    }
}
