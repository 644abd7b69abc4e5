/*
 * Fills one ticket-record row from a LiveTicketRecordBean. The row shows the usage date, a team
 * cover drawn through CircleBitmapTarget, the team title, the activity title with optional tags,
 * and the initiator's avatar and name. The tags come from the team type and the charge attribute,
 * and they decide whether the introduction uses TagTextView's tagged setter or plain text. The row
 * handles no clicks.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.LiveTicketRecordBean;
import com.elnora.read.widget.CircleBitmapTarget;
import com.elnora.read.widget.TagTextView;

import java.util.ArrayList;
import java.util.List;

@RecyclerItemViewId(R.layout.item_ticket_record)
public class TicketRecordHolder extends ModelRecyclerAdapter.ModelViewHolder<LiveTicketRecordBean> {
    @BindView(R.id.tv_ticket_date)
    TextView tv_ticket_date;
    @BindView(R.id.iv_group_cover)
    ImageView iv_group_cover;
    @BindView(R.id.tv_group_title)
    TextView tv_group_title;
    @BindView(R.id.tv_group_introduction)
    TagTextView tv_group_introduction;
    @BindView(R.id.iv_user_head)
    ImageView iv_user_head;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    public TicketRecordHolder(View converView) {
        super(converView);
    }

    @Override
    public void convert(LiveTicketRecordBean data, ModelRecyclerAdapter adapter, Context context, int position, String other) {
        String useDate=data.getUsedDate();
        tv_ticket_date.setText(useDate);
        int type=data.getChargeAttr();
        // The cover is loaded as a bitmap and handed to a CircleBitmapTarget built on
        // iv_group_cover. Error, placeholder and fallback all use img_live_default; Glide uses
        // fallback when the cover URL is null.
        Glide.with(context)
                .asBitmap()
                .load(data.getTeamCover())
                .error(R.mipmap.img_live_default)
                .placeholder(R.mipmap.img_live_default)
                .fallback(R.mipmap.img_live_default)
                .into(new CircleBitmapTarget(iv_group_cover));
        String title=data.getTeamTitle();
        tv_group_title.setText(title);
        // Tag order is the team tag first, then live or replay. Example: teamType 0, chargeAttr 0,
        // status 4 give [team_tag, replay_tag].
        List<String> tags=new ArrayList<>();
        int teamType=data.getTeamType();
        if(teamType==0){
            tags.add(context.getString(R.string.team_tag));
        }
        // The live or replay tag is added only when chargeAttr is 0. Status 4 selects replay, and
        // any other status selects live.
        if(type==0){
           int status=data.getStatus();
           if(status==4){
               tags.add(context.getString(R.string.replay_tag));
           }else{
               tags.add(context.getString(R.string.live_tag));
           }
        }
        // When no tag applies, the plain setText path is used instead of setContentAndTag.
        if(tags.size()>0){
            String activityTitle=data.getActivityTitle();
           tv_group_introduction.setContentAndTag(activityTitle,tags);
        }else{
           tv_group_introduction.setText(data.getActivityTitle());
        }
        // The avatar has only a placeholder. No error or fallback image is set here.
        Glide.with(context)
                .load(data.getReaderAvatar())
                .placeholder(R.mipmap.img_live_default)
                .into(iv_user_head);
        // The reader name gets the suffix "·发起人". A null name gives the text "null·发起人".
        tv_user_name.setText(data.getReaderName()+"·发起人");

    }

}
