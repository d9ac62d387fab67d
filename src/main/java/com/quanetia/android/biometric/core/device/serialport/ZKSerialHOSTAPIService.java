/*
 * Reads and writes through the streams a transport device hands over with setStream when it opens
 * its port, and reports failure as a return value of 0 instead of an exception. Until setStream
 * supplies non-null streams, read and write log and return 0. The transport type is always 1,
 * vendor and product IDs are -1, and control does nothing and returns 0.
 */
package com.quanetia.android.biometric.core.device.serialport;

import com.quanetia.android.biometric.core.utils.LogHelper;
import com.quanetia.android.biometric.core.utils.ToolUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ZKSerialHOSTAPIService {
    private InputStream mInputStream = null;
    private OutputStream mOutPutStream = null;
    private final int TYPE_SERIAL = 1;

    public ZKSerialHOSTAPIService() {
    }

    public int control(int code, int vid, int pid, int index, byte[] data, int indata, int size) {
        return 0;
    }

    public int getProductID() {
        return -1;
    }

    public int getTransportType() {
        return TYPE_SERIAL;
    }

    public int getVendorID() {
        return -1;
    }

    /**
     * Sizes the read once from available(): readLen becomes the smaller of bufferLength and the
     * bytes waiting, so 5 waiting with bufferLength 32 reads 5. With nothing waiting it returns 0
     * immediately; otherwise it retries empty reads and logged IOExceptions without pausing until
     * data arrives or timeoutMS passes.
     */
    public int read(byte[] sBuffer, int bufferLength, int timeoutMS) {
        if (mInputStream == null) {
            LogHelper.e("Device not opened!");
            return 0;
        }
        int read = 0;
        int readLen = bufferLength;
        long start_time = System.currentTimeMillis();

        int available = 0;
        try {
            available = mInputStream.available();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (available <= readLen) {
            readLen = available;
        }
        while (readLen > 0 && Math.abs(System.currentTimeMillis() - start_time) < timeoutMS) {
            try {
                read = mInputStream.read(sBuffer, 0, readLen);
                if (read <= 0) {
                    continue;
                }
                ToolUtils.outputHexString(sBuffer, 0, read);
                break;
            } catch (IOException e) {
                e.printStackTrace();
                LogHelper.e("read fail, msg=" + e.getMessage() + " !");
            }
        }
        return read;
    }

    public void setStream(InputStream inputStream, OutputStream outputStream) {
        this.mInputStream = inputStream;
        this.mOutPutStream = outputStream;
    }

    /**
     * Writes bufferLength bytes in one call and returns that count, or 0 when no stream is set or
     * the write throws.
     */
    public int write(byte[] sBuffer, int bufferLength, int timeoutMS) {

        if (mOutPutStream == null) {
            LogHelper.e("Device not opened!");
            return 0;
        }
        try {
            mOutPutStream.write(sBuffer, 0, bufferLength);
            ToolUtils.outputHexString(sBuffer, 0, bufferLength);
            return bufferLength;
        } catch (IOException e) {
            e.printStackTrace();
            LogHelper.e("write fail, msg=" + e.getMessage() + " !");
            return 0;
        }
    }
}
