/*
 * Points the backend at the "team-refused" data set, where the team page load is refused. The test
 * expects the server's message as a toast, and hides both the more button and the send-dynamic
 * button.
 */
package com.elnora.read.team;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.elnora.read.R;
import com.elnora.read.activity.GroupDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Team page error path: a refused team page shows the server's message and none of the page's actions. */
@RunWith(RobolectricTestRunner.class)
public class TeamPageRefusedTest extends TeamTestBase {

    @Override
    protected String dataDir() {
        return "team-refused";
    }

    @Test
    public void refusedTeamPageShowsTheMessage() throws Exception {
        GroupDetailsActivity page = open(GroupDetailsActivity.class, TeamPageJobTest.teamIntent(GroupDetailsActivity.class));
        awaitRequest("tr/team/page/detail");
        assertEquals("该共读吧已解散", toast());
        assertEquals(View.GONE, page.findViewById(R.id.rl_more).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_send_dynamic).getVisibility());
    }
}
