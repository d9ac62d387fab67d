/*
 * Wraps android.util.Log under one fixed tag. Each level method prints only while the static level
 * is below the next priority up. The level starts at DEBUG, so v is suppressed and d, i, w and e
 * print. ndkLogLevel is stored separately and is only set and read through its accessors.
 */
package com.quanetia.android.biometric.core.utils;

import android.util.Log;

public class LogHelper {

    private final static String TAG = "BiometricSDKLogger";

    private static int level = Log.DEBUG;

    private static int ndkLogLevel;

    static {
        ndkLogLevel = Log.DEBUG;

    }

    public static void d(String msg) {
        // Prints only when level is VERBOSE or DEBUG.
        if (level < Log.INFO) {
            // Prefixing "" makes a null msg log as the text "null".
            Log.d(TAG, "" + msg);
        }
    }

    public static void e(String msg) {
        // Prints for every level below ASSERT, so setLevel(Log.ASSERT) silences all the gated
        // methods.
        if (level < Log.ASSERT) {
            Log.e(TAG, "" + msg);
        }
    }

    public static int getLevel() {
        return level;
    }

    public static int getNdkLogLevel() {
        return ndkLogLevel;
    }

    public static void i(String msg) {
        // Prints while level is below WARN, the priority just above INFO.
        if (level < Log.WARN) {
            Log.i(TAG, "" + msg);
        }
    }

    /**
     * Not gated by level: the full trace is logged at error priority whatever setLevel chose.
     */
    public static void printStackTrace(Throwable throwable) {
        String stackTraceString = Log.getStackTraceString(throwable);
        Log.e(TAG, stackTraceString);
    }

    public static void setLevel(int level) {
        LogHelper.level = level;
    }

    public static void setNDKLogLevel(int level) {
        ndkLogLevel = level;
    }

    public static void v(String msg) {
        // Needs level VERBOSE, since the default DEBUG fails this test.
        if (level < Log.DEBUG) {
            Log.v(TAG, "" + msg);
        }
    }

    public static void w(String msg) {
        if (level < Log.ERROR) {
            Log.w(TAG, "" + msg);
        }
    }

}
