/*
 * Records video pause points (PauseRecordEntity) in greenDAO through the shared DaoManager. A
 * record is written with insert-or-replace and found or removed either by the pair of course id
 * and course type, or by its primary Id. Lookups run a query builder and then use the first row of
 * the result, so any further matches stay untouched.
 */
package com.elnora.read.db;

import android.content.Context;

import com.elnora.read.bean.PauseRecordEntity;
import com.elnora.read.gen.PauseRecordEntityDao;

import java.util.List;

/**
 * 视频暂停相关类
 */
public class PauseRecordDaoUtils {

    private static final String TAG = "PauseRecordDaoUtils";

    private DaoManager mManager;

    public PauseRecordDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * Unlike the other single inserts in this package, exceptions are caught here. The method
     * returns true only when insertOrReplace returned a row id other than -1.
     */
    public boolean insertPauseRecordVO(PauseRecordEntity courseVideo){
        boolean b = false;
        try {
            long insert = mManager.getDaoSession().getPauseRecordEntityDao().insertOrReplace(courseVideo);
            if (insert != -1){
                b = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return b;
    }

    public boolean deleteAll(){
        boolean flag = false;
        try {
            mManager.getDaoSession().deleteAll(PauseRecordEntity.class);
            flag = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }

    public List<PauseRecordEntity> queryAllPauseRecordVO(){
        return mManager.getDaoSession()
                .loadAll(PauseRecordEntity.class);
    }

    /**
     * Both conditions are ANDed, so id "c1" with type 2 matches only rows whose CourseId is "c1"
     * and CourseType is 2. If several match, the first in list order is returned; if none match,
     * null is returned.
     */
    public PauseRecordEntity queryTypeByQueryBuilder(String id, int type) {
        List<PauseRecordEntity> courseVideoVOS = mManager.getDaoSession().queryBuilder(PauseRecordEntity.class)
                .where(PauseRecordEntityDao.Properties.CourseId.eq(id),
                        PauseRecordEntityDao.Properties.CourseType.eq(type))
                .list();
        if (courseVideoVOS != null && courseVideoVOS.size() > 0){
            return courseVideoVOS.get(0);
        }
        return null;
    }

    /**
     * Deletes only the first row that matches both CourseId and CourseType; other matching rows
     * remain, and no match means no delete. Exceptions are not caught.
     */
    public void deleteTypeByQueryBuilder(String id, int type) {
        List<PauseRecordEntity> courseVideoVOS = mManager.getDaoSession().queryBuilder(PauseRecordEntity.class)
                .where(PauseRecordEntityDao.Properties.CourseId.eq(id),
                        PauseRecordEntityDao.Properties.CourseType.eq(type))
                .list();
        if (courseVideoVOS != null && courseVideoVOS.size() > 0){
            PauseRecordEntity courseVideoVO = courseVideoVOS.get(0);
            mManager.getDaoSession().delete(courseVideoVO);
        }
    }

    /**
     * Same first-match deletion, keyed on the Id property instead of course id and type.
     */
    public void deleteTypeByQueryBuilder(long id) {
        List<PauseRecordEntity> courseVideoVOS = mManager.getDaoSession().queryBuilder(PauseRecordEntity.class)
                .where(PauseRecordEntityDao.Properties.Id.eq(id))
                .list();
        if (courseVideoVOS != null && courseVideoVOS.size() > 0){
            PauseRecordEntity courseVideoVO = courseVideoVOS.get(0);
            mManager.getDaoSession().delete(courseVideoVO);
        }
    }

}
