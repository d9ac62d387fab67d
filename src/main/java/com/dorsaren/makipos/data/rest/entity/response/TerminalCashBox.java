/*
 * Describes a terminal with its name, a cash id, a nested CashBox and a CashDeskClosing, all
 * readable through getters only.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class TerminalCashBox {


    private CashBox cash;
    private CashDeskClosing cashDeskClosing;
    private int cashId;
    private String name;
    /**
     * Gson reads the JSON key "id" into terminalId, so the JSON name and the Java name differ
     * here.
     */
    @SerializedName("id")
    private int terminalId;

    public CashBox getCash() {
        return cash;
    }

    public CashDeskClosing getCashDeskClosing() {
        return cashDeskClosing;
    }

    public int getCashId() {
        return cashId;
    }

    public String getName() {
        return name;
    }

    public int getTerminalId() {
        return terminalId;
    }

    public static class CashBox {
        /**
         * Maps string keys to Float amounts. A missing key makes get return null, and the map
         * stays null if it is never filled.
         */
        private Map<String, Float> balance;
        private String code;
        private String description;
        private int id;
        private String name;

        public Map<String, Float> getBalance() {
            return balance;
        }

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
