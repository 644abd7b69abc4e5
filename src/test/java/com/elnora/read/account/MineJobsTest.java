/*
 * Robolectric tests drive the Mine tab of MainActivity and the profile editor PersonalDataActivity
 * against a backend started from a named data set, then check the shown text, the request text the
 * backend recorded and the next started activity. A login is set up by saving a token and uid
 * through SPUtil before an activity opens. Without them, the tab shows its logged-out state and
 * sends no customer info request. openMineTab and openProfile build the two starting points, and
 * mineView must be called only after the tab has been opened.
 */
package com.elnora.read.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.LoginGuideActivity;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.activity.PersonalDataActivity;
import com.elnora.read.activity.SettingActivity;
import com.elnora.read.bean.CustomerInfo;
import com.elnora.read.db.AuthInfoDaoUtils;
import com.elnora.read.db.CustomerInfoDaoUtils;
import com.elnora.read.framgent.MineFragment;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.utils.SPUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** The Mine tab, editing the profile. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest extends AccountTestBase {

    /**
     * Casts the view found under root by id to TextView and returns its text. A view of another
     * type throws ClassCastException, and a missing id ends in a NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private MainActivity openMineTab() throws Exception {
        // ClauseState is saved before the activity is opened on the next line, so the launch
        // already runs with the flag set.
        SPUtil.saveData("ClauseState", true);
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        // Tab index 3 is clicked through the grandparent of its title view rather than the title
        // itself.
        click((View) main.mTabLayout.getTitleView(3).getParent().getParent());
        // Lets queued main looper work run for 300 ms, so the tab switch has taken effect before
        // callers look for the tab's fragment.
        AppDriver.idleFor(300);
        return main;
    }

    /**
     * Scans the fragments the support fragment manager holds and returns the first MineFragment's
     * root view. If the tab was never opened, the AssertionError fails the test with a plain
     * message instead of a later null pointer.
     */
    private static View mineView(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        throw new AssertionError("no Mine tab");
    }

    @Test
    public void theMineTabShowsTheProfileSummary() throws Exception {
        // Logged in as uid 1001, the header is filled from the customer info response of the
        // account data.
        startBackend("account");
        SPUtil.saveData("token", "tk-1001");
        SPUtil.saveData("uid", "1001");
        MainActivity main = openMineTab();
        // Views are read only after the info request has been seen, because the header fields come
        // from its response.
        awaitRequest("v/customer/info");
        View mine = mineView(main);
        assertEquals("读者甲", text(mine, R.id.tv_name));
        assertEquals(main.getString(R.string.mine_personalized_signature, "天天读书"), text(mine, R.id.tv_signature));
        // The study record count is expected as the text 99+ inside the formatted record string.
        assertEquals(main.getString(R.string.study_record_total_num, "99+"), text(mine, R.id.tv_iv_record_number));
        assertEquals(main.getString(R.string.study_class_buy, "3"), text(mine, R.id.tv_buy_course_num));
        assertEquals("收藏", text(mine, R.id.tv_collect_num));
        assertEquals("120", text(mine, R.id.tv_integral));
        assertEquals("年卡会员", text(mine, R.id.tv_universal_title));
        assertEquals("2027-06-30到期", text(mine, R.id.tv_universal_date));
        // The new user flag stays hidden for this logged-in customer.
        assertEquals(View.GONE, mine.findViewById(R.id.iv_new_user_flag).getVisibility());
        // The same response is also persisted: sex goes to SPUtil, an auth record is stored whose
        // nickname differs from the customer nickname, and the customer row is stored under id
        // 1001.
        assertEquals("1", SPUtil.getString("sex", ""));
        assertEquals("微信读者", new AuthInfoDaoUtils(main).queryAll().get(0).getNickName());
        assertEquals("读者甲", new CustomerInfoDaoUtils(main).queryById(1001).getNickName());

        // Opening settings passes the area number on as the areaNum extra.
        click(mine.findViewById(R.id.ll_setting));
        Intent next = nextStarted(main);
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("86", next.getStringExtra("areaNum"));
    }

    @Test
    public void loggedOutTheMineTabAsksForLogin() throws Exception {
        // No token or uid is saved, so the tab shows the login label and gift prompt, hides the
        // points count and records no customer info request.
        startBackend("account");
        MainActivity main = openMineTab();
        View mine = mineView(main);
        assertEquals(main.getString(R.string.mine_login_name), text(mine, R.id.tv_name));
        assertEquals("新用户登录领好礼", text(mine, R.id.tv_signature));
        assertEquals(View.GONE, mine.findViewById(R.id.tv_integral).getVisibility());
        assertNull(request("v/customer/info"));

        // Tapping the points area while logged out starts LoginGuideActivity, with minepage as the
        // Enterpage extra.
        click(mine.findViewById(R.id.ll_mine_integral));
        Intent next = nextStarted(main);
        assertEquals(LoginGuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("minepage", next.getStringExtra("Enterpage"));
    }

    /**
     * Logs in as 1001 and inserts a CustomerInfo row with nickname, sex 1 and signature before
     * PersonalDataActivity opens. The editor's first field values reflect that row, so the insert
     * must come first.
     */
    private Activity openProfile() throws Exception {
        SPUtil.saveData("token", "tk-1001");
        SPUtil.saveData("uid", "1001");
        CustomerInfo info = new CustomerInfo();
        info.setCustomerId(1001L);
        info.setNickName("读者甲");
        info.setSex("1");
        info.setRemarks("天天读书");
        new CustomerInfoDaoUtils(RuntimeEnvironment.getApplication()).insert(info);
        return open(PersonalDataActivity.class, new Intent(RuntimeEnvironment.getApplication(), PersonalDataActivity.class)).get();
    }

    @Test
    public void editTheProfileSendsTheChangedFields() throws Exception {
        startBackend("account");
        Activity profile = openProfile();
        View root = profile.getWindow().getDecorView();
        // The initial state mirrors the inserted row: sex 1 shows as the boy label, and the unset
        // birthday shows the placeholder text.
        assertEquals("读者甲", text(root, R.id.et_nickname));
        assertEquals("天天读书", text(root, R.id.et_sign));
        assertEquals(profile.getString(R.string.minedataedit_boy), text(root, R.id.tv_sex));
        assertEquals("请选择", text(root, R.id.tv_birthday));

        // Sex is chosen in a popup window. Picking the girl option changes the label here and
        // makes the saved request carry sex=2.
        click(profile.findViewById(R.id.rl_sex));
        PopupWindow sex = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(sex.getContentView().findViewById(R.id.tv_girl));
        assertEquals(profile.getString(R.string.minedataedit_girl), text(root, R.id.tv_sex));

        // The birthday dialog is confirmed without scrolling, so it keeps today's date. The
        // expected text is formatted with the same DateUtils call the screen is checked against.
        click(profile.findViewById(R.id.rl_birthday));
        click(latestDialog().findViewById(R.id.tv_finish));
        String today = DateUtils.getToStringYMD(System.currentTimeMillis());
        assertEquals(today, text(root, R.id.tv_birthday));

        // Save sends v/save with the unchanged nickname and signature as well as the edits, and
        // the birthday is converted by DateUtils.dateToStamp. The assertion message is the whole
        // request, so a mismatch shows what was sent. The editor then finishes.
        click(profile.findViewById(R.id.tv_save));
        String sent = awaitRequest("v/save");
        assertTrue(sent, sent.contains("nickName=读者甲") && sent.contains("sex=2")
                && sent.contains("birthday=" + DateUtils.dateToStamp(today)) && sent.contains("remarks=天天读书"));
        assertTrue(profile.isFinishing());
    }

    @Test
    public void savingAnUnchangedProfileSendsNothing() throws Exception {
        startBackend("account");
        Activity profile = openProfile();
        click(profile.findViewById(R.id.tv_save));
        assertTrue(profile.isFinishing());
        AppDriver.idleFor(300);
        assertNull(request("v/save"));
    }

    @Test
    public void aProfileWithNoSignatureOrSexSavesFromTheStart() throws Exception {
        // This data set's customer info has neither remarks nor sex. The editor is reached through
        // settings, after the info response, instead of from a hand-inserted row.
        startBackend("account-no-sex"); // customer/info carries neither remarks nor sex
        SPUtil.saveData("token", "tk-1001");
        SPUtil.saveData("uid", "1001");
        MainActivity main = openMineTab();
        awaitRequest("v/customer/info");
        click(mineView(main).findViewById(R.id.ll_setting));
        Activity setting = openNext(main).get();

        click(setting.findViewById(R.id.rl_setting_personal_data));
        Activity profile = openNext(setting).get();
        View root = profile.getWindow().getDecorView();
        // A missing signature shows as empty text and a missing sex as the placeholder. Saving
        // right away still sends nothing, so the absent fields do not count as changes.
        assertEquals("", text(root, R.id.et_sign));
        assertEquals("请选择", text(root, R.id.tv_sex));
        click(profile.findViewById(R.id.tv_save));
        assertTrue(profile.isFinishing());
        AppDriver.idleFor(300);
        assertNull(request("v/save"));

        // Reopened from settings, changing only the nickname is enough to send v/save with the new
        // nickname.
        click(setting.findViewById(R.id.rl_setting_personal_data));
        profile = openNext(setting).get();
        ((TextView) profile.findViewById(R.id.et_nickname)).setText("读者乙");
        click(profile.findViewById(R.id.tv_save));
        String sent = awaitRequest("v/save");
        assertTrue(sent, sent.contains("nickName=读者乙"));
        assertTrue(profile.isFinishing());
    }

    @Test
    public void theAvatarPickedIsUploaded() throws Exception {
        startBackend("account");
        Activity profile = openProfile();
        // Both storage permissions are granted before the avatar row is tapped, so the album
        // choice can start the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(profile.findViewById(R.id.rl_head));
        PopupWindow choose = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(choose.getContentView().findViewById(R.id.tv_photo_album));
        // The picker is started for a result. The test checks its request code and later answers
        // that same pending intent.
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(188, pick.requestCode);

        // A small temp file acts as the picked photo, with both its path and compress path
        // pointing to it. It is returned as RESULT_OK through PictureSelector.putIntentResult.
        File photo = File.createTempFile("head", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The avatar goes to customer/uploadHead as a multipart form. Unlike saving, this leaves
        // the editor open.
        String sent = awaitRequest("customer/uploadHead");
        assertTrue(sent, sent.startsWith("(multipart/form-data"));
        assertFalse(profile.isFinishing());
    }
}
