/*
 * Holds one product's inventory record as a plain mutable bean: identifying codes, brand and
 * model, stock levels, pricing figures, image and status fields, plus a nested Product reference
 * and a list of per-warehouse entries. Each WarehouseProduct pairs a warehouse id and a brand id
 * with a map of PriceEntity values keyed by string. Every accessor reads or writes one field
 * directly. Implementing Serializable lets the whole object graph be serialized, as long as the
 * nested types and PriceEntity are serializable too.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductInvEntity implements Serializable {
    /**
     * Starts as an empty mutable list, so getAlternateCode returns a non-null list until
     * setAlternateCode replaces it, possibly with null. The raw ArrayList constructor compiles
     * with an unchecked warning.
     */
    private List<String> alternateCode = new ArrayList();
    private float discount;
    private String description;
    private String code;
    /**
     * unitId is a String here, while Product.unitId is an int, so code comparing the two must
     * convert one side.
     */
    private String unitId, model, brandName;
    private String name;
    private int type;
    /**
     * inlineAlternateCode is stored separately from alternateCode; nothing in this class derives
     * one from the other, so callers must keep them in step.
     */
    private String inlineAlternateCode;
    private float minStock;
    private float stock;
    private String autoBarcode;
    private float updatePrice;
    private int id;
    private int productId, brandId;
    /**
     * Starts empty like alternateCode; getWarehouses returns this same list, so adding to it
     * changes this entity.
     */
    private List<WarehouseProduct> warehouses = new ArrayList<>();
    /**
     * There is no setter, so product stays null unless it is filled by code that writes fields
     * directly, such as reflection-based deserialization.
     */
    private Product product;
    private float quantity;
    private String location;
    private String urlImage;
    /**
     * flagActive and deletedAt are independent fields; nothing here keeps them consistent with
     * each other.
     */
    private boolean flagActive;
    private String deletedAt;

    /**
     * Nested reference with getters only; its fields keep their defaults of 0 and null unless they
     * are written directly, for example by reflection.
     */
    public static class Product implements Serializable {
        private int id, categoryId, unitId;
        private String code;

        public int getCategoryId() {
            return categoryId;
        }

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public int getUnitId() {
            return unitId;
        }
    }

    /**
     * One warehouse's entry. priceList starts as an empty HashMap, and getPriceList hands out that
     * same map. setPriceList swaps the reference without copying, so the caller and this object
     * share the map afterwards.
     */
    public static class WarehouseProduct implements Serializable {
        private HashMap<String, PriceEntity> priceList = new HashMap<>();
        private int warehouseId, brandId;

        public int getBrandId() {
            return brandId;
        }

        public HashMap<String, PriceEntity> getPriceList() {
            return priceList;
        }

        public int getWarehouseId() {
            return warehouseId;
        }

        public void setBrandId(int val) {
            this.brandId = val;
        }

        public void setPriceList(HashMap<String, PriceEntity> val) {
            this.priceList = val;
        }

        public void setWarehouseId(int val) {
            this.warehouseId = val;
        }
    }

    public List<String> getAlternateCode() {
        return alternateCode;
    }

    public String getAutoBarcode() {
        return autoBarcode;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCode() {
        return code;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getDescription() {
        return description;
    }

    public float getDiscount() {
        return discount;
    }

    public int getId() {
        return id;
    }

    public String getInlineAlternateCode() {
        return inlineAlternateCode;
    }

    public boolean isFlagActive() {
        return flagActive;
    }

    public String getLocation() {
        return location;
    }

    public float getMinStock() {
        return minStock;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public Product getProduct() {
        return product;
    }

    public int getProductId() {
        return productId;
    }

    public float getQuantity() {
        return quantity;
    }

    public float getStock() {
        return stock;
    }

    public int getType() {
        return type;
    }

    public String getUnitId() {
        return unitId;
    }

    public float getUpdatePrice() {
        return updatePrice;
    }

    public String getUrlImage() {
        return urlImage;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<WarehouseProduct> getWarehouses() {
        return warehouses;
    }

    public void setAlternateCode(List<String> val) {
        this.alternateCode = val;
    }

    public void setAutoBarcode(String val) {
        this.autoBarcode = val;
    }

    public void setBrandId(int val) {
        this.brandId = val;
    }

    public void setBrandName(String val) {
        this.brandName = val;
    }

    public void setCode(String val) {
        this.code = val;
    }

    public void setDeletedAt(String val) {
        this.deletedAt = val;
    }

    public void setDescription(String val) {
        this.description = val;
    }

    public void setDiscount(float val) {
        this.discount = val;
    }

    public void setFlagActive(boolean flagActive) {
        this.flagActive = flagActive;
    }

    public void setId(int val) {
        this.id = val;
    }

    public void setInlineAlternateCode(String val) {
        this.inlineAlternateCode = val;
    }

    public void setLocation(String val) {
        this.location = val;
    }

    public void setMinStock(float val) {
        this.minStock = val;
    }

    public void setModel(String val) {
        this.model = val;
    }

    public void setName(String val) {
        this.name = val;
    }

    public void setProductId(int val) {
        this.productId = val;
    }

    public void setQuantity(float val) {
        this.quantity = val;
    }

    public void setStock(float val) {
        this.stock = val;
    }

    public void setType(int val) {
        this.type = val;
    }

    public void setUnitId(String val) {
        this.unitId = val;
    }

    public void setUpdatePrice(float val) {
        this.updatePrice = val;
    }

    public void setUrlImage(String val) {
        this.urlImage = val;
    }

    /**
     * Stores the reference as given; passing null makes getWarehouses return null.
     */
    public void setWarehouses(List<WarehouseProduct> val) {
        this.warehouses = val;
    }
}
