/*
 * Wall-clock epoch milliseconds; the value jumps when the device clock is changed.
 */
package cn.talreno.network.util.androidCommonMaster;

public class TimeUtils {
    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }
}
