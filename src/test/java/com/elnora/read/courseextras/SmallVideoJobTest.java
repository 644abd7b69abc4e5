/*
 * Drives the short-video list, a video's player page and a comment's detail page under Robolectric
 * against a local backend. The backend serves the video test data, and every request is logged
 * into a buffer that sent() reads. The list test opens the list, taps a card and builds the player
 * page from the recorded Intent. The comment tests first store a token and uid through
 * openCommentSignedIn, then check the reply requests in the log. The last test restarts the
 * backend on the video-gone data.
 */
package com.elnora.read.courseextras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.SmallVideoListActivity;
import com.elnora.read.activity.SmallVideoCmtDetailsActivity;
import com.elnora.read.activity.SmallVideoPlayActivity;
import com.elnora.read.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import backend.Backend;

/** The short-video list (as CommonJumpUtils jumpType 8 opens it) and one video's page. */
@RunWith(RobolectricTestRunner.class)
public class SmallVideoJobTest {
    private Backend backend;
    /**
     * Filled by the backend's autoflushing log and never cleared during a test.
     */
    private final ByteArrayOutputStream requests = new ByteArrayOutputStream();

    @Before
    public void start() throws Exception {
        // The data folder is served directly, without a copy, because no test here changes it.
        backend = AppDriver.startBackend(AppDriver.testData("course-extras/video"));
        backend.setLog(new PrintStream(requests, true, StandardCharsets.UTF_8));
    }

    @After
    public void stop() {
        backend.stop();
    }

    private String sent() {
        return requests.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void listsVideosAndOpensOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmallVideoListActivity.class);
        intent.putExtra("title", "Short videos");
        intent.putExtra("enterPage", "other");
        SmallVideoListActivity list = Robolectric.buildActivity(SmallVideoListActivity.class, intent).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(root).contains("Reading aloud"), 20_000));
        // The list's first request must ask for pageNo=1.
        assertTrue(sent().matches("(?s).*POST /queryVideo \\{[^\\n]*pageNo=1.*"));
        assertTrue(AppDriver.texts(root).contains("Morning pages"));
        assertTrue(AppDriver.texts(root).contains("Short videos"));

        // a tap on a card opens its player page
        RecyclerView videos = list.findViewById(R.id.rv_video_list);
        // The click goes to the card's rl_small_content view, which starts the player page.
        videos.getChildAt(0).findViewById(R.id.rl_small_content).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SmallVideoPlayActivity.class.getName(), next.getComponent().getClassName());
        // The video id travels as the string "51".
        assertEquals("51", next.getStringExtra("videoId"));

        SmallVideoPlayActivity page = Robolectric.buildActivity(SmallVideoPlayActivity.class, next).setup().get();
        View pageRoot = page.getWindow().getDecorView();
        // Waits for text shown only once the video info response has arrived.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(pageRoot).contains("3次播放"), 20_000));
        assertTrue(AppDriver.texts(pageRoot).contains("Morning pages"));
        assertTrue(sent().matches("(?s).*POST /resource/content/play/videoView \\{[^\\n]*playId=51.*"));
        // the player asks for the video's play voucher
        assertTrue(AppDriver.idleUntil(() -> sent().contains("POST /resource/content/play/videoVoucher {playId=51"), 10_000));
    }

    /** a comment with its replies (as SmallCommentFragment opens it); a signed-in user replies */
    @Test
    public void showsACommentAndSendsAReply() throws Exception {
        SmallVideoCmtDetailsActivity page = openCommentSignedIn();
        View root = page.getWindow().getDecorView();
        assertTrue(AppDriver.texts(root).contains("Three pages is a lot"));
        // The detail request must carry dynamicId=7 from the intent.
        assertTrue(sent().matches("(?s).*POST /video/comment/dynamicInfo \\{[^\\n]*dynamicId=7.*"));

        ((EditText) page.findViewById(R.id.et_review_content)).setText("Thanks");
        page.findViewById(R.id.rl_send_comment).performClick();
        assertTrue(AppDriver.idleUntil(() -> sent().matches("(?s).*POST /v/video/comment/reply \\{[^\\n]*content=Thanks.*"), 10_000));
        // The two checks match separately, so content and videoId may each be found on any logged
        // reply line.
        assertTrue(sent().matches("(?s).*POST /v/video/comment/reply \\{[^\\n]*videoId=51.*"));
    }

    /** liking a reply leaves the comment as the target: the next send is no reply to the liked reply */
    @Test
    public void aSendAfterLikingAReplyGoesToTheComment() throws Exception {
        SmallVideoCmtDetailsActivity page = openCommentSignedIn();
        ((RecyclerView) page.findViewById(R.id.rlv_all_reply)).getChildAt(0).findViewById(R.id.ll_praise).performClick();
        assertTrue(AppDriver.idleUntil(() -> sent().contains("POST /v/video/comment/spotReply"), 10_000));
        ((EditText) page.findViewById(R.id.et_review_content)).setText("Thanks");
        page.findViewById(R.id.rl_send_comment).performClick();
        assertTrue(AppDriver.idleUntil(() -> sent().contains("content=Thanks"), 10_000));
        // The log is the failure message; no logged reply may carry a commentId, so the send did
        // not target the liked reply.
        assertFalse(sent(), sent().matches("(?s).*POST /v/video/comment/reply \\{[^\\n]*commentId=.*"));
    }

    /** a video the server has no info for shows the no-data hint, and the loading dialog closes */
    @Test
    public void aVideoWithoutInfoClosesTheLoadingDialog() throws Exception {
        backend.stop();
        // The video-gone data gives the player no info for video 52.
        backend = AppDriver.startBackend(AppDriver.testData("course-extras/video-gone"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmallVideoPlayActivity.class);
        intent.putExtra("videoId", "52");
        intent.putExtra("Enterpage", "smallvideolistpage");
        SmallVideoPlayActivity page = Robolectric.buildActivity(SmallVideoPlayActivity.class, intent).setup().get();
        View noData = page.findViewById(R.id.ll_no_data);
        assertTrue(AppDriver.idleUntil(() -> noData.getVisibility() == View.VISIBLE, 20_000));
        // No dialog that Robolectric saw shown may still be showing.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
    }

    /** a signed-in user opens comment 7 of video 51 as SmallCommentFragment does, and its text shows */
    private SmallVideoCmtDetailsActivity openCommentSignedIn() throws InterruptedException {
        // Storing a token and uid puts the app in the signed-in state that the reply sends use.
        SPUtil.saveData("token", "t1");
        SPUtil.saveData("uid", "u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmallVideoCmtDetailsActivity.class);
        intent.putExtra("videoId", "51");
        intent.putExtra("dynamicId", "7");
        intent.putExtra("Enterpage", "smallvideoplaypage");
        SmallVideoCmtDetailsActivity page = Robolectric.buildActivity(SmallVideoCmtDetailsActivity.class, intent).setup().get();
        // Returns only after "Start with one" is shown, so callers get a page whose comment has
        // loaded.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("Start with one"), 20_000));
        return page;
    }
}
