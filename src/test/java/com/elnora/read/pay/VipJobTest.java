/*
 * Drives the member screens under Robolectric: each test opens an activity with an Intent, waits
 * for the requests it must send and the texts it must show, then checks the Intent that activity
 * starts next. The first test chains the pages by passing each captured Intent into the next open
 * call, so the member page, pay page and result page run in that order, as in the app. The web
 * page's buy button is reached through js, which calls the page's bridge method directly by
 * reflection instead of running script. The other tests check that the records and deduction pages
 * show their data and lead to payment with the deduction flag, that choosing WeChat without the
 * client places no order, and that a deduction purchase with no payMoney still offers coins.
 */
package com.elnora.read.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.VipActivity;
import com.elnora.read.activity.VipDeductActivity;
import com.elnora.read.activity.VipPayActivity;
import com.elnora.read.activity.VipPaySucceedActivity;
import com.elnora.read.activity.VipRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** The member page, paying for a plan with coins, the result, the records and the deduction offer. */
@RunWith(RobolectricTestRunner.class)
public class VipJobTest extends PayTestBase {

    @Test
    public void memberPageLeadsToCoinPaymentAndItsResult() throws Exception {
        VipActivity vip = open(VipActivity.class, new Intent().putExtra("enterpage", "minepage")).get();
        assertTrue(waitFor("v/customer/token"));
        WebView web = vip.findViewById(R.id.wv_vip_guide);
        // Polls for up to 10 seconds until the guide page has loaded, so the bridge call below
        // runs only after the page load.
        assertTrue(waitForUrl(web));
        // the page's "buy" button, through the bridge the page calls
        js(web, "goBuyMembersClass", "3");
        // The buy call must start the pay page and carry the model id "3" it was given through to
        // it.
        Intent pay = next(vip);
        assertEquals(VipPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("3", pay.getStringExtra("modelId"));

        // Opening the pay page with the captured Intent hands it exactly what the member page
        // sent, so the modelId=3 check on the page request below tests that hand-off.
        VipPayActivity payPage = open(VipPayActivity.class, pay).get();
        String shown = String.join("|", textsWhen(payPage, "年卡会员"));
        // The request text is the assertion message, so a failure shows what was actually sent.
        assertTrue(request("clubMbr/buyClubMbrPayPage"), request("clubMbr/buyClubMbrPayPage").contains("modelId=3"));
        assertTrue(shown, shown.contains("30") && shown.contains("全站畅听") && shown.contains("人生币") && shown.contains("微信支付"));
        // a balance of 50 preselects coins, enough for 30
        payPage.findViewById(R.id.tv_vip_pay).performClick();
        assertTrue(waitFor("v/coin/coinBuyBookClub"));
        // With coins chosen, the order goes out as a coin payment (payType=coinpay) and no payment
        // client is involved.
        assertTrue(request("v/coin/coinBuyBookClub").contains("payType=coinpay"));
        // The result page is started only after the order answer comes back, so the waiting
        // variant of next is used here.
        Intent result = nextWhen(payPage);
        assertEquals(VipPaySucceedActivity.class.getName(), result.getComponent().getClassName());
        // The pay page closes itself after a successful payment, so going back does not land on a
        // paid page.
        assertTrue(payPage.isFinishing());

        VipPaySucceedActivity succeed = open(VipPaySucceedActivity.class, result).get();
        String reward = shownTexts(succeed);
        assertTrue(reward, reward.contains("会员有效期至") && reward.contains("20") && reward.contains("开通会员送积分")
                && reward.contains("7天体验卡") && reward.contains("去使用"));
        // the gift card, used at once
        RecyclerView cards = succeed.findViewById(R.id.rlv_gift_card);
        // getChildAt(0) is the first laid-out gift card; its use button opens a confirmation
        // dialog.
        cards.getChildAt(0).findViewById(R.id.tv_use_card).performClick();
        // Polls for up to 5 seconds for the dialog's "立即使用" text before pressing its confirm
        // button.
        assertTrue(AppDriver.idleUntil(() -> dialogTexts().contains("立即使用"), 5_000));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(waitFor("activationCodeDirect"));
        // The activation request must carry the card's code, G1, from the result page data.
        assertTrue(request("activationCodeDirect").contains("code=G1"));
        // After activation, the same card must show "已使用".
        assertTrue(textsWhen(succeed, "已使用").toString().contains("已使用"));
    }

    @Test
    public void recordsAndDeductionOfferShowTheirData() throws Exception {
        VipRecordActivity records = open(VipRecordActivity.class, new Intent()).get();
        String shown = String.join("|", textsWhen(records, "年卡会员"));
        assertTrue(shown, shown.contains("人生币支付") && shown.contains("2026-12-16"));
        assertTrue(request("v/memberDetail").contains("pageNo=1"));

        VipDeductActivity deduct = open(VipDeductActivity.class, new Intent().putExtra("modelId", "3")).get();
        shown = String.join("|", textsWhen(deduct, "会员抵扣"));
        assertTrue(shown, shown.contains("剩余天数折算抵扣") && shown.contains("12") && shown.contains("月卡"));
        deduct.findViewById(R.id.tv_vip_pay).performClick();
        Intent pay = next(deduct);
        assertEquals(VipPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1", pay.getStringExtra("deductionBuy"));
    }

    @Test
    public void wechatPayWithoutTheClientOrdersNothing() throws Exception {
        VipPayActivity payPage = open(VipPayActivity.class, new Intent().putExtra("modelId", "3")).get();
        textsWhen(payPage, "年卡会员");
        RecyclerView modes = payPage.findViewById(R.id.rlv_pay_mode);
        modes.getChildAt(1).performClick(); // 微信支付
        payPage.findViewById(R.id.tv_vip_pay).performClick();
        // Gives the click handler 300 ms to post its toast before the toast is read.
        AppDriver.idleFor(300);
        assertEquals("未安装微信客户端，或微信版本过低", ShadowToast.getTextOfLatestToast());
        // The assertion requires an empty recorded request for the coin order path: choosing
        // WeChat must not place an order.
        assertEquals("", request("v/coin/coinBuyBookClub"));
        // next must find no started activity at all.
        assertEquals(null, next(payPage));
        // the member is not unlocked: no result page, the pay page stays
        assertTrue(!payPage.isFinishing());
    }

    @Test
    public void deductionWithoutAPayMoneyStillOffersTheCoinPayment() throws Exception {
        // the page data names no payMoney for the deduction
        VipPayActivity payPage = open(VipPayActivity.class, new Intent().putExtra("modelId", "3").putExtra("deductionBuy", "1")).get();
        // Waiting for "年卡会员" makes sure the page has rendered before the coin option and the pay
        // button are checked.
        String shown = String.join("|", textsWhen(payPage, "年卡会员"));
        assertTrue(shown, shown.contains("人生币") && shown.contains("立即支付"));
    }

    /**
     * getLastLoadedUrl is null before any load, hence the null check before endsWith.
     */
    private static boolean waitForUrl(WebView web) throws InterruptedException {
        return AppDriver.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null
                && shadowOf(web).getLastLoadedUrl().endsWith("openMemberApp.html"), 10_000);
    }

    /**
     * Finds the object registered under "wenqi" as the page's JavaScript interface and calls its
     * public one-String method named name with arg, on the test thread. setAccessible is needed
     * because reflection refuses a call to a public method of a non-public class, such as an
     * anonymous bridge class. A wrong name fails with NoSuchMethodException; a missing bridge
     * fails with a NullPointerException.
     */
    static void js(WebView web, String name, String arg) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("wenqi");
        Method method = bridge.getClass().getMethod(name, String.class);
        method.setAccessible(true);
        method.invoke(bridge, arg);
    }
}
