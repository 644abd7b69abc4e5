/*
 * Maps LTabVo objects to rows of the LTAB_VO table for the greenDAO base class. bindValues writes
 * the fields to statement slots 1 to 4, and readKey and readEntity read them back from cursor
 * columns offset to offset + 3. The Properties ordinals, the createTable column list, the bind
 * slots and the cursor offsets all follow one order and must change together. onlyId and type are
 * Java ints stored in NOT NULL INTEGER columns, while id and titleName may be null.
 */
package com.elnora.read.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnora.read.bean.LTabVo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
* DAO for table "LTAB_VO".
*/
public class LTabVoDao extends AbstractDao<LTabVo, Long> {

    public static final String TABLENAME = "LTAB_VO";

    /**
     * Properties of entity LTabVo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * onlyId and type use primitive int, which is why their columns are declared NOT NULL and
         * are read without an isNull check.
         */
        public final static Property OnlyId = new Property(1, int.class, "onlyId", false, "ONLY_ID");
        public final static Property TitleName = new Property(2, String.class, "titleName", false, "TITLE_NAME");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
    }


    public LTabVoDao(DaoConfig config) {
        super(config);
    }
    
    public LTabVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the two int columns carry NOT NULL. _id as INTEGER PRIMARY KEY doubles as the
        // rowid, so a null id on insert gets a new one from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"LTAB_VO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ONLY_ID\" INTEGER NOT NULL ," + // 1: onlyId
                "\"TITLE_NAME\" TEXT," + // 2: titleName
                "\"TYPE\" INTEGER NOT NULL );"); // 3: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LTAB_VO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LTabVo entity) {
        // Clearing drops the prior entity's values, so a skipped null titleName is stored as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound unconditionally because a primitive int cannot be null; the int widens to long for
        // bindLong.
        stmt.bindLong(2, entity.getOnlyId());
 
        String titleName = entity.getTitleName();
        if (titleName != null) {
            stmt.bindString(3, titleName);
        }
        stmt.bindLong(4, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LTabVo entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement, so keep the
        // slot numbers identical in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getOnlyId());
 
        String titleName = entity.getTitleName();
        if (titleName != null) {
            stmt.bindString(3, titleName);
        }
        stmt.bindLong(4, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LTabVo readEntity(Cursor cursor, int offset) {
        // The two int columns are read with getInt directly, relying on NOT NULL. With offset 2,
        // titleName comes from column 4 and type from column 5.
        LTabVo entity = new LTabVo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // onlyId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // titleName
            cursor.getInt(offset + 3) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LTabVo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOnlyId(cursor.getInt(offset + 1));
        entity.setTitleName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LTabVo entity, long rowId) {
        // Writes the insert's rowid into the entity, so it now has a key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LTabVo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(LTabVo entity) {
        // Needs a non-null entity, unlike getKey; a null id means no key has been assigned.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
