/*
 * Wraps one USB fingerprint sensor. Opening binds the transport connection to a native device
 * handle (mhDevice), applies stored settings, and reads the image size and firmware version;
 * unless capture-only mode is set, it also registers the sensor-check callback and initialises the
 * template service. Native calls on the handle run under deviceLock and are skipped or fail while
 * the handle is 0, its closed state. Capture threads started through startCapture call capture()
 * in a loop and report to listeners kept in a map keyed by prefix plus index. open must run before
 * capture; close or destroy undoes what open set up.
 */
package com.quanetia.android.biometric.module.fingerprintreader;

import android.content.Context;
import android.hardware.usb.UsbDevice;

import com.quanetia.android.biometric.FingerprintExceptionListener;
import com.quanetia.android.biometric.core.device.BiometricDevice;
import com.quanetia.android.biometric.core.device.TransportType;
import com.quanetia.android.biometric.core.device.usb.ZKUSBHOSTAPIService;
import com.quanetia.android.biometric.core.exception.BiometricTransportException;
import com.quanetia.android.biometric.core.utils.LogHelper;
import com.quanetia.android.biometric.core.utils.ToolUtils;
import com.quanetia.android.biometric.module.fingerprintreader.exception.FingerprintException;
import com.quanetia.biometric.SlkIDCap;
import com.quanetia.zkfinger.FingerprintService;
import com.quanetia.zkfinger.ZKFingerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 指纹模块
 */
public class FingerprintSensor extends BiometricDevice implements FingerprintInterface {

	/**
	 * Key format shared with FingerprintCaptureThread: the prefix followed by the index, so index
	 * 0 gives key.working.listener.0.
	 */
	public static final String KEY_CAPTURE_LISTENER_PREFIX = "key.working.listener.";
	private final static String SDK_Version = "2.1.24\t20201209";
	private ZKFPCallBack zkfpCallBack = null;
	private int imageWidth = 0;
	private int imageHeight = 0;
	private int lastTempLen = 0;
	private String lastTempBase64 = "";
	/**
	 * When true, close and destroy leave the template service initialised for the caller to free.
	 */
	private boolean bManualReleaseZKFinger = false;
	private long mhDevice = 0;
	private int FingerFakeStatus = 0;
	private int mExceptStatus = 0;
	/**
	 * Last anti-fake setting passed to setFakeFunOn; it is reapplied to the device on every open.
	 */
	private int checkFakeFunOn = 0;
	/**
	 * When set, the native handle is opened by file descriptor and endpoint addresses instead of
	 * through the host service object.
	 */
	private boolean mbLibusb = false;
	private int MajorVer = 0;
	private int MinorVer = 0;
	private int captureMode = 0;
	private int lastQuality = 0;
	private FingerprintExceptionListener fingerprintExceptionListener = null;
	private Map<String, FingerprintCaptureListener> fingerprintCaptureListenerList = new HashMap<>();

	/**
	 * Reads four bytes from start as a little-endian int; for example, {0x01, 0x02, 0, 0} gives
	 * 0x0201 = 513. It returns 0 when the array is null or too short, which looks the same as a
	 * real 0.
	 */
	public static int byteArray2Int(byte[] b, int start) {
		if (null == b || b.length < (start + 4))
			return 0;
		return ((b[start] & 0xFF) + (b[start + 1] << 8 & 0xFF00) + (b[start + 2] << 16 & 0xFF0000)
				+ (b[start + 3] << 24 & 0xFF000000));
	}

	/**
	 * Little-endian two-byte read with the same bounds rule as byteArray2Int; the result lies in
	 * 0..65535.
	 */
	public static int byteArray2Short(byte[] b, int start) {
		if (null == b || b.length < (start + 2))
			return 0;
		return (b[start] & 0xFF) + (b[start + 1] << 8 & 0xFF00);
	}

	/*
	 * 把一个整型变量转成byte[]
	 * 
	 * @param iSource 待处理int数据
	 */
	public static byte[] int2ByteArray(int iSource) {
		// Little-endian inverse of byteArray2Int: 500 becomes {0xF4, 0x01, 0, 0}, the form passed
		// to setParameter.
		byte[] bLocalArr = new byte[4];
		bLocalArr[0] = (byte) (iSource & 0xFF);
		bLocalArr[1] = (byte) ((iSource & 0xFF00) >> 8);
		bLocalArr[2] = (byte) ((iSource & 0xFF0000) >> 16);
		bLocalArr[3] = (byte) ((iSource & 0xFF000000) >> 24);
		return bLocalArr;
	}

	public FingerprintSensor(Context context, TransportType transportType, Map<String, Object> initParam) {
		super(context, transportType, initParam);
	}

	public FingerprintSensor() {
	}

	/**
	 * Given to FingerprintService as its callback. Sensor checks are forwarded to the currently
	 * open handle, and the answer is 0 when no handle is open.
	 */
	public class ZKFPCallBack implements FingerprintService.CBInterface {
		FingerprintSensor fingerprintSensor = null;

		public ZKFPCallBack(FingerprintSensor fingerprintSensor) {
			this.fingerprintSensor = fingerprintSensor;
		}

		@Override
		public int CheckSensor(int nUsbStatus) {
			if (0 != mhDevice) {
				return SlkIDCap.checkSensor(mhDevice, nUsbStatus);
			}
			return 0;
		}
	};

	private void tryOpenDevice(int index, UsbDevice usbDevice) throws FingerprintException {
		// The whole open sequence holds deviceLock, so capture and parameter calls cannot run
		// against a half-initialised handle.
		synchronized (deviceLock) {
			try {
				mExceptStatus = 0;
				// A supplied UsbDevice is opened directly; otherwise the transport is initialised
				// and the device is chosen by index.
				if (null != usbDevice) {
					transportDevice.open(usbDevice);
				} else {
					transportDevice.init();
					transportDevice.open(index);
				}
				ZKUSBHOSTAPIService UsbService = (ZKUSBHOSTAPIService) transportDevice.getConnectionService();
				if (mbLibusb) {
					mhDevice = SlkIDCap.openDeviceByFD(UsbService.getVendorID(), UsbService.getProductID(),
							UsbService.getBusNum(), UsbService.getDevAddr(), UsbService.getFD(),
							UsbService.getInEndPointAddr(), UsbService.getOutEndPointAddr());
				} else {
					mhDevice = SlkIDCap.openDeviceByAndroidHost(UsbService);
				}

				// A 0 handle means the native open failed. The transport is closed and freed
				// before throwing, which leaves the sensor in its closed state.
				if (0L == mhDevice) {
					transportDevice.close(index);
					transportDevice.free(index);
					throw FingerprintException.openFingerprintSensorFailed(-1);
				}

				// Settings stored before opening are pushed now. setImageDPI also reads back the
				// width and height that capture threads use to size their image buffers.
				setFakeFunOn(checkFakeFunOn);
				setImageDPI(index, 500);

				// captureMode is applied only here, so calling setCaptureMode after open has no
				// effect until the next open.
				if (0 == captureMode) {
					SlkIDCap.setParameter(mhDevice, 0x05, int2ByteArray(0), 4);
				} else {
					SlkIDCap.setParameter(mhDevice, 0x05, int2ByteArray(1), 4);
				}

				byte[] pParam = new byte[4];
				int[] nParamLen = { 4 };
				SlkIDCap.getParameter(mhDevice, 0xCA, pParam, nParamLen);
				// Byte 0 of parameter 0xCA is stored as the minor version and byte 1 as the major,
				// which getFirmwareVersion shows as major.minor.
				MinorVer = pParam[0];  //firmware version
				MajorVer = pParam[1];

				// In capture-only mode the open ends here with no callback or template service,
				// and close skips releasing them too.
				if (ZKFingerConfig.isOnlyCapture()) {
					return;
				}
				// The callback is registered once and cleared again by close or destroy.
				if (null == zkfpCallBack) {
					zkfpCallBack = new ZKFPCallBack(this);
					FingerprintService.SetCallBack(zkfpCallBack); // api set callback
				}

				// Each failure after the handle is open closes the handle, zeroes it and releases
				// the transport, so the object is back in its closed state when the exception is
				// thrown.
				int iRet = ZKFingerService.init();
				if (0 != iRet) {
					LogHelper.e("Init zkfinger10 fail");
					SlkIDCap.closeDevice(mhDevice);
					mhDevice = 0;
					transportDevice.close(index);
					transportDevice.free(index);
					throw FingerprintException.initFpServiceFailed(iRet);
				}

				int licenseType = ZKFingerService.getLicenseType();
				// License type 3 is treated as a failure, and the template service is freed
				// because its init succeeded. iRet is 0 here, so the exception carries code 0.
				if (3 == licenseType) {
					LogHelper.e("Init zkfinger10 fail, because no license");
					SlkIDCap.closeDevice(mhDevice);
					mhDevice = 0;
					transportDevice.close(index);
					transportDevice.free(index);
					ZKFingerService.free();
					throw FingerprintException.initFpServiceFailed(iRet);
				}

				byte[] bypTempVersion = new byte[128];
				ZKFingerService.setParameter(1, 50);

				FingerprintService.version(bypTempVersion);
				String strSdkVer = new String(bypTempVersion).trim();
				System.out.println("version=" + strSdkVer);
			} catch (BiometricTransportException e) {
				LogHelper.e("Open fingerprint sensor " + index + " failed!" + "Reason: " + e.getMessage()
						+ "Internal error code: " + e.getErrorCode());
				throw FingerprintException.openFingerprintSensorFailed(e.getInternalErrorCode());
			}
		}
	}

	public void SetFingerprintExceptionListener(FingerprintExceptionListener exceptionListener) {
		fingerprintExceptionListener = exceptionListener;
	}

	public void capture(int index, byte[] colorbuffer) throws FingerprintException {
		synchronized (deviceLock) {
			// Capturing without an open handle throws the same exception as a failed open, and the
			// capture thread counts it as a capture failure.
			if (0 == mhDevice) {
				throw FingerprintException.openFingerprintSensorFailed(-1);
			}

			int iRet = SlkIDCap.capture(mhDevice, colorbuffer, colorbuffer.length);
			// On failure, both the fake status and the quality are reset to 0, so their getters do
			// not report an earlier image's values.
			if (iRet <= 0) {
				FingerFakeStatus = 0;
				lastQuality = 0;
				throw FingerprintException.CaptureFail(iRet);
			} else {
				// Two 4-byte parameters are read into this buffer in turn: 0x7d4 into the fake
				// status and 0x3F8 into the last quality. The length slot is set back to 4 before
				// the second read.
				byte[] pbuf = new byte[4];
				int[] nParamLen1 = { 4 };
				SlkIDCap.getParameter(mhDevice, 0x7d4, pbuf, nParamLen1);
				FingerFakeStatus = byteArray2Int(pbuf, 0);

				nParamLen1[0] = 4;
				SlkIDCap.getParameter(mhDevice, 0x3F8, pbuf, nParamLen1);
				lastQuality = byteArray2Int(pbuf, 0);
			}
		}
	}

	public void close(int index) throws FingerprintException {
		// Releases in reverse order of opening: the native handle, then the transport, then the
		// callback and the template service.
		synchronized (deviceLock) {
			try {
				if (0 != mhDevice) {
					SlkIDCap.closeDevice(mhDevice);
					mhDevice = 0;
				}
				transportDevice.close(index);
				transportDevice.free(index);

				if (!ZKFingerConfig.isOnlyCapture()) {
					FingerprintService.ResetCallBack(zkfpCallBack);
					if (false == bManualReleaseZKFinger) {
						ZKFingerService.free();
					}
				}
				zkfpCallBack = null;
				mExceptStatus = 0;
			} catch (BiometricTransportException e) {
				LogHelper.e("Close fingerprint sensor " + index + " failed!" + "Reason: " + e.getMessage()
						+ "Internal error code: " + e.getErrorCode());
				throw FingerprintException.closeFingerprintSensorFailed(e.getInternalErrorCode());
			}
		}
	}

	/**
	 * Goes beyond close: it stops capture threads through the pool, drops all listeners and
	 * destroys the transport. Because deviceLock is set to null, any later method that
	 * synchronizes on it throws NullPointerException.
	 */
	public void destroy() {
		synchronized (deviceLock) {
			if (!ZKFingerConfig.isOnlyCapture()) {
				if (null != zkfpCallBack) {
					FingerprintService.ResetCallBack(zkfpCallBack);
					zkfpCallBack = null;
				}

				if (false == bManualReleaseZKFinger) {
					ZKFingerService.free();
				}
			}
			FingerprintCaptureThreadPool.destroy();
			fingerprintCaptureListenerList.clear();
			transportDevice.destroy();
			deviceLock = null;
		}
	}

	/**
	 * Maps a native status of 0 to 1, which FingerprintCaptureThread reads as the device being
	 * fine. Any other native value is passed through, and -1 means no handle is open.
	 */
	public int getDeviceStatus(int index) {
		synchronized (deviceLock) {
			if (0 != mhDevice) {
				int iRet = SlkIDCap.status(mhDevice);
				return 0 == iRet ? 1 : iRet;
			}
		}
		return -1;
	}

	public int getExceptStatus() {
		return mExceptStatus;
	}

	public int getFakeFunOn() {
		return checkFakeFunOn;
	}

	public int getFakeStatus() {
		return FingerFakeStatus;
	}

	public Map<String, FingerprintCaptureListener> getFingerprintCaptureListenerList() {
		return fingerprintCaptureListenerList;
	}

	public FingerprintExceptionListener getFingerprintExceptionListener() {
		return fingerprintExceptionListener;
	}

	public String getFirmwareVersion() {
		return MajorVer + "." + MinorVer;
	}

	public int getImageHeight() {
		return imageHeight;
	}

	public int getImageWidth() {
		return imageWidth;
	}

	public int getLastQuality() {
		return lastQuality;
	}

	public String getLastTempBase64() {
		return lastTempBase64;
	}

	public int getLastTempLen() {
		return lastTempLen;
	}

	public String getSDK_Version() {
		return SDK_Version;
	}

	public String getStrSerialNumber() {
		return transportDevice.getSerialNumber(0);
	}

	public void open(int index) throws FingerprintException {
		tryOpenDevice(index, null);
	}

	/**
	 * Works on the transport without opening a native handle or taking deviceLock. The transport
	 * is closed before the result is checked, so it is closed both on success and on a negative
	 * result.
	 */
	public void openAndReboot(int index) throws FingerprintException {
		try {
			transportDevice.init();
			transportDevice.open(index);

			int iRet = SlkIDCap.rebootEx(transportDevice.getConnectionService());

			transportDevice.close(index);

			if (iRet < 0) {
				throw FingerprintException.SetGPIOFail(iRet);
			}
		} catch (BiometricTransportException e) {
			throw FingerprintException.openFingerprintSensorFailed(e.getErrorCode());
		}
	}

	/**
	 * Unlike openAndReboot, this needs a handle from open.
	 */
	public void rebootDevice(int index) throws FingerprintException {
		synchronized (deviceLock) {
			if (0 == mhDevice) {
				throw FingerprintException.openFingerprintSensorFailed(-1);
			}

			int iRet = SlkIDCap.reboot(mhDevice);
			if (iRet < 0) {
				throw FingerprintException.SetGPIOFail(iRet);
			}
		}
	}

	public void setCaptureMode(int mode) {
		// Values other than 0 and 1 are ignored and the previous mode is kept.
		if (0 == mode || 1 == mode) {
			captureMode = mode;
		}
	}

	public void setFakeFunOn(int iFakeFunOn) {
		// The value is stored even with no handle open, so it can be set before open and is
		// applied then.
		checkFakeFunOn = iFakeFunOn;

		synchronized (deviceLock) {
			if (0 != mhDevice) {
				SlkIDCap.setParameter(mhDevice, 0x7D2, int2ByteArray(iFakeFunOn), 4);
			}
		}
	}

	/**
	 * A second call for the same index replaces the first listener; a running thread keeps the one
	 * it fetched when it was constructed.
	 */
	public void setFingerprintCaptureListener(int index, FingerprintCaptureListener fingerprintCaptureListener) {
		fingerprintCaptureListenerList.put(KEY_CAPTURE_LISTENER_PREFIX + index, fingerprintCaptureListener);
	}

	public void setImageDPI(int index, float dpi) {
		// dpi is truncated to int, so 500.9 becomes 500. Width and height are read back right
		// after it is set, so imageWidth and imageHeight follow the last resolution applied.
		if (dpi <= 0 || 0 == mhDevice) {
			return;
		}
		int DPI = (int) dpi;
		synchronized (deviceLock) {
			SlkIDCap.setParameter(mhDevice, 3, int2ByteArray(DPI), 4);
			byte[] pParam = new byte[4];
			int[] nParamLen = { 4 };
			SlkIDCap.getParameter(mhDevice, 0x01, pParam, nParamLen);
			imageWidth = byteArray2Int(pParam, 0);

			nParamLen[0] = 4;
			SlkIDCap.getParameter(mhDevice, 0x02, pParam, nParamLen);
			imageHeight = byteArray2Int(pParam, 0);
		}
	}

	public void setLastTempBase64(String strBase64) {
		lastTempBase64 = strBase64;
	}

	public void setLastTempLen(int l) {
		lastTempLen = l;
	}

	public void setLibusbFlag(boolean bflag) {
		mbLibusb = bflag;
	}

	public void setManualReleaseZKFinger(boolean flag) {
		bManualReleaseZKFinger = flag;
	}

	public void setParameter(int index, int code, int value) {
		// Does nothing when no handle is open; unlike the other setters, the value is converted
		// with ToolUtils.intToByteArray.
		synchronized (deviceLock) {
			if (mhDevice != 0) {
				SlkIDCap.setParameter(mhDevice, code, ToolUtils.intToByteArray(value), 4);
			}
		}
	}

	public void startCapture(int index) throws FingerprintException {
		synchronized (deviceLock) {
			// The check requires only some listener in the map; the thread looks up the one stored
			// under this index's key.
			if (index < 0 || fingerprintCaptureListenerList.size() <= 0) {
				LogHelper.e("Start fingerprint capture thread failed!");
				throw FingerprintException.startCaptureThreadFailed();
			}
			FingerprintCaptureThreadPool.start(this, index);
			LogHelper.d("Start fingerprint capture thread " + index + " OK");
		}
	}

	public void stopCapture(int index) throws FingerprintException {
		if (index < 0 || fingerprintCaptureListenerList.size() <= 0) {
			LogHelper.e("Stop fingerprint capture thread failed!");
			throw FingerprintException.stopCaptureThreadFailed();
		}
		// Unlike startCapture, this does not take deviceLock.
		FingerprintCaptureThreadPool.cancel(this, index);
	}

	/**
	 * Returns true only when a handle is open and the native upgrade returns 0.
	 */
	public boolean upgrade(int index, byte[] upgradebuffer, int imagelen) {
		synchronized (deviceLock) {
			if (0 != mhDevice) {
				int iRet = SlkIDCap.upgrade(mhDevice, upgradebuffer, imagelen);
				if (0 == iRet) {
					return true;
				}
			}
		}

		return false;
	}

	public void wdtEnable(int index, int timeout) {
		synchronized (deviceLock) {
			if (0 != mhDevice) {
				SlkIDCap.wdtEnable(mhDevice, timeout);
			}
		}
	}

	public boolean wdtReset(int index) {
		synchronized (deviceLock) {
			if (0 == mhDevice)
				return false;
			// Any non-negative native result counts as success.
			if (SlkIDCap.wdtReset(mhDevice) >= 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * <p>
	 * Open fingerprint sensor with use of UsbDevice instance.
	 *
	 * @param usbDevice
	 *            UsbDevice usb host
	 * @throws FingerprintException
	 *             FingerprintException
	 */
	public void open(UsbDevice usbDevice) throws FingerprintException {
		// A UsbDevice-based open always uses index 0 for the transport calls.
		tryOpenDevice(0, usbDevice);
	}
}
