/*
 * Runs the study screens against empty data, selected by overriding data(), and checks what an
 * empty list shows. The study tab's "all" studying page must show its no-data hint and guide
 * button and hide its content. The edit button must be refused with a toast instead of entering
 * edit mode, and the guide button must switch the main screen to the home tab. The learning
 * content screen, opened on its finished tab, must name that tab in its empty text and hide its
 * list.
 */
package com.elnora.read.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.LearningContentActivity;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.framgent.StudyRecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Empty lists: the study shelf shows its hint and guide button and refuses editing; learning content names the empty tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class EmptyListsTest extends StudyTestBase {

    @Override
    protected String data() {
        // The study-empty data set answers the list requests with no records.
        return "study-empty";
    }

    @Test
    public void emptyShelfShowsItsHintAndRefusesEditing() throws Exception {
        MainActivity main = StudyShelfJobTest.studyTab();
        View page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Picks the studying (flag 1) page of the "all" type (-1); if several match, the last
            // wins, and if none does, page stays null and the next line fails.
            if (f instanceof StudyRecordFragment && f.getArguments().getInt("flag") == 1 && f.getArguments().getInt("studyTabType") == -1) {
                page = f.getView();
            }
        }
        View empty = page.findViewById(R.id.ll_no_data);
        // Polls for up to 10 seconds until the no-data view is on screen.
        assertTrue(AppDriver.idleUntil(empty::isShown, 10_000));
        // The hint is built from the app's own string, with "正在学习" and an empty second argument,
        // so only the values are checked.
        assertEquals(main.getString(R.string.study_tab_no_data_hint, "正在学习", ""),
                ((TextView) page.findViewById(R.id.tv_no_data_hint)).getText().toString());
        assertEquals("去看看", ((TextView) page.findViewById(R.id.tv_recommend_btn)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.ll_dv_content).getVisibility());

        click(main.findViewById(R.id.iv_study_record_edit));
        assertTrue(toastShown("暂无可删除的内容"));
        // With nothing to delete, the edit bar must stay hidden.
        assertEquals(View.GONE, main.findViewById(R.id.rl_edit_top).getVisibility());

        // on the "all" list the guide button goes back to the home tab
        click(page.findViewById(R.id.tv_recommend_btn));
        // Tab 0 of the main tab strip is the home tab the button returns to.
        assertEquals(0, main.mTabLayout.getCurrentTab());
    }

    @Test
    public void emptyLearningContentNamesItsTab() throws Exception {
        // tabPosition 1 opens the finished tab, whose empty text is checked below.
        LearningContentActivity content = open(LearningContentActivity.class, new Intent().putExtra("customerId", "c9").putExtra("tabPosition", 1)).get();
        assertTrue(textsHold(content.getWindow().getDecorView(), "没有已学完的内容"));
        assertEquals(View.GONE, content.findViewById(R.id.rlv_course_content).getVisibility());
    }
}
