/*
 * Maps PauseRecordEntity objects to the nine-column PAUSE_RECORD_ENTITY table for the greenDAO
 * base class. Writes go through bindValues, which fills 1-based statement slots. Reads go through
 * readKey and readEntity, which take column offset plus each Property ordinal. These places use
 * one column order and must be changed together. Unlike a plain INTEGER PRIMARY KEY, the key
 * column is declared AUTOINCREMENT, and the float speed is the only REAL column.
 */
package com.elnora.read.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnora.read.bean.PauseRecordEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
* DAO for table "PAUSE_RECORD_ENTITY".
*/
public class PauseRecordEntityDao extends AbstractDao<PauseRecordEntity, Long> {

    public static final String TABLENAME = "PAUSE_RECORD_ENTITY";

    /**
     * Properties of entity PauseRecordEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CourseId = new Property(1, String.class, "courseId", false, "COURSE_ID");
        /**
         * courseType, minute, type and speed are primitives, which is why their columns are NOT
         * NULL and skip isNull checks on read.
         */
        public final static Property CourseType = new Property(2, int.class, "courseType", false, "COURSE_TYPE");
        public final static Property ClubId = new Property(3, String.class, "clubId", false, "CLUB_ID");
        public final static Property ReaderId = new Property(4, String.class, "readerId", false, "READER_ID");
        public final static Property PlayId = new Property(5, String.class, "playId", false, "PLAY_ID");
        public final static Property Minute = new Property(6, long.class, "minute", false, "MINUTE");
        public final static Property Type = new Property(7, int.class, "type", false, "TYPE");
        /**
         * Speed is a float held in a REAL column. It is widened to double on bind and narrowed
         * back with getFloat on read, which returns the same float; for example, 1.25f stays
         * 1.25f.
         */
        public final static Property Speed = new Property(8, float.class, "speed", false, "SPEED");
    }


    public PauseRecordEntityDao(DaoConfig config) {
        super(config);
    }
    
    public PauseRecordEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite pick a rowid larger than any ever used in the table, so the
        // ids of deleted rows are not reused. A null id on insert gets such a value.
        db.execSQL("CREATE TABLE " + constraint + "\"PAUSE_RECORD_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COURSE_ID\" TEXT," + // 1: courseId
                "\"COURSE_TYPE\" INTEGER NOT NULL ," + // 2: courseType
                "\"CLUB_ID\" TEXT," + // 3: clubId
                "\"READER_ID\" TEXT," + // 4: readerId
                "\"PLAY_ID\" TEXT," + // 5: playId
                "\"MINUTE\" INTEGER NOT NULL ," + // 6: minute
                "\"TYPE\" INTEGER NOT NULL ," + // 7: type
                "\"SPEED\" REAL NOT NULL );"); // 8: speed
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is included only when ifExists is true; otherwise dropping a missing table
        // fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAUSE_RECORD_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PauseRecordEntity entity) {
        // Clearing keeps a skipped null string from inheriting the previous entity's value in the
        // reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(2, courseId);
        }
        // courseType is a primitive int, so it is bound every time and widened to long.
        stmt.bindLong(3, entity.getCourseType());
 
        String clubId = entity.getClubId();
        if (clubId != null) {
            stmt.bindString(4, clubId);
        }
 
        String readerId = entity.getReaderId();
        if (readerId != null) {
            stmt.bindString(5, readerId);
        }
 
        String playId = entity.getPlayId();
        if (playId != null) {
            stmt.bindString(6, playId);
        }
        // minute is a long and type an int, both bound to NOT NULL INTEGER columns at slots 7 and
        // 8.
        stmt.bindLong(7, entity.getMinute());
        stmt.bindLong(8, entity.getType());
        // bindDouble widens the float exactly, and slot 9 is the REAL SPEED column.
        stmt.bindDouble(9, entity.getSpeed());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PauseRecordEntity entity) {
        // Same slot order as the DatabaseStatement overload, for the platform SQLiteStatement; the
        // two must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(2, courseId);
        }
        stmt.bindLong(3, entity.getCourseType());
 
        String clubId = entity.getClubId();
        if (clubId != null) {
            stmt.bindString(4, clubId);
        }
 
        String readerId = entity.getReaderId();
        if (readerId != null) {
            stmt.bindString(5, readerId);
        }
 
        String playId = entity.getPlayId();
        if (playId != null) {
            stmt.bindString(6, playId);
        }
        stmt.bindLong(7, entity.getMinute());
        stmt.bindLong(8, entity.getType());
        stmt.bindDouble(9, entity.getSpeed());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // NULL in the key column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PauseRecordEntity readEntity(Cursor cursor, int offset) {
        // Nullable string columns use isNull, and primitives are read directly. With offset 2,
        // courseType comes from column 4 and speed from column 10.
        PauseRecordEntity entity = new PauseRecordEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // courseId
            cursor.getInt(offset + 2), // courseType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // clubId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // readerId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // playId
            cursor.getLong(offset + 6), // minute
            cursor.getInt(offset + 7), // type
            cursor.getFloat(offset + 8) // speed
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PauseRecordEntity entity, int offset) {
        // Updates every field of the given instance, id included, from the same offsets.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCourseType(cursor.getInt(offset + 2));
        entity.setClubId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setReaderId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPlayId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMinute(cursor.getLong(offset + 6));
        entity.setType(cursor.getInt(offset + 7));
        entity.setSpeed(cursor.getFloat(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PauseRecordEntity entity, long rowId) {
        // Stores the AUTOINCREMENT rowid the insert produced into the entity and returns it as the
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PauseRecordEntity entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(PauseRecordEntity entity) {
        // Reads entity without a null check, so it must be non-null; a null id means no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class write into existing instances, as the key write-back and the
        // refreshing readEntity do.
        return true;
    }
    
}
