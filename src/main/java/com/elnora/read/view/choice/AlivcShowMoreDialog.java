/*
 * Sets up its own window in the constructor: no title, a transparent background, and dismissal on
 * a touch outside. With fullPortrait it is a full-width sheet at the bottom; otherwise it is a
 * full-height panel at the end edge.
 */
package com.elnora.read.view.choice;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 全屏播放时从右侧弹出的面板（竖屏全屏时从底部弹出），内容由 setContentView 给出
 */
public class AlivcShowMoreDialog extends Dialog {

    public AlivcShowMoreDialog(Context context) {
        this(context, false);
    }

    public AlivcShowMoreDialog(Context context, boolean fullPortrait) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            // requestFeature must run before the decor view is created, so it comes before
            // getDecorView; calling it afterwards throws.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            // The transparent background removes the default dialog frame, so the content view's
            // own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            window.setGravity(fullPortrait ? Gravity.BOTTOM : Gravity.END);
            window.getDecorView();
            window.setLayout(fullPortrait ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT,
                    fullPortrait ? WindowManager.LayoutParams.WRAP_CONTENT : WindowManager.LayoutParams.MATCH_PARENT);
        }
        setCanceledOnTouchOutside(true);
    }
}
