/*
 * Holds one terminal record from a REST response. Gson binds the JSON keys "name",
 * "sessionStatusId" and "warWarehousesName" onto differently named fields, and an optional nested
 * Device carries the device's code, entry date and user name. The outer getters for those three
 * values delegate to the Device and return null when none is attached, so callers need not
 * null-check it. Both classes implement Serializable; Device must, since a TerminalSummary holding
 * one would otherwise fail Java serialization.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TerminalSummary implements Serializable {
    /**
     * Known values of sessionStatusId. Any other number matches neither, including the int default
     * 0 when the key is absent.
     */
    public static final int SESSION_STATUS_AVAILABLE = 1;
    public static final int SESSION_STATUS_UNAVAILABLE = 2;

    /**
     * Stays null unless it is set or present in the JSON, and then getCodeDevice, getInDate and
     * getUserName return null.
     */
    private Device device = null;
    private int id;
    @SerializedName("name")
    private String terminalName;
    @SerializedName("sessionStatusId")
    private int sessionStatusId;
    /**
     * Filled from "warWarehousesName". It is separate from Device.warehouseName, which no outer
     * getter reads.
     */
    @SerializedName("warWarehousesName")
    private String warehouseName = null;
    /**
     * Has no annotation, so Gson's default naming reads it from the JSON key "printCode".
     */
    private String printCode;

    public String getCodeDevice() {
        return device == null ? null : device.getCodeDevice();
    }

    public Device getDevice() {
        return device;
    }

    public int getId() {
        return id;
    }

    public String getInDate() {
        return device == null ? null : device.getInDate();
    }

    public String getPrintCode() {
        return printCode;
    }

    public int getSessionStatusId() {
        return sessionStatusId;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public String getUserName() {
        return device == null ? null : device.getUserName();
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrintCode(String printCode) {
        this.printCode = printCode;
    }

    public void setSessionStatusId(int sessionStatusId) {
        this.sessionStatusId = sessionStatusId;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * Device data nested under the terminal. Its id and licence are reachable only through
     * getDevice.
     */
    public static class Device implements Serializable {
        private String codeDevice;
        private int id;
        private String inDate;
        private String licence;
        private String userName;
        private String warehouseName;

        public String getCodeDevice() {
            return codeDevice;
        }

        public int getId() {
            return id;
        }

        public String getInDate() {
            return inDate;
        }

        public String getLicence() {
            return licence;
        }

        public String getUserName() {
            return userName;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setCodeDevice(String codeDevice) {
            this.codeDevice = codeDevice;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInDate(String inDate) {
            this.inDate = inDate;
        }

        public void setLicence(String licence) {
            this.licence = licence;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }
    }
}
