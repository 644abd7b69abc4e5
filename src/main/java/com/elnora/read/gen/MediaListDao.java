/*
 * Maps MediaList objects to rows of the MEDIA_LIST SQLite table for greenDAO's AbstractDao, which
 * calls these overrides when it inserts, updates, loads and keys entities. createTable and
 * dropTable manage the schema. Both bindValues overloads copy an entity's fields into the
 * parameters of a prepared statement, and both readEntity overloads copy a cursor row back into an
 * entity. One column order ties every part together: a property's ordinal in Properties is its
 * column position in CREATE TABLE, its cursor offset when reading, and one less than its bind
 * parameter index when writing. Reordering, adding or removing a column means editing all of these
 * places together.
 */
package com.elnora.read.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnora.read.bean.MediaList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MEDIA_LIST".
*/
public class MediaListDao extends AbstractDao<MediaList, Long> {

    /**
     * The same table name is also written out inside the createTable and dropTable SQL strings, so
     * renaming the table means changing those strings too.
     */
    public static final String TABLENAME = "MEDIA_LIST";

    /**
     * Properties of entity MediaList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal that readEntity adds to the cursor offset and
         * that bindValues uses plus one as the parameter index. Id is the only property flagged as
         * primary key, and it maps to the column "_id" rather than "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Properties with primitive types (int, long, double, boolean) match NOT NULL columns in
         * createTable and are bound on every write. Properties with String type match nullable
         * TEXT columns and are bound only when non-null.
         */
        public final static Property AudioId = new Property(1, int.class, "audioId", false, "AUDIO_ID");
        public final static Property WealthDuration = new Property(2, int.class, "wealthDuration", false, "WEALTH_DURATION");
        public final static Property WealthTryRatio = new Property(3, int.class, "wealthTryRatio", false, "WEALTH_TRY_RATIO");
        public final static Property AudioName = new Property(4, String.class, "audioName", false, "AUDIO_NAME");
        public final static Property VideoCover = new Property(5, String.class, "videoCover", false, "VIDEO_COVER");
        public final static Property VideoId = new Property(6, int.class, "videoId", false, "VIDEO_ID");
        public final static Property VideoName = new Property(7, String.class, "videoName", false, "VIDEO_NAME");
        /**
         * WealthSize is the only long field apart from the id, so readEntity reads it with getLong
         * rather than getInt.
         */
        public final static Property WealthSize = new Property(8, long.class, "wealthSize", false, "WEALTH_SIZE");
        public final static Property Type = new Property(9, int.class, "type", false, "TYPE");
        public final static Property SerialNumber = new Property(10, int.class, "serialNumber", false, "SERIAL_NUMBER");
        public final static Property ImageUrl = new Property(11, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Name = new Property(12, String.class, "name", false, "NAME");
        public final static Property ReaderName = new Property(13, String.class, "readerName", false, "READER_NAME");
        public final static Property JobTitle = new Property(14, String.class, "jobTitle", false, "JOB_TITLE");
        public final static Property CourseId = new Property(15, String.class, "courseId", false, "COURSE_ID");
        public final static Property ReaderId = new Property(16, String.class, "readerId", false, "READER_ID");
        public final static Property ClubId = new Property(17, String.class, "clubId", false, "CLUB_ID");
        public final static Property WenDo = new Property(18, String.class, "wenDo", false, "WEN_DO");
        public final static Property SavePath = new Property(19, String.class, "savePath", false, "SAVE_PATH");
        public final static Property State = new Property(20, int.class, "state", false, "STATE");
        /**
         * Progress is the only floating-point field; it is stored in a REAL column and moves
         * through bindDouble and getDouble.
         */
        public final static Property Progress = new Property(21, double.class, "progress", false, "PROGRESS");
        public final static Property FileProgress = new Property(22, int.class, "fileProgress", false, "FILE_PROGRESS");
        public final static Property Vid = new Property(23, String.class, "vid", false, "VID");
        public final static Property Quality = new Property(24, String.class, "quality", false, "QUALITY");
        public final static Property Format = new Property(25, String.class, "format", false, "FORMAT");
        public final static Property CourseType = new Property(26, int.class, "courseType", false, "COURSE_TYPE");
        public final static Property Status = new Property(27, int.class, "status", false, "STATUS");
        public final static Property Source = new Property(28, int.class, "source", false, "SOURCE");
        public final static Property TrySatus = new Property(29, int.class, "trySatus", false, "TRY_SATUS");
        public final static Property PlayCount = new Property(30, int.class, "playCount", false, "PLAY_COUNT");
        public final static Property UpdateTime = new Property(31, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property ReaderType = new Property(32, int.class, "readerType", false, "READER_TYPE");
        /**
         * The five boolean properties from here to IsPlay are stored as INTEGER columns holding 1
         * or 0, because SQLite has no boolean column type.
         */
        public final static Property IsChecked = new Property(33, boolean.class, "isChecked", false, "IS_CHECKED");
        public final static Property IsEditing = new Property(34, boolean.class, "isEditing", false, "IS_EDITING");
        public final static Property IsDownLoadSelect = new Property(35, boolean.class, "isDownLoadSelect", false, "IS_DOWN_LOAD_SELECT");
        public final static Property IsLastTimePlay = new Property(36, boolean.class, "isLastTimePlay", false, "IS_LAST_TIME_PLAY");
        public final static Property IsPlay = new Property(37, boolean.class, "isPlay", false, "IS_PLAY");
    }


    /**
     * Builds the DAO from its configuration alone, with no DaoSession passed to the superclass.
     */
    public MediaListDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO and hands the owning DaoSession to the superclass along with the
     * configuration.
     */
    public MediaListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so calling
        // it when the table already exists does nothing. With false, SQLite rejects the statement
        // if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id INTEGER PRIMARY KEY" makes the id an alias of SQLite's rowid. If an insert leaves
        // it NULL, SQLite assigns the next rowid, which updateKeyAfterInsert then writes back into
        // the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"MEDIA_LIST\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"AUDIO_ID\" INTEGER NOT NULL ," + // 1: audioId
                "\"WEALTH_DURATION\" INTEGER NOT NULL ," + // 2: wealthDuration
                "\"WEALTH_TRY_RATIO\" INTEGER NOT NULL ," + // 3: wealthTryRatio
                "\"AUDIO_NAME\" TEXT," + // 4: audioName
                "\"VIDEO_COVER\" TEXT," + // 5: videoCover
                "\"VIDEO_ID\" INTEGER NOT NULL ," + // 6: videoId
                "\"VIDEO_NAME\" TEXT," + // 7: videoName
                "\"WEALTH_SIZE\" INTEGER NOT NULL ," + // 8: wealthSize
                "\"TYPE\" INTEGER NOT NULL ," + // 9: type
                "\"SERIAL_NUMBER\" INTEGER NOT NULL ," + // 10: serialNumber
                "\"IMAGE_URL\" TEXT," + // 11: imageUrl
                "\"NAME\" TEXT," + // 12: name
                "\"READER_NAME\" TEXT," + // 13: readerName
                "\"JOB_TITLE\" TEXT," + // 14: jobTitle
                "\"COURSE_ID\" TEXT," + // 15: courseId
                "\"READER_ID\" TEXT," + // 16: readerId
                "\"CLUB_ID\" TEXT," + // 17: clubId
                "\"WEN_DO\" TEXT," + // 18: wenDo
                "\"SAVE_PATH\" TEXT," + // 19: savePath
                "\"STATE\" INTEGER NOT NULL ," + // 20: state
                "\"PROGRESS\" REAL NOT NULL ," + // 21: progress
                "\"FILE_PROGRESS\" INTEGER NOT NULL ," + // 22: fileProgress
                "\"VID\" TEXT," + // 23: vid
                "\"QUALITY\" TEXT," + // 24: quality
                "\"FORMAT\" TEXT," + // 25: format
                "\"COURSE_TYPE\" INTEGER NOT NULL ," + // 26: courseType
                "\"STATUS\" INTEGER NOT NULL ," + // 27: status
                "\"SOURCE\" INTEGER NOT NULL ," + // 28: source
                "\"TRY_SATUS\" INTEGER NOT NULL ," + // 29: trySatus
                "\"PLAY_COUNT\" INTEGER NOT NULL ," + // 30: playCount
                "\"UPDATE_TIME\" TEXT," + // 31: updateTime
                "\"READER_TYPE\" INTEGER NOT NULL ," + // 32: readerType
                "\"IS_CHECKED\" INTEGER NOT NULL ," + // 33: isChecked
                "\"IS_EDITING\" INTEGER NOT NULL ," + // 34: isEditing
                "\"IS_DOWN_LOAD_SELECT\" INTEGER NOT NULL ," + // 35: isDownLoadSelect
                "\"IS_LAST_TIME_PLAY\" INTEGER NOT NULL ," + // 36: isLastTimePlay
                "\"IS_PLAY\" INTEGER NOT NULL );"); // 37: isPlay
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite rejects the statement when the table is absent. With true,
        // dropping a missing table is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEDIA_LIST\"";
        db.execSQL(sql);
    }

    /**
     * Binds an entity into a reused prepared statement. The parameter index is always the property
     * ordinal plus one, so audioId (ordinal 1) goes to parameter 2 and isPlay (ordinal 37) to
     * parameter 38. clearBindings runs first because null fields are skipped, not bound. Without
     * the clear, a null field would keep the previous entity's value instead of writing NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MediaList entity) {
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so SQLite writes NULL and assigns a fresh rowid on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields cannot be null, so they are bound without a check, which keeps their
        // NOT NULL columns satisfied.
        stmt.bindLong(2, entity.getAudioId());
        stmt.bindLong(3, entity.getWealthDuration());
        stmt.bindLong(4, entity.getWealthTryRatio());
 
        // Each String field follows the same pattern: read it once, and bind only a non-null value
        // so the cleared parameter stays NULL otherwise.
        String audioName = entity.getAudioName();
        if (audioName != null) {
            stmt.bindString(5, audioName);
        }
 
        String videoCover = entity.getVideoCover();
        if (videoCover != null) {
            stmt.bindString(6, videoCover);
        }
        stmt.bindLong(7, entity.getVideoId());
 
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(8, videoName);
        }
        // wealthSize is a long and is passed to bindLong as is; the int fields around it are
        // widened to long by the same call.
        stmt.bindLong(9, entity.getWealthSize());
        stmt.bindLong(10, entity.getType());
        stmt.bindLong(11, entity.getSerialNumber());
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(12, imageUrl);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(13, name);
        }
 
        String readerName = entity.getReaderName();
        if (readerName != null) {
            stmt.bindString(14, readerName);
        }
 
        String jobTitle = entity.getJobTitle();
        if (jobTitle != null) {
            stmt.bindString(15, jobTitle);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(16, courseId);
        }
 
        String readerId = entity.getReaderId();
        if (readerId != null) {
            stmt.bindString(17, readerId);
        }
 
        String clubId = entity.getClubId();
        if (clubId != null) {
            stmt.bindString(18, clubId);
        }
 
        String wenDo = entity.getWenDo();
        if (wenDo != null) {
            stmt.bindString(19, wenDo);
        }
 
        String savePath = entity.getSavePath();
        if (savePath != null) {
            stmt.bindString(20, savePath);
        }
        stmt.bindLong(21, entity.getState());
        // progress is the only value bound with bindDouble, matching its REAL column.
        stmt.bindDouble(22, entity.getProgress());
        stmt.bindLong(23, entity.getFileProgress());
 
        String vid = entity.getVid();
        if (vid != null) {
            stmt.bindString(24, vid);
        }
 
        String quality = entity.getQuality();
        if (quality != null) {
            stmt.bindString(25, quality);
        }
 
        String format = entity.getFormat();
        if (format != null) {
            stmt.bindString(26, format);
        }
        stmt.bindLong(27, entity.getCourseType());
        stmt.bindLong(28, entity.getStatus());
        stmt.bindLong(29, entity.getSource());
        stmt.bindLong(30, entity.getTrySatus());
        stmt.bindLong(31, entity.getPlayCount());
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(32, updateTime);
        }
        stmt.bindLong(33, entity.getReaderType());
        // Booleans are written as 1L for true and 0L for false. readEntity turns any non-zero
        // value back into true.
        stmt.bindLong(34, entity.getIsChecked() ? 1L: 0L);
        stmt.bindLong(35, entity.getIsEditing() ? 1L: 0L);
        stmt.bindLong(36, entity.getIsDownLoadSelect() ? 1L: 0L);
        stmt.bindLong(37, entity.getIsLastTimePlay() ? 1L: 0L);
        stmt.bindLong(38, entity.getIsPlay() ? 1L: 0L);
    }

    /**
     * Mirrors the DatabaseStatement overload step for step, but for Android's SQLiteStatement. Any
     * change to the column order or null handling must be made in both overloads, or rows written
     * through one path will differ from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MediaList entity) {
        stmt.clearBindings();
 
        // As in the other overload, a null id leaves parameter 1 NULL so SQLite picks the rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAudioId());
        stmt.bindLong(3, entity.getWealthDuration());
        stmt.bindLong(4, entity.getWealthTryRatio());
 
        String audioName = entity.getAudioName();
        if (audioName != null) {
            stmt.bindString(5, audioName);
        }
 
        String videoCover = entity.getVideoCover();
        if (videoCover != null) {
            stmt.bindString(6, videoCover);
        }
        stmt.bindLong(7, entity.getVideoId());
 
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(8, videoName);
        }
        stmt.bindLong(9, entity.getWealthSize());
        stmt.bindLong(10, entity.getType());
        stmt.bindLong(11, entity.getSerialNumber());
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(12, imageUrl);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(13, name);
        }
 
        String readerName = entity.getReaderName();
        if (readerName != null) {
            stmt.bindString(14, readerName);
        }
 
        String jobTitle = entity.getJobTitle();
        if (jobTitle != null) {
            stmt.bindString(15, jobTitle);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(16, courseId);
        }
 
        String readerId = entity.getReaderId();
        if (readerId != null) {
            stmt.bindString(17, readerId);
        }
 
        String clubId = entity.getClubId();
        if (clubId != null) {
            stmt.bindString(18, clubId);
        }
 
        String wenDo = entity.getWenDo();
        if (wenDo != null) {
            stmt.bindString(19, wenDo);
        }
 
        String savePath = entity.getSavePath();
        if (savePath != null) {
            stmt.bindString(20, savePath);
        }
        stmt.bindLong(21, entity.getState());
        // progress is bound as a double into parameter 22, matching its REAL column.
        stmt.bindDouble(22, entity.getProgress());
        stmt.bindLong(23, entity.getFileProgress());
 
        String vid = entity.getVid();
        if (vid != null) {
            stmt.bindString(24, vid);
        }
 
        String quality = entity.getQuality();
        if (quality != null) {
            stmt.bindString(25, quality);
        }
 
        String format = entity.getFormat();
        if (format != null) {
            stmt.bindString(26, format);
        }
        stmt.bindLong(27, entity.getCourseType());
        stmt.bindLong(28, entity.getStatus());
        stmt.bindLong(29, entity.getSource());
        stmt.bindLong(30, entity.getTrySatus());
        stmt.bindLong(31, entity.getPlayCount());
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(32, updateTime);
        }
        stmt.bindLong(33, entity.getReaderType());
        // Same 1/0 encoding of booleans as the DatabaseStatement overload.
        stmt.bindLong(34, entity.getIsChecked() ? 1L: 0L);
        stmt.bindLong(35, entity.getIsEditing() ? 1L: 0L);
        stmt.bindLong(36, entity.getIsDownLoadSelect() ? 1L: 0L);
        stmt.bindLong(37, entity.getIsLastTimePlay() ? 1L: 0L);
        stmt.bindLong(38, entity.getIsPlay() ? 1L: 0L);
    }

    /**
     * Reads only the primary key, from the first of this entity's columns. offset is where those
     * columns start in the cursor row: 0 for a plain select, larger when other columns come first.
     * Returns null when the id column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new MediaList from the row. Cursor column offset + n feeds the constructor argument
     * for property ordinal n, so the argument order must match the MediaList constructor and the
     * Properties ordinals. For example, with offset 0 savePath is read from column 19; with offset
     * 5 it comes from column 24. Nullable TEXT columns are checked with isNull so they become null
     * rather than a string. Boolean columns are read with getShort, and any non-zero value counts
     * as true.
     */
    @Override
    public MediaList readEntity(Cursor cursor, int offset) {
        MediaList entity = new MediaList(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // audioId
            cursor.getInt(offset + 2), // wealthDuration
            cursor.getInt(offset + 3), // wealthTryRatio
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // audioName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // videoCover
            cursor.getInt(offset + 6), // videoId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // videoName
            cursor.getLong(offset + 8), // wealthSize
            cursor.getInt(offset + 9), // type
            cursor.getInt(offset + 10), // serialNumber
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // imageUrl
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // name
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // readerName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // jobTitle
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // courseId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // readerId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // clubId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // wenDo
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // savePath
            cursor.getInt(offset + 20), // state
            cursor.getDouble(offset + 21), // progress
            cursor.getInt(offset + 22), // fileProgress
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // vid
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // quality
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // format
            cursor.getInt(offset + 26), // courseType
            cursor.getInt(offset + 27), // status
            cursor.getInt(offset + 28), // source
            cursor.getInt(offset + 29), // trySatus
            cursor.getInt(offset + 30), // playCount
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // updateTime
            cursor.getInt(offset + 32), // readerType
            cursor.getShort(offset + 33) != 0, // isChecked
            cursor.getShort(offset + 34) != 0, // isEditing
            cursor.getShort(offset + 35) != 0, // isDownLoadSelect
            cursor.getShort(offset + 36) != 0, // isLastTimePlay
            cursor.getShort(offset + 37) != 0 // isPlay
        );
        // The entity is fully populated here, with each of its 38 columns read once.
        return entity;
    }
     
    /**
     * Refreshes an existing MediaList in place instead of building a new one, overwriting every
     * field with the row's values, the id included. It uses the same offset-plus-ordinal mapping
     * as the constructor-based overload, so both must change together.
     */
    @Override
    public void readEntity(Cursor cursor, MediaList entity, int offset) {
        // A NULL id column sets the entity's id to null, using the same check as readKey.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAudioId(cursor.getInt(offset + 1));
        entity.setWealthDuration(cursor.getInt(offset + 2));
        entity.setWealthTryRatio(cursor.getInt(offset + 3));
        // Each nullable TEXT column is tested with isNull before getString, so a NULL in the
        // database becomes a Java null on the entity.
        entity.setAudioName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVideoCover(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVideoId(cursor.getInt(offset + 6));
        entity.setVideoName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // wealthSize is read with getLong to keep the full range of its long field.
        entity.setWealthSize(cursor.getLong(offset + 8));
        entity.setType(cursor.getInt(offset + 9));
        entity.setSerialNumber(cursor.getInt(offset + 10));
        entity.setImageUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setReaderName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setJobTitle(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCourseId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setReaderId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setClubId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setWenDo(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSavePath(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setState(cursor.getInt(offset + 20));
        // progress is the single getDouble read, matching its REAL column and bindDouble on the
        // write side.
        entity.setProgress(cursor.getDouble(offset + 21));
        entity.setFileProgress(cursor.getInt(offset + 22));
        entity.setVid(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setQuality(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setFormat(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setCourseType(cursor.getInt(offset + 26));
        entity.setStatus(cursor.getInt(offset + 27));
        entity.setSource(cursor.getInt(offset + 28));
        entity.setTrySatus(cursor.getInt(offset + 29));
        entity.setPlayCount(cursor.getInt(offset + 30));
        entity.setUpdateTime(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setReaderType(cursor.getInt(offset + 32));
        // Stored 0 reads back as false; 1, or any other non-zero value, reads back as true.
        entity.setIsChecked(cursor.getShort(offset + 33) != 0);
        entity.setIsEditing(cursor.getShort(offset + 34) != 0);
        entity.setIsDownLoadSelect(cursor.getShort(offset + 35) != 0);
        entity.setIsLastTimePlay(cursor.getShort(offset + 36) != 0);
        entity.setIsPlay(cursor.getShort(offset + 37) != 0);
     }
    
    /**
     * After an insert, copies the rowid SQLite returned into the entity's id and returns it as the
     * key. Because "_id" aliases the rowid, this value is the row's primary key, so later updates
     * and deletes of the same object target that row.
     */
    @Override
    protected final Long updateKeyAfterInsert(MediaList entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity whose id has not been set yet, such as
     * one never inserted.
     */
    @Override
    public Long getKey(MediaList entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity already has an id. Unlike getKey, it calls getId directly, so
     * passing a null entity throws NullPointerException.
     */
    @Override
    public boolean hasKey(MediaList entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao that MediaList rows may be updated in place through this
     * DAO.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
