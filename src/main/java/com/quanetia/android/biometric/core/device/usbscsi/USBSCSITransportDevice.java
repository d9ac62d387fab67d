/*
 * Finds attached USB devices whose vendor and product IDs match the configured "param.key.vid" and
 * "param.key.pid" values. It opens one of them through its USB mass-storage interface with the
 * SCSI transparent subclass and bulk-only protocol, and moves bytes over its bulk endpoints and
 * control pipe. init builds the filtered device list; open(int) or open(Object) then calls
 * startUSBHandler, which claims the interface, builds a USBSCSIHandler and records the connection
 * details in a ZKUSBHOSTAPIService. read, write, control and controlEx all act on the handler
 * stored at mCurIndex. close and then free release that handler; destroy closes every handler and
 * drops the context and parameters.
 */
package com.quanetia.android.biometric.core.device.usbscsi;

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
import com.quanetia.android.biometric.core.device.usb.ZKUSBHOSTAPIService;
import com.quanetia.android.biometric.core.device.usb.exception.USBTransportException;
import com.quanetia.android.biometric.core.device.usbhid.exception.USBHIDTransportException;
import com.quanetia.android.biometric.core.device.usbscsi.exception.USBSCSITransportException;
import com.quanetia.android.biometric.core.exception.BiometricTransportException;
import com.quanetia.android.biometric.core.utils.LogHelper;
import com.quanetia.android.biometric.core.utils.ToolUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Transport over a bulk-only mass-storage USB interface; every per-device call resolves its
 * handler through mCurIndex rather than through the index argument, which only appears in log
 * messages.
 */
public class USBSCSITransportDevice extends TransportDevice
{
    /**
     * handler list.
     */
    private List<USBSCSIHandler> usbHandlerList = new ArrayList<USBSCSIHandler>();
    /**
     * USB devices matching the configured VID/PID.
     */
    private List<UsbDevice> filterUSBDeviceList = new ArrayList<UsbDevice>();
    /**
     * if connection is excepted.
     */
    private boolean mbConnectExcept = false;
    /**
     * Interface found by startUSBHandler and claimed on the connection once both bulk endpoints
     * are known.
     */
    private UsbInterface mUsbInterface = null;
    /**
     * Holds the VID, PID, file descriptor, bus number, device address, endpoints and connection of
     * the last matching interface; getConnectionService exposes it and reset reads from it.
     */
    private ZKUSBHOSTAPIService mZKUSBHOSTAPIService = new ZKUSBHOSTAPIService();
    /**
     * List position used for every handler lookup, insert and removal; this class never reassigns
     * it, so it stays 0.
     */
    private int mCurIndex = 0;
    /**
     * Both filter IDs stay -1 until filterUSBDevice reads them from parameters, so getUSBVendorID
     * and getUSBProductID report -1 before init.
     */
    private int mFilterVendorID = -1;
    private int mFilterProductID = -1;
    /**
     * Device path of the opened device, used in failure logs; reset to empty at the start of each
     * startUSBHandler call.
     */
    private String mDeviceName = "";
    public USBSCSITransportDevice(Context context)
    {
        super(context);
    }

    /**
     * Appends every attached device whose VID and PID both equal the configured values; devices
     * that differ in either ID are only logged. The parameters map must hold the two keys as
     * integer values before this runs, because the casts unbox them.
     */
    private void filterUSBDevice()
    {
        Map<String, UsbDevice> usbDeviceList = USBSCSIHandler.getUSBDeviceList(context);
        mFilterVendorID = (int) this.parameters.get("param.key.vid");
        mFilterProductID = (int) this.parameters.get("param.key.pid");
        final int vid = mFilterVendorID;
        final int pid = mFilterProductID;
        for (UsbDevice device : usbDeviceList.values())
        {
            final int deviceVID = device.getVendorId();
            final int devicePID = device.getProductId();
            if ((deviceVID == vid)
                    && (devicePID == pid))
            {
                this.filterUSBDeviceList.add(device);
                // add log
                LogHelper
                        .w("This usb device confirms with specific [VID=" + vid + ", PID=" + pid + "]\nDevice info: " + device.toString());
            }
            else
            {
                // add log
                LogHelper.w("Those usb device don't confirm with specific [VID=" + vid + ", PID=" + pid + "]\nDevice info: "
                        + device.toString());
            }
        }
    }
    /**
     * Reads a USB string descriptor through the handler and turns it into ASCII, returning an
     * empty string on any failure. It first reads string descriptor 0 to take the first language
     * ID, then requests the wanted index in that language.
     */
    private String getUsbdescriptor_ascii(USBSCSIHandler handler, byte index)
    {
		byte[] data = new byte[256];

		final int MAX_STRING_LENGTH = 256;
		
		int length = 0;
		// Descriptor 0 needs at least 4 bytes: the length byte, the type byte and one two-byte
		// language ID.
		length = getString_descriptor(handler, (byte)0, (short)0, data, MAX_STRING_LENGTH);
		if(length < 4){
			LogHelper
            .e("getUsbdescriptor_ascii failed, ret:" + length);
			return "";
		}
		// first language id from string descriptor 0
		short langid = (short)((data[2] | (data[3] << 8)));

		length = getString_descriptor(handler, index, langid, data, MAX_STRING_LENGTH);

		if(length < 0){
			LogHelper
            .e("getUsbdescriptor_ascii2 failed, ret:" + length);
			return "";
		}

		// Byte 1 is the descriptor type, and 3 marks a string descriptor; anything else is
		// rejected.
		if(data[1] != 3){
			LogHelper
            .e("getUsbdescriptor_ascii2 failed, no string");
			return "";
		}

		// Byte 0 is the descriptor's declared length, which must not exceed what the transfer
		// returned, or the loop below would read stale buffer bytes.
		if(data[0] > length){
			LogHelper
            .e("getUsbdescriptor_ascii2 failed, invalid length");
			return "";
		}

		// UTF-16LE to ASCII, non-ASCII characters become '?'
		byte[] out = new byte[128];
		int i = 0;
		// Each UTF-16LE character takes two bytes starting at offset 2; for example a declared
		// length of 10 yields characters from offsets 2, 4, 6 and 8, giving 4 ASCII characters. A
		// nonzero high byte becomes '?', and output stops at 127 characters.
		for(i = 2, length = 0; (i < data[0]) && (length < 127); i+=2, length++){
			if(data[i + 1] != 0)
				out[length] = (byte)'?';
			else 
				out[length] = data[i];
		}
		LogHelper
        .i("getUsbdescriptor_ascii2 data length:" + length);
		return new String(out, 0, length);
    }
	    /**
	     * USB mass-storage subclass 0x06 is the SCSI transparent command set and protocol 0x50 is
	     * bulk-only transport; only interfaces with both are used.
	     */
	    private static final int INTERFACE_SUBCLASS = 0x06;
    private static final int INTERFACE_PROTOCOL = 0x50;
    /**
     * Opens the given device, or the filtered device at index when usbDevice is null, and on
     * success adds a ready handler to usbHandlerList. open(Object) passes -1 with a device, so
     * index then serves only in log messages.
     */
    private boolean startUSBHandler(int index, UsbDevice usbDevice)
    {
        UsbDevice device = usbDevice;
        if (device == null)
        {
            // An index outside the filtered list throws IndexOutOfBoundsException here; open(int)
            // guards only the upper bound.
            device = this.filterUSBDeviceList.get(index);
        }
        if (device == null)
        {
            // log
            LogHelper.e("invalid device!");
            return false;
        }
        mDeviceName = "";
        // A missing permission is only logged; openDevice below is still attempted and returns
        // null if the system refuses.
        if (!USBSCSIHandler.getUsbManager(context).hasPermission(device)) {
            // log
            LogHelper.e("device no permission");
        }
        UsbDeviceConnection deviceConnection = USBSCSIHandler.getUsbManager(context).openDevice(device);
        if (deviceConnection == null)
        {
            // Log
            LogHelper
                    .e("Open usb device " + index + " failed because of USBDeviceConnection is null!");
            return false;
        }
        else
        {
            // deviceConnection not null
            USBSCSIHandler handler = new USBSCSIHandler(context);
            if (device.getInterfaceCount() > 0)
            {
                UsbInterface usbInterface = null;
                int interfaceCount = device.getInterfaceCount();
                // All interfaces are scanned; if several match, the last one overwrites the
                // endpoints and interface recorded by earlier ones.
                for (int i = 0; i < interfaceCount; i++)
                {
                    usbInterface = device.getInterface(i);
                    LogHelper
                    .i("found usb interface: " + usbInterface);
                    if ((usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_MASS_STORAGE)
                            &&(usbInterface.getInterfaceSubclass() == INTERFACE_SUBCLASS)
                            &&(usbInterface.getInterfaceProtocol() == INTERFACE_PROTOCOL)
                            )
                    {
                        {
                            int epCount = usbInterface.getEndpointCount();
                            // A count other than 2 is only logged; the endpoint scan below still
                            // decides whether the interface is usable.
                            if(epCount != 2) {
                                LogHelper
                                .w("inteface endpoint count != 2");
                            }
                            
                            UsbEndpoint inEndpoint = null;
                            UsbEndpoint outEndpoint = null;
                            // Only bulk endpoints count; the last bulk endpoint seen in each
                            // direction is kept.
                            for (int j = 0; j < epCount; j++)
                            {
                                UsbEndpoint endpoint = usbInterface.getEndpoint(j);
                                if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK)
                                {
                                    // out
                                    if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT)
                                    {
                                        outEndpoint = endpoint;
                                    }
                                    // in
                                    else
                                    {
                                        inEndpoint = endpoint;
                                    }
                                }
                            }
                            LogHelper
                            .w("inteface inEndpoint:" + inEndpoint + ",outEndpoint:" + outEndpoint);
                            if (outEndpoint != null && inEndpoint != null)
                            {
                                String[] strArray = null;
                                int busNum = 0;
                                int devAddr = 0;
                                mDeviceName = device.getDeviceName();
                                if(!TextUtils.isEmpty(mDeviceName)) {
                                    strArray = mDeviceName.split("/");
                                }
                                // A device path such as "/dev/bus/usb/001/002" splits so that its
                                // last two parts give busNum 1 and devAddr 2; without a path both
                                // stay 0.
                                if (strArray!=null&&strArray.length>=2)
                                {
                                    busNum = Integer.parseInt(strArray[strArray.length-2]);
                                    devAddr = Integer.parseInt(strArray[strArray.length-1]);
                                }

                                mZKUSBHOSTAPIService.setDeviceName(mDeviceName);
                                // These values are recorded in the service before claimInterface,
                                // so they are kept even if the claim fails later.
                                mZKUSBHOSTAPIService.setUSBInfo(
                                device.getVendorId(),
                                device.getProductId(),
                                deviceConnection.getFileDescriptor(),
                                busNum,
                                devAddr
                                );

                                handler.setInEndpoint(inEndpoint);
                                handler.setOutEndpoint(outEndpoint);
                                handler.setUsbInterface(usbInterface);

                                mZKUSBHOSTAPIService.setInEndpoint(handler.getInEndpoint());
                                mZKUSBHOSTAPIService.setOutEndpoint(handler.getOutEndpoint());
                                mZKUSBHOSTAPIService.setUSBDevConn(deviceConnection);

                                this.mUsbInterface = usbInterface;

                                // The handler also stores endpoint addresses, with 0 standing in
                                // for a missing endpoint.
                                handler.setUsbConnectionConfig(device.getVendorId(), device.getProductId(), deviceConnection.getFileDescriptor(),
                                        handler.getInEndpoint()==null?0:handler.getInEndpoint().getAddress(), handler.getOutEndpoint()==null?0:handler.getOutEndpoint().getAddress());
                                
                            }
                        }
                    }
                    else
                    {
                        // log
                        LogHelper.w("device interface not suitable!");
                    }
                }

                // start USBHandler here
                if ((handler.getInEndpoint() != null) && (handler.getOutEndpoint() != null))
                {
                    // The second argument forces the claim, making the system detach any kernel
                    // driver bound to the interface; on failure the connection is closed so it is
                    // not left open.
                    if (!deviceConnection.claimInterface(this.mUsbInterface, true))
                    {
                        LogHelper
                                .e("Opening device " + index + " failed because of claimInterface failed!");
                        deviceConnection.close();
                        return false;
                    }
                    handler.setUsbDeviceConnection(deviceConnection);
                    // Stores the position statically so the index-free read, write, control and
                    // controlEx overloads pass the same index.
                    USBSCSIHandler.setCurrentDeviceIndex(mCurIndex);
                    this.usbHandlerList.add(mCurIndex, handler);
                    // The serial number is read after the handler has its connection, using string
                    // descriptor 3.
                    handler.setStrSerialNumber(getUsbdescriptor_ascii(handler, (byte)3));
                    LogHelper
                            .i("Open usb device " + index + " OK");
                    return true;
                }
                else
                {
                    // log
                    LogHelper
                            .e("Opening device " + index + " failed because of start USBHandler failed!");
                    // Without both bulk endpoints the opened connection is closed before returning
                    // false.
                    deviceConnection.close();
                    return false;
                }
            }
            else
            {
                // log
                LogHelper
                        .e("Opening device " + index + " failed because of getInterfaceCount <= 0!");
                deviceConnection.close();
                return false;
            }
        }
    }

    /**
     * Closes the handler at mCurIndex but leaves it in the list; free must follow to remove it. An
     * empty list only logs, while a missing position throws with code -9.
     */
    @Override
    public void close(int index) throws USBSCSITransportException
    {
        if (this.usbHandlerList.size() > 0)
        {
            try
            {
                this.usbHandlerList.get(mCurIndex).close();
            }
            catch (IndexOutOfBoundsException e)
            {
                // log
                LogHelper
                        .e("Invalid index to close! Your invalid index is " + index);
                throw USBSCSITransportException.closeUSBTransportException(-9);
            }
        }
        else
        {
            LogHelper.w("No any working USB device, don't need to close");
        }
    }

    /**
     * Sends a control transfer through the handler's control method that takes a buffer, length
     * and timeout. A negative result throws with that code; zero is accepted.
     */
    @Override
    public void control(int index, byte[] in, int inLength, int timeout)
            throws USBSCSITransportException
    {
        LogHelper.d("Start control USB device " + index);
        if (this.usbHandlerList.size() > 0)
        {
            if (this.usbHandlerList.get(mCurIndex) != null)
            {
                // A null buffer passes this check; a buffer shorter than inLength throws
                // invalidBufferLength.
                if (isValidBufferLength(in, inLength))
                {
                    // Output HexString to check
                    if ((in != null) && (in.length > 0)) ToolUtils.outputHexString(in);

                    int ret = this.usbHandlerList.get(mCurIndex).control(in, inLength, timeout);

                    if (ret < 0)
                    {
                        // log
                        LogHelper.e(new StringBuilder("DeviceName:")
                        .append(mDeviceName)
                        .append(",Control USB device ")
                                .append(index)
                                .append(" failed!\nAndroid UsbDeviceConnection return ret is")
                                .append(ret).toString());
                        throw USBSCSITransportException.controlUSBDeviceFailed(ret);
                    }
                }
                else
                {
                    throw USBSCSITransportException.invalidBufferLength();
                }
            }
            else
            {
                throw USBSCSITransportException.operateInvalidUSBDevice();
            }
        }
        else
        {
            throw USBSCSITransportException.operateInvalidUSBDevice();
        }
    }

    /**
     * Same checks as control, but the caller gives the full setup fields; a negative transfer
     * result throws controlUSBDeviceFailed with that result.
     */
    @Override
    public void controlEx(int index, int requestType, int request, int value, int windex,
            byte[] data, int length, int timeout) throws USBSCSITransportException
    {
        LogHelper.d("Start control USB device Extension" + index);
        if (this.usbHandlerList.size() > 0)
        {
            if (this.usbHandlerList.get(mCurIndex) != null)
            {
                if (isValidBufferLength(data, length))
                {
                    // Output HexString to check
                    if ((data != null) && (data.length > 0)) ToolUtils.outputHexString(data);

                    int ret = this.usbHandlerList.get(mCurIndex).control(requestType, request,
                            value, windex, data, length, timeout);

                    if (ret < 0)
                    {
                        // log
                        LogHelper.e(new StringBuilder("DeviceName:")
                        .append(mDeviceName)
                        .append(",Control USB device ")
                                .append(index)
                                .append(" failed!\nAndroid UsbDeviceConnection return ret is")
                                .append(ret).toString());
                        throw USBSCSITransportException.controlUSBDeviceFailed(ret);
                    }
                }
                else
                {
                    throw USBSCSITransportException.invalidBufferLength();
                }
            }
            else
            {
                throw USBSCSITransportException.operateInvalidUSBDevice();
            }
        }
        else
        {
            throw USBSCSITransportException.operateInvalidUSBDevice();
        }
    }
    /**
     * Counts the devices kept by the last filterUSBDevice call, not the opened handlers.
     */
    public int countValidDevice()
    {
        return this.filterUSBDeviceList.size();
    }

    /**
     * Closes and drops every handler, resets USBSCSIHandler's static state and clears the filtered
     * list; parameters and context are set to null, so init must fetch the context again.
     */
    @Override
    public void destroy()
    {
        if (this.usbHandlerList.size() > 0)
        {
            for (USBSCSIHandler handler : this.usbHandlerList)
            {
                handler.close();
            }
            this.usbHandlerList.clear();
        }
        USBSCSIHandler.reset();
        this.filterUSBDeviceList.clear();
        this.parameters = null;
        this.context = null;
    }

    /**
     * Removes the handler at mCurIndex without closing it, so close should come first. An empty
     * list only logs, while a missing position throws with code -10.
     */
    @Override
    public void free(int index) throws USBSCSITransportException
    {
        if (this.usbHandlerList.size() > 0)
        {
            try
            {
                this.usbHandlerList.remove(mCurIndex);
            }
            catch (IndexOutOfBoundsException e)
            {
                // log
                LogHelper.e("Invalid index to free! Your invalid index is " + index);
                throw USBSCSITransportException.freeUSBDeviceFailed(-10);
            }
        }
        else
        {
            LogHelper.w("No any working USB device, don't need to free");
        }
    }

    @Override
    public Object getConnectionService()
    {
        return this.mZKUSBHOSTAPIService;
    }

    /**
     * Returns the serial string read when the device was opened, or an empty string while no
     * handler exists.
     */
    @Override
    public String getSerialNumber(int index)
    {
        if (this.usbHandlerList.size() > 0)
            return this.usbHandlerList.get(mCurIndex).getStrSerialNumber();
        else
            return "";
    }
                /**
     * get "String Descriptor " data .
     * 
     * @param handler
     *            USB handler to send the request with.
     * @param desc_index
     *            string descriptor index.
     * @param langid
     *            language id.
     * @param data
     *            receive buffer.
     * @param length
     *            receive buffer length.
     * @return result of the control transfer
     */
	public int getString_descriptor(USBSCSIHandler handler, byte desc_index,
			            short langid, byte[] data, int length) {
        // Standard GET_DESCRIPTOR request: request type 0x80 is device-to-host, standard, device
        // recipient; request 6 is GET_DESCRIPTOR; the high byte 3 of the value selects a string
        // descriptor and the low byte the index; timeout is 1000 ms.
        return handler.control(
			0x80, 
			6,
			desc_index | 0x300,
			langid,
			data, 
			length,
			1000);
	}
    @Override
    public TransportType getType()
    {
        return TransportType.USBSCSI;
    }

    @Override
    public int getUSBProductID()
    {
        return mFilterProductID;
    }

    @Override
    public int getUSBVendorID()
    {
        return mFilterVendorID;
    }

    /**
     * Fills the one-element out arrays from the handler's stored config; with no handler they are
     * left untouched and only a warning is logged.
     */
    @Override
    public void getUsbConnectionConfig(int index, int[] vid, int[] pid, int[] fd, int[] bin, int[] bout)
    {
        if (this.usbHandlerList.size() > 0)
        {
            try
            {
                this.usbHandlerList.get(mCurIndex).getUsbConnectionConfig(vid, pid,fd,bin,bout);
            }
            catch (IndexOutOfBoundsException e)
            {
                // log
                LogHelper
                        .e("Invalid index to close! Your invalid index is " + index);
            }
        }
        else
        {
            LogHelper.w("No any working USB device, don't need to close");
        }
    }

    /**
     * Rebuilds the filtered device list from scratch and returns its size. It throws when no
     * context can be found or when no attached device matches the configured IDs.
     */
    @Override
    public int init() throws USBSCSITransportException
    {
        if (this.context == null)
        {
            this.context = ToolUtils.getApplicationContext();
            if (this.context == null)
            {
                throw USBSCSITransportException.initUSBDeviceFailed();
            }
        }
        // Clearing both lists makes repeated init calls start from the current set of attached
        // devices, with no duplicates; open handlers are closed first.
        for (USBSCSIHandler handler : this.usbHandlerList)
        {
            handler.close();
        }
        this.usbHandlerList.clear();
        this.filterUSBDeviceList.clear();

        filterUSBDevice();
        int ret = countValidDevice();
        if (ret <= 0)
        {
            throw USBSCSITransportException.initUSBDeviceFailed();
        }
        LogHelper.i("found " + ret + " devices");
        return ret;
    }

    @Override
    public boolean isConnectExcepted()
    {
        return this.mbConnectExcept;
    }

    /**
     * Opens a caller-supplied UsbDevice rather than one from the filtered list, so init is not
     * needed to pick the device; a null argument throws.
     */
    @Override
    public void open(Object connection) throws BiometricTransportException
    {
        UsbDevice usbDevice = (UsbDevice) connection;
        if (usbDevice != null)
        {
            if (!startUSBHandler(-1, usbDevice))
            {
                throw USBTransportException.openUSBDeviceFailed();
            }
        }
        else
        {
            throw USBTransportException.openInvaliedUSBDevice();
        }
    }

    /**
     * Polls the handler until it returns data or the timeout passes, and returns the byte count or
     * 0. A timeout and a failed read both return 0; only the log message tells them apart.
     */
    @Override
    public int read(int index, byte[] inBuffer, int desireLength, int timeout)
            throws USBSCSITransportException
    {
        int retCount = 0;
        LogHelper.d("Start read USB device " + index + ",length=" + desireLength);
        if (this.usbHandlerList.size() > 0)
        {
            if (this.usbHandlerList.get(mCurIndex) != null)
            {
                if (isValidBufferLength(inBuffer, desireLength))
                {
                    long startTime = System.currentTimeMillis();
                    // Each attempt is followed by a 10 ms pause; with timeout 0 the elapsed check
                    // fails at once, so exactly one attempt is made. A positive count ends the
                    // loop before the time check.
                    while(true){
                        retCount = this.usbHandlerList.get(mCurIndex).read(inBuffer, desireLength, timeout);
                        if(retCount > 0)
                        	break;
                        if(Math.abs(System.currentTimeMillis()-startTime) < timeout){
						}else{
							break;
						}
                        
						try {
							Thread.sleep(10);
						} catch (InterruptedException e) {
							// Interruption is logged, the interrupt status is restored and
							// polling stops.
							e.printStackTrace();
							Thread.currentThread().interrupt();
							break;
						}
                    }

                    // A result of -1 is treated as a timeout and logged as a warning, while any
                    // other non-positive result is logged as an error.
                    if (retCount == -1)
                    {
                        // log
                        LogHelper.w("Read USB device " + index + " timout!");
                        return 0;
                    }
                    else
                    {
                        if (retCount > 0)
                        {
                            ToolUtils.outputHexString(inBuffer, 0, retCount);
                            return retCount;
                        }
                        else
                        {
                            // log
                            LogHelper.e("Read USB device " + index
                                    + " failed!Android UsbDeviceConnection return ret is "
                                    + retCount);
                            return 0;
                        }
                    }
                }
                else
                {
                    throw USBSCSITransportException.invalidBufferLength();
                }
            }
            else
            {
                throw USBSCSITransportException.operateInvalidUSBDevice();
            }
        }
        else
        {
            throw USBSCSITransportException.operateInvalidUSBDevice();
        }
    }

    /**
     * Passes the values recorded in the service by startUSBHandler to ZKUSBDeviceCtl.resetDevice;
     * index is not used.
     */
    @Override
    public void reset(int index) throws USBSCSITransportException
    {
    	ZKUSBDeviceCtl.resetDevice(mZKUSBHOSTAPIService.getVendorID(),
    							   mZKUSBHOSTAPIService.getProductID(), 
    							   mZKUSBHOSTAPIService.getFD(),
					    		   mZKUSBHOSTAPIService.getBusNum(),
					    		   mZKUSBHOSTAPIService.getDevAddr(),
					    		   mZKUSBHOSTAPIService.getInEndPointAddr(),
					    		   mZKUSBHOSTAPIService.getOutEndPointAddr());
    }
    /**
     * Sends a vendor control request with no data stage: request type 0x40 is host-to-device,
     * vendor, device recipient; the request, value and index fields are passed as given. Without a
     * handler it throws instead.
     */
    @Override
    public void reset2(int index) throws BiometricTransportException
    {
    	 if ((this.usbHandlerList.size() > 0)
                 && (this.usbHandlerList.get(mCurIndex) != null))
         {
             // must after pop error
    		 controlEx(index,0x40, 0xf0, 0x00, 0x30, null, 0, 1000);
         }
         else
         {
             throw USBHIDTransportException.operateInvalidUSBDevice();
         }

    }
    /**
     * Writes to the handler's bulk path; unlike control, a result of 0 also counts as failure and
     * throws writeUSBDeviceFailed with the result.
     */
    @Override
    public void write(int index, byte[] data, int arrayLength, int timeout)
            throws USBSCSITransportException
    {
        LogHelper.d("Start write USB device " + index);
        if (this.usbHandlerList.size() > 0)
        {
            if (this.usbHandlerList.get(mCurIndex) != null)
            {
                if (isValidBufferLength(data, arrayLength))
                {
                    // Output HexString to check
                    ToolUtils.outputHexString(data, 0, arrayLength);

                    int ret = this.usbHandlerList.get(mCurIndex).write(data, arrayLength, timeout);

                    if (ret <= 0)
                    {
                        // log
                        LogHelper.e(new StringBuilder("DeviceName:")
                        .append(mDeviceName)
                        .append(",Write USB device ")
                                .append(index)
                                .append(" failed!\nAndroid UsbDeviceConnection return ret is ")
                                .append(ret).toString());
                        throw USBSCSITransportException.writeUSBDeviceFailed(ret);
                    }
                }
                else
                {
                    throw USBSCSITransportException.invalidBufferLength();
                }
            }
            else
            {
                throw USBSCSITransportException.operateInvalidUSBDevice();
            }
        }
        else
        {
            throw USBSCSITransportException.operateInvalidUSBDevice();
        }
    }

    /**
     * Only indexes below the filtered-device count are accepted, so init must have run first.
     */
    @Override
    public void open(int index) throws USBSCSITransportException
    {
        if (index < countValidDevice())
        {
            if (!startUSBHandler(index, null))
            {
                throw USBSCSITransportException.openUSBDeviceFailed();
            }
        }
        else
        {
            // log
            LogHelper
                    .e("Invalid usb device " + index + " !");
            throw USBSCSITransportException.openInvaliedUSBDevice();
        }

    }

    /**
     * These overloads pass the index stored by startUSBHandler, which only affects log messages,
     * since the handler is still taken from mCurIndex.
     */
    public int read(byte[] inBuffer, int desireLength, int timeout) throws USBSCSITransportException
    {
        return read(USBSCSIHandler.getCurrentDeviceIndex(), inBuffer, desireLength, timeout);
    }

    public void write(byte[] data, int arrayLength, int timeout) throws USBSCSITransportException
    {
        write(USBSCSIHandler.getCurrentDeviceIndex(), data, arrayLength, timeout);
    }

    public void control(byte[] in, int inLength, int timeout) throws USBSCSITransportException
    {
        control(USBSCSIHandler.getCurrentDeviceIndex(), in, inLength, timeout);
    }

    public void controlEx(int requestType, int request, int value, int windex, byte[] data,
            int length, int timeout) throws USBSCSITransportException
    {
        controlEx(USBSCSIHandler.getCurrentDeviceIndex(), requestType, request, value, windex,
                data, length, timeout);
    }

	/**
	 * Accepts the retry flag and ignores it; this transport keeps no retry setting.
	 */
	@Override
	public void setCtlRetryFlag(boolean flag) {
	}
	/**
     * check if the buffer passed in admits it's length.
     *
     * @param buffer the buffer to be checked
     * @param length the length we want to admit
     * @return true if the buffer is null or its length is not less than the length we desired to assign.
     * @throws USBSCSITransportException
     */
    private boolean isValidBufferLength(byte[] buffer, int length) throws USBSCSITransportException
    {
        // Example: a 64-byte buffer with length 65 fails, while length 64 or less passes.
        if(buffer != null && buffer.length < length)
        {
            LogHelper.e("Buffer length is less than specified length!");
            return false;
        }
        else
        {
            return true;
        }
    }

}
