/*
 * Name and warehouseId have setters. warehouseName and stock have only getters, so they stay null
 * and 0 unless something outside these methods fills them, such as deserialization.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

/**
 * Stock of a requested product in one warehouse.
 */
public class ProductRequestEntity implements Serializable {
    private String name;
    private int warehouseId;
    private String warehouseName;
    /**
     * A float, so fractional stock such as 2.5 units can be held.
     */
    private float stock;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public float getStock() {
        return stock;
    }
}
