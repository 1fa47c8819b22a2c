/*
 * Normalizes the backend's time strings into one form SimpleDateFormat can parse, then formats the
 * Date in UTC+8. Input that cannot be parsed comes back unchanged (null as ""), so the UI shows
 * the raw text instead of failing.
 */
package com.androidx.lv.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates of the backend (UTC, ISO 8601 such as "2024-05-01T12:00:00.000Z", or "yyyy-MM-dd") shown
 * in China time (UTC+8).
 */
public class TimeUtils {

    private static final TimeZone CHINA = TimeZone.getTimeZone("GMT+08:00");

    private static SimpleDateFormat format(String pattern) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe;
        // Locale.US keeps the digits ASCII.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(CHINA);
        return format;
    }

    /** The date of a backend time; one without a zone is taken as UTC; null if unreadable. */
    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        // Example: an input ending "12:00:00.000Z" loses its T and its fraction and becomes
        // "12:00:00Z", which the next steps turn into "12:00:00+0000".
        String t = time.trim().replace('T', ' ').replaceAll("\\.\\d+", "");
        if (t.length() == 10) {
            t += " 00:00:00";
        }
        if (t.endsWith("Z")) {
            t = t.substring(0, t.length() - 1) + "+0000";
        } else if (t.matches(".*[+-]\\d\\d:\\d\\d")) {
            // An offset such as +08:00 loses its colon and becomes +0800, because the Z pattern
            // takes no colon.
            t = t.substring(0, t.length() - 3) + t.substring(t.length() - 2);
        } else if (t.length() == 19) {
            // Only a plain "yyyy-MM-dd HH:mm:ss", or a padded bare date, gets +0000 here; input of
            // any other length without a zone fails to parse and yields null.
            t += "+0000";
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.US).parse(t);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String convert(String time, String pattern) {
        Date date = parse(time);
        return date == null ? (time == null ? "" : time) : format(pattern).format(date);
    }

    /** How long ago: "刚刚", "n分钟前", "n小时前", "n天前", then the date. */
    public static String timeToCurrent(String time) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        // A time in the future gives negative minutes, so it also falls in the first branch. 90
        // minutes gives 1 hour (90 / 60), and the date is shown from 43200 minutes (30 days) on.
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 30 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return format("yyyy-MM-dd").format(date);
    }

    /** A duration in milliseconds as "mm:ss", or "h:mm:ss" from an hour on. */
    public static String stringForTime(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        // Example: 3725000 ms is 3725 s and shows as "1:02:05"; 125000 ms shows as "02:05".
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** "yyyy-MM-dd HH:mm" in China time. */
    public static String utcToChina(String time) {
        return convert(time, "yyyy-MM-dd HH:mm");
    }

    /** "yyyy-MM-dd" in China time. */
    public static String utcToChinaTwo(String time) {
        return convert(time, "yyyy-MM-dd");
    }

    /** A date ("yyyy-MM-dd") as shown above the daily list: "yyyy年MM月dd日". */
    public static String utc2Common8(String date) {
        // A bare date is read as UTC midnight, which is 08:00 in UTC+8, so the day shown does not
        // change.
        return convert(date, "yyyy年MM月dd日");
    }

    /** Today as shown above the daily list, as {@link #utc2Common8(String)} shows it. */
    public static String getTodayDate() {
        return format("yyyy年MM月dd日").format(new Date());
    }

    /** Today in China time, "yyyy-MM-dd". */
    public static String todayTime2() {
        return format("yyyy-MM-dd").format(new Date());
    }
}
