/*
 * Carries one expense as a Serializable bean with a no-arg constructor: amount, name, description,
 * date string, image URL, a flag and a type id. The expensesId accessors are aliases that forward
 * to the purTypeExpenseId accessors, so both names read and write one stored value.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import java.io.Serializable;

public class ExpensesRaw implements Serializable {
    private float amount;
    private String description;
    /**
     * Kept as a raw string; no date format is parsed or checked here.
     */
    private String expenseDate;
    private boolean flagEnum;
    private String name;
    private int purTypeExpenseId;
    private String urlImage;

    public ExpensesRaw() {
    }

    public float getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getExpenseDate() {
        return expenseDate;
    }

    /**
     * Delegates to getPurTypeExpenseId; for example, after setExpensesId(7), both getExpensesId
     * and getPurTypeExpenseId return 7.
     */
    public int getExpensesId() {
        return getPurTypeExpenseId();
    }

    public String getName() {
        return name;
    }

    public int getPurTypeExpenseId() {
        return purTypeExpenseId;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public boolean isFlagEnum() {
        return flagEnum;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpenseDate(String expenseDate) {
        this.expenseDate = expenseDate;
    }

    public void setExpensesId(int expensesId) {
        setPurTypeExpenseId(expensesId);
    }

    public void setFlagEnum(boolean flagEnum) {
        this.flagEnum = flagEnum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPurTypeExpenseId(int ordExpensesId) {
        this.purTypeExpenseId = ordExpensesId;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }
}
