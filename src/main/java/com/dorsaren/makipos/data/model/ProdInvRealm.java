/*
 * Realm-persisted record of a product in inventory: a string key and int id, name, brand id,
 * model, code, image URL, a list of alternate codes, a long time value, stock and quantity
 * figures, two type fields, a location and an auto barcode. Every getter and setter passes through
 * the realmGet$ and realmSet$ methods, so a managed proxy's overrides serve the values. Public
 * accessor types do not always match the stored ones. Stock and quantity are stored as float but
 * pass through their setters as a boxed Float, and stock is also returned as a Float.
 */
package com.dorsaren.makipos.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ProdInvRealm extends RealmObject {
    /**
     * key is a String and id an int. They are separate fields, and nothing here keeps them in
     * step.
     */
    private String key;
    private int id;
    private String name;
    private int brandId;
    private String model;
    private String code;
    private String urlImage;
    /**
     * A raw RealmList, so element types are not checked at compile time. On an unmanaged object,
     * setAlternateCode keeps the passed list itself.
     */
    private RealmList alternateCode;
    /**
     * Stored exactly as set; nothing here fills it from the clock.
     */
    private long timeMillis;
    private float stock;
    private float quantity;
    /**
     * Boxed and may be null, whereas typeInv below is a primitive that reads 0 when unset.
     */
    private Integer type;
    private int typeInv;
    private String location;
    private String autoBarcode;


    public ProdInvRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList getAlternateCode() {
        return realmGet$alternateCode();
    }

    public String getAutoBarcode() {
        return realmGet$autoBarcode();
    }

    public int getBrandId() {
        return realmGet$brandId();
    }

    public String getCode() {
        return realmGet$code();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getKey() {
        return realmGet$key();
    }

    public String getLocation() {
        return realmGet$location();
    }

    public String getModel() {
        return realmGet$model();
    }

    public String getName() {
        return realmGet$name();
    }

    public float getQuantity() {
        return realmGet$quantity();
    }

    /**
     * Boxes the primitive stock, so the result is never null even though the return type allows
     * it.
     */
    public Float getStock() {
        return realmGet$stock();
    }

    public long getTimeMillis() {
        return realmGet$timeMillis();
    }

    public Integer getType() {
        return realmGet$type();
    }

    public int getTypeInv() {
        return realmGet$typeInv();
    }

    public String getUrlImage() {
        return realmGet$urlImage();
    }

    public void setAlternateCode(RealmList alternateCode) {
        realmSet$alternateCode(alternateCode);
    }

    public void setAutoBarcode(String autoBarcode) {
        realmSet$autoBarcode(autoBarcode);
    }

    public void setBrandId(int brandId) {
        realmSet$brandId(brandId);
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    public void setModel(String model) {
        realmSet$model(model);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Takes a Float, but the field is a float. Passing null throws NullPointerException when the
     * value is unboxed for realmSet$quantity.
     */
    public void setQuantity(Float quantity) {
        realmSet$quantity(quantity);
    }

    /**
     * Same unboxing as setQuantity: a null stock throws NullPointerException.
     */
    public void setStock(Float stock) {
        realmSet$stock(stock);
    }

    public void setTimeMillis(long timeMillis) {
        realmSet$timeMillis(timeMillis);
    }

    /**
     * Null is accepted and stored, unlike the primitive typeInv.
     */
    public void setType(Integer type) {
        realmSet$type(type);
    }

    public void setTypeInv(int typeInv) {
        realmSet$typeInv(typeInv);
    }

    public void setUrlImage(String urlImage) {
        realmSet$urlImage(urlImage);
    }

    // Field access for the managed proxy, which overrides these

    public String realmGet$key() {
        return key;
    }

    public void realmSet$key(String value) {
        this.key = value;
    }

    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        this.id = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public int realmGet$brandId() {
        return brandId;
    }

    public void realmSet$brandId(int value) {
        this.brandId = value;
    }

    public String realmGet$model() {
        return model;
    }

    public void realmSet$model(String value) {
        this.model = value;
    }

    public String realmGet$code() {
        return code;
    }

    public void realmSet$code(String value) {
        this.code = value;
    }

    public String realmGet$urlImage() {
        return urlImage;
    }

    public void realmSet$urlImage(String value) {
        this.urlImage = value;
    }

    public RealmList realmGet$alternateCode() {
        return alternateCode;
    }

    public void realmSet$alternateCode(RealmList value) {
        this.alternateCode = value;
    }

    public long realmGet$timeMillis() {
        return timeMillis;
    }

    public void realmSet$timeMillis(long value) {
        this.timeMillis = value;
    }

    public float realmGet$stock() {
        return stock;
    }

    public void realmSet$stock(float value) {
        this.stock = value;
    }

    public float realmGet$quantity() {
        return quantity;
    }

    public void realmSet$quantity(float value) {
        this.quantity = value;
    }

    public Integer realmGet$type() {
        return type;
    }

    public void realmSet$type(Integer value) {
        this.type = value;
    }

    public int realmGet$typeInv() {
        return typeInv;
    }

    public void realmSet$typeInv(int value) {
        this.typeInv = value;
    }

    public String realmGet$location() {
        return location;
    }

    public void realmSet$location(String value) {
        this.location = value;
    }

    public String realmGet$autoBarcode() {
        return autoBarcode;
    }

    public void realmSet$autoBarcode(String value) {
        this.autoBarcode = value;
    }
}
