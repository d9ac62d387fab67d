/*
 * Wraps a transport device chosen by transport type and forwards the parameter calls to it, while
 * open, close and destroy do nothing at this level. A device is built either in one step by the
 * three-argument constructor, or by the no-argument constructor followed by initBiometricDevice.
 * Both paths create the transport through TransportManager, copy the given parameters into it and
 * log a version line.
 */
package com.quanetia.android.biometric.core.device;

import android.content.Context;
import android.util.Log;

import com.quanetia.android.biometric.core.exception.BiometricHandleException;

import java.util.Map;
import java.util.Random;

public class BiometricDevice
  implements ConfigurationInterface, BiometricInterface
{
  private static final String SDKVersion = "2.0.34\t20201210";
  /**
   * A random int as text, possibly negative such as "-42"; the factory uses it as its registry
   * key, so two devices drawing the same number would share one key.
   */
  protected String deviceTag = String.valueOf(new Random().nextInt());
  protected Object deviceLock = new Object();
  protected Context context = null;
  protected TransportType transportType = null;
  protected TransportDevice transportDevice = null;


  /**
   * Leaves transportDevice null, so the parameter methods throw NullPointerException until
   * initBiometricDevice has run.
   */
  public BiometricDevice() {
    this.context = null;
    this.transportType = null;
    this.transportDevice = null;
  }
  
  public void addParameter(String key, Object value) {
    this.transportDevice.addParameter(key, value);
  }

  public void addParameters(Map<String, Object> parameters) {
    this.transportDevice.addParameters(parameters);
  }

  public void clearParameters() {
    this.transportDevice.clearParameters();
  }


  public void close(int timeout) throws BiometricHandleException {}


  public void destroy() {}


  public String getDeviceTag() {
    return this.deviceTag;
  }

  public TransportType getTransportType() {
    return this.transportType;
  }

  public BiometricDevice(Context context, TransportType transportType, Map<String, Object> parameters) {
    this.context = context;
    this.transportType = transportType;
    this.transportDevice = TransportManager.createTransportDevice(context, transportType);
    addParameters(parameters);
    Log.v("BiometricSDKLogger", "zkandroidcore version:2.0.34\t20201210");
  }
  
  /**
   * Replaces any transport device made earlier; the old one is not closed or destroyed here.
   */
  public void initBiometricDevice(Context context, TransportType transportType, Map<String, Object> parameters) {
    this.context = context;
    this.transportType = transportType;
    this.transportDevice = TransportManager.createTransportDevice(context, transportType);
    addParameters(parameters);
    Log.v("BiometricSDKLogger", "zkandroidcore version:2.0.34\t20201210");
  }


  public void open(int timeout) throws BiometricHandleException {}


  public void open(Object object) throws BiometricHandleException {}


  public void removeParameter(String key) {
    this.transportDevice.removeParameter(key);
  }
}
