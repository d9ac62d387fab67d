// Stand-in for the fingerprint SDK's FingerprintCaptureListener, which its copy in src/main/java lacks.
package com.quanetia.android.biometric.module.fingerprintreader;

import com.quanetia.android.biometric.module.fingerprintreader.exception.FingerprintException;

/**
 * 指纹抓取回调
 * Called from the capture thread: each captured image, each extracted template, and the
 * failures of either step.
 */
public interface FingerprintCaptureListener {

	void captureOK(byte[] fpImage);

	void captureError(FingerprintException e);

	void extractOK(byte[] fpTemplate);

	void extractError(int errNo);
}
