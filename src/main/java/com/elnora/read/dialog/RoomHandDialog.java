/*
 * Shows a full-screen confirmation dialog with confirm and cancel buttons that cannot be cancelled
 * by back press or outside taps. Each button returns early when BaseUtil.isDoubleClick is true for
 * its id; otherwise it logs confirmApplicationSpeak_popup with a button value, calls the optional
 * OnCallBack and dismisses. ImmersionBar makes the status and navigation bars transparent after
 * show and is destroyed in the dismiss listener.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.HashMap;

public class RoomHandDialog {
    private final Context mContext;
    private final OnCallBack mCallBack;

    public RoomHandDialog(Context context, OnCallBack callBack) {
        this.mContext = context;
        mCallBack = callBack;
    }
    /**
     * A new Dialog is created on every showDialog call; isShow and closeDialog act on the most
     * recent one.
     */
    private Dialog mDialog;
    public void showDialog() {
        // The context is cast to Activity here and for ImmersionBar, so a non-Activity context
        // fails with ClassCastException.
        View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_room_hand, null);
        mDialog = new Dialog(mContext, R.style.dialog);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseUtil.isDoubleClick(view.getId())) {
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("button", "confirm");
                MobclickAgentUtil.onEvent(mContext, "confirmApplicationSpeak_popup", map);
                // A null callback is allowed; the button then only logs and dismisses.
                if (mCallBack != null) {
                    mCallBack.confirm();
                }
                mDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseUtil.isDoubleClick(view.getId())) {
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("button", "cancel");
                MobclickAgentUtil.onEvent(mContext, "confirmApplicationSpeak_popup", map);
                if (mCallBack != null) {
                    mCallBack.cancel();
                }
                mDialog.dismiss();
            }
        });
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    // Wrapped in try/catch, so a failure in ImmersionBar cleanup only prints a
                    // stack trace and does not interrupt dismissal.
                    ImmersionBar.destroy((Activity) mContext, mDialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Back press and outside taps are both ignored, so the dialog closes only through one of
        // the two buttons or closeDialog.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(view);
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The Dialog was created just above and is not yet showing, so this branch runs on every
        // call, and ImmersionBar is applied after show.
        if (!mDialog.isShowing()) {
            mDialog.show();
            ImmersionBar.with((Activity) mContext, mDialog)
                    .statusBarColor(R.color.transparent)     //状态栏颜色
                    .navigationBarColor(R.color.transparent) //导航栏颜色
                    .init();
        }
    }
    /**
     * Requires that showDialog has run first; unlike closeDialog, this method does not check
     * mDialog for null.
     */
    public boolean isShow() {
        return mDialog.isShowing();
    }

    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


    public interface OnCallBack {
        void confirm();

        void cancel();
    }
}
