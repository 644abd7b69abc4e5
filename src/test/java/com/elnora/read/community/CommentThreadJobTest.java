/*
 * Drives CommentDetailsActivity under Robolectric against the community backend data and checks
 * both what the thread screen shows and the POST lines the backend printed. openThread opens
 * dynamic 11 and waits until the comment, its two replies and their laid-out rows are on screen;
 * every test starts from it. Taps go through tap, which moves the clock first so the double-tap
 * guard lets them through. In the first test the steps share one screen and run in order: a plain
 * reply, a reply to a reply, a like, then a delete that finishes the activity.
 */
package com.elnora.read.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.CommentDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A course comment with its replies; a reply sent, the comment liked and deleted; an empty reply refused. */
@RunWith(RobolectricTestRunner.class)
public class CommentThreadJobTest extends CommunityTestBase {

    private CommentDetailsActivity openThread() throws Exception {
        // The extras pick course 5 in club 1 and dynamic 11, and "dynamicId=11" is then expected
        // in the detail request and in the replies.
        CommentDetailsActivity thread = open(CommentDetailsActivity.class, new Intent().putExtra("courseId", "5").putExtra("clubId", "1")
                .putExtra("dynamicId", "11").putExtra("courseType", 0).putExtra("Enterpage", "score_record_page"));
        String shown = textsWhen(thread, "例子很好");
        assertTrue(shown, shown.contains("小明") && shown.contains("讲得清楚") && shown.contains("小红") && shown.contains("我也觉得")
                && shown.contains("小刚"));
        // both replies are rows of the list, each laid out with a height and inside the list
        RecyclerView replies = thread.findViewById(R.id.rlv_all_reply);
        // Waiting on the second row's height as well as the count matters because
        // assertTwoRowsShown checks heights and bounds at once, and a count of 2 can be reached
        // before layout.
        AppDriver.idleUntil(() -> replies.getChildCount() == 2 && replies.getChildAt(1).getHeight() > 0, 5_000);
        assertTwoRowsShown(replies);
        return thread;
    }

    @Test
    public void threadShownRepliedLikedAndDeleted() throws Exception {
        CommentDetailsActivity thread = openThread();
        assertTrue(request("merge/comment/detail").contains("dynamicId=11"));

        ((EditText) thread.findViewById(R.id.et_review_content)).setText("谢谢");
        tap(thread.findViewById(R.id.rl_send_comment));
        // waitFor runs the looper for up to 10 s until a POST line for the path is logged; a
        // timeout returns false and fails here.
        assertTrue(waitFor("v/merge/comment/reply"));
        String sent = request("v/merge/comment/reply");
        // u1 is the uid the base class saves as the logged-in user before each test.
        assertTrue(sent, sent.contains("content=谢谢") && sent.contains("dynamicId=11") && sent.contains("evaluatedUserId=u1"));

        // a reply to a reply names the reply it answers
        RecyclerView replies = thread.findViewById(R.id.rlv_all_reply);
        AppDriver.idleUntil(() -> replies.getChildCount() > 0, 5_000);
        // Tapping the first reply's text targets that reply, which shows as its author's name in
        // the input hint; idleFor lets posted UI work run before the hint is read.
        tap(replies.getChildAt(0).findViewById(R.id.tv_comment));
        AppDriver.idleFor(200);
        EditText input = thread.findViewById(R.id.et_review_content);
        assertTrue(String.valueOf(input.getHint()), String.valueOf(input.getHint()).contains("小红"));
        input.setText("是的");
        tap(thread.findViewById(R.id.rl_send_comment));
        AppDriver.idleUntil(() -> requests().contains("content=是的"), 5_000);
        String toReply = "";
        // request() returns the first matching line, which is the earlier reply, so this loop
        // keeps the last line carrying the new content.
        for (String line : requests().split("\n")) if (line.contains("content=是的")) toReply = line;
        // A nested reply carries the answered reply's commentId=21 and hierarchy=1, and addresses
        // its author u2 rather than u1.
        assertTrue(toReply, toReply.startsWith("[backend] POST /v/merge/comment/reply ") && toReply.contains("commentId=21")
                && toReply.contains("hierarchy=1") && toReply.contains("evaluatedUserId=u2"));

        tap(thread.findViewById(R.id.ll_dynamic_praise));
        assertTrue(waitFor("v/merge/comment/spotCourse"));
        // Texts are joined by "|", so "|3" matches a view whose text begins with 3, here the like
        // count after the tap.
        assertTrue(textsWhen(thread, "|3").contains("|3"));

        tap(thread.findViewById(R.id.rl_dynamic_more));
        // The more-menu is a PopupWindow, reachable only through the application shadow's latest
        // popup.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(menu.getContentView().findViewById(R.id.ll_delete));
        assertTrue(waitFor("v/merge/score/delMyDynamic"));
        assertTrue(request("v/merge/score/delMyDynamic").contains("dynamicId=11"));
        // The toast is read only once the activity is finishing, after the delete response is
        // handled.
        AppDriver.idleUntil(thread::isFinishing, 5_000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replyAfterLikingAReplyGoesToTheComment() throws Exception {
        CommentDetailsActivity thread = openThread();
        RecyclerView replies = thread.findViewById(R.id.rlv_all_reply);
        tap(replies.getChildAt(0).findViewById(R.id.ll_praise));
        assertTrue(waitFor("v/merge/comment/spotReply"));
        ((EditText) thread.findViewById(R.id.et_review_content)).setText("好");
        tap(thread.findViewById(R.id.rl_send_comment));
        AppDriver.idleUntil(() -> requests().contains("content=好"), 5_000);
        String sent = "";
        for (String line : requests().split("\n")) if (line.contains("content=好")) sent = line;
        // Liking a reply must not make it the reply target: the sent line has no commentId or
        // hierarchy, so it goes to the comment itself.
        assertTrue(sent, sent.startsWith("[backend] POST /v/merge/comment/reply ") && sent.contains("dynamicId=11")
                && !sent.contains("commentId=") && !sent.contains("hierarchy="));
    }

    @Test
    public void emptyReplyIsRefused() throws Exception {
        CommentDetailsActivity thread = openThread();
        tap(thread.findViewById(R.id.rl_send_comment));
        AppDriver.idleFor(300);
        assertEquals("评论不能为空！", ShadowToast.getTextOfLatestToast());
        // request returns "" when no POST line for the path was logged, which shows the empty
        // reply never left the screen.
        assertEquals("", request("v/merge/comment/reply"));
    }
}
