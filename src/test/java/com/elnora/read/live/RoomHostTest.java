/*
 * Opens RoomActivity as the event's host on the "live-host" data set, with permissions granted
 * first, and requires the backPushHomeowner call for event 5. Tests then check the host controls
 * and the back key's close popup. Closing the live must send act/close and show an end dialog that
 * survives a pause and resume. A further test covers the list of users on the mic.
 */
package com.elnora.read.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.RoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The homeowner joins the RTC room, goes live (the server is told), and closes the live. */
@RunWith(RobolectricTestRunner.class)
public class RoomHostTest extends LiveTestBase {

    @Override
    protected String dataDir() {
        return "live-host";
    }

    private RoomActivity openAsHomeowner() throws Exception {
        // Granted on the application before launch, so permission checks made while the room
        // starts already pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class);
        intent.putExtra("teamId", "7");
        intent.putExtra("activityId", "5");
        RoomActivity room = open(RoomActivity.class, intent);
        assertTrue(awaitRequest("v/tr/live/backPushHomeowner").contains("activityId=5"));
        return room;
    }

    @Test
    public void homeownerPublishesAndClosesTheLive() throws Exception {
        RoomActivity room = openAsHomeowner();
        // Only the host view shows the publish track and the end-call control; the full-screen
        // track carries the nickname stored by LiveTestBase.
        assertEquals(View.VISIBLE, room.findViewById(R.id.fl_create_track).getVisibility());
        assertEquals(View.VISIBLE, room.findViewById(R.id.rl_call_end).getVisibility());
        assertTrue(AppDriver.texts(room.findViewById(R.id.track_window_full_screen)).contains("小林"));

        // Back does not leave the room but opens a popup warning about the pause; its close button
        // ends the live.
        room.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(AppDriver.texts(popup.getContentView()).contains("离开后，直播将暂停，可在30分钟内重新进入直播间"));
        click(popup.getContentView().findViewById(R.id.tv_close_room));
        assertTrue(awaitRequest("v/tr/act/close").contains("teamId=7"));
        Dialog end = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(end.getWindow().getDecorView()).contains("共读直播已结束"));
    }

    @Test
    public void homeownerReturningAfterClosingTheLiveStillSeesTheEnd() throws Exception {
        RoomActivity room = openAsHomeowner();
        room.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.tv_close_room));
        awaitRequest("v/tr/act/close");
        // the user leaves the app and comes back
        getInstrumentation().callActivityOnPause(room);
        getInstrumentation().callActivityOnResume(room);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void homeownerSeesWhoIsOnTheMic() throws Exception {
        RoomActivity room = openAsHomeowner();
        // Opening the people list requests the mic list for team 7; the popup's adapter must hold
        // the 2 users the backend returns.
        click(room.findViewById(R.id.rl_people_list));
        assertTrue(awaitRequest("tr/live/page/lianMai/list").contains("teamId=7"));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView users = popup.getContentView().findViewById(R.id.rlv_room_user);
        assertEquals(2, users.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(users).toString(), AppDriver.texts(users).contains("阿青"));
    }
}
