/*
 * Drives handheld hardware lines through static helpers: it sets GPIO pins high or low, switches
 * named power rails on or off, and opens and closes serial port 11. The GPIO and power helpers
 * share one SerialPort created when the class loads. The power helpers accept several rail names
 * in one comma-separated string and act on each recognised name in order.
 */
package com.quanetia.android.biometric.core.utils;

import cn.pda.serialport.SerialPort;

import java.io.IOException;

/**
 * Hand Held Device Hardware Control
 * 支持上下电、切换串口和IO信号
 */
public class HHDeviceControl {
	/**
	 * Created once at class load and reused by every GPIO and power call. The serial-switch helper
	 * builds its own instance instead.
	 */
	private static SerialPort mSerialPort = new SerialPort();
	
	/*
	 * 开启指定IO
	 */
	public static void HHDeviceGpioHigh(int position){
		mSerialPort.setGPIOhigh(position);
	}
	
	/*
	 * 关闭指定IO
	 */
	public static void HHDeviceGpioLow(int position){
		mSerialPort.setGPIOlow(position);
	}
	
	/*
	 * 关闭指定设备电源
	 */
	public static void HHDevicePowerOff(String power){
		// The string is split on "," with no trimming, so "3.3V, 5V" yields " 5V", which matches
		// no branch. That rail is only logged and left unchanged.
		String[] strPower = power.split(",");
		
		for (int i = 0; i < strPower.length; i++) {
			LogHelper.i("SerialPort Power=" + strPower[i]);
			
			if("3.3V".equals(strPower[i])){
				mSerialPort.power3v3off();
			}else if("5V".equals(strPower[i])){
				mSerialPort.zigbeepoweroff();
			}else if("scan power".equals(strPower[i])){
				mSerialPort.scanerpoweroff();
			}else if("psam power".equals(strPower[i])){
				mSerialPort.psampoweroff();
			}else if("rfid power".equals(strPower[i])){
				mSerialPort.rfidPoweroff();
			}
		}
	}
	
	/*
	 * 开启指定设备电源
	 */
	public static void HHDevicePowerOn(String power){
		String[] strPower = power.split(",");
		
		for (int i = 0; i < strPower.length; i++) {
			LogHelper.i("SerialPort Power=" + strPower[i]);
			
			if("3.3V".equals(strPower[i])){
				mSerialPort.power3v3on();
			}else if("5V".equals(strPower[i])){
				mSerialPort.zigbeepoweron();
			}else if("scan power".equals(strPower[i])){
				// After the scanner rail is powered, its trigger line is set off, so powering on
				// leaves the trigger released.
				mSerialPort.scanerpoweron();
				mSerialPort.scanertrigeroff();
			}else if("psam power".equals(strPower[i])){
				mSerialPort.psampoweron();
			}else if("rfid power".equals(strPower[i])){
				mSerialPort.rfidPoweron();
			}
		}
	}
	
	/*
	 * 打开并关闭串口11
	 */
	public static void HHDeviceSwitchSerial(int comNum){
		try {
			// Opens port 11 at 115200 baud and closes it at once. An IOException from either step
			// is printed and not rethrown.
			new SerialPort(11, 115200).close(11);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
