/*
 * Shows the details of one co-reading live activity and lets the user act on it: reserve it, join
 * or quit its team, unlock or buy the live, start or enter the live room, watch playback, edit it,
 * or share it. init (and onNewIntent) take the team and activity ids from the intent and call
 * getData; getData fetches the details and setData fills the views and stores the state fields
 * (status, chargeAttr, activityBuyStatus, leftBtnType, couponsNum and others) that the click
 * handlers read later. Network actions post EventBus events that this screen also receives, so a
 * success either patches one view or triggers getData again.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.activity.book.BookDetailsActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.TeamGuestHolder;
import com.elnora.read.adapter.holder.VipNoticeViewHolder;
import com.elnora.read.bean.CoReadActivityVo;
import com.elnora.read.bean.CoReadBookVo;
import com.elnora.read.bean.CreateGroupLabel;
import com.elnora.read.bean.EventDetailsBean;
import com.elnora.read.bean.LeaderBean;
import com.elnora.read.bean.ListButtonBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.bean.TeamBean;
import com.elnora.read.bean.VipNoticeBean;
import com.elnora.read.bean.VipPaySucceedVo;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LiveTicketsDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.ShareActivityPosterPopup;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.event.ActivityRelevantEvent;
import com.elnora.read.event.BuyLiveTicketEvent;
import com.elnora.read.event.TeamRelevantEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;
import com.elnora.read.widget.TagTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A single screen class that also listens to its own scroll view, so the toolbar title can fade in
 * as the header scrolls away.
 */
public class EventDetailsActivity extends BaseActivity implements JudgeNestedScrollView.OnScrollChangedListener {
    /**
     * Activity part of the last fetched details. It is null until getData first succeeds, and it
     * is handed whole to the edit screen and read by the share poster.
     */
    private CoReadActivityVo actBean;
    /**
     * Purchase flag copied from the activity. In setData, 1 hides the price row and shows the
     * unlocked label. In the click handler, 1 makes the free-label row do nothing and allows
     * playback.
     */
    private int activityBuyStatus;
    private String activityId;
    /**
     * Reservation count shown in tv_people. appoint and actCancelAppoint change it by one locally
     * instead of reloading, so it can drift from the server until the next getData.
     */
    private int appointCount;
    /**
     * 0 means the user has no reservation: a tap on the reservation button then calls appoint, and
     * any other value calls actCancelAppoint. It is set from the activity in setData only when
     * status is 0 and liveIdentityType is not 2, and from ActivityRelevantEvent event 5.
     */
    private int appointStatus;
    /**
     * First book of the activity. It is assigned only when the book list is non-empty, so the book
     * row handler depends on a load that had at least one book.
     */
    private CoReadBookVo book;
    /**
     * Charge attribute of the activity. In setData, 0 adds the live or replay tag and may show the
     * price. 1 hides the free-label row and always allows playback.
     */
    private int chargeAttr;
    /**
     * Ticket count taken from the bottom buttons in setData. The ticket branch needs it above zero
     * before it shows any unlock dialog.
     */
    private int couponsNum;
    /**
     * Entry source from the launching intent. setData reports it with the page-view event, or
     * "other" when it is empty.
     */
    private String enterPage;
    private EventDetailsBean eventDetailsBean;
    /**
     * 0 means the user has not joined the team: the follow button then joins, and any other value
     * asks for confirmation and quits. It is set in setData and set to 1 locally after a join
     * event.
     */
    private int followStatus;
    /**
     * Guests from the details. Position i in the guest list adapter maps straight to index i here
     * when a guest row is tapped.
     */
    private List<LeaderBean> guestList;
    /**
     * Scroll distance in pixels over which the title goes from transparent to opaque, set once
     * from dp_115 in initScrollView.
     */
    private float headerHeight;
    /**
     * 1 lets the start-live button call openActivity at once. Any other value sends the user to
     * the real-name screen first.
     */
    private int idCardAuthStatus;
    /**
     * The user's identity in the team. 2 shows the more menu (while the activity is not started or
     * live) and the invite-guest share item, and hides the follow button. Any non-zero value
     * allows playback.
     */
    private int identityType;
    @BindView(R.id.iv_book_cover)
    ImageView iv_book_cover;
    @BindView(R.id.iv_date)
    ImageView iv_date;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_join_group)
    ImageView iv_join_group;
    @BindView(R.id.iv_live_free)
    ImageView iv_live_free;
    @BindView(R.id.iv_team_cover)
    ImageView iv_team_cover;
    /**
     * Creator of the activity. It fills the host card, opens the host's personal page, and is
     * always the first entry of shareMemberList.
     */
    private LeaderBean leader;
    /**
     * Type of the last non-right button in the bottom list. It picks the branch of the left-button
     * click handler.
     */
    private int leftBtnType;
    /**
     * 2 hides the reservation button while the activity has not started.
     */
    private int liveIdentityType;
    @BindView(R.id.ll_event_bottom)
    LinearLayout ll_event_bottom;
    @BindView(R.id.ll_follow_state)
    LinearLayout ll_follow_state;
    @BindView(R.id.ll_live_free)
    LinearLayout ll_live_free;
    @BindView(R.id.ll_live_people)
    LinearLayout ll_live_people;
    @BindView(R.id.ll_live_price)
    LinearLayout ll_live_price;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_reading_plan)
    LinearLayout ll_reading_plan;
    @BindView(R.id.ll_team_tag)
    LinearLayout ll_team_tag;
    /**
     * One loading dialog shared by getData, appoint, actCancelAppoint and share. Each of them
     * shows it on start and dismisses it on success and on error.
     */
    private LoadingDialog loadingDialog;
    private String mTeamId;
    private int memberType;
    /**
     * Rebuilt on each showMorePopup call. Its item listeners dismiss the window through this
     * field, so each listener closes the window that was current when it ran.
     */
    private PopupWindow morePopupWindow;
    /**
     * Built in init with permissionArr. onResume retries its pending request, and the poster popup
     * gets it for saving images.
     */
    private PermissionsUtil permissionsUtil;
    /**
     * Reading-plan page URL from the details. Both the right bottom button and the free-label row
     * open it in the web screen.
     */
    private String planUrl;
    /**
     * Planned start time in milliseconds. It is set only for status 0 and is compared by calendar
     * day in the unlock branches.
     */
    private long prepareTime;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.rl_team_card)
    RelativeLayout rl_team_card;
    @BindView(R.id.rlv_team_guest)
    RecyclerView rlv_team_guest;
    @BindView(R.id.rlv_vip_notice)
    RecyclerView rlv_vip_notice;
    /**
     * Reward text from the last successful share. onResume shows it together with shareRewardNum.
     */
    private String shareRewardContent;
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    /**
     * Actual start time in milliseconds. It is set only for status 1 and defines the 30-minute
     * window in the unlock branches.
     */
    private long startTime;
    /**
     * Activity status from the details. The code treats 0 as not started, 1 as live, and 3 or 4 as
     * finished states with different date text and unlock handling.
     */
    private int status;
    private String teamCover;
    private String teamTitle;
    private int teamType;
    @BindView(R.id.tv_act_desc)
    TextView tv_act_desc;
    @BindView(R.id.tv_act_desc_title)
    TextView tv_act_desc_title;
    @BindView(R.id.tv_book_date)
    TextView tv_book_date;
    @BindView(R.id.tv_bottom_left)
    TextView tv_bottom_left;
    @BindView(R.id.tv_bottom_right)
    TextView tv_bottom_right;
    @BindView(R.id.tv_course_title)
    TextView tv_course_title;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_event_title)
    TagTextView tv_event_title;
    @BindView(R.id.tv_intro)
    TextView tv_intro;
    @BindView(R.id.tv_join_group)
    TextView tv_join_group;
    @BindView(R.id.tv_leader_title)
    TextView tv_leader_title;
    @BindView(R.id.tv_live_free)
    TextView tv_live_free;
    @BindView(R.id.tv_live_price)
    TextView tv_live_price;
    @BindView(R.id.tv_member_identity)
    TextView tv_member_identity;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.tv_people)
    TextView tv_people;
    @BindView(R.id.tv_reader_name)
    TextView tv_reader_name;
    @BindView(R.id.tv_reservation_event)
    TextView tv_reservation_event;
    @BindView(R.id.tv_team_brief)
    TextView tv_team_brief;
    @BindView(R.id.tv_team_name)
    TagTextView tv_team_name;
    @BindView(R.id.tv_team_people_num)
    TextView tv_team_people_num;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Popup kind ("ticketConfirm", "notStartedConfirm", "liveConfirm", "endConfirm"). It is set
     * just before showLiveTicketsDialog and reported with the confirm or cancel analytics event.
     */
    private String type;
    /**
     * Unlock path ("tickt" for a ticket, "purchase" for buying), reported alongside type in the
     * unlock popup analytics.
     */
    private String unlockMethod;
    @BindView(R.id.view_line)
    View view_line;
    /**
     * Host plus guests, rebuilt in setData and passed to the share poster, which needs the member
     * list.
     */
    private List<LeaderBean> shareMemberList = new ArrayList();
    /**
     * Points earned by the last share. The share callback sets it while another app is in front,
     * and onResume shows the reward popup once and resets it to 0.
     */
    private int shareRewardNum = 0;
    /**
     * Storage write and read permissions that PermissionsUtil is built with, used when the share
     * poster saves an image.
     */
    String[] permissionArr = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Notice rows for the VIP notice list. setData replaces it with the list from the details
     * before initVipNotice binds a new adapter to it.
     */
    private List<VipNoticeBean> vipNoticeList = new ArrayList();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_event_details;
    }

    /**
     * Setup order matters. Registering on EventBus first lets the screen receive the events its
     * own requests post. The ids must be read before getData uses them in the request. The scroll
     * listener is set before content appears.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // EventBus throws when the same subscriber registers twice, so it registers only when not
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.permissionsUtil = new PermissionsUtil(this, this.permissionArr);
        this.loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        this.mTeamId = intent.getStringExtra("teamId");
        this.activityId = intent.getStringExtra("activityId");
        this.enterPage = intent.getStringExtra("enterpage");
        initView();
        initScrollView();
        getData();
    }

    /**
     * Called when the activity is brought back with a new intent. It swaps in the new team and
     * activity ids, logs a page view with the given entry source ("other" when empty), and reloads
     * everything through getData.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.mTeamId = intent.getStringExtra("teamId");
        this.activityId = intent.getStringExtra("activityId");
        String enterPage = intent.getStringExtra("enterpage");
        HashMap<String, String> props = new HashMap<>();
        if (!BaseUtil.isEmpty(enterPage)) {
            props.put("enterpage", enterPage);
        } else {
            props.put("enterpage", "other");
        }
        MobclickAgentUtil.onEvent(this, "activitydetailpage", props);
        getData();
    }

    /**
     * The title starts with alpha 0, so it is invisible until onScrollChanged raises its alpha.
     */
    protected void initScrollView() {
        this.headerHeight = getResources().getDimensionPixelSize(R.dimen.dp_115);
        this.sl_content.setOnScrollChangedListener(this);
        this.tv_title.setTextColor(Color.argb(0, 4, 4, 4));
    }

    private void initVipNotice() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.rlv_vip_notice.setLayoutManager(layoutManager);
        ModelRecyclerAdapter adapter = new ModelRecyclerAdapter(VipNoticeViewHolder.class, this.vipNoticeList, "2");
        this.rlv_vip_notice.setAdapter(adapter);
        this.rlv_vip_notice.setNestedScrollingEnabled(false);
        this.rlv_vip_notice.setHasFixedSize(false);
    }

    /**
     * Fades the toolbar title in as the content scrolls. Alpha is (1 − max((headerHeight −
     * scrollY) / headerHeight, 0)) × 255. With headerHeight 300 and scrollY 150 that is (1 − 0.5)
     * × 255 = 127.5, cast to 127. At scrollY 0 it is 0, and at 300 or beyond the max clamps to 0,
     * giving 255. The position comes from getScrollY, not from the y argument.
     */
    @Override
    public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        float scrollY = scrollView.getScrollY();
        float alpha = (1.0f - Math.max((this.headerHeight - scrollY) / this.headerHeight, 0.0f)) * 255.0f;
        this.tv_title.setTextColor(Color.argb((int) alpha, 68, 68, 68));
    }

    /**
     * Only reveals the share button. All other content waits for setData.
     */
    private void initView() {
        this.rl_share.setVisibility(View.VISIBLE);
    }

    /**
     * Single click entry for every bound control. The double-click guard, keyed by view id, stops
     * fast repeated taps from launching the same screen or request twice.
     */
    @OnClick({R.id.rl_back, R.id.rl_more, R.id.tv_reservation_event, R.id.rl_share, R.id.ll_reader_content, R.id.tv_bottom_left, R.id.tv_bottom_right, R.id.ll_no_network, R.id.ll_reading_book, R.id.rl_team_card, R.id.ll_follow_state, R.id.ll_live_free})
    public void onViewClicked(View view) {
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // Join or quit the team. Neither path changes the button here: joining posts
            // TeamRelevantEvent 0 on success, which marks the button joined, and quitting posts
            // event 1, which reloads the page.
            case R.id.ll_follow_state:
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(this);
                    return;
                }
                if (this.followStatus == 0) {
                    HashMap<String, String> props = new HashMap<>();
                    props.put("enterpage", "activitydetailpage");
                    MobclickAgentUtil.onEvent(this, "joingroup", props);
                    followTeam();
                    return;
                }
                HashMap<String, String> quitProps = new HashMap<>();
                quitProps.put("enterpage", "activitydetailpage");
                MobclickAgentUtil.onEvent(this, "quitgroup", quitProps);
                new CommonDialog(this, null, "确认退出该共读吧？", "确定", "取消", new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        EventDetailsActivity.this.quitTeam();
                    }

                    @Override
                    public void cancel() {
                    }
                }).showDialog();
                return;
            // The free-label row opens the reading plan page only while the live is not bought.
            // Once it is bought (unlocked label) the tap does nothing.
            case R.id.ll_live_free:
                if (this.activityBuyStatus == 0) {
                    Intent intent = new Intent(this, WebCommonActivity.class);
                    intent.putExtra("h5_url", this.planUrl);
                    intent.putExtra("enterpage", "activitydetailpage");
                    startActivity(intent);
                    return;
                }
                return;
            // The no-network placeholder doubles as a retry button.
            case R.id.ll_no_network:
                getData();
                return;
            // Opens the host's personal page. It reads leader, which exists only after a
            // successful getData.
            case R.id.ll_reader_content:
                Intent leader_intent = new Intent(this, PersonalPageActivity.class);
                leader_intent.putExtra("customerId", String.valueOf(this.leader.getCustomerId()));
                leader_intent.putExtra("enterpage", "activitydetailpage");
                startActivity(leader_intent);
                return;
            // Books of type 1 have no detail page, so the tap is ignored for them. Other books
            // open the book detail screen by ebook id.
            case R.id.ll_reading_book:
                if (this.book.getBookType() == 1) {
                    return;
                }
                Intent book_intent = new Intent(this, BookDetailsActivity.class);
                book_intent.putExtra("ebookId", String.valueOf(this.book.getEbookId()));
                book_intent.putExtra("enterPage", "activitydetailpage");
                startActivity(book_intent);
                return;
            case R.id.rl_back:
                finish();
                return;
            case R.id.rl_more:
                HashMap<String, String> menuProps = new HashMap<>();
                menuProps.put("buttonposition", "activitydetailpage");
                MobclickAgentUtil.onEvent(this, "editactivitymenu_button", menuProps);
                showMorePopup();
                return;
            case R.id.rl_share:
                HashMap<String, String> shareProps = new HashMap<>();
                shareProps.put("Enterpage", "activitydetailpage");
                MobclickAgentUtil.onEvent(this, "Share_button_click", shareProps);
                share();
                return;
            case R.id.rl_team_card:
                Intent team_intent = new Intent(this, GroupDetailsActivity.class);
                team_intent.putExtra("teamId", this.mTeamId);
                team_intent.putExtra("enterpage", "activitydetailpage");
                startActivity(team_intent);
                return;
            // The left bottom button acts on leftBtnType, which setData took from the last
            // non-right entry of the button list. Every branch of this inner switch returns, so
            // control never falls into the right-button case below.
            case R.id.tv_bottom_left:
                switch (this.leftBtnType) {
                    // Start the live. Verified users (idCardAuthStatus 1) open it at once through
                    // openActivity. Others go to the real-name screen with both ids.
                    case 1:
                        HashMap<String, String> liveProps = new HashMap<>();
                        liveProps.put("buttonposition", "activitydetailpage");
                        MobclickAgentUtil.onEvent(this, "startactivitylive_button", liveProps);
                        if (this.idCardAuthStatus == 1) {
                            openActivity(this.activityId);
                            return;
                        }
                        Intent real_name_intent = new Intent(this, RealNameActivity.class);
                        real_name_intent.putExtra("teamId", this.mTeamId);
                        real_name_intent.putExtra("activityId", this.activityId);
                        startActivity(real_name_intent);
                        return;
                    // Enter the live room directly.
                    case 2:
                        Intent intent_room = new Intent(this, RoomActivity.class);
                        intent_room.putExtra("teamId", this.mTeamId);
                        intent_room.putExtra("activityId", this.activityId);
                        intent_room.putExtra("enterpage", "activitydetailpage");
                        startActivity(intent_room);
                        return;
                    // Unlock with a ticket. Nothing happens without tickets (couponsNum 0 or
                    // below). The dialog text carries the remaining count, and a non-empty content
                    // is what makes showLiveTicketsDialog call goUnlockLive on confirm.
                    case 3:
                        if (!LoginRelevantUtils.isLogin()) {
                            LoginRelevantUtils.skipLogin(this);
                            return;
                        } else if (this.couponsNum > 0) {
                            this.unlockMethod = "tickt";
                            int liveStatus = this.status;
                            // Not started: both times are formatted as yyyyMMdd day strings, so
                            // only the calendar day counts. If the planned start falls on today,
                            // the plain ticket prompt is shown. Otherwise the prompt warns that
                            // the planned date has not come yet.
                            if (liveStatus == 0) {
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                                String todayTime = dateFormat.format(Calendar.getInstance().getTimeInMillis());
                                String prepareDate = dateFormat.format(this.prepareTime);
                                if (todayTime.equals(prepareDate)) {
                                    this.type = "ticketConfirm";
                                    showLiveTicketsDialog("使用1张门票解锁本场直播", "剩余门票：" + this.couponsNum + "张");
                                    return;
                                }
                                this.type = "notStartedConfirm";
                                showLiveTicketsDialog("未到预计开播日期，解锁后请留意直播开始时间", "剩余门票：" + this.couponsNum + "张");
                                return;
                            } else if (liveStatus == 1) {
                                // within 30 minutes of the live start
                                if (Calendar.getInstance().getTimeInMillis() - this.startTime < 1800000L) {
                                    this.type = "ticketConfirm";
                                    showLiveTicketsDialog("使用1张门票解锁本场直播", "剩余门票：" + this.couponsNum + "张");
                                    return;
                                }
                                this.type = "liveConfirm";
                                showLiveTicketsDialog("当前直播已开启，确定解锁？", "剩余门票：" + this.couponsNum + "张");
                                return;
                            } else if (liveStatus == 4) {
                                this.type = "endConfirm";
                                showLiveTicketsDialog("当前直播已结束，解锁后可永久收看回放，确定解锁？", "剩余门票：" + this.couponsNum + "张");
                                return;
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    // Unlock by buying. Same-day or within-30-minutes cases go straight to the
                    // purchase screen with no dialog. The other cases show a dialog with empty
                    // content, so confirming there also leads to goBuyLiveTicket.
                    case 4:
                        this.unlockMethod = "purchase";
                        int liveStatus = this.status;
                        if (liveStatus == 0) {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                            String todayTime = dateFormat.format(Calendar.getInstance().getTimeInMillis());
                            String prepareDate = dateFormat.format(this.prepareTime);
                            if (todayTime.equals(prepareDate)) {
                                goBuyLiveTicket();
                                return;
                            }
                            this.type = "notStartedConfirm";
                            showLiveTicketsDialog("未到预计开播日期，解锁后请留意直播开始时间", "");
                            return;
                        } else if (liveStatus == 1) {
                            // Same 30-minute window as the ticket branch: a live started 10
                            // minutes ago gives 600000 < 1800000 and goes straight to buying. One
                            // started 40 minutes ago gives 2400000 and asks for confirmation
                            // first.
                            if (Calendar.getInstance().getTimeInMillis() - this.startTime < 1800000L) {
                                goBuyLiveTicket();
                                return;
                            }
                            this.type = "liveConfirm";
                            showLiveTicketsDialog("当前直播已开启，确定解锁？", "");
                            return;
                        } else if (liveStatus == 4) {
                            this.type = "endConfirm";
                            showLiveTicketsDialog("当前直播已结束，解锁后可永久收看回放，确定解锁？", "");
                            return;
                        } else {
                            return;
                        }
                    // Types 5 and 8, type 0 and any unknown type are shown but not clickable in
                    // effect.
                    case 5:
                    case 8:
                    default:
                        return;
                    // Playback. A logged-in user may watch if any one holds: a non-zero team
                    // identity, the live is bought, memberType is 1, or chargeAttr is 1. Everyone
                    // else gets a dialog whose confirm opens the VIP screen.
                    case 6:
                        if (!LoginRelevantUtils.isLogin()) {
                            LoginRelevantUtils.skipLogin(this);
                            return;
                        } else if (this.identityType != 0 || this.activityBuyStatus == 1 || this.memberType == 1 || this.chargeAttr == 1) {
                            Intent intent_playback = new Intent(this, LivePlaybackActivity.class);
                            intent_playback.putExtra("teamId", this.mTeamId);
                            intent_playback.putExtra("activityId", this.activityId);
                            intent_playback.putExtra("enterPage", "activityDetailPage");
                            startActivity(intent_playback);
                            return;
                        } else {
                            new CommonDialog(this, null, "共读直播回放仅支持会员收看", "开通会员", "取消", new CommonDialog.OnCallBack() {
                                @Override
                                public void confirm() {
                                    EventDetailsActivity.this.startActivity(new Intent(EventDetailsActivity.this, VipActivity.class));
                                }

                                @Override
                                public void cancel() {
                                }
                            }).showDialog();
                            return;
                        }
                }
            // The right bottom button (list type 7) opens the reading plan page, marked with type
            // readPlanDetail for the web screen.
            case R.id.tv_bottom_right:
                Intent plan_intent = new Intent(this, WebCommonActivity.class);
                plan_intent.putExtra("h5_url", this.planUrl);
                plan_intent.putExtra("teamId", this.mTeamId);
                plan_intent.putExtra("type", "readPlanDetail");
                plan_intent.putExtra("enterpage", "activitydetailpage");
                startActivity(plan_intent);
                return;
            // Reservation toggle after login: appointStatus 0 reserves, anything else cancels. The
            // button's look is updated later by the ActivityRelevantEvent that both calls post.
            case R.id.tv_reservation_event:
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(this);
                    return;
                } else if (this.appointStatus == 0) {
                    appoint();
                    return;
                } else {
                    actCancelAppoint();
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Shows the unlock confirmation after checking login again. content also picks the confirm
     * path: a non-empty content (the ticket count line from the ticket branch) calls goUnlockLive,
     * and an empty one (purchase branch) calls goBuyLiveTicket. Confirm and cancel each report
     * unlockMethod and type, so both fields must be set before this is called.
     */
    public void showLiveTicketsDialog(String title, String content) {
        if (!LoginRelevantUtils.isLogin()) {
            LoginRelevantUtils.skipLogin(this);
        } else {
            new LiveTicketsDialog(this, title, content, new LiveTicketsDialog.OnCallBack() {
                @Override
                public void unlockLive() {
                    if (!BaseUtil.isEmpty(content)) {
                        EventDetailsActivity.this.goUnlockLive();
                    } else {
                        EventDetailsActivity.this.goBuyLiveTicket();
                    }
                    HashMap<String, String> props = new HashMap<>();
                    props.put("unlockMethod", EventDetailsActivity.this.unlockMethod);
                    props.put("popupType", EventDetailsActivity.this.type);
                    props.put("button", "confirm");
                    MobclickAgentUtil.onEvent(EventDetailsActivity.this, "unlockedConfirm_popup", props);
                }

                @Override
                public void dismiss() {
                    HashMap<String, String> props = new HashMap<>();
                    props.put("unlockMethod", EventDetailsActivity.this.unlockMethod);
                    props.put("popupType", EventDetailsActivity.this.type);
                    props.put("button", "cancel");
                    MobclickAgentUtil.onEvent(EventDetailsActivity.this, "unlockedConfirm_popup", props);
                }
            }).showDialog();
        }
    }

    /**
     * Opens the purchase screen with the activity id, a fixed type 1 and the current status. A
     * successful purchase comes back through BuyLiveTicketEvent.
     */
    private void goBuyLiveTicket() {
        Intent iBuyLiveTicket = new Intent(this, BuyLiveTicketActivity.class);
        iBuyLiveTicket.putExtra("activityId", this.activityId);
        iBuyLiveTicket.putExtra("type", 1);
        iBuyLiveTicket.putExtra("status", this.status);
        startActivity(iBuyLiveTicket);
    }

    /**
     * Builds a fresh edit menu on each call and drops it below the more button. It holds three
     * entries: edit info, edit books and edit guests. While the live is running (status 1) the
     * guest entry is greyed and its tap is ignored.
     */
    public void showMorePopup() {
        View popView = View.inflate(this, R.layout.pop_event_details_more, null);
        TextView tv_edit_info = (TextView) popView.findViewById(R.id.tv_edit_info);
        TextView tv_edit_book = (TextView) popView.findViewById(R.id.tv_edit_book);
        TextView tv_edit_guest = (TextView) popView.findViewById(R.id.tv_edit_guest);
        if (this.status == 1) {
            tv_edit_guest.setTextColor(getResources().getColor(R.color.color_80333333));
        } else {
            tv_edit_guest.setTextColor(getResources().getColor(R.color.color_333333));
        }
        tv_edit_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> props = new HashMap<>();
                props.put("buttonposition", "activitydetailpage");
                MobclickAgentUtil.onEvent(EventDetailsActivity.this, "editactivityinformation_button", props);
                // Hands the full activity object and its status to the create screen, so editing
                // works from the last loaded data.
                Intent intent = new Intent(EventDetailsActivity.this, CreateEventActivity.class);
                intent.putExtra("teamId", EventDetailsActivity.this.mTeamId);
                intent.putExtra("activityStatus", EventDetailsActivity.this.status);
                intent.putExtra("eventBean", EventDetailsActivity.this.actBean);
                EventDetailsActivity.this.startActivity(intent);
                EventDetailsActivity.this.morePopupWindow.dismiss();
            }
        });
        tv_edit_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> props = new HashMap<>();
                props.put("buttonposition", "activitydetailpagebutton");
                MobclickAgentUtil.onEvent(EventDetailsActivity.this, "editactivitybook_button", props);
                Intent intent = new Intent(EventDetailsActivity.this, EditEventBookActivity.class);
                intent.putExtra("teamId", EventDetailsActivity.this.mTeamId);
                intent.putExtra("activityId", EventDetailsActivity.this.activityId);
                EventDetailsActivity.this.startActivity(intent);
                EventDetailsActivity.this.morePopupWindow.dismiss();
            }
        });
        tv_edit_guest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EventDetailsActivity.this.status != 1) {
                    HashMap<String, String> props = new HashMap<>();
                    props.put("buttonposition", "activitydetailpage");
                    MobclickAgentUtil.onEvent(EventDetailsActivity.this, "editactivityguest_button", props);
                    Intent intent = new Intent(EventDetailsActivity.this, EditEventGuestActivity.class);
                    intent.putExtra("teamId", EventDetailsActivity.this.mTeamId);
                    intent.putExtra("activityId", EventDetailsActivity.this.activityId);
                    EventDetailsActivity.this.startActivity(intent);
                    EventDetailsActivity.this.morePopupWindow.dismiss();
                }
            }
        });
        this.morePopupWindow = new PopupWindow(popView);
        this.morePopupWindow.setWidth(getResources().getDimensionPixelSize(R.dimen.dp_180));
        // The height follows the inflated layout.
        this.morePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touchable plus focusable lets a tap outside the popup, or the back key, close
        // it.
        this.morePopupWindow.setOutsideTouchable(true);
        this.morePopupWindow.setFocusable(true);
        this.morePopupWindow.showAsDropDown(this.rl_more);
    }

    /**
     * Spends one ticket to unlock the live. On success it opens the success screen with the parsed
     * result and posts BuyLiveTicketEvent 2 for this team and activity. This screen's own handler
     * matches those ids and reloads. On failure it only shows the server message.
     */
    private void goUnlockLive() {
        Map<String, String> paramsJson = new HashMap<>();
        paramsJson.put("activityId", this.activityId);
        Map<String, String> params = ParamsUtil.splitParams(paramsJson);
        addSubscription(HttpMethods.getInstance().getApi().unlockLive(params).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
            @Override
            public void onNext(ResponseModel response) {
                if (response.isOk()) {
                    String attachment = JsonUtil.createJson(response.getAttachment());
                    VipPaySucceedVo succeedVo = JsonUtil.getSingleBean(attachment, VipPaySucceedVo.class);
                    Intent iTicketSucc = new Intent(EventDetailsActivity.this, TicketSucceedActivity.class);
                    iTicketSucc.putExtra("type", 1);
                    iTicketSucc.putExtra("unlockMethod", "tickt");
                    iTicketSucc.putExtra("ticketSucceed", succeedVo);
                    EventDetailsActivity.this.startActivity(iTicketSucc);
                    EventBus.getDefault().post(new BuyLiveTicketEvent(2, EventDetailsActivity.this.mTeamId, EventDetailsActivity.this.activityId));
                    return;
                }
                ToastUtils.showShort(response.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Tells the server the live is starting. On success it opens the room and posts
     * ActivityRelevantEvent 1, which this screen also receives and answers with getData, because
     * only event 5 is handled without a reload.
     */
    private void openActivity(final String activityId) {
        Map<String, String> paramsJson = new HashMap<>();
        paramsJson.put("teamId", this.mTeamId);
        paramsJson.put("activityId", activityId);
        Map<String, String> params = ParamsUtil.splitParams(paramsJson);
        addSubscription(HttpMethods.getInstance().getApi().openActivity(params).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
            @Override
            public void onNext(ResponseModel response) {
                if (response.isOk()) {
                    Intent intent_room = new Intent(EventDetailsActivity.this, RoomActivity.class);
                    intent_room.putExtra("teamId", EventDetailsActivity.this.mTeamId);
                    intent_room.putExtra("activityId", activityId);
                    intent_room.putExtra("enterpage", "groupactivitypage");
                    EventDetailsActivity.this.startActivity(intent_room);
                    EventBus.getDefault().post(new ActivityRelevantEvent(1, EventDetailsActivity.this.mTeamId, activityId));
                    return;
                }
                ToastUtils.showShort(response.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Loads the activity details and rebuilds the whole page. Any response hides the no-network
     * view. An ok response is parsed into eventDetailsBean, planUrl is taken from it, the content
     * is shown and setData runs. A failed response only shows a toast. A network error hides the
     * content and shows the no-network view, which retries when tapped.
     */
    private void getData() {
        Map<String, String> paramsJson = new HashMap<>();
        paramsJson.put("teamId", this.mTeamId);
        paramsJson.put("activityId", this.activityId);
        Map<String, String> params = ParamsUtil.splitParams(paramsJson);
        addSubscription(HttpMethods.getInstance().getApi().actDetail(params).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
            @Override
            public void onStart() {
                super.onStart();
                EventDetailsActivity.this.loadingDialog.show();
            }

            @Override
            public void onNext(ResponseModel response) {
                EventDetailsActivity.this.ll_no_network.setVisibility(View.GONE);
                if (response.isOk()) {
                    String attachment = JsonUtil.createJson(response.getAttachment());
                    EventDetailsActivity.this.eventDetailsBean = JsonUtil.getSingleBean(attachment, EventDetailsBean.class);
                    EventDetailsActivity.this.planUrl = EventDetailsActivity.this.eventDetailsBean.getPlanUrl();
                    EventDetailsActivity.this.sl_content.setVisibility(View.VISIBLE);
                    EventDetailsActivity.this.setData();
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
                EventDetailsActivity.this.loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                EventDetailsActivity.this.loadingDialog.dismiss();
                // Guards the views in case the error arrives when the bound views are no longer
                // available.
                if (EventDetailsActivity.this.sl_content != null) {
                    EventDetailsActivity.this.sl_content.setVisibility(View.GONE);
                    EventDetailsActivity.this.ll_no_network.setVisibility(View.VISIBLE);
                }
            }
        }));
    }

    /**
     * Reserves the activity. On success it raises the local count by one and shows the server's
     * title, explanation and button text in a dialog. The new appointStatus from the response is
     * not stored here: it travels in ActivityRelevantEvent 5, and onMessageEvent stores it and
     * restyles the button.
     */
    private void appoint() {
        Map<String, String> paramsJson = new HashMap<>();
        paramsJson.put("teamId", this.mTeamId);
        paramsJson.put("activityId", this.activityId);
        Map<String, String> params = ParamsUtil.splitParams(paramsJson);
        addSubscription(HttpMethods.getInstance().getApi().actAppoint(params).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
            @Override
            public void onStart() {
                super.onStart();
                EventDetailsActivity.this.loadingDialog.show();
            }

            @Override
            public void onNext(ResponseModel response) {
                if (response.isOk()) {
                    String attachment = JsonUtil.createJson(response.getAttachment());
                    String explain = JsonUtil.getStringVal(attachment, "explain");
                    String buttonText = JsonUtil.getStringVal(attachment, "buttonText");
                    String title = JsonUtil.getStringVal(attachment, "title");
                    int appointStatus = JsonUtil.getIntVal(attachment, "appointStatus");
                    HashMap<String, String> props = new HashMap<>();
                    props.put("enterPage", "activitydetailpage");
                    MobclickAgentUtil.onEvent(EventDetailsActivity.this, "appointmentactivitiy", props);
                    EventDetailsActivity.this.appointCount = EventDetailsActivity.this.appointCount + 1;
                    EventDetailsActivity.this.tv_people.setText(EventDetailsActivity.this.getString(R.string.co_read_reservation, String.valueOf(EventDetailsActivity.this.appointCount)));
                    new CommonDialog(EventDetailsActivity.this, title, explain, buttonText, "", new CommonDialog.OnCallBack() {
                        @Override
                        public void confirm() {
                        }

                        @Override
                        public void cancel() {
                        }
                    }).showDialog();
                    EventBus.getDefault().post(new ActivityRelevantEvent(5, EventDetailsActivity.this.mTeamId, EventDetailsActivity.this.activityId, appointStatus));
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
                EventDetailsActivity.this.loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                EventDetailsActivity.this.loadingDialog.dismiss();
                EventDetailsActivity.this.sl_content.setVisibility(View.GONE);
                EventDetailsActivity.this.ll_no_network.setVisibility(View.VISIBLE);
            }
        }));
    }

    /**
     * Cancels the reservation. On success it sets appointStatus to 0, lowers the count by one, and
     * posts event 5 with status 0 so the button turns back to its reserve style through the same
     * handler.
     */
    private void actCancelAppoint() {
        Map<String, String> paramsJson = new HashMap<>();
        paramsJson.put("teamId", this.mTeamId);
        paramsJson.put("activityId", this.activityId);
        Map<String, String> params = ParamsUtil.splitParams(paramsJson);
        addSubscription(HttpMethods.getInstance().getApi().actCancelAppoint(params).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
            @Override
            public void onStart() {
                super.onStart();
                EventDetailsActivity.this.loadingDialog.show();
            }

            @Override
            public void onNext(ResponseModel response) {
                if (response.isOk()) {
                    EventDetailsActivity.this.appointStatus = 0;
                    EventDetailsActivity.this.appointCount = EventDetailsActivity.this.appointCount - 1;
                    EventDetailsActivity.this.tv_people.setText(EventDetailsActivity.this.getString(R.string.co_read_reservation, String.valueOf(EventDetailsActivity.this.appointCount)));
                    ToastUtils.showShort("取消成功");
                    EventBus.getDefault().post(new ActivityRelevantEvent(5, EventDetailsActivity.this.mTeamId, EventDetailsActivity.this.activityId, EventDetailsActivity.this.appointStatus));
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
                EventDetailsActivity.this.loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                EventDetailsActivity.this.loadingDialog.dismiss();
                EventDetailsActivity.this.sl_content.setVisibility(View.GONE);
                EventDetailsActivity.this.ll_no_network.setVisibility(View.VISIBLE);
            }
        }));
    }

    /**
     * Joins the team without a loading dialog. Success posts TeamRelevantEvent 0, which marks the
     * follow button joined. Error code 1006 is silent, and every other failure shows its message.
     */
    private void followTeam() {
        Map<String, String> paramsJson = new HashMap<>();
        paramsJson.put("teamId", this.mTeamId);
        Map<String, String> params = ParamsUtil.splitParams(paramsJson);
        addSubscription(HttpMethods.getInstance().getApi().followTeam(params).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
            @Override
            public void onNext(ResponseModel response) {
                if (response.isOk()) {
                    EventBus.getDefault().post(new TeamRelevantEvent(0, EventDetailsActivity.this.mTeamId));
                } else if (response.getErrCode() != 1006) {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        }));
    }

    /**
     * Leaves the team. Success posts TeamRelevantEvent 1, which makes this screen reload its
     * details.
     */
    private void quitTeam() {
        Map<String, String> paramsJson = new HashMap<>();
        paramsJson.put("teamId", this.mTeamId);
        Map<String, String> params = ParamsUtil.splitParams(paramsJson);
        addSubscription(HttpMethods.getInstance().getApi().quitTeam(params).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
            @Override
            public void onNext(ResponseModel response) {
                if (response.isOk()) {
                    EventBus.getDefault().post(new TeamRelevantEvent(1, EventDetailsActivity.this.mTeamId));
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        }));
    }

    /**
     * Copies the fetched details into fields and views, and decides which controls are visible. It
     * runs on every successful getData, so each branch sets visibility both ways instead of
     * relying on the layout defaults.
     */
    private void setData() {
        this.idCardAuthStatus = this.eventDetailsBean.getIdcardAuthStatus();
        this.actBean = this.eventDetailsBean.getActivity();
        this.chargeAttr = this.actBean.getChargeAttr();
        this.activityBuyStatus = this.actBean.getActivityBuyStatus();
        List<CoReadBookVo> bookList = this.actBean.getBookList();
        this.memberType = this.eventDetailsBean.getMemberType();
        TeamBean teamBean = this.eventDetailsBean.getTeam();
        this.identityType = teamBean.getIdentityType();
        this.leader = this.eventDetailsBean.getCreator();
        this.guestList = this.eventDetailsBean.getGuestList();
        // Rebuilt on every load so repeated loads do not stack members. The leader always comes
        // first and guests follow when present.
        this.shareMemberList.clear();
        this.shareMemberList.add(this.leader);
        if (this.guestList != null) {
            this.shareMemberList.addAll(this.guestList);
        }
        String activityTitle = this.actBean.getActivityTitle();
        List<String> tagList = new ArrayList<>();
        this.teamType = teamBean.getTeamType();
        this.status = this.actBean.getStatus();
        HashMap<String, String> props = new HashMap<>();
        if (!BaseUtil.isEmpty(this.enterPage)) {
            props.put("enterpage", this.enterPage);
        } else {
            props.put("enterpage", "other");
        }
        // Maps status to the reported liveStatus: 0 to notStarted, 1 and 2 to live, 3 to end. Any
        // other value, such as 4, sends the event without that key.
        switch (this.status) {
            case 0:
                props.put("liveStatus", "notStarted");
                break;
            case 1:
            case 2:
                props.put("liveStatus", "live");
                break;
            case 3:
                props.put("liveStatus", "end");
                break;
        }
        MobclickAgentUtil.onEvent(this, "activitydetailpage", props);
        // Title tags: a team tag when teamType is 0, and for chargeAttr 0 a replay tag when status
        // is 4 or a live tag otherwise. With no tags the plain title is set.
        if (this.teamType == 0) {
            tagList.add(getString(R.string.team_tag));
        }
        if (this.chargeAttr == 0) {
            if (this.status == 4) {
                tagList.add(getString(R.string.replay_tag));
            } else {
                tagList.add(getString(R.string.live_tag));
            }
        }
        if (tagList.size() > 0) {
            this.tv_event_title.setContentAndTag(activityTitle, tagList);
        } else {
            this.tv_event_title.setText(activityTitle);
        }
        // The toolbar copy of the title, whose alpha onScrollChanged controls.
        this.tv_title.setText(activityTitle);
        this.liveIdentityType = this.actBean.getLiveIdentityType();
        this.appointCount = this.actBean.getAppointCount();
        // Not started: shows the planned start plus estimated minutes, the reservation count, the
        // price when the live is paid and not bought, and the reservation button unless
        // liveIdentityType is 2.
        if (this.status == 0) {
            Glide.with(this).load(R.mipmap.ic_event_date).into(this.iv_date);
            this.prepareTime = this.actBean.getPrepareTime();
            this.tv_date.setText(DateUtils.getToStringMDHM(this.prepareTime) + "   预计直播" + BaseUtil.liveTime(this.actBean.getEstimatedTime()) + "分钟");
            this.tv_people.setText(getString(R.string.co_read_reservation, String.valueOf(this.appointCount)));
            if (this.chargeAttr == 0) {
                if (this.activityBuyStatus == 1) {
                    this.ll_live_price.setVisibility(View.GONE);
                } else {
                    this.ll_live_price.setVisibility(View.VISIBLE);
                    // Price is formatted to two decimals, so 9.9 shows as ¥9.90.
                    this.tv_live_price.setText("¥" + String.format("%.2f", this.actBean.getPresentPrice()));
                }
            } else {
                this.ll_live_price.setVisibility(View.GONE);
            }
            if (this.liveIdentityType != 2) {
                this.appointStatus = this.actBean.getAppointStatus();
                if (this.appointStatus == 0) {
                    this.tv_reservation_event.setText("预约");
                    this.tv_reservation_event.setTextColor(getResources().getColor(R.color.color_5D9DFF));
                    this.tv_reservation_event.setBackground(getResources().getDrawable(R.drawable.shape_button_bg19));
                } else {
                    this.tv_reservation_event.setText("已预约");
                    this.tv_reservation_event.setTextColor(getResources().getColor(R.color.color_202020));
                    this.tv_reservation_event.setBackground(getResources().getDrawable(R.drawable.shape_edittext_bg3));
                }
                this.tv_reservation_event.setVisibility(View.VISIBLE);
            } else {
                this.tv_reservation_event.setVisibility(View.GONE);
            }
        } else if (this.status == 1) {
            Glide.with(this).load(R.mipmap.ic_my_activities_discuss).into(this.iv_date);
            this.startTime = this.actBean.getStartTime();
            if (this.actBean.getLiveStatus() == 2) {
                this.tv_date.setText("直播已中断   已开播" + BaseUtil.liveTime(this.actBean.getLiveSecond()) + "分钟");
            } else {
                this.tv_date.setText("正在直播   已开播" + BaseUtil.liveTime(this.actBean.getLiveSecond()) + "分钟");
            }
            if (this.chargeAttr == 0) {
                if (this.activityBuyStatus == 1) {
                    this.ll_live_price.setVisibility(View.GONE);
                } else {
                    this.ll_live_price.setVisibility(View.VISIBLE);
                    this.tv_live_price.setText("¥" + String.format("%.2f", this.actBean.getPresentPrice()));
                }
            } else {
                this.ll_live_price.setVisibility(View.GONE);
            }
            this.tv_people.setText(this.actBean.getOnlineCount() + "人在线");
            this.tv_reservation_event.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(R.mipmap.ic_event_date).into(this.iv_date);
            if (this.status == 3) {
                this.tv_date.setText(DateUtils.getToStringMDHM(this.actBean.getPrepareTime()));
            } else {
                this.tv_date.setText(DateUtils.getToStringMDHM(this.actBean.getStartTime()) + "   直播时长" + BaseUtil.liveTime(this.actBean.getFinalLiveTime()) + "分钟");
            }
            if (this.chargeAttr == 0) {
                if (this.activityBuyStatus == 1) {
                    this.ll_live_price.setVisibility(View.GONE);
                } else {
                    this.ll_live_price.setVisibility(View.VISIBLE);
                    this.tv_live_price.setText("¥" + String.format("%.2f", this.actBean.getPresentPrice()));
                }
            } else {
                this.ll_live_price.setVisibility(View.GONE);
            }
            this.tv_people.setText(this.actBean.getOnlineCount() + "人参与");
            this.tv_reservation_event.setVisibility(View.GONE);
        }
        // Free-label row: hidden for chargeAttr 1. Once the live is bought it shows the unlocked
        // label at sp_13 without its icon. Otherwise it shows the charge description with its icon
        // at sp_12, or hides the row when the description is empty.
        if (this.chargeAttr == 1) {
            this.ll_live_free.setVisibility(View.GONE);
        } else if (this.activityBuyStatus == 1) {
            // The pixel unit matches the pixel value from getDimensionPixelSize.
            this.tv_live_free.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_13));
            this.iv_live_free.setVisibility(View.GONE);
            this.tv_live_free.setText("已解锁");
            this.ll_live_free.setVisibility(View.VISIBLE);
        } else {
            String chargeAttrDesc = this.actBean.getChargeAttrDesc();
            if (!BaseUtil.isEmpty(chargeAttrDesc)) {
                this.tv_live_free.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_12));
                this.iv_live_free.setVisibility(View.VISIBLE);
                this.tv_live_free.setText(chargeAttrDesc);
                this.ll_live_free.setVisibility(View.VISIBLE);
            } else {
                this.ll_live_free.setVisibility(View.GONE);
            }
        }
        // Only the first book is shown. Without books the reading-plan row is hidden and the book
        // field keeps its previous value.
        if (bookList != null && bookList.size() > 0) {
            this.book = bookList.get(0);
            Glide.with(this).load(this.book.getBookCover()).placeholder(R.mipmap.img_cover_default).into(this.iv_book_cover);
            this.tv_course_title.setText(this.book.getBookTitle());
            String bookAuthor = this.book.getBookAuthor();
            if (!BaseUtil.isEmpty(bookAuthor)) {
                this.tv_reader_name.setText(getString(R.string.co_read_reader, bookAuthor));
                this.tv_reader_name.setVisibility(View.VISIBLE);
            } else {
                this.tv_reader_name.setVisibility(View.GONE);
            }
            this.tv_book_date.setVisibility(View.GONE);
            this.ll_reading_plan.setVisibility(View.VISIBLE);
        } else {
            this.ll_reading_plan.setVisibility(View.GONE);
        }
        // Team owners (identityType 2) get the more menu only while status is 0 or 1 and never see
        // the follow button. Everyone else sees the follow button styled by followStatus: 0 shows
        // the join icon and text, and any other value shows the joined style.
        this.followStatus = teamBean.getFollowStatus();
        if (this.identityType == 2) {
            if (this.status == 0 || this.status == 1) {
                this.rl_more.setVisibility(View.VISIBLE);
            } else {
                this.rl_more.setVisibility(View.GONE);
            }
            this.ll_follow_state.setVisibility(View.GONE);
        } else {
            this.rl_more.setVisibility(View.GONE);
            this.ll_follow_state.setVisibility(View.VISIBLE);
            if (this.followStatus == 0) {
                this.iv_join_group.setVisibility(View.VISIBLE);
                this.tv_join_group.setText(R.string.co_read_join);
                this.ll_follow_state.setBackground(getResources().getDrawable(R.drawable.textview_bg8));
                this.tv_join_group.setTextColor(getResources().getColor(R.color.color_ffffff));
            } else {
                this.iv_join_group.setVisibility(View.GONE);
                this.tv_join_group.setText(R.string.co_read_joined);
                this.ll_follow_state.setBackground(getResources().getDrawable(R.drawable.shape_bg031));
                this.tv_join_group.setTextColor(getResources().getColor(R.color.color_5B5B5B));
            }
        }
        this.teamCover = teamBean.getTeamCover();
        this.teamTitle = teamBean.getTeamTitle();
        Glide.with(this).load(this.teamCover).placeholder(R.mipmap.img_live_default).into(this.iv_team_cover);
        // Same rule as the activity title: teamType 0 shows the team tag next to the team name.
        if (this.teamType == 0) {
            List<String> teamTagList = new ArrayList<>();
            teamTagList.add(getString(R.string.team_tag));
            this.tv_team_name.setContentAndTag(this.teamTitle, teamTagList);
        } else {
            this.tv_team_name.setText(this.teamTitle);
        }
        this.tv_team_brief.setText(teamBean.getTeamDesc());
        this.tv_team_brief.setText(teamBean.getTeamDesc());
        this.tv_team_people_num.setText(BaseUtil.convert(teamBean.getMemberCount()));
        // Replaces the team label chips with this load's labels.
        addTeamTag(teamBean.getTagList());
        // Host avatar cropped to a circle, using the default head image both while loading and on
        // failure.
        Glide.with(this).load(this.leader.getHeadUrl()).apply(new RequestOptions().placeholder(R.mipmap.ic_defult_head).transform(new GlideCircleTransform())).error(R.mipmap.ic_defult_head).into(this.iv_head);
        this.tv_nick_name.setText(this.leader.getNickName());
        // Host badge: identity 1 gets the guest badge. Identity 2 gets the leader badge, whose
        // text depends on teamType 0 or not. Any other identity hides it.
        int leaderIdentity = this.leader.getIdentityType();
        if (leaderIdentity == 1) {
            this.tv_member_identity.setText("嘉宾");
            this.tv_member_identity.setVisibility(View.VISIBLE);
            this.tv_member_identity.setBackground(getResources().getDrawable(R.drawable.shape_bg015));
            this.tv_member_identity.setTextColor(getResources().getColor(R.color.color_FFB200));
        } else if (leaderIdentity == 2) {
            if (this.teamType == 0) {
                this.tv_member_identity.setText("营长");
            } else {
                this.tv_member_identity.setText("吧主");
            }
            this.tv_member_identity.setVisibility(View.VISIBLE);
            this.tv_member_identity.setBackground(getResources().getDrawable(R.drawable.shape_bg012));
            this.tv_member_identity.setTextColor(getResources().getColor(R.color.color_5D9DFF));
        } else {
            this.tv_member_identity.setVisibility(View.GONE);
        }
        this.tv_intro.setText(this.leader.getSignature());
        String intro = this.leader.getIntro();
        if (!BaseUtil.isEmpty(intro)) {
            this.tv_leader_title.setText(intro);
            this.tv_leader_title.setVisibility(View.VISIBLE);
        } else {
            this.tv_leader_title.setVisibility(View.GONE);
        }
        // Guest section and its divider appear only with at least one guest. A new adapter is
        // built each time.
        if (this.guestList != null && this.guestList.size() > 0) {
            this.view_line.setVisibility(View.VISIBLE);
            this.rlv_team_guest.setVisibility(View.VISIBLE);
            initRecyclerView();
        } else {
            this.view_line.setVisibility(View.GONE);
            this.rlv_team_guest.setVisibility(View.GONE);
        }
        String activity_desc = this.actBean.getActivityDesc();
        if (!BaseUtil.isEmpty(activity_desc)) {
            this.tv_act_desc.setText(activity_desc);
            this.tv_act_desc_title.setVisibility(View.VISIBLE);
            this.tv_act_desc.setVisibility(View.VISIBLE);
        } else {
            this.tv_act_desc_title.setVisibility(View.GONE);
            this.tv_act_desc.setVisibility(View.GONE);
        }
        // The notice list is replaced here, so initVipNotice must run after this assignment to
        // bind the new list.
        this.vipNoticeList = this.eventDetailsBean.getContent();
        if (this.vipNoticeList != null && this.vipNoticeList.size() > 0) {
            initVipNotice();
            this.rlv_vip_notice.setVisibility(View.VISIBLE);
        } else {
            this.rlv_vip_notice.setVisibility(View.GONE);
        }
        // Hide all bottom controls first, so buttons from an earlier load do not linger when the
        // new list lacks them.
        this.ll_event_bottom.setVisibility(View.GONE);
        this.tv_bottom_left.setVisibility(View.GONE);
        this.tv_bottom_right.setVisibility(View.GONE);
        List<ListButtonBean> listButton = this.eventDetailsBean.getListButton();
        if (listButton.size() > 0) {
            this.ll_event_bottom.setVisibility(View.VISIBLE);
            // The left button is restyled for every non-7 entry, so the last such entry wins both
            // its look and leftBtnType. For a list of types [3, 7], the left button shows type 3
            // with that entry's ticket count, and the right button shows the type 7 entry.
            for (int i = 0; i < listButton.size(); i++) {
                ListButtonBean listButtonBean = listButton.get(i);
                int btnType = listButtonBean.getType();
                // couponsNum holds the value of the last button in the list that is not the
                // right-hand button. The ticket branch of the left-button click handler reads this
                // value.
                String btnText = listButtonBean.getText();
                // type 7 is the right-hand button; the left button keeps the last other type
                if (btnType != 7) {
                    this.couponsNum = listButtonBean.getCouponsNum();
                    this.leftBtnType = btnType;
                }
                switch (btnType) {
                    // Types 0, 5 and 8 get the dimmed text and inactive background, matching the
                    // click handler, which does nothing for them.
                    case 0:
                    case 5:
                    case 8:
                        this.tv_bottom_left.setText(btnText);
                        this.tv_bottom_left.setVisibility(View.VISIBLE);
                        this.tv_bottom_left.setTextColor(getResources().getColor(R.color.color_80ffffff));
                        this.tv_bottom_left.setBackground(getResources().getDrawable(R.drawable.textview_bg30));
                        this.tv_bottom_left.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_16));
                        continue;
                    case 1:
                    case 2:
                    case 3:
                        this.tv_bottom_left.setText(btnText);
                        this.tv_bottom_left.setVisibility(View.VISIBLE);
                        this.tv_bottom_left.setTextColor(getResources().getColor(R.color.color_ffffff));
                        this.tv_bottom_left.setBackground(getResources().getDrawable(R.drawable.textview_bg24));
                        this.tv_bottom_left.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_16));
                        continue;
                    // Buy button: same active style as types 1 to 3, but with smaller sp_14 text.
                    case 4:
                        this.tv_bottom_left.setText(btnText);
                        this.tv_bottom_left.setVisibility(View.VISIBLE);
                        this.tv_bottom_left.setTextColor(getResources().getColor(R.color.color_ffffff));
                        this.tv_bottom_left.setBackground(getResources().getDrawable(R.drawable.textview_bg24));
                        this.tv_bottom_left.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14));
                        continue;
                    // Playback button with its own background.
                    case 6:
                        this.tv_bottom_left.setText(btnText);
                        this.tv_bottom_left.setVisibility(View.VISIBLE);
                        this.tv_bottom_left.setTextColor(getResources().getColor(R.color.color_ffffff));
                        this.tv_bottom_left.setBackground(getResources().getDrawable(R.drawable.textview_bg31));
                        this.tv_bottom_left.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_16));
                        continue;
                    case 7:
                        this.tv_bottom_right.setText(btnText);
                        this.tv_bottom_right.setVisibility(View.VISIBLE);
                        this.tv_bottom_right.setTextColor(getResources().getColor(R.color.color_FFE0AD));
                        this.tv_bottom_right.setBackground(getResources().getDrawable(R.drawable.textview_bg25));
                        continue;
                }
            }
        }
    }

    /**
     * Binds a fresh guest adapter to guestList and passes teamType, so the rows can render
     * team-specific badges.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.rlv_team_guest.setLayoutManager(layoutManager);
        ModelRecyclerAdapter adapter = new ModelRecyclerAdapter(TeamGuestHolder.class, this.guestList, "eventDetails");
        adapter.setTeamType(this.teamType);
        this.rlv_team_guest.setAdapter(adapter);
        adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A shared double-click key of -1 throttles guest taps. The size check skips the
                // lookup when the list is empty.
                if (BaseUtil.isDoubleClick(-1) || EventDetailsActivity.this.guestList.size() <= 0) {
                    return;
                }
                LeaderBean guestBean = EventDetailsActivity.this.guestList.get(position);
                Intent intent = new Intent(EventDetailsActivity.this, PersonalPageActivity.class);
                intent.putExtra("customerId", String.valueOf(guestBean.getCustomerId()));
                EventDetailsActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Rebuilds the team label chips, one inflated view per label, after clearing the old ones.
     * When the list is null or empty the container is left as it is.
     */
    private void addTeamTag(List<CreateGroupLabel> labelList) {
        if (labelList != null && labelList.size() > 0) {
            this.ll_team_tag.removeAllViews();
            for (int i = 0; i < labelList.size(); i++) {
                CreateGroupLabel label = labelList.get(i);
                initTeamTag(label);
            }
        }
    }

    /**
     * Inflates one label chip and appends it. Chips appear in list order.
     */
    private void initTeamTag(CreateGroupLabel label) {
        View v = View.inflate(this, R.layout.layout_team_label, null);
        ((TextView) v.findViewById(R.id.tv_label)).setText(label.getTagName());
        this.ll_team_tag.addView(v);
    }

    /**
     * Asks the server for share content (request type "1") with a loading dialog. The response
     * holds two share payloads, "common" and "small", and the share sheet offers invite-guest only
     * to team owners while status is neither 3 nor 4. Picking type 5 opens the poster popup built
     * from the common payload. Any other type goes to openShare with both payloads.
     */
    private void share() {
        Map<String, String> paramsJson = new HashMap<>();
        paramsJson.put("type", "1");
        paramsJson.put("teamId", this.mTeamId);
        paramsJson.put("activityId", this.activityId);
        Map<String, String> params = ParamsUtil.splitParams(paramsJson);
        addSubscription(HttpMethods.getInstance().getApi().coReadShare(params).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
            @Override
            public void onStart() {
                super.onStart();
                EventDetailsActivity.this.loadingDialog.show();
            }

            @Override
            public void onNext(ResponseModel response) {
                if (response.isOk()) {
                    String createJson = JsonUtil.createJson(response.getAttachment());
                    ShareVo commonShareVo = JsonUtil.getSingleBean(JsonUtil.getStringVal(createJson, "common"), ShareVo.class);
                    ShareVo smallShareVo = JsonUtil.getSingleBean(JsonUtil.getStringVal(createJson, "small"), ShareVo.class);
                    boolean showInviteGuest = false;
                    if (EventDetailsActivity.this.identityType == 2 && EventDetailsActivity.this.status != 4 && EventDetailsActivity.this.status != 3) {
                        showInviteGuest = true;
                    }
                    new SharePopup(EventDetailsActivity.this, new SharePopup.CallBack() {
                        @Override
                        public void inviteGuest() {
                            Intent intent = new Intent(EventDetailsActivity.this, InviteGuestActivity.class);
                            intent.putExtra("teamId", EventDetailsActivity.this.mTeamId);
                            intent.putExtra("activityId", EventDetailsActivity.this.activityId);
                            intent.putExtra("type", "2");
                            intent.putExtra("enterpage", "activitydetailpage_sharelist");
                            EventDetailsActivity.this.startActivity(intent);
                        }

                        @Override
                        public void select(int type) {
                            ShareUtil util = new ShareUtil(EventDetailsActivity.this);
                            // Registers the reward callback before sharing. The callback only
                            // stores the reward; onResume shows it when the user returns from the
                            // share target.
                            util.setLiveShare("1", "coRead", "activitydetailpage", new ShareUtil.onShareCallBack() {
                                @Override
                                public void shareCallSuccess(int rewardNum, String content) {
                                    EventDetailsActivity.this.shareRewardNum = rewardNum;
                                    EventDetailsActivity.this.shareRewardContent = content;
                                }
                            });
                            if (type == 5) {
                                EventDetailsActivity.this.showSharePosterPopup(util, commonShareVo);
                                HashMap<String, String> props = new HashMap<>();
                                props.put("platform", "picture");
                                props.put("sharetype", "activitydetailpage");
                                MobclickAgentUtil.onEvent(EventDetailsActivity.this, "gruopshare", props);
                                return;
                            }
                            util.openShare(type, commonShareVo, smallShareVo);
                        }
                    }, true, showInviteGuest, 1).show();
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
                EventDetailsActivity.this.loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                EventDetailsActivity.this.loadingDialog.dismiss();
            }
        }));
    }

    /**
     * Fills the poster popup with team cover, titles, start time, books and members, then builds
     * and shows it. All setters run before initView. For status 0 or 3 the poster shows the
     * planned start, and otherwise the actual start. The chosen target and bitmap go to the share
     * helper with share type "1".
     */
    private void showSharePosterPopup(final ShareUtil shareUtil, ShareVo shareVo) {
        ShareActivityPosterPopup posterPopup = new ShareActivityPosterPopup(this, shareVo, this.permissionsUtil, new ShareActivityPosterPopup.selectCallBack() {
            @Override
            public void select(int type, Bitmap bitmap) {
                shareUtil.sharePoster(type, "1", bitmap);
            }
        });
        posterPopup.setTeamCover(this.teamCover);
        posterPopup.setTeamTitle(this.teamTitle);
        posterPopup.setActivityTitle(this.actBean.getActivityTitle());
        if (this.status == 0 || this.status == 3) {
            posterPopup.setStartTime(this.actBean.getPrepareTime());
        } else {
            posterPopup.setStartTime(this.actBean.getStartTime());
        }
        posterPopup.setBookList(this.actBean.getBookList());
        posterPopup.setMemberList(this.shareMemberList);
        posterPopup.initView();
        posterPopup.show();
    }

    /**
     * Plain string events: "logout" and "updatePage" both reload the details. Any other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (event.equals("logout") || event.equals("updatePage")) {
            getData();
        }
    }

    /**
     * Only events for this exact team and activity matter. Event 5 carries a reservation state,
     * which is stored and only restyles the reservation button. Every other event reloads the
     * whole page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActivityRelevantEvent activityEvent) {
        if (this.mTeamId.equals(activityEvent.getTeamId()) && this.activityId.equals(activityEvent.getActivityId())) {
            if (activityEvent.getEvent() == 5) {
                this.appointStatus = activityEvent.getAppointStatus();
                if (this.appointStatus == 0) {
                    this.tv_reservation_event.setText("预约");
                    this.tv_reservation_event.setTextColor(getResources().getColor(R.color.color_5D9DFF));
                    this.tv_reservation_event.setBackground(getResources().getDrawable(R.drawable.shape_button_bg19));
                    return;
                }
                this.tv_reservation_event.setText("已预约");
                this.tv_reservation_event.setTextColor(getResources().getColor(R.color.color_202020));
                this.tv_reservation_event.setBackground(getResources().getDrawable(R.drawable.shape_edittext_bg3));
                return;
            }
            getData();
        }
    }

    /**
     * Event 1 reloads whatever ids it carries. Other events, including the 2 that goUnlockLive
     * posts, reload only when team and activity match this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BuyLiveTicketEvent liveTicketEvent) {
        if (liveTicketEvent.getEvent() == 1) {
            getData();
        } else if (this.mTeamId.equals(liveTicketEvent.getTeamId()) && this.activityId.equals(liveTicketEvent.getActivityId())) {
            getData();
        }
    }

    /**
     * Team events for this team: 0 (joined) patches the follow button to the joined look and sets
     * followStatus to 1 without a network call. 1 (quit) reloads, so setData restyles everything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeamRelevantEvent teamRelevantEvent) {
        String teamId = teamRelevantEvent.getTeamId();
        if (this.mTeamId.equals(teamId)) {
            int event = teamRelevantEvent.getEvent();
            if (event == 0) {
                this.followStatus = 1;
                this.tv_join_group.setText(R.string.co_read_joined);
                this.ll_follow_state.setBackground(getResources().getDrawable(R.drawable.shape_bg031));
                this.tv_join_group.setTextColor(getResources().getColor(R.color.color_5B5B5B));
                this.iv_join_group.setVisibility(View.GONE);
            } else if (event == 1) {
                getData();
            }
        }
    }

    /**
     * Besides the analytics resume and the retry of a pending permission request, it shows the
     * share reward once. shareRewardNum is reset to 0 right after, so a later resume does not show
     * it again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (this.permissionsUtil != null) {
            this.permissionsUtil.retryRequest();
        }
        int rewardNum = this.shareRewardNum;
        if (rewardNum > 0) {
            new GetIntegralPopup(this, rewardNum, this.shareRewardContent).showPopup();
            this.shareRewardNum = 0;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Unregisters from EventBus so no handler runs on a destroyed screen, and releases the share
     * SDK bound to this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
    }

    /**
     * Forwards results to the share SDK, which relies on them to finish third-party share flows
     * and fire the share callbacks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
