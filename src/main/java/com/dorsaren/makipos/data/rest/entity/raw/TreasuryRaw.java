/*
 * Pairs a list of cash ids with an optional warehouse id.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import java.util.List;

public class TreasuryRaw {
    private List<Integer> cashIds;
    /**
     * Boxed Integer so that an absent warehouse can be null; both fields stay null until their
     * setters run.
     */
    private Integer warehouseId;

    public List<Integer> getCashIds() {
        return cashIds;
    }

    public Integer getWarehouseId() {
        return warehouseId;
    }

    public void setCashIds(List<Integer> cashIds) {
        this.cashIds = cashIds;
    }

    public void setWarehouseId(Integer warehouseId) {
        this.warehouseId = warehouseId;
    }
}
