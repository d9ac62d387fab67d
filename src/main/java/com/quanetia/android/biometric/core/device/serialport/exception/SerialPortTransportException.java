/*
 * Factory methods build serial-port transport failures, each pairing a fixed English message with
 * a negative error code that callers can compare against. The codes in use are -1 for init, -2 for
 * bad parameters, -4 for open, -5 for unsupported method, -6 for not opened, -7 for read and -8
 * for write. Open, read and write each have two forms: a no-argument form with the stock message
 * and a form that takes the caller's message. The two forms share the same code, so a handler can
 * branch on the code alone.
 */
package com.quanetia.android.biometric.core.device.serialport.exception;

import com.quanetia.android.biometric.core.exception.BiometricTransportException;

/**
 * 描述 串口传输异常
 */
public class SerialPortTransportException extends BiometricTransportException {

    // 初始化设备失败
    private static final String INIT_SERIAL_DEVICE_FAILED = "Initialize serial device failed";

    // 非法的设备参数
    private static final String INVALID_SERIAL_DEVICE_PARAMS = "Invalid serial device params";

    // 打开设备失败
    private static final String OPEN_SERIAL_DEVICE_FAIL = "Open serial device failed";

    // 方法不支持
    private static final String METHOD_NOT_SUPPORT = "Method was not supported";

    // 设备未打开
    private static final String DEVICE_NOT_OPENED = "Device was not opened";

    // 读缓冲区失败
    private static final String READ_FAILED = "Read buffer failed";

    // 写缓冲区失败
    private static final String WRITE_FAILED = "Write buffer failed";

    /**
     * The message and code are passed straight to the parent exception, with no library error code
     * attached.
     */
    public SerialPortTransportException(String message, int code) {
        super(message, code);
    }

    /**
     * 创建设备未打开异常
     */
    public static SerialPortTransportException deviceNotOpened() {
        // Code -6 is returned when an operation is attempted before the port has been opened.
        return new SerialPortTransportException(DEVICE_NOT_OPENED, -6);
    }

    /**
     * 创建初始化串口设备失败异常
     */
    public static SerialPortTransportException initSerialDeviceFailed() {
        return new SerialPortTransportException(INIT_SERIAL_DEVICE_FAILED, -1);
    }

    /**
     * 创建非法参数异常
     */
    public static SerialPortTransportException invalidSerialDeviceParams() {
        return new SerialPortTransportException(INVALID_SERIAL_DEVICE_PARAMS, -2);
    }

    /**
     * 创建不支持的方法异常
     */
    public static SerialPortTransportException methodNotSupport() {
        return new SerialPortTransportException(METHOD_NOT_SUPPORT, -5);
    }

    /**
     * 打开串口设备失败
     */
    public static SerialPortTransportException openSerialDeviceFailed(String msg) {
        // This uses the caller's text instead of OPEN_SERIAL_DEVICE_FAIL but keeps code -4, so it
        // matches the no-argument form by code.
        return new SerialPortTransportException(msg, -4);
    }

    /**
     * Code -7 is the same as in readFailed(), and only the message differs.
     */
    public static SerialPortTransportException readFailed(String msg) {
        return new SerialPortTransportException(msg, -7);
    }

    /**
     * Code -8 is the same as in writeFailed(), and only the message differs.
     */
    public static SerialPortTransportException writeFailed(String msg) {
        return new SerialPortTransportException(msg, -8);
    }

    /**
     * This form also keeps the underlying library's own error code, separate from the SDK code.
     */
    public SerialPortTransportException(String message, int code, int libraryErrorCode) {
        super(message, code, libraryErrorCode);
    }

    /**
     * 创建打开串口设备失败异常
     */
    public static SerialPortTransportException openSerialDeviceFailed() {
        return new SerialPortTransportException(OPEN_SERIAL_DEVICE_FAIL, -4);
    }

    /**
     * 创建串口设备读失败异常
     */
    public static SerialPortTransportException readFailed() {
        return new SerialPortTransportException(READ_FAILED, -7);
    }

    /**
     * 创建串口设备写方法失败
     */
    public static SerialPortTransportException writeFailed() {
        return new SerialPortTransportException(WRITE_FAILED, -8);
    }
}
