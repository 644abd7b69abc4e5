/*
 * Builds a bottom-anchored share popup that lays out a course score poster from a ShareVo and the
 * given text, date and star mark, with a row of five share targets beneath it. The constructor
 * does all setup through initView. The course-image load and the QR-code load each set their own
 * flag, and whichever completes while the other flag is already set calls createBitmap.
 * createBitmap waits for the next layout pass and then renders the poster container into
 * shareBitmap. Share-item taps and a long press on the poster read shareBitmap, which stays null
 * until that render has run. show dims the activity window, and any dismissal restores it.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elnora.read.R;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.ImageUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.QRCodeUtil;
import com.elnora.read.utils.ScreenUtils;
import com.elnora.read.widget.StarBar;

import java.util.HashMap;

/**
 * Holds the popup and the rendered poster bitmap for one share session; selections are reported
 * through the selectCallBack passed in.
 */
public class ShareScorePosterPopup {

    private final Activity activity;
    private PopupWindow popupWindow;
    private final ShareVo mShareVo;
    private final String mCourseId;
    private final String content;
    private final String date;
    private final int starMark;
    private final PermissionsUtil mPermissionsUtil;
    private final selectCallBack mCallBack;
    private LinearLayout ll_share;
    /**
     * One fifth of the screen width, so the five share items exactly fill the row; for example,
     * 1080 px gives 216 px per item.
     */
    private int itemWidth;
    private RelativeLayout rl_share_poster;
    private Bitmap shareBitmap;
    /**
     * Completion flags for the two asynchronous loads; only the load that finishes second finds
     * the other flag set and triggers the render.
     */
    private boolean isQRcodeFinish ,isPosterFinish;
    /**
     * Poster size in pixels, used both for the container's layout params and for the captured
     * bitmap.
     */
    private int width, height;

    public ShareScorePosterPopup(Activity activity,
                                 ShareVo shareVo,
                                 String courseId,
                                 String content,
                                 String date,
                                 int starMark,
                                 PermissionsUtil permissionsUtil,
                                 selectCallBack callBack) {
        this.mCallBack = callBack;
        this.activity = activity;
        mShareVo = shareVo;
        mCourseId = courseId;
        this.content = content;
        this.date = date;
        this.starMark = starMark;
        mPermissionsUtil = permissionsUtil;
        this.isQRcodeFinish = false;
        this.isPosterFinish = false;
        // Because initView runs here, popupWindow is non-null after construction, which isShow and
        // show rely on.
        initView();
    }

    public void initView() {
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        itemWidth = screenWidth / 5;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_share_score, null);
        ImageView iv_poster = contentView.findViewById(R.id.iv_poster);
        ImageView iv_qr_code = contentView.findViewById(R.id.iv_qr_code);
        rl_share_poster = contentView.findViewById(R.id.rl_share_poster);
        TextView tvCourseName = contentView.findViewById(R.id.tv_course_name);
        TextView tvScoreContent = contentView.findViewById(R.id.tv_score_content);
        View tvScoreLine = contentView.findViewById(R.id.tv_score_line);
        TextView tvScoreData = contentView.findViewById(R.id.tv_score_data);
        StarBar bar = contentView.findViewById(R.id.star_score_list);
        TextView tvShareTitle = contentView.findViewById(R.id.tv_share_title);
        TextView tvContinuousLearning = contentView.findViewById(R.id.tv_continuous_learning);
        TextView tvShareContext = contentView.findViewById(R.id.tv_share_context);
        ll_share = contentView.findViewById(R.id.ll_share);

        // Falls back to the app name when the nickname is empty; the text below falls back from
        // studys to downDesc in the same way.
        String nickName = mShareVo.getNickName();
        if (!BaseUtil.isEmpty(nickName)) {
            tvShareTitle.setText(nickName);
        } else {
            tvShareTitle.setText(R.string.app_name);
        }
        String upDesc = mShareVo.getUpDesc();
        if (!BaseUtil.isEmpty(upDesc)) {
            tvShareContext.setText(upDesc);
            tvShareContext.setVisibility(View.VISIBLE);
        } else {
            tvShareContext.setVisibility(View.GONE);
        }
        String studys = mShareVo.getStudys();
        if (!BaseUtil.isEmpty(studys)) {
            tvContinuousLearning.setText(studys);
        } else {
            tvContinuousLearning.setText(mShareVo.getDownDesc());
        }

        String courseName = mShareVo.getCourseName();
        if (!BaseUtil.isEmpty(courseName)) {
            tvCourseName.setText(courseName);
        }

        if (!BaseUtil.isEmpty(content)) {
            tvScoreContent.setText(content);
            tvScoreContent.setVisibility(View.VISIBLE);
        } else {
            tvScoreContent.setVisibility(View.GONE);
        }


        // A star mark of 0 hides the rating bar instead of showing zero stars.
        if (starMark == 0) {
            bar.setVisibility(View.GONE);
        } else {
            bar.setStarMark(starMark);
            bar.setVisibility(View.VISIBLE);
        }

        // The divider appears only when both the score text and the star bar are visible, so it
        // always has something on each side.
        if (!BaseUtil.isEmpty(content) && starMark != 0) {
            tvScoreLine.setVisibility(View.VISIBLE);
        } else {
            tvScoreLine.setVisibility(View.GONE);
        }

        if (!BaseUtil.isEmpty(date)) {
            tvScoreData.setText(date);
            tvScoreData.setVisibility(View.VISIBLE);
        } else {
            tvScoreData.setVisibility(View.GONE);
        }

        // The items are appended in order 1 to 5, which matches the type codes handled in
        // addShareItem and reported to the callback.
        ll_share.removeAllViews();
        addShareItem(1);
        addShareItem(2);
        addShareItem(3);
        addShareItem(4);
        addShareItem(5);

        // The poster is inset by dp_35 on each side and given a 1:1.44 aspect ratio; for example,
        // with a 1080 px screen and dp_35 at 100 px, width is 880 and height is (int) 1267.2 =
        // 1267.
        width = screenWidth - (activity.getResources().getDimensionPixelSize(R.dimen.dp_35) * 2);
        height = (int) (width * 1.44);

        ViewGroup.LayoutParams layoutParams = rl_share_poster.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        rl_share_poster.setLayoutParams(layoutParams);

        String courseImage = mShareVo.getCourseImage();
        // With an empty course image, isPosterFinish is never set, so createBitmap is not called
        // from either path.
        if (!BaseUtil.isEmpty(courseImage)) {
            Glide.with(activity)
                    .load(courseImage)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            iv_poster.setImageDrawable(resource);
                            isPosterFinish = true;
                            if (isQRcodeFinish){
                                createBitmap();
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            isPosterFinish = true;
                            if (isQRcodeFinish){
                                createBitmap();
                            }
                        }
                    });
        }
        String linkAddr = mShareVo.getLinkAddr();
        if (!BaseUtil.isEmpty(linkAddr)) {
            // The QR bitmap is an 80dp square built locally, and it goes through Glide so that it
            // reaches the ImageView by the same callback route as the course image.
            Bitmap bitmap = makeQcodeImage(linkAddr, activity.getResources().getDimensionPixelSize(R.dimen.dp_80));
            Glide.with(activity)
                    .load(bitmap)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            iv_qr_code.setImageDrawable(resource);
                            isQRcodeFinish = true;
                            if (isPosterFinish){
                                createBitmap();
                            }
                        }

                    });
        } else {
            // With no link there is no QR code to wait for, so rendering depends only on the
            // course-image load.
            isQRcodeFinish = true;
            if (isPosterFinish){
                createBitmap();
            }
        }


        contentView.findViewById(R.id.rl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });



        // A long press saves the current shareBitmap once the permission check reports agreement;
        // the analytics event is sent only when a course id is present.
        rl_share_poster.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mPermissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
                    @Override
                    public void agree() {
                        if (!BaseUtil.isEmpty(mCourseId)) {
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("CourseID", mCourseId);
                            MobclickAgentUtil.onEvent(activity, "Courseposter_press", hashMap);
                        }
                        ImageUtil.SaveBitmapFromView(activity, shareBitmap);
                    }
                });
                // The callback has to be set before permissionsCheck is called, so that agree runs
                // this save action rather than one left over from an earlier call.
                mPermissionsUtil.permissionsCheck();
                return true;
            }
        });

        popupWindow = new PopupWindow(contentView);
        // Every dismissal, whether from closeDialog, an outside tap or the back key, resets the
        // window alpha that show lowered.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1F);
            }
        });
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        //控制popupwindow点击屏幕其他地方消失
        popupWindow.setFocusable(true);
        // A fully transparent background drawable, so that no visible backdrop is drawn behind the
        // popup content.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
    }

    /**
     * Decodes the logo resource and passes it to QRCodeUtil, which builds a square code of the
     * given side length for the link.
     */
    private Bitmap makeQcodeImage(String linkAddr, int dimension) {
        Bitmap logo = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_qcode);
        return QRCodeUtil.createQRImage(linkAddr, dimension, dimension, logo);
    }

    /**
     * Captures the poster container into shareBitmap on the next global layout, so that the images
     * just set have been laid out before drawing.
     */
    private void createBitmap() {
        if (rl_share_poster== null){
            return;
        }
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The bitmap uses the computed width and height fields, which are the same values
                // given to the container's layout params.
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Offsets the canvas by the container's scroll position, so that the visible
                // region lands at the bitmap's origin.
                canvas.translate(-rl_share_poster.getScrollX(), -rl_share_poster.getScrollY());
                rl_share_poster.draw(canvas);
                shareBitmap = bitmap;
                // The listener removes itself after the first capture, so later layout passes do
                // not re-render and replace shareBitmap.
                rl_share_poster.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
        rl_share_poster.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * Type codes 1 to 5 select the icon and label; any other value leaves both blank but still
     * wires the click handler.
     */
    private void addShareItem(final int type) {
        View view = View.inflate(activity, R.layout.item_share, null);
        ImageView ivShareIcon = view.findViewById(R.id.iv_share_icon);
        TextView tvShareName = view.findViewById(R.id.iv_share_name);
        switch (type) {
            case 1:
                Glide.with(activity).load(R.mipmap.umeng_socialize_wechat).into(ivShareIcon);
                tvShareName.setText("微信");
                break;
            case 2:
                Glide.with(activity).load(R.mipmap.umeng_socialize_wxcircle).into(ivShareIcon);
                tvShareName.setText("朋友圈");
                break;
            case 3:
                Glide.with(activity).load(R.mipmap.umeng_socialize_qq).into(ivShareIcon);
                tvShareName.setText("QQ");
                break;
            case 4:
                Glide.with(activity).load(R.mipmap.umeng_socialize_sina).into(ivShareIcon);
                tvShareName.setText("微博");
                break;
            case 5:
                Glide.with(activity).load(R.mipmap.ic_download_poster).into(ivShareIcon);
                tvShareName.setText("保存到相册");
                break;
            default:
                break;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps within the double-click window are ignored, so the callback is not
                // fired twice for one share.
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                // Only type 5, saving to the album, goes through the permission check first; the
                // other types report the selection straight away. Both paths close the popup after
                // reporting.
                if (type == 5) {
                    mPermissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
                        @Override
                        public void agree() {
                            mCallBack.select(type, shareBitmap);
                            closeDialog();
                        }
                    });
                    mPermissionsUtil.permissionsCheck();
                } else {
                    mCallBack.select(type, shareBitmap);
                    closeDialog();
                }


            }
        });
        // Each item is itemWidth wide and dp_118 tall inside the horizontal share row.
        view.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, activity.getResources().getDimensionPixelSize(R.dimen.dp_118)));
        ll_share.addView(view);
    }


    public boolean isShow() {
        // popupWindow is created in the constructor, so this is safe to call at any time after
        // construction.
        return popupWindow.isShowing();
    }

    public void show() {
        // The guard stops a second call from re-showing the popup or dimming the window again
        // while it is already visible.
        if (!popupWindow.isShowing()) {
            // The popup is anchored to the activity's ll_all_content view and pinned to the bottom
            // edge with no offset.
            popupWindow.showAtLocation((View) activity.findViewById(R.id.ll_all_content), Gravity.BOTTOM, 0, 0);
            darkenBackground(0.5f);
        }
    }

    public void closeDialog() {
        // The null and showing checks let this be called at any time; dismissing fires the
        // listener that restores the window alpha.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Sets the alpha of the whole activity window: 0.5 dims it behind the popup and 1 restores it.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgcolor;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Receives the chosen type code (1 to 5) and the captured poster bitmap, which may be null if
     * the render has not happened yet.
     */
    public interface selectCallBack {
        void select(int type, Bitmap bitmap);
    }
}
