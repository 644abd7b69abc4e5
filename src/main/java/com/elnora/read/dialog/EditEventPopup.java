/*
 * Shows a bottom-anchored menu of event edit actions over the hosting Activity and dims that
 * Activity's window while the menu is open. showPopup inflates the menu, wires each item to the
 * matching OnCallBack method, builds the PopupWindow and shows it. The dismiss listener sets the
 * window alpha back to 1 on every way the menu can close. The context must be an Activity, because
 * it is cast for both the window and the anchor view, and colsePopup works only after showPopup
 * has created the popup.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnora.read.R;

public class EditEventPopup {
    private Context context;
    private PopupWindow popupWindow;

    public EditEventPopup(Context context) {
        this.context = context;
    }

    public void showPopup(int activityStatus, final OnCallBack mCallBack) {
        View popview = View.inflate(context, R.layout.pop_edit_event_menu, null);
        TextView tvEditGuest = (TextView) popview.findViewById(R.id.tv_edit_guest);
        // An activityStatus of 1 only switches the guest item to the other colour resource; its
        // click handler below is attached either way, so the item still responds to taps.
        if (activityStatus == 1) {
            tvEditGuest.setTextColor(context.getResources().getColor(R.color.color_80333333));
        } else {
            tvEditGuest.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        popview.findViewById(R.id.tv_cantel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popview.findViewById(R.id.tv_edit_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismissal, so the Activity window is still at half
                // alpha while it executes.
                mCallBack.editInfoClick();
                popupWindow.dismiss();
            }
        });
        popview.findViewById(R.id.tv_edit_book).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.editBookClick();
                popupWindow.dismiss();
            }
        });
        tvEditGuest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.editGuestClick();
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(popview);
        // This listener is registered before the popup is shown so that cancel, item taps, outside
        // touches, the back key and colsePopup all pass through it and undo the dimming.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener(){
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });

        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置pop窗体的高度
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A non-null background together with focus lets outside touches and the back key dismiss
        // the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.setAnimationStyle(R.style.AnimBottom);

        popupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.ll_all_content), Gravity.BOTTOM, 0, 0);
        darkenBackground(0.5f);
    }

    public void colsePopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public interface OnCallBack {
        void editInfoClick();

        void editBookClick();

        void editGuestClick();
    }

    /**
     * Sets the alpha of the whole Activity window, using 0.5 after showing and 1 on dismiss.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgcolor;
        ((Activity) context).getWindow().setAttributes(lp);
    }

}
