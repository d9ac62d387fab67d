/*
 * Pairs a list of SummaryProduct items with a total amount; the total is stored as given, not
 * summed from the items.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.SummaryProduct;

import java.util.ArrayList;
import java.util.List;

public class SummaryProductResponse {

    /**
     * Starts empty, so getItems is non-null until setItems replaces it.
     */
    private List<SummaryProduct> items = new ArrayList<>();
    private float totalAmount;

    public List<SummaryProduct> getItems() {
        return items;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public void setItems(List<SummaryProduct> items) {
        this.items = items;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }
}
