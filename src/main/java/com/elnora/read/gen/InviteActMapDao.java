/*
 * Maps InviteActMap objects to rows of the INVITE_ACT_MAP SQLite table for the greenDAO base
 * class, which calls these methods during inserts, updates and loads. Writes go through
 * bindValues, which places each field in a 1-based statement slot. Reads go through readKey and
 * readEntity, which take each field from cursor column offset plus its 0-based ordinal.
 * Properties, createTable, both bindValues overloads and both readEntity methods share one column
 * order, so adding or moving a column means changing all of them together. The id column is the
 * primary key, and the six text columns are all nullable.
 */
package com.elnora.read.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnora.read.bean.InviteActMap;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
* DAO for table "INVITE_ACT_MAP".
*/
public class InviteActMapDao extends AbstractDao<InviteActMap, Long> {

    /**
     * Kept equal to the quoted table name hard-coded in createTable and dropTable.
     */
    public static final String TABLENAME = "INVITE_ACT_MAP";

    /**
     * Properties of entity InviteActMap.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal must equal the column's position in createTable, be one less than its
         * bindValues slot, and match the cursor offset used in readEntity. Only Id is flagged as
         * the key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UnifyInviteUrl = new Property(1, String.class, "unifyInviteUrl", false, "UNIFY_INVITE_URL");
        public final static Property ActStatus = new Property(2, String.class, "actStatus", false, "ACT_STATUS");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Slogan = new Property(4, String.class, "slogan", false, "SLOGAN");
        public final static Property MoneyText = new Property(5, String.class, "moneyText", false, "MONEY_TEXT");
        public final static Property RedUrl = new Property(6, String.class, "redUrl", false, "RED_URL");
    }


    public InviteActMapDao(DaoConfig config) {
        super(config);
    }
    
    public InviteActMapDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY makes the column an alias of SQLite's rowid. Inserting a row
        // with no id therefore lets SQLite pick one, which updateKeyAfterInsert copies back.
        db.execSQL("CREATE TABLE " + constraint + "\"INVITE_ACT_MAP\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UNIFY_INVITE_URL\" TEXT," + // 1: unifyInviteUrl
                "\"ACT_STATUS\" TEXT," + // 2: actStatus
                "\"TITLE\" TEXT," + // 3: title
                "\"SLOGAN\" TEXT," + // 4: slogan
                "\"MONEY_TEXT\" TEXT," + // 5: moneyText
                "\"RED_URL\" TEXT);"); // 6: redUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; without it, dropping a missing table
        // fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVITE_ACT_MAP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InviteActMap entity) {
        // Clearing first matters because the statement is reused. A null field below is skipped
        // rather than bound, and without the clear it would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound (NULL), which on insert lets SQLite assign the rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String unifyInviteUrl = entity.getUnifyInviteUrl();
        // Slot numbers are 1-based, one past the Property ordinal: unifyInviteUrl has ordinal 1
        // and binds to slot 2.
        if (unifyInviteUrl != null) {
            stmt.bindString(2, unifyInviteUrl);
        }
 
        String actStatus = entity.getActStatus();
        if (actStatus != null) {
            stmt.bindString(3, actStatus);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String slogan = entity.getSlogan();
        if (slogan != null) {
            stmt.bindString(5, slogan);
        }
 
        String moneyText = entity.getMoneyText();
        if (moneyText != null) {
            stmt.bindString(6, moneyText);
        }
 
        String redUrl = entity.getRedUrl();
        if (redUrl != null) {
            stmt.bindString(7, redUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InviteActMap entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement type.
        // The two must be changed together, or one path writes columns into the wrong slots.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String unifyInviteUrl = entity.getUnifyInviteUrl();
        if (unifyInviteUrl != null) {
            stmt.bindString(2, unifyInviteUrl);
        }
 
        String actStatus = entity.getActStatus();
        if (actStatus != null) {
            stmt.bindString(3, actStatus);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String slogan = entity.getSlogan();
        if (slogan != null) {
            stmt.bindString(5, slogan);
        }
 
        String moneyText = entity.getMoneyText();
        if (moneyText != null) {
            stmt.bindString(6, moneyText);
        }
 
        String redUrl = entity.getRedUrl();
        if (redUrl != null) {
            stmt.bindString(7, redUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the entity's first column, offset + 0, and a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public InviteActMap readEntity(Cursor cursor, int offset) {
        // offset lets the entity's columns start anywhere in the row: with offset 3 the id comes
        // from column 3 and redUrl from column 3 + 6 = 9. Every column here is nullable, so each
        // is checked with isNull before reading.
        InviteActMap entity = new InviteActMap( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // unifyInviteUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // actStatus
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // slogan
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // moneyText
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // redUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, InviteActMap entity, int offset) {
        // Refills an existing instance in place with the same column rule as the constructor path,
        // overwriting every field including id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUnifyInviteUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setActStatus(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSlogan(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMoneyText(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRedUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(InviteActMap entity, long rowId) {
        // Stores the rowid from the insert into the entity, so a later update or delete through
        // this DAO finds its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(InviteActMap entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(InviteActMap entity) {
        // Unlike getKey, this reads entity without a null check, so the caller must pass a
        // non-null entity. A null id means the row has not been given a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write into existing instances, as
        // updateKeyAfterInsert and the three-argument readEntity do.
        return true;
    }
    
}
