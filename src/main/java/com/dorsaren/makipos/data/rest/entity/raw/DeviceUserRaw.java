/*
 * Describes a user's device registration with an app code, a token and two ids; the two
 * constructors differ in whether they record a device code and build a device name from
 * android.os.Build.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import android.os.Build;

public class DeviceUserRaw {
    private String codeApp;
    private String codeDevice;
    private String name;
    private String token;
    private Integer typeEntityId;
    private Integer userId;
    /**
     * Leaves codeDevice and name null; use the other constructor or the setters to fill them.
     */
    public DeviceUserRaw(Integer userId, Integer typeEntityId, String codeApp, String token) {
        this.userId = userId;
        this.typeEntityId = typeEntityId;
        this.codeApp = codeApp;
        this.token = token;
    }

    public DeviceUserRaw(Integer userId, Integer typeEntityId, String codeDevice, String codeApp, String token) {
        // Joins three Build fields with hyphens; a device whose DEVICE, MODEL and BRAND read x, y
        // and z gets the name x-y-z.
        this.name = Build.DEVICE+"-"+Build.MODEL+"-"+Build.BRAND;
        this.userId = userId;
        this.typeEntityId = typeEntityId;
        this.codeDevice = codeDevice;
        this.codeApp = codeApp;
        this.token = token;
    }

    public String getCodeApp() {
        return codeApp;
    }

    public String getCodeDevice() {
        return codeDevice;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }

    public Integer getTypeEntityId() {
        return typeEntityId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setCodeApp(String codeApp) {
        this.codeApp = codeApp;
    }

    public void setCodeDevice(String codeDevice) {
        this.codeDevice = codeDevice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTypeEntityId(Integer typeEntityId) {
        this.typeEntityId = typeEntityId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
