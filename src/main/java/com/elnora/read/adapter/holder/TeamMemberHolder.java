/*
 * Binds a LeaderBean into a team member row showing an avatar, a nickname and an identity badge.
 * It shows an edit button only when the adapter's identity type is 2 and the member's is not.
 * convert records the row position, page type, identity type and member id. A click on the edit
 * button posts these in a SetIdentityEvent on the default EventBus, so the subscriber acts on the
 * last bean bound to this holder.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.LeaderBean;
import com.elnora.read.event.SetIdentityEvent;
import com.elnora.read.utils.GlideCircleTransform;

import org.greenrobot.eventbus.EventBus;

@RecyclerItemViewId(value = R.layout.item_team_member)
public class TeamMemberHolder extends ModelRecyclerAdapter.ModelViewHolder<LeaderBean> {
    @BindView(R.id.iv_member_head)
    ImageView iv_member_head;
    @BindView(R.id.tv_member_head)
    TextView tv_member_head;
    @BindView(R.id.tv_member_identity)
    TextView tv_member_identity;
    @BindView(R.id.rl_edit_member_identity)
    RelativeLayout rl_edit_member_identity;

    /**
     * These four are refreshed on each convert and carried into the click event; identityType also
     * drives the badge and the edit button below.
     */
    private int identityType;
    private int memberId;
    private int mPosition;
    private String mPageType;

    public TeamMemberHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.rl_edit_member_identity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_edit_member_identity: {
                // The event carries the page type, the adapter position, the member's identity
                // type and the member id as a string, in that order.
                EventBus.getDefault().post(new SetIdentityEvent(mPageType, mPosition, identityType, String.valueOf(memberId)));
            }
            break;
        }
    }


    @Override
    public void convert(LeaderBean item, ModelRecyclerAdapter adapter, Context context, int positon, String object) {
        mPosition = positon;
        // The adapter passes the page type in object, and it is forwarded unchanged in the click
        // event.
        mPageType = object;
        int teamType = adapter.getTeamType();
        memberId = item.getMemberId();
        Glide.with(context)
                .load(item.getHeadUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_defult_head)
                        .transform(new GlideCircleTransform()))
                .error(R.mipmap.ic_defult_head)
                .into(iv_member_head);
        tv_member_head.setText(item.getNickName());

        identityType = item.getIdentityType();
        // identityType 1 shows the guest wording in the shape_bg015 style, and 2 shows the
        // shape_bg012 style with wording chosen by whether the adapter's teamType is 0. Any other
        // value hides the badge.
        if (identityType == 1) {
            tv_member_identity.setText("嘉宾");
            tv_member_identity.setVisibility(View.VISIBLE);
            tv_member_identity.setBackground(context.getResources().getDrawable(R.drawable.shape_bg015));
            tv_member_identity.setTextColor(context.getResources().getColor(R.color.color_FFB200));
        } else if (identityType == 2) {
            if(teamType==0){
                tv_member_identity.setText("营长");
            }else{
                tv_member_identity.setText("吧主");
            }
            tv_member_identity.setVisibility(View.VISIBLE);
            tv_member_identity.setBackground(context.getResources().getDrawable(R.drawable.shape_bg012));
            tv_member_identity.setTextColor(context.getResources().getColor(R.color.color_5D9DFF));
        } else {
            tv_member_identity.setVisibility(View.GONE);
        }
        //1.显示“设为”按钮的条件：当前登录用户的身份是：群主
        //2.显示“设为”按钮的条件：item的 identityType 不等于 2(群主)
        if (adapter.getIdentityType() == 2) {
            if (identityType != 2) {
                rl_edit_member_identity.setVisibility(View.VISIBLE);
            } else {
                rl_edit_member_identity.setVisibility(View.GONE);
            }
        } else {
            rl_edit_member_identity.setVisibility(View.GONE);
        }
    }
}
