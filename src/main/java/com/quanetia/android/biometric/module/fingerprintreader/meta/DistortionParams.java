/*
 * Holds a 30-byte distortion record read as fifteen little-endian unsigned 16-bit values: an
 * origin rectangle, four corner points, a destination size and a checksum. unPacket fills the
 * fields from raw bytes. checkDataSum then compares the stored checksum with one recomputed from
 * the other fourteen values.
 */
package com.quanetia.android.biometric.module.fingerprintreader.meta;

/**
 * 畸变参数结构
 */
public class DistortionParams
{
	
	/**
	 * Every field stays 0 until unPacket gets at least 30 bytes, and then holds a value from 0 to
	 * 65535.
	 */
	private int OrgLeft;
	
	private int OrgTop;
	
	private int OrgWidth;
	
	private int OrgHeight;
	
	private int LeftTopX;
	
	private int LeftTopY;
	
	private int RightTopX;
	
	private int RightTopY;
	
	private int LeftBottomX;
	
	private int LeftBottomY;
	
	private int RightBottomX;
	
	private int RightBottomY;
	
	private int DstWidth;
	
	private int DstHeight;
	
	private int CheckSum;
	
	
	/**
	 * 校验数据
	 * @return 
	 */
	public boolean checkDataSum()
	{
		
		// The sum starts one above the plain field total. With OrgWidth 256, OrgHeight 360 and all
		// else 0, total is 617, so CheckSum must be 617.
		int total = this.OrgLeft + 1 + this.OrgTop + this.OrgWidth + this.OrgHeight;
		
		total += this.LeftTopX + this.LeftTopY + this.RightTopX + this.RightTopY;
		
		total += this.LeftBottomX + this.LeftBottomY + this.RightBottomX + this.RightBottomY;
		
		total += this.DstWidth + this.DstHeight;
		
		// Keeping the low 16 bits matches the 16-bit CheckSum, so a field sum of 65535 plus one
		// wraps to 0.
		total = total & 0xFFFF;
		
		return total == CheckSum;
	}
	
	public int getCheckSum()
	{
		return CheckSum;
	}
	
	public int getDstHeight()
	{
		return DstHeight;
	}
	
	public int getDstWidth()
	{
		return DstWidth;
	}
	
	public int getLeftBottomX()
	{
		return LeftBottomX;
	}
	
	public int getLeftBottomY()
	{
		return LeftBottomY;
	}
	
	public int getLeftTopX()
	{
		return LeftTopX;
	}
	
	public int getLeftTopY()
	{
		return LeftTopY;
	}
	
	public int getOrgHeight()
	{
		return OrgHeight;
	}
	
	public int getOrgLeft()
	{
		return OrgLeft;
	}
	
	public int getOrgTop()
	{
		return OrgTop;
	}
	
	public int getOrgWidth()
	{
		return OrgWidth;
	}
	
	public int getRightBottomX()
	{
		return RightBottomX;
	}
	
	public int getRightBottomY()
	{
		return RightBottomY;
	}
	
	public int getRightTopX()
	{
		return RightTopX;
	}
	
	public int getRightTopY()
	{
		return RightTopY;
	}
	
	/**
	 * @param  DstHeight
	 */
	public void setDstHeight( int DstHeight )
	{
		this.DstHeight = DstHeight;
	}
	
	/**
	 * DstWidth and DstHeight are part of the sum, so setting them after unPacket can make
	 * checkDataSum return false.
	 */
	public void setDstWidth( int dstWidth )
	{
		this.DstWidth = dstWidth;
	}
	
	/**
	 *解包（小端 16 位）
	 * @param data
	 */
	public void unPacket( byte[] data )
	{
		// Null or short input returns without touching any field, and bytes past index 29 are
		// ignored.
		if ((null == data) || (data.length < 30))
		{
			return;
		}
		
		// Masking after the shift drops sign extension: bytes 0x40, 0x81 decode to 33088, not a
		// negative number.
		this.OrgLeft      = (data[0] & 0xFF) + (data[1] << 8 & 0xFF00);
		this.OrgTop       = (data[2] & 0xFF) + (data[3] << 8 & 0xFF00);
		this.OrgWidth     = (data[4] & 0xFF) + (data[5] << 8 & 0xFF00);
		this.OrgHeight    = (data[6] & 0xFF) + (data[7] << 8 & 0xFF00);
		
		this.LeftTopX     = (data[8] & 0xFF) + (data[9] << 8 & 0xFF00);
		this.LeftTopY     = (data[10] & 0xFF) + (data[11] << 8 & 0xFF00);
		
		this.RightTopX    = (data[12] & 0xFF) + (data[13] << 8 & 0xFF00);
		this.RightTopY    = (data[14] & 0xFF) + (data[15] << 8 & 0xFF00);
		
		this.LeftBottomX  = (data[16] & 0xFF) + (data[17] << 8 & 0xFF00);
		this.LeftBottomY  = (data[18] & 0xFF) + (data[19] << 8 & 0xFF00);
		
		this.RightBottomX = (data[20] & 0xFF) + (data[21] << 8 & 0xFF00);
		this.RightBottomY = (data[22] & 0xFF) + (data[23] << 8 & 0xFF00);
		
		this.DstWidth     = (data[24] & 0xFF) + (data[25] << 8 & 0xFF00);
		this.DstHeight    = (data[26] & 0xFF) + (data[27] << 8 & 0xFF00);
		
		this.CheckSum     = (data[28] & 0xFF) + (data[29] << 8 & 0xFF00);
		
	}
	
}
