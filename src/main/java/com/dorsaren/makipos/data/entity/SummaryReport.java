/*
 * Holds summary totals (income, expense, total amount, balance, otherEmployeesBalance and
 * lastBalance) and a tree of DetailReport rows, where each row can hold its own child rows.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SummaryReport implements Serializable {
    /**
     * No setters exist for these totals or for the detail list, so they can only be filled by code
     * that writes fields directly, such as reflection.
     */
    private float totalIncome, totalExpense, totalAmount, balance, otherEmployeesBalance, lastBalance;
    private List<DetailReport> detail;

    public float getBalance() {
        return balance;
    }

    public List<DetailReport> getDetail() {
        // A null list yields a fresh empty ArrayList that is not stored, so items added to it are
        // lost. The same holds in DetailReport.getDetail.
        return detail == null ? new ArrayList<>() : detail;
    }

    public float getLastBalance() {
        return lastBalance;
    }

    public float getOtherEmployeesBalance() {
        return otherEmployeesBalance;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public float getTotalExpense() {
        return totalExpense;
    }

    public float getTotalIncome() {
        return totalIncome;
    }

    public static class DetailReport implements Serializable {
        private String name;
        private float amount;
        private List<DetailReport> detail;

        public float getAmount() {
            return amount;
        }

        public List<DetailReport> getDetail() {
            return detail == null ? new ArrayList<>() : detail;
        }

        public String getName() {
            return name;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
