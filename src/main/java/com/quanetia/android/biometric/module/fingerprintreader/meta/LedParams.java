/*
 * Holds ten raw bytes of LED settings: nine levels followed by a one-byte checksum. unPacket
 * copies them unchanged, and checkDataSum tests the sum.
 */
package com.quanetia.android.biometric.module.fingerprintreader.meta;

/**
 * LED参数结构
 */
public class LedParams
{
	
	private byte Main1LED;
	
	private byte Main2LED;
	
	private byte Side1LED;
	
	private byte Side2LED;
	
	private byte Anti1LED;
	
	private byte Anti2LED;
	
	private byte RedLED;
	
	private byte GreenLED;
	
	private byte WhiteLED;
	
	private byte checkSum;
	
	
	/**
	 *  校验数据
	 *  @return 
	 */
	public boolean checkDataSum()
	{
		
		// The plus-one sum is added as int and cast to byte, wrapping modulo 256. Main1LED and
		// Main2LED of 100 with the rest 0 give 201, which becomes -55 and matches a checksum byte
		// of 0xC9.
		byte total = (byte) (Main1LED + 1 + Main2LED + Side1LED + Side2LED + Anti1LED + Anti2LED + RedLED + GreenLED + WhiteLED);
		total = (byte) (total & 0xFF);
		
		// Both sides are signed bytes, so stored values of 0x80 and up compare as equal negatives.
		return (total == checkSum);
	}
	
	public byte getAnti1LED()
	{
		return Anti1LED;
	}
	
	public byte getAnti2LED()
	{
		return Anti2LED;
	}
	
	public byte getGreenLED()
	{
		return GreenLED;
	}
	
	public byte getMain1LED()
	{
		return Main1LED;
	}
	
	public byte getMain2LED()
	{
		return Main2LED;
	}
	
	public byte getRedLED()
	{
		return RedLED;
	}
	
	public byte getSide1LED()
	{
		return Side1LED;
	}
	
	public byte getSide2LED()
	{
		return Side2LED;
	}
	
	public byte getWhiteLED()
	{
		return WhiteLED;
	}
	
	/**
	 *解包
	 *@param data
	 */
	public void unPacket( byte[] data )
	{
		if ((null == data) || (data.length < 10))
		{
			return;
		}
		
		this.Main1LED = data[0];
		this.Main2LED = data[1];
		this.Side1LED = data[2];
		this.Side2LED = data[3];
		this.Anti1LED = data[4];
		this.Anti2LED = data[5];
		this.RedLED   = data[6];
		this.GreenLED = data[7];
		this.WhiteLED = data[8];
		this.checkSum = data[9];
		
	}
	
}
