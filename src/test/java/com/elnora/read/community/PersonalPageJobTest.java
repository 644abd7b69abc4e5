/*
 * Opens PersonalPageActivity and MyDynamicActivity under Robolectric with the community backend
 * data and checks their texts and the POST lines they send. Each test opens its own activity, with
 * no state shared between them. Likes, follows and deletes are confirmed by parameters in the
 * printed request lines. A reload through the EventBus "updatePage" event must not duplicate score
 * rows or badge views.
 */
package com.elnora.read.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.MyDynamicActivity;
import com.elnora.read.activity.PersonalPageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A user's page with its teams, books and scores, a team followed; my dynamics liked and deleted. */
@RunWith(RobolectricTestRunner.class)
public class PersonalPageJobTest extends CommunityTestBase {

    @Test
    public void userPageShownAndTeamFollowed() throws Exception {
        // customerId u2 selects the user whose page is viewed, and it must reach both the
        // myNewInfo and score requests.
        PersonalPageActivity page = open(PersonalPageActivity.class, new Intent().putExtra("customerId", "u2").putExtra("enterpage", "minepage"));
        // The reply text only appears once the score list has loaded, so waiting on it means the
        // rows exist before they are tapped.
        String shown = textsWhen(page, "讲得清楚");
        assertTrue(shown, shown.contains("小明") && shown.contains("爱读书的人") && shown.contains("晨读吧") && shown.contains("时间管理课"));
        assertTrue(request("myNewInfo").contains("customerId=u2"));
        assertTrue(request("score").contains("customerId=u2"));

        RecyclerView scores = page.findViewById(R.id.rlv_dynamic_list);
        // A score row's like uses the same merge spotCourse endpoint as the thread screen, with
        // dynamicId 11.
        tap(scores.getChildAt(0).findViewById(R.id.ll_praise));
        assertTrue(waitFor("v/merge/comment/spotCourse"));
        assertTrue(request("v/merge/comment/spotCourse").contains("dynamicId=11"));

        LinearLayout teams = page.findViewById(R.id.ll_follow_group);
        tap(teams.getChildAt(0).findViewById(R.id.tv_join_team));
        assertTrue(waitFor("v/tr/customer/followTeam"));
        assertTrue(request("v/tr/customer/followTeam").contains("teamId=3"));
        // The expected label is read from resources, so the check follows whatever the
        // co_read_joined string holds.
        String joined = RuntimeEnvironment.getApplication().getString(R.string.co_read_joined);
        assertTrue(textsWhen(page, joined).contains(joined));
    }

    @Test
    public void badgesShownAndAReloadKeepsOneCopyOfEachScore() throws Exception {
        PersonalPageActivity page = open(PersonalPageActivity.class, new Intent().putExtra("customerId", "u2"));
        textsWhen(page, "讲得清楚");
        // This test opens the page without the enterpage extra; one badge view and one score row
        // are the baseline for the reload.
        assertEquals(1, ((LinearLayout) page.findViewById(R.id.ll_vip_flag)).getChildCount());
        RecyclerView scores = page.findViewById(R.id.rlv_dynamic_list);
        assertEquals(1, scores.getAdapter().getItemCount());

        EventBus.getDefault().post("updatePage");
        // Splitting on "POST /score " gives 3 pieces once two score requests are logged, the first
        // load and the reload: 2 separators, 3 parts.
        assertTrue(AppDriver.idleUntil(() -> requests().split("POST /score ").length == 3, 10_000));
        // The pause lets the reload's response be applied; a list that appended instead of
        // replacing would then count 2.
        AppDriver.idleFor(300);
        assertEquals(1, scores.getAdapter().getItemCount());
        assertEquals(1, ((LinearLayout) page.findViewById(R.id.ll_vip_flag)).getChildCount());
    }

    @Test
    public void myDynamicsLikedAndDeleted() throws Exception {
        // An empty intent shows the logged-in user's own dynamics.
        MyDynamicActivity mine = open(MyDynamicActivity.class, new Intent());
        String shown = textsWhen(mine, "今天读完第一章");
        assertTrue(shown, shown.contains("晨读吧"));
        RecyclerView rows = mine.findViewById(R.id.rlv_dynamic);
        tap(rows.getChildAt(0).findViewById(R.id.ll_praise));
        // Team dynamics go to v/team endpoints and carry teamId=3 and dynamicId=41.
        assertTrue(waitFor("v/team/comment/spotCourse"));
        String sent = request("v/team/comment/spotCourse");
        assertTrue(sent, sent.contains("teamId=3") && sent.contains("dynamicId=41"));

        tap(rows.getChildAt(0).findViewById(R.id.rl_dynamic_more));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View delete = menu.getContentView().findViewById(R.id.ll_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        tap(delete);
        AppDriver.idleFor(200);
        // Delete asks for confirmation first; the delCourse request is awaited only after the
        // dialog's confirm is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(waitFor("v/team/comment/delCourse"));
        // Only the one dynamic was listed, so the list must be empty after the delete.
        AppDriver.idleUntil(() -> rows.getAdapter().getItemCount() == 0, 5_000);
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
