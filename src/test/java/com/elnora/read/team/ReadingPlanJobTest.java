/*
 * Covers a team's reading plan. Opening the plan with team 7 and plan 5 shows the current and
 * upcoming books plus the day count, without posting an edit. Typing a new day count posts an
 * edit. Confirming the date picker resets the current book's time. Deleting the first listed book
 * after confirmation leaves one row. A separate test opens the full reading list, where the
 * current-plan section stays hidden.
 */
package com.elnora.read.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.CoReadPlanActivity;
import com.elnora.read.activity.TotalReadingListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A team's reading plan: the book being read and the books to come; plan length, end date and deleting a book. */
@RunWith(RobolectricTestRunner.class)
public class ReadingPlanJobTest extends TeamTestBase {

    /**
     * Returns only after the plan info request is logged, and checks that it carried the teamId
     * extra.
     */
    private CoReadPlanActivity openPlan() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoReadPlanActivity.class);
        intent.putExtra("teamId", "7");
        intent.putExtra("planId", "5");
        CoReadPlanActivity plan = open(CoReadPlanActivity.class, intent);
        assertTrue(awaitRequest("tr/plan/page/info").contains("teamId=7"));
        return plan;
    }

    @Test
    public void planShowsBooksAndSavesLengthEndDateAndDeletion() throws Exception {
        CoReadPlanActivity plan = openPlan();
        List<String> texts = AppDriver.texts(plan.getWindow().getDecorView());
        for (String text : new String[]{"边城", "呐喊", "围城", "建议共读30天", "21"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        // The loaded value "21" is written into the day field without a request, so the edit below
        // is caused by the new text alone.
        assertNull("loading the plan edits nothing", request("v/tr/plan/edit"));

        ((EditText) plan.findViewById(R.id.et_plan_day)).setText("30");
        // No button is clicked: setting the field's text is enough for the screen to post the edit
        // with planId 5.
        String edit = awaitRequest("v/tr/plan/edit");
        assertTrue(edit, edit.contains("planDays=30") && edit.contains("planId=5"));

        click(plan.findViewById(R.id.ll_modify_book_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker is confirmed without changing its value. The reset then names plan book 40,
        // which is not the book deleted from the list below.
        click(picker.findViewById(R.id.tv_finish));
        assertTrue(awaitRequest("v/tr/plan/readingBook/resetTime").contains("planBookId=40"));

        RecyclerView books = plan.findViewById(R.id.rlv_co_reading_plan);
        click(books.getChildAt(0).findViewById(R.id.ll_delete_book));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(confirm.getWindow().getDecorView()).contains("确认删除该书籍？"));
        click(confirm.findViewById(R.id.tv_confirm));
        assertTrue(awaitRequest("v/tr/plan/prepareBook/delete").contains("planBookId=41"));
        // Deleting book 41 is expected to drop it from the adapter, leaving one row.
        assertEquals(1, books.getAdapter().getItemCount());
    }

    @Test
    public void readingListWithoutCurrentBookListsTheBooks() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TotalReadingListActivity.class);
        intent.putExtra("teamId", "7");
        intent.putExtra("identityType", "0");
        TotalReadingListActivity list = open(TotalReadingListActivity.class, intent);
        assertTrue(awaitRequest("tr/team/page/plan/book").contains("teamId=7"));
        List<String> texts = AppDriver.texts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("呐喊") && texts.contains("围城"));
        assertEquals(View.GONE, list.findViewById(R.id.ll_co_reading_plan).getVisibility());
    }
}
