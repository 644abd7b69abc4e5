/*
 * Maps BookHeartbeatEntity objects to and from rows of one SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. bindValues writes an entity's fields
 * into statement slots 1 to 10. readKey and both readEntity methods read cursor columns starting
 * at a given offset, in the same order. updateKeyAfterInsert copies the generated row id back into
 * the entity. The Property ordinals, the column order in the CREATE statement, the bind indices
 * (ordinal plus one) and the cursor offsets must all stay in step.
 */
package com.elnora.read.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnora.read.bean.BookHeartbeatEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "BOOK_HEARTBEAT_ENTITY".
*/
public class BookHeartbeatEntityDao extends AbstractDao<BookHeartbeatEntity, Long> {

    /**
     * Matches the quoted table name written out in the SQL strings below, so renaming the table
     * means changing those strings too.
     */
    public static final String TABLENAME = "BOOK_HEARTBEAT_ENTITY";

    /**
     * Properties of entity BookHeartbeatEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the column position: readEntity reads it at offset plus
         * that number, and bindValues binds it at that number plus one. Id is the only column
         * flagged as the primary key, and it maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EbookId = new Property(1, String.class, "ebookId", false, "EBOOK_ID");
        public final static Property ChapterId = new Property(2, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property ChapterKey = new Property(3, String.class, "chapterKey", false, "CHAPTER_KEY");
        /**
         * Primitive int fields can never be null, which is why their columns are declared NOT NULL
         * in createTable.
         */
        public final static Property ChapterSequence = new Property(4, int.class, "chapterSequence", false, "CHAPTER_SEQUENCE");
        public final static Property ParagraphSequence = new Property(5, int.class, "paragraphSequence", false, "PARAGRAPH_SEQUENCE");
        public final static Property WordContent = new Property(6, String.class, "wordContent", false, "WORD_CONTENT");
        public final static Property WordSequence = new Property(7, String.class, "wordSequence", false, "WORD_SEQUENCE");
        /**
         * A primitive double stored in a REAL NOT NULL column.
         */
        public final static Property ReadPercent = new Property(8, double.class, "readPercent", false, "READ_PERCENT");
        public final static Property ActionType = new Property(9, int.class, "actionType", false, "ACTION_TYPE");
    }


    public BookHeartbeatEntityDao(DaoConfig config) {
        super(config);
    }
    
    public BookHeartbeatEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so running
        // it against an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Nullable Java types map to TEXT or INTEGER columns without a constraint. Because _id is
        // INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns the id when NULL is inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_HEARTBEAT_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EBOOK_ID\" TEXT," + // 1: ebookId
                "\"CHAPTER_ID\" TEXT," + // 2: chapterId
                "\"CHAPTER_KEY\" TEXT," + // 3: chapterKey
                "\"CHAPTER_SEQUENCE\" INTEGER NOT NULL ," + // 4: chapterSequence
                "\"PARAGRAPH_SEQUENCE\" INTEGER NOT NULL ," + // 5: paragraphSequence
                "\"WORD_CONTENT\" TEXT," + // 6: wordContent
                "\"WORD_SEQUENCE\" TEXT," + // 7: wordSequence
                "\"READ_PERCENT\" REAL NOT NULL ," + // 8: readPercent
                "\"ACTION_TYPE\" INTEGER NOT NULL );"); // 9: actionType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_HEARTBEAT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookHeartbeatEntity entity) {
        // The statement is reused across entities. Clearing first means a null field leaves its
        // slot NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, so an insert gets a new id generated by SQLite.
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
        // Primitive fields are bound without a null check. The int values are widened to long for
        // bindLong.
        stmt.bindLong(5, entity.getChapterSequence());
        stmt.bindLong(6, entity.getParagraphSequence());
 
        String wordContent = entity.getWordContent();
        if (wordContent != null) {
            stmt.bindString(7, wordContent);
        }
 
        String wordSequence = entity.getWordSequence();
        if (wordSequence != null) {
            stmt.bindString(8, wordSequence);
        }
        // Slot 9 takes the REAL read percent, and slot 10 the action type.
        stmt.bindDouble(9, entity.getReadPercent());
        stmt.bindLong(10, entity.getActionType());
    }

    /**
     * Duplicates the DatabaseStatement version for Android's SQLiteStatement, so any column change
     * must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookHeartbeatEntity entity) {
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
        stmt.bindLong(6, entity.getParagraphSequence());
 
        String wordContent = entity.getWordContent();
        if (wordContent != null) {
            stmt.bindString(7, wordContent);
        }
 
        String wordSequence = entity.getWordSequence();
        if (wordSequence != null) {
            stmt.bindString(8, wordSequence);
        }
        stmt.bindDouble(9, entity.getReadPercent());
        stmt.bindLong(10, entity.getActionType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first entity column. A NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BookHeartbeatEntity readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns start partway through a wider cursor. For example,
        // with offset 3, id is read from column 3 and actionType from column 12.
        BookHeartbeatEntity entity = new BookHeartbeatEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ebookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapterId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapterKey
            cursor.getInt(offset + 4), // chapterSequence
            cursor.getInt(offset + 5), // paragraphSequence
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // wordContent
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // wordSequence
            cursor.getDouble(offset + 8), // readPercent
            cursor.getInt(offset + 9) // actionType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BookHeartbeatEntity entity, int offset) {
        // Fills an existing entity in place, using the same column order as the constructor call
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEbookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapterId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapterKey(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChapterSequence(cursor.getInt(offset + 4));
        entity.setParagraphSequence(cursor.getInt(offset + 5));
        entity.setWordContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWordSequence(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReadPercent(cursor.getDouble(offset + 8));
        entity.setActionType(cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BookHeartbeatEntity entity, long rowId) {
        // Since _id is an INTEGER PRIMARY KEY, the rowId returned by the insert is the id itself,
        // so it is stored directly on the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BookHeartbeatEntity entity) {
        // A null entity returns a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(BookHeartbeatEntity entity) {
        // Dereferences the entity directly. It returns true once an id is set, for example after
        // updateKeyAfterInsert has run.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be updated as well as
        // inserted.
        return true;
    }
    
}
