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
