/*
 * Bottom-anchored popup that lets the user pick one of five playback speeds and reports the choice
 * to a callback supplied by the caller. The constructor inflates the layout once and wires five
 * row click targets to this object, plus a cancel button. Show seeds the selected index, paints
 * the check icon and highlight through switchVisibi, then displays the window and dims the
 * activity. A row click maps the row to a speed and an index, repaints, notifies the callback and
 * dismisses, and the dismiss listener restores full window opacity. The selected index persists in
 * speedState between shows.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnora.read.R;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.HashMap;

public class PlaySpeedPopup implements View.OnClickListener {

    private PopupWindow popupWindow;
    private Activity activity;

    /**
     * Check icons for the five rows in order: the unsuffixed one is row 0 and each suffix gives
     * its row index.
     */
    private ImageView iv_speed, iv_speed1, iv_speed2, iv_speed3, iv_speed4;
    /**
     * Row labels in the same order as the icons; the selected row's label gets color_5F9EFF and
     * the others color_333333.
     */
    private TextView tv_speed, tv_speed1, tv_speed2, tv_speed3, tv_speed4;

    /**
     * Index of the selected speed, 0 to 4. It starts at 1, the 1x row, and is overwritten by Show
     * and by each row click.
     */
    private int speedState = 1;
    private playSpeedCallBack mCallBack;

    public PlaySpeedPopup(Activity activity, playSpeedCallBack callBack) {
        mCallBack = callBack;
        this.activity = activity;

        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_play_speed, null);

        iv_speed = (ImageView) contentView.findViewById(R.id.iv_speed);
        iv_speed1 = (ImageView) contentView.findViewById(R.id.iv_speed1);
        iv_speed2 = (ImageView) contentView.findViewById(R.id.iv_speed2);
        iv_speed3 = (ImageView) contentView.findViewById(R.id.iv_speed3);
        iv_speed4 = (ImageView) contentView.findViewById(R.id.iv_speed4);

        tv_speed = (TextView) contentView.findViewById(R.id.tv_speed);
        tv_speed1 = (TextView) contentView.findViewById(R.id.tv_speed1);
        tv_speed2 = (TextView) contentView.findViewById(R.id.tv_speed2);
        tv_speed3 = (TextView) contentView.findViewById(R.id.tv_speed3);
        tv_speed4 = (TextView) contentView.findViewById(R.id.tv_speed4);

        // Only these five rows route to onClick below, so its switch always matches one case.
        contentView.findViewById(R.id.rl_speed).setOnClickListener(this);
        contentView.findViewById(R.id.rl_speed1).setOnClickListener(this);
        contentView.findViewById(R.id.rl_speed2).setOnClickListener(this);
        contentView.findViewById(R.id.rl_speed3).setOnClickListener(this);
        contentView.findViewById(R.id.rl_speed4).setOnClickListener(this);
        // Cancel dismisses without calling the callback, so neither speedState nor the caller's
        // speed changes.
        contentView.findViewById(R.id.tv_cantel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        popupWindow = new PopupWindow(contentView);
        // Dismissal by any route restores the window alpha that Show lowered to 0.5.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the popup spans the full width and is as
        // tall as its content.
        popupWindow.setWidth(-1);
        popupWindow.setHeight(-2);
        popupWindow.setFocusable(true);
        // 取消设置背景色，即为透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.AnimBottom);
    }

    @Override
    public void onClick(View view) {
        // The value 1 is only a fallback, because every registered row overwrites both values. For
        // example, tapping rl_speed3 gives playSpeed 1.5 and speedState 3.
        float playSpeed = 1;
        switch (view.getId()) {
            case R.id.rl_speed:
                playSpeed = 0.75f;
                speedState = 0;
                break;
            case R.id.rl_speed1:
                playSpeed = 1;
                speedState = 1;
                break;
            case R.id.rl_speed2:
                playSpeed = 1.25f;
                speedState = 2;
                break;
            case R.id.rl_speed3:
                playSpeed = 1.5f;
                speedState = 3;
                break;
            case R.id.rl_speed4:
                playSpeed = 2;
                speedState = 4;
                break;
        }
        // Repaints before notifying so that the views match the index the next time the popup is
        // shown. This also logs one analytics event per selection.
        switchVisibi();

        // The callback runs before dismissal, so the popup is still showing when it is called.
        mCallBack.playSpeed(playSpeed, speedState);
        closeDialog();
    }

    /**
     * Makes the row at speedState the only one with a visible check icon and a highlighted label,
     * and records the matching speed text under the key Speedgear. It runs on every Show as well
     * as on every selection, so opening the popup also logs an event. For an index outside 0 to 4
     * no branch runs: the views keep their previous state and the event is sent with an empty map.
     */
    private void switchVisibi() {

        HashMap<String, String> mapEvent = new HashMap<>();

        if (speedState == 0) {
            mapEvent.put("Speedgear", "0.75");
            iv_speed.setVisibility(View.VISIBLE);
            iv_speed1.setVisibility(View.GONE);
            iv_speed2.setVisibility(View.GONE);
            iv_speed3.setVisibility(View.GONE);
            iv_speed4.setVisibility(View.GONE);
            tv_speed.setTextColor(activity.getResources().getColor(R.color.color_5F9EFF));
            tv_speed1.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_speed2.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_speed3.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_speed4.setTextColor(activity.getResources().getColor(R.color.color_333333));
        } else if (speedState == 1) {
            mapEvent.put("Speedgear", "1");
            iv_speed.setVisibility(View.GONE);
            iv_speed1.setVisibility(View.VISIBLE);
            iv_speed2.setVisibility(View.GONE);
            iv_speed3.setVisibility(View.GONE);
            iv_speed4.setVisibility(View.GONE);
            tv_speed.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_speed1.setTextColor(activity.getResources().getColor(R.color.color_5F9EFF));
            tv_speed2.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_speed3.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_speed4.setTextColor(activity.getResources().getColor(R.color.color_333333));
        } else if (speedState == 2) {
            mapEvent.put("Speedgear", "1.25");
            iv_speed.setVisibility(View.GONE);
            iv_speed1.setVisibility(View.GONE);
            iv_speed2.setVisibility(View.VISIBLE);
            iv_speed3.setVisibility(View.GONE);
            iv_speed4.setVisibility(View.GONE);
            tv_speed.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_speed1.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_speed2.setTextColor(activity.getResources().getColor(R.color.color_5F9EFF));
            tv_speed3.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_speed4.setTextColor(activity.getResources().getColor(R.color.color_333333));
        } else if (speedState == 3) {
            mapEvent.put("Speedgear", "1.5");
            iv_speed.setVisibility(View.GONE);
            iv_speed1.setVisibility(View.GONE);
            iv_speed2.setVisibility(View.GONE);
            iv_speed3.setVisibility(View.VISIBLE);
            iv_speed4.setVisibility(View.GONE);
            tv_speed.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_speed1.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_speed2.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_speed3.setTextColor(activity.getResources().getColor(R.color.color_5F9EFF));
            tv_speed4.setTextColor(activity.getResources().getColor(R.color.color_333333));
        } else if (speedState == 4) {
            mapEvent.put("Speedgear", "2");
            iv_speed.setVisibility(View.GONE);
            iv_speed1.setVisibility(View.GONE);
            iv_speed2.setVisibility(View.GONE);
            iv_speed3.setVisibility(View.GONE);
            iv_speed4.setVisibility(View.VISIBLE);
            tv_speed.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_speed1.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_speed2.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_speed3.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tv_speed4.setTextColor(activity.getResources().getColor(R.color.color_5F9EFF));
        }

        // Sends the event named Courseplaypage_speedgear with the map filled in above.
        MobclickAgentUtil.onEvent(activity, "Courseplaypage_speedgear", mapEvent);
    }

    public boolean isShow() {
        return popupWindow.isShowing();
    }

    /**
     * Does nothing if the popup is already showing, so a second call neither changes the index nor
     * repaints. The activity must contain a view with id ll_all_content, which is used to place
     * the popup at the bottom of the screen.
     */
    public void Show(int speedState) {
        if (!popupWindow.isShowing()) {
            this.speedState = speedState;
            switchVisibi();
            popupWindow.showAtLocation((View) activity.findViewById(R.id.ll_all_content), Gravity.BOTTOM, 0, 0);
            // Lowers the alpha of the whole activity window to half, which dims everything behind
            // the popup until the dismiss listener sets it back to 1.
            darkenBackground(0.5f);
        }
    }


    /**
     * Dismisses only when the popup is showing; calling it while hidden does nothing.
     */
    public void closeDialog() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Writes the alpha into the activity window's layout params; setAttributes must be called for
     * the change to take effect.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgcolor;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * speed is the rate factor, from 0.75 to 2, and speedState is the matching row index from 0 to
     * 4, which a caller can pass back to Show to reselect that row.
     */
    public interface playSpeedCallBack {
        void playSpeed(float speed, int speedState);
    }
}
