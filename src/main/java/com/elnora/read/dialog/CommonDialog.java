/*
 * Shows a full-screen, non-cancellable confirm dialog built from a caller-supplied title, content
 * and two button labels. Each text view is shown only when its string is non-empty, so a dialog
 * given only a confirm label has a single button. Either button calls the matching OnCallBack
 * method, if a callback was given, and then dismisses.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnora.read.R;
import com.elnora.read.utils.BaseUtil;

import java.util.Objects;

public class CommonDialog {
    private Dialog mDialog;
    private Context mContext;
    private String title;
    private String content;
    private String confirm;
    private String cancel;
    private OnCallBack mCallBack;
    /**
     * A color of 0 means the layout's own text color is kept; the six-argument constructor leaves
     * both colors at 0.
     */
    private int confirmColor;
    private int cancelColor;

    public CommonDialog(Context mContext, String title, String content, String confirm, String cancel, OnCallBack mCallBack) {
        this.mContext = mContext;
        this.title = title;
        this.content = content;
        this.confirm = confirm;
        this.cancel = cancel;
        this.mCallBack = mCallBack;
    }

    public CommonDialog(Context mContext, String title, String content, String confirm, String cancel, int confirmColor, int cancelColor, OnCallBack mCallBack) {
        this.mContext = mContext;
        this.title = title;
        this.content = content;
        this.confirm = confirm;
        this.cancel = cancel;
        this.confirmColor = confirmColor;
        this.cancelColor = cancelColor;
        this.mCallBack = mCallBack;
    }

    public Dialog showDialog() {
        View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_common, null);
        mDialog = new Dialog(mContext, R.style.dialog);

        TextView tvTitle = view.findViewById(R.id.dialog_title);
        if (! BaseUtil.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        TextView tvContent = view.findViewById(R.id.dialog_content);
        if (!BaseUtil.isEmpty(content)) {
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }

        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        if (!BaseUtil.isEmpty(confirm)) {
            tvConfirm.setText(confirm);
            tvConfirm.setVisibility(View.VISIBLE);
            // Because 0 is the sentinel, a caller cannot ask for color 0, which is fully
            // transparent black. Any nonzero ARGB value, such as 0xFFFF0000, is applied.
            if (confirmColor != 0){
                tvConfirm.setTextColor(confirmColor);
            }
        } else {
            tvConfirm.setVisibility(View.GONE);
        }

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        if (!BaseUtil.isEmpty(cancel)) {
            tvCancel.setText(cancel);
            tvCancel.setVisibility(View.VISIBLE);
            if (cancelColor != 0){
                tvCancel.setTextColor(cancelColor);
            }
        } else {
            tvCancel.setVisibility(View.GONE);
        }

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null callback is allowed; in that case the button only dismisses the dialog.
                if (mCallBack != null){
                    mCallBack.confirm();
                }
                mDialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null){
                    mCallBack.cancel();
                }
                mDialog.dismiss();
            }
        });
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(view);

        // MATCH_PARENT for width and height, so the window fills the screen.
        Objects.requireNonNull(mDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Showing is skipped while the Activity is finishing, but the Dialog is returned either
        // way.
        if (!mDialog.isShowing() && !((Activity) mContext).isFinishing()) {
            mDialog.show();
        }
        return mDialog;
    }

    /**
     * 是否为显示
     */
    public boolean isShow() {
        // Valid only after showDialog(), because mDialog is created there.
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
