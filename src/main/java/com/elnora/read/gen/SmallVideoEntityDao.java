/*
 * Persists SmallVideoEntity records (a video id, a type, a long minute value, a float speed and
 * team and activity ids) in the SMALL_VIDEO_ENTITY table through greenDAO. bindValues writes
 * fields into 1-based statement slots, and readEntity reads them back at offset plus ordinal, so
 * Properties, the DDL, the binds and the reads share one column order. The id column uses
 * AUTOINCREMENT, and updateKeyAfterInsert stores the assigned id back in the object.
 */
package com.elnora.read.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnora.read.bean.SmallVideoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
* DAO for table "SMALL_VIDEO_ENTITY".
*/
public class SmallVideoEntityDao extends AbstractDao<SmallVideoEntity, Long> {

    public static final String TABLENAME = "SMALL_VIDEO_ENTITY";

    /**
     * Properties of entity SmallVideoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key's cursor offset; its bind slot is 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property VideoId = new Property(1, String.class, "videoId", false, "VIDEO_ID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        /**
         * minute is a Java long and goes to an INTEGER column that cannot be NULL.
         */
        public final static Property Minute = new Property(3, long.class, "minute", false, "MINUTE");
        /**
         * speed is a Java float kept in a REAL column; see the bind and read steps for the
         * conversion.
         */
        public final static Property Speed = new Property(4, float.class, "speed", false, "SPEED");
        public final static Property TeamId = new Property(5, String.class, "teamId", false, "TEAM_ID");
        public final static Property ActivityId = new Property(6, String.class, "activityId", false, "ACTIVITY_ID");
    }


    public SmallVideoEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SmallVideoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SMALL_VIDEO_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"VIDEO_ID\" TEXT," + // 1: videoId
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"MINUTE\" INTEGER NOT NULL ," + // 3: minute
                "\"SPEED\" REAL NOT NULL ," + // 4: speed
                "\"TEAM_ID\" TEXT," + // 5: teamId
                "\"ACTIVITY_ID\" TEXT);"); // 6: activityId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SMALL_VIDEO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SmallVideoEntity entity) {
        // Clearing first makes every skipped nullable field bind as NULL on a reused statement.
        stmt.clearBindings();
 
        // A null id is left unbound, so SQLite generates one.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // videoId is optional: it is bound only when non-null.
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }
        // type and minute are primitives and are always bound; both use bindLong.
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getMinute());
        // The float widens to double for bindDouble, and readEntity narrows it back with getFloat,
        // so a value such as 1.25 round-trips exactly.
        stmt.bindDouble(5, entity.getSpeed());
 
        String teamId = entity.getTeamId();
        if (teamId != null) {
            stmt.bindString(6, teamId);
        }
 
        String activityId = entity.getActivityId();
        if (activityId != null) {
            stmt.bindString(7, activityId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SmallVideoEntity entity) {
        // Same slot layout as the DatabaseStatement overload, kept in step with it for the
        // framework statement type.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getMinute());
        stmt.bindDouble(5, entity.getSpeed());
 
        String teamId = entity.getTeamId();
        if (teamId != null) {
            stmt.bindString(6, teamId);
        }
 
        String activityId = entity.getActivityId();
        if (activityId != null) {
            stmt.bindString(7, activityId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Key at the starting offset of this entity's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SmallVideoEntity readEntity(Cursor cursor, int offset) {
        // Arguments in column order; only the string and id columns may be NULL, so only they get
        // isNull checks.
        SmallVideoEntity entity = new SmallVideoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // videoId
            cursor.getInt(offset + 2), // type
            cursor.getLong(offset + 3), // minute
            cursor.getFloat(offset + 4), // speed
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // teamId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // activityId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SmallVideoEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVideoId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setMinute(cursor.getLong(offset + 3));
        // getFloat narrows the stored REAL back to float.
        entity.setSpeed(cursor.getFloat(offset + 4));
        entity.setTeamId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setActivityId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SmallVideoEntity entity, long rowId) {
        // The object inserted without an id now holds the AUTOINCREMENT value.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SmallVideoEntity entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(SmallVideoEntity entity) {
        // Throws on a null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks entities as changeable through setters, as the in-place readEntity requires.
        return true;
    }
    
}
