/*
 * Exercises BookShelfDaoUtils under Robolectric. Each test builds shelf entries with book(),
 * stores them singly or as a batch, then reads them back by ebook id or as the whole list. Ids are
 * ints when stored or deleted but strings when queried, so book 11 is looked up as "11".
 */
package com.elnora.read.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.elnora.read.bean.EBookShelfBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookShelfDaoUtilsTest {
    private BookShelfDaoUtils dao;

    @Before
    public void open() {
        dao = new BookShelfDaoUtils(RuntimeEnvironment.getApplication());
    }


    @Test
    public void batchInsertReplacesTheWholeShelf() {
        dao.insertBookShelf(book(7, "0"));
        // The batch insert is expected to leave only its own two books. Book 7, inserted singly
        // just before, must be gone afterwards.
        dao.insertMultBookShelf(Arrays.asList(book(11, "0"), book(12, "0")));

        assertEquals(2, dao.queryAllBookShelf().size());
        assertEquals(0, dao.queryBookShelfBybookId("7").size());
        assertEquals(1, dao.queryBookShelfBybookId("12").size());
    }

    @Test
    public void readingProgressIsUpdatedByEbookId() {
        dao.insertBookShelf(book(11, "0"));
        EBookShelfBean stored = dao.queryBookShelfBybookId("11").get(0);
        stored.setReadStatus(1);
        stored.setReadPercent("42.5");

        // The update is matched on the entry's ebook id, here 11, and carries the new status 1 and
        // percent "42.5".
        dao.updateBookShelfByEbookId(stored);

        // Closing the session before the read-back makes the assertions check what was stored, not
        // the object changed above.
        DaoManager.getInstance().closeDaoSession();
        EBookShelfBean reread = dao.queryAllBookShelf().get(0);
        assertEquals(1, reread.getReadStatus());
        assertEquals("42.5", reread.getReadPercent());
    }

    @Test
    public void deleteByEbookIdRemovesOnlyThatBook() {
        dao.insertMultBookShelf(Arrays.asList(book(11, "0"), book(12, "0")));

        // Deleting book 11 must leave book 12, the only other entry, as the sole row.
        dao.deleteBookShelfByEbookId(11);

        assertEquals(1, dao.queryAllBookShelf().size());
        assertEquals(12, dao.queryAllBookShelf().get(0).getEbookId());
    }

    /**
     * Builds an unsaved shelf entry whose name is derived from the id, e.g. 11 gives "book 11".
     * The caller chooses the read percent string.
     */
    private static EBookShelfBean book(int ebookId, String percent) {
        EBookShelfBean book = new EBookShelfBean();
        book.setEbookId(ebookId);
        book.setBookName("book " + ebookId);
        book.setReadPercent(percent);
        return book;
    }
}
