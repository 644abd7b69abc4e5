/*
 * Stores BookCatalog objects in the BOOK_CATALOG SQLite table for greenDAO. Seventeen columns,
 * from _id at position 0 through FRAGMENT_ID at 16, appear in one fixed order in Properties,
 * createTable, both bindValues methods and both readEntity methods, and a new or moved column has
 * to change in all six places. Primitive fields map to NOT NULL INTEGER columns and are always
 * bound; String fields map to nullable TEXT and are bound only when non-null; the two booleans are
 * stored as 0 or 1. A null id lets SQLite assign the row id, which updateKeyAfterInsert copies
 * back.
 */
package com.elnora.read.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnora.read.bean.BookCatalog;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
* DAO for table "BOOK_CATALOG".
*/
public class BookCatalogDao extends AbstractDao<BookCatalog, Long> {

    public static final String TABLENAME = "BOOK_CATALOG";

    /**
     * Properties of entity BookCatalog.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position. readEntity reads a column at offset plus its
         * position, and bindValues binds it at position plus one because statement parameters
         * start at 1: CHAPTER_NAME is position 3, read at offset + 3 and bound at 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * ebookId and chapterId are primitive longs over NOT NULL columns, so they are always
         * written and are read back as numbers, never null.
         */
        public final static Property EbookId = new Property(1, long.class, "ebookId", false, "EBOOK_ID");
        public final static Property ChapterId = new Property(2, long.class, "chapterId", false, "CHAPTER_ID");
        public final static Property ChapterName = new Property(3, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property ChapterUrl = new Property(4, String.class, "chapterUrl", false, "CHAPTER_URL");
        public final static Property ChapterKey = new Property(5, String.class, "chapterKey", false, "CHAPTER_KEY");
        public final static Property ChapterSequence = new Property(6, int.class, "chapterSequence", false, "CHAPTER_SEQUENCE");
        public final static Property WordNumber = new Property(7, long.class, "wordNumber", false, "WORD_NUMBER");
        public final static Property TryType = new Property(8, int.class, "tryType", false, "TRY_TYPE");
        public final static Property ChapterLevel = new Property(9, int.class, "chapterLevel", false, "CHAPTER_LEVEL");
        /**
         * SQLite has no boolean type; IS_DOWNLOAD and IS_LOAD hold 1 for true and 0 for false.
         */
        public final static Property IsDownload = new Property(10, boolean.class, "isDownload", false, "IS_DOWNLOAD");
        public final static Property IsLoad = new Property(11, boolean.class, "isLoad", false, "IS_LOAD");
        public final static Property WordContent = new Property(12, String.class, "wordContent", false, "WORD_CONTENT");
        public final static Property WordSequence = new Property(13, int.class, "wordSequence", false, "WORD_SEQUENCE");
        /**
         * readPercent is stored as TEXT, not as a number, and may be null.
         */
        public final static Property ReadPercent = new Property(14, String.class, "readPercent", false, "READ_PERCENT");
        public final static Property ParagraphIndex = new Property(15, int.class, "paragraphIndex", false, "PARAGRAPH_INDEX");
        /**
         * FRAGMENT_ID is the last column, at position 16, and is bound at 17.
         */
        public final static Property FragmentId = new Property(16, String.class, "fragmentId", false, "FRAGMENT_ID");
    }


    public BookCatalogDao(DaoConfig config) {
        super(config);
    }
    
    public BookCatalogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so creating a table that already exists is a no-op
        // instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_CATALOG\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"EBOOK_ID\" INTEGER NOT NULL ," + // 1: ebookId
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 2: chapterId
                "\"CHAPTER_NAME\" TEXT," + // 3: chapterName
                "\"CHAPTER_URL\" TEXT," + // 4: chapterUrl
                "\"CHAPTER_KEY\" TEXT," + // 5: chapterKey
                "\"CHAPTER_SEQUENCE\" INTEGER NOT NULL ," + // 6: chapterSequence
                "\"WORD_NUMBER\" INTEGER NOT NULL ," + // 7: wordNumber
                "\"TRY_TYPE\" INTEGER NOT NULL ," + // 8: tryType
                "\"CHAPTER_LEVEL\" INTEGER NOT NULL ," + // 9: chapterLevel
                "\"IS_DOWNLOAD\" INTEGER NOT NULL ," + // 10: isDownload
                "\"IS_LOAD\" INTEGER NOT NULL ," + // 11: isLoad
                "\"WORD_CONTENT\" TEXT," + // 12: wordContent
                "\"WORD_SEQUENCE\" INTEGER NOT NULL ," + // 13: wordSequence
                "\"READ_PERCENT\" TEXT," + // 14: readPercent
                "\"PARAGRAPH_INDEX\" INTEGER NOT NULL ," + // 15: paragraphIndex
                "\"FRAGMENT_ID\" TEXT);"); // 16: fragmentId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a missing table does not fail; either way all rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_CATALOG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookCatalog entity) {
        // The string columns below are skipped when null, so clearing first turns them into NULL
        // instead of values left from an earlier use of the statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves the INTEGER PRIMARY KEY unbound, so SQLite assigns a new row id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound on every call, so a 0 is stored as 0, never as NULL.
        stmt.bindLong(2, entity.getEbookId());
        stmt.bindLong(3, entity.getChapterId());
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }
 
        String chapterUrl = entity.getChapterUrl();
        if (chapterUrl != null) {
            stmt.bindString(5, chapterUrl);
        }
 
        String chapterKey = entity.getChapterKey();
        if (chapterKey != null) {
            stmt.bindString(6, chapterKey);
        }
        stmt.bindLong(7, entity.getChapterSequence());
        // wordNumber is a long and is bound as one; the int fields around it widen to long for
        // bindLong.
        stmt.bindLong(8, entity.getWordNumber());
        stmt.bindLong(9, entity.getTryType());
        stmt.bindLong(10, entity.getChapterLevel());
        // true becomes 1 and false becomes 0; readEntity turns these back with != 0.
        stmt.bindLong(11, entity.getIsDownload() ? 1L: 0L);
        stmt.bindLong(12, entity.getIsLoad() ? 1L: 0L);
 
        String wordContent = entity.getWordContent();
        if (wordContent != null) {
            stmt.bindString(13, wordContent);
        }
        stmt.bindLong(14, entity.getWordSequence());
 
        String readPercent = entity.getReadPercent();
        if (readPercent != null) {
            stmt.bindString(15, readPercent);
        }
        // Bind indexes here run from 1 to 17, each one above its column's position.
        stmt.bindLong(16, entity.getParagraphIndex());
 
        String fragmentId = entity.getFragmentId();
        if (fragmentId != null) {
            stmt.bindString(17, fragmentId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookCatalog entity) {
        // Same bindings for a raw Android SQLiteStatement; an edit to one of the two methods needs
        // the same edit in the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getEbookId());
        stmt.bindLong(3, entity.getChapterId());
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }
 
        String chapterUrl = entity.getChapterUrl();
        if (chapterUrl != null) {
            stmt.bindString(5, chapterUrl);
        }
 
        String chapterKey = entity.getChapterKey();
        if (chapterKey != null) {
            stmt.bindString(6, chapterKey);
        }
        stmt.bindLong(7, entity.getChapterSequence());
        stmt.bindLong(8, entity.getWordNumber());
        stmt.bindLong(9, entity.getTryType());
        stmt.bindLong(10, entity.getChapterLevel());
        stmt.bindLong(11, entity.getIsDownload() ? 1L: 0L);
        stmt.bindLong(12, entity.getIsLoad() ? 1L: 0L);
 
        String wordContent = entity.getWordContent();
        if (wordContent != null) {
            stmt.bindString(13, wordContent);
        }
        stmt.bindLong(14, entity.getWordSequence());
 
        String readPercent = entity.getReadPercent();
        if (readPercent != null) {
            stmt.bindString(15, readPercent);
        }
        stmt.bindLong(16, entity.getParagraphIndex());
 
        String fragmentId = entity.getFragmentId();
        if (fragmentId != null) {
            stmt.bindString(17, fragmentId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the id column is read, at offset, giving null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BookCatalog readEntity(Cursor cursor, int offset) {
        // Values go to the constructor by position, so its parameter order must match the columns.
        // Swapping two columns of the same type, such as chapterSequence and tryType, would still
        // compile but would read each value into the other's field.
        BookCatalog entity = new BookCatalog( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // ebookId
            cursor.getLong(offset + 2), // chapterId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapterName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // chapterUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // chapterKey
            cursor.getInt(offset + 6), // chapterSequence
            cursor.getLong(offset + 7), // wordNumber
            cursor.getInt(offset + 8), // tryType
            cursor.getInt(offset + 9), // chapterLevel
            cursor.getShort(offset + 10) != 0, // isDownload
            cursor.getShort(offset + 11) != 0, // isLoad
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // wordContent
            cursor.getInt(offset + 13), // wordSequence
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // readPercent
            cursor.getInt(offset + 15), // paragraphIndex
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // fragmentId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookCatalog entity, int offset) {
        // Refills an existing BookCatalog in place, reading the same positions as the constructor
        // call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEbookId(cursor.getLong(offset + 1));
        entity.setChapterId(cursor.getLong(offset + 2));
        entity.setChapterName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChapterUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChapterKey(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChapterSequence(cursor.getInt(offset + 6));
        entity.setWordNumber(cursor.getLong(offset + 7));
        entity.setTryType(cursor.getInt(offset + 8));
        entity.setChapterLevel(cursor.getInt(offset + 9));
        // Any nonzero stored value reads as true, and 0 reads as false.
        entity.setIsDownload(cursor.getShort(offset + 10) != 0);
        entity.setIsLoad(cursor.getShort(offset + 11) != 0);
        entity.setWordContent(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setWordSequence(cursor.getInt(offset + 13));
        entity.setReadPercent(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setParagraphIndex(cursor.getInt(offset + 15));
        entity.setFragmentId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BookCatalog entity, long rowId) {
        // rowId is the id SQLite gave the new row; storing it makes hasKey true for this entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookCatalog entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(BookCatalog entity) {
        // False while the id is null, as for an entity that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO update existing BOOK_CATALOG rows for this entity.
        return true;
    }
    
}
