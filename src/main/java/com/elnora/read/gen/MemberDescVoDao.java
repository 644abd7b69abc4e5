/*
 * Maps MemberDescVo objects to rows of the five-column MEMBER_DESC_VO table for the greenDAO base
 * class. bindValues copies fields into statement slots 1 to 5 for inserts and updates. readKey and
 * the two readEntity methods copy cursor columns offset to offset + 4 back into objects. The
 * Properties ordinals, createTable columns, bind slots and cursor offsets share one order. type is
 * a primitive long in a NOT NULL column, while id, title, memberDesc and expireDate may be null.
 */
package com.elnora.read.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnora.read.bean.MemberDescVo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
* DAO for table "MEMBER_DESC_VO".
*/
public class MemberDescVoDao extends AbstractDao<MemberDescVo, Long> {

    public static final String TABLENAME = "MEMBER_DESC_VO";

    /**
     * Properties of entity MemberDescVo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Type is declared long, not int, so it is bound with bindLong and read with getLong
         * without narrowing.
         */
        public final static Property Type = new Property(1, long.class, "type", false, "TYPE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property MemberDesc = new Property(3, String.class, "memberDesc", false, "MEMBER_DESC");
        /**
         * ExpireDate is stored as TEXT, so SQLite compares it as a string, not as a date.
         */
        public final static Property ExpireDate = new Property(4, String.class, "expireDate", false, "EXPIRE_DATE");
    }


    public MemberDescVoDao(DaoConfig config) {
        super(config);
    }
    
    public MemberDescVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY aliases the rowid, and only TYPE is NOT NULL, matching its
        // primitive field.
        db.execSQL("CREATE TABLE " + constraint + "\"MEMBER_DESC_VO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"TITLE\" TEXT," + // 2: title
                "\"MEMBER_DESC\" TEXT," + // 3: memberDesc
                "\"EXPIRE_DATE\" TEXT);"); // 4: expireDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEMBER_DESC_VO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MemberDescVo entity) {
        // Clearing resets every slot, so skipped null strings are written as NULL rather than left
        // over from the last entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Always bound because a primitive long cannot be null.
        stmt.bindLong(2, entity.getType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String memberDesc = entity.getMemberDesc();
        if (memberDesc != null) {
            stmt.bindString(4, memberDesc);
        }
 
        String expireDate = entity.getExpireDate();
        if (expireDate != null) {
            stmt.bindString(5, expireDate);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MemberDescVo entity) {
        // Same slots as the DatabaseStatement overload, for the platform SQLiteStatement; change
        // both together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String memberDesc = entity.getMemberDesc();
        if (memberDesc != null) {
            stmt.bindString(4, memberDesc);
        }
 
        String expireDate = entity.getExpireDate();
        if (expireDate != null) {
            stmt.bindString(5, expireDate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of the entity's columns, and NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MemberDescVo readEntity(Cursor cursor, int offset) {
        // type is read with getLong directly since its column is NOT NULL. With offset 1, title
        // comes from column 3 and expireDate from column 5.
        MemberDescVo entity = new MemberDescVo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // memberDesc
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // expireDate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MemberDescVo entity, int offset) {
        // Refreshes all five fields of an existing instance, id included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMemberDesc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setExpireDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MemberDescVo entity, long rowId) {
        // Copies the insert's rowid into the entity, so later updates target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MemberDescVo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(MemberDescVo entity) {
        // Must not be given null, unlike getKey; a null id means no key has been assigned yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
