/*
 * Converts a millisecond count into zero-padded clock text in three shapes. formatMs leaves out
 * the hour field when it is zero, formatMs2 puts everything into minutes and seconds, and
 * formatMs3 always shows hours. Each method first truncates to whole seconds and then pads any
 * field below ten with a leading zero.
 */
package com.elnora.read.utils;

public class TimeFormater {
    public TimeFormater() {
    }

    /**
     * @Description: 时间格式转换00:00:00
     * 通常总秒钟数在一小时以内（可能较小）时，可以使用这个
     * @return: hh:mm:ss
     */
    public static String formatMs(long ms) {
        // Integer division drops the leftover milliseconds, so 1999 ms becomes 1 second.
        int totalSeconds = (int) (ms / 1000);
        int ss = totalSeconds % 60;
        int mi = (totalSeconds / 60) % 60;
        // Hours do not wrap at 24, so 90000000 ms (25 hours) gives "25:00:00".
        int hh = totalSeconds / 3600;

        StringBuilder sb = new StringBuilder();
        // The hour field is written only when it is non-zero: 3725000 ms gives 3725 s, which is hh
        // 1, mi 2, ss 5 and so "01:02:05", while 65000 ms gives just "01:05".
        if (hh > 9) {
            sb.append(hh).append(":");
        } else if (hh > 0) {
            sb.append("0").append(hh).append(":");
        }
        if (mi > 9) {
            sb.append(mi).append(":");
        } else if (mi > 0) {
            sb.append("0").append(mi).append(":");
        } else {
            sb.append("00").append(":");
        }
        if (ss > 9) {
            sb.append(ss);
        } else if (ss > 0) {
            sb.append("0").append(ss);
        } else {
            sb.append("00");
        }

        return sb.toString();
    }

    /**
     * @Description: 时间格式转换 00:00
     * 明确知道总时间在1小时以内时，可以使用这个
     * @return: mm:ss
     */
    public static String formatMs2(long ms) {
        int totalSeconds = (int) (ms / 1000);
        int ss = totalSeconds % 60;
        // Minutes are not reduced modulo 60, so 3725000 ms gives "62:05" instead of adding an hour
        // field.
        int mi = totalSeconds / 60;

        StringBuilder sb = new StringBuilder();
        if (mi > 9) {
            sb.append(mi).append(":");
        } else if (mi > 0) {
            sb.append("0").append(mi).append(":");
        } else {
            sb.append("00").append(":");
        }
        if (ss > 9) {
            sb.append(ss);
        } else if (ss > 0) {
            sb.append("0").append(ss);
        } else {
            sb.append("00");
        }

        return sb.toString();
    }

    /**
     * @Description: 时间格式转换 00:00:00
     * 时分秒都要显示出来
     * @return: hh:mm:ss
     */
    public static String formatMs3(long ms) {
        int totalSeconds = (int) (ms / 1000);
        int ss = totalSeconds % 60;
        int mi = (totalSeconds / 60) % 60;
        int hh = totalSeconds / 3600;

        StringBuilder sb = new StringBuilder();
        if (hh > 9) {
            sb.append(hh).append(":");
        } else if (hh > 0) {
            sb.append("0").append(hh).append(":");
        } else {
            // Unlike formatMs, a zero hour still prints "00:", so 65000 ms gives "00:01:05".
            sb.append("00").append(":");
        }
        if (mi > 9) {
            sb.append(mi).append(":");
        } else if (mi > 0) {
            sb.append("0").append(mi).append(":");
        } else {
            sb.append("00").append(":");
        }
        if (ss > 9) {
            sb.append(ss);
        } else if (ss > 0) {
            sb.append("0").append(ss);
        } else {
            sb.append("00");
        }

        return sb.toString();
    }

}
