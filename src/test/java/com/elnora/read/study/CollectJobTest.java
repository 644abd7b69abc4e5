/*
 * Tests the collection screen, which holds one CollectFragment per kind, each told apart by its
 * "type" argument; page finds the view of the fragment for a given type. Each test waits for the
 * queryTab request of a kind (tabType with pageNo=1) and then reads that page's texts. Inside the
 * "all" page, a tab strip asks again for a narrower kind, and the test checks which tabType each
 * tab sends. With the backend stopped, the "all" page must switch to its no-network view.
 */
package com.elnora.read.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.CollectListActivity;
import com.elnora.read.activity.ThemeDetailActivity;
import com.elnora.read.framgent.CollectFragment;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My collections by kind; the book lists open their page; the "all" page's tabs ask for their kind; a failed load offers a retry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CollectJobTest extends StudyTestBase {

    @Test
    public void collectionsShowByKindAndOpenABookList() throws Exception {
        CollectListActivity collect = open(CollectListActivity.class, new Intent()).get();
        // Both the "all" page (-1) and the book-list page (20) load their first page as soon as
        // the screen opens.
        assertTrue(waitFor("v/collection/queryTab", "tabType=-1", "pageNo=1"));
        assertTrue(waitFor("v/collection/queryTab", "tabType=20", "pageNo=1"));
        View all = page(collect, -1);
        assertTrue(textsHold(all, "原则"));
        // The count line is built from the app's own string resource with "1", so the check does
        // not depend on its wording.
        assertTrue(texts(all).contains(collect.getString(R.string.play_reader_book_count, "1")));

        View lists = page(collect, 20);
        assertTrue(textsHold(lists, "秋日书单"));
        assertTrue(texts(lists).contains("十本好书"));
        // row walks up from the visible "秋日书单" label to the enclosing rl_content view, the part
        // that handles the click.
        click(StudyHistoryJobTest.row(lists, "秋日书单", R.id.rl_content));
        Intent theme = next(collect);
        assertEquals(ThemeDetailActivity.class.getName(), theme.getComponent().getClassName());
        assertEquals("9", theme.getStringExtra("themeId"));
        // The theme page must be told it was opened from the collection page.
        assertEquals("my_collection_page", theme.getStringExtra("enterPage"));
    }

    @Test
    public void theAllPageTabsAskForTheirKind() throws Exception {
        CollectListActivity collect = open(CollectListActivity.class, new Intent()).get();
        View all = page(collect, -1);
        assertTrue(textsHold(all, "原则"));
        CommonTabLayout tabs = all.findViewById(R.id.tl_tab);
        // getTitleView returns the tab's title text; its grandparent is the tab view that takes
        // the click.
        click((View) tabs.getTitleView(3).getParent().getParent());
        // The tab's position is not its type: position 3 asks for tabType=4, and position 1 below
        // asks for tabType=0.
        assertTrue(waitFor("v/collection/queryTab", "tabType=4", "pageNo=1"));
        click((View) tabs.getTitleView(1).getParent().getParent());
        assertTrue(waitFor("v/collection/queryTab", "tabType=0", "pageNo=1"));
        assertTrue(textsHold(all, "原则"));
    }

    @Test
    public void aFailedLoadShowsTheRetryView() throws Exception {
        // With the backend stopped, every request fails, so the page never gets data.
        backend.stop();
        CollectListActivity collect = open(CollectListActivity.class, new Intent()).get();
        View all = page(collect, -1);
        assertTrue(AppDriver.idleUntil(() -> all.findViewById(R.id.ll_no_network).isShown(), 10_000));
        // The no-network view replaces the list: the refresh layout must be hidden, not just
        // empty.
        assertEquals(View.GONE, all.findViewById(R.id.refreshLayout).getVisibility());
    }

    /** the view of the collection page of a type */
    private static View page(CollectListActivity collect, int type) {
        // Returns the first CollectFragment whose type argument matches; getArguments is expected
        // to be set on every CollectFragment, and no match ends the test with an AssertionError.
        for (Fragment f : collect.getSupportFragmentManager().getFragments()) {
            if (f instanceof CollectFragment && f.getArguments().getInt("type") == type) return f.getView();
        }
        throw new AssertionError("no page " + type);
    }
}
