/*
 * Keeps the home sign-in record in a greenDAO table through the DaoManager that the constructor
 * initialises with the given Context. Callers insert-or-replace, update or wipe rows, and
 * queryHomeSignIn reads one row back. Each method asks the manager for its session at call time
 * rather than holding one.
 */
package com.elnora.read.db;

import android.content.Context;

import com.elnora.read.bean.HomeSignInVo;

import java.util.List;

/**
 * 首页签到
 */
public class HomeSignInDaoUtils {

    private static final String TAG = "HomeSignInDaoUtils";

    private DaoManager mManager;

    public HomeSignInDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * insertOrReplace returns the row id of the written row, so any value other than -1 counts as
     * success; this call is not wrapped in try, so exceptions reach the caller.
     */
    public boolean insertHomeSignInVo(HomeSignInVo homeSignInVos){
        return mManager.getDaoSession().getHomeSignInVoDao().insertOrReplace(homeSignInVos) != -1;
    }

    public boolean deleteAll(){
        boolean flag = false;
        try {
            mManager.getDaoSession().deleteAll(HomeSignInVo.class);
            flag = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * update matches the row by the entity's primary key; any exception is printed and reported as
     * false.
     */
    public boolean updateHomeSignInVo(HomeSignInVo homeSignInVos){
        boolean flag = false;
        try {
            mManager.getDaoSession().update(homeSignInVos);
            flag = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Reads every row and returns the first one, so a table with several rows yields only the
     * first as loadAll orders them; an empty table returns null.
     */
    public HomeSignInVo queryHomeSignIn(){
        List<HomeSignInVo> homeSignInVos = mManager.getDaoSession()
                .loadAll(HomeSignInVo.class);
        if (homeSignInVos != null && homeSignInVos.size() > 0){
            return homeSignInVos.get(0);
        }
        return null;
    }
}
