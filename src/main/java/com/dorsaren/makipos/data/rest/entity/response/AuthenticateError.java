/*
 * Models an error body with a numeric code, a message and nested device details. InfoData holds a
 * device code, device name, last-access string, lock flag and a nested InfoDevice. InfoDevice
 * carries the brand, model, name, client IP and system version. Every level is a getter and setter
 * bean marked Serializable, so the whole tree can travel as one serializable object.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import java.io.Serializable;

public class AuthenticateError implements Serializable {

    /**
     * Primitive, so it reads 0 when never set.
     */
    private int code;
    private String message;
    /**
     * Null when no device details were supplied; check it before calling its getters.
     */
    private InfoData infoData;

    public int getCode() {
        return code;
    }

    public InfoData getInfoData() {
        return infoData;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setInfoData(InfoData infoData) {
        this.infoData = infoData;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Serializing an AuthenticateError whose infoData is filled needs this class and InfoDevice to
     * be Serializable, because Java serialization walks every non-transient field.
     */
    public static class InfoData implements Serializable {

        private String codeDevice;

        /**
         * Kept as raw text; no parsing or format check happens here.
         */
        private String dateLastAccess;

        private String deviceName;

        /**
         * Primitive int, so a missing value reads as 0.
         */
        private int flagLock;

        private InfoDevice infoDevice;

        public String getCodeDevice() {
            return codeDevice;
        }

        public String getDateLastAccess() {
            return dateLastAccess;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public int getFlagLock() {
            return flagLock;
        }

        public InfoDevice getInfoDevice() {
            return infoDevice;
        }

        public void setCodeDevice(String codeDevice) {
            this.codeDevice = codeDevice;
        }

        public void setDateLastAccess(String dateLastAccess) {
            this.dateLastAccess = dateLastAccess;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setFlagLock(int flagLock) {
            this.flagLock = flagLock;
        }

        public void setInfoDevice(InfoDevice infoDevice) {
            this.infoDevice = infoDevice;
        }
    }

    public static class InfoDevice implements Serializable {

        private String brand;

        /**
         * The field name is the property key that reflective mappers match, so renaming it changes
         * the expected key.
         */
        private String clienteIp;

        private String device;

        private String model;

        private String name;

        /**
         * Primitive int; a missing value reads as 0.
         */
        private int systemVersion;

        public String getBrand() {
            return brand;
        }

        public String getClienteIp() {
            return clienteIp;
        }

        public String getDevice() {
            return device;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public int getSystemVersion() {
            return systemVersion;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setClienteIp(String clienteIp) {
            this.clienteIp = clienteIp;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSystemVersion(int systemVersion) {
            this.systemVersion = systemVersion;
        }
    }
}
