/*
 * Checks the cash-bonus screens end to end with PayTestBase's logged-in user and logged requests:
 * the balance, exchanging part of it for coins, the bonus records with one record's details, and
 * withdrawing. Each step taps a view, takes the intent that screen started through next(), opens
 * that screen itself, then waits with textsWhen for a value from the served data before checking
 * texts, toasts, dialogs and request lines. A path for which request() returns an empty string was
 * never sent.
 */
package com.elnora.read.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.BonusDetailsActivity;
import com.elnora.read.activity.BonusRecordActivity;
import com.elnora.read.activity.CashBonusActivity;
import com.elnora.read.activity.ExchangeActivity;
import com.elnora.read.activity.WithdrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cash bonus, exchanging part of it for coins, its records and one record's details; withdrawing. */
@RunWith(RobolectricTestRunner.class)
public class CashBonusJobTest extends PayTestBase {

    @Test
    public void bonusExchangesAndShowsItsRecords() throws Exception {
        CashBonusActivity bonus = open(CashBonusActivity.class, new Intent()).get();
        // The wait ends once 80, the bonus held, is shown; the same page must also show 120 and
        // 40.
        String shown = String.join("|", textsWhen(bonus, "80"));
        assertTrue(shown, shown.contains("120") && shown.contains("40"));
        assertTrue(waitFor("v/queryWallet"));

        bonus.findViewById(R.id.rl_exchange).performClick();
        // next() removes the started intent, so each later call sees only what a newer tap
        // started.
        Intent exchangeIntent = next(bonus);
        assertEquals(ExchangeActivity.class.getName(), exchangeIntent.getComponent().getClassName());
        // The test opens the exchange screen itself; Robolectric does not start it from the
        // intent.
        ExchangeActivity exchange = open(ExchangeActivity.class, exchangeIntent).get();
        assertTrue(shownTexts(exchange), shownTexts(exchange).contains("500"));
        EditText amount = exchange.findViewById(R.id.et_exchange_num);
        amount.setText("90"); // more than the 80 held
        exchange.findViewById(R.id.bt_comfirm).performClick();
        AppDriver.idleFor(200);
        // An amount above the balance is stopped in the app with a toast, and the empty request
        // line below proves no exchange was sent.
        assertEquals("红包余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("", request("v/coin/exchange/redPacket"));
        amount.setText("10");
        AppDriver.idleFor(1000); // past the double-tap guard
        exchange.findViewById(R.id.bt_comfirm).performClick();
        assertTrue(waitFor("v/coin/exchange/redPacket"));
        // The second attempt goes out with amount=10.
        assertTrue(request("v/coin/exchange/redPacket").contains("amount=10"));
        // After the exchange, coins go from 500 to 510 and the bonus from 80 to 70, so 10 of bonus
        // buys 10 coins here.
        shown = String.join("|", textsWhen(exchange, "510"));
        assertTrue(shown, shown.contains("70"));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());

        bonus.findViewById(R.id.rl_detail).performClick();
        BonusRecordActivity records = open(BonusRecordActivity.class, next(bonus)).get();
        shown = String.join("|", textsWhen(records, "提现到微信"));
        assertTrue(shown, shown.contains("已到账"));
        RecyclerView list = records.findViewById(R.id.rlv_record);
        // Tapping the first record passes its walletId, 9 in the served data, to the details
        // screen, which then queries the wallet detail with it.
        list.getChildAt(0).performClick();
        Intent detailIntent = next(records);
        assertEquals("9", detailIntent.getStringExtra("walletId"));
        BonusDetailsActivity details = open(BonusDetailsActivity.class, detailIntent).get();
        shown = String.join("|", textsWhen(details, "打款成功"));
        assertTrue(shown, shown.contains("wx_reader") && shown.contains("W9"));
        assertTrue(request("v/queryWalletDetail").contains("walletId=9"));
    }

    @Test
    public void exchangeAllAfterAnExchangeOffersTheBalanceLeft() throws Exception {
        // The balances are passed as extras, as the bonus screen would pass them, so no bonus page
        // has to be opened first.
        ExchangeActivity exchange = open(ExchangeActivity.class,
                new Intent().putExtra("withdrawalAmount", "80").putExtra("coinAmount", "500")).get();
        EditText amount = exchange.findViewById(R.id.et_exchange_num);
        amount.setText("10");
        exchange.findViewById(R.id.bt_comfirm).performClick();
        // The result is awaited so the balance has already dropped before exchange-all reads it.
        textsWhen(exchange, "510");
        exchange.findViewById(R.id.tv_all_exchange).performClick();
        // Exchange-all fills in the balance left after the exchange, 80 − 10 = 70, not the 80
        // passed in the intent.
        assertEquals("70", amount.getText().toString());
    }

    @Test
    public void withdrawNeedsWechatBoundAndCannotBindWithoutTheClient() throws Exception {
        WithdrawActivity withdraw = open(WithdrawActivity.class, new Intent()).get();
        String shown = String.join("|", textsWhen(withdraw, "50"));
        assertTrue(shown, shown.contains("80") && shown.contains("10"));
        // Confirming without a bound WeChat account shows the withdrawal notice with a bind button
        // and sends no withdrawal.
        withdraw.findViewById(R.id.tv_confirm).performClick();
        AppDriver.idleFor(200);
        assertTrue(dialogTexts(), dialogTexts().contains("提现说明") && dialogTexts().contains("去绑定"));
        assertEquals("", request("v/applyWithdrawalViewApp"));

        // No WeChat package is installed in this test, so binding stops at a toast and no
        // bindingAuth request goes out.
        withdraw.findViewById(R.id.tv_bind).performClick();
        AppDriver.idleFor(200);
        assertEquals("未安装微信客户端，或微信版本过低", ShadowToast.getTextOfLatestToast());
        assertEquals("", request("v/customer/bindingAuth"));
        withdraw.findViewById(R.id.ll_withdraw_rule).performClick();
        AppDriver.idleFor(200);
        // The rule link opens a dialog whose ll_content view holds the rules.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ll_content) != null); // the rules
    }
}
