/*
 * Holds CustomerInfo rows: one insert-or-replace, a full wipe and a lookup by numeric key. Only
 * deleteAll catches exceptions.
 */
package com.elnora.read.db;

import android.content.Context;

import com.elnora.read.bean.CustomerInfo;

public class CustomerInfoDaoUtils {

    private static final String TAG = CustomerInfoDaoUtils.class.getSimpleName();

    private DaoManager mManager;

    public CustomerInfoDaoUtils(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    public boolean insert(CustomerInfo customerInfo) {
        boolean flag = false;
        // The returned row id is compared with -1, and database errors propagate.
        flag = mManager.getDaoSession().getCustomerInfoDao().insertOrReplace(customerInfo) != -1;
        return flag;
    }

    public boolean deleteAll() {
        boolean flag = false;
        try {
            mManager.getDaoSession().deleteAll(CustomerInfo.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public CustomerInfo queryById(long key) {
        // Returns null when no row has this key.
        return mManager.getDaoSession().load(CustomerInfo.class, key);
    }

}
