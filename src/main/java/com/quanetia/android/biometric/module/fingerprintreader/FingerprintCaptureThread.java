/*
 * Runs a polling loop that, until cancelled, captures an image from one indexed sensor about every
 * 100 ms and hands it to that index's listener. Unless capture-only mode is set, it also extracts
 * a template from each image. The sensor object supplies the image size, the capture call and the
 * device status, and it stores the last template length and Base64 text for later reading.
 * Consecutive capture failures are counted so that the sensor's exception listener is told once
 * the device looks lost. cancel() from another thread sets the flag and waits on the latch that
 * run() releases when its loop ends.
 */
package com.quanetia.android.biometric.module.fingerprintreader;

import android.util.Base64;

import com.quanetia.android.biometric.FingerprintExceptionListener;
import com.quanetia.android.biometric.core.utils.LogHelper;
import com.quanetia.android.biometric.module.fingerprintreader.exception.FingerprintException;
import com.quanetia.zkfinger.FingerprintService;
import com.quanetia.zkfinger.ZKFingerConfig;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 抓取指纹线程
 */
public class FingerprintCaptureThread implements Runnable {

	private FingerprintSensor fingerprintSensor = null;
	private FingerprintCaptureListener fingerprintCaptureListener = null;
	private volatile boolean isCancel = false;
	private volatile CountDownLatch countdownLatch = null; // 使用一个同步辅助，让一个或多个线程等待, 直到其他线程中执行的一组操作完成
	private byte[] mfpImage = null;
	private byte[] mfpTemplate = null;
	/**
	 * Consecutive failed captures while the device status is not 1. It is capped at MAX_TRY_CNT
	 * and reset to 0 by any successful capture or by a status of 1.
	 */
	private int mExceptCnt = 0;
	private final int MAX_TRY_CNT = 5;
	private int index = -1;

	public FingerprintCaptureThread(FingerprintSensor fingerprintSensor, int index) {
		this.fingerprintSensor = fingerprintSensor;
		this.index = index;
		// The listener is fetched once, using the key format that setFingerprintCaptureListener
		// writes, so a listener registered after construction is not used by this thread.
		fingerprintCaptureListener = fingerprintSensor.getFingerprintCaptureListenerList()
				.get(FingerprintSensor.KEY_CAPTURE_LISTENER_PREFIX + index);
	}

	public void cancel() {
		isCancel = true;
		try {
			boolean finished = false;
			if (countdownLatch != null) {
				// Waits at most 5 s for the loop to count down; the buffers are cleared only if
				// the loop has finished.
				finished = countdownLatch.await(5, TimeUnit.SECONDS);   //等待线程退出，不是中断
			}
			if (finished && null != mfpImage) {
				mfpImage = null;
			}
			if (finished && null != mfpTemplate) {
				mfpTemplate = null;
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public boolean isCancel() {
		return isCancel;
	}

	@Override
	public void run() {
		countdownLatch = new CountDownLatch(1);  //当前（主线程）最少要等待 一个线程减计数到0

		// Interrupting the thread does not end the loop, because the sleep's InterruptedException
		// is only printed. Only cancel() stops it, and the flag is checked only between passes.
		while (!isCancel) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			try {
				if (null == mfpImage) {
					mfpImage = new byte[fingerprintSensor.getImageWidth() * fingerprintSensor.getImageHeight()];
				}

				fingerprintSensor.capture(index, mfpImage);
				mExceptCnt = 0;
				fingerprintCaptureListener.captureOK(mfpImage);

				if (ZKFingerConfig.isOnlyCapture()) {
					continue;
				}

				if (null == mfpTemplate) {
					mfpTemplate = new byte[2048];
				}
				int[] iTemplateLength = new int[1];
				int ret = FingerprintService.extract(mfpImage, fingerprintSensor.getImageWidth(),
						fingerprintSensor.getImageHeight(), mfpTemplate, iTemplateLength);
				// A non-positive return is an extraction failure. A positive one is the template
				// length, and only that many bytes of the 2048-byte buffer are Base64-encoded.
				if (ret <= 0) {
					fingerprintCaptureListener.extractError(ret);
				} else {
					fingerprintSensor.setLastTempLen(ret);
					String strBase64 = Base64.encodeToString(mfpTemplate, 0, ret, Base64.NO_WRAP); //编码 , 编码结果不换行
					fingerprintSensor.setLastTempBase64(strBase64);
					fingerprintCaptureListener.extractOK(mfpTemplate);
				}
			} catch (FingerprintException e) {
				int iRet = fingerprintSensor.getDeviceStatus(index);
				if (1 == iRet) { // usb ok, no exception
					LogHelper.d("usb is ok!");
					mExceptCnt = 0;
				} else {
					// Example: with the status never 1, failures bring the count to 1, 2, 3, 4, 5.
					// The fifth and every later failure notify the exception listener, until a
					// success or a status of 1 resets the count.
					if (mExceptCnt < MAX_TRY_CNT) {
						mExceptCnt++;
					}
					if (mExceptCnt == MAX_TRY_CNT || -99998 == iRet) { // too many failures or device unavailable
						FingerprintExceptionListener exceptionListener = fingerprintSensor
								.getFingerprintExceptionListener(); //exception
						if (null != exceptionListener) {
							LogHelper.d("!!!exception occurred!!!");
							exceptionListener.onDeviceException();
						}
					}
				}

				// The capture listener is told of every failure, whatever the device status.
				fingerprintCaptureListener.captureError(e);
			}
		}

		countdownLatch.countDown();
	}

}
