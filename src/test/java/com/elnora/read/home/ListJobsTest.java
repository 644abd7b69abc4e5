/*
 * Opens list and detail pages directly, with the intent extras their callers pass, against the
 * local Backend loaded with the "home" data. Each test waits for a known text to appear in the
 * window, then checks the logged POST fields through HomeJobsTest.sent. Some tests also click a
 * list item and follow the activity it starts via AppDriver.openNext. The backend is started fresh
 * for each test and stopped after it, as in HomeJobsTest.
 */
package com.elnora.read.home;

import static com.elnora.read.home.HomeJobsTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.AllNoticeActivity;
import com.elnora.read.activity.CourseListActivity;
import com.elnora.read.activity.EverydayHistoryActivity;
import com.elnora.read.activity.RankingListActivity;
import com.elnora.read.activity.ReaderDetailsActivity;
import com.elnora.read.activity.ReaderListActivity;
import com.elnora.read.activity.ScoreAddActivity;
import com.elnora.read.activity.ThemeDetailActivity;
import com.elnora.read.activity.ThemeListActivity;
import com.elnora.read.event.SynchroScoreEvent;
import com.elnora.read.utils.SPUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.Backend;

/** Notices, course lists, daily courses, lecturers, themes, opened as their starters open them. */
@RunWith(RobolectricTestRunner.class)
public class ListJobsTest {
    private Backend backend;
    /**
     * Collects the backend's request log for sent(). Only vipTabsAskForTheirFreeCodes resets it
     * partway through.
     */
    private final ByteArrayOutputStream requests = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        backend = AppDriver.startBackend(AppDriver.testData("home"));
        backend.setLog(new PrintStream(requests, true, "UTF-8"));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Extras come as name/value pairs and are all put as strings, e.g. "firstId", "3" gives the
     * string extra firstId = "3". An odd number of arguments throws on the missing value.
     */
    private static ActivityController<? extends Activity> open(Class<? extends Activity> type, String... extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return AppDriver.launch(intent);
    }

    /**
     * Waits up to the 10_000 limit for the text to appear anywhere under the window's decor view.
     * It returns false if the text never appears, so callers assert the result.
     */
    private static boolean shows(Activity activity, String text) throws InterruptedException {
        return AppDriver.idleUntil(() -> AppDriver.texts(activity.getWindow().getDecorView()).contains(text), 10_000);
    }

    /** the item at position of the list, clicked */
    private static void clickItem(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void homeNoticesListAndNotOkAllNotices() throws Exception {
        // sourceType is put as an int here, unlike the string extras that open() adds. Notices for
        // the home page are requested from page 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllNoticeActivity.class);
        intent.putExtra("sourceType", 0);
        intent.putExtra("enterpage", "recommend_page");
        Activity notices = AppDriver.launch(intent).get();
        assertTrue(shows(notices, "假期安排"));
        assertTrue(AppDriver.texts(notices.getWindow().getDecorView()).contains("新课上线"));
        assertTrue(sent(requests, "/queryHomePageNotic", "pageNo=1"));

        // a module's notices (sourceType 1) come from queryAllNotic, which has no data here: its message shows
        intent.putExtra("sourceType", 1);
        intent.putExtra("moudelId", "3");
        // The same intent is relaunched with sourceType 1 and moudelId "3". The toast must carry
        // the backend's exact no-data message.
        AppDriver.launch(intent);
        assertTrue(AppDriver.idleUntil(() -> "no data for /queryAllNotic".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertTrue(sent(requests, "/queryAllNotic", "moudelId=3"));
    }

    @Test
    public void courseListShowsItsTabsAndCourses() throws Exception {
        // With firstId "3" and secondId "7", the page title is 管理 and the second of two tabs, 领导力,
        // is selected.
        Activity list = open(CourseListActivity.class, "firstId", "3", "secondId", "7", "enterpage", "navigation_bar_academy").get();
        assertTrue(shows(list, "领导力入门"));
        SlidingTabLayout tabs = list.findViewById(R.id.main_ctl);
        assertEquals(2, tabs.getTabCount());
        assertEquals("领导力", tabs.getTitleView(1).getText().toString());
        assertEquals(1, tabs.getCurrentTab());
        assertEquals("管理", list.<TextView>findViewById(R.id.tv_title).getText().toString());
        assertTrue(sent(requests, "/queryNewType", "firstId=3"));
    }

    @Test
    public void vipTabsAskForTheirFreeCodes() throws Exception {
        Activity list = open(CourseListActivity.class, "firstId", "3", "secondId", "7", "enterpage", "navigation_bar_academy").get();
        assertTrue(shows(list, "领导力入门"));
        TabLayout vip = list.findViewById(R.id.ctl_vip);
        // VIP tab 3 must send free=2 and tab 0 must send free=-1. The log is reset between the
        // two, so the second check cannot match the first request.
        vip.getTabAt(3).select(); // 收费
        assertTrue(AppDriver.idleUntil(() -> sent(requests, "/queryNewType", "free=2"), 10_000));
        requests.reset();
        vip.getTabAt(0).select(); // 全部
        assertTrue(AppDriver.idleUntil(() -> sent(requests, "/queryNewType", "free=-1"), 10_000));
    }

    @Test
    public void everydayCoursesShowByDay() throws Exception {
        // The daily course list groups courses under a day heading, and the first page is
        // requested as page 1.
        Activity daily = open(EverydayHistoryActivity.class, "courseID", "d31").get();
        assertTrue(shows(daily, "每日一课"));
        assertTrue(AppDriver.texts(daily.getWindow().getDecorView()).contains("2024-05-02"));
        assertTrue(sent(requests, "/recommendCourse", "pageNo=1"));
    }

    @Test
    public void aDaySplitAcrossPagesStaysOneGroup() throws Exception {
        Activity daily = open(EverydayHistoryActivity.class).get();
        assertTrue(shows(daily, "每日一课"));
        // page 2 starts with the day page 1 ended with (the stand-in answers the same day again)
        daily.<SmartRefreshLayout>findViewById(R.id.refreshLayout).autoLoadMore();
        assertTrue(AppDriver.idleUntil(() -> sent(requests, "/recommendCourse", "pageNo=2"), 10_000));
        // The extra idle lets the page 2 answer be merged into the list before the adapters are
        // counted.
        AppDriver.idleFor(500);

        RecyclerView days = daily.findViewById(R.id.rlv_everyday_history);
        // The result is one day group holding two courses, one from each page, rather than two
        // groups for the same day.
        assertEquals(1, days.getAdapter().getItemCount());
        RecyclerView courses = days.getChildAt(0).findViewById(R.id.rlv_data);
        assertEquals(2, courses.getAdapter().getItemCount());
    }

    @Test
    public void aRankingWithoutTabsStaysUsable() throws Exception {
        // the stand-in's ranking has no tabs: no retry view for an answer that came, and share does nothing
        Activity ranking = open(RankingListActivity.class, "blendListId", "0", "blendListConfigId", "0", "enterpage", "Studydatapage_booklist").get();
        // The wait is for the ranking request carrying blendListId=0. The short idle after it lets
        // the answer be handled before the views are checked.
        assertTrue(AppDriver.idleUntil(() -> sent(requests, "/total/order", "blendListId=0"), 10_000));
        AppDriver.idleFor(300);
        assertEquals(View.GONE, ranking.findViewById(R.id.ll_no_network).getVisibility());
        ranking.findViewById(R.id.rl_to_share).performClick();
        AppDriver.idleFor(200);
        // Tapping share on a ranking without tabs must leave the page open.
        assertFalse(ranking.isFinishing());
    }

    @Test
    public void lecturerListOpensALecturer() throws Exception {
        ActivityController<? extends Activity> list = open(ReaderListActivity.class, "title", "讲师");
        assertTrue(shows(list.get(), "李老师"));
        // Clicking the first lecturer opens ReaderDetailsActivity, which asks for readerId=7 and
        // shows "十年教学".
        clickItem(list.get(), R.id.rlv_record, 0);

        ActivityController<? extends Activity> details = AppDriver.openNext(list);
        assertTrue(details.get() instanceof ReaderDetailsActivity);
        assertTrue(shows(details.get(), "十年教学"));
        assertTrue(sent(requests, "/queryReaderDetail", "readerId=7"));
    }

    @Test
    public void aScoreForAnotherLecturerLeavesThisOneToRate() throws Exception {
        // token and uid are stored before the details page is launched.
        SPUtil.saveData("token", "t1");
        SPUtil.saveData("uid", "u1");
        Activity details = open(ReaderDetailsActivity.class, "readerId", "7", "Enterpage", "lecturerlistpage").get();
        assertTrue(shows(details, "点击评分"));
        // the user rated another lecturer meanwhile
        EventBus.getDefault().post(new SynchroScoreEvent(2, "8", 4));
        details.findViewById(R.id.rl_new_score).performClick();
        // peekNextStartedActivity waits without consuming the started intent.
        // getNextStartedActivity then takes it for the class check.
        assertTrue(AppDriver.idleUntil(() -> shadowOf(details).peekNextStartedActivity() != null, 10_000));
        assertTrue(sent(requests, "/v/score/validateScore", "courseId=7"));
        assertEquals(ScoreAddActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void themeListOpensATheme() throws Exception {
        ActivityController<? extends Activity> list = open(ThemeListActivity.class);
        assertTrue(shows(list.get(), "读懂管理"));
        assertEquals("专题", list.get().<TextView>findViewById(R.id.tv_title).getText().toString());
        // Clicking the first theme opens ThemeDetailActivity, which asks for themeId=9 and shows
        // "管理入门".
        clickItem(list.get(), R.id.rlv_all_theme, 0);

        ActivityController<? extends Activity> details = AppDriver.openNext(list);
        assertTrue(details.get() instanceof ThemeDetailActivity);
        assertTrue(shows(details.get(), "管理入门"));
        assertTrue(sent(requests, "/theme/detail", "themeId=9"));
    }
}
