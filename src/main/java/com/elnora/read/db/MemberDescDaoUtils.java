/*
 * Caches member description rows (MemberDescVo) in greenDAO via the shared DaoManager. Callers
 * batch insert-or-replace a list, wipe the table or load all rows. There is no single-row write or
 * keyed lookup.
 */
package com.elnora.read.db;

import android.content.Context;

import com.elnora.read.bean.MemberDescVo;

import java.util.List;

/**
 * 会员相关
 */
public class MemberDescDaoUtils {

    private static final String TAG = "MemberDescDaoUtils";

    private DaoManager mManager;

    public MemberDescDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * Runs every insertOrReplace inside one runInTx transaction, so a failing element rolls back
     * the whole list and the caught exception turns into false. Rows whose keys already exist are
     * replaced, not duplicated.
     */
    public boolean insertMult(final List<MemberDescVo> arrayList){
        boolean flag = false;
        try {
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (MemberDescVo smallVideoEntity : arrayList) {
                        mManager.getDaoSession().insertOrReplace(smallVideoEntity);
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
            mManager.getDaoSession().deleteAll(MemberDescVo.class);
            flag = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Returns every stored row as a list; exceptions are not caught here.
     */
    public List<MemberDescVo> queryAll(){
        return mManager.getDaoSession()
                .loadAll(MemberDescVo.class);
    }


}
