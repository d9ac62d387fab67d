/*
 * Realm-persisted form of a price: id, quantity, list and wholesale price, a discount, a
 * CommissionRealm link, and two lists for ranges and units. Compared with Price, it has no name,
 * taxes or range string, and it has no discounted-price helper. As in the other Realm models here,
 * every getter and setter goes through the realmGet$ and realmSet$ methods so a managed proxy's
 * overrides take effect.
 */
package com.dorsaren.makipos.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class PriceRealm extends RealmObject {
    private String id;
    private float quantity;
    private float price;
    private float discount;
    private float wholeSalePrice;

    /**
     * Starts null on an unmanaged instance until setCommission is called.
     */
    private CommissionRealm commission;
    /**
     * Declared as a raw RealmList with no element type, so the compiler does not check what goes
     * in or comes out. Callers must cast elements themselves; the same holds for units.
     */
    private RealmList ranges;
    private RealmList units;


    public PriceRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public CommissionRealm getCommission() {
        return realmGet$commission();
    }

    public float getDiscount() {
        return realmGet$discount();
    }

    public String getId() {
        return realmGet$id();
    }

    public float getPrice() {
        return realmGet$price();
    }

    public float getQuantity() {
        return realmGet$quantity();
    }

    public RealmList getRanges() {
        return realmGet$ranges();
    }

    public RealmList getUnits() {
        return realmGet$units();
    }

    public float getWholeSalePrice() {
        return realmGet$wholeSalePrice();
    }

    public void setCommission(CommissionRealm commission) {
        realmSet$commission(commission);
    }

    public void setDiscount(float discount) {
        realmSet$discount(discount);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setPrice(float price) {
        realmSet$price(price);
    }

    public void setQuantity(float quantity) {
        realmSet$quantity(quantity);
    }

    /**
     * Replaces the list reference. On an unmanaged object, the passed list itself is kept, so
     * later changes to it show through here.
     */
    public void setRanges(RealmList ranges) {
        realmSet$ranges(ranges);
    }

    public void setUnits(RealmList units) {
        realmSet$units(units);
    }

    public void setWholeSalePrice(float wholeSalePrice) {
        realmSet$wholeSalePrice(wholeSalePrice);
    }

    // Field access for the managed proxy, which overrides these

    public float realmGet$discount() {
        return discount;
    }

    public void realmSet$discount(float value) {
        this.discount = value;
    }

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public float realmGet$price() {
        return price;
    }

    public void realmSet$price(float value) {
        this.price = value;
    }

    public float realmGet$quantity() {
        return quantity;
    }

    public void realmSet$quantity(float value) {
        this.quantity = value;
    }

    public RealmList realmGet$ranges() {
        return ranges;
    }

    public void realmSet$ranges(RealmList value) {
        this.ranges = value;
    }

    public RealmList realmGet$units() {
        return units;
    }

    public void realmSet$units(RealmList value) {
        this.units = value;
    }

    public float realmGet$wholeSalePrice() {
        return wholeSalePrice;
    }

    public void realmSet$wholeSalePrice(float value) {
        this.wholeSalePrice = value;
    }

    public CommissionRealm realmGet$commission() {
        return commission;
    }

    public void realmSet$commission(CommissionRealm value) {
        this.commission = value;
    }
}
