/*
 * Checks the coin wallet in one pass: the top-up page must show its offers and both payment
 * methods, confirming a top-up without the WeChat client must send no buyCoin order, and the
 * details row must open the coin records, which list a course purchase.
 */
package com.elnora.read.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.WalletActivity;
import com.elnora.read.activity.WalletDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The coin balance and top-up offers; a top-up with no WeChat client stays unpaid; the coin records. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest extends PayTestBase {

    @Test
    public void walletShowsOffersRefusesCashWithoutClientAndListsRecords() throws Exception {
        WalletActivity wallet = open(WalletActivity.class, new Intent().putExtra("enterPage", "minepage")).get();
        String shown = String.join("|", textsWhen(wallet, "微信支付"));
        // The amounts 50, 60 and 300 and the Alipay option all come from the buyCoinPage data.
        assertTrue(shown, shown.contains("50") && shown.contains("60") && shown.contains("300") && shown.contains("支付宝"));
        assertTrue(waitFor("v/coin/buyCoinPage"));

        // The toast below shows that confirm goes through WeChat; without the client, the
        // assertion after it requires an empty recorded request for buyCoin.
        wallet.findViewById(R.id.tv_confirm).performClick();
        AppDriver.idleFor(300);
        assertEquals("未安装微信客户端，或微信版本过低", ShadowToast.getTextOfLatestToast());
        assertEquals("", request("v/coin/buyCoin"));

        wallet.findViewById(R.id.rl_detail).performClick();
        Intent details = next(wallet);
        assertEquals(WalletDetailsActivity.class.getName(), details.getComponent().getClassName());
        WalletDetailsActivity records = open(WalletDetailsActivity.class, details).get();
        shown = String.join("|", textsWhen(records, "时间管理课"));
        // A course purchase must be listed as a deduction of 20 coins.
        assertTrue(shown, shown.contains("-20") && shown.contains("购买课程"));
    }
}
