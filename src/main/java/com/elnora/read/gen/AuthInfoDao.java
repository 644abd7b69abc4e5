/*
 * Moves AuthInfo objects in and out of the AUTH_INFO SQLite table for greenDAO. Properties,
 * createTable, both bindValues methods and both readEntity methods share one column order (id,
 * authId, authType, nickName), so a column that is added or moved must change in all of them. An
 * insert with a null id leaves the id unbound so SQLite picks the row id, and updateKeyAfterInsert
 * writes that id back into the entity.
 */
package com.elnora.read.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnora.read.bean.AuthInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
* DAO for table "AUTH_INFO".
*/
public class AuthInfoDao extends AbstractDao<AuthInfo, Long> {

    public static final String TABLENAME = "AUTH_INFO";

    /**
     * Properties of entity AuthInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position. readEntity reads a column at offset plus that
         * number, and bindValues binds it at that number plus one, so nickName sits at 3 and binds
         * at 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AuthId = new Property(1, String.class, "authId", false, "AUTH_ID");
        public final static Property AuthType = new Property(2, int.class, "authType", false, "AUTH_TYPE");
        public final static Property NickName = new Property(3, String.class, "nickName", false, "NICK_NAME");
    }


    public AuthInfoDao(DaoConfig config) {
        super(config);
    }
    
    public AuthInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, the statement does nothing when the table already exists instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AUTH_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"AUTH_ID\" TEXT," + // 1: authId
                "\"AUTH_TYPE\" INTEGER NOT NULL ," + // 2: authType
                "\"NICK_NAME\" TEXT);"); // 3: nickName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUTH_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AuthInfo entity) {
        // Null strings are skipped below, so clearing first makes them NULL rather than values
        // left over from an earlier bind on the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays NULL, so the INTEGER PRIMARY KEY column takes a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String authId = entity.getAuthId();
        if (authId != null) {
            stmt.bindString(2, authId);
        }
        // authType is a primitive int and is always bound, matching its NOT NULL column.
        stmt.bindLong(3, entity.getAuthType());
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(4, nickName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AuthInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String authId = entity.getAuthId();
        if (authId != null) {
            stmt.bindString(2, authId);
        }
        stmt.bindLong(3, entity.getAuthType());
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(4, nickName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AuthInfo readEntity(Cursor cursor, int offset) {
        AuthInfo entity = new AuthInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // authId
            cursor.getInt(offset + 2), // authType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // nickName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AuthInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAuthId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthType(cursor.getInt(offset + 2));
        entity.setNickName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AuthInfo entity, long rowId) {
        // After this the entity carries the row id SQLite assigned, so hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AuthInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(AuthInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO update existing AUTH_INFO rows for this entity.
        return true;
    }
    
}
