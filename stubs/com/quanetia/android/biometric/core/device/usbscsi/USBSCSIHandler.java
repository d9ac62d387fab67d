// Stand-in for the fingerprint SDK's USBSCSIHandler, which its copy in src/main/java lacks.
package com.quanetia.android.biometric.core.device.usbscsi;

import android.content.Context;

import com.quanetia.android.biometric.core.device.usbhid.USBHIDHandler;

/**
 * Handler of one USB SCSI reader: the same bulk-transfer connection handling as USBHIDHandler,
 * whose static device list and current index it shares.
 */
public class USBSCSIHandler extends USBHIDHandler {

    public USBSCSIHandler(Context context) {
        super(context);
    }
}
