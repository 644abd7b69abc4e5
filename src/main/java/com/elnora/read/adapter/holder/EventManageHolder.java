/*
 * Binds one co-read activity card in a manager's list and sends taps on it either to other screens
 * or, as EditActEvent posts, to EventBus. convert copies what the taps need into holder fields:
 * context, the status string, team and activity ids, the activity object, guest lists, identity
 * and follow flags, and playback status. It also sets texts, colours and row visibility. Every
 * click path reads those fields, so convert must run before any click is handled. The status
 * string passed to convert ("0", "1", "4" or other) decides both what the card shows and where
 * each tap leads. Guests are added as inflated child views, each with its own listener.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elnora.read.R;
import com.elnora.read.activity.EditEventBookActivity;
import com.elnora.read.activity.EditEventGuestActivity;
import com.elnora.read.activity.EventDetailsActivity;
import com.elnora.read.activity.LivePlaybackActivity;
import com.elnora.read.activity.RoomActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CoReadActivityVo;
import com.elnora.read.bean.CoReadBookVo;
import com.elnora.read.bean.CoReadGroupBean;
import com.elnora.read.bean.LeaderBean;
import com.elnora.read.bean.TeamBean;
import com.elnora.read.event.EditActEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.widget.TagTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@RecyclerItemViewId(R.layout.item_event_manage)
public class EventManageHolder extends ModelRecyclerAdapter.ModelViewHolder<CoReadGroupBean> {
    @BindView(R.id.tv_activity_title)
    TagTextView tv_activity_title;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_date)
    ImageView iv_date;
    @BindView(R.id.iv_time)
    ImageView iv_time;
    @BindView(R.id.iv_event_cover)
    ImageView iv_event_cover;
    @BindView(R.id.ll_guest)
    LinearLayout ll_guest;
    @BindView(R.id.ll_group_guest)
    LinearLayout ll_group_guest;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.tv_book_name)
    TextView tv_book_name;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.rl_event_book)
    RelativeLayout rl_event_book;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.ll_people)
    LinearLayout ll_people;
    @BindView(R.id.tv_people)
    TextView tv_people;
    @BindView(R.id.ll_founder)
    LinearLayout ll_founder;
    @BindView(R.id.tv_delete_event)
    TextView tv_delete_event;
    @BindView(R.id.tv_edit_event)
    TextView tv_edit_event;
    @BindView(R.id.tv_start_event)
    TextView tv_start_event;
    @BindView(R.id.view_line)
    View view_line;
    /**
     * Set in convert. Clicks and intiGuest use it to start activities and load images.
     */
    private Context mContext;

    /**
     * Copied from the team on each convert. Only the guest chip listener reads these two, and it
     * needs followStatus 1 together with identityType 2 before it opens the guest editor.
     */
    private int identityType;
    private int followStatus;
    /**
     * Holds the status string handed to convert, not the activity's own getStatus value. Each
     * branch below compares it with "0", "1" or "4".
     */
    private String activityStatus;
    private List<LeaderBean> guestList;
    private String teamId;
    private String activityId;
    private TeamBean team;
    private CoReadActivityVo coReadActivityVo;
    /**
     * Set only in convert's branch for statuses other than "0" and "1". The start button reads it
     * only under status "4", which takes that branch, so the value read always comes from the
     * current bind.
     */
    private int playbackStatus;
    /**
     * Cleared and refilled from the leader list on each convert, so a recycled row never keeps the
     * previous activity's guests. It stays empty when the leader list is null. It is posted with
     * the end event.
     */
    private final List<LeaderBean> shareMemberList = new ArrayList<>();

    public EventManageHolder(View converView) {
        super(converView);
        // Fills every @BindView field and wires the @OnClick ids to onViewClicked through
        // EventManageHolder_ViewBinding.
        ButterKnife.bind(this, converView);
    }

    /**
     * Routes a tap by view id using the fields set in the last convert. Screen-opening taps put
     * teamId and activityId extras on the intent. Action taps post an EditActEvent whose first
     * argument is 0 for delete, 1 for edit, 2 for start and 3 for end.
     */
    @OnClick({R.id.tv_end_event, R.id.tv_delete_event, R.id.tv_edit_event, R.id.tv_start_event, R.id.rl_event_book, R.id.ll_guest, R.id.ll_event_manage})
    public void onViewClicked(View view) {
        // Drops a repeated tap on the same view id before any intent or event is built.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            // Tapping the whole card opens RoomActivity when the status is "1" and
            // EventDetailsActivity for any other status. Both get the same three extras.
            case R.id.ll_event_manage:
                if (activityStatus.equals("1")) {//正在直播
                    intent = new Intent(mContext, RoomActivity.class);
                } else {
                    intent = new Intent(mContext, EventDetailsActivity.class);
                }
                intent.putExtra("teamId", teamId);
                intent.putExtra("activityId", activityId);
                intent.putExtra("enterpage", "groupactivitypage");
                mContext.startActivity(intent);
                break;
            case R.id.ll_guest:
                // Under status "4" the guest row opens the details page. Under "1" it starts
                // nothing. Any other status opens the guest editor and logs an analytics event.
                if (activityStatus.equals("4")) {//4=结束直播
                    intent = new Intent(mContext, EventDetailsActivity.class);//跳转到介绍页
                    intent.putExtra("enterpage", "groupactivitypage");//声明进入活动的页面
                    intent.putExtra("teamId", teamId);
                    intent.putExtra("activityId", activityId);
                    mContext.startActivity(intent);
                } else if (activityStatus.equals("1")) {//正在直播

                } else {
                    intent = new Intent(mContext, EditEventGuestActivity.class);
                    intent.putExtra("teamId", teamId);
                    intent.putExtra("activityId", activityId);
                    mContext.startActivity(intent);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("buttonposition", "setgroupactivitypagegust");
                    MobclickAgentUtil.onEvent(mContext, "editactivityguest_button", map);
                }
                break;

            // Only the intent class and the analytics call differ by status. The shared id extras
            // are added after the branch.
            case R.id.rl_event_book:
                if (activityStatus.equals("4")) {
                    intent = new Intent(mContext, EventDetailsActivity.class);
                    intent.putExtra("enterpage", "groupactivitypage");
                } else {
                    intent = new Intent(mContext, EditEventBookActivity.class);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("buttonposition", "setgroupactivitypagebook");
                    MobclickAgentUtil.onEvent(mContext, "editactivitybook_button", map);
                }
                intent.putExtra("teamId", teamId);
                intent.putExtra("activityId", activityId);
                mContext.startActivity(intent);
                break;
            case R.id.tv_delete_event:
                // Delete posts only for status "0". For every other status the tap has no effect.
                if (activityStatus.equals("0")) {
                    EventBus.getDefault().post(new EditActEvent(0, teamId, activityId));
                }
                break;
            case R.id.tv_edit_event:
                // Edit posts the whole activity object, not just its id, and only for statuses "0"
                // and "1".
                if (activityStatus.equals("0") || activityStatus.equals("1")) {
                    EventBus.getDefault().post(new EditActEvent(1, teamId, coReadActivityVo));
                    HashMap<String, String> map = new HashMap<>();
                    map.put("buttonposition", "setgroupactivitypage");
                    MobclickAgentUtil.onEvent(mContext, "editactivitymenu_button", map);
                }
                break;
            case R.id.tv_start_event:
                // Under status "4" the button opens playback only when playbackStatus is 1. Any
                // other status posts the start event.
                if (activityStatus.equals("4")) {
                    //回放
                    if (playbackStatus == 1) {
                        intent = new Intent(mContext, LivePlaybackActivity.class);
                        intent.putExtra("teamId", teamId);
                        intent.putExtra("activityId", activityId);
                        intent.putExtra("enterPage", "activityCard");
                        mContext.startActivity(intent);
                    }
                } else {
                    EventBus.getDefault().post(new EditActEvent(2, teamId, activityId));
                }
                break;
            case R.id.tv_end_event:
                // The end event has no status check. It carries the team object, the activity
                // object and the current shareMemberList.
                EventBus.getDefault().post(new EditActEvent(3, team, coReadActivityVo, shareMemberList));
                break;
            default:
                break;
        }
    }

    @Override
    public void convert(CoReadGroupBean model, ModelRecyclerAdapter adapter, Context context, int i, String activityStatus) {
        // Hides the divider only on the last row. With 5 items, position 4 hides it and 0–3 show
        // it. Both cases are set because a recycled holder may carry either state.
        if (i == adapter.getItemCount() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
        mContext = context;
        this.activityStatus = activityStatus;
        coReadActivityVo = model.getActivity();
        List<CoReadBookVo> bookList = coReadActivityVo.getBookList();
        team = model.getTeam();
        // Ids are stored as strings because they are only ever passed on as intent extras or event
        // arguments.
        teamId = String.valueOf(team.getTeamId());
        activityId = String.valueOf(coReadActivityVo.getActivityId());
        guestList = model.getLeaderList();
        // Clearing before the null check means a null leader list leaves the share list empty, not
        // stale.
        shareMemberList.clear();
        if (guestList != null) {
            shareMemberList.addAll(guestList);
        }
        String activityTitle = coReadActivityVo.getActivityTitle();
        // Collects at most two tags. The team tag is added when teamType is 0. The replay or live
        // tag is added only for chargeAttr 0, and it is chosen by the activity's own status 4, not
        // by the passed-in string.
        ArrayList<String> list = new ArrayList<>();
        //团队类型
        int teamType = team.getTeamType();
        if (teamType == 0) {//导读队
            list.add(context.getString(R.string.team_tag));
        }
        //收费类型
        int chargeAttr = coReadActivityVo.getChargeAttr();
        if (chargeAttr == 0) {
            int status = coReadActivityVo.getStatus();
            if (status == 4) {//结束直播
                list.add(context.getString(R.string.replay_tag));
            } else {
                list.add(context.getString(R.string.live_tag));
            }
        }
        // Without tags the title is set as plain text, so tags from an earlier bind do not remain.
        if (list.size() > 0) {
            tv_activity_title.setContentAndTag(activityTitle, list);
        } else {
            tv_activity_title.setText(activityTitle);
        }
        identityType = team.getIdentityType();//2：发起人
        followStatus = team.getFollowStatus();//1：加入
        // Scheduled activity: shows the expected start time, expected duration and appointment
        // count, and all three action labels are dark.
        if (activityStatus.equals("0")) {//预约
            Glide.with(context).load(R.mipmap.ic_event_date).into(iv_date);
            tv_date.setText("预计开始时间:" + DateUtils.getToStringMDHM(coReadActivityVo.getPrepareTime()));
            tv_time.setText("预计直播时长:" + coReadActivityVo.getEstimatedTime() + "分钟");
            tv_people.setText(context.getString(R.string.co_read_reservation, String.valueOf(coReadActivityVo.getAppointCount())));
            ll_time.setVisibility(View.VISIBLE);
            ll_people.setVisibility(View.VISIBLE);
            tv_start_event.setText("开始直播");
            tv_edit_event.setTextColor(context.getResources().getColor(R.color.color_121212));
            tv_start_event.setTextColor(context.getResources().getColor(R.color.color_121212));
            tv_delete_event.setTextColor(context.getResources().getColor(R.color.color_121212));
            ll_founder.setVisibility(View.VISIBLE);
        } else if (activityStatus.equals("1")) {//正在直播
            Glide.with(context).load(R.mipmap.ic_my_activities_discuss).into(iv_date);
            if (coReadActivityVo.getLiveStatus() == 2) {//直播中断
                tv_date.setText("直播已中断");
            } else {
                tv_date.setText("正在直播");
            }
            ll_people.setVisibility(View.GONE);
            ll_time.setVisibility(View.GONE);
            tv_start_event.setText("开始直播");
            tv_edit_event.setTextColor(context.getResources().getColor(R.color.color_121212));
            tv_start_event.setTextColor(context.getResources().getColor(R.color.color_121212));
            tv_delete_event.setTextColor(context.getResources().getColor(R.color.color_929292));
            ll_founder.setVisibility(View.VISIBLE);
        } else {
            playbackStatus = coReadActivityVo.getPlaybackStatus();
            Glide.with(context).load(R.mipmap.ic_event_date).into(iv_date);
            int status = coReadActivityVo.getStatus();
            long finalLiveTime = coReadActivityVo.getFinalLiveTime();
            // Seconds are turned into whole minutes, rounded up. For example, 125 gives 2.083 and
            // shows 3, while 120 shows exactly 2.
            double min = (double) finalLiveTime / 60;
            // With activity status 3 the prepare time is used, and a zero duration shows as 0
            // minutes. Otherwise the real start time is used, and zero shows the placeholder text.
            if (status == 3) {//结束预约
                tv_date.setText("开始时间:" + DateUtils.getToStringMDHM(coReadActivityVo.getPrepareTime()));
                tv_time.setText("直播时长:" + (int) Math.ceil(min) + "分钟");
            } else {
                tv_date.setText("开始时间:" + DateUtils.getToStringMDHM(coReadActivityVo.getStartTime()));
                if (min != 0) {
                    tv_time.setText("直播时长:" + (int) Math.ceil(min) + "分钟");
                } else {
                    tv_time.setText("计算中...");
                }
            }
            tv_people.setText("参与人数:" + coReadActivityVo.getOnlineCount() + "人");
            ll_people.setVisibility(View.VISIBLE);
            ll_time.setVisibility(View.VISIBLE);
            // Only teamType 0 shows the action bar for a finished activity. Edit and delete are
            // grey there, and the playback label turns dark only when playbackStatus is 1.
            if (teamType == 0) {//导读队
                tv_start_event.setText("收看回放");
                tv_edit_event.setTextColor(context.getResources().getColor(R.color.color_929292));
                tv_delete_event.setTextColor(context.getResources().getColor(R.color.color_929292));
                if (playbackStatus == 1) {//已恢复直播回放
                    tv_start_event.setTextColor(context.getResources().getColor(R.color.color_121212));
                } else {
                    tv_start_event.setTextColor(context.getResources().getColor(R.color.color_929292));
                }
                ll_founder.setVisibility(View.VISIBLE);
            } else {
                ll_founder.setVisibility(View.GONE);
            }

        }
        // Only the first book of the list is shown. A null or empty list hides the whole book
        // block.
        if (bookList != null && bookList.size() > 0) {
            CoReadBookVo coReadBookVo = bookList.get(0);
            Glide.with(context).load(coReadBookVo.getBookCover()).placeholder(R.mipmap.img_cover_default).into(iv_event_cover);
            tv_book_name.setText(coReadBookVo.getBookTitle());
            String bookAuthor = coReadBookVo.getBookAuthor();
            // The author line is hidden when BaseUtil.isEmpty says the author is empty, so a blank
            // author leaves no empty label.
            if (!BaseUtil.isEmpty(bookAuthor)) {
                tv_author.setText(context.getString(R.string.co_read_reader, bookAuthor));
                tv_author.setVisibility(View.VISIBLE);
            } else {
                tv_author.setVisibility(View.GONE);
            }
            rl_event_book.setVisibility(View.VISIBLE);
        } else {
            rl_event_book.setVisibility(View.GONE);
        }
        // Old guest chips are removed before new ones are added so rebinding does not pile them
        // up. When the list is empty, the old chips stay but their container is hidden.
        if (guestList != null && guestList.size() > 0) {
            ll_group_guest.removeAllViews();
            for (int j = 0; j < guestList.size(); j++) {
                intiGuest(j);
            }
            ll_guest.setVisibility(View.VISIBLE);
        } else {
            ll_guest.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the chip for guestList entry i and appends it to ll_group_guest. It depends on
     * mContext and guestList from convert, so it is only valid after convert has set them.
     */
    private void intiGuest(int i) {
        View view = View.inflate(mContext, R.layout.item_find_event_guest, null);
        TextView tv_guest_name = view.findViewById(R.id.tv_guest_name);
        ImageView iv_guest_cover = view.findViewById(R.id.iv_guest_cover);
        TextView tv_identity_type = view.findViewById(R.id.tv_identity_type);
        LeaderBean leaderBean = guestList.get(i);
        tv_guest_name.setText(leaderBean.getNickName());
        Glide.with(mContext).load(leaderBean.getHeadUrl()).apply(new RequestOptions().placeholder(R.mipmap.ic_defult_head).transform(new GlideCircleTransform())).error(R.mipmap.ic_defult_head).into(iv_guest_cover);
        int leaderIdentityType = leaderBean.getIdentityType();
        // Only identity 2 gets the founder label. Every other value, including unknown ones, gets
        // the guest label.
        if (leaderIdentityType == 2) {//发起人
            tv_identity_type.setText("发起人");
        } else {//嘉宾
            tv_identity_type.setText("嘉宾");
        }
        tv_identity_type.setVisibility(View.VISIBLE);
        // The listener reads holder fields when the chip is tapped, not when it is inflated, so it
        // always follows the latest bind.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activityStatus.equals("4")) {
                    Intent intent = new Intent(mContext, EventDetailsActivity.class);
                    intent.putExtra("enterpage", "groupactivitypage");
                    intent.putExtra("teamId", teamId);
                    intent.putExtra("activityId", activityId);
                    mContext.startActivity(intent);
                } else if (followStatus == 1 && identityType == 2) {//已经加入 并且身份是发起人
                    if (activityStatus.equals("1")) {//正在直播

                    } else {
                        Intent intent = new Intent(mContext, EditEventGuestActivity.class);
                        intent.putExtra("teamId", teamId);
                        intent.putExtra("activityId", activityId);
                        mContext.startActivity(intent);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("buttonposition", "setgroupactivitypagegust");
                        MobclickAgentUtil.onEvent(mContext, "editactivityguest_button", map);
                    }
                } else {//其他情况 跳转到介绍页
                    Intent intent = new Intent(mContext, EventDetailsActivity.class);//跳转到介绍页
                    intent.putExtra("enterpage", "groupactivitypage");//声明进入活动的页面
                    intent.putExtra("teamId", teamId);
                    intent.putExtra("activityId", activityId);
                    mContext.startActivity(intent);
                }
            }
        });

        // A right margin of dp_12 on each chip spaces the guests out in the row.
        int dp_12 = mContext.getResources().getDimensionPixelSize(R.dimen.dp_12);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, dp_12, 0);
        view.setLayoutParams(params);
        ll_group_guest.addView(view);
    }
}
