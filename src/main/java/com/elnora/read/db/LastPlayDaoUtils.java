/*
 * Saves last-playback entries (LastPlayVo) with greenDAO through the shared DaoManager and reads
 * one back by primary key. Writes are single or batched insert-or-replace. Clearing the table
 * first closes the manager's session, then fetches a session again for the delete.
 */
package com.elnora.read.db;

import android.content.Context;

import com.elnora.read.bean.LastPlayVo;

import java.util.List;

/**
 * 上次播放数据
 */
public class LastPlayDaoUtils {

    private static final String TAG = "LastPlayDaoUtils";

    private DaoManager mManager;

    public LastPlayDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * Goes through the generic session insertOrReplace, which picks the DAO from the entity's
     * class; -1 means failure, and exceptions are not caught.
     */
    public boolean insertLastPlayVo(LastPlayVo courseVideoVOS){
        return mManager.getDaoSession().insertOrReplace(courseVideoVOS) != -1;
    }

    /**
     * The batch runs in one transaction: one failing row rolls back all of them and the method
     * returns false; an empty list returns true.
     */
    public boolean insertMultTabVO(final List<LastPlayVo> arrayList){
        boolean flag = false;
        try {
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (LastPlayVo courseVideoVOs : arrayList) {
                        mManager.getDaoSession().insertOrReplace(courseVideoVOs);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deleteAll(){
        boolean flag = false;
        try {
            // closeDaoSession is called before getDaoSession, so the delete runs on the session
            // the manager hands out after the close. An exception from either call is caught and
            // gives false.
            mManager.closeDaoSession();
            mManager.getDaoSession().deleteAll(LastPlayVo.class);
            flag = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Returns the row whose primary key is id, or null if none exists.
     */
    public LastPlayVo queryLastPlayVOById(long id){
        return mManager.getDaoSession()
                .load(LastPlayVo.class, id);
    }

}
