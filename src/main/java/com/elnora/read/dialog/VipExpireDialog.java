/*
 * Shows a full-screen membership-expiry dialog whose title, text and button label come from a
 * FirstPicMapVo. The button opens VipActivity with an entry-source extra and then closes the
 * dialog; the close icon only closes it. Each showDialog builds a new Dialog and shows it right
 * away only when the data object is non-null; otherwise show() can display it later. Dismissal
 * releases the ImmersionBar setup that show() applied.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;
import com.elnora.read.activity.VipActivity;
import com.elnora.read.bean.FirstPicMapVo;

import java.util.Objects;

public class VipExpireDialog {
    private Dialog mDialog;
    private Context mContext;
    private FirstPicMapVo firstPicMapVo;

    public VipExpireDialog(Context mContext, FirstPicMapVo firstPicMapVo) {
        this.mContext = mContext;
        this.firstPicMapVo = firstPicMapVo;
    }

    public void showDialog() {
        View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_vip_expire, null);
        mDialog = new Dialog(mContext, R.style.dialog);

        TextView tv_vip_expire_title = view.findViewById(R.id.tv_vip_expire_title);
        TextView tv_vip_expire_content = view.findViewById(R.id.tv_vip_expire_content);
        TextView tv_vip_expire_go = view.findViewById(R.id.tv_vip_expire_go);
        ImageView img_shut_down = view.findViewById(R.id.img_shut_down);
        // With null data the texts stay as the layout sets them.
        if (firstPicMapVo != null) {
            tv_vip_expire_title.setText(firstPicMapVo.getTitleMemeber());
            tv_vip_expire_content.setText(firstPicMapVo.getMemberDesc());
            tv_vip_expire_go.setText(firstPicMapVo.getButtonText());
        }
        tv_vip_expire_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, VipActivity.class);
                // Tags the launch with this popup as the enterpage source.
                intent.putExtra("enterpage","homepage_membership_expire_popup");
                mContext.startActivity(intent);
                mDialog.dismiss();
            }
        });
        img_shut_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        // Shown here only when data was supplied; with null data the dialog is built but stays
        // hidden until show() is called.
        if (firstPicMapVo != null) {
            show();
        }
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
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

    }

    public boolean isShow() {
        return mDialog.isShowing();
    }

    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }

    }

    /**
     * Does nothing when the dialog is null or already showing, so calling it before showDialog, or
     * twice, has no effect; transparent bars are applied after each real show.
     */
    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
            ImmersionBar.with((Activity) mContext, mDialog).statusBarColor(R.color.transparent)
                    .navigationBarColor(R.color.transparent).init();
        }
    }


}
