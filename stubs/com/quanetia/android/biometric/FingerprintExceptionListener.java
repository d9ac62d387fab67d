// Stand-in for the quanetia fingerprint SDK (com.quanetia.android.biometric): told when the reader keeps failing.
package com.quanetia.android.biometric;

public interface FingerprintExceptionListener {
    void onDeviceException();
}
