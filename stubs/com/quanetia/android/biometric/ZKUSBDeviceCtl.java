// Stand-in for the quanetia fingerprint SDK (com.quanetia.android.biometric.ZKUSBDeviceCtl): resets the USB reader.
package com.quanetia.android.biometric;

import com.quanetia.biometric.SlkIDCap;

public class ZKUSBDeviceCtl {
    private ZKUSBDeviceCtl() {
    }

    /** Resets the reader at this USB address: every open handle to it is closed. Returns 0. */
    public static int resetDevice(int vendorId, int productId, int fd, int busNum, int devAddr, int inEndpoint,
            int outEndpoint) {
        SlkIDCap.reset();
        return 0;
    }
}
