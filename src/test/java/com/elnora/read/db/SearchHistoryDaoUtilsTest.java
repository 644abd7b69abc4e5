/*
 * Checks that saving a search text the way the search page does keeps one row per text and moves
 * it to the end of the list. Each save deletes rows with that content, then inserts a new row. The
 * list is compared as plain strings in the order queryAllSearchHistory returns.
 */
package com.elnora.read.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.elnora.read.bean.SearchHistory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchHistoryDaoUtilsTest {
    private SearchHistoryDaoUtils dao;

    @Before
    public void open() {
        dao = new SearchHistoryDaoUtils(RuntimeEnvironment.getApplication());
    }


    /** SearchActivity.saveSearchHistory: delete the text, then insert it; the list shows newest last. */
    @Test
    public void repeatedQueryKeepsOneEntryAndBecomesNewest() {
        // Saving "java", "poetry" and "history" and then "java" again removes the first "java" and
        // appends a new one. That gives poetry, history, java with a single "java" row.
        for (String text : new String[]{"java", "poetry", "history"}) {
            save(text);
        }
        save("java");

        assertEquals(list("poetry", "history", "java"), texts(dao.queryAllSearchHistory()));
        assertEquals(1, dao.querySearchHistoryByQueryBuilder("java").size());
    }

    /**
     * The delete must come before the insert. In the other order the new row would be removed
     * along with the old one.
     */
    private void save(String text) {
        SearchHistory history = new SearchHistory();
        history.setContent(text);
        dao.deleteSearchHistory(text);
        dao.insertSearchHistory(history);
    }

    /**
     * Reduces stored rows to their content strings so the order can be compared with a plain list.
     */
    private static List<String> texts(List<SearchHistory> histories) {
        List<String> out = new ArrayList<>();
        for (SearchHistory history : histories) {
            out.add(history.getContent());
        }
        return out;
    }

    private static List<String> list(String... items) {
        List<String> out = new ArrayList<>();
        for (String item : items) {
            out.add(item);
        }
        return out;
    }
}
