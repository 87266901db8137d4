package cn.talreno.esign.tsignlivenesssdk.util;

/**
 * Base64 text of binary data, standard alphabet, one line (the servers store the text as sent).
 */
public class Base64 {
    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
