/*
 * Shows a bottom action menu for one post, with report, delete and copy entries and a close
 * button. Which entries are visible depends on the login state, whether the post's author is the
 * current user, the report flag and the identity type. Report and delete pass the choice to
 * OnCallBack, while copy puts the post text on the clipboard by itself; each of the three then
 * closes the popup.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.elnora.read.R;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.ToastUtils;

import java.util.Objects;

/**
 * 动态更多操作弹窗
 */
public class DynamicMenuPopup {
    private final Context context;
    private PopupWindow popupWindow;
    private final String mUserId;
    private final String mDynamic;
    /**
     * Only the second constructor sets this; with the first it stays 0, so the value 2 that shows
     * delete for any post never applies there.
     */
    private int mIdentityType;
    /**
     * Defaults to true, so the second constructor always takes the branch that can offer report.
     */
    private boolean mIsShowReport = true;

    /**
     * @param userId 用户id
     * @param isShowReport 是否显示举报按钮
     */
    public DynamicMenuPopup(Context context, String userId, String dynamic,boolean isShowReport) {
        this.context = context;
        this.mUserId = userId;
        this.mDynamic = dynamic;
        this.mIsShowReport = isShowReport;
    }

    /**
     * Passing an identity type of 2 lets a logged-in user delete a post by someone else, when
     * report is enabled.
     */
    public DynamicMenuPopup(Context context, String userId, String dynamic,int IdentityType) {
        this.context = context;
        this.mUserId = userId;
        this.mDynamic = dynamic;
        this.mIdentityType = IdentityType;
    }

    public void showPopup(final OnCallBack mCallBack) {
        View view = View.inflate(context, R.layout.pop_dynamic_menu, null);
        LinearLayout ll_report = view.findViewById(R.id.ll_report);
        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
        LinearLayout ll_copy = view.findViewById(R.id.ll_copy);

        // A logged-in user with report enabled sees delete instead of report on their own post or
        // with identity type 2. With report disabled, report is hidden and delete appears only on
        // their own post. A logged-out user never sees delete.
        if (LoginRelevantUtils.isLogin()) {
            if (mIsShowReport) {
                // mUserId must not be null for a logged-in user, because equals is called on it
                // here and at the next user check.
                if (mUserId.equals(LoginRelevantUtils.getUid()) || (mIdentityType == 2)) {
                    ll_report.setVisibility(View.GONE);
                    ll_delete.setVisibility(View.VISIBLE);
                } else {
                    ll_report.setVisibility(View.VISIBLE);
                    ll_delete.setVisibility(View.GONE);
                }
            } else {
                ll_report.setVisibility(View.GONE);
                if (mUserId.equals(LoginRelevantUtils.getUid())) {
                    ll_delete.setVisibility(View.VISIBLE);
                } else {
                    ll_delete.setVisibility(View.GONE);
                }
            }
        } else {
            if (mIsShowReport) {
                ll_report.setVisibility(View.VISIBLE);
            } else {
                ll_report.setVisibility(View.GONE);
            }
            ll_delete.setVisibility(View.GONE);
        }
        // Copy is offered only when the post text is non-empty according to BaseUtil.isEmpty.
        if (!BaseUtil.isEmpty(mDynamic)) {
            ll_copy.setVisibility(View.VISIBLE);
        } else {
            ll_copy.setVisibility(View.GONE);
        }
        ll_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.report();
                colsePopup();
            }
        });
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.delete();
                colsePopup();
            }
        });
        ll_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Throws at once if the clipboard service is missing, rather than failing later.
                Objects.requireNonNull(cm).setText(mDynamic);
                ToastUtils.showShort("复制成功");
                colsePopup();
            }
        });
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses directly without checking, because this button is only reachable while
                // the popup is showing.
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(view);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景颜色变化
                darkenBackground(1f);
            }
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置是否点击PopupWindow以外的区域消失
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // The context has to be an Activity whose layout contains ll_all_content.
        popupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.ll_all_content), Gravity.BOTTOM, 0, 0);
        //设置背景颜色变化
        darkenBackground(0.5f);
    }

    /**
     * Needs showPopup to have run first, because popupWindow is created there.
     */
    public void colsePopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    //设置背景颜色变化
    private void darkenBackground(Float bgcolor) {
        // Dims or restores the whole host window through its alpha: 0.5 while shown and 1 on
        // dismiss.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                .getAttributes();
        lp.alpha = bgcolor;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Copy is handled inside the popup, so the receiver only handles report and delete.
     */
    public interface OnCallBack {
        void report();

        void delete();
    }

}
