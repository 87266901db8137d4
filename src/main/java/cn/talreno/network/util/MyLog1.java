/*
 * Thin wrappers over android.util.Log; String.valueOf turns a null msg into the text "null", so it
 * is logged as that word.
 */
package cn.talreno.network.util;

import android.util.Log;

/** 日志 */
public class MyLog1 {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
