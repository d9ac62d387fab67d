/*
 * Holds company-wide configuration that the app reads through getters. Most values are plain
 * fields with matching setters. The two Boolean flags are turned into a primitive false when they
 * are absent, and the distance mode is fixed rather than stored. restaurantFlow and whiteLogo have
 * no setter here, so this class only reads them.
 */
package com.dorsaren.makipos.data.entity;

import java.util.ArrayList;

public class CompanySetting {

    /**
     * Final and set to 0 in its declaration, so getFlagDistanceMode returns 0 for every instance.
     */
    private final int flagDistanceMode = 0;
    private boolean mpos;
    /**
     * Boxed so that a missing value can stay null; isFlagGrouper turns null into false.
     */
    private Boolean flagGrouper;
    /**
     * Boxed and nullable like flagGrouper; getRestaurantFlow maps null to false.
     */
    private Boolean restaurantFlow;
    private boolean stockNegative;
    private String whiteLogo;
    private int typePriceShown;
    private boolean flagCategoryPrice;
    private ArrayList<Integer> typeProductsCreationPermission;
    private int digitCorrelativeSale;
    private boolean assignEmployee;

    public int getDigitCorrelativeSale() {
        return digitCorrelativeSale;
    }

    public int getFlagDistanceMode() {
        return flagDistanceMode;
    }

    /**
     * Returns DRIVING for every instance, without looking at flagDistanceMode or any other field.
     */
    public DistanceMode getDistanceMode() {
        return DistanceMode.DRIVING;
    }

    /**
     * Guards the unboxing, so a null field yields false instead of a NullPointerException.
     */
    public boolean getRestaurantFlow() {
        return restaurantFlow != null ? restaurantFlow : false;
    }

    public int getTypePriceShown() {
        return typePriceShown;
    }

    /**
     * Returns the stored list itself, so changes made by callers change this setting; it is null
     * until the setter runs.
     */
    public ArrayList<Integer> getTypeProductsCreationPermission() {
        return typeProductsCreationPermission;
    }

    public String getWhiteLogo() {
        return whiteLogo;
    }

    public boolean isAssignEmployee() {
        return assignEmployee;
    }

    public boolean isFlagCategoryPrice() {
        return flagCategoryPrice;
    }

    public boolean isFlagGrouper() {
        return flagGrouper == null ? false : flagGrouper;
    }

    public boolean isMpos() {
        return mpos;
    }

    public boolean isStockNegative() {
        return stockNegative;
    }

    public void setAssignEmployee(boolean assignEmployee) {
        this.assignEmployee = assignEmployee;
    }

    public void setDigitCorrelativeSale(int digitCorrelativeSale) {
        this.digitCorrelativeSale = digitCorrelativeSale;
    }

    public void setFlagCategoryPrice(boolean flagCategoryPrice) {
        this.flagCategoryPrice = flagCategoryPrice;
    }

    public void setFlagGrouper(Boolean flagGrouper) {
        this.flagGrouper = flagGrouper;
    }

    public void setMpos(boolean mpos) {
        this.mpos = mpos;
    }

    public void setStockNegative(boolean stockNegative) {
        this.stockNegative = stockNegative;
    }

    public void setTypePriceShown(int typePriceShown) {
        this.typePriceShown = typePriceShown;
    }

    public void setTypeProductsCreationPermission(ArrayList<Integer> typeProductsCreationPermission) {
        this.typeProductsCreationPermission = typeProductsCreationPermission;
    }
}
