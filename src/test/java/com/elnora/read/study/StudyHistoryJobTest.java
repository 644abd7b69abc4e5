/*
 * Tests the study history screen, which groups records under day headers and loads them in pages
 * of 10. The first test reads the first page and opens a course row and a short-video row,
 * checking the Intent each one starts. The second loads page 2 and checks that records of a day
 * already shown are added under the same header. row and find locate a row by its visible text:
 * find searches the view tree depth-first for the label, and row climbs from it to the ancestor
 * with the given id, which takes the click.
 */
package com.elnora.read.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.CoursePlayerActivity;
import com.elnora.read.activity.SmallVideoPlayActivity;
import com.elnora.read.activity.StudyRecordActivity;
import com.elnora.read.utils.TimeFormater;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The study history shows each day's records; its rows open the player and short videos; a day split over two pages stays one group. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class StudyHistoryJobTest extends StudyTestBase {

    @Test
    public void historyShowsTheDaysRecordsAndOpensThem() throws Exception {
        StudyRecordActivity history = open(StudyRecordActivity.class, new Intent()).get();
        View root = history.getWindow().getDecorView();
        assertTrue(waitFor("v/customer/study/record", "pageNo=1", "pageSize=10"));
        assertTrue(textsHold(root, "一分钟读书"));
        String shown = texts(root);
        // The expected progress text is built from 90 000 ms and 600 000 ms with the app's own
        // formatter and string, so the check does not depend on the time format.
        String progress = history.getString(R.string.study_record_progress, TimeFormater.formatMs(90_000), TimeFormater.formatMs(600_000));
        assertTrue(shown, shown.contains("2026-12-01") && shown.contains("原则") && shown.contains("第一讲") && shown.contains(progress)
                && shown.contains("百年孤独") && shown.contains("马尔克斯") && shown.contains("读至45.5%") && shown.contains("已学完"));

        click(row(root, "原则", R.id.rl_content));
        Intent player = next(history);
        assertEquals(CoursePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("101", player.getStringExtra("courseId"));
        assertEquals("21", player.getStringExtra("readerId"));
        // The player reads the entry page under the key "Enterpage" with a capital E.
        assertEquals("recordpage", player.getStringExtra("Enterpage"));

        // Short-video rows take the click on ll_small_content, not rl_content.
        click(row(root, "一分钟读书", R.id.ll_small_content));
        Intent video = next(history);
        assertEquals(SmallVideoPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("501", video.getStringExtra("videoId"));
    }

    @Test
    public void aDaySplitOverTwoPagesStaysOneGroup() throws Exception {
        StudyRecordActivity history = open(StudyRecordActivity.class, new Intent()).get();
        View root = history.getWindow().getDecorView();
        assertTrue(textsHold(root, "一分钟读书"));
        ((SmartRefreshLayout) history.findViewById(R.id.refreshLayout)).autoLoadMore();
        assertTrue(waitFor("v/customer/study/record", "pageNo=2"));
        // Once page 2 is in, the short-video title appears twice, but the day header "2026-12-01"
        // must appear only once.
        assertTrue(AppDriver.idleUntil(() -> count(texts(root), "一分钟读书") == 2, 5_000));
        assertEquals(1, count(texts(root), "2026-12-01"));
    }

    /**
     * texts are joined with "|", so the string is split on that character and only exact,
     * whole-text matches are counted; for "a|b|a" and "a" the result is 2.
     */
    private static int count(String texts, String text) {
        int n = 0;
        for (String t : texts.split("\\|")) if (t.equals(text)) n++;
        return n;
    }

    /** the view of id `id` that holds the text `text` */
    static View row(View root, String text, int id) {
        // Only a shown TextView with exactly this text is found; if none is found, label is null
        // and so is the result.
        TextView label = find(root, text);
        View v = label;
        while (v != null && v.getId() != id) v = (View) v.getParent();
        return v;
    }

    private static TextView find(View view, String text) {
        // Matches the whole text, and only views on screen, so hidden or recycled rows with the
        // same text are skipped.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) return (TextView) view;
        if (view instanceof ViewGroup) {
            // Depth-first in child order: the first match in layout order is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
