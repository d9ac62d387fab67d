/*
 * Holds a stock-entry request: a warehouse id, a creation timestamp and an array of product lines.
 * Each line carries a product, a brand, a minimum stock and a quantity. Values only pass in and
 * out through the accessors, and nothing is validated or computed.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import java.util.Date;

public class EntryProductsRaw {

    /**
     * Stays null until setItems runs; getItems returns the same array reference, so later edits to
     * that array show through.
     */
    private Item[] details;
    /**
     * Set once when the object is built and never reassigned, because the field is final and has
     * no setter, so it records the construction time.
     */
    private final Date entryDate = new Date();
    private int warehouseId;

    public static class Item {

        private int brandId;
        private int minStock;
        private int productId;
        private float quantity;

        public int getBrandId() {
            return brandId;
        }

        public int getMinStock() {
            return minStock;
        }

        public int getProductId() {
            return productId;
        }

        /**
         * The stock accessors read and write the quantity field; there is no field named stock.
         */
        public float getStock() {
            return quantity;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setMinStock(int minStock) {
            this.minStock = minStock;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setStock(float quantity) {
            this.quantity = quantity;
        }
    }

    public Date getEntryDate() {
        return entryDate;
    }

    public Item[] getItems() {
        return details;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setItems(Item[] details) {
        this.details = details;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }
}
