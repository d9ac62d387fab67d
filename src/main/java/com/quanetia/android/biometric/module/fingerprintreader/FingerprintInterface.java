package com.quanetia.android.biometric.module.fingerprintreader;

/**
 * Marks a fingerprint reader device (see FingerprintSensor).
 */
public interface FingerprintInterface {
}
