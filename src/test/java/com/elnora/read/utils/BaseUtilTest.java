/*
 * Pins the display and input rules of BaseUtil: price text, counts shown in units of ten thousand
 * (万), listening time, the letters-and-digits password check, and the per-view double-click guard,
 * whose state carries over from one call to the next.
 */
package com.elnora.read.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BaseUtilTest {

    @Test
    public void pricesLoseTheirTrailingZeros() {
        assertEquals("39", BaseUtil.stripTrailingZeros("39.0"));
        assertEquals("39.5", BaseUtil.stripTrailingZeros("39.50"));
        assertEquals("100", BaseUtil.stripTrailingZeros("100"));
        assertEquals("0.05", BaseUtil.stripTrailingZeros("0.05"));
    }

    @Test
    public void countsAboveTenThousandShowInWan() {
        assertEquals("9999", BaseUtil.convert(9999));
        assertEquals("1万", BaseUtil.convert(10000));
        // 12999 / 10000 is 1.2999, which shows as 1.2, so the fraction is cut to one digit rather
        // than rounded.
        assertEquals("1.2万", BaseUtil.convert(12999));
        // convertNum gives the same figure without the unit, so 12345 becomes 1.2.
        assertEquals("1.2", BaseUtil.convertNum(12345));
        assertEquals("120万", BaseUtil.convert(1_200_000));
    }

    @Test
    public void listeningTimeInHoursAndMinutes() {
        // 3900 seconds is 65 minutes, split into 1 hour and 5 minutes. 359 seconds is 5.98 minutes
        // and shows as 5, so partial minutes are dropped.
        assertEquals("1小时5分钟", BaseUtil.getListeningTime(3900));
        assertEquals("5分钟", BaseUtil.getListeningTime(359));
        assertEquals("0分钟", BaseUtil.getListeningTime(0));
    }

    @Test
    public void passwordNeedsLettersAndDigitsOnly() {
        assertTrue(BaseUtil.isLetterDigit("abc12345"));
        assertFalse(BaseUtil.isLetterDigit("abcdefgh"));
        assertFalse(BaseUtil.isLetterDigit("12345678"));
        assertFalse(BaseUtil.isLetterDigit("abc_1234"));
    }

    @Test
    public void secondClickOnSameViewWithinHalfASecondIsDouble() {
        assertFalse(BaseUtil.isDoubleClick(5));
        // A second call with the same id right after the first is a double click. A new id resets
        // that, and after 600 ms on the Robolectric clock the same id counts as a first click
        // again.
        assertTrue(BaseUtil.isDoubleClick(5));
        assertFalse(BaseUtil.isDoubleClick(6));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(BaseUtil.isDoubleClick(6));
    }
}
