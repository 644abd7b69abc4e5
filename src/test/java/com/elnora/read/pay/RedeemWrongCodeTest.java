/*
 * Submits the code NOPE against the pay/wrongcode data, whose inputCode answer refuses it, and
 * checks that the refusal reason shows in a dialog while no status query, screen start or finish
 * follows.
 */
package com.elnora.read.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.RedeemCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A code the backend refuses shows the backend's reason and unlocks nothing. */
@RunWith(RobolectricTestRunner.class)
public class RedeemWrongCodeTest extends PayTestBase {

    @Override
    protected String data() {
        return "pay/wrongcode";
    }

    @Test
    public void refusedCodeShowsTheReasonAndOpensNothing() throws Exception {
        RedeemCodeActivity redeem = open(RedeemCodeActivity.class, new Intent()).get();
        ((EditText) redeem.findViewById(R.id.et_redeem_code)).setText("NOPE");
        redeem.findViewById(R.id.bt_comfirm).performClick();
        assertTrue(waitFor("v/inputCode"));
        assertTrue(AppDriver.idleUntil(() -> dialogTexts().contains("兑换码不存在"), 5_000));
        // Waits 2.5 seconds more so that any delayed status poll would already be in the log
        // before it is checked.
        AppDriver.idleFor(2500);
        assertFalse(requests().contains("queryStatus"));
        assertEquals(null, next(redeem));
        assertFalse(redeem.isFinishing());
    }
}
