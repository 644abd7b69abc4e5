/*
 * Shows a home-feed card with up to two tabs: a current live activity and a live replay.
 * refreshData builds the tabs and a parallel list of (tab type, group) entries from the bound
 * item, then picks the remembered tab and calls updateLive. updateLive copies the activity's ids,
 * status, charge flag, appointment and playback state into fields and fills the title, guests,
 * status row, buttons and book block. The tab listener and click handler read that shared state,
 * so refreshData must run before any click. updateAppointStatus lets outside code restyle the
 * appointment button once an appointment result arrives.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.elnora.read.R;
import com.elnora.read.activity.EventDetailsActivity;
import com.elnora.read.activity.LivePlaybackActivity;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.activity.PersonalPageActivity;
import com.elnora.read.activity.RoomActivity;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CoReadActivityVo;
import com.elnora.read.bean.CoReadBookVo;
import com.elnora.read.bean.CoReadGroupBean;
import com.elnora.read.bean.FindReadLiveVO;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.bean.LeaderBean;
import com.elnora.read.bean.TeamBean;
import com.elnora.read.event.HomeLiveEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.widget.TagTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import www.linwg.org.lib.LCardView;

@RecyclerItemViewId(R.layout.item_find_read_live)
public class FindReadLiveHolder extends BaseHolder<LTypeMcwBook> {
    @BindView(R.id.lCard_item)
    LCardView lCard_item;
    @BindView(R.id.tl_new)
    CommonTabLayout tl_new;
    //活动相关
    @BindView(R.id.tv_find_event_title)
    TagTextView tv_find_event_title;//标题
    @BindView(R.id.hs_group_guest)
    HorizontalScrollView hs_group_guest;//嘉宾
    @BindView(R.id.ll_group_guest)
    LinearLayout ll_group_guest;//嘉宾主持人
    @BindView(R.id.iv_event_discuss_date)
    ImageView iv_event_discuss_date;//开始时间或者状态
    @BindView(R.id.tv_event_discuss_date)
    TextView tv_event_discuss_date;//开始时间或者状态
    @BindView(R.id.tv_reservation_event)
    TextView tv_reservation_event;//约读
    @BindView(R.id.tv_event_go)
    TextView tv_event_go;//正在直播中，点击查看详情

    @BindView(R.id.rl_group_book)
    RelativeLayout rl_group_book;
    @BindView(R.id.iv_event_cover)
    ImageView iv_event_cover;
    @BindView(R.id.tv_book_name)
    TextView tv_book_name;//书名
    @BindView(R.id.tv_author)
    TextView tv_author;//作者

    //更多视频
    @BindView(R.id.tv_event_title)
    TextView tv_event_title;//更多视频
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.tv_more)
    TextView tv_more;//更多
    /**
     * The root item view, tagged with the bound item in refreshData so the item can be recovered
     * from the view.
     */
    private final View mItemView;

    /**
     * Set on each refreshData and used by every click, Glide load and resource lookup, so it is
     * null until the first bind.
     */
    private Context mContext;
    private String mTeamId;
    private String mActivityId;

    /**
     * Activity charge flag copied in updateLive; 0 is free. It selects the click target and
     * whether a live or replay tag is shown.
     */
    private int chargeAttr;
    private int tabType;//1：正在直播 2：直播回放
    private int status;//状态 活动状态 0-未开始 1-进行中 3-已结束 4:回放
    private int playbackStatus;//0-无回放：1-有回放
    /**
     * Appointment state of the shown activity, sent with HomeLiveEvent when the appointment button
     * is tapped.
     */
    private int mAppointStatus;
    /**
     * Survives rebinding of a reused holder, so the same tab index is reselected when it still
     * exists.
     */
    private int mPosition;//当前tab的索引
    private List<LeaderBean> guestList;
    /**
     * Kept index-aligned with mTabEntities: entry i holds the data for tab i.
     */
    private final List<FindReadLiveVO> contents = new ArrayList<>();
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * The group currently shown, from the selected tab's entry.
     */
    private CoReadGroupBean coReadGroupBeans;

    public FindReadLiveHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
        mItemView = converView;
    }


    /**
     * One handler for the card, the appointment button, the details button and the more link,
     * dispatched on view id.
     */
    @OnClick({R.id.tv_reservation_event, R.id.tv_event_go, R.id.lCard_item,
            R.id.ll_more})
    void onclick(View view) {
        // A repeated tap on the same view id, as judged by BaseUtil.isDoubleClick, is ignored.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lCard_item://详情
                HashMap<String, String> cardClickMap = new HashMap<>();
                cardClickMap.put("homepage_enterpage", "recommend_page");
                cardClickMap.put("module_type", "activity_module");
                MobclickAgentUtil.onEvent(mContext, "homepage_module_click", cardClickMap);
                Intent intent;
                // Free activities always open the details page. A charged one opens the room only
                // while status is 1; for example chargeAttr 1 and status 0 still goes to details.
                if (chargeAttr == 0) {//免费活动直接进活动详情
                    intent = new Intent(mContext, EventDetailsActivity.class);
                    intent.putExtra("enterpage", "homePage");
                } else {//收费活动
                    if (status == 1) {//进行中
                        intent = new Intent(mContext, RoomActivity.class);
                    } else {
                        intent = new Intent(mContext, EventDetailsActivity.class);
                        intent.putExtra("enterpage", "homePage");
                    }
                }
                // The ids are those stored by the last updateLive, so they follow the selected
                // tab.
                intent.putExtra("teamId", mTeamId);
                intent.putExtra("activityId", mActivityId);
                intent.putExtra("enterpage", "discoverypage_activitylist");
                mContext.startActivity(intent);
                break;
            case R.id.tv_reservation_event://约读
                //预约活动
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(mContext);
                    return;
                }
                // No view changes here; the event carries the current appointment state, and
                // updateAppointStatus applies the result.
                EventBus.getDefault().post(new HomeLiveEvent(mTeamId, mActivityId, mAppointStatus));
                break;
            case R.id.ll_more://更多
                Intent intentMore = new Intent(mContext, MainActivity.class);
                // Passes the selected tab's type along with the main screen tab index.
                intentMore.putExtra("CurrentTab", 2);
                intentMore.putExtra("tabType", tabType);
                mContext.startActivity(intentMore);
                break;
            case R.id.tv_event_go://查看详情
                HashMap<String, String> eventGoClickMap = new HashMap<>();
                eventGoClickMap.put("homepage_enterpage", "recommend_page");
                eventGoClickMap.put("module_type", "activity_module");
                MobclickAgentUtil.onEvent(mContext, "homepage_module_click", eventGoClickMap);
                Intent intentEvent;
                // Uses the status and playbackStatus from updateLive. For example, status 4 with
                // playbackStatus 1 opens LivePlaybackActivity, and status 3 with playbackStatus 0
                // opens details. Any other status, such as 1, is split by chargeAttr.
                if (status == 0) {//未开始
                    intentEvent = new Intent(mContext, EventDetailsActivity.class);
                    intentEvent.putExtra("enterpage", "homePage");
                } else if (status == 3 || status == 4) {//已结束或回放
                    if (playbackStatus == 0) {//0-无回放
                        intentEvent = new Intent(mContext, EventDetailsActivity.class);
                        intentEvent.putExtra("enterpage", "homePage");
                    } else {//1-有回放
                        intentEvent = new Intent(mContext, LivePlaybackActivity.class);
                        intentEvent.putExtra("enterPage", "activityCard");
                    }
                } else {
                    if (chargeAttr == 0) {//免费
                        intentEvent = new Intent(mContext, EventDetailsActivity.class);
                        intentEvent.putExtra("enterpage", "homePage");
                    } else {//收费的进直播间
                        intentEvent = new Intent(mContext, RoomActivity.class);
                    }
                }
                intentEvent.putExtra("teamId", mTeamId);
                intentEvent.putExtra("activityId", mActivityId);
                mContext.startActivity(intentEvent);
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshData(final Context context, final LTypeMcwBook read_live_group_bean, int position, String isSelected) {
        mContext = context;
        // Records the adapter position on the bean before the bean is stored as the item view's
        // tag.
        read_live_group_bean.setExposurePosition(position);
        mItemView.setTag(read_live_group_bean);
        //标题
        String group_title_name = read_live_group_bean.getTitle();
        // With an empty title the text is cleared, since the holder is reused.
        if (!BaseUtil.isEmpty(group_title_name)) {
            tv_event_title.setText(group_title_name);
        } else {
            tv_event_title.setText("");
        }
        String more = read_live_group_bean.getMore();
        // A missing or empty label hides the whole more link instead of showing a blank one.
        if (!BaseUtil.isEmpty(more)) {
            tv_more.setText(more);
            ll_more.setVisibility(View.VISIBLE);
        } else {
            ll_more.setVisibility(View.GONE);
        }
        // Both lists are rebuilt on every bind, because the holder is reused for other items.
        mTabEntities.clear();
        contents.clear();
        String firstTabTitle = read_live_group_bean.getFirstTabTitle();
        List<CoReadGroupBean> liveList = read_live_group_bean.getLiveList();
        // A tab is only added when it has both a title and at least one group. Only the first
        // group of each list is shown. With only the second tab present, the sole entry sits at
        // index 0 with tab type 2.
        if (!BaseUtil.isEmpty(firstTabTitle) && liveList != null && liveList.size() > 0) {
            addTabs(firstTabTitle);
            contents.add(new FindReadLiveVO(1, liveList.get(0)));
        }
        String secondTabTitle = read_live_group_bean.getSecondTabTitle();
        List<CoReadGroupBean> liveBackList = read_live_group_bean.getLiveBackList();
        if (!BaseUtil.isEmpty(secondTabTitle) && liveBackList != null && liveBackList.size() > 0) {
            addTabs(secondTabTitle);
            contents.add(new FindReadLiveVO(2, liveBackList.get(0)));
        }
        // With no usable tab, the tab bar and card views are left untouched.
        if (contents.size() > 0) {
            //复用时tab数量可能变少
            if (mPosition >= contents.size()) {
                // For example, a holder last on tab 1 that is rebound to an item with a single tab
                // falls back to index 0, avoiding an out-of-range get.
                mPosition = 0;
            }
            tl_new.setTabData(mTabEntities);
            // The listener is replaced on each bind so it reads this holder's current contents.
            tl_new.setOnTabSelectListener(new onTabSelectListener());
            tl_new.setCurrentTab(mPosition);
            // The selected entry decides tabType for the more link and the group that updateLive
            // renders.
            FindReadLiveVO findReadLiveVO = contents.get(mPosition);
            tabType =findReadLiveVO.getTabType();
            coReadGroupBeans = findReadLiveVO.getCoReadGroupBeans();
            updateLive(coReadGroupBeans);
        }
    }


    /**
     * Text-only tab entry; icon id 0 is returned for both states.
     */
    private void addTabs(String title) {
        mTabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return title;
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
    }


    //刷新直播
    private void updateLive(CoReadGroupBean coReadGroupBean) {
        // Expects the group to carry a non-null activity and team, since both are dereferenced
        // without checks.
        CoReadActivityVo activityBean = coReadGroupBean.getActivity();
        List<CoReadBookVo> bookList = activityBean.getBookList();
        chargeAttr = activityBean.getChargeAttr();//是否是收费活动 0-免费 1-收费
        TeamBean teamBean = coReadGroupBean.getTeam();
        mActivityId = String.valueOf(activityBean.getActivityId());
        mTeamId = String.valueOf(teamBean.getTeamId());
        status = activityBean.getStatus();//状态 活动状态 0-未开始 1-进行中 3-已结束
        // Tags go in order: a team tag when teamType is 0, then, for free activities only, a
        // replay tag for status 4 or a live tag otherwise. With no tags, the title is set as plain
        // text.
        List<String> tags = new ArrayList<>();
        if (teamBean.getTeamType() == 0)
            tags.add(mContext.getString(R.string.team_tag));
        if (chargeAttr == 0) {
            if (status == 4) {
                tags.add(mContext.getString(R.string.replay_tag));
            } else {
                tags.add(mContext.getString(R.string.live_tag));
            }
        }
        if (tags.size() > 0) {
            tv_find_event_title.setContentAndTag(activityBean.getActivityTitle(), tags);
        } else {
            tv_find_event_title.setText(activityBean.getActivityTitle());
        }
        // Stored in a field so guest click listeners can look up the bean at tap time.
        guestList = coReadGroupBean.getLeaderList();
        if (guestList != null && guestList.size() > 0) {
            // Cleared first so rebinding or switching tabs does not append a second set of guest
            // views.
            ll_group_guest.removeAllViews();
            for (int i = 0; i < guestList.size(); i++) {
                intiGuest(i);//初始化嘉宾
            }
            hs_group_guest.setVisibility(View.VISIBLE);
        } else {
            hs_group_guest.setVisibility(View.GONE);
        }
        // Status 0 shows the prepare time and either the appointment button or a details button,
        // depending on liveIdentityType.
        if (status == 0) {//未开始
            Glide.with(mContext).load(R.mipmap.ic_event_date).into(iv_event_discuss_date);
            tv_event_discuss_date.setTextColor(mContext.getResources().getColor(R.color.color_222222));
            tv_event_discuss_date.setText(DateUtils.getToStringMDHM(activityBean.getPrepareTime()));
            //约读显示与预约状态有关;查看详情显示与类型有关
            mAppointStatus = activityBean.getAppointStatus();//预约状态 0-未预约 1-已预约
            // When liveIdentityType is 2, a details button replaces the appointment button, so
            // mAppointStatus is stored but not shown.
            if (activityBean.getLiveIdentityType() == 2) {
                tv_event_go.setText("\u67e5\u770b\u8be6\u60c5");
                tv_event_go.setVisibility(View.VISIBLE);
                tv_reservation_event.setVisibility(View.GONE);
                tv_event_go.setTextColor(mContext.getResources().getColor(R.color.color_5D9DFF));
                tv_event_go.setBackground(mContext.getResources().getDrawable(R.drawable.shape_button_bg19));
            } else {
                if (mAppointStatus == 0) {
                    tv_reservation_event.setText("\u9884\u7ea6");
                    tv_reservation_event.setTextColor(mContext.getResources().getColor(R.color.color_5D9DFF));
                    tv_reservation_event.setBackground(mContext.getResources().getDrawable(R.drawable.shape_button_bg19));
                } else {
                    tv_reservation_event.setText("\u5df2\u9884\u7ea6");
                    tv_reservation_event.setTextColor(mContext.getResources().getColor(R.color.color_202020));
                    tv_reservation_event.setBackground(mContext.getResources().getDrawable(R.drawable.shape_edittext_bg3));
                }
                tv_event_go.setVisibility(View.GONE);
                tv_reservation_event.setVisibility(View.VISIBLE);
            }
        } else if (status == 4/*回放*/ || status == 3/*已结束*/) {
            // For ended or replay activities the appointment button is hidden, and the details
            // button's look depends on playbackStatus.
            Glide.with(mContext).load(R.mipmap.iv_date_end).into(iv_event_discuss_date);
            // Status 3 shows the prepare time, while status 4 shows the start time.
            if (status == 3) {
                tv_event_discuss_date.setText(DateUtils.getToStringMDHM(activityBean.getPrepareTime()));
            } else {
                tv_event_discuss_date.setText(DateUtils.getToStringMDHM(activityBean.getStartTime()));
            }
            tv_event_discuss_date.setTextColor(mContext.getResources().getColor(R.color.color_80222222));
            //查看回放直接显示,不管有没有回放都显示
            playbackStatus = activityBean.getPlaybackStatus();//回放状态 0-无回放 1-有回放
            // playbackStatus is only refreshed in this branch, and onclick reads it only for
            // status 3 or 4.
            if (playbackStatus == 0) {
                tv_event_go.setText("\u67e5\u770b\u8be6\u60c5");
                tv_event_go.setVisibility(View.VISIBLE);
                tv_event_go.setTextColor(mContext.getResources().getColor(R.color.color_5D9DFF));
                tv_event_go.setBackground(mContext.getResources().getDrawable(R.drawable.shape_button_bg19));
            } else {
                tv_event_go.setText("\u6536\u770b\u56de\u653e");
                tv_event_go.setVisibility(View.VISIBLE);
                tv_event_go.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
                tv_event_go.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg077));
            }
            tv_reservation_event.setVisibility(View.GONE);
        } else {
            if (chargeAttr == 0) {
                //查看详情
                tv_event_go.setText("\u67e5\u770b\u8be6\u60c5");
            } else {
                //进入直播间
                tv_event_go.setText("\u7acb\u5373\u52a0\u5165");
            }
            // Any other status, such as 1, is treated as live: the button text follows chargeAttr,
            // and the date row shows a live or interrupted text chosen by liveStatus.
            Glide.with(mContext).load(R.mipmap.ic_my_activities_discuss).into(iv_event_discuss_date);
            //直播状态 2-直播中断
            if (activityBean.getLiveStatus() == 2) {
                // liveStatus 2 selects the interrupted text; every other value shows the live
                // text.
                tv_event_discuss_date.setText("\u76f4\u64ad\u5df2\u4e2d\u65ad");
            } else {
                tv_event_discuss_date.setText("\u6b63\u5728\u76f4\u64ad");
            }
            tv_event_discuss_date.setTextColor(mContext.getResources().getColor(R.color.color_222222));
            tv_event_go.setVisibility(View.VISIBLE);
            tv_event_go.setTextColor(mContext.getResources().getColor(R.color.color_5D9DFF));
            tv_event_go.setBackground(mContext.getResources().getDrawable(R.drawable.shape_button_bg19));
            tv_reservation_event.setVisibility(View.GONE);
        }
        // Only the first book is shown; with no books the block is hidden.
        if (bookList != null && bookList.size() > 0) {
            CoReadBookVo coReadBookVo = bookList.get(0);
            // The default cover is shown until the remote cover loads.
            Glide.with(mContext).load(coReadBookVo.getBookCover()).placeholder(R.mipmap.img_cover_default).into(iv_event_cover);
            tv_book_name.setText(coReadBookVo.getBookTitle());
            //有作者信息显示 value不为空，否则不显示
            String book_author = coReadBookVo.getBookAuthor();
            if (!BaseUtil.isEmpty(book_author)) {
                // The author line is formatted through the co_read_reader string resource and
                // hidden when the author is empty.
                tv_author.setText(mContext.getString(R.string.co_read_reader, book_author));
                tv_author.setVisibility(View.VISIBLE);
            } else {
                tv_author.setVisibility(View.GONE);
            }
            rl_group_book.setVisibility(View.VISIBLE);
        } else {
            rl_group_book.setVisibility(View.GONE);
        }
    }

    //刷新状态
    public void updateAppointStatus(String teamId, String activityId, int appointStatus) {
        // The result is applied only if it targets the activity this holder shows now and that
        // activity has not started. Otherwise a late result for another item or tab is ignored.
        // The styling matches the status 0 branch of updateLive.
        if (teamId.equals(mTeamId) && activityId.equals(mActivityId) && status == 0) {
            mAppointStatus = appointStatus;
            if (appointStatus == 0) {
                tv_reservation_event.setText("\u9884\u7ea6");
                tv_reservation_event.setTextColor(mContext.getResources().getColor(R.color.color_5D9DFF));
                tv_reservation_event.setBackground(mContext.getResources().getDrawable(R.drawable.shape_button_bg19));
            } else {
                tv_reservation_event.setText("\u5df2\u9884\u7ea6");
                tv_reservation_event.setTextColor(mContext.getResources().getColor(R.color.color_202020));
                tv_reservation_event.setBackground(mContext.getResources().getDrawable(R.drawable.shape_edittext_bg3));
            }
        }
    }


    /**
     * Inflates one guest chip for guestList[index], fills name, round avatar and role label, and
     * appends it to the horizontal guest row with an 8dp right gap.
     */
    private void intiGuest(final int index) {
        View inflate = View.inflate(mContext, R.layout.item_find_event_guest, null);
        TextView tv_guest_name = inflate.findViewById(R.id.tv_guest_name);
        ImageView iv_guest_cover = inflate.findViewById(R.id.iv_guest_cover);
        TextView tv_identity_type = inflate.findViewById(R.id.tv_identity_type);
        LeaderBean leaderBean = guestList.get(index);
        tv_guest_name.setText(leaderBean.getNickName());
        Glide.with(mContext).load(leaderBean.getHeadUrl()).apply(new RequestOptions().placeholder(R.mipmap.ic_defult_head).transform(new GlideCircleTransform())).error(R.mipmap.ic_defult_head).into(iv_guest_cover);
        // identityType 2 gets one role label; every other value gets the other.
        if (leaderBean.getIdentityType() == 2) {
            tv_identity_type.setText("\u53d1\u8d77\u4eba");
        } else {
            tv_identity_type.setText("\u5609\u5bbe");
        }
        tv_identity_type.setVisibility(View.VISIBLE);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All guest chips share the id -1 for the repeat-tap check, so rapid taps on
                // different guests also count as repeats.
                if (BaseUtil.isDoubleClick(-1)) {
                    return;
                }
                // Reads guestList when tapped, so the bean comes from whatever list updateLive
                // stored last.
                if (guestList.size() > 0) {
                    LeaderBean bean = guestList.get(index);
                    Intent intent = new Intent(mContext, PersonalPageActivity.class);
                    intent.putExtra("customerId", String.valueOf(bean.getCustomerId()));
                    mContext.startActivity(intent);
                }
            }
        });
        // The right margin spaces consecutive chips; the last chip keeps it too.
        int rightMargin = this.mContext.getResources().getDimensionPixelSize(R.dimen.dp_8);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, rightMargin, 0);
        inflate.setLayoutParams(layoutParams);
        ll_group_guest.addView(inflate);
    }


    /**
     * Switching tabs re-renders the card in place from the matching contents entry, without
     * rebinding the item.
     */
    private class onTabSelectListener implements OnTabSelectListener {
        @Override
        public void onTabSelect(int position) {
            // Stored so a later rebind of this holder reselects the same tab when it still exists.
            mPosition = position;
            FindReadLiveVO findReadLiveVO = contents.get(position);
            tabType =findReadLiveVO.getTabType();
            coReadGroupBeans = findReadLiveVO.getCoReadGroupBeans();
            updateLive(coReadGroupBeans);
        }

        /**
         * Tapping the selected tab again does nothing.
         */
        @Override
        public void onTabReselect(int position) {
        }
    }
}
