/*
 * Maps ProjectionScreen objects to rows of the PROJECTION_SCREEN SQLite table through greenDAO,
 * keyed by a Long row id. createTable and dropTable manage the schema. The two bindValues
 * overloads write an entity's fields into a prepared statement, and the two readEntity forms
 * rebuild an entity from a cursor row. Properties, the CREATE TABLE text, the 1-based bind slots
 * and the cursor offsets all follow one column order, so changing one of them means changing all
 * four. After an insert, updateKeyAfterInsert copies the new row id back into the object.
 */
package com.elnora.read.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnora.read.bean.ProjectionScreen;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
* DAO for table "PROJECTION_SCREEN".
*/
public class ProjectionScreenDao extends AbstractDao<ProjectionScreen, Long> {

    /**
     * The SQL strings below spell the same table name out literally instead of reading this
     * constant, so a rename has to touch both.
     */
    public static final String TABLENAME = "PROJECTION_SCREEN";

    /**
     * Properties of entity ProjectionScreen.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal: it is the cursor offset used by readEntity
         * and, plus one, the statement slot used by bindValues. Only Id is flagged as the primary
         * key, and it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * playType and courseType are primitive ints, so their columns are NOT NULL and they are
         * bound and read with no null checks.
         */
        public final static Property PlayType = new Property(1, int.class, "playType", false, "PLAY_TYPE");
        public final static Property CourseId = new Property(2, String.class, "courseId", false, "COURSE_ID");
        public final static Property CourseType = new Property(3, int.class, "courseType", false, "COURSE_TYPE");
        public final static Property VideoId = new Property(4, String.class, "videoId", false, "VIDEO_ID");
        public final static Property TeamId = new Property(5, String.class, "teamId", false, "TEAM_ID");
        public final static Property ActivityId = new Property(6, String.class, "activityId", false, "ACTIVITY_ID");
    }


    public ProjectionScreenDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session form links the DAO to a DaoSession; both constructors only pass through to
     * AbstractDao.
     */
    public ProjectionScreenDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // again on an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id INTEGER PRIMARY KEY" without AUTOINCREMENT lets SQLite reuse the id of a deleted
        // highest row for a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"PROJECTION_SCREEN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PLAY_TYPE\" INTEGER NOT NULL ," + // 1: playType
                "\"COURSE_ID\" TEXT," + // 2: courseId
                "\"COURSE_TYPE\" INTEGER NOT NULL ," + // 3: courseType
                "\"VIDEO_ID\" TEXT," + // 4: videoId
                "\"TEAM_ID\" TEXT," + // 5: teamId
                "\"ACTIVITY_ID\" TEXT);"); // 6: activityId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the DROP fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROJECTION_SCREEN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProjectionScreen entity) {
        // Clearing first makes every slot skipped below for a null field bind as NULL, instead of
        // keeping the value from the previous entity on a reused statement.
        stmt.clearBindings();
 
        // A null id leaves slot 1 NULL, so SQLite picks the rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Slot 2 holds column ordinal 1, because statement slots are 1-based.
        stmt.bindLong(2, entity.getPlayType());
 
        // Nullable strings are bound only when present; a missing one stays NULL because of
        // clearBindings.
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(3, courseId);
        }
        stmt.bindLong(4, entity.getCourseType());
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(5, videoId);
        }
 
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
    protected final void bindValues(SQLiteStatement stmt, ProjectionScreen entity) {
        // Same slots and null rules as the DatabaseStatement overload, for the framework statement
        // type; the two must be kept in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPlayType());
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(3, courseId);
        }
        stmt.bindLong(4, entity.getCourseType());
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(5, videoId);
        }
 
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
        // offset is where this entity's columns start in the cursor row; with offset 3 the key is
        // read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProjectionScreen readEntity(Cursor cursor, int offset) {
        // Arguments follow column order; the object-typed columns are checked with isNull so SQL
        // NULL becomes Java null, while the NOT NULL int columns are read directly.
        ProjectionScreen entity = new ProjectionScreen( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // playType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // courseId
            cursor.getInt(offset + 3), // courseType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // videoId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // teamId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // activityId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProjectionScreen entity, int offset) {
        // Refills an existing object in place instead of creating one, using the same offsets as
        // the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPlayType(cursor.getInt(offset + 1));
        entity.setCourseId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCourseType(cursor.getInt(offset + 3));
        entity.setVideoId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTeamId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setActivityId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProjectionScreen entity, long rowId) {
        // An entity inserted with a null id now carries the rowid SQLite assigned.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProjectionScreen entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(ProjectionScreen entity) {
        // Unlike getKey this has no null check, so a null entity throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that these entities can be changed through their setters, which the in-place
        // readEntity and updateKeyAfterInsert rely on.
        return true;
    }
    
}
