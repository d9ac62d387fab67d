// Stand-in for the quanetia fingerprint SDK (com.quanetia.zkfinger.ZKFingerConfig): whether only images are captured.
package com.quanetia.zkfinger;

/** The app never switches to capture-only, so the reader also extracts and matches templates. */
public class ZKFingerConfig {
    private ZKFingerConfig() {
    }

    public static boolean isOnlyCapture() {
        return false;
    }
}
