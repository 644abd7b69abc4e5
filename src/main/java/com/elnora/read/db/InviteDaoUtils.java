/*
 * Stores invite records (InviteActMap) in greenDAO through the shared DaoManager: single or batch
 * insert-or-replace, wiping the table, and lookups by primary key, by a raw WHERE clause or by the
 * Id property. The key-based deletion first queries the matching rows and then removes one entity
 * through the session.
 */
package com.elnora.read.db;

import android.content.Context;

import com.elnora.read.bean.InviteActMap;
import com.elnora.read.gen.InviteActMapDao;

import java.util.List;

/**
 * 约请
 */
public class InviteDaoUtils {

    /**
     * Unlike the other utils, the tag is the entity's simple class name.
     */
    private static final String TAG = InviteActMap.class.getSimpleName();

    private DaoManager mManager;

    public InviteDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    public boolean insertInviteVO(InviteActMap bookReadVO){
        return mManager.getDaoSession().getInviteActMapDao().insertOrReplace(bookReadVO) != -1;
    }

    /**
     * All inserts run in one runInTx transaction, so if any insertOrReplace throws, the whole
     * batch rolls back, the exception is caught here and false is returned. An empty list commits
     * nothing and returns true. A null list fails inside the runnable and also returns false.
     */
    public boolean insertInviteVO(final List<InviteActMap> bookReadVOList){
        boolean flag = false;
        try {
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (InviteActMap inviteActMap : bookReadVOList) {
                        mManager.getDaoSession().insertOrReplace(inviteActMap);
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
            mManager.getDaoSession().deleteAll(InviteActMap.class);
            flag = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }

    public List<InviteActMap> queryAllInvite(){
        return mManager.getDaoSession()
                .loadAll(InviteActMap.class);
    }

    /**
     * load looks the row up by primary key and returns null when no row has that key.
     */
    public InviteActMap queryInviteById(String id){
        return mManager.getDaoSession()
                .load(InviteActMap.class, id);
    }

    /**
     * greenDAO appends sql to the entity's generated SELECT, so it must be a WHERE clause whose ?
     * placeholders are filled from conditions in order.
     */
    public List<InviteActMap> queryInviteByNativeSql(String sql, String[] conditions){
        return mManager.getDaoSession().queryRaw(InviteActMap.class, sql, conditions);
    }

    /**
     * Only the first row whose Id equals id is deleted; when nothing matches, nothing happens.
     * Exceptions are not caught.
     */
    public void deleteTypeByQueryBuilder(long id){
        List<InviteActMap> inviteActMaps = mManager.getDaoSession().queryBuilder(InviteActMap.class)
                .where(InviteActMapDao.Properties.Id.eq(id)).list();
        if (inviteActMaps != null && inviteActMaps.size() > 0){
            InviteActMap inviteActMap = inviteActMaps.get(0);
            mManager.getDaoSession().delete(inviteActMap);
        }
    }
}
