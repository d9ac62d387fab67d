/*
 * Keeps one product row of an inventory process in Realm, the device database, either as a plain
 * object built with new or as a managed row reached through a proxy subclass. Every public getter
 * and setter forwards to the matching realmGet$ or realmSet$ method. A managed proxy overrides
 * those methods and so reads and writes the stored row, while a plain object reads and writes its
 * own fields. subItems and additionalInformation start as empty collections, and parent is only
 * read here, never set.
 */
package com.dorsaren.makipos.data.model;

import io.realm.RealmDictionary;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;

/**
 * One product of an inventory process: the product data copied at counting time, its counted total and
 * stock, and the locations it was counted in (subItems). parent is the process that lists it.
 */
public class InventoryProcessDetail extends RealmObject {
    /**
     * These defaults apply to a plain object: a new detail has productId 0, null strings, zero
     * count and stock, timestamp 0 and checked false until the setters run.
     */
    private int productId;
    private String productCode;
    private int productBrandId;
    private String productBrandName;
    private String productName;
    /**
     * count has no public getter or setter here, so callers reach it only through realmGet$count
     * and realmSet$count.
     */
    private float count;
    private float currentStock;
    private String alternateCode;
    private String productUpdatedAt;
    private long timestamp;
    private boolean checked;
    /**
     * Because these start empty, getSubItems and getAdditionalInformation on a fresh plain object
     * return an empty collection rather than null, so callers can add to them before the object is
     * stored.
     */
    private RealmList<InventorySubItems> subItems = new RealmList<>();
    private RealmDictionary<String> additionalInformation = new RealmDictionary<>();
    /**
     * Holds the processes whose lists contain this detail; it has no setter and no initial value,
     * so on a plain object it stays null.
     */
    private RealmResults<InventoryProcess> parent;

    public InventoryProcessDetail() {
        // Only a proxy subclass takes this branch; a detail made with new skips it and works on
        // its plain fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$productId rather than the field, so on a managed object the proxy's
     * override supplies the stored value instead of the plain field's default.
     */
    public int getProductId() {
        return realmGet$productId();
    }

    public String getProductCode() {
        return realmGet$productCode();
    }

    public int getProductBrandId() {
        return realmGet$productBrandId();
    }

    public String getProductBrandName() {
        return realmGet$productBrandName();
    }

    public String getProductName() {
        return realmGet$productName();
    }

    public float getCurrentStock() {
        return realmGet$currentStock();
    }

    public String getAlternateCode() {
        return realmGet$alternateCode();
    }

    public String getProductUpdatedAt() {
        return realmGet$productUpdatedAt();
    }

    /**
     * checked has a getter but no public setter here; realmSet$checked is the only way shown to
     * change it.
     */
    public boolean isChecked() {
        return realmGet$checked();
    }

    public RealmList<InventorySubItems> getSubItems() {
        return realmGet$subItems();
    }

    public RealmDictionary<String> getAdditionalInformation() {
        return realmGet$additionalInformation();
    }

    public void setProductId(int productId) {
        realmSet$productId(productId);
    }

    public void setProductCode(String productCode) {
        realmSet$productCode(productCode);
    }

    public void setProductBrandId(int productBrandId) {
        realmSet$productBrandId(productBrandId);
    }

    public void setProductBrandName(String productBrandName) {
        realmSet$productBrandName(productBrandName);
    }

    public void setProductName(String productName) {
        realmSet$productName(productName);
    }

    public void setCurrentStock(float currentStock) {
        realmSet$currentStock(currentStock);
    }

    public void setAlternateCode(String alternateCode) {
        realmSet$alternateCode(alternateCode);
    }

    public void setProductUpdatedAt(String productUpdatedAt) {
        realmSet$productUpdatedAt(productUpdatedAt);
    }

    /**
     * Stores the long exactly as given; nothing here checks or derives it.
     */
    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    // Field access for the managed proxy, which overrides these

    public int realmGet$productId() {
        return productId;
    }

    public void realmSet$productId(int value) {
        this.productId = value;
    }

    public String realmGet$productCode() {
        return productCode;
    }

    public void realmSet$productCode(String value) {
        this.productCode = value;
    }

    public int realmGet$productBrandId() {
        return productBrandId;
    }

    public void realmSet$productBrandId(int value) {
        this.productBrandId = value;
    }

    public String realmGet$productBrandName() {
        return productBrandName;
    }

    public void realmSet$productBrandName(String value) {
        this.productBrandName = value;
    }

    public String realmGet$productName() {
        return productName;
    }

    public void realmSet$productName(String value) {
        this.productName = value;
    }

    /**
     * On a plain object count is never written except through this pair, so it stays 0 unless
     * realmSet$count is called.
     */
    public float realmGet$count() {
        return count;
    }

    public void realmSet$count(float value) {
        this.count = value;
    }

    public float realmGet$currentStock() {
        return currentStock;
    }

    public void realmSet$currentStock(float value) {
        this.currentStock = value;
    }

    public String realmGet$alternateCode() {
        return alternateCode;
    }

    public void realmSet$alternateCode(String value) {
        this.alternateCode = value;
    }

    public String realmGet$productUpdatedAt() {
        return productUpdatedAt;
    }

    public void realmSet$productUpdatedAt(String value) {
        this.productUpdatedAt = value;
    }

    public long realmGet$timestamp() {
        return timestamp;
    }

    public void realmSet$timestamp(long value) {
        this.timestamp = value;
    }

    public boolean realmGet$checked() {
        return checked;
    }

    public void realmSet$checked(boolean value) {
        this.checked = value;
    }

    public RealmList<InventorySubItems> realmGet$subItems() {
        return subItems;
    }

    public void realmSet$subItems(RealmList<InventorySubItems> value) {
        this.subItems = value;
    }

    public RealmDictionary<String> realmGet$additionalInformation() {
        return additionalInformation;
    }

    public void realmSet$additionalInformation(RealmDictionary<String> value) {
        this.additionalInformation = value;
    }

    /**
     * Nothing here assigns parent, so this returns null unless a proxy override supplies the
     * linked processes.
     */
    public RealmResults<InventoryProcess> realmGet$parent() {
        return parent;
    }
}
