/*
 * Covers the voucher and redeem-code screens: each test opens an activity, waits for the requests
 * it must send and the texts it must show, and checks which activity, if any, it starts next. A
 * course code goes through two requests, the code check and then the status query for its courses,
 * before the redeem page finishes and starts the result page. One test serves its own one-file
 * data directory so that the code check answers with an unusual code type. Another checks that an
 * empty code is refused before any request goes out.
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
import com.elnora.read.activity.RedeemSucceedActivity;
import com.elnora.read.activity.VoucherActivity;
import com.elnora.read.activity.VoucherRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The vouchers and their records; a course code redeemed and what it unlocked; an empty code refused. */
@RunWith(RobolectricTestRunner.class)
public class VoucherJobTest extends PayTestBase {

    @Test
    public void vouchersAndACourseCodeRedeemed() throws Exception {
        VoucherActivity vouchers = open(VoucherActivity.class, new Intent().putExtra("enterpage", "minepage")).get();
        String shown = String.join("|", textsWhen(vouchers, "直播大课兑换券"));
        // The count text "2张" and the description both come from the voucher data.
        assertTrue(shown, shown.contains("2张") && shown.contains("可兑换任一直播大课"));
        vouchers.findViewById(R.id.rl_detail).performClick();
        Intent recordIntent = next(vouchers);
        assertEquals(VoucherRecordActivity.class.getName(), recordIntent.getComponent().getClassName());
        // The record page, opened from the captured Intent, must list the "21天阅读营" entry together
        // with T55.
        assertTrue(textsWhen(open(VoucherRecordActivity.class, recordIntent).get(), "21天阅读营").toString().contains("T55"));

        RedeemCodeActivity redeem = open(RedeemCodeActivity.class, new Intent().putExtra("enterPage", "minepage")).get();
        // On opening, the redeem page lists past redemptions; the date shows that list has loaded.
        assertTrue(textsWhen(redeem, "兑换了年卡会员").toString().contains("2026-10-01"));
        ((EditText) redeem.findViewById(R.id.et_redeem_code)).setText(" C0DE7 ");
        redeem.findViewById(R.id.bt_comfirm).performClick();
        assertTrue(waitFor("v/inputCode"));
        // The typed code had surrounding spaces; the request must carry code=C0DE7, so the page
        // trims its input before sending.
        assertTrue(request("v/inputCode").contains("code=C0DE7"));
        // a course code (codeType 1): its unlocked courses are asked for
        assertTrue(waitFor("v/contentCode/queryStatus"));
        // The redeem page finishes itself before the result page is checked, so this wait lets
        // next find the started Intent; a timeout is not asserted here and shows up in the checks
        // below instead.
        AppDriver.idleUntil(() -> redeem.isFinishing(), 5_000);
        Intent result = next(redeem);
        assertEquals(RedeemSucceedActivity.class.getName(), result.getComponent().getClassName());
        shown = String.join("|", textsWhen(open(RedeemSucceedActivity.class, result).get(), "时间管理课"));
        assertTrue(shown, shown.contains("已为你解锁以下课程"));
    }

    @Test
    public void aCodeOfAnotherTypeLeavesTheScreenUsable() throws Exception {
        java.io.File data = java.nio.file.Files.createTempDirectory("code").toFile();
        new java.io.File(data, "v").mkdirs();
        // The only response written is for v/inputCode: a success whose codeType is 5, not the
        // course type 1.
        java.nio.file.Files.write(new java.io.File(data, "v/inputCode.json").toPath(),
                "{\"errCode\":0,\"message\":\"\",\"attachment\":{\"codeType\":5,\"expireTime\":0}}".getBytes("UTF-8"));
        serve(data);
        RedeemCodeActivity redeem = open(RedeemCodeActivity.class, new Intent()).get();
        ((EditText) redeem.findViewById(R.id.et_redeem_code)).setText("NEW5");
        redeem.findViewById(R.id.bt_comfirm).performClick();
        assertTrue(waitFor("v/inputCode"));
        // 2.5 seconds covers the handling of the code answer.
        AppDriver.idleFor(2500);
        // The latest dialog is the loading dialog shown when confirm was pressed; it must be
        // dismissed even for this code type.
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading dialog is gone
    }

    @Test
    public void emptyCodeIsRefusedWithoutARequest() throws Exception {
        RedeemCodeActivity redeem = open(RedeemCodeActivity.class, new Intent()).get();
        // Waits for the past-redemptions request first, so the page's opening load is done before
        // the empty confirm.
        assertTrue(waitFor("v/queryCodeLog"));
        redeem.findViewById(R.id.bt_comfirm).performClick();
        AppDriver.idleFor(200);
        // The refusal appears as dialog text, not as a toast.
        assertTrue(dialogTexts(), dialogTexts().contains("兑换码不能为空"));
        assertEquals("", request("v/inputCode"));
        assertEquals(null, next(redeem));
    }
}
