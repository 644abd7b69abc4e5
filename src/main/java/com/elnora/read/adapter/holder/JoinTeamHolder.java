/*
 * Shows one team card: the cover, the title with an optional tag, the description, the member
 * count, label chips added at run time, and a join button. convert stores the context, teamId and
 * followStatus, which onViewClicked later uses. Tapping the card opens GroupDetailsActivity for
 * that team. Tapping the join button posts a JoinGroupEvent when the user is logged in and opens
 * the login flow otherwise. The join button is hidden when selfIdentityType is 2; otherwise it is
 * styled by followStatus. The label chips are rebuilt from scratch on every bind.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.GroupDetailsActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CreateGroupLabel;
import com.elnora.read.bean.TeamBean;
import com.elnora.read.event.JoinGroupEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.widget.TagTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@RecyclerItemViewId(R.layout.item_join_team)
public class JoinTeamHolder extends ModelRecyclerAdapter.ModelViewHolder<TeamBean> {
    @BindView(R.id.iv_team_cover)
    ImageView iv_team_cover;
    @BindView(R.id.tv_team_name)
    TagTextView tv_team_name;
    @BindView(R.id.tv_team_brief)
    TextView tv_team_brief;
    @BindView(R.id.tv_team_people_num)
    TextView tv_team_people_num;
    @BindView(R.id.ll_team_tag)
    LinearLayout ll_team_tag;
    @BindView(R.id.ll_follow_state)
    LinearLayout ll_follow_state;
    @BindView(R.id.iv_join_group)
    ImageView iv_join_group;
    @BindView(R.id.tv_join_group)
    TextView tv_join_group;
    private Context mContext;
    /**
     * Set in convert and read by onViewClicked, so a click before the first bind would send 0.
     */
    private int teamId;
    private int followStatus;
    public JoinTeamHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
    @OnClick({R.id.rl_team_card, R.id.ll_follow_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_team_card:
                Intent intent = new Intent(mContext, GroupDetailsActivity.class);
                // The id is passed as a String extra, together with a fixed enterpage value for
                // the details screen.
                intent.putExtra("teamId",String.valueOf(teamId));
                intent.putExtra("enterpage","personalgrouplistpage");
                mContext.startActivity(intent);
                break;
            case R.id.ll_follow_state:
                if (LoginRelevantUtils.isLogin()){
                    // The event carries the follow status from the last bind, so its handler can
                    // tell whether the user has already joined.
                    EventBus.getDefault().post(new JoinGroupEvent(String.valueOf(teamId),followStatus));
                }else{
                    // A logged-out user is sent to login with "grouppage" as the source page, and
                    // no event is posted.
                    LoginRelevantUtils.skipLogin(mContext,"grouppage");
                }
                break;
        }
    }
    @Override
    public void convert(TeamBean t, ModelRecyclerAdapter adapter, Context context, int position, String posttion) {
        mContext = context;
        teamId = t.getTeamId();
        ll_follow_state.setVisibility(View.GONE);
        followStatus = t.getSelfFollowStatus();
        if (t.getSelfIdentityType() == 2){
            //是团队管理员隐藏团队加入按钮
            ll_follow_state.setVisibility(View.GONE);
        }else{
            //不是团队管理员显示团队按钮
            ll_follow_state.setVisibility(View.VISIBLE);
            // Status 0 shows the join icon, the join text and the textview_bg8 background with
            // white text; any other value shows the joined text on shape_bg031 with grey text.
            // Both branches set every one of these properties, so a recycled card never mixes the
            // two styles.
            if (followStatus == 0){
                iv_join_group.setVisibility(View.VISIBLE);
                tv_join_group.setText(R.string.co_read_join);
                ll_follow_state.setBackground(context.getResources().getDrawable(R.drawable.textview_bg8));
                tv_join_group.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            }else{
                iv_join_group.setVisibility(View.GONE);
                tv_join_group.setText(R.string.co_read_joined);
                ll_follow_state.setBackground(context.getResources().getDrawable(R.drawable.shape_bg031));
                tv_join_group.setTextColor(context.getResources().getColor(R.color.color_5B5B5B));
            }

        }
        // img_live_default is shown until the team cover has loaded.
        Glide.with(context).load(t.getTeamCover()).placeholder(R.mipmap.img_live_default).into(iv_team_cover);
        //判断有无团队标签
        String teamTitle = t.getTeamTitle();
        // A non-zero team type shows the plain title; type 0 passes the title to TagTextView
        // together with a single team_tag label.
        if (t.getTeamType() != 0){
            tv_team_name.setText(teamTitle);
        }else{
            List<String> teamList = new ArrayList<>();
            teamList.add(context.getString(R.string.team_tag));
            tv_team_name.setContentAndTag(teamTitle, teamList);
        }
        String teamDesc = t.getTeamDesc();
        if (!BaseUtil.isEmpty(teamDesc)){
            tv_team_brief.setText(teamDesc);
            tv_team_brief.setVisibility(View.VISIBLE);
        }else {
            tv_team_brief.setVisibility(View.GONE);
        }
        // The member count is always shown, formatted by BaseUtil.convert, even when it is zero.
        tv_team_people_num.setText(BaseUtil.convert(t.getMemberCount()));
        List<CreateGroupLabel> tagList = t.getTagList();
        addTeamTag(tagList);
    }
    /**
     * 添加团队标签
     *
     * @param tagList
     */
    private void addTeamTag(List<CreateGroupLabel> tagList) {
        //团队标签
        ll_team_tag.removeAllViews();
        // A null or empty list leaves the container empty, because removeAllViews above has
        // already cleared the chips from the previous bind; without that call the chips would pile
        // up when the card is recycled.
        if (tagList != null && tagList.size() > 0){
            for (int i = 0; i < tagList.size(); i++) {
                initTeamTag(tagList.get(i));
            }
        }
    }

    /**
     * 动态添加出团队标签
     * @param tag
     */
    private void initTeamTag(CreateGroupLabel tag) {
        // Each chip is inflated without a parent and then appended, so the chips appear in list
        // order. It uses mContext, which convert sets before calling addTeamTag.
        View inflate = View.inflate(mContext, R.layout.layout_team_label, null);
        TextView tv_label = inflate.findViewById(R.id.tv_label);
        tv_label.setText(tag.getTagName());
        ll_team_tag.addView(inflate);
    }
}
