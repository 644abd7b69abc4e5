/*
 * Keeps the user's study data (StudyMineTable) in greenDAO through the shared DaoManager. Rows are
 * written singly or in a batched insert-or-replace, updated or deleted by primary key, and
 * cleared. They are read as a full list, by key, by a raw WHERE clause, or as the first stored
 * row.
 */
package com.elnora.read.db;

import android.content.Context;

import com.elnora.read.bean.StudyMineTable;

import java.util.List;

/**
 * 我的学习数据
 */
public class StudyMineDaoUtils {

    private static final String TAG = "StudyMineDaoUtils";

    private DaoManager mManager;

    public StudyMineDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    public boolean insertStudyMine(StudyMineTable studyMines){
        return mManager.getDaoSession().getStudyMineTableDao().insertOrReplace(studyMines) != -1;
    }

    /**
     * Inserts run in one runInTx transaction, so one failure rolls back the whole list and returns
     * false; an empty list returns true.
     */
    public boolean insertMultStudyMine(final List<StudyMineTable> studyMineList){
        boolean flag = false;
        try {
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (StudyMineTable studyMineTable : studyMineList) {
                        mManager.getDaoSession().insertOrReplace(studyMineTable);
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
     * update locates the row by the entity's primary key; a caught exception returns false.
     */
    public boolean updateStudyMine(StudyMineTable user){
        boolean flag = false;
        try {
            mManager.getDaoSession().update(user);
            flag = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * delete removes the row matching the entity's primary key; a caught exception returns false.
     */
    public boolean deleteStudyMine(StudyMineTable studyMineVO){
        boolean flag = false;
        try {
            mManager.getDaoSession().delete(studyMineVO);
            flag = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deleteAll(){
        boolean flag = false;
        try {
            mManager.getDaoSession().deleteAll(StudyMineTable.class);
            flag = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }

    public List<StudyMineTable> queryAllStudyMine(){
        return mManager.getDaoSession()
                .loadAll(StudyMineTable.class);
    }

    public StudyMineTable queryStudyMineById(long key){
        return mManager.getDaoSession()
                .load(StudyMineTable.class, key);
    }

    /**
     * The sql is appended to the generated SELECT as a WHERE clause, and conditions fill its ?
     * placeholders in order.
     */
    public List<StudyMineTable> queryStudyMineByNativeSql(String sql, String[] conditions){
        return mManager.getDaoSession().queryRaw(StudyMineTable.class, sql, conditions);
    }

    /**
     * No query builder is used: all rows are loaded and the first is returned, or null on an empty
     * table.
     */
    public StudyMineTable queryByQueryBuilder() {
        List<StudyMineTable> studyMineVOS = mManager.getDaoSession().loadAll(StudyMineTable.class);
        if (studyMineVOS != null && studyMineVOS.size() > 0){
            return studyMineVOS.get(0);
        }
        return null;
    }

}
