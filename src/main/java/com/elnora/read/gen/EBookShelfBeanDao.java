/*
 * Persists EBookShelfBean objects in the EBOOK_SHELF_BEAN SQLite table through the hooks
 * greenDAO's AbstractDao calls. createTable and dropTable set up or remove the schema. bindValues
 * fills an insert or update statement from an entity, readKey and readEntity rebuild entities from
 * cursor rows, and updateKeyAfterInsert stores the generated row id. Every method relies on the
 * same seven-column order, id at position 0 through readPercent at 6, with bind slots at position
 * plus one.
 */
package com.elnora.read.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnora.read.bean.EBookShelfBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
* DAO for table "EBOOK_SHELF_BEAN".
*/
public class EBookShelfBeanDao extends AbstractDao<EBookShelfBean, Long> {

    /**
     * Must match the table name in the CREATE and DROP strings below.
     */
    public static final String TABLENAME = "EBOOK_SHELF_BEAN";

    /**
     * Properties of entity EBookShelfBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Unlike the String ebookId of BookHeartbeat, this one is an int stored in an INTEGER NOT
         * NULL column, so it is never null.
         */
        public final static Property EbookId = new Property(1, int.class, "ebookId", false, "EBOOK_ID");
        public final static Property BookName = new Property(2, String.class, "bookName", false, "BOOK_NAME");
        public final static Property BookHeaderUrl = new Property(3, String.class, "bookHeaderUrl", false, "BOOK_HEADER_URL");
        public final static Property BuyStatus = new Property(4, int.class, "buyStatus", false, "BUY_STATUS");
        public final static Property ReadStatus = new Property(5, int.class, "readStatus", false, "READ_STATUS");
        public final static Property ReadPercent = new Property(6, String.class, "readPercent", false, "READ_PERCENT");
    }


    public EBookShelfBeanDao(DaoConfig config) {
        super(config);
    }
    
    public EBookShelfBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Plain INTEGER PRIMARY KEY makes _id the SQLite rowid. Without AUTOINCREMENT a new row
        // gets one more than the current largest id, so the id of a deleted highest row can be
        // reused.
        db.execSQL("CREATE TABLE " + constraint + "\"EBOOK_SHELF_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"EBOOK_ID\" INTEGER NOT NULL ," + // 1: ebookId
                "\"BOOK_NAME\" TEXT," + // 2: bookName
                "\"BOOK_HEADER_URL\" TEXT," + // 3: bookHeaderUrl
                "\"BUY_STATUS\" INTEGER NOT NULL ," + // 4: buyStatus
                "\"READ_STATUS\" INTEGER NOT NULL ," + // 5: readStatus
                "\"READ_PERCENT\" TEXT);"); // 6: readPercent
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EBOOK_SHELF_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EBookShelfBean entity) {
        // Clearing first gives skipped null fields a NULL slot rather than a value left over from
        // an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // ebookId, buyStatus and readStatus are primitives and bind unconditionally; ebookId at
        // position 1 goes to slot 2.
        stmt.bindLong(2, entity.getEbookId());
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }
 
        String bookHeaderUrl = entity.getBookHeaderUrl();
        if (bookHeaderUrl != null) {
            stmt.bindString(4, bookHeaderUrl);
        }
        stmt.bindLong(5, entity.getBuyStatus());
        stmt.bindLong(6, entity.getReadStatus());
 
        String readPercent = entity.getReadPercent();
        if (readPercent != null) {
            stmt.bindString(7, readPercent);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EBookShelfBean entity) {
        // Same slot mapping as the DatabaseStatement overload above; the two must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getEbookId());
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }
 
        String bookHeaderUrl = entity.getBookHeaderUrl();
        if (bookHeaderUrl != null) {
            stmt.bindString(4, bookHeaderUrl);
        }
        stmt.bindLong(5, entity.getBuyStatus());
        stmt.bindLong(6, entity.getReadStatus());
 
        String readPercent = entity.getReadPercent();
        if (readPercent != null) {
            stmt.bindString(7, readPercent);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public EBookShelfBean readEntity(Cursor cursor, int offset) {
        // Columns are read from offset upward; the int columns at offset + 1, + 4 and + 5 are
        // taken without an isNull check because their fields are primitives.
        EBookShelfBean entity = new EBookShelfBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // ebookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bookName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bookHeaderUrl
            cursor.getInt(offset + 4), // buyStatus
            cursor.getInt(offset + 5), // readStatus
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // readPercent
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EBookShelfBean entity, int offset) {
        // Overwrites every field of an existing instance with the same mapping the constructor
        // version uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEbookId(cursor.getInt(offset + 1));
        entity.setBookName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBookHeaderUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBuyStatus(cursor.getInt(offset + 4));
        entity.setReadStatus(cursor.getInt(offset + 5));
        entity.setReadPercent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(EBookShelfBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(EBookShelfBean entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(EBookShelfBean entity) {
        // Expects a non-null entity; true once the caller or updateKeyAfterInsert has set an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True because the entity has setters, which updateKeyAfterInsert and the refilling
        // readEntity need.
        return true;
    }
    
}
