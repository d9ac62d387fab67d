/*
 * Drives a serial port from com.quanetia.android.util.SerialPort, opened by device file path. init
 * must first store a non-empty path from the "param.key.serialname" parameter, because open(int)
 * rejects a missing path. open then creates the port, shares its streams with the
 * ZKSerialHOSTAPIService returned by getConnectionService, and discards stale input. read and
 * write use the same streams directly, close releases them, and the vid arguments do not choose a
 * port.
 */
package com.quanetia.android.biometric.core.device.serialport;

import android.content.Context;

import com.quanetia.android.biometric.core.device.TransportDevice;
import com.quanetia.android.biometric.core.device.TransportType;
import com.quanetia.android.biometric.core.device.serialport.exception.SerialPortTransportException;
import com.quanetia.android.biometric.core.exception.BiometricTransportException;
import com.quanetia.android.biometric.core.utils.LogHelper;
import com.quanetia.android.biometric.core.utils.ToolUtils;
import com.quanetia.android.util.SerialPort;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SerialPortTransportDevice extends TransportDevice {

    private InputStream mInputStream = null;
    private OutputStream mOutputStream = null;
    /**
     * Starts at 115200; init replaces it only with a positive value, and only when a path is also
     * given.
     */
    private int mBaudRate = 115200;
    /**
     * Device file path set by init; open(int) refuses to run while it is null or empty.
     */
    private String mSerialName = null;
    private SerialPort serialPort = null;
    private ZKSerialHOSTAPIService zkSerialHOSTAPIService = null;
    /**
     * Stored by open(int) and passed by destroy to close, which does not use it.
     */
    private int index = 0;

    public SerialPortTransportDevice(Context context) {
        super(context);
        zkSerialHOSTAPIService = new ZKSerialHOSTAPIService();
    }

    @Override
    public void close(int vid) throws SerialPortTransportException {
        if (serialPort != null) {
            try {
                mInputStream.close();
                mOutputStream.close();
            } catch (IOException ex) {
            }
            serialPort.close();
            serialPort = null;
        }
    }

    @Override
    public void control(int code, byte[] value, int index, int size) throws SerialPortTransportException {
        LogHelper.e("Method not support!");
        throw SerialPortTransportException.methodNotSupport();
    }

    @Override
    public void destroy() {
        try {
            this.close(index);
        }catch (SerialPortTransportException e){
            e.printStackTrace();
        }
    }

    @Override
    public void free(int id) throws SerialPortTransportException {

    }

    @Override
    public Object getConnectionService() {
        return zkSerialHOSTAPIService;
    }

    @Override
    public String getSerialNumber(int vid) {
        return "";
    }

    @Override
    public TransportType getType() {
        return TransportType.SERIALPORT;
    }

    @Override
    public int init() {
        // Read before the name check; a missing baud rate key keeps the default baud rate.
        Object baudrateValue = this.parameters.get("param.key.baudrate");
        int baudrate = baudrateValue == null ? 0 : (Integer) baudrateValue;
        String serialName = (String) this.parameters.get("param.key.serialname");
        // Without a path init returns 0 and stores nothing, so baud 9600 with an empty name leaves
        // the rate at 115200.
        if (serialName == null || serialName.isEmpty()) {
            return 0;
        }
        mSerialName = serialName;
        if (baudrate > 0) {
            mBaudRate = baudrate;
        }
        return 1;
    }

    @Override
    public void open(Object id) throws BiometricTransportException {
        throw SerialPortTransportException.openSerialDeviceFailed();
    }

    @Override
    public int read(int vid, byte[] buffer, int size, int timeoutMS) throws SerialPortTransportException {
        if(serialPort == null || mInputStream == null){
            throw SerialPortTransportException.deviceNotOpened();
        }
        long start_time = System.currentTimeMillis();
        int read = 0;
        int readLen = size;
        if (size > buffer.length) {
            readLen = buffer.length;
        }
        int available = 0;
        try {
            available = mInputStream.available();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        if (available <= readLen) {
            readLen = available;
        }
        while (readLen > 0 && Math.abs(System.currentTimeMillis() - start_time) < timeoutMS) {
            // Each attempt waits 10 ms first, so even data already waiting costs one 10 ms pause.
            ToolUtils.sleep(10);
            try {
                read = mInputStream.read(buffer, 0, readLen);
                if (read > 0) {
                    ToolUtils.outputHexString(buffer, 0, read);
                    break;
                }
            } catch (IOException e) {
                e.printStackTrace();
                LogHelper.e("read fail, msg=" + e.getMessage() + " !");
                throw SerialPortTransportException.readFailed(e.getMessage());
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
                LogHelper.e("read fail, msg=" + e.getMessage() + " !");
            }
        }
        return read;
    }

    @Override
    public void reset2(int index) throws BiometricTransportException {

    }

    @Override
    public void setCtlRetryFlag(boolean ctlRetryFlag) {

    }

    @Override
    public void write(int vid, byte[] buffer, int size, int timeoutMS) throws SerialPortTransportException {

        if (serialPort == null
                || mOutputStream == null) {
            throw SerialPortTransportException.deviceNotOpened();
        }
        int writeLen = size;
        if (size > buffer.length) {
            writeLen = buffer.length;
        }
        try {
            mOutputStream.write(buffer, 0, writeLen);
            ToolUtils.outputHexString(buffer, 0, writeLen);
        } catch (IOException e) {
            e.printStackTrace();
            LogHelper.e("write fail, msg=" + e.getMessage() + " !");
            throw SerialPortTransportException.writeFailed(e.getMessage());
        }
    }

    @Override
    public void open(int vid) throws SerialPortTransportException {

        if (mSerialName == null || mSerialName.isEmpty()
                || mBaudRate <= 0) {
            LogHelper.e("Invalid serialport params  !");
            throw SerialPortTransportException.invalidSerialDeviceParams();
        }

        this.index = vid;
        try {
            this.serialPort = new SerialPort(new File(mSerialName), mBaudRate);
            mOutputStream = serialPort.getOutputStream();
            mInputStream = serialPort.getInputStream();
            // The service shares these streams, so bytes read through it are no longer there for
            // this device's read, and the reverse.
            zkSerialHOSTAPIService.setStream(mInputStream, mOutputStream);
        } catch (Exception e) {
            // Resetting all three keeps read and write reporting not opened.
            serialPort = null;
            mOutputStream = null;
            mInputStream = null;
            LogHelper.e("open fail!, msg= " + e.getMessage());
            throw SerialPortTransportException.openSerialDeviceFailed(e.getMessage());
        }

        // empty cache data
        try {
            // Discards input until 500 ms pass with nothing new; each arrival of bytes restarts
            // the window, so a device that keeps sending keeps open from returning. Errors while
            // draining are ignored.
            long cts = System.currentTimeMillis();
            while (Math.abs(System.currentTimeMillis() - cts) < 500) {
                int num = mInputStream.available();
                if (num > 0) {
                    cts = System.currentTimeMillis();
                    byte[] tmpBuffer = new byte[num];
                    mInputStream.read(tmpBuffer);
                }
            }
        } catch (Exception e) {
        }
        // Reached only after the port was created, so this catches a port whose streams came back
        // null.
        if (serialPort == null
                || mOutputStream == null
                || mInputStream == null) {
            LogHelper.e("opendevice fail!");
            throw SerialPortTransportException.openSerialDeviceFailed();
        }
    }
}
