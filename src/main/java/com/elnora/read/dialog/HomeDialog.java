/*
 * Shows a full-screen dialog that can carry a remote image described by a FirstPicMapVo, and turns
 * a tap on that image into a tracked jump elsewhere in the app. showDialog builds the dialog and
 * starts a Glide load when the value object has a popupSrc. It then shows the dialog either at
 * once or from the load callback once the image is ready. The status and navigation bars are made
 * transparent when the dialog shows, and the ImmersionBar state is released when it is dismissed.
 * isShow needs showDialog to have created the dialog first.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;
import com.elnora.read.bean.FirstPicMapVo;
import com.elnora.read.bean.JumpDataVo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.CommonJumpUtils;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.widget.CustomRoundAngleImageView;

import java.util.HashMap;
import java.util.Objects;

public class HomeDialog {
    private Context mContext;
    private Dialog mDialog;
    private FirstPicMapVo firstPicMapVo;
    /**
     * Set only by the Glide callback; the end of showDialog reads it to decide whether to show the
     * dialog immediately.
     */
    private boolean isImgLoaded = false;//图片是否加载完毕

    public HomeDialog(Context context, FirstPicMapVo firstPicMapVo) {
        this.mContext = context;
        this.firstPicMapVo = firstPicMapVo;

    }

    public void showDialog() {
        View loginView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_book_boy, null);
        mDialog = new Dialog(mContext, R.style.dialog);
        ImageView imgShutDown = loginView.findViewById(R.id.img_shut_down);

        CustomRoundAngleImageView iv_dialog_home = loginView.findViewById(R.id.iv_dialog_home);
        if (firstPicMapVo != null) {
            String popupSrc = firstPicMapVo.getPopupSrc();
            if (!BaseUtil.isEmpty(popupSrc)) {
                iv_dialog_home.setVisibility(View.VISIBLE);
                // The load is asynchronous, so the dialog usually appears from this callback
                // rather than from the end of showDialog. The finishing check keeps the dialog
                // from showing on an Activity that is closing.
                Glide.with(mContext).load(popupSrc).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        iv_dialog_home.setImageDrawable(resource);
                        isImgLoaded = true;
                        if (!((Activity)mContext).isFinishing()) {
                            show();
                        }
                    }
                });

            } else {
                // With a value object but an empty popupSrc, no load starts and isImgLoaded stays
                // false, so showDialog itself never shows the dialog; only a separate call to show
                // would.
                iv_dialog_home.setVisibility(View.GONE);
            }
        }
        imgShutDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        iv_dialog_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firstPicMapVo != null) {
                    int popupType = firstPicMapVo.getPopupType();
                    // A popupType of 0 returns before the dismiss below, so the dialog stays open
                    // after the tap.
                    if (popupType == 0) {
                        //点击0那么什么都不执行
                        return;
                    }
                    String id = String.valueOf(firstPicMapVo.getId());
                    HashMap<String, String> map = new HashMap<>();
                    map.put("pictureID", id);
                    MobclickAgentUtil.onEvent(mContext, "homepage_popup_click", map);
                    String popupJumpData = firstPicMapVo.getPopupJumpData();
                    // Stays null when there is no jump data string, and commonJump then receives
                    // that null together with getPopupJumpSrc and the popup type.
                    JumpDataVo jumpDataVo = null;
                    if (!BaseUtil.isEmpty(popupJumpData)) {
                        jumpDataVo = JsonUtil.getSingleBean(popupJumpData, JumpDataVo.class);
                    }
                    CommonJumpUtils.commonJump(mContext, jumpDataVo, "", firstPicMapVo.getPopupJumpSrc(), popupType, id, -1, "homepage_popup", "Detailed");

                }
                mDialog.dismiss();
            }
        });

        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Any failure in the status bar library is printed and swallowed, so dismissal
                // still completes.
                try {
                    ImmersionBar.destroy((Activity) mContext, mDialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                try {
                    ImmersionBar.with((Activity) mContext, mDialog).statusBarColor(R.color.transparent).navigationBarColor(R.color.transparent).init();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(loginView);
        //窗口相关属性在此处设置
        Window window = mDialog.getWindow();
        // Sizes the window to fill the screen in both directions; requireNonNull throws at once if
        // the dialog has no window.
        Objects.requireNonNull(window).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Without a value object the dialog shows at once and the image view is left untouched;
        // with one, it shows here only if the image has already been marked as loaded.
        if (this.firstPicMapVo != null) {
            if (isImgLoaded) {
                show();
            }
        } else {
            show();
        }
    }
    public boolean isShow(){
        return mDialog.isShowing();
    }
    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Guards against a null dialog and against showing twice when both the load callback and
     * showDialog reach this method.
     */
    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }
}
