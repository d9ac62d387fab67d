/*
 * Mutable bean pairing an order item's id and integer type with its list of TaxesOrderEntity
 * entries.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;
import java.util.List;

public class ProductOrderEntity implements Serializable {
    private int id, type;
    /**
     * There is no default list, so getTaxes returns null until setTaxes runs or the field is
     * filled directly.
     */
    private List<TaxesOrderEntity> taxes;

    public int getId() {
        return id;
    }

    public List<TaxesOrderEntity> getTaxes() {
        return taxes;
    }

    public int getType() {
        return type;
    }

    public void setId(int val) {
        this.id = val;
    }

    public void setTaxes(List<TaxesOrderEntity> val) {
        this.taxes = val;
    }

    public void setType(int val) {
        this.type = val;
    }
}
