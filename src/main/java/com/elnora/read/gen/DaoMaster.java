/*
 * Defines the database schema at version 33 and the ways to open it. createAllTables and
 * dropAllTables run the table statements of the same eighteen DAO classes. The OpenHelper
 * subclasses hook those calls into Android's create and upgrade callbacks, and the constructor
 * registers the same DAO classes so newSession can build a DaoSession from their configs. A
 * typical path is newDevSession: a DevOpenHelper opens a writable database, running onCreate or
 * onUpgrade as needed, then a DaoMaster wraps it and hands out a session.
 */
package com.elnora.read.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 33).
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the open helper and the master. Raising it makes the helper call onUpgrade on
     * devices whose stored database has a lower version, and under DevOpenHelper that wipes every
     * table.
     */
    public static final int SCHEMA_VERSION = 33;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // This table list, the one in dropAllTables and the constructor's registrations must all
        // name the same DAO classes. A DAO left out here has no table on a fresh install, so its
        // queries fail. With ifNotExists true an existing table is kept as is, even if its columns
        // are out of date.
        AuthInfoDao.createTable(db, ifNotExists);
        BookCatalogDao.createTable(db, ifNotExists);
        BookHeartbeatDao.createTable(db, ifNotExists);
        BookHeartbeatEntityDao.createTable(db, ifNotExists);
        CustomerInfoDao.createTable(db, ifNotExists);
        EBookShelfBeanDao.createTable(db, ifNotExists);
        FirstPicMapVoDao.createTable(db, ifNotExists);
        HomeSignInVoDao.createTable(db, ifNotExists);
        InviteActMapDao.createTable(db, ifNotExists);
        LTabVoDao.createTable(db, ifNotExists);
        LastPlayVoDao.createTable(db, ifNotExists);
        MediaListDao.createTable(db, ifNotExists);
        MemberDescVoDao.createTable(db, ifNotExists);
        PauseRecordEntityDao.createTable(db, ifNotExists);
        ProjectionScreenDao.createTable(db, ifNotExists);
        SearchHistoryDao.createTable(db, ifNotExists);
        SmallVideoEntityDao.createTable(db, ifNotExists);
        StudyMineTableDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a table that is absent is skipped instead of raising an error, so an
        // upgrade can run over a database that never had some of these tables.
        AuthInfoDao.dropTable(db, ifExists);
        BookCatalogDao.dropTable(db, ifExists);
        BookHeartbeatDao.dropTable(db, ifExists);
        BookHeartbeatEntityDao.dropTable(db, ifExists);
        CustomerInfoDao.dropTable(db, ifExists);
        EBookShelfBeanDao.dropTable(db, ifExists);
        FirstPicMapVoDao.dropTable(db, ifExists);
        HomeSignInVoDao.dropTable(db, ifExists);
        InviteActMapDao.dropTable(db, ifExists);
        LTabVoDao.dropTable(db, ifExists);
        LastPlayVoDao.dropTable(db, ifExists);
        MediaListDao.dropTable(db, ifExists);
        MemberDescVoDao.dropTable(db, ifExists);
        PauseRecordEntityDao.dropTable(db, ifExists);
        ProjectionScreenDao.dropTable(db, ifExists);
        SearchHistoryDao.dropTable(db, ifExists);
        SmallVideoEntityDao.dropTable(db, ifExists);
        StudyMineTableDao.dropTable(db, ifExists);
    }

    /** Opens the named database through a DevOpenHelper and starts a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade before returning.
        // Each call builds a new helper, master and session, so sessions from separate calls share
        // no entity cache.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Stamps the helper with SCHEMA_VERSION, which Android compares with the version
            // stored in the file to choose between onCreate and onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // onCreate runs on an empty database, so plain CREATE TABLE is used; a table left over
            // from before would make it throw.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops with ifExists true and then calls onCreate, so every stored row is discarded
            // whatever the old and new versions are. For example, going from 32 to 33 leaves all
            // eighteen tables empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps a raw Android database in greenDAO's Database interface and hands it to the other
        // constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds a DaoConfig for that DAO class and stores it in daoConfigMap.
        // DaoSession reads every one of them by class, so a DAO missing here makes session
        // construction fail.
        registerDaoClass(AuthInfoDao.class);
        registerDaoClass(BookCatalogDao.class);
        registerDaoClass(BookHeartbeatDao.class);
        registerDaoClass(BookHeartbeatEntityDao.class);
        registerDaoClass(CustomerInfoDao.class);
        registerDaoClass(EBookShelfBeanDao.class);
        registerDaoClass(FirstPicMapVoDao.class);
        registerDaoClass(HomeSignInVoDao.class);
        registerDaoClass(InviteActMapDao.class);
        registerDaoClass(LTabVoDao.class);
        registerDaoClass(LastPlayVoDao.class);
        registerDaoClass(MediaListDao.class);
        registerDaoClass(MemberDescVoDao.class);
        registerDaoClass(PauseRecordEntityDao.class);
        registerDaoClass(ProjectionScreenDao.class);
        registerDaoClass(SearchHistoryDao.class);
        registerDaoClass(SmallVideoEntityDao.class);
        registerDaoClass(StudyMineTableDao.class);
    }
    
    public DaoSession newSession() {
        // The default Session identity scope caches loaded entities by key, so within one session
        // loading the same row twice yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope, for example None to get a new object on every
        // load.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
