/*
 * Opens two community screens against the "community-refused" data set, whose server answers are
 * refusals. The tests then check what the app does with those answers, using its toasts, view
 * state and the requests logged by the backend. The topic page must finish itself. The scoring
 * page must ignore star taps yet still submit the typed text with a zero mark.
 */
package com.elnora.read.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.ScoreAddActivity;
import com.elnora.read.activity.TopicDetailActivity;
import com.elnora.read.widget.StarBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The server's refusals: a topic gone (997) closes its page; a course not yet open to scoring keeps its stars locked. */
@RunWith(RobolectricTestRunner.class)
public class RefusalsTest extends CommunityTestBase {

    /**
     * Names the test data directory the backend serves for this class; TopicJobTest passes data()
     * to AppDriver.testData when it restarts a backend, so the same name selects the same answers.
     */
    @Override
    protected String data() {
        return "community-refused";
    }

    @Test
    public void goneTopicClosesItsPage() throws Exception {
        TopicDetailActivity detail = open(TopicDetailActivity.class, new Intent().putExtra("topicId", "7").putExtra("courseId", "5"));
        // The refusal comes back from an asynchronous request, so the looper is idled for up to 5
        // s until the page has called finish.
        AppDriver.idleUntil(detail::isFinishing, 5_000);
        assertTrue(detail.isFinishing());
        // The latest toast must be the gone-topic message, so the page showed it before finishing.
        assertEquals("话题已经不存在了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scoringNotOpenKeepsStarsLockedButTakesText() throws Exception {
        ScoreAddActivity add = open(ScoreAddActivity.class, new Intent().putExtra("courseId", "5"));
        // Waits for the locked-scoring hint to appear and checks that the course name was loaded
        // alongside it.
        assertTrue(textsWhen(add, "收听满10分钟后可评分").contains("时间管理课"));
        StarBar stars = add.findViewById(R.id.star_bar_score);
        long now = SystemClock.uptimeMillis();
        // A down and an up at x = width - 1, y = 1, with the same timestamp, make a tap at the far
        // end of the bar.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stars.getWidth() - 1, 1, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0));
        // A delta of 0 demands exactly 0, so the tap must have changed nothing.
        assertEquals(0f, stars.getStarMark(), 0f);

        ((EditText) add.findViewById(R.id.et_score_comment)).setText("还没听完");
        tap(add.findViewById(R.id.bt_score_submit));
        assertTrue(waitFor("v/merge/comment/addOneDynamic"));
        String sent = request("v/merge/comment/addOneDynamic");
        // The review still goes up: the text as typed and the mark formatted as the float 0.0.
        assertTrue(sent, sent.contains("content=还没听完") && sent.contains("starNum=0.0"));
    }
}
