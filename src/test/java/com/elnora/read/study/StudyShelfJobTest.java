/*
 * Covers the study tab of the main screen. studyTab builds the main screen and switches to tab 1;
 * shelf finds the studying "all" list (flag 1, type -1) and waits for its cards; card finds a
 * laid-out row by its title. The tests edit and delete one or all records and check the delete
 * request and the reload. They open the player, the book page and checkout from cards. A failed
 * next-page load must be asked for again with the same page number.
 */
package com.elnora.read.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.book.BookDetailsActivity;
import com.elnora.read.activity.CourseBuyActivity;
import com.elnora.read.activity.CoursePlayerActivity;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.framgent.StudyRecordFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

/** The study tab lists the records being studied; its cards open the player, the book page and checkout; selected records are deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class StudyShelfJobTest extends StudyTestBase {

    @Test
    public void shelfListsRecordsAndDeletesTheSelectedOne() throws Exception {
        MainActivity main = studyTab();
        RecyclerView list = shelf(main);
        String shown = texts(list);
        // Each card shows its title, subtitle, progress and action text: "播放" for the course and
        // "续读" for the book.
        assertTrue(shown, shown.contains("原则") && shown.contains("生活和工作的原则") && shown.contains("学至50%")
                && shown.contains("播放") && shown.contains("百年孤独") && shown.contains("续读"));

        // Edit mode shows the edit bar; from then on, clicking a card's content selects it instead
        // of opening it.
        click(main.findViewById(R.id.iv_study_record_edit));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_edit_top).getVisibility());
        click(card(list, "原则").findViewById(R.id.rl_card_content));
        assertEquals("已选择1项", ((TextView) main.findViewById(R.id.tv_select_del_hint)).getText().toString());

        click(main.findViewById(R.id.tv_record_delete));
        Dialog confirm = dialog();
        assertEquals("确定删除选中的学习记录吗？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        click(confirm.findViewById(R.id.tv_confirm));
        // The delete request names the selected course as JSON, courseId 101 with courseType 0,
        // together with the list's flag and type.
        assertTrue(waitFor("v/study/deleteStudyRecord", "flag=1", "courseType=-1", "records=[{\"courseId\":101,\"courseType\":0}]"));
        assertTrue(toastShown("已成功删除1项学习记录"));
        // After the deletion, the list reloads without the deleted card, while the other card
        // stays.
        assertTrue(AppDriver.idleUntil(() -> !texts(list).contains("原则"), 5_000));
        assertTrue(texts(list).contains("百年孤独"));
        // Edit mode ends after a successful delete, so the bar is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.rl_edit_top).getVisibility());
    }

    @Test
    public void cardsOpenThePlayerTheBookPageAndCheckout() throws Exception {
        MainActivity main = studyTab();
        RecyclerView list = shelf(main);

        click(card(list, "原则").findViewById(R.id.tv_card_play));
        Intent player = next(main);
        assertEquals(CoursePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("101", player.getStringExtra("courseId"));
        assertEquals("11", player.getStringExtra("clubId"));
        // The default of -1 makes a missing courseType extra fail instead of passing as 0.
        assertEquals(0, player.getIntExtra("courseType", -1));

        // Outside edit mode, clicking the book card's content opens the book page.
        click(card(list, "百年孤独").findViewById(R.id.rl_card_content));
        Intent book = next(main);
        assertEquals(BookDetailsActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("301", book.getStringExtra("ebookId"));

        // the trial has ended: play shows the hint with its buy button, which leads to checkout
        click(card(list, "百年孤独").findViewById(R.id.tv_card_play));
        assertTrue(AppDriver.idleUntil(() -> card(list, "百年孤独").findViewById(R.id.rl_try_end).isShown(), 2_000));
        View hinted = card(list, "百年孤独");
        assertEquals("试读已结束", ((TextView) hinted.findViewById(R.id.tv_try_end_hint)).getText().toString());
        TextView buy = hinted.findViewById(R.id.tv_buy_btn);
        assertEquals("购买全书", buy.getText().toString());
        click(buy);
        Intent checkout = next(main);
        assertEquals(CourseBuyActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("301", checkout.getStringExtra("ebookId"));
        // The checkout type must be 2; the default of 0 makes a missing extra fail.
        assertEquals(2, checkout.getIntExtra("type", 0));
    }

    @Test
    public void deletingAllSendsTheMarkAndReloads() throws Exception {
        MainActivity main = studyTab();
        shelf(main);
        click(main.findViewById(R.id.iv_study_record_edit));
        click(main.findViewById(R.id.tv_all_delete));
        assertEquals("确认删除全部学习记录？", ((TextView) dialog().findViewById(R.id.tv_content)).getText().toString());
        // Counts the logged studyRecordPage requests before confirming; "".split("\n") has length
        // 1, so an empty log counts as 1, and the reload check below needs only a larger count.
        int loads = request("v/study/studyRecordPage").split("\n").length;
        click(dialog().findViewById(R.id.tv_confirm));
        // Deleting all sends records=-1 instead of a list of records.
        assertTrue(waitFor("v/study/deleteStudyRecord", "records=-1", "flag=1"));
        assertTrue(toastShown("删除成功"));
        assertTrue(AppDriver.idleUntil(() -> request("v/study/studyRecordPage").split("\n").length > loads, 5_000));
    }

    @Test
    public void aRefusedNextPageIsAskedForAgain() throws Exception {
        MainActivity main = studyTab();
        // The list sits directly in the SmartRefreshLayout that drives paging.
        SmartRefreshLayout refresh = (SmartRefreshLayout) shelf(main).getParent();
        ByteArrayOutputStream asked = new ByteArrayOutputStream();
        // an empty data dir refuses the next page once; then the stand-in serves it again
        backend = AppDriver.startBackend(Files.createTempDirectory("refused").toFile()).setLog(new PrintStream(asked, true, "UTF-8"));
        refresh.autoLoadMore();
        // The refused page surfaces as a toast naming the missing path.
        assertTrue(toastShown("no data for /v/study/studyRecordPage"));
        // Waits for the refresh state to go back to None, so the next autoLoadMore is taken as a
        // new load.
        assertTrue(AppDriver.idleUntil(() -> refresh.getState() == RefreshState.None, 5_000));
        // Restarts on the normal data with the same log stream, so both attempts land in asked.
        backend = AppDriver.startBackend(AppDriver.testData(data())).setLog(new PrintStream(asked, true, "UTF-8"));
        refresh.autoLoadMore();
        // Splitting on the request line gives 3 parts when it occurs exactly twice: the refused
        // attempt and the retry.
        assertTrue(AppDriver.idleUntil(() -> asked.toString().split("POST /v/study/studyRecordPage ").length == 3, 10_000));
        for (String line : asked.toString("UTF-8").split("\n")) {
            // Both attempts must ask for page 2: a refused page does not move the page number on.
            if (line.contains("POST /v/study/studyRecordPage ")) assertTrue(line, line.contains("pageNo=2"));
        }
    }

    /** Main with the study tab chosen, once the studying list's first page is in */
    static MainActivity studyTab() throws Exception {
        // setup takes the main screen through its lifecycle to resumed; the idle lets its first
        // work run before the tab is switched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.idleFor(300);
        // Tab 1 is the study tab; the grandparent of its title view takes the click.
        View tab = (View) main.mTabLayout.getTitleView(1).getParent().getParent();
        tab.performClick();
        AppDriver.idleFor(200);
        return main;
    }

    /** the list of the studying tab "all" (flag 1, type -1), once it shows its cards */
    static RecyclerView shelf(MainActivity main) throws Exception {
        StudyRecordFragment page = null;
        // The last fragment matching flag 1 and type -1 wins; assertNotNull then fails the test if
        // none matches.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof StudyRecordFragment && f.getArguments().getInt("flag") == 1 && f.getArguments().getInt("studyTabType") == -1) {
                page = (StudyRecordFragment) f;
            }
        }
        assertNotNull(page);
        RecyclerView list = page.getView().findViewById(R.id.rlv_wait_book);
        // Waiting for "百年孤独" makes sure the cards are laid out before the list is returned.
        assertTrue(textsHold(list, "百年孤独"));
        return list;
    }

    /** the card row whose name is `name` */
    static View card(RecyclerView list, String name) {
        // Only rows currently laid out as children are searched; a card scrolled off is not found
        // and ends in an AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.tv_card_name);
            if (title != null && name.equals(title.getText().toString())) return row;
        }
        throw new AssertionError("no card " + name);
    }
}
