/*
 * Shows a poster preview with a row of five share targets in a bottom PopupWindow, and snapshots
 * the poster view into a bitmap that the share actions receive. initView fills the texts from
 * ShareVo, then starts Glide loads for a QR code generated locally from the link address and for
 * either the poster image or the course cover. Each load sets its own finished flag, and whichever
 * finishes second calls createBitmap, which draws rl_share_poster into shareBitmap on the next
 * global layout. Items pass shareBitmap to the callback, with item 5 gated by PermissionsUtil, and
 * a long press on the poster saves it after the same permission check.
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

import java.util.HashMap;

public class SharePosterPopup {
    private final Activity activity;
    private final selectCallBack mCallBack;
    private PopupWindow popupWindow;
    private LinearLayout ll_share;
    private int itemWidth;
    private final ShareVo mShareVo;
    /**
     * Set only by the five-argument constructor; when it is non-empty, a long-press save also logs
     * the Courseposter_press event with this id.
     */
    private String mCourseId;
    /**
     * Together with isPosterFinish, this makes the snapshot wait for both images; a load callback
     * sets its own flag and starts createBitmap only if the other flag is already true.
     */
    private boolean isQRcodeFinish = false;  //二维码是否加载完成
    private boolean isPosterFinish = false; //海报是否加载完成
    private RelativeLayout rl_share_poster;
    private final PermissionsUtil mPermissionsUtil; //权限类

    public SharePosterPopup(Activity activity, ShareVo shareVo, String courseId, PermissionsUtil permissionsUtil, selectCallBack mCallBack) {
        this.mCallBack = mCallBack;
        this.activity = activity;
        mShareVo = shareVo;
        mCourseId = courseId;
        isQRcodeFinish = false;
        isPosterFinish = false;
        mPermissionsUtil = permissionsUtil;
        initView();
    }

    /**
     * Leaves mCourseId null, so long-press saves log no analytics event.
     */
    public SharePosterPopup(Activity activity, ShareVo shareVo, PermissionsUtil permissionsUtil, selectCallBack mCallBack) {
        this.mCallBack = mCallBack;
        this.activity = activity;
        mShareVo = shareVo;
        isQRcodeFinish = false;
        isPosterFinish = false;
        mPermissionsUtil = permissionsUtil;
        initView();
    }

    /**
     * Runs from both constructors; it reads mShareVo, which must be non-null, and wires all views
     * before creating popupWindow, so the load callbacks may fire while the popup is still hidden.
     */
    public void initView() {
        int width = ScreenUtils.getScreenWidth(activity);
        // There are always five items, so each gets a fifth of the screen width: 216 px on a
        // 1080-pixel screen.
        itemWidth = width / 5;

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share_poster, null);
        rl_share_poster = view.findViewById(R.id.rl_share_poster);
        LinearLayout ll_content = view.findViewById(R.id.ll_content); //内容
        ImageView iv_poster = view.findViewById(R.id.iv_poster); //海报信息
        LinearLayout ll_poster = view.findViewById(R.id.ll_poster); //朗读数据
        LinearLayout ll_poster_bottom = view.findViewById(R.id.ll_poster_bottom); //朗读数据
        ImageView iv_qr_code = view.findViewById(R.id.iv_qr_code); //二维码
        //朗读信息
        TextView tv_share_title = view.findViewById(R.id.tv_share_title);
        TextView tv_continuous_learning = view.findViewById(R.id.tv_continuous_learning);
        TextView tv_share_context = view.findViewById(R.id.tv_share_context);
        ImageView iv_cover = view.findViewById(R.id.iv_cover); //课程封面
        TextView tv_sr_course_name = view.findViewById(R.id.tv_sr_course_name); //课程名
        TextView tv_sr_course_content = view.findViewById(R.id.tv_sr_course_content); //课程信息

        ll_share = view.findViewById(R.id.ll_share);
        String nickName = mShareVo.getNickName();
        // An empty nickname shows the app name instead.
        if (!BaseUtil.isEmpty(nickName)) {
            tv_share_title.setText(nickName);
        } else {
            tv_share_title.setText(R.string.app_name);
        }
        String upDesc = mShareVo.getUpDesc();
        if (!BaseUtil.isEmpty(upDesc)) {
            tv_share_context.setText(upDesc);
            tv_share_context.setVisibility(View.VISIBLE);
        } else {
            tv_share_context.setVisibility(View.GONE);
        }
        String courseName = mShareVo.getCourseName();
        // Course name and description are set only when present; otherwise the text from the
        // layout stays.
        if (!BaseUtil.isEmpty(courseName)) {
            tv_sr_course_name.setText(courseName);
        }
        String courseDesc = mShareVo.getCourseDesc();
        if (!BaseUtil.isEmpty(courseDesc)) {
            tv_sr_course_content.setText(courseDesc);
        }
        String studys = mShareVo.getStudys();
        // Studys takes priority over the down description, which is set even when it is empty.
        if (!BaseUtil.isEmpty(studys)) {
            tv_continuous_learning.setText(studys);
        } else {
            //获取服务器端下行描述
            tv_continuous_learning.setText(mShareVo.getDownDesc());
        }
        ll_share.removeAllViews();
        addShareItem(1);
        addShareItem(2);
        addShareItem(3);
        addShareItem(4);
        addShareItem(5);

        // With no link address, no QR code is made and only the poster gates the snapshot.
        String linkAddr = mShareVo.getLinkAddr();
        if (!BaseUtil.isEmpty(linkAddr)) {
            // The QR code is drawn at dp_80 in pixels; the bitmap is built here, but its display
            // and flag update go through Glide's onResourceReady, as the poster's do.
            int qCodeSize = activity.getResources().getDimensionPixelSize(R.dimen.dp_80);
            Bitmap bitmap = makeQcodeImage(linkAddr, qCodeSize);
            Glide.with(activity).load(bitmap).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    iv_qr_code.setImageDrawable(resource);
                    isQRcodeFinish = true;
                    if (isPosterFinish) {
                        createBitmap();
                    }
                }
            });
        } else {
            isQRcodeFinish = true;
        }
        //获取控件宽度
        width = width - activity.getResources().getDimensionPixelSize(R.dimen.dp_35) * 2;
        // The poster box is the screen width minus two dp_35 margins, and its height is 1.44 times
        // that width; for 1080 px with dp_35 at 105 px this gives 870 by 1252, since the int cast
        // truncates 1252.8. The fields keep these sizes so the bitmap in createBitmap matches the
        // layout params set here.
        height = (int) (width * 1.44);
        this.width = width;
        this.height = height;
        ViewGroup.LayoutParams layoutParams = rl_share_poster.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        rl_share_poster.setLayoutParams(layoutParams);
        ll_content.setVisibility(View.VISIBLE);
        //判断链接是否有图片
        String linkImagePath = mShareVo.getLinkImagePath();
        if (!BaseUtil.isEmpty(linkImagePath)) {
            // On a failed load the error image is shown and counts as the loaded poster.
            Glide.with(activity).load(linkImagePath).error(R.mipmap.icon_share_poster_error).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    iv_poster.setImageDrawable(resource);
                    isPosterFinish = true;
                    if (isQRcodeFinish) {
                        createBitmap();
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // Passing null for the transition reuses the success path for the error
                    // drawable.
                    onResourceReady(errorDrawable, null);
                }
            });
            iv_poster.setVisibility(View.VISIBLE);
        } else {
            // With no poster image, a dark background, white text and the course block are shown.
            // Only a finished course cover load then sets isPosterFinish; an empty cover URL means
            // no snapshot.
            rl_share_poster.setBackgroundColor(activity.getResources().getColor(R.color.color_3D5069));
            ll_poster_bottom.setBackgroundColor(activity.getResources().getColor(R.color.color_33ffffff));
            tv_share_title.setTextColor(activity.getResources().getColor(R.color.color_ffffff));
            tv_continuous_learning.setTextColor(activity.getResources().getColor(R.color.color_ffffff));
            tv_share_context.setTextColor(activity.getResources().getColor(R.color.color_ffffff));
            ll_poster.setVisibility(View.VISIBLE);
            String courseImage = mShareVo.getCourseImage();
            if (!BaseUtil.isEmpty(courseImage)) {
                Glide.with(activity).load(courseImage).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        iv_cover.setImageDrawable(resource);
                        isPosterFinish = true;
                        if (isQRcodeFinish) {
                            createBitmap();
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // A failed cover load also counts as finished, so the snapshot is drawn
                        // with whatever iv_cover holds from the layout.
                        isPosterFinish = true;
                        if (isQRcodeFinish) {
                            createBitmap();
                        }
                    }
                });
            }
        }
        // The close view dismisses without a double-click check; dismissal restores the activity
        // alpha through the listener below.
        view.findViewById(R.id.rl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        //长按事件
        rl_share_poster.setOnLongClickListener(new View.OnLongClickListener() {
            // Sets PermissionsUtil's callback to the save path before running the check; agree
            // saves shareBitmap, which stays null until createBitmap's listener has drawn it.
            @Override
            public boolean onLongClick(View v) {
                //权限回调
                mPermissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
                    @Override
                    public void agree() {
                        if (!BaseUtil.isEmpty(mCourseId)) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("CourseID", mCourseId);
                            MobclickAgentUtil.onEvent(activity, "Courseposter_press", map);
                        }
                        ImageUtil.SaveBitmapFromView(activity, shareBitmap);
                    }
                });
                // 权限检测
                mPermissionsUtil.permissionsCheck();
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });

        popupWindow = new PopupWindow(view);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        // Full width but only as tall as its content; it is focusable with a background drawable,
        // so the back key and outside touches dismiss it and run the listener that restores alpha.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // 透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置弹出窗体的动画效果
        popupWindow.setAnimationStyle(R.style.AnimBottom);
    }

    /**
     * 生成二维码
     */
    private Bitmap makeQcodeImage(String url, int width) {
        // Builds a square code of the given pixel size from the url, passing the decoded ic_qcode
        // resource along to QRCodeUtil.
        return QRCodeUtil.createQRImage(url, width, width,
                BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_qcode));
    }

    /**
     * The poster snapshot that is handed to callbacks and saved on long press; it stays null until
     * createBitmap's layout listener runs.
     */
    private Bitmap shareBitmap;
    /**
     * The poster box size from initView, shared with createBitmap so the snapshot has the same
     * dimensions as rl_share_poster's layout params.
     */
    private int width;
    private int height;

    //生成海报图片
    private void createBitmap() {
        if (rl_share_poster == null) {
            return;
        }
        //获取bitmap
        rl_share_poster.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Drawing waits for the next global layout so that the image just set in the ImageView
            // is laid out before the view is rendered to the canvas.
            @Override
            public void onGlobalLayout() {
                //生成图片
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // ARGB_8888 uses 4 bytes per pixel, so an 870 by 1252 poster takes 4,356,960
                // bytes.
                Canvas canvas = new Canvas(bitmap);
                rl_share_poster.draw(canvas);
                shareBitmap = bitmap;
                // Removing the listener means each createBitmap call draws at most once, rather
                // than on every later layout.
                rl_share_poster.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * code is the item number, 1 to 5; bitmap is shareBitmap as it stands at click time.
     */
    public interface selectCallBack {
        void select(int code, Bitmap bitmap);
    }

    // 添加分享条目：1.微信 2.朋友圈 3.QQ 4.微博 5.保存到相册
    private void addShareItem(int type) {
        View item = View.inflate(activity, R.layout.item_share, null);
        ImageView mImageIcon = item.findViewById(R.id.iv_share_icon);
        TextView mTextTitle = item.findViewById(R.id.iv_share_name);
        switch (type) {
            case 1:
                Glide.with(activity).load(R.mipmap.umeng_socialize_wechat).into(mImageIcon);
                mTextTitle.setText("微信");
                break;
            case 2:
                Glide.with(activity).load(R.mipmap.umeng_socialize_wxcircle).into(mImageIcon);
                mTextTitle.setText("朋友圈");
                break;
            case 3:
                Glide.with(activity).load(R.mipmap.umeng_socialize_qq).into(mImageIcon);
                mTextTitle.setText("QQ");
                break;
            case 4:
                Glide.with(activity).load(R.mipmap.umeng_socialize_sina).into(mImageIcon);
                mTextTitle.setText("微博");
                break;
            case 5:
                Glide.with(activity).load(R.mipmap.ic_download_poster).into(mImageIcon);
                mTextTitle.setText("保存到相册");
                break;
            default:
                break;
        }
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                // Only item 5 waits for permission, with its callback and close running in agree;
                // items 1 to 4 notify and close at once.
                if (type == 5) {
                    //权限回调
                    mPermissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
                        @Override
                        public void agree() {
                            mCallBack.select(type, shareBitmap);
                            closeDialog();
                        }
                    });
                    // 权限检测
                    mPermissionsUtil.permissionsCheck();
                } else {
                    mCallBack.select(type, shareBitmap);
                    closeDialog();
                }

            }
        });
        // Item width is the itemWidth from initView, and the height is dp_118 in pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, activity.getResources().getDimensionPixelSize(R.dimen.dp_118));
        item.setLayoutParams(layoutParams);
        ll_share.addView(item);
    }

    public boolean isShow() {
        // popupWindow exists once initView has run, which both constructors do.
        return popupWindow.isShowing();
    }

    /**
     * 显示popupWindow
     */
    public void show() {
        // The guard prevents a second show and repeated dimming; the anchor is the activity's
        // ll_all_content view, aligned to the bottom.
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation((View) activity.findViewById(R.id.ll_all_content), Gravity.BOTTOM, 0, 0);
            darkenBackground(0.5f);
        }
    }

    /**
     * 隐藏弹出框
     */
    public void closeDialog() {

        // Does nothing when the popup is already hidden; a dismiss fires the listener that resets
        // the window alpha.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 使背景昏暗，产生背景变暗效果
     *
     * @param bgcolor
     */
    private void darkenBackground(Float bgcolor) {
        // The alpha applies to the whole activity window, 0.5 while shown and 1 after dismissal;
        // setAttributes pushes the changed params back to the window.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgcolor;
        activity.getWindow().setAttributes(lp);
    }

}
