/*
 * Shows a full-screen, non-cancelable explanation for a permission request, with one button that
 * calls btClick. The button does not close the dialog, so the caller ends it with closeDialog.
 * showDialog returns early while a dialog is already showing, so repeated calls do not stack
 * windows. The context must be an Activity, and isShow needs showDialog to have run first.
 */
package com.elnora.read.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;

import java.util.Objects;

public class PermissionDialog {

    private Context mContext;
    private Dialog mDialog;
    private String hint;
    private RequestPermissionCallBack mCallBack;

    public PermissionDialog(Context context, String hint, RequestPermissionCallBack mCallBack) {
        this.mContext = context;
        this.hint = hint;
        this.mCallBack = mCallBack;
    }

    /**
     * A previous dialog that has already been dismissed is replaced by a new one built from the
     * current hint.
     */
    public void showDialog() {

        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        LayoutInflater factory = ((Activity) mContext).getLayoutInflater();

        @SuppressLint("InflateParams") final View layout = factory.inflate(R.layout.dialog_permission, null);
        mDialog = new Dialog(mContext, R.style.dialog);

        TextView description = layout.findViewById(R.id.dialog_description);
        description.setText(hint);
        layout.findViewById(R.id.dialog_to_permission).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.btClick();
            }
        });
        // Releases the ImmersionBar state bound to this dialog on dismissal; an error there is
        // printed and otherwise ignored.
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

        // Back key and outside taps are ignored, so only closeDialog ends the dialog.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(layout);
        // MATCH_PARENT for width and height, so the window fills the screen.
        Objects.requireNonNull(mDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (!mDialog.isShowing()) {
            mDialog.show();
            ImmersionBar.with((Activity) mContext, mDialog)
                    .statusBarColor(R.color.transparent)
                    .navigationBarColor(R.color.transparent)
                    .init();
        }

    }

    public boolean isShow() {
        return mDialog.isShowing();
    }

    public void closeDialog() {

        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }

    }

    public interface RequestPermissionCallBack {
        void btClick();
    }
}
