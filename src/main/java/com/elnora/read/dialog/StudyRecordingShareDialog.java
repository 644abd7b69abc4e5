/*
 * Builds a full-screen study-record poster dialog from a StudyRecordingBean, fills its text and
 * weekly line chart, and lets the user share or save an image of the poster area. The avatar and
 * the QR code load asynchronously through Glide. Two flags record which of them has finished, and
 * the callback that finishes second calls createBitmap, which draws rl_sign_in_share into
 * shareBitmap on a later layout pass. The four share buttons go through onClick to ShareUtil with
 * that bitmap. A long press on the poster saves it once PermissionsUtil's check calls agree.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;
import com.elnora.read.bean.LineChartData;
import com.elnora.read.bean.StudyRecordingBean;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.ImageUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.QRCodeUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.widget.LineChart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StudyRecordingShareDialog implements View.OnClickListener {

    private Context mContext;
    private StudyRecordingBean mStudyRecordingBean;
    private Dialog mDialog;
    private List<LineChartData> chartDataList = new ArrayList<>();
    /**
     * These two flags are the only link between the avatar and QR loads: each callback sets its
     * own flag and then checks the other, so createBitmap is reached only after both have
     * reported.
     */
    private boolean isPosterFinish;
    private boolean isQRcodeFinish;
    /**
     * Written only inside createBitmap's layout listener; read by the share buttons and by the
     * long-press save.
     */
    private Bitmap shareBitmap;
    private RelativeLayout rl_sign_in_share;
    private ShareUtil shareUtil;
    private final PermissionsUtil mPermissionsUtil;

    public StudyRecordingShareDialog(Context mContext, StudyRecordingBean studyRecordingBean, PermissionsUtil permissionsUtil, ShareUtil shareUtil) {
        this.mContext = mContext;
        mStudyRecordingBean = studyRecordingBean;
        this.shareUtil = shareUtil;
        mPermissionsUtil = permissionsUtil;

    }

    /**
     * mContext must be an Activity because of the casts for the inflater and ImmersionBar.
     */
    public void showDialog() {
        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_study_recording_share, null);
        mDialog = new Dialog(mContext, R.style.dialog);
        //关闭按钮
        ImageView imgShutDown = view.findViewById(R.id.img_shut_down);

        rl_sign_in_share = view.findViewById(R.id.rl_img_share);
        final ImageView iv_sig_in_code = view.findViewById(R.id.iv_sig_in_code);
        final ImageView iv_recording_avatar = view.findViewById(R.id.iv_recording_avatar);
        RelativeLayout layout = view.findViewById(R.id.rl_signin_all);


        TextView tvSignTitle = view.findViewById(R.id.tv_sign_title);
        TextView tvSignContext = view.findViewById(R.id.tv_sign_context);
        LineChart chart = view.findViewById(R.id.line_chart_week);
        TextView tvWeekDuration = view.findViewById(R.id.tv_recording_week_duration);
        TextView tvMaxTime = view.findViewById(R.id.tv_max_time);
        TextView tvBook = view.findViewById(R.id.tv_recording_book);
        TextView tvEnd = view.findViewById(R.id.tv_recording_end);
        TextView tvContinuousTime = view.findViewById(R.id.tv_recording_continuous_time);
        TextView tvTotal = view.findViewById(R.id.tv_recording_total);
        view.findViewById(R.id.ll_wechat).setOnClickListener(this);
        view.findViewById(R.id.ll_wxcircle).setOnClickListener(this);
        view.findViewById(R.id.ll_qq).setOnClickListener(this);
        view.findViewById(R.id.ll_sina).setOnClickListener(this);
        String titles = mStudyRecordingBean.getTitles();
        // The title and content replace the layout's text only when BaseUtil.isEmpty reports them
        // non-empty; otherwise the layout's own text stays.
        if (!BaseUtil.isEmpty(titles)) {
            tvSignTitle.setText(titles);
        }
        String contents = mStudyRecordingBean.getContents();
        if (!BaseUtil.isEmpty(contents)) {
            tvSignContext.setText(contents);
        }
        tvWeekDuration.setText(String.valueOf(mStudyRecordingBean.getWeekStudyDuration()));
        tvContinuousTime.setText(String.valueOf(mStudyRecordingBean.getContinueStu()));
        tvBook.setText(String.valueOf(mStudyRecordingBean.getContinueReadCourse()));
        tvEnd.setText(String.valueOf(mStudyRecordingBean.getReadbook()));
        int maxStu = mStudyRecordingBean.getMaxStu();
        // Divides by 60 at scale 0, rounding away from zero, so any remainder raises the result:
        // 61 gives 2, 120 gives 2 and 0 gives 0.
        tvMaxTime.setText(String.valueOf((new BigDecimal(maxStu).divide(new BigDecimal(60), 0, BigDecimal.ROUND_UP).intValue())));
        final long continueStudy = mStudyRecordingBean.getContinueStudy();
        // Divides by 3600 to one decimal place, again rounding up: 5400 gives 1.5 and 3601 gives
        // 1.1.
        tvTotal.setText(String.valueOf(new BigDecimal(continueStudy).divide(new BigDecimal(3600), 1, BigDecimal.ROUND_UP).doubleValue()));
        List<String> lDate = mStudyRecordingBean.getLDate();
        List<Integer> lSec = mStudyRecordingBean.getLSec();
        // Walks lDate by index and reads lSec at the same index, so lSec needs at least as many
        // entries as lDate. Each point is lSec divided by 60 and rounded up, so 90 becomes 2.
        for (int i = 0; i < lDate.size(); i++) {
            LineChartData lineChartData = new LineChartData();
            lineChartData.setItem(lDate.get(i));

            lineChartData.setPoint(new BigDecimal(lSec.get(i)).divide(new BigDecimal(60), 0, BigDecimal.ROUND_UP).intValue());
            chartDataList.add(lineChartData);
        }
        chart.setData(chartDataList, 0);
        String headUrl = mStudyRecordingBean.getHeadUrl();
        // Both the success and the failure callbacks mark the avatar as done, so a failed load
        // still lets the poster be captured, using the error drawable.
        Glide.with(mContext)
                .load(headUrl)
                .error(R.mipmap.ic_defult_head)
                .transform(new GlideCircleTransform())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        iv_recording_avatar.setImageDrawable(resource);
                        isPosterFinish = true;
                        if (isQRcodeFinish) {
                            createBitmap();
                        }

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        iv_recording_avatar.setImageDrawable(errorDrawable);
                        isPosterFinish = true;
                        if (isQRcodeFinish) {
                            createBitmap();
                        }


                    }
                });
        // The square QR bitmap is built synchronously at the dp_80 pixel size and then handed to
        // Glide, so it reaches its view through a target callback like the avatar's.
        Bitmap bitmap = makeQcodeImage(mStudyRecordingBean.getAddress(), mContext.getResources().getDimensionPixelSize(R.dimen.dp_80));
        Glide.with(mContext).load(bitmap).into(new SimpleTarget<Drawable>() {


            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                iv_sig_in_code.setImageDrawable(resource);
                isQRcodeFinish = true;
                if (isPosterFinish) {
                    createBitmap();
                }


            }
        });

        // The window fills the screen, so touches land on this root layout rather than outside it;
        // this listener is what dismisses the dialog on a background tap.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // The save runs only from the permission callback's agree(), after the analytics event is
        // logged. Returning false leaves the long press not marked as consumed.
        rl_sign_in_share.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mPermissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
                    @Override
                    public void agree() {
                        MobclickAgentUtil.onEvent(mContext, "Studydatapage_poster_press");
                        ImageUtil.SaveBitmapFromView(mContext, shareBitmap);
                    }
                });
                mPermissionsUtil.permissionsCheck();
                return false;
            }
        });
        imgShutDown.setOnClickListener(new View.OnClickListener() {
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
        // The back key cancels; outside-touch cancel is off, and the window leaves no outside area
        // anyway.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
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
     * Encodes address into a square image whose side is dimensionPixelSize, passing the decoded
     * ic_qcode bitmap as the fourth argument.
     */
    private Bitmap makeQcodeImage(String address, int dimensionPixelSize) {

        return QRCodeUtil.createQRImage(address,
                dimensionPixelSize, dimensionPixelSize, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_qcode));
    }

    /**
     * Capture waits for a global layout callback, so the poster is drawn at its measured size
     * after the new drawables have been set.
     */
    private void createBitmap() {
        ViewTreeObserver vto = rl_sign_in_share.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                int width = rl_sign_in_share.getMeasuredWidth();
                int height = rl_sign_in_share.getMeasuredHeight();
                // A pass with zero width or height returns early and keeps the listener
                // registered, so capture is tried again on the next layout.
                if (width <= 0 || height <= 0) {
                    return;
                }
                // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1600 poster takes 6,912,000
                // bytes.
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);

                rl_sign_in_share.draw(canvas);
                shareBitmap = bitmap;
                if (width > 0 && height > 0) {
                    // Removing the listener after a draw stops later layout passes from redrawing
                    // and replacing shareBitmap.
                    rl_sign_in_share.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        // The four views registered in showDialog map to fixed codes: ll_wechat 1, ll_wxcircle 2,
        // ll_qq 3 and ll_sina 4. Any other view gives -1.
        int platformType;
        switch (view.getId()) {
            case R.id.ll_wechat:
                platformType = 1;
                break;
            case R.id.ll_wxcircle:

                platformType = 2;
                break;
            case R.id.ll_qq:
                platformType = 3;
                break;
            case R.id.ll_sina:
                platformType = 4;
                break;
            default:
                platformType = -1;
        }
        // The dialog is dismissed before sharing, which also runs the dismiss listener's
        // ImmersionBar cleanup. sharePoster then receives the code, the literal "-2" and the
        // current shareBitmap.
        closeDialog();
        shareUtil.sharePoster(platformType, "-2", shareBitmap);
    }

    /**
     * Throws NullPointerException if showDialog has not run, because mDialog is assigned only
     * there.
     */
    public boolean isShow() {
        return mDialog.isShowing();
    }

    /**
     * 关闭
     */
    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
