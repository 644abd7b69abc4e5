package com.elnora.read.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.CourseBuyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * After WeChat reports a payment (posted here as the pay entry posts it), only the backend's
 * payQuery answer unlocks the course: pending answers are polled, then the wait is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursePayQueryTest extends PayTestBase {

    @Test
    public void pendingOrderIsPolledAndUnlocksNothing() throws Exception {
        CourseBuyActivity buy = payByWechat();
        assertTrue(AppDriver.idleUntil(() -> requests().split("POST /v/pay/payQuery ").length == 6, 30_000));
        assertTrue(request("v/pay/payQuery").contains("innerOrder=o-c-1"));
        AppDriver.idleFor(500);
        assertEquals(5, requests().split("POST /v/pay/payQuery ").length - 1);
        assertNull(next(buy));
        // the wait dialog; confirming it leaves the page
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(buy.isFinishing());
        assertNull(next(buy));
    }
}
