package com.dorsaren.makipos.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Cash box stored in Realm, with its sales list and its total kept as a float.
 */
public class CashBoxRealm extends RealmObject {
    private int id;
    private String dateCreated;
    private String hash;
    private float total;
    private RealmList sales;

    /**
     * Realm needs a public no-argument constructor to create instances when reading.
     */
    public CashBoxRealm() {
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getHash() {
        return hash;
    }

    public int getId() {
        return id;
    }

    public RealmList getSales() {
        return sales;
    }

    public float getTotal() {
        return total;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSales(RealmList sales) {
        this.sales = sales;
    }

    public void setTotal(float total) {
        this.total = total;
    }
}
