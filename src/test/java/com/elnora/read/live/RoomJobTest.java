/*
 * Enters a live room as a viewer of team 7, event 5. openRoom returns only after the room info, IM
 * token and heartbeat requests have been logged. One test checks the room texts and that a sent
 * chat message appears once and clears the input. The other test raises a hand through a confirm
 * dialog and expects the server call and a changed label.
 */
package com.elnora.read.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.RoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

/** A viewer enters a live room, joins its chat and talks; raising a hand goes through the server. */
@RunWith(RobolectricTestRunner.class)
public class RoomJobTest extends LiveTestBase {

    /**
     * The three awaits run in order; a test starts only once the room is joined and its chat
     * connected.
     */
    private RoomActivity openRoom() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class);
        intent.putExtra("teamId", "7");
        intent.putExtra("activityId", "5");
        RoomActivity room = open(RoomActivity.class, intent);
        String page = awaitRequest("tr/live/page/info");
        assertTrue(page, page.contains("teamId=7") && page.contains("activityId=5"));
        awaitRequest("v/query/im/token");
        awaitRequest("tr/live/heartbeat");
        return room;
    }

    @Test
    public void viewerSeesTheRoomAndChats() throws Exception {
        RoomActivity room = openRoom();
        List<String> texts = AppDriver.texts(room.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("晨读会"));
        assertTrue(texts.toString(), texts.contains("夜读边城"));
        assertTrue(texts.toString(), texts.contains("13"));
        // The warning from the room_warn string resource must be among the shown texts.
        assertTrue(texts.toString(), texts.contains(room.getString(R.string.room_warn)));

        EditText input = room.findViewById(R.id.et_review_content);
        input.setText("大家好");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // A fixed idle is used because the message is awaited on screen, not as a logged request.
        // Collections.frequency requires exactly one copy, so a message shown both on send and on
        // receipt would fail.
        AppDriver.idleFor(300);
        texts = AppDriver.texts(room.getWindow().getDecorView());
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "小林：大家好"));
        assertEquals("", input.getText().toString());
    }

    /**
     * Raising a hand first needs the dialog's confirm. The label turns to 已举手 only along with the
     * hand=1 request.
     */
    @Test
    public void raisingAHandAsksTheServerFirst() throws Exception {
        RoomActivity room = openRoom();
        View hand = room.findViewById(R.id.ll_hand);
        assertEquals(View.VISIBLE, hand.getVisibility());
        click(hand);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_confirm));
        assertTrue(awaitRequest("tr/live/v/hand").contains("hand=1"));
        assertEquals("已举手", ((TextView) room.findViewById(R.id.tv_hand)).getText().toString());
    }
}
