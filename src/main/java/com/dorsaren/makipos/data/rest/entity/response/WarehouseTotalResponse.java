package com.dorsaren.makipos.data.rest.entity.response;

/**
 * One row of SummaryWarehouseResponse: a warehouse name with its product stock, or a document
 * when description is set.
 */
public class WarehouseTotalResponse {
    private String name;
    private String description;
    private float stockProducts;

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public float getStockProducts() {
        return stockProducts;
    }
}
