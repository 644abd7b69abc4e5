/*
 * Covers the team member screen in four cases. With identityType "2", only the first row offers
 * the identity control; setting that member as guest goes through a popup and a confirm dialog,
 * posts upgradeGuest and relabels the row. An intro screen opened beforehand shows its guest
 * section after that change, without being reopened. With "0", no row gets the control. Without
 * the extra, the screen loads today's check-ins and retitles itself.
 */
package com.elnora.read.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.TeamIntroductionActivity;
import com.elnora.read.activity.TeamMemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The leader makes a member a guest; only the leader gets the identity control; without identityType the page lists today's check-ins. */
@RunWith(RobolectricTestRunner.class)
public class TeamMembersTest extends TeamTestBase {

    /**
     * Builds on the shared teamId 7 intent and adds an int teamType of 1. identityType is added
     * only when non-null, so null exercises the case where the extra is absent.
     */
    private TeamMemberActivity openMembers(String identityType) throws Exception {
        Intent intent = TeamPageJobTest.teamIntent(TeamMemberActivity.class);
        intent.putExtra("teamType", 1);
        if (identityType != null) intent.putExtra("identityType", identityType);
        return open(TeamMemberActivity.class, intent);
    }

    @Test
    public void leaderMakesAMemberGuest() throws Exception {
        TeamMemberActivity members = openMembers("2");
        assertTrue(awaitRequest("tr/team/page/allMember").contains("teamId=7"));
        RecyclerView list = members.findViewById(R.id.rlv_team_member);
        // With identityType "2", the control is expected on the first row but hidden on the
        // second.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.rl_edit_member_identity).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.rl_edit_member_identity).getVisibility());

        click(list.getChildAt(0).findViewById(R.id.rl_edit_member_identity));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // For this member, the popup hides the cancel-guest option and offers only setting guest.
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.ll_cancel_guest).getVisibility());
        click(popup.getContentView().findViewById(R.id.tv_set_guests));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(confirm.getWindow().getDecorView()).contains("确定设置该读友的嘉宾身份吗？"));
        click(confirm.findViewById(R.id.tv_confirm));

        assertTrue(awaitRequest("v/tr/leader/team/upgradeGuest").contains("memberId=51"));
        // The row's identity label is expected to change in place once the request has been
        // answered.
        assertEquals("嘉宾", ((TextView) list.getChildAt(0).findViewById(R.id.tv_member_identity)).getText().toString());
    }

    @Test
    public void newGuestShowsOnTeamIntroThatHadNone() throws Exception {
        // The intro screen stays open while the member screen performs the upgrade, so this checks
        // that the change reaches a screen already showing.
        TeamIntroductionActivity intro = open(TeamIntroductionActivity.class, TeamPageJobTest.teamIntent(TeamIntroductionActivity.class));
        assertTrue(awaitRequest("tr/team/page/intro").contains("teamId=7"));
        assertEquals(View.GONE, intro.findViewById(R.id.rl_guest).getVisibility());

        TeamMemberActivity members = openMembers("2");
        awaitRequest("tr/team/page/allMember");
        RecyclerView list = members.findViewById(R.id.rlv_team_member);
        click(list.getChildAt(0).findViewById(R.id.rl_edit_member_identity));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.tv_set_guests));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        awaitRequest("v/tr/leader/team/upgradeGuest");

        assertEquals(View.VISIBLE, intro.findViewById(R.id.rl_guest).getVisibility());
        // Extra idling lets the guest list lay out its rows before their texts are read.
        AppDriver.idleFor(300);
        assertTrue(AppDriver.texts(intro.findViewById(R.id.rlv_team_guest)).contains("小林"));
    }

    @Test
    public void memberSeesNoIdentityControl() throws Exception {
        TeamMemberActivity members = openMembers("0");
        awaitRequest("tr/team/page/allMember");
        RecyclerView list = members.findViewById(R.id.rlv_team_member);
        // With "0", even the first row, which shows the control for "2", hides it.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.rl_edit_member_identity).getVisibility());
    }

    @Test
    public void withoutIdentityTypeListsTodaysCheckIns() throws Exception {
        TeamMemberActivity members = openMembers(null);
        // Omitting identityType switches the screen to today's check-ins: a different request and
        // a different title.
        assertNotNull(awaitRequest("tr/team/page/todaySign"));
        assertEquals("今日签到", ((TextView) members.findViewById(R.id.tv_title)).getText().toString());
    }
}
