/*
 * Shows a bottom-anchored menu for choosing a gender and passes the chosen label string to
 * OnCallBack.sexClick. The setup matches the member-role popup. Each showPopup call builds a fresh
 * PopupWindow. The window alpha is halved while the popup is shown and restored to 1 by the
 * dismiss listener. The Context is cast to Activity to find the ll_all_content anchor.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.elnora.read.R;

public class SexPopupWindow {
    private Context context;
    private PopupWindow popupWindow;

    public SexPopupWindow(Context context) {
        this.context = context;
    }

    public void showPopup(final OnCallBack mCallBack) {
        View inflate = View.inflate(context, R.layout.pop_sex_menu, null);

        inflate.findViewById(R.id.tv_cantel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Unlike the cancel row, picking a gender does not dismiss the popup; the caller closes
        // it, for example through colsePopup.
        inflate.findViewById(R.id.tv_boy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the display string loaded from resources rather than a
                // code, so the value follows the app's current language.
                mCallBack.sexClick(context.getString(R.string.minedataedit_boy));
            }
        });
        inflate.findViewById(R.id.tv_girl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.sexClick(context.getString(R.string.minedataedit_girl));
            }
        });

        popupWindow = new PopupWindow(inflate);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setAnimationStyle(R.style.AnimBottom);

        // Anchoring needs the Context to be an Activity with ll_all_content in its layout;
        // otherwise the cast or the lookup fails.
        popupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.ll_all_content), Gravity.BOTTOM, 0, 0);

        darkenBackground(0.5f);
    }


    /**
     * Valid only after showPopup has created the popup, because popupWindow is not null-checked
     * here.
     */
    public void colsePopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 0.5 dims the host window while the menu is up; the dismiss listener passes 1 to undo it.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgcolor;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public interface OnCallBack {
        //输出结果
        void sexClick(String sex);
    }
}
