/*
 * Uses the "live-ended" data set, so the room's info request gets an ended answer. The test
 * expects the end dialog, and its cancel button must start the details page for event 5 and finish
 * the room.
 */
package com.elnora.read.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.EventDetailsActivity;
import com.elnora.read.activity.RoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A room the backend reports as ended (1002) offers the event's details page and leaves. */
@RunWith(RobolectricTestRunner.class)
public class RoomEndedTest extends LiveTestBase {

    /**
     * Overriding dataDir switches the backend's data folder while keeping the base class's login.
     */
    @Override
    protected String dataDir() {
        return "live-ended";
    }

    @Test
    public void endedRoomLeadsToTheDetails() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class);
        intent.putExtra("teamId", "7");
        intent.putExtra("activityId", "5");
        RoomActivity room = open(RoomActivity.class, intent);
        // The dialog is read only after the info request, since the ended answer from that request
        // raises it.
        awaitRequest("tr/live/page/info");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("本场直播已结束"));
        // Cancel on this dialog is the button that leads to the details page and closes the room.
        click(dialog.findViewById(R.id.tv_cancel));
        Intent next = nextStarted(room);
        assertEquals(EventDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("activityId"));
        assertTrue(room.isFinishing());
    }
}
