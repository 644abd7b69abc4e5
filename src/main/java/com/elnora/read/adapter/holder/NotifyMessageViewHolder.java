/*
 * Fills a notification message row with an icon, title, time, reply text and an unread dot.
 * convert records the row position and rebinds the views if the icon field or the unbinder is
 * missing. It then loads the icon with Glide and fills each field, using fallbacks for an empty
 * icon URL or title.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.Notics;
import com.elnora.read.utils.BaseUtil;

@RecyclerItemViewId(R.layout.item_notify_message)
public class NotifyMessageViewHolder extends ModelRecyclerAdapter.ModelViewHolder<Notics> {
    public int position;
    private Unbinder unbinder;
    @BindView(R.id.imv_message_icon)
    ImageView imv_message_icon;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_reply)
    TextView tv_reply;
    @BindView(R.id.iv_dot)
    ImageView iv_dot;
    public NotifyMessageViewHolder(View itemView) {
        super(itemView);
        unbinder= ButterKnife.bind(this,itemView);
    }

    @Override
    public void convert(Notics model, ModelRecyclerAdapter adapter, Context mContext, int position, String flag) {
        this.position=position;
        // Rebinds the views before use when either the icon field or the unbinder is null, such as
        // after an unbind.
        if (imv_message_icon==null||unbinder==null){
            unbinder= ButterKnife.bind(this,itemView);
        }
        String messageUrl=model.getMessageUrl();
        // Both branches use the default head image: as a placeholder while the URL loads, or
        // loaded directly when there is no URL.
        if (!BaseUtil.isEmpty(messageUrl)){
            Glide.with(mContext).load(messageUrl).placeholder(R.mipmap.ic_defult_head).into(imv_message_icon);
        }else {
            Glide.with(mContext).load(R.mipmap.ic_defult_head).into(imv_message_icon);
        }
        String noticeTitle=model.getTitle();
        // An empty title falls back to a string resource, so the title view never shows a stale
        // value from a recycled row.
        if (!BaseUtil.isEmpty(noticeTitle)){
            tv_title.setText(noticeTitle);
        }else {
            tv_title.setText(mContext.getResources().getString(R.string.messagecenter_system_hint));
        }
        tv_time.setText(model.getDate());
        tv_reply.setText(model.getContent());
        String readStatus = model.getReadStatus();
        // A read status of "0" shows the dot. Any other value hides it.
        if (readStatus.equals("0")){
            iv_dot.setVisibility(View.VISIBLE);
        }else {
            iv_dot.setVisibility(View.GONE);
        }
    }
}
