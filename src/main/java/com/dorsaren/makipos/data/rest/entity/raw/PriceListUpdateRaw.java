/*
 * Groups a sale price list id, an edit flag, a list of warehouse ids and per-product price rows,
 * where PriceProductRaw holds one product's unit price, taxes and sale price. Accessors only store
 * and return references.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import java.util.ArrayList;
import java.util.List;

public class PriceListUpdateRaw {

    /**
     * A Boolean, so it is null until set, and unboxing it into a boolean while it is null throws
     * NullPointerException.
     */
    private Boolean flagEditAll;
    /**
     * Starts as an empty list, so getProductsPriceSale returns a list even when nothing was set,
     * while warehousesId starts null. setProductsPriceSale can still replace it with null.
     */
    private List<PriceProductRaw> productsPriceSale = new ArrayList<>();
    private Integer salPriceListId;
    private List<Integer> warehousesId;

    public Boolean getFlagEditAll() {
        return flagEditAll;
    }

    public List<PriceProductRaw> getProductsPriceSale() {
        return productsPriceSale;
    }

    public Integer getSalPriceListId() {
        return salPriceListId;
    }

    public List<Integer> getWarehousesId() {
        return warehousesId;
    }

    public void setFlagEditAll(Boolean flagEditAll) {
        this.flagEditAll = flagEditAll;
    }

    public void setProductsPriceSale(List<PriceProductRaw> productsPriceSale) {
        this.productsPriceSale = productsPriceSale;
    }

    public void setSalPriceListId(Integer salPriceListId) {
        this.salPriceListId = salPriceListId;
    }

    public void setWarehousesId(List<Integer> warehousesId) {
        this.warehousesId = warehousesId;
    }

    public static class PriceProductRaw {

        /**
         * The three amounts are independent floats; priceSale is not computed from unitPrice and
         * taxes here.
         */
        private float priceSale;
        private int productId;
        private float taxes;
        private float unitPrice;

        public float getPriceSale() {
            return priceSale;
        }

        public int getProductId() {
            return productId;
        }

        public float getTaxes() {
            return taxes;
        }

        public float getUnitPrice() {
            return unitPrice;
        }

        public void setPriceSale(float priceSale) {
            this.priceSale = priceSale;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setTaxes(float taxes) {
            this.taxes = taxes;
        }

        public void setUnitPrice(float unitPrice) {
            this.unitPrice = unitPrice;
        }
    }

}
