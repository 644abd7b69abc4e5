/*
 * Keeps one process-wide DaoManager that opens the database file and a DaoSession lazily on the
 * first getDaoSession, using the context that init supplied. Calling init with a different
 * application context closes the helper and clears the master and session, so the next request
 * reopens against the new context.
 */
package com.elnora.read.db;

import android.content.Context;

import com.elnora.read.gen.DaoMaster;
import com.elnora.read.gen.DaoSession;

/**
 * 数据库管理: 单例, 持有打开的库与当前 DaoSession; closeDaoSession 丢弃会话(及其实体缓存), 下次取时新建
 */
public class DaoManager {

    private static final String DB_NAME = "elnora_read.db";

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile DaoManager manager;

    private Context context;
    private DaoMaster.DevOpenHelper helper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        if (manager == null) {
            synchronized (DaoManager.class) {
                if (manager == null) {
                    manager = new DaoManager();
                }
            }
        }
        return manager;
    }

    /**
     * 记下应用上下文; 换了应用(如测试中新建的 Application)时关闭旧库, 下次取会话时按新上下文打开
     */
    public synchronized void init(Context context) {
        if (context == null) {
            return;
        }
        // Falls back to the given context when getApplicationContext returns null.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Reference comparison, so calling init again with the same application context keeps the
        // open database.
        if (appContext != this.context) {
            if (helper != null) {
                helper.close();
            }
            helper = null;
            daoMaster = null;
            daoSession = null;
            this.context = appContext;
        }
    }

    private synchronized DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            // Uses the context stored by init, so init must have run before the first session is
            // requested.
            helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = getDaoMaster().newSession();
        }
        return daoSession;
    }

    /**
     * 丢弃当前会话(及其缓存的实体), 下次 getDaoSession 时新建
     */
    public synchronized void closeDaoSession() {
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
    }
}
