/*
 * Bluetooth transport that talks to a remote device over an RFCOMM socket. The caller puts a MAC
 * address, and optionally a service UUID, in the parameters and calls init to take them over. Then
 * open(int) enables the adapter, connects, and hands the socket streams to the serial host service
 * returned by getConnectionService. write and control send bytes, read polls the input stream, and
 * close or destroy release the streams and the socket. The stream fields also serve as the opened
 * flag that read, write and control check.
 */
package com.quanetia.android.biometric.core.device.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.quanetia.android.biometric.core.device.TransportDevice;
import com.quanetia.android.biometric.core.device.TransportType;
import com.quanetia.android.biometric.core.device.bluetooth.exception.BHTTransportException;
import com.quanetia.android.biometric.core.device.serialport.ZKSerialHOSTAPIService;
import com.quanetia.android.biometric.core.exception.BiometricTransportException;
import com.quanetia.android.biometric.core.utils.LogHelper;
import com.quanetia.android.biometric.core.utils.ToolUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class BHTTransportDevice extends TransportDevice {
  /**
   * Static, so a UUID set by init on one instance is used by every instance that opens afterwards.
   */
  public static UUID myuuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
  private BluetoothAdapter mBluetoothAdapter = null;
  private BluetoothSocket mBluetoothSocket = null;
  private InputStream mInputStream = null;
  private OutputStream mOutputStream = null;
  private String mMac = null;
  protected Object deviceLock = new Object();
  
  ZKSerialHOSTAPIService zkSerialHOSTAPIService = new ZKSerialHOSTAPIService();
  
  public BHTTransportDevice(Context context) {
    super(context);
  }
  /**
   * Has no effect when no socket exists, so calling it twice or before open changes nothing.
   */
  public void close(int timeout) throws BHTTransportException {
    if (this.mBluetoothSocket != null) {
      
      // Each stream is closed in its own try, so an IOException on one does not stop the others
      // from being closed and nulled.
      if (this.mOutputStream != null) {
        try {
          this.mOutputStream.close();
        } catch (IOException e) {
          
          e.printStackTrace();
        } 
      }
      this.mOutputStream = null;
      if (this.mInputStream != null) {
        try {
          this.mInputStream.close();
        } catch (IOException e) {
          
          e.printStackTrace();
        } 
      }
      this.mInputStream = null;
      if (this.mBluetoothSocket != null) {
        try {
          this.mBluetoothSocket.close();
        } catch (IOException e) {
          e.printStackTrace();
        } 
        this.mBluetoothSocket = null;
      } 
    } 
  }



  
  /**
   * Works the same as write: index and timeout are ignored and the first length bytes of
   * devicePath are sent. A length past the buffer end makes OutputStream.write throw
   * IndexOutOfBoundsException, which is not caught here.
   */
  public void control(int index, byte[] devicePath, int length, int timeout) throws BHTTransportException {
    if (this.mOutputStream == null) {
      LogHelper.e("Device not opened!");
      throw BHTTransportException.deviceNotOpened();
    } 
    
    try {
      this.mOutputStream.write(devicePath, 0, length);
      ToolUtils.outputHexString(devicePath);
    }
    catch (IOException e) {
      
      e.printStackTrace();
      LogHelper.e("write fail, msg=" + e.getMessage() + " !");
      throw BHTTransportException.writeFailed(e.getMessage());
    } 
  }




  
  /**
   * Errors from close are only printed, so destroy never throws.
   */
  public void destroy() {
    try {
      close(0);
    } catch (BHTTransportException e) {
      
      e.printStackTrace();
    } 
  }




  
  public Object getConnectionService() {
    return this.zkSerialHOSTAPIService;
  }

  public String getSerialNumber(int timeout) {
    return "";
  }

  public TransportType getType() {
    return TransportType.BLUETOOTH;
  }

  /**
   * Returns 1 when a non-empty MAC is found and 0 otherwise, and on 0 leaves mMac as it was. If no
   * MAC was ever set, a later open fails with invalid params. A malformed UUID string makes
   * UUID.fromString throw IllegalArgumentException.
   */
  public int init() {
    String mac = (String)this.parameters.get("param.key.BHT.mac");
    if (mac != null && mac.length() > 0) {
      this.mMac = mac;
      
      String uuid = (String)this.parameters.get("param.key.BHT.uuid");
      if (uuid != null && uuid.length() > 0) {
        myuuid = UUID.fromString(uuid);
      }
      return 1;
    } 
    
    return 0;
  }




  
  /**
   * Opening from an object is refused with code -5; only open(int) connects.
   */
  public void open(Object object) throws BiometricTransportException {
    throw BHTTransportException.openBHTDeviceFailed("not support", -5);
  }

  
  /**
   * Busy-polls without sleeping and returns after the first read that yields bytes, so one reply
   * may need several calls. Returns 0 when timeout passes or is zero or negative.
   * A stream that fails, such as a dropped connection, throws readFailed.
   */
  public int read(int index, byte[] devicePath, int length, int timeout) throws BHTTransportException {
    // nbyte stays 0 unless a read returns bytes, and that 0 is what the caller gets on timeout.
    int nbyte = 0;
    int nBufferSize1 = 0;
    
    if (this.mInputStream == null) {
      LogHelper.e("Device not opened!");
      throw BHTTransportException.deviceNotOpened();
    } 
    
    long nStartTime = System.currentTimeMillis();

    // Poll the stream until some bytes arrive or the timeout elapses
    while (Math.abs(System.currentTimeMillis() - nStartTime) < timeout) {
      try {
        nBufferSize1 = this.mInputStream.available();
        // Capping at length keeps the read within the caller's requested size. For example, with
        // 300 bytes available and length 256, 256 are read and 44 are left for the next call.
        if (nBufferSize1 > length) {
          nBufferSize1 = length;
        }
        if (nBufferSize1 > 0) {
          nbyte = this.mInputStream.read(devicePath, 0, nBufferSize1);
          if (nbyte > 0) {
            ToolUtils.outputHexString(devicePath);
            break;
          } 
        } 
      } catch (IOException e) {
        
        e.printStackTrace();
        LogHelper.e("read fail, msg=" + e.getMessage() + " !");
        throw BHTTransportException.readFailed(e.getMessage());
      } catch (ArrayIndexOutOfBoundsException e) {
        
        e.printStackTrace();
        LogHelper.e("read fail, msg=" + e.getMessage() + " !");
      } 
    } 
    
    return nbyte;
  }




  
  public void write(int index, byte[] devicePath, int length, int timeout) throws BHTTransportException {
    if (this.mOutputStream == null) {
      LogHelper.e("Device not opened!");
      throw BHTTransportException.deviceNotOpened();
    } 
    
    try {
      this.mOutputStream.write(devicePath, 0, length);
      ToolUtils.outputHexString(devicePath);
    }
    catch (IOException e) {
      
      e.printStackTrace();
      LogHelper.e("write fail, msg=" + e.getMessage() + " !");
      throw BHTTransportException.writeFailed(e.getMessage());
    } 
  }



  
  /**
   * timeout is not used; connect blocks for as long as the platform socket takes.
   */
  public void open(int timeout) throws BHTTransportException {
    if (this.mMac == null) {
      LogHelper.e("Invalid bluetooth params  !");
      throw BHTTransportException.invalidBHTDeviceParams();
    } 
    
    this.mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    if (this.mBluetoothAdapter == null) {
      
      LogHelper.e("null adapter");
      
      throw BHTTransportException.openBHTDeviceFailed("null adapter", -9);
    } 
    
    // enable only asks for the adapter to be turned on, so the one-second sleep gives it time
    // before connecting. An interrupt cuts the wait short and connecting goes ahead.
    if (!this.mBluetoothAdapter.isEnabled()) {
      if (!this.mBluetoothAdapter.enable()) {
        System.out.println("bluetooth is disable");
        throw BHTTransportException.openBHTDeviceFailed("bluetooth was disabled", -10);
      } 
      
      try {
        Thread.sleep(1000L);
      } catch (InterruptedException e) {
        e.printStackTrace();
      } 
    } 

    
    BluetoothDevice device = this.mBluetoothAdapter.getRemoteDevice(this.mMac);
    
    if (device == null) {
      LogHelper.e("getRemoteDevice failed, mac=" + this.mMac);
      throw BHTTransportException.openBHTDeviceFailed("getRemoteDevice failed, mac=" + this.mMac, -11);
    } 
    
    try {
      this.mBluetoothSocket = device.createRfcommSocketToServiceRecord(myuuid);
      this.mBluetoothSocket.connect();
      this.mInputStream = this.mBluetoothSocket.getInputStream();
      this.mOutputStream = this.mBluetoothSocket.getOutputStream();
      // Gives the serial host service the same streams, so it works over this connection.
      this.zkSerialHOSTAPIService.setStream(this.mInputStream, this.mOutputStream);
    }
    catch (IOException e) {
      
      e.printStackTrace();
      // The socket is closed and the fields reset, so that later read, write and control calls
      // report the device as not opened.
      close(0);
      
      LogHelper.e("createRfcommSocketToServiceRecord or connect exception, msg=" + e.getMessage());

      
      throw BHTTransportException.openBHTDeviceFailed("connectdevice failed", -12);
    } 
  }



  
  public void free(int timeout) throws BHTTransportException {}



  
  public void reset2(int timeout) throws BiometricTransportException {}



  
  public void setCtlRetryFlag(boolean flag) {}
}
