package com.lorritor.util;

import android.util.Log;

/**
 * Stand-in for the lorritor SDK's log helper: writes to logcat.
 */
public class ULog {
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
