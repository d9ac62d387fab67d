package com.quanetia.android.biometric.core.device.usbscsi;

import android.content.Context;

import com.quanetia.android.biometric.core.device.usb.USBHandler;

/**
 * Handler of one USB SCSI reader: the same connection handling as USBHandler, whose static device
 * list and current index it shares.
 */
public class USBSCSIHandler extends USBHandler {

    public USBSCSIHandler(Context ctx) {
        super(ctx);
    }
}
