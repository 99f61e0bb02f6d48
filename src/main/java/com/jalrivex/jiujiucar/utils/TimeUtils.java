/*
 * Converts between timestamp strings, seconds and milliseconds, and builds display strings such as
 * clock time, full dates, coarse durations and today/tomorrow labels. Every format method takes
 * seconds and multiplies by 1000 before formatting. They create a new SimpleDateFormat on each
 * call, using the device's default time zone. The difference helpers work in milliseconds instead.
 */
package com.jalrivex.jiujiucar.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    /**
     * Type 1 reads the string as milliseconds. Type 2 reads it as seconds by appending three
     * zeros, so "1500" becomes 1500000. Any other type ignores the string and returns the current
     * time in milliseconds.
     */
    public static long toTimestamp(String timeString, int type) {
        long time = new Date().getTime();
        if (type == 1) {
            time = Long.valueOf(timeString);
        } else if (type == 2) {
            time = Long.valueOf(timeString + "000");
        }
        return time;
    }

    /**
     * 获取时分
     */
    public static String formatHourMinute(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        timestamp = timestamp * 1000;
        String date;
        try {
            date = format.format(new Date(timestamp));
        } catch (Exception e) {
            // An exception during formatting yields "" instead of propagating.
            date = "";
        }

        return date;
    }

    /**
     * 获取月日与时分
     */
    public static String formatMonthDayTime(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm");
        timestamp = timestamp * 1000;
        String date;
        try {
            date = format.format(new Date(timestamp));
        } catch (Exception e) {
            date = "";
        }

        return date;
    }

    /**
     * 获取日期与时间。格式为yyyy年MM月dd日 HH:mm
     */
    public static String formatFullDateTime(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        timestamp = timestamp * 1000;
        String date;
        try {
            date = format.format(new Date(timestamp));
        } catch (Exception e) {
            date = "";
        }

        return date;
    }

    public static String formatDuration(long deltaSeconds) {
        String res = "";
        long time = 0;
        // Only the largest whole unit is shown, with a day, hour or minute suffix, truncated. For
        // example, 90000 s gives 1 day and 7199 s gives 1 hour. Values from 1 to 59 give "0"
        // minutes, and zero or negative input gives "".
        if (deltaSeconds >= 24 * 3600) {
            //大于等于一天
            time = deltaSeconds / (24 * 3600);
            res = time + "天";
        } else if (deltaSeconds >= 3600) {
            //大于等于一小时
            time = deltaSeconds / (3600);
            res = time + "小时";
        } else if (deltaSeconds > 0) {
            //大于零
            time = deltaSeconds / 60;
            res = time + "分钟";
        }
        return res;
    }

    public static long secondsToMinutes(long deltaSeconds) {
        // Zero and negative inputs come back unchanged, so -120 stays -120 rather than becoming
        // -2.
        if (deltaSeconds > 0) {
            return deltaSeconds / 60;
        }
        return deltaSeconds;
    }


    /**
     * 获取两个日期时间差的天小时分钟
     * 参数为毫秒
     */
    public static double[] timeDiffAsDoubles(long late, long before) {
        double diff = (late - before) ;
        // The result holds milliseconds, minutes, hours and days as fractions: a difference of
        // 5400000 gives 5400000, 90, 1.5 and 0.0625.
        return new double[]{diff, diff/60000.0, diff/3600000.0, diff/86400000.0};
    }

    /**
     * 获取两个日期时间差的天小时分钟
     * 参数为毫秒为单位的时间
     */
    public static long[] timeDiffParts(String lateTime, String beforeTime) {
        long oneMinutes = 60 * 1000;
        long oneHour = 60 * 60 * 1000;
        long oneDay = 24 * 3600 * 1000;
        // Both strings are read as millisecond values through type 1.
        long lateTimestamp = toTimestamp(lateTime, 1);
        long beforeDayTimestamp = toTimestamp(beforeTime, 1);
        long timeDiff = lateTimestamp - beforeDayTimestamp;
        // Integer division truncates each part independently: a difference of 90061000 gives 1501
        // minutes, 25 hours and 1 day.
        return new long[] {timeDiff, timeDiff/oneMinutes, timeDiff / oneHour, timeDiff/ oneDay};
    }

    /**
     * 判断当前日期是今天、明天还是后天。并格式化时间为 HH:mm
     */
    public static String formatRelativeDay(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        long millisecondTimestamp = timestamp * 1000;
        String timeStr = format.format(millisecondTimestamp);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting now as a date and parsing it back gives local midnight of today, the start of
        // the "today" window.
        String currentDate = simpleDateFormat.format(System.currentTimeMillis());

        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(simpleDateFormat.parse(currentDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The window boundaries are in seconds so they compare directly with the seconds-based
        // argument.
        long todayTimestamp = calendar.getTimeInMillis() / 1000;
        long tomorrowTimestamp = todayTimestamp + 24 * 3600;
        long afterTomorrowTimestamp = todayTimestamp + 24 * 3600 * 2;
        long afterAfterTomorrowTimestamp = todayTimestamp + 24 * 3600 * 3;

        // Each window is exactly 24 × 3600 seconds long. Timestamps before today or three or more
        // days ahead fall through to the month-day format.
        if (timestamp >= todayTimestamp && timestamp < tomorrowTimestamp) {
            return "今天 " + timeStr;
        } else if (timestamp >= tomorrowTimestamp && timestamp < afterTomorrowTimestamp) {
            return "明天 " + timeStr;
        } else if (timestamp >= afterTomorrowTimestamp && timestamp < afterAfterTomorrowTimestamp) {
            return "后天 " + timeStr;
        }

        return new SimpleDateFormat("MM-dd HH:mm").format(millisecondTimestamp);
    }

}
