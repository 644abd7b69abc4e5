package com.elnora.read.p2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.AllNoticeActivity;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.framgent.CommonAreaFragment;
import com.elnora.read.framgent.FindFragment;
import com.elnora.read.utils.SPUtil;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.Backend;

/** J9: the home tab's channels from club/new/homePage, the recommend page and a channel page. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private Backend backend;
    private final ByteArrayOutputStream requests = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        backend = AppDriver.startBackend(AppDriver.testData("p2"));
        backend.setLog(new PrintStream(requests, true, "UTF-8"));
        SPUtil.saveData("ClauseState", true);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void homeShowsChannelsNoticesAndOpensAChannel() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SlidingTabLayout tabs = main.findViewById(R.id.main_ctl);
        assertTrue(AppDriver.idleUntil(() -> tabs.getTabCount() == 2, 20_000));
        assertEquals("推荐", tabs.getTitleView(0).getText().toString());
        assertEquals("职场", tabs.getTitleView(1).getText().toString());

        View find = fragment(main, FindFragment.class).getView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(find).contains("新课上线"), 5_000));
        assertTrue(AppDriver.texts(find).containsAll(java.util.Arrays.asList("最新公告", "全部公告", "排行榜")));

        find.findViewById(R.id.ll_notice_more).performClick();
        Intent notices = shadowOf(main).getNextStartedActivity();
        assertEquals(AllNoticeActivity.class.getName(), notices.getComponent().getClassName());
        assertEquals(0, notices.getIntExtra("sourceType", -1));

        // the channel page asks for its own data by the channel's id
        tabs.setCurrentTab(1);
        View area = fragment(main, CommonAreaFragment.class).getView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(area).contains("管理课"), 10_000));
        assertTrue(sent(requests, "/club/tab/homePage", "onlyId=5"));
    }

    /** whether the stand-in was sent a POST to path with the form field (name=value) */
    static boolean sent(ByteArrayOutputStream requests, String path, String field) throws Exception {
        for (String line : requests.toString("UTF-8").split("\n")) {
            if (line.startsWith("[backend] POST " + path + " {") && line.matches(".*[{ ]" + java.util.regex.Pattern.quote(field) + "[,}].*")) return true;
        }
        return false;
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        assertNotNull(type.getSimpleName(), null);
        return null;
    }
}
