/*
 * Wraps a list of product inventory entries given at construction. Because the class is
 * Serializable, Java serialization only succeeds if that list and its entries are serializable
 * too.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import java.io.Serializable;
import java.util.List;

public class RecountInventoryRaw implements Serializable {

    private List<InventoriesRaw.ProductInventory> details;

    public RecountInventoryRaw(List<InventoriesRaw.ProductInventory> details) {
        this.details = details;
    }

    public List<InventoriesRaw.ProductInventory> getDetails() {
        return details;
    }

    public void setDetails(List<InventoriesRaw.ProductInventory> details) {
        this.details = details;
    }
}
