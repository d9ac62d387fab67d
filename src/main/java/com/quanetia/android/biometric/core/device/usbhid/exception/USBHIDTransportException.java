/*
 * Builds the USB HID transport failures raised by device code: each static factory pairs one fixed
 * English message with an error code and returns a new exception rather than throwing it. The
 * init, open, buffer-length, control, read and write factories use fixed codes -1 to -8, one each.
 * The control, read and write factories also pass the native error on as a third value. The close
 * and free factories instead put the native error in the code slot itself.
 */
package com.quanetia.android.biometric.core.device.usbhid.exception;

import com.quanetia.android.biometric.core.exception.BiometricTransportException;

public class USBHIDTransportException extends BiometricTransportException {
    private final static String CLOSE_USB_DEVICE_FAILED = "Close USB device failed"; //关闭USB设备失败
    private final static String CONTROL_INVALID_USB_DEVICE = "Control invalid USB device"; //控制无效的USB设备
    private final static String CONTROL_USB_DEVICE_FAILED = "Control USB device failed"; //控制USB设备失败
    private final static String FREE_USB_DEVICE_FAILED = "Free USB device failed"; //释放USB设备失败
    private final static String INIT_USB_DEVICE_FAILED = "Initialize USB device failed"; //初始化USB设备失败
    private final static String INVALID_BUFFER_LENGTH = "Invalid buffer length, buffer length is less than specified length"; //无效的缓冲区长度，缓冲区长度小于指定长度
    private final static String OPEN_DEVICE_FAILED="Open USB device failed";//打开USB设备失败
    private final static String OPEN_INVALID_USB_DEVICE = "Try to open a invalid USB device"; //尝试打开无效的USB设备
    private final static String READ_USB_DEVICE_FAILED = "Read USB device failed"; //读取USB设备失败
    private final static String WRITE_USB_DEVICE_FAILED = "Write USB device failed"; //写USB设备失败

    /**
     * Message and code go unchanged to the superclass; the factories that carry no separate native
     * error use this form.
     */
    public USBHIDTransportException(String errorMsg, int errorCode){
        super(errorMsg, errorCode);
    }

    /**
     * Three-value form for failures that carry both a fixed code and the native error number.
     */
    public USBHIDTransportException(String errorMsg, int errorCode, int errorNo) {
        super(errorMsg, errorCode, errorNo);
    }

    /**
     * 关闭USB设备异常 构造
     * @return USB异常
     */
    public static USBHIDTransportException closeUSBTransportException(int nativeErrorCode){
        // There is no fixed code here: the native error fills the code slot, so the code is
        // whatever the native layer reported.
        return new USBHIDTransportException(CLOSE_USB_DEVICE_FAILED, nativeErrorCode);
    }

    /**
     * 控制USB设备失败 构造
     * @return USB异常
     */
    public static USBHIDTransportException controlUSBDeviceFailed(int nativeErrorCode){
        // -6 marks a failed control transfer, while the native error travels separately as the
        // third value.
        return new USBHIDTransportException(CONTROL_USB_DEVICE_FAILED, -6, nativeErrorCode);
    }

    /**
     * 释放USB设备失败 构造
     * @return USB异常
     */
    public static USBHIDTransportException freeUSBDeviceFailed(int nativeErrorCode){
        // As with close, the native error becomes the code, so there is no fixed value to match
        // on.
        return new USBHIDTransportException(FREE_USB_DEVICE_FAILED, nativeErrorCode);
    }


    /**
     * 初始化USB设备失败 构造
     * @return USB异常
     */
    public static USBHIDTransportException initUSBDeviceFailed(){
        return new USBHIDTransportException(INIT_USB_DEVICE_FAILED, -1);
    }


    /**
     * 无效的缓冲区长度，缓冲区长度小于指定长度 构造
     * @return USB异常
     */
    public static USBHIDTransportException invalidBufferLength(){
        // -4 means the supplied buffer is shorter than the length asked for.
        return new USBHIDTransportException(INVALID_BUFFER_LENGTH, -4);
    }


    /**
     * 尝试打开无效的USB设备 构造
     * @return USB异常
     */
    public static USBHIDTransportException openInvaliedUSBDevice(){
        return new USBHIDTransportException(OPEN_INVALID_USB_DEVICE, -2);
    }
    /**
     * 打开USB设备失败 构造
     * @return 打开USB设备失败异常
     */
    public static USBHIDTransportException openUSBDeviceFailed() {
        return new USBHIDTransportException(OPEN_DEVICE_FAILED, -3);
    }

    /**
     * 操作无效的USB设备
     * @return USB异常
     */
    public static USBHIDTransportException operateInvalidUSBDevice(){
        return new USBHIDTransportException(CONTROL_INVALID_USB_DEVICE, -5);
    }


    /**
     * 读USB设备异常 构造
     * @return USB异常
     */
    public static USBHIDTransportException readUSBDeviceFailed(int nativeErrorCode){
        // -7 for a failed read; the native error is kept alongside it.
        return new USBHIDTransportException(READ_USB_DEVICE_FAILED, -7, nativeErrorCode);
    }

    /**
     * 写USB设备异常 构造
     * @return USB异常
     */
    public static USBHIDTransportException writeUSBDeviceFailed(int nativeErrorCode){
        // -8 for a failed write; the native error is kept alongside it.
        return new USBHIDTransportException(WRITE_USB_DEVICE_FAILED, -8, nativeErrorCode);
    }
}
