/*
 * Drives the account screens end to end under Robolectric: each test starts the backend over a
 * data set ("account" or "account-other"), opens a page from a hand-built Intent, then follows the
 * Intents the app itself starts. Taps go through click, server calls are read back by awaitRequest
 * as the form fields of the last logged POST to a path, and outcomes are checked through views,
 * toasts, the latest dialog and values saved through SPUtil. nextStarted only peeks at the next
 * started Intent, so openNext can still consume and launch that same Intent afterwards; each test
 * here that checks an Intent before opening it keeps that order. A session is seeded straight into
 * preferences by logIn instead of running a login flow.
 */
package com.elnora.read.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.AccountActivity;
import com.elnora.read.activity.AccountDeleteActivity;
import com.elnora.read.activity.BindPhoneNumActivity;
import com.elnora.read.activity.CheckVerifyActivity;
import com.elnora.read.activity.UpdatePwdRelevantActivity;
import com.elnora.read.bean.AuthInfo;
import com.elnora.read.db.AuthInfoDaoUtils;
import com.elnora.read.framgent.PhoneNumFragment;
import com.elnora.read.framgent.UpdatePwdFragment;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Bind a phone number, change or reset the password, account security and deletion. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends AccountTestBase {

    /**
     * Writes the token, uid and phone number a logged-in user has, so a test can start on pages
     * that expect a session; 13800000000 is the number the account page later shows masked and
     * passes on as phoneNum.
     */
    private static void logIn() {
        SPUtil.saveData("token", "tk-1001");
        SPUtil.saveData("uid", "1001");
        SPUtil.saveData("phoneNum", "13800000000");
    }

    /**
     * The cast requires the id to name a TextView or a subclass such as EditText or Button,
     * otherwise it throws ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Goes through click so the debounce reset also covers dialog buttons; the dialog's layout
     * must contain tv_confirm.
     */
    private static void confirm(Dialog dialog) throws Exception {
        click(dialog.findViewById(R.id.tv_confirm));
    }

    @Test
    public void bindAPhoneNumberAfterThirdPartySignIn() throws Exception {
        // With the "account" data, 13800000000 is a known number, so mobile/check leads to the
        // login code type rather than registration.
        startBackend("account");
        // as LoginRelevantUtils.authToken opens it for a platform account with no user yet
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneNumActivity.class);
        // authType "2" is the same type the WeChat binding uses in
        // accountSecurityShowsBindingsAndUnbindsWeChat.
        intent.putExtra("authId", "wx-open-9");
        intent.putExtra("authType", "2");
        Activity bind = open(BindPhoneNumActivity.class, intent).get();
        // INVISIBLE, not GONE, so the hidden bottom block still takes its space in the layout.
        assertEquals(android.view.View.INVISIBLE, bind.findViewById(R.id.ll_bottom_content).getVisibility());
        assertEquals(bind.getString(R.string.login_bind_phone), text(bind, R.id.tv_update_hint));

        ((EditText) bind.findViewById(R.id.et_phonenum)).setText("13800000000");
        click(bind.findViewById(R.id.bt_next));
        awaitRequest("mobile/check");
        // The code page receives the platform authId and smsType "2", the same type a plain SMS
        // login uses in LoginJobsTest.
        Intent next = nextStarted(bind);
        assertEquals(CheckVerifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wx-open-9", next.getStringExtra("authId"));
        assertEquals("2", next.getStringExtra("smsType"));

        Activity verify = openNext(bind).get();
        // The code page sends the SMS on its own when it opens; waiting for it here keeps the
        // later login lookup from running before the send.
        awaitRequest("sms/send");
        LoginJobsTest.typeCode(verify, "123456");
        // awaitRequest returns the last POST to "login", and it must carry the platform identity
        // together with the typed code in one request.
        String sent = awaitRequest("login");
        assertTrue(sent, sent.contains("authId=wx-open-9") && sent.contains("authType=2") && sent.contains("smsCode=123456"));
        assertTrue(LoginRelevantUtils.isLogin());
        // Login finishes the bind page as well, not only the code page on top of it.
        assertTrue(bind.isFinishing());
    }

    @Test
    public void resetThePasswordByPhoneAndCodeThenLogIn() throws Exception {
        startBackend("account");
        // Opened with no extras and no session, so it starts on the phone-number step, as the
        // title text checked below shows.
        Activity update = open(UpdatePwdRelevantActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdatePwdRelevantActivity.class)).get();
        assertEquals(update.getString(R.string.update_pwd_edit_phone_hint), text(update, R.id.tv_login_title));
        ((EditText) update.findViewById(R.id.et_phonenum)).setText("13800000000");
        click(update.findViewById(R.id.bt_next));
        awaitRequest("mobile/check");
        Intent next = nextStarted(update);
        // Type "3" marks a password reset; the code page repeats it as type=3 in sms/send.
        assertEquals("3", next.getStringExtra("smsType"));

        Activity verify = openNext(update).get();
        assertTrue(awaitRequest("sms/send").contains("type=3"));
        LoginJobsTest.typeCode(verify, "123456");
        // A reset checks the code with sms/check instead of logging in; the code page then
        // finishes and the reset page swaps in the new-password fragment.
        String check = awaitRequest("sms/check");
        assertTrue(check, check.contains("smsCode=123456") && check.contains("type=3"));
        assertTrue(verify.isFinishing());
        // Gives the fragment swap time to run before the fragment manager is queried.
        AppDriver.idleFor(300);
        assertTrue(((UpdatePwdRelevantActivity) update).getSupportFragmentManager()
                .findFragmentById(R.id.fl_content) instanceof UpdatePwdFragment);

        ((EditText) update.findViewById(R.id.et_pwd)).setText("abc12345");
        ((EditText) update.findViewById(R.id.et_pwd2)).setText("abc12345");
        // One tap sends password/change with the number and area 86, then logs in with the new
        // password using loginType=2, the password login type.
        click(update.findViewById(R.id.bt_next));
        String change = awaitRequest("password/change");
        assertTrue(change, change.contains("password=abc12345") && change.contains("mobileNo=13800000000") && change.contains("areaNum=86"));
        String login = awaitRequest("login");
        assertTrue(login, login.contains("passwd=abc12345") && login.contains("loginType=2"));
        // tk-1001 is the token the "account" data set answers on login, so the reset leaves the
        // user logged in.
        assertEquals("tk-1001", SPUtil.getString("token", ""));
        assertTrue(update.isFinishing());
    }

    @Test
    public void aShortOrUnmatchedNewPasswordIsRefused() throws Exception {
        startBackend("account");
        // The saved number from logIn lets the page skip the number step and open on the new
        // password.
        logIn();
        // as AccountActivity opens it after the code check: the saved number goes straight to the new password
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdatePwdRelevantActivity.class);
        intent.putExtra("areaCode", "86");
        Activity update = open(UpdatePwdRelevantActivity.class, intent).get();
        EditText pwd = update.findViewById(R.id.et_pwd);
        EditText pwd2 = update.findViewById(R.id.et_pwd2);
        // Six characters is refused, while the eight-character "abc12345" passes in the reset
        // test, so the minimum length lies at seven or eight.
        pwd.setText("abc123");
        pwd2.setText("abc123");
        click(update.findViewById(R.id.bt_next));
        assertEquals(update.getString(R.string.update_pwd__error_hint), toast());
        pwd.setText("abc12345");
        // Both entries pass the length rule but differ in the last character, which triggers the
        // second error text.
        pwd2.setText("abc12346");
        AppDriver.idleFor(600);
        click(update.findViewById(R.id.bt_next));
        assertEquals(update.getString(R.string.update_pwd__error_hint2), toast());
        AppDriver.idleFor(300);
        // request returns null when no POST to the path was logged, so neither refused attempt
        // reached the server.
        assertNull(request("password/change"));
    }

    @Test
    public void backFromTheNewPasswordPageShownFirstOpensTheNumberPage() throws Exception {
        startBackend("account");
        logIn();
        // With a session and no extras the page opens straight on the new-password fragment, as
        // the next assert shows.
        UpdatePwdRelevantActivity update = open(UpdatePwdRelevantActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdatePwdRelevantActivity.class)).get();
        assertTrue(update.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof UpdatePwdFragment);
        // Only ACTION_DOWN is dispatched; back here does not finish the activity but replaces the
        // fragment with the phone-number step.
        update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppDriver.idleFor(300);
        assertFalse(update.isFinishing());
        assertTrue(update.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof PhoneNumFragment);
    }

    @Test
    public void anUnregisteredNumberCannotResetItsPassword() throws Exception {
        // With "account-other", mobile/check answers 13900000000 as unregistered.
        startBackend("account-other");
        Activity update = open(UpdatePwdRelevantActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdatePwdRelevantActivity.class)).get();
        ((EditText) update.findViewById(R.id.et_phonenum)).setText("13900000000");
        click(update.findViewById(R.id.bt_next));
        awaitRequest("mobile/check");
        assertEquals(update.getString(R.string.login_user_unregister), toast());
        // The refusal only toasts; nothing is started.
        assertNull(nextStarted(update));
    }

    @Test
    public void accountSecurityShowsBindingsAndUnbindsWeChat() throws Exception {
        startBackend("account");
        logIn();
        // The binding is put in the local database through AuthInfoDaoUtils, and the account page
        // shows its nickname in the WeChat row.
        AuthInfo weChat = new AuthInfo();
        weChat.setAuthId("wx-open-1");
        weChat.setAuthType(2);
        weChat.setNickName("微信读者");
        new AuthInfoDaoUtils(RuntimeEnvironment.getApplication()).insertMult(Collections.singletonList(weChat));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class);
        intent.putExtra("areaNum", "86");
        Activity account = open(AccountActivity.class, intent).get();
        // The number is masked keeping the first three and last four digits: 13800000000 becomes
        // 138****0000.
        assertEquals("138****0000", text(account, R.id.tv_phonenum));
        assertEquals("微信读者", text(account, R.id.tv_wechar_state));

        // Tapping a bound WeChat row asks before unbinding; only confirming sends untyingAuth,
        // with the stored authType 2 and authId.
        click(account.findViewById(R.id.rl_account_wecher));
        Dialog ask = latestDialog();
        assertEquals("是否解除绑定？", ((TextView) ask.findViewById(R.id.dialog_content)).getText().toString());
        confirm(ask);
        String sent = awaitRequest("v/customer/untyingAuth");
        assertTrue(sent, sent.contains("authType=2") && sent.contains("authId=wx-open-1"));
        // After the server accepts, the row shows the unbound text and a success toast appears.
        assertEquals(account.getString(R.string.account_unbind), text(account, R.id.tv_wechar_state));
        assertEquals(account.getString(R.string.setting_relive_success), toast());

        // Changing the password from the account page goes straight to the code page with type "3"
        // and the saved number, skipping number entry.
        click(account.findViewById(R.id.rl_update_pwd));
        Intent next = nextStarted(account);
        assertEquals(CheckVerifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("smsType"));
        assertEquals("13800000000", next.getStringExtra("phoneNum"));
    }

    @Test
    public void deleteTheAccount() throws Exception {
        startBackend("account");
        logIn();
        // The delete page reads the nickname from preferences, as the tv_userName check shows.
        SPUtil.saveData("nickName", "读者甲");
        Activity account = open(AccountActivity.class, new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class)).get();
        click(account.findViewById(R.id.tv_account_delete));
        assertEquals(AccountDeleteActivity.class.getName(), nextStarted(account).getComponent().getClassName());
        Activity delete = openNext(account).get();
        // The delete page loads cancellationInformation when it opens; the rows below combine that
        // answer with the saved nickname and number.
        awaitRequest("v/cancellationInformation");
        assertEquals("读者甲", text(delete, R.id.tv_userName));
        assertEquals(delete.getString(R.string.account_delete_mobileNo, "138****0000"), text(delete, R.id.tv_phonenum));
        assertEquals(delete.getString(R.string.account_delete_wx, "微信读者"), text(delete, R.id.tv_wechat));
        assertEquals(delete.getString(R.string.account_delete_qq, "未绑定"), text(delete, R.id.tv_qq));
        assertEquals(delete.getString(R.string.vip_day_hint, "30"), text(delete, R.id.tv_vip_num));
        // The record count is shown as "999+" for the "account" data set.
        assertEquals(delete.getString(R.string.account_delete_record_num, "999+"), text(delete, R.id.tv_record_num));

        // Deletion takes two confirmations: the question dialog before v/cancellation, then the
        // result dialog after it, and the session check follows only the second.
        click(delete.findViewById(R.id.tv_delete));
        confirm(latestDialog());
        awaitRequest("v/cancellation");
        Dialog done = latestDialog();
        assertEquals("账号已注销", ((TextView) done.findViewById(R.id.dialog_content)).getText().toString());
        confirm(done);
        // Confirming the result dialog clears the session and finishes the delete page.
        assertFalse(LoginRelevantUtils.isLogin());
        assertTrue(delete.isFinishing());
    }

    @Test
    public void aRefusedDeletionKeepsTheAccountAndOffersSupport() throws Exception {
        // With "account-other", v/cancellation is refused.
        startBackend("account-other");
        logIn();
        Activity delete = open(AccountDeleteActivity.class, new Intent(RuntimeEnvironment.getApplication(), AccountDeleteActivity.class)).get();
        click(delete.findViewById(R.id.tv_delete));
        confirm(latestDialog());
        awaitRequest("v/cancellation");
        Dialog refused = latestDialog();
        // The refusal dialog stays showing with its confirm button relabelled, while the session
        // and the page remain.
        assertTrue(refused.isShowing());
        assertEquals("账号有未完成的订单，暂不能注销", ((TextView) refused.findViewById(R.id.dialog_content)).getText().toString());
        assertEquals("联系客服", ((TextView) refused.findViewById(R.id.tv_confirm)).getText().toString());
        assertTrue(LoginRelevantUtils.isLogin());
        assertFalse(delete.isFinishing());
    }
}
