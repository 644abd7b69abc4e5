/*
 * Opens the message center and the likes list with backend data and checks where each row tap
 * leads. Rows that name content start the matching detail screen with the ids as string extras.
 * Rows about deleted content only show a toast, and notice rows open an app page or copy a code.
 * The messageType extra "1" switches the center from messageCenter requests to messageNotic
 * requests.
 */
package com.elnora.read.webpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.CommentDetailsActivity;
import com.elnora.read.activity.MessageCenterActivity;
import com.elnora.read.activity.PraiseActivity;
import com.elnora.read.activity.SignInActivity;
import com.elnora.read.activity.SmallVideoCmtDetailsActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The message center lists the backend's messages and marks the unread tab, a tap opens the content it names; the likes list does the same. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobTest extends WebPageTestBase {

    @Test
    public void messagesAndLikesOpenWhatTheyReferTo() throws Exception {
        MessageCenterActivity center = open(MessageCenterActivity.class, new Intent()).get();
        String shown = String.join("|", textsWhen(center, "该内容已删除"));
        assertTrue(request("v/message/messageCenter").contains("pageNo=1"));
        // The row texts are joined with | so a failure prints everything shown. The 2 must appear
        // among them together with the name, the reply text and the deleted notice.
        assertTrue(shown, shown.contains("小明") && shown.contains("回复了你的评论") && shown.contains("该内容已删除") && shown.contains("2"));
        CommonTabLayout tabs = center.findViewById(R.id.tl_tab);
        // Message view 0 of the tab bar is visible, which is the unread mark on the first tab.
        assertEquals(View.VISIBLE, tabs.getMsgView(0).getVisibility());
        RecyclerView list = center.findViewById(R.id.rlv_message);
        list.getChildAt(0).performClick();
        Intent comment = next(center);
        assertEquals(CommentDetailsActivity.class.getName(), comment.getComponent().getClassName());
        // The ids are sent as strings, so getStringExtra finds them; a numeric extra would read as
        // null.
        assertEquals("11", comment.getStringExtra("dynamicId"));
        assertEquals("22", comment.getStringExtra("courseId"));

        // a deleted answer is only told
        com.elnora.read.utils.BaseUtil.isDoubleClick(0);
        // The isDoubleClick(0) call above records another view id, so this tap on a second row,
        // which can share the first row's view id, is not taken as a double click.
        list.getChildAt(1).performClick();
        assertEquals("该答案已被删除", ShadowToast.getTextOfLatestToast());

        center.findViewById(R.id.rl_praise).performClick();
        Intent likes = next(center);
        assertEquals(PraiseActivity.class.getName(), likes.getComponent().getClassName());
        // The intent from next is opened as the screen, so PraiseActivity reads the same extras
        // the center sent.
        PraiseActivity praise = open(PraiseActivity.class, likes).get();
        assertTrue(textsWhen(praise, "好视频").contains("赞了你的评论"));
        RecyclerView liked = praise.findViewById(R.id.rlv_praise);
        // The first liked row opens SmallVideoCmtDetailsActivity with the videoId and dynamicId of
        // that row.
        liked.getChildAt(0).performClick();
        Intent video = next(praise);
        assertEquals(SmallVideoCmtDetailsActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("41", video.getStringExtra("videoId"));
        assertEquals("31", video.getStringExtra("dynamicId"));
    }

    @Test
    public void noticesOpenTheAppPageTheyNameOrCopyTheirCode() throws Exception {
        MessageCenterActivity center = open(MessageCenterActivity.class, new Intent().putExtra("messageType", "1")).get();
        textsWhen(center, "兑换码已发放");
        assertTrue(request("v/message/messageNotic").contains("pageNo=1"));
        RecyclerView list = center.findViewById(R.id.rlv_message);
        list.getChildAt(0).performClick();
        assertEquals(SignInActivity.class.getName(), next(center).getComponent().getClassName());
        // The same reset as in the first test, done before tapping the next row.
        com.elnora.read.utils.BaseUtil.isDoubleClick(0);
        list.getChildAt(1).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) center.getSystemService(Context.CLIPBOARD_SERVICE);
        // The second notice carries a code. Tapping it copies the code to the clipboard, shows the
        // success toast and starts no screen.
        assertEquals("READ-2026", clipboard.getText().toString());
        assertNull(next(center));
    }
}
