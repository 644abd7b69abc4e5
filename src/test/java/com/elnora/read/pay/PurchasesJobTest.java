/*
 * Opens the purchased-items screen, waits until entries of both the course and the e-book tab
 * show, then follows the detail link to the order screen and checks one order from the served
 * data.
 */
package com.elnora.read.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elnora.read.R;
import com.elnora.read.activity.CourseBuyRecordActivity;
import com.elnora.read.activity.MyOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The purchased courses and e-books, and from there the orders. */
@RunWith(RobolectricTestRunner.class)
public class PurchasesJobTest extends PayTestBase {

    @Test
    public void purchasesListBothTabsAndLeadToTheOrders() throws Exception {
        CourseBuyRecordActivity bought = open(CourseBuyRecordActivity.class, new Intent().putExtra("enterPage", "minepage")).get();
        String shown = String.join("|", textsWhen(bought, "围城"));
        assertTrue(shown, shown.contains("时间管理课") && shown.contains("我的已购"));
        // Each tab loads its own first page: courses from class/buyList, e-books from
        // ebook/buyList.
        assertTrue(request("v/class/buyList").contains("pageNo=1"));
        assertTrue(request("v/ebook/buyList").contains("pageNo=1"));

        bought.findViewById(R.id.rl_detail).performClick();
        Intent orders = next(bought);
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The order screen is asked to open at tab 2; the -1 default makes a missing extra fail
        // the check.
        assertEquals(2, orders.getIntExtra("currentTab", -1));

        MyOrderActivity order = open(MyOrderActivity.class, orders).get();
        shown = String.join("|", textsWhen(order, "订单号：NO123"));
        assertTrue(shown, shown.contains("2026-12-01") && shown.contains("20"));
        // The orders are fetched with type=2, matching the tab passed in.
        assertTrue(request("v/mine/detail"), requests().contains("type=2"));
    }
}
