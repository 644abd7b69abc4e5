/*
 * Runs the settings and about screens and checks each action end to end. Cache clearing removes
 * real files, logout ends the session, the push and recommend switches write their preferences,
 * and the version check leads to an update dialog. Each confirming step goes through
 * confirmDialog, which presses the confirm view of the newest dialog. The last test serves its own
 * update file, so it can check that a download that is not an APK is neither kept nor handed on to
 * be opened.
 */
package com.elnora.read.webpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.AboutActivity;
import com.elnora.read.activity.SettingActivity;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Settings clear the cache and log out, the push and recommend switches turn off; the about page checks the version and offers the update. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobTest extends WebPageTestBase {

    /**
     * Takes the newest dialog Robolectric has recorded, so it must be called right after the
     * action that opens that dialog. The 100 ms idle lets the confirmed action run.
     */
    private static void confirmDialog() throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        AppDriver.idleFor(100);
    }

    @Test
    public void settingsClearTheCacheAndLogOut() throws Exception {
        // A 4096-byte cache file makes the cache size nonzero, so the size label is shown when the
        // screen opens.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin");
        java.nio.file.Files.write(cached.toPath(), new byte[4096]);
        SettingActivity setting = open(SettingActivity.class, new Intent()).get();
        View cacheSize = setting.findViewById(R.id.tv_cache_size);
        assertEquals(View.VISIBLE, cacheSize.getVisibility());

        setting.findViewById(R.id.rl_setting_clear_cache).performClick();
        assertTrue(dialogTexts().contains("确定清除缓存吗？"));
        confirmDialog();
        // After confirming, the file must be gone, the success toast shown and the size label
        // hidden.
        assertFalse(cached.exists());
        assertEquals(setting.getString(R.string.clear_confirm_success), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, cacheSize.getVisibility());

        setting.findViewById(R.id.tv_logout).performClick();
        assertTrue(dialogTexts().contains("确定退出当前帐号吗？"));
        confirmDialog();
        // Logout clears the login state and closes the settings screen.
        assertFalse(LoginRelevantUtils.isLogin());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void tappedWhileOnThePushAndRecommendSwitchesTurnOff() throws Exception {
        SettingActivity setting = open(SettingActivity.class, new Intent()).get();
        Switch push = setting.findViewById(R.id.s_message);
        // The push switch starts on, and one tap turns it off at once and stores false under
        // PushSwitch.
        assertTrue(push.isChecked());
        push.performClick();
        assertFalse(push.isChecked());
        // The preference is read with true as its default, so only a written false passes.
        assertFalse(SPUtil.getBoolean("PushSwitch", true));

        Switch recommend = setting.findViewById(R.id.s_recommend);
        assertTrue(recommend.isChecked());
        recommend.performClick();
        // Turning recommend off first shows a warning dialog. The switch and the recommend
        // preference are checked once the dialog is confirmed.
        assertTrue(dialogTexts().contains("关闭后将无法使用首页根据兴趣推荐的模块等功能"));
        confirmDialog();
        assertFalse(recommend.isChecked());
        assertFalse(SPUtil.getBoolean("recommend", true));
    }

    @Test
    public void aboutOffersTheNewVersionTheBackendNames() throws Exception {
        AboutActivity about = open(AboutActivity.class, new Intent()).get();
        // The version request must be sent. The screen then shows the update hint and enables the
        // version view.
        assertTrue(waitFor("app/version"));
        textsWhen(about, "更新到最新版本");
        View version = about.findViewById(R.id.tv_version);
        assertTrue(version.isEnabled());

        version.performClick();
        // The dialog shows the title with the version number, the content and an update button
        // from the backend's version reply.
        assertTrue(AppDriver.idleUntil(() -> dialogTexts().contains("发现新版本9.9.0"), 10_000));
        assertTrue(dialogTexts().contains("修复了已知问题") && dialogTexts().contains("立即更新"));
    }

    @Test
    public void anUpdateNotSignedLikeTheAppIsDroppedNotInstalled() throws Exception {
        File data = java.nio.file.Files.createTempDirectory("update").toFile();
        new File(data, "app").mkdirs();
        java.nio.file.Files.write(new File(data, "app/read.apk").toPath(), "not an apk".getBytes());
        // serve makes the backend answer from this temp directory. version.json is written
        // afterwards, and the screen requests it only when it is opened below.
        serve(data);
        java.nio.file.Files.write(new File(data, "app/version.json").toPath(), ("{\"errCode\":0,\"message\":\"\",\"attachment\":{\"type\":2,"
                + "\"versionNum\":\"9.9.0\",\"title\":\"发现新版本9.9.0\",\"content\":\"修复了已知问题\",\"dowrnloadUrl\":\"" + backend.url() + "/app/read.apk\"}}").getBytes("UTF-8"));
        AboutActivity about = open(AboutActivity.class, new Intent()).get();
        textsWhen(about, "更新到最新版本");
        about.findViewById(R.id.tv_version).performClick();
        assertTrue(AppDriver.idleUntil(() -> dialogTexts().contains("立即更新"), 10_000));
        confirmDialog();
        // Confirming starts the download, and the test waits until the APK path has been
        // requested.
        assertTrue(AppDriver.idleUntil(() -> requests().contains("GET /app/read.apk"), 10_000));
        AppDriver.idleFor(500);
        // 500 ms after the request, no read.apk may be left in external storage.
        assertFalse(new File(android.os.Environment.getExternalStorageDirectory(), "read.apk").exists());
        Intent started = org.robolectric.Shadows.shadowOf(about).getNextStartedActivity();
        // Either no activity was started, or the one started does not carry ACTION_VIEW, the
        // action used to hand a file to another app.
        assertTrue(started == null || !Intent.ACTION_VIEW.equals(started.getAction()));
    }
}
