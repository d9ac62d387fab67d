/*
 * Dashboard figures that extend SummaryReport with a cash desk closing, counts of incomes and
 * expenses, and four transaction lists, each paired with a stored total. No setters exist, so this
 * class only reads its values. Only getTransactionBankExpense replaces a null list with an empty
 * one; the other list getters can return null.
 */
package com.dorsaren.makipos.data.entity;

import com.dorsaren.makipos.data.rest.entity.response.CashDeskClosing;

import java.util.ArrayList;
import java.util.List;

public class DashboardReport extends SummaryReport {

    private int countExpense;
    private int countIncome;
    private CashDeskClosing cashDeskClosing;
    private List<Detail> transaction;
    private List<Detail> transactionExpense;
    private List<Detail> transactionBank;
    private List<Detail> transactionBankExpense;
    /**
     * Totals are stored as given, not summed from the lists, so nothing here keeps them equal to
     * the list contents.
     */
    private float transactionBankExpenseTotal;
    private float transactionBankTotal;
    private float transactionExpenseTotal;
    private float transactionTotal;

    public CashDeskClosing getCashDeskClosing() {
        return cashDeskClosing;
    }

    public int getCountExpense() {
        return countExpense;
    }

    public int getCountIncome() {
        return countIncome;
    }

    public List<Detail> getTransaction() {
        return transaction;
    }

    public List<Detail> getTransactionBank() {
        return transactionBank;
    }

    public List<Detail> getTransactionBankExpense() {
        // When the field is null, each call returns a new empty list, so items added to it never
        // reach the report.
        return transactionBankExpense == null ? new ArrayList<>() : transactionBankExpense;
    }

    public float getTransactionBankExpenseTotal() {
        return transactionBankExpenseTotal;
    }

    public float getTransactionBankTotal() {
        return transactionBankTotal;
    }

    public List<Detail> getTransactionExpense() {
        return transactionExpense;
    }

    public float getTransactionExpenseTotal() {
        return transactionExpenseTotal;
    }

    public float getTransactionTotal() {
        return transactionTotal;
    }

    /**
     * One transaction row, which adds movement type, code, form flag and a movement count to the
     * inherited report detail.
     */
    public static class Detail extends SummaryReport.DetailReport {

        private int id;
        private String typeMovementName;
        private int flagForm;
        private String code;
        private int typeMovement;
        private int typeMovementCount;

        public String getCode() {
            return code;
        }

        public int getFlagForm() {
            return flagForm;
        }

        public int getId() {
            return id;
        }

        public int getTypeMovement() {
            return typeMovement;
        }

        public int getTypeMovementCount() {
            return typeMovementCount;
        }

        public String getTypeMovementName() {
            return typeMovementName;
        }

        /**
         * Returns the same int as getFlagForm despite its boolean-style name.
         */
        public int isFlagForm() {
            return flagForm;
        }
    }
}
