/*
 * Builds fingerprint-reader failures as exceptions. Each static factory pairs one of the private
 * message constants with a fixed negative error code between -20001 and -20015. All but the two
 * capture-thread factories also carry the errorNo supplied by the caller. Going through the
 * factories rather than the constructors keeps each kind of failure on one code and one text.
 */
package com.quanetia.android.biometric.module.fingerprintreader.exception;

import com.quanetia.android.biometric.core.exception.BiometricHandleException;

public class FingerprintException extends BiometricHandleException
{
	
	/**
	 * @param msg
	 * @param errorCode
	 */
	public FingerprintException( String msg, int errorCode )
	{
		super(msg, errorCode);
	}
	
	/**
	 * @param msg
	 * @param errorCode
	 * @param errorNo
	 */
	public FingerprintException( String msg, int errorCode, int errorNo )
	{
		// The factories that take an errorNo use this form. startCaptureThreadFailed and
		// stopCaptureThreadFailed use the two-argument form instead.
		super(msg, errorCode, errorNo);
	}
	
	/**
	 * Codes -20001 to -20007 cover sensor open and close, GPIO, EEPROM and image steps. Codes
	 * -20010 to -20015 cover capture, decrypt, the capture thread, service initialisation and
	 * correction parameters.
	 */
	public static FingerprintException closeFingerprintSensorFailed( int errorNo )
	{
		return new FingerprintException(CLOSE_FINGERVEIN_SENSOR_FAILED, -20002, errorNo);
	}
	
	public static FingerprintException openFingerprintSensorFailed( int errorNo )
	{
		return new FingerprintException(OPEN_FINGERVEIN_SENSOR_FAILED, -20001, errorNo);
	}
	
	public static FingerprintException initFpServiceFailed( int errorNo )
	{
		return new FingerprintException(INIT_FPSERVICE_FAILED, -20014, errorNo);
	}
	
	/**
	 * These have no errorNo parameter, so the exception holds only the message and code -20012 or
	 * -20013.
	 */
	public static FingerprintException startCaptureThreadFailed()
	{
		return new FingerprintException(START_CAPTURE_FV_THREAD_FAILED, -20012);
	}
	
	public static FingerprintException stopCaptureThreadFailed()
	{
		return new FingerprintException(STOP_CAPTURE_FV_THREAD_FAILED, -20013);
	}
	
	public static FingerprintException GetGPIOFail( int errorNo )
	{
		return new FingerprintException(GET_GPIO_FAILED, -20003, errorNo);
	}
	
	public static FingerprintException SetGPIOFail( int errorNo )
	{
		return new FingerprintException(SET_GPIO_FAILED, -20004, errorNo);
	}
	
	public static FingerprintException ReadEepromFail( int errorNo )
	{
		
		return new FingerprintException(READ_EEPROM_FAILED, -20005, errorNo);
	}
	
	public static FingerprintException SetCorrectParamsFail( int errorNo )
	{
		return new FingerprintException(SET_CORRECT_PARAMS_FAILED, -20015, errorNo);
	}
	
	public static FingerprintException GetIMAGEFail( int errorNo )
	{
		return new FingerprintException(GET_IMAGE_FAILED, -20006, errorNo);
	}
	
	/**
	 * Told apart from GetIMAGEFail by its code, -20007 rather than -20006.
	 */
	public static FingerprintException DetIMAGEFail( int errorNo )
	{
		return new FingerprintException(DET_IMAGE_FAILED, -20007, errorNo);
	}
	
	public static FingerprintException CaptureFail( int errorNo )
	{
		return new FingerprintException(CAPTURE_FAILED, -20010, errorNo);
	}
	
	public static FingerprintException DecryptFail( int errorNo )
	{
		return new FingerprintException(DECRYPT_FAILED, -20011, errorNo);
	}
	
	/**
	 * These texts are reachable only through the factories, so editing one changes every exception
	 * built from it.
	 */
	private static final String CLOSE_FINGERVEIN_SENSOR_FAILED = "Close fingprint sensor failed";
	private static final String OPEN_FINGERVEIN_SENSOR_FAILED = "Open fingprint sensor failed";
	private static final String START_CAPTURE_FV_THREAD_FAILED = "Start fingprint capture thread failed";
	private static final String STOP_CAPTURE_FV_THREAD_FAILED = "Stop fingprint capture thread failed";
	private static final String INIT_FPSERVICE_FAILED = "Initialize fingprint service failed";
	private static final String GET_GPIO_FAILED = "Get GPIO failed";
	private static final String SET_GPIO_FAILED = "Set GPIO failed";
	private static final String READ_EEPROM_FAILED = "Read Eeprom failed";
	private static final String SET_CORRECT_PARAMS_FAILED = "Set correct parameter failed";
	private static final String GET_IMAGE_FAILED = "Get Image failed";
	private static final String DET_IMAGE_FAILED = "Get Image failed";
	private static final String CAPTURE_FAILED = "Capture failed";
	private static final String DECRYPT_FAILED = "Decrypt failed";
}
