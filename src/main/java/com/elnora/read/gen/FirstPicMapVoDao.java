/*
 * Maps FirstPicMapVo objects to the nine-column FIRST_PIC_MAP_VO SQLite table through the hooks
 * greenDAO's AbstractDao calls. createTable and dropTable manage the table. The bindValues
 * overloads write an entity into a prepared statement, readKey and the readEntity overloads read
 * rows back, and updateKeyAfterInsert stores the row id SQLite assigns. Column order is fixed by
 * the Properties positions 0 to 8; bind slots are those positions plus one and cursor columns are
 * offset plus the position.
 */
package com.elnora.read.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnora.read.bean.FirstPicMapVo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
* DAO for table "FIRST_PIC_MAP_VO".
*/
public class FirstPicMapVoDao extends AbstractDao<FirstPicMapVo, Long> {

    public static final String TABLENAME = "FIRST_PIC_MAP_VO";

    /**
     * Properties of entity FirstPicMapVo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The positions here are the contract the other methods rely on, from Id at 0 to
         * ButtonText at 8; inserting a property in the middle shifts every later slot and offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PopupType = new Property(1, int.class, "popupType", false, "POPUP_TYPE");
        public final static Property PopupSrc = new Property(2, String.class, "popupSrc", false, "POPUP_SRC");
        public final static Property PopupJumpSrc = new Property(3, String.class, "popupJumpSrc", false, "POPUP_JUMP_SRC");
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property PopupJumpData = new Property(5, String.class, "popupJumpData", false, "POPUP_JUMP_DATA");
        public final static Property TitleMemeber = new Property(6, String.class, "titleMemeber", false, "TITLE_MEMEBER");
        public final static Property MemberDesc = new Property(7, String.class, "memberDesc", false, "MEMBER_DESC");
        public final static Property ButtonText = new Property(8, String.class, "buttonText", false, "BUTTON_TEXT");
    }


    public FirstPicMapVoDao(DaoConfig config) {
        super(config);
    }
    
    public FirstPicMapVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false, creating a table that already exists fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only POPUP_TYPE and STATUS are NOT NULL, matching the two int fields; the six TEXT
        // columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FIRST_PIC_MAP_VO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"POPUP_TYPE\" INTEGER NOT NULL ," + // 1: popupType
                "\"POPUP_SRC\" TEXT," + // 2: popupSrc
                "\"POPUP_JUMP_SRC\" TEXT," + // 3: popupJumpSrc
                "\"STATUS\" INTEGER NOT NULL ," + // 4: status
                "\"POPUP_JUMP_DATA\" TEXT," + // 5: popupJumpData
                "\"TITLE_MEMEBER\" TEXT," + // 6: titleMemeber
                "\"MEMBER_DESC\" TEXT," + // 7: memberDesc
                "\"BUTTON_TEXT\" TEXT);"); // 8: buttonText
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FIRST_PIC_MAP_VO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FirstPicMapVo entity) {
        // Clearing first makes every skipped null String bind as NULL instead of keeping a value
        // from an earlier use of the statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // popupType and status are primitives, so they always bind, at slots 2 and 5 for positions
        // 1 and 4.
        stmt.bindLong(2, entity.getPopupType());
 
        String popupSrc = entity.getPopupSrc();
        if (popupSrc != null) {
            stmt.bindString(3, popupSrc);
        }
 
        String popupJumpSrc = entity.getPopupJumpSrc();
        if (popupJumpSrc != null) {
            stmt.bindString(4, popupJumpSrc);
        }
        stmt.bindLong(5, entity.getStatus());
 
        String popupJumpData = entity.getPopupJumpData();
        if (popupJumpData != null) {
            stmt.bindString(6, popupJumpData);
        }
 
        String titleMemeber = entity.getTitleMemeber();
        if (titleMemeber != null) {
            stmt.bindString(7, titleMemeber);
        }
 
        String memberDesc = entity.getMemberDesc();
        if (memberDesc != null) {
            stmt.bindString(8, memberDesc);
        }
 
        // buttonText is the last column, position 8, so it binds at slot 9.
        String buttonText = entity.getButtonText();
        if (buttonText != null) {
            stmt.bindString(9, buttonText);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FirstPicMapVo entity) {
        // Same slots as the DatabaseStatement overload; keep the two in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPopupType());
 
        String popupSrc = entity.getPopupSrc();
        if (popupSrc != null) {
            stmt.bindString(3, popupSrc);
        }
 
        String popupJumpSrc = entity.getPopupJumpSrc();
        if (popupJumpSrc != null) {
            stmt.bindString(4, popupJumpSrc);
        }
        stmt.bindLong(5, entity.getStatus());
 
        String popupJumpData = entity.getPopupJumpData();
        if (popupJumpData != null) {
            stmt.bindString(6, popupJumpData);
        }
 
        String titleMemeber = entity.getTitleMemeber();
        if (titleMemeber != null) {
            stmt.bindString(7, titleMemeber);
        }
 
        String memberDesc = entity.getMemberDesc();
        if (memberDesc != null) {
            stmt.bindString(8, memberDesc);
        }
 
        String buttonText = entity.getButtonText();
        if (buttonText != null) {
            stmt.bindString(9, buttonText);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0, returning null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FirstPicMapVo readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. Each TEXT column is guarded by isNull so it becomes null,
        // and the two int columns are read directly. With offset 4, popupSrc comes from column 6
        // and buttonText from column 12.
        FirstPicMapVo entity = new FirstPicMapVo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // popupType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // popupSrc
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // popupJumpSrc
            cursor.getInt(offset + 4), // status
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // popupJumpData
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // titleMemeber
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // memberDesc
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // buttonText
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FirstPicMapVo entity, int offset) {
        // Refills an existing instance with the same mapping and null handling as the constructor
        // version.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPopupType(cursor.getInt(offset + 1));
        entity.setPopupSrc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPopupJumpSrc(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setPopupJumpData(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTitleMemeber(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMemberDesc(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setButtonText(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FirstPicMapVo entity, long rowId) {
        // Stores the row id SQLite assigned, so hasKey turns true after insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FirstPicMapVo entity) {
        // A null entity yields null rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(FirstPicMapVo entity) {
        // Needs a non-null entity; false while the id is still unset.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True because the entity exposes setters, which updateKeyAfterInsert and the refilling
        // readEntity use.
        return true;
    }
    
}
