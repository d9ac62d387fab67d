/*
 * Wraps a single integer pick state for an order, with a plain getter and setter.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

public class OrderPickStateRaw {

    private int orderPickState;

    public int getOrderPickState() {
        return orderPickState;
    }

    public void setOrderPickState(int orderPickState) {
        this.orderPickState = orderPickState;
    }
}
