/*
 * Turns timestamps into strings. format gives a relative label such as minutes, hours or days ago
 * for recent dates and falls back to a yyyy-MM-dd date for older ones. The label depends on the
 * time elapsed since now, checked against ranges from the smallest to the largest. The other
 * helpers convert between millisecond timestamps, Date objects and formatted strings, and both
 * parsers expect the pattern yyyy-MM-dd HH:mm:ss.
 */
package com.zentevex.zhizhao.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {
    private static final String ONE_SECOND_AGO = "秒前";
    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_HOUR_AGO = "小时前";
    private static final String ONE_DAY_AGO = "天前";
    private static final String ONE_MONTH_AGO = "月前";
    private static final String ONE_YEAR_AGO = "年前";
    private static final long ONE_MINUTE = 60_000L;
    private static final long ONE_HOUR = 3_600_000L;
    private static final long ONE_DAY = 86_400_000L;
    private static final long ONE_WEEK = 604_800_000L;

    /**
     * This shared public formatter is used by format for dates 30 days old or more.
     */
    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    public static String format(Date date) {

        Date now = new Date();
        // The elapsed time is in milliseconds. A future date gives a negative value, which falls
        // into the first branch.
        long delta = now.getTime() - date.getTime();

        // Anything under one minute, including a future date, reads as one minute ago.
        if (delta < 1L * ONE_MINUTE) {
            return "1分钟前";
        }
        // From one minute up to 45 minutes, the label shows whole minutes, truncated. For example,
        // 150,000 ms becomes 150 s and then 2 minutes ago.
        if (delta < 45L * ONE_MINUTE) {
            long minutes = toMinutes(delta);
            return (minutes <= 0 ? 1 : minutes) + ONE_MINUTE_AGO;
        }
        // From 45 minutes up to 24 hours, the label shows whole hours, truncated. For example, 50
        // minutes gives 0 hours, which the guard raises to 1 hour ago.
        if (delta < 24L * ONE_HOUR) {
            long hours = toHours(delta);
            return (hours <= 0 ? 1 : hours) + ONE_HOUR_AGO;
        }

        // Anything from 24 to 48 hours reads as yesterday, whatever the calendar day.
        if (delta < 48L * ONE_HOUR) {
            return "昨天";
        }
        // From 2 days up to 30 days, the label shows whole days. For example, 100 hours gives 4
        // days ago.
        if (delta < 30L * ONE_DAY) {
            long days = toDays(delta);
            return (days <= 0 ? 1 : days) + ONE_DAY_AGO;
        }
        // Both branches return the plain date, so anything 30 days old or more shows as
        // yyyy-MM-dd.
        if (delta < 12L * 4L * ONE_WEEK) {
            return sdf.format(date);
        } else {
            return sdf.format(date);
        }
    }

    /**
     * Each conversion step truncates by integer division.
     */
    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    /**
     * 日期转换为字符串
     *
     * @param longTime 毫秒时间戳
     * @param format   转换字符串格式
     * @return
     */
    public static String timeToString(long longTime, String format) {
        Date date = new Date(longTime);
        // A new formatter is built on each call from the pattern the caller passes in.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String timeString = sdf.format(date);
        return timeString;
    }

    /**
     * 将字符串格式化时间转为Long类型
     *
     * @param time
     * @return
     */
    public static long timeToLong(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The result stays 0 when the string does not match the pattern, because the
        // ParseException is printed and then swallowed.
        long timeLong = 0;
        try {
            Date date = sdf.parse(time);
            timeLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeLong;
    }
    /**
     * 将字符串格式化时间转为Date类型
     *
     * @param time
     * @return
     */
    public static Date timeToDate(String time) {
        // The result stays null when parsing fails.
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

}
