/*
 * Drives a serial port from the cn.pda.serialport library, chosen by a numeric port index rather
 * than a device path. init, when called, must come before open(int) for its baud rate to apply.
 * open(int) creates the port and hands its streams to the ZKSerialHOSTAPIService returned by
 * getConnectionService. read and write use the same streams directly, so open must succeed before
 * any transfer. close releases the port and then switches off configured power lines and a GPIO
 * pin, while open(Object), control and the empty overrides do no transport work.
 */
package com.quanetia.android.biometric.core.device.hhserialport;

import android.content.Context;

import cn.pda.serialport.SerialPort;

import com.quanetia.android.biometric.core.device.TransportDevice;
import com.quanetia.android.biometric.core.device.TransportType;
import com.quanetia.android.biometric.core.device.serialport.ZKSerialHOSTAPIService;
import com.quanetia.android.biometric.core.device.serialport.exception.SerialPortTransportException;
import com.quanetia.android.biometric.core.exception.BiometricTransportException;
import com.quanetia.android.biometric.core.utils.LogHelper;
import com.quanetia.android.biometric.core.utils.ToolUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A device for HHSerialPort communication
 */
public class HHSerialPortTransportDevice extends TransportDevice {

    /**
     * Set by open(int) from the port and cleared when opening fails; read and write treat a null
     * stream as a port that is not open.
     */
    private InputStream mInputStream = null;
    private OutputStream mOutputStream = null;
    /**
     * Baud rate used by open(int); starts at 115200, and init replaces it only with a positive
     * value.
     */
    private int mBaudRate = 115200;
    private int mWaitOn = 0;
    private SerialPort serialPort = null;
    private ZKSerialHOSTAPIService zkSerialHOSTAPIService = null;
    /**
     * Comma-separated power labels that close matches exactly, case and spaces included; for
     * example "3.3V,scan power" switches off two lines.
     */
    private String powerStr ="";
    /**
     * GPIO pin driven low by close; -1 means no pin.
     */
    private int mGpio = -1;
    /**
     * Port index saved by open(int) so destroy can close the same port.
     */
    private int index = 0;

    public HHSerialPortTransportDevice(Context context) {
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
            serialPort.close(vid);
            serialPort = null;
        }
        // switch off the configured power lines
        serialPort = new SerialPort();
        // A fresh SerialPort is made only to call the power-off methods. With powerStr empty,
        // split yields one empty label that matches no case, so no line is switched off.
        String[] powers = powerStr.split(",");
        for (int kk = 0; kk < powers.length; kk++) {
            if ("3.3V".equals(powers[kk])) {
                serialPort.power3v3off();
            } else if ("5V".equals(powers[kk])) {
                serialPort.zigbeepoweroff();
            } else if ("scan power".equals(powers[kk])) {
                serialPort.scanerpoweroff();
            } else if ("psam power".equals(powers[kk])) {
                serialPort.psampoweroff();
            } else if ("rfid power".equals(powers[kk]))
                serialPort.rfidPoweroff();
        }
        if (this.mGpio != -1) {
            serialPort.setGPIOlow(this.mGpio);
        }
        // Cleared again so read and write keep reporting the device as not opened.
        serialPort = null;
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
        } catch (SerialPortTransportException e) {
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
        // A missing baud rate key or a non-positive value keeps the current rate, which starts at
        // 115200. This method always returns 1.
        Object baudrateValue = this.parameters.get("param.key.baudrate");
        // A value that is present but not an Integer makes this cast throw ClassCastException.
        int baudrate = baudrateValue == null ? 0 : (Integer) baudrateValue;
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
        if (serialPort == null || mInputStream == null) {
            LogHelper.e("Device not opened!");
            throw SerialPortTransportException.deviceNotOpened();
        }
        int read = 0;
        int readLen = size;
        if (size > buffer.length) {
            readLen = buffer.length;
        }
        long start_time = System.currentTimeMillis();
        // Math.abs turns a backwards clock change into positive elapsed time, so the loop still
        // ends.
        while (Math.abs(System.currentTimeMillis() - start_time) < timeoutMS) {
            try {
                read = mInputStream.read(buffer, 0, readLen);
                if (read <= 0) {
                    continue;
                }
                ToolUtils.outputHexString(buffer, 0, read);
                break;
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
            LogHelper.e("Device not opened!");
            throw SerialPortTransportException.deviceNotOpened();
        }
        int writeLen = size;
        if (size > buffer.length) {
            writeLen = buffer.length;
        }
        try {
            mOutputStream.write(buffer, 0, writeLen);
            LogHelper.i("write len:" + writeLen);
            ToolUtils.outputHexString(buffer, 0, writeLen);
        } catch (IOException e) {
            e.printStackTrace();
            LogHelper.e("write fail, msg=" + e.getMessage() + " !");
            throw SerialPortTransportException.writeFailed(e.getMessage());
        }
    }

    @Override
    public void open(int vid) throws SerialPortTransportException {
        if (vid < 0 || vid > 64
                || mBaudRate <= 0) {
            LogHelper.e("Invalid serialport params  !");
            throw SerialPortTransportException.invalidSerialDeviceParams();
        }

        // Recorded before the open attempt, so destroy targets this index even if opening fails
        // below.
        this.index = vid;
        try {
            this.serialPort = new SerialPort();
            serialPort = new SerialPort(vid, mBaudRate);
            mOutputStream = serialPort.getOutputStream();
            mInputStream = serialPort.getInputStream();
            // The service gets the same streams, so bytes read through getConnectionService are no
            // longer there for this device's read, and the reverse.
            zkSerialHOSTAPIService.setStream(mInputStream, mOutputStream);
        } catch (Exception e) {
            // Resetting all three keeps read and write reporting not opened rather than using a
            // half-built port.
            serialPort = null;
            mOutputStream = null;
            mInputStream = null;
            LogHelper.e("open fail!, msg= " + e.getMessage());
            throw SerialPortTransportException.openSerialDeviceFailed(e.getMessage());
        }

        // Catches a port that was created without throwing but gave back a null stream.
        if (serialPort == null
                || mOutputStream == null
                || mInputStream == null) {
            LogHelper.e("opendevice fail!");
            throw SerialPortTransportException.openSerialDeviceFailed();
        }
    }
}
