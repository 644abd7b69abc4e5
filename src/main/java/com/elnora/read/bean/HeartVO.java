/*
 * Holds a day number and three timing totals in seconds: live, app course and app e-book time. The
 * totals are longs, so they can exceed the roughly 68 years of seconds that an int's maximum of
 * 2,147,483,647 allows.
 */
package com.elnora.read.bean;

public class HeartVO {
    private int day;
    private long liveTimingSecond;
    private long appCourseTimingSecond;
    private long appEbookTimingSecond;

    public long getAppCourseTimingSecond() {
        return appCourseTimingSecond;
    }

    public void setAppCourseTimingSecond(long appCourseTimingSecond) {
        this.appCourseTimingSecond = appCourseTimingSecond;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public long getLiveTimingSecond() {
        return liveTimingSecond;
    }

    public void setLiveTimingSecond(long liveTimingSecond) {
        this.liveTimingSecond = liveTimingSecond;
    }

    public long getAppEbookTimingSecond() {
        return appEbookTimingSecond;
    }

    public void setAppEbookTimingSecond(long appEbookTimingSecond) {
        this.appEbookTimingSecond = appEbookTimingSecond;
    }
}
