/*
 * Shows a full-screen hint that cannot be cancelled and may offer a shortcut for turning
 * notifications on. The shortcut row is revealed when system notifications are off for the app, or
 * when the stored PushSwitch preference is false. Its click checks the same two conditions again,
 * then opens either the system notification settings or SettingActivity. ImmersionBar styling is
 * applied after show and released when the dialog is dismissed.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;
import com.elnora.read.activity.SettingActivity;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.SPUtil;

import java.util.Objects;

public class SubscribeHintDialog {

    private Dialog mDialog;
    private Context mContext;

    public SubscribeHintDialog(Context mContext) {
        this.mContext = mContext;

    }

    public void showDialog() {
        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_subscribe_hint, null);
        mDialog = new Dialog(mContext, R.style.dialog);
        LinearLayout layout = view.findViewById(R.id.ll_notification_switch);
        // This code only ever sets VISIBLE. When notifications are on and PushSwitch is true or
        // unset (it defaults to true), the row keeps the layout's own visibility.
        if (!BaseUtil.isNotificationEnabled(mContext)) {
            layout.setVisibility(View.VISIBLE);
        } else {
            boolean aBoolean = SPUtil.getBoolean("PushSwitch", true);
            if (!aBoolean) {
                layout.setVisibility(View.VISIBLE);
            }
        }
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The conditions are read again at click time rather than reused from showDialog,
                // so a change made while the dialog is open is followed. When notifications are on
                // and PushSwitch is true, the click only logs the event.
                MobclickAgentUtil.onEvent(mContext, "open_notice_appointment");
                if (!BaseUtil.isNotificationEnabled(mContext)) {
                    Intent intent = new Intent();
                    // API 26 and up pass the package through EXTRA_APP_PACKAGE. API 21 to 25 use
                    // the same action with "app_package" and "app_uid" extras. Older versions open
                    // the app-details screen, addressed by a package URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, mContext.getPackageName());
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra("app_package", mContext.getPackageName());
                        intent.putExtra("app_uid", mContext.getApplicationInfo().uid);
                    } else {
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                    }
                    // FLAG_ACTIVITY_NEW_TASK starts the settings screen in a new task, which
                    // startActivity accepts from any Context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else {
                    boolean aBoolean = SPUtil.getBoolean("PushSwitch", true);
                    if (!aBoolean) {
                        Intent intent = new Intent(mContext, SettingActivity.class);
                        mContext.startActivity(intent);
                    }
                }

            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    ImmersionBar.destroy(((Activity) mContext), mDialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Neither an outside touch nor the back key cancels, so the dialog closes only through
        // tv_confirm or closeDialog.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        // MATCH_PARENT for width and height, so the dialog window fills the screen.
        Objects.requireNonNull(window).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (!mDialog.isShowing()) {
            mDialog.show();
            ImmersionBar.with(((Activity) mContext), mDialog)
                    .statusBarColor(R.color.transparent)
                    .navigationBarColor(R.color.transparent).init();
        }
    }

    /**
     * showDialog must run first, because mDialog is null until then.
     */
    public boolean isShow() {
        return mDialog.isShowing();
    }


    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


    public interface BuyLoadingCallBack {
        void confirm();
    }
}
