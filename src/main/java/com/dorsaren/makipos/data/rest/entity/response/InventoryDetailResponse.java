/*
 * Models one inventory as the service returns it. It holds an id, an inventory date and closing
 * time as strings, and a list of InventoryDetail rows, and each row ties a product, a brand and a
 * document to three quantity figures. The nested types are plain holders with getters and setters,
 * and nothing here computes or checks a value. InventoryProduct, InventoryDocument and
 * InventoryDetail are inner, non-static classes, so creating one with new needs an enclosing
 * InventoryDetailResponse. InventorySerie and InventoryTypeDocument likewise need an enclosing
 * InventoryDocument.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.BrandEntity;

import java.util.ArrayList;

public class InventoryDetailResponse {
    
    private int id;
    
    /**
     * Both date strings start as empty strings rather than null, so reading them before any setter
     * gives "". A setter can still store null.
     */
    private String inventoryDate = "";
    private String closedAt  = "";
    /**
     * This has no initializer, so it stays null until setDetails runs, and callers that iterate it
     * must check for null first.
     */
    private ArrayList<InventoryDetailResponse.InventoryDetail> details;

    public String getClosedAt() {
        return closedAt;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public ArrayList<InventoryDetailResponse.InventoryDetail> getDetails() {
        return details;
    }

    public int getId() {
        return id;
    }

    public String getInventoryDate() {
        return inventoryDate;
    }

    public void setClosedAt(String closedAt) {
        this.closedAt = closedAt;
    }

    public void setDetails(ArrayList<InventoryDetailResponse.InventoryDetail> details) {
        this.details = details;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInventoryDate(String inventoryDate) {
        this.inventoryDate = inventoryDate;
    }

    public class InventoryProduct {
        private int id;
        private String autoBarcode;
        private String code;
        private String description;
        private String model;
        private String name;

        public String getAutoBarcode() {
            return autoBarcode;
        }

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public void setAutoBarcode(String autoBarcode) {
            this.autoBarcode = autoBarcode;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public class InventoryDocument {
        private int id;
        private String number;
        private InventorySerie serie;

        public int getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }

        public InventorySerie getSerie() {
            return serie;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setSerie(InventorySerie serie) {
            this.serie = serie;
        }

        public class InventoryTypeDocument {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Pairs a series string with its document type, and is reached through an
         * InventoryDocument's serie field.
         */
        public class InventorySerie {
            private InventoryTypeDocument typeDocument;
            private String serie;

            public String getSerie() {
                return serie;
            }

            public InventoryTypeDocument getTypeDocument() {
                return typeDocument;
            }

            public void setSerie(String serie) {
                this.serie = serie;
            }

            public void setTypeDocument(InventoryTypeDocument typeDocument) {
                this.typeDocument = typeDocument;
            }
        }
    }

    public class InventoryDetail {
        /**
         * Uses the shared BrandEntity type, while product and document use nested holders.
         */
        private BrandEntity brand;
        /**
         * These are wrapper Float fields, so computed, diff and stock can each be null. Unboxing a
         * null one into a float throws NullPointerException.
         */
        private Float computed;
        /**
         * Stored as given: nothing here derives it from stock and computed, so it can disagree
         * with them.
         */
        private Float diff;
        private InventoryDetailResponse.InventoryDocument document;
        private InventoryDetailResponse.InventoryProduct product;
        private Float stock;

        public BrandEntity getBrand() {
            return brand;
        }

        public Float getComputed() {
            return computed;
        }

        public Float getDiff() {
            return diff;
        }

        public InventoryDetailResponse.InventoryDocument getDocument() {
            return document;
        }

        public InventoryDetailResponse.InventoryProduct getProduct() {
            return product;
        }

        public Float getStock() {
            return stock;
        }

        public void setBrand(BrandEntity brand) {
            this.brand = brand;
        }

        public void setComputed(Float computed) {
            this.computed = computed;
        }

        public void setDiff(Float diff) {
            this.diff = diff;
        }

        public void setDocument(InventoryDetailResponse.InventoryDocument document) {
            this.document = document;
        }

        public void setProduct(InventoryDetailResponse.InventoryProduct product) {
            this.product = product;
        }

        public void setStock(Float stock) {
            this.stock = stock;
        }
    }
}
