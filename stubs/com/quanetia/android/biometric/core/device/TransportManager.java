// Stand-in for the fingerprint SDK's TransportManager, which its copy in src/main/java lacks.
package com.quanetia.android.biometric.core.device;

import android.content.Context;

import com.quanetia.android.biometric.core.device.bluetooth.BHTTransportDevice;
import com.quanetia.android.biometric.core.device.serialport.SerialPortTransportDevice;
import com.quanetia.android.biometric.core.device.usb.USBTransportDevice;
import com.quanetia.android.biometric.core.device.usbhid.USBHIDTransportDevice;
import com.quanetia.android.biometric.core.device.usbmcu.USBMCUTransportDevice;
import com.quanetia.android.biometric.core.device.usbscsi.USBSCSITransportDevice;

/**
 * Creates the transport device for a transport type.
 */
public class TransportManager {

    /**
     * A null type gives null.
     */
    public static TransportDevice createTransportDevice(Context context, TransportType transportType) {
        if (transportType == null) {
            return null;
        }
        switch (transportType) {
            case USBHID:
                return new USBHIDTransportDevice(context);
            case USBSCSI:
                return new USBSCSITransportDevice(context);
            case USBMCU:
                return new USBMCUTransportDevice(context);
            case SERIALPORT:
                return new SerialPortTransportDevice(context);
            case BLUETOOTH:
                return new BHTTransportDevice(context);
            default:
                return new USBTransportDevice(context);
        }
    }
}
