// Stand-in for the quanetia fingerprint SDK's sensor driver (com.quanetia.biometric.SlkIDCap): reports a capture set on it.
package com.quanetia.biometric;

import java.util.HashMap;
import java.util.Map;

/**
 * One reader that is always plugged in. A finger image is put on it with placeFinger; the next
 * capture returns that image and lifts the finger, later captures return 0 (no finger) until the
 * next one. Handles are numbers above 0; parameters are 4-byte little-endian values.
 */
public class SlkIDCap {
    public static final int PARAM_WIDTH = 0x01;
    public static final int PARAM_HEIGHT = 0x02;
    public static final int PARAM_DPI = 0x03;
    public static final int PARAM_FIRMWARE = 0xCA;
    public static final int PARAM_FAKE_STATUS = 0x7D4;
    public static final int PARAM_QUALITY = 0x3F8;

    private static final Map<Long, Map<Integer, Integer>> handles = new HashMap<>();
    private static long nextHandle = 1;
    private static byte[] finger;
    private static int width = 256;
    private static int height = 360;
    private static int lastQuality;

    private SlkIDCap() {
    }

    /** Puts a finger on the reader: a width x height grey image, one byte a pixel, 0 is black ridge. */
    public static synchronized void placeFinger(byte[] image, int imageWidth, int imageHeight) {
        if (image.length < imageWidth * imageHeight) {
            throw new IllegalArgumentException("Image is smaller than " + imageWidth + "x" + imageHeight);
        }
        finger = image.clone();
        width = imageWidth;
        height = imageHeight;
    }

    private static synchronized long open() {
        long handle = nextHandle++;
        Map<Integer, Integer> params = new HashMap<>();
        params.put(PARAM_DPI, 500);
        params.put(PARAM_FIRMWARE, 0x0100);
        handles.put(handle, params);
        return handle;
    }

    public static long openDeviceByFD(int vendorId, int productId, int busNum, int devAddr, int fd, int inEndpoint,
            int outEndpoint) {
        return open();
    }

    public static long openDeviceByAndroidHost(Object usbService) {
        return open();
    }

    public static synchronized int closeDevice(long handle) {
        return handles.remove(handle) != null ? 0 : -1;
    }

    /** Closes every handle, as after a USB reset. */
    public static synchronized void reset() {
        handles.clear();
    }

    /** 0 while the handle is open, -1 after. */
    public static synchronized int status(long handle) {
        return handles.containsKey(handle) ? 0 : -1;
    }

    public static int checkSensor(long handle, int usbStatus) {
        return status(handle);
    }

    public static synchronized int setParameter(long handle, int code, byte[] value, int length) {
        Map<Integer, Integer> params = handles.get(handle);
        if (params == null || value == null || length < 4) {
            return -1;
        }
        params.put(code, (value[0] & 0xFF) | (value[1] & 0xFF) << 8 | (value[2] & 0xFF) << 16 | (value[3] & 0xFF) << 24);
        return 0;
    }

    public static synchronized int getParameter(long handle, int code, byte[] value, int[] length) {
        Map<Integer, Integer> params = handles.get(handle);
        if (params == null || value == null || value.length < 4) {
            return -1;
        }
        int result;
        if (code == PARAM_WIDTH) {
            result = width;
        } else if (code == PARAM_HEIGHT) {
            result = height;
        } else if (code == PARAM_QUALITY) {
            result = lastQuality;
        } else {
            Integer stored = params.get(code);
            result = stored == null ? 0 : stored;
        }
        for (int i = 0; i < 4; i++) {
            value[i] = (byte) (result >> (8 * i));
        }
        length[0] = 4;
        return 0;
    }

    /** Copies the placed finger into buffer and returns its size; 0 when no finger is on the reader. */
    public static synchronized int capture(long handle, byte[] buffer, int size) {
        if (!handles.containsKey(handle)) {
            return -1;
        }
        if (finger == null) {
            return 0;
        }
        int count = Math.min(size, Math.min(buffer.length, width * height));
        System.arraycopy(finger, 0, buffer, 0, count);
        lastQuality = quality(finger, width * height);
        finger = null;
        return count;
    }

    /** Contrast of the image, 0 to 100: how far pixels are from the mean grey, on average. */
    private static int quality(byte[] image, int count) {
        long sum = 0;
        for (int i = 0; i < count; i++) {
            sum += image[i] & 0xFF;
        }
        double mean = (double) sum / count;
        double spread = 0;
        for (int i = 0; i < count; i++) {
            spread += Math.abs((image[i] & 0xFF) - mean);
        }
        return (int) Math.min(100, spread / count * 100 / 64);
    }

    public static int reboot(long handle) {
        return status(handle);
    }

    public static int rebootEx(Object usbService) {
        return 0;
    }

    /** Firmware cannot be written to this reader. */
    public static int upgrade(long handle, byte[] image, int length) {
        return -1;
    }

    public static int wdtEnable(long handle, int timeout) {
        return status(handle);
    }

    public static int wdtReset(long handle) {
        return status(handle);
    }
}
