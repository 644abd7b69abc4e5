/*
 * Opens the team page for team 7 and checks the loaded title, member count, leader, note and book.
 * It then joins through the join button and checks the follow request, the button changing to
 * sign-in, and the count going up by one. teamIntent is shared by the other team tests.
 */
package com.elnora.read.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.GroupDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A team page shows the team, its leader and its books; joining follows the team and offers sign-in. */
@RunWith(RobolectricTestRunner.class)
public class TeamPageJobTest extends TeamTestBase {

    /**
     * Package-private so the other team tests can reuse it. teamId goes in as the string "7",
     * matching the team data.
     */
    static Intent teamIntent(Class<?> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("teamId", "7");
        return intent;
    }

    @Test
    public void teamPageShowsTeamAndJoins() throws Exception {
        GroupDetailsActivity page = open(GroupDetailsActivity.class, teamIntent(GroupDetailsActivity.class));
        assertTrue(awaitRequest("tr/team/page/detail").contains("teamId=7"));
        List<String> texts = AppDriver.texts(page.getWindow().getDecorView());
        for (String text : new String[]{"晨读会", "12读友", "老周", "每天读一章", "边城"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        TextView join = page.findViewById(R.id.tv_join_group);
        assertEquals(page.getString(R.string.co_read_join), join.getText().toString());

        click(page.findViewById(R.id.ll_join_group));
        assertTrue(awaitRequest("v/tr/customer/followTeam").contains("teamId=7"));
        assertEquals("签到", join.getText().toString());
        // The member count rises from 12 to 13 on screen after the follow is answered.
        assertEquals("13读友", ((TextView) page.findViewById(R.id.tv_member_count)).getText().toString());
    }
}
