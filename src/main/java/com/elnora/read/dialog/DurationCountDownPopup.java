/*
 * Shows a bottom popup that reports the listening time left for the current content and, for type
 * 1, animates a ring that fills once per minute of that time. The constructor stores the type and
 * the durations in seconds, and showPopup must run before the other public methods, because it
 * creates the views and the PopupWindow they use. initView turns the type into a title and a
 * millisecond total, setTime turns that total into text and a ring position, and startCountDown
 * chains one-minute animations that lower the total and call setTime again. updateCountDown
 * switches to a new type while the popup is open.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.elnora.read.R;
import com.elnora.read.activity.ListeningTimeActivity;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.widget.CircleProgressView;

/**
 * @Description 计时倒计时
 */
public class DurationCountDownPopup {
    private final Context context;
    private PopupWindow popupWindow;
    private CircleProgressView cpv;
    private long totalDuration;//剩余总时长，单位毫秒
    private long mAvailableTotalDuration;//传过来的可用时长
    private final long freezeTotalDuration;//传过来的被冻结时长
    private int loopNum;//进度条循环次数
    private TextView tv_duration_title;
    private TextView tv_duration_explain;
    private TextView tv_time_left;
    /**
     * Picks the title and the duration source in initView; values 1 to 7 are handled, and any
     * other value leaves the title and totalDuration untouched.
     */
    private int mType;

    /**
     * Both durations arrive in seconds and are turned into milliseconds only in initView; nothing
     * is inflated or shown until showPopup runs.
     */
    public DurationCountDownPopup(Context context, int type, long availableTotalDuration, long freezeTotalDuration) {
        this.context = context;
        this.mType = type;
        this.mAvailableTotalDuration = availableTotalDuration;
        this.freezeTotalDuration = freezeTotalDuration;
    }

    public void showPopup(OnCallBack mCallBack) {
        View view = View.inflate(context, R.layout.pop_duration_count_down, null);
        cpv = view.findViewById(R.id.cpv);
        tv_duration_title = view.findViewById(R.id.tv_duration_title);
        tv_duration_explain = view.findViewById(R.id.tv_duration_explain);
        tv_time_left = view.findViewById(R.id.tv_time_left);
        Switch s_duration_bubble = view.findViewById(R.id.s_duration_bubble);

        // initView has to come before setTime, because it writes totalDuration, which setTime
        // reads; for type 1 it also starts the ring animation.
        initView();

        setTime();

        // The stored value, which defaults to on, is applied before the listener is attached, so
        // restoring it neither writes the preference back nor calls durationBubble.
        s_duration_bubble.setChecked(SPUtil.getBoolean("durationBubbleHint", true));
        s_duration_bubble.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtil.saveData("durationBubbleHint", isChecked);
                mCallBack.durationBubble();
            }
        });
        view.findViewById(R.id.tv_duration_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps on the same view id are dropped, so one tap cannot open
                // ListeningTimeActivity twice.
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                Intent intent = new Intent(context, ListeningTimeActivity.class);
                intent.putExtra("enterpage", "courseplaypage");
                context.startActivity(intent);
                closePopup();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopup();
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
        // The context has to be an Activity whose layout holds ll_all_content, because the popup
        // is anchored there and darkenBackground casts the context the same way.
        popupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.ll_all_content), Gravity.BOTTOM, 0, 0);
        //设置背景颜色变化
        darkenBackground(0.5f);
    }

    /**
     * Types 1, 2, 3, 6 and 7 take the available seconds times 1000, type 4 forces zero, and type 5
     * takes the frozen seconds and relabels the explanation. For example, 150 available seconds
     * become 150000 ms. Only type 1 starts the animation and only type 2 pauses the ring.
     */
    private void initView() {
        if (mType == 1) {
            tv_duration_title.setText("正在消耗声旅时长");
            totalDuration = mAvailableTotalDuration * 1000L;
            startCountDown();
        } else if (mType == 2) {
            tv_duration_title.setText("已暂停消耗“声旅时长”");
            totalDuration = mAvailableTotalDuration * 1000L;
            cpv.pause();
        } else if (mType == 3) {
            tv_duration_title.setText("当前内容未列入“耳朵旅行计划”");
            totalDuration = mAvailableTotalDuration * 1000L;
        } else if (mType == 4) {
            tv_duration_title.setText("当前没有声旅时长");
            totalDuration = 0;
        } else if (mType == 5) {
            tv_duration_title.setText("会员过期，“声旅时长”已被冻结");
            tv_duration_explain.setText("已冻结声旅时长");
            totalDuration = freezeTotalDuration * 1000L;
        } else if (mType == 6) {
            tv_duration_title.setText("当前内容不需消耗声旅时长");
            totalDuration = mAvailableTotalDuration * 1000L;
        } else if (mType == 7) {
            tv_duration_title.setText("试听内容不消耗声旅时长");
            totalDuration = mAvailableTotalDuration * 1000L;
        }
    }

    /**
     * The text shows whole minutes as ceil(ms / 60000) - 1, and the ring shows how far the current
     * minute has gone. For example, 150000 ms gives "2分钟" with progress 30000, 120000 ms gives
     * "1分钟" with progress 0, and 45000 ms keeps "0分钟" with progress 15000. A zero total returns
     * early and leaves the ring where it was.
     */
    private void setTime() {
        // A local copy is used, so the one-minute subtraction below changes only the displayed
        // value and not the field the countdown relies on.
        long totalDuration = this.totalDuration;
        String text = "<big>" + 0 + "</big>分钟";
        if (totalDuration == 0) {
            tv_time_left.setText(Html.fromHtml(text));
            return;
        }
        int remainder = 0;//取余数
        if (totalDuration < 60000) {//小于1分钟
            remainder = (int) totalDuration;//取余数
        } else {
            remainder = (int) (totalDuration % 60000);
            // On an exact minute boundary, one minute is removed before the hours and minutes are
            // split. For example, 3600000 ms shows "0分钟" rather than one hour.
            if (remainder == 0) {
                totalDuration = totalDuration - 60000;
            }
            long hour = totalDuration / (1000 * 60 * 60);
            long minute = (totalDuration % (1000 * 60 * 60)) / (1000 * 60);
            if (hour > 0) {
                text = "<big>" + hour + "</big>小时<big>" + minute + "</big>分钟";
            } else {
                text = "<big>" + minute + "</big>分钟";
            }
        }
        tv_time_left.setText(Html.fromHtml(text));
        // Progress counts the part of the current minute already used, so a remainder of 20000 ms
        // puts the ring at 40000.
        if (remainder > 0) {
            cpv.setProgress(60000 - remainder);
        } else {
            cpv.setProgress(0);
        }
    }

    /**
     * loopNum is the number of minute segments still to animate. For example, 150000 ms gives 3
     * segments. The first one starts at 60000 - 30000 = 30000, and every later one starts at 0.
     * Below one minute, loopNum is 0.
     */
    private void startCountDown() {
        int remainder;//取余数
        if (totalDuration < 60000) {//小于1分钟
            remainder = (int) totalDuration;//取余数
            loopNum = 0;
        } else {
            loopNum = (int) Math.floor(totalDuration / 60000);//循环次数
            remainder = (int) (totalDuration % 60000);//取余数
            if (remainder > 0) {
                loopNum++;
            }
        }
        // For a total below one minute this is where the single partial animation starts. For
        // example, 45000 ms starts at 15000 and runs with 45000 as the third argument.
        int initProgress = 60000 - remainder;
        if (loopNum > 0) {
            if (remainder > 0) {
                cpv.showAnimation(initProgress, 60000, remainder);
            } else {
                // An exact number of minutes, such as 120000 ms with loopNum 2, starts with a full
                // segment from 0.
                cpv.showAnimation(0, 60000, 60000);
            }
            // The segment just started is counted here, so loopNum holds only the segments the
            // listener still has to chain.
            loopNum--;
        } else {
            cpv.showAnimation(initProgress, 60000, remainder);
        }
        cpv.setOnChangeListener(new CircleProgressView.OnChangeListener() {
            @Override
            public void onProgressChanged(float progress, float maxProgress) {
                // Each finished segment takes 60000 off totalDuration, even when that segment was
                // the shorter first one, then refreshes the text and starts a full minute. For
                // example, 150000 ms finishes its 30000 ms segment, drops to 90000 and shows
                // "1分钟". When loopNum reaches zero nothing more is chained and the total is left
                // as it was.
                if (progress == maxProgress) {
                    if (loopNum > 0) {
                        totalDuration = totalDuration - 60000;
                        setTime();
                        cpv.showAnimation(0, 60000, 60000);
                        loopNum--;
                    }
                }
            }
        });
    }

    /**
     * popupWindow is only assigned in showPopup, so this method and isShow both need showPopup to
     * have run first.
     */
    public void closePopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShow() {
        return popupWindow.isShowing();
    }

    /**
     * A call with the current type does nothing, even if the duration has changed. The frozen
     * duration keeps its constructor value. This uses the views from showPopup, so it cannot be
     * called before it.
     */
    public void updateCountDown(int type, long availableTotalDuration) {
        if (mType == type) {
            return;
        }
        mType = type;
        mAvailableTotalDuration = availableTotalDuration;
        // Clearing loopNum and pausing the ring stops the listener from chaining further minutes.
        // A switch back to type 1 restarts the count through initView.
        if (type != 1) {
            loopNum = 0;
            cpv.pause();
        }
        initView();
        setTime();
    }

    //设置背景颜色变化
    private void darkenBackground(Float bgcolor) {
        // Sets the alpha of the whole Activity window: 0.5 while the popup is shown and 1 again
        // from the dismiss listener.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                .getAttributes();
        lp.alpha = bgcolor;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * durationBubble is called after the new switch state has been saved, so the receiver can read
     * the stored preference.
     */
    public interface OnCallBack {

        void durationBubble();
    }
}
