/*
 * Persists the user's book shelf as EBookShelfBean rows and queries them by key, by e-book id or
 * by raw SQL. insertMultBookShelf replaces the whole shelf in one transaction, wiping the table
 * before writing the new list. Update and delete helpers catch exceptions and return false;
 * inserts and queries let them propagate.
 */
package com.elnora.read.db;

import android.content.Context;

import com.elnora.read.bean.EBookShelfBean;
import com.elnora.read.gen.EBookShelfBeanDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class BookShelfDaoUtils {

    private static final String TAG = BookShelfDaoUtils.class.getSimpleName();

    private DaoManager mManager;

    public BookShelfDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    public boolean insertBookShelf(EBookShelfBean eBookShelfBean) {
        boolean flag = false;
        // Plain insert, not insertOrReplace: a row whose key already exists raises a SQLite
        // constraint exception to the caller instead of returning false.
        flag = mManager.getDaoSession().getEBookShelfBeanDao().insert(eBookShelfBean) != -1;
        return flag;
    }

    public boolean insertMultBookShelf(final List<EBookShelfBean> bookShelfBean) {
        boolean isSuccess = false;
        try {
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    // Clearing the table inside the same transaction means the shelf ends up
                    // holding exactly the given list; deleteAll catches its own exceptions, so a
                    // failed wipe does not stop the inserts.
                    deleteAll();
                    for (EBookShelfBean eBookShelfBean : bookShelfBean) {
                        mManager.getDaoSession().insertOrReplace(eBookShelfBean);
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

    public boolean updateBookShelf(EBookShelfBean eBookShelfBean) {
        boolean flag = false;
        try {
            // Matches by the entity's primary key; failures come back as false.
            mManager.getDaoSession().update(eBookShelfBean);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deleteBookShelf(EBookShelfBean eBookShelfBean) {
        boolean flag = false;
        try {
            mManager.getDaoSession().delete(eBookShelfBean);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public boolean deleteAll() {
        boolean flag = false;
        try {
            mManager.getDaoSession().deleteAll(EBookShelfBean.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public List<EBookShelfBean> queryAllBookShelf() {
        return mManager.getDaoSession().loadAll(EBookShelfBean.class);
    }

    public EBookShelfBean queryBookShelfById(long key) {
        // Returns null when no row has this key.
        return mManager.getDaoSession().load(EBookShelfBean.class, key);
    }

    /**
     * 使用native sql进行查询操作
     */
    public List<EBookShelfBean> queryBookShelfByNativeSql(String sql, String[] conditions) {
        // greenDAO appends this text after its own SELECT over the table, so sql carries the WHERE
        // clause, with each ? bound from conditions in order.
        return mManager.getDaoSession().queryRaw(EBookShelfBean.class, sql, conditions);
    }

    /**
     * 使用queryBuilder进行查询
     */
    public List<EBookShelfBean> queryBookShelfByQueryBuilder(String id) {
        QueryBuilder<EBookShelfBean> queryBuilder = mManager.getDaoSession().queryBuilder(EBookShelfBean.class);
        // Gives the same list as queryBookShelfBybookId for the same id.
        return queryBuilder.where(EBookShelfBeanDao.Properties.EbookId.eq(id)).list();
    }

    /**
     * 根据电子书id，获取bookshelf
     */
    public List<EBookShelfBean> queryBookShelfBybookId(String bookId) {
        QueryBuilder<EBookShelfBean> queryBuilder = mManager.getDaoSession().queryBuilder(EBookShelfBean.class);
        return queryBuilder.where(EBookShelfBeanDao.Properties.EbookId.eq(bookId)).list();
    }


    public EBookShelfBean deleteBookShelfByEbookId(int ebookId) {
        QueryBuilder<EBookShelfBean> queryBuilder = mManager.getDaoSession().queryBuilder(EBookShelfBean.class);
        // The int ebookId is bound into the same EbookId condition the string lookups use. Only
        // the first matching row is deleted, and the method returns null whether or not a row was
        // found.
        List<EBookShelfBean> list = queryBuilder.where(EBookShelfBeanDao.Properties.EbookId.eq(ebookId)).list();
        if (list != null && list.size() > 0) {
            EBookShelfBean eBookShelfBean = list.get(0);
            mManager.getDaoSession().delete(eBookShelfBean);
        }
        return null;
    }


    public EBookShelfBean updateBookShelfByEbookId(EBookShelfBean eBook) {
        QueryBuilder<EBookShelfBean> queryBuilder = mManager.getDaoSession().queryBuilder(EBookShelfBean.class);
        // The EbookId lookup only decides whether an update happens; update then writes eBook
        // itself by its own primary key, and the method returns null on both paths.
        List<EBookShelfBean> list = queryBuilder.where(EBookShelfBeanDao.Properties.EbookId.eq(eBook.getEbookId())).list();
        if (list != null && list.size() > 0) {
            EBookShelfBean eBookShelfBean = list.get(0);
            mManager.getDaoSession().update(eBook);

        }

        return null;
    }

}
