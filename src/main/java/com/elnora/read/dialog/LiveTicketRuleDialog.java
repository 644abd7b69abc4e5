/*
 * Shows a full-screen dialog that contains the given coupon use rule text. Each showDialog call
 * builds a new Dialog, sets the text and makes both the close icon and the content container
 * dismiss it. It then shows the dialog and makes the status and navigation bars transparent, and
 * dismissal releases that bar state. The context must be an Activity, and isShow needs showDialog
 * to have run first.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;

import java.util.Objects;

public class LiveTicketRuleDialog {
    private Context mContext;
    private String mCouponsUseRule;
    private Dialog mDialog;
    public LiveTicketRuleDialog(Context context, String couponsUseRule) {
        this.mContext = context;
        this.mCouponsUseRule = couponsUseRule;
    }

    public void showDialog(){
        View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_live_ticket_rule, null);
        TextView tvLiveTicketRule = view.findViewById(R.id.tv_live_ticket_rule);
        mDialog = new Dialog(mContext, R.style.dialog);
        tvLiveTicketRule.setText(mCouponsUseRule);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Taps on the content container also close the dialog, not only taps on the close icon.
        view.findViewById(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    // Pairs with the init after show; any library exception is printed, and the
                    // dismissal still goes through.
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
            // Runs right after show, on the dialog that is now displayed; unlike the destroy call,
            // a failure here is not caught.
            ImmersionBar.with((Activity) mContext, mDialog).statusBarColor(R.color.transparent).navigationBarColor(R.color.transparent).init();
        }
    }
    public boolean isShow(){
        return mDialog.isShowing();
    }
    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
