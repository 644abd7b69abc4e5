/*
 * Builds a bottom share panel in a PopupWindow whose row of share targets reports a numeric code
 * to a callback supplied by the caller. Each constructor stores its options and callback, then
 * calls initPopupWindow, which inflates the layout, adds the items in code order and wires every
 * click handler. show() anchors the window at the bottom of the activity and halves the activity
 * window's alpha, and any dismissal restores it through the dismiss listener. The optional parts
 * are an explain row that opens a web page, an invite-guest row with its own callback, and the
 * poster and copy-link items.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.WebCommonActivity;
import com.elnora.read.bean.ShareExplainVo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.ScreenUtils;

public class SharePopup {
    private final Activity activity;
    private CallBack mInviteCallBack;
    private selectCallBack mCallBack;
    private PopupWindow popupWindow;
    private LinearLayout ll_share;
    private int itemWidth;
    /**
     * These two flags decide whether items 5 and 6 are added and, through itemWidth, how wide
     * every item is; mIsShowCopyUrl stays true unless the four-argument boolean constructor clears
     * it.
     */
    private final boolean mIsShowPoster;
    private boolean mIsShowCopyUrl = true;
    private ShareExplainVo mExplainVo;

    private boolean mIsInviteGuest;
    private int inviteType; //0.共读嘉宾；1.直播共读嘉宾

    /**
     * Only this constructor sets mInviteCallBack and mIsInviteGuest, so the invite-guest row can appear
     * only here. Copy-link keeps its default of true, and with no explain data the guide row stays
     * hidden.
     */
    public SharePopup(Activity activity, CallBack CallBack, boolean isShowPoster, boolean isInviteGuest, int inviteType) {
        this.mInviteCallBack = CallBack;
        this.activity = activity;
        mIsShowPoster = isShowPoster;
        this.mIsInviteGuest = isInviteGuest;
        this.inviteType = inviteType;
        initPopupWindow();
    }

    /**
     * Leaves mInviteCallBack null and mIsInviteGuest false, so the invite row stays hidden and its
     * handler cannot be reached. Copy-link stays shown.
     */
    public SharePopup(Activity activity, selectCallBack mCallBack, boolean isShowPoster, ShareExplainVo explainVo) {
        this.mCallBack = mCallBack;
        this.activity = activity;
        mIsShowPoster = isShowPoster;
        this.mExplainVo = explainVo;
        initPopupWindow();
    }

    /**
     * This is the only constructor that can turn copy-link off; with no explain data and no invite
     * flag, the guide and invite rows stay hidden.
     */
    public SharePopup(Activity activity, selectCallBack mCallBack, boolean isShowPoster, boolean isShowCopyUrl) {
        this.mCallBack = mCallBack;
        this.activity = activity;
        mIsShowPoster = isShowPoster;
        mIsShowCopyUrl = isShowCopyUrl;
        initPopupWindow();
    }

    private void initPopupWindow() {
        int width = ScreenUtils.getScreenWidth(activity);

        // Items take a fixed fifth or quarter of the screen width: on a 1080-pixel screen each is
        // 216 px when poster or copy-link is on, and 270 px when both are off.
        if (mIsShowPoster || mIsShowCopyUrl) {
            itemWidth = width / 5;
        } else {
            itemWidth = width / 4;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null);
        LinearLayout ll_share_guide = view.findViewById(R.id.ll_share_guide);
        ll_share = view.findViewById(R.id.ll_share);
        RelativeLayout rl_generate_act_guest = view.findViewById(R.id.rl_generate_act_guest);
        TextView tv_generate_act_guest = view.findViewById(R.id.tv_generate_act_guest);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        FrameLayout fl_full = view.findViewById(R.id.fl_full);
        tv_cancel.setVisibility(View.VISIBLE);
        // Clearing first means ll_share holds only the items added below, in the order 1 to 4,
        // then 5 and 6 when enabled; each item's click later reports that same number.
        ll_share.removeAllViews();
        addShareItem(1);
        addShareItem(2);
        addShareItem(3);
        addShareItem(4);
        if (mIsShowPoster) {
            addShareItem(5);
        }
        if (mIsShowCopyUrl) {
            addShareItem(6);
        }

        //分享说明
        if (mExplainVo != null) {
            ll_share_guide.setVisibility(View.VISIBLE);
            TextView tv_share_title = view.findViewById(R.id.tv_share_title);
            TextView tv_share_content = view.findViewById(R.id.tv_share_content);

            String shareTitle = mExplainVo.getShareTitle();
            if (!BaseUtil.isEmpty(shareTitle)) {
                tv_share_title.setVisibility(View.VISIBLE);
                tv_share_title.setText(shareTitle);
            } else {
                tv_share_title.setVisibility(View.GONE);
            }

            String shareContent = mExplainVo.getShareContent();
            if (!BaseUtil.isEmpty(shareContent)) {
                tv_share_content.setVisibility(View.VISIBLE);
                tv_share_content.setText(shareContent);
            } else {
                tv_share_content.setVisibility(View.GONE);
            }

        } else {
            ll_share_guide.setVisibility(View.GONE);
        }
        // The listener is attached even when the row is hidden, so the handler checks mExplainVo
        // itself before building the intent.
        ll_share_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                if (mExplainVo == null) {
                    return;
                }
                //跳转说明
                Intent intent = new Intent(activity, WebCommonActivity.class);
                // Opens WebCommonActivity with the explain URL under the h5_url extra, then closes
                // the popup so it is no longer shown when the user comes back.
                intent.putExtra("h5_url", mExplainVo.getShareUrl());
                activity.startActivity(intent);
                closeDialog();
            }
        });
        //邀请嘉宾入口
        if (mIsInviteGuest) {
            // Any inviteType other than 0 or 1 leaves the label text from the layout unchanged
            // while still showing the row.
            if (inviteType == 0) {
                tv_generate_act_guest.setText("生成邀请共读吧嘉宾链接");
            } else if (inviteType == 1) {
                tv_generate_act_guest.setText("生成邀请共读直播嘉宾链接");
            }
            rl_generate_act_guest.setVisibility(View.VISIBLE);
        } else {
            rl_generate_act_guest.setVisibility(View.GONE);
        }
        rl_generate_act_guest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                mInviteCallBack.inviteGuest();
                closeDialog();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                closeDialog();
            }
        });
        // The popup fills the window and is not focusable, so clicks on fl_full, on cancel or on
        // an item are the handlers here that close it.
        fl_full.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                closeDialog();
            }
        });
        popupWindow = new PopupWindow(view);
        // Runs on every dismissal, whichever handler closed the popup, so the activity window
        // always returns to full opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Not focusable, so key events go to the activity rather than to this window.
        popupWindow.setFocusable(false);
        // 透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置弹出窗体的动画效果
        popupWindow.setAnimationStyle(R.style.AnimBottom);
    }

    // 添加分享条目：1.微信 2.朋友圈 3.QQ 4.微博 5.生成海报 6.复制链接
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
                Glide.with(activity).load(R.mipmap.umeng_socialize_poster).into(mImageIcon);
                mTextTitle.setText("生成海报");
                break;
            case 6:
                Glide.with(activity).load(R.mipmap.ic_share_url).into(mImageIcon);
                mTextTitle.setText("复制链接");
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
                // Closes before notifying, then passes the item's number to whichever callback is
                // set; each constructor sets just one of the two, so at most one of them receives
                // the code.
                closeDialog();
                if (mCallBack != null) {
                    mCallBack.select(type);
                }
                if (mInviteCallBack != null) {
                    mInviteCallBack.select(type);
                }
            }
        });
        // Each item takes the itemWidth computed above and a fixed height from dp_118, converted
        // to pixels by getDimensionPixelSize.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, activity.getResources().getDimensionPixelSize(R.dimen.dp_118));
        item.setLayoutParams(layoutParams);
        ll_share.addView(item);
    }

    /**
     * Receives the item number, 1 to 6, from addShareItem.
     */
    public interface selectCallBack {
        void select(int code);
    }

    /**
     * Used by the invite constructor: select gets the same item numbers, and inviteGuest fires
     * from the invite row before the popup closes.
     */
    public interface CallBack {
        void select(int code);

        void inviteGuest();
    }

    public boolean isShow() {
        // popupWindow is created in every constructor, so this only reports whether it is on
        // screen.
        return popupWindow.isShowing();
    }

    /**
     * 显示popupWindow
     */
    public void show() {
        // The guard keeps a second call from showing the window again and re-applying the dimming;
        // ll_all_content must be found in the activity's layout to serve as the anchor view.
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation((View) activity.findViewById(R.id.ll_all_content), Gravity.BOTTOM, 0, 0);
            darkenBackground(0.5f);
        }
    }

    /**
     * 隐藏弹出框
     */
    public void closeDialog() {

        // Calling this while hidden does nothing; a real dismiss also triggers the dismiss
        // listener that restores alpha.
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
        // Sets the alpha of the whole activity window, 0.5 from show and 1 from the dismiss
        // listener; the boxed Float is unboxed into lp.alpha, and setAttributes is needed for the
        // change to apply.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgcolor;
        activity.getWindow().setAttributes(lp);
    }

}
