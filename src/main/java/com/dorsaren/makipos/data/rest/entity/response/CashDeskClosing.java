/*
 * Read view of a cash-desk closing record: ids, amounts, open and close times, currency and user,
 * plus nested Cash, Employee, Terminal and CashRegisterInformation objects. Gson matches JSON keys
 * to field names, except where @SerializedName renames one. Only the start and end amounts have
 * setters, so they are the values callers can adjust after parsing.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class CashDeskClosing {

    private Cash cash;
    private int cashId;
    private CashRegisterInformation cashRegisterInformation;
    /**
     * closedAt is a Date, so the parser must convert the incoming value, while dateOpened stays a
     * raw string.
     */
    private Date closedAt;
    private String currency;
    private String dateOpened;
    private Employee employee;
    /**
     * Boxed Floats stay null when absent, unlike the int ids, which read 0.
     */
    private Float endAmount;
    private int id;
    private String nameUser;
    private Float startAmount;
    private Terminal terminal;
    /**
     * Held as text rather than a number, so convert it before doing arithmetic.
     */
    private String totalSales;

    public Cash getCash() { return cash; }

    public int getCashId() { return cashId; }

    public CashRegisterInformation getCashRegisterInformation() { return cashRegisterInformation; }

    public Date getClosedAt() { return closedAt;}

    public String getCurrency() { return currency; }

    public String getDateOpened() { return dateOpened; }

    public Employee getEmployee() { return employee; }

    public Float getEndAmount() { return endAmount; }

    public int getId() { return id; }

    public String getNameUser() { return nameUser;  }

    public Float getStartAmount() { return startAmount; }

    public Terminal getTerminal() { return terminal; }

    public String getTotalSales() { return totalSales; }


    public void setEndAmount(Float endAmount) {
        this.endAmount = endAmount;
    }

    public void setStartAmount(Float startAmount) {
        this.startAmount = startAmount;
    }


    public static class Employee {

        /**
         * The JSON key "fullname" fills fullName.
         */
        @SerializedName("fullname")
        private String fullName;

        public String getFullName() { return fullName; }
    }

    public static class Cash {

        private String name;
        /**
         * Subsidiary is not nested here; it resolves to the same package-level type that
         * EmployeeResponse uses.
         */
        private Subsidiary subsidiary;

        public String getName() { return name; }

        public Subsidiary getSubsidiary() { return subsidiary; }
    }

    public static class Terminal {
        private String name;
        private String warWarehousesName;

        public String getName() { return name;  }

        public String getWarWarehousesName() { return warWarehousesName; }
    }


    public static class CashRegisterInformation {

        /**
         * Primitive float, so a missing value reads as 0.0.
         */
        private float cashAmountKept;

        public float getCashAmountKept() { return cashAmountKept; }
    }

}
