// Stand-in for the fingerprint SDK's IBiometricException, which its copy in src/main/java lacks.
package com.quanetia.android.biometric.core.exception;

/**
 * The two codes every biometric exception carries: the SDK error code and the internal
 * (lower-layer) error code.
 */
public interface IBiometricException {

    int getErrorCode();

    int getInternalErrorCode();
}
