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
 * Message center screen with two tabs: index 0 shows interaction messages and index 1 shows system
 * notices. The refresh and load-more handlers, the item clicks and the empty and error views all
 * branch on mPosition, so the tab order in titleArr must keep matching these indices.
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
     * The order here sets the tab indices. mPosition, the messageType extra and
     * tl_tab.getMsgView(0/1) all assume interaction comes first and system second.
     */
    private int[] titleArr = {R.string.messagecenter_interaction,
            R.string.messagecenter_system};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ModelRecyclerAdapter msgAdapter;//互动消息适配器
    private ModelRecyclerAdapter notifyMsgadapter;//系统通知适配器

    /**
     * Page numbers start at 1. Pull-to-refresh and a tab switch reset pageNo to 1, and load-more
     * raises it by one. For example, after two load-mores the request sends pageNo=3 and
     * pageSize=10.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * The adapters are built around these same list objects, so rows are added to or cleared from
     * these lists and then the adapter is notified. Never replace either list with a new instance.
     */
    private List<Notics> notics = new ArrayList<>();
    private List<ArrayMessage> messages = new ArrayList<>();
    /**
     * These hold the ids of the last tapped interaction message. deleteComment compares incoming
     * sync events against courseId, and CourseSynchroCmtEvent is filtered by courseType.
     */
    private String commentId, answerId, courseId;
    private LoadingDialog loadingDialog;
    private int praiseCount = 0;
    private int mPosition;
    /**
     * Both flags come back from either endpoint. A value above 0 shows the red dot on the matching
     * tab.
     */
    private int isActRead = 0; //互动消息的未读标记
    private int isMessageRead = 0; //系统通知的未读标记
    private int courseType;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The dialog is shown in onTabSelect. Every response path of getMsgData and getNotifyData
        // dismisses it, so a new request path must dismiss it as well.
        loadingDialog = new LoadingDialog(this);
        // This is paired with the unregister in onDestroy. The @Subscribe handlers below only
        // receive events between those two calls.
        EventBus.getDefault().register(this);
        initView();
        initTab();
        initRecyclerView();
        // The optional messageType extra picks the first tab as a numeric string ("0" or "1").
        // Integer.parseInt throws on any other non-empty text.
        String type = getIntent().getStringExtra("messageType");
        if (!BaseUtil.isEmpty(type)) {
            int index = Integer.parseInt(type);
            // onTabSelect is called explicitly so that the adapter is attached and the first page
            // is requested for the chosen tab.
            tl_tab.setCurrentTab(index);
            onTabSelect(index);
        } else {
            tl_tab.setCurrentTab(0);
            onTabSelect(0);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlv_message.setLayoutManager(layoutManager);
        // Pull-to-refresh clears only the list of the visible tab and refetches page 1. The other
        // tab's list is left alone.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                if (mPosition == 0) {
                    messages.clear();
                    msgAdapter.notifyDataSetChanged();
                    getMsgData();
                } else if (mPosition == 1) {
                    notics.clear();
                    notifyMsgadapter.notifyDataSetChanged();
                    getNotifyData();
                }
            }
        });

        // Load-more raises pageNo before the request, and the result is appended to the current
        // list. The empty-result branch in the responses checks pageNo to tell "no more pages"
        // apart from "nothing at all".
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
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

    private void addTabs() {
        for (int title : titleArr) {
            // These are text-only tabs. The icon resources return 0.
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
     * Runs on every tab change and on a retry from the no-network view. It resets paging, hides
     * the praise bar and the empty and no-network views, and shows the list again. resetNoMoreData
     * lets load-more work again after the other tab reached its last page.
     */
    @Override
    public void onTabSelect(int position) {
        loadingDialog.show();
        mPosition = position;
        pageNo = 1;
        // The praise bar stays hidden until getMsgData succeeds, so it only ever shows on the
        // interaction tab.
        rl_praise.setVisibility(View.GONE);
        ll_no_network.setVisibility(View.GONE);
        ll_no_data.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.resetNoMoreData();
        if (position == 0) {
            // The list is cleared before a new adapter is bound to it, so switching back to a tab
            // always starts from an empty page 1.
            messages.clear();
            msgAdapter = new ModelRecyclerAdapter<>(MessageViewHolder.class, messages);
            rlv_message.setAdapter(msgAdapter);
            msgAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The -1 id makes the repeated-tap check apply to the list as a whole rather
                    // than to a particular view.
                    if (BaseUtil.isDoubleClick(-1)) {
                        return;
                    }
                    ArrayMessage message = messages.get(position);
                    String type = message.getMessageType();
                    // A delStatus of "1" marks content already deleted, either by the server or by
                    // the sync events handled below. Type "27" is an answer, and every other type
                    // is reported as a comment.
                    if (message.getDelStatus().equals("1")) {    //判断是否已被删除评论和答案
                        if (type.equals("27")) {
                            ToastUtils.showShort("该答案已被删除");
                        } else {
                            ToastUtils.showShort("该评论已被删除");
                        }
                    } else {
                        // These are stored in fields and not locals because deleteComment and the
                        // CourseSynchroCmtEvent filter later compare against the message that was
                        // tapped last.
                        commentId = String.valueOf(message.getDynamicId());//动态ID
                        courseId = String.valueOf(message.getCourseId());//课程的ID
                        courseType = message.getCourseType();
                        //按消息类型跳转到对应的详情页
                        switch (type) {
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
                                mIntent.putExtra("clubId", String.valueOf(message.getClubId()));
                                mIntent.putExtra("dynamicId", commentId);
                                mIntent.putExtra("channel", String.valueOf(message.getSource()));
                                mIntent.putExtra("courseType", courseType);
                                mIntent.putExtra("Enterpage", "message_center_interact_list_page");
                                startActivity(mIntent);
                                break;
                            case "4"://进入到小视频评论详情页
                                Intent intent4 = new Intent(MessageCenterActivity.this, SmallVideoCmtDetailsActivity.class);
                                // For small-video messages the course id is passed as the video
                                // id. It is also kept in courseId, which is what
                                // SmallSynchroCmtEvent ids are compared against.
                                intent4.putExtra("videoId", courseId);
                                intent4.putExtra("dynamicId", commentId);
                                intent4.putExtra("Enterpage", "message_center_interact_list_page");
                                startActivity(intent4);
                                break;
                            case "27":
                            case "31"://进入到答案的评论列表页
                                answerId = String.valueOf(message.getAnswerId());//答案ID
                                Intent intent27 = new Intent(MessageCenterActivity.this, TopicAnswerCmtListActivity.class);
                                intent27.putExtra("topicId", String.valueOf(message.getTopicId()));//话题的ID
                                intent27.putExtra("answerId", answerId);//答案ID
                                intent27.putExtra("courseId", courseId);
                                intent27.putExtra("clubId", String.valueOf(message.getClubId()));
                                intent27.putExtra("channel", String.valueOf(message.getSource()));
                                intent27.putExtra("courseType", courseType);
                                intent27.putExtra("identityType", message.getIdentityType());
                                intent27.putExtra("Enterpage", "message_center_interact_list_page");
                                startActivity(intent27);
                                break;
                            case "52"://进入到电子书的评论详情
                                Intent intentRead = new Intent(MessageCenterActivity.this, CommentDetailsActivity.class);
                                // The e-book comment detail gets a fixed courseType of 30 and the
                                // ebookId instead of the course and club extras used by the other
                                // comment cases.
                                intentRead.putExtra("courseType", 30);
                                intentRead.putExtra("dynamicId", String.valueOf(message.getDynamicId()));
                                intentRead.putExtra("ebookId", String.valueOf(message.getEbookId()));//电子书ID
                                startActivity(intentRead);
                                break;
                            case "34"://进入到评论详情
                                //评论详情需要参数：
                                Intent intent34 = new Intent(MessageCenterActivity.this, CommentDetailsActivity.class);
                                intent34.putExtra("courseId", courseId);
                                intent34.putExtra("clubId", String.valueOf(message.getClubId()));
                                intent34.putExtra("dynamicId", commentId);
                                intent34.putExtra("channel", String.valueOf(message.getSource()));
                                intent34.putExtra("courseType", courseType);
                                intent34.putExtra("Enterpage", "message_center_interact_list_page");
                                startActivity(intent34);
                                break;
                            case "28"://进入到回复详情
                                // Reply details need the answer and topic ids as well as the
                                // replied-to dynamic id, which is passed as dynamicId.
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
                            case "46"://进入到共读动态详情
                                Intent intent1 = new Intent(MessageCenterActivity.this, CoReadDynamicActivity.class);
                                intent1.putExtra("dynamicId", String.valueOf(message.getDynamicId()));
                                intent1.putExtra("enterpage", "message_center_interact_list_page");
                                startActivity(intent1);
                                break;
                        }

                    }
                }
            });
            getMsgData();
        } else if (position == 1) {
            notics.clear();
            notifyMsgadapter = new ModelRecyclerAdapter<>(NotifyMessageViewHolder.class, notics);
            rlv_message.setAdapter(notifyMsgadapter);
            // System notices: type "9" copies a code, jumpType 1 opens a web page, and jumpType 2
            // opens an app page named by pushJump.
            notifyMsgadapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (BaseUtil.isDoubleClick(-1)) {
                        return;
                    }
                    Notics notics1 = notics.get(position);
                    String messageType = notics1.getMessageType();
                    String code = notics1.getCode();
                    // A type "9" notice with a code only copies that code to the clipboard and
                    // returns, so it never follows its jump settings.
                    if (messageType.equals("9") && !BaseUtil.isEmpty(code)) {
                        //复制到剪贴板
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        Objects.requireNonNull(cm).setText(notics1.getCode());
                        ToastUtils.showShort("复制成功");
                        return;
                    }

                    JumpDataVo mJumpData = notics1.getJumpData();
                    int jumpType = notics1.getJumpType();
                    // For jumpType 1 pushJump is the page URL. For jumpType 2 it is the fully
                    // qualified class name of the target activity.
                    String type = notics1.getPushJump();
                    if (jumpType == 1) {//打开H5页面
                        String needToken = notics1.getNeedToken();
                        // When needToken is "1" a customer token is fetched first and the page is
                        // opened from getH5Token. Otherwise the URL is opened directly.
                        if (!BaseUtil.isEmpty(needToken) && needToken.equals("1")) {
                            getH5Token(type);
                        } else {
                            Intent intentCa = new Intent(MessageCenterActivity.this, WebCommonActivity.class);
                            intentCa.putExtra("h5_url", type);
                            startActivity(intentCa);
                        }
                    } else if (jumpType == 2) { //打开App页面
                        // A class name that is not listed here opens nothing. Cases that need ids
                        // from jumpData return when it is null. Cases without extras open even
                        // without jumpData.
                        switch (type) { //获取跳转的AppActivity名称
                            case "com.elnora.read.activity.CourseDetailsActivity"://课程详情页
                                if (mJumpData == null)
                                    return;
                                Intent intent = new Intent();
                                intent.setClass(MessageCenterActivity.this, CourseDetailsActivity.class);
                                intent.putExtra("clubId", String.valueOf(mJumpData.getClubId()));
                                intent.putExtra("courseId", String.valueOf(mJumpData.getCourseId()));
                                intent.putExtra("courseType", mJumpData.getCourseType());
                                // The jump type from jumpData is forwarded as a string. It is
                                // separate from the notice's own jumpType used above.
                                intent.putExtra("jumpType", String.valueOf(mJumpData.getJumpType()));
                                intent.putExtra("Enterpage", "message_center");
                                startActivity(intent);
                                break;
                            case "com.elnora.read.activity.ThemeListActivity"://热门话题列表
                                Intent intent1;
                                intent1 = new Intent(MessageCenterActivity.this, ThemeListActivity.class);
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.ThemeDetailActivity"://话题详情页
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent(MessageCenterActivity.this, ThemeDetailActivity.class);
                                intent1.putExtra("themeId", String.valueOf(mJumpData.getThemeId()));
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.IntegralActivity"://我的积分页面
                                intent1 = new Intent(MessageCenterActivity.this, IntegralActivity.class);
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.PersonalPageActivity"://个人主页
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent(MessageCenterActivity.this, PersonalPageActivity.class);
                                intent1.putExtra("customerId", String.valueOf(mJumpData.getCustomerId()));
                                startActivity(intent1);
                                break;

                            case "com.elnora.read.activity.book.AuthorDetailsActivity"://名家详情页
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent(MessageCenterActivity.this, AuthorDetailsActivity.class);
                                intent1.putExtra("authorId", String.valueOf(mJumpData.getAuthorId()));
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.EverydayHistoryActivity"://每日一闻
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent(MessageCenterActivity.this, EverydayHistoryActivity.class);
                                intent1.putExtra("title", mJumpData.getTitle());
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.BonusRecordActivity"://福豆明细页
                                intent1 = new Intent();
                                intent1.setClass(MessageCenterActivity.this, BonusRecordActivity.class);
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.BonusDetailsActivity"://福豆明细详情页面
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent();
                                intent1.setClass(MessageCenterActivity.this, BonusDetailsActivity.class);
                                intent1.putExtra("walletId", String.valueOf(mJumpData.getWalletId()));
                                intent1.putExtra("type", String.valueOf(mJumpData.getType()));
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.TrainCampDetailsActivity"://训练营详情页
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent(MessageCenterActivity.this, TrainCampDetailsActivity.class);
                                intent1.putExtra("campId", String.valueOf(mJumpData.getCampId()));
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.TrainCampListActivity"://训练营列表
                                intent1 = new Intent(MessageCenterActivity.this, TrainCampListActivity.class);
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.CommonAreaActivity"://精彩课程、精彩电子书专区
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent(MessageCenterActivity.this, CommonAreaActivity.class);
                                intent1.putExtra("title", mJumpData.getTitle());
                                intent1.putExtra("onlyId", mJumpData.getOnlyId());
                                intent1.putExtra("firstId", String.valueOf(mJumpData.getFirstId()));
                                intent1.putExtra("type", mJumpData.getType());
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.SignInActivity"://签到页
                                intent1 = new Intent(MessageCenterActivity.this, SignInActivity.class);
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.GroupDetailsActivity"://拼团详情页面
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent(MessageCenterActivity.this, GroupDetailsActivity.class);
                                intent1.putExtra("teamId", String.valueOf(mJumpData.getTeamId()));
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.EventDetailsActivity"://活动详情页面
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent(MessageCenterActivity.this, EventDetailsActivity.class);
                                intent1.putExtra("teamId", String.valueOf(mJumpData.getTeamId()));
                                intent1.putExtra("activityId", String.valueOf(mJumpData.getActivityId()));
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.CourseClassifyActivity"://课程分类页面
                                intent1 = new Intent(MessageCenterActivity.this, CourseClassifyActivity.class);
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.CourseListActivity"://课程二级分类列表页面
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent(MessageCenterActivity.this, CourseListActivity.class);
                                intent1.putExtra("title", String.valueOf(mJumpData.getTitle()));
                                intent1.putExtra("firstId", String.valueOf(mJumpData.getFirstId()));
                                intent1.putExtra("secondId", String.valueOf(mJumpData.getSecondId()));
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.CoursePlayerActivity"://课程播放页面
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent(MessageCenterActivity.this, CoursePlayerActivity.class);
                                intent1.putExtra("clubId", String.valueOf(mJumpData.getClubId()));
                                intent1.putExtra("courseId", String.valueOf(mJumpData.getCourseId()));
                                intent1.putExtra("readerId", String.valueOf(mJumpData.getReaderId()));
                                intent1.putExtra("courseType", mJumpData.getCourseType());
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.WebCommonActivity"://H5页面
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent(MessageCenterActivity.this, WebCommonActivity.class);
                                intent1.putExtra("h5_url", mJumpData.getH5_url());
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.book.BookListActivity"://电子书二级分类列表页面
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent(MessageCenterActivity.this, BookListActivity.class);
                                intent1.putExtra("onlyId", String.valueOf(mJumpData.getOnlyId()));
                                intent1.putExtra("type", "1");
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.VipActivity"://开通VIP页面
                                intent1 = new Intent();
                                // The VIP page opens even without jumpData. The card extras are
                                // only added when it is present, while enterpage and the notice id
                                // are always sent.
                                if (mJumpData != null) {
                                    intent1.putExtra("cardPosition", String.valueOf(mJumpData.getCardPosition()));
                                    intent1.putExtra("cardType", String.valueOf(mJumpData.getCardType()));
                                }
                                intent1.putExtra("enterpage", "message");
                                intent1.putExtra("id", String.valueOf(notics1.getNoticId()));
                                intent1.setClass(MessageCenterActivity.this, VipActivity.class);
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.RedeemCodeActivity"://兑换卡密页面
                                intent1 = new Intent(MessageCenterActivity.this, RedeemCodeActivity.class);
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.ReaderDetailsActivity"://声学家详情页面
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent();
                                intent1.setClass(MessageCenterActivity.this, ReaderDetailsActivity.class);
                                intent1.putExtra("readerId", String.valueOf(mJumpData.getReaderId()));
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.book.BookDetailsActivity"://电子书详情页面
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent(MessageCenterActivity.this, BookDetailsActivity.class);
                                intent1.putExtra("ebookId", String.valueOf(mJumpData.getEbookId()));
                                intent1.putExtra("enterPage", "message_center");
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.TopicDetailActivity"://话题详情页面
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent(MessageCenterActivity.this, TopicDetailActivity.class);
                                intent1.putExtra("topicId", String.valueOf(mJumpData.getTopicId()));
                                intent1.putExtra("clubId", String.valueOf(mJumpData.getClubId()));
                                intent1.putExtra("courseId", String.valueOf(mJumpData.getCourseId()));
                                intent1.putExtra("channel", String.valueOf(mJumpData.getSource()));
                                intent1.putExtra("courseType", mJumpData.getCourseType());
                                // This opens the topic page on its second tab, index 1.
                                intent1.putExtra("tabPosition", 1);
                                intent1.putExtra("enterpage", "message");
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.RoomActivity"://房间页
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent(MessageCenterActivity.this, RoomActivity.class);
                                intent1.putExtra("teamId", String.valueOf(mJumpData.getTeamId()));
                                intent1.putExtra("activityId", String.valueOf(mJumpData.getActivityId()));
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.ThemeTopicListActivity"://推荐话题列表
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent(MessageCenterActivity.this, ThemeTopicListActivity.class);
                                intent1.putExtra("title", mJumpData.getTitle());
                                intent1.putExtra("themeId", String.valueOf(mJumpData.getThemeId()));
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.MainActivity"://首页的指定Tab
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent(MessageCenterActivity.this, MainActivity.class);
                                // CurrentTab is passed as given by jumpData, with no range check
                                // here.
                                intent1.putExtra("CurrentTab", mJumpData.getTabPosition());
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.SmallVideoPlayActivity"://小视频播放页面
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent(MessageCenterActivity.this, SmallVideoPlayActivity.class);
                                intent1.putExtra("videoId", String.valueOf(mJumpData.getVideoId()));
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.book.BookClassifyActivity"://书籍分类页面
                                intent1 = new Intent(MessageCenterActivity.this, BookClassifyActivity.class);
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.book.PressDetailsActivity"://出版社详情页面
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent(MessageCenterActivity.this, PressDetailsActivity.class);
                                intent1.putExtra("pressId", String.valueOf(mJumpData.getPressId()));
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.RankingListActivity"://榜单页面
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent(MessageCenterActivity.this, RankingListActivity.class);
                                intent1.putExtra("blendListId", String.valueOf(mJumpData.getBlendListId()));
                                intent1.putExtra("blendListConfigId", String.valueOf(mJumpData.getBlendListConfigId()));
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.ReaderListActivity"://声学家列表页面
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent(MessageCenterActivity.this, ReaderListActivity.class);
                                intent1.putExtra("title", String.valueOf(mJumpData.getTitle()));
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.SmallVideoListActivity"://小视频列表
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent(MessageCenterActivity.this, SmallVideoListActivity.class);
                                intent1.putExtra("title", String.valueOf(mJumpData.getTitle()));
                                intent1.putExtra("enterPage", "other");
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.WalletDetailsActivity"://我的钱包详情页面
                                intent1 = new Intent();
                                intent1.setClass(MessageCenterActivity.this, WalletDetailsActivity.class);
                                startActivity(intent1);
                                break;
                            case "com.elnora.read.activity.CommonContentListActivity"://精彩课程、精彩电子书二级页面
                                if (mJumpData == null)
                                    return;
                                intent1 = new Intent(MessageCenterActivity.this, CommonContentListActivity.class);
                                intent1.putExtra("modelType", mJumpData.getModelType());
                                intent1.putExtra("onlyId", mJumpData.getOnlyId());
                                startActivity(intent1);
                                break;
                        }
                    }
                }
            });
            getNotifyData();
        }

    }

    /**
     * Fetches a customer token and opens the given URL with it. On a non-ok response it shows the
     * server message and opens nothing.
     */
    private void getH5Token(String type) {
        Map<String, String> map = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance().getApi().customerToken(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(MessageCenterActivity.this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            // The attachment's toString() is used as the token text and is passed
                            // on together with the fixed type "giftCard".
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

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Loads one page of interaction messages. It also refreshes the praise count and both tabs'
     * unread dots, because the response carries all of them.
     */
    private void getMsgData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        Map<String, String> map = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().messageCenter(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(MessageCenterActivity.this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (mPosition != 0) {
                            return;
                        }
                        if (response.isOk()) {
                            String data = JsonUtil.createJson(response.getAttachment());
                            MessageCenterVo messageCenterVo = JsonUtil.getSingleBean(data, MessageCenterVo.class);
                            // The count from this response drives the praise badge. 0 hides the
                            // number but still shows the bar.
                            praiseCount = messageCenterVo.getCount();
                            if (praiseCount != 0) {
                                tv_praise_num.setVisibility(View.VISIBLE);
                                tv_praise_num.setText(String.valueOf(praiseCount));
                            } else {
                                tv_praise_num.setVisibility(View.GONE);
                            }
                            rl_praise.setVisibility(View.VISIBLE);

                            isActRead = messageCenterVo.getIsActRead();
                            // getMsgView can return null, so it is checked before the dot is
                            // changed.
                            MsgView msgtv_one = tl_tab.getMsgView(0);
                            if (msgtv_one != null) {
                                if (isActRead > 0) {
                                    msgtv_one.setBackgroundColor(getResources().getColor(R.color.color_E71B34));//设置红点背景色
                                    msgtv_one.setVisibility(View.VISIBLE);
                                    // The count of 0 passed here shows a bare dot rather than a
                                    // number.
                                    tl_tab.showMsg(0, 0);
                                } else {
                                    msgtv_one.setVisibility(View.GONE);
                                }
                            }

                            isMessageRead = messageCenterVo.getIsMessageRead();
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
                            // On a non-empty page, the rows are appended and load-more finishes
                            // normally.
                            if (result != null && result.size() > 0) {
                                messages.addAll(result);
                                msgAdapter.notifyDataSetChanged();
                                refreshLayout.finishLoadMore(true);
                            } else {
                                // Empty result: past page 1 it means the end of the list and
                                // load-more is disabled. On page 1 the empty-state view replaces
                                // the list.
                                if (pageNo != 1) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    ll_no_data.setVisibility(View.VISIBLE);
                                    tv_no_data_hint.setText("你还没有评论消息～");
                                    Glide.with(MessageCenterActivity.this).load(R.mipmap.img_comment_nodata).into(iv_no_data_hint);
                                    refreshLayout.setVisibility(View.GONE);
                                }
                            }

                        } else {
                            ToastUtils.showShort(response.getMessage());
                            if (pageNo > 1) pageNo--;
                        }
                        // Reached on both ok and non-ok responses, so the refresh spinner and the
                        // loading dialog never stay open after a reply.
                        refreshLayout.finishRefresh(true);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure hides the list behind the no-network view. Tapping
                        // that view calls onTabSelect, which reloads page 1 and restores the list.
                        super.onError(e);
                        loadingDialog.dismiss();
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
     * Same flow as getMsgData for system notices. It differs in that the praise bar is not touched
     * and the empty-state text and image are different.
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

                            // The notice response also carries both unread flags, so the dots stay
                            // correct whichever tab loaded last.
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

                            List<Notics> result = messageNotifyVo.getNotics();
                            if (result != null && result.size() > 0) {
                                notics.addAll(result);
                                notifyMsgadapter.notifyDataSetChanged();
                                refreshLayout.finishLoadMore(true);
                            } else {
                                // As in getMsgData: an empty page past the first ends load-more,
                                // and an empty first page shows the empty state.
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
                            if (pageNo > 1) pageNo--;
                        }
                        refreshLayout.finishRefresh(true);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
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
     * Reselecting the current tab does not reload it.
     */
    @Override
    public void onTabReselect(int position) {
    }

    @OnClick({R.id.ll_no_network, R.id.rl_back, R.id.rl_praise})
    public void onViewClicked(View view) {
        // The repeated-tap check is keyed on the tapped view's id, so different buttons are
        // checked separately.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_no_network:
                // Retrying reruns the whole tab setup for the current tab, which resets paging and
                // visibility before requesting page 1.
                onTabSelect(mPosition);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_praise:
                // Opening the praise page hides the praise count and the interaction tab's dot
                // locally. They come back only if a later getMsgData response reports them again.
                startActivity(new Intent(this, PraiseActivity.class));
                tv_praise_num.setVisibility(View.GONE);
                tl_tab.getMsgView(0).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);    //友盟统计页面onResume
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);//友盟统计页面onPause
        // Posts the plain string "updateMessage" each time this screen pauses, including when it
        // opens one of the detail pages above.
        EventBus.getDefault().post("updateMessage");
    }

    /**
     * Only handled when the course type matches that of the last tapped message, which is set in
     * the interaction item click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CourseSynchroCmtEvent event) {
        if (courseType == event.getCourseType()) {  //判断同步课程的类型是不是该页面的类型
            deleteComment(event.getCourseId(), event.getCommentVo(), event.getEvent());
        }
    }

    /**
     * The video id is compared against courseId, which holds the course id of the last tapped
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SmallSynchroCmtEvent event) {
        deleteComment(event.getVideoId(), event.getCommentVo(), event.getEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AnswerSynchroCmtEvent event) {
        // The answer id is compared against the answerId field before deleteComment is called.
        if (answerId != null && answerId.equals(event.getAnswerId())) {
            deleteComment(courseId, event.getCommentVo(), event.getEvent());
        }
    }

    /**
     * When the "delAnswer" event arrives, every type "27" row with the same answer id is marked
     * deleted. The loop does not stop at the first match, so duplicate rows are all updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SynchroAnswerEvent event) {
        if (messages.size() > 0) {
            for (int i = 0; i < messages.size(); i++) {
                ArrayMessage message1 = messages.get(i);
                // The numeric answer id is turned into a string to compare with the event's string
                // id.
                String id = String.valueOf(message1.getAnswerId());
                String type = message1.getMessageType();
                if (id.equals(event.getAnswerId()) && type.equals("27")) {
                    if (event.getEvent().equals("delAnswer")) {
                        message1.setDelStatus("1");
                        msgAdapter.replace(i, message1);
                    }
                }
            }
        }
    }

    //删除评论
    private void deleteComment(String courseIdCmt, CommentVo commentVo, String event) {
        // Only the "deleteComment" event is handled, and only when the event's id equals the
        // courseId of the last tapped message. The first row whose dynamicId matches is then
        // marked "1" and redrawn, and the item click reports that row as deleted from then on.
        if (event.equals("deleteComment")) {  //删除评论
            //先判断课程的ID是不是一样的，
            if (courseId != null && courseId.equals(courseIdCmt)) {
                if (commentVo != null) {
                    int dynamicId = commentVo.getDynamicId(); //评论的ID
                    if (messages.size() > 0) {
                        for (int i = 0; i < messages.size(); i++) {
                            ArrayMessage message1 = messages.get(i);
                            if (dynamicId == message1.getDynamicId()) {
                                message1.setDelStatus("1");
                                msgAdapter.replace(i, message1);
                                // Only the first matching row is changed, because the loop stops
                                // here.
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
        super.onDestroy();
        // This undoes the register call in init, so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
