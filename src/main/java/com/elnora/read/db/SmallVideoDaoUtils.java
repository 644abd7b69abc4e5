/*
 * Stores small-video and live-playback entries (SmallVideoEntity) in greenDAO through the shared
 * DaoManager. Rows are written with insert-or-replace and found or deleted by one of three keys:
 * video id plus type, team id plus activity id plus type, or the primary Id. Lookups and deletes
 * run a query builder and act only on the first matching row. Two of the deletes skip the query
 * when BaseUtil.isEmpty reports a key empty.
 */
package com.elnora.read.db;

import android.content.Context;

import com.elnora.read.bean.SmallVideoEntity;
import com.elnora.read.gen.SmallVideoEntityDao;
import com.elnora.read.utils.BaseUtil;

import java.util.List;

/**
 * 小视频相关
 */
public class SmallVideoDaoUtils {

    private static final String TAG = "SmallVideoDaoUtils";

    private DaoManager mManager;

    public SmallVideoDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * A return of -1 from insertOrReplace counts as failure; other exceptions are not caught.
     */
    public boolean insertSmallVideo(SmallVideoEntity smallVideoEntity){
        return mManager.getDaoSession().getSmallVideoEntityDao().insertOrReplace(smallVideoEntity) != -1;
    }

    public List<SmallVideoEntity> queryAllSmallVideo(){
        return mManager.getDaoSession()
                .loadAll(SmallVideoEntity.class);
    }

    public boolean deleteAll(){
        boolean flag = false;
        try {
            mManager.getDaoSession().deleteAll(SmallVideoEntity.class);
            flag = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }


    /**
     * VideoId and Type are ANDed: id "v9" with type 1 returns the first row having VideoId "v9"
     * and Type 1, or null when none exists.
     */
    public SmallVideoEntity queryTypeByQueryBuilder(String id, int type) {
        List<SmallVideoEntity> smallVideoVOS = mManager.getDaoSession().queryBuilder(SmallVideoEntity.class)
                .where(SmallVideoEntityDao.Properties.VideoId.eq(id),
                        SmallVideoEntityDao.Properties.Type.eq(type))
                .list();
        if (smallVideoVOS != null && smallVideoVOS.size() > 0){
            return smallVideoVOS.get(0);
        }
        return null;
    }

    /**
     * Needs TeamId, ActivityId and Type all to match. Unlike the matching delete, empty team or
     * activity ids are still queried.
     */
    public SmallVideoEntity queryTypeByQueryBuilder(String teamId, String activityId, int type) {
        List<SmallVideoEntity> smallVideoVOS = mManager.getDaoSession().queryBuilder(SmallVideoEntity.class)
                .where(SmallVideoEntityDao.Properties.TeamId.eq(teamId),
                        SmallVideoEntityDao.Properties.ActivityId.eq(activityId),
                        SmallVideoEntityDao.Properties.Type.eq(type))
                .list();
        if (smallVideoVOS != null && smallVideoVOS.size() > 0){
            return smallVideoVOS.get(0);
        }
        return null;
    }


    /**
     * Returns without querying when BaseUtil.isEmpty reports id as empty. Otherwise it deletes
     * only the first row matching VideoId and Type. Exceptions are not caught.
     */
    public void deleteTypeByQueryBuilder(String id, int type) {
        if (BaseUtil.isEmpty(id)){
            return;
        }
        List<SmallVideoEntity> smallVideoVOS = mManager.getDaoSession().queryBuilder(SmallVideoEntity.class)
                .where(SmallVideoEntityDao.Properties.VideoId.eq(id),
                        SmallVideoEntityDao.Properties.Type.eq(type))
                .list();
        if (smallVideoVOS != null && smallVideoVOS.size() > 0){
            SmallVideoEntity smallVideoVO = smallVideoVOS.get(0);
            mManager.getDaoSession().delete(smallVideoVO);
        }
    }

    /**
     * No emptiness guard is needed for a primitive long; the first row with that Id is deleted, if
     * any.
     */
    public void deleteTypeByQueryBuilder(long id) {
        List<SmallVideoEntity> smallVideoVOS = mManager.getDaoSession().queryBuilder(SmallVideoEntity.class)
                .where(SmallVideoEntityDao.Properties.Id.eq(id))
                .list();
        if (smallVideoVOS != null && smallVideoVOS.size() > 0){
            SmallVideoEntity smallVideoVO = smallVideoVOS.get(0);
            mManager.getDaoSession().delete(smallVideoVO);
        }
    }

    /**
     * Both teamId and activityId must pass the BaseUtil.isEmpty check before any query runs; if
     * either fails, nothing is deleted. With all three matching, only the first row found is
     * removed.
     */
    public void deleteTypeByQueryBuilder(String teamId, String activityId, int type) {
        if (BaseUtil.isEmpty(teamId) || BaseUtil.isEmpty(activityId)) {
            return;
        }
        List<SmallVideoEntity> smallVideoVOS = mManager.getDaoSession().queryBuilder(SmallVideoEntity.class)
                .where(
                        SmallVideoEntityDao.Properties.TeamId.eq(teamId),
                        SmallVideoEntityDao.Properties.ActivityId.eq(activityId),
                        SmallVideoEntityDao.Properties.Type.eq(type))
                .list();
        if (smallVideoVOS != null && smallVideoVOS.size() > 0){
            SmallVideoEntity smallVideoVO = smallVideoVOS.get(0);
            mManager.getDaoSession().delete(smallVideoVO);
        }
    }

}
