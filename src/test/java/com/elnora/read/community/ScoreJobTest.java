/*
 * Drives the score screens against the base class's data set. The tests list my scores and like
 * one, rate and review a course, refuse a blank review, and share a course score as a poster
 * before deleting it. Each step acts on a real view: it taps it, or sets a field or the star mark
 * directly. It then checks the form fields of the request logged for the server path it expects,
 * and the toast, popup or dialog that follows.
 */
package com.elnora.read.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.ScoreAddActivity;
import com.elnora.read.activity.ScoreCourseListActivity;
import com.elnora.read.activity.ScoreTotalListActivity;
import com.elnora.read.widget.StarBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My scores listed and liked; a course rated and reviewed; an empty review refused. */
@RunWith(RobolectricTestRunner.class)
public class ScoreJobTest extends CommunityTestBase {

    @Test
    public void myScoresListedAndOneLiked() throws Exception {
        ScoreTotalListActivity list = open(ScoreTotalListActivity.class, new Intent());
        String shown = textsWhen(list, "讲得清楚");
        assertTrue(shown, shown.contains("时间管理课") && shown.contains("我的评分"));
        RecyclerView rows = list.findViewById(R.id.rlv_total_score_course);
        // Row 0 is the first child laid out in the RecyclerView; its praise area sends the like.
        tap(rows.getChildAt(0).findViewById(R.id.ll_praise));
        assertTrue(waitFor("v/merge/comment/spotCourse"));
        // The dynamicId must match the first row's id in the data set, which is 11.
        assertTrue(request("v/merge/comment/spotCourse"), request("v/merge/comment/spotCourse").contains("dynamicId=11"));
        // After the like is answered, waits for a "3" to appear among the list's texts.
        assertTrue(textsWhen(list, "3").contains("3"));
    }

    @Test
    public void courseRatedAndReviewed() throws Exception {
        // Extras as a caller from the score record page passes them; courseType and Enterpage are
        // sent with no other check here.
        ScoreAddActivity add = open(ScoreAddActivity.class, new Intent().putExtra("courseId", "5").putExtra("courseType", 0)
                .putExtra("Enterpage", "score_record_page"));
        assertTrue(textsWhen(add, "点击星星评分").contains("时间管理课"));
        // Opening the page has already asked validateScore about this course.
        assertTrue(request("v/score/validateScore").contains("courseId=5"));
        ((StarBar) add.findViewById(R.id.star_bar_score)).setStarMark(4);
        assertTrue(textsWhen(add, "喜欢").contains("喜欢"));
        ((EditText) add.findViewById(R.id.et_score_comment)).setText("讲得清楚");
        tap(add.findViewById(R.id.bt_score_submit));
        assertTrue(waitFor("v/merge/comment/addOneDynamic"));
        String sent = request("v/merge/comment/addOneDynamic");
        assertTrue(sent, sent.contains("content=讲得清楚") && sent.contains("starNum=4.0") && sent.contains("courseId=5"));
        // The page finishes after a successful submit; the success toast is then the latest one.
        AppDriver.idleUntil(add::isFinishing, 5_000);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyReviewIsRefused() throws Exception {
        ScoreAddActivity add = open(ScoreAddActivity.class, new Intent().putExtra("courseId", "5"));
        // Waits for the page to load before typing, so the submit acts on a ready screen.
        textsWhen(add, "点击星星评分");
        ((EditText) add.findViewById(R.id.et_score_comment)).setText("   ");
        tap(add.findViewById(R.id.bt_score_submit));
        AppDriver.idleFor(300);
        assertEquals("评论不能为空！", ShadowToast.getTextOfLatestToast());
        // An empty log entry for addOneDynamic means the refused review was never sent.
        assertEquals("", request("v/merge/comment/addOneDynamic"));
    }

    @Test
    public void courseScoresSharedAsPosterAndDeleted() throws Exception {
        ScoreCourseListActivity list = open(ScoreCourseListActivity.class, new Intent().putExtra("courseId", "5").putExtra("courseType", 0)
                .putExtra("channel", "0"));
        textsWhen(list, "第二遍更有收获");
        assertTrue(request("v/score/myDynamic").contains("courseId=5"));
        RecyclerView rows = list.findViewById(R.id.rlv_score_list);

        // The share button of the first score row asks the server for share data.
        tap(rows.getChildAt(0).findViewById(R.id.ll_share));
        assertTrue(waitFor("share"));
        // type=18 and the course id must both be in the share request.
        assertTrue(request("share"), request("share").contains("type=18") && request("share").contains("courseId=5"));
        // Gives the popup time to show before the latest popup window is read.
        AppDriver.idleFor(300);
        PopupWindow poster = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(poster.isShowing());
        // All the texts drawn in the poster, joined with "|" so the failure message shows them.
        String drawn = String.join("|", AppDriver.texts(poster.getContentView()));
        // The poster must carry the course name, the review, its date from the data set and a
        // share target label.
        assertTrue(drawn, drawn.contains("时间管理课") && drawn.contains("第二遍更有收获") && drawn.contains("2026-12-05") && drawn.contains("微信"));
        // Closes the poster before the row's delete button is tapped.
        tap(poster.getContentView().findViewById(R.id.rl_close));
        AppDriver.idleFor(200);

        tap(rows.getChildAt(0).findViewById(R.id.ll_delete));
        AppDriver.idleFor(200);
        // Deleting asks for confirmation first; clicking the dialog's confirm button sends
        // delMyDynamic.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(waitFor("v/merge/score/delMyDynamic"));
        assertTrue(request("v/merge/score/delMyDynamic").contains("dynamicId=12"));
        // Waits until the empty view shows and the adapter is empty, both together, for up to 5 s.
        AppDriver.idleUntil(() -> list.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE
                && rows.getAdapter().getItemCount() == 0, 5_000);
        assertEquals(0, rows.getAdapter().getItemCount());
        // In the empty state the refresh layout is gone, leaving only the no-data view.
        assertEquals(View.GONE, list.findViewById(R.id.refreshLayout).getVisibility());
    }
}
