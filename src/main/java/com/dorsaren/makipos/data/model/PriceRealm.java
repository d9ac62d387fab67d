package com.dorsaren.makipos.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Stored form of a price. Price's name, taxes and priceRangeValues have no field here. ranges and
 * units are untyped RealmLists, so this class does not restrict what they hold.
 */
public class PriceRealm extends RealmObject {
    private String id;
    private float quantity;
    private float price;
    private float discount;
    private float wholeSalePrice;

    private CommissionRealm commission;
    private RealmList ranges;
    private RealmList units;

    public CommissionRealm getCommission() {
        return commission;
    }

    public float getDiscount() {
        return discount;
    }

    public String getId() {
        return id;
    }

    public float getPrice() {
        return price;
    }

    public float getQuantity() {
        return quantity;
    }

    public RealmList getRanges() {
        return ranges;
    }

    public RealmList getUnits() {
        return units;
    }

    public float getWholeSalePrice() {
        return wholeSalePrice;
    }

    public void setCommission(CommissionRealm commission) {
        this.commission = commission;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public void setRanges(RealmList ranges) {
        this.ranges = ranges;
    }

    public void setUnits(RealmList units) {
        this.units = units;
    }

    public void setWholeSalePrice(float wholeSalePrice) {
        this.wholeSalePrice = wholeSalePrice;
    }
}
