/*
 * Full-screen purchase prompt with optional title and content and up to three actions: VIP, buy
 * and cancel. The VIP and buy buttons are shown only when given a label, while cancel is always
 * present. Each button tells the optional OnCallBack which one was pressed and then dismisses the
 * dialog. showDialog returns the created Dialog so the caller can hold it directly.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnora.read.R;
import com.elnora.read.utils.BaseUtil;

import java.util.Objects;

/**
 * 课程购买提示弹窗
 */
public class CourseBuyHintDialog {

    private Context mContext;
    private String title, content;
    private String tvBuy, tvVip;
    private Dialog mDialog;

    private OnCallBack mCallBack;

    /**
     * Parameter order puts the VIP label before the buy label, unlike the order of the fields.
     */
    public CourseBuyHintDialog(Context activity, String title, String content, String tvVip, String tvBuy, OnCallBack onCallBack) {
        mContext = activity;
        this.title = title;
        this.content = content;
        mCallBack = onCallBack;
        this.tvVip = tvVip;
        this.tvBuy = tvBuy;
    }

    /**
     * Builds a new Dialog on each call, stores it in mDialog and returns it.
     */
    public Dialog showDialog() {

        View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_course_buy_hint, null);
        // Kept in a final local so the button listeners dismiss this exact dialog even if mDialog
        // is replaced by a later call.
        final Dialog dialog = new Dialog(mContext, R.style.dialog);
        mDialog = dialog;

        TextView dialog_title = view.findViewById(R.id.dialog_title);

        if (!BaseUtil.isEmpty(title)) {

            dialog_title.setText(title);
            dialog_title.setVisibility(View.VISIBLE);
        } else {
            dialog_title.setVisibility(View.GONE);
        }

        TextView dialog_content = view.findViewById(R.id.dialog_content);
        if (!BaseUtil.isEmpty(content)) {

            dialog_content.setText(content);
            dialog_content.setVisibility(View.VISIBLE);
        } else {
            dialog_content.setVisibility(View.GONE);
        }

        TextView tv_vip = view.findViewById(R.id.tv_vip);
        TextView tv_buy = view.findViewById(R.id.tv_buy);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        // An empty label hides the button; the listener below is still attached but cannot be
        // tapped while hidden.
        if (!BaseUtil.isEmpty(tvVip)) {
            tv_vip.setVisibility(View.VISIBLE);
            tv_vip.setText(tvVip);
        } else {
            tv_vip.setVisibility(View.GONE);
        }
        // The callback is checked for null, so a null OnCallBack still lets each button close the
        // dialog.
        tv_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mCallBack != null) {
                    mCallBack.goVip();
                }

                dialog.dismiss();
            }
        });


        if (!BaseUtil.isEmpty(tvBuy)) {
            tv_buy.setVisibility(View.VISIBLE);
            tv_buy.setText(tvBuy);
        } else {
            tv_buy.setVisibility(View.GONE);
        }

        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mCallBack != null) {
                    mCallBack.goBuy();
                }

                dialog.dismiss();
            }
        });
        // Cancel has no label check, so it is always shown and is the one sure way out besides
        // closeDialog.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.cancel();
                }

                dialog.dismiss();
            }
        });

        // Back and outside touches do nothing, so the user must choose one of the visible buttons.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        Objects.requireNonNull(window).setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        if (!mDialog.isShowing()) {
            mDialog.show();
        }

        // Returned after show, so the caller receives a dialog that is already on screen.
        return mDialog;

    }

    //窗口是否显示
    public boolean isShow() {
        return mDialog.isShowing();
    }


    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public interface OnCallBack {
        void cancel();

        void goBuy();

        void goVip();
    }

}
