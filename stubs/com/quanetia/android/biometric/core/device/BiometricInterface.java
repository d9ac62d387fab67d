// Stand-in for the fingerprint SDK's BiometricInterface, which its copy in src/main/java lacks.
package com.quanetia.android.biometric.core.device;

/**
 * Marks a biometric device built on a transport (see BiometricDevice).
 */
public interface BiometricInterface {
}
