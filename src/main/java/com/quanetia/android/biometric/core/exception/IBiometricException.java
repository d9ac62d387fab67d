package com.quanetia.android.biometric.core.exception;

/**
 * The two codes every biometric exception carries: the SDK error code and the internal
 * (lower-layer) error code.
 */
public interface IBiometricException {

    int getErrorCode();

    int getInternalErrorCode();
}
