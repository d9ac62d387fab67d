/*
 * Groups four lists of integer ids into one serializable object; each list starts empty and can be
 * read or replaced as a whole.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransactionSaleRaw implements Serializable
{

    /**
     * Each list is created empty, so its getter returns an empty list rather than null unless a
     * setter has stored null.
     */
    private List<Integer> typePaymentIds = new ArrayList<>();
    private List<Integer> moduleIds = new ArrayList<>();
    private List<Integer> typeTransactionBankIds = new ArrayList<>();

    private List<Integer> bankAccountIds = new ArrayList<>();

    /**
     * Getters hand out the held list itself, so ids added through the returned list change this
     * object.
     */
    public List<Integer> getBankAccountIds() {
        return bankAccountIds;
    }

    public List<Integer> getModuleIds() {
        return moduleIds;
    }

    public List<Integer> getTypePaymentIds() {
        return typePaymentIds;
    }

    public List<Integer> getTypeTransactionBankIds() {
        return typeTransactionBankIds;
    }

    /**
     * Setters store the caller's reference without copying, so later changes to that list show up
     * here.
     */
    public void setBankAccountIds(List<Integer> bankAccountIds) {
        this.bankAccountIds = bankAccountIds;
    }

    public void setModuleIds(List<Integer> moduleIds) {
        this.moduleIds = moduleIds;
    }

    public void setTypePaymentIds(List<Integer> typePaymentIds) {
        this.typePaymentIds = typePaymentIds;
    }

    public void setTypeTransactionBankIds(List<Integer> typeTransactionBankIds) {
        this.typeTransactionBankIds = typeTransactionBankIds;
    }
}
