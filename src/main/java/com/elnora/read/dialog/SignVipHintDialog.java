/*
 * Shows a full-screen notice that cannot be cancelled, built from an ApplyMemberVo. The member-day
 * count is formatted into the title string, and the member description fills the second text view.
 * showDialog builds a new Dialog on each call and must run before isShow. ImmersionBar styles the
 * system bars after show and is released in the dismiss listener.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;
import com.elnora.read.bean.ApplyMemberVo;

import java.util.Objects;

public class SignVipHintDialog {
    private ApplyMemberVo applyMemberVo;
    private Context mContext;
    private Dialog mDialog;

    public SignVipHintDialog(Context mContext, ApplyMemberVo applyMemberVo) {
        this.mContext = mContext;
        this.applyMemberVo = applyMemberVo;
    }


    /**
     * mContext must be an Activity, because the inflater and ImmersionBar calls cast it; any other
     * Context throws ClassCastException here.
     */
    public void showDialog() {
        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_sign_vip_hint, null);
        mDialog = new Dialog(mContext, R.style.dialog);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        TextView tvStartDate = view.findViewById(R.id.tv_dialog_start_date);

        int memberDay = applyMemberVo.getMemberDay();
        // The day count is passed as a string format argument, so with memberDay 7 the resource's
        // placeholder receives "7".
        String title = mContext.getString(R.string.sign_in_dialog_title, String.valueOf(memberDay));
        tvTitle.setText(title);
        String memberDesc = applyMemberVo.getMemberDesc();
        tvStartDate.setText(memberDesc);
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    ImmersionBar.destroy(((Activity) mContext), mDialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Back-key cancel and outside-touch cancel are both off, so the dialog closes only through
        // tv_close or closeDialog.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        Objects.requireNonNull(window).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (!mDialog.isShowing()) {
            mDialog.show();
            ImmersionBar.with(((Activity) mContext), mDialog)
                    .statusBarColor(R.color.transparent)
                    .navigationBarColor(R.color.transparent).init();
        }
    }

    /**
     * mDialog is assigned only in showDialog, so calling this first throws NullPointerException;
     * closeDialog checks for null instead.
     */
    public boolean isShow() {
        return mDialog.isShowing();
    }


    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


}
