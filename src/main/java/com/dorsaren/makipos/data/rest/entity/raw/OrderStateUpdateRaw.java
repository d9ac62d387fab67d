/*
 * Carries an order state as a code string and a nullable id. The two fields are independent,
 * nothing keeps them in agreement, and either may be null.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

public class OrderStateUpdateRaw {

    private String orderStateCode;
    private Integer orderStateId;

    public String getOrderStateCode() {
        return orderStateCode;
    }

    public Integer getOrderStateId() {
        return orderStateId;
    }

    public void setOrderStateCode(String orderStateCode) {
        this.orderStateCode = orderStateCode;
    }

    public void setOrderStateId(Integer orderStateId) {
        this.orderStateId = orderStateId;
    }
}
