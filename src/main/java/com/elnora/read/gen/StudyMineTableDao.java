/*
 * Maps StudyMineTable objects, two nullable strings (dictum, celebrity) followed by five int
 * counters, to the STUDY_MINE_TABLE SQLite table through greenDAO. Rows are keyed by the Long _id.
 * SQLite fills it in on insert when the object has none, and updateKeyAfterInsert writes it back.
 * The bind methods and both readEntity forms must use the column order of Properties and the DDL,
 * with bind slots shifted up by one because statement slots are 1-based.
 */
package com.elnora.read.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnora.read.bean.StudyMineTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
* DAO for table "STUDY_MINE_TABLE".
*/
public class StudyMineTableDao extends AbstractDao<StudyMineTable, Long> {

    public static final String TABLENAME = "STUDY_MINE_TABLE";

    /**
     * Properties of entity StudyMineTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0: the key's cursor offset; its bind slot is 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * dictum and celebrity are the only nullable data columns.
         */
        public final static Property Dictum = new Property(1, String.class, "dictum", false, "DICTUM");
        public final static Property Celebrity = new Property(2, String.class, "celebrity", false, "CELEBRITY");
        /**
         * The five counters are primitive ints, so their columns are NOT NULL and always receive a
         * number.
         */
        public final static Property StudyRecordCount = new Property(3, int.class, "studyRecordCount", false, "STUDY_RECORD_COUNT");
        public final static Property CollectCount = new Property(4, int.class, "collectCount", false, "COLLECT_COUNT");
        public final static Property TodayStu = new Property(5, int.class, "todayStu", false, "TODAY_STU");
        public final static Property ContinueStu = new Property(6, int.class, "continueStu", false, "CONTINUE_STU");
        public final static Property ContinueReadCourse = new Property(7, int.class, "continueReadCourse", false, "CONTINUE_READ_COURSE");
    }


    public StudyMineTableDao(DaoConfig config) {
        super(config);
    }
    
    public StudyMineTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Plain INTEGER PRIMARY KEY without AUTOINCREMENT: SQLite may reuse the id of a deleted
        // highest row.
        db.execSQL("CREATE TABLE " + constraint + "\"STUDY_MINE_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DICTUM\" TEXT," + // 1: dictum
                "\"CELEBRITY\" TEXT," + // 2: celebrity
                "\"STUDY_RECORD_COUNT\" INTEGER NOT NULL ," + // 3: studyRecordCount
                "\"COLLECT_COUNT\" INTEGER NOT NULL ," + // 4: collectCount
                "\"TODAY_STU\" INTEGER NOT NULL ," + // 5: todayStu
                "\"CONTINUE_STU\" INTEGER NOT NULL ," + // 6: continueStu
                "\"CONTINUE_READ_COURSE\" INTEGER NOT NULL );"); // 7: continueReadCourse
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STUDY_MINE_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StudyMineTable entity) {
        // Clearing first means skipped null strings bind as NULL instead of leftovers from a
        // reused statement.
        stmt.clearBindings();
 
        // A null id stays unbound so SQLite assigns the rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each nullable string is bound only when present.
        String dictum = entity.getDictum();
        if (dictum != null) {
            stmt.bindString(2, dictum);
        }
 
        String celebrity = entity.getCelebrity();
        if (celebrity != null) {
            stmt.bindString(3, celebrity);
        }
        // Counters fill slots 4 through 8, which are ordinals 3 through 7 plus one; every int fits
        // in bindLong.
        stmt.bindLong(4, entity.getStudyRecordCount());
        stmt.bindLong(5, entity.getCollectCount());
        stmt.bindLong(6, entity.getTodayStu());
        stmt.bindLong(7, entity.getContinueStu());
        stmt.bindLong(8, entity.getContinueReadCourse());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StudyMineTable entity) {
        // Identical layout to the DatabaseStatement overload, for the framework statement type.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String dictum = entity.getDictum();
        if (dictum != null) {
            stmt.bindString(2, dictum);
        }
 
        String celebrity = entity.getCelebrity();
        if (celebrity != null) {
            stmt.bindString(3, celebrity);
        }
        stmt.bindLong(4, entity.getStudyRecordCount());
        stmt.bindLong(5, entity.getCollectCount());
        stmt.bindLong(6, entity.getTodayStu());
        stmt.bindLong(7, entity.getContinueStu());
        stmt.bindLong(8, entity.getContinueReadCourse());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Key read at the entity's starting offset in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StudyMineTable readEntity(Cursor cursor, int offset) {
        // Strings are checked with isNull; counters are read with getInt because their columns are
        // NOT NULL.
        StudyMineTable entity = new StudyMineTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dictum
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // celebrity
            cursor.getInt(offset + 3), // studyRecordCount
            cursor.getInt(offset + 4), // collectCount
            cursor.getInt(offset + 5), // todayStu
            cursor.getInt(offset + 6), // continueStu
            cursor.getInt(offset + 7) // continueReadCourse
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StudyMineTable entity, int offset) {
        // Refills an existing object field by field at the same offsets.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDictum(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCelebrity(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStudyRecordCount(cursor.getInt(offset + 3));
        entity.setCollectCount(cursor.getInt(offset + 4));
        entity.setTodayStu(cursor.getInt(offset + 5));
        entity.setContinueStu(cursor.getInt(offset + 6));
        entity.setContinueReadCourse(cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StudyMineTable entity, long rowId) {
        // The inserted object now carries the rowid SQLite chose.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StudyMineTable entity) {
        // Null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(StudyMineTable entity) {
        // No null check: a null entity throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks entities as changeable through setters, as the in-place readEntity needs.
        return true;
    }
    
}
