/*
 * Shows the user's messages in two tabs: interaction messages at index 0 and system notices at
 * index 1. Each tab is a paged list fetched from the server into one RecyclerView inside a
 * pull-to-refresh layout. init builds the tabs and the list, then selects the tab given by the
 * "messageType" extra. onTabSelect rebuilds that tab's adapter, wires its item clicks to detail
 * screens and loads page one. pageNo, mPosition and the two backing lists are shared by the tab,
 * refresh, load-more and response callbacks. EventBus events mark listed interaction messages as
 * deleted in place, and each pause posts an "updateMessage" string event.
 */
package com.elnora.read.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.activity.book.AuthorDetailsActivity;
import com.elnora.read.activity.book.BookClassifyActivity;
import com.elnora.read.activity.book.BookDetailsActivity;
import com.elnora.read.activity.book.BookListActivity;
import com.elnora.read.activity.book.PressDetailsActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.MessageViewHolder;
import com.elnora.read.adapter.holder.NotifyMessageViewHolder;
import com.elnora.read.bean.ArrayMessage;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.bean.JumpDataVo;
import com.elnora.read.bean.MessageCenterVo;
import com.elnora.read.bean.MessageNotifyVo;
import com.elnora.read.bean.Notics;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.AnswerSynchroCmtEvent;
import com.elnora.read.event.CourseSynchroCmtEvent;
import com.elnora.read.event.SmallSynchroCmtEvent;
import com.elnora.read.event.SynchroAnswerEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own tab listener, so user taps and the selection made in init both run
 * through onTabSelect.
 */
public class MessageCenterActivity extends BaseActivity implements OnTabSelectListener {
    private static String TAG = "MessageCenterActivity";
    @BindView(R.id.tl_tab)
    CommonTabLayout tl_tab;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv_message)
    RecyclerView rlv_message;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_praise)
    RelativeLayout rl_praise;
    @BindView(R.id.tv_praise_num)
    TextView tv_praise_num;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.iv_no_data_hint)
    ImageView iv_no_data_hint;
    @BindView(R.id.tv_no_data_hint)
    TextView tv_no_data_hint;

    /**
     * Tab titles as string resource ids. Their order fixes the tab indexes: 0 must stay the
     * interaction list and 1 the system notices, matching every mPosition and position check
     * below.
     */
    private int[] titleArr = {R.string.messagecenter_interaction,
            R.string.messagecenter_system};

    /**
     * Filled by addTabs, which only init reaches, so it is built once and never cleared.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Replaced by a new instance each time tab 0 is selected, always wrapping the same messages
     * list; the response and event handlers notify whichever instance is current.
     */
    private ModelRecyclerAdapter msgAdapter;//互动消息适配器
    /**
     * Replaced on each selection of tab 1 and always wraps the same notics list.
     */
    private ModelRecyclerAdapter notifyMsgadapter;//系统通知适配器

    /**
     * Page the next fetch asks for. It is reset to 1 on tab select and refresh, raised by one on
     * load-more, and stepped back by one when a later page comes back not ok, so a failed
     * load-more asks for the same page next time.
     */
    private int pageNo = 1;
    /**
     * Page size sent with every request of both lists.
     */
    private int pageSize = 10;
    /**
     * Backing list of notifyMsgadapter. It is cleared in place rather than replaced, so the
     * adapter keeps pointing at the same object and appended pages show up.
     */
    private List<Notics> notics = new ArrayList<>();
    /**
     * Backing list of msgAdapter. The click handler reads items from it by position and the event
     * handlers search it, so it must stay in the same order as the adapter rows.
     */
    private List<ArrayMessage> messages = new ArrayList<>();
    /**
     * Filled from the last tapped interaction message. The event handlers compare incoming ids
     * against courseId and answerId, so until a message is tapped both are null and deleteComment
     * and the answer handler change nothing. answerId is set only by types "27", "31" and "28".
     */
    private String commentId, answerId, courseId;
    /**
     * Shown by onTabSelect and dismissed when a list response or error arrives.
     */
    private LoadingDialog loadingDialog;
    /**
     * Like count from the last interaction response; 0 hides the badge.
     */
    private int praiseCount = 0;
    /**
     * Index of the selected tab. It picks which list refresh and load-more reload, and it lets
     * getMsgData drop responses that arrive after the user left tab 0.
     */
    private int mPosition;
    /**
     * Both flags are copied from every response of either list; a value above 0 shows the red dot
     * on that tab.
     */
    private int isActRead = 0; //互动消息的未读标记
    private int isMessageRead = 0; //系统通知的未读标记
    /**
     * Course type of the last tapped interaction message, checked against CourseSynchroCmtEvent;
     * it stays 0 until a message is tapped.
     */
    private int courseType;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_message_center;
    }

    /**
     * Order matters: the dialog must exist before onTabSelect shows it, and the tab data and the
     * layout manager must be in place before a tab is selected and its adapter installed.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        // Registered here and unregistered in onDestroy, so the event handlers run only while the
        // screen exists.
        EventBus.getDefault().register(this);
        initView();
        initTab();
        initRecyclerView();
        // The extra is parsed as the tab index, so "1" opens the system notices tab; when it is
        // absent or empty the interaction tab is used.
        String type = getIntent().getStringExtra("messageType");
        if (!BaseUtil.isEmpty(type)) {
            int index = Integer.parseInt(type);
            tl_tab.setCurrentTab(index);
            // onTabSelect is called directly so the chosen tab's adapter is built and its first
            // page requested straight away.
            onTabSelect(index);
        } else {
            tl_tab.setCurrentTab(0);
            onTabSelect(0);
        }
    }

    /**
     * Wires pull-to-refresh and load-more to the tab named by mPosition. The adapters themselves
     * are created later by onTabSelect, which init runs before the user can pull.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlv_message.setLayoutManager(layoutManager);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again from page one: the list is emptied and the adapter told
                // before the request, and the response appends the fresh first page.
                pageNo = 1;
                if (mPosition == 0) {
                    messages.clear();
                    // Notifying before the request keeps the RecyclerView from holding rows for
                    // items already removed from the list.
                    msgAdapter.notifyDataSetChanged();
                    getMsgData();
                } else if (mPosition == 1) {
                    notics.clear();
                    notifyMsgadapter.notifyDataSetChanged();
                    getNotifyData();
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more raises the page before fetching. The response appends to the current
                // list, and a not-ok response steps pageNo back again.
                pageNo++;
                if (mPosition == 0) {
                    getMsgData();
                } else if (mPosition == 1) {
                    getNotifyData();
                }
            }
        });
    }

    private void initTab() {
        addTabs();
        tl_tab.setTabData(mTabEntities);
        tl_tab.setOnTabSelectListener(this);
    }

    /**
     * Creates one tab entity per title resource with 0 for both icon ids. The title is looked up
     * through getString each time the tab layout asks for it.
     */
    private void addTabs() {
        for (int title : titleArr) {
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return getString(title);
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

    private void initView() {
        tv_title.setText(R.string.message_conter_title);
    }

    /**
     * Resets the screen for the chosen tab. It hides the praise bar and both empty-state views,
     * shows the list again and clears any no-more-data state. Then, for tab 0 or 1, it empties
     * that list, installs a fresh adapter with its click handler and requests page one.
     */
    @Override
    public void onTabSelect(int position) {
        loadingDialog.show();
        mPosition = position;
        pageNo = 1;
        // The praise bar is hidden here and shown again only by a successful interaction-list
        // response, so it only appears on tab 0.
        rl_praise.setVisibility(View.GONE);
        ll_no_network.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        // Clears a no-more-data state left by the previous tab's paging so load-more works again
        // for this tab.
        refreshLayout.resetNoMoreData();
        if (position == 0) {
            messages.clear();
            // The adapter is new on each selection, but the list object it wraps is reused.
            msgAdapter = new ModelRecyclerAdapter<>(MessageViewHolder.class, messages);
            rlv_message.setAdapter(msgAdapter);
            msgAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Taps that BaseUtil.isDoubleClick flags are ignored, so one tap opens one
                    // screen.
                    if (BaseUtil.isDoubleClick(-1)) {
                        return;
                    }
                    // position indexes messages directly, which holds because the adapter wraps
                    // this very list.
                    ArrayMessage message = messages.get(position);
                    String type = message.getMessageType();
                    // A delStatus of "1" is either set by the event handlers below or present in
                    // the fetched data. Such items show a toast instead of navigating: the
                    // answer-deleted text for type "27" and the comment-deleted text for any other
                    // type.
                    if (message.getDelStatus().equals("1")) {    //判断是否已被删除评论和答案
                        if (type.equals("27")) {
                            ToastUtils.showShort("该答案已被删除");
                        } else {
                            ToastUtils.showShort("该评论已被删除");
                        }
                    } else {
                        // These fields are kept after the tap because the event handlers match
                        // against them later: courseId in deleteComment and courseType for
                        // CourseSynchroCmtEvent.
                        commentId = String.valueOf(message.getDynamicId());//动态ID
                        courseId = String.valueOf(message.getCourseId());//课程的ID
                        courseType = message.getCourseType();
                        //按消息类型跳转到对应的详情页
                        switch (type) {
                            // All these types open the comment details screen with the course,
                            // club, dynamic id, source channel and course type, tagged with the
                            // interaction-list entry page. A type not listed in any case falls
                            // through the switch and opens nothing.
                            case "0":
                            case "1":
                            case "7":
                            case "8":
                            case "37":
                            case "41":
                            case "38":
                            case "42":
                            case "15":
                            case "16":
                            case "33"://进入到评论详情
                                Intent mIntent = new Intent(MessageCenterActivity.this, CommentDetailsActivity.class);
                                mIntent.putExtra("courseId", courseId);
                                // Numeric ids are sent as strings through String.valueOf, while
                                // courseType is sent as an int.
                                mIntent.putExtra("clubId", String.valueOf(message.getClubId()));
                                mIntent.putExtra("dynamicId", commentId);
                                mIntent.putExtra("channel", String.valueOf(message.getSource()));
                                mIntent.putExtra("courseType", courseType);
                                mIntent.putExtra("Enterpage", "message_center_interact_list_page");
                                startActivity(mIntent);
                                break;
                            // Type "4" sends the message's course id under "videoId". The
                            // small-video event handler relies on this when it compares video ids
                            // with courseId.
                            case "4"://进入到小视频评论详情页
                                Intent smallVideoCmtDetailsIntent = new Intent(MessageCenterActivity.this, SmallVideoCmtDetailsActivity.class);
                                smallVideoCmtDetailsIntent.putExtra("videoId", courseId);
                                smallVideoCmtDetailsIntent.putExtra("dynamicId", commentId);
                                smallVideoCmtDetailsIntent.putExtra("Enterpage", "message_center_interact_list_page");
                                startActivity(smallVideoCmtDetailsIntent);
                                break;
                            // Types "27" and "31" also store answerId, which AnswerSynchroCmtEvent
                            // is compared against later.
                            case "27":
                            case "31"://进入到答案的评论列表页
                                answerId = String.valueOf(message.getAnswerId());//答案ID
                                Intent topicAnswerCmtListIntent = new Intent(MessageCenterActivity.this, TopicAnswerCmtListActivity.class);
                                topicAnswerCmtListIntent.putExtra("topicId", String.valueOf(message.getTopicId()));//话题的ID
                                topicAnswerCmtListIntent.putExtra("answerId", answerId);//答案ID
                                topicAnswerCmtListIntent.putExtra("courseId", courseId);
                                topicAnswerCmtListIntent.putExtra("clubId", String.valueOf(message.getClubId()));
                                topicAnswerCmtListIntent.putExtra("channel", String.valueOf(message.getSource()));
                                topicAnswerCmtListIntent.putExtra("courseType", courseType);
                                topicAnswerCmtListIntent.putExtra("identityType", message.getIdentityType());
                                topicAnswerCmtListIntent.putExtra("Enterpage", "message_center_interact_list_page");
                                startActivity(topicAnswerCmtListIntent);
                                break;
                            // Type "52" opens the same comment details screen but with a fixed
                            // course type of 30 and the ebook id. It sends no course, club,
                            // channel or entry-page extras, and it does not update courseType.
                            case "52"://进入到电子书的评论详情
                                Intent intentRead = new Intent(MessageCenterActivity.this, CommentDetailsActivity.class);
                                intentRead.putExtra("courseType", 30);
                                intentRead.putExtra("dynamicId", String.valueOf(message.getDynamicId()));
                                intentRead.putExtra("ebookId", String.valueOf(message.getEbookId()));//电子书ID
                                startActivity(intentRead);
                                break;
                            // Type "34" sends the same extras as the shared comment-details group
                            // above.
                            case "34"://进入到评论详情
                                //评论详情需要参数：
                                Intent commentDetailsIntent = new Intent(MessageCenterActivity.this, CommentDetailsActivity.class);
                                commentDetailsIntent.putExtra("courseId", courseId);
                                commentDetailsIntent.putExtra("clubId", String.valueOf(message.getClubId()));
                                commentDetailsIntent.putExtra("dynamicId", commentId);
                                commentDetailsIntent.putExtra("channel", String.valueOf(message.getSource()));
                                commentDetailsIntent.putExtra("courseType", courseType);
                                commentDetailsIntent.putExtra("Enterpage", "message_center_interact_list_page");
                                startActivity(commentDetailsIntent);
                                break;
                            // Type "28" stores answerId as well and opens the reply detail screen.
                            // There dynamicId is the id of the reply being answered and topicId
                            // comes from the message.
                            case "28"://进入到回复详情
                                answerId = String.valueOf(message.getAnswerId());//答案ID
                                Intent intent = new Intent(MessageCenterActivity.this, TopicAnswerCmtDetailActivity.class);
                                //回复详情需要课程ID、课程类型、回复ID、答案ID 、话题ID 参数：
                                intent.putExtra("courseId", courseId);//课程的ID
                                intent.putExtra("channel", String.valueOf(message.getSource()));//来源
                                intent.putExtra("courseType", courseType);//类型
                                intent.putExtra("dynamicId", String.valueOf(commentId));//被回复的回复ID
                                intent.putExtra("answerId", answerId);//答案ID
                                intent.putExtra("topicId", String.valueOf(message.getTopicId()));//话题的ID
                                startActivity(intent);
                                break;
                            // Type "46" sends only the dynamic id and the entry page, under the
                            // lowercase key "enterpage".
                            case "46"://进入到共读动态详情
                                Intent coReadDynamicIntent = new Intent(MessageCenterActivity.this, CoReadDynamicActivity.class);
                                coReadDynamicIntent.putExtra("dynamicId", String.valueOf(message.getDynamicId()));
                                coReadDynamicIntent.putExtra("enterpage", "message_center_interact_list_page");
                                startActivity(coReadDynamicIntent);
                                break;
                        }

                    }
                }
            });
            // Requests page one; the response appends to messages.
            getMsgData();
        } else if (position == 1) {
            notics.clear();
            // Same reset for the notices tab: the list is emptied in place and wrapped by a new
            // adapter.
            notifyMsgadapter = new ModelRecyclerAdapter<>(NotifyMessageViewHolder.class, notics);
            rlv_message.setAdapter(notifyMsgadapter);
            notifyMsgadapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (BaseUtil.isDoubleClick(-1)) {
                        return;
                    }
                    // Notices are handled in priority order. A type "9" notice with a non-empty
                    // code is copied to the clipboard and goes no further. Otherwise jumpType
                    // chooses a web page (1) or an in-app screen (2), and any other jumpType does
                    // nothing.
                    Notics notice = notics.get(position);
                    String messageType = notice.getMessageType();
                    String code = notice.getCode();
                    // The code text goes to the system clipboard through the clipboard service;
                    // Objects.requireNonNull throws if that service lookup returns null.
                    if (messageType.equals("9") && !BaseUtil.isEmpty(code)) {
                        //复制到剪贴板
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        Objects.requireNonNull(cm).setText(notice.getCode());
                        ToastUtils.showShort("复制成功");
                        return;
                    }

                    // For jumpType 2, pushJump holds the fully qualified class name of the target
                    // screen and is matched as a string below. jumpData carries that screen's
                    // parameters and may be null.
                    JumpDataVo mJumpData = notice.getJumpData();
                    int jumpType = notice.getJumpType();
                    String type = notice.getPushJump();
                    if (jumpType == 1) {//打开H5页面
                        String needToken = notice.getNeedToken();
                        // A needToken of "1" opens the URL only after getH5Token fetches a
                        // customer token. Any other value, including empty, opens the URL at once
                        // without a token.
                        if (!BaseUtil.isEmpty(needToken) && needToken.equals("1")) {
                            getH5Token(type);
                        } else {
                            Intent intentCa = new Intent(MessageCenterActivity.this, WebCommonActivity.class);
                            intentCa.putExtra("h5_url", type);
                            startActivity(intentCa);
                        }
                    } else if (jumpType == 2) { //打开App页面
                        // A class name that no case lists opens nothing.
                        switch (type) { //获取跳转的AppActivity名称
                            // Every branch that reads jumpData returns from the click when it is
                            // null, so the tap does nothing. The branches that send no parameters,
                            // such as the topic list, points, bonus record, camp list, sign-in,
                            // course classify, redeem code, book classify and wallet pages, open
                            // even without it.
                            case "com.elnora.read.activity.CourseDetailsActivity"://课程详情页
                                if (mJumpData == null)
                                    return;
                                Intent intent = new Intent();
                                intent.setClass(MessageCenterActivity.this, CourseDetailsActivity.class);
                                intent.putExtra("clubId", String.valueOf(mJumpData.getClubId()));
                                intent.putExtra("courseId", String.valueOf(mJumpData.getCourseId()));
                                // courseType is sent as the getter returns it, while the ids go
                                // through String.valueOf.
                                intent.putExtra("courseType", mJumpData.getCourseType());
                                intent.putExtra("jumpType", String.valueOf(mJumpData.getJumpType()));
                                intent.putExtra("Enterpage", "message_center");
                                startActivity(intent);
                                break;
                            case "com.elnora.read.activity.ThemeListActivity"://热门话题列表
                                Intent jumpIntent;
                                jumpIntent = new Intent(MessageCenterActivity.this, ThemeListActivity.class);
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.ThemeDetailActivity"://话题详情页
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent(MessageCenterActivity.this, ThemeDetailActivity.class);
                                jumpIntent.putExtra("themeId", String.valueOf(mJumpData.getThemeId()));
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.IntegralActivity"://我的积分页面
                                jumpIntent = new Intent(MessageCenterActivity.this, IntegralActivity.class);
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.PersonalPageActivity"://个人主页
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent(MessageCenterActivity.this, PersonalPageActivity.class);
                                jumpIntent.putExtra("customerId", String.valueOf(mJumpData.getCustomerId()));
                                startActivity(jumpIntent);
                                break;

                            case "com.elnora.read.activity.book.AuthorDetailsActivity"://名家详情页
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent(MessageCenterActivity.this, AuthorDetailsActivity.class);
                                jumpIntent.putExtra("authorId", String.valueOf(mJumpData.getAuthorId()));
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.EverydayHistoryActivity"://每日一闻
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent(MessageCenterActivity.this, EverydayHistoryActivity.class);
                                jumpIntent.putExtra("title", mJumpData.getTitle());
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.BonusRecordActivity"://福豆明细页
                                jumpIntent = new Intent();
                                jumpIntent.setClass(MessageCenterActivity.this, BonusRecordActivity.class);
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.BonusDetailsActivity"://福豆明细详情页面
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent();
                                jumpIntent.setClass(MessageCenterActivity.this, BonusDetailsActivity.class);
                                jumpIntent.putExtra("walletId", String.valueOf(mJumpData.getWalletId()));
                                jumpIntent.putExtra("type", String.valueOf(mJumpData.getType()));
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.TrainCampDetailsActivity"://训练营详情页
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent(MessageCenterActivity.this, TrainCampDetailsActivity.class);
                                jumpIntent.putExtra("campId", String.valueOf(mJumpData.getCampId()));
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.TrainCampListActivity"://训练营列表
                                jumpIntent = new Intent(MessageCenterActivity.this, TrainCampListActivity.class);
                                startActivity(jumpIntent);
                                break;
                            // Here onlyId and type are sent without String.valueOf, so their extra
                            // types follow the getters' return types.
                            case "com.elnora.read.activity.CommonAreaActivity"://精彩课程、精彩电子书专区
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent(MessageCenterActivity.this, CommonAreaActivity.class);
                                jumpIntent.putExtra("title", mJumpData.getTitle());
                                jumpIntent.putExtra("onlyId", mJumpData.getOnlyId());
                                jumpIntent.putExtra("firstId", String.valueOf(mJumpData.getFirstId()));
                                jumpIntent.putExtra("type", mJumpData.getType());
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.SignInActivity"://签到页
                                jumpIntent = new Intent(MessageCenterActivity.this, SignInActivity.class);
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.GroupDetailsActivity"://拼团详情页面
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent(MessageCenterActivity.this, GroupDetailsActivity.class);
                                jumpIntent.putExtra("teamId", String.valueOf(mJumpData.getTeamId()));
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.EventDetailsActivity"://活动详情页面
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent(MessageCenterActivity.this, EventDetailsActivity.class);
                                jumpIntent.putExtra("teamId", String.valueOf(mJumpData.getTeamId()));
                                jumpIntent.putExtra("activityId", String.valueOf(mJumpData.getActivityId()));
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.CourseClassifyActivity"://课程分类页面
                                jumpIntent = new Intent(MessageCenterActivity.this, CourseClassifyActivity.class);
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.CourseListActivity"://课程二级分类列表页面
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent(MessageCenterActivity.this, CourseListActivity.class);
                                jumpIntent.putExtra("title", String.valueOf(mJumpData.getTitle()));
                                jumpIntent.putExtra("firstId", String.valueOf(mJumpData.getFirstId()));
                                jumpIntent.putExtra("secondId", String.valueOf(mJumpData.getSecondId()));
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.CoursePlayerActivity"://课程播放页面
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent(MessageCenterActivity.this, CoursePlayerActivity.class);
                                jumpIntent.putExtra("clubId", String.valueOf(mJumpData.getClubId()));
                                jumpIntent.putExtra("courseId", String.valueOf(mJumpData.getCourseId()));
                                jumpIntent.putExtra("readerId", String.valueOf(mJumpData.getReaderId()));
                                jumpIntent.putExtra("courseType", mJumpData.getCourseType());
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.WebCommonActivity"://H5页面
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent(MessageCenterActivity.this, WebCommonActivity.class);
                                jumpIntent.putExtra("h5_url", mJumpData.getH5_url());
                                startActivity(jumpIntent);
                                break;
                            // The book list is opened with a fixed type of "1" next to the onlyId
                            // from jumpData.
                            case "com.elnora.read.activity.book.BookListActivity"://电子书二级分类列表页面
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent(MessageCenterActivity.this, BookListActivity.class);
                                jumpIntent.putExtra("onlyId", String.valueOf(mJumpData.getOnlyId()));
                                jumpIntent.putExtra("type", "1");
                                startActivity(jumpIntent);
                                break;
                            // The VIP page uses jumpData only when present: card position and card
                            // type are added if it exists, and the notice's own id is always sent
                            // as "id".
                            case "com.elnora.read.activity.VipActivity"://开通VIP页面
                                jumpIntent = new Intent();
                                if (mJumpData != null) {
                                    jumpIntent.putExtra("cardPosition", String.valueOf(mJumpData.getCardPosition()));
                                    jumpIntent.putExtra("cardType", String.valueOf(mJumpData.getCardType()));
                                }
                                jumpIntent.putExtra("enterpage", "message");
                                jumpIntent.putExtra("id", String.valueOf(notice.getNoticId()));
                                jumpIntent.setClass(MessageCenterActivity.this, VipActivity.class);
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.RedeemCodeActivity"://兑换卡密页面
                                jumpIntent = new Intent(MessageCenterActivity.this, RedeemCodeActivity.class);
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.ReaderDetailsActivity"://声学家详情页面
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent();
                                jumpIntent.setClass(MessageCenterActivity.this, ReaderDetailsActivity.class);
                                jumpIntent.putExtra("readerId", String.valueOf(mJumpData.getReaderId()));
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.book.BookDetailsActivity"://电子书详情页面
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent(MessageCenterActivity.this, BookDetailsActivity.class);
                                jumpIntent.putExtra("ebookId", String.valueOf(mJumpData.getEbookId()));
                                jumpIntent.putExtra("enterPage", "message_center");
                                startActivity(jumpIntent);
                                break;
                            // The topic details page gets a fixed tabPosition of 1 and enterpage
                            // "message" along with the topic, club, course, channel and course
                            // type from jumpData.
                            case "com.elnora.read.activity.TopicDetailActivity"://话题详情页面
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent(MessageCenterActivity.this, TopicDetailActivity.class);
                                jumpIntent.putExtra("topicId", String.valueOf(mJumpData.getTopicId()));
                                jumpIntent.putExtra("clubId", String.valueOf(mJumpData.getClubId()));
                                jumpIntent.putExtra("courseId", String.valueOf(mJumpData.getCourseId()));
                                jumpIntent.putExtra("channel", String.valueOf(mJumpData.getSource()));
                                jumpIntent.putExtra("courseType", mJumpData.getCourseType());
                                jumpIntent.putExtra("tabPosition", 1);
                                jumpIntent.putExtra("enterpage", "message");
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.RoomActivity"://房间页
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent(MessageCenterActivity.this, RoomActivity.class);
                                jumpIntent.putExtra("teamId", String.valueOf(mJumpData.getTeamId()));
                                jumpIntent.putExtra("activityId", String.valueOf(mJumpData.getActivityId()));
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.ThemeTopicListActivity"://推荐话题列表
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent(MessageCenterActivity.this, ThemeTopicListActivity.class);
                                jumpIntent.putExtra("title", mJumpData.getTitle());
                                jumpIntent.putExtra("themeId", String.valueOf(mJumpData.getThemeId()));
                                startActivity(jumpIntent);
                                break;
                            // The main screen receives the tab index from jumpData under
                            // "CurrentTab".
                            case "com.elnora.read.activity.MainActivity"://首页的指定Tab
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent(MessageCenterActivity.this, MainActivity.class);
                                jumpIntent.putExtra("CurrentTab", mJumpData.getTabPosition());
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.SmallVideoPlayActivity"://小视频播放页面
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent(MessageCenterActivity.this, SmallVideoPlayActivity.class);
                                jumpIntent.putExtra("videoId", String.valueOf(mJumpData.getVideoId()));
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.book.BookClassifyActivity"://书籍分类页面
                                jumpIntent = new Intent(MessageCenterActivity.this, BookClassifyActivity.class);
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.book.PressDetailsActivity"://出版社详情页面
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent(MessageCenterActivity.this, PressDetailsActivity.class);
                                jumpIntent.putExtra("pressId", String.valueOf(mJumpData.getPressId()));
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.RankingListActivity"://榜单页面
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent(MessageCenterActivity.this, RankingListActivity.class);
                                jumpIntent.putExtra("blendListId", String.valueOf(mJumpData.getBlendListId()));
                                jumpIntent.putExtra("blendListConfigId", String.valueOf(mJumpData.getBlendListConfigId()));
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.ReaderListActivity"://声学家列表页面
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent(MessageCenterActivity.this, ReaderListActivity.class);
                                jumpIntent.putExtra("title", String.valueOf(mJumpData.getTitle()));
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.SmallVideoListActivity"://小视频列表
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent(MessageCenterActivity.this, SmallVideoListActivity.class);
                                jumpIntent.putExtra("title", String.valueOf(mJumpData.getTitle()));
                                jumpIntent.putExtra("enterPage", "other");
                                startActivity(jumpIntent);
                                break;
                            case "com.elnora.read.activity.WalletDetailsActivity"://我的钱包详情页面
                                jumpIntent = new Intent();
                                jumpIntent.setClass(MessageCenterActivity.this, WalletDetailsActivity.class);
                                startActivity(jumpIntent);
                                break;
                            // modelType and onlyId are sent as the getters return them.
                            case "com.elnora.read.activity.CommonContentListActivity"://精彩课程、精彩电子书二级页面
                                if (mJumpData == null)
                                    return;
                                jumpIntent = new Intent(MessageCenterActivity.this, CommonContentListActivity.class);
                                jumpIntent.putExtra("modelType", mJumpData.getModelType());
                                jumpIntent.putExtra("onlyId", mJumpData.getOnlyId());
                                startActivity(jumpIntent);
                                break;
                        }
                    }
                }
            });
            // Requests page one; the response appends to notics.
            getNotifyData();
        }

    }

    /**
     * Fetches a customer token with parameters built by ParamsUtil.splitParams from no caller
     * entries. On an ok response it opens the URL in WebCommonActivity with the token text and
     * type "giftCard". On a not-ok response it shows the server message and opens nothing.
     */
    private void getH5Token(String type) {
        Map<String, String> map = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance().getApi().customerToken(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(MessageCenterActivity.this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            // The attachment's toString text is passed on as the token.
                            String data = response.getAttachment().toString();
                            Intent intentToken = new Intent(MessageCenterActivity.this, WebCommonActivity.class);
                            intentToken.putExtra("h5Token", data);
                            intentToken.putExtra("type", "giftCard");
                            intentToken.putExtra("h5_url", type);
                            startActivity(intentToken);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    // Errors are left to ApiSubscriber; nothing opens.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Requests page pageNo of interaction messages. A successful response for tab 0 updates the
     * praise badge and both tabs' unread dots, then appends the page. An empty page either ends
     * paging or, on page one, shows the empty state. An error shows the no-network view.
     */
    private void getMsgData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        // ParamsUtil.splitParams turns the paging entries into the map the request sends.
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().messageCenter(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(MessageCenterActivity.this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        // A response that arrives after the user switched to the notices tab is
                        // dropped, so it cannot append interaction items under the notices
                        // adapter. The new tab's own request closes the dialog and the refresh
                        // state.
                        if (mPosition != 0) {
                            return;
                        }
                        if (response.isOk()) {
                            // The attachment is turned back into JSON and parsed as
                            // MessageCenterVo.
                            String data = JsonUtil.createJson(response.getAttachment());
                            MessageCenterVo messageCenterVo = JsonUtil.getSingleBean(data, MessageCenterVo.class);
                            // The count drives the badge: for example 3 shows "3", and 0 hides the
                            // badge while the praise bar itself stays visible.
                            praiseCount = messageCenterVo.getCount();
                            if (praiseCount != 0) {
                                tv_praise_num.setVisibility(View.VISIBLE);
                                tv_praise_num.setText(String.valueOf(praiseCount));
                            } else {
                                tv_praise_num.setVisibility(View.GONE);
                            }
                            rl_praise.setVisibility(View.VISIBLE);

                            isActRead = messageCenterVo.getIsActRead();
                            // Tab 0's red dot follows isActRead: above 0 it is colored and shown,
                            // otherwise hidden. The null check covers a tab that has no message
                            // view.
                            MsgView msgtv_one = tl_tab.getMsgView(0);
                            if (msgtv_one != null) {
                                if (isActRead > 0) {
                                    msgtv_one.setBackgroundColor(getResources().getColor(R.color.color_E71B34));//设置红点背景色
                                    msgtv_one.setVisibility(View.VISIBLE);
                                    tl_tab.showMsg(0, 0);
                                } else {
                                    msgtv_one.setVisibility(View.GONE);
                                }
                            }

                            isMessageRead = messageCenterVo.getIsMessageRead();
                            // Tab 1's dot follows isMessageRead the same way, so one interaction
                            // response refreshes both tabs' dots.
                            MsgView msgtv_two = tl_tab.getMsgView(1);
                            if (msgtv_two != null) {
                                if (isMessageRead > 0) {
                                    msgtv_two.setBackgroundColor(getResources().getColor(R.color.color_E71B34));//设置红点背景色
                                    msgtv_two.setVisibility(View.VISIBLE);
                                    tl_tab.showMsg(1, 0);
                                } else {
                                    msgtv_two.setVisibility(View.GONE);
                                }
                            }
                            List<ArrayMessage> result = messageCenterVo.getArrayMessage();
                            // A non-empty page is appended and the load-more state is finished. An
                            // empty or missing list on page 2 or later marks no more data, and on
                            // page one the list is replaced by the comment-empty hint.
                            if (result != null && result.size() > 0) {
                                messages.addAll(result);
                                msgAdapter.notifyDataSetChanged();
                                refreshLayout.finishLoadMore(true);
                            } else {
                                if (pageNo != 1) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    ll_no_data.setVisibility(View.VISIBLE);
                                    tv_no_data_hint.setText("你还没有评论消息～");
                                    Glide.with(MessageCenterActivity.this).load(R.mipmap.img_comment_nodata).into(iv_no_data_hint);
                                    // Hiding the refresh layout also hides the list; the next
                                    // onTabSelect makes it visible again.
                                    refreshLayout.setVisibility(View.GONE);
                                }
                            }

                        } else {
                            ToastUtils.showShort(response.getMessage());
                            // Steps back the increment made by load-more so the next pull asks for
                            // the same page; page one stays at 1.
                            if (pageNo > 1) pageNo--;
                        }
                        // Runs for both ok and not-ok responses, so the refresh spinner and the
                        // loading dialog close either way.
                        refreshLayout.finishRefresh(true);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        // On error the list is swapped for the no-network view. Tapping that view
                        // calls onTabSelect, which resets pageNo to 1 and reloads the tab from
                        // scratch.
                        if (refreshLayout != null) {
                            ll_no_network.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                            refreshLayout.finishRefresh(true);
                            refreshLayout.finishLoadMore(true);
                        }
                    }
                }));
    }

    /**
     * Does for system notices what getMsgData does for interactions: the same unread-dot updates,
     * paging and empty handling, with the notice empty hint and no praise bar.
     */
    private void getNotifyData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().messageNotic(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(MessageCenterActivity.this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            String data = JsonUtil.createJson(response.getAttachment());
                            MessageNotifyVo messageNotifyVo = JsonUtil.getSingleBean(data, MessageNotifyVo.class);

                            // Each notice response also carries both unread flags, so both tab
                            // dots are refreshed here too.
                            isActRead = messageNotifyVo.getIsActRead();
                            MsgView msgtv_one = tl_tab.getMsgView(0);
                            if (msgtv_one != null) {
                                if (isActRead > 0) {
                                    msgtv_one.setBackgroundColor(getResources().getColor(R.color.color_E71B34));//设置红点背景色
                                    msgtv_one.setVisibility(View.VISIBLE);
                                    tl_tab.showMsg(0, 0);
                                } else {
                                    msgtv_one.setVisibility(View.GONE);
                                }
                            }

                            isMessageRead = messageNotifyVo.getIsMessageRead();
                            MsgView msgtv_two = tl_tab.getMsgView(1);
                            if (msgtv_two != null) {
                                if (isMessageRead > 0) {
                                    msgtv_two.setBackgroundColor(getResources().getColor(R.color.color_E71B34));//设置红点背景色
                                    msgtv_two.setVisibility(View.VISIBLE);
                                    tl_tab.showMsg(1, 0);
                                } else {
                                    msgtv_two.setVisibility(View.GONE);
                                }
                            }

                            // Same paging rule as the interaction list: non-empty pages are
                            // appended, and an empty page ends paging or, on page one, shows the
                            // empty hint.
                            List<Notics> result = messageNotifyVo.getNotics();
                            if (result != null && result.size() > 0) {
                                notics.addAll(result);
                                notifyMsgadapter.notifyDataSetChanged();
                                refreshLayout.finishLoadMore(true);
                            } else {
                                if (pageNo != 1) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    ll_no_data.setVisibility(View.VISIBLE);
                                    tv_no_data_hint.setText("还没有系统通知～");
                                    Glide.with(MessageCenterActivity.this).load(R.mipmap.img_no_message).into(iv_no_data_hint);
                                    refreshLayout.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            // Steps back the load-more increment so the failed page is asked for
                            // again.
                            if (pageNo > 1) pageNo--;
                        }
                        refreshLayout.finishRefresh(true);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same error path as the interaction list: the no-network view replaces
                        // the list and both refresh states are finished.
                        loadingDialog.dismiss();
                        if (refreshLayout != null) {
                            ll_no_network.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                            refreshLayout.finishLoadMore(true);
                            refreshLayout.finishRefresh(true);
                        }
                    }
                }));
    }

    /**
     * Tapping the tab that is already selected does nothing; reloading happens through
     * pull-to-refresh or the no-network view.
     */
    @Override
    public void onTabReselect(int position) {
    }

    @OnClick({R.id.ll_no_network, R.id.rl_back, R.id.rl_praise})
    public void onViewClicked(View view) {
        // All three views share one debounce keyed by the clicked view's id.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_no_network:
                // Retry reruns the whole setup for the current tab, starting again at page one.
                onTabSelect(mPosition);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_praise:
                // Opening the praise page hides the count and tab 0's dot on this screen. The next
                // interaction-list response sets them again from the server's values.
                startActivity(new Intent(this, PraiseActivity.class));
                tv_praise_num.setVisibility(View.GONE);
                tl_tab.getMsgView(0).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onResume() {
        // Page analytics are paired with the call in onPause.
        super.onResume();
        MobclickAgent.onResume(this);    //友盟统计页面onResume
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);//友盟统计页面onPause
        // A plain "updateMessage" string is posted on every pause, including when another screen
        // opens on top, for any subscriber to String events.
        EventBus.getDefault().post("updateMessage");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CourseSynchroCmtEvent event) {
        // Only course events whose course type equals that of the last tapped message are passed
        // on; deleteComment then also requires the course id to match.
        if (courseType == event.getCourseType()) {  //判断同步课程的类型是不是该页面的类型
            deleteComment(event.getCourseId(), event.getCommentVo(), event.getEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SmallSynchroCmtEvent event) {
        // The video id is passed as the course id. It can match because a type "4" tap stored the
        // message's course id, which was sent as the video id.
        deleteComment(event.getVideoId(), event.getCommentVo(), event.getEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AnswerSynchroCmtEvent event) {
        // The answer id is compared against the answerId field before deleteComment is called.
        if (answerId != null && answerId.equals(event.getAnswerId())) {
            // The event carries no course id, so the stored courseId is passed. That makes
            // deleteComment's course check succeed whenever courseId is set.
            deleteComment(courseId, event.getCommentVo(), event.getEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SynchroAnswerEvent event) {
        // Answer deletion marks every listed type "27" message whose answer id matches, and only
        // when the event name is "delAnswer"; other event names change nothing. Unlike
        // deleteComment, the loop does not stop at the first match.
        if (messages.size() > 0) {
            for (int i = 0; i < messages.size(); i++) {
                ArrayMessage message = messages.get(i);
                // String.valueOf lets the message's id be compared with the event's string id; for
                // example, an id of 105 matches "105".
                String id = String.valueOf(message.getAnswerId());
                String type = message.getMessageType();
                if (id.equals(event.getAnswerId()) && type.equals("27")) {
                    if (event.getEvent().equals("delAnswer")) {
                        message.setDelStatus("1");
                        // Once marked, tapping this item shows the answer-deleted toast instead of
                        // opening the answer screen.
                        msgAdapter.replace(i, message);
                    }
                }
            }
        }
    }

    //删除评论
    private void deleteComment(String courseIdCmt, CommentVo commentVo, String event) {
        // Handles only the "deleteComment" event. When the event's course id equals the stored
        // courseId, the first listed message whose dynamic id equals the comment's is marked
        // deleted. For example, comment 42 marks only the first message with dynamic id 42, and a
        // null commentVo changes nothing.
        if (event.equals("deleteComment")) {  //删除评论
            //先判断课程的ID是不是一样的，
            if (courseId != null && courseId.equals(courseIdCmt)) {
                if (commentVo != null) {
                    int dynamicId = commentVo.getDynamicId(); //评论的ID
                    if (messages.size() > 0) {
                        for (int i = 0; i < messages.size(); i++) {
                            ArrayMessage message = messages.get(i);
                            // The break stops at the first match, so later messages with the same
                            // dynamic id stay unmarked.
                            if (dynamicId == message.getDynamicId()) {
                                message.setDelStatus("1");
                                msgAdapter.replace(i, message);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the registration in init, so no event reaches the handlers
        // after the screen is gone.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
