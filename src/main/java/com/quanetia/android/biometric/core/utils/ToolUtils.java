/*
 * Converts between Android Bitmaps and raw byte buffers, and formats bytes as hex. It reads and
 * writes little-endian integers, logs hex dumps capped at MAX_HEX_LEN bytes, finds the application
 * context by reflection, and matches USB vendor and product ids. The hex log helpers print only
 * when LogHelper's level would let debug output through. Bitmap helpers work on ARGB_8888 copies,
 * so pixel data is always four bytes per pixel.
 */
package com.quanetia.android.biometric.core.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public class ToolUtils {

    /**
     * Lowercase digits: callers upper-case the finished string, so the output shows as "AB", not
     * "ab".
     */
    private static final char HexCode[] = { '0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    // 输出数据日志长度
    private static int MAX_HEX_LEN = 64;

    /**
     * width and heigth are one-element out-arrays that receive the copy's size. Returns the raw
     * 4-bytes-per-pixel buffer, or null when the copy fails.
     */
    public static byte[] bitmap2ARGB8888(Bitmap bitmap, int[] width, int[] heigth) {
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (copy == null) {
            return null;
        }

        width[0] = copy.getWidth();
        heigth[0] = copy.getHeight();

        ByteBuffer buf = ByteBuffer.allocate(copy.getByteCount());
        copy.copyPixelsToBuffer(buf);
        // The copy can be recycled here because buf now holds its own bytes.
        copy.recycle();
        byte[] data = buf.array();

        return data;
    }

    /**
     * Works on an ARGB_8888 copy and keeps one byte per pixel. A 3x2 bitmap gives a 24-byte buffer
     * and a 6-byte result.
     */
    public static byte[] bitmap2Gray256(Bitmap croppedGreyScaleRGBABitmap, int[] width, int[] heigth) {
        Bitmap copy = croppedGreyScaleRGBABitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (copy == null) {
            return null;
        }

        width[0] = copy.getWidth();
        heigth[0] = copy.getHeight();

        byte[] result = new byte[width[0] * heigth[0]];

        ByteBuffer buf = ByteBuffer.allocate(copy.getByteCount());
        copy.copyPixelsToBuffer(buf);
        byte[] data = buf.array();

        for (int i = 0; i < data.length / 4; i++) {
            // Takes the third byte of each 4-byte pixel. For grey input, where the colour channels
            // are equal, that byte is the grey level.
            result[i] = data[i * 4 + 2];
        }

        copy.recycle();
        return result;
    }

    /**
     * Reads four little-endian bytes, with value[0] as the lowest. For example,
     * {0x01,0x02,0x00,0x00} gives 0x0201 = 513. The array needs at least four elements.
     */
    public static int byteArrayToInt(byte[] value) {
        int i = (value[1] & 0xFF) << 8 & 0xFF00 | (value[0] & 0xFF) & 0xFF;
        i |= (value[2] & 0xFF) << 16 & 0xFF0000;
        i |= (value[3] & 0xFF) << 24 & 0xFF000000;
        return i;
    }

    /**
     * 将字节数组内容转换成long
     *
     * @param data 输入的字节数组内容
     * @return long值
     */
    public static long byteArrayToUint(byte[] data, int offset, int length) {
        // Any other length returns 0, which looks the same as reading real zero bytes.
        if (length != 2 && length != 4 && length != 8) {
            return 0;
        }

        long value = (data[1 + offset] & 0xFF) << 8 & 0xFF00 | (data[0 + offset] & 0xFF) & 0xFF;
        if (length >= 4) {
            value |= (data[2 + offset] & 0xFF) << 16 & 0xFF0000;
            // The long mask stops bit 31 from sign-extending. FF FF FF FF with length 4 gives
            // 4294967295, not -1.
            value |= (data[3 + offset] & 0xFF) << 24 & 0xFF000000L;
        }
        if (length == 8) {
            for (int i = 4; i < 8; i++) {
                // The cast to long comes before the shift, so bytes 4 to 7 land in bits 32 to 63
                // instead of wrapping within an int.
                value |= (long) (data[i + offset] & 0xFF) << (8 * i);
            }
        }

        return value;
    }

    /**
     * 把byte[]转化成16进制的字符串。
     *
     * @param data 输入参数，表示一个byte数组
     * @return 返回转换结果。
     */
    public static String bytesToHexString(byte[] data) {
        if (null == data) {
            return "";
        }
        StringBuilder sbResult = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            // Masking with 0x0F after >>> keeps only the high nibble. The byte 0xAB (-85) gives
            // index 0xA, even though the byte was sign-extended.
            sbResult.append(HexCode[(byte) (data[i] >>> 4 & 0x0F)]);
            sbResult.append(HexCode[(byte) (data[i] & 0x0F)]);
        }
        return sbResult.toString().toUpperCase();
    }

    /**
     * 通过反射的方式获取当前Application的context
     */
    public static Context getApplicationContext() {
        Application curApp = null;
        try {
            Class<?> localClass = Class.forName("android.app.ActivityThread");
            Method getApplication = localClass.getMethod("currentApplication");
            curApp = (Application) getApplication.invoke(null, new Object[] {});
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
        }

        if (curApp != null) {
            return curApp.getApplicationContext();
        } else {
            return null;
        }
    }

    public static byte[] intToByteArray(int i) {
        byte[] result = new byte[4];
        // 由低位到高位
        result[0] = (byte) (i & 0xFF);
        result[1] = (byte) ((i & 0xFF00) >> 8);
        result[2] = (byte) ((i & 0xFF0000) >> 16);
        // The arithmetic shift leaves sign bits above bit 7, but the byte cast drops them. This is
        // the inverse of byteArrayToInt: 513 becomes {0x01,0x02,0,0}.
        result[3] = (byte) ((i & 0xFF000000) >> 24);
        return result;
    }

    /**
     * 以16进制字符串输出byte[]的日志
     *
     * @param data 输入参数，表示一个byte数组
     */
    public static void outputHexString(byte[] data) {
        // Same gate as LogHelper.d. A 100-byte array with the default cap of 64 logs 128 hex
        // characters.
        if (LogHelper.getLevel() < Log.INFO) {
            int len = data.length;
            boolean b = len > MAX_HEX_LEN;
            len = b ? MAX_HEX_LEN : len;

            LogHelper.d("outputHexString : " + bytesToHexString(data, 0, len));
        }
    }

    public static Bitmap renderCroppedGreyScaleBitmap(byte[] aImageData, int width, int height) {
        if (aImageData == null || aImageData.length == 0) {
            return null;
        }

        // aImageData must hold at least width*height bytes, read row by row. offset moves forward
        // by width for each row.
        int[] pixels = new int[width * height];
        int offset = 0;

        for (int y = 0; y < height; y++) {
            final int stride = y * width;
            for (int x = 0; x < width; x++) {
                int pixel = aImageData[offset + x] & 0xFF;
                // Each grey byte becomes an opaque pixel with equal red, green and blue. Storing
                // it in an RGB_565 bitmap keeps fewer bits per channel.
                pixels[stride + x] = (0xFF << 24) | (pixel << 16) | (pixel << 8) | pixel;
            }
            offset += width;
        }

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * 图像数据转换为RGBA格式
     *
     * @param aImageData 待转换的图像数据
     * @param width      图像的宽度
     * @param height     图像的高度
     * @return 返回转换后的图像
     */
    public static Bitmap renderCroppedGreyScaleRGBABitmap(byte[] aImageData, int width,
                                                          int height) {
        // Builds bytes in R,G,B,A order with alpha 255, matching ARGB_8888 memory layout.
        // aImageData needs at least width*height bytes so the buffer can fill the bitmap.
        byte[] rgbabuf = new byte[aImageData.length * 4];
        for (int i = 0; i < aImageData.length; i++) {
            rgbabuf[i * 4 + 2] = aImageData[i];
            rgbabuf[i * 4 + 1] = aImageData[i];
            rgbabuf[i * 4] = aImageData[i];
            rgbabuf[i * 4 + 3] = (byte) 255;
        }

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.copyPixelsFromBuffer(ByteBuffer.wrap(rgbabuf));
        return result;
    }

    /**
     * Changes the cap for both outputHexString overloads.
     */
    public static void setMaxHexLogLen(int MAX_HEX_LEN) {
        ToolUtils.MAX_HEX_LEN = MAX_HEX_LEN;
    }

    public static void sleep(int ms) {
        try {
            // An interrupt is printed and the flag restored, so the method can return before ms elapses.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    /**
     * 以16进制字符串输出byte[]指定区间的日志
     *
     * @param data 输入参数，表示一个byte数组
     */
    public static void outputHexString(byte[] data, int offset, int len) {
        if (LogHelper.getLevel() < Log.INFO) {
            boolean b = len > MAX_HEX_LEN;
            // Only len is capped here. A span that runs past the array makes bytesToHexString
            // return "", so just the prefix is logged.
            len = b ? MAX_HEX_LEN : len;
            LogHelper.d("outputHexString : " + bytesToHexString(data, offset, len));
        }
    }

    /**
     * 把byte[]指定区间转化成16进制的字符串
     *
     * @param data 输入参数，表示一个byte数组
     */
    public static String bytesToHexString(byte[] data, int pos, int len) {
        // Any invalid span returns "" instead of throwing. For example, pos 2 and len 3 on a
        // 4-byte array fail because 5 > 4.
        if (null == data || pos < 0 || len <= 0 || pos + len > data.length) {
            return "";
        }

        StringBuilder sbResult = new StringBuilder();
        for (int i = 0; i < len; i++) {
            sbResult.append(HexCode[(byte) (data[i + pos] >>> 4 & 0x0F)]);
            sbResult.append(HexCode[(byte) (data[i + pos] & 0x0F)]);
        }
        return sbResult.toString().toUpperCase();
    }

    /**
     * 判断是否为NID指纹传感器
     */
    public static boolean isNIDFPSensor(int vid, int pid) {
        // Matches vendor id 6997 with any product id from 0x300 to 0x3FF inclusive.
        return 6997 == vid && pid >= 0x300 && pid <= 0x3FF;
    }

    public static boolean isZKFPModule(int vid, int pid) {
        // Needs the same vendor id and exactly product id 0x121.
        return 6997 == vid && 0x121 == pid;
    }

}
