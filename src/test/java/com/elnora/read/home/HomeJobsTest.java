/*
 * Drives the home screen end to end under Robolectric against a local Backend that answers from
 * the "home" test data. Each POST the app makes is logged into the requests buffer, which sent()
 * scans. The tests launch MainActivity and wait for the channel tabs to fill. They then check the
 * recommend page, a channel page, the channel merge across refresh days, the channel manage round
 * trip and the search entry. fragment() and sent() are static so ListJobsTest can reuse sent().
 */
package com.elnora.read.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.AllNoticeActivity;
import com.elnora.read.activity.ChannelManageActivity;
import com.elnora.read.activity.CommonAreaActivity;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.activity.SearchActivity;
import com.elnora.read.activity.VipActivity;
import com.elnora.read.bean.LTabVo;
import com.elnora.read.db.TabDaoUtils;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/** The home tab's channels from club/new/homePage, the recommend page and a channel page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // a tall screen, so the whole recommend header is laid out
public class HomeJobsTest {
    private Backend backend;
    /**
     * Receives every logged request line from the backend. sent() reads it as UTF-8 text, and it
     * is never cleared within these tests.
     */
    private final ByteArrayOutputStream requests = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        // A new backend is started before each test and stopped in stopBackend(). The log stream
        // is autoflushing, so each logged line is in the buffer by the time sent() reads it.
        // "ClauseState" is stored as true before any activity is built.
        backend = AppDriver.startBackend(AppDriver.testData("home"));
        backend.setLog(new PrintStream(requests, true, "UTF-8"));
        SPUtil.saveData("ClauseState", true);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void homeShowsChannelsNoticesAndOpensAChannel() throws Exception {
        // setup() takes the activity through create, start and resume. Tabs only appear after the
        // homePage answer arrives, hence the wait below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SlidingTabLayout tabs = main.findViewById(R.id.main_ctl);
        assertTrue(AppDriver.idleUntil(() -> tabs.getTabCount() == 3, 20_000));
        // The server order is recommend first, then 职场 and 心理. With nothing stored locally, the
        // tabs follow that order.
        assertEquals(Arrays.asList("推荐", "职场", "心理"), titles(tabs));

        // FindFragment is the page behind the first tab. Its text is read from the whole view tree
        // once the notice "新课上线" has loaded.
        View find = fragment(main, FindFragment.class).getView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(find).contains("新课上线"), 5_000));
        assertTrue(AppDriver.texts(find).containsAll(Arrays.asList("最新公告", "全部公告", "排行榜")));

        find.findViewById(R.id.ll_notice_more).performClick();
        Intent notices = shadowOf(main).getNextStartedActivity();
        assertEquals(AllNoticeActivity.class.getName(), notices.getComponent().getClassName());
        // The -1 default makes a missing sourceType extra fail the check instead of passing as 0.
        assertEquals(0, notices.getIntExtra("sourceType", -1));

        // the channel page asks for its own data by the channel's id
        tabs.setCurrentTab(1);
        // Tab 1 is 职场. Its CommonAreaFragment loads on its own, and the logged request must carry
        // onlyId=5.
        View area = fragment(main, CommonAreaFragment.class).getView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(area).contains("管理课"), 10_000));
        assertTrue(sent(requests, "/club/tab/homePage", "onlyId=5"));
    }

    /**
     * Worked case: stored channels are 推荐, 心理 and 历史 for refresh day 0, and the server sends 推荐,
     * 职场 and 心理. The result keeps the stored order for channels still sent, drops 历史 and appends
     * 职场, giving 推荐, 心理, 职场. refreshDay becomes 1, the manage dot shows, and the stored tabs are
     * rewritten in the merged order.
     */
    @Test
    public void newRefreshDayMergesChannelsInTheStoredOrder() throws Exception {
        // stored by an earlier run (refresh day 0): the user's order, with a channel the server no longer sends
        SPUtil.saveData("refreshDay", 0L);
        new TabDaoUtils(RuntimeEnvironment.getApplication()).insertMultTabVO(Arrays.asList(
                new LTabVo(-1, "推荐", 0), new LTabVo(6, "心理", 1), new LTabVo(8, "历史", 1)));
        AppDriver.idleFor(300);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SlidingTabLayout tabs = main.findViewById(R.id.main_ctl);
        assertTrue(AppDriver.idleUntil(() -> tabs.getTabCount() == 3, 20_000));
        assertEquals(Arrays.asList("推荐", "心理", "职场"), titles(tabs));
        // refreshDay is stored as a long. The -1 default distinguishes a missing value from day 0.
        assertEquals(1L, SPUtil.getLong("refreshDay", -1));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_channel_manage_dot).getVisibility());
        List<String> stored = new ArrayList<>();
        for (LTabVo tab : new TabDaoUtils(main).queryAllTabVO()) stored.add(tab.getTitleName());
        assertEquals(Arrays.asList("推荐", "心理", "职场"), stored);
    }

    @Test
    public void aChannelTappedInChannelManageIsShown() throws Exception {
        // The controller is kept rather than the activity alone, so main can be resumed after the
        // manage page closes.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        SlidingTabLayout tabs = main.get().findViewById(R.id.main_ctl);
        assertTrue(AppDriver.idleUntil(() -> tabs.getTabCount() == 3, 20_000));

        main.get().findViewById(R.id.rl_channel_manage).performClick();
        ActivityController<? extends Activity> manage = AppDriver.openNext(main);
        assertTrue(manage.get() instanceof ChannelManageActivity);
        AppDriver.idleFor(300);
        RecyclerView channels = manage.get().findViewById(R.id.rlv_channel);
        assertTrue(AppDriver.texts(channels).containsAll(Arrays.asList("推荐", "职场", "心理")));

        // Position 2 in the manage list is 心理. The tap is sent as down and up touch events 50 ms
        // apart at the centre of that item's bounds.
        View psychology = channels.findViewHolderForAdapterPosition(2).itemView;
        float x = psychology.getLeft() + psychology.getWidth() / 2f, y = psychology.getTop() + psychology.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        channels.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        channels.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The tap alone must finish the manage page.
        assertTrue(manage.get().isFinishing());

        // the closing page hands the channels back; home shows the tapped one
        manage.pause().stop().destroy();
        main.resume();
        AppDriver.idleFor(300);
        assertEquals(2, main.get().<ViewPager>findViewById(R.id.pager).getCurrentItem());
        assertEquals(View.GONE, main.get().findViewById(R.id.iv_channel_manage_dot).getVisibility());
    }

    @Test
    public void anEmptyStoredHotWordListStillOpensTheSearch() throws Exception {
        // An empty JSON array stored as the hot words still lets the search bar open
        // SearchActivity, with "搜索" passed as the hotWordVO extra.
        SPUtil.saveData("searchDesc", "[]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppDriver.idleUntil(() -> main.<SlidingTabLayout>findViewById(R.id.main_ctl).getTabCount() == 3, 20_000));
        main.findViewById(R.id.ll_search).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("搜索", search.getStringExtra("hotWordVO"));
    }

    @Test
    public void anAreaWithoutMemberDataOpensTheVipPageFromItsBar() throws Exception {
        // onlyId is passed as an int extra of 5. The wait is for the VIP bar to become shown
        // before clicking it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonAreaActivity.class);
        intent.putExtra("onlyId", 5);
        CommonAreaActivity area = Robolectric.buildActivity(CommonAreaActivity.class, intent).setup().get();
        View bar = area.findViewById(R.id.rl_area_vip);
        assertTrue(AppDriver.idleUntil(bar::isShown, 10_000));
        bar.performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(area).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads each tab's title text in tab order, from 0 to getTabCount() - 1.
     */
    private static List<String> titles(SlidingTabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTitleView(i).getText().toString());
        return titles;
    }

    /** whether the stand-in was sent a POST to path with the form field (name=value) */
    static boolean sent(ByteArrayOutputStream requests, String path, String field) {
        // The whole buffer is decoded and split into lines on each call, so earlier requests stay
        // matchable until the buffer is reset.
        for (String line : new String(requests.toByteArray(), java.nio.charset.StandardCharsets.UTF_8).split("\n")) {
            // The field must follow "{" or a space and be followed by "," or "}". So "pageNo=1"
            // matches "{pageNo=1, size=10}" but not "{pageNo=10}". Pattern.quote keeps characters
            // such as "." or "-" in the field literal.
            if (line.startsWith("[backend] POST " + path + " {") && line.matches(".*[{ ]" + java.util.regex.Pattern.quote(field) + "[,}].*")) return true;
        }
        return false;
    }

    /**
     * Returns the first fragment of the given type among those held by main's support fragment
     * manager. Throws AssertionError when none is present, so a missing page fails with its class
     * name.
     */
    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
