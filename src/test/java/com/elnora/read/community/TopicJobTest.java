/*
 * Walks the topic screens of one course against the base class's data set. The main test goes from
 * the topic list to raising a topic, then to the topic page, an answer, the answer's comment list
 * and one comment's thread. At each hop it takes the Intent the previous activity started and
 * opens it by hand, then checks the request fields logged for each server path. Other tests cover
 * a list load that fails while the backend is stopped and succeeds after a retry, refusals of
 * empty or short input, and the two tabs of my topics.
 */
package com.elnora.read.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.TopicAddActivity;
import com.elnora.read.activity.TopicAnswerAddActivity;
import com.elnora.read.activity.TopicAnswerCmtDetailActivity;
import com.elnora.read.activity.TopicAnswerCmtListActivity;
import com.elnora.read.activity.TopicDetailActivity;
import com.elnora.read.activity.TopicListActivity;
import com.elnora.read.activity.TopicMineListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A course's topics, a topic raised, answered and an answer commented on; my topics; empty input refused. */
@RunWith(RobolectricTestRunner.class)
public class TopicJobTest extends CommunityTestBase {

    /**
     * Builds a fresh Intent on each call, so extras one test adds, such as topicId, never reach
     * another screen.
     */
    private Intent course() {
        return new Intent().putExtra("clubId", "1").putExtra("courseId", "5").putExtra("courseType", 0).putExtra("channel", "0");
    }

    @Test
    public void topicRaisedAnsweredAndCommented() throws Exception {
        TopicListActivity list = open(TopicListActivity.class, course());
        String shown = textsWhen(list, "先列清单");
        assertTrue(shown, shown.contains("时间管理课") && shown.contains("如何开始") && shown.contains("读完要多久"));
        // The list's first load asks for the first tab, pageType=0.
        assertTrue(request("topic/list").contains("pageType=0"));
        // both topic rows are laid out, each with its own height inside the list's visible height
        assertTwoRowsShown(list.findViewById(R.id.rlv_topic));

        tap(list.findViewById(R.id.tv_create_topic));
        // Robolectric only records started activities, so the next Intent is taken from the list
        // and opened explicitly.
        Intent addIntent = nextWhen(list);
        assertEquals(TopicAddActivity.class.getName(), addIntent.getComponent().getClassName());
        TopicAddActivity add = open(TopicAddActivity.class, addIntent);
        // The add page loads its copy from topic/copyWrite on open; the test waits for it before
        // tapping the explain link.
        assertTrue(waitFor("topic/copyWrite"));
        AppDriver.idleFor(200);
        tap(add.findViewById(R.id.ll_topic_explain));
        AppDriver.idleFor(200);
        // The explain dialog must show its title and the rules text.
        assertTrue(dialogTexts(), dialogTexts().contains("话题说明") && dialogTexts().contains("请文明发言"));
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) add.findViewById(R.id.ed_topic_title)).setText("怎样坚持每天读书");
        tap(add.findViewById(R.id.tv_topic_add));
        assertTrue(waitFor("v/topic/addTopic"));
        assertTrue(request("v/topic/addTopic"), request("v/topic/addTopic").contains("topicTitle=怎样坚持每天读书"));
        Intent back = nextWhen(add);
        assertEquals(TopicListActivity.class.getName(), back.getComponent().getClassName());
        // Raising a topic returns to the list. getIntExtra defaults to 0 here, so a missing
        // tabPosition fails just as a wrong one would: the list must reopen on tab 1.
        assertEquals(1, back.getIntExtra("tabPosition", 0));

        TopicDetailActivity detail = open(TopicDetailActivity.class, course().putExtra("topicId", "7"));
        shown = textsWhen(detail, "先列清单");
        assertTrue(shown, shown.contains("说说你的方法") && shown.contains("小红"));
        RecyclerView answers = detail.findViewById(R.id.rlv_topic_answer);
        // Liking the first answer sends its id, 8 in the data set.
        tap(answers.getChildAt(0).findViewById(R.id.ll_praise));
        assertTrue(waitFor("v/topic/spotAnswer"));
        assertTrue(request("v/topic/spotAnswer").contains("answerId=8"));
        // The joined texts must hold the answer text directly followed by a count of 2, so the
        // like shows up beside that answer.
        assertTrue(textsWhen(detail, "先列清单|2").contains("先列清单|2"));
        tap(detail.findViewById(R.id.fab_btn));
        Intent answerIntent = nextWhen(detail);
        assertEquals(TopicAnswerAddActivity.class.getName(), answerIntent.getComponent().getClassName());
        TopicAnswerAddActivity answer = open(TopicAnswerAddActivity.class, answerIntent);
        // The answer page heads itself with the topic title after "# ", taken from the Intent the
        // topic page built.
        assertTrue(AppDriver.texts(answer.getWindow().getDecorView()).contains("# 如何开始"));
        ((EditText) answer.findViewById(R.id.ed_add_topic)).setText("每天十页");
        tap(answer.findViewById(R.id.tv_topic_add));
        assertTrue(waitFor("v/topic/addAnswer"));
        String sent = request("v/topic/addAnswer");
        // The answer goes up with the topic it belongs to.
        assertTrue(sent, sent.contains("topicId=7") && sent.contains("content=每天十页"));

        // Opened directly with both ids, not from a tap, since the answer page does not lead here.
        TopicAnswerCmtListActivity comments = open(TopicAnswerCmtListActivity.class, course().putExtra("topicId", "7").putExtra("answerId", "8"));
        shown = textsWhen(comments, "好方法");
        assertTrue(shown, shown.contains("先列清单") && shown.contains("小明"));
        ((EditText) comments.findViewById(R.id.et_review_content)).setText("学到了");
        tap(comments.findViewById(R.id.rl_send_comment));
        assertTrue(waitFor("v/topic/add"));
        sent = request("v/topic/add");
        // A comment on an answer carries the answerId.
        assertTrue(sent, sent.contains("answerId=8") && sent.contains("content=学到了"));

        RecyclerView newest = comments.findViewById(R.id.rlv_new_comment);
        // Tapping the first newest comment's content opens its reply thread.
        tap(newest.getChildAt(0).findViewById(R.id.rl_dynamic_content));
        Intent replyIntent = nextWhen(comments);
        assertEquals(TopicAnswerCmtDetailActivity.class.getName(), replyIntent.getComponent().getClassName());
        TopicAnswerCmtDetailActivity thread = open(TopicAnswerCmtDetailActivity.class, replyIntent);
        shown = textsWhen(thread, "一起坚持");
        assertTrue(shown, shown.contains("好方法") && shown.contains("小红"));
        // The thread loads the tapped comment, whose id is 31.
        assertTrue(request("topic/dynamicInfo").contains("dynamicId=31"));
        ((EditText) thread.findViewById(R.id.et_review_content)).setText("同感");
        tap(thread.findViewById(R.id.rl_send_comment));
        assertTrue(waitFor("v/topic/reply"));
        sent = request("v/topic/reply");
        // A reply names both the comment and the answer it sits under.
        assertTrue(sent, sent.contains("dynamicId=31") && sent.contains("answerId=8") && sent.contains("content=同感"));
    }

    @Test
    public void aTopicCanBeRaisedAfterARetry() throws Exception {
        // With the backend stopped, the first load fails and the list must show its no-network
        // view within 10 s.
        backend.stop();
        TopicListActivity list = open(TopicListActivity.class, course());
        assertTrue(AppDriver.idleUntil(() -> list.findViewById(R.id.ll_no_network).getVisibility() == View.VISIBLE, 10_000));
        // Starts a backend on the same data set as before the stop.
        backend = AppDriver.startBackend(AppDriver.testData(data()));
        // Tapping the no-network view retries the load.
        tap(list.findViewById(R.id.ll_no_network));
        assertTrue(textsWhen(list, "先列清单").contains("先列清单"));
        // The create button is visible after a successful retry.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_create_topic).getVisibility());
    }

    @Test
    public void emptyTopicAndAnswerAreRefused() throws Exception {
        TopicAddActivity add = open(TopicAddActivity.class, course());
        tap(add.findViewById(R.id.tv_topic_add));
        AppDriver.idleFor(200);
        // With the title empty, the empty-title toast shows.
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.ed_topic_title)).setText("读书");
        tap(add.findViewById(R.id.tv_topic_add));
        AppDriver.idleFor(200);
        // "读书" is 2 characters, under the minimum of 5, so the length toast shows instead.
        assertEquals("标题最少5个字", ShadowToast.getTextOfLatestToast());

        // The title extra is passed here because no topic page builds this Intent.
        TopicAnswerAddActivity answer = open(TopicAnswerAddActivity.class, course().putExtra("topicId", "7").putExtra("title", "如何开始"));
        ((EditText) answer.findViewById(R.id.ed_add_topic)).setText("  ");
        tap(answer.findViewById(R.id.tv_topic_add));
        AppDriver.idleFor(200);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // Both log entries are "" only if neither addTopic nor addAnswer was ever sent.
        assertEquals("", request("v/topic/addTopic") + request("v/topic/addAnswer"));
    }

    @Test
    public void myAnswersAndMyTopics() throws Exception {
        TopicMineListActivity mine = open(TopicMineListActivity.class, new Intent().putExtra("Enterpage", "mine_page"));
        String shown = textsWhen(mine, "先列清单");
        assertTrue(shown, shown.contains("如何开始") && shown.contains("时间管理课"));
        mine.onTabSelect(1);
        shown = textsWhen(mine, "怎样坚持");
        // The answers from tab 0 must be gone and the topic's count 3 shown.
        assertTrue(shown, !shown.contains("先列清单") && shown.contains("3"));
        assertTrue(waitFor("v/topic/mySend"));
    }
}
