/*
 * Holds a simple inventory count: a warehouse id, a date string, an array of responsible names and
 * an array of lines with product, brand and counted quantity. Unlike InventoriesRaw, it uses
 * arrays and has no zone, id or serial data. All fields stay null or 0 until their setters run.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

public class InventoryRaw {
    private Item[] details;
    private String inventoryDate;
    private String[] responsible;
    private int warehouseId;

    public static class Item {

        private int brandId;
        /**
         * Kept as a float, so a count such as 2.5 can be stored.
         */
        private float computed;
        private int productId;

        public int getBrandId() {
            return brandId;
        }

        public float getComputed() {
            return computed;
        }

        public int getProductId() {
            return productId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setComputed(float computed) {
            this.computed = computed;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

    }

    public Item[] getDetails() {
        return details;
    }

    public String getInventoryDate() {
        return inventoryDate;
    }

    public String[] getResponsible() {
        return responsible;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    /**
     * Keeps the passed array itself, so edits made to it afterwards show through getDetails.
     */
    public void setDetails(Item[] details) {
        this.details = details;
    }

    public void setInventoryDate(String inventoryDate) {
        this.inventoryDate = inventoryDate;
    }

    public void setResponsible(String[] responsible) {
        this.responsible = responsible;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }
}
