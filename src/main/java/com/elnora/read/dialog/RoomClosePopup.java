/*
 * Shows a bottom sheet that lets the user leave the room, close the room or cancel. The hint text
 * depends on isExistLianMai. When it is true, the hint says the host role passes to a guest
 * already on mic; otherwise it says the live pauses and the room can be re-entered within 30
 * minutes. Leave and close call the matching OnCallBack method and then dismiss, while cancel only
 * logs an analytics event. The host window is dimmed to 0.5 while the sheet shows and restored on
 * dismiss.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnora.read.R;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.HashMap;

public class RoomClosePopup {

    private Context context;
    private PopupWindow popupWindow;
    private boolean isExistLianMai;

    public RoomClosePopup(Context context, boolean isExistLianMai) {
        this.context = context;
        this.isExistLianMai = isExistLianMai;
    }

    public void showPopup(final OnCallBack mCallBack) {
        View popupView = View.inflate(context, R.layout.pop_room_close, null);
        TextView tv_leave_room_hint = popupView.findViewById(R.id.tv_leave_room_hint);
        LinearLayout ll_leave_room = popupView.findViewById(R.id.ll_leave_room);
        if (isExistLianMai) {
            tv_leave_room_hint.setText("房主将自动转移给已上麦的嘉宾");
        } else {
            tv_leave_room_hint.setText("离开后，直播将暂停，可在30分钟内重新进入直播间");
        }
        // Set visible unconditionally, so both hint variants offer the leave option.
        ll_leave_room.setVisibility(View.VISIBLE);
        ll_leave_room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) return;
                // The callback runs before dismiss, so the window is still at 0.5 alpha while the
                // caller reacts.
                mCallBack.leaveRoomClick();
                popupWindow.dismiss();
            }
        });
        popupView.findViewById(R.id.tv_close_room).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) return;
                mCallBack.closeRoomClick();
                popupWindow.dismiss();
            }
        });
        popupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) return;
                // Only the cancel path logs here, tagged buttontype=cancel; the leave and close
                // handlers log nothing themselves.
                HashMap<String, String> map = new HashMap<>();
                map.put("buttontype", "cancel");
                MobclickAgentUtil.onEvent(context, "activitylivepage_closelivebutton", map);
                popupWindow.dismiss();
            }
        });
        // The handlers above only read popupWindow when clicked, which happens after this
        // assignment.
        popupWindow = new PopupWindow(popupView);
        // 关闭时恢复窗口透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Needs an Activity context whose layout holds R.id.ll_all_content.
        popupWindow.showAtLocation((View) ((Activity) this.context).findViewById(R.id.ll_all_content), Gravity.BOTTOM, 0, 0);
        darkenBackground(0.5f);
    }


    /**
     * Must follow showPopup, since popupWindow is only created there.
     */
    public void colsePopup() {
        if (popupWindow.isShowing()) popupWindow.dismiss();
    }

    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgcolor;
        ((Activity) context).getWindow().setAttributes(lp);
    }


    /**
     * The instance passed to showPopup is called without a null check, so it must be non-null.
     */
    public interface OnCallBack {
        void leaveRoomClick();

        void closeRoomClick();
    }
}
