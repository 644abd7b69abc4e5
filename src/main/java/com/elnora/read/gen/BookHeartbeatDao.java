/*
 * Stores BookHeartbeat objects as rows of the BOOK_HEARTBEAT SQLite table by implementing the
 * hooks that greenDAO's AbstractDao calls. createTable and dropTable manage the schema. The
 * bindValues overloads copy an entity into a prepared statement, readKey and the readEntity
 * overloads turn cursor rows back into entities, and updateKeyAfterInsert stores the generated id.
 * All of them share one column order, id at position 0 through readPercent at 6, so a column
 * change must touch the Properties, the CREATE TABLE text, the bind slots and the cursor offsets
 * together.
 */
package com.elnora.read.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnora.read.bean.BookHeartbeat;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
* DAO for table "BOOK_HEARTBEAT".
*/
public class BookHeartbeatDao extends AbstractDao<BookHeartbeat, Long> {

    public static final String TABLENAME = "BOOK_HEARTBEAT";

    /**
     * Properties of entity BookHeartbeat.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its position, Java type, field name, whether it is the primary key,
         * and column name. The position is the column's index among this entity's cursor columns,
         * so Id is read at offset + 0 and ReadPercent at offset + 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EbookId = new Property(1, String.class, "ebookId", false, "EBOOK_ID");
        public final static Property ChapterId = new Property(2, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property ChapterKey = new Property(3, String.class, "chapterKey", false, "CHAPTER_KEY");
        public final static Property ChapterSequence = new Property(4, int.class, "chapterSequence", false, "CHAPTER_SEQUENCE");
        public final static Property WordSequence = new Property(5, int.class, "wordSequence", false, "WORD_SEQUENCE");
        public final static Property ReadPercent = new Property(6, String.class, "readPercent", false, "READ_PERCENT");
    }


    public BookHeartbeatDao(DaoConfig config) {
        super(config);
    }
    
    public BookHeartbeatDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id keeps SQLite from handing out the id of a deleted row again; the
        // other tables here declare only INTEGER PRIMARY KEY.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_HEARTBEAT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EBOOK_ID\" TEXT," + // 1: ebookId
                "\"CHAPTER_ID\" TEXT," + // 2: chapterId
                "\"CHAPTER_KEY\" TEXT," + // 3: chapterKey
                "\"CHAPTER_SEQUENCE\" INTEGER NOT NULL ," + // 4: chapterSequence
                "\"WORD_SEQUENCE\" INTEGER NOT NULL ," + // 5: wordSequence
                "\"READ_PERCENT\" TEXT);"); // 6: readPercent
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_HEARTBEAT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookHeartbeat entity) {
        // Null fields are skipped rather than bound, so clearing first leaves their slots NULL
        // instead of keeping a value an earlier entity bound if the statement is reused.
        stmt.clearBindings();
 
        // Bind slots are 1-based while positions are 0-based, so each field binds at its position
        // plus one. A null id leaves _id NULL, and SQLite then picks the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ebookId = entity.getEbookId();
        if (ebookId != null) {
            stmt.bindString(2, ebookId);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(3, chapterId);
        }
 
        String chapterKey = entity.getChapterKey();
        if (chapterKey != null) {
            stmt.bindString(4, chapterKey);
        }
        // These int fields cannot be null, so they are bound unconditionally, matching their NOT
        // NULL columns; positions 4 and 5 bind at slots 5 and 6.
        stmt.bindLong(5, entity.getChapterSequence());
        stmt.bindLong(6, entity.getWordSequence());
 
        String readPercent = entity.getReadPercent();
        if (readPercent != null) {
            stmt.bindString(7, readPercent);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookHeartbeat entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ebookId = entity.getEbookId();
        if (ebookId != null) {
            stmt.bindString(2, ebookId);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(3, chapterId);
        }
 
        String chapterKey = entity.getChapterKey();
        if (chapterKey != null) {
            stmt.bindString(4, chapterKey);
        }
        stmt.bindLong(5, entity.getChapterSequence());
        stmt.bindLong(6, entity.getWordSequence());
 
        String readPercent = entity.getReadPercent();
        if (readPercent != null) {
            stmt.bindString(7, readPercent);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; with offset 3 the key comes
        // from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BookHeartbeat readEntity(Cursor cursor, int offset) {
        // Calls the all-args constructor in column order. Nullable columns go through isNull so
        // they arrive as null, while the two int columns are read directly. With offset 2,
        // chapterSequence comes from column 6 and readPercent from column 8.
        BookHeartbeat entity = new BookHeartbeat( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ebookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapterId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapterKey
            cursor.getInt(offset + 4), // chapterSequence
            cursor.getInt(offset + 5), // wordSequence
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // readPercent
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookHeartbeat entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEbookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapterId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapterKey(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChapterSequence(cursor.getInt(offset + 4));
        entity.setWordSequence(cursor.getInt(offset + 5));
        entity.setReadPercent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BookHeartbeat entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so getKey and hasKey report it
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookHeartbeat entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(BookHeartbeat entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
