package com.quanetia.android.biometric.module.fingerprintreader.meta;

/**
 *曝光参数结构
 */
public class ExposureParams
{
	
	private int SensorExposure;
	
	private int SensorRedGain;
	
	private int SensorGreenGain1;
	
	private int SensorGreenGain2;
	
	private int SensorBlueGain;
	
	private int CheckSum;
	
	
	/**
	 * 校验数据
	 * @return
	 */
	public boolean checkDataSum()
	{
		
		// Same plus-one sum as the distortion record, over the five values. The total is compared
		// to the 16-bit CheckSum after masking to 16 bits.
		int total = this.SensorExposure + 1 + this.SensorRedGain + this.SensorGreenGain1 + this.SensorGreenGain2;
		
		total += this.SensorBlueGain;
		return (total & 0xFFFF) == CheckSum;
	}
	
	public int getSensorBlueGain()
	{
		return SensorBlueGain;
	}
	
	public int getSensorExposure()
	{
		return SensorExposure;
	}
	
	public int getSensorGreenGain1()
	{
		return SensorGreenGain1;
	}
	
	public int getSensorGreenGain2()
	{
		return SensorGreenGain2;
	}
	
	public int getSensorRedGain()
	{
		return SensorRedGain;
	}
	
	/**
	 * 解包（小端 16 位）
	 * @param data
	 */
	public void unPacket( byte[] data )
	{
		// The record is 12 bytes: six little-endian unsigned 16-bit values with the checksum at
		// bytes 10..11. Null or shorter input leaves the fields unchanged.
		if ((null == data) || (data.length < 12))
		{
			return;
		}
		
		this.SensorExposure   = (data[0] & 0xFF) + (data[1] << 8 & 0xFF00);
		this.SensorRedGain    = (data[2] & 0xFF) + (data[3] << 8 & 0xFF00);
		this.SensorGreenGain1 = (data[4] & 0xFF) + (data[5] << 8 & 0xFF00);
		this.SensorGreenGain2 = (data[6] & 0xFF) + (data[7] << 8 & 0xFF00);
		
		this.SensorBlueGain   = (data[8] & 0xFF) + (data[9] << 8 & 0xFF00);
		
		this.CheckSum         = (data[10] & 0xFF) + (data[11] << 8 & 0xFF00);
		
	}
	
}
