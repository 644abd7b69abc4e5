/*
 * Persists HomeSignInVo objects in the five-column HOME_SIGN_IN_VO SQLite table through the hooks
 * greenDAO's AbstractDao calls. createTable and dropTable manage the table. bindValues fills a
 * statement from an entity, readEntity and readKey rebuild entities from cursor rows, and
 * updateKeyAfterInsert saves the new row id. The shared column order runs from id at position 0 to
 * signStatus at 4, with bind slots one higher.
 */
package com.elnora.read.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnora.read.bean.HomeSignInVo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
* DAO for table "HOME_SIGN_IN_VO".
*/
public class HomeSignInVoDao extends AbstractDao<HomeSignInVo, Long> {

    /**
     * Must equal the name used in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "HOME_SIGN_IN_VO";

    /**
     * Properties of entity HomeSignInVo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SignFirstTitle = new Property(1, String.class, "signFirstTitle", false, "SIGN_FIRST_TITLE");
        public final static Property SignSecondTitle = new Property(2, String.class, "signSecondTitle", false, "SIGN_SECOND_TITLE");
        /**
         * Held as a single String and stored in a TEXT column, so it is written and read back as
         * one value.
         */
        public final static Property SignPointsList = new Property(3, String.class, "signPointsList", false, "SIGN_POINTS_LIST");
        public final static Property SignStatus = new Property(4, int.class, "signStatus", false, "SIGN_STATUS");
    }


    public HomeSignInVoDao(DaoConfig config) {
        super(config);
    }
    
    public HomeSignInVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only SIGN_STATUS is NOT NULL, matching its int field. With ifNotExists false the
        // statement fails if the table already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_SIGN_IN_VO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SIGN_FIRST_TITLE\" TEXT," + // 1: signFirstTitle
                "\"SIGN_SECOND_TITLE\" TEXT," + // 2: signSecondTitle
                "\"SIGN_POINTS_LIST\" TEXT," + // 3: signPointsList
                "\"SIGN_STATUS\" INTEGER NOT NULL );"); // 4: signStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table causes an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_SIGN_IN_VO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeSignInVo entity) {
        // Skipped null Strings get NULL because the slots are cleared first, not values from a
        // previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String signFirstTitle = entity.getSignFirstTitle();
        if (signFirstTitle != null) {
            stmt.bindString(2, signFirstTitle);
        }
 
        String signSecondTitle = entity.getSignSecondTitle();
        if (signSecondTitle != null) {
            stmt.bindString(3, signSecondTitle);
        }
 
        String signPointsList = entity.getSignPointsList();
        if (signPointsList != null) {
            stmt.bindString(4, signPointsList);
        }
        // signStatus is a primitive, so it always binds, at slot 5 for position 4.
        stmt.bindLong(5, entity.getSignStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeSignInVo entity) {
        // Same mapping as the DatabaseStatement overload; both must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String signFirstTitle = entity.getSignFirstTitle();
        if (signFirstTitle != null) {
            stmt.bindString(2, signFirstTitle);
        }
 
        String signSecondTitle = entity.getSignSecondTitle();
        if (signSecondTitle != null) {
            stmt.bindString(3, signSecondTitle);
        }
 
        String signPointsList = entity.getSignPointsList();
        if (signPointsList != null) {
            stmt.bindString(4, signPointsList);
        }
        stmt.bindLong(5, entity.getSignStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin; offset 0 reads _id from the first column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HomeSignInVo readEntity(Cursor cursor, int offset) {
        // Reads columns in order from offset. The three TEXT columns become null when NULL, and
        // signStatus is read directly as an int; with offset 1 it comes from column 5.
        HomeSignInVo entity = new HomeSignInVo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // signFirstTitle
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // signSecondTitle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // signPointsList
            cursor.getInt(offset + 4) // signStatus
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HomeSignInVo entity, int offset) {
        // Overwrites the fields of an existing instance with the same mapping as the constructor
        // version.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSignFirstTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSignSecondTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSignPointsList(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSignStatus(cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HomeSignInVo entity, long rowId) {
        // Saves the row id SQLite returned so getKey and hasKey reflect it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HomeSignInVo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(HomeSignInVo entity) {
        // Needs a non-null entity, unlike getKey above.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True because the entity has setters for updateKeyAfterInsert and the refilling
        // readEntity.
        return true;
    }
    
}
