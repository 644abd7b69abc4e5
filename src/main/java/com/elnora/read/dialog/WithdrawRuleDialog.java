/*
 * Shows a full-screen dialog for the withdrawal rules, built from a fixed layout with no data
 * passed in. Each showDialog builds a new Dialog and shows it at once with transparent system
 * bars. Tapping either the close icon or the content area dismisses it, and dismissal releases the
 * ImmersionBar state.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;

import java.util.Objects;

public class WithdrawRuleDialog {
    private Dialog mDialog;
    private Context mContext;

    public WithdrawRuleDialog(Context mContext) {
        this.mContext = mContext;
    }

    public void showDialog() {
        View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_withdraw_rule, null);
        mDialog = new Dialog(mContext, R.style.dialog);

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        // Taps on the content area close the dialog too, so any tap on the rule text dismisses it.
        view.findViewById(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Errors from releasing ImmersionBar are printed rather than thrown, so the
                // dismissal still completes.
                try {
                    ImmersionBar.destroy((Activity) mContext, mDialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        Objects.requireNonNull(window).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (!mDialog.isShowing()) {
            mDialog.show();
            ImmersionBar.with((Activity) mContext, mDialog).statusBarColor(R.color.transparent)
                    .navigationBarColor(R.color.transparent).init();
        }
    }

    public boolean isShow() {
        // Reports on the dialog built by the most recent showDialog call.
        return mDialog.isShowing();
    }

    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }

    }

}
