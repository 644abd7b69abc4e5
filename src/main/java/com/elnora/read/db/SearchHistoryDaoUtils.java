/*
 * Persists search history entries (SearchHistory) in greenDAO through the shared DaoManager.
 * Entries can be inserted one at a time, or batched with insert-or-replace. They can be updated,
 * deleted by entity, by matching content, or all at once, and queried by key, by a raw WHERE
 * clause or by content. Content-based deletion reuses querySearchHistoryByQueryBuilder to find its
 * rows before deleting them one by one.
 */
package com.elnora.read.db;

import android.content.Context;

import com.elnora.read.bean.SearchHistory;
import com.elnora.read.gen.SearchHistoryDao;

import java.util.List;

/**
 * 搜索记录相关
 */
public class SearchHistoryDaoUtils {

    private static final String TAG = "SearchHistoryDaoUtils";

    private DaoManager mManager;

    public SearchHistoryDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * Uses plain insert rather than insertOrReplace, so a row whose primary key already exists
     * fails with a SQLite constraint exception. That exception is not caught and reaches the
     * caller, while the batch method replaces such rows.
     */
    public boolean insertSearchHistory(SearchHistory user){
        return mManager.getDaoSession().getSearchHistoryDao().insert(user) != -1;
    }

    public boolean insertMultSearchHistory(final List<SearchHistory> searchHistoryList){
        boolean flag = false;
        try {
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (SearchHistory searchHistory : searchHistoryList) {
                        mManager.getDaoSession().insertOrReplace(searchHistory);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean updateSearchHistory(SearchHistory user){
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
     * Deletes every row whose Content equals content. If two rows hold "cat", both go. The deletes
     * are not in a transaction, so a failure partway leaves the earlier deletes done and returns
     * false. No match still returns true.
     */
    public boolean deleteSearchHistory(String content){
        boolean flag = false;
        try {
            List<SearchHistory> searchHistoryList = querySearchHistoryByQueryBuilder(content);
            for (SearchHistory user : searchHistoryList) {
                mManager.getDaoSession().delete(user);
            }
            flag = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * delete matches by the entity's primary key, so an entity without a key cannot be removed
     * this way.
     */
    public boolean deleteSearchHistory(SearchHistory historyVO){
        boolean flag = false;
        try {
            mManager.getDaoSession().delete(historyVO);
            flag = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deleteAll(){
        boolean flag = false;
        try {
            mManager.getDaoSession().deleteAll(SearchHistory.class);
            flag = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }

    public List<SearchHistory> queryAllSearchHistory(){
        return mManager.getDaoSession()
                .loadAll(SearchHistory.class);
    }

    public SearchHistory querySearchHistoryById(long key){
        return mManager.getDaoSession()
                .load(SearchHistory.class, key);
    }

    /**
     * The sql string is appended to the generated SELECT for SearchHistory, so it must carry the
     * WHERE clause, with ? placeholders bound from conditions in order.
     */
    public List<SearchHistory> querySearchHistoryByNativeSql(String sql, String[] conditions){
        return mManager.getDaoSession().queryRaw(SearchHistory.class, sql, conditions);
    }

    /**
     * Exact equality on Content, returning all matches; an empty list means no entry has that
     * text.
     */
    public List<SearchHistory> querySearchHistoryByQueryBuilder(String content) {
        return mManager.getDaoSession().queryBuilder(SearchHistory.class)
                .where(SearchHistoryDao.Properties.Content.eq(content))
                .list();
    }

}
