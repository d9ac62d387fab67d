/*
 * Stores a payment detail as a Realm object with a float amount and an expiration date kept as
 * text; the getters and setters pass through realmGet$ and realmSet$ accessors that a managed
 * proxy overrides.
 */
package com.dorsaren.makipos.data.model;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class DetailPaymentRealm extends RealmObject {

    private float amount;
    /**
     * Kept as a String; nothing in this class parses or checks its date format.
     */
    private String expirationDate;

    public DetailPaymentRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public float getAmount() {
        return realmGet$amount();
    }

    public String getExpirationDate() {
        return realmGet$expirationDate();
    }

    public void setAmount(float amount) {
        realmSet$amount(amount);
    }

    public void setExpirationDate(String expirationDate) {
        realmSet$expirationDate(expirationDate);
    }

    public float realmGet$amount() {
        return amount;
    }

    public String realmGet$expirationDate() {
        return expirationDate;
    }

    public void realmSet$amount(float amount) {
        this.amount = amount;
    }

    public void realmSet$expirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }
}
