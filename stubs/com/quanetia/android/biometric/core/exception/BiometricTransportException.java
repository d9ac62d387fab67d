// Stand-in for the fingerprint SDK's BiometricTransportException, which its copy in src/main/java lacks.
package com.quanetia.android.biometric.core.exception;

/**
 * Base of the exceptions raised by a transport link (USB, USB HID, USB SCSI, USB MCU, serial
 * port, Bluetooth).
 */
public class BiometricTransportException extends BaseBiometricException {

    public BiometricTransportException(String message, int errorCode) {
        super(message, errorCode);
    }

    public BiometricTransportException(String message, int errorCode, int internalErrorCode) {
        super(message, errorCode, internalErrorCode);
    }
}
