/*
 * Caches tab definitions (LTabVo) in greenDAO through the shared DaoManager with single or batched
 * insert-or-replace. Reading all tabs and clearing the table both close the manager's session
 * before fetching one again, so each runs on a session obtained after that close.
 */
package com.elnora.read.db;

import android.content.Context;

import com.elnora.read.bean.LTabVo;

import java.util.List;

/**
 * tab相关
 */
public class TabDaoUtils {

    private static final String TAG = "TabDaoUtils";

    private DaoManager mManager;

    public TabDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    public boolean insertTabVO(LTabVo object){
        return mManager.getDaoSession().insertOrReplace(object) != -1;
    }

    /**
     * One runInTx transaction covers the batch; any failing row rolls back all of them and false
     * is returned.
     */
    public boolean insertMultTabVO(final List<LTabVo> arrayList){
        boolean flag = false;
        try {
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (LTabVo tabVO : arrayList) {
                        mManager.getDaoSession().insertOrReplace(tabVO);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * The session is closed and then fetched again before the delete; exceptions from either step
     * give false.
     */
    public boolean deleteAll(){
        boolean flag = false;
        try {
            mManager.closeDaoSession();
            mManager.getDaoSession().deleteAll(LTabVo.class);
            flag = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }

    public List<LTabVo> queryAllTabVO(){
        // Runs on every read, so each call to queryAllTabVO first closes the manager's session and
        // then loads all rows from the session returned afterwards. Exceptions reach the caller.
        mManager.closeDaoSession();
        return mManager.getDaoSession()
                .loadAll(LTabVo.class);
    }

}
