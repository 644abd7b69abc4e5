/*
 * Keeps FirstPicMapVo records, of which callers read back just one through queryFirstPic. Writes
 * use insert-or-replace or update by key, and the read returns the first row that loadAll gives,
 * or null on an empty table.
 */
package com.elnora.read.db;

import android.content.Context;

import com.elnora.read.bean.FirstPicMapVo;

import java.util.List;

public class FirstPicDaoUtils {

    private static final String TAG = FirstPicDaoUtils.class.getSimpleName();

    private DaoManager mManager;

    public FirstPicDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }


    public boolean insertFirstPicVO(FirstPicMapVo firstPicMapVo) {
        boolean flag = false;
        // The returned row id is compared with -1; a thrown database error is not caught and
        // reaches the caller.
        flag = mManager.getDaoSession().getFirstPicMapVoDao().insertOrReplace(firstPicMapVo) != -1;
        return flag;
    }


    public boolean deleteAll() {
        boolean flag = false;
        try {
            mManager.getDaoSession().deleteAll(FirstPicMapVo.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean updateFirstPicVO(FirstPicMapVo firstPicMapVo) {
        boolean flag = false;
        try {
            // Matches by the entity's key; any failure is printed and turned into false.
            mManager.getDaoSession().update(firstPicMapVo);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public FirstPicMapVo queryFirstPic() {
        List<FirstPicMapVo> list = mManager.getDaoSession().loadAll(FirstPicMapVo.class);
        // loadAll sets no ordering, so when several rows exist, the one returned is whichever
        // comes first from the database.
        if (list != null && list.size() > 0) return list.get(0);
        return null;
    }

}
