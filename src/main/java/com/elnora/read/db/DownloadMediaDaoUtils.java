/*
 * Tracks downloadable media records (MediaList) and answers the download screens' questions with
 * filters on the State, Type, CourseId, CourseType, AudioId and VideoId columns. Conditions given
 * to where are ANDed; whereOr ORs its conditions. Each list method has a count twin with the same
 * filter. Code in this file tests state 3 for completed, and filters on state 2, state 5 and on
 * sets of other codes elsewhere. Single lookups return the first matching row or null. Write
 * helpers other than insertMediaVO catch exceptions and return false.
 */
package com.elnora.read.db;

import android.content.Context;

import com.elnora.read.bean.MediaList;
import com.elnora.read.gen.MediaListDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class DownloadMediaDaoUtils {

    private static final String TAG = DownloadMediaDaoUtils.class.getSimpleName();

    private DaoManager mManager;

    public DownloadMediaDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    public boolean insertMediaVO(MediaList mediaVO) {
        boolean flag = false;
        // insertOrReplace returns the row id, and only -1 counts as failure; thrown database
        // errors are not caught here.
        flag = mManager.getDaoSession().getMediaListDao().insertOrReplace(mediaVO) != -1;
        return flag;
    }

    public boolean insertMultMediaVO(final List<MediaList> mediaVOList) {
        boolean isSuccess = false;
        try {
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    // Any exception here ends runInTx without committing, so the whole batch is
                    // dropped and false is returned.
                    for (MediaList MediaList : mediaVOList) {
                        mManager.getDaoSession().insertOrReplace(MediaList);
                    }

                }
            });
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            isSuccess = false;
        }
        return isSuccess;
    }

    public boolean updateMediaVO(MediaList mediaVO) {
        boolean flag = false;
        try {
            mManager.getDaoSession().update(mediaVO);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deleteMediaVO(MediaList mediaVO) {
        boolean flag = false;
        try {
            mManager.getDaoSession().delete(mediaVO);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deleteAll() {
        boolean flag = false;
        try {
            mManager.getDaoSession().deleteAll(MediaList.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public List<MediaList> queryAllMediaVO() {
        return mManager.getDaoSession().loadAll(MediaList.class);
    }

    public MediaList queryMediaVOById(String key) {
        // The key is a String, so the entity's primary key is string-typed; an absent key returns
        // null.
        return mManager.getDaoSession().load(MediaList.class, key);
    }

    /**
     * 使用native sql进行查询操作
     */
    public List<MediaList> queryMediaVOByNativeSql(String sql, String[] conditions) {
        // greenDAO places this text after its own SELECT over the media table, so sql must be the
        // WHERE part, with each ? bound from conditions in order.
        return mManager.getDaoSession().queryRaw(MediaList.class, sql, conditions);
    }

    /**
     * 使用queryBuilder进行查询
     */
    public MediaList queryByQueryBuilder(String vID) {
        QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
        // Matches on the Vid column alone; with several matches, the first row returned wins.
        List<MediaList> list = queryBuilder.where(MediaListDao.Properties.Vid.eq(vID)).list();
        if (null != list && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * 根据序号获取具体下载实体
     */
    public MediaList querySerialNumber(String courseId, int courseType, int serialNumber) {
        QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
        // serialNumber is compared with AudioId under the same three conditions as
        // queryAudioByQueryBuilder, so both return the same row for equal arguments.
        List<MediaList> list = queryBuilder.where(MediaListDao.Properties.CourseId.eq(courseId),
                MediaListDao.Properties.CourseType.eq(courseType),
                MediaListDao.Properties.AudioId.eq(serialNumber)).list();
        if (null != list && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

	/**
	 * 根据audioId去查询  下载实体
	 *
	 * @param courseId   课程id
	 * @param courseType 课程类型
	 * @param audioId    音频id
	 */
	public MediaList queryAudioByQueryBuilder(String courseId, int courseType, int audioId) {
		QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
		List<MediaList> listList = queryBuilder.where(
				MediaListDao.Properties.CourseId.eq(courseId),
				MediaListDao.Properties.CourseType.eq(courseType),
				MediaListDao.Properties.AudioId.eq(audioId)).list();// AND
		if (null != listList && listList.size() > 0) {
			return listList.get(0);
		} else {
			return null;
		}
	}

	/**
	 * 根据videoId去查询  下载实体
	 *
	 * @param courseId   课程id
	 * @param courseType 课程类型
	 * @param videoId    视频id
	 */
	public MediaList queryVideoByQueryBuilder(String courseId, int courseType, int videoId) {
		QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
		List<MediaList> listList = queryBuilder.where(
				MediaListDao.Properties.CourseId.eq(courseId),
				MediaListDao.Properties.CourseType.eq(courseType),
				MediaListDao.Properties.VideoId.eq(videoId)).list();// AND
		if (null != listList && listList.size() > 0) {
			return listList.get(0);
		} else {
			return null;
		}
	}

    /**
     * 查询等待中的下载
     */
    public List<MediaList> queryWaitList() {
        QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
        // State 4 also appears in every loading filter below, so each waiting row is counted among
        // those too.
        return queryBuilder.where(MediaListDao.Properties.State.eq(4)).list();
    }

    /**
     * 查询正在下载的任务
     */
    public List<MediaList> queryLoadingByQueryBuilder() {
        QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
        // Matches states 1, 2, 4, 5, 6, 7, 8 and 9; state 3, the one the completion queries use,
        // is left out.
        return queryBuilder.whereOr(
                MediaListDao.Properties.State.eq(1),//OR
                MediaListDao.Properties.State.eq(2),//OR
                MediaListDao.Properties.State.eq(4),//OR
                MediaListDao.Properties.State.eq(5),//OR
                MediaListDao.Properties.State.eq(6),//OR
                MediaListDao.Properties.State.eq(7),//OR
                MediaListDao.Properties.State.eq(8),//OR
                MediaListDao.Properties.State.eq(9)).list();
    }

    /**
     * 查询正在下载的任务 的总数
     */
    public long queryLoadingCount() {
        QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
        // Uses the same eight states as queryLoadingByQueryBuilder, so its count equals that
        // list's size at the same moment.
        return queryBuilder.whereOr(
                MediaListDao.Properties.State.eq(1),//OR
                MediaListDao.Properties.State.eq(2),//OR
                MediaListDao.Properties.State.eq(4),//OR
                MediaListDao.Properties.State.eq(5),//OR
                MediaListDao.Properties.State.eq(6),//OR
                MediaListDao.Properties.State.eq(7),//OR
                MediaListDao.Properties.State.eq(8),//OR
                MediaListDao.Properties.State.eq(9)).count();
    }

    /**
     * 查询已下载完成的  音频
     */
    public List<MediaList> queryAudioCompletion() {
        QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
        // Both conditions must hold: state 3 and Type 1; the video queries below use Type 2
        // instead.
        return queryBuilder.where(MediaListDao.Properties.State.eq(3), MediaListDao.Properties.Type.eq(1)).list();
    }

    /**
     * 查询已下载完成的  音频  总数
     */
    public long queryAudioCompletionCount() {
        QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
        return queryBuilder.where(MediaListDao.Properties.State.eq(3), MediaListDao.Properties.Type.eq(1)).count();
    }

    /**
     * 查询已下载完成的  视频
     */
    public List<MediaList> queryVideoCompletion() {
        QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
        return queryBuilder.where(MediaListDao.Properties.State.eq(3), MediaListDao.Properties.Type.eq(2)).list();
    }

    /**
     * 查询已下载完成的  视频  总数
     */
    public long queryVideoCompletionCount() {
        QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
        return queryBuilder.where(MediaListDao.Properties.State.eq(3), MediaListDao.Properties.Type.eq(2)).count();
    }

    /**
     * 查询具体的一条视频的下载记录数（不区分下载状态）
     *
     * @param courseId   课程id
     * @param courseType 课程类型
     * @param videoId    视频id
     * @return 匹配的下载记录数
     */
    public long queryVideoCompletionCount(String courseId, int courseType, int videoId) {
        QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
        // No State condition, so pending, stopped and completed rows for this video all count; a
        // result above zero only shows that a record exists.
        return queryBuilder.where(
                MediaListDao.Properties.CourseId.eq(courseId),
                MediaListDao.Properties.CourseType.eq(courseType),
                MediaListDao.Properties.VideoId.eq(videoId)).count();
    }

    /**
     * 查询所有已下载完成的
     */
    public List<MediaList> queryTotalCompletion() {
        QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
        return queryBuilder.where(MediaListDao.Properties.State.eq(3)).list();
    }

    /**
     * 查询后台总 下载数（正在的）
     */
    public Long queryTotalLoadingCount() {
        QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
        // Drops states 2 and 5 from the loading set, giving 1, 4, 6, 7, 8 and 9; queryTotalLoading
        // lists exactly these rows.
        return queryBuilder.whereOr(
                MediaListDao.Properties.State.eq(1),//OR
                MediaListDao.Properties.State.eq(4),//OR
                MediaListDao.Properties.State.eq(6),//OR
                MediaListDao.Properties.State.eq(7),//OR
                MediaListDao.Properties.State.eq(8),//OR
                MediaListDao.Properties.State.eq(9)).count();
    }

    /**
     * 查询后台总 下载数（所有）
     */
    public Long queryTotalLoadingTask() {
        QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
        // Same as queryTotalLoadingCount plus state 2, still without 5, so for example 3 rows in
        // state 1 and 2 in state 2 give 5.
        return queryBuilder.whereOr(
                MediaListDao.Properties.State.eq(1),//OR
                MediaListDao.Properties.State.eq(2),//OR
                MediaListDao.Properties.State.eq(4),//OR
                MediaListDao.Properties.State.eq(6),//OR
                MediaListDao.Properties.State.eq(7),//OR
                MediaListDao.Properties.State.eq(8),//OR
                MediaListDao.Properties.State.eq(9)).count();
    }

    /**
     * 查询后台总 下载中
     */
    public List<MediaList> queryTotalLoading() {
        QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
        // Same state set as queryTotalLoadingCount, so the list size matches that count.
        return queryBuilder.whereOr(
                MediaListDao.Properties.State.eq(1),//OR
                MediaListDao.Properties.State.eq(4),//OR
                MediaListDao.Properties.State.eq(6),//OR
                MediaListDao.Properties.State.eq(7),//OR
                MediaListDao.Properties.State.eq(8),//OR
                MediaListDao.Properties.State.eq(9)).list();
    }

    /**
     * 查询所有 停止中的数据
     */
    public List<MediaList> queryTotalStop() {
        QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
        // State 2 only; queryTotalStopCount counts the same rows.
        return queryBuilder.where(MediaListDao.Properties.State.eq(2)).list();
    }

    /**
     * 查询所有 停止中的数据  总数
     */
    public Long queryTotalStopCount() {
        QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
        return queryBuilder.where(MediaListDao.Properties.State.eq(2)).count();
    }

    /**
     * 查询所有  下载失败的数据  总数
     */
    public Long queryTotalFailCount() {
        QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
        // State 5 only, which queryTotalLoadingCount and queryTotalLoadingTask leave out while
        // queryLoadingCount includes it.
        return queryBuilder.where(MediaListDao.Properties.State.eq(5)).count();
    }


    /**
     * 根据 音频id  查询该音频是否下载完成
     *
     * @param courseId 课程id
     * @param audioId  音频id
     * @return true： 下载完成
     */
    public boolean queryAudioIsDownload(String courseId, int courseType, int audioId) {
        QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
        List<MediaList> listList = queryBuilder.where(
                MediaListDao.Properties.CourseId.eq(courseId),
                MediaListDao.Properties.CourseType.eq(courseType),
                MediaListDao.Properties.AudioId.eq(audioId)).list();// AND
        if (null != listList && listList.size() > 0) {
            MediaList mediaList = listList.get(0);
            // Only the first matching row decides: if it is in any state other than 3, false is
            // returned even when another matching row is in state 3.
            return 3 == mediaList.getState();
        } else {
            return false;
        }
    }

    /**
     * 根据 视频id  查询该视频是否下载完成
     *
     * @param courseId 课程id
     * @param videoId  视频id
     * @return true： 下载完成
     */
    public boolean queryVideoIsDownload(String courseId, int courseType, int videoId) {
        QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
        List<MediaList> listList = queryBuilder.where(
                MediaListDao.Properties.CourseId.eq(courseId),
                MediaListDao.Properties.CourseType.eq(courseType),
                MediaListDao.Properties.VideoId.eq(videoId)).list();// AND
        if (null != listList && listList.size() > 0) {
            MediaList mediaList = listList.get(0);
            // Same rule as the audio check, using VideoId; no match returns false.
            return 3 == mediaList.getState();
        } else {
            return false;
        }
    }

	/**
	 * 根据 课程id  查询该课程下所有音频下载
	 *
	 * @param courseId   课程id
	 * @param courseType 课程类型
	 */
	public List<MediaList> queryAudioDownloadCompletion(String courseId, int courseType) {
		QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
		// All four conditions are ANDed: the course, its type, state 3 and Type 1.
		return queryBuilder.where(
				MediaListDao.Properties.CourseId.eq(courseId),
				MediaListDao.Properties.CourseType.eq(courseType),
				MediaListDao.Properties.State.eq(3),
				MediaListDao.Properties.Type.eq(1)).list();// AND
	}

	/**
	 * 根据 课程id  查询该课程下所有视频频下载
	 *
	 * @param courseId   课程id
	 * @param courseType 课程类型
	 */
	public List<MediaList> queryVideoDownloadCompletion(String courseId, int courseType) {
		QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
		return queryBuilder.where(
				MediaListDao.Properties.CourseId.eq(courseId),
				MediaListDao.Properties.CourseType.eq(courseType),
				MediaListDao.Properties.State.eq(3),
				MediaListDao.Properties.Type.eq(2)).list();// AND
	}

	/**
	 * 根据 课程id  查询该课程下所有下载完成的音频数量
	 *
	 * @param courseId   课程id
	 * @param courseType 课程类型
	 * @return 下载数量
	 */
	public long queryAudioDownloadCompletionCount(String courseId, int courseType) {
		QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
		// Counts the rows queryAudioDownloadCompletion would list for the same arguments, without
		// loading them.
		return queryBuilder.where(
				MediaListDao.Properties.CourseId.eq(courseId),
				MediaListDao.Properties.CourseType.eq(courseType),
				MediaListDao.Properties.State.eq(3),
				MediaListDao.Properties.Type.eq(1)).count();
	}

	/**
	 * 根据 课程id  查询该课程下所有下载完成的视频数量
	 *
	 * @param courseId   课程id
	 * @param courseType 课程类型
	 * @return 下载数量
	 */
	public long queryVideoDownloadCompletionCount(String courseId, int courseType) {
		QueryBuilder<MediaList> queryBuilder = mManager.getDaoSession().queryBuilder(MediaList.class);
		// Counts the rows queryVideoDownloadCompletion would list for the same arguments.
		return queryBuilder.where(
				MediaListDao.Properties.CourseId.eq(courseId),
				MediaListDao.Properties.CourseType.eq(courseType),
				MediaListDao.Properties.State.eq(3),
				MediaListDao.Properties.Type.eq(2)).count();
	}
}
