/*
 * Implements a transport that finds attached USB devices matching a configured vendor and product
 * ID, opens one, and moves bytes to and from it with bulk and control transfers. init must run
 * first: it closes any open handlers, clears both lists and rescans, so that open(index) can pick
 * a device from filterUSBDeviceList. startUSBHandler then opens the connection, finds the bulk
 * endpoints, claims the interface, stores a USBMCUHandler at mCurIndex and passes the same
 * connection details to mZKUSBHOSTAPISerivce. Reads, writes and control transfers all go to the
 * handler at mCurIndex, which no method here changes from 0, so their index arguments appear only
 * in log text. destroy closes every handler and drops the context, parameters and service.
 */
package com.quanetia.android.biometric.core.device.usbmcu;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.text.TextUtils;

import com.quanetia.android.biometric.core.device.TransportDevice;
import com.quanetia.android.biometric.core.device.TransportType;
import com.quanetia.android.biometric.core.device.usb.ZKUSBHOSTAPIService;
import com.quanetia.android.biometric.core.device.usbmcu.exception.USBMCUTransportException;
import com.quanetia.android.biometric.core.exception.BiometricTransportException;
import com.quanetia.android.biometric.core.utils.LogHelper;
import com.quanetia.android.biometric.core.utils.ToolUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class USBMCUTransportDevice extends TransportDevice {
	/**
	 * Appends strLog plus CRLF to a fixed text file on external storage, creating the directory
	 * and the file first when they are absent; any exception is printed and swallowed, so a failed
	 * log never reaches the caller.
	 */
	public static void writeLogToFile(String strLog){
    	try {
        	File rootPath = new File("/sdcard/quanetia/");
        	if (!rootPath.exists()) {
        		rootPath.mkdirs();
        	}
        	
        	File file = new File("/sdcard/quanetia/idrlog.txt");
	    	if (!file.exists()){
	    		File parent = new File(file.getParent());
	    		parent.mkdirs();
	    		file.createNewFile();
	    	}
	    	
	    	// The second argument opens the stream in append mode, so each call adds one line
	    	// after the earlier ones; the finally block closes the stream even when write throws.
	    	FileOutputStream fos = new FileOutputStream(file, true);
	    	
	    	try {
	    		fos.write((strLog+"\r\n").getBytes());
	    	} finally {
	    		fos.close();
	    	}
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
     
    }
	
    /**
     * Opened handlers; startUSBHandler inserts at mCurIndex and every transfer method reads that
     * slot.
     */
    private List<USBMCUHandler> usbHandlerList = new ArrayList<USBMCUHandler>();
    /**
     * Devices whose VID and PID match the filter, filled by filterUSBDevice; its size is the count
     * init returns and the bound open(int) checks.
     */
    private List<UsbDevice> filterUSBDeviceList = new ArrayList<UsbDevice>();
    private boolean mbConnectExcept = false;
    /**
     * When true, control and controlEx retry failed transfers until their timeout elapses; set
     * through setCtlRetryFlag.
     */
    private boolean mbCtlRetry = false;
    private Context mContext = null;
    /**
     * Receives the vendor and product IDs, file descriptor, bus and device numbers, endpoints and
     * connection of the opened device, and is handed out by getConnectionService.
     */
    private ZKUSBHOSTAPIService mZKUSBHOSTAPISerivce = new ZKUSBHOSTAPIService();
    /**
     * Slot of the active handler; no method here assigns it, so it stays 0.
     */
    private int mCurIndex = 0;
    /**
     * Interface that is claimed on open; it is assigned only in the non-NID branch of
     * startUSBHandler.
     */
    private UsbInterface mUsbInterface = null;
    private static final int INTERFACE_SUBCLASS = 6;
    private static final int INTERFACE_PROTOCOL = 80;

    /* vid&pid */
    private int mFilterVendorID = -1;
    /**
     * Both stay -1 until filterUSBDevice reads them from parameters, and they are what
     * getUSBVendorID and getUSBProductID return.
     */
    private int mFilterProductID = -1;

    /**
     * Every read attempt fills this 64-byte buffer first, and the result is then copied out to the
     * caller.
     */
    private byte[] bufRecv = new byte[64];
    private byte[] bufSend = new byte[64];

    public USBMCUTransportDevice(Context context) {
        super(context);
    }

    /**
     * Fails only when a non-null buffer is shorter than length, e.g. a 32-byte buffer with length
     * 64; a null buffer passes, so read checks for null itself.
     */
    private boolean isValidBufferLength(byte[] buffer, int length) throws USBMCUTransportException
    {
        boolean ret = true;

        if ((buffer != null) && buffer.length < length) 
        {
            LogHelper.e("Buffer length is less than specified length!");
            ret = false;
        }

        return ret;
    }

    /**
     * Opens entry index of filterUSBDeviceList and registers a USBMCUHandler for it, returning
     * false on each failure; every failure after openDevice closes the connection so it does not
     * stay open.
     */
    private boolean startUSBHandler(int index) {
        final UsbDevice usbDevice = filterUSBDeviceList.get(index);
        if (null == usbDevice) {
            LogHelper.e("invalid device!");
            return false;
        }
        
        // openDevice returns null when the device cannot be opened.
        final UsbDeviceConnection usbDeviceConnection = USBMCUHandler.getUsbManager(context).openDevice(usbDevice);
        if (null == usbDeviceConnection) {
            LogHelper.e("Open usb device " + index + " failed because of USBDeviceConnection is null!");
            return false;
        }

        USBMCUHandler usbHandler = new USBMCUHandler(context);

        if(usbDevice.getInterfaceCount() <= 0) {
        	LogHelper.e("Opening device " + index + " failed because of getInterfaceCount <= 0!");
            usbDeviceConnection.close();
            return false;
        }

        if (ToolUtils.isNIDFPSensor(mFilterVendorID, mFilterProductID)) {
            LogHelper.e("is nid fpsensor!");
        }
        else {
            // Only interface 0 is searched; each array holds up to two endpoints per direction,
            // and slot 0 of each becomes the handler's primary endpoint.
            UsbInterface tempInterface = usbDevice.getInterface(0);
            UsbEndpoint inEPs[] = new UsbEndpoint[2];
            UsbEndpoint outEPs[] = new UsbEndpoint[2];
            int outNum = 0;
            int inNum = 0;
            // Collect bulk endpoint 0x01 (out) and 0x81 (in)
            for (int i = 0; i < tempInterface.getEndpointCount(); i++) {
            	UsbEndpoint ep = tempInterface.getEndpoint(i);
            	if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
            		// Endpoint numbers exclude the direction bit; an IN endpoint numbered 1 gives
            		// 1 | 0x80 = 0x81, so both branches match endpoint number 1.
            		if ((UsbConstants.USB_DIR_OUT == ep.getDirection())&& 1==ep.getEndpointNumber()) {
            			outEPs[outNum] = ep;
            			LogHelper.i("out enpoint type="+ep.getType()+",num="+ep.getEndpointNumber());
            			outNum ++;
            		} else if ((UsbConstants.USB_DIR_IN == ep.getDirection())&& 0x81==(ep.getEndpointNumber() | 0x80)) {
            			inEPs[inNum] = ep;
            			  LogHelper.i("in enpoint type="+ep.getType()+",num="+ep.getEndpointNumber());			
            			inNum ++;
            		} 
            	}
            }
            mUsbInterface = tempInterface;
            
            usbHandler.setOutEndpoint(outEPs);
            usbHandler.setInEndpoint(inEPs);

        }

        LogHelper.i("inEndpoint="+usbHandler.getInEndpoint(0));
        LogHelper.i("outEndpoint="+usbHandler.getOutEndpoint(0));

        // Both directions are required; without a bulk endpoint numbered 1 in each direction the
        // device is rejected here.
        if(usbHandler.getInEndpoint(0) == null || usbHandler.getOutEndpoint(0) == null) {
            LogHelper.e("Opening device " + index + " failed because of start USBHandler failed!");
            usbDeviceConnection.close();
            return false;
        }

        // Passing true makes Android detach any kernel driver bound to the interface before
        // claiming it.
        if (!usbDeviceConnection.claimInterface(mUsbInterface, true)) {
            LogHelper.e("Opening device " + index + " failed because of claimInterface failed!");
            usbDeviceConnection.close();
            return false;
        }
        
        /* set usb connection and config */
        usbHandler.setUsbDeviceConnection(usbDeviceConnection);
		usbHandler.setUsbInterface(mUsbInterface);
        
        // Publishes the active slot statically; the no-argument control, controlEx, write and read
        // overloads use it as their index.
        USBMCUHandler.setCurrentDeviceIndex(mCurIndex);

        // Endpoint addresses include the direction bit, e.g. 0x81 for IN and 0x01 for OUT, unlike
        // getEndpointNumber above.
        usbHandler.setUsbConnectionConfig(usbDevice.getVendorId(), usbDevice.getProductId(), usbDeviceConnection.getFileDescriptor(), null == usbHandler.getInEndpoint(0) ? 0 : usbHandler.getInEndpoint(0)
                .getAddress(), null == usbHandler.getOutEndpoint(0) ? 0 : usbHandler.getOutEndpoint(0).getAddress());

            // Device name ends with ".../<bus>/<device>"
            String strDeviceHaldwerkID = usbDevice.getDeviceName();
            // A name like /dev/bus/usb/001/002 splits into parts ending in 001 and 002, giving bus
            // 1 and device 2; fewer than two parts leave both at 0, and non-numeric final parts
            // make parseInt throw NumberFormatException.
            String[] strs = null;
            if(!TextUtils.isEmpty(strDeviceHaldwerkID))
            {
            	strs = strDeviceHaldwerkID.split("/");
            }
            int nUSBBusNo = 0;
            int nUSBDevNo = 0;
            if((null!= strs) && (strs.length>=2))
            {
            	nUSBBusNo = Integer.parseInt(strs[strs.length - 2]);
            	nUSBDevNo = Integer.parseInt(strs[strs.length - 1]);
            }
            mZKUSBHOSTAPISerivce.setUSBInfo(usbDevice.getVendorId(), usbDevice.getProductId(), usbDeviceConnection.getFileDescriptor(), nUSBBusNo, nUSBDevNo);
            LogHelper.i("Open usb device " + index + " OK");

            mZKUSBHOSTAPISerivce.setInEndpoint(usbHandler.getInEndpoint(0));
            mZKUSBHOSTAPISerivce.setOutEndpoint(usbHandler.getOutEndpoint(0));
            mZKUSBHOSTAPISerivce.setUSBDevConn(usbDeviceConnection);
        

        // Inserted at mCurIndex (0), which shifts any earlier entry up by one; init clears the
        // list first, so a fresh scan starts empty.
        usbHandlerList.add(this.mCurIndex, usbHandler);

        // The serial number is not read from the device, so getSerialNumber returns this empty
        // string.
        usbHandler.setStrSerialNumber("");

        return true;
    }

    // GET_DESCRIPTOR (6) request for a string descriptor (type 3)
    public int getString_descriptor(USBMCUHandler usbHandler, byte desc, short languageId, byte[] data, int length) {
        // wValue puts descriptor type 3 in the high byte and desc in the low byte, e.g. desc 2
        // gives 0x0302; the timeout is fixed at 1000 ms.
        return usbHandler.control(UsbConstants.USB_DIR_IN | UsbConstants.USB_TYPE_STANDARD, 6, (0x03 << 8) | desc, languageId, data, length, 1000);
    }

    /**
     * Reads string descriptor index as ASCII. It first fetches string descriptor 0 to take the
     * first language ID, then requests the string in that language. It returns an empty string on
     * a failed request, a wrong descriptor type, or a declared length longer than what was
     * received.
     */
    private String getUsbdescriptor_ascii(USBMCUHandler usbHandler, byte index) {
        byte[] data = new byte[256];
        int srcIndex = 2;
        int dstIndex = 0;
        int ret = 0;

        // Descriptor 0 lists language IDs from byte 2 on, so at least 4 bytes are needed to hold
        // one.
        ret = getString_descriptor(usbHandler, (byte) 0, (short) 0, data, 256);
        if (ret < 4) {
            LogHelper.e("getUsbdescriptor_ascii failed, ret:" + ret);
            return "";
        }

        // The language ID is assembled little-endian from bytes 2 and 3 of descriptor 0.
        ret = getString_descriptor(usbHandler, index, (short) ((data[2] | (data[3] << 8))), data, 256);
        if (ret < 0) {
            LogHelper.e("getUsbdescriptor_ascii2 failed, ret:" + ret);
            return "";
        }
        // Byte 1 is the descriptor type and byte 0 the declared total length, which must not
        // exceed the count the transfer returned.
        if (0x03 != data[1]) {
            LogHelper.e("getUsbdescriptor_ascii2 failed, no string");
            return "";
        }
        if (data[0] > ret) {
            LogHelper.e("getUsbdescriptor_ascii2 failed, invalid length");
            return "";
        }

        byte[] temp = new byte[128];

        // UTF-16LE to ASCII, non-ASCII characters become '?'
        while (srcIndex < data[0] && dstIndex < temp.length - 1) {
            // Each character takes two bytes after the 2-byte header, and a nonzero high byte
            // becomes 0x3F, '?'; e.g. bytes 08 03 41 00 42 00 43 00 give "ABC", and temp keeps at
            // most 127 characters.
            if (data[srcIndex + 1] != 0) {
                temp[dstIndex++] = 0x3F;
                srcIndex += 2;
            }
            else {
                temp[dstIndex++] = data[srcIndex];
                srcIndex += 2;
            }
        }

        String ss = new String(temp, 0, dstIndex);
        LogHelper.i("getUsbdescriptor_ascii2 data length:" + dstIndex);

        return ss;
    }

    /**
     * Adds every attached device whose IDs equal the configured ones to filterUSBDeviceList,
     * appending without clearing; init clears the list before calling it.
     */
    private void filterUSBDevice()  {
        Map<String, UsbDevice> deviceList = USBMCUHandler.getUSBDeviceList(context);

        // parameters must hold both keys as Integer values; a missing key makes the unboxing throw
        // NullPointerException.
        mFilterVendorID = (Integer)parameters.get("param.key.vid");
        mFilterProductID = (Integer)parameters.get("param.key.pid");

        for (final UsbDevice usbDevice : deviceList.values()) {

            int vendorId = usbDevice.getVendorId();
            int productId = usbDevice.getProductId();

            if (vendorId == mFilterVendorID && productId == mFilterProductID) {
                filterUSBDeviceList.add(usbDevice);
                LogHelper.w("This usb device confirms with specific [VID=" + mFilterVendorID + ", PID=" + mFilterProductID + "]\nDevice info: " + usbDevice.toString());
            }
            else {
                LogHelper.w("Those usb device don't confirm with specific [VID=" + mFilterVendorID + ", PID=" + mFilterProductID + "]\nDevice info: " + usbDevice.toString());
            }

        }
    }

    /**
     * Requires init to have filled filterUSBDeviceList; only the upper bound of index is checked,
     * and any failure inside startUSBHandler surfaces as one generic open failure.
     */
    @Override
    public void open(int index) throws USBMCUTransportException {
        if (index >= this.countValidDevice())  {
            LogHelper.e("Invalid usb device " + index + " !");
            throw USBMCUTransportException.openInvaliedUSBDevice();
        }

        if (false == startUSBHandler(index)) {

            throw USBMCUTransportException.openUSBDeviceFailed();
        }
    }

    /**
     * Opening by object is not supported, and every call throws.
     */
    @Override
    public void open(Object object) throws BiometricTransportException {
        throw USBMCUTransportException.openUSBDeviceFailed();
    }



    /**
     * Ignores index and returns the serial stored on the handler at mCurIndex, or an empty string
     * before any open.
     */
    @Override
    public String getSerialNumber(int index) {
        if (usbHandlerList.size() > 0 ) {
            return usbHandlerList.get(mCurIndex).getStrSerialNumber();
        }

        return "";
    }

    /**
     * Checks that a handler is open and that the buffer holds length bytes, then sends length
     * bytes through the handler; a return of 0 or less throws with that value, and both outcomes
     * are appended to the log file.
     */
    @Override
    public void write(int index, byte[] buffer, int length, int timeout) throws USBMCUTransportException {
        LogHelper.d("Start write USBMCU device " + index);
        if (0 >= usbHandlerList.size() || null == usbHandlerList.get(mCurIndex)) {
            throw USBMCUTransportException.operateInvalidUSBDevice();
        }

        if (!isValidBufferLength(buffer, length)) {
            throw USBMCUTransportException.invalidBufferLength();
        }
        
        ToolUtils.outputHexString(buffer, 0, length);
        int ret = usbHandlerList.get(mCurIndex).write(buffer, length, timeout);
        if (ret <= 0) {
			writeLogToFile("Write USB device " + index + " failed!\nAndroid UsbDeviceConnection return ret is " + ret);
            LogHelper.e("Write USB device " + index + " failed!\nAndroid UsbDeviceConnection return ret is " + ret);
			
            throw USBMCUTransportException.writeUSBDeviceFailed(ret);
        }
        
		writeLogToFile("Write USB device " + index + " success!ret= " + ret);
    }

    /**
     * Polls the handler into bufRecv and copies what arrives into buffer; unlike write, a timeout
     * or a failed transfer returns 0 instead of throwing, so callers must treat 0 as no data.
     */
    @Override
    public int read(int index, byte[] buffer, int length, int timeout) throws USBMCUTransportException {
        LogHelper.d("Start readMCU USB device " + index + ",length="+length);
        if (0 >= usbHandlerList.size() || null == usbHandlerList.get(mCurIndex)) {
            throw USBMCUTransportException.operateInvalidUSBDevice();
        }

        if (buffer == null || !isValidBufferLength(buffer, length)) {
            throw USBMCUTransportException.invalidBufferLength();
        }
        long startTime = System.currentTimeMillis();
        long nowTime;
        int ret = 0;
        // Poll until data arrives or the timeout elapses
        do {
            // Each attempt requests the full 64 bytes and passes the whole timeout, whatever
            // length was asked; the loop stops at the first positive count or once timeout ms have
            // passed since the start, sleeping 1 ms between attempts.
            ret = usbHandlerList.get(mCurIndex).read(this.bufRecv, this.bufRecv.length, timeout);
            nowTime = System.currentTimeMillis();
            if (ret > 0) {
                break;
            }
            if (Math.abs(nowTime - startTime) >= timeout) {
                break;
            }

            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (true);
        // -1 is logged as a timeout and other non-positive counts as failures, but both return 0.
        if (ret == -1) {
            LogHelper.w("Read USB device " + index + " timout!");
            writeLogToFile("Read USB device " + index + " timout!");
             return 0;
        } else if (ret <= 0) {
            LogHelper.e("Read USB device " + index + " failed!Android UsbDeviceConnection return ret is " + ret);
            writeLogToFile("Read USB device " + index + " failed!Android UsbDeviceConnection return ret is " + ret);
             return 0;
        } 
 
        // ret bytes are copied, not length, but never more than the caller's buffer holds.
        ret = Math.min(ret, buffer.length);
        // E.g. 20 bytes received into a 16-byte buffer copies 16 and returns 16, while 10 bytes
        // received with length 64 returns 10.
        System.arraycopy(this.bufRecv, 0, buffer, 0, ret);
        
        ToolUtils.outputHexString(buffer, 0, ret);
        
        writeLogToFile("read USB device " + index + " success!ret= " + ret);
        
        return ret;
    }

	/**
	 * Both resets do nothing for this transport.
	 */
	@Override
	public void reset(int index) throws USBMCUTransportException {

	}

	@Override
	public void reset2(int index) throws BiometricTransportException {

	}

	/**
	 * Closes the handler at mCurIndex but leaves it in usbHandlerList, which only free removes
	 * from; index appears only in the log message.
	 */
	@Override
    public void close(int index) throws USBMCUTransportException {
        if (usbHandlerList.size() > 0 ) {
            try {
                usbHandlerList.get(mCurIndex).close();
            } catch (IndexOutOfBoundsException e) {
                LogHelper.e("Invalid index to close! Your invalid index is " + index);
                throw USBMCUTransportException.closeUSBTransportException(-9);
            }
        }
        else {
            LogHelper.w("No any working USB device, don't need to close");
        }
    }

    @Override
    public TransportType getType() {
        return TransportType.USBMCU;
    }
    
	@Override
	public void setCtlRetryFlag(boolean bFlag)
	{
		mbCtlRetry = bFlag;	
	}

    /**
     * These return the filter IDs read by init, not the IDs of an opened device, and -1 before
     * init.
     */
    @Override
    public int getUSBProductID() {
        return mFilterProductID;
    }

    @Override
    public int getUSBVendorID() {
        return mFilterVendorID;
    }

    /**
     * These four overloads pass USBMCUHandler's static current index, set by startUSBHandler, as
     * the index argument.
     */
    public void control(byte[] buffer, int length, int timeout) throws USBMCUTransportException
    {
        control(USBMCUHandler.getCurrentDeviceIndex(), buffer, length, timeout);
    }
    
    public void controlEx(int requestType, int request, int value, int index, byte[] buffer, int length, int timeout)throws USBMCUTransportException
    {
        controlEx(USBMCUHandler.getCurrentDeviceIndex(), requestType, request, value, index, buffer, length, timeout);
    }
    
    public void write(byte[] buffer, int length, int timeout) throws USBMCUTransportException
    {
        write(USBMCUHandler.getCurrentDeviceIndex(), buffer, length, timeout);
    }

    public int read(byte[] buffer, int length, int timeout) throws USBMCUTransportException
    {
       return read(USBMCUHandler.getCurrentDeviceIndex(), buffer, length, timeout);
    }
    
    /**
     * Sends a control transfer with the handler's own request setup; failures are retried every 5
     * ms while mbCtlRetry is true and fewer than timeout ms have passed. With a timeout of 0 or
     * less the loop never runs, so ret stays 0 and nothing is sent or thrown.
     */
    @Override
    public void control(int index, byte[] buffer, int length, int timeout)throws USBMCUTransportException {
        LogHelper.d("Start control USB device " + index);

        if (0 >= usbHandlerList.size() || null == usbHandlerList.get(mCurIndex)) {
            throw USBMCUTransportException.operateInvalidUSBDevice();
        }

        if (!isValidBufferLength(buffer, length)) {
            throw USBMCUTransportException.invalidBufferLength();
        }
        if ((null != buffer) && buffer.length > 0) {
            ToolUtils.outputHexString(buffer, 0, length);
        }
        int ret = 0;
        long previousTime = 0;

        // Retry on failure while retrying is enabled and the timeout has not elapsed
        previousTime = System.currentTimeMillis();
        while ( Math.abs(System.currentTimeMillis() - previousTime) < timeout) {

            ret = usbHandlerList.get(mCurIndex).control(buffer, length, timeout);
            if (ret < 0 && mbCtlRetry) {
                LogHelper.e("control fail, ret: " + ret);
                try {
                     Thread.sleep(5);
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                break;
            }
        }
		  // Only a negative final result throws; with retry off, the first negative result reaches
		  // this check directly.
		  if (ret < 0) {
		   LogHelper.e("Control USB device " + index + " failed!\nAndroid UsbDeviceConnection return ret is" + ret);
            throw USBMCUTransportException.controlUSBDeviceFailed(ret);
        }
    }

    /**
     * Works like control but with caller-supplied setup fields, where index2 goes to the handler
     * and index only names the device in logs; retries sleep 50 ms and also repeat on a zero
     * result, though only a negative final result throws.
     */
    @Override
    public void controlEx(int index, int requestType, int request, int value, int index2,
            byte[] buffer, int length, int timeout) throws USBMCUTransportException {
        LogHelper.d("Start control USB device Extension" + index);

        if (0 >= usbHandlerList.size() || null == usbHandlerList.get(mCurIndex)) {
            throw USBMCUTransportException.operateInvalidUSBDevice();
        }

        if (!isValidBufferLength(buffer, length)) {
            throw USBMCUTransportException.invalidBufferLength();
        }

        if ((null != buffer) && buffer.length > 0) {
            ToolUtils.outputHexString(buffer);
        }
        int ret = 0;

        long preTime = System.currentTimeMillis();

        while (Math.abs(System.currentTimeMillis() - preTime) < timeout) {
            ret = usbHandlerList.get(mCurIndex).control(requestType, request, value, index2, buffer, length, timeout);
            if (ret <= 0 && mbCtlRetry) {
				LogHelper.e("control fail, ret: "+ret);
                try {
                    Thread.sleep(50);
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }
                
            } else {
                break;
            }
        }

        if (ret < 0) {
        	LogHelper.e("Control USB device " + index + " failed!\nAndroid UsbDeviceConnection return ret is" + ret);
            throw USBMCUTransportException.controlUSBDeviceFailed(ret);
        }
    }
    
    /**
     * Must run before open. It falls back to the application context from ToolUtils and recreates
     * the service if destroy dropped it. It then closes and forgets earlier handlers and rescans,
     * throwing when no device matches and otherwise returning the match count.
     */
    @Override
	public int init() throws USBMCUTransportException {
		if (null == context)
		{
			context = ToolUtils.getApplicationContext();
			if (null == context)
			{
				throw USBMCUTransportException.initUSBDeviceFailed();
			}
		}
        if (null == mZKUSBHOSTAPISerivce) {
            mZKUSBHOSTAPISerivce = new ZKUSBHOSTAPIService();
        }
        // Both lists are cleared before rescanning; any open handlers are closed first.
        for (USBMCUHandler usbHandler : usbHandlerList) {
            if (null != usbHandler) {
                usbHandler.close();
            }
        }
        usbHandlerList.clear();
        filterUSBDeviceList.clear();

        filterUSBDevice();

        int count = this.countValidDevice();

		if (count <= 0)
		{
			LogHelper.e("no device found!");
			throw USBMCUTransportException.initUSBDeviceFailed();
		}
		else
		{
			LogHelper.i("found "+count+" devices");
		}

        return count;
    }

    /**
     * Closes every handler, resets USBMCUHandler's static state and nulls the context, parameters
     * and service; parameters must be set again before the next init because filterUSBDevice reads
     * it.
     */
    @Override
    public void destroy() {
        if (usbHandlerList.size() > 0) {
            for (USBMCUHandler usbHandler : usbHandlerList) {
                if (null != usbHandler) {
                    usbHandler.close();
                }
            }
            usbHandlerList.clear();
        }

        USBMCUHandler.reset();
        filterUSBDeviceList.clear();
        this.parameters = null;
        this.context = null;
        this.mZKUSBHOSTAPISerivce = null;
    }

    /**
     * mbConnectExcept starts false and no method of this class sets it.
     */
    @Override
    public boolean isConnectExcepted() {
        return mbConnectExcept;
    }

    public int countValidDevice() {
        return filterUSBDeviceList.size();
    }

	/**
	 * Removes the handler at mCurIndex from the list without calling its close; index appears only
	 * in the log message.
	 */
	@Override
	public void free(int index) throws USBMCUTransportException {
		if (usbHandlerList.size() > 0 ) {
			try {
				usbHandlerList.remove(mCurIndex);
			} catch (IndexOutOfBoundsException e) {
				LogHelper.e("Invalid index to free! Your invalid index is " + index);
				throw USBMCUTransportException.freeUSBDeviceFailed(-10);
			}

		}
		else {
			LogHelper.w("No any working USB device, don't need to free");
		}
	}

	/**
	 * Returns the service that startUSBHandler fills with the open device's connection details; it
	 * is null after destroy until init recreates it.
	 */
	@Override
	public Object getConnectionService() {
		return this.mZKUSBHOSTAPISerivce;
	}
}
