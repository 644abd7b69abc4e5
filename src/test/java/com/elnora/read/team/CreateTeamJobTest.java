/*
 * Drives team creation through three screens. A title alone is refused with a toast. The tag
 * screen is then opened from the intent the app started, one chip is picked, and its result is
 * handed back to the creation screen by hand. Saving again opens the plan screen, where a day
 * count is entered and finishing sends the create request. The test then checks that request and
 * the details intent that follows. A second test checks that the plan screen rejects an over-long
 * day count and stays open.
 */
package com.elnora.read.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elnora.read.R;
import com.elnora.read.activity.CreateGroupLabelActivity;
import com.elnora.read.activity.CreateTeamActivity;
import com.elnora.read.activity.CreateTeamPlanActivity;
import com.elnora.read.activity.GroupDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Create a team: title, tags from the tag screen, plan length from the plan screen, then teamCreate. */
@RunWith(RobolectricTestRunner.class)
public class CreateTeamJobTest extends TeamTestBase {

    @Test
    public void createTeamWithTagAndPlanDays() throws Exception {
        CreateTeamActivity create = open(CreateTeamActivity.class, new Intent(RuntimeEnvironment.getApplication(), CreateTeamActivity.class));
        ((EditText) create.findViewById(R.id.et_title)).setText("周末读书会");
        click(create.findViewById(R.id.tv_save_team));
        assertEquals("请选择共读吧标签", toast());
        // nextStarted only peeks, so null here means the refused save started no activity at all.
        assertNull(nextStarted(create));

        click(create.findViewById(R.id.rl_create_group_label));
        // The for-result intent is captured first so receiveResult below can match it to the
        // original request. openNext consumes only the plain started-activity queue.
        Intent toLabels = shadowOf(create).peekNextStartedActivityForResult().intent;
        Activity labels = openNext(create);
        assertTrue(labels instanceof CreateGroupLabelActivity);
        awaitRequest("tr/common/page/tagList");
        ViewGroup chips = labels.findViewById(R.id.fl_history_search);
        // The tag data yields two chips. The second is picked, and its label is the one expected
        // on the creation screen afterwards.
        assertEquals(2, chips.getChildCount());
        click(chips.getChildAt(1));
        click(labels.findViewById(R.id.tv_submit));
        assertTrue(labels.isFinishing());
        // A finished activity's result is not delivered here on its own. The result code and
        // intent are copied from the tag screen's shadow and parceled, as a real hand-over between
        // activities would be.
        shadowOf(create).receiveResult(toLabels, shadowOf(labels).getResultCode(), parceled(shadowOf(labels).getResultIntent()));
        assertEquals("历史", ((TextView) create.findViewById(R.id.tv_group_label)).getText().toString());

        click(create.findViewById(R.id.tv_save_team));
        // With a tag now set, the same save button starts the plan screen instead of showing a
        // toast.
        Activity plan = openNext(create);
        assertTrue(plan instanceof CreateTeamPlanActivity);
        awaitRequest("tr/plan/page/init");
        assertEquals("建议共读30天", ((TextView) plan.findViewById(R.id.tv_plan_desc)).getText().toString());
        ((EditText) plan.findViewById(R.id.et_plan_day)).setText("21");
        click(plan.findViewById(R.id.tv_carry_out));
        assertTrue(plan.isFinishing());

        // Finishing the plan screen leads the creation screen to post the create request. It
        // carries title and planDays as form fields, and the tag as a JSON fragment.
        String sent = awaitRequest("v/tr/team/create");
        assertTrue(sent, sent.contains("teamTitle=周末读书会") && sent.contains("planDays=21") && sent.contains("\"tagName\":\"历史\""));
        Intent details = nextStarted(create);
        assertEquals(GroupDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("21", details.getStringExtra("teamId"));
        assertTrue(create.isFinishing());
    }

    @Test
    public void planLongerThanTheMaximumIsRefusedAndTheScreenStays() throws Exception {
        CreateTeamPlanActivity plan = open(CreateTeamPlanActivity.class, new Intent(RuntimeEnvironment.getApplication(), CreateTeamPlanActivity.class));
        awaitRequest("tr/plan/page/init");
        ((EditText) plan.findViewById(R.id.et_plan_day)).setText("61");
        // A count of 61 must yield the refusal toast while the plan screen keeps running.
        click(plan.findViewById(R.id.tv_carry_out));
        assertEquals("超出最大共读时长", toast());
        assertFalse(plan.isFinishing());
    }
}
