/*
 * Wraps a single device token string, set through either the one-argument constructor or the
 * setter.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

public class TokenDeviceRaw{


    private String tokenDevice;

    /**
     * The no-argument constructor leaves the token null.
     */
    public TokenDeviceRaw() {

    }

    public String getTokenDevice() {
        return tokenDevice;
    }

    public void setTokenDevice(String tokenDevice) {
        this.tokenDevice = tokenDevice;
    }

    public TokenDeviceRaw(String tokenDevice) {

        this.tokenDevice = tokenDevice;
    }
}
