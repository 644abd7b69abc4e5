/*
 * Shows a full-screen, non-cancellable dialog with a content text and confirm and cancel buttons.
 * While it is visible, ImmersionBar gives it transparent status and navigation bars. An empty
 * content or confirm string leaves the layout's own text in place rather than hiding the view.
 * Confirm calls confirm() and then dismisses; cancel dismisses and then calls cancel(). The
 * dismiss listener releases ImmersionBar in both cases.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;
import com.elnora.read.utils.BaseUtil;

import java.util.Objects;

public class CommonNewDialog {
    private Dialog mDialog;
    private Context mContext;
    private String content;
    private String confirm;
    private OnCallBack mCallBack;

    public CommonNewDialog(Context mContext, String content, String confirm, OnCallBack mCallBack) {
        this.mContext = mContext;
        this.content = content;
        this.confirm = confirm;
        // The callback is called without a null check, so callers must pass a non-null one.
        this.mCallBack = mCallBack;
    }

    public Dialog showDialog() {
        View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_new_common, null);
        mDialog = new Dialog(mContext, R.style.dialog);

        TextView tvContent = view.findViewById(R.id.tv_content);
        if (!BaseUtil.isEmpty(content)) {
            tvContent.setText(content);
        }

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        if (!BaseUtil.isEmpty(confirm)) {
            tvConfirm.setText(confirm);
        }

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallBack.confirm();
                mDialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike confirm, the dismiss call here is made before cancel() runs.
                mDialog.dismiss();
                mCallBack.cancel();
            }
        });
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    ImmersionBar.destroy((Activity) mContext, mDialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(view);

        Objects.requireNonNull(mDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Skipped while the Activity is finishing; ImmersionBar is initialised only when the
        // dialog is actually shown.
        if (!mDialog.isShowing() && !((Activity) mContext).isFinishing()) {
            mDialog.show();
            ImmersionBar.with((Activity) mContext, mDialog)
                    .statusBarColor(R.color.transparent)//状态栏颜色
                    .navigationBarColor(R.color.transparent)//导航栏颜色，建议黑色或者透明
                    .init();
        }
        return mDialog;
    }

    /**
     * 是否为显示
     */
    public boolean isShow() {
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

    public interface OnCallBack {
        void cancel();

        void confirm();
    }
}
