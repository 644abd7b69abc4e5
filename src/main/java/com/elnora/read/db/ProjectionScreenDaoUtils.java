/*
 * Tracks which items have been cast to a screen (ProjectionScreen) in greenDAO through the shared
 * DaoManager. Writes are single or batched insert-or-replace. The three existence checks each
 * combine a fixed PlayType value with the identifiers for that kind of item. No Context-free or
 * keyed lookup is offered.
 */
package com.elnora.read.db;

import android.content.Context;

import com.elnora.read.bean.ProjectionScreen;
import com.elnora.read.gen.ProjectionScreenDao;

import java.util.List;

/**
 * 数据库相关
 */
public class ProjectionScreenDaoUtils {

    private DaoManager mManager;

    public ProjectionScreenDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    public boolean insertFirstPicVO(ProjectionScreen courseVideoVO){
        return mManager.getDaoSession().getProjectionScreenDao().insertOrReplace(courseVideoVO) != -1;
    }

    /**
     * The batch shares one runInTx transaction: any failing row rolls back all rows and yields
     * false, and an empty list yields true.
     */
    public boolean insertFirstPicVO(final List<ProjectionScreen> courseVideoVOS){
        boolean flag = false;
        try {
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (ProjectionScreen courseVideoVO : courseVideoVOS) {
                        mManager.getDaoSession().insertOrReplace(courseVideoVO);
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
            mManager.getDaoSession().deleteAll(ProjectionScreen.class);
            flag = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * All four conditions are ANDed with PlayType fixed at 1. For example, courseId "a",
     * courseType 3 and videoId 5 give true only if some row has PlayType 1, CourseId "a",
     * CourseType 3 and VideoId 5. The list is fetched in full just to test that it is not empty.
     */
    public boolean queryCourseIsExist(String courseId, int courseType, int videoId) {
        List<ProjectionScreen> courseVideoVOS = mManager.getDaoSession().queryBuilder(ProjectionScreen.class)
                .where(
                        ProjectionScreenDao.Properties.PlayType.eq(1),
                        ProjectionScreenDao.Properties.CourseId.eq(courseId),
                        ProjectionScreenDao.Properties.CourseType.eq(courseType),
                        ProjectionScreenDao.Properties.VideoId.eq(videoId)
                ).list();
        if (courseVideoVOS != null && courseVideoVOS.size() > 0){
            return true;
        }
        return false;
    }

    /**
     * Matches rows with PlayType 2 whose VideoId equals id; course id and type play no part here.
     */
    public boolean querySmallVideoIsExist(String id) {
        List<ProjectionScreen> courseVideoVOS = mManager.getDaoSession().queryBuilder(ProjectionScreen.class)
                .where(
                        ProjectionScreenDao.Properties.PlayType.eq(2),
                        ProjectionScreenDao.Properties.VideoId.eq(id)
                ).list();
        if (courseVideoVOS != null && courseVideoVOS.size() > 0){
            return true;
        }
        return false;
    }

    /**
     * 是否存在该视频(根据直播房间号查询)
     */
    public boolean queryLivePlaybackIsExist(String teamId, String activityId) {
        // Fixes PlayType at 6 and requires both TeamId and ActivityId to match. Any number of
        // matches above zero returns true.
        List<ProjectionScreen> courseVideoVOS = mManager.getDaoSession().queryBuilder(ProjectionScreen.class)
                .where(
                        ProjectionScreenDao.Properties.PlayType.eq(6),
                        ProjectionScreenDao.Properties.TeamId.eq(teamId),
                        ProjectionScreenDao.Properties.ActivityId.eq(activityId)
                ).list();
        if (courseVideoVOS != null && courseVideoVOS.size() > 0){
            return true;
        }
        return false;
    }
}
