/*
 * Shows the detail screen of one reading group. It loads a single page-detail response for the
 * team id taken from the launching intent, then fills the header, leader, guest, live-activity,
 * book and post sections from it; later pages of posts go into a DynamicListFragment on load-more.
 * Most user actions (join, sign in, quit, dissolve, reserve, cancel, delete) send one request and,
 * on success, post an EventBus event that this same activity also receives, so on-screen state
 * changes in the event handlers rather than in the request callbacks. Fields such as followStatus,
 * signStatus, identityType, memberCount, dynamicCount and pageNo are set by setData and then
 * adjusted by those handlers. dynamicList must keep the same order as the fragment's rows, because
 * handlers use its indexes to replace or remove rows.
 */
package com.elnora.read.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.activity.book.BookDetailsActivity;
import com.elnora.read.bean.ActivityBean;
import com.elnora.read.bean.CoReadActivityVo;
import com.elnora.read.bean.CoReadGroupBean;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.bean.CreateGroupLabel;
import com.elnora.read.bean.GroupDetailsBean;
import com.elnora.read.bean.GuestBean;
import com.elnora.read.bean.LeaderBean;
import com.elnora.read.bean.PlanBookBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.bean.TeamBean;
import com.elnora.read.bean.TeamBookBean;
import com.elnora.read.bean.TeamDynamicBean;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.DynamicMenuPopup;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.GroupDetailsPopupWindow;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.dialog.ShareTeamPosterPopup;
import com.elnora.read.event.ActivityRelevantEvent;
import com.elnora.read.event.AddCmtSynchrEvent;
import com.elnora.read.event.CourseSynchroCmtEvent;
import com.elnora.read.event.TeamCmtEvent;
import com.elnora.read.event.TeamMemberEvent;
import com.elnora.read.event.TeamRelevantEvent;
import com.elnora.read.framgent.DynamicListFragment;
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
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.TagTextView;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 共读吧详情
 */
public class GroupDetailsActivity extends BaseActivity {
    /**
     * ButterKnife binds these views from activity_group_details. setData and the event handlers
     * show, hide or refill the header, section and list containers below.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cl_content)
    CoordinatorLayout cl_content;
    @BindView(R.id.abl_app_bar)
    AppBarLayout ablAppBar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_group_cover)
    ImageView iv_group_cover;
    @BindView(R.id.tv_group_title)
    TagTextView tv_group_title;
    @BindView(R.id.tv_nick_desc)
    TextView tv_nick_desc;
    /**
     * One button with three states, driven by followStatus and signStatus: join while not
     * following, sign-in while following but not signed, and the greyed signed state after that.
     */
    @BindView(R.id.ll_join_group)
    LinearLayout ll_join_group;
    @BindView(R.id.tv_member_count)
    TextView tv_member_count;

    @BindView(R.id.tv_join_group)
    TextView tv_join_group;
    @BindView(R.id.iv_join_group)
    ImageView iv_join_group;

    @BindView(R.id.view_plan)
    View view_plan;
    @BindView(R.id.tv_plan_title)
    TextView tv_plan_title;
    @BindView(R.id.tv_plan_desc)
    TextView tv_plan_desc;

    @BindView(R.id.tv_leader_intro)
    TextView tv_leader_intro;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;

    @BindView(R.id.ll_group_event)
    LinearLayout ll_group_event;
    /**
     * Holds the horizontally scrolling activity cards; initEvent empties it and refills it from
     * eventList.
     */
    @BindView(R.id.ll_follow_event)
    LinearLayout ll_follow_event;
    @BindView(R.id.sl_follow_event)
    HorizontalScrollView sl_follow_event;
    @BindView(R.id.tv_activity_title_num)
    TextView tv_activity_title_num;

    @BindView(R.id.rl_total_reading)
    RelativeLayout rl_total_reading;
    @BindView(R.id.ll_total_reading_more)
    LinearLayout ll_total_reading_more;
    @BindView(R.id.tv_total_reading_num)
    TextView tv_total_reading_num;
    /**
     * Holds the book cards built by initBook. It is emptied before each rebuild so a reload does
     * not duplicate books.
     */
    @BindView(R.id.ll_total_reading)
    LinearLayout ll_total_reading;
    @BindView(R.id.hs_total_reading)
    HorizontalScrollView hs_total_reading;

    /**
     * Shown in place of the content when getData fails; tapping it calls getData again (see
     * onViewClicked).
     */
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    @BindView(R.id.tv_send_dynamic)
    TextView tv_send_dynamic;

    @BindView(R.id.ll_guest)
    LinearLayout ll_guest;
    @BindView(R.id.ll_group_guest)
    LinearLayout ll_group_guest;
    @BindView(R.id.tv_team_desc2)
    TextView tv_team_desc2;
    @BindView(R.id.tv_leader_title)
    TextView tv_leader_title;

    @BindView(R.id.ll_activity_more)
    LinearLayout ll_activity_more;
    @BindView(R.id.ll_desc_more)
    LinearLayout ll_desc_more;
    @BindView(R.id.ll_guest_more)
    LinearLayout ll_guest_more;

    @BindView(R.id.tv_guest_title)
    TextView tv_guest_title;
    @BindView(R.id.rl_group_title)
    RelativeLayout rl_group_title;
    @BindView(R.id.tv_guest_num)
    TextView tv_guest_num;
    @BindView(R.id.tv_group_activity_title)
    TextView tv_group_activity_title;
    @BindView(R.id.hs_group_guest)
    HorizontalScrollView hs_group_guest;
    @BindView(R.id.rl_team_desc)
    RelativeLayout rl_team_desc;
    @BindView(R.id.tv_dynamic_num)
    TextView tv_dynamic_num;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.ll_plan)
    LinearLayout ll_plan;

    /**
     * Team id from the intent's teamId extra; onNewIntent replaces it. It is sent with every
     * request, and the event handlers compare incoming team ids against it so that events for
     * other teams are ignored.
     */
    private String mTeamId;
    private TeamBean team;
    private GroupDetailsBean groupDetailsBean;
    private DynamicListFragment dynamicListFragment;
    /**
     * Copied from the team by setData. identityType 2 is the leader, 0 a member and 1 a guest, as
     * mapped to useridentity; followStatus 0 means not joined; signStatus 0 means not signed.
     * memberCount and dynamicCount are changed locally by the event handlers between reloads.
     */
    private int teamType, followStatus, identityType, memberCount, signStatus, appointStatus, dynamicCount;
    /**
     * Page of the post list last requested. getData resets it to 1 because the detail response
     * already carries the first page; load-more increments it before getDynamic, and a failed
     * request steps it back so the same page is asked for again. Example: at pageNo 2 a failure
     * returns it to 1, and the next load-more requests page 2 once more.
     */
    private int pageNo = 1;
    /**
     * customerId is the leader's id as a string, opened by the leader row; planUrl is the plan
     * page loaded in WebCommonActivity when the plan row is tapped.
     */
    private String customerId,planUrl;
    /**
     * mPosition is the row index from the last TeamCmtEvent. mType picks the reward popup style: 0
     * after a share, 1 after a post is published. onResume may reset 1 to 0.
     */
    private int mPosition,mType;
    private LoadingDialog loadingDialog;
    /**
     * Collapse distance in pixels over which the toolbar title fades from transparent to opaque;
     * set in initScrollView.
     */
    private float headerHeight;
    /**
     * Post from the most recent TeamCmtEvent. The delete request reports this object once the
     * server confirms.
     */
    private CommentVo mCommentVo;
    private GroupDetailsPopupWindow popupWindow;
    private int planId;
    private String useridentity;
    /**
     * The section lists are kept so the per-item builders can index them by position.
     * ActivityRelevantEvent changes entries of eventList in place before the cards are rebuilt.
     */
    private List<PlanBookBean> bookList;
    private List<LeaderBean> guestList;
    private List<CoReadGroupBean> eventList;
    private List<CreateGroupLabel> tagList;
    /**
     * Total book count from the detail response. The share-poster popup receives it, since
     * bookList may hold only part of the books.
     */
    private int popupAllBookCount;
    private PermissionsUtil permissionsUtil;
    /**
     * Pending reward points to show. The share callback or a post-published event sets it;
     * onResume shows the popup once and resets it to 0, so 0 means nothing is pending.
     */
    private int shareRewardNum=0;
    /**
     * Unit text and popup title that go with shareRewardNum. They are written together with it.
     */
    private String shareRewardContent,integralTitle;
    /**
     * Mirror of the posts shown by dynamicListFragment, in the same order. The comment-sync
     * handler finds a post here by dynamicId and uses that index for the fragment's replace or
     * remove.
     */
    private List<CommentVo> dynamicList = new ArrayList<>();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_group_details;
    }

    /**
     * Storage permissions given to PermissionsUtil; the share-poster popup uses the helper, and
     * onResume retries the request.
     */
    String[] permissionArr = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public void init(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it is already done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        permissionsUtil = new PermissionsUtil(this, permissionArr);
        loadingDialog = new LoadingDialog(this);
        popupWindow = new GroupDetailsPopupWindow(this);
        Intent intent = getIntent();
        mTeamId = intent.getStringExtra("teamId");
        // Analytics only: the entry page comes from the intent, and "other" is used when the extra
        // is missing or empty.
        String enterpage = intent.getStringExtra("enterpage");
        HashMap<String, String> eventMap = new HashMap<>();
        if (!BaseUtil.isEmpty(enterpage)){
            eventMap.put("enterpage", enterpage);
        }else {
            eventMap.put("enterpage", "other");
        }
        MobclickAgentUtil.onEvent(this, "groupdetailpage", eventMap);
        // Order matters: the load-more listener, title fade and fragment are set up before
        // getData, so setData can hand posts to dynamicListFragment when the response arrives.
        initView();
        initScrollView();
        initCommentFragment();
        getData();
    }

    private void initCommentFragment(){
        // The fragment instance is stored in the field at once, even though the transaction is
        // applied later. commitAllowingStateLoss lets the add go through after state has been
        // saved, at the cost of the add being lost on restore.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_bottom_content, dynamicListFragment = DynamicListFragment.newInstance("teamDetails")).commitAllowingStateLoss();
    }

    private void initView(){
        // Each pull-up asks for the next page: pageNo goes up first, then getDynamic sends it.
        // getDynamic's callbacks close the footer and undo the increment on failure.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                getDynamic();
            }
        });
    }

    /**
     * Runs when this instance is reused for another intent. It switches to the new team id, logs
     * the entry again and reloads; setData then rebuilds the sections from the new response.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mTeamId = intent.getStringExtra("teamId");
        String enterpage = intent.getStringExtra("enterpage");
        HashMap<String, String> eventMap = new HashMap<>();
        if (!BaseUtil.isEmpty(enterpage)){
            eventMap.put("enterpage", enterpage);
        }else {
            eventMap.put("enterpage", "other");
        }
        MobclickAgentUtil.onEvent(this, "groupdetailpage", eventMap);
        getData();
    }

    protected void initScrollView() {
        // dp_141 as whole pixels. It sets how far the bar must collapse before the title is fully
        // opaque.
        headerHeight = getResources().getDimensionPixelSize(R.dimen.dp_141);
        // The title starts fully transparent, which matches the alpha the listener computes at
        // offset 0.
        tv_title.setTextColor(Color.argb(0, 4, 4, 4));
        ablAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offset callbacks can still come while the activity is finishing; views are not
                // touched then.
                if (isFinishing()) {
                    return;
                }
                // The bar's Y goes negative as it collapses. The string-to-BigInteger step only
                // takes its absolute value as a float, the same result Math.abs gives.
                int dis = (int) appBarLayout.getY();
                String absAppBarHeight = String.valueOf(dis);
                BigInteger abs = new BigInteger(absAppBarHeight);
                final float alphaScale = abs.abs().floatValue();
                // alpha = 255 × (1 − max((h − y) / h, 0)). Example with h = 200 px: y = 0 gives 0
                // (invisible), y = 100 gives 127 (127.5 cast down), and y ≥ 200 gives 255 because
                // the ratio is clamped at 0.
                int alpha = (int) (255 * (1.0f - Math.max(((headerHeight - alphaScale) / headerHeight), 0)));
                tv_title.setTextColor(Color.argb(alpha, 68, 68, 68));

            }
        });
    }

    @OnClick({R.id.ll_activity_more, R.id.ll_guest_more, R.id.ll_join_group, R.id.ll_member, R.id.ll_nick_name,
            R.id.ll_no_network, R.id.ll_plan, R.id.ll_total_reading_more, R.id.rl_back, R.id.rl_more,
            R.id.rl_share, R.id.rl_team_desc, R.id.tv_send_dynamic, R.id.tv_team_desc2})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id inside the double-click window are dropped, so one tap
        // cannot start two screens or two requests.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_share:
                HashMap<String, String> shareMap = new HashMap<>();
                shareMap.put("Enterpage", "groupdetailpage");
                MobclickAgentUtil.onEvent(GroupDetailsActivity.this, "Share_button_click", shareMap);
                share();
                break;
            case R.id.rl_more://更多
                MobclickAgentUtil.onEvent(this, "groupdetailpage_menubutton");
                // The popup gets identityType and followStatus to decide which options to show.
                // Each callback logs the chosen option with useridentity and then acts.
                popupWindow.showPopup(identityType, followStatus, new GroupDetailsPopupWindow.OnCallBack() {
                    @Override
                    public void initiateActivitiesClick() {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("useridentity", useridentity);
                        map.put("buttontype", "creatactivity");
                        MobclickAgentUtil.onEvent(GroupDetailsActivity.this, "groupdetailpage_menuoptionbutton", map);
                        // The server checks whether this user may create an activity;
                        // CreateEventActivity opens only if it agrees.
                        actCreateCheck();
                    }

                    @Override
                    public void editInformationClick() {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("useridentity", useridentity);
                        map.put("buttontype", "information");
                        MobclickAgentUtil.onEvent(GroupDetailsActivity.this, "groupdetailpage_menuoptionbutton", map);

                        goEditTeam();
                    }

                    @Override
                    public void eventManagementClick() {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("useridentity", useridentity);
                        map.put("buttontype", "activity");
                        MobclickAgentUtil.onEvent(GroupDetailsActivity.this, "groupdetailpage_menuoptionbutton", map);
                        goEventManage();
                    }

                    @Override
                    public void teamMemberClick() {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("useridentity", useridentity);
                        map.put("buttontype", "member");
                        MobclickAgentUtil.onEvent(GroupDetailsActivity.this, "groupdetailpage_menuoptionbutton", map);
                        goTeamMember();
                    }

                    @Override
                    public void readingPlanClick() {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("useridentity", useridentity);
                        map.put("buttontype", "studyplan");
                        MobclickAgentUtil.onEvent(GroupDetailsActivity.this, "groupdetailpage_menuoptionbutton", map);
                        goCoReadPlan();
                    }

                    @Override
                    public void inviteGuestClick() {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("useridentity", useridentity);
                        map.put("buttontype", "inviteguest");
                        MobclickAgentUtil.onEvent(GroupDetailsActivity.this, "groupdetailpage_menuoptionbutton", map);
                        // Same guest-invite screen as the share sheet's inviteGuest, with a
                        // different enterpage so analytics can tell the two entries apart.
                        Intent intent = new Intent(GroupDetailsActivity.this, InviteGuestActivity.class);
                        intent.putExtra("teamId", mTeamId);
                        intent.putExtra("type", "1");
                        intent.putExtra("enterpage", "groupdetailpage_menu");
                        startActivity(intent);
                    }

                    @Override
                    public void complaintClick() {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("useridentity", useridentity);
                        map.put("buttontype", "report");
                        MobclickAgentUtil.onEvent(GroupDetailsActivity.this, "groupdetailpage_menuoptionbutton", map);
                        // Reporting the group needs a logged-in user; otherwise the login screen
                        // opens with this page as the source.
                        if(LoginRelevantUtils.isLogin()) {
                            Intent opinionIntent = new Intent(GroupDetailsActivity.this, OpinionActivity.class);
                            opinionIntent.putExtra("type", 1);
                            opinionIntent.putExtra("teamId", mTeamId);
                            startActivity(opinionIntent);
                        }else
                            LoginRelevantUtils.skipLogin(GroupDetailsActivity.this,"groupdetailpage");
                    }

                    @Override
                    public void teamDropOutClick() {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("useridentity", useridentity);
                        map.put("buttontype", "exitgroup");
                        MobclickAgentUtil.onEvent(GroupDetailsActivity.this, "groupdetailpage_menuoptionbutton", map);
                        // The leader (identityType 2) gets a dissolve dialog that calls
                        // actDismiss; everyone else gets a quit dialog that calls quitTeam. Each
                        // success comes back as a TeamRelevantEvent: dissolve finishes this screen
                        // and quit reloads it.
                        if (identityType == 2) {
                            new CommonDialog(GroupDetailsActivity.this, "确定解散共读吧？", "解散共读吧，所有读友都将自动退出，解散后，该共读吧相关数据将无法找回", "确定", "取消",getResources().getColor(R.color.color_E71B34),0, new CommonDialog.OnCallBack() {
                                @Override
                                public void confirm() {
                                    HashMap<String, String> eventMap = new HashMap<>();
                                    eventMap.put("enterpage", "groupdetailpage");
                                    MobclickAgentUtil.onEvent(GroupDetailsActivity.this, "quitgroup", eventMap);
                                    actDismiss();
                                }

                                @Override
                                public void cancel() {

                                }
                            }).showDialog();
                        } else {
                            new CommonDialog(GroupDetailsActivity.this, null, "确定退出该共读吧吗？",  "确定", "取消",getResources().getColor(R.color.color_E71B34),0, new CommonDialog.OnCallBack() {
                                @Override
                                public void confirm() {
                                    HashMap<String, String> eventMap = new HashMap<>();
                                    eventMap.put("enterpage", "groupdetailpage");
                                    MobclickAgentUtil.onEvent(GroupDetailsActivity.this, "quitgroup", eventMap);
                                    quitTeam();
                                }

                                @Override
                                public void cancel() {

                                }
                            }).showDialog();
                        }
                    }
                });

                break;
            case R.id.ll_join_group:
                // Joining and signing in both need login; a logged-out tap goes to the login
                // screen.
                if (LoginRelevantUtils.isLogin()) {
                    // Once joined, the button doubles as sign-in. When signStatus is already
                    // non-zero a tap does nothing, and the early return also skips the join
                    // analytics below.
                    if (followStatus == 1) {
                        if (signStatus == 0) {
                            MobclickAgentUtil.onEvent(this, "groupdetailpage_checkinbutton");
                            teamSign();
                        }
                        return;
                    }
                    HashMap<String, String> eventMap = new HashMap<>();
                    eventMap.put("enterpage", "groupdetailpage");
                    MobclickAgentUtil.onEvent(this, "joingroup", eventMap);

                    // The button is not updated here. followTeam posts TeamRelevantEvent 0 on
                    // success, and that handler switches the button to sign-in and raises the
                    // member count.
                    followTeam();
                } else {
                    LoginRelevantUtils.skipLogin(this,"groupdetailpage");
                }

                break;
            case R.id.ll_activity_more:
                goEventManage();
                break;
            case R.id.ll_guest_more:
            case R.id.ll_member:
                goTeamMember();
                break;
            case R.id.ll_plan:
                Intent intentH5 = new Intent(this, WebCommonActivity.class);
                // Opens the plan web page. The row is visible only when setData found a plan
                // title, which is when planUrl comes from the same response.
                intentH5.putExtra("h5_url", planUrl);
                intentH5.putExtra("teamId", mTeamId);
                intentH5.putExtra("type", "readPlanDetail");
                intentH5.putExtra("enterpage", "groupdetailpage");
                startActivity(intentH5);
                break;
            case R.id.ll_nick_name:
                Intent nickIntent = new Intent(this, PersonalPageActivity.class);
                // customerId is the leader's id, set in setData, so this opens the leader's
                // personal page.
                nickIntent.putExtra("customerId", customerId);
                nickIntent.putExtra("teamId",mTeamId);
                nickIntent.putExtra("type", "readPlanDetail");
                nickIntent.putExtra("enterpage", "groupdetailpage");
                startActivity(nickIntent);
                break;
            case R.id.ll_total_reading_more:
                Intent intent = new Intent(this, TotalReadingListActivity.class);
                intent.putExtra("teamId", mTeamId);
                // identityType is passed as a String here and in goTeamMember, so the receiving
                // screens must read it as a string extra.
                intent.putExtra("identityType", String.valueOf(identityType));
                startActivity(intent);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_no_network:
                // Retry from the no-network view runs the same full reload as the first open.
                getData();
                break;
            case R.id.tv_send_dynamic:
                HashMap<String, String> createPostMap = new HashMap<>();
                createPostMap.put("enterpage", "groupdetailspage");
                MobclickAgentUtil.onEvent(this, "createpostbutton", createPostMap);
                // The tap is logged before the login check, so logged-out taps are counted too.
                if(!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(this,"groupdetailpage");
                    return;
                }
                Intent goCreateDynamicIntent = new Intent(this, CoReadCreateDynamicActivity.class);
                goCreateDynamicIntent.putExtra("teamId", mTeamId);
                startActivity(goCreateDynamicIntent);
                break;
            case R.id.tv_team_desc2:
            case R.id.rl_team_desc:
                Intent goDescIntent = new Intent(this, TeamIntroductionActivity.class);
                goDescIntent.putExtra("teamId", mTeamId);
                startActivity(goDescIntent);
                break;
        }
    }

    /**
     * Copies groupDetailsBean into fields and views. getData is its only caller, after a
     * successful parse, so groupDetailsBean is non-null. Each section is shown when its list is
     * non-empty and hidden otherwise, and the guest, activity and book containers are emptied
     * before they are refilled.
     */
    private void setData() {
        // Menu and share stay hidden until a detail response has been applied, since both read
        // team, identityType and followStatus.
        rl_more.setVisibility(View.VISIBLE);
        rl_share.setVisibility(View.VISIBLE);

        planUrl = groupDetailsBean.getPlanUrl();
        planId = groupDetailsBean.getPlanId();
        team = groupDetailsBean.getTeam();
        followStatus = team.getFollowStatus();

        signStatus= team.getSignStatus();
        identityType = team.getIdentityType();
        tv_send_dynamic.setVisibility(View.VISIBLE);
        // Maps identityType to the label sent with every menu analytics event. Example: 1 gives
        // "guest"; any value other than 0, 1 or 2 gives "other".
        if (identityType == 2) {
            useridentity="leader";
        } else if (identityType == 0) {
            useridentity="member";
        } else if (identityType == 1) {
            useridentity="guest";
        }else {
            useridentity="other";
        }
        // Leaders see the guide once. The teamGuide flag is saved before the popup opens, so later
        // loads skip it even if the popup is closed without tapping its button.
        if(identityType==2 && !SPUtil.getBoolean("teamGuide", false)){
            SPUtil.saveData("teamGuide",true);
            showGuidePopup();
        }
        // followStatus 0 shows the join state with its icon. Otherwise the icon is hidden and
        // signStatus picks the sign-in state (0) or the greyed signed state; TeamRelevantEvent 0
        // and 5 repeat these same steps.
        if (followStatus == 0) {
            iv_join_group.setVisibility(View.VISIBLE);
            tv_join_group.setText(R.string.co_read_join);
            ll_join_group.setBackground(getResources().getDrawable(R.drawable.textview_bg8));
            tv_join_group.setTextColor(getResources().getColor(R.color.color_ffffff));

        } else {
            iv_join_group.setVisibility(View.GONE);
            if (signStatus == 0) {
                tv_join_group.setText("签到");
                ll_join_group.setBackground(getResources().getDrawable(R.drawable.textview_bg8));
                tv_join_group.setTextColor(getResources().getColor(R.color.color_ffffff));
            } else {
                tv_join_group.setText("已签到");
                ll_join_group.setBackground(getResources().getDrawable(R.drawable.shape_bg031));
                tv_join_group.setTextColor(getResources().getColor(R.color.color_5B5B5B));
            }
        }
        Glide.with(this).load(team.getTeamCover()).placeholder(R.mipmap.img_live_default).into(iv_group_cover);
        String teamTitle=team.getTeamTitle();
        tv_title.setText(teamTitle);
        teamType = team.getTeamType();
        // teamType 0 teams get a team tag before the title; other teams show the plain title.
        if(teamType == 0){
            List<String> list = new ArrayList<String>();
            list.add(getString(R.string.team_tag));
            tv_group_title.setContentAndTag(teamTitle,list );
        }else {
            tv_group_title.setText(teamTitle);
        }
        memberCount = team.getMemberCount();
        // Count followed by a fixed suffix. TeamRelevantEvent 0 repeats the same format when it
        // raises memberCount.
        tv_member_count.setText(memberCount + "读友");
        tagList = team.getTagList();
        // Labels are rebuilt only when the new list has entries; intiLabel spaces them by index.
        if(tagList != null && tagList.size()>0){
            ll_group_label.removeAllViews();
            for (int i = 0; i < tagList.size(); i++) {
                intiLabel(i);
            }
        }
        String teamDesc=team.getTeamDesc();
        if (!BaseUtil.isEmpty(teamDesc)) {
            // Line breaks are removed so the description reads as one run of text. Example: "line
            // one\nline two" becomes "line oneline two".
            String desc = teamDesc.replaceAll("[\\n\\r]", "");
            tv_team_desc2.setVisibility(View.VISIBLE);
            tv_team_desc2.setText(desc);
        }else {
            tv_team_desc2.setVisibility(View.GONE);
        }

        LeaderBean leader = groupDetailsBean.getLeader();
        // The leader avatar is cropped to a circle and falls back to the default head image while
        // loading or on error.
        Glide.with(this).load(leader.getHeadUrl()).apply(new RequestOptions().placeholder(R.mipmap.ic_defult_head).transform(new GlideCircleTransform())).error(R.mipmap.ic_defult_head).into(iv_head);
        tv_nick_name.setText(leader.getNickName());
        tv_nick_desc.setText(leader.getSignature());
        // The title above the leader row depends on teamType: one text for team-type 0 groups,
        // another for all others.
        if (teamType == 0) {
            tv_leader_title.setText("营长");
        } else {
            tv_leader_title.setText("吧主");
        }
        String leaderIntro = leader.getIntro();
        if (!BaseUtil.isEmpty(leaderIntro)) {
            tv_leader_intro.setText(leaderIntro);
            tv_leader_intro.setVisibility(View.VISIBLE);
        } else {
            tv_leader_intro.setVisibility(View.GONE);
        }

        GuestBean guestMap = groupDetailsBean.getGuestMap();
        guestList = guestMap.getGuestList();
        // The guest section is shown only when the list has entries. The count uses allCount,
        // which may exceed the number of avatars shown, and the more link follows the server's
        // more flag.
        if (guestList!=null && guestList.size()>0){
            tv_guest_title.setText(guestMap.getTitle());
            tv_guest_num.setText(getString(R.string.co_read_num,String.valueOf(guestMap.getAllCount())));
            if (guestMap.getMore() == 0){
                ll_guest_more.setVisibility(View.GONE);
            }else {
                ll_guest_more.setVisibility(View.VISIBLE);
            }
            ll_group_guest.removeAllViews();
            for (int i = 0; i < guestList.size(); i++) {
                intiGuest(i);
            }
            ll_guest.setVisibility(View.VISIBLE);
        }else {
            ll_guest.setVisibility(View.GONE);
        }
        // Saved for the leader-row tap, which opens this id's personal page.
        customerId = String.valueOf(leader.getCustomerId());

        String planTitle = groupDetailsBean.getPlanTitle();
        // The plan row and its description are shown only when the plan title is non-empty.
        if (!BaseUtil.isEmpty(planTitle)) {
            tv_plan_title.setText(planTitle);
            tv_plan_desc.setText(groupDetailsBean.getPlanText());
            tv_plan_desc.setVisibility(View.VISIBLE);
            ll_plan.setVisibility(View.VISIBLE);
        } else {
            tv_plan_desc.setVisibility(View.GONE);
            ll_plan.setVisibility(View.GONE);
        }

        ActivityBean activityMap = groupDetailsBean.getActivityMap();
        eventList = activityMap.getList();
        if (eventList != null && eventList.size()>0){
            // The count comes from the server and is not the size of eventList, so it can exceed
            // the number of cards.
            int count = activityMap.getCount();
            tv_activity_title_num.setText(getString(R.string.co_read_num,String.valueOf(count)));
            int more = activityMap.getMore();
            String title = activityMap.getTitle();
            // An empty or missing section title falls back to a fixed default heading.
            if (!BaseUtil.isEmpty(title)){
                tv_group_activity_title.setText(title);
            }else{
                tv_group_activity_title.setText("共读直播");
            }
            tv_activity_title_num.setVisibility(View.VISIBLE);
            rl_group_title.setVisibility(View.VISIBLE);
            // more 0 hides the link to the activity management screen; any other value shows it.
            if (more == 0){
                ll_activity_more.setVisibility(View.GONE);
            }else {
                ll_activity_more.setVisibility(View.VISIBLE);
            }
            initEvent();
            ll_group_event.setVisibility(View.VISIBLE);

        }else {
            ll_group_event.setVisibility(View.GONE);
        }

        TeamBookBean bookMap = groupDetailsBean.getBookMap();
        bookList = bookMap.getBook();
        int bookCount = bookMap.getBookCount();
        // Kept for the share-poster popup, which needs the full book count rather than the cards
        // shown.
        popupAllBookCount = bookCount;
        // The count text is set even when the book section ends up hidden below.
        tv_total_reading_num.setText(getString(R.string.co_read_num,String.valueOf(bookCount)));

        if (bookList!=null && bookList.size()>0){

            ll_total_reading.removeAllViews();
            for (int i = 0; i < bookList.size(); i++) {
                initBook(i);
            }
            hs_total_reading.setVisibility(View.VISIBLE);
            rl_total_reading.setVisibility(View.VISIBLE);
        }else {
            hs_total_reading.setVisibility(View.GONE);
            rl_total_reading.setVisibility(View.GONE);
        }

        // The first page of posts arrives inside the detail response rather than from getDynamic,
        // so the mirror list is cleared before it is refilled.
        dynamicList.clear();
        TeamDynamicBean dynamicMap = groupDetailsBean.getDynamicMap();
        List<CommentVo> list = dynamicMap.getList();
        if (list != null && list.size() > 0) {
            int count = dynamicMap.getCount();
            dynamicCount = count;
            // The count text is set only when the server count is positive; otherwise it keeps its
            // earlier text.
            if (count > 0){
                tv_dynamic_num.setText(getString(R.string.co_read_num,String.valueOf(count)));
            }
            dynamicList.addAll(list);
            dynamicListFragment.addAll(list, teamType);
        } else {
            // With no posts, the first page shows the fragment's empty state and turns load-more
            // off; a later page instead marks the end of data.
            if (pageNo != 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                dynamicListFragment.noData();
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Rebuilds every activity card from eventList. Called from setData and again after an
     * ActivityRelevantEvent changes an entry, so cards always reflect the list's current state.
     */
    private void initEvent(){
        ll_follow_event.removeAllViews();
        for (int i = 0; i < eventList.size(); i++) {
            setEvent(i);
        }
    }

    /**
     * Builds card i from eventList. activity status 0 is treated as not yet started, 3 and 4 as
     * ended, and any other value as live; the date text, icon and the two buttons depend on that
     * status.
     */
    private void setEvent(int i){
        View view = View.inflate(this, R.layout.item_follow_event, null);
        LinearLayout ll_activity_item = view.findViewById(R.id.ll_activity_item);
        TagTextView tv_find_event_title= view.findViewById(R.id.tv_find_event_title);
        TextView tv_event_reader = view.findViewById(R.id.tv_event_reader);
        ImageView iv_event_discuss_date= view.findViewById(R.id.iv_event_discuss_date);
        TextView tv_event_discuss_date = view.findViewById(R.id.tv_event_discuss_date);
        TextView tv_event_go= view.findViewById(R.id.tv_event_go);
        TextView tv_reservation_event= view.findViewById(R.id.tv_reservation_event);

        CoReadGroupBean coReadGroupBean = eventList.get(i);
        CoReadActivityVo activityVo = coReadGroupBean.getActivity();
        List<LeaderBean> detailsVoList = coReadGroupBean.getLeaderList();
        int status = activityVo.getStatus();
        int liveStatus = activityVo.getLiveStatus();
        tv_find_event_title.setText(activityVo.getActivityTitle());
        int chargeAttr = activityVo.getChargeAttr();
        // Tags before the title: a team tag for team-type 0 groups, and for chargeAttr 0 a replay
        // tag when status is 4 or a live tag otherwise. With no tags, the plain title is set.
        List<String> list = new ArrayList<String>();
        if(team.getTeamType() == 0)
        list.add(getString(R.string.team_tag));
        if (chargeAttr == 0) {
            if (status == 4) {
                list.add(getString(R.string.replay_tag));
            } else {
                list.add(getString(R.string.live_tag));
            }
        }
        if(list.size()>0){
            tv_find_event_title.setContentAndTag(activityVo.getActivityTitle(),list );
        }else
            tv_find_event_title.setText(activityVo.getActivityTitle());
        // Leader names are joined with commas after a fixed prefix. Example: leaders A and B give
        // "领读人：A,B". With no leaders the builder stays null and the text view keeps its layout
        // text.
        StringBuilder stringBuilder = null;
        for (int j = 0; j < detailsVoList.size(); j++) {
            if (j == 0) {
                String firstLeaderText = "领读人：" + detailsVoList.get(j).getNickName();
                stringBuilder = new StringBuilder(firstLeaderText);
            }else {
                stringBuilder.append(",");
                stringBuilder.append(detailsVoList.get(j).getNickName());

            }
        }
        if (stringBuilder != null) {
            tv_event_reader.setText(stringBuilder.toString());
        }
        // Not started: shows the prepare time. The reserve button shows the current appointStatus,
        // except when liveIdentityType is 2, which gets the details button instead.
        if (status == 0){
            Glide.with(this).load(R.mipmap.ic_event_date).into(iv_event_discuss_date);
            tv_event_discuss_date.setTextColor(getResources().getColor(R.color.color_222222));
            tv_event_discuss_date.setText(DateUtils.getToStringMDHM(activityVo.getPrepareTime()));
            int attr = activityVo.getAppointStatus();
            if(activityVo.getLiveIdentityType()==2){
                tv_event_go.setText("查看详情");
                tv_event_go.setVisibility(View.VISIBLE);
                tv_reservation_event.setVisibility(View.GONE);
            }else {
                if (attr == 0){
                    tv_reservation_event.setText("预约");
                    tv_reservation_event.setTextColor(getResources().getColor(R.color.color_5D9DFF));
                    tv_reservation_event.setBackground(getResources().getDrawable(R.drawable.shape_button_bg19));
                }else {
                    tv_reservation_event.setText("已预约");
                    tv_reservation_event.setTextColor(getResources().getColor(R.color.color_202020));
                    tv_reservation_event.setBackground(getResources().getDrawable(R.drawable.shape_edittext_bg3));
                }
                tv_event_go.setVisibility(View.GONE);
                tv_reservation_event.setVisibility(View.VISIBLE);
            }
        }else if (status == 4 || status == 3){
            Glide.with(this).load(R.mipmap.iv_date_end).into(iv_event_discuss_date);
            tv_event_discuss_date.setTextColor(getResources().getColor(R.color.color_80222222));
            if (status == 3){
                tv_event_discuss_date.setText(DateUtils.getToStringMDHM(activityVo.getPrepareTime()));

            }else {
                tv_event_discuss_date.setText(DateUtils.getToStringMDHM(activityVo.getStartTime()));
            }
            if (activityVo.getPlaybackStatus() == 0){
                tv_event_go.setText("查看详情");
                tv_event_go.setVisibility(View.VISIBLE);
                tv_event_go.setTextColor(this.getResources().getColor(R.color.color_5D9DFF));
                tv_event_go.setBackground(getResources().getDrawable(R.drawable.shape_button_bg19));
            }else {
                tv_event_go.setText("收看回放");
                tv_event_go.setVisibility(View.VISIBLE);
                tv_event_go.setTextColor(this.getResources().getColor(R.color.color_ffffff));
                tv_event_go.setBackground(getResources().getDrawable(R.drawable.shape_bg077));
            }
            tv_reservation_event.setVisibility(View.GONE);
        } else {
            if (chargeAttr == 0) {
                tv_event_go.setText("查看详情");
            } else {
                tv_event_go.setText("立即加入");
            }
            Glide.with(this).load(R.mipmap.ic_my_activities_discuss).into(iv_event_discuss_date);
            tv_event_discuss_date.setTextColor(getResources().getColor(R.color.color_222222));
            if (liveStatus == 2) {
                tv_event_discuss_date.setText("直播已中断");
            } else {
                tv_event_discuss_date.setText("正在直播");
            }
            tv_event_go.setVisibility(View.VISIBLE);
            tv_reservation_event.setVisibility(View.GONE);
        }
        // appointStatus is read at tap time, not when the card was built. After a reserve or
        // cancel, the ActivityRelevantEvent handler updates the object and rebuilds the card, so
        // the next tap toggles the other way.
        tv_reservation_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginRelevantUtils.isLogin()) {
                    int appointStatus = activityVo.getAppointStatus();
                    String activityId = String.valueOf(activityVo.getActivityId());
                    if (appointStatus == 0) {
                        appoint(activityId);
                    } else {
                        actCancelAppoint(activityId);
                    }
                } else {
                    LoginRelevantUtils.skipLogin(GroupDetailsActivity.this);
                }
            }
        });
        // Destination: status 0 opens event details; status 3 or 4 opens details without playback,
        // or LivePlaybackActivity with playback; a live activity opens details when chargeAttr is
        // 0, otherwise RoomActivity. The teamId and activityId extras are added in every case.
        ll_activity_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                int status = activityVo.getStatus();
                if (status == 0) {
                    intent = new Intent(GroupDetailsActivity.this,EventDetailsActivity.class);
                } else {
                    if (status == 3 || status == 4) {
                        if (activityVo.getPlaybackStatus() == 0) {
                            intent = new Intent(GroupDetailsActivity.this,EventDetailsActivity.class);
                        } else {
                            intent = new Intent(GroupDetailsActivity.this, LivePlaybackActivity.class);
                            intent.putExtra("enterPage", "activityCard");
                        }
                    } else {
                        if (activityVo.getChargeAttr() == 0) {
                            intent = new Intent(GroupDetailsActivity.this,EventDetailsActivity.class);
                        } else {
                            intent = new Intent(GroupDetailsActivity.this, RoomActivity.class);
                        }
                    }
                }
                intent.putExtra("teamId", mTeamId);
                intent.putExtra("activityId", String.valueOf(activityVo.getActivityId()));
                startActivity(intent);
            }
        });

        // The button uses the same destination rules as the whole card, so tapping either leads to
        // the same screen.
        tv_event_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                int status = activityVo.getStatus();
                if (status == 0) {
                    intent = new Intent(GroupDetailsActivity.this,EventDetailsActivity.class);
                } else {
                    if (status == 3 || status == 4) {
                        if (activityVo.getPlaybackStatus() == 0) {
                            intent = new Intent(GroupDetailsActivity.this,EventDetailsActivity.class);
                        } else {
                            intent = new Intent(GroupDetailsActivity.this, LivePlaybackActivity.class);
                            intent.putExtra("enterPage", "activityCard");
                        }
                    } else {
                        if (activityVo.getChargeAttr() == 0) {
                            intent = new Intent(GroupDetailsActivity.this,EventDetailsActivity.class);
                        } else {
                            intent = new Intent(GroupDetailsActivity.this, RoomActivity.class);
                        }
                    }
                }
                intent.putExtra("teamId", mTeamId);
                intent.putExtra("activityId", String.valueOf(activityVo.getActivityId()));
                startActivity(intent);
            }
        });

        // Cards have a fixed width of dp_300. The first card gets a 10dp left margin and every
        // later card a 10dp right margin.
        int strokeWidth = getResources().getDimensionPixelSize(R.dimen.dp_300);
        int dp_10 = getResources().getDimensionPixelSize(R.dimen.dp_10);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(strokeWidth,FrameLayout.LayoutParams.WRAP_CONTENT);

        if(i==0)
            lp.setMargins(dp_10,0,0,0);
        else
            lp.setMargins(0,0,dp_10,0);
        view.setLayoutParams(lp);
        ll_follow_event.addView(view);
    }

    /**
     * Builds guest avatar i. A tap opens that guest's personal page, with the same double-tap
     * guard as the page buttons.
     */
    private void intiGuest(int i) {
        View view = View.inflate(this, R.layout.item_group_guest, null);
        TextView tv_guest_name = view.findViewById(R.id.tv_guest_name);
        ImageView iv_guest_cover = view.findViewById(R.id.iv_guest_cover);
        LeaderBean leaderBean = guestList.get(i);
        tv_guest_name.setText(leaderBean.getNickName());
        Glide.with(this).load(leaderBean.getHeadUrl()).apply(new RequestOptions().placeholder(R.mipmap.ic_defult_head).transform(new GlideCircleTransform())).error(R.mipmap.ic_defult_head).into(iv_guest_cover);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                Intent intent = new Intent(GroupDetailsActivity.this, PersonalPageActivity.class);
                intent.putExtra("customerId", String.valueOf(leaderBean.getCustomerId()));
                startActivity(intent);
            }
        });

        // getDimension returns a float, and the int cast drops the fraction. The first guest gets
        // 15dp on the left and 12dp on the right; later guests get only the 12dp right margin.
        int[] padding = {(int) getResources().getDimension(R.dimen.dp_15), (int) getResources().getDimension(R.dimen.dp_12)};
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        if(i==0)
            lp.setMargins(padding[0],0,padding[1],0);
        else
            lp.setMargins(0,0,padding[1],0);
        view.setLayoutParams(lp);
        ll_group_guest.addView(view);
    }

    /**
     * Builds book card i. Its width and the parts shown depend on bookStatus, and its margins
     * depend on its position in bookList.
     */
    private void initBook(int i) {
        View view = View.inflate(this, R.layout.item_co_reading_plan, null);
        ImageView iv_book_cover = view.findViewById(R.id.iv_book_cover);
        TextView tv_course_title = view.findViewById(R.id.tv_course_title);
        TextView tv_reader_name = view.findViewById(R.id.tv_reader_name);
        TextView tv_book_date = view.findViewById(R.id.tv_book_date);
        TextView tv_reading_together = view.findViewById(R.id.tv_reading_together);
        RelativeLayout rl_book_content = view.findViewById(R.id.rl_book_content);

        LinearLayout.LayoutParams lp ;

        PlanBookBean bookbean = bookList.get(i);
        int bookStatus = bookbean.getBookStatus();
        // bookStatus 0 shows only the cover and a not-started label. 1 is the current book: fixed
        // dp_265 width with date range, title and author. Any other value shows the cover alone.
        if (bookStatus == 0){
            //未开始
            lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            tv_reading_together.setText("未开始");
            tv_reading_together.setVisibility(View.VISIBLE);
            rl_book_content.setVisibility(View.GONE);
        }else if (bookStatus == 1){
            //当前共读
            lp = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dp_265),LinearLayout.LayoutParams.WRAP_CONTENT);
            tv_reading_together.setText("当前共读");
            tv_reading_together.setVisibility(View.VISIBLE);

            String startTime = DateUtils.getToStringYMD3(bookbean.getStartTime());
            String overTime = DateUtils.getToStringYMD3(bookbean.getOverTime());
            String bookDate = getString(R.string.co_read_time2,startTime,overTime);
            tv_book_date.setText(bookDate);
            tv_course_title.setText(bookbean.getBookTitle());
            String bookAuthor = bookbean.getBookAuthor();
            if (!BaseUtil.isEmpty(bookAuthor)){
                tv_reader_name.setText(getString(R.string.co_read_reader,bookAuthor));
                tv_reader_name.setVisibility(View.VISIBLE);
            }else {
                tv_reader_name.setVisibility(View.GONE);
            }

            rl_book_content.setVisibility(View.VISIBLE);
        }else {
            lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            tv_reading_together.setVisibility(View.GONE);
            rl_book_content.setVisibility(View.GONE);
        }
        Glide.with(this).load(bookbean.getBookCover()).placeholder(R.mipmap.img_cover_default).into(iv_book_cover);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                // Books with bookType 1 do not open a detail page; every other type opens
                // BookDetailsActivity with its ebookId.
                if (bookbean.getBookType()==1){
                    return;
                }
                Intent intent = new Intent(GroupDetailsActivity.this,BookDetailsActivity.class);
                intent.putExtra("ebookId",String.valueOf(bookbean.getEbookId()));
                intent.putExtra("enterPage", "groupdetailspage");
                startActivity(intent);
            }
        });
        int dp_15 = getResources().getDimensionPixelSize(R.dimen.dp_15);
        int dp_12 = getResources().getDimensionPixelSize(R.dimen.dp_12);
        // Margins by position. Example with three books: the first gets 15dp left and 12dp right,
        // the middle 12dp right, the last 15dp right. A single book counts as first.
        if(i==0)
            lp.setMargins(dp_15,0,dp_12,0);
        else if (i==bookList.size()-1)
            lp.setMargins(0,0,dp_15,0);
        else
            lp.setMargins(0,0,dp_12,0);
        view.setLayoutParams(lp);
        ll_total_reading.addView(view);
    }

    private PopupWindow guidePopupWindow;
    /**
     * Full-screen guide overlay for leaders. It closes from its button, and because it is
     * focusable and outside-touchable, also by back or an outside tap.
     */
    private void showGuidePopup() {
        View contentView = View.inflate(this, R.layout.pop_team_guide, null);
        TextView tv_understood = contentView.findViewById(R.id.tv_understood);
        tv_understood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                guidePopupWindow.dismiss();
            }
        });
        guidePopupWindow = new PopupWindow(contentView);
        guidePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        guidePopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        guidePopupWindow.setOutsideTouchable(true);
        guidePopupWindow.setFocusable(true);
        // showAtLocation needs a window token, so the root content view is used as the anchor.
        guidePopupWindow.showAtLocation((View) findViewById(R.id.ll_all_content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Loads the whole page for mTeamId and applies it with setData. Used on first open, new
     * intents, retries, logout, updatePage and quit events.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", mTeamId);
        Map<String, String> map = ParamsUtil.splitParams(params);
        // Every request in this class first passes its params through ParamsUtil.splitParams, then
        // applies DefaultTransformer before subscribing; addSubscription ties the request to this
        // activity.
        addSubscription(HttpMethods.getInstance().getApi().pageDetail(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel bean) {
                        // Any response, ok or not, hides the no-network view; only a failed
                        // request shows it again.
                        ll_no_network.setVisibility(View.GONE);
                        if (bean.isOk()) {
                            String attachment = JsonUtil.createJson(bean.getAttachment());
                            groupDetailsBean = JsonUtil.getSingleBean(attachment, GroupDetailsBean.class);
                            if (groupDetailsBean != null) {
                                // pageNo is reset before setData, because the response's posts are
                                // page 1 and the next load-more must ask for page 2.
                                pageNo = 1;
                                setData();
                                // Clears a previous end-of-data state so the footer can load again
                                // after a reload.
                                refreshLayout.setNoMoreData(false);
                            }
                            // An ok response shows the content even when the parse returns null;
                            // in that case setData is skipped and the views keep their earlier
                            // values.
                            cl_content.setVisibility(View.VISIBLE);
                        }else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        // On failure the content is swapped for the no-network view, whose tap
                        // calls getData again.
                        cl_content.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));

    }

    /**
     * 活动预约
     */
    private void appoint(final String activityId) {
        // Checks login again even though the card's listener checks it first.
        if(!LoginRelevantUtils.isLogin()) {
            LoginRelevantUtils.skipLogin(this);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("teamId", mTeamId);
        params.put("activityId", activityId);
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().actAppoint(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel bean) {
                        if (bean.isOk()) {
                            String attachment = JsonUtil.createJson(bean.getAttachment());
                            String explain = JsonUtil.getStringVal(attachment, "explain");
                            String buttonText = JsonUtil.getStringVal(attachment, "buttonText");
                            String title = JsonUtil.getStringVal(attachment, "title");
                            // The server returns the new appointStatus along with the dialog's
                            // title, text and button label; the dialog's callbacks do nothing.
                            int appointStatus = JsonUtil.getIntVal(attachment, "appointStatus");
                            HashMap<String, String> eventMap = new HashMap<>();
                            eventMap.put("enterPage", "activityCard");
                            MobclickAgentUtil.onEvent(GroupDetailsActivity.this, "appointmentactivitiy", eventMap);
                            new CommonDialog(GroupDetailsActivity.this, title, explain, buttonText, "", new CommonDialog.OnCallBack() {
                                @Override
                                public void confirm() {

                                }

                                @Override
                                public void cancel() {

                                }
                            }).showDialog();
                            // Event code 5 with the new status. The ActivityRelevantEvent handler
                            // stores it on the matching card's activity and rebuilds the cards.
                            EventBus.getDefault().post(new ActivityRelevantEvent(5, mTeamId, activityId, appointStatus));
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                }));

    }

    /**
     * 取消预约
     */
    private void actCancelAppoint(final String activityId) {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", mTeamId);
        params.put("activityId", activityId);
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().actCancelAppoint(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel bean) {
                        if (bean.isOk()) {
                            // Cancelling always reports status 0, which the event handler then
                            // writes into the matching activity.
                            appointStatus = 0;
                            ToastUtils.showShort("取消成功");
                            EventBus.getDefault().post(new ActivityRelevantEvent(5, mTeamId, activityId, appointStatus));
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                }));

    }

    /**
     * Fetches one page of five posts for pageNo and appends it. Unlike getData it shows no loading
     * dialog, because the refresh footer already shows progress.
     */
    private void getDynamic() {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", mTeamId);
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", "5");
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().teamNewestList(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel bean) {
                        if (bean.isOk()) {
                            String attachment = JsonUtil.createJson(bean.getAttachment());
                            List<CommentVo> commentList = JsonUtil.getBeanList(JsonUtil.getStringVal(attachment, "list"), CommentVo.class);
                            // New posts go to the end of both dynamicList and the fragment, which
                            // keeps their indexes aligned.
                            if (commentList!=null && commentList.size()>0){
                                dynamicList.addAll(commentList);
                                dynamicListFragment.notifyItemRangeInserted(commentList);
                            }else {
                                if (pageNo!=1){
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }else {
                                    dynamicListFragment.noData();
                                    refreshLayout.setEnableLoadMore(false);
                                }
                            }
                        } else {
                            String message = bean.getMessage();
                            if (!BaseUtil.isEmpty(message)) {
                                ToastUtils.showShort(message);
                            }
                            // Undoes the increment from the load-more listener so the same page is
                            // asked for next time; page 1 is never decremented.
                            if (pageNo > 1) pageNo--;
                        }
                        // Runs after every handled response, including after
                        // finishLoadMoreWithNoMoreData above, so the footer never stays in its
                        // loading state.
                        refreshLayout.finishLoadMore(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (pageNo > 1) pageNo--;
                        if (refreshLayout != null)
                            refreshLayout.finishLoadMore(true);
                    }
                }));

    }

    /**
     * 活动创建权限校验
     */
    private void actCreateCheck() {
        // Asks the server whether this user may create an activity here. Only an ok response opens
        // CreateEventActivity; any other result shows the server's message.
        Map<String, String> params = new HashMap<>();
        params.put("teamId", mTeamId);
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().actCreateCheck(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel bean) {
                        if (bean.isOk()) {
                            Intent intent = new Intent(GroupDetailsActivity.this, CreateEventActivity.class);
                            intent.putExtra("teamId", mTeamId);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));

    }

    private void followTeam() {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", mTeamId);
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().followTeam(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel bean) {
                        if (bean.isOk()) {
                            tv_send_dynamic.setVisibility(View.VISIBLE);
                            // Event code 0 means joined. The post button is shown at once, and the
                            // TeamRelevantEvent handler updates the join button and member count.
                            EventBus.getDefault().post(new TeamRelevantEvent(0, mTeamId));
                        } else {
                            // Error code 1006 returns without a toast; any other failure shows the
                            // server's message.
                            if (bean.getErrCode() == 1006)
                                return;
                            ToastUtils.showShort(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));

    }

    private void teamSign() {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", mTeamId);
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().teamSign(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel bean) {
                        if (bean.isOk()) {
                            // Event code 5 means signed in; the handler sets signStatus to 1 and
                            // restyles the button.
                            EventBus.getDefault().post(new TeamRelevantEvent(5, mTeamId));
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));

    }

    private void quitTeam() {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", mTeamId);
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().quitTeam(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel bean) {
                        if (bean.isOk()) {
                            // Event code 1 means quit; the handler reloads the page so roles,
                            // buttons and counts come from the server.
                            EventBus.getDefault().post(new TeamRelevantEvent(1, mTeamId));
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                }));

    }

    private void actDismiss() {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", mTeamId);
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().actDismiss(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel bean) {
                        if (bean.isOk()) {
                            // Event code 2 means dissolved; the handler finishes this screen.
                            EventBus.getDefault().post(new TeamRelevantEvent(2, mTeamId));
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                }));

    }

    /**
     * Likes one post, reached from a TeamCmtEvent with teamComSpot. The post and row index are
     * copied to locals before the request, and a failed request leaves the row unchanged.
     */
    private void dynamicSpot(String teamId, String dynamicId) {
        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);
        params.put("dynamicId", dynamicId);
        final CommentVo spotCommentVo = mCommentVo;
        final int spotPosition = mPosition;
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().teamDynamicSpot(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel bean) {
                        if (bean.isOk()) {
                            // Uses the post and position captured when the request was sent.
                            // On success the like count goes up by exactly 1 and the row is
                            // redrawn.
                            spotCommentVo.setSpotCount(spotCommentVo.getSpotCount() + 1);
                            spotCommentVo.setHasSpot(1);
                            dynamicListFragment.replace(spotPosition, spotCommentVo);
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                    }

                }));

    }

    /**
     * Deletes a post by dynamicId after the menu's confirm. On success, the row is removed by the
     * CourseSynchroCmtEvent deleteDynamic handler, which matches the posted comment by dynamicId.
     */
    private void teamDynamicDel(String dynamicId) {
        Map<String, String> params = new HashMap<>();
        params.put("dynamicId", dynamicId);
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().teamDynamicDel(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel bean) {
                        if (bean.isOk()) {
                            ToastUtils.showShort("删除成功");
                            EventBus.getDefault().post(new CourseSynchroCmtEvent("deleteDynamic", mTeamId, mCommentVo));
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                    }

                }));

    }

    /**
     * Opens the edit screen with the whole TeamBean as an extra, so TeamBean must be Serializable
     * or Parcelable for putExtra to accept it.
     */
    private void goEditTeam() {
        Intent intent = new Intent(this, CreateTeamActivity.class);
        intent.putExtra("team", team);
        startActivity(intent);
    }

    private void goEventManage() {
        Intent intent = new Intent(this, EventManageActivity.class);
        intent.putExtra("teamId", mTeamId);
        startActivity(intent);
    }

    /**
     * Used by the menu, the guest more link and the member row. teamType goes as an int and
     * identityType as a String.
     */
    private void goTeamMember() {
        Intent intent = new Intent(this, TeamMemberActivity.class);
        intent.putExtra("teamId", mTeamId);
        intent.putExtra("teamType", teamType);
        intent.putExtra("identityType", String.valueOf(identityType));
        startActivity(intent);
    }
    /**
     * planId is the int from the detail response, passed as a string.
     */
    private void goCoReadPlan(){
        Intent intent = new Intent(this, CoReadPlanActivity.class);
        intent.putExtra("teamId", mTeamId);
        intent.putExtra("planId", String.valueOf(planId));
        startActivity(intent);
    }

    @BindView(R.id.ll_group_label)
    LinearLayout ll_group_label;

    /**
     * Adds label i to the header row. The first label has no margin and every later one a 4dp left
     * gap.
     */
    private void intiLabel(int i) {
        View view = View.inflate(this, R.layout.item_group_label, null);
        TextView tv_label = view.findViewById(R.id.tv_label);
        tv_label.setText(tagList.get(i).getTagName());
        int dp_4 = getResources().getDimensionPixelSize(R.dimen.dp_4);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (i == 0)
            lp.setMargins(0, 0, 0, 0);
        else
            lp.setMargins(dp_4, 0, 0, 0);
        view.setLayoutParams(lp);
        ll_group_label.addView(view);
    }

    /**
     * 分享
     */
    private void share() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "0");
        params.put("teamId", mTeamId);
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().coReadShare(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel bean) {
                        if (bean.isOk()) {
                            String attachment = JsonUtil.createJson(bean.getAttachment());
                            ShareVo commonShareVo = JsonUtil.getSingleBean(JsonUtil.getStringVal(attachment, "common"), ShareVo.class);
                            ShareVo smallShareVo = JsonUtil.getSingleBean(JsonUtil.getStringVal(attachment, "small"), ShareVo.class);
                            // Only the leader flag changes the sheet's options; the other
                            // arguments are fixed.
                            boolean leader = identityType==2;
                            new SharePopup(GroupDetailsActivity.this, new SharePopup.CallBack() {
                                @Override
                                public void select(int type) {
                                    ShareUtil shareUtil = new ShareUtil(GroupDetailsActivity.this);
                                    // A new ShareUtil is made for each choice. Its success
                                    // callback only stores the reward, and onResume shows it when
                                    // the user comes back to this screen.
                                    shareUtil.setLiveShare("0", "coRead", "groupdetailpage", new ShareUtil.onShareCallBack() {
                                        @Override
                                        public void shareCallSuccess(int taskPoints,String coinUnit) {
                                            shareRewardNum=taskPoints;
                                            shareRewardContent=coinUnit;
                                            integralTitle="分享成功";
                                            mType=0;
                                        }
                                    });
                                    // Type 5 is the poster option: it opens the poster popup
                                    // instead of a direct share and logs a picture share.
                                    if (type == 5){
                                        showSharePosterPopup(shareUtil,commonShareVo);
                                        HashMap<String, String> eventMap = new HashMap<>();
                                        eventMap.put("platform","picture");
                                        eventMap.put("sharetype", "groupdetailpage");
                                        MobclickAgentUtil.onEvent(GroupDetailsActivity.this, "gruopshare",eventMap);
                                        return;
                                    }

                                    // Every other option shares directly with both ShareVo
                                    // objects.
                                    shareUtil.openShare(type, commonShareVo, smallShareVo);
                                }

                                @Override
                                public void inviteGuest() {
                                    Intent intent = new Intent(GroupDetailsActivity.this, InviteGuestActivity.class);
                                    intent.putExtra("teamId", mTeamId);
                                    intent.putExtra("type", "1");
                                    intent.putExtra("enterpage", "groupdetailpage_sharelist");
                                    startActivity(intent);
                                }
                            }, true, leader,0).show();
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                }));

    }

    /**
     * The poster popup draws from groupDetailsBean and the full book count, uses permissionsUtil
     * for storage access, and passes the chosen target and bitmap to sharePoster.
     */
    private void showSharePosterPopup(ShareUtil shareUtil,ShareVo shareVo) {
        new ShareTeamPosterPopup(this, shareVo, groupDetailsBean,popupAllBookCount, permissionsUtil,new ShareTeamPosterPopup.selectCallBack() {
            @Override
            public void select(int type, Bitmap bitmap) {
                shareUtil.sharePoster(type,"0",bitmap);
            }
        }).show();
    }

    /**
     * Plain string events: both logout and updatePage trigger a full reload, so role-dependent
     * views are rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event) {
            case "logout":
                getData();
                break;
            case "updatePage":
                getData();
                break;
        }
    }

    /**
     * Team events for this team only. 0 joined, 1 quit, 2 dissolved, 4 reload, 5 signed in; any
     * other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeamRelevantEvent event) {
        if (mTeamId.equals(event.getTeamId())) {
            switch (event.getEvent()) {
                case 0://加入共读吧成功
                    followStatus=1;
                    // Joining raises the local count by one instead of reloading. Example: 12
                    // becomes 13 and is shown with the same suffix setData uses.
                    memberCount++;
                    tv_member_count.setText(memberCount + "读友");
                    iv_join_group.setVisibility(View.GONE);
                    if (signStatus == 0) {
                        tv_join_group.setText("签到");
                        ll_join_group.setBackground(getResources().getDrawable(R.drawable.textview_bg8));
                        tv_join_group.setTextColor(getResources().getColor(R.color.color_ffffff));
                    } else {
                        tv_join_group.setText("已签到");
                        ll_join_group.setBackground(getResources().getDrawable(R.drawable.shape_bg031));
                        tv_join_group.setTextColor(getResources().getColor(R.color.color_5B5B5B));
                    }

                    break;
                case 2://解散成功
                    finish();
                    break;
                case 1://退出成功
                // Code 4 shares the quit branch and also reloads the whole page.
                case 4:
                    getData();
                    break;
                case 5://签到
                    signStatus = 1;
                    tv_join_group.setText("已签到");
                    ll_join_group.setBackground(getResources().getDrawable(R.drawable.shape_bg031));
                    tv_join_group.setTextColor(getResources().getColor(R.color.color_5B5B5B));
                    break;
            }
        }
    }

    /**
     * Activity changes. Event 5 with a matching team and activity copies the new appointStatus
     * into that activity; any other event code on a match reloads the page. The cards are rebuilt
     * whenever eventList has entries, matched or not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActivityRelevantEvent event) {
        String teamId = event.getTeamId();
        String activityId = event.getActivityId();
        int status = event.getEvent();
        if (eventList != null && eventList.size()>0){
            for(int i=0;i<eventList.size();i++){
                CoReadActivityVo coreadStudyResult = eventList.get(i).getActivity();
                if (teamId.equals(mTeamId) && activityId.equals(String.valueOf(coreadStudyResult.getActivityId()))) {
                    // Only the first matching activity is updated, because the loop breaks after
                    // it.
                    if (status == 5) {
                        coreadStudyResult.setAppointStatus(event.getAppointStatus());
                    }else {
                        getData();
                    }
                    break;
                }

            }
            // Rebuilding reruns setEvent for every card, so the reserve button shows the status
            // just stored.
            initEvent();
        }


    }

    /**
     * A post was published in this team. The reward is stored for onResume with mType 1, the count
     * goes up by one, and the list is refetched from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCmtSynchrEvent event) {
        String teamId = event.getTeamId();
        if (mTeamId.equals(teamId)) {
            if (event.getEvent().equals("dynamic")) {
                shareRewardNum=event.getPoints();
                shareRewardContent=event.getUnit();
                integralTitle="发布成功";
                mType=1;
                dynamicCount++;
                tv_dynamic_num.setText(getString(R.string.co_read_num,String.valueOf(dynamicCount)));
                // Paging is reset and both the mirror and the fragment are emptied before
                // getDynamic, so the new first page is not appended to old rows.
                refreshLayout.resetNoMoreData();
                pageNo = 1;
                dynamicList.clear();
                dynamicListFragment.clear();
                getDynamic();
            }
        }
    }

    /**
     * Comment sync for this team's posts. The post is found in dynamicList by dynamicId, and that
     * index is used for the fragment, which holds the same rows in the same order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CourseSynchroCmtEvent event) {
        String teamId = event.getTeamId();
        if (mTeamId.equals(teamId)) {
            switch (event.getEvent()) {
                case "updateDynamicCmt"://更新动态评论
                case "updateDynamicReply"://更新动态评论回复
                    if (dynamicList != null && dynamicList.size() > 0) {
                        CommentVo commentVo = event.getCommentVo();
                        for (int j = 0; j < dynamicList.size(); j++) {
                            CommentVo bean = dynamicList.get(j);
                            // Only the first post with the same dynamicId is replaced.
                            if (commentVo.getDynamicId() == bean.getDynamicId()) {
                                if (dynamicListFragment != null)
                                    dynamicListFragment.replace(j, commentVo);
                                break;
                            }
                        }
                    }
                    break;
                case "deleteDynamic":
                    if (dynamicList != null && dynamicList.size() > 0) {
                        CommentVo commentVo = event.getCommentVo();
                        for (int j = 0; j < dynamicList.size(); j++) {
                            CommentVo bean = dynamicList.get(j);
                            if (commentVo.getDynamicId() == bean.getDynamicId()) {
                                dynamicList.remove(j);
                                if (dynamicListFragment != null)
                                    dynamicListFragment.remove(j);
                                 // The count drops by one. Example: 3 becomes 2 and shows as 2; 1
                                 // becomes 0, which clears the text and shows the fragment's empty
                                 // state.
                                 dynamicCount--;
                                 if (dynamicCount>0){
                                    tv_dynamic_num.setText(getString(R.string.co_read_num,String.valueOf(dynamicCount)));
                                 }else {
                                    tv_dynamic_num.setText("");
                                 }
                                if (dynamicCount == 0) {
                                    dynamicListFragment.noData();
                                }
                                break;
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeamCmtEvent event) {

        // mCommentVo and mPosition are overwritten before the team id check. The like request
        // captures them when sent; the delete callback reads these fields later.
        mCommentVo = event.getCommentVo();
        String teamId = event.getTeamId();
        String dynamicId = String.valueOf(mCommentVo.getDynamicId());
        mPosition = event.getPosition();
        // Only events for this team act. teamComSpot sends a like; teamComDialog opens the post
        // menu with the author id, text and identityType.
        if (mTeamId.equals(teamId)) {
            if (event.getEvent().equals("teamComSpot")) {
                dynamicSpot(teamId, dynamicId);

            }else if (event.getEvent().equals("teamComDialog"))
            {
                MobclickAgentUtil.onEvent(this, "postmenubutton");
                new DynamicMenuPopup(this, mCommentVo.getUserId(),mCommentVo.getCommentContent(),identityType).showPopup(new DynamicMenuPopup.OnCallBack() {
                    @Override
                    public void delete() {
                        // Deletion needs a second confirmation before teamDynamicDel is called.
                        new CommonDialog(GroupDetailsActivity.this, null, "确认删除该读后感？",  "确定", "取消", new CommonDialog.OnCallBack() {
                            @Override
                            public void confirm() {
                                teamDynamicDel(dynamicId);
                            }

                            @Override
                            public void cancel() {

                            }
                        }).showDialog();

                    }

                    @Override
                    public void report() {
                        // Reporting a post needs login. The report screen gets the post id, the
                        // team id and type 2, while the group report in the page menu uses type 1.
                        if(!LoginRelevantUtils.isLogin()) {
                            LoginRelevantUtils.skipLogin(GroupDetailsActivity.this);
                            return;
                        }
                        Intent intent = new Intent(GroupDetailsActivity.this, OpinionActivity.class);
                        intent.putExtra("dynamicId", dynamicId);
                        intent.putExtra("teamId", teamId);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeamMemberEvent event) {
        // Member code 2 lowers the count by one. This label uses a different suffix from the one
        // setData and the join handler use.
        if(event.getTeamMember() ==2){
            memberCount--;
            tv_member_count.setText(memberCount + "人");
        }

    }

    /**
     * On return to the screen: permissions are retried, then any pending reward is shown once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (permissionsUtil!=null)
            permissionsUtil.retryRequest();
        // The post-published style (mType 1) is kept only the first time ever: the firstComment
        // flag is set then, and on later posts mType drops to 0 so the popup uses the share style.
        if (mType==1){
            if (SPUtil.getInt("firstComment", 0)==0){
                SPUtil.saveData("firstComment",1);
            }else{
                mType=0;
            }
        }
        // The reward is cleared after showing, so returning again shows nothing until a new share
        // or post sets it.
        if (shareRewardNum>0){
            new GetIntegralPopup(this, shareRewardNum, shareRewardContent, integralTitle,mType).showPopup();
            shareRewardNum=0;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the guarded register in init, so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from share targets go to UMShareAPI so it can finish the share flow and run its
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }
}
