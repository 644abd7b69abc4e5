/*
 * Saves and looks up BookHeartbeat rows keyed by an e-book id held as a string. Lookups and the
 * targeted delete take the first row whose EbookId matches and ignore any further matches. Only
 * deleteAll catches exceptions; the other methods pass them to the caller.
 */
package com.elnora.read.db;

import android.content.Context;

import com.elnora.read.bean.BookHeartbeat;
import com.elnora.read.gen.BookHeartbeatDao;

import java.util.List;

public class BookHeartbeatDaoUtils {

    private static final String TAG = BookHeartbeatDaoUtils.class.getSimpleName();

    private DaoManager mManager;

    public BookHeartbeatDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }


    public boolean insertBookHeartbeat(BookHeartbeat bookHeartbeat) {
        boolean flag = false;
        // insertOrReplace returns the row id; any value other than -1 counts as success.
        flag = mManager.getDaoSession().getBookHeartbeatDao().insertOrReplace(bookHeartbeat) != -1;
        return flag;
    }


    public List<BookHeartbeat> queryAllBookHeartbeat() {
        return mManager.getDaoSession().loadAll(BookHeartbeat.class);
    }


    public boolean deleteAll() {
        boolean flag = false;
        try {
            mManager.getDaoSession().deleteAll(BookHeartbeat.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }


    public BookHeartbeat queryEbook(String ebookId) {
        // EbookId is matched as the given string, with no numeric parsing; no match returns null.
        List<BookHeartbeat> list = mManager.getDaoSession().queryBuilder(BookHeartbeat.class).where(BookHeartbeatDao.Properties.EbookId.eq(ebookId)).list();
        if (list != null && list.size() > 0) return list.get(0);
        return null;
    }


    public void deleteEbookId(String ebookId) {
        // Removes only the first matching row; a missing id is a silent no-op.
        List<BookHeartbeat> list = mManager.getDaoSession().queryBuilder(BookHeartbeat.class).where(BookHeartbeatDao.Properties.EbookId.eq(ebookId)).list();
        if (list != null && list.size() > 0) {
            BookHeartbeat bookHeartbeat = list.get(0);
            mManager.getDaoSession().delete(bookHeartbeat);
        }
    }
}
