/*
 * Shows a full-screen share sheet for a sign-in poster, with the date, title, text, a study line,
 * the poster image and a QR code made from mCode. The poster URL is loaded twice: once into the
 * visible img_share and once into rl_sign_in_share, which is the layout that gets captured. The
 * poster and QR loads finish asynchronously and each sets its own flag, and whichever finishes
 * second calls createBitmap. createBitmap waits for a measured layout pass and then draws
 * rl_sign_in_share into shareBitmap. The share buttons and the long-press save both use
 * shareBitmap, which stays null until that capture has happened.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.utils.ImageUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.QRCodeUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.widget.CustomRoundAngleImageView;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * Implements View.OnClickListener so that one onClick serves all four share buttons.
 */
public class SignInShareDialog implements View.OnClickListener {
    private Context mContext;
    private String mImg;
    private String mCode;
    private String mNowDate;
    private String mPosterText;
    private String mSignPicTitle;
    private String mStudys;
    private Dialog mDialog;
    private RelativeLayout rl_sign_in_share;
    private Bitmap shareBitmap;
    private final PermissionsUtil mPermissionsUtil;
    /**
     * Completion flags set from Glide callbacks on the main thread. When both are true the
     * snapshot is triggered; neither is ever reset.
     */
    private boolean isPosterFinish;
    private boolean isQRcodeFinish;
    private ShareUtil shareUtil;

    /**
     * The context must be an Activity, because showDialog casts it. mNowDate is expected to be
     * numeric epoch milliseconds, because it is parsed with Long.valueOf and passed to Date(long).
     */
    public SignInShareDialog(Context mContext, String img, String code, String nowDate, String posterText, String signPicTitle, String studys, PermissionsUtil permissionsUtil, ShareUtil shareUtil) {
        this.mContext = mContext;
        this.mImg = img;
        this.mCode = code;
        this.mNowDate = nowDate;
        this.mPosterText = posterText;
        this.mSignPicTitle = signPicTitle;
        this.mStudys = studys;
        this.mPermissionsUtil = permissionsUtil;
        this.shareUtil = shareUtil;
    }

    public void showDialog() {
        View inflate = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_signin_share, null);
        mDialog = new Dialog(mContext, R.style.dialog);
        ImageView img_shut_down = inflate.findViewById(R.id.img_shut_down);
        CustomRoundAngleImageView img_share = inflate.findViewById(R.id.img_share);
        rl_sign_in_share = inflate.findViewById(R.id.rl_sign_in_share);
        CustomRoundAngleImageView iv_sign_in_share = inflate.findViewById(R.id.iv_sign_in_share);
        ImageView iv_qr_code = inflate.findViewById(R.id.iv_qr_code);
        RelativeLayout rl_signin_all = inflate.findViewById(R.id.rl_signin_all);

        TextView tv_share_title = inflate.findViewById(R.id.tv_share_title);
        TextView tv_share_context = inflate.findViewById(R.id.tv_share_context);
        TextView tv_continuous_learning = inflate.findViewById(R.id.tv_continuous_learning);
        View ll_wechat = inflate.findViewById(R.id.ll_wechat);
        View ll_wxcircle = inflate.findViewById(R.id.ll_wxcircle);
        View ll_qq = inflate.findViewById(R.id.ll_qq);
        View ll_sina = inflate.findViewById(R.id.ll_sina);
        ll_wechat.setOnClickListener(this);
        ll_wxcircle.setOnClickListener(this);
        ll_qq.setOnClickListener(this);
        ll_sina.setOnClickListener(this);
        TextView tv_sign_day = inflate.findViewById(R.id.tv_sign_day);
        TextView tv_sign_date = inflate.findViewById(R.id.tv_sign_date);
        TextView tv_sign_week = inflate.findViewById(R.id.tv_sign_week);
        TextView tv_sign_share_day = inflate.findViewById(R.id.tv_sign_share_day);
        TextView tv_sign_share_date = inflate.findViewById(R.id.tv_sign_share_date);
        TextView tv_sign_share_week = inflate.findViewById(R.id.tv_sign_share_week);
        // The string is trimmed before parsing, and non-numeric text throws NumberFormatException.
        // Each derived value is written to both the on-screen copy and the share-layout copy, so
        // the captured poster shows the same date.
        if (!BaseUtil.isEmpty(mNowDate)) {
            String stringDay = DateUtils.getToStringYMD(Long.valueOf(mNowDate.trim()), "dd");
            String stringTime = DateUtils.getToStringYMD(Long.valueOf(mNowDate.trim()), "MM月yyyy");
            String weekOfDate = getWeekOfDate(new Date(Long.valueOf(mNowDate.trim())));
            tv_sign_week.setText(weekOfDate);
            tv_sign_day.setText(stringDay);
            tv_sign_date.setText(stringTime);
            tv_sign_share_week.setText(weekOfDate);
            tv_sign_share_day.setText(stringDay);
            tv_sign_share_date.setText(stringTime);
        }

        // An empty title or poster text keeps the layout's default text, while an empty study line
        // hides its view entirely.
        if (!BaseUtil.isEmpty(mSignPicTitle)) {
            tv_share_title.setText(mSignPicTitle);
        }
        if (!BaseUtil.isEmpty(mPosterText)) {
            tv_share_context.setText(mPosterText);
        }
        if (!BaseUtil.isEmpty(mStudys)) {
            tv_continuous_learning.setText(mStudys);
        } else {
            tv_continuous_learning.setVisibility(View.GONE);
        }
        if (!BaseUtil.isEmpty(mImg)) {
            // Only img_share gets an error placeholder. The second load has none, but if it fails,
            // isPosterFinish is still set so the share bitmap gets rendered.
            Glide.with(mContext).load(mImg).error(R.mipmap.img_no_reader).into(img_share);
        }
        // This second load feeds a custom target instead of a view so the callback can mark the
        // poster as finished. When mImg is empty it never runs, isPosterFinish stays false, no
        // snapshot is made, and shareBitmap stays null.
        if (!BaseUtil.isEmpty(mImg)) {
            CustomRoundAngleImageView ivSignInShare = iv_sign_in_share;
            Glide.with(mContext).load(mImg).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    ivSignInShare.setImageDrawable(resource);
                    isPosterFinish = true;
                    if (isQRcodeFinish) {
                        createBitmap();
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    isPosterFinish = true;
                    if (isQRcodeFinish) {
                        createBitmap();
                    }
                }
            });
        }
        // Generates a square QR bitmap dp_80 pixels on each side, passing ic_qcode to QRCodeUtil.
        // It goes through Glide so it also completes asynchronously. Only onResourceReady is
        // overridden, so a failed load never sets isQRcodeFinish.
        Bitmap bitmap = makeQcodeImage(mCode, mContext.getResources().getDimensionPixelSize(R.dimen.dp_80));
        ImageView ivQrCode = iv_qr_code;
        Glide.with(mContext).load(bitmap).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                ivQrCode.setImageDrawable(resource);
                isQRcodeFinish = true;
                if (isPosterFinish) {
                    createBitmap();
                }
            }
        });

        // A tap anywhere on the outer layout dismisses the dialog; child views with their own
        // listeners handle their own taps.
        rl_signin_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        // Registers the permission callback before permissionsCheck runs, so agree() can save
        // shareBitmap and dismiss once permission is granted. Returning false reports the long
        // press as not consumed.
        img_share.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mPermissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
                    @Override
                    public void agree() {
                        MobclickAgentUtil.onEvent(mContext, "Checkinpage_poster_press");
                        ImageUtil.SaveBitmapFromView(mContext, shareBitmap);
                        mDialog.dismiss();

                    }
                });
                mPermissionsUtil.permissionsCheck();
                return false;
            }
        });

        img_shut_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        // There is no show listener here; the bar styling is applied right after show() below and
        // undone on dismiss.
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
        // Outside touches do not dismiss this dialog, but the back key still does because it is
        // cancelable.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(inflate);
        Objects.requireNonNull(mDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (!mDialog.isShowing()) {
            mDialog.show();
            ImmersionBar.with((Activity) mContext, mDialog).statusBarColor(R.color.transparent).navigationBarColor(R.color.transparent).init();
        }
    }

    /**
     * Produces a px-by-px QR image for the given text.
     */
    private Bitmap makeQcodeImage(String url, int px) {
        return QRCodeUtil.createQRImage(url, px, px, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_qcode));
    }


    // Renders the share layout into shareBitmap once it has been measured.
    private void createBitmap() {
        // The listener can fire on several layout passes and does nothing until the view has a
        // positive measured size. It then draws the view, stores the bitmap and removes itself so
        // later passes do not redraw. For example, a 720×1280 measurement gives an ARGB_8888
        // bitmap of 720×1280×4 = 3,686,400 bytes.
        rl_sign_in_share.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = rl_sign_in_share.getMeasuredWidth();
                int height = rl_sign_in_share.getMeasuredHeight();
                if (width > 0 && height > 0) {
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    rl_sign_in_share.draw(canvas);
                    shareBitmap = bitmap;
                    rl_sign_in_share.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Buttons map to platform codes 1 to 4, and an unmatched id leaves -1. The dialog is
        // closed before sharing, and shareBitmap is passed as it stands, null if the capture has
        // not run yet.
        int platform = -1;
        switch (view.getId()) {
            case R.id.ll_wechat:
                platform = 1;
                break;
            case R.id.ll_wxcircle:
                platform = 2;
                break;
            case R.id.ll_qq:
                platform = 3;
                break;
            case R.id.ll_sina:
                platform = 4;
                break;
        }
        closeDialog();
        shareUtil.sharePoster(platform, "-3", shareBitmap);
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
     * array directly; for example, Wednesday gives 4, which selects index 3. A null date falls
     * back to the current time.
     */
    public static String getWeekOfDate(Date date) {
        String[] weekOfDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekOfDays[w];
    }

    /**
     * Expects showDialog to have been called, because mDialog is only assigned there.
     */
    public boolean isShow() {
        return mDialog.isShowing();
    }

    /**
     * Does nothing if showDialog has not run or the dialog is already hidden; onClick calls it
     * before handing the bitmap to shareUtil.
     */
    public void closeDialog() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }
}
