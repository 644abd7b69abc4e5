/*
 * Shows a full-screen two-button dialog that cannot be cancelled, with wording that depends on
 * mType. Type 1 shows the host's invitation to go on mic, keeps ll_content visible and labels the
 * buttons decline/accept. Type 2 warns that going on mic turns on the microphone and camera, hides
 * ll_content and labels the buttons cancel/confirm. Any other value keeps the layout's defaults.
 * Each button calls the optional OnCallBack and then dismisses; ImmersionBar styling is applied
 * after show and destroyed on dismiss.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;
import com.elnora.read.utils.BaseUtil;

public class RoomLianMaiDialog {
    private final Context mContext;
    /**
     * Only 1 and 2 change the title, labels, cancel color and ll_content visibility.
     */
    private final int mType;
    private final OnCallBack mCallBack;

    public RoomLianMaiDialog(Context context,int type, OnCallBack callBack) {
        this.mContext = context;
        this.mType = type;
        mCallBack = callBack;
    }
    private Dialog mDialog;
    public void showDialog() {
        View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_room_lianmai, null);
        mDialog = new Dialog(mContext, R.style.dialog);
        TextView dialog_title = view.findViewById(R.id.dialog_title);
        LinearLayout ll_content = view.findViewById(R.id.ll_content);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        if(mType == 1){ //房主邀请你上麦
            dialog_title.setText("房主邀请你上麦");
            ll_content.setVisibility(View.VISIBLE);
            // Both type branches recolor the cancel button to color_5B5B5B; other types keep the
            // layout's color.
            tv_cancel.setTextColor(mContext.getResources().getColor(R.color.color_5B5B5B));
            tv_cancel.setText("不接受");
            tv_confirm.setText("接受");
        }else if(mType == 2){ //上麦将开启您的麦克风和摄像头~
            dialog_title.setText("上麦将开启您的麦克风和摄像头~");
            ll_content.setVisibility(View.GONE);
            tv_cancel.setTextColor(mContext.getResources().getColor(R.color.color_5B5B5B));
            tv_cancel.setText("取消");
            tv_confirm.setText("确定");
        }
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseUtil.isDoubleClick(view.getId())) {
                    return;
                }
                // A null callback is allowed. Unlike RoomHandDialog, no analytics event is sent
                // here.
                if (mCallBack != null) {
                    mCallBack.confirm();
                }
                // Dismissal runs after the callback, so the callback sees the dialog still
                // showing.
                mDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseUtil.isDoubleClick(view.getId())) {
                    return;
                }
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
                    // Cleanup errors are caught and printed, so dismissal still completes.
                    ImmersionBar.destroy((Activity) mContext, mDialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Neither back press nor outside taps close it; only the two buttons or closeDialog do.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(view);
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // A freshly created Dialog is not showing, so show and the ImmersionBar setup run on every
        // showDialog call.
        if (!mDialog.isShowing()) {
            mDialog.show();
            ImmersionBar.with((Activity) mContext, mDialog)
                    .statusBarColor(R.color.transparent)     //状态栏颜色
                    .navigationBarColor(R.color.transparent) //导航栏颜色
                    .init();
        }
    }
    /**
     * Requires showDialog to have run first, since mDialog is only created there.
     */
    public boolean isShow() {
        return mDialog.isShowing();
    }

    /**
     * Does nothing before showDialog or when the dialog is already dismissed.
     */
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
