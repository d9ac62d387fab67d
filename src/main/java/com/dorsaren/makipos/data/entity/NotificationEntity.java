package com.dorsaren.makipos.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A transfer between warehouses as listed in the transfer summary. quantity is not sent by the server: the
 * summary screen fills it with the net units of the details.
 */
public class NotificationEntity implements Serializable {
    private int id;
    private String serie;
    private String number;
    private int status;
    private int warehouseOriginId;
    private String warehouseSourceName;
    private int quantity;
    private List<Details> details;

    public int getId() {
        return id;
    }

    public String getSerie() {
        return serie;
    }

    public String getNumber() {
        return number;
    }

    public int getStatus() {
        return status;
    }

    public int getWarehouseOriginId() {
        return warehouseOriginId;
    }

    public String getWarehouseSourceName() {
        return warehouseSourceName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<Details> getDetails() {
        return details;
    }

    /** One product of the transfer, with the units sent and the units returned. */
    public static class Details implements Serializable {
        private float quantity;
        private float devolution;
        private Product product;

        public float getQuantity() {
            return quantity;
        }

        public void setQuantity(float quantity) {
            this.quantity = quantity;
        }

        public float getDevolution() {
            return devolution;
        }

        public Product getProduct() {
            return product;
        }
    }

    /** The product of a detail. */
    public static class Product implements Serializable {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
