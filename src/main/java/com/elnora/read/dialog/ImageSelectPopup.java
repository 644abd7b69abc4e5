/*
 * Shows a bottom sheet for choosing between taking a photo and picking from the album, and dims
 * the hosting Activity while it is open. showPopup wires the two choices to OnCallBack and adds a
 * cancel item, then shows the popup anchored on ll_all_content. The dismiss listener restores the
 * window alpha. The context must be an Activity, and colsePopup works only after showPopup has
 * run.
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

import com.elnora.read.R;

public class ImageSelectPopup {
    private Context context;
    private PopupWindow popupWindow;
    public ImageSelectPopup(Context context) {
        this.context = context;
    }

    public void showPopup(final OnCallBack mCallBack) {
        View popview = View.inflate(context, R.layout.pop_image_select_menu, null);
        popview.findViewById(R.id.tv_cantel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popview.findViewById(R.id.tv_photograph).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs while the window is still dimmed. colsePopup then dismisses
                // only if the popup is still showing, which covers the case where the callback has
                // already closed it.
                mCallBack.photographClick();
                colsePopup();
            }
        });
        popview.findViewById(R.id.tv_photo_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.photoAlbumClick();
                colsePopup();
            }
        });
        popupWindow = new PopupWindow(popview);
        // Every way the popup can close comes through here, including outside touches and the back
        // key, which focus and the background enable.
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
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置动画
        popupWindow.setAnimationStyle(R.style.AnimBottom);

        popupWindow.showAtLocation((View) ((Activity)context).findViewById(R.id.ll_all_content), Gravity.BOTTOM, 0, 0);
        darkenBackground(0.5f);
    }

    public void colsePopup() {
        if (popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    public interface OnCallBack {
        void photographClick();

        void photoAlbumClick();
    }
    /**
     * Changes the alpha of the whole Activity window, 0.5 on show and 1 on dismiss.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
        lp.alpha = bgcolor;
        ((Activity)context).getWindow().setAttributes(lp);
    }

}
