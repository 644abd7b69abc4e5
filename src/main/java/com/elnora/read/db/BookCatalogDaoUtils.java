/*
 * Stores chapter catalog rows for e-books and looks them up by book id, chapter id or chapter key.
 * Book ids arrive as strings and are parsed to long before matching the EbookId column, so "12"
 * matches 12. Single inserts and queries let exceptions reach the caller. Batch, update and delete
 * methods catch them, print the stack trace and return false.
 */
package com.elnora.read.db;

import android.content.Context;

import com.elnora.read.bean.BookCatalog;
import com.elnora.read.gen.BookCatalogDao;

import java.util.List;

public class BookCatalogDaoUtils {

    private static final String TAG = BookCatalogDaoUtils.class.getSimpleName();

    private DaoManager mManager;

    public BookCatalogDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    public boolean insertBookCatalog(BookCatalog bookCatalog) {
        boolean flag = false;
        // insertOrReplace returns the row id, which is compared with -1; a database error is
        // thrown to the caller rather than returned as false.
        flag = mManager.getDaoSession().getBookCatalogDao().insertOrReplace(bookCatalog) != -1;
        return flag;
    }


    public List<BookCatalog> queryAllBookCatalog() {
        return mManager.getDaoSession().loadAll(BookCatalog.class);
    }

    public boolean insertMultBookCatalog(final List<BookCatalog> bookCatalogList) {
        boolean isSuccess = false;
        try {
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (BookCatalog bookCatalog : bookCatalogList) {
                        // insertOrReplace overwrites any row with the same key, so re-saving a
                        // catalog updates it instead of failing on a duplicate.
                        mManager.getDaoSession().insertOrReplace(bookCatalog);
                    }

                }
            });
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            isSuccess = false;
        }
        return isSuccess;
    }

    public boolean updateBookCatalog(BookCatalog bookCatalog) {
        boolean flag = false;
        try {
            // update matches the row by the entity's key; any failure, including a missing key, is
            // caught and reported as false.
            mManager.getDaoSession().update(bookCatalog);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deleteAll() {
        boolean flag = false;
        try {
            mManager.getDaoSession().deleteAll(BookCatalog.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean delBookCatalogByEbookId(String ebookId) {
        boolean flag = false;
        try {
            // A non-numeric or null ebookId makes parseLong throw, which the catch below turns
            // into false; every matching chapter is deleted one by one.
            List<BookCatalog> list = mManager.getDaoSession().queryBuilder(BookCatalog.class).where(BookCatalogDao.Properties.EbookId.eq(Long.parseLong(ebookId))).list();
            if (list != null && list.size() > 0) {
                for (BookCatalog item : list) {
                    mManager.getDaoSession().delete(item);
                }
            }
            // Reached with no matches as well, so true means "no rows left for this book", not
            // "something was deleted".
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }


    /**
     * 根据电子书id，去获取目录
     */
    public List<BookCatalog> queryBookCatalogBybookId(String bookId) {
        // Unlike the delete above, a non-numeric bookId throws NumberFormatException to the caller
        // here.
        return mManager.getDaoSession().queryBuilder(BookCatalog.class).where(BookCatalogDao.Properties.EbookId.eq(Long.parseLong(bookId))).list();
    }

    public BookCatalog queryBookCatalogByCatalogId(String bookId, String catalogId) {
        // The two where calls are ANDed, so both the book id and the chapter id must match; if
        // several rows match, the first returned is used, and no match gives null.
        List<BookCatalog> list = mManager.getDaoSession().queryBuilder(BookCatalog.class).where(BookCatalogDao.Properties.EbookId.eq(Long.parseLong(bookId))).where(BookCatalogDao.Properties.ChapterId.eq(Long.parseLong(catalogId))).list();
        if (list != null && list.size() > 0) return list.get(0);
        return null;
    }


    public List<BookCatalog> queryBookCatalogByChapterKey(String ebookId, String chapterKey) {
        // chapterKey is compared as a string without parsing; only ebookId must be numeric.
        return mManager.getDaoSession().queryBuilder(BookCatalog.class).where(BookCatalogDao.Properties.EbookId.eq(Long.parseLong(ebookId))).where(BookCatalogDao.Properties.ChapterKey.eq(chapterKey)).list();
    }

}
