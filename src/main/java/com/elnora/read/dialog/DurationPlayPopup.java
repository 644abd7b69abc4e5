/*
 * Shows a bottom popup that tells the user why time-limited content cannot play and offers a way
 * forward. showPopup sets the background, title, explanation and main button from the type given
 * to the constructor, then wires the buttons. Each button calls the matching OnCallBack method
 * where there is one, logs an analytics event under "courseplaypage_timepopups" whose key depends
 * on the type, and dismisses the popup. The window behind is dimmed while the popup is shown and
 * restored on dismiss.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnora.read.R;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.HashMap;

public class DurationPlayPopup {

    private final Context context;
    /**
     * Used only by type 2, to tell the user when the frozen time will be cleared.
     */
    private final int freezeDays;
    private final int mType;//type-1：未开通会员，可用时长为0  type-2：未开通会员，冻结时长不为0 type3-已开通会员，可用时长为0 type4-已开通会员，冻结时长不为0
    private PopupWindow popupWindow;

    public DurationPlayPopup(Context context, int type, int freezeDays) {
        this.context = context;
        this.mType = type;
        this.freezeDays = freezeDays;
    }

    public void showPopup(final OnCallBack mCallBack) {
        View view = View.inflate(context, R.layout.pop_duration_play, null);
        RelativeLayout rl_duration_dialog_top = view.findViewById(R.id.rl_duration_dialog_top);
        TextView tv_duration_dialog_title = view.findViewById(R.id.tv_duration_dialog_title);
        TextView tv_duration_dialog_explain = view.findViewById(R.id.tv_duration_dialog_explain);
        TextView tv_duration_dialog_buy = view.findViewById(R.id.tv_duration_dialog_buy);
        TextView tv_duration_dialog_vip = view.findViewById(R.id.tv_duration_dialog_vip);

        // Any type other than 1 to 4 leaves the inflated layout as it is, and the close button
        // then logs no event.
        if (mType == 1) {
            rl_duration_dialog_top.setBackground(context.getResources().getDrawable(R.mipmap.img_duration_dialog_bg));
            tv_duration_dialog_title.setText("试听结束");
            tv_duration_dialog_explain.setText("开通会员自动加入“耳朵旅行计划”，即可免费收听当前内容");
            tv_duration_dialog_explain.setVisibility(View.VISIBLE);
            tv_duration_dialog_vip.setText("了解详情");
        } else if (mType == 2) {
            rl_duration_dialog_top.setBackground(context.getResources().getDrawable(R.mipmap.img_duration_dialog_bg3));
            tv_duration_dialog_title.setText("会员过期，声旅时长已被冻结");
            // A freezeDays of zero reads "今天清空", while any other value is put in front of "天后清空";
            // for example, 3 gives "3天后清空", shown in the colored font span.
            tv_duration_dialog_explain.setText(Html.fromHtml("您的“耳朵旅行计划”已中止，声旅时长将在<font color='#5D9DFF'>" + (freezeDays == 0 ? "今天清空" : freezeDays + "天后清空") + "</font>，现在续费会员，即可解冻，继续旅程！"));
            tv_duration_dialog_explain.setVisibility(View.VISIBLE);
            tv_duration_dialog_vip.setText("开通会员恢复时长");
        } else if (mType == 3) {
            rl_duration_dialog_top.setBackground(context.getResources().getDrawable(R.mipmap.img_duration_dialog_bg2));
            tv_duration_dialog_title.setText("您的声旅时长用完啦");
            // Type 3 is the only branch that makes the buy button visible, and its click handler
            // logs a fixed vip_emptytimeaccount key.
            tv_duration_dialog_buy.setVisibility(View.VISIBLE);
            tv_duration_dialog_vip.setText("开通会员获得更多声旅时长");
        } else if (mType == 4) {
            rl_duration_dialog_top.setBackground(context.getResources().getDrawable(R.mipmap.img_duration_dialog_bg4));
            tv_duration_dialog_title.setText("声旅时长已冻结,当前无法使用");
            tv_duration_dialog_explain.setText("已冻结声旅时长将在明天自动恢复可用，点击按钮可立即恢复时长");
            tv_duration_dialog_explain.setVisibility(View.VISIBLE);
            tv_duration_dialog_vip.setText("立即恢复时长");
            tv_duration_dialog_vip.setTextColor(context.getResources().getColor(R.color.color_5D9DFF));
            tv_duration_dialog_vip.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg28));
        }

        // The event key follows the type and the value is "closebutton"; for an unknown type the
        // name stays empty and the event is skipped.
        view.findViewById(R.id.iv_duration_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = "";
                if (mType == 1) {
                    name = "notvip_emptytimeaccount";
                } else if (mType == 2) {
                    name = "notvip_freezetimeaccount";
                } else if (mType == 3) {
                    name = "vip_emptytimeaccount";
                } else if (mType == 4) {
                    name = "vip_freezetimeaccount";
                }
                if (!BaseUtil.isEmpty(name)) {
                    HashMap<String, String> mHashMap = new HashMap<>();
                    mHashMap.put(name, "closebutton");
                    MobclickAgentUtil.onEvent(context, "courseplaypage_timepopups", mHashMap);
                }
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_duration_dialog_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the receiver gets control while the popup
                // is still on screen.
                mCallBack.goBuy();
                HashMap<String, String> mHashMap = new HashMap<>();
                mHashMap.put("vip_emptytimeaccount", "purchasebutton");
                MobclickAgentUtil.onEvent(context, "courseplaypage_timepopups", mHashMap);
                popupWindow.dismiss();
            }
        });
        tv_duration_dialog_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For type 4 the main button unfreezes the time through recoveryDuration and logs
                // "unfreezebutton". Every other type opens the membership flow through goVip and
                // logs "joinvipbutton" under the key for that type.
                if (mType == 4) {
                    mCallBack.recoveryDuration();
                    HashMap<String, String> mHashMap = new HashMap<>();
                    mHashMap.put("vip_freezetimeaccount", "unfreezebutton");
                    MobclickAgentUtil.onEvent(context, "courseplaypage_timepopups", mHashMap);
                } else {
                    mCallBack.goVip();
                    String name = "";
                    if (mType == 1) {
                        name = "notvip_emptytimeaccount";
                    } else if (mType == 2) {
                        name = "notvip_freezetimeaccount";
                    } else if (mType == 3) {
                        name = "vip_emptytimeaccount";
                    }
                    if (!BaseUtil.isEmpty(name)) {
                        HashMap<String, String> mHashMap = new HashMap<>();
                        mHashMap.put(name, "joinvipbutton");
                        MobclickAgentUtil.onEvent(context, "courseplaypage_timepopups", mHashMap);
                    }
                }
                // The popup is dismissed on every path, which also restores the window alpha
                // through the dismiss listener.
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(view);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景颜色变化
                darkenBackground(1f);
            }
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置是否点击PopupWindow以外的区域消失
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Needs an Activity context whose layout contains ll_all_content; darkenBackground makes
        // the same cast.
        popupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.ll_all_content), Gravity.BOTTOM, 0, 0);
        //设置背景颜色变化
        darkenBackground(0.5f);
    }

    /**
     * popupWindow exists only after showPopup, so calling this earlier throws.
     */
    public void colsePopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    //设置背景颜色变化
    private void darkenBackground(Float bgcolor) {
        // Changes the alpha of the whole host window, not just the area behind the popup.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                .getAttributes();
        lp.alpha = bgcolor;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Each method is called before the popup is dismissed, from the button that matches it.
     */
    public interface OnCallBack {
        //立即解冻
        void recoveryDuration();

        //开通会员
        void goVip();

        //跳转购买页
        void goBuy();
    }

}
