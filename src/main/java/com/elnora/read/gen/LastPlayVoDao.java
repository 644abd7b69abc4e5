/*
 * Maps LastPlayVo objects to the twelve-column LAST_PLAY_VO table for the greenDAO base class. The
 * base class binds fields through bindValues on writes and builds or refreshes objects through
 * readEntity on reads. Each field's Property ordinal, its createTable position, its bind slot
 * minus one and its cursor offset are the same number, so these must be edited together. String
 * fields are nullable and bound only when set, while the int and long fields are primitives in NOT
 * NULL INTEGER columns. The _id key comes from the entity or, when null, from the rowid SQLite
 * assigns on insert.
 */
package com.elnora.read.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnora.read.bean.LastPlayVo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
* DAO for table "LAST_PLAY_VO".
*/
public class LastPlayVoDao extends AbstractDao<LastPlayVo, Long> {

    public static final String TABLENAME = "LAST_PLAY_VO";

    /**
     * Properties of entity LastPlayVo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run 0 to 11 without gaps. readEntity adds them to offset, and bindValues adds
         * one to get the 1-based slot; for example, VideoPosition has ordinal 6 and binds to slot
         * 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AudioId = new Property(1, String.class, "audioId", false, "AUDIO_ID");
        public final static Property AudioName = new Property(2, String.class, "audioName", false, "AUDIO_NAME");
        public final static Property SerialNumber = new Property(3, int.class, "serialNumber", false, "SERIAL_NUMBER");
        public final static Property ImageUrl = new Property(4, String.class, "imageUrl", false, "IMAGE_URL");
        /**
         * Duration and VideoPosition are primitive long, so their columns are NOT NULL and hold
         * the full 64-bit range through bindLong and getLong.
         */
        public final static Property Duration = new Property(5, long.class, "duration", false, "DURATION");
        public final static Property VideoPosition = new Property(6, long.class, "videoPosition", false, "VIDEO_POSITION");
        public final static Property ClubId = new Property(7, String.class, "clubId", false, "CLUB_ID");
        public final static Property CourseId = new Property(8, String.class, "courseId", false, "COURSE_ID");
        public final static Property ReaderId = new Property(9, String.class, "readerId", false, "READER_ID");
        /**
         * PlayType and LocalPlayType are separate int columns, and both are bound and read on
         * every write and load.
         */
        public final static Property PlayType = new Property(10, int.class, "playType", false, "PLAY_TYPE");
        public final static Property LocalPlayType = new Property(11, int.class, "localPlayType", false, "LOCAL_PLAY_TYPE");
    }


    public LastPlayVoDao(DaoConfig config) {
        super(config);
    }
    
    public LastPlayVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS only when asked, which makes repeated creation harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LAST_PLAY_VO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"AUDIO_ID\" TEXT," + // 1: audioId
                "\"AUDIO_NAME\" TEXT," + // 2: audioName
                "\"SERIAL_NUMBER\" INTEGER NOT NULL ," + // 3: serialNumber
                "\"IMAGE_URL\" TEXT," + // 4: imageUrl
                "\"DURATION\" INTEGER NOT NULL ," + // 5: duration
                "\"VIDEO_POSITION\" INTEGER NOT NULL ," + // 6: videoPosition
                "\"CLUB_ID\" TEXT," + // 7: clubId
                "\"COURSE_ID\" TEXT," + // 8: courseId
                "\"READER_ID\" TEXT," + // 9: readerId
                "\"PLAY_TYPE\" INTEGER NOT NULL ," + // 10: playType
                "\"LOCAL_PLAY_TYPE\" INTEGER NOT NULL );"); // 11: localPlayType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LAST_PLAY_VO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LastPlayVo entity) {
        // Clearing is required because the statement is reused across entities and null strings
        // are skipped below; otherwise the previous entity's value would be written.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String audioId = entity.getAudioId();
        if (audioId != null) {
            stmt.bindString(2, audioId);
        }
 
        String audioName = entity.getAudioName();
        if (audioName != null) {
            stmt.bindString(3, audioName);
        }
        // serialNumber is a primitive int, so it is always bound, widened to long.
        stmt.bindLong(4, entity.getSerialNumber());
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(5, imageUrl);
        }
        // Both long values go in unconditionally at slots 6 and 7, matching the NOT NULL columns
        // at ordinals 5 and 6.
        stmt.bindLong(6, entity.getDuration());
        stmt.bindLong(7, entity.getVideoPosition());
 
        String clubId = entity.getClubId();
        if (clubId != null) {
            stmt.bindString(8, clubId);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(9, courseId);
        }
 
        String readerId = entity.getReaderId();
        if (readerId != null) {
            stmt.bindString(10, readerId);
        }
        // The last two slots, 11 and 12, match ordinals 10 and 11, the final columns of the table.
        stmt.bindLong(11, entity.getPlayType());
        stmt.bindLong(12, entity.getLocalPlayType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LastPlayVo entity) {
        // Repeats the DatabaseStatement version for the platform SQLiteStatement, so both
        // overloads must bind the same fields to the same slots.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String audioId = entity.getAudioId();
        if (audioId != null) {
            stmt.bindString(2, audioId);
        }
 
        String audioName = entity.getAudioName();
        if (audioName != null) {
            stmt.bindString(3, audioName);
        }
        stmt.bindLong(4, entity.getSerialNumber());
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(5, imageUrl);
        }
        stmt.bindLong(6, entity.getDuration());
        stmt.bindLong(7, entity.getVideoPosition());
 
        String clubId = entity.getClubId();
        if (clubId != null) {
            stmt.bindString(8, clubId);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(9, courseId);
        }
 
        String readerId = entity.getReaderId();
        if (readerId != null) {
            stmt.bindString(10, readerId);
        }
        stmt.bindLong(11, entity.getPlayType());
        stmt.bindLong(12, entity.getLocalPlayType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key is returned as null, not read as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LastPlayVo readEntity(Cursor cursor, int offset) {
        // Nullable id and string columns go through isNull, while the primitive columns are read
        // directly. With offset 12, audioId comes from column 13 and localPlayType from column 23.
        LastPlayVo entity = new LastPlayVo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // audioId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // audioName
            cursor.getInt(offset + 3), // serialNumber
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imageUrl
            cursor.getLong(offset + 5), // duration
            cursor.getLong(offset + 6), // videoPosition
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // clubId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // courseId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // readerId
            cursor.getInt(offset + 10), // playType
            cursor.getInt(offset + 11) // localPlayType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LastPlayVo entity, int offset) {
        // Overwrites every field of the given instance, id included, using the same offsets as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAudioId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAudioName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSerialNumber(cursor.getInt(offset + 3));
        entity.setImageUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDuration(cursor.getLong(offset + 5));
        entity.setVideoPosition(cursor.getLong(offset + 6));
        entity.setClubId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCourseId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setReaderId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPlayType(cursor.getInt(offset + 10));
        entity.setLocalPlayType(cursor.getInt(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LastPlayVo entity, long rowId) {
        // Saves the rowid from the insert as the entity's id and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LastPlayVo entity) {
        // Null input gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(LastPlayVo entity) {
        // Dereferences entity, so it must not be null; a null id means no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the base class to set fields on existing instances, which updateKeyAfterInsert
        // and the refreshing readEntity need.
        return true;
    }
    
}
