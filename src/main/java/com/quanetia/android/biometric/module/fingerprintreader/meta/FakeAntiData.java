/*
 * Decodes a 24-byte block into six signed little-endian 32-bit integers, read back through the
 * getters after UnPacket.
 */
package com.quanetia.android.biometric.module.fingerprintreader.meta;

public class FakeAntiData
{
	/**
	 * Package-private, set only by UnPacket, and 0 until it runs.
	 */
	int d1;
	
	int d2;
	
	int d3;
	
	int c1;
	
	int r1;
	
	int status;
	
	public int getR1()
	{
		return r1;
	}
	
	public int getD1()
	{
		return d1;
	}
	
	public int getC1()
	{
		return c1;
	}
	
	public int getD2()
	{
		return d2;
	}
	
	public int getStatus()
	{
		return status;
	}
	
	public int getD3()
	{
		return d3;
	}
	
	// 解包：6 个小端 32 位整数
	public void UnPacket( byte[] data )
	{
		// There is no length check here. data must be non-null with at least 24 bytes, or an
		// exception is thrown after some fields are already overwritten. Bytes FF FF FF FF decode
		// to -1, since the top byte fills the sign bit.
		d1  = data[0] & 0xFF;
		d1 += (data[1] << 8) & 0x0000FF00;
		d1 += (data[2] << 16) & 0x00FF0000;
		d1 += (data[3] << 24) & 0xFF000000;
		
		d2  = data[4] & 0xFF;
		d2 += (data[5] << 8) & 0x0000FF00;
		d2 += (data[6] << 16) & 0x00FF0000;
		d2 += (data[7] << 24) & 0xFF000000;
		
		d3  = data[8] & 0xFF;
		d3 += (data[9] << 8) & 0x0000FF00;
		d3 += (data[10] << 16) & 0x00FF0000;
		d3 += (data[11] << 24) & 0xFF000000;
		
		c1  = data[12] & 0xFF;
		c1 += (data[13] << 8) & 0x0000FF00;
		c1 += (data[14] << 16) & 0x00FF0000;
		c1 += (data[15] << 24) & 0xFF000000;
		
		r1  = data[16] & 0xFF;
		r1 += (data[17] << 8) & 0x0000FF00;
		r1 += (data[18] << 16) & 0x00FF0000;
		r1 += (data[19] << 24) & 0xFF000000;
		
		status  = data[20] & 0xFF;
		status += (data[21] << 8) & 0x0000FF00;
		status += (data[22] << 16) & 0x00FF0000;
		status += (data[23] << 24) & 0xFF000000;
	}
	
}
