/*
 * Stores from, to and price as floats in a Realm object, the same three values that Range holds.
 * The public getters and setters pass through realmGet$ and realmSet$ accessors, which alone touch
 * the fields. It has no isInsideRange check.
 */
package com.dorsaren.makipos.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RangeRealm extends RealmObject {
    private float from;
    private float to;
    private float price;

    /**
     * Calls b() only when the instance is a RealmObjectProxy. It sets no defaults, so all three
     * values start at 0.
     */
    public RangeRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    public float getFrom() {
        return realmGet$from();
    }

    public float getPrice() {
        return realmGet$price();
    }

    public float getTo() {
        return realmGet$to();
    }

    public void setFrom(float from) {
        realmSet$from( from);
    }

    public void setPrice(float price) {
        realmSet$price(price);
    }

    public void setTo(float to) {
        realmSet$to(to);
    }

    /**
     * Plain field reads; nothing prevents from being stored above to.
     */
    public float realmGet$from() {
        return from;
    }

    public float realmGet$price() {
        return price;
    }

    public float realmGet$to() {
        return to;
    }

    /**
     * Plain field writes with no ordering check between from and to.
     */
    public void realmSet$from(float from) {
        this.from = from;
    }

    public void realmSet$price(float price) {
        this.price = price;
    }

    public void realmSet$to(float to) {
        this.to = to;
    }
}
