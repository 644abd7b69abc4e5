/*
 * Wraps a square loading dialog that plays a GIF once. Depending on isTrue, it either ignores the
 * back key or closes both itself and its host Activity on it. The context must be an Activity,
 * since show, dismiss and the key handler cast it. show and dismiss check the Activity's state
 * first, and the setters return this for chaining.
 */
package com.elnora.read.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elnora.read.R;
import com.elnora.read.utils.ImageUtil;

public class LoadingDialog {

    private Dialog dialog;
    private Context mContext;

    /**
     * Defaults isTrue to true, so the back key dismisses the dialog and finishes the Activity.
     */
    public LoadingDialog(final Context context) {
        this(context, true);
    }

    @SuppressLint("ClickableViewAccessibility")
    public LoadingDialog(final Context context, final boolean isTrue) {
        this.mContext = context;
        dialog = new Dialog(context, R.style.LoadDialog);
        View view = View.inflate(context, R.layout.dialog_loading, null);
        LinearLayout linearLayout = view.findViewById(R.id.loadingRoot);
        ImageView imageView = view.findViewById(R.id.iv_loading);
        ImageUtil.loadOneTimeGif(context, R.drawable.ic_loading, imageView, new ImageUtil.GifListener() {
            @Override
            public void gifPlayComplete() {

            }
        });
        dialog.setCanceledOnTouchOutside(false);//不能出去
        dialog.setCancelable(isTrue);//按返回键取消
        dialog.setContentView(view);
        // Returning true for every back event consumes it before Dialog's own cancel handling, so
        // a listener from setOnCancelListener is not run by the back key. With isTrue false, back
        // does nothing at all. isTrue is captured here, so a later setCancelable call does not
        // change what back does.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (isTrue) {
                        dialog.dismiss();
                        ((Activity) context).finish();
                    }
                    return true;
                }
                return false;
            }
        });
        // The dp_100 dimension, resolved to pixels, sets both width and height, keeping the
        // loading box square.
        int width = context.getResources().getDimensionPixelSize(R.dimen.dp_100);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(width, width));
    }

    public Dialog getDialog() {
        return dialog;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        if (null != dialog) {
            boolean isShowing = dialog.isShowing();
            // Skips showing on a finishing Activity and avoids a second show call while the dialog
            // is already visible.
            if (!isShowing && !((Activity) mContext).isFinishing()) {
                dialog.show();
            }
        }
    }

    public void dismiss() {
        if (null != dialog) {
            boolean isShowing = dialog.isShowing();
            // Dismisses while the Activity is still alive, including while it is finishing.
            if (isShowing && !((Activity) mContext).isDestroyed()) {
                dialog.dismiss();
            }
        }
    }

    public LoadingDialog setCancelable(boolean flag) {
        dialog.setCancelable(flag);
        return this;
    }

    public LoadingDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public LoadingDialog setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        dialog.setOnCancelListener(onCancelListener);
        return this;
    }
}
