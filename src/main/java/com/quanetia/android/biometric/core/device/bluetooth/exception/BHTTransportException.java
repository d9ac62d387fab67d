/*
 * Factory methods build Bluetooth transport exceptions, each pairing a message with a fixed
 * negative code passed to BiometricTransportException: -1 init failed, -2 invalid params, -4 open
 * failed, -5 unsupported method, -6 not opened, -7 read failed, -8 write failed. Overloads that
 * take a String keep the same code but use the caller's text in place of the built-in message.
 */
package com.quanetia.android.biometric.core.device.bluetooth.exception;

import com.quanetia.android.biometric.core.exception.BiometricTransportException;

public class BHTTransportException extends BiometricTransportException {
    private static final String DEVICE_NOT_OPENED = "Device was not opened";
    private static final String INIT_BHT_DEVICE_FAILED = "Initialize bluetooth device failed";
    private static final String INVALID_BHT_DEVICE_PARAMS = "Invalid bluetooth device params";
    private static final String METHOD_NOT_SUPPORT = "Method was not supported";
    private static final String OPEN_BHT_DEVICE_FAIL = "Open bluetooth device failed";
    private static final String READ_FAILED = "Read buffer failed";
    private static final String WRITE_FAILED = "Write buffer failed";

    public static BHTTransportException deviceNotOpened() {
        return new BHTTransportException(DEVICE_NOT_OPENED, -6);
    }

    public static BHTTransportException initBHTDeviceFailed() {
        return new BHTTransportException(INIT_BHT_DEVICE_FAILED, -1);
    }

    public static BHTTransportException invalidBHTDeviceParams() {
        return new BHTTransportException(INVALID_BHT_DEVICE_PARAMS, -2);
    }

    public static BHTTransportException methodNotSupport() {
        return new BHTTransportException(METHOD_NOT_SUPPORT, -5);
    }

    public static BHTTransportException openBHTDeviceFailed() {
        return new BHTTransportException(OPEN_BHT_DEVICE_FAIL, -4);
    }

    /**
     * Same code -4 as the no-argument form; only the message changes to the caller's text.
     */
    public static BHTTransportException openBHTDeviceFailed(String str) {
        return new BHTTransportException(str, -4);
    }

    /**
     * Goes through the three-argument constructor, forwarding i unchanged as the third value
     * alongside code -4.
     */
    public static BHTTransportException openBHTDeviceFailed(String str, int i) {
        return new BHTTransportException(str, -4, i);
    }

    public static BHTTransportException readFailed() {
        return new BHTTransportException(READ_FAILED, -7);
    }

    /**
     * Keeps code -7 with the caller's text as the message; writeFailed(String) below does the same
     * with -8.
     */
    public static BHTTransportException readFailed(String str) {
        return new BHTTransportException(str, -7);
    }

    public static BHTTransportException writeFailed() {
        return new BHTTransportException(WRITE_FAILED, -8);
    }

    public static BHTTransportException writeFailed(String str) {
        return new BHTTransportException(str, -8);
    }

    public BHTTransportException(String str, int i) {
        super(str, i);
    }

    public BHTTransportException(String str, int i, int i2) {
        super(str, i, i2);
    }
}
