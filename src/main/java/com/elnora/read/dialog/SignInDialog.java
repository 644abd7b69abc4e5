/*
 * Builds and shows a full-screen sign-in popup from a HomeSignInVo: two optional title lines, up
 * to seven day slots filled from a JSON points list, a confirm button that opens SignInActivity,
 * and a close icon. showDialog inflates the layout, caches the day-slot views in fields, then
 * calls setSignView once per list entry, so those fields are only filled after showDialog has run.
 * Both buttons log the same analytics event name and tell themselves apart by the "click" value.
 * The status and navigation bars are made transparent through ImmersionBar when the dialog shows
 * and restored when it is dismissed. isShow, closeDialog and show all act on the Dialog that
 * showDialog creates.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;
import com.elnora.read.activity.SignInActivity;
import com.elnora.read.bean.HomeSignInVo;
import com.elnora.read.bean.SignPointsVo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SignInDialog {
    private Context mContext;
    private Dialog mDialog;
    private HomeSignInVo mSignInBean;
    /**
     * Background containers for days one to six; setSignView swaps in shape_dot4 when that day's
     * status is 2. Day seven has no container, icon or points view, only tv_seven_day.
     */
    private RelativeLayout rl_one_day;
    private RelativeLayout rl_two_day;
    private RelativeLayout rl_three_day;
    private RelativeLayout rl_five_day;
    private RelativeLayout rl_four_day;
    private RelativeLayout rl_six_day;


    /**
     * Icons for days one to six, replaced with shape_dot6 when the day's status is 2.
     */
    private ImageView iv_one_day;
    private ImageView iv_two_day;
    private ImageView iv_three_day;
    private ImageView iv_five_day;
    private ImageView iv_four_day;
    private ImageView iv_six_day;


    /**
     * Points labels for days one to six; each shows the entry's points string and turns
     * color_E7BC6E when the status is 2.
     */
    private TextView tv_one_day_integral;
    private TextView tv_two_day_integral;
    private TextView tv_three_day_integral;
    private TextView tv_five_day_integral;
    private TextView tv_four_day_integral;
    private TextView tv_six_day_integral;

    /**
     * Day labels, the only group with a seventh slot; each shows the entry's days string and turns
     * color_A6ACB4 when the status is 2.
     */
    private TextView tv_one_day;
    private TextView tv_two_day;
    private TextView tv_three_day;
    private TextView tv_four_day;
    private TextView tv_five_day;
    private TextView tv_six_day;
    private TextView tv_seven_day;

    /**
     * Only stores its arguments; no views exist until showDialog runs. The context must be an
     * Activity, because showDialog and the ImmersionBar calls cast it.
     */
    public SignInDialog(Context mContext, HomeSignInVo signInBean) {
        this.mContext = mContext;
        this.mSignInBean = signInBean;
    }


    public void showDialog() {
        // Inflated with a null parent; the window size is set separately after setContentView. A
        // Context that is not an Activity fails here with a ClassCastException.
        View inflate = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_sign_in, null);
        mDialog = new Dialog(mContext, R.style.dialog);
        TextView tv_sign_text = inflate.findViewById(R.id.tv_sign_text);
        TextView tv_sign_hint = inflate.findViewById(R.id.tv_sign_hint);
        TextView tv_sign_go = inflate.findViewById(R.id.tv_sign_go);

        rl_one_day = inflate.findViewById(R.id.rl_one_day);
        rl_two_day = inflate.findViewById(R.id.rl_two_day);
        rl_three_day = inflate.findViewById(R.id.rl_three_day);
        rl_five_day = inflate.findViewById(R.id.rl_five_day);
        rl_four_day = inflate.findViewById(R.id.rl_four_day);
        rl_six_day = inflate.findViewById(R.id.rl_six_day);

        iv_one_day = inflate.findViewById(R.id.iv_one_day);
        iv_two_day = inflate.findViewById(R.id.iv_two_day);
        iv_three_day = inflate.findViewById(R.id.iv_three_day);
        iv_five_day = inflate.findViewById(R.id.iv_five_day);
        iv_four_day = inflate.findViewById(R.id.iv_four_day);
        iv_six_day = inflate.findViewById(R.id.iv_six_day);

        tv_one_day_integral = inflate.findViewById(R.id.tv_one_day_integral);
        tv_two_day_integral = inflate.findViewById(R.id.tv_two_day_integral);
        tv_three_day_integral = inflate.findViewById(R.id.tv_three_day_integral);
        tv_five_day_integral = inflate.findViewById(R.id.tv_five_day_integral);
        tv_four_day_integral = inflate.findViewById(R.id.tv_four_day_integral);
        tv_six_day_integral = inflate.findViewById(R.id.tv_six_day_integral);


        tv_one_day = inflate.findViewById(R.id.tv_one_day);
        tv_two_day = inflate.findViewById(R.id.tv_two_day);
        tv_three_day = inflate.findViewById(R.id.tv_three_day);
        tv_four_day = inflate.findViewById(R.id.tv_four_day);
        tv_five_day = inflate.findViewById(R.id.tv_five_day);
        tv_six_day = inflate.findViewById(R.id.tv_six_day);
        tv_seven_day = inflate.findViewById(R.id.tv_seven_day);


        ImageView img_shut_down = inflate.findViewById(R.id.img_shut_down);
        // A title that BaseUtil.isEmpty rejects is set to GONE rather than left blank, so it takes
        // no space in the layout.
        String signFirstTitle = mSignInBean.getSignFirstTitle();
        if (!BaseUtil.isEmpty(signFirstTitle)) {
            tv_sign_text.setText(signFirstTitle);
            tv_sign_text.setVisibility(View.VISIBLE);
        } else {
            tv_sign_text.setVisibility(View.GONE);
        }
        String signSecondTitle = mSignInBean.getSignSecondTitle();
        if (!BaseUtil.isEmpty(signSecondTitle)) {
            tv_sign_hint.setText(signSecondTitle);
            tv_sign_hint.setVisibility(View.VISIBLE);
        } else {
            tv_sign_hint.setVisibility(View.GONE);
        }
        // The points list is a JSON string parsed into beans, and each list index picks a slot.
        // For example, a three-entry list fills days one to three and leaves days four to seven
        // with their layout defaults. Entries past index 6 match no branch in setSignView and
        // change nothing.
        List<SignPointsVo> lists = JsonUtil.getBeanList(mSignInBean.getSignPointsList(), SignPointsVo.class);
        for (int i = 0; i < lists.size(); i++) {
            setSignView(i, lists.get(i));
        }
        // Confirm logs click=confirm_button, opens SignInActivity with "position" set to the same
        // tag used as the event name, then dismisses, which also triggers the dismiss listener.
        tv_sign_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> maps = new HashMap<>();
                maps.put("click", "confirm_button");
                MobclickAgentUtil.onEvent(mContext, "homepage_checkinpopup", maps);
                Intent intent = new Intent(mContext, SignInActivity.class);
                intent.putExtra("position", "homepage_checkinpopup");
                mContext.startActivity(intent);
                mDialog.dismiss();
            }
        });
        // Close logs the same event with click=close_button and only dismisses, without any
        // navigation.
        img_shut_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> maps = new HashMap<>();
                maps.put("click", "close_button");
                MobclickAgentUtil.onEvent(mContext, "homepage_checkinpopup", maps);

                mDialog.dismiss();
            }
        });

        // Undoes the ImmersionBar styling for every path that dismisses the dialog: the buttons,
        // the back key and outside touches. Exceptions are printed rather than rethrown, so a
        // failure here does not stop the dismissal.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                try {
                    ImmersionBar.destroy((Activity) mContext, mDialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The bar styling is applied in onShow, after the dialog window is attached, rather than
        // before show() is called.
        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                try {
                    ImmersionBar.with((Activity) mContext, mDialog).statusBarColor(R.color.transparent).navigationBarColor(R.color.transparent).init();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Both the back key and a touch outside the content dismiss the dialog, and either one
        // fires the dismiss listener above.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(inflate);
        // Runs after setContentView so the window fills the screen. requireNonNull throws if the
        // dialog has no window.
        Objects.requireNonNull(mDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (mSignInBean != null) {
            show();
        }
    }


    /**
     * Expects showDialog to have been called, because mDialog is only assigned there.
     */
    public boolean isShow() {
        return mDialog.isShowing();
    }

    /**
     * Does nothing if showDialog has not run or the dialog is already hidden.
     */
    public void closeDialog() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }

    /**
     * The isShowing check keeps repeated calls from showing the same dialog twice.
     */
    public void show() {
        if (mDialog != null) {
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        }
    }

    /**
     * Maps list position 0 to 6 onto the matching day slot. Status 2 switches that slot to the
     * alternate drawables and colours, and any other status keeps the layout defaults. The text is
     * set in either case. For example, position 3 with status 2 gives rl_four_day shape_dot4,
     * iv_four_day shape_dot6 and recoloured text, then shows that entry's points and days.
     */
    private void setSignView(int position, SignPointsVo signPointsVo) {
        int status = signPointsVo.getStatus();
        String points = signPointsVo.getPoints();
        String days = signPointsVo.getDays();
        if (position == 0) {
            if (status == 2) {
                rl_one_day.setBackground(mContext.getResources().getDrawable(R.drawable.shape_dot4));
                iv_one_day.setImageDrawable(mContext.getResources().getDrawable(R.drawable.shape_dot6));
                tv_one_day_integral.setTextColor(mContext.getResources().getColor(R.color.color_E7BC6E));
                tv_one_day.setTextColor(mContext.getResources().getColor(R.color.color_A6ACB4));
            }
            tv_one_day_integral.setText(points);
            tv_one_day.setText(days);
        } else if (position == 1) {
            if (status == 2) {
                rl_two_day.setBackground(mContext.getResources().getDrawable(R.drawable.shape_dot4));
                iv_two_day.setImageDrawable(mContext.getResources().getDrawable(R.drawable.shape_dot6));
                tv_two_day_integral.setTextColor(mContext.getResources().getColor(R.color.color_E7BC6E));
                tv_two_day.setTextColor(mContext.getResources().getColor(R.color.color_A6ACB4));
            }
            tv_two_day_integral.setText(points);
            tv_two_day.setText(days);
        } else if (position == 2) {
            if (status == 2) {
                rl_three_day.setBackground(mContext.getResources().getDrawable(R.drawable.shape_dot4));
                iv_three_day.setImageDrawable(mContext.getResources().getDrawable(R.drawable.shape_dot6));
                tv_three_day_integral.setTextColor(mContext.getResources().getColor(R.color.color_E7BC6E));
                tv_three_day.setTextColor(mContext.getResources().getColor(R.color.color_A6ACB4));
            }
            tv_three_day_integral.setText(points);
            tv_three_day.setText(days);
        } else if (position == 3) {
            if (status == 2) {
                rl_four_day.setBackground(mContext.getResources().getDrawable(R.drawable.shape_dot4));
                iv_four_day.setImageDrawable(mContext.getResources().getDrawable(R.drawable.shape_dot6));
                tv_four_day_integral.setTextColor(mContext.getResources().getColor(R.color.color_E7BC6E));
                tv_four_day.setTextColor(mContext.getResources().getColor(R.color.color_A6ACB4));
            }
            tv_four_day_integral.setText(points);
            tv_four_day.setText(days);
        } else if (position == 4) {
            if (status == 2) {
                rl_five_day.setBackground(mContext.getResources().getDrawable(R.drawable.shape_dot4));
                iv_five_day.setImageDrawable(mContext.getResources().getDrawable(R.drawable.shape_dot6));
                tv_five_day_integral.setTextColor(mContext.getResources().getColor(R.color.color_E7BC6E));
                tv_five_day.setTextColor(mContext.getResources().getColor(R.color.color_A6ACB4));
            }
            tv_five_day_integral.setText(points);
            tv_five_day.setText(days);
        } else if (position == 5) {
            if (status == 2) {
                rl_six_day.setBackground(mContext.getResources().getDrawable(R.drawable.shape_dot4));
                iv_six_day.setImageDrawable(mContext.getResources().getDrawable(R.drawable.shape_dot6));
                tv_six_day_integral.setTextColor(mContext.getResources().getColor(R.color.color_E7BC6E));
                tv_six_day.setTextColor(mContext.getResources().getColor(R.color.color_A6ACB4));
            }
            tv_six_day_integral.setText(points);
            tv_six_day.setText(days);
        } else if (position == 6) {
            // The seventh slot only recolours and fills its day label; the entry's points value is
            // read but not shown.
            if (status == 2) {
                tv_seven_day.setTextColor(mContext.getResources().getColor(R.color.color_A6ACB4));
            }
            tv_seven_day.setText(days);
        }

    }

}
