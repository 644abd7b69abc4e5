/*
 * Walks the login and registration screens under Robolectric: the guide, the phone-number page,
 * the SMS code page, password mode, the area-code picker and the rewards page shown after
 * registering. Each test starts the backend over a data set, opens a page from an Intent built
 * like the app's own, then follows the Intents the app starts with nextStarted and openNext. Codes
 * are typed on the on-screen keypad by typeCode, which AccountJobsTest reuses, and boxes reads the
 * six digit boxes back. As the assertions show, the "account" data knows 13800000000 and logs it
 * in, while with "account-other" a new number registers and code checks are refused.
 */
package com.elnora.read.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.AreaCodeActivity;
import com.elnora.read.activity.CheckVerifyActivity;
import com.elnora.read.activity.LoginGuideActivity;
import com.elnora.read.activity.LoginRelevantActivity;
import com.elnora.read.activity.RegisterSucceedActivity;
import com.elnora.read.activity.WebCommonActivity;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.widget.VirtualKeyboardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Log in or register (guide, phone number, SMS code, password, area code, WeChat, one-key). */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends AccountTestBase {

    /** the guide as LoginRelevantUtils.skipLogin opens it */
    private ActivityController<LoginGuideActivity> openGuide() throws Exception {
        // Enterpage "minepage" is carried on to the phone-login Intent, as
        // phoneNumberAndSmsCodeLogIn checks; type and channel are left empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginGuideActivity.class);
        intent.putExtra("Enterpage", "minepage");
        intent.putExtra("type", "");
        intent.putExtra("channel", "");
        return open(LoginGuideActivity.class, intent);
    }

    /**
     * Opens the phone-login page directly, skipping the guide and its agreement step.
     */
    private ActivityController<LoginRelevantActivity> openPhoneLogin() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginRelevantActivity.class);
        intent.putExtra("Enterpage", "minepage");
        return open(LoginRelevantActivity.class, intent);
    }

    static void typeCode(Activity verify, String code) throws Exception {
        GridView keys = ((VirtualKeyboardView) verify.findViewById(R.id.virtualKeyboardView)).getGridView();
        for (char c : code.toCharArray()) {
            // Maps a digit to its keypad grid position: '1' to '9' go to 0 to 8 and '0' goes to
            // 10, so "123456" taps positions 0 to 5; position 9 is never tapped.
            int position = c == '0' ? 10 : c - '1';
            keys.performItemClick(null, position, position);
        }
        // Lets the handling of the last digit run before a caller waits for the request it sends.
        AppDriver.idleFor(200);
    }

    /**
     * An empty result means all six boxes were cleared.
     */
    static String boxes(Activity verify) {
        int[] ids = {R.id.tv_pass1, R.id.tv_pass2, R.id.tv_pass3, R.id.tv_pass4, R.id.tv_pass5, R.id.tv_pass6};
        StringBuilder text = new StringBuilder();
        for (int id : ids) text.append(((TextView) verify.findViewById(id)).getText());
        return text.toString();
    }

    @Test
    public void phoneNumberAndSmsCodeLogIn() throws Exception {
        startBackend("account");
        LoginGuideActivity guide = openGuide().get();
        // Before the agreement is ticked the guide only toasts and starts nothing.
        click(guide.findViewById(R.id.tv_login));
        assertEquals("请阅读并勾选下方协议", toast());
        assertNull(nextStarted(guide));

        click(guide.findViewById(R.id.ll_agree));
        click(guide.findViewById(R.id.tv_login));
        Intent next = nextStarted(guide);
        assertEquals(LoginRelevantActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("minepage", next.getStringExtra("Enterpage"));
        LoginRelevantActivity login = (LoginRelevantActivity) openNext(guide).get();

        EditText phone = login.findViewById(R.id.et_phonenum);
        Button bt = login.findViewById(R.id.bt_next);
        phone.setText("13800000000");
        // Eleven digits enable the button; ten leave it disabled, as
        // aShortOrEmptiedNumberIsRefused shows.
        assertTrue(bt.isEnabled());
        click(bt);
        String check = awaitRequest("mobile/check");
        // Without using the picker the area defaults to 86.
        assertTrue(check, check.contains("mobileNo=13800000000") && check.contains("areaNum=86"));
        next = nextStarted(login);
        assertEquals(CheckVerifyActivity.class.getName(), next.getComponent().getClassName());
        // Type "2" means the number is known and the code logs in; a new number gets "1" and
        // registers.
        assertEquals("2", next.getStringExtra("smsType"));

        Activity verify = openNext(login).get();
        String send = awaitRequest("sms/send");
        assertTrue(send, send.contains("mobileNo=13800000000") && send.contains("type=2"));
        assertEquals(verify.getString(R.string.login_get_verifi_success), toast());
        TextView resend = verify.findViewById(R.id.tv_verify);
        assertFalse(resend.isEnabled());
        // Comparing only the end of the text against the format filled with an empty string checks
        // the fixed text after the seconds while ignoring the changing count.
        assertTrue(resend.getText().toString(), resend.getText().toString().endsWith(
                verify.getString(R.string.login_get_verifi_time, "")));

        typeCode(verify, "123456");
        String sent = awaitRequest("login");
        // loginType=1 is the SMS-code login; the password login sends 2.
        assertTrue(sent, sent.contains("phoneNum=13800000000") && sent.contains("smsCode=123456") && sent.contains("loginType=1"));
        assertTrue(LoginRelevantUtils.isLogin());
        assertEquals("tk-1001", SPUtil.getString("token", ""));
        assertEquals("读者甲", SPUtil.getString("nickName", ""));
        assertTrue(verify.isFinishing());
        assertTrue(login.isFinishing());
        // A successful login finishes the whole stack: code page, phone page and guide.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void aNewNumberRegistersAndShowsItsRewards() throws Exception {
        startBackend("account-other");
        LoginRelevantActivity login = openPhoneLogin().get();
        ((EditText) login.findViewById(R.id.et_phonenum)).setText("13900000000");
        click(login.findViewById(R.id.bt_next));
        awaitRequest("mobile/check");
        Intent next = nextStarted(login);
        // 13900000000 is unknown to "account-other", so type "1" is passed and the code page
        // registers instead of logging in.
        assertEquals("1", next.getStringExtra("smsType"));

        Activity verify = openNext(login).get();
        assertTrue(awaitRequest("sms/send").contains("type=1"));
        typeCode(verify, "654321");
        String sent = awaitRequest("register");
        assertTrue(sent, sent.contains("phoneNum=13900000000") && sent.contains("smsCode=654321") && sent.contains("areaNum=86"));
        // Registering also stores a token, tk-1002, so the new user is logged in.
        assertEquals("tk-1002", SPUtil.getString("token", ""));
        next = nextStarted(verify);
        assertEquals(RegisterSucceedActivity.class.getName(), next.getComponent().getClassName());

        Activity rewards = openNext(verify).get();
        assertEquals(View.VISIBLE, rewards.findViewById(R.id.card_vip).getVisibility());
        assertEquals(rewards.getString(R.string.register_succeed_vip_hint, "7"),
                ((TextView) rewards.findViewById(R.id.tv_vip_num)).getText().toString());
        assertEquals(rewards.getString(R.string.register_succeed_vip_date_hint, "2027-01-01"),
                ((TextView) rewards.findViewById(R.id.tv_vip_hint)).getText().toString());
        assertEquals(rewards.getString(R.string.register_succeed_integral_hint, "100"),
                ((TextView) rewards.findViewById(R.id.tv_integral_num)).getText().toString());
        // The listening-time card stays hidden on this path, unlike the 1800-second case below.
        assertEquals(View.GONE, rewards.findViewById(R.id.card_listening_time).getVisibility());
        click(rewards.findViewById(R.id.tv_finish));
        assertTrue(rewards.isFinishing());
    }

    @Test
    public void aListeningRewardUnderAnHourShowsItsMinutes() throws Exception {
        startBackend("account-other");
        // as CheckVerifyActivity opens it after registering, with a 30-minute listening reward
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterSucceedActivity.class);
        // 1800 seconds is under an hour, so it is shown in minutes: 1800 / 60 = 30.
        intent.putExtra("rewardDuration", 1800);
        Activity rewards = open(RegisterSucceedActivity.class, intent).get();
        assertEquals(View.VISIBLE, rewards.findViewById(R.id.card_listening_time).getVisibility());
        assertEquals(rewards.getString(R.string.voucher_hint, "30分钟"),
                ((TextView) rewards.findViewById(R.id.tv_listening_time_num)).getText().toString());
    }

    @Test
    public void passwordLogIn() throws Exception {
        startBackend("account");
        LoginRelevantActivity login = openPhoneLogin().get();
        ((EditText) login.findViewById(R.id.et_phonenum)).setText("13800000000");
        // Switching to password mode keeps the number already typed.
        click(login.findViewById(R.id.tv_pwd_login));
        EditText phone = login.findViewById(R.id.et_phonenum);
        assertNotNull(login.findViewById(R.id.et_pwd));
        assertEquals("13800000000", phone.getText().toString());
        Button bt = login.findViewById(R.id.bt_next);
        EditText pwd = login.findViewById(R.id.et_pwd);
        // A password of only spaces keeps the button disabled, so blank input counts as empty.
        pwd.setText("   ");
        assertFalse(bt.isEnabled());
        pwd.setText("abc12345");
        assertTrue(bt.isEnabled());
        click(bt);
        String sent = awaitRequest("login");
        assertTrue(sent, sent.contains("phoneNum=13800000000") && sent.contains("passwd=abc12345") && sent.contains("loginType=2"));
        assertEquals("tk-1001", SPUtil.getString("token", ""));
        assertTrue(login.isFinishing());
    }

    @Test
    public void aShortOrEmptiedNumberIsRefused() throws Exception {
        startBackend("account");
        LoginRelevantActivity login = openPhoneLogin().get();
        EditText phone = login.findViewById(R.id.et_phonenum);
        Button bt = login.findViewById(R.id.bt_next);
        // An empty field and ten digits both leave the button disabled.
        assertFalse(bt.isEnabled());
        phone.setText("1380000000");
        assertFalse(bt.isEnabled());
        phone.setText("13800000000");
        phone.setText("");
        // performClick runs the listener even on a disabled button, so this reaches the page's own
        // check, which toasts the number error.
        click(bt);
        assertEquals(login.getString(R.string.login_phone_errer), toast());
        AppDriver.idleFor(300);
        // The refused number sends no mobile/check and starts nothing.
        assertNull(request("mobile/check"));
        assertNull(nextStarted(login));
    }

    @Test
    public void aWrongCodeIsRefusedAndTheBoxesCleared() throws Exception {
        startBackend("account-other");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckVerifyActivity.class);
        intent.putExtra("phoneNum", "13800000000");
        intent.putExtra("areaCode", "+86");
        // Type "3" makes the page check the code with sms/check, which "account-other" refuses.
        intent.putExtra("smsType", "3");
        Activity verify = open(CheckVerifyActivity.class, intent).get();
        awaitRequest("sms/send");
        typeCode(verify, "111111");
        assertTrue(awaitRequest("sms/check").contains("smsCode=111111"));
        assertEquals(verify.getString(R.string.login_verifi_errer), toast());
        // A refused code clears all six boxes and leaves the page open for another try.
        assertEquals("", boxes(verify));
        assertFalse(verify.isFinishing());

        // a code typed again after the clearing is sent whole, not appended to the wrong one
        intent.putExtra("smsType", "2");
        Activity loginVerify = open(CheckVerifyActivity.class, intent).get();
        typeCode(loginVerify, "222222");
        String sent = awaitRequest("login");
        assertTrue(sent, sent.contains("smsCode=222222"));
        assertEquals("验证码错误", toast());
        assertEquals("", boxes(loginVerify));
        assertFalse(LoginRelevantUtils.isLogin());
        // A third code after the second clearing must be sent on its own.
        typeCode(loginVerify, "333333");
        AppDriver.idleUntil(() -> request("login").contains("smsCode=333333"), 10_000);
        // The regex requires the value to end right after the six digits, at the field separator
        // or closing brace of the printed fields.
        assertTrue(request("login"), request("login").matches(".*smsCode=333333[,}].*"));
    }

    @Test
    public void theAreaCodePickedIsShownAndSent() throws Exception {
        startBackend("account");
        LoginRelevantActivity login = openPhoneLogin().get();
        click(login.findViewById(R.id.rl_area_code));
        assertEquals(AreaCodeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        Activity areas = openNext(login).get();
        // The picker loads its rows from mobilecode/list when it opens.
        awaitRequest("mobilecode/list");
        RecyclerView list = areas.findViewById(R.id.recycler_list);
        View hongKong = null;
        // Only rows currently laid out in the RecyclerView are searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("香港".contentEquals(((TextView) row.findViewById(R.id.tv_area_name)).getText())) hongKong = row;
        }
        assertNotNull(hongKong);
        assertEquals("00852", ((TextView) hongKong.findViewById(R.id.tv_area_code)).getText().toString());
        click(hongKong);
        assertTrue(areas.isFinishing());

        // One area code appears in three forms: "00852" in the list, "+852" on the login page and
        // areaNum=852 in the request.
        assertEquals("+852", ((TextView) login.findViewById(R.id.tv_area_code)).getText().toString());
        assertEquals("香港", ((TextView) login.findViewById(R.id.tv_area)).getText().toString());
        ((EditText) login.findViewById(R.id.et_phonenum)).setText("51234567");
        click(login.findViewById(R.id.bt_next));
        String check = awaitRequest("mobile/check");
        assertTrue(check, check.contains("mobileNo=51234567") && check.contains("areaNum=852"));
    }

    @Test
    public void weChatSignInAnswersAsTheServiceDoesWhenItCannotComplete() throws Exception {
        startBackend("account");
        LoginGuideActivity guide = openGuide().get();
        click(guide.findViewById(R.id.ll_agree));
        click(guide.findViewById(R.id.bt_weixin_login));
        // With no WeChat package installed, the tap only toasts.
        assertEquals("未安装微信客户端，或微信版本过低", toast());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering the package makes the client look installed to the package manager.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        AppDriver.idleFor(600);
        click(guide.findViewById(R.id.bt_weixin_login));
        // The second tap shows no dialog, sends no auth/token and logs no one in, so the guide
        // stays open.
        assertFalse(latestDialog() != null && latestDialog().isShowing());
        AppDriver.idleFor(300);
        assertNull(request("auth/token"));
        assertFalse(LoginRelevantUtils.isLogin());
        assertFalse(guide.isFinishing());
    }

    @Test
    public void thePrivacyPolicyLinkOpensThePrivacyPolicy() throws Exception {
        startBackend("account");
        LoginGuideActivity guide = openGuide().get();
        TextView link = guide.findViewById(R.id.tv_privacyPolicies);
        assertEquals("隐私政策", link.getText().toString());
        click(link);
        Intent next = nextStarted(guide);
        assertEquals(WebCommonActivity.class.getName(), next.getComponent().getClassName());
        // The link starts the web page with type "privacyPolicies" and an h5_url ending in
        // privacyPolicies.html.
        assertEquals("privacyPolicies", next.getStringExtra("type"));
        assertTrue(next.getStringExtra("h5_url"), next.getStringExtra("h5_url").endsWith("privacyPolicies.html"));
    }

    @Test
    public void oneKeyLoginFallsBackToThePhoneLogin() throws Exception {
        startBackend("account");
        // Both one-key flags are on, yet the login tap below still opens the phone-login page.
        SPUtil.saveData("oneKey", true);
        SPUtil.saveData("openOneLogin", true);
        LoginGuideActivity guide = openGuide().get();
        click(guide.findViewById(R.id.ll_agree));
        click(guide.findViewById(R.id.tv_login));
        Intent next = nextStarted(guide);
        assertEquals(LoginRelevantActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("minepage", next.getStringExtra("Enterpage"));
        // The one-key path sends no oneKeyLogin request.
        assertNull(request("oneKeyLogin"));
    }

    @Test
    public void resendWaitsForTheCountdown() throws Exception {
        startBackend("account");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckVerifyActivity.class);
        intent.putExtra("phoneNum", "13800000000");
        intent.putExtra("areaCode", "+86");
        intent.putExtra("smsType", "2");
        Activity verify = open(CheckVerifyActivity.class, intent).get();
        awaitRequest("sms/send");
        TextView resend = verify.findViewById(R.id.tv_verify);
        // Resend stays disabled while the countdown runs after the first send.
        assertFalse(resend.isEnabled());
        // 61 s of looper time passes the countdown, so resend is enabled again with the "again"
        // label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(resend.isEnabled());
        assertEquals(verify.getString(R.string.login_get_verifi_again), resend.getText().toString());
        // The first logged send is kept, so the wait below ends once a later send is printed.
        String first = request("sms/send");
        click(resend);
        AppDriver.idleUntil(() -> !first.equals(request("sms/send")), 10_000);
        assertTrue(request("sms/send").contains("type=2"));
        AppDriver.idleFor(300);
        // A new send disables resend again while its countdown starts.
        assertFalse(resend.isEnabled());
    }
}
