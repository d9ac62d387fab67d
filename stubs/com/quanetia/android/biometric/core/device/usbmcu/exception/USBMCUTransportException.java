// Stand-in for the fingerprint SDK's USBMCUTransportException, which its copy in src/main/java lacks.
package com.quanetia.android.biometric.core.device.usbmcu.exception;

import com.quanetia.android.biometric.core.exception.BiometricTransportException;

/**
 * Raised for USB MCU transport failures; each factory pairs a fixed message with the same code as
 * the other USB transports (-1 to -8).
 */
public class USBMCUTransportException extends BiometricTransportException {
    private final static String CLOSE_USB_DEVICE_FAILED = "Close USB device failed";
    private final static String CONTROL_INVALID_USB_DEVICE = "Control invalid USB device";
    private final static String CONTROL_USB_DEVICE_FAILED = "Control USB device failed";
    private final static String FREE_USB_DEVICE_FAILED = "Free USB device failed";
    private final static String INIT_USB_DEVICE_FAILED = "Initialize USB device failed";
    private final static String INVALID_BUFFER_LENGTH = "Invalid buffer length, buffer length is less than specified length";
    private final static String OPEN_DEVICE_FAILED = "Open USB device failed";
    private final static String OPEN_INVALID_USB_DEVICE = "Try to open a invalid USB device";
    private final static String WRITE_USB_DEVICE_FAILED = "Write USB device failed";

    public USBMCUTransportException(String errorMsg, int errorCode) {
        super(errorMsg, errorCode);
    }

    public USBMCUTransportException(String errorMsg, int errorCode, int errorNo) {
        super(errorMsg, errorCode, errorNo);
    }

    // The native code becomes errorCode itself, as for free.
    public static USBMCUTransportException closeUSBTransportException(int nativeErrorCode) {
        return new USBMCUTransportException(CLOSE_USB_DEVICE_FAILED, nativeErrorCode);
    }

    public static USBMCUTransportException controlUSBDeviceFailed(int nativeErrorCode) {
        return new USBMCUTransportException(CONTROL_USB_DEVICE_FAILED, -6, nativeErrorCode);
    }

    public static USBMCUTransportException freeUSBDeviceFailed(int nativeErrorCode) {
        return new USBMCUTransportException(FREE_USB_DEVICE_FAILED, nativeErrorCode);
    }

    public static USBMCUTransportException initUSBDeviceFailed() {
        return new USBMCUTransportException(INIT_USB_DEVICE_FAILED, -1);
    }

    public static USBMCUTransportException invalidBufferLength() {
        return new USBMCUTransportException(INVALID_BUFFER_LENGTH, -4);
    }

    public static USBMCUTransportException openInvaliedUSBDevice() {
        return new USBMCUTransportException(OPEN_INVALID_USB_DEVICE, -2);
    }

    public static USBMCUTransportException openUSBDeviceFailed() {
        return new USBMCUTransportException(OPEN_DEVICE_FAILED, -3);
    }

    public static USBMCUTransportException operateInvalidUSBDevice() {
        return new USBMCUTransportException(CONTROL_INVALID_USB_DEVICE, -5);
    }

    public static USBMCUTransportException writeUSBDeviceFailed(int nativeErrorCode) {
        return new USBMCUTransportException(WRITE_USB_DEVICE_FAILED, -8, nativeErrorCode);
    }
}
