package cn.talreno.tsignlivenesssdkbase.jun_yu.util;

import android.util.Base64;

public class Base64ImgUtil {
    /**
     * Base64 text of image bytes (one line), or null for no bytes.
     */
    public static String GetImageStr(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
