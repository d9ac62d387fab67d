/*
 * Bundles a login request: email, password, device token, app and device codes, plus a snapshot of
 * the running device taken from android.os.Build. The snapshot is created with each LoginRaw and
 * cannot be replaced, so it describes the device where the object was built. Both classes are
 * Serializable, so the whole object, including the nested DeviceInfo, can be serialized.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import android.os.Build;

import java.io.Serializable;

public class LoginRaw implements Serializable {

    private String codeApp;
    private String codeDevice;
    /**
     * Final and created at field initialisation, before the constructor body runs; there is no
     * setter for it.
     */
    private final DeviceInfo deviceInfo = new DeviceInfo();
    private String email;
    private String password;
    private String tokenDevice;

    public static class DeviceInfo implements Serializable{

        private final String brand;
        private final String device;
        private final String model;
        private final int systemVersion;

        /**
         * Reads SDK_INT, BRAND, DEVICE and MODEL once; the fields are final, so they do not
         * refresh later.
         */
        public DeviceInfo() {
            systemVersion = Build.VERSION.SDK_INT;
            brand = Build.BRAND;
            device = Build.DEVICE;
            model = Build.MODEL;
        }

        public String getBrand() {
            return brand;
        }

        public String getDevice() {
            return device;
        }

        public String getModel() {
            return model;
        }

        public int getSystemVersion() {
            return systemVersion;
        }
    }

    /**
     * This is the only constructor, so every instance needs all five strings up front, and none of
     * them is checked for null.
     */
    public LoginRaw(String email, String password, String tokenDevice, String codeApp, String codeDevice) {
        this.email = email;
        this.password = password;
        this.tokenDevice = tokenDevice;
        this.codeApp = codeApp;
        this.codeDevice = codeDevice;
    }

    public String getCodeApp() {
        return codeApp;
    }

    public String getCodeDevice() {
        return codeDevice;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getTokenDevice() {
        return tokenDevice;
    }

    public void setCodeApp(String codeApp) {
        this.codeApp = codeApp;
    }

    public void setCodeDevice(String codeDevice) {
        this.codeDevice = codeDevice;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTokenDevice(String tokenDevice) {
        this.tokenDevice = tokenDevice;
    }

}
