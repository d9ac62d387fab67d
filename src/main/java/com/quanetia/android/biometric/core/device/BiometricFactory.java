/*
 * Creates BiometricDevice subclasses by class name through reflection and keeps each created
 * device in a static map keyed by its device tag. Other code can then find a device with
 * getExistingBiometricDevice and drop it with destroy. createBiometricDevice calls the subclass's
 * constructor taking Context, TransportType and Map, while createBiometricDevice2 calls the
 * no-argument constructor and then initBiometricDevice. A failed lookup or construction yields
 * null and stores nothing.
 */
package com.quanetia.android.biometric.core.device;

import android.content.Context;

import com.quanetia.android.biometric.core.utils.LogHelper;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class BiometricFactory {
  /**
   * Parameter types, in this order, of the public constructor that a class passed to
   * createBiometricDevice must declare.
   */
  private static final Class[] ARGS_CLASS = { Context.class, TransportType.class, Map.class };
  
  private static Map<String, BiometricDevice> biometricDeviceMap = new HashMap<>();
  
  private static Object[] buildArgs(Context context, TransportType transportType, Map<String, Object> parameters) {
    return new Object[] { context, transportType, parameters };
  }

  
  /**
   * Only empties the map; the devices in it are not destroyed.
   */
  public static void clear() {
    biometricDeviceMap.clear();
  }
  
  public static BiometricDevice createBiometricDevice(String className, Context context, TransportType transportType, Map<String, Object> parameters) {
    if (className == null || className.equals("")) {
      return null;
    }
    // The cast sits outside the try in instanceClass, so a class that is not a BiometricDevice
    // throws ClassCastException instead of yielding null.
    BiometricDevice biometricDevice = (BiometricDevice)instanceClass(className, buildArgs(context, transportType, parameters));
    
    if (biometricDevice != null) {
      // put replaces any device already stored under the same tag.
      biometricDeviceMap.put(biometricDevice.getDeviceTag(), biometricDevice);
    }
    return biometricDevice;
  }

  public static BiometricDevice createBiometricDevice2(String className, Context context, TransportType transportType, Map<String, Object> parameters) {
    if (className == null || className.equals("")) {
      return null;
    }
    
    BiometricDevice biometricDevice = (BiometricDevice)instanceClass(className, null);

    if (biometricDevice != null) {
      biometricDevice.initBiometricDevice(context, transportType, parameters);
      biometricDeviceMap.put(biometricDevice.getDeviceTag(), biometricDevice);
    }
    return biometricDevice;
  }

  public static void destroy(BiometricDevice biometricDevice) {
    if (biometricDevice != null) {
      biometricDeviceMap.remove(biometricDevice.getDeviceTag());
      biometricDevice.destroy();
    } 
  }

  public static BiometricDevice getExistingBiometricDevice(String deviceTag) {
    return biometricDeviceMap.get(deviceTag);
  }
  
  /**
   * getConstructor finds public constructors only; any failure, such as an unknown class, a
   * missing constructor or an exception thrown inside the constructor, is logged and turned into
   * null.
   */
  private static Object instanceClass(String className, Object[] args) {
    try {
      Class cls = Class.forName(className);
      
      Constructor<?> cons = null;
      
      if (args != null) {
        cons = cls.getConstructor(ARGS_CLASS);
        return cons.newInstance(args);
      } 
      
      cons = cls.getConstructor(new Class[0]);
      return cons.newInstance(new Object[0]);

    
    }
    catch (Exception exception) {
      
      LogHelper.printStackTrace(exception);
      
      return null;
    } 
  }
}
