/*
 * Binds a LeaderBean into a team guest row. convert fills the avatar, nickname, signature,
 * optional intro line and identity badge, and hides the divider on the last row. convert also
 * stores the context and the bean's customer id, which the avatar click then uses to open
 * PersonalPageActivity for that customer. A click therefore depends on convert having run for the
 * row first.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elnora.read.R;
import com.elnora.read.activity.PersonalPageActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.LeaderBean;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;

@RecyclerItemViewId(value = R.layout.item_team_guest)
public class TeamGuestHolder extends ModelRecyclerAdapter.ModelViewHolder<LeaderBean> {

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.tv_intro)
    TextView tv_intro;
    @BindView(R.id.tv_leader_title)
    TextView tv_leader_title;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.tv_member_identity)
    TextView tv_member_identity;

    /**
     * mContext and customerId are written on each convert and read by onViewClicked, so after
     * recycling they describe the bean most recently bound to this row.
     */
    private Context mContext;
    private int customerId;

    public TeamGuestHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.iv_head})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_head) {
            Intent mIntent = new Intent(mContext, PersonalPageActivity.class);
            // The id travels as a String extra under the key customerId, so the receiving activity
            // has to read it as a string.
            mIntent.putExtra("customerId", String.valueOf(customerId));
            mContext.startActivity(mIntent);
        }
    }


    @Override
    public void convert(LeaderBean item, ModelRecyclerAdapter adapter, Context context, int positon,String object) {
        mContext = context;
        customerId = item.getCustomerId();
        // teamType comes from the adapter, not the bean, so every row in one list gets the same
        // badge wording for identity type 2.
        int teamType = adapter.getTeamType();

        int identityType = item.getIdentityType();
        // identityType 1 gets the guest wording in the shape_bg015 style, 2 gets the shape_bg012
        // style with wording picked by teamType, and any other value hides the badge. Each branch
        // sets visibility so a recycled row never keeps an old badge.
        if (identityType == 1) {
            // For example, identityType 1 with object "eventDetails" selects the longer label; any
            // other object, including an empty one, gets the short one.
            if (!BaseUtil.isEmpty(object) &&object.equals("eventDetails")){
                tv_member_identity.setText("领读嘉宾");
            }else{
                tv_member_identity.setText("嘉宾");
            }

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
        //最后一条数据时，隐藏下分割线
        if (positon == (adapter.getItemCount() - 1)) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
        // The avatar is cropped to a circle, and the default head image shows while loading and
        // also when the load fails.
        Glide.with(context)
                .load(item.getHeadUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_defult_head)
                        .transform(new GlideCircleTransform()))
                .error(R.mipmap.ic_defult_head)
                .into(iv_head);
        tv_nick_name.setText(item.getNickName());
        tv_intro.setText(item.getSignature());
        String intro = item.getIntro();
        // An empty intro hides the title line entirely rather than showing a blank line.
        if (!BaseUtil.isEmpty(intro)) {
            tv_leader_title.setText(intro);
            tv_leader_title.setVisibility(View.VISIBLE);
        } else {
            tv_leader_title.setVisibility(View.GONE);
        }
    }

}
