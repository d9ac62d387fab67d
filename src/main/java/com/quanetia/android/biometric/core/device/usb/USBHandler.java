/*
 * Keeps one static Android UsbManager, its device map and a selected device index shared by the
 * whole process, plus a per-instance connection, claimed interface and bulk endpoints. A caller
 * injects the connection, interface and endpoints through the setters before transferring data.
 * read and write then run bulk transfers on those endpoints, and control runs control transfers on
 * the connection. Any transfer made without the needed connection or endpoint returns -1 instead
 * of throwing. close releases the interface before closing the connection, and reset clears the
 * static state so the next lookup fetches a fresh manager.
 */
package com.quanetia.android.biometric.core.device.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.quanetia.android.biometric.core.utils.LogHelper;

import java.util.Map;

class USBHandler {


    // 默认的设备ID
    private static final int DEFAULT_DEVICE_INDEX = -1;
    /**
     * The recipient values fill bits 0–4 of the USB setup packet's bmRequestType byte, and the
     * type values below fill bits 5–6.
     */
    protected static final int USB_RECIP_DEVICE = 0x00;
    protected static final int USB_RECIP_INTERFACE = 0x01;
    protected static final int USB_RECIP_ENDPOINT = 0x02;
    protected static final int USB_RECIP_OTHER = 0x03;
    protected static final int USB_TYPE_STANDARD = (0x00 << 5);
    protected static final int USB_TYPE_CLASS = (0x01 << 5);
    /**
     * This equals 0x40: a vendor request with direction bit 7 clear (host to device) and recipient
     * device.
     */
    protected static final int USB_TYPE_VENDOR = (0x02 << 5);
    protected static final int USB_TYPE_RESERVED = (0x03 << 5);

    // USB管理类
    private static UsbManager usbManager;

    // USB设备链表
    private static Map<String, UsbDevice> usbDeviceList;

    // 当前连接的USB设备ID,默认为-1
    private static int currentDeviceIndex = DEFAULT_DEVICE_INDEX;

    /**
     * 获取当前的USB连接ID
     */
    public static int getCurrentDeviceIndex() {
        return currentDeviceIndex;
    }

    /**
     * If no manager can be obtained, this logs an error and returns the last stored map, which is
     * null until one lookup has succeeded.
     */
    public static Map<String, UsbDevice> getUSBDeviceList(Context context) {
        if (getUsbManager(context) != null) {
            usbDeviceList = usbManager.getDeviceList();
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
     * These are static fields, so this affects every instance, not just one handler.
     */
    public static void reset() {
        currentDeviceIndex = DEFAULT_DEVICE_INDEX;
         usbDeviceList = null;
         usbManager = null;
    }

    public static void setCurrentDeviceIndex(int deviceIndex) {
        currentDeviceIndex = deviceIndex;
    }

    private Context context;
    // 连接
    private UsbDeviceConnection usbDeviceConnection = null;

    // 接口
    private UsbInterface mUsbInterface = null;

    // 输入点
    private UsbEndpoint inEndpoint = null;

    // 输出点
    private UsbEndpoint outEndpoint = null;

    /**
     * This starts as "" and the setter ignores null, so the getter never returns null.
     */
    private String  strSerialNumber = "";

    private int		nPid = 0;

    private int 	nVID = 0;

    private int 	nFd = 0;

    private int 	nInEndPoint = 0;

    private int 	nOutEndpoint = 0;

    public USBHandler(Context ctx) {
        context = ctx;
    }

    /**
     * The interface is released before the connection is closed. The endpoints and stored config
     * are kept, but read, write and control return -1 afterwards because the connection is null.
     */
    public void close() {
        if (null != usbDeviceConnection) {
            if (null != mUsbInterface) {
                usbDeviceConnection.releaseInterface(mUsbInterface);
            }
            mUsbInterface = null;

            usbDeviceConnection.close();
            usbDeviceConnection = null;
        }
    }

    /**
     * This returns -1 when no connection is set; otherwise it returns controlTransfer's result,
     * which is a byte count or a negative value on failure.
     */
    public int control(int requestType, int request, int value, int index, byte[] buffer, int length, int time_out) {
        if (usbDeviceConnection == null)
            return -1;
        return usbDeviceConnection.controlTransfer(requestType, request, value, index, buffer, length, time_out);
    }

    public int control(byte[] buffer, int length, int time_out) {
        // This sends vendor request 0xFA with value and index set to 0, directed host-to-device at
        // the device.
        int ret = control(USB_TYPE_VENDOR, 0xFA/* vendor_cmd */, 0, 0, buffer, length, time_out);
        return ret;
    }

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
     * These are out-parameters, and each array must have at least one element. If any array is
     * null, nothing is written, and the arrays hold the values last passed to
     * setUsbConnectionConfig, 0 by default.
     */
    public void getUsbConnectionConfig(int[] usbVendorID, int[] usbProductID, int[] usbFd, int[] usbInEndPoint, int[] usbOutEndPoint) {
        if ((usbVendorID != null) && (usbProductID != null) && (usbFd != null) && (usbInEndPoint != null) && (usbOutEndPoint != null)) {
            usbVendorID[0] = nVID;
            usbProductID[0] = nPid;
            usbFd[0] = nFd;
            usbInEndPoint[0] = nInEndPoint;
            usbOutEndPoint[0] = nOutEndpoint;
        }
    }

    public UsbDeviceConnection getUsbDeviceConnection() {
        return usbDeviceConnection;
    }

    /**
     * This returns -1 when the IN endpoint or connection is missing; otherwise it returns
     * bulkTransfer's byte count or a negative value on failure.
     */
    public int read(byte[] buffer, int length, int time_out) {
        int ret = -1;
        if ((null != this.inEndpoint) && (null != usbDeviceConnection)) {
            ret = usbDeviceConnection.bulkTransfer(inEndpoint, buffer, length, time_out);
        }
        return ret;
    }

    public void setInEndpoint(final UsbEndpoint inEndpoint) {
        this.inEndpoint = inEndpoint;
    }

    public void setOutEndpoint(final UsbEndpoint outEndpoint) {
        this.outEndpoint = outEndpoint;
    }

    public void setStrSerialNumber(String strSerialNumber) {
        if (strSerialNumber != null){
            this.strSerialNumber = strSerialNumber;
        }
    }

    /**
     * The argument order is vendor then product, while the fields are assigned product first;
     * getUsbConnectionConfig returns them in vendor, product order.
     */
    public void setUsbConnectionConfig(int usbVendorID, int usbProductID, int usbFd, int usbInEndPoint, int usbOutEndPoint) {
        nPid = usbProductID;
        nVID = usbVendorID;
        nFd = usbFd;
        nInEndPoint = usbInEndPoint;
        nOutEndpoint = usbOutEndPoint;
    }

    public void setUsbDeviceConnection(UsbDeviceConnection usbDeviceConnection) {
        this.usbDeviceConnection = usbDeviceConnection;
    }

    public void setUsbInterface(UsbInterface usbInterface) {
        mUsbInterface = usbInterface;
    }

    /**
     * This mirrors read, using the OUT endpoint, and returns -1 when the endpoint or connection is
     * missing.
     */
    public int write(byte[] buffer, int length, int time_out) {
        int ret = -1;
        if ((null != this.outEndpoint) && (null != usbDeviceConnection)) {
            ret = usbDeviceConnection.bulkTransfer(outEndpoint, buffer, length, time_out);
        }
        return ret;
    }
}
