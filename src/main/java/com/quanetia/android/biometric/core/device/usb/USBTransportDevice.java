/*
 * Finds attached USB devices whose vendor and product IDs match the "param.key.vid" and
 * "param.key.pid" entries in parameters, opens one, and moves data over its bulk endpoints and
 * control pipe. init must run first, since it fills filterUSBDeviceList. open(int) or open(Object)
 * then claims an interface, builds a USBHandler stored at mCurIndex, and copies the connection
 * details into mZKUSBHOSTAPISerivce for getConnectionService and reset. read, write, control,
 * controlEx, close and free all act on the handler at mCurIndex, and their index argument reaches
 * only log text. The Uart_ helpers send vendor control requests that SetConfigUsb uses to set the
 * line rate and frame format.
 */
package com.quanetia.android.biometric.core.device.usb;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.text.TextUtils;

import com.quanetia.android.biometric.ZKUSBDeviceCtl;
import com.quanetia.android.biometric.core.device.TransportDevice;
import com.quanetia.android.biometric.core.device.TransportType;
import com.quanetia.android.biometric.core.device.usb.exception.USBTransportException;
import com.quanetia.android.biometric.core.exception.BiometricTransportException;
import com.quanetia.android.biometric.core.utils.LogHelper;
import com.quanetia.android.biometric.core.utils.ToolUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class USBTransportDevice extends TransportDevice {

    /**
     * Paired with IDRPID, this marks the one device whose serial-number string descriptor
     * startUSBHandler does not read.
     */
    private static final int IDRVID = 1024;
    private static final int IDRPID = 50010;

    /**
     * Together with USB_CLASS_MASS_STORAGE, these values select the interface to claim when
     * ToolUtils.isNIDFPSensor matches the filter IDs.
     */
    private static final int INTERFACE_SUBCLASS  = 6;
    private static final int INTERFACE_PROTOCOL = 80;

    /**
     * Handlers of opened devices; new ones are inserted at mCurIndex, so the most recent open sits
     * at the front.
     */
    private List<USBHandler> usbHandlerList = new ArrayList<>();
    /**
     * Matches from the last filterUSBDevice pass; open(int) indexes into this list.
     */
    private List<UsbDevice> filterUSBDeviceList = new ArrayList<>();

    private boolean mbConnectExcept = false;
    /**
     * When true, control and controlEx repeat a failed transfer until the timeout passes; when
     * false, they make one attempt.
     */
    private boolean mbCtlRetry = false;

    private Context mContext = null;
    private ZKUSBHOSTAPIService mZKUSBHOSTAPISerivce = new ZKUSBHOSTAPIService();

    /**
     * Nothing in this class assigns it, so every handler lookup and insert uses position 0.
     */
    private int mCurIndex = 0;
    private UsbInterface mUsbInterface = null;
    /**
     * -1 until filterUSBDevice copies the parameter values; getUSBVendorID and getUSBProductID
     * report these filter values, not the opened device's IDs.
     */
    private int mFilterVendorID = -1;
    private int mFilterProductID = -1;
    private String mDeviceName = "";
    /**
     * Timeout in milliseconds for the Uart_ control transfers.
     */
    private int DEFAULT_TIMEOUT = 500;

    public USBTransportDevice(Context context) {
        super(context);
    }

    /**
     * Packs the frame format into config1 and the rate into index, then sends both in one vendor
     * request 0xa1. Example for 115200 baud, 8 data bits, 1 stop bit and parity 0: config1 = 3 |
     * 0xC0 = 0xC3, so the value is 0xC39C; index = 3 | 0x88 = 0x8B, then | (204 << 8) gives
     * 0xCC8B. Unlisted rates fall to index 2 and vl 178, the same pair that 9600 would need, since
     * 9600 has no case of its own. The method always returns true and ignores the transfer
     * results.
     */
    private boolean SetConfig(UsbDeviceConnection usbDeviceConnection, int baudRate, byte dataBit, byte StopBit,
                              byte ParityBit, byte FlowBit) {
        char config1 = 0;
        int vl = 0;
        switch (ParityBit){
            case 1:
                config1 = 8;
                break;
            case 2:
                config1 = 24;
                break;
            case 3:
                config1 = 40;
                break;
            case 4:
                config1 = 56;
                break;
            default:
                config1 = 0;
        }
        // Any StopBit other than 2 leaves bit 2 clear, so 0, 1 and other values all behave the
        // same.
        if(StopBit == 2)//STOP_BITS_2:
        {
            config1 |= 4;
        }
        switch (dataBit){
            case 5://DATA_BITS_5:
                config1 |= 0;
                break;
            case 6://DATA_BITS_6:
                config1 |= 1;
                break;
            case 7://DATA_BITS_7:
                config1 |= 2;
                break;
            default://DATA_BITS_8:
                config1 |= 3;
                break;
        }
        // The top two bits are set for every combination of parity, stop and data bits.
        config1 |= 0xC0;
        int index = 0;

        switch (baudRate){
            case 50:
                index = 0;
                vl = 22;
                break;
            case 75:
                index = 0;
                vl = 100;
                break;
            case 110:
                index = 0;
                vl = 150;
                break;
            case 135:
                index = 0;
                vl = 169;
                break;
            case 150:
                index = 0;
                vl = 178;
                break;
            case 300:
                index = 0;
                vl = 217;
                break;
            case 600:
                index = 1;
                vl = 100;
                break;
            case 1200:
                index = 1;
                vl = 178;
                break;
            case 1800:
                index = 1;
                vl = 204;
                break;
            case 2400:
                index = 1;
                vl = 217;
                break;
            case 4800:
                index = 2;
                vl = 100;
                break;
            case 19200:
                index = 2;
                vl = 217;
                break;
            case 38400:
                index = 3;
                vl = 100;
                break;
            case 57600:
                index = 3;
                vl = 152;
                break;
            case 115200:
                index = 3;
                vl = 204;
                break;
            case 230400:
                index = 3;
                vl = 230;
                break;
            case 460800:
                index = 3;
                vl = 243;
                break;
            case 500000:
                index = 3;
                vl = 244;
                break;
            case 921600:
                index = 7;
                vl = 243;
                break;
            case 1000000:
                index = 3;
                vl = 250;
                break;
            case 2000000:
                index = 3;
                vl = 253;
                break;
            case 3000000:
                index = 3;
                vl = 254;
                break;
            default:
                index = 2;
                vl = 178;
        }
        // The low byte gets 0x88 OR'd with the table index, and the high byte holds vl.
        index |= 0x88;
        index |= (vl << 8);
        Uart_Control_Out(usbDeviceConnection, 0xa1, (config1 << 8) | 0x9c, index);

        // Only FlowBit 1 sends a handshake request, and it asks Uart_Tiocmset to set both bits 4
        // and 2.
        if (FlowBit == 1) {//FLOWCONTROL_RTSCTS:
            Uart_Tiocmset(usbDeviceConnection, 4 | 2, 0);
        }
        return true;
    }

    /**
     * Vendor-type, device-to-host control read (request type 0xC0) into buffer; it returns the
     * byte count or a negative value on failure.
     */
    private int Uart_Control_In(UsbDeviceConnection usbDeviceConnection, int requestTpye, int request, int value,
                                byte[] buffer, int length) {
        return usbDeviceConnection.controlTransfer(0xC0, requestTpye, request, value, buffer, length, DEFAULT_TIMEOUT);
    }

    /**
     * Vendor-type, host-to-device control write (request type 0x40) with no data stage.
     */
    private int Uart_Control_Out(UsbDeviceConnection usbDeviceConnection, int requestTpye, int request,
                                 int value) {
        return usbDeviceConnection.controlTransfer(0x40, requestTpye, request, value, null, 0, DEFAULT_TIMEOUT);
    }

    /**
     * The bitwise complement of value goes out as the request value. For example, control 96 is
     * sent as ~96.
     */
    private int Uart_Set_Handshake(UsbDeviceConnection usbDeviceConnection, int value) {
        return Uart_Control_Out(usbDeviceConnection, 0xA4, ~value, 0);
    }

    /**
     * Maps bit 4 of set to 64 and bit 2 to 32, then clears the same bits for clear. Because
     * control starts at 0, a bit present in both set and clear ends up cleared. Example: set = 6
     * and clear = 0 give control 96.
     */
    private int Uart_Tiocmset(UsbDeviceConnection usbDeviceConnection, int set, int clear) {
        int control = 0;

        if ((set & 4) == 4) {//TIOCM_RTS
            control |= 64;
        }
        if ((set & 2) == 2) {//TIOCM_DTR
            control |= 32;
        }
        if ((clear & 4) == 4) {//TIOCM_RTS
            control &= ~64;
        }
        if ((clear & 2) == 2) {//TIOCM_DTR
            control &= ~32;
        }
        return Uart_Set_Handshake(usbDeviceConnection, control);
    }

    /**
     * Runs the sequence only when fd is 0; any other fd returns false with no transfer. Only the
     * two control reads are checked: a negative result stops the sequence and returns false. The
     * results of the writes are overwritten and ignored. It ends by applying 8 data bits, 1 stop
     * bit, no parity and no flow control at the requested rate.
     */
    @Override
    public boolean SetConfigUsb(int fd, int baudrate) {
        boolean bRet = false;
        do {
            if (fd != 0) {
                break;
            }
            // Requires an opened device; with an empty usbHandlerList this get throws
            // IndexOutOfBoundsException.
            UsbDeviceConnection usbDeviceConnection = usbHandlerList.get(mCurIndex).getUsbDeviceConnection();
            byte[] buffer = new byte[8];
            int ret = Uart_Control_Out(usbDeviceConnection, 0xa1, 0, 0);
            ret = Uart_Control_In(usbDeviceConnection, 0x5F, 0, 0, buffer, 2);
            if (ret < 0) {
                break;
            }
            ret = Uart_Control_Out(usbDeviceConnection, 0x9a, 0x1312, 0xD982);
            ret = Uart_Control_Out(usbDeviceConnection, 0x9a, 0xf2c, 0x4);
            ret = Uart_Control_In(usbDeviceConnection, 0x95, 0x2518, 0, buffer, 2);
            if (ret < 0) {
                break;
            }
            ret = Uart_Control_Out(usbDeviceConnection, 0x9a, 0x2727, 0);
            ret = Uart_Control_Out(usbDeviceConnection, 0xa4, 0xff, 0);
            bRet = SetConfig(usbDeviceConnection, baudrate, (byte) 8, (byte) 1, (byte) 0, (byte) 0);
        } while (false);


        return bRet;
    }

    /**
     * Appends matches to filterUSBDeviceList without clearing it first, which is why init clears
     * it beforehand. The cast unboxes the parameter values, so a missing vid or pid key throws
     * NullPointerException here, and that includes after destroy has set parameters to null.
     */
    private void filterUSBDevice() {
        Map<String, UsbDevice> usbDeviceList = USBHandler.getUSBDeviceList(context);

        mFilterVendorID = (Integer)parameters.get("param.key.vid");
        mFilterProductID = (Integer)parameters.get("param.key.pid");

        for (UsbDevice usbDevice : usbDeviceList.values()) {
            int vendorID = usbDevice.getVendorId();
            int productID = usbDevice.getProductId();
            // Both IDs must match; each device seen is logged either way.
            if (vendorID == mFilterVendorID && productID == mFilterProductID) { // UsbDevice --> Vendor ID/Product ID
                filterUSBDeviceList.add(usbDevice);
                LogHelper.w("This usb device confirms with specific [VID=" + mFilterVendorID + ", PID=" + mFilterProductID + "]" + "\nDevice info: " + usbDevice.toString());
            } else {
                LogHelper.w("Those usb device don't confirm with specific [VID=" + mFilterVendorID + ", PID=" + mFilterProductID + "]" + "\nDevice info: " + usbDevice.toString());
            }
        }
    }


    /**
     * Reads the language table (string descriptor 0), takes the first language ID from bytes 2 and
     * 3 in little-endian order, then fetches descriptor index in that language. Each failed step
     * returns "". Example: the reply 0x08 0x03 'A' 0 'B' 0 'C' 0 has length 8, so j takes the
     * values 2, 4 and 6, and the result is "ABC".
     */
    private String getUsbdescriptor_ascii(USBHandler usbHandler, final byte index) {
        byte[] puse_buf = new byte[256];
        byte[] buf = new byte[128];
        int ret = 0;
        int i = 0;
        int j = 0;
        int len_buf = 0;
        do {
            ret = getString_descriptor(usbHandler, (byte) 0x00, (short)0, puse_buf, 0x100);
            // A valid language table needs its 2-byte header plus at least one 2-byte ID.
            if (ret < 4) {
                LogHelper.e("getUsbdescriptor_ascii failed, ret:" + ret);
                return "";
            }
            int langId[] = new int[128];
            langId[0] = puse_buf[2] | (puse_buf[3] << 8);

            ret = getString_descriptor(usbHandler, index, (short)langId[0], puse_buf, 0x100);
            if (ret < 0) {
                LogHelper.e("getUsbdescriptor_ascii2 failed, ret:" + ret);
                return "";
            }
            // Byte 1 must be the string descriptor type 0x03, and byte 0, the declared length, may
            // not exceed the bytes actually received.
            if (puse_buf[1] != 0x03) {
                LogHelper.e("getUsbdescriptor_ascii2 failed, no string");
                return "";
            }
            if (puse_buf[0] > ret) {
                LogHelper.e("getUsbdescriptor_ascii2 failed, invalid length");
                return "";
            }
            len_buf = puse_buf[0];
            i = 0;
            // UTF-16LE descriptor to ASCII; characters outside ASCII become '?'
            for (j = 2; j < len_buf;) {
                // Leaves one byte of buf unused, so the text is capped at 127 characters.
                if (i >= (buf.length - 1)) {
                    break;
                }

                if (puse_buf[j + 1] == 0x00) {
                    buf[i++] = puse_buf[j];
                } else {
                    buf[i++] = 0x3F;
                }
                j += 2;
            }
        } while (false);

        LogHelper.i("getUsbdescriptor_ascii2 data length:" + i);
        String result = new String(buf, 0, i);
        return result;
    }


    /**
     * A null buffer passes the check. For example, a 64-byte buffer with length 128 returns false,
     * and callers turn that into invalidBufferLength.
     */
    private boolean isValidBufferLength(byte[] buffer, int length) throws USBTransportException {
        if (buffer != null && buffer.length < length) {
            LogHelper.e("Buffer length is less than specified length!");
            return false;
        }
        return true;
    }

    /**
     * When usbDevice is null, the device comes from filterUSBDeviceList at deviceIndex, which
     * assumes open(int) already checked the range. Every failure after openDevice closes the
     * connection before returning false. On success, the handler is inserted at mCurIndex and the
     * service is filled with the device's IDs, file descriptor, bus number, address and endpoints.
     */
    private boolean startUSBHandler(int deviceIndex, UsbDevice usbDevice) {
        UsbDeviceConnection usbDeviceConnection = null;
        UsbDevice sysUsbDevice = usbDevice != null ? usbDevice : filterUSBDeviceList.get(deviceIndex);
        if(sysUsbDevice == null){
            LogHelper.e("invalid device!");
            return false;
        }
        // Cleared so logs after a failed open do not show the previous device's name.
        mDeviceName = "";

        // A missing permission is only logged; openDevice then decides, and a null connection
        // returns false.
        if (!USBHandler.getUsbManager(context).hasPermission(sysUsbDevice)) {
            LogHelper.e("device no permission");
        }

        usbDeviceConnection = USBHandler.getUsbManager(context).openDevice(sysUsbDevice);
        if (usbDeviceConnection == null) {
            LogHelper.e("Open usb device " + deviceIndex + " failed because of USBDeviceConnection is null!");
            return false;
        }

        USBHandler usbHandler = new USBHandler(context);
        if (sysUsbDevice.getInterfaceCount() <= 0) {
            LogHelper.e("Opening device " + deviceIndex + " failed because of getInterfaceCount <= 0!");
            usbDeviceConnection.close();
            return false;
        }
        // Scans every interface and keeps the last one that matches the class, subclass and
        // protocol. Only its bulk endpoints are taken, as OUT or otherwise IN.
        if (ToolUtils.isNIDFPSensor(mFilterVendorID, mFilterProductID)) {
            int nInterfaceCount = sysUsbDevice.getInterfaceCount();
            for (int i = 0; i < nInterfaceCount; ++i) {
                UsbInterface usbInterface = sysUsbDevice.getInterface(i);
                LogHelper.i("found usb interface: " + usbInterface);
                if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_MASS_STORAGE && usbInterface.getInterfaceSubclass() == INTERFACE_SUBCLASS && usbInterface.getInterfaceProtocol() == INTERFACE_PROTOCOL){
                    int ec = usbInterface.getEndpointCount();
                    if (ec != 2) {
                        LogHelper.w("inteface endpoint count != 2");
                    }
                    for (int j = 0; j < ec; ++j) {
                        UsbEndpoint ep = usbInterface.getEndpoint(j);
                        if(ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK){
                            if(ep.getDirection() == UsbConstants.USB_DIR_OUT){
                                usbHandler.setOutEndpoint(ep);
                            } else {
                                usbHandler.setInEndpoint(ep);
                            }
                        }
                    }
                    mUsbInterface = usbInterface;
                } else {
                    LogHelper.w("device interface not suitable!");
                }
            }
        } else {
            // Other devices always use interface 0 and its bulk endpoints, sorted by direction.
            UsbInterface usbInterface = sysUsbDevice.getInterface(0);
            for (int i = 0; i < usbInterface.getEndpointCount(); ++i) {
                UsbEndpoint usbEndpoint = usbInterface.getEndpoint(i);
                if (usbEndpoint.getAttributes() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    if (usbEndpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                        usbHandler.setInEndpoint(usbEndpoint);
                    } else if (usbEndpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                        usbHandler.setOutEndpoint(usbEndpoint);
                    }
                }
            }
            mUsbInterface = usbInterface;
        }
        LogHelper.i("inEndpoint=" + usbHandler.getInEndpoint());
        LogHelper.i("outEndpoint=" + usbHandler.getOutEndpoint());
        // A missing OUT endpoint is accepted here, and its address is then recorded as 0; only a
        // missing IN endpoint fails the open.
        if (usbHandler.getInEndpoint() == null) {
            LogHelper.e("Opening device " + deviceIndex + " failed because of start USBHandler failed!");
            usbDeviceConnection.close();
            return false;
        }

        // force=true lets Android detach a kernel driver holding the interface.
        if (!usbDeviceConnection.claimInterface(mUsbInterface, true)) {
            LogHelper.e("Opening device " + deviceIndex + " failed because of claimInterface failed!");
            usbDeviceConnection.close();
            return false;
        }
        usbHandler.setUsbDeviceConnection(usbDeviceConnection);
        usbHandler.setUsbInterface(mUsbInterface);
        // Makes the index-free read, write, control and controlEx overloads target this handler.
        USBHandler.setCurrentDeviceIndex(mCurIndex);
        usbHandler.setUsbConnectionConfig(sysUsbDevice.getVendorId(), sysUsbDevice.getProductId(),
                usbDeviceConnection.getFileDescriptor(), usbHandler.getInEndpoint() == null ? 0 : usbHandler.getInEndpoint()
                        .getAddress(), usbHandler.getOutEndpoint() == null ? 0
                : usbHandler.getOutEndpoint().getAddress());
        mDeviceName = sysUsbDevice.getDeviceName();
        mZKUSBHOSTAPISerivce.setDeviceName(mDeviceName);
        int nBusNum = 0;
        int nDevAddr = 0;
        String[] DeviceNameSplit = null;
        // Android device names end in bus and address parts; for example, a name ending "/001/005"
        // gives bus 1 and address 5. A non-numeric part makes parseInt throw NumberFormatException
        // out of this method.
        if(!TextUtils.isEmpty(mDeviceName)){
            DeviceNameSplit = mDeviceName.split("/");
        }
        if(DeviceNameSplit != null && DeviceNameSplit.length >= 2){
            nBusNum = Integer.parseInt(DeviceNameSplit[DeviceNameSplit.length-2]);
            nDevAddr = Integer.parseInt(DeviceNameSplit[DeviceNameSplit.length-1]);
        }
        mZKUSBHOSTAPISerivce.setUSBInfo(sysUsbDevice.getVendorId(),sysUsbDevice.getProductId(),
                usbDeviceConnection.getFileDescriptor(),nBusNum,nDevAddr);

        LogHelper.i("Open usb device " + deviceIndex + " OK");
        mZKUSBHOSTAPISerivce.setInEndpoint(usbHandler.getInEndpoint());
        mZKUSBHOSTAPISerivce.setOutEndpoint(usbHandler.getOutEndpoint());
        mZKUSBHOSTAPISerivce.setUSBDevConn(usbDeviceConnection);
        // This insert does not replace anything: a second open without free pushes the earlier
        // handler to index 1.
        usbHandlerList.add(mCurIndex, usbHandler);

        String strSerialNumber = "";
        // The serial number is fetched from string descriptor index 3, except for the
        // IDRVID/IDRPID device, which keeps "".
        if(sysUsbDevice.getVendorId() != IDRVID || sysUsbDevice.getProductId() != IDRPID){
            strSerialNumber = getUsbdescriptor_ascii(usbHandler, (byte)0x03);
        }
        usbHandler.setStrSerialNumber(strSerialNumber);
        return true;
    }


    /**
     * Closes the handler but leaves it in usbHandlerList; free removes it.
     */
    @Override
    public void close(int index) throws USBTransportException {
        if (usbHandlerList.size() > 0) {
            try {
                usbHandlerList.get(mCurIndex).close();
            } catch (IndexOutOfBoundsException e) {
                LogHelper.e("Invalid index to close! Your invalid index is " + index);
                throw USBTransportException.closeUSBTransportException(-9);
            }
        } else {
            LogHelper.w("No any working USB device, don't need to close");
        }
    }

    /**
     * Sends buffer through the handler's control call. Each attempt gets the full timeout, so with
     * retries on, the total time can exceed timeout. A timeout of 0 or less skips the loop, so
     * nRet stays 0 and no exception is thrown.
     */
    @Override
    public void control(int index, byte[] buffer, int length, int timeout) throws USBTransportException {
        LogHelper.d("Start control USB device " + index);
        if(usbHandlerList.size()<=0 || usbHandlerList.get(mCurIndex) == null){
            throw USBTransportException.operateInvalidUSBDevice();
        }
        if (!isValidBufferLength(buffer, length)) {
            throw USBTransportException.invalidBufferLength();
        }
        int nRet = 0;
        if (buffer != null && buffer.length > 0) {
            ToolUtils.outputHexString(buffer, 0, length);
        }
        long longTime = System.currentTimeMillis();
        // Math.abs keeps the loop bounded even if the wall clock steps backwards.
        while (Math.abs(System.currentTimeMillis() - longTime) < timeout) {
            nRet = usbHandlerList.get(mCurIndex).control(buffer, length, timeout);
            if(nRet >= 0 || !mbCtlRetry){
                break;
            }
            LogHelper.e("device name:" + mDeviceName + ",control fail, ret: "+nRet);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Only a negative final result throws, carrying that code.
        if (nRet < 0) {
            LogHelper.e("Control USB device \uff0c deviceName:" + mDeviceName + "," + index +" failed!\n" +
                    "Android UsbDeviceConnection return ret is" + nRet);

            throw USBTransportException.controlUSBDeviceFailed(nRet);
        }
    }

    /**
     * Same retry rules as control, but forwards explicit request type, request, value and index
     * fields, and waits 50 ms between attempts instead of 5.
     */
    @Override
    public void controlEx(int index, int requestTpye, int request, int value, int index2, byte[] buffer, int length,
                          int timeout) throws USBTransportException {
        LogHelper.d("Start control USB device Extension" + index + ", request=" + request + ",value=" + value + ",addr=" + index2);
        if(usbHandlerList.size()<=0 || usbHandlerList.get(mCurIndex) == null){
            throw USBTransportException.operateInvalidUSBDevice();
        }
        if (!isValidBufferLength(buffer, length)) {
            throw USBTransportException.invalidBufferLength();
        }
        int nRet = 0;
        if (buffer != null && buffer.length > 0) {
            ToolUtils.outputHexString(buffer);
        }
        long longTime = System.currentTimeMillis();
        while (Math.abs(System.currentTimeMillis() - longTime) < timeout) {
            nRet = usbHandlerList.get(mCurIndex).control(requestTpye, request, value, index2, buffer, length, timeout);
            if(nRet >= 0 || !mbCtlRetry){
                break;
            }
            LogHelper.e("device name:" + mDeviceName + ",control fail, ret: "+nRet);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (nRet < 0) {
            LogHelper.e("Control USB device\uff0c deviceName:" + mDeviceName + "," + index +" failed!\n" +
                    "Android UsbDeviceConnection return ret is" + nRet);

            throw USBTransportException.controlUSBDeviceFailed(nRet);
        }
    }

    public int countValidDevice() {
        return filterUSBDeviceList.size();
    }

    /**
     * Closes and drops every handler, then nulls parameters, context and the service. A later init
     * replaces the context and the service, but parameters must be set again before
     * filterUSBDevice reads them.
     */
    @Override
    public void destroy() {
        if (usbHandlerList.size() > 0) {
            for (USBHandler usbHandler : usbHandlerList) {
                if (usbHandler != null) {
                    usbHandler.close();
                }
            }
            usbHandlerList.clear();
        }
        USBHandler.reset();
        filterUSBDeviceList.clear();
        parameters = null;
        context = null;
        mZKUSBHOSTAPISerivce = null;
    }

    /**
     * Removes the handler at mCurIndex without closing it, so close should come first.
     */
    @Override
    public void free(int index) throws USBTransportException {
        if (usbHandlerList.size() > 0) {
            try {
                usbHandlerList.remove(mCurIndex);
            } catch (IndexOutOfBoundsException e) {
                LogHelper.e("Invalid index to free! Your invalid index is " + index);
                throw USBTransportException.freeUSBDeviceFailed(-10);
            }
        } else {
            LogHelper.w("No any working USB device, don't need to free");
        }
    }

    @Override
    public TransportType getType() {
        return TransportType.USB;
    }

    @Override
    public Object getConnectionService() {
        return mZKUSBHOSTAPISerivce;
    }

    /**
     * Fills the caller's arrays from the handler's stored configuration; an empty list or a bad
     * index is only logged.
     */
    @Override
    public void getUsbConnectionConfig(int index ,int[] nVendorID, int[] nProductID, int[] nFD, int[] arrEndpointIn, int[] arrEndpointOut){
        if (usbHandlerList.size() > 0) {
            try {
                usbHandlerList.get(mCurIndex).getUsbConnectionConfig(nVendorID, nProductID, nFD, arrEndpointIn, arrEndpointOut);
            } catch (IndexOutOfBoundsException e) {
                LogHelper.e("Invalid index to close! Your invalid index is " + index);
            }
        } else {
            LogHelper.w("No any working USB device, don't need to close");
        }
    }

    /**
     * Returns "" when no device is open; otherwise it returns the value that startUSBHandler
     * stored.
     */
    @Override
    public String getSerialNumber(int index){
        String strSerialNumber = "";
        if (usbHandlerList.size() > 0) {
            strSerialNumber = usbHandlerList.get(mCurIndex).getStrSerialNumber();
        }
        return strSerialNumber;
    }

    /**
     * Falls back to the application context when none is set and throws if that is also null.
     * Returns the match count, which is at least 1.
     */
    @Override
    public int init() throws USBTransportException {
        if(context == null){
            context = ToolUtils.getApplicationContext();
            if (context == null) {
                throw USBTransportException.initUSBDeviceFailed();
            }
        }

        if (mZKUSBHOSTAPISerivce == null) {
            mZKUSBHOSTAPISerivce = new ZKUSBHOSTAPIService();
        }
        // Clears both lists so a repeated init does not add the same matches twice; open handlers
        // are closed first. Throws when nothing matches.
        for (USBHandler usbHandler : usbHandlerList) {
            if (usbHandler != null) {
                usbHandler.close();
            }
        }
        usbHandlerList.clear();
        filterUSBDeviceList.clear();

        filterUSBDevice();

        // No matching device counts as an init failure, not as a zero result.
        int nRet = countValidDevice();
        if (nRet <= 0) {
            throw USBTransportException.initUSBDeviceFailed();
        }
        LogHelper.i("found " + nRet + " devices");
        return nRet;
    }

    @Override
    public boolean  isConnectExcepted() {
        return mbConnectExcept;
    }

    /**
     * Opens the given UsbDevice directly, bypassing filterUSBDeviceList; -1 only reaches log
     * messages.
     */
    @Override
    public void open(Object device) throws BiometricTransportException {
        UsbDevice usbDevice = (UsbDevice) device;
        if (usbDevice == null) {
            throw USBTransportException.openInvaliedUSBDevice();
        }
        if (!startUSBHandler(-1, usbDevice)) {
            throw USBTransportException.openUSBDeviceFailed();
        }
    }

    /**
     * Polls every 10 ms while the transfer returns 0 or less and timeout has not passed; the
     * do-while makes at least one attempt even with timeout 0. Every failure, including -1,
     * returns 0 instead of throwing, so callers see 0 bytes. On success, it returns the byte count
     * from the final attempt.
     */
    @Override
    public int read(int index, byte[] buffer, int length, int timeout) throws USBTransportException {
        LogHelper.d("Start read USB device " + index + ",length="+length);
        if(usbHandlerList.size()<=0 || usbHandlerList.get(mCurIndex) == null){
            throw USBTransportException.operateInvalidUSBDevice();
        }
        if (!isValidBufferLength(buffer, length)) {
            throw USBTransportException.invalidBufferLength();
        }
        int nRet = 0;
        long longTime = System.currentTimeMillis();
        do {
            nRet = usbHandlerList.get(mCurIndex).read(buffer, length, timeout);
            if(nRet > 0 || Math.abs(System.currentTimeMillis()-longTime) >= timeout) {
                break;
            }
            ToolUtils.sleep(10);
        } while (true);
        if (nRet == -1) {
            LogHelper.w("Read USB device " + index + " timout!");
            return 0;
        } else if (nRet <= 0) {
            LogHelper.e("Read USB device " + index + " failed!" + "Android UsbDeviceConnection return ret is "
                    + nRet);
            return 0;
        }
        ToolUtils.outputHexString(buffer, 0, nRet);
        return nRet;

    }

    /**
     * Uses the values that startUSBHandler stored in the service, so a device must have been
     * opened first.
     */
    @Override
    public void reset(int index) throws USBTransportException {
        ZKUSBDeviceCtl.resetDevice(mZKUSBHOSTAPISerivce.getVendorID(), mZKUSBHOSTAPISerivce.getProductID(),
                mZKUSBHOSTAPISerivce.getFD(), mZKUSBHOSTAPISerivce.getBusNum(), mZKUSBHOSTAPISerivce.getDevAddr(),
                mZKUSBHOSTAPISerivce.getInEndPointAddr(), mZKUSBHOSTAPISerivce.getOutEndPointAddr());
    }

    @Override
    public void reset2(int index) throws BiometricTransportException {
    }

    /**
     * A single attempt; a result of 0 or less, including a zero-byte write, throws with that code.
     */
    @Override
    public void write(int index, byte[] buffer, int length, int timeout) throws USBTransportException {
        LogHelper.d("Start write USB device " + index);
        if(usbHandlerList.size()<=0 || usbHandlerList.get(mCurIndex) == null){
            throw USBTransportException.operateInvalidUSBDevice();
        }
        if (!isValidBufferLength(buffer, length)) {
            throw USBTransportException.invalidBufferLength();
        }
        ToolUtils.outputHexString(buffer, 0, length);

        int nRet = usbHandlerList.get(mCurIndex).write(buffer, length, timeout);
        if (nRet <= 0) {
            LogHelper.e("DeviceName:" + mDeviceName + "," + "Write USB device " + index + " failed!\nAndroid UsbDeviceConnection return ret is " + nRet);
            throw USBTransportException.writeUSBDeviceFailed(nRet);
        }
    }

    /**
     * Rejects an index past the end of the last filter pass; init must have run for any index to
     * be valid.
     */
    @Override
    public void open(int index) throws USBTransportException {
        if (index >= countValidDevice()) {
            LogHelper.e("Invalid usb device " + index + " !");
            throw USBTransportException.openInvaliedUSBDevice();
        }

        if (!startUSBHandler(index, null)) {
            throw USBTransportException.openUSBDeviceFailed();
        }
    }

    @Override
    public int getUSBVendorID() {
        return mFilterVendorID;
    }

    @Override
    public int getUSBProductID() {
        return mFilterProductID;
    }

    /**
     * Turns on retrying in control and controlEx until their timeout passes.
     */
    @Override
    public void setCtlRetryFlag(boolean b) {
        mbCtlRetry = b;
    }

    /**
     * This overload and the three below pass the index recorded by startUSBHandler; it reaches
     * only logs, since mCurIndex picks the handler.
     */
    public int read(byte[] buffer, int length, int timeout) throws USBTransportException {
        return read(USBHandler.getCurrentDeviceIndex(), buffer, length, timeout);
    }

    public void write(byte[] buffer, int length, int timeout) throws USBTransportException {
        write(USBHandler.getCurrentDeviceIndex(), buffer, length, timeout);
    }

    public void control(byte[] buffer, int length, int timeout) throws USBTransportException {
        control(USBHandler.getCurrentDeviceIndex(), buffer, length, timeout);
    }
    public void controlEx(int requestTpye, int request, int value, int index, byte[] buffer, int length, int timeout)
            throws USBTransportException {
        controlEx(USBHandler.getCurrentDeviceIndex(), requestTpye, request, value, index, buffer, length, timeout);
    }


    /**
     * Issues the standard GET_DESCRIPTOR request (6) with the string descriptor type 3 in the high
     * byte of wValue, the language ID in wIndex, and a 1000 ms timeout. It returns the handler's
     * result: a byte count, or a negative value on failure.
     */
    public int getString_descriptor(USBHandler usbHandler, byte desc_index, short langid, byte[] data, int length){
        int ret;
        ret = usbHandler.control(UsbConstants.USB_TYPE_STANDARD|UsbConstants.USB_DIR_IN,6,(0x03 << 8) | desc_index,langid,data,length,1000);
        return ret;
    }
}
