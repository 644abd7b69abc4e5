/*
 * Pins three millisecond-to-clock formats in TimeFormater.
 */
package com.elnora.read.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeFormaterTest {

    @Test
    public void formatMsLeavesOutZeroHoursAndTruncatesMillis() {
        // 125_999 ms is 125 s plus 999 ms. The millis are dropped, giving 2 min 5 s, and a zero
        // hour is left out.
        assertEquals("02:05", TimeFormater.formatMs(125_999));
        assertEquals("01:02:05", TimeFormater.formatMs(3_725_000));
        assertEquals("12:00:00", TimeFormater.formatMs(43_200_000));
        assertEquals("00:00", TimeFormater.formatMs(999));
    }

    @Test
    public void formatMs2KeepsMinutesPastAnHour() {
        // 3_725_000 ms is 62 min 5 s, because this format never rolls minutes into hours.
        assertEquals("62:05", TimeFormater.formatMs2(3_725_000));
        assertEquals("00:09", TimeFormater.formatMs2(9_000));
    }

    @Test
    public void formatMs3AlwaysWritesHours() {
        assertEquals("00:02:05", TimeFormater.formatMs3(125_000));
        // 36_010_000 ms is 10 h 0 min 10 s.
        assertEquals("10:00:10", TimeFormater.formatMs3(36_010_000));
    }
}
