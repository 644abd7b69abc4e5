/*
 * Builds a bottom-sheet share dialog around a poster view. The poster is either a remote image
 * from the ShareVo or a locally composed card: group cover, name, activity time and title, member
 * avatars and the first book cover. Either form also carries the sharer's nickname, an optional
 * tagline and a QR code for the link. Callers set the group and activity fields through the
 * setters, then call initView, then show. Two flags track the poster image and the QR code; once
 * both are set, createBitmap snapshots rl_share_poster into shareBitmap. The five share buttons
 * and a long press pass that bitmap to selectCallBack or save it, behind a permission check.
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
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elnora.read.R;
import com.elnora.read.bean.CoReadBookVo;
import com.elnora.read.bean.LeaderBean;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.ImageUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.QRCodeUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ScreenUtils;
import com.elnora.read.widget.CircleBitmapTarget;

import java.util.List;

public class ShareActivityPosterPopup {

    private final Activity activity;
    private final ShareVo mShareVo;
    private PopupWindow popupWindow;
    private RelativeLayout rl_share_poster;
    private LinearLayout ll_member;
    private LinearLayout ll_share;
    /**
     * Snapshot of rl_share_poster drawn by createBitmap. It stays null until both flags are true
     * and a layout pass has run.
     */
    private Bitmap shareBitmap;

    //分享的item 宽度
    private int itemWidth;
    // 回调监听
    private final selectCallBack mCallBack;

    private String teamCover;//小组封面
    private String teamTitle;//小组名称
    private long startTime;//活动开始时间
    private String activityTitle;//活动名称
    private List<LeaderBean> memberList;//成员头像
    private List<CoReadBookVo> bookList;//绘本列表

    /**
     * Set when the remote poster load ends, whether it succeeds or fails, or at once when the
     * local card is composed.
     */
    private boolean isPosterFinish;//海报分享是否完成获取

    private boolean isQRcodeFinish;//二维码是否完成获取

    /**
     * Each long press or save click installs its own callback here before calling
     * permissionsCheck, so the latest request decides what agree() does.
     */
    private final PermissionsUtil mPermissionsUtil;
    private String nickName;//分享者的昵称

    public ShareActivityPosterPopup(Activity activity, ShareVo shareVo, PermissionsUtil permissionsUtil, selectCallBack callBack) {
        this.mCallBack = callBack;
        this.activity = activity;
        this.mShareVo = shareVo;
        this.mPermissionsUtil = permissionsUtil;

        // The nickname is read only for a logged-in user. Otherwise it stays null, and the card
        // falls back to a fixed label.
        if (LoginRelevantUtils.isLogin()) {
            nickName = SPUtil.getString("nickName", "");
        }
    }

    /**
     * Must run after the setters, because the local card reads the team, activity, member and book
     * fields here. itemWidth is computed first because addShareItem uses it. Example: a 1080 px
     * screen gives 216 px per share button, so the five buttons fill the width.
     */
    public void initView() {
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        itemWidth = screenWidth / 5;

        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_share_activity_poster, null);
        rl_share_poster = inflate.findViewById(R.id.rl_share_poster);
        ImageView iv_group_cover = inflate.findViewById(R.id.iv_group_cover);
        TextView tv_group_title = inflate.findViewById(R.id.tv_group_title);
        TextView tv_date = inflate.findViewById(R.id.tv_date);
        TextView tv_act_title = inflate.findViewById(R.id.tv_act_title);
        ImageView iv_act_book = inflate.findViewById(R.id.iv_act_book);
        ll_member = inflate.findViewById(R.id.ll_member);
        TextView tv_member = inflate.findViewById(R.id.tv_member);
        ll_share = inflate.findViewById(R.id.ll_share);
        LinearLayout ll_activity_info = inflate.findViewById(R.id.ll_activity_info);
        ImageView iv_poster = inflate.findViewById(R.id.iv_poster);
        ImageView iv_qr_code = inflate.findViewById(R.id.iv_qr_code);
        TextView tv_share_title = inflate.findViewById(R.id.tv_share_title);
        TextView tv_share_context = inflate.findViewById(R.id.tv_share_context);

        String posterUrl = mShareVo.getPosterUrl();
        if (!BaseUtil.isEmpty(posterUrl)) {

            // This local variable shadows the field. The poster spans the screen minus two dp_35
            // margins, and its height is 1.14 times that width. If dp_35 resolved to 100 px, a
            // 1080 px screen would give 880 px by 1003 px, since the cast truncates 1003.2.
            int itemWidth = screenWidth - activity.getResources().getDimensionPixelSize(R.dimen.dp_35) * 2;
            LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) iv_poster.getLayoutParams());
            layoutParams.width = itemWidth;
            layoutParams.height = (int) (itemWidth * 1.14);
            iv_poster.setLayoutParams(layoutParams);

            //设置海报图片
            Glide.with(activity).load(posterUrl).error(R.mipmap.icon_share_poster_error).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(final Drawable resource, Transition<? super Drawable> transition) {
                    iv_poster.setImageDrawable(resource);
                    // A failed load comes here too, from onLoadFailed, with the error drawable.
                    isPosterFinish = true;
                    // Whichever of the poster and QR loads finishes second triggers the capture.
                    if (isQRcodeFinish) {
                        createBitmap();
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    onResourceReady(errorDrawable, null);
                }
            });

            iv_poster.setVisibility(View.VISIBLE);
        } else {
            //设置小组头像
            Glide.with(activity).asBitmap().load(teamCover).
                    error(R.mipmap.img_live_default)
                    .placeholder(R.mipmap.img_live_default)
                    .fallback(R.mipmap.img_live_default)
                    .into(new CircleBitmapTarget(iv_group_cover));

            //设置小组名称
            tv_group_title.setText(teamTitle);
            //设置活动时间
            tv_date.setText(DateUtils.getToStringMDHM2(startTime));
            //设置活动标题
            tv_act_title.setText(activityTitle);
            //设置活动成员
            if (memberList != null && memberList.size() > 0) {
                // Clears avatars left from an earlier initView call so they are not appended
                // twice.
                ll_member.removeAllViews();

                StringBuilder sb = new StringBuilder();
                // Builds one label from all names. For example, A, B, C becomes "A , B , C". Each
                // index also adds one avatar view through intiMember.
                for (int i = 0; i < memberList.size(); i++) {
                    String nickName = memberList.get(i).getNickName();
                    if (i == 0) {
                        sb.append(nickName);
                    } else {
                        sb.append(" , ");
                        sb.append(nickName);
                    }
                    intiMember(i);
                }
                tv_member.setText(sb);
            } else {
                ll_member.setVisibility(View.GONE);
            }

            //设置活动图书
            if (bookList != null && bookList.size() > 0) {
                // Only the first book's cover is shown; an empty or null list falls back to the
                // default book image.
                CoReadBookVo coReadBookVo = bookList.get(0);
                Glide.with(activity).load(coReadBookVo.getBookCover()).error(R.mipmap.img_co_read_book_default)
                        .into(iv_act_book);
            } else {
                Glide.with(activity).load(R.mipmap.img_co_read_book_default).into(iv_act_book);
            }
            ll_activity_info.setVisibility(View.VISIBLE);

            // The local card has no remote image to wait for, so only the QR code now gates the
            // capture.
            isPosterFinish = true;
        }

        //设置分享人
        if (!BaseUtil.isEmpty(nickName)) {
            tv_share_title.setText(nickName);
        } else {
            tv_share_title.setText("早晚读书");
        }
        //设置分享语
        String posterTitle = mShareVo.getPosterTitle();
        if (!BaseUtil.isEmpty(posterTitle)) {
            tv_share_context.setText(posterTitle);
            tv_share_context.setVisibility(View.VISIBLE);
        } else {
            tv_share_context.setVisibility(View.GONE);
        }

        // The share row is rebuilt from scratch. The numbers 1 to 5 become the type that
        // selectCallBack.select receives.
        ll_share.removeAllViews();
        addShareItem(1);
        addShareItem(2);
        addShareItem(3);
        addShareItem(4);
        addShareItem(5);

        String linkAddr = mShareVo.getLinkAddr();
        // With an empty link, no QR code is made and isQRcodeFinish stays false. createBitmap is
        // then never called, and shareBitmap stays null.
        if (!BaseUtil.isEmpty(linkAddr)) {
            //设置二维码
            Bitmap bitmap = makeQcodeImage(linkAddr, activity.getResources().getDimensionPixelSize(R.dimen.dp_78));
            Glide.with(activity).load(bitmap).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(final Drawable resource, Transition<? super Drawable> transition) {
                    iv_qr_code.setImageDrawable(resource);

                    isQRcodeFinish = true;
                    if (isPosterFinish) {
                        createBitmap();
                    }
                }
            });
        }

        // A long press saves whatever shareBitmap holds at that moment, and only once the
        // permission check calls agree().
        rl_share_poster.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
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

        // The close button goes through closeDialog, so the dismiss listener restores the window
        // alpha.
        inflate.findViewById(R.id.rl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        // The popup is configured here but not shown; show() displays it and dims the window.
        popupWindow = new PopupWindow(inflate);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setAnimationStyle(R.style.AnimBottom);
    }

    /**
     * Inflates one avatar for memberList[position] into ll_member. Every avatar after the first
     * gets a dp_8 left margin, so gaps appear only between heads.
     */
    private void intiMember(int position) {
        View inflate = View.inflate(activity, R.layout.item_poster_member, null);
        ImageView iv_head_url = inflate.findViewById(R.id.iv_head_url);

        //设置成员头像
        LeaderBean leaderBean = memberList.get(position);
        Glide.with(activity).load(leaderBean.getHeadUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_defult_head).transform(new GlideCircleTransform()))
                .error(R.mipmap.ic_defult_head)
                .into(iv_head_url);

        int itemMargin = activity.getResources().getDimensionPixelSize(R.dimen.dp_8);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (position == 0) {
            params.setMargins(0, 0, 0, 0);
        } else {
            params.setMargins(itemMargin, 0, 0, 0);
        }
        inflate.setLayoutParams(params);

        ll_member.addView(inflate);
    }

    /**
     * Each type gets a fixed icon and label; type 5 is the save-to-album item. Any other type
     * would add a clickable item with no icon or label.
     */
    private void addShareItem(final int type) {
        View item = View.inflate(activity, R.layout.item_share, null);
        ImageView iv_share_icon = item.findViewById(R.id.iv_share_icon);
        TextView share_name = item.findViewById(R.id.iv_share_name);
        switch (type) {
            case 1:
                Glide.with(activity).load(R.mipmap.umeng_socialize_wechat).into(iv_share_icon);
                share_name.setText("微信");
                break;
            case 2:
                Glide.with(activity).load(R.mipmap.umeng_socialize_wxcircle).into(iv_share_icon);
                share_name.setText("朋友圈");
                break;
            case 3:
                Glide.with(activity).load(R.mipmap.umeng_socialize_qq).into(iv_share_icon);
                share_name.setText("QQ");
                break;
            case 4:
                Glide.with(activity).load(R.mipmap.umeng_socialize_sina).into(iv_share_icon);
                share_name.setText("微博");
                break;
            case 5:
                Glide.with(activity).load(R.mipmap.ic_download_poster).into(iv_share_icon);
                share_name.setText("保存到相册");
                break;
        }

        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that BaseUtil reports as a double click on the same view id are dropped.
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                //保存到相册需要先获取权限
                if (type == 5) {
                    // Here the callback and the close happen only inside agree(), after permission
                    // is granted.
                    mPermissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
                        @Override
                        public void agree() {
                            mCallBack.select(type, shareBitmap);
                            closeDialog();
                        }
                    });
                    mPermissionsUtil.permissionsCheck();
                } else {
                    // Share targets 1 to 4 get the current snapshot immediately, and the dialog
                    // closes.
                    mCallBack.select(type, shareBitmap);
                    closeDialog();
                }
            }
        });
        // Each item has a fixed width of one fifth of the screen and a height of dp_118.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, activity.getResources().getDimensionPixelSize(R.dimen.dp_118));
        item.setLayoutParams(params);
        ll_share.addView(item);

    }

    /**
     * Encodes url as a size-by-size QR image through QRCodeUtil, passing the ic_qcode bitmap as
     * the logo.
     */
    private Bitmap makeQcodeImage(String url, int size) {
        Bitmap logoBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_qcode);
        return QRCodeUtil.createQRImage(url, size, size, logoBitmap);
    }

    private void createBitmap() {
        // Returns early if initView has not yet inflated the poster view.
        if (rl_share_poster == null) {
            return;
        }
        // Waits for the next global layout so the view has its real width and height.
        // Bitmap.createBitmap throws for a zero width or height.
        rl_share_poster.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Bitmap bitmap = Bitmap.createBitmap(rl_share_poster.getWidth(), rl_share_poster.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                rl_share_poster.draw(canvas);
                shareBitmap = bitmap;
                // The listener is removed after one capture, so later layouts do not redraw the
                // snapshot.
                rl_share_poster.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Requires initView to have run, since popupWindow is read without a null check.
     */
    public boolean isShow() {
        return popupWindow.isShowing();
    }

    //显示dialog
    public void show() {
        // The guard stops a second showAtLocation call and a repeated dim while the popup is
        // already visible.
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation((View) activity.findViewById(R.id.ll_all_content), Gravity.BOTTOM, 0, 0);
            darkenBackground(0.5f);
        }
    }

    //关闭 dialog
    public void closeDialog() {
        // The null check lets closeDialog be called before initView.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Window alpha is 0.5 while the dialog shows and goes back to 1 from the dismiss listener.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgcolor;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * These setters feed the locally composed card and take effect only if called before initView.
     */
    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setMemberList(List<LeaderBean> memberList) {
        this.memberList = memberList;
    }

    public void setTeamCover(String teamCover) {
        this.teamCover = teamCover;
    }

    public void setTeamTitle(String teamTitle) {
        this.teamTitle = teamTitle;
    }

    public void setBookList(List<CoReadBookVo> bookList) {
        this.bookList = bookList;
    }

    /**
     * type is the share item number from 1 to 5. bitmap is shareBitmap at the moment of the click
     * and may still be null.
     */
    public interface selectCallBack {
        void select(int type, Bitmap bitmap);
    }
}
