/*
 * Opens the course page with the extras the home feed's course item sends and checks it against
 * the "course/course" data set. Before each test a backend starts with its log written into an
 * in-memory buffer, and a logged-in user is stored through SPUtil. request picks the logged line
 * of a POST to a path out of that buffer, and the tests then check its form fields. The tests
 * cover loading, collecting, sharing and the play ranking; reservation mode; a logged-out collect;
 * and a course id of 0.
 */
package com.elnora.read.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.CourseDetailsActivity;
import com.elnora.read.activity.DurationRankingActivity;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.SPUtil;
import com.flyco.tablayout.SlidingTabLayout;

import androidx.recyclerview.widget.RecyclerView;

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
import java.nio.charset.StandardCharsets;

import backend.Backend;

/** The course page as the home feed opens it: details, tabs, collect, share, reserve. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailsTest {
    private Backend backend;
    /**
     * Holds every line the backend logs, for request and for printing after the test.
     */
    private final ByteArrayOutputStream requests = new ByteArrayOutputStream();

    @Before
    public void start() throws Exception {
        // Serves the course data set to the app before any activity is built.
        backend = AppDriver.startBackend(AppDriver.testData("course/course"));
        // Autoflush is on, so each logged line reaches the buffer at once; UTF-8 keeps non-ASCII
        // field values intact.
        backend.setLog(new PrintStream(requests, true, StandardCharsets.UTF_8));
        // Stores the clause consent, a token and a uid before any activity is built; the
        // logged-out test later blanks the token to drop the login.
        SPUtil.saveData("ClauseState", true);
        SPUtil.saveData("token", "t1");
        SPUtil.saveData("uid", "u1");
        BaseUtil.isDoubleClick(View.NO_ID); // the last click of an earlier test (static, same clock) is no double click here
    }

    @After
    public void stop() {
        // Prints the captured requests so they appear in the test output.
        System.out.print(sent());
        backend.stop();
    }

    /** the Intent FindEverydayCourseViewHolder starts */
    private static Intent courseIntent(String courseId, String jumpType) {
        // jumpType "1" opens the page in reservation mode; "0" opens the plain course page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class);
        intent.putExtra("clubId", "1");
        intent.putExtra("courseId", courseId);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("courseType", 1);
        intent.putExtra("channel", "2");
        intent.putExtra("Enterpage", "homepage");
        return intent;
    }

    private String sent() {
        return requests.toString(StandardCharsets.UTF_8);
    }

    /** the logged form fields of the last request to path, or "" */
    private String request(String path) {
        // Without a match the method returns "", which tests use to assert that no request was
        // sent.
        String found = "";
        for (String line : sent().split("\n")) {
            // The trailing space in the prefix keeps "/share" from matching a longer path that
            // starts with it. When several lines match, the last one wins.
            if (line.startsWith("[backend] POST " + path + " ")) found = line;
        }
        return found;
    }

    @Test
    public void showsTheCourseAndCollectsAndShares() throws Exception {
        // setup() takes the activity through create, start and resume.
        CourseDetailsActivity page = Robolectric.buildActivity(CourseDetailsActivity.class, courseIntent("101", "0")).setup().get();
        // Waits up to 20 s for the loaded course name, which shows the detail answer has been
        // applied.
        assertTrue(AppDriver.idleUntil(() -> "Habits of Mind".contentEquals(((TextView) page.findViewById(R.id.tv_courseName)).getText()), 20_000));
        assertTrue(request("/course/afterNewAllDetail").contains("courseId=101"));
        assertEquals("Ten short talks on habits", ((TextView) page.findViewById(R.id.tv_bookIntro)).getText().toString());
        assertEquals("购买", ((TextView) page.findViewById(R.id.tv_lift_button)).getText().toString());
        // The directory tab's title counts 2 sections, the same number its list holds below.
        assertEquals("目录(2)", ((SlidingTabLayout) page.findViewById(R.id.tl_tab)).getTitleView(1).getText().toString());
        // the directory tab lists the course's sections
        RecyclerView sections = page.findViewById(R.id.rlv_media);
        assertEquals(2, sections.getAdapter().getItemCount());

        page.findViewById(R.id.rl_collect).performClick();
        assertTrue(AppDriver.idleUntil(() -> !request("/v/collection/insertCollectionOrUpdate").isEmpty(), 10_000));
        String collect = request("/v/collection/insertCollectionOrUpdate");
        // The collect request names the course as dataId with status=0.
        assertTrue(collect, collect.contains("dataId=101") && collect.contains("status=0"));
        // Success shows a dialog with the collected message, not a toast.
        assertTrue(AppDriver.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("收藏成功！"), 5_000));
        // Dismissed so the dialog is out of the way before sharing.
        ShadowDialog.getLatestDialog().dismiss();

        page.findViewById(R.id.rl_share).performClick();
        // Sharing first fetches share data for the course, then shows a popup.
        assertTrue(AppDriver.idleUntil(() -> request("/share").contains("courseId=101"), 10_000));
        assertTrue(AppDriver.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing(), 5_000));

        // The play count area opens the study-time ranking.
        page.findViewById(R.id.rl_top_play_num).performClick();
        AppDriver.idleFor(200); // lets ButterKnife's debouncer (static) take clicks again, for the tests after this one
        // The started Intent is only recorded, so the ranking page is launched explicitly.
        Intent ranking = shadowOf(page).getNextStartedActivity();
        assertEquals(DurationRankingActivity.class.getName(), ranking.getComponent().getClassName());
        DurationRankingActivity rankingPage = (DurationRankingActivity) AppDriver.launch(ranking).get();
        assertEquals("Habits of Mind", ((TextView) rankingPage.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(AppDriver.idleUntil(() -> request("/queryStudyOrdersForPage").contains("courseId=101"), 10_000));
        // A ranked user's name from the data set appears once the ranking page has loaded.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(rankingPage.getWindow().getDecorView()).contains("Lin"), 10_000));
    }

    @Test
    public void reservationModeReservesFromTheBottomBar() throws Exception {
        CourseDetailsActivity page = Robolectric.buildActivity(CourseDetailsActivity.class, courseIntent("101", "1")).setup().get();
        assertTrue(AppDriver.idleUntil(() -> !request("/course/afterNewAllDetail").isEmpty(), 10_000));
        // The reservation mode is sent to the server as jumpType=1.
        assertTrue(request("/course/afterNewAllDetail").contains("jumpType=1"));
        // Lets the bottom bar take its reservation layout before it is checked.
        AppDriver.idleFor(300);
        assertTrue(page.findViewById(R.id.ll_bottom_play).isShown());

        page.findViewById(R.id.ll_bottom_play).performClick();
        assertTrue(AppDriver.idleUntil(() -> !request("/v/appointment/queryCollectionCourse").isEmpty(), 10_000));
        // Reserving from the bottom bar sends append=1.
        assertTrue(request("/v/appointment/queryCollectionCourse").contains("append=1"));
        // The button text then changes to the reserved message.
        assertTrue(AppDriver.idleUntil(() -> "已预约该内容".contentEquals(((TextView) page.findViewById(R.id.tv_bottom_play)).getText()), 5_000));
    }

    @Test
    public void collectingWhenLoggedOutAsksForLoginAndSendsNothing() throws Exception {
        CourseDetailsActivity page = Robolectric.buildActivity(CourseDetailsActivity.class, courseIntent("101", "0")).setup().get();
        assertTrue(AppDriver.idleUntil(() -> !request("/course/afterNewAllDetail").isEmpty(), 10_000));
        AppDriver.idleFor(300);
        // The page has already loaded with a token; blanking it now makes the collect tap act as
        // logged out.
        SPUtil.saveData("token", "");

        page.findViewById(R.id.rl_collect).performClick();
        AppDriver.idleFor(300);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(next);
        // A login screen is started instead of the collect request.
        assertTrue(next.getComponent().getClassName().contains("Login"));
        assertEquals("", request("/v/collection/insertCollectionOrUpdate"));
    }

    @Test
    public void aCourseIdOfZeroIsRefusedBeforeAnyRequest() throws Exception {
        // The id "0" is refused on creation.
        Robolectric.buildActivity(CourseDetailsActivity.class, courseIntent("0", "0")).setup();
        AppDriver.idleFor(300);
        assertEquals("讲书文件异常", ShadowToast.getTextOfLatestToast());
        // No detail request was sent for a refused id.
        assertEquals("", request("/course/afterNewAllDetail"));
    }
}
