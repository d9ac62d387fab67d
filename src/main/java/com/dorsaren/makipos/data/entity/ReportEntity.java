/*
 * Models a report made of a total amount, symbol and currency strings, two Amount summaries for
 * amounts and taxes, and three breakdown lists: by payment type, by type and by category. The
 * breakdown rows share a small hierarchy. Detail holds an id, a name and a total, Data adds a
 * percentage, Category adds nothing, and Type adds amount, taxes and a code. Each TypePayment
 * carries its own list of Detail rows. Unlike the other entities here, none of these classes
 * implements Serializable.
 */
package com.dorsaren.makipos.data.entity;

import java.util.ArrayList;
import java.util.List;

public class ReportEntity {
    /**
     * The three lists start empty, so their getters return non-null lists until a setter replaces
     * them, possibly with null. The raw ArrayList here compiles with an unchecked warning.
     */
    private List<TypePayment> typePayment = new ArrayList();
    private List<Type> type = new ArrayList<>();
    private List<Category> category = new ArrayList<>();
    private float totalAmount;
    /**
     * Both Amount summaries have no default and stay null until they are set.
     */
    private Amount amounts, taxes;
    private String symbol, currency;

    /**
     * amount, returns and net are stored independently; nothing here computes net from the other
     * two, so callers must supply all three.
     */
    public static class Amount {
        private float amount, returns, net;
        private String name;

        public float getAmount() {
            return amount;
        }

        public String getName() {
            return name;
        }

        public float getNet() {
            return net;
        }

        public float getReturns() {
            return returns;
        }

        public void setAmount(float val) {
            this.amount = val;
        }

        public void setName(String val) {
            this.name = val;
        }

        public void setNet(float val) {
            this.net = val;
        }

        public void setReturns(float val) {
            this.returns = val;
        }
    }

    public static class Detail {
        private int id;
        private float totalAmount;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public float getTotalAmount() {
            return totalAmount;
        }

        public void setId(int val) {
            this.id = val;
        }

        public void setName(String val) {
            this.name = val;
        }

        public void setTotalAmount(float val) {
            this.totalAmount = val;
        }
    }

    /**
     * Data extends Detail, so a Category or Type row exposes id, name and totalAmount through
     * inherited accessors, plus its own percentage.
     */
    public static class Data extends Detail {
        private float percentage;

        public float getPercentage() {
            return percentage;
        }

        public void setPercentage(float val) {
            this.percentage = val;
        }
    }

    /**
     * Adds no fields, so a Category holds exactly what Data holds.
     */
    public static class Category extends Data {
    }

    /**
     * Inside ReportEntity the simple name Type means this nested class, so java.lang.reflect.Type
     * would need its full name here. Its own amount and taxes sit beside the inherited
     * totalAmount, and this class does not relate them.
     */
    public static class Type extends Data {
        private float amount, taxes;
        private String code;

        public float getAmount() {
            return amount;
        }

        public String getCode() {
            return code;
        }

        public float getTaxes() {
            return taxes;
        }

        public void setAmount(float val) {
            this.amount = val;
        }

        public void setCode(String val) {
            this.code = val;
        }

        public void setTaxes(float val) {
            this.taxes = val;
        }
    }

    public static class TypePayment {
        private float amount;
        private int id;
        /**
         * typePaymentId is a String while id is an int; both are stored, and neither is derived
         * from the other.
         */
        private String name, typePaymentId;
        /**
         * Starts empty; getDetails returns this same list, so rows added through it stay on this
         * TypePayment.
         */
        private List<Detail> details = new ArrayList<>();

        public float getAmount() {
            return amount;
        }

        public List<Detail> getDetails() {
            return details;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTypePaymentId() {
            return typePaymentId;
        }

        public void setAmount(float val) {
            this.amount = val;
        }

        public void setDetails(List<Detail> val) {
            this.details = val;
        }

        public void setId(int val) {
            this.id = val;
        }

        public void setName(String val) {
            this.name = val;
        }

        public void setTypePaymentId(String val) {
            this.typePaymentId = val;
        }
    }

    public Amount getAmounts() {
        return amounts;
    }

    public List<Category> getCategory() {
        return category;
    }

    public String getCurrency() {
        return currency;
    }

    public String getSymbol() {
        return symbol;
    }

    public Amount getTaxes() {
        return taxes;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public List<Type> getType() {
        return type;
    }

    public List<TypePayment> getTypePayment() {
        return typePayment;
    }

    public void setAmounts(Amount val) {
        this.amounts = val;
    }

    public void setCategory(List<Category> val) {
        this.category = val;
    }

    public void setCurrency(String val) {
        this.currency = val;
    }

    public void setSymbol(String val) {
        this.symbol = val;
    }

    public void setTaxes(Amount val) {
        this.taxes = val;
    }

    public void setTotalAmount(float val) {
        this.totalAmount = val;
    }

    public void setType(List<Type> val) {
        this.type = val;
    }

    public void setTypePayment(List<TypePayment> val) {
        this.typePayment = val;
    }
}
