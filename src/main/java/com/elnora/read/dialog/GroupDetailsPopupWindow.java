/*
 * Shows a bottom menu of group actions over the hosting Activity, with rows shown or hidden
 * according to the viewer's follow status and identity type. showPopup sets the visibility and
 * labels of the rows, wires each row to one OnCallBack method, then builds, shows and dims the
 * popup. The dismiss listener restores the window alpha on every close. The context must be an
 * Activity that contains ll_all_content, and colsePopup works only after showPopup has run.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnora.read.R;

public class GroupDetailsPopupWindow {
    private Context context;
    private PopupWindow popupWindow;

    public GroupDetailsPopupWindow(Context context) {
        this.context = context;
    }

    public void showPopup(final int identityType, final int followStatus, final OnCallBack mCallBack) {
        View popview = View.inflate(context, R.layout.pop_group_details_menu, null);
        LinearLayout llTeamComplaint = (LinearLayout) popview.findViewById(R.id.ll_team_complaint);
        TextView tvLeaveTheGroup = (TextView) popview.findViewById(R.id.tv_leave_the_group);
        LinearLayout llOne = (LinearLayout) popview.findViewById(R.id.ll_one);
        LinearLayout llTwo = (LinearLayout) popview.findViewById(R.id.ll_two);
        LinearLayout llTeamDropOut = (LinearLayout) popview.findViewById(R.id.ll_team_drop_out);
        // With followStatus 1 there are three cases. For identityType 0 both management groups are
        // hidden, the leave row gets its label and the complaint row is shown. For identityType 1
        // the same groups are hidden and the label stays as inflated. For any other value both
        // groups are shown and the row is relabelled for dissolving. In the two non-zero cases the
        // complaint row is INVISIBLE, so it still takes up its space in the layout.
        if (followStatus == 1) {
            if (identityType == 0) {
                llOne.setVisibility(View.GONE);
                llTwo.setVisibility(View.GONE);
                tvLeaveTheGroup.setText("退出共读吧");
                llTeamComplaint.setVisibility(View.VISIBLE);
            } else if (identityType == 1) {
                llOne.setVisibility(View.GONE);
                llTwo.setVisibility(View.GONE);
                llTeamComplaint.setVisibility(View.INVISIBLE);
            } else {
                llOne.setVisibility(View.VISIBLE);
                llTwo.setVisibility(View.VISIBLE);
                tvLeaveTheGroup.setText("解散共读吧");
                llTeamComplaint.setVisibility(View.INVISIBLE);
            }

        } else {
            // When followStatus is not 1, the leave row becomes invisible, both management groups
            // are gone, and the complaint row keeps whatever visibility the layout gives it.
            llTeamDropOut.setVisibility(View.INVISIBLE);
            llOne.setVisibility(View.GONE);
            llTwo.setVisibility(View.GONE);
        }
        popview.findViewById(R.id.iv_cantel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popview.findViewById(R.id.ll_initiate_activities).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first runs the dismiss listener, so the window alpha is already back
                // to 1 before the callback opens anything.
                popupWindow.dismiss();
                mCallBack.initiateActivitiesClick();
            }
        });
        popview.findViewById(R.id.ll_event_management).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mCallBack.eventManagementClick();
            }
        });
        popview.findViewById(R.id.ll_edit_information).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mCallBack.editInformationClick();
            }
        });
        popview.findViewById(R.id.ll_team_member).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mCallBack.teamMemberClick();
            }
        });
        popview.findViewById(R.id.ll_reading_plan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mCallBack.readingPlanClick();
            }
        });
        popview.findViewById(R.id.ll_invite_guest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mCallBack.inviteGuestClick();
            }
        });

        llTeamDropOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                mCallBack.teamDropOutClick();
            }
        });

        llTeamComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only identityType 0 reaches complaintClick; for any other identity type the tap
                // has no effect and the popup stays open, whatever the row's visibility.
                if (identityType == 0) {
                    popupWindow.dismiss();
                    mCallBack.complaintClick();
                }

            }
        });
        popupWindow = new PopupWindow(popview);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置pop窗体的高度
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // The transparent background plus focus let outside touches and the back key close the
        // menu, and those closes also go through the dismiss listener.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.setAnimationStyle(R.style.AnimBottom);

        popupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.ll_all_content), Gravity.BOTTOM, 0, 0);
        //设置背景透明度
        darkenBackground(0.5f);
    }

    public void colsePopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public interface OnCallBack {
        void initiateActivitiesClick();  //发起活动

        void eventManagementClick();  //活动管理

        void inviteGuestClick();  //邀请嘉宾

        void editInformationClick(); //编辑资料

        void teamMemberClick(); //共读成员

        void readingPlanClick(); //阅读计划

        void teamDropOutClick(); //退出共读吧

        void complaintClick(); //投诉团队
    }

    /**
     * Applies the given alpha to the entire Activity window, 0.5 while the menu is shown and 1
     * after dismissal, so every view in that window is affected, not only the area behind the
     * menu.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgcolor;
        ((Activity) context).getWindow().setAttributes(lp);
    }

}
