// Stand-in for the fingerprint SDK's FingerprintInterface, which its copy in src/main/java lacks.
package com.quanetia.android.biometric.module.fingerprintreader;

/**
 * Marks a fingerprint reader device (see FingerprintSensor).
 */
public interface FingerprintInterface {
}
