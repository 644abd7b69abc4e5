/*
 * Shows one user's profile page, chosen by the customerId intent extra: header, member badges,
 * study statistics, followed teams, followed activities, a two-tab book shelf and a paged list of
 * that user's comments in an embedded DynamicListFragment. getData loads the profile and setData
 * fills every section from it, then getMyScore starts page 1 of the comments; each load-more asks
 * for the next page. Follow, quit, booking and like actions call the server, then patch the
 * in-memory lists and redraw. EventBus events from other screens keep the lists in step; the
 * activity registers in init and unregisters in onDestroy.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.CoReadActivityVo;
import com.elnora.read.bean.CoReadGroupBean;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.bean.FollowTeamBean;
import com.elnora.read.bean.LeaderBean;
import com.elnora.read.bean.PersonalBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareExplainVo;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.bean.TeamBean;
import com.elnora.read.bean.TeamSquareRightBean;
import com.elnora.read.bean.VipFlagVo;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.event.ActivityRelevantEvent;
import com.elnora.read.event.CourseSynchroCmtEvent;
import com.elnora.read.event.PersonalCmtEvent;
import com.elnora.read.event.TeamRelevantEvent;
import com.elnora.read.framgent.DynamicListFragment;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.HtmlTagHandler;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ScreenUtils;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.TagTextView;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnTabSelectListener so the CommonTabLayout reports tab taps to onTabSelect. setData
 * also calls onTabSelect directly to choose the shelf shown first.
 */
public class PersonalPageActivity extends BaseActivity implements OnTabSelectListener {
    @BindView(R.id.rl_to_share)
    RelativeLayout rl_to_share;
    @BindView(R.id.tl_tab)
    CommonTabLayout tl_tab;
    @BindView(R.id.tv_team_num)
    TextView tv_team_num;
    @BindView(R.id.tv_event_num)
    TextView tv_event_num;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.tv_intro)
    TextView tv_intro;
    @BindView(R.id.tv_study_time)
    TextView tv_study_time;
    @BindView(R.id.tv_study_date)
    TextView tv_study_date;
    @BindView(R.id.tv_study_book)
    TextView tv_study_book;
    @BindView(R.id.ll_follow_group)
    LinearLayout ll_follow_group;
    @BindView(R.id.sl_follow_event)
    HorizontalScrollView sl_follow_event;
    @BindView(R.id.sl_follow_group)
    HorizontalScrollView sl_follow_group;
    @BindView(R.id.ll_vip_flag)
    LinearLayout ll_vip_flag;
    @BindView(R.id.ll_grid_course)
    LinearLayout ll_grid_course;
    @BindView(R.id.ll_follow_event)
    LinearLayout ll_follow_event;
    @BindView(R.id.ll_team)
    LinearLayout ll_team;
    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R.id.tv_study_title)
    TextView tv_study_title;
    @BindView(R.id.ll_study_book)
    LinearLayout ll_study_book;
    @BindView(R.id.ll_study_comment)
    LinearLayout ll_study_comment;
    @BindView(R.id.ll_team_more)
    LinearLayout ll_team_more;
    @BindView(R.id.ll_event_more)
    LinearLayout ll_event_more;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.abl_app_bar)
    AppBarLayout ablAppBar;
    @BindView(R.id.cl_content)
    CoordinatorLayout cl_content;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.rl_comment_title)
    RelativeLayout rl_comment_title;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R.id.view_line)
    View view_line;


    /**
     * Last profile parsed by getData. setCommentTitle and onTabSelect read its book lists and
     * readbook count, so both assume a profile has already loaded.
     */
    private PersonalBean personalBean;

    /**
     * Shelf tab titles in index order. onTabSelect maps tab 0 to personalBean.getStudys() and tab
     * 1 to getStudyed().
     */
    String[] mTitles = {"最近在读", "已读完"};
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Index of the shelf tab last selected or opened by setData. It is passed to
     * LearningContentActivity when the more-books row is tapped.
     */
    private int tabPosition;
    private LoadingDialog loadingDialog;
    /**
     * Team id for the pending follow or quit request. A team card's join button sets it just
     * before calling followTeam or quitTeam, which send it and also post it in their
     * TeamRelevantEvent.
     */
    private String mTeamId;
    private int status;
    /**
     * Followed activities and teams from the last profile load. setData replaces both lists; the
     * card builders and the event handlers index into them by position.
     */
    private List<CoReadGroupBean> eventList;
    private List<TeamSquareRightBean> teamList;
    /**
     * Comments loaded so far, in the same order as the fragment's items. getMyScore appends to
     * both together and clearComments empties both, so an index in one matches the other.
     */
    List<CommentVo> commentList = new ArrayList<>();
    private String activityId;
    private String actTeamId;
    private int appointStatus;
    /**
     * Comment page to request, counting from 1. Load-more raises it before the request, and a
     * failed response steps it back.
     */
    private int pageNo = 1;
    private String customerId;
    private List<VipFlagVo> vipFlagVos = new ArrayList<>();
    private String headUrl;
    /**
     * Set by the TeamRelevantEvent handler so that the getData it starts skips reloading comments.
     * getData clears it after an ok response.
     */
    private boolean isRefreshTeam;
    /**
     * Collapse distance, in pixels, over which the toolbar title fades in. initScrollView reads it
     * from dp_110.
     */
    private int headerHeight;
    /**
     * Total comment count read from the "totle" key of the first page. It is lowered locally when
     * a comment is deleted on another screen.
     */
    private int commentCount;
    /**
     * These three hold the target of the last matching PersonalCmtEvent, and commentSpot builds
     * its request from them.
     */
    private int commentId;
    private int position;
    private CommentVo commentVo;
    private DynamicListFragment dynamicListFragment;
    /**
     * Reward from the last successful share. The ShareUtil callback sets it, and onResume shows it
     * once and resets it to 0.
     */
    private int shareRewardNum = 0;
    private int chargeAttr;
    private String shareRewardContent;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_personal_page;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registration is guarded because EventBus throws when an already registered subscriber
        // registers again. onDestroy undoes it.
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        Intent intent = getIntent();
        customerId = intent.getStringExtra("customerId");
        loadingDialog = new LoadingDialog(this);

        // The analytics source defaults to "other" when the caller passes no enterpage extra.
        String enterpage = intent.getStringExtra("enterpage");
        Map<String, String> map = new HashMap<>();
        if (!BaseUtil.isEmpty(enterpage)) {
            map.put("enterpage", enterpage);
        } else {
            map.put("enterpage", "other");
        }
        MobclickAgentUtil.onEvent(this, "personalhomepage", map);

        // Order matters here. The loading dialog and the fragment must exist before getData, whose
        // callbacks show the dialog and, through getMyScore, call into dynamicListFragment.
        initView();
        initTab();
        initScrollView();
        initCommentFragment();
        getData();
    }

    private void initCommentFragment() {
        // The fragment gets the profile's customerId and the "personalPage" tag. This activity
        // feeds it items itself through addAll, clear, remove, replace and noData.
        dynamicListFragment = DynamicListFragment.newInstance(customerId, "personalPage");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.fl_bottom_content, dynamicListFragment).commit();
    }

    protected void initScrollView() {
        // The title text starts fully transparent, and the listener below raises its alpha as the
        // app bar collapses.
        headerHeight = getResources().getDimensionPixelSize(R.dimen.dp_110);
        tv_title.setTextColor(Color.argb(0, 0x04, 0x04, 0x04));
        ablAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Callbacks that arrive while the activity is finishing return early, so views of
                // a closing page are not touched.
                if (PersonalPageActivity.this.isFinishing()) {
                    return;
                }
                // The bar's absolute y offset becomes the title alpha. With headerHeight at 330
                // px: at y 0, scrollY is 330, alpha is 1 and then 0, so the title is invisible. At
                // y -165, scrollY is 165, alpha is 0.5 and realAlpha is 127. At y -330 or beyond,
                // scrollY is 0 or less, is clamped to 0, and realAlpha is 255.
                float y = appBarLayout.getY();
                int yOffset = (int) y;
                BigInteger bigInteger = new BigInteger(String.valueOf(yOffset));
                float v = bigInteger.abs().floatValue();
                float scrollY = headerHeight - v;
                float alpha = scrollY / headerHeight;
                alpha = Math.max(alpha, 0f);
                alpha = 1.0f - alpha;
                int realAlpha = (int) (255 * alpha);
                tv_title.setTextColor(Color.argb(realAlpha, 0x44, 0x44, 0x44));
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.ll_event_more, R.id.ll_team_more, R.id.iv_head,
            R.id.rl_to_share, R.id.ll_no_network, R.id.rl_book_more})
    public void onViewClicked(View view) {
        // A tap that BaseUtil.isDoubleClick reports for the same view id is ignored before any
        // branch runs.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_head:
                // The full-screen preview opens only when a head image URL came with the profile
                // and the device reports a network connection.
                if (!BaseUtil.isEmpty(headUrl) && BaseUtil.isNetworkConnected(this)) {
                    ImagePreview.getInstance().setContext(this)
                            .setErrorPlaceHolder(R.mipmap.ic_defult_head)
                            .setImage(headUrl)
                            .setDownIconResId(R.drawable.shape_button_bg3)
                            .setShowDownButton(true)
                            .setLoadStrategy(ImagePreview.LoadStrategy.Default)
                            .start();
                }
                break;
            case R.id.ll_event_more:
                Intent intent = new Intent(this, JoinEventActivity.class);
                intent.putExtra("customerId", customerId);
                startActivity(intent);
                break;
            case R.id.ll_team_more:
                Intent joinTeamIntent = new Intent(this, JoinTeamActivity.class);
                joinTeamIntent.putExtra("customerId", customerId);
                startActivity(joinTeamIntent);
                break;
            case R.id.rl_book_more:
                Intent learningContentIntent = new Intent(this, LearningContentActivity.class);
                learningContentIntent.putExtra("customerId", customerId);
                // The more-books screen receives the shelf tab currently shown, either 0 or 1.
                learningContentIntent.putExtra("tabPosition", tabPosition);
                startActivity(learningContentIntent);
                break;
            case R.id.rl_to_share:
                // share() only sends the request, and the popup appears when its response arrives.
                // The click analytics below fire at once.
                share();
                Map<String, String> shareProps = new HashMap<>();
                shareProps.put("Enterpage", "personalhomepage");
                shareProps.put("Type", "personalhomepage");
                MobclickAgentUtil.onEvent(this, "Share_button_click", shareProps);
                break;
            case R.id.ll_no_network:
                // A retry from the offline view restarts at comment page 1 with emptied lists
                // before reloading the profile, so old and new comments do not mix.
                pageNo = 1;
                clearComments();
                getData();
                break;
        }
    }

    private void initView() {
        rl_to_share.setVisibility(View.VISIBLE);
        // Load-more raises the page number and requests that page. getMyScore appends the result
        // and ends the load-more animation.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ++pageNo;
                getMyScore();
            }
        });
    }

    private void initTab() {
        addTabs();
        tl_tab.setTabData(mTabEntities);
        tl_tab.setOnTabSelectListener(this);
    }

    /**
     * Each entry returns its title and no icons. mTabEntities is only ever added to, so this must
     * run once, from initTab.
     */
    private void addTabs() {
        for (String title : mTitles) {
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
    }

    /**
     * Books a place in an activity. A user who is not logged in is sent to login instead. On
     * success it shows the server's title, text and button in a dialog, and posts
     * ActivityRelevantEvent 5 with the returned appointStatus.
     */
    private void appoint(String teamId, String activityId) {
        if (!LoginRelevantUtils.isLogin()) {
            LoginRelevantUtils.skipLogin(this);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("teamId", teamId);
            map.put("activityId", activityId);
            map = ParamsUtil.splitParams(map);
            addSubscription(HttpMethods.getInstance().getApi().actAppoint(map)
                    .compose(DefaultTransformer.create())
                    .subscribe(new ApiSubscriber<ResponseModel>(this) {
                        @Override
                        public void onStart() {
                            super.onStart();
                            loadingDialog.show();
                        }

                        @Override
                        public void onNext(ResponseModel responseModel) {
                            if (responseModel.isOk()) {
                                String entity = JsonUtil.createJson(responseModel.getAttachment());
                                String explain = JsonUtil.getStringVal(entity, "explain");
                                String buttonText = JsonUtil.getStringVal(entity, "buttonText");
                                String title = JsonUtil.getStringVal(entity, "title");
                                // This local appointStatus shadows the field; only the posted
                                // event carries it onward.
                                int appointStatus = JsonUtil.getIntVal(entity, "appointStatus");

                                Map<String, String> map = new HashMap<>();
                                map.put("enterPage", "activityCard");
                                MobclickAgentUtil.onEvent(PersonalPageActivity.this, "appointmentactivitiy", map);

                                CommonDialog dialog = new CommonDialog(PersonalPageActivity.this, title, explain, buttonText, "", new CommonDialog.OnCallBack() {
                                    @Override
                                    public void confirm() {

                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                                dialog.showDialog();

                                // The post also reaches this activity's own
                                // onMessageEvent(ActivityRelevantEvent), which copies the status
                                // into the matching card and rebuilds the activity cards.
                                EventBus.getDefault().post(new ActivityRelevantEvent(5, teamId, activityId, appointStatus));
                            } else {
                                ToastUtils.showShort(responseModel.getMessage());
                            }
                            // The dialog is dismissed after both the ok path and the error-message
                            // path. onError covers transport failures.
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            loadingDialog.dismiss();
                        }
                    })
            );
        }
    }

    /**
     * Cancels a booking; the card's tap handler has already checked login. On success it sets the
     * field to 0 and posts event 5 with status 0, so this page and any other subscriber mark the
     * activity as not booked.
     */
    private void actCancelAppoint(String teamId, String activityId) {
        Map<String, String> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("activityId", activityId);
        map = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().actCancelAppoint(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            appointStatus = 0;
                            ToastUtils.showShort("取消成功");
                            EventBus.getDefault().post(new ActivityRelevantEvent(5, teamId, activityId, appointStatus));
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                })
        );
    }

    /**
     * Follows the team in mTeamId; position is the card's index in teamList. On success it marks
     * that entry as followed, rebuilds every team card and posts TeamRelevantEvent 0, which this
     * activity's own handler ignores.
     */
    private void followTeam(int position) {
        Map<String, String> map = new HashMap<>();
        map.put("teamId", mTeamId);
        map = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().followTeam(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            teamList.get(position).setFollowStatus(1);
                            initTeam();

                            EventBus.getDefault().post(new TeamRelevantEvent(0, mTeamId));
                        } else {
                            // Error code 1006 ends the callback without a toast.
                            if (responseModel.getErrCode() == 1006) {
                                return;
                            }
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }
                })
        );
    }

    /**
     * Works like followTeam but with follow status 0 and event 1. This activity's handler acts on
     * event 1, so when the team is in teamList the profile is then reloaded without reloading
     * comments.
     */
    private void quitTeam(int position) {
        Map<String, String> map = new HashMap<>();
        map.put("teamId", mTeamId);
        map = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().quitTeam(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            teamList.get(position).setFollowStatus(0);
                            initTeam();

                            EventBus.getDefault().post(new TeamRelevantEvent(1, mTeamId));
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }
                })
        );
    }

    /**
     * Loads the profile for customerId. On success setData fills every section, and comments
     * restart at page 1 unless a team event started the load. A transport error swaps the content
     * for the offline view, and tapping that view calls this again.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("customerId", customerId);
        map = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().myNewInfo(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // Any response proves the network works, so the offline view is hidden
                        // even when the server reports an error.
                        ll_no_network.setVisibility(View.GONE);
                        if (responseModel.isOk()) {
                            String entity = JsonUtil.createJson(responseModel.getAttachment());
                            personalBean = JsonUtil.getSingleBean(entity, PersonalBean.class);
                            // If parsing yields null, the views keep whatever they showed before.
                            if (personalBean != null) {
                                setData();
                            }

                            // a team-triggered refresh skips reloading the comments once
                            if (!isRefreshTeam) {
                                pageNo = 1;
                                getMyScore();
                            }
                            // The flag is reset only on an ok response. After a server error it
                            // stays set, and the next successful load also skips the comments.
                            isRefreshTeam = false;
                            cl_content.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        cl_content.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                })
        );
    }


    /**
     * Requests share content of type "81" for this profile. The response holds a common ShareVo, a
     * small ShareVo and a share explanation. The popup passes the chosen channel to ShareUtil,
     * whose success callback stores the reward for onResume.
     */
    private void share() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "81");
        map.put("customerId", customerId);
        map = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().share(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String entity = JsonUtil.createJson(responseModel.getAttachment());
                            String common = JsonUtil.getStringVal(entity, "common");
                            ShareVo commonShareVo = JsonUtil.getSingleBean(common, ShareVo.class);
                            String small = JsonUtil.getStringVal(entity, "small");
                            ShareVo smallShareVo = JsonUtil.getSingleBean(small, ShareVo.class);
                            String share = JsonUtil.getStringVal(entity, "share");
                            ShareExplainVo shareExplainVo = JsonUtil.getSingleBean(share, ShareExplainVo.class);

                            new SharePopup(PersonalPageActivity.this, new SharePopup.selectCallBack() {
                                @Override
                                public void select(int type) {
                                    new ShareUtil(PersonalPageActivity.this, "81", "personalhomepage", "personalhomepage", new ShareUtil.onShareCallBack() {
                                        @Override
                                        public void shareCallSuccess(int shareRewardNum, String shareRewardContent) {
                                            PersonalPageActivity.this.shareRewardNum = shareRewardNum;
                                            PersonalPageActivity.this.shareRewardContent = shareRewardContent;
                                        }
                                    }).openShare(type, commonShareVo, smallShareVo);
                                }
                            }, false, shareExplainVo).show();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                })
        );
    }

    /**
     * Requests comment page pageNo, 10 per page. Page 1 first empties the lists and reads the
     * total count. A non-empty page is appended to commentList and to the fragment. An empty page
     * 1 shows the fragment's no-data state and turns load-more off, while an empty later page
     * marks the end of the list.
     */
    private void getMyScore() {
        Map<String, String> map = new HashMap<>();
        map.put("customerId", customerId);
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(10));
        map = ParamsUtil.splitParams(map);

        addSubscription(HttpMethods.getInstance().getApi().myScore(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        ll_no_network.setVisibility(View.GONE);
                        if (responseModel.isOk()) {
                            String entity = JsonUtil.createJson(responseModel.getAttachment());
                            String scoreList = JsonUtil.getStringVal(entity, "scoreList");

                            if (pageNo == 1) {
                                clearComments();
                                commentCount = JsonUtil.getIntVal(entity, "totle");

                                // The count label shows only for more than one comment: a total of
                                // 5 shows it, while 1 or 0 hides it. The team and activity counts
                                // use the same rule.
                                if (commentCount > 1) {
                                    tv_comment_num.setText(getString(R.string.co_read_num, String.valueOf(commentCount)));
                                    tv_comment_num.setVisibility(View.VISIBLE);
                                } else {
                                    tv_comment_num.setVisibility(View.GONE);
                                }
                            }

                            List<CommentVo> commentVos = JsonUtil.getBeanList(scoreList, CommentVo.class);

                            if (commentVos.size() > 0) {
                                // Load-more is turned back on for every non-empty page, which
                                // undoes an earlier empty first page or transport error.
                                refreshLayout.setEnableLoadMore(true);
                                commentList.addAll(commentVos);
                                dynamicListFragment.addAll(commentVos);
                                ll_study_comment.setVisibility(View.VISIBLE);
                            } else {
                                if (pageNo == 1) {
                                    refreshLayout.setEnableLoadMore(false);
                                    dynamicListFragment.noData();
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                            setCommentTitle();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            // Stepping back makes the next load-more ask for the failed page
                            // again. If page 3 fails, pageNo returns to 2 and the next scroll
                            // sends 3.
                            if (pageNo > 1) pageNo--;
                        }
                        // Both finish calls run after every response, whichever spinner started
                        // it.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        setCommentTitle();
                        // On a transport failure, load-more is turned off and the comment header
                        // is replaced by the offline view.
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore(true);
                            refreshLayout.finishRefresh(true);
                            refreshLayout.setEnableLoadMore(false);
                            rl_comment_title.setVisibility(View.GONE);
                            ll_no_network.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    /**
     * Hides the comment header and the divider only when the profile has no books, no teams, no
     * activities and no loaded comments; any one of these shows both. It reads personalBean, so a
     * profile must already be loaded.
     */
    private void setCommentTitle() {
        if (personalBean.getStudyed().size() == 0 && personalBean.getStudys().size() == 0 && (teamList == null || teamList.size() == 0)
                && (eventList == null || eventList.size() == 0) && commentList.size() == 0) {
            rl_comment_title.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        } else {
            rl_comment_title.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empties the fragment and commentList together so that their indexes stay aligned.
     */
    private void clearComments() {
        dynamicListFragment.clear();
        commentList.clear();
    }

    /**
     * Fills every section from personalBean. The order of the study-book branches at the end
     * decides which shelf tab opens first.
     */
    private void setData() {
        headUrl = personalBean.getHeadUrl();
        Glide.with(this)
                .load(headUrl)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_defult_head)
                        .transform(new GlideCircleTransform()))
                .error(R.mipmap.ic_defult_head)
                .into(iv_head);
        tv_nick_name.setText(personalBean.getNickName());
        tv_title.setText(personalBean.getNickName());

        vipFlagVos = personalBean.getMemberBuoy();
        // The badge row is emptied before rebuilding, so repeated loads do not stack badges. A
        // null list leaves the row empty.
        ll_vip_flag.removeAllViews();
        if (vipFlagVos != null) {
            for (int i = 0; i < vipFlagVos.size(); i++) {
                setVipFlag(i);
            }
        }

        String intro = personalBean.getIntro();
        if (!BaseUtil.isEmpty(intro)) {
            tv_intro.setText(intro);
            tv_intro.setVisibility(View.VISIBLE);
        } else {
            tv_intro.setVisibility(View.GONE);
        }

        long continueStudy = personalBean.getContinueStudy();
        BigDecimal mbigDecimal = new BigDecimal(continueStudy);
        // Divides by 3600 to one decimal place, always rounding away from zero: 5400 gives 1.5,
        // 3601 gives 1.1 and 0 gives 0.0.
        BigDecimal result = mbigDecimal.divide(new BigDecimal(3600), 1, RoundingMode.UP);
        Double time = result.doubleValue();
        tv_study_time.setText(String.valueOf(time));
        tv_study_date.setText(String.valueOf(personalBean.getContinueStu()));
        tv_study_book.setText(String.valueOf(personalBean.getContinueReadCourse()));

        FollowTeamBean followTeam = personalBean.getFollowTeam();
        // teamList is replaced by the server's list, so follow flags changed locally give way to
        // this load.
        teamList = followTeam.getList();

        if (teamList != null && teamList.size() > 0) {
            int trTeamCount = personalBean.getTrTeamCount();
            if (trTeamCount > 1) {
                tv_team_num.setText(getString(R.string.co_read_num, String.valueOf(trTeamCount)));
                tv_team_num.setVisibility(View.VISIBLE);
            } else {
                tv_team_num.setVisibility(View.GONE);
            }

            // The team section's more link follows the server's more flag, where 1 shows it.
            if (followTeam.getMore() == 1) {
                ll_team_more.setVisibility(View.VISIBLE);
            } else {
                ll_team_more.setVisibility(View.GONE);
            }

            initTeam();
            ll_team.setVisibility(View.VISIBLE);
        } else {
            ll_team.setVisibility(View.GONE);
        }

        eventList = personalBean.getFollowActivity().getList();
        if (eventList != null && eventList.size() > 0) {
            int trActCount = personalBean.getTrActCount();
            // In the activity section, the more link follows the count instead of a server flag:
            // it shows only when trActCount is above 1.
            if (trActCount > 1) {
                tv_event_num.setText(getString(R.string.co_read_num, String.valueOf(trActCount)));
                ll_event_more.setVisibility(View.VISIBLE);
                tv_event_num.setVisibility(View.VISIBLE);
            } else {
                ll_event_more.setVisibility(View.GONE);
                tv_event_num.setVisibility(View.GONE);
            }

            initEvent();
            ll_activity.setVisibility(View.VISIBLE);
        } else {
            ll_activity.setVisibility(View.GONE);
        }

        List<CardCommon> studyBook = personalBean.getStudys();
        List<CardCommon> studyedBook = personalBean.getStudyed();
        // There are four cases. With no books the shelf is hidden. With both lists, both tabs show
        // and tab 0 opens. With only current books, a plain title shows and tab 0 opens. With only
        // finished books, the title carries the finished count when readbook is above 0, and tab 1
        // opens.
        if (studyBook.size() == 0 && studyedBook.size() == 0) {
            ll_study_book.setVisibility(View.GONE);
        } else if (studyBook.size() != 0 && studyedBook.size() != 0) {
            tl_tab.setVisibility(View.VISIBLE);
            tv_study_title.setVisibility(View.GONE);
            tabPosition = 0;
            onTabSelect(0);
        } else if (studyBook.size() != 0) {
            tl_tab.setVisibility(View.GONE);
            tv_study_title.setVisibility(View.VISIBLE);
            tv_study_title.setText("最近在读");
            tabPosition = 0;
            onTabSelect(0);
        } else {
            tl_tab.setVisibility(View.GONE);
            int readbook = personalBean.getReadbook();
            if (readbook > 0) {
                int size = getResources().getDimensionPixelSize(R.dimen.sp_14);
                // The count is wrapped in a custom myFont tag sized to sp_14 in pixels, which
                // HtmlTagHandler interprets. For readbook 3 the title ends in "(3)".
                String readComplete = "已读完" + "<myFont color='#5b5b5b' size='" + size + "px'>(" + readbook + ")</myFont>";
                tv_study_title.setText(Html.fromHtml(readComplete, null, new HtmlTagHandler("myFont")));
            } else {
                tv_study_title.setText("已读完");
            }

            tv_study_title.setVisibility(View.VISIBLE);
            tabPosition = 1;
            onTabSelect(1);
        }

        // The study and comment block stays visible whenever either book list has entries.
        if (personalBean.getStudyed().size() == 0 && personalBean.getStudys().size() == 0) {
            ll_study_comment.setVisibility(View.GONE);
        } else {
            ll_study_comment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds every team card from teamList. followTeam and quitTeam call it after changing a
     * single entry.
     */
    private void initTeam() {
        ll_follow_group.removeAllViews();
        for (int i = 0; i < teamList.size(); i++) {
            initGroup(i);
        }
    }

    /**
     * Rebuilds every activity card from eventList. The ActivityRelevantEvent handler calls it
     * after changing one entry's booking status.
     */
    private void initEvent() {
        ll_follow_event.removeAllViews();
        for (int i = 0; i < eventList.size(); i++) {
            setEvent(i);
        }
    }

    /**
     * Inflates one activity card for eventList[position] and appends it to ll_follow_event. The
     * title tags, date line and button depend on status, chargeAttr, liveStatus, playbackStatus,
     * liveIdentityType and appointStatus. The two click handlers pick the target screen by the
     * same rules.
     */
    private void setEvent(int position) {
        View view = View.inflate(this, R.layout.item_follow_event, null);
        LinearLayout ll_activity_item = view.findViewById(R.id.ll_activity_item);
        TagTextView tv_find_event_title = view.findViewById(R.id.tv_find_event_title);
        TextView tv_event_reader = view.findViewById(R.id.tv_event_reader);
        ImageView iv_event_discuss_date = view.findViewById(R.id.iv_event_discuss_date);
        TextView tv_event_discuss_date = view.findViewById(R.id.tv_event_discuss_date);
        TextView tv_event_go = view.findViewById(R.id.tv_event_go);
        TextView tv_reservation_event = view.findViewById(R.id.tv_reservation_event);
        CoReadGroupBean bean = eventList.get(position);
        CoReadActivityVo activity = bean.getActivity();
        TeamBean team = bean.getTeam();
        List<LeaderBean> leaderList = bean.getLeaderList();

        int status = activity.getStatus();
        int liveStatus = activity.getLiveStatus();
        tv_find_event_title.setText(activity.getActivityTitle());
        int chargeAttr = activity.getChargeAttr();
        int playbackStatus = activity.getPlaybackStatus();


        List<String> tags = new ArrayList<>();
        //圈内共读活动（小组活动）标签
        int teamType = team.getTeamType();
        if (teamType == 0) {
            tags.add(getString(R.string.team_tag));
        }
        // For chargeAttr 0, status 4 adds the replay tag and any other status adds the live tag.
        // With no tags at all, the plain title is used.
        if (chargeAttr == 0) {
            if (status == 4) {
                tags.add(getString(R.string.replay_tag));
            } else {
                tags.add(getString(R.string.live_tag));
            }
        }
        if (tags.size() > 0) {
            tv_find_event_title.setContentAndTag(activity.getActivityTitle(), tags);
        } else {
            tv_find_event_title.setText(activity.getActivityTitle());
        }

        // Leader names are joined after a single prefix: leaders A, B and C give the prefix
        // followed by "A,B,C". An empty list leaves the reader line as inflated.
        StringBuilder leaderName = null;
        for (int i = 0; i < leaderList.size(); i++) {
            if (i == 0) {
                leaderName = new StringBuilder("领读人：" + leaderList.get(i).getNickName());
            } else {
                leaderName.append(",");
                leaderName.append(leaderList.get(i).getNickName());
            }
        }
        if (leaderName != null) {
            tv_event_reader.setText(leaderName.toString());
        }

        // Status 0 shows the prepare time. Unless liveIdentityType is 2, it also shows a booking
        // button whose text and style follow appointStatus; with liveIdentityType 2 the detail
        // button shows instead.
        if (status == 0) {
            Glide.with(this).load(R.mipmap.ic_event_date).into(iv_event_discuss_date);
            tv_event_discuss_date.setText(DateUtils.getToStringMDHM(activity.getPrepareTime()));
            tv_event_discuss_date.setTextColor(getResources().getColor(R.color.color_222222));

            int appointStatus = activity.getAppointStatus();
            int liveIdentityType = activity.getLiveIdentityType();
            if (liveIdentityType == 2) {
                tv_event_go.setText("查看详情");
                tv_event_go.setVisibility(View.VISIBLE);
                tv_reservation_event.setVisibility(View.GONE);
            } else {
                if (appointStatus == 0) {
                    tv_reservation_event.setText("预约");
                    tv_reservation_event.setTextColor(getResources().getColor(R.color.color_5D9DFF));
                    tv_reservation_event.setBackground(getResources().getDrawable(R.drawable.shape_button_bg19));
                } else {
                    tv_reservation_event.setText("已预约");
                    tv_reservation_event.setTextColor(getResources().getColor(R.color.color_202020));
                    tv_reservation_event.setBackground(getResources().getDrawable(R.drawable.shape_edittext_bg3));
                }

                tv_event_go.setVisibility(View.GONE);
                tv_reservation_event.setVisibility(View.VISIBLE);
            }
        } else if (status == 4 || status == 3) {
            Glide.with(this).load(R.mipmap.iv_date_end).into(iv_event_discuss_date);
            tv_event_discuss_date.setTextColor(getResources().getColor(R.color.color_80222222));
            if (status == 3) {
                tv_event_discuss_date.setText(DateUtils.getToStringMDHM(activity.getPrepareTime()));
            } else {
                tv_event_discuss_date.setText(DateUtils.getToStringMDHM(activity.getStartTime()));
            }

            if (playbackStatus == 0) {
                tv_event_go.setText("查看详情");
                tv_event_go.setVisibility(View.VISIBLE);
                tv_event_go.setTextColor(getResources().getColor(R.color.color_5D9DFF));
                tv_event_go.setBackground(getResources().getDrawable(R.drawable.shape_button_bg19));
            } else {
                tv_event_go.setText("收看回放");
                tv_event_go.setVisibility(View.VISIBLE);
                tv_event_go.setTextColor(getResources().getColor(R.color.color_ffffff));
                tv_event_go.setBackground(getResources().getDrawable(R.drawable.shape_bg077));
            }


            tv_reservation_event.setVisibility(View.GONE);
        } else {
            // Every other status shows a live label, with liveStatus 2 choosing the interrupted
            // text. chargeAttr 0 gets the detail label and any other value gets the join label.
            if (chargeAttr == 0) {
                tv_event_go.setText("查看详情");
            } else {
                tv_event_go.setText("立即加入");
            }

            Glide.with(this).load(R.mipmap.ic_my_activities_discuss).into(iv_event_discuss_date);
            if (liveStatus == 2) {
                tv_event_discuss_date.setText("直播已中断");
            } else {
                tv_event_discuss_date.setText("正在直播");
            }
            tv_event_go.setVisibility(View.VISIBLE);
            tv_reservation_event.setVisibility(View.GONE);

            tv_event_discuss_date.setTextColor(getResources().getColor(R.color.color_222222));
        }

        tv_reservation_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginRelevantUtils.isLogin()) {
                    // appointStatus is read when the button is tapped, from the activity object
                    // that the ActivityRelevantEvent handler updates. The button therefore books
                    // or cancels according to the latest known state.
                    int appointStatus = activity.getAppointStatus();
                    String temp_teamId = String.valueOf(team.getTeamId());
                    String temp_activityId = String.valueOf(activity.getActivityId());
                    if (appointStatus == 0) {
                        appoint(temp_teamId, temp_activityId);
                    } else {
                        actCancelAppoint(temp_teamId, temp_activityId);
                    }
                } else {
                    LoginRelevantUtils.skipLogin(PersonalPageActivity.this);
                }
            }
        });

        ll_activity_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Status 0 opens details. Status 3 or 4 opens details, or the playback screen when
                // playbackStatus is not 0. Any other status opens details for chargeAttr 0 and the
                // room otherwise. Both ids are passed as strings.
                if (status == 0) {
                    intent = new Intent(PersonalPageActivity.this, EventDetailsActivity.class);
                } else if (status == 4 || status == 3) {
                    if (playbackStatus == 0) {
                        intent = new Intent(PersonalPageActivity.this, EventDetailsActivity.class);
                    } else {
                        intent = new Intent(PersonalPageActivity.this, LivePlaybackActivity.class);
                        intent.putExtra("enterPage", "activityCard");
                    }
                } else {
                    if (chargeAttr == 0) {
                        intent = new Intent(PersonalPageActivity.this, EventDetailsActivity.class);
                    } else {
                        intent = new Intent(PersonalPageActivity.this, RoomActivity.class);
                    }
                }
                intent.putExtra("teamId", String.valueOf(team.getTeamId()));
                intent.putExtra("activityId", String.valueOf(activity.getActivityId()));
                startActivity(intent);
            }
        });

        tv_event_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Same destination rules as the card tap above, so the button and the card always
                // lead to the same screen.
                if (status == 0) {
                    intent = new Intent(PersonalPageActivity.this, EventDetailsActivity.class);
                } else if (status == 4 || status == 3) {
                    if (playbackStatus == 0) {
                        intent = new Intent(PersonalPageActivity.this, EventDetailsActivity.class);
                    } else {
                        intent = new Intent(PersonalPageActivity.this, LivePlaybackActivity.class);
                        intent.putExtra("enterPage", "activityCard");
                    }
                } else {
                    if (chargeAttr == 0) {
                        intent = new Intent(PersonalPageActivity.this, EventDetailsActivity.class);
                    } else {
                        intent = new Intent(PersonalPageActivity.this, RoomActivity.class);
                    }
                }
                intent.putExtra("teamId", String.valueOf(team.getTeamId()));
                intent.putExtra("activityId", String.valueOf(activity.getActivityId()));
                startActivity(intent);
            }
        });

        // Cards are dp_300 wide. The first card gets only a left margin and each later card only a
        // right margin, so three cards lay out as margin, A, B, margin, C, margin.
        int llWidth = getResources().getDimensionPixelSize(R.dimen.dp_300);
        int margin = getResources().getDimensionPixelSize(R.dimen.dp_10);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(llWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
        if (position == 0) {
            params.setMargins(margin, 0, 0, 0);
        } else {
            params.setMargins(0, 0, margin, 0);
        }
        view.setLayoutParams(params);
        ll_follow_event.addView(view);
    }

    /**
     * Builds one team card for teamList[position]. identityType 2 hides the join button; otherwise
     * the button's text and style follow followStatus. Tapping the cover opens the team. Tapping
     * the button needs login, then either follows at once or quits after a confirmation dialog.
     */
    private void initGroup(int position) {
        View view = View.inflate(this, R.layout.item_team_square_right, null);
        ImageView iv_team_cover = view.findViewById(R.id.iv_team_cover);
        TagTextView tv_team_title = view.findViewById(R.id.tv_team_title);
        TextView tv_user_name = view.findViewById(R.id.tv_user_name);
        TextView tv_member_count = view.findViewById(R.id.tv_member_count);
        TextView tv_join_team = view.findViewById(R.id.tv_join_team);
        RelativeLayout rl_go_team = view.findViewById(R.id.rl_go_team);
        TeamSquareRightBean bean = teamList.get(position);
        int identityType = bean.getIdentityType();
        if (identityType == 2) {
            tv_join_team.setVisibility(View.GONE);
        } else {
            tv_join_team.setVisibility(View.VISIBLE);
            if (bean.getFollowStatus() == 0) {
                tv_join_team.setText(R.string.co_read_join);
                tv_join_team.setBackground(getResources().getDrawable(R.drawable.shape_bg073));
                tv_join_team.setTextColor(getResources().getColor(R.color.color_5D9DFF));
            } else {
                tv_join_team.setText(R.string.co_read_joined);
                tv_join_team.setBackground(getResources().getDrawable(R.drawable.shape_edittext_bg1));
                tv_join_team.setTextColor(getResources().getColor(R.color.color_929292));
            }
        }

        // The cover shows img_live_default until its URL loads.
        Glide.with(this).load(bean.getTeamCover()).placeholder(R.mipmap.img_live_default).into(iv_team_cover);
        //小组类型
        int teamType = bean.getTeamType();
        List<String> tags = new ArrayList<>();
        //圈内共读活动（小组活动）标签
        if (teamType == 0) {
            tags.add(getString(R.string.team_tag));
        }
        if (tags.size() > 0) {
            tv_team_title.setContentAndTag(bean.getTeamTitle(), tags);
        } else {
            tv_team_title.setText(bean.getTeamTitle());
        }
        tv_user_name.setText(bean.getUserName());
        tv_member_count.setText(BaseUtil.convert(bean.getMemberCount()) + "读友");

        rl_go_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalPageActivity.this, GroupDetailsActivity.class);
                intent.putExtra("teamId", String.valueOf(bean.getTeamId()));
                intent.putExtra("enterpage", "personalhomepage");
                startActivity(intent);
            }
        });

        tv_join_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(PersonalPageActivity.this);
                } else {
                    // mTeamId must be set before followTeam or quitTeam run, because both send it.
                    // position tells them which entry to update afterwards.
                    mTeamId = String.valueOf(bean.getTeamId());
                    if (bean.getFollowStatus() == 0) {
                        Map<String, String> map = new HashMap<>();
                        map.put("enterpage", "activitydetailpage");
                        MobclickAgentUtil.onEvent(PersonalPageActivity.this, "joingroup", map);

                        followTeam(position);
                    } else {
                        Map<String, String> map = new HashMap<>();
                        map.put("enterpage", "activitydetailpage");
                        MobclickAgentUtil.onEvent(PersonalPageActivity.this, "quitgroup", map);

                        CommonDialog dialog = new CommonDialog(PersonalPageActivity.this, null, "确认退出该共读吧？", "确定", "取消", new CommonDialog.OnCallBack() {
                            @Override
                            public void confirm() {
                                quitTeam(position);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        dialog.showDialog();
                    }
                }
            }
        });

        int llWidth = getResources().getDimensionPixelSize(R.dimen.dp_300);
        int margin = getResources().getDimensionPixelSize(R.dimen.dp_10);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(llWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
        if (position == 0) {
            params.setMargins(margin, 0, 0, 0);
        } else {
            params.setMargins(0, 0, margin, 0);
        }
        view.setLayoutParams(params);
        ll_follow_group.addView(view);
    }

    /**
     * Adds one badge for vipFlagVos[position]. Types 0, 1, 2 and 4 each load their own image, and
     * any other type adds an empty view that can still be clicked. A tap opens VipActivity with
     * the type as cardType.
     */
    private void setVipFlag(int position) {
        VipFlagVo vipFlagVo = vipFlagVos.get(position);
        ImageView iv_flag = new ImageView(this);
        iv_flag.setScaleType(ImageView.ScaleType.FIT_XY);
        int type = vipFlagVo.getType();
        if (type == 0) {
            Glide.with(this).load(R.mipmap.ic_mine_vip_flag1).into(iv_flag);
        } else if (type == 1) {
            Glide.with(this).load(R.mipmap.ic_mine_vip_flag2).into(iv_flag);
        } else if (type == 2) {
            Glide.with(this).load(R.mipmap.ic_mine_vip_flag3).into(iv_flag);
        } else if (type == 4) {
            Glide.with(this).load(R.mipmap.ic_mine_vip_flag4).into(iv_flag);
        }

        iv_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalPageActivity.this, VipActivity.class);
                intent.putExtra("cardType", String.valueOf(type));
                intent.putExtra("enterpage", "vipIcon");
                startActivity(intent);
            }
        });

        int flagHeight = getResources().getDimensionPixelSize(R.dimen.dp_20);
        int flagWidth = getResources().getDimensionPixelSize(R.dimen.dp_16);
        int margin = getResources().getDimensionPixelSize(R.dimen.dp_5);
        // LayoutParams takes width first, then height, so each badge is dp_20 wide and dp_16 tall,
        // with dp_5 on its left.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(flagHeight, flagWidth);
        params.setMargins(margin, 0, 0, 0);
        iv_flag.setLayoutParams(params);
        ll_vip_flag.addView(iv_flag);
    }

    /**
     * Rebuilds the shelf row from one list. A null or empty list returns before removing views, so
     * the previous row stays on screen.
     */
    private void addBook(List<CardCommon> myCourses) {
        if (myCourses != null && myCourses.size() > 0) {
            ll_grid_course.removeAllViews();

            int dimensionDp = getResources().getDimensionPixelSize(R.dimen.dp_20);
            int dimensionDp30 = getResources().getDimensionPixelSize(R.dimen.dp_30);
            int screenWidth = ScreenUtils.getScreenWidth(this);
            // Three covers fit across the screen after side padding and gaps. On a 1080 px screen
            // with dp_20 at 60 px and dp_30 at 90 px, width = (1080 - 120 - 90) / 3 = 290 px.
            int width = (screenWidth - dimensionDp * 2 - dimensionDp30) / 3;
            for (int i = 0; i < myCourses.size(); i++) {
                initBook(i, myCourses, width);
            }
        }
    }

    /**
     * Builds one book card. A tap opens CourseDetailsActivity with the ids and channel sent as
     * strings and courseType sent as an int.
     */
    private void initBook(int position, List<CardCommon> myCourses, int width) {
        CardCommon item = myCourses.get(position);
        View view = View.inflate(this, R.layout.item_grid_course, null);
        RelativeLayout rl_cover = view.findViewById(R.id.rl_cover);
        RelativeLayout rl_content = view.findViewById(R.id.rl_content);
        final ImageView iv_imageUrl = view.findViewById(R.id.iv_imageUrl);
        TextView tv_course_name = view.findViewById(R.id.tv_course_name);
        TextView tv_course_reader = view.findViewById(R.id.tv_course_reader);
        TextView tv_courseType_serialize = view.findViewById(R.id.tv_courseType_serialize);
        RelativeLayout rl_playCount = view.findViewById(R.id.rl_playCount);
        TextView tv_playCount_serialize = view.findViewById(R.id.tv_playCount_serialize);


        rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalPageActivity.this, CourseDetailsActivity.class);
                intent.putExtra("clubId", String.valueOf(item.getClubId()));
                intent.putExtra("courseId", String.valueOf(item.getCourseId()));
                intent.putExtra("jumpType", String.valueOf(item.getJumpType()));
                intent.putExtra("channel", String.valueOf(item.getSource()));
                intent.putExtra("courseType", item.getCourseType());
                intent.putExtra("Enterpage", "personalhomepage");
                startActivity(intent);
            }
        });

        Glide.with(PersonalPageActivity.this).load(item.getImageUrl()).placeholder(R.mipmap.img_cover_default).into(iv_imageUrl);
        tv_course_reader.setVisibility(View.GONE);
        String courseName = item.getCourseName();
        if (!BaseUtil.isEmpty(courseName)) {
            tv_course_name.setText(courseName);
            tv_course_name.setVisibility(View.VISIBLE);
        } else {
            tv_course_name.setVisibility(View.GONE);
        }

        // courseTypes 0, 1, 3, 4, 5 and 6 each set a label. Any other type keeps the layout's own
        // text, yet the label is still made visible.
        int courseType = item.getCourseType();
        if (courseType == 0) {
            tv_courseType_serialize.setText(R.string.course_type);
        } else if (courseType == 1 || courseType == 4
                || courseType == 5 || courseType == 6) {
            if (courseType == 1) {
                tv_courseType_serialize.setText(R.string.course_sr_type);
            } else if (courseType == 4) {
                tv_courseType_serialize.setText(R.string.course_sound_type);
            } else if (courseType == 5) {
                tv_courseType_serialize.setText(R.string.course_speed_type);
            } else {
                tv_courseType_serialize.setText(R.string.course_flash_type);
            }
        } else if (courseType == 3) {
            tv_courseType_serialize.setText(R.string.course_class_type);
        }
        tv_courseType_serialize.setVisibility(View.VISIBLE);

        // A play count of 0 hides the count badge; other counts go through BaseUtil.convert.
        int serialize = item.getPlayCount();
        if (serialize != 0) {
            tv_playCount_serialize.setText(BaseUtil.convert(serialize));
            rl_playCount.setVisibility(View.VISIBLE);
        } else {
            rl_playCount.setVisibility(View.GONE);
        }

        rl_content.setVisibility(View.VISIBLE);


        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Cover height is 1.43 times the width, truncated: a width of 290 px gives a height of 414
        // px.
        rl_cover.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) (width * 1.43)));
        int edgeMargin = getResources().getDimensionPixelSize(R.dimen.dp_15);
        int gapMargin = getResources().getDimensionPixelSize(R.dimen.dp_20);
        // The first card gets the edge margin on the left and the gap on the right. The last gets
        // only the edge margin on the right, and middle cards get the gap on the right. A single
        // book matches the first case.
        if (position == 0) {
            params.setMargins(edgeMargin, 0, gapMargin, 0);
        } else if (position == myCourses.size() - 1) {
            params.setMargins(0, 0, edgeMargin, 0);
        } else {
            params.setMargins(0, 0, gapMargin, 0);
        }
        view.setLayoutParams(params);
        ll_grid_course.addView(view);
    }

    /**
     * Bolds the chosen title and fills the shelf from the matching list. Choosing tab 0 also
     * rewrites tab 1's title, adding the finished count when readbook is above 1 and using the
     * plain title otherwise.
     */
    @Override
    public void onTabSelect(int position) {
        tabPosition = position;
        if (position == 0) {
            tl_tab.getTitleView(0).getPaint().setFakeBoldText(true);
            TextView titleView = tl_tab.getTitleView(1);
            int num = personalBean.getReadbook();
            if (num > 1) {
                int size = getResources().getDimensionPixelSize(R.dimen.sp_14);
                String readComplete = "已读完" + "<myFont color='#5b5b5b' size='" + size + "px'>(" + num + ")</myFont>";
                titleView.setText(Html.fromHtml(readComplete, null, new HtmlTagHandler("myFont")));
            } else {
                titleView.setText("已读完");
            }
            titleView.getPaint().setFakeBoldText(false);
            List<CardCommon> studyBook = personalBean.getStudys();
            addBook(studyBook);
        } else if (position == 1) {
            tl_tab.getTitleView(1).getPaint().setFakeBoldText(true);
            tl_tab.getTitleView(0).getPaint().setFakeBoldText(false);
            List<CardCommon> studyedBook = personalBean.getStudyed();
            addBook(studyedBook);
        }
    }


    /**
     * Tapping the tab already shown does nothing, because the shelf already holds its books.
     */
    @Override
    public void onTabReselect(int position) {

    }

    /**
     * The plain-string events "updatePage" and "logout" reload the profile; any other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event) {
            case "updatePage":
            case "logout":
                getData();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PersonalCmtEvent personalCmtEvent) {
        String event = personalCmtEvent.getEvent();
        String customerId = personalCmtEvent.getCustomerId();
        // Only events for the profile on screen are handled. Liking a comment then requires login.
        if (customerId.equals(this.customerId)) {
            // position, commentVo and commentId are kept in fields for commentSpot, which keeps
            // its own copies of the comment and position for its response.
            position = personalCmtEvent.getPosition();
            commentVo = personalCmtEvent.getCommentVo();
            commentId = commentVo.getCmtId();
            if ("personalComSpot".equals(event)) {
                if (LoginRelevantUtils.isLogin()) {
                    commentSpot();
                } else {
                    LoginRelevantUtils.skipLogin(this);
                }
            }
        }
    }

    /**
     * Sends a like for the comment held in commentVo, with commentId sent as the dynamicId. The
     * other parameters come from the same comment.
     */
    private void commentSpot() {
        Map<String, String> map = new HashMap<>();
        map.put("clubId", String.valueOf(commentVo.getClubId()));
        map.put("courseId", String.valueOf(commentVo.getCourseId()));
        map.put("dynamicId", String.valueOf(commentId));
        map.put("courseType", String.valueOf(commentVo.getCourseType()));
        map = ParamsUtil.splitParams(map);
        final CommentVo spotVo = commentVo;
        final int spotPosition = position;
        addSubscription(HttpMethods.getInstance().getApi().spotCourse(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            // The like count is bumped locally after success instead of reloading.
                            // Only the liked comment's position is redrawn.
                            int spotCount = spotVo.getSpotCount();
                            spotCount++;
                            spotVo.setSpotCount(spotCount);
                            spotVo.setHasSpot(1);
                            dynamicListFragment.getAdapter().notifyItemChanged(spotPosition);
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    /**
     * Finds the card whose team and activity match the event. Event 5 copies the new appointStatus
     * into that card; any other event reloads the whole profile. initEvent then rebuilds every
     * card, even when no card matched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActivityRelevantEvent activityRelevantEvent) {
        String eventTeamId = activityRelevantEvent.getTeamId();
        String eventActivityId = activityRelevantEvent.getActivityId();
        int event = activityRelevantEvent.getEvent();

        if (eventList != null && eventList.size() > 0) {
            for (int i = 0; i < eventList.size(); i++) {
                CoReadGroupBean bean = eventList.get(i);
                CoReadActivityVo activity = bean.getActivity();
                TeamBean team = bean.getTeam();
                String teamId = String.valueOf(team.getTeamId());
                String activityId = String.valueOf(activity.getActivityId());
                if (eventTeamId.equals(teamId) && eventActivityId.equals(activityId)) {
                    if (event == 5) {//预约活动刷新
                        int appointStatus = activityRelevantEvent.getAppointStatus();
                        activity.setAppointStatus(appointStatus);
                    } else {//刷新全部
                        getData();
                    }

                    break;
                }
            }

            initEvent();
        }
    }

    /**
     * Event 3 is ignored. Events 1, 2 and 4 for a team in teamList start a profile reload with
     * isRefreshTeam set, so comments are not reloaded. Other events, and teams not in the list,
     * change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeamRelevantEvent teamRelevantEvent) {
        String eventTeamId = teamRelevantEvent.getTeamId();
        int event = teamRelevantEvent.getEvent();
        if (event == 3) {
            return;
        }
        if (teamList != null && teamList.size() > 0) {
            for (int i = 0; i < teamList.size(); i++) {
                String teamId = String.valueOf(teamList.get(i).getTeamId());
                if (eventTeamId.equals(teamId) && (event == 4 || event == 1 || event == 2)) {
                    isRefreshTeam = true;
                    // The break right after clear is required, because the loop would otherwise go
                    // on indexing a list that is now empty.
                    teamList.clear();
                    getData();
                    break;
                }
            }
        }
    }


    /**
     * Keeps the loaded comments in step with changes made on course screens by matching the event
     * comment's dynamicId against each loaded comment's cmtId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CourseSynchroCmtEvent courseSynchroCmtEvent) {
        String event = courseSynchroCmtEvent.getEvent();
        CommentVo temp_cmt = courseSynchroCmtEvent.getCommentVo();
        int temp_comment_id = temp_cmt.getDynamicId();
        if (event.equals("deleteComment")) {
            if (commentList != null && commentList.size() > 0) {
                for (int i = 0; i < commentList.size(); i++) {
                    int comment_id = commentList.get(i).getCmtId();
                    if (temp_comment_id == comment_id) {
                        // Removing at the same index from commentList and the fragment keeps them
                        // aligned. The count label follows the same more-than-one rule as
                        // getMyScore, and reaching 0 shows the no-data state.
                        commentList.remove(i);
                        if (dynamicListFragment != null) {
                            dynamicListFragment.remove(i);
                        }
                        commentCount--;
                        if (commentCount > 1) {
                            tv_comment_num.setText(getString(R.string.co_read_num, String.valueOf(commentCount)));
                            tv_comment_num.setVisibility(View.VISIBLE);
                        } else {
                            tv_comment_num.setVisibility(View.GONE);
                        }

                        if (commentCount == 0) {
                            dynamicListFragment.noData();
                        }
                        break;
                    }
                }
            }
        } else if (event.equals("updateCourseCmt") || event.equals("updateCourseCmtReply")) {
            if (commentList.size() > 0) {
                for (int i = 0; i < commentList.size(); i++) {
                    CommentVo commentVo = commentList.get(i);
                    int comment_id = commentVo.getCmtId();
                    if (temp_comment_id == comment_id) {
                        // The incoming comment takes its reply count as replys and copies its
                        // display fields from the loaded one, then replaces that item in the
                        // fragment. commentList keeps its old object.
                        temp_cmt.setReplys(temp_cmt.getReplyCount());
                        temp_cmt.setImageUrl(commentVo.getImageUrl());
                        temp_cmt.setCourseName(commentVo.getCourseName());
                        temp_cmt.setReaderName(commentVo.getReaderName());
                        temp_cmt.setNickName(commentVo.getNickName());
                        temp_cmt.setCreateTime(commentVo.getCreateTime());
                        temp_cmt.setContent(commentVo.getContent());
                        dynamicListFragment.replace(i, temp_cmt);
                        break;
                    }
                }
            }
        }
    }

    /**
     * A reward stored by the share callback is shown once when the user returns to the page, then
     * reset so that it does not show again.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (shareRewardNum > 0) {
            new GetIntegralPopup(this, shareRewardNum, shareRewardContent).showPopup();
            shareRewardNum = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Releases the share API and stops EventBus delivery to this page as it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Forwards every activity result to UMShareAPI so that share flows started from this page
     * receive it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
