package com.elnora.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elnora.read.activity.LoginGuideActivity;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.activity.SplashActivity;
import com.elnora.read.db.FirstPicDaoUtils;
import com.elnora.read.db.HomeSignInDaoUtils;
import com.elnora.read.db.MemberDescDaoUtils;
import com.elnora.read.framgent.CoReadFragment;
import com.elnora.read.framgent.HomeFragment;
import com.elnora.read.framgent.MineFragment;
import com.elnora.read.framgent.StudyTabFragment;
import com.elnora.read.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Backend;

/** The launch (consent, initApp stored, Main opens) and the four main tabs against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        // AppDriver.startBackend also resets the EventBus and the click guard whenever Robolectric
        // hands out a new Application, so state left by an earlier test does not reach this one.
        backend = AppDriver.startBackend(AppDriver.testData("start"));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void launchAsksConsentStoresInitAppAndOpensMain() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        // With ClauseState unset, the splash shows the consent dialog and stores nothing until
        // agree is clicked.
        assertTrue(consent.isShowing());
        assertFalse(SPUtil.getBoolean("ClauseState", false));
        // the agree button shows its word on the first showing
        assertTrue(AppDriver.texts(consent.getWindow().getDecorView()).contains("同意"));

        // The click stores ClauseState at once, as the next line checks without idling. The splash
        // then needs the looper run, with requests answered, before it starts the next activity.
        consent.findViewById(R.id.tv_agree).performClick();
        assertTrue(SPUtil.getBoolean("ClauseState", false));
        assertTrue(AppDriver.idleUntil(() -> shadowOf(splash.get()).peekNextStartedActivity() != null, 30_000));

        // getNextStartedActivity takes the intent off the queue, unlike the peek used in the wait
        // above.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // initApp's data as stored: seconds become milliseconds, texts and flags in SP, records in the DAOs
        assertEquals(30_000L, SPUtil.getLong("appHeartSecond", 0));
        assertEquals(40_000L, SPUtil.getLong("appEbookTimingSecond", 0));
        assertEquals("[\"读书\"]", SPUtil.getString("searchDesc", null));
        assertEquals("登录后同步学习记录", SPUtil.getString("loginGuide", null));
        assertEquals("https://h5.reader.example/giftCard.html", SPUtil.getString("giftCardUrl", null));
        assertFalse(SPUtil.getBoolean("oneKey", true));
        assertEquals("开通会员", new FirstPicDaoUtils(splash.get()).queryFirstPic().getButtonText());
        assertEquals(1, new HomeSignInDaoUtils(splash.get()).queryHomeSignIn().getSignStatus());
        assertEquals(1, new MemberDescDaoUtils(splash.get()).queryAll().size());
        // the home request ran beside it
        assertTrue(AppDriver.idleUntil(() -> SPUtil.getString("interimHomePage", "").contains("refreshDay"), 10_000));

        // Launching the very intent the splash sent checks that MainActivity starts from it.
        ActivityController<? extends Activity> main = AppDriver.launch(next);
        assertTrue(main.get() instanceof MainActivity);
    }

    @Test
    public void backDuringTheCountdownOpensNoMain() throws Exception {
        // Consent is already given, so the splash skips the dialog and goes to the countdown,
        // whose skip button is awaited below.
        SPUtil.saveData("ClauseState", true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        View skip = splash.get().findViewById(R.id.start_skip);
        assertTrue(AppDriver.idleUntil(() -> skip.getVisibility() == View.VISIBLE, 30_000));
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());

        // Back, then a full teardown, then five seconds of clock so any pending timer fires. The
        // assertion requires that none of them started an activity.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
    }

    @Test
    public void theFourTabsSwitchWhenLoggedIn() throws Exception {
        SPUtil.saveData("ClauseState", true);
        // A token and uid saved before the activity is built make MainActivity start logged in.
        SPUtil.saveData("token", "t1");
        SPUtil.saveData("uid", "u1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.idleFor(500);
        assertTrue(shown(main) instanceof HomeFragment);
        // Tab titles in order, positions 0 to 3.
        String[] names = {"发现", "书架", "共读", "我的"};
        for (int i = 0; i < names.length; i++) assertEquals(names[i], main.mTabLayout.getTitleView(i).getText().toString());

        Class<?>[] tabs = {StudyTabFragment.class, CoReadFragment.class, MineFragment.class, HomeFragment.class};
        // Paired with tabs by index, this visits tabs 1, 2 and 3 and ends on 0, so switching back
        // to home is checked too.
        int[] positions = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            tab(main, positions[i]).performClick();
            AppDriver.idleFor(200);
            // Each click must move both the layout's selected index and the visible fragment.
            assertEquals(positions[i], main.mTabLayout.getCurrentTab());
            assertTrue(tabs[i].getSimpleName(), tabs[i].isInstance(shown(main)));
        }
    }

    @Test
    public void studyTabAsksForLoginWhenLoggedOut() throws Exception {
        // No token is saved, so MainActivity starts logged out.
        SPUtil.saveData("ClauseState", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.idleFor(500);

        // Logged out, tab 3's title shows the logged-out label instead of its tab name.
        assertEquals("未登录", main.mTabLayout.getTitleView(3).getText().toString());
        tab(main, 1).performClick();
        AppDriver.idleFor(200);
        // The study tab starts LoginGuideActivity instead of switching tabs, so the layout stays
        // on tab 0 with the home fragment shown.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginGuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, main.mTabLayout.getCurrentTab());
        assertTrue(shown(main) instanceof HomeFragment);
    }

    /** the tab view (title's container's parent) that takes the click */
    private static View tab(MainActivity main, int position) {
        // Two parents up assumes the title sits in a container inside the clickable tab view. If
        // that nesting changes, every tab click in these tests misses.
        return (View) main.mTabLayout.getTitleView(position).getParent().getParent();
    }

    /** the one main tab fragment not hidden (other fragments, e.g. Glide's, are left out) */
    private static Fragment shown(MainActivity main) {
        Fragment shown = null;
        // Only the four tab fragment types count. The method returns null when none is visible and
        // fails the test when two are.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            boolean isTab = f instanceof HomeFragment || f instanceof StudyTabFragment
                    || f instanceof CoReadFragment || f instanceof MineFragment;
            if (isTab && !f.isHidden()) {
                assertTrue("two tabs shown", shown == null);
                shown = f;
            }
        }
        return shown;
    }
}
