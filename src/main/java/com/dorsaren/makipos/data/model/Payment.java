/*
 * Holds the money figures of one payment as plain values: total and subtotal, amounts per tender
 * (efectivo, masterCard, visa, othersAmount), two discounts, change, and int type codes plus a
 * document id. Nothing is computed here. Every figure, including change, is whatever the caller
 * last set, and no setter checks that the tender amounts add up to the total. Being Serializable,
 * an instance can be written out and read back whole.
 */
package com.dorsaren.makipos.data.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding, removing or retyping a field changes the default
 * one, and instances serialized before the change no longer read back.
 */
public class Payment implements Serializable{
    /**
     * All amounts are float, so decimal figures such as 0.10 are held only approximately, and sums
     * of them can drift by a small fraction.
     */
    private float total;
    private float subtotal;
    private float efectivo;
    private float masterCard;
    private float visa;
    private float discount;
    private float globalDiscount;
    private int typeVisa;
    private int typeCash;
    private float change;
    private String ntcDocumentId;
    private int typeDocument;
    private float othersAmount;

    /**
     * Zeroes seven fields explicitly. The rest also start at 0, or null for ntcDocumentId, by
     * Java's defaults, so a new Payment reads as an empty payment.
     */
    public Payment() {
        this.total = 0;
        this.subtotal = 0;
        this.discount = 0;

        this.typeVisa = 0;
        this.typeCash = 0;

        this.change = 0;
        this.othersAmount = 0;
    }

    public float getChange() {
        return change;
    }

    public float getDiscount() {
        return discount;
    }

    public float getEfectivo() {
        return efectivo;
    }

    public float getGlobalDiscount() {
        return globalDiscount;
    }

    public float getMasterCard() {
        return masterCard;
    }

    public String getNtcDocumentId() {
        return ntcDocumentId;
    }

    public float getOthersAmount() {
        return othersAmount;
    }

    public float getSubtotal() {
        return subtotal;
    }

    public float getTotal() {
        return total;
    }

    public int getTypeCash() {
        return typeCash;
    }

    public int getTypeDocument() {
        return typeDocument;
    }

    public int getTypeVisa() {
        return typeVisa;
    }

    public float getVisa() {
        return visa;
    }

    public void setChange(float change) {
        this.change = change;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setEfectivo(float efectivo) {
        this.efectivo = efectivo;
    }

    public void setGlobalDiscount(float globalDiscount) {
        this.globalDiscount = globalDiscount;
    }

    public void setMasterCard(float masterCard) {
        this.masterCard = masterCard;
    }

    public void setNtcDocumentId(String ntcDocumentId) {
        this.ntcDocumentId = ntcDocumentId;
    }

    public void setOthersAmount(float othersAmount) {
        this.othersAmount = othersAmount;
    }

    public void setSubtotal(float subtotal) {
        this.subtotal = subtotal;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setTypeCash(int typeCash) {
        this.typeCash = typeCash;
    }

    public void setTypeDocument(int typeDocument) {
        this.typeDocument = typeDocument;
    }

    public void setTypeVisa(int typeVisa) {
        this.typeVisa = typeVisa;
    }

    public void setVisa(float visa) {
        this.visa = visa;
    }
}
