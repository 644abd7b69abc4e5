/*
 * Binds one user row of the room-management list: it loads a round avatar, shows the name and a
 * role badge, and adds action buttons only when the adapter reports the viewer as owner and the
 * row's user is not the owner. A button click first passes a double-click check, then posts a
 * ControlEvent on the default EventBus. The row changes no state itself; ControlEvent subscribers
 * act on the request.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.LeaderBean;
import com.elnora.read.event.ControlEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播间用户管理列表的一行。object 为标签页：0 举手，1 连麦中，2 观众。
 * 房主可对举手用户连麦，对连麦用户静音/解除静音、下麦，把观众设为房主；操作以 ControlEvent 发出。
 */
@RecyclerItemViewId(R.layout.item_room_user_manage)
public class RoomUserManageHolder extends ModelRecyclerAdapter.ModelViewHolder<LeaderBean> {
    private final ImageView iv_head;
    private final TextView tv_name;
    private final TextView tv_identity;
    private final TextView tv_action_one;
    private final TextView tv_action_two;

    public RoomUserManageHolder(View itemView) {
        super(itemView);
        iv_head = itemView.findViewById(R.id.iv_room_user_head);
        tv_name = itemView.findViewById(R.id.tv_room_user_name);
        tv_identity = itemView.findViewById(R.id.tv_room_user_identity);
        tv_action_one = itemView.findViewById(R.id.tv_room_user_action_one);
        tv_action_two = itemView.findViewById(R.id.tv_room_user_action_two);
    }

    @Override
    public void convert(final LeaderBean data, ModelRecyclerAdapter adapter, Context context, int position, String object) {
        Glide.with(context).load(data.getHeadUrl()).placeholder(R.mipmap.img_cover_default)
                .transform(new GlideCircleTransform()).into(iv_head);
        tv_name.setText(data.getNickName());
        if (data.isHomeownerBn()) {
            tv_identity.setText("房主");
            tv_identity.setVisibility(View.VISIBLE);
        } else if (data.isGuestBn()) {
            tv_identity.setText("嘉宾");
            tv_identity.setVisibility(View.VISIBLE);
        } else {
            tv_identity.setVisibility(View.GONE);
        }
        // Both buttons are hidden first because holders are reused; a row that shows no action
        // would otherwise keep the buttons from the item bound before it.
        tv_action_one.setVisibility(View.GONE);
        tv_action_two.setVisibility(View.GONE);
        // 只有房主能管理其他用户
        if (!adapter.isHomeownerBn() || data.isHomeownerBn()) {
            return;
        }
        final int customerId = data.getCustomerId();
        // Any tab value other than "0", "1" or "2", including null, leaves both buttons hidden.
        if ("0".equals(object)) {
            show(tv_action_one, "连麦", v -> post(new ControlEvent("lianmai", customerId)));
        } else if ("1".equals(object)) {
            // The event carries the mute value read at bind time, not a new one. With mute 1 the
            // button reads 解除静音 and posts 1; with any other value it reads 静音 and posts that
            // value.
            final int mute = data.getMute();
            show(tv_action_one, mute == 1 ? "解除静音" : "静音", v -> post(new ControlEvent("muteSingle", customerId, mute)));
            show(tv_action_two, "下麦", v -> post(new ControlEvent("xiamai", customerId)));
        } else if ("2".equals(object)) {
            show(tv_action_one, "设为房主", v -> post(new ControlEvent("changeHomeowner", customerId)));
        }
    }

    /**
     * The label and listener are set before the button is shown. The wrapped click runs only when
     * BaseUtil.isDoubleClick returns false for the button's view id.
     */
    private static void show(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(v -> {
            if (!BaseUtil.isDoubleClick(v.getId())) {
                listener.onClick(v);
            }
        });
        button.setVisibility(View.VISIBLE);
    }

    private static void post(ControlEvent event) {
        EventBus.getDefault().post(event);
    }
}
