/*
 * Runs the WeChat purchase of course c7 through payByWechat against the pay/paid data, where the
 * payQuery answer confirms the order, and checks that the result screen opens and the buy page
 * finishes.
 */
package com.elnora.read.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elnora.read.activity.CourseBuyActivity;
import com.elnora.read.activity.CourseBuySucceedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A WeChat payment the backend confirms (payQuery bizStatus 1) opens the purchase result. */
@RunWith(RobolectricTestRunner.class)
public class CoursePaidTest extends PayTestBase {

    @Override
    protected String data() {
        return "pay/paid";
    }

    @Test
    public void confirmedOrderOpensTheResult() throws Exception {
        CourseBuyActivity buy = payByWechat();
        Intent result = nextWhen(buy);
        assertEquals(CourseBuySucceedActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(request("v/pay/payQuery").contains("innerOrder=o-c-1"));
        assertTrue(buy.isFinishing());
    }
}
