/*
 * Covers the teams lists. One test opens the joined-teams screen for a given customer and checks a
 * row. Quitting that team after confirmation posts quit and resets the row's state to join.
 * Another opens the main screen, switches to the co-read tab, waits for its two loads, finds the
 * mine fragment, and checks that tapping a followed team starts the team page for team 7. The last
 * hosts CoReadFollowAdapter in a bare RecyclerView and feeds it one group, then one event, parsed
 * from JSON, as the discover tabs would.
 */
package com.elnora.read.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.GroupDetailsActivity;
import com.elnora.read.activity.JoinTeamActivity;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.adapter.holder.CoReadFollowAdapter;
import com.elnora.read.bean.CoReadGroupBean;
import com.elnora.read.framgent.CoReadMineFragment;
import com.elnora.read.utils.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The teams I joined (follow/quit) and the Co-read tab with my teams and the books they read. */
@RunWith(RobolectricTestRunner.class)
public class TeamsJobTest extends TeamTestBase {

    @Test
    public void joinedTeamsListAndQuitAfterConfirm() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinTeamActivity.class);
        // The base saves uid "u1". The request carrying "u9" therefore shows the list is loaded
        // for the intent's customer rather than the logged-in one.
        intent.putExtra("customerId", "u9");
        JoinTeamActivity activity = open(JoinTeamActivity.class, intent);
        assertTrue(awaitRequest("tr/team/page/myAll").contains("customerId=u9"));
        RecyclerView list = activity.findViewById(R.id.rlv_team);
        View row = list.getChildAt(0);
        List<String> texts = AppDriver.texts(row);
        assertTrue(texts.toString(), texts.contains("每天读一章"));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.co_read_joined)));

        click(row.findViewById(R.id.ll_follow_state));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(confirm.getWindow().getDecorView()).contains("确认退出该共读吧？"));
        click(confirm.findViewById(R.id.tv_confirm));
        assertTrue(awaitRequest("v/tr/member/team/quit").contains("teamId=7"));
        TextView state = list.getChildAt(0).findViewById(R.id.tv_join_group);
        // After quitting, the same row's state text switches from the joined string to the join
        // string.
        assertEquals(activity.getString(R.string.co_read_join), state.getText().toString());
    }

    @Test
    public void coReadTabShowsMyTeamsAndBooks() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        // The clickable tab is the title view's grandparent. Index 2 is the tab that loads the
        // co-read requests awaited below.
        View tab = (View) main.mTabLayout.getTitleView(2).getParent().getParent();
        click(tab);
        assertNotNull(awaitRequest("v/tr/team/page/myBook"));
        assertNotNull(awaitRequest("v/tr/team/page/myAll"));

        CoReadMineFragment mine = null;
        // The fragment list is scanned rather than looked up by tag. The last CoReadMineFragment
        // found is the one checked.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CoReadMineFragment) mine = (CoReadMineFragment) f;
        }
        assertNotNull(mine);
        List<String> texts = AppDriver.texts(mine.getView());
        assertTrue(texts.toString(), texts.contains("晨读会"));
        assertTrue(texts.toString(), texts.contains("边城"));

        ViewGroup strip = mine.getView().findViewById(R.id.ll_follow_group);
        click(strip.getChildAt(0).findViewById(R.id.ll_group));
        // nextStarted only peeks, so the team page intent stays queued for anything after it.
        Intent next = nextStarted(main);
        assertEquals(GroupDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("teamId"));
    }

    @Test
    public void discoveredTeamsListShowsATeam() throws Exception {
        // A plain Activity hosts a RecyclerView built in code, so the adapter is exercised without
        // the screen that normally owns it.
        Activity host = open(Activity.class, new Intent());
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        CoReadFollowAdapter adapter = new CoReadFollowAdapter(host);
        list.setAdapter(adapter);
        host.setContentView(list);
        // as the discover tab hands its groups over
        adapter.upFindGroup(new ArrayList<>(Collections.singletonList(JsonUtil.getSingleBean(
                "{\"team\":{\"teamId\":8,\"teamTitle\":\"夜读社\"},\"book\":{\"ebookId\":3,\"bookTitle\":\"边城\"}}", CoReadGroupBean.class))));
        AppDriver.idleFor(300);
        List<String> texts = AppDriver.texts(list.getChildAt(0));
        assertTrue(texts.toString(), texts.contains("夜读社"));

        // and as the discover-event tab hands its events over
        adapter.upFindEvent(new ArrayList<>(Collections.singletonList(JsonUtil.getSingleBean(
                "{\"team\":{\"teamId\":8},\"activity\":{\"activityId\":5,\"activityTitle\":\"共读直播\"}}", CoReadGroupBean.class))));
        // The enter page is set after the events are handed over and before idling, so the rebound
        // first row is expected to show the activity title.
        adapter.setEnterPage("minepage_mineactivilist");
        AppDriver.idleFor(300);
        texts = AppDriver.texts(list.getChildAt(0));
        assertTrue(texts.toString(), texts.contains("共读直播"));
    }
}
