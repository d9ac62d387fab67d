package com.quanetia.android.biometric.core.exception;

/**
 * Holds two codes fixed at construction: errorCode for the caller, and internalErrorCode carrying
 * a lower-layer code.
 */
class BaseBiometricException extends Exception implements IBiometricException {

	private int errorCode;
	private int internalErrorCode;

	/** Constructs a <code>BaseBiometricException</code> with the specified detail message.
	 * @param message Exception's detail message
	 */
	public BaseBiometricException(String message, int errorCode) {
		// The two-argument form records internal error code 0, meaning no lower-layer code was
		// given.
		this(message, errorCode, 0);
	}

	/** Get the <code>ErrorCode</code> of the exception. */
	public int getErrorCode() {
		return errorCode;
	}

	/** Get the <code>InternalErrorCode</code>, The Error Code is SDK internal code of the exception. It's SDK internal code, can not map directly to
	 * the source of exceptional events. 
	 * @return <code>InternalErrorCode</code>
	 */
	@Override
	public int getInternalErrorCode() {
		return internalErrorCode;
	}

	/** Constructs a <code>BaseBiometricException</code> with the specified detail message and the <code>InternalErrorCode</code> of this exception.
	 * @param message Exception's message
	 * @param errorCode <code>ErrorCode</code> of this exception
	 * @param InternalErrorCode <code>InternalErrorCode</code> of this exception */
	public BaseBiometricException(String message, int errorCode, int InternalErrorCode) {
		super(message);
		this.errorCode = errorCode;
		this.internalErrorCode = InternalErrorCode;
	}
}
