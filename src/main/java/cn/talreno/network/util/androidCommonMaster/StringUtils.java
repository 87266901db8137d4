/*
 * Null-safe string checks. isEmpty does not trim, so " " is not empty, while isEquals counts two
 * nulls as equal.
 */
package cn.talreno.network.util.androidCommonMaster;

public class StringUtils {
    /** null or length 0 */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /** equal, null-safe */
    public static boolean isEquals(String actual, String expected) {
        return actual == null ? expected == null : actual.equals(expected);
    }
}
