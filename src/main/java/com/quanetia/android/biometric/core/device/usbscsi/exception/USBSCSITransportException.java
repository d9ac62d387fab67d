/*
 * Builds the transport errors raised for USB SCSI device handling, each pairing a fixed message
 * with a public error code and, for control, read and write failures, an internal error code.
 * Callers use the static factories rather than the constructors. Most factories hard-code a
 * negative code from -1 to -8. Close and free pass the caller's code through instead. The control,
 * read and write factories use the three-argument constructor so the lower-level code travels with
 * the exception.
 */
package com.quanetia.android.biometric.core.device.usbscsi.exception;

import com.quanetia.android.biometric.core.exception.BiometricTransportException;

public class USBSCSITransportException extends BiometricTransportException {

    private static final String CLOSE_USB_DEVICE_FAILED = "Close USB device failed";

    private static final String CONTROL_INVALID_USB_DEVICE = "Control invalid USB device";

    private static final String CONTROL_USB_DEVICE_FAILED = "Control USB device failed";

    private static final String FREE_USB_DEVICE_FAILED = "Free USB device failed";
    private static final String INIT_USB_DEVICE_FAILED = "Initialize USB device failed";
    private static final String INVALID_BUFFER_LENGTH = "Invalid buffer length, buffer length is less than specified length";
    private static final String OPEN_DEVICE_FAILED = "Open USB device failed";
    private static final String OPEN_INVALID_USB_DEVICE = "Try to open a invalid USB device";
    private static final String READ_USB_DEVICE_FAILED = "Read USB device failed";
    private static final String WRITE_USB_DEVICE_FAILED = "Write USB device failed";

    // Constructor.
    public USBSCSITransportException(String errorMessage, int error) {
        super(errorMessage, error);
    }

    /**
     * The caller's errorCode becomes the public error code itself, not a fixed negative value, and
     * no internal code is attached.
     */
    public static USBSCSITransportException closeUSBTransportException(
            int errorCode) {
        return new USBSCSITransportException(CLOSE_USB_DEVICE_FAILED, errorCode);
    }

    public static USBSCSITransportException controlUSBDeviceFailed(
            int internalErrorCode) {
        // The public code is fixed at -6, and internalErrorCode keeps the lower-level failure
        // separately, so callers can match on -6 and still log the cause.
        return new USBSCSITransportException(CONTROL_USB_DEVICE_FAILED,
                -6, internalErrorCode);
    }

    public static USBSCSITransportException freeUSBDeviceFailed(
            int errorCode) {
        return new USBSCSITransportException(FREE_USB_DEVICE_FAILED, errorCode);
    }

    /**
     * Takes no arguments: the code is fixed at -1 and no internal code is attached.
     */
    public static USBSCSITransportException initUSBDeviceFailed() {
        return new USBSCSITransportException(INIT_USB_DEVICE_FAILED,
		        -1);
    }

    public static USBSCSITransportException invalidBufferLength() {
        return new USBSCSITransportException(INVALID_BUFFER_LENGTH,
		        -4);
    }

    public static USBSCSITransportException openInvaliedUSBDevice() {
        return new USBSCSITransportException(OPEN_INVALID_USB_DEVICE,
		        -2);
    }

    public static USBSCSITransportException openUSBDeviceFailed() {
        return new USBSCSITransportException(OPEN_DEVICE_FAILED,
		        -3);
    }

    /**
     * Pairs the "Control invalid USB device" message with -5, the code between the buffer-length
     * error (-4) and the control failure (-6).
     */
    public static USBSCSITransportException operateInvalidUSBDevice() {
        return new USBSCSITransportException(CONTROL_INVALID_USB_DEVICE,
		        -5);
    }

    public static USBSCSITransportException readUSBDeviceFailed(
            int internalErrorCode) {
        return new USBSCSITransportException(READ_USB_DEVICE_FAILED,
		        -7, internalErrorCode);
    }

    public static USBSCSITransportException writeUSBDeviceFailed(
            int internalErrorCode) {
        return new USBSCSITransportException(WRITE_USB_DEVICE_FAILED,
		        -8, internalErrorCode);
    }

    // Initialize the exception.
    public USBSCSITransportException(String errorMessage, int error, int internalErrorCode) {
        super(errorMessage, error, internalErrorCode);
    }
}
