// Stand-in for the fingerprint SDK's TransportType, which its copy in src/main/java lacks.
package com.quanetia.android.biometric.core.device;

/**
 * The link a transport device talks over; each TransportDevice subclass reports its own.
 */
public enum TransportType {
    USB,
    USBHID,
    USBSCSI,
    USBMCU,
    SERIALPORT,
    BLUETOOTH
}
