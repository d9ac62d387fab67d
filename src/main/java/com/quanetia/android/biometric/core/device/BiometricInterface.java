package com.quanetia.android.biometric.core.device;

/**
 * Marks a biometric device built on a transport (see BiometricDevice).
 */
public interface BiometricInterface {
}
