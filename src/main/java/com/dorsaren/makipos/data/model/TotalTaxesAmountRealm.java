/*
 * Stores a set of tax and total amounts as a Realm object. Public accessors delegate to realmGet$
 * and realmSet$ methods, so a Realm proxy subclass can take over storage, while an unmanaged
 * instance keeps the values in its fields. Nothing here computes one amount from another: total is
 * not derived from the subtotals, tax amounts or tip, so callers must keep them consistent.
 */
package com.dorsaren.makipos.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class TotalTaxesAmountRealm extends RealmObject {
    /**
     * Primitive float fields start at 0.0f on a new unmanaged instance, so an amount that was
     * never set reads back as zero rather than null.
     */
    private float ice;

    private float irbpnr;

    private float iva;

    /**
     * Only subtotal is a boxed Float; it starts as null, unlike the neighbouring float amounts.
     */
    private Float subtotal;

    private float subtotalExtIva;

    private float subtotalIva;

    private float subtotalNoObjIva;

    private float subtotalWithoutTax;

    private float tip;

    private float total;

    public float getIce() {
        return realmGet$ice();
    }

    public float getIrbpnr() {
        return realmGet$irbpnr();
    }

    public float getIva() {
        return realmGet$iva();
    }

    /**
     * Can return null; assigning the result to a float unboxes it and throws NullPointerException
     * when subtotal was never set.
     */
    public Float getSubtotal() {
        return realmGet$subtotal();
    }

    public float getSubtotalExtIva() {
        return realmGet$subtotalExtIva();
    }

    public float getSubtotalIva() {
        return realmGet$subtotalIva();
    }

    public float getSubtotalNoObjIva() {
        return realmGet$subtotalNoObjIva();
    }

    public float getSubtotalWithoutTax() {
        return realmGet$subtotalWithoutTax();
    }

    public float getTip() {
        return realmGet$tip();
    }

    /**
     * A float keeps about seven significant digits, so 0.1f, for example, is stored as roughly
     * 0.100000001, and sums of such values can drift in the last digits.
     */
    public float getTotal() {
        return realmGet$total();
    }

    public void setIce(float ice) {
        realmSet$ice(ice);
    }

    public void setIrbpnr(float irbpnr) {
        realmSet$irbpnr(irbpnr);
    }

    public void setIva(float iva) {
        realmSet$iva(iva);
    }

    /**
     * Accepts null, which clears subtotal; the other setters take a primitive float and cannot do
     * this.
     */
    public void setSubtotal(Float subtotal) {
        realmSet$subtotal(subtotal);
    }

    public void setSubtotalExtIva(float subtotalExtIva) {
        realmSet$subtotalExtIva(subtotalExtIva);
    }

    public void setSubtotalIva(float subtotalIva) {
        realmSet$subtotalIva(subtotalIva);
    }

    public void setSubtotalNoObjIva(float subtotalNoObjIva) {
        realmSet$subtotalNoObjIva(subtotalNoObjIva);
    }

    public void setSubtotalWithoutTax(float subtotalWithoutTax) {
        realmSet$subtotalWithoutTax(subtotalWithoutTax);
    }

    public void setTip(float tip) {
        realmSet$tip(tip);
    }

    public void setTotal(float total) {
        realmSet$total(total);
    }

    /**
     * The instanceof check is true only for a Realm proxy subclass, which then injects its object
     * context; plain construction skips it.
     */
    public TotalTaxesAmountRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public float realmGet$ice() {
        return ice;
    }

    public float realmGet$irbpnr() {
        return irbpnr;
    }

    public float realmGet$iva() {
        return iva;
    }

    public Float realmGet$subtotal() {
        return subtotal;
    }

    public float realmGet$subtotalExtIva() {
        return subtotalExtIva;
    }

    public float realmGet$subtotalIva() {
        return subtotalIva;
    }

    public float realmGet$subtotalNoObjIva() {
        return subtotalNoObjIva;
    }

    public float realmGet$subtotalWithoutTax() {
        return subtotalWithoutTax;
    }

    public float realmGet$tip() {
        return tip;
    }

    public float realmGet$total() {
        return total;
    }

    public void realmSet$ice(float ice) {
        this.ice = ice;
    }

    public void realmSet$irbpnr(float irbpnr) {
        this.irbpnr = irbpnr;
    }

    public void realmSet$iva(float iva) {
        this.iva = iva;
    }

    public void realmSet$subtotal(Float subtotal) {
        this.subtotal = subtotal;
    }

    public void realmSet$subtotalExtIva(float subtotalExtIva) {
        this.subtotalExtIva = subtotalExtIva;
    }

    public void realmSet$subtotalIva(float subtotalIva) {
        this.subtotalIva = subtotalIva;
    }

    public void realmSet$subtotalNoObjIva(float subtotalNoObjIva) {
        this.subtotalNoObjIva = subtotalNoObjIva;
    }

    public void realmSet$subtotalWithoutTax(float subtotalWithoutTax) {
        this.subtotalWithoutTax = subtotalWithoutTax;
    }

    public void realmSet$tip(float tip) {
        this.tip = tip;
    }

    public void realmSet$total(float total) {
        this.total = total;
    }
}
