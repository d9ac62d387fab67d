/*
 * Holds one order's data as a mutable bean: money amounts, state ids, pick-up and delivery
 * details, the warehouse it comes from and its line items. Every accessor reads or writes one
 * field directly, with no checks, derivation or copying, so the object holds exactly what was put
 * into it.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import com.dorsaren.makipos.data.entity.DeliveryAddressEntity;
import com.dorsaren.makipos.data.entity.ResponsiblePickUpEntity;

import java.util.List;

public class OrderRaw {

    private String comments;
    /**
     * The four money amounts are stored independently, and total is never derived here from
     * subtotal, discount and costShipping, so whoever fills the object must keep them consistent.
     * As floats they keep about seven significant digits, e.g. 1234567.89f is held as 1234567.875.
     */
    private float costShipping;
    /**
     * The only nullable id in the class. It stays null until set, while int ids such as
     * warehouseId and orderStateId default to 0, so only this field can tell "not given" apart
     * from zero.
     */
    private Integer customerAddressId;
    private DeliveryAddressEntity deliveryAddress;
    /**
     * Null until setDetails is called. The list passed in is kept by reference, so later changes
     * to it show up here.
     */
    private List<OrderDetailRaw> details;
    private float discount;
    /**
     * An int, not a boolean, so any value may be stored; this class gives none of the values a
     * meaning.
     */
    private int flagPickUp;
    private int orderStateId;
    private int paymentStateId;
    private ResponsiblePickUpEntity responsiblePickUp;
    private float subtotal;
    private float total;
    private String warehouseAddress;
    private int warehouseId;
    private String warehouseName;

    public String getComments() {
        return comments;
    }

    public float getCostShipping() {
        return costShipping;
    }

    public Integer getCustomerAddressId() {
        return customerAddressId;
    }

    public DeliveryAddressEntity getDeliveryAddress() {
        return deliveryAddress;
    }

    public List<OrderDetailRaw> getDetails() {
        return details;
    }

    public float getDiscount() {
        return discount;
    }

    public int getFlagPickUp() {
        return flagPickUp;
    }

    public int getOrderStateId() {
        return orderStateId;
    }

    public int getPaymentStateId() {
        return paymentStateId;
    }

    public ResponsiblePickUpEntity getResponsiblePickUp() {
        return responsiblePickUp;
    }

    public float getSubtotal() {
        return subtotal;
    }

    public float getTotal() {
        return total;
    }

    public String getWarehouseAddress() {
        return warehouseAddress;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCostShipping(float costShipping) {
        this.costShipping = costShipping;
    }

    public void setCustomerAddressId(Integer customerAddressId) {
        this.customerAddressId = customerAddressId;
    }

    public void setDeliveryAddress(DeliveryAddressEntity deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDetails(List<OrderDetailRaw> details) {
        this.details = details;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setFlagPickUp(int flagPickUp) {
        this.flagPickUp = flagPickUp;
    }

    public void setOrderStateId(int orderStateId) {
        this.orderStateId = orderStateId;
    }

    public void setPaymentStateId(int paymentStateId) {
        this.paymentStateId = paymentStateId;
    }

    public void setResponsiblePickUp(ResponsiblePickUpEntity responsiblePickUp) {
        this.responsiblePickUp = responsiblePickUp;
    }

    public void setSubtotal(float subtotal) {
        this.subtotal = subtotal;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setWarehouseAddress(String warehouseAddress) {
        this.warehouseAddress = warehouseAddress;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}
