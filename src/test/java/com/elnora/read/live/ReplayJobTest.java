/*
 * Opens the playback screen for team 7, event 5 with an entry page, and waits for its playback,
 * info and comment-list requests. It checks the shown duration and an existing comment, then sends
 * a comment from the keyboard. The comment must reach comment/add and the input box must be
 * cleared.
 */
package com.elnora.read.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.LivePlaybackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A live replay shows the event and its comments, and takes a new comment. */
@RunWith(RobolectricTestRunner.class)
public class ReplayJobTest extends LiveTestBase {

    @Test
    public void replayShowsDetailsAndTakesAComment() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlaybackActivity.class);
        intent.putExtra("teamId", "7");
        intent.putExtra("activityId", "5");
        intent.putExtra("enterPage", "activityDetailPage");
        LivePlaybackActivity replay = open(LivePlaybackActivity.class, intent);
        assertTrue(awaitRequest("tr/act/playback/getTeamActivityPlayback").contains("activityId=5"));
        assertTrue(awaitRequest("tr/act/playback/playTeamActivityPlaybackInfo").contains("teamId=7"));
        // The comment list is only awaited, not checked, so the texts below are read after it has
        // loaded.
        awaitRequest("tr/act/comment/list");
        List<String> texts = AppDriver.texts(replay.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("58分钟"));
        assertTrue(texts.toString(), texts.contains("阿青：写得真好"));

        EditText input = replay.findViewById(R.id.et_review_content);
        input.setText("第二遍更有味道");
        // The send action on the keyboard submits the comment; the box empties afterwards.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(awaitRequest("v/tr/act/comment/add").contains("commentContent=第二遍更有味道"));
        assertEquals("", input.getText().toString());
    }
}
