/*
 * Drives the live-ticket screens under Robolectric: the user's ticket list, unlocking live 5 by
 * coins or by WeChat Pay, a refused Alipay choice, and a ticket package page opened with type 0.
 * Each test opens a screen from an intent, waits for the request that screen sends, then checks
 * the texts laid out, the toast shown or the screen started next. openBuy is the shared entry for
 * the single-live purchase tests. The WeChat test installs a package under WeChat's name first, so
 * the app finds a client and goes on to order.
 */
package com.elnora.read.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.BuyLiveTicketActivity;
import com.elnora.read.activity.LiveTicketActivity;
import com.elnora.read.activity.TicketSucceedActivity;
import com.elnora.read.event.WxPayEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** My tickets; unlocking a live with coins, or with WeChat Pay confirmed by the backend's payQuery. */
@RunWith(RobolectricTestRunner.class)
public class TicketsJobTest extends LiveTestBase {

    /**
     * Opens the purchase page for one live with the extras its caller passes, and returns it only
     * after its pay-page request carrying activityId=5 has been logged.
     */
    private BuyLiveTicketActivity openBuy() throws Exception {
        // as EventDetailsActivity.goBuyLiveTicket starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyLiveTicketActivity.class);
        intent.putExtra("activityId", "5");
        // Type 1 gives the single-live page; the package test below passes type 0 and the page
        // asks a different path.
        intent.putExtra("type", 1);
        intent.putExtra("status", 0);
        BuyLiveTicketActivity buy = open(BuyLiveTicketActivity.class, intent);
        assertTrue(awaitRequest("tr/act/buy/activityBuyPayPage").contains("activityId=5"));
        return buy;
    }

    @Test
    public void myTicketsAreListed() throws Exception {
        LiveTicketActivity tickets = open(LiveTicketActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiveTicketActivity.class));
        awaitRequest("v/tr/act/coupons/couponsPage");
        List<String> texts = AppDriver.texts(tickets.getWindow().getDecorView());
        // The count, package title and usage text checked here all come from the couponsPage
        // response.
        assertTrue(texts.toString(), texts.contains("3张"));
        assertTrue(texts.toString(), texts.contains("共读三场套票"));
        assertTrue(texts.toString(), texts.contains("门票可解锁任意一场付费直播"));
    }

    @Test
    public void coinsUnlockTheLive() throws Exception {
        BuyLiveTicketActivity buy = openBuy();
        assertTrue(AppDriver.texts(buy.getWindow().getDecorView()).contains("夜读边城"));
        // No mode is chosen before tapping pay, yet a coin order goes out, so coins are the
        // preselected mode on this page.
        click(buy.findViewById(R.id.tv_vip_pay));
        String order = awaitRequest("v/tr/act/buy/buyActivityByCoin");
        // The order must carry modelId=11, the coin pay type and the live's id; on failure the
        // message shows the whole logged line.
        assertTrue(order, order.contains("modelId=11") && order.contains("payType=coinpay") && order.contains("activityId=5"));
        // The result screen is the one the purchase page started next, and it must be
        // TicketSucceedActivity.
        Activity done = openNext(buy);
        assertEquals(TicketSucceedActivity.class, done.getClass());
        List<String> texts = AppDriver.texts(done.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("解锁成功"));
        assertTrue(texts.toString(), texts.contains("开播后即可进入直播间"));
    }

    @Test
    public void ticketPackageWithoutPriceOrRecommendedMethodShowsItsPage() throws Exception {
        // as the web page's goBuyTicketPage starts it: a package (type 0); its page names no price,
        // no coins and no recommended payment method
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyLiveTicketActivity.class);
        // With type 0 and no activityId, the page asks couponsBuyPayPageNew instead of
        // activityBuyPayPage.
        intent.putExtra("type", 0);
        BuyLiveTicketActivity buy = open(BuyLiveTicketActivity.class, intent);
        awaitRequest("tr/act/coupons/couponsBuyPayPageNew");
        List<String> texts = AppDriver.texts(buy.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("共读三场套票") && texts.contains("立即支付"));
        click(buy.findViewById(R.id.tv_vip_pay));
        // Paying with no method selected stops at a toast asking the user to pick one, so this
        // page, unlike the single-live page, preselects nothing.
        assertEquals("请选择支付方式", toast());
    }

    @Test
    public void wechatPaymentCountsOnlyOnceThePayQueryConfirms() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature("00")}; // not WeChat's own
        // Installing a package under WeChat's name makes the app see a client, so choosing WeChat
        // places a cash order instead of being refused as the Alipay test is.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        BuyLiveTicketActivity buy = openBuy();
        RecyclerView modes = buy.findViewById(R.id.rlv_pay_mode);
        // Child 1 of the mode list is WeChat Pay; child 2 is Alipay, as the last test uses it.
        click(modes.getChildAt(1));
        click(buy.findViewById(R.id.tv_vip_pay));
        assertTrue(awaitRequest("v/tr/act/buy/buyActivityByCash").contains("payType=wechatpay"));
        // Placing the order alone starts nothing; the success screen waits for the payment result.
        assertNull(nextStarted(buy));
        // WeChat reports the payment back through its entry activity
        EventBus.getDefault().post(new WxPayEvent(true));
        // The posted event makes the page query order ord-1, the id the cash order answered with.
        assertTrue(awaitRequest("v/pay/payQuery").contains("innerOrder=ord-1"));
        // The success screen is started only after that payQuery answer.
        assertEquals(TicketSucceedActivity.class.getName(), nextStarted(buy).getComponent().getClassName());
    }

    @Test
    public void alipayWithoutItsClientIsRefused() throws Exception {
        BuyLiveTicketActivity buy = openBuy();
        RecyclerView modes = buy.findViewById(R.id.rlv_pay_mode);
        click(modes.getChildAt(2));
        click(buy.findViewById(R.id.tv_vip_pay));
        // The refusal shows as a toast, so the looper runs for half a second before it is read.
        AppDriver.idleFor(500);
        assertEquals("未安装支付宝客户端，或支付宝版本过低", toast());
        // No cash order is sent when the Alipay client is missing.
        assertNull(request("v/tr/act/buy/buyActivityByCash"));
    }
}
