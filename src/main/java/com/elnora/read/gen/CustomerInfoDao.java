/*
 * Maps CustomerInfo objects to rows of the CUSTOMER_INFO SQLite table for greenDAO, and back
 * again. The Properties ordinals, the column order in createTable, the 1-based parameter indices
 * in both bindValues methods and the 0-based cursor positions in the readEntity methods all
 * describe one column layout. Changing any one of them means changing all of them. Writes go
 * through bindValues. Reads go through readKey and readEntity at a cursor offset. The customerId
 * field is the primary key, stored in the _id column. After an insert, updateKeyAfterInsert copies
 * the database-assigned row id back into the entity.
 */
package com.elnora.read.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elnora.read.bean.CustomerInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CUSTOMER_INFO".
*/
public class CustomerInfoDao extends AbstractDao<CustomerInfo, Long> {

    /**
     * Must match the quoted table name used in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "CUSTOMER_INFO";

    /**
     * Properties of entity CustomerInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, primary-key flag true, column "_id". Each Property's ordinal is its cursor
         * position relative to the read offset. Its bind index is the ordinal plus one. For
         * example, NickName has ordinal 1, is read from offset + 1 and is bound at parameter 2.
         */
        public final static Property CustomerId = new Property(0, Long.class, "customerId", true, "_id");
        public final static Property NickName = new Property(1, String.class, "nickName", false, "NICK_NAME");
        public final static Property Sex = new Property(2, String.class, "sex", false, "SEX");
        public final static Property HeadUrl = new Property(3, String.class, "headUrl", false, "HEAD_URL");
        public final static Property Remarks = new Property(4, String.class, "remarks", false, "REMARKS");
        public final static Property BookCoin = new Property(5, String.class, "bookCoin", false, "BOOK_COIN");
        public final static Property ProvinceName = new Property(6, String.class, "provinceName", false, "PROVINCE_NAME");
        public final static Property ProvinceCode = new Property(7, String.class, "provinceCode", false, "PROVINCE_CODE");
        public final static Property CityCode = new Property(8, String.class, "cityCode", false, "CITY_CODE");
        public final static Property CityName = new Property(9, String.class, "cityName", false, "CITY_NAME");
        /**
         * Primitive long, so the column is created NOT NULL, always bound and read back with no
         * null check. This differs from the nullable String columns around it.
         */
        public final static Property Birthday = new Property(10, long.class, "birthday", false, "BIRTHDAY");
        public final static Property AreaNum = new Property(11, String.class, "areaNum", false, "AREA_NUM");
        public final static Property GriftDesc = new Property(12, String.class, "griftDesc", false, "GRIFT_DESC");
        public final static Property MoneyDesc = new Property(13, String.class, "moneyDesc", false, "MONEY_DESC");
        public final static Property InviteDesc = new Property(14, String.class, "inviteDesc", false, "INVITE_DESC");
        public final static Property CodeDesc = new Property(15, String.class, "codeDesc", false, "CODE_DESC");
        /**
         * The int-typed properties from here on map to INTEGER NOT NULL columns. They are bound
         * unconditionally with bindLong and read with getInt.
         */
        public final static Property StudyDay = new Property(16, int.class, "studyDay", false, "STUDY_DAY");
        public final static Property Member = new Property(17, int.class, "member", false, "MEMBER");
        public final static Property Points = new Property(18, int.class, "points", false, "POINTS");
        public final static Property DyCount = new Property(19, int.class, "dyCount", false, "DY_COUNT");
        public final static Property TopicCount = new Property(20, int.class, "topicCount", false, "TOPIC_COUNT");
        public final static Property TeamDicnaicCount = new Property(21, int.class, "teamDicnaicCount", false, "TEAM_DICNAIC_COUNT");
        public final static Property MemberDescVoStr = new Property(22, String.class, "memberDescVoStr", false, "MEMBER_DESC_VO_STR");
        public final static Property Intro = new Property(23, String.class, "intro", false, "INTRO");
        public final static Property ReadCount = new Property(24, int.class, "readCount", false, "READ_COUNT");
        public final static Property TrainCouponsDesc = new Property(25, String.class, "trainCouponsDesc", false, "TRAIN_COUPONS_DESC");
        public final static Property TeamCouponsNum = new Property(26, int.class, "teamCouponsNum", false, "TEAM_COUPONS_NUM");
        /**
         * Declared long rather than int, so it is read with getLong. Reading it with getInt would
         * truncate values beyond the int range.
         */
        public final static Property DurationNum = new Property(27, long.class, "durationNum", false, "DURATION_NUM");
        public final static Property UnifyInviteUrl = new Property(28, String.class, "unifyInviteUrl", false, "UNIFY_INVITE_URL");
        public final static Property InviteCustomerNum = new Property(29, int.class, "inviteCustomerNum", false, "INVITE_CUSTOMER_NUM");
        public final static Property CollectCount = new Property(30, int.class, "collectCount", false, "COLLECT_COUNT");
        public final static Property ClassBuy = new Property(31, int.class, "classBuy", false, "CLASS_BUY");
        public final static Property NoteCount = new Property(32, int.class, "noteCount", false, "NOTE_COUNT");
    }


    /**
     * Builds the DAO from the config alone and passes no session to the superclass.
     */
    public CustomerInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the DaoSession to the superclass, together with the table config.
     */
    public CustomerInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space matters. With ifNotExists set, the SQL reads CREATE TABLE IF NOT
        // EXISTS "CUSTOMER_INFO"; otherwise it reads CREATE TABLE "CUSTOMER_INFO". Without IF NOT
        // EXISTS, creating a table that already exists is an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order 0 through 32, so cursor positions line up with the
        // Properties. _id is INTEGER PRIMARY KEY, which in SQLite makes it the rowid. An insert
        // that leaves it NULL therefore gets an id assigned by the database. Wrapper and String
        // fields become nullable columns, and primitive fields become NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOMER_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: customerId
                "\"NICK_NAME\" TEXT," + // 1: nickName
                "\"SEX\" TEXT," + // 2: sex
                "\"HEAD_URL\" TEXT," + // 3: headUrl
                "\"REMARKS\" TEXT," + // 4: remarks
                "\"BOOK_COIN\" TEXT," + // 5: bookCoin
                "\"PROVINCE_NAME\" TEXT," + // 6: provinceName
                "\"PROVINCE_CODE\" TEXT," + // 7: provinceCode
                "\"CITY_CODE\" TEXT," + // 8: cityCode
                "\"CITY_NAME\" TEXT," + // 9: cityName
                "\"BIRTHDAY\" INTEGER NOT NULL ," + // 10: birthday
                "\"AREA_NUM\" TEXT," + // 11: areaNum
                "\"GRIFT_DESC\" TEXT," + // 12: griftDesc
                "\"MONEY_DESC\" TEXT," + // 13: moneyDesc
                "\"INVITE_DESC\" TEXT," + // 14: inviteDesc
                "\"CODE_DESC\" TEXT," + // 15: codeDesc
                "\"STUDY_DAY\" INTEGER NOT NULL ," + // 16: studyDay
                "\"MEMBER\" INTEGER NOT NULL ," + // 17: member
                "\"POINTS\" INTEGER NOT NULL ," + // 18: points
                "\"DY_COUNT\" INTEGER NOT NULL ," + // 19: dyCount
                "\"TOPIC_COUNT\" INTEGER NOT NULL ," + // 20: topicCount
                "\"TEAM_DICNAIC_COUNT\" INTEGER NOT NULL ," + // 21: teamDicnaicCount
                "\"MEMBER_DESC_VO_STR\" TEXT," + // 22: memberDescVoStr
                "\"INTRO\" TEXT," + // 23: intro
                "\"READ_COUNT\" INTEGER NOT NULL ," + // 24: readCount
                "\"TRAIN_COUPONS_DESC\" TEXT," + // 25: trainCouponsDesc
                "\"TEAM_COUPONS_NUM\" INTEGER NOT NULL ," + // 26: teamCouponsNum
                "\"DURATION_NUM\" INTEGER NOT NULL ," + // 27: durationNum
                "\"UNIFY_INVITE_URL\" TEXT," + // 28: unifyInviteUrl
                "\"INVITE_CUSTOMER_NUM\" INTEGER NOT NULL ," + // 29: inviteCustomerNum
                "\"COLLECT_COUNT\" INTEGER NOT NULL ," + // 30: collectCount
                "\"CLASS_BUY\" INTEGER NOT NULL ," + // 31: classBuy
                "\"NOTE_COUNT\" INTEGER NOT NULL );"); // 32: noteCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, the SQL is DROP TABLE IF EXISTS "CUSTOMER_INFO". With false,
        // dropping a table that is absent raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOMER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomerInfo entity) {
        // Null fields are skipped rather than bound. Clearing first resets every parameter to
        // NULL, so a skipped index cannot keep the value bound for a previous entity on the same
        // statement.
        stmt.clearBindings();
 
        // Index 1 holds customerId (ordinal 0 plus one). If it is null the parameter stays NULL,
        // and on insert SQLite assigns the rowid itself.
        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(1, customerId);
        }
 
        // Each nullable String follows the same rule. It is bound at ordinal + 1 when non-null,
        // otherwise left NULL by the earlier clearBindings, which stores a NULL column.
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(2, nickName);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(3, sex);
        }
 
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(4, headUrl);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(5, remarks);
        }
 
        String bookCoin = entity.getBookCoin();
        if (bookCoin != null) {
            stmt.bindString(6, bookCoin);
        }
 
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(7, provinceName);
        }
 
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(8, provinceCode);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(9, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(10, cityName);
        }
        // birthday (ordinal 10) is bound at index 11 with no null check, because the getter
        // returns a primitive and the column is NOT NULL.
        stmt.bindLong(11, entity.getBirthday());
 
        String areaNum = entity.getAreaNum();
        if (areaNum != null) {
            stmt.bindString(12, areaNum);
        }
 
        String griftDesc = entity.getGriftDesc();
        if (griftDesc != null) {
            stmt.bindString(13, griftDesc);
        }
 
        String moneyDesc = entity.getMoneyDesc();
        if (moneyDesc != null) {
            stmt.bindString(14, moneyDesc);
        }
 
        String inviteDesc = entity.getInviteDesc();
        if (inviteDesc != null) {
            stmt.bindString(15, inviteDesc);
        }
 
        String codeDesc = entity.getCodeDesc();
        if (codeDesc != null) {
            stmt.bindString(16, codeDesc);
        }
        // The int getters are widened to long by bindLong. Indices 17 to 22 carry ordinals 16 to
        // 21 in the same order as the table columns.
        stmt.bindLong(17, entity.getStudyDay());
        stmt.bindLong(18, entity.getMember());
        stmt.bindLong(19, entity.getPoints());
        stmt.bindLong(20, entity.getDyCount());
        stmt.bindLong(21, entity.getTopicCount());
        stmt.bindLong(22, entity.getTeamDicnaicCount());
 
        String memberDescVoStr = entity.getMemberDescVoStr();
        if (memberDescVoStr != null) {
            stmt.bindString(23, memberDescVoStr);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(24, intro);
        }
        stmt.bindLong(25, entity.getReadCount());
 
        String trainCouponsDesc = entity.getTrainCouponsDesc();
        if (trainCouponsDesc != null) {
            stmt.bindString(26, trainCouponsDesc);
        }
        stmt.bindLong(27, entity.getTeamCouponsNum());
        stmt.bindLong(28, entity.getDurationNum());
 
        String unifyInviteUrl = entity.getUnifyInviteUrl();
        if (unifyInviteUrl != null) {
            stmt.bindString(29, unifyInviteUrl);
        }
        stmt.bindLong(30, entity.getInviteCustomerNum());
        stmt.bindLong(31, entity.getCollectCount());
        stmt.bindLong(32, entity.getClassBuy());
        // The last parameter, 33, is noteCount with ordinal 32. The statement therefore has
        // exactly 33 parameters, one per column of the table.
        stmt.bindLong(33, entity.getNoteCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomerInfo entity) {
        // Mirror of the DatabaseStatement variant, for the platform SQLiteStatement type. Every
        // index and null rule here must stay identical to the other method, or the two write paths
        // will store different rows for the same entity.
        stmt.clearBindings();
 
        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(1, customerId);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(2, nickName);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(3, sex);
        }
 
        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(4, headUrl);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(5, remarks);
        }
 
        String bookCoin = entity.getBookCoin();
        if (bookCoin != null) {
            stmt.bindString(6, bookCoin);
        }
 
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(7, provinceName);
        }
 
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(8, provinceCode);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(9, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(10, cityName);
        }
        stmt.bindLong(11, entity.getBirthday());
 
        String areaNum = entity.getAreaNum();
        if (areaNum != null) {
            stmt.bindString(12, areaNum);
        }
 
        String griftDesc = entity.getGriftDesc();
        if (griftDesc != null) {
            stmt.bindString(13, griftDesc);
        }
 
        String moneyDesc = entity.getMoneyDesc();
        if (moneyDesc != null) {
            stmt.bindString(14, moneyDesc);
        }
 
        String inviteDesc = entity.getInviteDesc();
        if (inviteDesc != null) {
            stmt.bindString(15, inviteDesc);
        }
 
        String codeDesc = entity.getCodeDesc();
        if (codeDesc != null) {
            stmt.bindString(16, codeDesc);
        }
        stmt.bindLong(17, entity.getStudyDay());
        stmt.bindLong(18, entity.getMember());
        stmt.bindLong(19, entity.getPoints());
        stmt.bindLong(20, entity.getDyCount());
        stmt.bindLong(21, entity.getTopicCount());
        stmt.bindLong(22, entity.getTeamDicnaicCount());
 
        String memberDescVoStr = entity.getMemberDescVoStr();
        if (memberDescVoStr != null) {
            stmt.bindString(23, memberDescVoStr);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(24, intro);
        }
        stmt.bindLong(25, entity.getReadCount());
 
        String trainCouponsDesc = entity.getTrainCouponsDesc();
        if (trainCouponsDesc != null) {
            stmt.bindString(26, trainCouponsDesc);
        }
        stmt.bindLong(27, entity.getTeamCouponsNum());
        stmt.bindLong(28, entity.getDurationNum());
 
        String unifyInviteUrl = entity.getUnifyInviteUrl();
        if (unifyInviteUrl != null) {
            stmt.bindString(29, unifyInviteUrl);
        }
        stmt.bindLong(30, entity.getInviteCustomerNum());
        stmt.bindLong(31, entity.getCollectCount());
        stmt.bindLong(32, entity.getClassBuy());
        stmt.bindLong(33, entity.getNoteCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first entity column, at offset + 0. The offset lets the entity's columns
        // start partway through a wider cursor row. A NULL _id gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CustomerInfo readEntity(Cursor cursor, int offset) {
        // The 33 values are passed positionally in ordinal order, so this list must follow the
        // CustomerInfo constructor's parameter order. Nullable columns become null via isNull.
        // Primitive columns are read directly, matching their NOT NULL declarations.
        CustomerInfo entity = new CustomerInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // customerId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nickName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sex
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // headUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // remarks
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bookCoin
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // provinceName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // provinceCode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // cityCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // cityName
            cursor.getLong(offset + 10), // birthday
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // areaNum
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // griftDesc
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // moneyDesc
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // inviteDesc
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // codeDesc
            cursor.getInt(offset + 16), // studyDay
            cursor.getInt(offset + 17), // member
            cursor.getInt(offset + 18), // points
            cursor.getInt(offset + 19), // dyCount
            cursor.getInt(offset + 20), // topicCount
            cursor.getInt(offset + 21), // teamDicnaicCount
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // memberDescVoStr
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // intro
            cursor.getInt(offset + 24), // readCount
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // trainCouponsDesc
            cursor.getInt(offset + 26), // teamCouponsNum
            cursor.getLong(offset + 27), // durationNum
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // unifyInviteUrl
            cursor.getInt(offset + 29), // inviteCustomerNum
            cursor.getInt(offset + 30), // collectCount
            cursor.getInt(offset + 31), // classBuy
            cursor.getInt(offset + 32) // noteCount
        );
        // The entity is freshly built from the current cursor row only. The cursor position is not
        // moved here.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CustomerInfo entity, int offset) {
        // Refreshes an existing entity in place instead of building a new one. Each setter reads
        // the same offset + ordinal column as the constructor-based readEntity above, so both read
        // paths give equal field values.
        entity.setCustomerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNickName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSex(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHeadUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemarks(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBookCoin(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProvinceName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProvinceCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCityCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCityName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // birthday is read with no isNull check, relying on the NOT NULL column constraint from
        // createTable.
        entity.setBirthday(cursor.getLong(offset + 10));
        entity.setAreaNum(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGriftDesc(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMoneyDesc(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setInviteDesc(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCodeDesc(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // The int setters from here to teamDicnaicCount read columns offset + 16 through offset +
        // 21, in the same order they were bound at indices 17 through 22.
        entity.setStudyDay(cursor.getInt(offset + 16));
        entity.setMember(cursor.getInt(offset + 17));
        entity.setPoints(cursor.getInt(offset + 18));
        entity.setDyCount(cursor.getInt(offset + 19));
        entity.setTopicCount(cursor.getInt(offset + 20));
        entity.setTeamDicnaicCount(cursor.getInt(offset + 21));
        entity.setMemberDescVoStr(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIntro(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setReadCount(cursor.getInt(offset + 24));
        entity.setTrainCouponsDesc(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setTeamCouponsNum(cursor.getInt(offset + 26));
        // durationNum is read with getLong to match its long Property and the bindLong at index
        // 28.
        entity.setDurationNum(cursor.getLong(offset + 27));
        entity.setUnifyInviteUrl(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setInviteCustomerNum(cursor.getInt(offset + 29));
        entity.setCollectCount(cursor.getInt(offset + 30));
        entity.setClassBuy(cursor.getInt(offset + 31));
        // noteCount is the last column, offset + 32. A cursor narrower than 33 columns past the
        // offset cannot supply it.
        entity.setNoteCount(cursor.getInt(offset + 32));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CustomerInfo entity, long rowId) {
        // Writes the database row id into the entity so that getKey and hasKey reflect the stored
        // row. For example, inserting with a null customerId where SQLite assigns row 7 sets
        // customerId to 7 and returns 7. Because _id is the rowid, this id is the primary key.
        entity.setCustomerId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CustomerInfo entity) {
        // A null entity yields a null key rather than throwing. A non-null entity returns its
        // customerId, which may itself be null before the first insert.
        if(entity != null) {
            return entity.getCustomerId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CustomerInfo entity) {
        // This method checks the entity's customerId only, not the entity itself. It returns true
        // once an id has been set, either explicitly or by updateKeyAfterInsert after an insert.
        return entity.getCustomerId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the greenDAO base class that entities of this type may be updated,
        // so update operations on CustomerInfo are allowed.
        return true;
    }
    
}
