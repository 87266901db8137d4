// Stand-in for the Yitu (oliveapp) liveness SDK's LogUtil: logs through android.util.Log.
package com.oliveapp.face.livenessdetectorsdk.utilities.utils;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
