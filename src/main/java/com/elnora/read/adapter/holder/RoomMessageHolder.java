/*
 * Renders one chat entry of a live room or of its replay in one of three forms: a comment, a
 * warning or a link-mic request. convert first uses enterPage to pick the text, the sender name, a
 * badge image and the name colour. The message type then decides which views are shown and how the
 * text is styled. The adapter supplies the team type and whether the viewer owns the room. Tapping
 * the request's detail button posts the string "showUserManagePopup" on the default EventBus.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeTextView;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.ImMessage;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.VerticalImageSpan;

import org.greenrobot.eventbus.EventBus;

/**
 * im 消息的
 */
@RecyclerItemViewId(R.layout.item_room_message)
public class RoomMessageHolder extends ModelRecyclerAdapter.ModelViewHolder<ImMessage> {

    @BindView(R.id.ll_message)
    LinearLayout ll_message;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.tv_warn)
    TextView tv_warn;
    @BindView(R.id.ll_hand_msg)
    LinearLayout ll_hand_msg;
    @BindView(R.id.tv_hand_msg)
    TextView tv_hand_msg;
    @BindView(R.id.tv_hand_detail)
    ShapeTextView tv_hand_detail;
    @OnClick(R.id.tv_hand_detail)
    void onclick(View view){
        // BaseUtil.isDoubleClick, keyed by the view id, filters out a second tap that comes too
        // soon after the first.
        if(BaseUtil.isDoubleClick(view.getId())){
            return;
        }
        if(view.getId()==R.id.tv_hand_detail){
            //点击了查看详情
            EventBus.getDefault().post("showUserManagePopup");
        }
    }
    public RoomMessageHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void convert(ImMessage item, ModelRecyclerAdapter adapter, Context context, int position, String enterPage) {
        String message = "";
        String name = "";
        Drawable drawable=null;
        // -1 means no name colour was chosen. It stays that way when enterPage is neither
        // "LiveRoom" nor "PlayBack", and the comment branch then shows plain text.
        int color = -1;
        int identityType = item.getIdentityType();
        int teamType = adapter.getTeamType();
        boolean homeownerBn = adapter.isHomeownerBn();
        // enterPage must not be null, since equals is called on it. Any other page leaves message
        // and name empty and drawable null.
        if(enterPage.equals("LiveRoom")){
            //直播间的
            message=item.getContentText();
            name = item.getNickName();
            // Only identity types 1 and 2 get a badge, and for type 2 a teamType of 0 picks the
            // official variant. Any other identity leaves drawable null, so the comment is shown
            // as one from an ordinary user.
            if(identityType==1){
                //嘉宾
                drawable = context.getResources().getDrawable(R.mipmap.ic_room_guest);
            }else if(identityType==2){
                //讲者
                if(teamType==0){
                    drawable = context.getResources().getDrawable(R.mipmap.ic_room_reader_official);
                }else{
                    drawable = context.getResources().getDrawable(R.mipmap.ic_room_reader);
                }
            }
            color = context.getResources().getColor(R.color.color_66ffffff);
            tv_message.setTextColor(context.getResources().getColor(R.color.color_ffffff));
        }else if(enterPage.equals("PlayBack")){
            // Replay entries are always treated as comments, whatever type they arrived with; this
            // changes the item itself, so the new type stays in the bound data.
            item.setMessageType(1);
            //直播回放
            message=item.getCommentContent();
            name = item.getUserName();
            if(identityType==1){
                //嘉宾
                drawable = context.getResources().getDrawable(R.mipmap.ic_room_guest_white);
            }else if(identityType==2){
                //讲者
                if(teamType==0){
                    drawable = context.getResources().getDrawable(R.mipmap.ic_room_reader_official_white);
                }else{
                    drawable = context.getResources().getDrawable(R.mipmap.ic_room_reader_white);
                }
            }
            color = context.getResources().getColor(R.color.color_66202020);
            tv_message.setTextColor(context.getResources().getColor(R.color.color_202020));
        }
        // read after the branches above, which may change the message type
        int messageType = item.getMessageType();
        // Types other than 1, 2 and 3 change no view, so the row keeps whatever the recycled view
        // last showed.
        switch (messageType){
            //1评论
            case 1:
                tv_warn.setVisibility(View.GONE);
                ll_hand_msg.setVisibility(View.GONE);
                if(drawable!=null){
                    //是讲者 或嘉宾
                    int length = name.length();
                    SpannableString spannableString = new SpannableString(name + "   ："+message);
                    spannableString.setSpan(new ForegroundColorSpan(color),0,length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // A drawable freshly loaded from resources has empty bounds, so the badge is
                    // given a fixed size from the dp_30 and dp_16 dimensions before it goes into
                    // the span.
                    drawable.setBounds(0,0,context.getResources().getDimensionPixelSize(R.dimen.dp_30),
                            context.getResources().getDimensionPixelSize(R.dimen.dp_16));
                    spannableString.setSpan(new VerticalImageSpan(drawable),length+1,length+2,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_message.setText(spannableString);
                }else{
                    //普通用户
                    String tempStr = name+"："+message;
                    // Example: "Bo：hey" gets its colour on indices 0–3, covering the name plus the
                    // colon, when a page colour was chosen.
                    if(color!=-1){
                        SpannableStringBuilder style = new SpannableStringBuilder(tempStr);
                        style.setSpan(new ForegroundColorSpan(color),0,name.length()+1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_message.setText(style);
                    }else {
                        tv_message.setText(tempStr);
                    }
                }
                // Both the text and its container are made visible because the other cases hide
                // one or the other.
                tv_message.setVisibility(View.VISIBLE);
                ll_message.setVisibility(View.VISIBLE);
                break;
            //2警告
            case 2:
                tv_message.setVisibility(View.GONE);
                ll_hand_msg.setVisibility(View.GONE);
                // The warning shows the same content text the page branch picked; on an
                // unrecognised page that text is empty.
                tv_warn.setText(message);
                tv_warn.setVisibility(View.VISIBLE);
                ll_message.setVisibility(View.VISIBLE);
                break;
            //3连麦
            case 3:
                ll_message.setVisibility(View.GONE);
                // The name is HTML-escaped before it goes into the markup, so characters such as <
                // or & in a nickname show as text instead of breaking the tags that Html.fromHtml
                // parses.
                String spanStr ="用户 <font color='#5D9DFF'>"+TextUtils.htmlEncode(String.valueOf(name))+"</font>  发起 <font color='#5D9DFF'>连麦申请</font>";
                tv_hand_msg.setText(Html.fromHtml(spanStr));
                // The detail button appears only when the adapter reports that the viewer owns the
                // room.
                if(homeownerBn){
                    tv_hand_detail.setVisibility(View.VISIBLE);
                }else {
                    tv_hand_detail.setVisibility(View.GONE);
                }
                ll_hand_msg.setVisibility(View.VISIBLE);
                break;
        }
    }
}
