/*
 * Models a document received from a warehouse: ids, a creation timestamp kept as a string, the
 * origin warehouse and a list of Details lines. Each Details line names a product and brand with
 * float quantity and devolution values, a reason and a nested Product carrying codes. Details also
 * has two int fields, count and rejected, with their own starting values. The classes have no
 * logic apart from those defaults and the empty details list created by the constructor.
 */
package com.dorsaren.makipos.data.entity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NotificationArrivedEntity implements Serializable {

    private int id;
    private int typeDocumentId;
    private int warehouseOriginId;
    private int warehouseSourceId;
    /**
     * Stored as raw text. Nothing here parses or validates it.
     */
    private String createdAt;
    private List<Details> details;
    /**
     * Held beside warehouseOriginId, but the two are never synced, so the caller must keep them in
     * agreement.
     */
    private WarehouseOrigin warehouseOrigin;

    /**
     * Starting with an empty list means getDetails can be iterated safely, unless setDetails(null)
     * is called later.
     */
    public NotificationArrivedEntity() {
        this.details = new ArrayList<>();
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public List<Details> getDetails() {
        return details;
    }

    public int getId() {
        return id;
    }

    public int getTypeDocumentId() {
        return typeDocumentId;
    }

    public WarehouseOrigin getWarehouseOrigin() {
        return warehouseOrigin;
    }

    public int getWarehouseOriginId() {
        return warehouseOriginId;
    }

    public int getWarehouseSourceId() {
        return warehouseSourceId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDetails(List<Details> details) {
        this.details = details;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTypeDocumentId(int typeDocumentId) {
        this.typeDocumentId = typeDocumentId;
    }

    public void setWarehouseOrigin(WarehouseOrigin warehouseOrigin) {
        this.warehouseOrigin = warehouseOrigin;
    }

    public void setWarehouseOriginId(int warehouseOriginId) {
        this.warehouseOriginId = warehouseOriginId;
    }

    public void setWarehouseSourceId(int warehouseSourceId) {
        this.warehouseSourceId = warehouseSourceId;
    }

    /**
     * Each line ties one product and brand to a transfer id. quantity and devolution are floats,
     * while count and rejected are whole numbers.
     */
    public static class Details implements Serializable {
        private int id;
        private int transferId;
        private int productId;
        private int brandId;
        private float quantity;
        private float devolution;
        private String reason;
        private Product product;

        @Expose(serialize = false, deserialize = false)
        private int count = -1;

        @Expose(serialize = false, deserialize = false)
        private int rejected = 0;

        public int getBrandId() {
            return brandId;
        }

        public int getCount() {
            return count;
        }

        public float getDevolution() {
            return devolution;
        }

        public int getId() {
            return id;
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

        public String getReason() {
            return reason;
        }

        public int getRejected() {
            return rejected;
        }

        public int getTransferId() {
            return transferId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDevolution(float devolution) {
            this.devolution = devolution;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProduct(Product product) {
            this.product = product;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setQuantity(float quantity) {
            this.quantity = quantity;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRejected(int rejected) {
            this.rejected = rejected;
        }

        public void setTransferId(int transferId) {
            this.transferId = transferId;
        }


        /**
         * Holds the identifying data of the product on a line. alternateCode has no initializer,
         * so it can be null when not supplied.
         */
        public static class Product implements Serializable {
            private int id;
            private String name;
            private String code;
            private String autoBarcode;
            private List<String> alternateCode;

            public List<String> getAlternateCode() {
                return alternateCode;
            }

            public String getAutoBarcode() {
                return autoBarcode;
            }

            public String getCode() {
                return code;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setAlternateCode(List<String> alternateCode) {
                this.alternateCode = alternateCode;
            }

            public void setAutoBarcode(String autoBarcode) {
                this.autoBarcode = autoBarcode;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * A serializable holder of the origin warehouse's id, name and code. Nothing checks that its
     * id matches the outer warehouseOriginId.
     */
    public static class WarehouseOrigin implements Serializable {

        private int id;
        private String name;
        private String code;

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
