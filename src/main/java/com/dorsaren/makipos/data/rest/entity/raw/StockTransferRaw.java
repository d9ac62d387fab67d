/*
 * Carries a stock-transfer request as a flag plus a list of per-product stock entries, each read
 * and written through a plain getter and setter.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import java.util.List;

public class StockTransferRaw {

    private boolean flagAllProducts = false;
    /**
     * Starts null, so getProducts returns null until setProducts is called.
     */
    private List<ProductStocksRaw> products = null;

    public List<ProductStocksRaw> getProducts() {
        return products;
    }

    public boolean isFlagAllProducts() {
        return flagAllProducts;
    }

    public void setFlagAllProducts(boolean flagAllProducts) {
        this.flagAllProducts = flagAllProducts;
    }

    public void setProducts(List<ProductStocksRaw> products) {
        this.products = products;
    }
}
