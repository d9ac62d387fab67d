/*
 * Holds one opened USB device's connection, claimed interface and IN/OUT endpoints, and runs
 * control and bulk transfers on them. Alongside this it keeps class-wide static state: a lazily
 * fetched UsbManager, the last device map read from it, and a current device index. A caller first
 * sets the endpoints, interface and connection through the setters, then uses read, write and
 * control. Each transfer returns -1 without touching the device while the connection or endpoint
 * it needs is still null. close releases the interface and connection, and the static reset clears
 * the shared state.
 */
package com.quanetia.android.biometric.core.device.usbhid;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.quanetia.android.biometric.core.utils.LogHelper;

import java.util.Map;

/**
 * Wraps the connection, interface and endpoints of one USB HID device.
 */
public class USBHIDHandler {
    /**
     * This is the value currentDeviceIndex starts with and returns to on reset(); list positions
     * start at 0, so it never names a stored handler.
     */
    private static final int DEFAULT_DEVICE_INDEX = -1;
    /* bmRequestType recipient */
    /**
     * Recipient: device
     */
    protected static final int USB_RECIP_DEVICE = 0x00;
    /**
     * Recipient: interface
     */
    protected static final int USB_RECIP_INTERFACE = 0x01;
    /**
     * Recipient: endpoint
     */
    protected static final int USB_RECIP_ENDPOINT = 0x02;
    /**
     * Recipient: other
     */
    protected static final int USB_RECIP_OTHER = 0x03;
    
    /* bmRequestType field */
    /**
     * Standard request
     */
    protected static final int USB_TYPE_STANDARD = (0x00 << 5);
    /**
     * Class request
     */
    protected static final int USB_TYPE_CLASS = (0x01 << 5);
    /**
     * Vendor request
     */
    protected static final int USB_TYPE_VENDOR = (0x02 << 5);
    /**
     * Reserved request type
     */
    protected static final int USB_TYPE_RESERVED = (0x03 << 5);
    /**
     * Shared by every instance; only setCurrentDeviceIndex and reset change it, and the
     * transport's index-free read, write and control wrappers read it.
     */
    private static int currentDeviceIndex = DEFAULT_DEVICE_INDEX;
    /**
     * Holds the map from the last successful getUSBDeviceList call; it is kept when no manager is
     * available, so that call then returns the previous map, or null if none was ever fetched.
     */
    private static Map<String, UsbDevice> usbDeviceList;
    /**
     * Fetched once from the first context passed to getUsbManager and reused for every later call
     * until reset clears it.
     */
    private static UsbManager usbManager;

    public static int getCurrentDeviceIndex() {
        return currentDeviceIndex;
    }

    public static Map<String, UsbDevice> getUSBDeviceList(Context context) {
        if (getUsbManager(context) != null) {
            usbDeviceList = getUsbManager(context).getDeviceList();
        } else {
            LogHelper.e("Get USBDeviceList failed because of USBManager is null!");
        }

        return usbDeviceList;
    }    

    public static UsbManager getUsbManager(Context context) {
        if (usbManager == null) {
            usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        }

        return usbManager;
    }
    
    /**
     * After this, the next getUsbManager call reads the system service again from whatever context
     * it is given.
     */
    public static void reset() {
        currentDeviceIndex = DEFAULT_DEVICE_INDEX;
        usbDeviceList = null;
        usbManager = null;
    }

    public static void setCurrentDeviceIndex(int currentDeviceIndex) {
        USBHIDHandler.currentDeviceIndex = currentDeviceIndex;
    }

    private Context context = null;
    private UsbDeviceConnection usbDeviceConnection = null;
    private UsbEndpoint inEndpoint = null;
    private UsbEndpoint outEndpoint = null;
    /**
     * Starts empty and setStrSerialNumber ignores null, so getStrSerialNumber never returns null.
     */
    private String strSerialNumber = "";
    /**
     * These five values are recorded by setUsbConnectionConfig and handed back by
     * getUsbConnectionConfig; no transfer in this class reads them.
     */
    private int nPid = 0;
    private int nVID = 0;
    private int nFd = 0;
    private int nInEndPoint = 0;
    private int nOutEndpoint = 0;
    private UsbInterface mUsbInterface = null;

    public USBHIDHandler(Context context) {
        this.context = context;
    }
    
    /**
     * Releases the interface while the connection is still open, then closes the connection;
     * afterwards control, read and write return -1 until a new connection is set.
     */
    public void close() {
        if (usbDeviceConnection != null) {
            if (mUsbInterface != null) {
                usbDeviceConnection.releaseInterface(mUsbInterface);
            }
            mUsbInterface = null;
            usbDeviceConnection.close();
            usbDeviceConnection = null;
        }
    }

    /**
     * Passes the arguments unchanged to controlTransfer, whose result is the number of bytes moved
     * or a negative value on failure.
     */
    public int control(int requestType, int request, int value, int index, byte[] buffer, int length, int timeout) {
        int nRealRet = -1;
        if (usbDeviceConnection == null) {
            return nRealRet;
        }
        nRealRet = usbDeviceConnection.controlTransfer(requestType, request, value, index, buffer, length, timeout);
        return nRealRet;
    }

    /*get function*/
    public UsbEndpoint getInEndpoint() {
        return inEndpoint;
    }

    public UsbEndpoint getOutEndpoint() {
        return outEndpoint;
    }
    
    public String getStrSerialNumber() {
        return strSerialNumber;
    }
 
    /**
     * The arrays act as out-parameters through element 0; if any of them is null, none is written.
     */
    public void getUsbConnectionConfig(int[] nVID, int[] nPID, int[] nFD, int[] nInEndPoint, int[] nOutEndPoint) {
        if (!(nVID != null && nPID != null && nFD != null && nInEndPoint != null && nOutEndPoint != null)) {
            return;
        }
        nVID[0] = this.nVID;
        nPID[0] = this.nPid;
        nFD[0] = this.nFd;
        nInEndPoint[0] = this.nInEndPoint;
        nOutEndPoint[0] = this.nOutEndpoint;
    }
    
    public UsbDeviceConnection getUsbDeviceConnection() {
        return usbDeviceConnection;
    }

    /**
     * Returns -1 when no IN endpoint or connection is set, otherwise the bulkTransfer result,
     * which is negative on failure or timeout.
     */
    public int read(byte[] data, int length, int nTimeOut) {
        int nRealRet = -1;
        if (inEndpoint != null && usbDeviceConnection != null) {
            nRealRet = usbDeviceConnection.bulkTransfer(inEndpoint, data, length, nTimeOut);
        }
        return nRealRet;
    }

    /*set function*/
    public void setInEndpoint(UsbEndpoint inEndpoint) {
        this.inEndpoint = inEndpoint;
    }

    public void setOutEndpoint(UsbEndpoint outEndpoint) {
        this.outEndpoint = outEndpoint;
    }

    public void setStrSerialNumber(String strSerialNumber) {
        if (strSerialNumber != null) {
            this.strSerialNumber = strSerialNumber;
        }
    }

    public void setUsbConnectionConfig(int nVID, int nPID, int nFD, int nInEndPoint, int nOutEndPoint) {
        nPid = nPID;
        this.nVID = nVID;
        nFd = nFD;
        this.nInEndPoint = nInEndPoint;
        nOutEndpoint = nOutEndPoint;
    }

    public void setUsbDeviceConnection(UsbDeviceConnection usbDeviceConnection) {
        this.usbDeviceConnection = usbDeviceConnection;
    }

    public void setUsbInterface(UsbInterface usbInterface) {
        mUsbInterface = usbInterface;
    }

    public int write(byte[] data, int length, int nTimeOut) {
        int nRealRet = -1;
        if (outEndpoint != null && usbDeviceConnection != null) {
            nRealRet = usbDeviceConnection.bulkTransfer(outEndpoint, data, length, nTimeOut);
        }
        return nRealRet;
    }
    
    /**
     * The request type 0x00 | (0x02 << 5) gives bmRequestType 0x40, a host-to-device vendor
     * request to the device, sent with bRequest 250 and zero wValue and wIndex.
     */
    public int control(byte[] data, int length, int nTimeOut) {
        int nRealRet = -1;
        nRealRet = control(USB_RECIP_DEVICE | USB_TYPE_VENDOR, 250, 0, 0, data, length, nTimeOut);
        return nRealRet;
    }
}
