package com.dorsaren.makipos.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Stored product and inventory row. Its key is a String, separate from the integer id.
 */
public class ProdInvRealm extends RealmObject {
    private String key;
    private int id;
    private String name;
    private int brandId;
    private String model;
    private String code;
    private String urlImage;
    /**
     * An untyped RealmList, so this class does not constrain the element type.
     */
    private RealmList alternateCode;
    private long timeMillis;
    private float stock;
    private float quantity;
    private Integer type;
    private int typeInv;
    private String location;
    private String autoBarcode;

    public RealmList getAlternateCode() {
        return alternateCode;
    }

    public String getAutoBarcode() {
        return autoBarcode;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getLocation() {
        return location;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public float getQuantity() {
        return quantity;
    }

    /**
     * The float field is boxed on return, so the result is never null.
     */
    public Float getStock() {
        return stock;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    /**
     * Boxed, so a product with no type reads as null rather than 0.
     */
    public Integer getType() {
        return type;
    }

    public int getTypeInv() {
        return typeInv;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setAlternateCode(RealmList alternateCode) {
        this.alternateCode = alternateCode;
    }

    public void setAutoBarcode(String autoBarcode) {
        this.autoBarcode = autoBarcode;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The value is unboxed into a primitive float, so passing null throws NullPointerException.
     */
    public void setQuantity(Float quantity) {
        this.quantity = quantity;
    }

    /**
     * The value is unboxed like quantity, so a null stock throws instead of being stored.
     */
    public void setStock(Float stock) {
        this.stock = stock;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setTypeInv(int typeInv) {
        this.typeInv = typeInv;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }
}
