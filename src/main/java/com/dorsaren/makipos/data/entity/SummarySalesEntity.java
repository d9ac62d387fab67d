package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

/**
 * One slide of the dashboard summary: a title, the document code it sums and the total.
 */
public class SummarySalesEntity implements Serializable {
    private String name;
    private String code;
    private float total;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }
}
