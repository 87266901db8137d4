package cn.talreno.network.util;

public class StringHelper {
    /** 去掉空格, 制表符, 回车和换行 (null stays null). */
    public static String replaceBlankAndBreakLine(String str) {
        return str == null ? null : str.replaceAll("[ \\t\\r\\n]", "");
    }
}
