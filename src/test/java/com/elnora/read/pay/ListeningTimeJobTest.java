/*
 * Opens the listening-time screen as the mine page does, waits for a record from the served data,
 * checks the balance, a dated record entry and the explanation link, then follows the way to
 * membership.
 */
package com.elnora.read.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elnora.read.R;
import com.elnora.read.activity.ListeningTimeActivity;
import com.elnora.read.activity.VipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The listening-time balance with its records, and the way to membership. */
@RunWith(RobolectricTestRunner.class)
public class ListeningTimeJobTest extends PayTestBase {

    @Test
    public void balanceAndRecordsShow() throws Exception {
        ListeningTimeActivity time = open(ListeningTimeActivity.class, new Intent().putExtra("enterpage", "minepage")).get();
        String shown = String.join("|", textsWhen(time, "收听课程"));
        assertTrue(shown, shown.contains("今天") && shown.contains("-1小时0分钟") && shown.contains("声旅时长说明"));
        // The records are requested page by page, starting at pageNo=1.
        assertTrue(request("v/account/duration/outRecord").contains("pageNo=1"));
        time.findViewById(R.id.tv_go_vip).performClick();
        Intent vip = next(time);
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        // The membership screen is told it was entered from the time account page, not with the
        // minepage value this screen received.
        assertEquals("timeaccountpage", vip.getStringExtra("enterpage"));
    }
}
