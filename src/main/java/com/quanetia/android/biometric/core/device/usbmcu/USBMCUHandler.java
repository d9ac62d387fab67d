/*
 * Wraps one Android USB connection and moves bytes by bulk transfer on endpoints and by control
 * transfer. Static members share one UsbManager, the last device list fetched and a current device
 * index across all instances. Callers must hand in the connection, interface and endpoint arrays
 * through the setters before read, write or control can work; until then each returns -1. close
 * releases the interface and closes the connection, and reset clears the shared static state so
 * the next getUsbManager call fetches the service again.
 */
package com.quanetia.android.biometric.core.device.usbmcu;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.quanetia.android.biometric.core.utils.LogHelper;

import java.util.Map;

class USBMCUHandler {
    /**
     * 构造请求类型的recipient bits
     */
    protected static final int USB_RECIP_DEVICE = 0x00;

    /**
     * The recipient bits are the low bits of the request type: device 0, interface 1, endpoint 2,
     * other 3.
     */
    protected static final int USB_RECIP_ENDPOINT = 0x02;

    protected static final int USB_RECIP_INTERFACE = 0x01;

    protected static final int USB_RECIP_OTHER = 0x03;
    /**
     * 构造请求类型的type bits
     */
    protected static final int USB_TYPE_CLASS = (0x01 << 5);

    /**
     * The type bits sit in bits 5 and 6: standard 0x00, class 0x20, vendor 0x40, reserved 0x60.
     */
    protected static final int USB_TYPE_RESERVED = (0x03 << 5);

    protected static final int USB_TYPE_STANDARD = (0x00 << 5);

    protected static final int USB_TYPE_VENDOR = (0x02 << 5);
    /**
     * 默认设备索引
     */
    private static final int DEFAULT_DEVICE_INDEX = -1;
    /**
     * 当前设备索引
     */
    private static int currentDeviceIndex = DEFAULT_DEVICE_INDEX;
    /**
     * USB设备对象Map
     */
    private static Map<String, UsbDevice> usbDeviceList;
    /**
     * USB管理对象
     */
    private static UsbManager usbManager;
    /**
     * USB设备连接对象
     */
    private UsbDeviceConnection usbDeviceConnection = null;
    // 对应于usbDevice的某一条Interface
    private UsbInterface mUsbInterface = null;
    /**
     * USB接口in端点数组
     */
    private UsbEndpoint[] inEndpoint = null;
    /**
     * USB接口out端点数组
     */
    private UsbEndpoint[] outEndpoint = null;
    /**
     * USB设备序列号
     */
    private String strSerialNumber = "";
    /**
     * USB设备PID
     */
    private int pid = 0;
    /**
     * USB设备VID
     */
    private int vid = 0;
    /**
     * USB设备FD
     */
    private int fd = 0;
    /**
     * USB设备端点号
     */
    private int inEndpointNumber = 0;

    /**
     * The VID, PID, FD and endpoint numbers are only stored by setUsbConnectionConfig and copied
     * out by getUsbConnectionConfig; no transfer here reads them.
     */
    private int outEndpointNumber = 0;

    private Context context;

    /**
     * Only the context is kept; the static helpers take their own context argument.
     */
    public USBMCUHandler(Context context) {
        this.context = context;
    }

    /**
     * 获取当前设备索引
     */
    public static int getCurrentDeviceIndex() {
        return currentDeviceIndex;
    }

    /**
     * 获取USB设备列表
     */
    public static Map<String, UsbDevice> getUSBDeviceList(Context context) {
        // When a manager exists, the list is fetched again on every call. Otherwise the previously
        // cached list is returned, which is null until a first successful fetch.
        if (getUsbManager(context) != null) {
            usbDeviceList = usbManager.getDeviceList();
        } else {
            LogHelper.e("Get USBDeviceList failed because of USBManager is null!");
        }
        return usbDeviceList;
    }

    /**
     * The service is looked up once and cached statically, so later calls ignore their context
     * until reset clears the cache.
     */
    public static UsbManager getUsbManager(Context context) {
        if (usbManager == null) {
            usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        }
        return usbManager;
    }

    /**
     * Restores the no-device index of -1 and drops both caches, forcing a fresh service lookup
     * next time.
     */
    public static void reset() {
        currentDeviceIndex = DEFAULT_DEVICE_INDEX;
        usbDeviceList = null;
        usbManager = null;
    }

    /**
     * 设置当前设备索引
     *
     * @param index 设备索引
     */
    public static void setCurrentDeviceIndex(int index) {
        currentDeviceIndex = index;
    }

    /**
     * 关闭USB设备连接，并释放USB接口对象
     */
    public void close() {
        // The interface is released before the connection is closed, since releasing needs the
        // connection still open. The fields are nulled, so a second close does nothing.
        if (usbDeviceConnection != null) {
            if (mUsbInterface != null) {
                //释放该USB接口的所有资源
                usbDeviceConnection.releaseInterface(mUsbInterface);
            }
            // The interface is only cleared here when a connection exists; with no connection the
            // stored interface is left as is.
            mUsbInterface = null;

            //关闭USB设备连接
            usbDeviceConnection.close();
            usbDeviceConnection = null;
        }
    }

    /**
     * Returns controlTransfer's result, the byte count or a negative value on failure, or -1 when
     * no connection is set.
     */
    public int control(int requestType, int request, int value, int index, byte[] buffer, int length, int timeout) {
        if (usbDeviceConnection == null) {
            return -1;
        }
        return usbDeviceConnection.controlTransfer(requestType, request, value, index, buffer, length, timeout);
    }

    public UsbEndpoint getInEndpoint(int index) {
        // There is no null or bounds check: setInEndpoint must already have supplied an array long
        // enough for index.
        return inEndpoint[index];
    }

    public UsbEndpoint getOutEndpoint(int index) {
        return outEndpoint[index];
    }

    public String getStrSerialNumber() {
        return strSerialNumber;
    }

    /**
     * Each output is written to element 0 of a one-element array. If any array is null, nothing is
     * written at all.
     */
    public void getUsbConnectionConfig(int[] VID, int[] PID, int[] FD, int[] InEndpointNumber, int[] OutEndpointNumber) {
        if (VID == null || PID == null
                || FD == null || InEndpointNumber == null || OutEndpointNumber == null) {
            return;
        }
        VID[0] = vid;
        PID[0] = pid;
        FD[0] = fd;
        InEndpointNumber[0] = inEndpointNumber;
        OutEndpointNumber[0] = outEndpointNumber;
    }

    public UsbDeviceConnection getUsbDeviceConnection() {
        return usbDeviceConnection;
    }

    /**
     * 读数据
     *
     * @param inBufferLength in的缓冲区长度
     * @return 返回读到的字节数，错误返回负值
     */
    public int read(byte[] inBuffer, int inOffset, int inBufferLength) {
        if (inEndpoint == null || inEndpoint.length <= 0 || usbDeviceConnection == null) {
            LogHelper.d("no inEndpoint");
            return -1;
        }

        // Only the first IN endpoint is used; the result is bulkTransfer's byte count or a
        // negative value.
        return usbDeviceConnection.bulkTransfer(
                inEndpoint[0],
                inBuffer,
                inOffset,
                inBufferLength);
    }

    public void setInEndpoint(UsbEndpoint[] inEndpoint) {
        this.inEndpoint = inEndpoint;
    }

    public void setOutEndpoint(UsbEndpoint outEndpoint[]) {
        this.outEndpoint = outEndpoint;
    }

    public void setStrSerialNumber(String strSeiralNumber) {
        // A null value is ignored and the previous value is kept, which is "" at first.
        if (strSeiralNumber != null)
            this.strSerialNumber = strSeiralNumber;
    }

    /**
     * 设置USB设备连接的相关配置
     */
    public void setUsbConnectionConfig(int vid, int pid, int fd,
                                int inEndpointNumber, int outEndpointNumber) {
        this.pid = pid;
        this.vid = vid;
        this.fd = fd;
        this.inEndpointNumber = inEndpointNumber;
        this.outEndpointNumber = outEndpointNumber;
    }

    /**
     * 设置USB设备连接对象
     *
     * @param deviceconnection usb连接对象
     */
    public void setUsbDeviceConnection(UsbDeviceConnection deviceconnection) {
        // The handler keeps this connection, and close later releases the interface on it and
        // closes it.
        usbDeviceConnection = deviceconnection;
    }

    /**
     * 设置USB接口对象
     *
     * @param usbinterface USB接口对象
     */
    public void setUsbInterface(UsbInterface usbinterface) {
        mUsbInterface = usbinterface;
    }

    /**
     * 写数据，通过OUT端点批量发送；若有第二个OUT端点，也向其发送。
     *
     * @param inBuffer     out缓冲区
     * @param outBufOffset offset
     * @param outBufLength length
     * @return 返回写入的长度，错误返回负值
     */
    public int write(byte[] inBuffer, int outBufOffset, int outBufLength) {
        if (outEndpoint == null || outEndpoint.length <= 0 || usbDeviceConnection == null) {
            LogHelper.d("no outEndpoint");
            return -1;
        }

        int outlen = 0, len2 = 0;
        // The same bytes go to the first OUT endpoint and, when present, again to the second.
        outlen = usbDeviceConnection.bulkTransfer(
                outEndpoint[0],
                inBuffer,
                outBufOffset,
                outBufLength);

        if (outEndpoint[1] != null) {
            LogHelper.d("have 2 outEndpoint");
            // For example, if the first transfer gives -1 and the second 64, the result is 64. If
            // the first gives 64, the result is 64 whatever the second returns. If the first gives
            // 0 and there is no second endpoint, the result is 0.
            len2 = usbDeviceConnection.bulkTransfer(
                    outEndpoint[1],
                    inBuffer,
                    outBufOffset,
                    outBufLength);
        }

        // The first endpoint's count wins when positive. Otherwise the second result is returned,
        // or the first result if there is no second endpoint.
        return outlen > 0 || outEndpoint[1] == null ? outlen : len2;
    }

    /**
     * The request type works out to 0x40 | 0x00 | 0x40 = 0x40, a vendor request to the device; the
     * request is 0xfa with value and index 0.
     */
    public int control(byte[] buffer, int bufferOffset, int length) {
        return control(
                USB_TYPE_VENDOR | USB_RECIP_DEVICE | 0x40,
                0xfa,
                0,
                0,
                buffer,
                bufferOffset,
                length);
    }
}
