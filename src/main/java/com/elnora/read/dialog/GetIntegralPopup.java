/*
 * Shows a centred, undimmed popup that reports a points amount, with an optional title and unit
 * line. The constructors only store values. showPopup fills the views, picks one of two modes by
 * mType and shows the popup against the Activity's ll_all_content view. With mType 1 the close
 * icon and a link that opens IntegralActivity appear, and the popup stays until it is closed; with
 * any other value both are hidden and the popup closes itself after 1500 ms. isShow and closePopup
 * read the popup that showPopup builds, so showPopup must be called first.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnora.read.R;
import com.elnora.read.activity.IntegralActivity;
import com.elnora.read.utils.BaseUtil;

public class GetIntegralPopup {
    private Context mContext;
    private PopupWindow popupWindow;
    private int integralNum;
    private String integralContent;
    private String integralTitle;
    /**
     * The three- and four-argument constructors leave this at 0, which selects the self-closing
     * mode.
     */
    private int mType;

    public GetIntegralPopup(Context context, int integralNum, String integralContent, String integralTitle) {
        this.mContext = context;
        this.integralNum = integralNum;
        this.integralContent = integralContent;
        this.integralTitle = integralTitle;
    }

    public GetIntegralPopup(Context context, int integralNum, String integralContent, String integralTitle, int type) {
        this.mContext = context;
        this.integralNum = integralNum;
        this.integralContent = integralContent;
        this.integralTitle = integralTitle;
        this.mType = type;
    }

    public GetIntegralPopup(Context context, int integralNum, String integralContent) {
        this.mContext = context;
        this.integralNum = integralNum;
        this.integralContent = integralContent;
        // Stored as empty so that showPopup falls back to its fixed default title.
        this.integralTitle = "";
    }

    public void showPopup() {
        View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_get_integral, null);
        TextView tvIntegral = view.findViewById(R.id.tv_integral);
        TextView tvSignTitle = view.findViewById(R.id.tv_sign_title);
        TextView tvIntegralUnit = view.findViewById(R.id.tv_integral_unit);
        TextView tvGoMineIntegral = view.findViewById(R.id.tv_go_mine_integral);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        if (!BaseUtil.isEmpty(integralTitle)) {
            tvSignTitle.setText(integralTitle);
        } else {
            tvSignTitle.setText("分享成功");
        }
        tvIntegral.setText(String.valueOf(integralNum));
        // An empty content hides the unit line completely rather than showing a blank row.
        if (!BaseUtil.isEmpty(integralContent)) {
            tvIntegralUnit.setText(integralContent);
            tvIntegralUnit.setVisibility(View.VISIBLE);
        } else {
            tvIntegralUnit.setVisibility(View.GONE);
        }
        if (mType == 1) {
            ivClose.setVisibility(View.VISIBLE);
            tvGoMineIntegral.setVisibility(View.VISIBLE);
        } else {
            ivClose.setVisibility(View.GONE);
            tvGoMineIntegral.setVisibility(View.GONE);
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tvGoMineIntegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, IntegralActivity.class);
                mContext.startActivity(intent);
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置pop窗体的高度
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The context must be an Activity whose layout contains ll_all_content, which serves as
        // the anchor for the popup.
        ViewGroup rootView = ((Activity) mContext).findViewById(R.id.ll_all_content);
        // A PopupWindow needs the anchor's window token, so when the root view is not attached
        // yet, showing is put off until it is.
        if (rootView.getWindowToken() != null) {
            popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        } else {
            rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // 这里 view 已经 attach 到 window 上，可以安全地使用 getWindowToken()
                    if (v.getWindowToken() != null) {
                        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                        // The listener removes itself so that a later re-attach does not show the
                        // popup a second time.
                        v.removeOnAttachStateChangeListener(this); // 移除监听器
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        if (mType != 1) {
            // The Handler is bound to the calling thread's Looper, so showPopup must run on a
            // thread that has one, normally the main thread. The 1500 ms delay counts from this
            // call, not from the moment a deferred popup actually appears.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The dismissal is skipped when the Activity is already finishing.
                    if (((Activity) mContext).isFinishing()) {
                        return;
                    }
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            }, 1500);
        }
    }

    public boolean isShow() {
        return popupWindow.isShowing();
    }

    public void closePopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

}
