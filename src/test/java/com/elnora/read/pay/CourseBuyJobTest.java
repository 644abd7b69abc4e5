/*
 * Covers the course and training-camp purchase page: a coin purchase of course c7, camp k9 paid in
 * full by a coupon chosen on the coupon screen, an Alipay choice refused without the client, and a
 * WeChat pay result that does not come from WeChat. Purchase tests wait on the order request, then
 * on the result intent with nextWhen, and check that the purchase page finishes itself. The last
 * test counts WxPayEvent posts through a subscriber registered only for its own run.
 */
package com.elnora.read.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.CourseBuyActivity;
import com.elnora.read.activity.CourseBuySucceedActivity;
import com.elnora.read.activity.SelectCouponActivity;
import com.elnora.read.event.WxPayEvent;
import com.elnora.read.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Buying a course with coins, a training camp with a coupon; cash without a pay client. */
@RunWith(RobolectricTestRunner.class)
public class CourseBuyJobTest extends PayTestBase {

    @Test
    public void courseBoughtWithCoinsOpensTheResult() throws Exception {
        // courseType and enterPage are passed as the course details page passes them; the buy-page
        // request must carry courseId=c7.
        CourseBuyActivity buy = open(CourseBuyActivity.class, new Intent().putExtra("courseId", "c7")
                .putExtra("courseType", 1).putExtra("enterPage", "coursedetailpage")).get();
        String shown = String.join("|", textsWhen(buy, "时间管理课"));
        assertTrue(request("v/merge/course/buyPage"), request("v/merge/course/buyPage").contains("courseId=c7"));
        // The page shows a price of 20 in coins; the coin order below sends the same 20 as
        // realCoinNum.
        assertTrue(shown, shown.contains("20") && shown.contains("购买后永久有效") && shown.contains("立即支付") && shown.contains("人生币"));

        // With no mode chosen, the buy button orders by coin.
        buy.findViewById(R.id.tv_class_buy).performClick();
        assertTrue(waitFor("v/merge/course/buyByCoin"));
        String order = request("v/merge/course/buyByCoin");
        assertTrue(order, order.contains("realCoinNum=20") && order.contains("payType=coinpay") && order.contains("courseId=c7"));
        // nextWhen is needed because the success screen starts only after the coin order's answer
        // arrives.
        Intent result = nextWhen(buy);
        assertEquals(CourseBuySucceedActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("c7", result.getStringExtra("courseId"));
        // The buy page finishes itself once the result is started, so going back does not return
        // to it.
        assertTrue(buy.isFinishing());
        assertTrue(shownTexts(open(CourseBuySucceedActivity.class, result).get()).contains("购买课程"));
    }

    @Test
    public void campBoughtWithASelectedCoupon() throws Exception {
        // type 1 with a campId switches the page from a course to a training camp.
        CourseBuyActivity buy = open(CourseBuyActivity.class, new Intent().putExtra("type", 1).putExtra("campId", "k9")).get();
        String shown = String.join("|", textsWhen(buy, "21天阅读营"));
        assertTrue(shown, shown.contains("99") && shown.contains("1"));

        buy.findViewById(R.id.rl_exchange_coupon).performClick();
        Intent select = next(buy);
        assertEquals(SelectCouponActivity.class.getName(), select.getComponent().getClassName());
        SelectCouponActivity coupons = open(SelectCouponActivity.class, select).get();
        assertTrue(textsWhen(coupons, "训练营兑换券").toString().contains("全部训练营可用"));
        assertTrue(request("v/train/couponsSelectPage").contains("campId=k9"));
        ExpandableListView list = coupons.findViewById(R.id.elv_select_coupon);
        list.performItemClick(list.getChildAt(1), 1, 0); // the first usable coupon
        // Leaving the coupon screen sets its result, and the picked coupon's code, K1 here, is in
        // the result intent.
        coupons.findViewById(R.id.rl_back).performClick();
        Intent picked = shadowOf(coupons).getResultIntent();
        assertEquals("K1", picked.getStringExtra("code"));

        // receiveResult hands the picked coupon to the buy page as though the coupon screen had
        // returned to it, because the test opened both screens itself.
        shadowOf(buy).receiveResult(select, Activity.RESULT_OK, picked);
        AppDriver.idleFor(200);
        // The coupon covers the whole 99 price, shown as deducted.
        assertTrue(shownTexts(buy), shownTexts(buy).contains("已抵扣¥99"));
        buy.findViewById(R.id.tv_class_buy).performClick();
        // With a coupon, buying goes to couponsBuyTrainCamp with code=K1 rather than placing a
        // coin or cash order.
        assertTrue(waitFor("v/train/couponsBuyTrainCamp"));
        assertTrue(request("v/train/couponsBuyTrainCamp").contains("code=K1"));
        Intent result = nextWhen(buy);
        assertEquals(CourseBuySucceedActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(shownTexts(open(CourseBuySucceedActivity.class, result).get()).contains("报名成功，请添加班主任"));
    }

    @Test
    public void alipayWithoutTheClientOrdersNothing() throws Exception {
        CourseBuyActivity buy = open(CourseBuyActivity.class, new Intent().putExtra("courseId", "c7")).get();
        textsWhen(buy, "时间管理课");
        RecyclerView modes = buy.findViewById(R.id.rlv_pay_mode);
        modes.getChildAt(2).performClick(); // 支付宝
        buy.findViewById(R.id.tv_class_buy).performClick();
        AppDriver.idleFor(300);
        assertEquals("未安装支付宝客户端，或支付宝版本过低", ShadowToast.getTextOfLatestToast());
        // The refusal comes before any order: no buyByCash request, no screen started, and the
        // page stays open.
        assertEquals("", request("v/merge/course/buyByCash"));
        assertNull(next(buy));
        assertFalse(buy.isFinishing());
    }

    /**
     * Counts WxPayEvent posts; it is public and static so the test can register an instance on the
     * default EventBus.
     */
    public static class PayEvents {
        int count;

        @Subscribe
        public void on(WxPayEvent event) {
            count++;
        }
    }

    @Test
    public void payResultNotFromWechatIsIgnored() throws Exception {
        PayEvents events = new PayEvents();
        // Registered before the entry activity runs, so any event it posts is counted.
        EventBus.getDefault().register(events);
        try {
            // A pay-response intent built here by hand, not delivered by WeChat.
            Intent forged = new Intent().putExtra("_wxapi_command_type", 5).putExtra("_wxapi_baseresp_errcode", 0);
            // Running the WeChat pay entry with it must not post a payment result.
            Robolectric.buildActivity(WXPayEntryActivity.class, forged).setup();
            AppDriver.idleFor(200);
            assertEquals(0, events.count);
        } finally {
            // Unregistered in finally, so a failed assertion does not leave the counter on the
            // default bus for later tests.
            EventBus.getDefault().unregister(events);
        }
    }
}
