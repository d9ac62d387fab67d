/*
 * Finds attached USB devices whose vendor and product IDs equal the configured ones, opens one on
 * an HID interface with interrupt IN and OUT endpoints, and gives the TransportDevice caller read,
 * write and control transfers. The expected order is init, which filters devices and returns how
 * many match, then open(index). open claims the interface, stores a USBHIDHandler and hands the
 * same connection details to the ZKUSBHOSTAPIService returned by getConnectionService. Per-device
 * operations act on the handler at position mCurIndex in usbHandlerList; their index argument
 * appears in log and error text. destroy closes every handler and clears the shared USBHIDHandler
 * state.
 */
package com.quanetia.android.biometric.core.device.usbhid;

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
import com.quanetia.android.biometric.core.device.usbhid.exception.USBHIDTransportException;
import com.quanetia.android.biometric.core.exception.BiometricTransportException;
import com.quanetia.android.biometric.core.utils.LogHelper;
import com.quanetia.android.biometric.core.utils.ToolUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class USBHIDTransportDevice extends TransportDevice {
	
	private static final int INTERFACE_SUBCLASS = 6;
	private static final int INTERFACE_PROTOCOL =80; 
	
	/**
	 * Handlers opened so far. open inserts at mCurIndex, which stays 0, so each new handler goes
	 * to the front and earlier ones shift back.
	 */
	private List<USBHIDHandler> usbHandlerList = new ArrayList<USBHIDHandler>();
	/**
	 * Devices that passed the VID/PID filter, in the order the manager's map yields them;
	 * open(index) picks from this list.
	 */
	private List<UsbDevice> filterUSBDeviceList = new ArrayList<UsbDevice>();
	private boolean mbConnectExcept = false;
	private UsbInterface mUsbInterface = null;
	private ZKUSBHOSTAPIService mZKUSBHOSTAPIService = new ZKUSBHOSTAPIService();
	private Context mContext = null;
	private byte[] bufSend = new byte[64];
	/**
	 * Each read attempt lands here first, 64 bytes at a time, before the data is copied into the
	 * caller's buffer.
	 */
	private byte[] bufRecv = new byte[64];
	private int mCurIndex = 0;
	/**
	 * Both filter IDs stay -1 until init reads them from the parameters; getUSBVendorID and
	 * getUSBProductID return them as they stand.
	 */
	private int mFilterVendorID = -1;
	private int mFilterProductID = -1;
	private String mDeviceName = "";

	public USBHIDTransportDevice(Context context) {
		super(context);
	}

	/**
	 * Appends rather than replaces, so the caller clears filterUSBDeviceList first, as init does.
	 * Both parameters must hold Integer values or the unboxing throws. A device is kept only when
	 * its vendor and product IDs both match; the others are just logged.
	 */
	private void filterUSBDevice() {
		Map<String, UsbDevice> deviceList = USBHIDHandler.getUSBDeviceList(context);
		mFilterVendorID = (Integer) parameters.get("param.key.vid");
		mFilterProductID = (Integer) parameters.get("param.key.pid");
		
		for (UsbDevice device : deviceList.values()) {
			int nVendorID = device.getVendorId();
			int nProductID = device.getProductId();
			
			if (nVendorID == mFilterVendorID && nProductID == mFilterProductID) {
				filterUSBDeviceList.add(device);
				LogHelper.w("This usb device confirms with specific [VID=" + mFilterVendorID + ", PID=" + mFilterProductID + "]\nDevice info: " + device.toString());
				continue;
			}
			
			LogHelper.w("Those usb device don't confirm with specific [VID=" + mFilterVendorID + ", PID=" + mFilterProductID + "]\nDevice info: " + device.toString());
		}
	}

	public int getString_descriptor(USBHIDHandler handler,byte desc_index,short language_id,byte[] data,int size)
	{
		int ret;
		// GET_DESCRIPTOR (device to host), descriptor type STRING
		ret = handler.control(128, 6, (0x03 << 8) | desc_index, language_id, data, size, 1000);
		return ret;        
	}
	
	/**
	 * Reads string descriptor 0 to learn the device's first language ID, then reads the requested
	 * string in that language. The string is kept only if byte 1 reports type 3 and the declared
	 * length in byte 0 fits within the bytes received; any failed check returns "".
	 */
	private String getUsbdescriptor_ascii(USBHIDHandler handler,byte iStringIndex){
		byte[] data = new byte[256];
		int length=-1;
		short language = 0;

		length = getString_descriptor(handler,(byte)0, (short)0,data, data.length );
		// Fewer than 4 bytes cannot hold a language ID after the 2-byte header.
		if (length < 4) {
			LogHelper.e("getUsbdescriptor_ascii failed, ret:"+length);			
			return "";
		}
		// The language ID sits little-endian at bytes 2 and 3, so bytes 0x09 and 0x04 combine to
		// 0x0409.
		language = (short)(data[2] | data[3] << 8);
		length = getString_descriptor(handler,iStringIndex,language,data, data.length );
		if (length < 0) {
			LogHelper.e("getUsbdescriptor_ascii2 failed, ret:"+length);	
			return "";
		}
		if (data[1] != 3) {
			LogHelper.e("getUsbdescriptor_ascii2 failed, no string");			
			return "";
		}

		if (data[0] > length) {
			LogHelper.e("getUsbdescriptor_ascii2 failed, invalid length");
			return "";
		} 
		// [0]:datalength [1]:3(string type)
		byte[] descData = new byte[128];
		int num = 0;
		// Characters are 2-byte little-endian units starting at byte 2. A unit with a non-zero
		// high byte becomes '?', and otherwise its low byte is kept. For a length byte of 10 the
		// loop visits bytes 2, 4, 6 and 8 and yields 4 characters; output stops at 127 characters.
		for (int i = 2; i < data[0] && num < (descData.length - 1); i += 2,num++) {
			if (data[i + 1] != 0) {
				descData[num] = '?';
				continue;
			}
			descData[num] = data[i];
		}
		LogHelper.i("getUsbdescriptor_ascii2 data length:"+num);			
		return new String(descData, 0, num);
	}

	/**
	 * Only a buffer shorter than length fails; a null buffer passes, which lets a control request
	 * carry no data.
	 */
	private boolean isValidBufferLength(byte[] buffer, int length) throws USBHIDTransportException {
	        if (buffer != null && buffer.length < length) {
	            LogHelper.e("Buffer length is less than specified length!");
	            return false;
	        }
	        
	        return true;
	}

	/**
	 * Opens the filtered device at index and returns false when no HID interface has both
	 * interrupt endpoints or when claiming fails. In both cases the opened connection is closed
	 * first.
	 */
	private boolean startUSBHandler(int index) {
		UsbDevice device = filterUSBDeviceList.get(index);
		if (device == null) {
			LogHelper.e("invalid device!");
			return false;
		}
		mDeviceName = "";
		
		// A missing permission is only logged; the attempt still goes on to openDevice.
		if (!USBHIDHandler.getUsbManager(context).hasPermission(device)) {
			LogHelper.e("device no permission");
		}
		UsbDeviceConnection usbDeviceConnection = USBHIDHandler.getUsbManager(context).openDevice(device);
		if (usbDeviceConnection == null) {
		    LogHelper.e("Open usb device " + index + " failed because of USBDeviceConnection is null!");
		    return false;
		}
		
		USBHIDHandler usbHandler = new USBHIDHandler(context);
		
		if (device.getInterfaceCount() <= 0) {
		    LogHelper.e("Opening device " + index + " failed because of getInterfaceCount <= 0!");
		    usbDeviceConnection.close();
		    return false;
		}
		int interfaceCount = device.getInterfaceCount();
		int interfaceIndex = 0;
		// every suitable HID interface is applied; the last one found is used
		for(interfaceIndex=0;interfaceIndex<interfaceCount;interfaceIndex++){
			UsbInterface tmpInterface = device.getInterface(interfaceIndex);
			LogHelper.i("found usb interface: "+tmpInterface);
			if (tmpInterface.getInterfaceClass() != UsbConstants.USB_CLASS_HID) {
				LogHelper.w("device interface not suitable!");
				continue;
			}
			int num = tmpInterface.getEndpointCount();
			// A count other than 2 is only logged; the endpoint scan below decides whether the
			// interface is usable.
			if (num != 2) {
				LogHelper.w("inteface endpoint count != 2");
			}
			UsbEndpoint tmpInEndpoint = null;
			UsbEndpoint outEndpoint1 = null;
			// Only interrupt endpoints count; if several share a direction, the last one seen is
			// used.
			for (int i = 0; i < num; i++) {
				UsbEndpoint utmp = tmpInterface.getEndpoint(i);
				if (utmp.getType() != UsbConstants.USB_ENDPOINT_XFER_INT) {
					continue;
				}
				if (utmp.getDirection() == UsbConstants.USB_DIR_OUT) {
					outEndpoint1 = utmp;
				} else {
					tmpInEndpoint = utmp;
				}
			}
			LogHelper.w("inteface inEndpoint:"+tmpInEndpoint+",outEndpoint:"+outEndpoint1);
			if (outEndpoint1 == null || tmpInEndpoint == null) {
				continue;
			}
			String name = device.getDeviceName();
			mDeviceName = name;
			String[] aName = null;
			int nBusNum = 0;
			int nDevAddr = 0;
			if (!TextUtils.isEmpty(name)) {
				aName = name.split("/");
			}
			// The device name is split on '/', and its last two parts are read as bus number and
			// device address: a name ending in 001/005 gives bus 1 and address 5. A non-numeric
			// part makes parseInt throw.
			if (aName != null && aName.length >= 2) {
				nBusNum = Integer.parseInt(aName[aName.length - 2]);
				nDevAddr = Integer.parseInt(aName[aName.length - 1]);
			}
			// The service gets the same name, IDs, descriptor, endpoints and connection as the
			// handler, so both describe one open device.
			mZKUSBHOSTAPIService.setDeviceName(mDeviceName);
			mZKUSBHOSTAPIService.setUSBInfo(device.getVendorId(), device.getProductId(),
					usbDeviceConnection.getFileDescriptor(), nBusNum, nDevAddr);
			usbHandler.setInEndpoint(tmpInEndpoint);
			usbHandler.setOutEndpoint(outEndpoint1);
			usbHandler.setUsbInterface(tmpInterface);
			mZKUSBHOSTAPIService.setInEndpoint(usbHandler.getInEndpoint());
			mZKUSBHOSTAPIService.setOutEndpoint(usbHandler.getOutEndpoint());
			mZKUSBHOSTAPIService.setUSBDevConn(usbDeviceConnection);
			mUsbInterface = tmpInterface;
			usbHandler.setUsbConnectionConfig(
				device.getVendorId(), 
				device.getProductId(),
				usbDeviceConnection.getFileDescriptor(), 
				(usbHandler.getInEndpoint() == null ? 0 : usbHandler.getInEndpoint().getAddress()), 
				(usbHandler.getOutEndpoint() == null ? 0 : usbHandler.getOutEndpoint().getAddress()));
		}
		
		// Both endpoints are still null when no interface qualified.
		if (usbHandler.getInEndpoint() == null || usbHandler.getOutEndpoint() == null) {
		    LogHelper.e("Opening device " + index + " failed because of start USBHandler failed!");
		    usbDeviceConnection.close();
		    return false;
		}
		
		// With force set to true, Android disconnects a kernel driver from the interface if
		// necessary before claiming it.
		if (!usbDeviceConnection.claimInterface(mUsbInterface, true)) {
		    LogHelper.e("Opening device " + index + " failed because of claimInterface failed!");
		    usbDeviceConnection.close();
		    return false;
		}
		// The connection is attached only after the claim succeeds, so the handler never holds an
		// unclaimed connection.
		usbHandler.setUsbDeviceConnection(usbDeviceConnection);
		
		USBHIDHandler.setCurrentDeviceIndex(mCurIndex);
		
		/*store in usbHandlers*/
		usbHandlerList.add(mCurIndex, usbHandler);
		// Must follow setUsbDeviceConnection, because the descriptor requests go through the
		// handler's control method, which returns -1 without a connection.
		usbHandler.setStrSerialNumber(getUsbdescriptor_ascii(usbHandler,(byte)3));
		
		LogHelper.i("Open usb device " + index + " OK");
		
		return true;
	}


    @Override
    public void close(int index) throws USBHIDTransportException {
        // Closes the handler at mCurIndex but leaves it in the list; an out-of-range position is
        // reported as error -9.
        if (usbHandlerList.size() > 0) {
			try {
				usbHandlerList.get(mCurIndex).close();
			} catch (IndexOutOfBoundsException e) {
				LogHelper.e("Invalid index to close! Your invalid index is " + index);
				throw USBHIDTransportException.closeUSBTransportException(-9);
			}
		} else {
		    LogHelper.w("No any working USB device, don't need to close");
		}
	}
    
    @Override
    public void control(int index, byte[] buffer, int length, int timeoutMillis) throws USBHIDTransportException {
        LogHelper.d("Start control USB device " + index);

        // Sends the handler's fixed vendor request (bmRequestType 0x40, bRequest 250) with the
        // buffer as data; a negative status becomes an exception that carries it.
        if (usbHandlerList.size() > 0 && usbHandlerList.get(mCurIndex) != null) {
            if (!isValidBufferLength(buffer, length)) {
                throw USBHIDTransportException.invalidBufferLength();
            }
            
            if (buffer != null && buffer.length > 0) {
                ToolUtils.outputHexString(buffer);
            }
            
            int status = -1;
            
            status = usbHandlerList.get(mCurIndex).control(buffer, length, timeoutMillis);
            if (status < 0) {
                LogHelper.e("DeviceName:" + mDeviceName + ",Control USB device " + index + " failed!\nAndroid UsbDeviceConnection return ret is" + status);
				throw USBHIDTransportException.controlUSBDeviceFailed(status);
            }
        } else {
            throw USBHIDTransportException.operateInvalidUSBDevice();
        }
    }
    @Override
    public void controlEx(int index,
            int requestype ,
            int bRequest ,
            int wValue ,
            int wIndex ,
            byte[] buffer,
            int length,
            int timeoutMillis) throws USBHIDTransportException 
    {
        LogHelper.d("Start control USB device Extension" + index);

        // Runs the same checks as control, but the caller supplies every setup field, and each is
        // passed unchanged to controlTransfer.
        if (usbHandlerList.size() > 0 && usbHandlerList.get(mCurIndex) != null) {
            if (!isValidBufferLength(buffer, length)) {
                throw USBHIDTransportException.invalidBufferLength();
            }
            
            if (buffer != null && buffer.length > 0) {
                ToolUtils.outputHexString(buffer);
            }
            
            int status = -1;
            
            status = usbHandlerList.get(mCurIndex).control(
                    requestype,
                    bRequest,
                    wValue,
                    wIndex,
                    buffer, 
                    length, 
                    timeoutMillis);
            
            if (status < 0) {
                LogHelper.e("DeviceName:" + mDeviceName + ",Control USB device " + index + " failed!\nAndroid UsbDeviceConnection return ret is" + status);
				throw USBHIDTransportException.controlUSBDeviceFailed(status);
            }
        } else {
            throw USBHIDTransportException.operateInvalidUSBDevice();
        }
    }

	public int countValidDevice() {
		return filterUSBDeviceList.size();
	}

    @Override
	public void destroy() {		
		// Afterwards parameters and context are null; init can recover a context from ToolUtils.
		if (usbHandlerList.size() > 0) {
			for (USBHIDHandler handler : usbHandlerList) {
				handler.close();
			}
			
			usbHandlerList.clear();
		}
		
		USBHIDHandler.reset();
		filterUSBDeviceList.clear();
		parameters = null;
		context = null;
	}

    @Override
    public void free(int index) throws USBHIDTransportException {
		// Removes the handler at mCurIndex without closing it, so close comes first to release its
		// interface and connection; an out-of-range position maps to error -10.
		if (usbHandlerList.size() > 0) {
			try {
				usbHandlerList.remove(mCurIndex);
			} catch (IndexOutOfBoundsException e) {
				LogHelper.e("Invalid index to free! Your invalid index is " + index);
				throw USBHIDTransportException.freeUSBDeviceFailed(-10);
			}
		} else {
		    LogHelper.w("No any working USB device, don't need to free");
		}
	}
    
    @Override
    public Object getConnectionService() {
        return mZKUSBHOSTAPIService;
    }

    @Override
	public String getSerialNumber(int index) {
		String strRet = "";
		
		if (usbHandlerList.size() > 0) {
			strRet = usbHandlerList.get(mCurIndex).getStrSerialNumber();
		}
		
		return strRet;
	}

    @Override
	public TransportType getType() {
		return TransportType.USBHID;
	}

    @Override
	public int getUSBProductID() {
		return mFilterProductID;
	}

	@Override
	public int getUSBVendorID() {
		return mFilterVendorID;
	}

	@Override
    public int init() throws USBHIDTransportException {
	    if (context == null) {
	        context = ToolUtils.getApplicationContext();
	        if (context == null) {
	            throw USBHIDTransportException.initUSBDeviceFailed();
	        }
	    }
	    
		// Open handlers are closed before the lists are cleared.
		for (USBHIDHandler handler : usbHandlerList) {
			handler.close();
		}
		usbHandlerList.clear();
		filterUSBDeviceList.clear();
		// filterUSBDevice appends, so the clear above keeps devices from an earlier init from
		// being counted twice.
		filterUSBDevice();
		int count = countValidDevice();
		if (count <= 0) {
			throw USBHIDTransportException.initUSBDeviceFailed();
		}
		
		LogHelper.i("found " + count + " devices");
		
		return count;
	}

    @Override
	public boolean isConnectExcepted() {
		// Always returns false, because nothing in this class sets the flag.
		return mbConnectExcept;
	}

    @Override
    public void open(Object obj) throws BiometricTransportException {
        // Always throws; devices open only by index here.
        throw USBHIDTransportException.openInvaliedUSBDevice();
    }

	@Override
    public void open(int index) throws USBHIDTransportException {
        // index must be below the count init returned.
        if (index >= countValidDevice()) {
            LogHelper.e("Invalid usb device " + index + " !");
            throw USBHIDTransportException.openInvaliedUSBDevice();
        }
        
        boolean flag = startUSBHandler(index);
		if (!flag) {
			throw USBHIDTransportException.openUSBDeviceFailed();
		}			
	}

    @Override
    public int read(int index, byte[] buffer, int length, int timeoutMilis) throws USBHIDTransportException {
        LogHelper.d("Start read USB device " + index + ",length=" + length);
        
        int size = 0;
		if (usbHandlerList.size() > 0 && usbHandlerList.get(mCurIndex) != null) {
			if (buffer == null || !isValidBufferLength(buffer, length)) {
				throw USBHIDTransportException.invalidBufferLength();
			}
		} else {
			throw USBHIDTransportException.operateInvalidUSBDevice();
		}
		long beginTime = System.currentTimeMillis();
		// Polls every 10 ms until an attempt returns data or timeoutMilis has elapsed. With a
		// timeout of 0, the first attempt ends the loop because the elapsed time is already >= 0.
		// Each attempt asks for the full 64-byte buffer.
		while (true) {
		    size = usbHandlerList.get(mCurIndex).read(bufRecv, bufRecv.length, timeoutMilis);
			if (size > 0 || Math.abs(System.currentTimeMillis() - beginTime) >= timeoutMilis) {
				break;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}	
		}
		
		if (size == -1) {
			//read timeout return size is -1  
			LogHelper.w("Read USB device " + index + " timout!");
			return 0;
		}
		
		// Timeout and failure both give 0 instead of an exception, so callers read 0 as no data.
		if (size <= 0) {
		    LogHelper.e("Read USB device " + index + " failed!Android UsbDeviceConnection return ret is " + size);
			return 0;
		}
		
		// Up to 64 bytes are copied, regardless of length, but never more than the caller's buffer holds.
		size = Math.min(size, buffer.length);
		System.arraycopy(bufRecv, 0, buffer, 0, size);
		ToolUtils.outputHexString(buffer, 0, size);
		
		return size;
	}


    @Override
	public void reset(int index) throws USBHIDTransportException {
		// Passes the VID, PID, descriptor, bus number, device address and endpoint addresses that
		// open recorded on the service.
		ZKUSBDeviceCtl.resetDevice(
				mZKUSBHOSTAPIService.getVendorID(),
				mZKUSBHOSTAPIService.getProductID(),
				mZKUSBHOSTAPIService.getFD(),
				mZKUSBHOSTAPIService.getBusNum(),
				mZKUSBHOSTAPIService.getDevAddr(),
				mZKUSBHOSTAPIService.getInEndPointAddr(),
				mZKUSBHOSTAPIService.getOutEndPointAddr());
		
	}



	@Override
    public void reset2(int index) throws BiometricTransportException {
        if (usbHandlerList.size() > 0 && usbHandlerList.get(mCurIndex) != null) {            
            // Sends a vendor request with bmRequestType UsbConstants.USB_TYPE_VENDOR (0x40),
            // bRequest 0xF0 and wIndex 0x30, and no data; going through controlEx means a negative
            // status throws.
            controlEx(index, UsbConstants.USB_TYPE_VENDOR, 0xF0, 0, 0x30, null, 0, 1000);
        } else {
            throw USBHIDTransportException.operateInvalidUSBDevice();
        }
    }

	@Override
    public void write(int index, byte[] buffer, int length, int timeoutMilis) throws USBHIDTransportException {
        LogHelper.d("Start write USB device " + index);
        
        int size = 0;
		if (usbHandlerList.size() > 0 && usbHandlerList.get(mCurIndex) != null) {
			if (!isValidBufferLength(buffer, length)) {
				throw USBHIDTransportException.invalidBufferLength();
			}
		} else {
			throw USBHIDTransportException.operateInvalidUSBDevice();
		}
		
		ToolUtils.outputHexString(buffer, 0, length);
		
		size = usbHandlerList.get(mCurIndex).write(buffer, length, timeoutMilis);
		// A result of 0 also counts as failure, so a zero-length write throws.
		if (size <= 0) {
		    LogHelper.e("DeviceName:" + mDeviceName + ",Write USB device " + index + " failed!\nAndroid UsbDeviceConnection return ret is " + size);
			throw USBHIDTransportException.writeUSBDeviceFailed(size);
		}		
    }
	
	/**
	 * These index-free wrappers pass USBHIDHandler's static current index, which a successful open
	 * sets to mCurIndex.
	 */
	public int read(byte[] buf,int len, int timeout) throws USBHIDTransportException {
		int ret=-1;
		
		 ret = read(USBHIDHandler.getCurrentDeviceIndex(),buf,len,timeout);
        return ret;
        }
	public void write(byte[] buf,int len, int timeout) throws USBHIDTransportException {
		write(USBHIDHandler.getCurrentDeviceIndex(),buf,len,timeout);
        }
	
	public void control(byte[] buf,int len, int timeout) throws USBHIDTransportException {
		control(USBHIDHandler.getCurrentDeviceIndex(),buf,len,timeout);
        }
	public void controlEx(int requestType,
            int bRequest ,
            int wValue ,
            int wIndex ,
        	byte[] buffer,
        	int len, int timeout) throws USBHIDTransportException {
				controlEx(USBHIDHandler.getCurrentDeviceIndex(),
                        requestType, bRequest, wValue,wIndex,
                        buffer,len,timeout);
				}
	@Override
	public void setCtlRetryFlag(boolean bControlRetryFlag){
	}
}
