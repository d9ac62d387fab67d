/*
 * Groups what a product registration carries: a brand id, a map of prices keyed by String, a list
 * of warehouse ids, and a nested ProductCreateRaw with the product's own data. ProductCreateRaw in
 * turn holds its taxes as CatalogRaw entries. All accessors store and return references without
 * copying, so the collections stay shared with whoever passed them in.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import com.dorsaren.makipos.data.entity.PriceEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RegisterProductRaw {

    /**
     * A primitive int that starts at 0, unlike ProductFastRaw's nullable brandId, so an unset
     * brand reads as 0 here.
     */
    private int brandId;
    /**
     * A HashMap, so the iteration order over the price entries is not defined. Keys are unique,
     * and putting a second entry with the same key replaces the first.
     */
    private HashMap<String, PriceEntity> priceList;
    private ProductCreateRaw product;
    /**
     * Declared as ArrayList, so setWarehouseId only accepts an ArrayList, while
     * ProductCreateRaw.setTaxes takes any List.
     */
    private ArrayList<Integer> warehouseId;

    public int getBrandId() {
        return brandId;
    }

    public HashMap<String, PriceEntity> getPriceList() {
        return priceList;
    }

    public ProductCreateRaw getProduct() {
        return product;
    }

    public ArrayList<Integer> getWarehouseId() {
        return warehouseId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setPriceList(HashMap<String, PriceEntity> priceList) {
        this.priceList = priceList;
    }

    public void setProduct(ProductCreateRaw product) {
        this.product = product;
    }

    public void setWarehouseId(ArrayList<Integer> warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * A tax entry shaped like ProductFastRaw.TaxesRaw, but with no percentage, a no-argument
     * constructor and a setter for every field.
     */
    public static class CatalogRaw {

        private String code;
        private String codePercentage;
        private String codeTable;
        /**
         * Starts true, so a CatalogRaw built without a call to setFlagSales reports flagSales as
         * true; the String fields start null.
         */
        private boolean flagSales = true;
        private String name;

        public String getCode() {
            return code;
        }

        public String getCodePercentage() {
            return codePercentage;
        }

        public String getCodeTable() {
            return codeTable;
        }

        public String getName() {
            return name;
        }

        public boolean isFlagSales() {
            return flagSales;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCodePercentage(String codePercentage) {
            this.codePercentage = codePercentage;
        }

        public void setCodeTable(String codeTable) {
            this.codeTable = codeTable;
        }

        public void setFlagSales(boolean flagSales) {
            this.flagSales = flagSales;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class ProductCreateRaw {

        private int categoryId;
        private String code;
        private String description;
        /**
         * Typed as ArrayList<Object>, so any element type can be stored, and readers must cast
         * each element themselves.
         */
        private ArrayList<Object> features;
        private String model;
        private String name;
        private List<CatalogRaw> taxes;
        private int type;
        /**
         * categoryId, type and unitId are primitive ints that start at 0 when never set.
         */
        private int unitId;
        private String urlImage;

        public int getCategoryId() {
            return categoryId;
        }

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public ArrayList<Object> getFeatures() {
            return features;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public List<CatalogRaw> getTaxes() {
            return taxes;
        }

        public int getType() {
            return type;
        }

        public int getUnitId() {
            return unitId;
        }

        public String getUrlImage() {
            return urlImage;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFeatures(ArrayList<Object> features) {
            this.features = features;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTaxes(List<CatalogRaw> taxes) {
            this.taxes = taxes;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        public void setUrlImage(String urlImage) {
            this.urlImage = urlImage;
        }
    }
}
