// Stand-in for the fingerprint SDK's BiometricHandleException, which its copy in src/main/java lacks.
package com.quanetia.android.biometric.core.exception;

/**
 * Base of the exceptions raised while handling a biometric device (open, capture, close).
 */
public class BiometricHandleException extends BaseBiometricException {

    public BiometricHandleException(String message, int errorCode) {
        super(message, errorCode);
    }

    public BiometricHandleException(String message, int errorCode, int internalErrorCode) {
        super(message, errorCode, internalErrorCode);
    }
}
