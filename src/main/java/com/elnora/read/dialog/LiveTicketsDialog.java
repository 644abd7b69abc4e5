/*
 * Builds and shows a full-screen prompt with an optional title and body, a confirm button and a
 * close button, and reports which button was pressed through OnCallBack. The context must be an
 * Activity, because it is cast both for inflating and for ImmersionBar. showDialog must run before
 * isShow, since mDialog is only assigned there. Confirm calls unlockLive and close calls dismiss
 * on the callback, each before the dialog is dismissed; closeDialog dismisses without calling
 * either.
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

public class LiveTicketsDialog {

    private Context mContext;
    private Dialog mDialog;
    private final String title, content;
    private OnCallBack mCallBack;

    public LiveTicketsDialog(Context context, String title, String content, OnCallBack callBack) {
        this.mContext = context;
        this.title = title;
        this.mCallBack = callBack;
        this.content = content;
    }


    /**
     * Each call inflates a fresh layout and replaces mDialog with a new Dialog, so the window is
     * always built from the current title and content.
     */
    public void showDialog() {

        LayoutInflater factory = ((Activity) mContext).getLayoutInflater();

        @SuppressLint("InflateParams") final View layout = factory.inflate(R.layout.dialog_live_tickets, null);
        mDialog = new Dialog(mContext, R.style.dialog);

        TextView dialog_title = layout.findViewById(R.id.dialog_title);
        TextView dialog_content = layout.findViewById(R.id.dialog_content);
        TextView dialog_close = layout.findViewById(R.id.dialog_close);

        // When BaseUtil.isEmpty reports the title empty, the view is set to GONE so it takes no
        // space and the content moves up; the content view follows the same rule below.
        if (!BaseUtil.isEmpty(title)) {
            dialog_title.setText(title);
            dialog_title.setVisibility(View.VISIBLE);
        } else {
            dialog_title.setVisibility(View.GONE);
        }

        if (!BaseUtil.isEmpty(content)) {
            dialog_content.setText(content);
            dialog_content.setVisibility(View.VISIBLE);
        } else {
            dialog_content.setVisibility(View.GONE);
        }

        layout.findViewById(R.id.dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.unlockLive();
                mDialog.dismiss();
            }
        });

        // 取消按钮
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mCallBack.dismiss();
                mDialog.dismiss();
            }
        });

        // Releases the ImmersionBar state tied to this dialog whenever it closes, whether by
        // either button or by closeDialog; an exception there is only printed, so dismissal still
        // completes.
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

        // Back key and outside taps cannot close the prompt, so the two buttons and closeDialog
        // are the only ways out, and each button exit runs exactly one callback method.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(layout);
        // MATCH_PARENT for width and height, so the window fills the screen.
        Objects.requireNonNull(mDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (!mDialog.isShowing()) {
            mDialog.show();
            // Makes the status and navigation bars of the shown dialog window transparent.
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

    public interface OnCallBack {
        void unlockLive();

        void dismiss();
    }
}
