/*
 * Converts millisecond timestamps to display strings in fixed patterns and computes a few
 * day-based values from the current time. Each method builds its own SimpleDateFormat or Calendar
 * per call, so no formatter is shared between threads. All results use the device's default time
 * zone, and the pattern methods also use the default locale. getDateToString relies on the private
 * localMidnight helper to compare calendar days rather than raw elapsed time.
 */
package com.elnora.read.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    public static final String YYYY_MM_DD2 = "yyyy年MM月dd日";
    public static final String YYYY_MM_DD3 = "yyyy.MM.dd";
    public static final String YYYY_MM_DD4 = "yyyy/MM/dd";
    public static final String Y_M_D_H_M2 = "yyyy.MM.dd HH:mm";
    public static final String MM_DD_HH_MM3 = "MM月dd日 HH:mm";
    public static final String MM_DD_HH_MM2 = "MM月dd日,HH点mm分";
    public static final String HH_MM = "HH:mm";

    /**
     * 毫秒转化为 yyyy-MM-dd
     */
    public static String getToStringYMD(long milSecond) {
        Date date = new Date(milSecond);
        // A new SimpleDateFormat per call is needed because that class keeps mutable state and is
        // not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat(YYYY_MM_DD, Locale.getDefault());
        return format.format(date);
    }

    /**
     * 毫秒转化为指定格式
     */
    public static String getToStringYMD(long milSecond, String formatDate) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(formatDate, Locale.getDefault());
        return format.format(date);
    }

    /**
     * 获取当前 yyyy-MM-dd
     */
    public static String getCurrentYMD() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat(YYYY_MM_DD, Locale.getDefault());
        return format.format(date);
    }

    /**
     * 获取当前 yyyy/MM/dd
     */
    public static String getCurrentYMD2() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat(YYYY_MM_DD4, Locale.getDefault());
        return format.format(date);
    }

    /**
     * 毫秒转化为指定格式  yyyy.MM.dd HH:mm
     */
    public static String getToStringYMDHM(long milSecond) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(Y_M_D_H_M2, Locale.getDefault());
        return format.format(date);
    }

    /**
     * 毫秒转化为指定格式  MM月dd日 HH:mm
     */
    public static String getToStringMDHM(long milSecond) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(MM_DD_HH_MM3, Locale.getDefault());
        return format.format(date);
    }

    /**
     * 毫秒转化为指定格式  MM月dd日,HH点mm分
     */
    public static String getToStringMDHM2(long milSecond) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(MM_DD_HH_MM2, Locale.getDefault());
        return format.format(date);
    }

    /**
     * 毫秒转化为指定格式  MM月dd日 HH:mm
     */
    public static String getToStringMDHM3(long milSecond) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(MM_DD_HH_MM3, Locale.getDefault());
        return format.format(date);
    }

    /**
     * Labels a timestamp relative to today: same day, next day and the day after get a word plus
     * "HH:mm", and any other day, including past ones, gets "MM-dd HH:mm".
     */
    public static String getDateToString(long milSecond) {
        String date;
        String today = "";
        Date targetDate = new Date(milSecond);
        Date now = new Date(System.currentTimeMillis());
        // Whole calendar days between the local dates are compared, so only today and the next two
        // days get a label.
        long dayDiff = Math.round((localMidnight(targetDate) - localMidnight(now)) / (24 * 60 * 60 * 1000.0));
        if (dayDiff == 2) {
            today = "后天";
        }
        if (dayDiff == 1) {
            today = "明天";
        }
        if (dayDiff == 0) {
            today = "今天";
        }
        if (BaseUtil.isEmpty(today)) {//不是今天、明天、后天，设置日期样式
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
            date = sdf.format(targetDate);
        } else {//今天、明天、后天，设置时间样式
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            date = today + " " + sdf.format(targetDate);
        }
        return date;
    }

    /**
     * 毫秒转化为指定格式  yyyy年MM月dd日
     */
    public static String getToStringYMD2(long milSecond) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(YYYY_MM_DD2, Locale.getDefault());
        return format.format(date);
    }

    /**
     * 毫秒转化为指定格式  yyyy.MM.dd
     */
    public static String getToStringYMD3(long milSecond) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(YYYY_MM_DD3, Locale.getDefault());
        return format.format(date);
    }

    /**
     * 获取当前时间 HH:mm
     */
    public static String getCurrentTimeHM() {
        long time = System.currentTimeMillis();
        SimpleDateFormat formatter = new SimpleDateFormat(HH_MM, Locale.getDefault());
        return formatter.format(new Date(time));
    }

    /**
     * 日期转时间戳 yyyy-MM-dd
     */
    public static String dateToStamp(String s) {
        String res = "";
        //设置时间模式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(YYYY_MM_DD, Locale.getDefault());
        try {
            Date date = simpleDateFormat.parse(s);
            if (date != null) {
                long ts = date.getTime();
                res = String.valueOf(ts);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 获取当前日期 ：31、30等
     */
    public static String getDay() {
        Calendar cal = Calendar.getInstance();
        // Day of month without padding, e.g. "5" rather than "05".
        return String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 获取当天零点时间戳
     */
    public static long getZeroClockTimestamp() {
        long start_long = System.currentTimeMillis();
        long timezone = TimeZone.getDefault().getRawOffset();
        // Adding the raw offset moves into local time, and the remainder modulo one day is the
        // milliseconds since local midnight. At UTC+8 the offset is 28,800,000 ms, so 02:00 local
        // gives a remainder of 7,200,000 ms, which is subtracted. getRawOffset leaves out daylight
        // saving, unlike localMidnight.
        return start_long - (start_long + timezone) % (24 * 60 * 60 * 1000);
    }

    /**
     * Clears the time fields through Calendar, so the result is local midnight under the current
     * time zone rules, daylight saving included.
     */
    private static long localMidnight(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }
}
