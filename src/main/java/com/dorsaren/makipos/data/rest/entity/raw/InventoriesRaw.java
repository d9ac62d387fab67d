/*
 * Models an inventory count for a warehouse zone: an id, a date string, a list of responsible
 * names and per-product count lines. Each line can carry serial numbers with quantities. Instances
 * are built either empty, through the no-arg constructor and then filled with setters, or in one
 * step through a field constructor. The six-argument constructor passes null as the close flag.
 * toString prints the header and, through each line's own toString, the details list, and unlike
 * its nested types the outer class does not implement Serializable.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InventoriesRaw {

    /**
     * These lists start empty only for the no-arg constructor; the field constructors overwrite
     * them with whatever list is passed, including null.
     */
    private List<ProductInventory> details = new ArrayList<>();
    private String inventoryDate;
    private List<String> responsible = new ArrayList<>();
    private int warInventoryId;
    private int warehouseId;
    private String zone;

    /**
     * Final, with no getter or setter, so it can be set only through the seven-argument
     * constructor, and no member of this class reads it; the other constructors leave it null.
     */
    private final Boolean flagCloseInventory;

    public static class ProductInventory implements Serializable {
        private AdditionalInformation additionalInformation;
        /**
         * The counted quantity is a float, so fractional amounts fit, although the convenience
         * constructor takes only an int for it.
         */
        private float computed;
        private int brandId;
        private int productId;
        private String reason;
        private String location;

        public ProductInventory() {
        }

        public AdditionalInformation getAdditionalInformation() {
            return additionalInformation;
        }

        public int getBrandId() {
            return brandId;
        }

        public float getComputed() {
            return computed;
        }

        public String getLocation() {
            return location;
        }

        public int getProductId() {
            return productId;
        }

        public String getReason() {
            return reason;
        }

        public void setAdditionalInformation(AdditionalInformation additionalInformation) {
            this.additionalInformation = additionalInformation;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setComputed(float computed) {
            this.computed = computed;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * Leaves out additionalInformation, so serial data never appears in the printed form.
         */
        @Override
        public String toString() {
            return "ProductInventory{" +
                    "productId=" + productId +
                    ", computed=" + computed +
                    ", reason='" + reason + '\'' +
                    ", brandId=" + brandId +
                    ", location='" + location + '\'' +
                    '}';
        }

        /**
         * The int computed widens to float on assignment, so passing 3 stores 3.0f;
         * additionalInformation stays null with this constructor.
         */
        public ProductInventory(int productId, int computed, String reason, int brandId, String location) {
            this.productId = productId;
            this.computed = computed;
            this.reason = reason;
            this.brandId = brandId;
            this.location = location;
        }
    }

    /**
     * Holds the list it is given by reference and returns that same list, so changes made through
     * getSeries alter the stored series.
     */
    public static class AdditionalInformation implements Serializable {
        private final List<Serie> series;

        public AdditionalInformation(List<Serie> series) {
            this.series = series;
        }

        public List<Serie> getSeries() {
            return series;
        }
    }

    /**
     * Immutable: all three fields are final, are set only in the constructor, and have no setters.
     */
    public static class Serie implements Serializable{
        private final int id;
        private final String serie;
        private final float quantity;

        public Serie(int id, String serie, float quantity) {
            this.id = id;
            this.serie = serie;
            this.quantity = quantity;
        }

        public int getId() {
            return id;
        }

        public float getQuantity() {
            return quantity;
        }

        public String getSerie() {
            return serie;
        }
    }

    public List<ProductInventory> getDetails() {
        return details;
    }

    public String getInventoryDate() {
        return inventoryDate;
    }

    public List<String> getResponsible() {
        return responsible;
    }

    public int getWarInventoryId() {
        return warInventoryId;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public String getZone() {
        return zone;
    }

    public void setDetails(List<ProductInventory> details) {
        this.details = details;
    }

    public void setInventoryDate(String inventoryDate) {
        this.inventoryDate = inventoryDate;
    }

    public void setResponsible(List<String> responsible) {
        this.responsible = responsible;
    }

    public void setWarInventoryId(int warInventoryId) {
        this.warInventoryId = warInventoryId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    @Override
    public String toString() {
        return "InventoriesRaw{" +
                "warInventoryId=" + warInventoryId +
                ", zone='" + zone + '\'' +
                ", warehouseId=" + warehouseId +
                ", inventoryDate='" + inventoryDate + '\'' +
                ", responsible=" + responsible +
                ", details=" + details +
                '}';
    }

    public InventoriesRaw() {
        flagCloseInventory = null;
    }

    /**
     * Delegates with a null close flag, giving the same state as the seven-argument form called
     * with null.
     */
    public InventoriesRaw(int warInventoryId, String zone, int warehouseId, String inventoryDate, List<String> responsible, List<ProductInventory> details){
        this(warInventoryId, zone, warehouseId, inventoryDate, responsible, details, null);
    }

    public InventoriesRaw(int warInventoryId, String zone, int warehouseId, String inventoryDate, List<String> responsible, List<ProductInventory> details, Boolean flagCloseInventory) {
        this.warInventoryId = warInventoryId;
        this.zone = zone;
        this.warehouseId = warehouseId;
        this.inventoryDate = inventoryDate;
        this.responsible = responsible;
        this.details = details;
        this.flagCloseInventory = flagCloseInventory;
    }
}
