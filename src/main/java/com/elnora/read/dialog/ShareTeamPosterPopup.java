/*
 * Builds a bottom popup that shows a shareable team poster, snapshots it into a bitmap, and passes
 * that bitmap to the caller when a share target is chosen. The top image area is one of two
 * things: a remote poster image when the share data carries a poster URL, or a team-info card
 * built from the group details (cover, tags, leader avatar, counts, brief). Two flags, one for the
 * top image area and one for the QR code, are set from asynchronous Glide callbacks. Whichever
 * callback finishes last triggers createBitmap, so the snapshot is taken only after both areas
 * have content. Long-pressing the poster or tapping the save item runs a permission check before
 * saving or delivering the snapshot.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.elnora.read.R;
import com.elnora.read.bean.CreateGroupLabel;
import com.elnora.read.bean.GroupDetailsBean;
import com.elnora.read.bean.LeaderBean;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.bean.TeamBean;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.ImageUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.QRCodeUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ScreenUtils;

import java.util.List;

/**
 * Everything is built once in the constructor through initView, so show, isShow and closeDialog
 * can rely on popupWindow being non-null after construction.
 */
public class ShareTeamPosterPopup {
    private final Activity activity;
    private final int mAllBookCount;

    private PopupWindow popupWindow;
    /**
     * One fifth of the screen width, so the five share items added in initView fill one row.
     */
    private int itemWidth;
    private String nickName;
    private final selectCallBack mCallBack;
    private RelativeLayout rl_share_poster;
    private LinearLayout ll_share;
    private LinearLayout ll_team_label;
    private List<CreateGroupLabel> tagList;
    /**
     * Holds the latest snapshot of rl_share_poster; it stays null until createBitmap's layout
     * listener has run at least once.
     */
    private Bitmap shareBitmap;
    /**
     * True once the top area is ready: the poster load has finished (success or failure), or both
     * team-card images have finished.
     */
    private boolean isPosterFinish;
    private boolean isQRcodeFinish;
    /**
     * Counts the team-card image loads still outstanding: the cover and the leader avatar.
     */
    private int pendingTeamImages;
    private final PermissionsUtil mPermissionsUtil;
    private final ShareVo mShareVo;
    private final GroupDetailsBean mDetailsBean;

    public ShareTeamPosterPopup(Activity activity, ShareVo shareVo, GroupDetailsBean detailsBean, int allBookCount,
                                PermissionsUtil mPermissionsUtil, selectCallBack callBack) {
        this.mCallBack = callBack;
        this.activity = activity;
        this.mShareVo = shareVo;
        this.mDetailsBean = detailsBean;
        this.mAllBookCount = allBookCount;
        this.mPermissionsUtil = mPermissionsUtil;
        // nickName stays null when not logged in, which later makes the share title fall back to
        // its fixed default text.
        if (LoginRelevantUtils.isLogin()) {
            nickName = SPUtil.getString("nickName", "");
        }
        initView();
    }

    public void initView() {
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        // With a 1080 px wide screen, each share item is 216 px wide.
        itemWidth = screenWidth / 5;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share_team_poster, null);
        LinearLayout ll_team_info = view.findViewById(R.id.ll_team_info);
        rl_share_poster = view.findViewById(R.id.rl_share_poster);
        ImageView ivTeamCover = view.findViewById(R.id.iv_team_cover);
        TextView tvTeamDesc = view.findViewById(R.id.tv_team_desc);
        ll_team_label = view.findViewById(R.id.ll_team_label);
        ImageView ivTeamReader = view.findViewById(R.id.iv_team_reader);
        TextView tvTeamReaderName = view.findViewById(R.id.tv_team_reader_name);
        TextView tvActivityCount = view.findViewById(R.id.tv_activity_count);
        TextView tvMemberCount = view.findViewById(R.id.tv_member_count);
        TextView tvBookCount = view.findViewById(R.id.tv_book_count);
        TextView tvTeamBrief = view.findViewById(R.id.tv_team_brief);
        ll_share = view.findViewById(R.id.ll_share);
        ImageView iv_poster = view.findViewById(R.id.iv_poster);
        ImageView iv_qr_code = view.findViewById(R.id.iv_qr_code);
        TextView tvShareTitle = view.findViewById(R.id.tv_share_title);
        TextView tvShareContext = view.findViewById(R.id.tv_share_context);

        String posterUrl = mShareVo.getPosterUrl();
        if (!BaseUtil.isEmpty(posterUrl)) {
            // The poster is inset by dp_35 on each side and keeps a 1 : 1.14 aspect. For example,
            // a width of 1000 px gives a height of 1140 px.
            int width = screenWidth - activity.getResources().getDimensionPixelSize(R.dimen.dp_35) * 2;
            int height = (int) (width * 1.14);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_poster.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            iv_poster.setLayoutParams(layoutParams);

            Glide.with(activity)
                    .load(posterUrl)
                    .error(R.mipmap.icon_share_poster_error)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource,
                                                    @Nullable Transition<? super Drawable> transition) {
                            iv_poster.setImageDrawable(resource);
                            isPosterFinish = true;
                            if (isQRcodeFinish) {
                                createBitmap();
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failed load is sent through the success path with the error
                            // drawable, so the poster flag is still set and the snapshot can still
                            // be taken.
                            onResourceReady(errorDrawable, null);
                        }
                    });
            iv_poster.setVisibility(View.VISIBLE);
        } else {
            TeamBean team = mDetailsBean.getTeam();
            // Set before either team-card load starts, because each load's success or failure
            // listener decrements it through onTeamImageDone.
            pendingTeamImages = 2;
            Glide.with(activity).asBitmap()
                    .placeholder(R.mipmap.img_live_default)
                    .load(team.getTeamCover())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            onTeamImageDone();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(final Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // The cover's muted swatch becomes the card background. If Palette
                            // finds no muted swatch, the background is left as the layout defines
                            // it.
                            Palette palette = Palette.from(resource).generate();
                            if (palette.getMutedSwatch() != null) {
                                int rgb = palette.getMutedSwatch().getRgb();
                                // -1 is the int for opaque white (0xFFFFFFFF). In that case the
                                // translucent color resource is used instead, so the white text on
                                // the card stays visible.
                                if (rgb != -1) {
                                    ll_team_info.setBackgroundColor(rgb);
                                } else {
                                    ll_team_info.setBackgroundColor(activity.getResources().getColor(R.color.color_80000000));
                                }
                            }
                            onTeamImageDone();
                            return false;
                        }
                    }).into(ivTeamCover);
            tvTeamDesc.setText(team.getTeamTitle());
            tagList = team.getTagList();
            // Labels are rebuilt from scratch; a null or empty tag list leaves the label row as
            // inflated.
            if (tagList != null && tagList.size() > 0) {
                ll_team_label.removeAllViews();
                for (int i = 0; i < tagList.size(); i++) {
                    intiLabel(i);
                }
            }
            LeaderBean leader = mDetailsBean.getLeader();
            Glide.with(activity)
                    .load(leader.getHeadUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.ic_defult_head)
                            .transform(new GlideCircleTransform()))
                    .error(R.mipmap.ic_defult_head)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            onTeamImageDone();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            onTeamImageDone();
                            return false;
                        }
                    })
                    .into(ivTeamReader);
            tvTeamReaderName.setText(leader.getNickName());
            tvActivityCount.setText(String.valueOf(team.getActivityCount()));
            tvMemberCount.setText(BaseUtil.convert(team.getMemberCount()));
            tvBookCount.setText(String.valueOf(mAllBookCount));
            String teamDesc = team.getTeamDesc();
            // An empty or missing description shows a fixed fallback text instead of a blank
            // brief.
            if (!BaseUtil.isEmpty(teamDesc)) {
                tvTeamBrief.setText(teamDesc);
            } else {
                tvTeamBrief.setText("当我沉默的时候，我觉得很充实，当我开口说话，就感到了空虚。——鲁迅\n吧主太酷，没有简介胜过千言万语。");
            }
            ll_team_info.setVisibility(View.VISIBLE);
            // The team-info card counts as ready once the cover and leader avatar loads finish.
            // Only those loads and the QR load gate the snapshot.
            isPosterFinish = pendingTeamImages == 0;
        }

        // Share items are added in type order 1 to 5, which is also their left-to-right order in
        // the row.
        ll_share.removeAllViews();
        addShareItem(1);
        addShareItem(2);
        addShareItem(3);
        addShareItem(4);
        addShareItem(5);

        if (!BaseUtil.isEmpty(nickName)) {
            tvShareTitle.setText(nickName);
        } else {
            tvShareTitle.setText("早晚读书");
        }

        String posterTitle = mShareVo.getPosterTitle();
        if (!BaseUtil.isEmpty(posterTitle)) {
            tvShareContext.setText(posterTitle);
            tvShareContext.setVisibility(View.VISIBLE);
        } else {
            tvShareContext.setVisibility(View.GONE);
        }

        String linkAddr = mShareVo.getLinkAddr();
        // With an empty link there is no QR code to wait for, so only the poster gates the
        // snapshot.
        if (!BaseUtil.isEmpty(linkAddr)) {
            // The QR code is rendered at dp_80 square with an icon from resources set in its
            // center. It is then passed through Glide into a target, so the QR flag is set only
            // once the drawable is delivered.
            Bitmap qcode_image = makeQcodeImage(linkAddr, activity.getResources().getDimensionPixelSize(R.dimen.dp_80));
            Glide.with(activity).load(qcode_image).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource,
                                            @Nullable Transition<? super Drawable> transition) {
                    iv_qr_code.setImageDrawable(resource);
                    isQRcodeFinish = true;
                    if (isPosterFinish) {
                        createBitmap();
                    }
                }
            });
        } else {
            isQRcodeFinish = true;
            if (isPosterFinish) {
                createBitmap();
            }
        }

        //分享长图  长按保存
        rl_share_poster.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A new permission callback replaces any earlier one on the shared
                // PermissionsUtil. The save uses whatever snapshot shareBitmap holds at that
                // moment.
                mPermissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
                    @Override
                    public void agree() {
                        ImageUtil.SaveBitmapFromView(activity, shareBitmap);
                    }
                });
                mPermissionsUtil.permissionsCheck();
                return true;
            }
        });

        //取消
        view.findViewById(R.id.rl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        // The popup is focusable and has a transparent background drawable. Dismissing it by any
        // path restores full window alpha through the dismiss listener.
        popupWindow = new PopupWindow(view);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.AnimBottom);
    }

    /**
     * Called once per team-card image load, on either outcome. With pendingTeamImages at 2, the
     * first call drops it to 1 and returns. The second call drops it to 0 and marks the top area
     * ready, then snapshots if the QR code is already done.
     */
    private void onTeamImageDone() {
        if (--pendingTeamImages > 0) return;
        isPosterFinish = true;
        if (isQRcodeFinish) {
            createBitmap();
        }
    }

    /**
     * Returns a width × width QR bitmap for the link, with the resource icon passed to QRCodeUtil
     * as an overlay.
     */
    private Bitmap makeQcodeImage(String url, int width) {
        return QRCodeUtil.createQRImage(url, width, width, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_qcode));
    }

    /**
     * 生成位图
     */
    private void createBitmap() {
        // The capture is deferred to the next global layout so the view has been measured and
        // drawn with its loaded images. The bitmap takes the view's width and height at that
        // moment. The listener removes itself after one capture, so each createBitmap call yields
        // one snapshot.
        if (rl_share_poster == null) return;
        rl_share_poster.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //此处宽高为你需要的截图宽高 ,如果不需要缩放，可以用 view.getWidth(), view.getHeight()
                Bitmap bitmap = Bitmap.createBitmap(rl_share_poster.getWidth(),
                        rl_share_poster.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                //将view的内容画到canvas上
                rl_share_poster.draw(canvas);
                //拿到的bitmap就是View的截图，然后可以随意处理,例如：保存到本地等
                shareBitmap = bitmap;
                rl_share_poster.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Inflates one label chip for tagList entry i. The first chip sits flush left, and each later
     * chip gets a dp_7 left margin to space it from the previous one.
     */
    private void intiLabel(int i) {
        View view = View.inflate(activity, R.layout.item_group_label, null);
        TextView tvLabel = view.findViewById(R.id.tv_label);
        tvLabel.setText(tagList.get(i).getTagName());
        tvLabel.setTextColor(activity.getResources().getColor(R.color.color_ffffff));
        tvLabel.setBackground(activity.getResources().getDrawable(R.drawable.shape_textview_bg18));
        int leftPadding = activity.getResources().getDimensionPixelSize(R.dimen.dp_7);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (i == 0) {
            params.setMargins(0, 0, 0, 0);
        } else {
            params.setMargins(leftPadding, 0, 0, 0);
        }
        view.setLayoutParams(params);
        ll_team_label.addView(view);
    }

    /**
     * 添加分享体
     *
     * @param type 分享类型 1微信 2朋友圈 3QQ 4微博 5保存图片
     */
    private void addShareItem(int type) {
        // Builds one share item: the type picks the icon and caption. A type outside 1 to 5 gets
        // neither, but it still gets a click listener and is added to the row.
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
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps on the same view id within the double-click window are ignored.
                if (BaseUtil.isDoubleClick(v.getId())) return;
                // Saving to the album waits for permission before passing the snapshot to the
                // callback and closing. The other types call back and close right away. In both
                // cases the bitmap may still be null if no snapshot has been taken yet.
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
        // Fixed item height of dp_118, with itemWidth from initView as the width.
        view.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, activity.getResources().getDimensionPixelSize(R.dimen.dp_118)));
        ll_share.addView(view);
    }

    /**
     * 判断Dialog是否已经显示
     */
    public boolean isShow() {
        return popupWindow.isShowing();
    }

    /**
     * 显示
     */
    public void show() {
        if (!popupWindow.isShowing()) {
            // Anchored to ll_all_content at the bottom of the activity, so the activity's layout
            // must contain that id. Calling show while the popup is already showing does nothing,
            // which keeps the dim from being applied twice.
            popupWindow.showAtLocation((View) activity.findViewById(R.id.ll_all_content), Gravity.BOTTOM, 0, 0);

            //改变背景透明度
            darkenBackground(0.5f);
        }
    }

    /**
     * 关闭
     */
    public void closeDialog() {
        // Safe to call repeatedly; it dismisses only a showing popup, and the dismiss listener
        // then restores the background.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    //设置背景透明度
    private void darkenBackground(Float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.5 while the popup is shown, 1 after it
        // is dismissed.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Receives the chosen share type (1 to 5, as in addShareItem) together with the current
     * snapshot, which may be null.
     */
    public interface selectCallBack {
        void select(int type, Bitmap shareBitmap);
    }
}
