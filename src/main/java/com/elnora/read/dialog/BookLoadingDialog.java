/*
 * Wraps a Dialog that shows a book-loading layout which the user cannot close by touching outside
 * or by pressing back. A back press instead posts the string "finish" on the default EventBus, so
 * a subscriber can close the screen. The other methods forward to the inner Dialog, and the
 * setters return this so they can be chained before show().
 */
package com.elnora.read.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.elnora.read.R;

import org.greenrobot.eventbus.EventBus;

public class BookLoadingDialog {
    private Dialog dialog;

    public BookLoadingDialog(Context mContext) {
        this.dialog = new Dialog(mContext, R.style.BookLoadDialog);

        View view = View.inflate(mContext, R.layout.dialog_book_loading, null);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);

        // Returning true for every back-key event, down and up, consumes it, so the Dialog never
        // cancels itself on back. Only the up event posts, so one press yields exactly one
        // "finish" event.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //退出页面
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        EventBus.getDefault().post("finish");
                    }
                    return true;
                }
                // Any other key returns false and gets the Dialog's default handling.
                return false;
            }
        });
    }

    public void dismiss() {
        this.dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public BookLoadingDialog setCancelable(boolean flag) {
        dialog.setCancelable(flag);
        return this;
    }

    public BookLoadingDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public BookLoadingDialog setOnCancelListener(DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
        return this;
    }

    /**
     * The isShowing guard keeps a repeated call from showing a dialog that is already visible.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
