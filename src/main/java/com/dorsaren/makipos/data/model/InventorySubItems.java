package com.dorsaren.makipos.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

/**
 * One counted location of a product in an inventory process: where it was counted, how many, and
 * the counts by conversion unit. parent is the process detail that lists it in its subItems.
 */
public class InventorySubItems extends RealmObject {
    @PrimaryKey
    private long id;
    private String location;
    private float quantity;
    private boolean showConversion;
    private RealmList<InventoryProcessDetailConversion> conversions = new RealmList<>();
    private RealmResults<InventoryProcessDetail> parent;

    public InventorySubItems() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    public long getId() {
        return realmGet$id();
    }

    public String getLocation() {
        return realmGet$location();
    }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    public float getQuantity() {
        return realmGet$quantity();
    }

    public void setQuantity(float quantity) {
        realmSet$quantity(quantity);
    }

    public boolean getShowConversion() {
        return realmGet$showConversion();
    }

    public boolean isShowConversion() {
        return realmGet$showConversion();
    }

    public void setShowConversion(boolean showConversion) {
        realmSet$showConversion(showConversion);
    }

    public RealmList<InventoryProcessDetailConversion> getConversions() {
        return realmGet$conversions();
    }

    /** The count in base units when it was taken by conversion units: each unit's count times its size. */
    public float getValue() {
        float value = 0f;
        for (InventoryProcessDetailConversion conversion : realmGet$conversions()) {
            value += conversion.getQuantity() * conversion.getConversionQuantity();
        }
        return value;
    }

    public RealmResults<InventoryProcessDetail> getParent() {
        return realmGet$parent();
    }

    // Field access for the managed proxy, which overrides these

    public long realmGet$id() {
        return id;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public String realmGet$location() {
        return location;
    }

    public void realmSet$location(String location) {
        this.location = location;
    }

    public float realmGet$quantity() {
        return quantity;
    }

    public void realmSet$quantity(float quantity) {
        this.quantity = quantity;
    }

    public boolean realmGet$showConversion() {
        return showConversion;
    }

    public void realmSet$showConversion(boolean showConversion) {
        this.showConversion = showConversion;
    }

    public RealmList<InventoryProcessDetailConversion> realmGet$conversions() {
        return conversions;
    }

    public void realmSet$conversions(RealmList<InventoryProcessDetailConversion> conversions) {
        this.conversions = conversions;
    }

    public RealmResults<InventoryProcessDetail> realmGet$parent() {
        return parent;
    }
}
