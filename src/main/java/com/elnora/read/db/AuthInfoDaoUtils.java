/*
 * Keeps AuthInfo rows in the database through the shared DaoManager session. It offers a batch
 * write in one transaction, a full wipe and a full read. Failed writes print the stack trace and
 * return false, while the read lets exceptions reach the caller.
 */
package com.elnora.read.db;

import android.content.Context;

import com.elnora.read.bean.AuthInfo;

import java.util.List;

public class AuthInfoDaoUtils {

    private static final String TAG = AuthInfoDaoUtils.class.getSimpleName();

    private DaoManager mManager;

    public AuthInfoDaoUtils(Context context) {
        // Every helper in this package takes the DaoManager singleton and calls init with the
        // given context on construction, before any getDaoSession call.
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    public boolean insertMult(final List<AuthInfo> authInfos) {
        boolean isSuccess = false;
        try {
            // An exception inside the runnable leaves runInTx before the transaction is marked
            // successful, so none of the batch is kept; the catch below turns it into false.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (AuthInfo authInfo : authInfos) {
                        mManager.getDaoSession().insertOrReplace(authInfo);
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


    public boolean deleteAll() {
        boolean flag = false;
        try {
            mManager.getDaoSession().deleteAll(AuthInfo.class);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public List<AuthInfo> queryAll() {
        // Returns an empty list, not null, when the table has no rows.
        return mManager.getDaoSession().loadAll(AuthInfo.class);
    }
}
