/*
 * Shows a full-screen, non-cancelable prompt that leads the user either to grant a permission or
 * to exit, and reports the choice through permissionSettingCallBack. The constructors differ only
 * in whether the description text and exit-button label are given; when either is missing or
 * empty, the layout's own text stays. Grant leaves the dialog open and calls doGrantClick, while
 * exit dismisses first and then calls exitClick. Each showDialog closes the dialog it showed
 * before and builds a new one. The context must be an Activity.
 */
package com.elnora.read.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;
import com.elnora.read.utils.BaseUtil;

import java.util.Objects;

public class PermissionSettingDialog {

    private Context mContext;
    private Dialog mDialog;
    private String text, cancelStr;
    private permissionSettingCallBack mCallBack;

    public PermissionSettingDialog(Context context, permissionSettingCallBack mCallBack) {
        this.mContext = context;
        this.mCallBack = mCallBack;
    }

    public PermissionSettingDialog(Context context, String text, permissionSettingCallBack mCallBack) {
        this.mContext = context;
        this.mCallBack = mCallBack;
        this.text = text;
    }

    public PermissionSettingDialog(Context context, String text, String cancelStr, permissionSettingCallBack mCallBack) {
        this.mContext = context;
        this.mCallBack = mCallBack;
        this.text = text;
        this.cancelStr = cancelStr;
    }


    public void showDialog() {

        LayoutInflater factory = ((Activity) mContext).getLayoutInflater();

        @SuppressLint("InflateParams") final View layout = factory.inflate(R.layout.dialog_setting_permission, null);
        // Closing the earlier dialog before mDialog is reassigned keeps only one of these windows
        // on screen.
        closeDialog();
        mDialog = new Dialog(mContext, R.style.dialog);

        TextView dialog_update_description = layout.findViewById(R.id.dialog_update_description);
        if (!BaseUtil.isEmpty(text)) {
            dialog_update_description.setText(text);
        }
        TextView dialog_exit = layout.findViewById(R.id.dialog_permission_exit);
        if (!BaseUtil.isEmpty(cancelStr)) {
            dialog_exit.setText(cancelStr);
        }

        layout.findViewById(R.id.dialog_do_grant).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.doGrantClick();
            }
        });

        dialog_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                mCallBack.exitClick();
            }
        });
        // Uses the dialog passed in rather than mDialog, because after a new showDialog the field
        // already refers to the replacement while the old dialog's dismissal is still being
        // reported.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    ImmersionBar.destroy((Activity) mContext, (Dialog) dialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(layout);
        Objects.requireNonNull(mDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // On a finishing Activity nothing is shown, yet mDialog still holds the new, unshown
        // dialog, so isShow returns false.
        if (!mDialog.isShowing() && !((Activity) mContext).isFinishing()) {
            mDialog.show();
            ImmersionBar.with((Activity) mContext, mDialog)
                    .statusBarColor(R.color.transparent)
                    .navigationBarColor(R.color.transparent)
                    .init();
        }

    }

    public boolean isShow() {
        return mDialog.isShowing();
    }

    public void closeDialog() {

        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }

    }

    public interface permissionSettingCallBack {
        void doGrantClick();

        void exitClick();
    }
}
