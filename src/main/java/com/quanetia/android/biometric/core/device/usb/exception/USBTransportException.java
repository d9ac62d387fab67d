/*
 * Factory methods build USB transport failures, each pairing a fixed English message with an error
 * code. Most use fixed codes from -1 to -8, in the order init, open invalid, open failed, buffer
 * length, invalid device, control, read and write. The control, read and write factories also
 * attach the device's own error code. The close and free factories instead use the library's code
 * as the error code itself.
 */
package com.quanetia.android.biometric.core.device.usb.exception;

import com.quanetia.android.biometric.core.exception.BiometricTransportException;

/**
 * 描述 USB传输异常
 */
public class USBTransportException extends BiometricTransportException {

    // 尝试打开无效的USB设备
    private static final String OPEN_INVALID_USB_DEVICE = "Try to open a invalid USB device";

    // 打开USB设备失败
    private static final String OPEN_DEVICE_FAILED = "Open USB device failed";

    // 控制无效的USB设备
    private static final String CONTROL_INVALID_USB_DEVICE = "Control invalid USB device";

    // 读取USB设备失败
    private static final String READ_USB_DEVICE_FAILED = "Read USB device failed";

    // 无效的Buffer长度
    private static final String INVALID_BUFFER_LENGTH = "Invalid buffer length, buffer length is less than specified length";

    // 控制USB设备失败
    private static final String CONTROL_USB_DEVICE_FAILED = "Control USB device failed";

    // 写USB设备失败
    private static final String WRITE_USB_DEVICE_FAILED = "Write USB device failed";

    // 初始化USB设备失败
    private static final String INIT_USB_DEVICE_FAILED = "Initialize USB device failed";

    // 释放USB设备失败
    private static final String FREE_USB_DEVICE_FAILED = "Free USB device failed";

    // 关闭USB设备失败
    private static final String CLOSE_USB_DEVICE_FAILED = "Close USB device failed";

    /**
     * 构造USB设备传输异常
     */
    public USBTransportException(String sdkErrorMsg, int errorCode) {
        super(sdkErrorMsg, errorCode);
    }

    /**
     * 构造USB设备传输异常
     */
    public USBTransportException(String sdkErrorMsg, int errorCode, int libraryErrorCode) {
        super(sdkErrorMsg, errorCode, libraryErrorCode);
    }

    /**
     * 创建关闭USB设备异常
     */
    public static USBTransportException closeUSBTransportException(int libraryErrorCode) {
        // The library code is passed as errorCode, so it takes the place of the SDK code and no
        // separate library code is set.
        return new USBTransportException(CLOSE_USB_DEVICE_FAILED, libraryErrorCode);
    }

    /**
     * 控制USB设备失败
     */
    public static USBTransportException controlUSBDeviceFailed(int deviceErrorCode) {
        // This uses SDK code -6, with the device's own code kept separately.
        return new USBTransportException(CONTROL_USB_DEVICE_FAILED, -6, deviceErrorCode);
    }

    /**
     * As with closeUSBTransportException, the library's code becomes the error code itself.
     */
    public static USBTransportException freeUSBDeviceFailed(int libraryErrorCode) {
        return new USBTransportException(FREE_USB_DEVICE_FAILED, libraryErrorCode);
    }

    /**
     * 创建初始化USB设备失败异常
     */
    public static USBTransportException initUSBDeviceFailed() {
        return new USBTransportException(INIT_USB_DEVICE_FAILED, -1);
    }

    /**
     * Code -4 is for a buffer shorter than the requested transfer length.
     */
    public static USBTransportException invalidBufferLength() {
        return new USBTransportException(INVALID_BUFFER_LENGTH, -4);
    }

    /**
     * 创建尝试打开无效USB设备的异常
     */
    public static USBTransportException openInvaliedUSBDevice() {
        return new USBTransportException(OPEN_INVALID_USB_DEVICE, -2);
    }

    /**
     * Code -3 is distinct from -2, which covers opening an invalid device.
     */
    public static USBTransportException openUSBDeviceFailed() {
        return new USBTransportException(OPEN_DEVICE_FAILED, -3);
    }

    /**
     * Code -5 covers operating on an invalid device, as the message says.
     */
    public static USBTransportException operateInvalidUSBDevice() {
        return new USBTransportException(CONTROL_INVALID_USB_DEVICE, -5);
    }

    /**
     * This uses SDK code -7 and keeps the device's failure code for diagnosis.
     */
    public static USBTransportException readUSBDeviceFailed(int deviceErrorCode) {
        return new USBTransportException(READ_USB_DEVICE_FAILED, -7, deviceErrorCode);
    }

    /**
     * This uses SDK code -8 and keeps the device's failure code for diagnosis.
     */
    public static USBTransportException writeUSBDeviceFailed(int deviceErrorCode) {
        return new USBTransportException(WRITE_USB_DEVICE_FAILED, -8, deviceErrorCode);
    }
}
