/*
 * Base class for transports: it holds a context and a parameter map that subclasses read in init.
 * It also gives default bodies for the I/O methods, so a subclass overrides only what its link
 * supports. The defaults do nothing or return fixed values (type USB, zero IDs, zero bytes read,
 * init returning 0), so an operation a subclass leaves out returns normally instead of failing.
 * Only getConnectionService, getSerialNumber and open(Object) must be written by each subclass.
 */
package com.quanetia.android.biometric.core.device;

import android.content.Context;

import com.quanetia.android.biometric.core.exception.BiometricTransportException;
import com.quanetia.android.biometric.core.utils.LogHelper;

import java.util.HashMap;
import java.util.Map;

public abstract class TransportDevice
  implements TransportInterface, ConfigurationInterface
{
  protected Context context;
  /**
   * BiometricDevice fills this map before the subclass's init reads keys from it; a later put with
   * the same key replaces the earlier value.
   */
  protected Map<String, Object> parameters = new HashMap<>();
  
  public TransportDevice(Context context) {
    this.context = context;
  }
  
  public void addParameter(String key, Object parameter) {
    this.parameters.put(key, parameter);
    LogHelper.i("Transport device add a parameter: [key=" + key + ", parameter=" + parameter + "]");
  }

  
  public void addParameters(Map<String, Object> parameters) {
    // putAll throws NullPointerException when parameters is null, so callers must pass at least an
    // empty map.
    this.parameters.putAll(parameters);
    LogHelper.i("Set parameters: " + this.parameters.toString());
  }


  
  public void clearParameters() {
    this.parameters.clear();
    LogHelper.i("Transport device has clear");
  }

  
  public void close(int timeout) throws BiometricTransportException {}
  
  public void control(int timeout, byte[] devicePath, int value, int writeSize) throws BiometricTransportException {}

  
  public void controlEx(int timeout, int command, int value, int val2, int val3, byte[] data, int writeSize, int timeOut) throws BiometricTransportException {}


  
  public void destroy() {}


  
  public void free(int timeout) throws BiometricTransportException {}


  
  public abstract Object getConnectionService();


  
  public abstract String getSerialNumber(int timeout);


  
  public TransportType getType() {
    return TransportType.USB;
  }


  
  public int getUSBProductID() {
    return 0;
  }


  
  public int getUSBVendorID() {
    return 0;
  }


  
  public void getUsbConnectionConfig(int timeout, int[] type, int[] session, int[] manufacturer, int[] maxpacketSize, int[] product) {}


  
  public int init() throws BiometricTransportException {
    return 0;
  }


  
  /**
   * Returns true unless a subclass overrides it.
   */
  public boolean isConnectExcepted() {
    return true;
  }


  
  public void open(int timeout) throws BiometricTransportException {}


  
  public abstract void open(Object paramObject) throws BiometricTransportException;


  
  public int read(int timeout, byte[] devicePath, int value, int writeSize) throws BiometricTransportException {
    return 0;
  }


  
  public void removeParameter(String key) {
    this.parameters.remove(key);
    LogHelper.i("Transport device remove a parameter: [key=" + key + "]");
  }


  
  public void reset(int timeout) throws BiometricTransportException {}


  
  public boolean SetConfigUsb(int timeout, int devicePath) {
    return true;
  }


  
  public void write(int timeout, byte[] devicePath, int value, int writeSize) throws BiometricTransportException {}
}
