/*
 * Exercises BookCatalogDaoUtils against a Robolectric application context. Before each test,
 * open() inserts three chapters: 501 and 502 for book 5, and 601 for book 6. Chapters 501 and 601
 * share the key "k1". The tests then query those chapters by book, chapter id or chapter key,
 * update one, and delete by book. Ids are passed as strings, so book 5 is asked for as "5".
 */
package com.elnora.read.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.elnora.read.bean.BookCatalog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookCatalogDaoUtilsTest {
    private BookCatalogDaoUtils dao;

    @Before
    public void open() {
        dao = new BookCatalogDaoUtils(RuntimeEnvironment.getApplication());
        dao.insertMultBookCatalog(Arrays.asList(
                chapter(5, 501, "k1", true), chapter(5, 502, "k2", false), chapter(6, 601, "k1", true)));
    }


    @Test
    public void catalogQueriesAreScopedToTheBook() {
        // Book 5 owns chapters 501 and 502, so the size is 2. Book 6's chapter is not counted.
        assertEquals(2, dao.queryBookCatalogBybookId("5").size());
        assertEquals("k2", dao.queryBookCatalogByCatalogId("5", "502").getChapterKey());
        // Chapter 502 belongs to book 5, so asking for it under book 6 finds nothing and returns
        // null rather than an empty object.
        assertNull(dao.queryBookCatalogByCatalogId("6", "502"));
        // Key "k1" is on both 501 and 601. Scoping the lookup to book 6 leaves only 601 at index
        // 0.
        assertEquals(601, dao.queryBookCatalogByChapterKey("6", "k1").get(0).getChapterId());
    }

    @Test
    public void chapterFlagsSurviveAnUpdate() {
        BookCatalog chapter = dao.queryBookCatalogByCatalogId("5", "502");
        chapter.setIsDownload(true);
        chapter.setReadPercent("0.5");
        dao.updateBookCatalog(chapter);

        // The shared session is closed before reading back, so the chapter is fetched again rather
        // than reusing the instance just modified.
        DaoManager.getInstance().closeDaoSession();
        BookCatalog reread = dao.queryBookCatalogByCatalogId("5", "502");
        assertEquals(true, reread.getIsDownload());
        assertEquals("0.5", reread.getReadPercent());
    }

    @Test
    public void deleteByEbookIdKeepsOtherBooks() {
        // A non-numeric ebook id makes the delete return false. The following count of 3 shows no
        // row was removed.
        assertFalse(dao.delBookCatalogByEbookId("not-a-number"));
        assertEquals(3, dao.queryAllBookCatalog().size());

        dao.delBookCatalogByEbookId("5");

        assertEquals(0, dao.queryBookCatalogBybookId("5").size());
        assertEquals(1, dao.queryBookCatalogBybookId("6").size());
    }

    /**
     * Builds an unsaved chapter whose name is derived from its id, e.g. 501 gives "chapter 501".
     * The tryRead flag is stored as tryType 1 or 0.
     */
    private static BookCatalog chapter(long ebookId, long chapterId, String key, boolean tryRead) {
        BookCatalog catalog = new BookCatalog();
        catalog.setEbookId(ebookId);
        catalog.setChapterId(chapterId);
        catalog.setChapterKey(key);
        catalog.setChapterName("chapter " + chapterId);
        catalog.setTryType(tryRead ? 1 : 0);
        return catalog;
    }
}
