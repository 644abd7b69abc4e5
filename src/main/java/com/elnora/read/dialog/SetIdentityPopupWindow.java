/*
 * Shows a bottom-anchored menu for changing a group member's role. The identity value decides
 * which guest row appears: either cancel guest status or grant it. A remove-member row and a
 * cancel row are always present. Each action row dismisses the popup and then calls the matching
 * OnCallBack method. The window is dimmed to half alpha while the popup is open, and the dismiss
 * listener restores it. The Context must be an Activity whose layout contains ll_all_content,
 * because showPopup casts it and anchors the popup there.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnora.read.R;

/**
 * 设置组员身份dialog
 */
public class SetIdentityPopupWindow {
    private Context context;
    private PopupWindow popupWindow;

    public SetIdentityPopupWindow(Context context) {
        this.context = context;
    }

    /**
     * Identity 1 shows only the cancel-guest row; any other value shows only the set-guest row.
     * Each call builds a new PopupWindow and replaces the field, so colsePopup reaches only the
     * most recent one.
     */
    public void showPopup(int indentity, final OnCallBack mCallBack) {
        View inflate = View.inflate(context, R.layout.pop_set_identity_menu, null);
        LinearLayout ll_cancel_guest = inflate.findViewById(R.id.ll_cancel_guest);
        TextView tv_set_guests = inflate.findViewById(R.id.tv_set_guests);
        if (indentity == 1) {
            ll_cancel_guest.setVisibility(View.VISIBLE);//取消嘉宾
            tv_set_guests.setVisibility(View.GONE);//设为嘉宾
        } else {
            ll_cancel_guest.setVisibility(View.GONE);//取消嘉宾
            tv_set_guests.setVisibility(View.VISIBLE);//设为嘉宾
        }
        // The cancel row only dismisses and fires no callback, but the dismiss listener still
        // restores the window alpha.
        inflate.findViewById(R.id.tv_cantel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        ll_cancel_guest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the caller is notified, so the menu is already
                // closing when the callback runs.
                popupWindow.dismiss();
                mCallBack.cancelGuestClick();
            }
        });
        tv_set_guests.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mCallBack.setGuestsClick();
            }
        });
        inflate.findViewById(R.id.ll_remove_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mCallBack.removeGroupClick();
            }
        });
        // The click listeners above read the popupWindow field, which is assigned here before any
        // click can reach them.
        popupWindow = new PopupWindow(inflate);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, combined with a non-null transparent background, lets the back key and taps
        // outside the popup dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.ll_all_content), Gravity.BOTTOM, 0, 0);
        darkenBackground(0.5f);
    }

    /**
     * Requires showPopup to have run first, since popupWindow is read without a null check.
     */
    public void colsePopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Sets the alpha of the whole host window: 0.5 while the menu is open and 1 on dismiss. The
     * boxed Float is unboxed into lp.alpha.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgcolor;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public interface OnCallBack {
        //取消嘉宾
        void cancelGuestClick();

        // 设置嘉宾
        void setGuestsClick();

        // 移除组员
        void removeGroupClick();
    }
}
