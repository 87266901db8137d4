/*
 * Builds date strings from the current clock and Chinese relative-time phrases that compare a past
 * or future moment against now. The relative methods work in whole seconds and sort the gap into
 * fixed buckets (minute, hour, day, 30-day month, 360-day year), each giving its own phrase. The
 * calendar getters create a fresh Calendar on each call, so their values are never zero-padded.
 */
package com.meldedex.wuliubao.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * Holds the time the class was loaded; the getters and formatters below read the current time
     * instead.
     */
    public static Calendar calendar = Calendar.getInstance();

    /**
     * Joins the unpadded getters, so 31 May 2018 gives "2018-5-31", not "2018-05-31".
     */
    public static String getDate() {
        return getYear() + "-" + getMonth() + "-" + getDay();
    }

    /**
     * The pattern follows SimpleDateFormat syntax and is applied to the current time.
     */
    public static String getDate(String patter){
        SimpleDateFormat sdf = new SimpleDateFormat(patter);
        return sdf.format(new Date());
    }

    public static String getDateAndMinute() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(new Date());
    }

    /**
     * All spans are in seconds: a month is taken as 30 days and a year as 12 such months (360
     * days).
     */
    private static final long ONE_MINUTE = 60;
    private static final long ONE_HOUR = 3600;
    private static final long ONE_DAY = 86400;
    private static final long ONE_MONTH = 2592000;
    private static final long ONE_YEAR  = 31104000;
    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and then uses the same bucket ladder as fromToday; if parsing
     * fails, mDate keeps the current time, so the result is "0秒前".
     */
    public static String fromTodayMain(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date mDate = new Date();
        try {
            mDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long mDeleteTime = mDate.getTime()/ 1000;
        Date currentTime = new Date();
        long mNow = currentTime.getTime()/ 1000;
        // A time in the future makes mTime negative, which falls into the first branch and prints
        // a negative second count.
        long mTime = mNow - mDeleteTime;

        // Buckets use <= at the top edge: 90 s gives "1分钟前", exactly 3600 s gives "60分钟前", and
        // 7200 s gives "2小时前".
        if (mTime < ONE_MINUTE) {
            return mTime + "秒前";
        } else if (mTime <= ONE_HOUR) {
            mTime = mTime / ONE_MINUTE;
            return mTime + "分钟前";
        } else if (mTime <= ONE_DAY) {
            mTime = mTime / ONE_HOUR;
            return mTime + "小时前";
        } else if (mTime <= 2*ONE_DAY) {
            return "昨天";
        } else if (mTime <= 3*ONE_DAY) {
            return "前天";
        }else if (mTime <= ONE_MONTH) {
            mTime = mTime/ONE_DAY;
            return mTime + "天前";
        } else if (mTime <= ONE_YEAR) {
            long month = mTime / ONE_MONTH;
            long tempDay = mTime % ONE_MONTH;
            long day = tempDay / ONE_DAY;
            return month + "个月前";
        } else {
            long year = mTime / ONE_YEAR;
            int month = calendar.get(Calendar.MONTH);
            return year + "年前";
        }
    }

    /**
     * Same ladder as fromTodayMain, but it takes a Date, so no parsing is needed.
     */
    public static String fromToday(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        long mDeleteTime = date.getTime()/ 1000;
        Date currentTime = new Date();
        long mNow = currentTime.getTime()/ 1000;
        long mTime = mNow - mDeleteTime;
        if (mTime < ONE_MINUTE) {
            return mTime + "秒前";
        } else if (mTime <= ONE_HOUR) {
            mTime = mTime / ONE_MINUTE;
            return mTime + "分钟前";
        } else if (mTime <= ONE_DAY) {
            mTime = mTime / ONE_HOUR;
            return mTime + "小时前";
        } else if (mTime <= 2*ONE_DAY) {
            return "昨天";
        } else if (mTime <= 3*ONE_DAY) {
            return "前天";
        }else if (mTime <= ONE_MONTH) {
            mTime = mTime/ONE_DAY;
            return mTime + "天前";
        } else if (mTime <= ONE_YEAR) {
            long month = mTime / ONE_MONTH;
            long tempDay = mTime % ONE_MONTH;
            long day = tempDay / ONE_DAY;
            return month + "个月前";
        } else {
            long year = mTime / ONE_YEAR;
            int month = calendar.get(Calendar.MONTH);
            return year + "年前";
        }
    }

    /**
     * Counts down to a future Date. For example, 5400 s left gives "只剩下1小时30分钟", and 90,061 s
     * gives "只剩下1天1小时1分钟"; a deadline already past yields negative numbers.
     */
    public static String fromDeadline(Date date) {
        Date currentTime = new Date();
        long mNow = currentTime.getTime()/ 1000;
        long mToDeadline = date.getTime()/ 1000 - mNow;
        if (mToDeadline <= ONE_HOUR) {
            return "只剩下" + mToDeadline / ONE_MINUTE + "分钟";
        } else if (mToDeadline <= ONE_DAY) {
            return "只剩下" + mToDeadline / ONE_HOUR + "小时" + mToDeadline % ONE_HOUR / ONE_MINUTE + "分钟";
        } else {
            long day = mToDeadline / ONE_DAY;
            long tempSecond = mToDeadline % ONE_DAY;
            long hour = tempSecond / ONE_HOUR;
            return "只剩下" + day + "天" + hour + "小时" + tempSecond % ONE_HOUR / ONE_MINUTE + "分钟";
        }
    }

    /**
     * Describes elapsed time with a minute part. In the day buckets the remainder after whole days
     * is printed as 点/分: 100,000 s minus 86,400 leaves 13,600 s, giving "昨天3点46分".
     */
    public static String toToday(Date date) {
        long mPostTime = date.getTime()/ 1000;
        Date currentTime = new Date();
        long mNow = currentTime.getTime()/ 1000;
        long mToPostTime = mNow - mPostTime;
        if (mToPostTime <= ONE_HOUR) {
            return mToPostTime / ONE_MINUTE + "分钟";
        } else if (mToPostTime <= ONE_DAY) {
            return mToPostTime / ONE_HOUR + "小时" + mToPostTime % ONE_HOUR / ONE_MINUTE + "分钟";
        } else if (mToPostTime <= 2*ONE_DAY){
            mToPostTime = mToPostTime - ONE_DAY;
            return "昨天" + mToPostTime / ONE_HOUR + "点" + mToPostTime % ONE_HOUR / ONE_MINUTE + "分";
        }  else if (mToPostTime <= 3*ONE_DAY){
            mToPostTime = mToPostTime - 2*ONE_DAY;
            return "前天" + mToPostTime / ONE_HOUR + "点" + mToPostTime % ONE_HOUR / ONE_MINUTE + "分";
        } else if (mToPostTime <= ONE_MONTH) {
            long day = mToPostTime / ONE_DAY;
            long hour = mToPostTime % ONE_DAY;
            return day + "天前" + hour / ONE_HOUR + "点" + hour % ONE_HOUR / ONE_MINUTE + "分";
        } else if (mToPostTime <= ONE_YEAR) {
            long month = mToPostTime / ONE_MONTH;
            long tempDay = mToPostTime % ONE_MONTH;
            long day = tempDay / ONE_DAY;
            long hour = tempDay % ONE_DAY;
            return month + "个月" + day + "天" + hour / ONE_HOUR + "点" + hour % ONE_HOUR / ONE_MINUTE + "分前";
        } else {
            long year = mToPostTime / ONE_YEAR;
            long tempDay = mToPostTime % ONE_YEAR;
            long month = tempDay / ONE_MONTH;
            return year + "年前" + month + "月" + tempDay % ONE_MONTH / ONE_DAY + "天";
        }
    }

    /**
     * Each getter reads a new Calendar instance, so it reflects the moment of the call, not the
     * static field.
     */
    public static String getYear() {
        return Calendar.getInstance().get(Calendar.YEAR) + "";
    }

    public static String getMonth() {
        // Calendar.MONTH is zero-based, hence the +1.
        return (Calendar.getInstance().get(Calendar.MONTH) + 1) + "";
    }

    public static String getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "";
    }

    public static String get24Hour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + "";
    }

    public static String getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE) + "";
    }

    public static String getSecond() {
        return Calendar.getInstance().get(Calendar.SECOND) + "";
    }

    public static String getFullDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }

    /**
     * Manual check: prints fromToday for a fixed parsed date.
     */
    public static void main(String[] args) throws ParseException {
        Date mDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date nDate = sdf.parse("2012-12-30 12:45:59");
        Date mNow = sdf.parse("2018-5-31 10:01:00");
        System.out.println(fromToday(mNow));
    }
}
