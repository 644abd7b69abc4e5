/*
 * Shows a full-screen, non-cancellable dialog with transparent status and navigation bars, whose
 * only exit is the confirm view. Tapping confirm dismisses the dialog and then calls
 * BuyLoadingCallBack.confirm(). Each showDialog() call first closes any dialog this object is
 * still showing and then builds a new one. The dismiss listener releases the ImmersionBar state
 * set up after show(). The context must be an Activity, because it is cast both for inflation and
 * for ImmersionBar.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;

import java.util.Objects;

public class BuyLoadingDialog {
    private Dialog mDialog;
    private Context mContext;
    private BuyLoadingCallBack mCallBack;

    public BuyLoadingDialog(Context mContext, BuyLoadingCallBack mCallBack) {
        this.mContext = mContext;
        this.mCallBack = mCallBack;
    }

    public void showDialog() {
        View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_buy_loading, null);
        // Closing the previous instance before mDialog is replaced stops an old dialog from
        // staying on screen with no reference left to dismiss it.
        closeDialog();
        mDialog = new Dialog(mContext, R.style.dialog);

        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                mCallBack.confirm();
            }
        });
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // ImmersionBar.destroy undoes the with(...).init() done after show(). Any
                // exception it throws is printed rather than thrown out of the dismiss callback.
                try {
                    ImmersionBar.destroy((Activity) mContext, (Dialog) dialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.setContentView(view);

        // MATCH_PARENT for width and height, so the window fills the screen.
        Objects.requireNonNull(mDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (!mDialog.isShowing()) {
            mDialog.show();
            ImmersionBar.with((Activity) mContext, mDialog)
                    .statusBarColor(R.color.transparent)//状态栏颜色
                    .navigationBarColor(R.color.transparent)//导航栏颜色，建议黑色或者透明
                    .init();
        }
    }

    /**
     * 是否为显示
     */
    public boolean isShow() {
        // Valid only after showDialog() has run, because mDialog is created there.
        return mDialog.isShowing();
    }

    /**
     * 关闭dialog
     */
    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public interface BuyLoadingCallBack {
        void confirm();
    }
}
