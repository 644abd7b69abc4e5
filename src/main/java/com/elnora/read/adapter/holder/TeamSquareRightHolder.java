/*
 * Binds one team entry of the team square into a card row: cover image, title with an optional
 * tag, creator name, member count and a join button whose text and colours follow the follow
 * status. convert copies the team id, follow status, entry page name and context into fields, and
 * onViewClicked later reads them. A tap therefore acts on whichever item this reused holder last
 * bound. A logged-in user's tap posts an AttentionGroupEvent on the default EventBus. Otherwise
 * the user is sent to login.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.TeamSquareRightBean;
import com.elnora.read.event.AttentionGroupEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.widget.TagTextView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import www.linwg.org.lib.LCardView;

//团队广场右侧item
@RecyclerItemViewId(R.layout.item_team_square_right)
public class TeamSquareRightHolder extends ModelRecyclerAdapter.ModelViewHolder<TeamSquareRightBean> {
    @BindView(R.id.lCard_item)    //item
    LCardView lCard_item;
    @BindView(R.id.iv_team_cover)    //团队封面
    ImageView iv_team_cover;
    @BindView(R.id.tv_team_title)    //团队名称
    TagTextView tv_team_title;
    @BindView(R.id.tv_user_name)   //团队创建者
    TextView tv_user_name;
    @BindView(R.id.tv_member_count)  //团队读友数
    TextView tv_member_count;
    @BindView(R.id.tv_join_team)  //是否已添加
    TextView tv_join_team;
    /**
     * These four fields are written only in convert and read in onViewClicked, so a click before
     * the first bind would see null context and id.
     */
    private Context mContext;
    private String enterPage;
    private String teamId;
    private int followStatus;

    public TeamSquareRightHolder(View itemView) {
        super(itemView);
    }

    @OnClick({R.id.tv_join_team})
    public void onViewClicked(View view) {
        // Ignores the tap when BaseUtil.isDoubleClick returns true for this view's id, so one
        // quick double tap does not post the event twice.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.tv_join_team) {
            //发送关注团队事件，未登录则跳转登录
            if (LoginRelevantUtils.isLogin()) {
                // The event carries the follow status exactly as bound. This holder does not
                // change its own status or the button's look on click.
                EventBus.getDefault().post(new AttentionGroupEvent(teamId, followStatus, enterPage));
            } else {
                LoginRelevantUtils.skipLogin(mContext, "grouppage");
            }
        }
    }

    @Override
    public void convert(TeamSquareRightBean mTeam, ModelRecyclerAdapter adapter, Context mContext, int i, String enterPageName) {
        this.mContext = mContext;
        this.enterPage = enterPageName;
        teamId = String.valueOf(mTeam.getTeamId());
        followStatus = mTeam.getFollowStatus();
        // Shadow and corner radius are zeroed and the card is forced to full width with
        // wrap-content height, so it draws as a flat row.
        lCard_item.setShadowSize(0);
        lCard_item.setCornerRadius(0);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lCard_item.setLayoutParams(params);
        // An identity type of 2 hides the join button entirely; every other value shows it.
        if (mTeam.getIdentityType() == 2) {
            tv_join_team.setVisibility(View.GONE);

        } else {
            tv_join_team.setVisibility(View.VISIBLE);
            followStatus = mTeam.getFollowStatus();
            // Status 0 shows the join text in blue; any other value, for example 1, shows the
            // joined text in grey.
            if (followStatus == 0) {
                //未关注显示加入
                tv_join_team.setText(R.string.co_read_join);
                tv_join_team.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg073));
                tv_join_team.setTextColor(mContext.getResources().getColor(R.color.color_5D9DFF));
            } else {
                tv_join_team.setText(R.string.co_read_joined);
                tv_join_team.setBackground(mContext.getResources().getDrawable(R.drawable.shape_edittext_bg1));
                tv_join_team.setTextColor(mContext.getResources().getColor(R.color.color_929292));
            }
        }
        // The placeholder is shown until Glide finishes loading the cover URL into the image view.
        Glide.with(mContext)
                .load(mTeam.getTeamCover())
                .placeholder(R.mipmap.img_live_default)
                .into(iv_team_cover);
        int teamType = mTeam.getTeamType();
        ArrayList<String> tags = new ArrayList<String>();
        // Only team type 0 adds a tag, so the list holds at most one entry. Any other type falls
        // through to plain setText with no tag.
        if (teamType == 0) {    //队标
            tags.add(mContext.getString(R.string.team_tag));
        }
        if (tags.size() > 0) {
            tv_team_title.setContentAndTag(mTeam.getTeamTitle(), tags);
        } else {
            tv_team_title.setText(mTeam.getTeamTitle());
        }
        tv_user_name.setText(mTeam.getUserName());     //团队创建者
        // The member count is formatted by BaseUtil.convert and then suffixed with 读友.
        tv_member_count.setText(BaseUtil.convert(mTeam.getMemberCount()) + "读友");   //团队读友数
    }

}
