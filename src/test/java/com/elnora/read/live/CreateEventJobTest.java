/*
 * Walks the team live-event screens with LiveTestBase's helpers, starting each activity with the
 * extras its caller passes. Tests read the requests it logs through awaitRequest, which returns
 * the request text. They check the texts it shows and the intent it starts next: nextStarted reads
 * that intent, and openNext launches it. The covered flows are the team's event management,
 * creating an event with its title, start time and duration, the identity check before a host
 * opens the live, and copying an invite link with no share data.
 */
package com.elnora.read.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.CreateEventActivity;
import com.elnora.read.activity.EditEventBookActivity;
import com.elnora.read.activity.InviteGuestActivity;
import com.elnora.read.activity.EventManageActivity;
import com.elnora.read.activity.RealNameActivity;
import com.elnora.read.activity.RoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A team's live event is created (title, start time from the picker, duration), then its book is set; the host opens it after the real-name check. */
@RunWith(RobolectricTestRunner.class)
public class CreateEventJobTest extends LiveTestBase {

    /**
     * The management list asks for activityStatus=1 events of team 7. Its create button must pass
     * createCheck before it starts CreateEventActivity with isEventManage set.
     */
    @Test
    public void teamEventsAreManagedAndANewOneStarted() throws Exception {
        // as GroupDetailsActivity starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventManageActivity.class);
        intent.putExtra("teamId", "7");
        EventManageActivity manage = open(EventManageActivity.class, intent);
        String sent = awaitRequest("tr/act/page/statusInTeam");
        // The request text is the assertion message, so a failing check prints what was actually
        // sent.
        assertTrue(sent, sent.contains("teamId=7") && sent.contains("activityStatus=1"));
        List<String> texts = AppDriver.texts(manage.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("共读直播管理"));
        assertTrue(texts.toString(), texts.toString().contains("夜读边城"));

        click(manage.findViewById(R.id.tv_create_event));
        assertTrue(awaitRequest("v/tr/act/createCheck").contains("teamId=7"));
        Intent next = nextStarted(manage);
        assertEquals(CreateEventActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isEventManage", false));
    }

    /**
     * Shared by the creation tests; teamId is the only extra, so the screen starts empty in create
     * mode.
     */
    private CreateEventActivity openCreate() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateEventActivity.class);
        intent.putExtra("teamId", "7");
        return open(CreateEventActivity.class, intent);
    }

    @Test
    public void createsAnEventAndGoesOnToItsBook() throws Exception {
        CreateEventActivity create = openCreate();
        assertEquals("创建共读直播", ((TextView) create.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) create.findViewById(R.id.et_title)).setText("周末共读");
        // Opening the picker and pressing tv_finish accepts its default time. The label must then
        // hold two digits, a dash, two digits, a space and an HH:mm time.
        click(create.findViewById(R.id.rl_start_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        click(picker.findViewById(R.id.tv_finish));
        assertTrue(((TextView) create.findViewById(R.id.tv_start_time)).getText().toString().matches("\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        ((EditText) create.findViewById(R.id.et_end_time)).setText("60");
        click(create.findViewById(R.id.tv_save_event));

        String sent = awaitRequest("v/tr/act/create");
        assertTrue(sent, sent.contains("teamId=7") && sent.contains("activityTitle=周末共读") && sent.contains("estimatedTime=60"));
        // The book page then asks for activityId=12, a value none of the inputs here contain, so
        // it has to come from the create step.
        Activity book = openNext(create);
        assertEquals(EditEventBookActivity.class, book.getClass());
        assertTrue(awaitRequest("tr/act/page/bookList").contains("activityId=12"));
        List<String> texts = AppDriver.texts(book.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("边城"));
        assertTrue(texts.toString(), texts.contains("完成"));
    }

    /**
     * A duration of 0 is stopped on the client: the toast appears and request, which does not
     * wait, finds no create request in the log.
     */
    @Test
    public void aZeroDurationIsRefused() throws Exception {
        CreateEventActivity create = openCreate();
        ((EditText) create.findViewById(R.id.et_title)).setText("周末共读");
        click(create.findViewById(R.id.rl_start_time));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        ((EditText) create.findViewById(R.id.et_end_time)).setText("0");
        click(create.findViewById(R.id.tv_save_event));
        assertEquals("预计持续时间不能是0", toast());
        assertNull(request("v/tr/act/create"));
    }

    /**
     * Confirm stays disabled with only the name filled and enables once the ID number is entered.
     * It then sends idCardAuth and act/open in that order before starting RoomActivity with the
     * same activityId.
     */
    @Test
    public void theLiveOpensOnlyAfterTheRealNameCheck() throws Exception {
        // as EventDetailsActivity starts it for a host without a real-name check
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RealNameActivity.class);
        intent.putExtra("teamId", "7");
        intent.putExtra("activityId", "5");
        RealNameActivity realName = open(RealNameActivity.class, intent);
        View confirm = realName.findViewById(R.id.bt_confirm);
        ((EditText) realName.findViewById(R.id.ed_real_name)).setText("林小");
        assertFalse(confirm.isEnabled());
        ((EditText) realName.findViewById(R.id.ed_id_card)).setText("110101199001011234");
        assertTrue(confirm.isEnabled());
        click(confirm);
        String sent = awaitRequest("v/tr/customer/idCardAuth");
        assertTrue(sent, sent.contains("realname=林小") && sent.contains("idCard=110101199001011234"));
        assertTrue(awaitRequest("v/tr/act/open").contains("activityId=5"));
        Intent room = nextStarted(realName);
        assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("5", room.getStringExtra("activityId"));
    }

    @Test
    public void copyingTheInviteLinkBeforeItIsLoadedKeepsTheScreen() throws Exception {
        // as EventDetailsActivity starts it; the share info has not come (the backend has none)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteGuestActivity.class);
        intent.putExtra("teamId", "7");
        intent.putExtra("activityId", "5");
        intent.putExtra("type", "2");
        InviteGuestActivity invite = open(InviteGuestActivity.class, intent);
        // Waiting for the share request makes the copy click happen after the empty share answer
        // was handled; the screen must stay open rather than finish.
        awaitRequest("tr/common/behavior/share");
        click(invite.findViewById(R.id.rl_copy_url));
        assertFalse(invite.isFinishing());
    }
}
