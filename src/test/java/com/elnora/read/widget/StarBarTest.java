/*
 * Checks how StarBar turns a tap into a mark. setUp lays the bar out at 20 px high, which makes
 * five 20 px stars with 3 px gaps, and records every mark the listener reports. tap sends a down
 * and then an up event at one x. The tests cover whole and fractional marks, taps past the end,
 * and a bar that ignores touch.
 */
package com.elnora.read.widget;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StarBarTest {
    private StarBar bar;
    private final List<Float> reported = new ArrayList<>();

    @Before
    public void setUp() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        bar = new StarBar(parent.getContext());
        parent.addView(bar);
        // 20 px stars: with the 3 px gap (density 1) star i spans [23i, 23i + 20)
        bar.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        // The bar is laid out at its measured width, 112 px, so taps up to x = 111 land on stars.
        bar.layout(0, 0, bar.getMeasuredWidth(), 20);
        bar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                reported.add(mark);
            }
        });
    }

    private void tap(float x) {
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 10, 0));
    }

    @Test
    public void touchRatesByTheStarTouched() {
        assertEquals(5 * 20 + 4 * 3, bar.getMeasuredWidth());
        bar.setClickAble(true);
        bar.setIntegerMark(true);
        // Star 3 spans [46, 66), so x = 50 is (50 − 46) / 20 = 0.2 into it. With whole marks the
        // touched star counts in full, giving 3.
        tap(50); // a fifth into the third star
        assertEquals(3f, bar.getStarMark(), 0f);
        assertEquals(3f, reported.get(reported.size() - 1), 0f);
        // An x past the last star is held to the full mark of 5.
        tap(500); // past the last star
        assertEquals(5f, bar.getStarMark(), 0f);
    }

    @Test
    public void fractionalMarksAndLockedBar() {
        bar.setClickAble(true);
        tap(50);
        // Without setIntegerMark, the same tap gives the two full stars before it plus the 0.2
        // fraction: 2.2.
        assertEquals(2.2f, bar.getStarMark(), 0.001f);
        bar.setClickAble(false);
        // Once the bar is not clickable, the tap on the first star changes nothing.
        tap(5);
        assertEquals(2.2f, bar.getStarMark(), 0.001f);
    }
}
