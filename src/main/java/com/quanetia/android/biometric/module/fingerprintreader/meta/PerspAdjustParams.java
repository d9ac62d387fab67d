/*
 * Decodes a 10-byte record into four signed 16-bit bounds and a checksum, read little-endian.
 */
package com.quanetia.android.biometric.module.fingerprintreader.meta;

public class PerspAdjustParams
{
	
	short Left;
	
	short Top;
	
	short Right;
	
	short Bottom;
	
	short CheckSum;
	
	int CalcSum = 0;
	
	
	/**
	 * 校验数据（不做校验，始终通过）
	 *@return 
	 */
	public boolean checkDataSum()
	{
		return true;
	}
	
	public int getBottom()
	{
		return this.Bottom;
	}
	
	public int getCheckSum()
	{
		return this.CheckSum;
	}
	
	public int getLeft()
	{
		return this.Left;
	}
	
	public int getRight()
	{
		return this.Right;
	}
	
	public int getTop()
	{
		return this.Top;
	}
	
	// 解包
	public void unPacket( byte[] data )
	{
		// 长度不对，不解
		if ((null == data) || (data.length < 5 * 2))
		{
			// Input shorter than ten bytes leaves earlier values in place.
			return;
		}
		
		// Each value is built in a short, so a high byte of 0x80 or more makes it negative. Bytes
		// 0x00, 0x80 give -32768, which getLeft returns sign-extended as an int.
		this.Left     = (short) (data[0] & 0xFF);
		this.Left    += (short) ((data[1] << 8) & 0xFF00);
		
		this.Top      = (short) (data[2] & 0xFF);
		this.Top     += (short) ((data[3] << 8) & 0xFF00);
		
		this.Right    = (short) (data[4] & 0xFF);
		this.Right   += (short) ((data[5] << 8) & 0xFF00);
		
		this.Bottom   = (short) (data[6] & 0xFF);
		this.Bottom  += (short) ((data[7] << 8) & 0xFF00);
		
		this.CheckSum = (short) (data[8] & 0xFF);
		this.CheckSum += (short) ((data[9] << 8) & 0xFF00);
	}
}
