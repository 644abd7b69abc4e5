/*
 * Bottom sheet for picking a timed-stop option, built once in the constructor as a PopupWindow and
 * reused. Show records the caller's current state, highlights the matching row, anchors the sheet
 * to the bottom of ll_all_content and dims the activity window. Tapping one of the five option
 * rows maps it to a duration value and a state number. It then refreshes the highlight, passes
 * both to CountDownCallBack.startCountDown and closes the sheet. Dismissing by any route restores
 * full window brightness through the dismiss listener.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnora.read.R;
import com.elnora.read.utils.MobclickAgentUtil;

/**
 * 定时关闭弹窗
 */
public class CountDownPopup implements View.OnClickListener {


    /**
     * Each option has a text and an icon; the selected option shows its icon and a blue text, the
     * others hide the icon and use dark grey.
     */
    private TextView tv_play_stop, tv_count_down, tv_count_down2, tv_count_down3, tv_close_count_down;
    private ImageView iv_play_stop, iv_count_down, iv_count_down2, iv_count_down3, iv_close_count_down;
    private CountDownCallBack mCallBack;

    /**
     * Shared between Show and onClick: 0 closes the timer, 1 is the play-stop row, and 2, 3 and 4
     * are the three timed rows in order.
     */
    private int countDownState;

    private PopupWindow popupWindow;
    private Activity activity;

    /**
     * Inflates the layout and wires all listeners once; later Show calls reuse the same views and
     * PopupWindow.
     */
    public CountDownPopup(Activity activity, CountDownCallBack callBack) {

        mCallBack = callBack;
        this.activity = activity;

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_count_down, null);

        tv_play_stop = view.findViewById(R.id.tv_play_stop);
        tv_count_down = view.findViewById(R.id.tv_count_down);
        tv_count_down2 = view.findViewById(R.id.tv_count_down2);
        tv_count_down3 = view.findViewById(R.id.tv_count_down3);
        tv_close_count_down = view.findViewById(R.id.tv_close_count_down);
        iv_play_stop = view.findViewById(R.id.iv_play_stop);
        iv_count_down = view.findViewById(R.id.iv_count_down);
        iv_count_down2 = view.findViewById(R.id.iv_count_down2);
        iv_count_down3 = view.findViewById(R.id.iv_count_down3);
        iv_close_count_down = view.findViewById(R.id.iv_close_count_down);


        view.findViewById(R.id.rl_play_stop).setOnClickListener(this);
        view.findViewById(R.id.rl_count_down).setOnClickListener(this);
        view.findViewById(R.id.rl_count_down2).setOnClickListener(this);
        view.findViewById(R.id.rl_count_down3).setOnClickListener(this);
        view.findViewById(R.id.rl_close_count_down).setOnClickListener(this);
        // The cancel row only closes the sheet and never calls the callback, so the current state
        // is kept.
        view.findViewById(R.id.tv_cantel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        popupWindow = new PopupWindow(view);
        // Every dismissal, whether through closeDialog or an outside touch, undoes the 0.5 dimming
        // applied in Show.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        //设置窗口的宽高
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //为popupWindow设置焦点
        popupWindow.setFocusable(true);

        //设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.AnimBottom);

    }

    @Override
    public void onClick(View v) {

        // Every id handled here has its own case, so the 0 default is only kept by the close row.
        long millisInFuture = 0;
        switch (v.getId()) {
            case R.id.rl_play_stop:
                // -1 is passed with state 1 for the play-stop row and is not a duration.
                millisInFuture = -1;
                countDownState = 1;
                break;
            case R.id.rl_count_down:
                // 60 * 60 / 3 evaluates to 1200.
                millisInFuture = 60 * 60 / 3;
                countDownState = 2;
                break;
            case R.id.rl_count_down2:
                // 60 * 60 / 2 evaluates to 1800.
                millisInFuture = 60 * 60 / 2;
                countDownState = 3;
                break;
            case R.id.rl_count_down3:
                // 60 * 60 evaluates to 3600.
                millisInFuture = 60 * 60;
                countDownState = 4;
                break;
            case R.id.rl_close_count_down:
                // The close row sends 0 with state 0.
                countDownState = 0;
                millisInFuture = 0;
                break;

        }
        // The highlight is updated first so the rows show the new choice the next time Show opens
        // the same popup. Then the callback is told, and the sheet closes last.
        switchVisibi();
        mCallBack.startCountDown(millisInFuture, countDownState);
        closeDialog();
    }

    /**
     * Shows exactly one icon and blues exactly one text for states 0 to 4; any other value leaves
     * the rows as they were. It also logs an analytics event on every call, from both Show and
     * onClick.
     */
    private void switchVisibi() {
        MobclickAgentUtil.onEvent(activity, "Courseplaypage_timinggear");

        if (countDownState == 0) {
            iv_close_count_down.setVisibility(View.VISIBLE);
            iv_play_stop.setVisibility(View.GONE);
            iv_count_down.setVisibility(View.GONE);
            iv_count_down2.setVisibility(View.GONE);
            iv_count_down3.setVisibility(View.GONE);


            tv_close_count_down.setTextColor(activity.getResources().getColor(R.color.color_5F9EFF));
            tv_count_down.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_count_down2.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_count_down3.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_play_stop.setTextColor(activity.getResources().getColor(R.color.color_333333));



        } else if (countDownState == 1) {
            iv_close_count_down.setVisibility(View.GONE);
            iv_play_stop.setVisibility(View.VISIBLE);
            iv_count_down.setVisibility(View.GONE);
            iv_count_down2.setVisibility(View.GONE);
            iv_count_down3.setVisibility(View.GONE);


            tv_close_count_down.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_count_down.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_count_down2.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_count_down3.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_play_stop.setTextColor(activity.getResources().getColor(R.color.color_5F9EFF));

        } else if (countDownState == 2) {
            iv_close_count_down.setVisibility(View.GONE);
            iv_play_stop.setVisibility(View.GONE);
            iv_count_down.setVisibility(View.VISIBLE);
            iv_count_down2.setVisibility(View.GONE);
            iv_count_down3.setVisibility(View.GONE);

            tv_close_count_down.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_count_down.setTextColor(activity.getResources().getColor(R.color.color_5F9EFF));
            tv_count_down2.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_count_down3.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_play_stop.setTextColor(activity.getResources().getColor(R.color.color_333333));

        } else if (countDownState == 3) {

            iv_close_count_down.setVisibility(View.GONE);
            iv_play_stop.setVisibility(View.GONE);
            iv_count_down.setVisibility(View.GONE);
            iv_count_down2.setVisibility(View.VISIBLE);
            iv_count_down3.setVisibility(View.GONE);

            tv_close_count_down.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_count_down.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_count_down2.setTextColor(activity.getResources().getColor(R.color.color_5F9EFF));
            tv_count_down3.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_play_stop.setTextColor(activity.getResources().getColor(R.color.color_333333));

        } else if (countDownState == 4) {

            iv_close_count_down.setVisibility(View.GONE);
            iv_play_stop.setVisibility(View.GONE);
            iv_count_down.setVisibility(View.GONE);
            iv_count_down2.setVisibility(View.GONE);
            iv_count_down3.setVisibility(View.VISIBLE);

            tv_close_count_down.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_count_down.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_count_down2.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_count_down3.setTextColor(activity.getResources().getColor(R.color.color_5F9EFF));
            tv_play_stop.setTextColor(activity.getResources().getColor(R.color.color_333333));

        }
    }


    //窗口是否显示
    public boolean isShow() {
        return popupWindow.isShowing();
    }

    /**
     * Does nothing if the sheet is already open. Otherwise the given state replaces the stored
     * one, so the highlight reflects the caller's state rather than the last tap.
     */
    public void Show(int countDownState) {
        if (!popupWindow.isShowing()) {
            this.countDownState = countDownState;
            switchVisibi();
            //设置popupWindow的父窗口
            popupWindow.showAtLocation((View) activity.findViewById(R.id.ll_all_content), Gravity.BOTTOM, 0, 0);
            // Halves window brightness while the sheet is open; the dismiss listener sets it back
            // to 1.
            darkenBackground(0.5f);
        }
    }


    public void closeDialog() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    //设置添加屏幕的背景透明度
    private void darkenBackground(Float bgcolor) {
        // Changes the alpha of the whole activity window's attributes; 1 means fully opaque and
        // 0.5 half-dimmed.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgcolor;
        activity.getWindow().setAttributes(lp);
    }


    /**
     * state uses the same 0 to 4 numbering as countDownState; millisInFuture is the per-row value
     * chosen in onClick.
     */
    public interface CountDownCallBack {
        void startCountDown(long millisInFuture, int state);
    }
}
