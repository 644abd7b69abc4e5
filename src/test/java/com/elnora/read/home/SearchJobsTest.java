/*
 * Drives the search screen under Robolectric against a backend started for each test from the
 * "home" test data. The backend's request log goes into an in-memory buffer. Each test opens
 * SearchActivity through open, which returns only once the hot-search area shows a known label.
 * The test then submits a query, opens the wish dialog, posts an event or switches pager tabs. It
 * checks the views, the logged requests, the stored search history and the latest toast. The
 * @Before and @After pair gives every test its own backend and an empty log.
 */
package com.elnora.read.home;

import static com.elnora.read.home.HomeJobsTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.SearchActivity;
import com.elnora.read.db.SearchHistoryDaoUtils;
import com.elnora.read.event.TeamRelevantEvent;
import com.elnora.read.framgent.SearchLeaderFragment;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.Backend;

/** Search with hot words and history; an empty search is refused or falls back to the hot word. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    private Backend backend;
    /**
     * Collects each request line the backend logs; checks read it back as UTF-8 text, either
     * through sent or, as in the refusal test, with toString("UTF-8").
     */
    private final ByteArrayOutputStream requests = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        backend = AppDriver.startBackend(AppDriver.testData("home"));
        // The log is encoded as UTF-8, matching how the checks decode it, so Chinese parameters
        // such as keys=职场 compare as plain text.
        backend.setLog(new PrintStream(requests, true, "UTF-8"));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * A null hotWord leaves out the "hotWordVO" extra, which is the case where an empty search has
     * nothing to fall back on. The idleUntil wait on "管理" means no test touches the screen before
     * the hot words have loaded; after 10000 ms without it, the assertion fails the test.
     */
    private SearchActivity open(String hotWord) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        if (hotWord != null) intent.putExtra("hotWordVO", hotWord);
        intent.putExtra("enterpage", "homepage");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        View hot = search.findViewById(R.id.fl_hot_search);
        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(hot).contains("管理"), 10_000));
        return search;
    }

    /**
     * One typed query must fill the results pager, send keys=职场, swap the hot/history panel for
     * the tab bar, and store the query as the first history entry both on screen and in the
     * database.
     */
    @Test
    public void searchShowsResultsAndKeepsHistory() throws Exception {
        SearchActivity search = open("读书");
        EditText box = search.findViewById(R.id.ed_search);
        box.setText("职场");
        // The search runs from the keyboard's search action on the box; there is no button click.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(search.findViewById(R.id.vp_search)).contains("职场沟通课"), 10_000));
        assertTrue(sent(requests, "/course/searchNew", "keys=职场"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.rl_search_tab).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_content).getVisibility());
        ViewGroup history = search.findViewById(R.id.fl_history_search); // hidden behind the results now
        assertEquals("职场", ((TextView) history.getChildAt(0)).getText().toString());
        assertEquals("职场", new SearchHistoryDaoUtils(search).queryAllSearchHistory().get(0).getContent());
    }

    /**
     * Submitting with an empty box still searches, using the hot word 读书, so the results and their
     * tabs exist before the pager is moved.
     */
    @Test
    public void theBottomBarShowsAgainBackOnTheFirstTab() throws Exception {
        SearchActivity search = open("读书");
        search.<EditText>findViewById(R.id.ed_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppDriver.idleUntil(() -> sent(requests, "/course/searchNew", "keys=读书"), 10_000));
        // the short-video tab hides the bar with the course wish link; swiping back to 全部 shows it
        ViewPager tabs = search.findViewById(R.id.vp_search);
        // ViewPager.setCurrentItem notifies page listeners synchronously, so the bottom bar's
        // visibility can be asserted straight after without idling.
        tabs.setCurrentItem(5);
        assertEquals(View.GONE, search.findViewById(R.id.ll_bottom_content).getVisibility());
        tabs.setCurrentItem(0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_bottom_content).getVisibility());
    }

    /**
     * The wish link opens a dialog, fetched as the latest shown dialog. Both typed fields must
     * reach /course/searchSubmit as separate parameters, and the dialog must be dismissed once the
     * success toast appears.
     */
    @Test
    public void aWishedCourseIsSubmitted() throws Exception {
        SearchActivity search = open("读书");
        search.findViewById(R.id.tv_Opinion).performClick();
        Dialog apply = ShadowDialog.getLatestDialog();
        apply.<EditText>findViewById(R.id.et_course_name).setText("红楼梦");
        apply.<EditText>findViewById(R.id.et_reader).setText("李老师");
        apply.findViewById(R.id.tv_submit).performClick();

        assertTrue(AppDriver.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertTrue(sent(requests, "/course/searchSubmit", "courseName=红楼梦"));
        assertTrue(sent(requests, "/course/searchSubmit", "readerName=李老师"));
        assertFalse(apply.isShowing());
    }

    /**
     * With no hot word and an empty box, the screen must show a toast and nothing else. Nothing is
     * expected to happen, so there is no condition to poll; a fixed 300 ms idle gives the handler
     * time to run.
     */
    @Test
    public void emptySearchWithoutHotWordIsRefused() throws Exception {
        SearchActivity search = open(null);
        search.<EditText>findViewById(R.id.ed_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.idleFor(300);

        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // Checks the raw log for the full "POST /course/searchNew" entry, so any search request at
        // all fails the test, whatever its parameters.
        assertFalse(requests.toString("UTF-8").contains("POST /course/searchNew"));
        assertEquals(View.GONE, search.findViewById(R.id.rl_search_tab).getVisibility());
    }

    /**
     * The fallback copies the hot word into the box and searches with it, but the history table
     * stays empty, so only typed queries are recorded.
     */
    @Test
    public void emptySearchFallsBackToTheHotWordWithoutHistory() throws Exception {
        SearchActivity search = open("读书");
        search.<EditText>findViewById(R.id.ed_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertTrue(AppDriver.idleUntil(() -> sent(requests, "/course/searchNew", "keys=读书"), 10_000));
        assertEquals("读书", search.<EditText>findViewById(R.id.ed_search).getText().toString());
        assertTrue(new SearchHistoryDaoUtils(search).queryAllSearchHistory().isEmpty());
    }

    /**
     * Both teams come from the search results for 读书. After the event, only 红楼读书会 disappears while
     * 唐诗共读 stays, so the list must drop just the team the event names.
     */
    @Test
    public void aDismissedTeamLeavesTheAllTab() throws Exception {
        SearchActivity search = open("读书");
        search.<EditText>findViewById(R.id.ed_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View teams = search.findViewById(R.id.rlv_search_team);
        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(teams).toString().contains("红楼读书会"), 10_000));

        EventBus.getDefault().post(new TeamRelevantEvent(2, "21")); // as the group's page does once its owner dismissed it
        // EventBus delivers the post to the screen's subscriber; the 300 ms idle lets the list
        // refresh before it is read.
        AppDriver.idleFor(300);
        assertFalse(AppDriver.texts(teams).toString().contains("红楼读书会"));
        assertTrue(AppDriver.texts(teams).toString().contains("唐诗共读"));
    }

    /**
     * Page 9 hosts SearchLeaderFragment, whose first page the backend refuses. The loop keeps the
     * last matching fragment's view, and the retry layout is looked up before the busy toast is
     * awaited, since the reference stays the same view.
     */
    @Test
    public void aRefusedFirstPageOffersRetry() throws Exception {
        SearchActivity search = open("读书");
        search.<EditText>findViewById(R.id.ed_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        search.<ViewPager>findViewById(R.id.vp_search).setCurrentItem(9);
        View leader = null;
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchLeaderFragment) leader = f.getView();
        }
        View retry = leader.findViewById(R.id.ll_no_network);
        assertTrue(AppDriver.idleUntil(() -> "搜索繁忙，请稍后再试".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertEquals(View.VISIBLE, retry.getVisibility());
    }
}
