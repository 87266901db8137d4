package cn.talreno.network.util;

import java.nio.charset.StandardCharsets;

public class ByteOrStringHelper {
    /** UTF-8 字节; null gives an empty array. */
    public static byte[] StringToByte(String str) {
        return str == null ? new byte[0] : str.getBytes(StandardCharsets.UTF_8);
    }
}
