/*
 * Shows a full-screen modal dialog with an optional title, optional content text and a confirm
 * button that only closes it. Each showDialog call inflates a fresh layout into a new Dialog and
 * stores it in mDialog, which isShow and closeDialog then act on. When a callback is given,
 * tapping the content notifies it and then dismisses the dialog. Status and navigation bar styling
 * is applied through ImmersionBar after the dialog is shown and released again in the dismiss
 * listener.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;
import com.elnora.read.utils.BaseUtil;

import java.util.Objects;

/**
 * 公共的弹窗
 */
public class CommonTwoDialog {

    private Context mContext;
    /**
     * Fixed at construction; when either is null or empty, its view is hidden rather than left
     * blank.
     */
    private final String title, content;
    private boolean isTitleBold;
    private boolean isContentUnderline;
    private Dialog mDialog;

    private OnCallBack mCallBack;

    /**
     * Full form: the title can be drawn bold, the content underlined and centred, and onCallBack
     * makes the content tappable.
     */
    public CommonTwoDialog(Context activity, String title, boolean isTitleBold, String content, boolean isUnderline, OnCallBack onCallBack) {
        mContext = activity;
        this.title = title;
        this.isTitleBold = isTitleBold;
        this.content = content;
        this.isContentUnderline = isUnderline;
        mCallBack = onCallBack;
    }

    /**
     * Short form leaves both style flags false and mCallBack null, so the content is plain text
     * and tapping it does nothing.
     */
    public CommonTwoDialog(Context activity, String title, String content) {
        mContext = activity;
        this.title = title;
        this.content = content;
    }

    /**
     * Every call builds a new view and Dialog and overwrites mDialog, so closeDialog only reaches
     * the dialog from the latest call.
     */
    public void showDialog() {

        View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_common_two, null);
        mDialog = new Dialog(mContext, R.style.dialog);

        TextView dialog_title = view.findViewById(R.id.dialog_title);
        TextView dialog_content = view.findViewById(R.id.dialog_content);
        TextView dialog_confirm = view.findViewById(R.id.dialog_confirm);

        // The bold typeface is only set when there is a title to show.
        if (!BaseUtil.isEmpty(title)) {
            if (isTitleBold) {
                dialog_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            dialog_title.setText(title);
            dialog_title.setVisibility(View.VISIBLE);
        } else {
            dialog_title.setVisibility(View.GONE);
        }
        if (!BaseUtil.isEmpty(content)) {
            if (isContentUnderline) {
                // Adds the underline flag to the paint's existing flags.
                dialog_content.setPaintFlags(dialog_content.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                // Centring is part of the underline branch, so non-underlined content keeps the
                // layout's own gravity.
                dialog_content.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            dialog_content.setText(content);
            dialog_content.setVisibility(View.VISIBLE);
        } else {
            dialog_content.setVisibility(View.GONE);
        }


        if (mCallBack != null) {
            // The callback runs before dismiss, so contentClick is called while the dialog is
            // still on screen.
            dialog_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallBack.contentClick();
                    mDialog.dismiss();
                }
            });
        }
        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });


        // Releases the ImmersionBar state tied to this dialog; any exception is only printed, so
        // dismissing never fails because of it.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    ImmersionBar.destroy((Activity) mContext, mDialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Back presses and outside touches are ignored, so the only ways out are confirm, a
        // content tap (with a callback) or closeDialog.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        // Stretches the dialog window to fill the screen; requireNonNull throws if the Dialog has
        // no window.
        Objects.requireNonNull(window).setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        if (!mDialog.isShowing()) {
            mDialog.show();
            // Styling runs after show so both system bars are transparent over the dialog.
            ImmersionBar.with((Activity) mContext, mDialog).statusBarColor(R.color.transparent).navigationBarColor(R.color.transparent).init();
        }
    }

    //窗口是否显示
    public boolean isShow() {
        // mDialog is only assigned in showDialog, so this must be called after showDialog.
        return mDialog.isShowing();
    }


    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public interface OnCallBack {
        void contentClick();
    }

}
