/*
 * Wraps an Android UsbDeviceConnection and its bulk endpoints, hex-dumping every buffer and
 * logging each transfer result. setUSBDevConn must be called before control, read or write,
 * because those methods use the connection without a null check. The endpoint setters also store
 * each endpoint's address for the getters. setUSBInfo stores identifiers that are only handed back
 * by the getters. The transport type is always 0 for USB.
 */
package com.quanetia.android.biometric.core.device.usb;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;

import com.quanetia.android.biometric.core.utils.LogHelper;
import com.quanetia.android.biometric.core.utils.ToolUtils;

public class ZKUSBHOSTAPIService  {
    private UsbDeviceConnection mConnection = null;
    private UsbEndpoint mInEndpoint = null;
    private UsbEndpoint mOutEndpoint = null;
    private int mVendorID = 0;
    private int mProductID = 0;
    private int mFd = 0;
    private int mBusNum =0;
    private int mDevAddr =0;

    private int mInEndPointAddr =0;
    private int mOutEndPointAddr =0;

    private final int TYPE_USB = 0x00;
    private String mDeviceName = "";


    /**
     * Outgoing buffer bytes are dumped before the transfer. After it, only the first retval bytes
     * are dumped, and only when retval is positive.
     */
    public int control(int type, int requestType , int value , int index , byte[] buffer , int length , int timeout){
        if(buffer != null && length > 0){
            LogHelper.i("control buffer:");
            ToolUtils.outputHexString(buffer,0,length);
        }
        int retval = mConnection.controlTransfer(type,requestType,value,index,buffer,length,timeout);
        LogHelper.i("DeviceName:"+ mDeviceName + ",value=" + value+ ",index=" + index +",controlTransfer ret=" + retval);
        if(buffer != null && length > 0 && retval > 0){
            LogHelper.i("recive control buffer:");
            ToolUtils.outputHexString(buffer,0,retval);
        }

        return retval;
    }

    public int getBusNum() {
        return mBusNum;
    }

    public int getDevAddr() {
        return mDevAddr;
    }

    public int getFD() {
        return mFd;
    }

    public int getInEndPointAddr() {
        return mInEndPointAddr;
    }

    public int getOutEndPointAddr() {
        return mOutEndPointAddr;
    }

    public int getProductID() {
        return mProductID;
    }


    /**
     * This always returns TYPE_USB, which is 0.
     */
    public int getTransportType() {
        return TYPE_USB;
    }

    public int getVendorID() {
        return mVendorID;
    }

    /**
     * The log shows both the requested length and the result, so a short read, such as asking for
     * 64 and getting 12, is visible.
     */
    public int read(byte[] buffer, int bufferLength, int timeout) {
        int readLength = mConnection.bulkTransfer(mInEndpoint, buffer, bufferLength, timeout);
        LogHelper.i("length=" + bufferLength + ", read ret=" + readLength);
        if(readLength > 0){
            ToolUtils.outputHexString(buffer,0,readLength);
        }
        return readLength;
    }

    public void setDeviceName(String name){
        mDeviceName = name;
    }

    /**
     * A null endpoint clears mInEndpoint but leaves the previous address in mInEndPointAddr.
     */
    public void setInEndpoint(final UsbEndpoint inendpoint) {
        mInEndpoint = inendpoint;
        if(mInEndpoint != null) {
            mInEndPointAddr = mInEndpoint.getAddress();
        }

    }

    /**
     * As with the IN setter, passing null keeps the last address.
     */
    public void setOutEndpoint(final UsbEndpoint outendpoint) {

        mOutEndpoint = outendpoint;
        if(mOutEndpoint != null) {
            mOutEndPointAddr = mOutEndpoint.getAddress();
        }
    }

    public void setUSBDevConn(UsbDeviceConnection conn) {
        mConnection = conn;
    }

    public void setUSBInfo(int vendorID ,int productID, int fd , int busNum ,int devAddr ){
        this.mVendorID = vendorID;
        this.mProductID = productID;
        this.mFd = fd ;
        this.mBusNum = busNum;
        this.mDevAddr = devAddr ;

    }

    /**
     * All bufferLength bytes are dumped before sending whenever buffer is non-null, whatever the
     * transfer later returns.
     */
    public int write(byte[] buffer, int bufferLength, int timeout) {
        if(buffer != null){
            ToolUtils.outputHexString(buffer,0,bufferLength);
        }
        int writeLength =mConnection.bulkTransfer(mOutEndpoint, buffer, bufferLength, timeout);
        LogHelper.i("DeviceName:"+ mDeviceName + ",write ret=" + writeLength);
        return writeLength;
    }

}
