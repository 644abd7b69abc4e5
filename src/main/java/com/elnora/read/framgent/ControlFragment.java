/*
 * Runs the control layer of a live reading room: the elapsed-time counter, the online count, the
 * chat list and the bottom buttons for raising a hand, joining or leaving the mic, muting, and
 * passing the homeowner role. The host first calls setData with the page info; it fills the shared
 * fields, picks the bottom layout, starts a one-second timer, then fetches an IM token, connects
 * RongIMClient, joins the chat room and installs the receive listener. Incoming chat-room messages
 * become Message codes posted to messageHandler, which updates the shared state (applyMaiSize,
 * lianmaiSize, mMute, lianmaiState, handState, liveStatus) and the message list. Button clicks and
 * EventBus events start HTTP requests whose success handlers change the same state, and all
 * requests go into one CompositeSubscription that onDestroyView cancels. The host activity must
 * implement OnCallEvents, and onAttach must run before onCreateView because the popup and dialogs
 * are built on mActivity.
 */
package com.elnora.read.framgent;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.InviteGuestActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.RoomMessageHolder;
import com.elnora.read.bean.CoReadActivityVo;
import com.elnora.read.bean.ImMessage;
import com.elnora.read.bean.LeaderBean;
import com.elnora.read.bean.LianMaiVo;
import com.elnora.read.bean.LivePageInfoDataVo;
import com.elnora.read.bean.LivePageInfoVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.TeamBean;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.CommonTwoDialog;
import com.elnora.read.dialog.RoomActDetailPopup;
import com.elnora.read.dialog.RoomHandDialog;
import com.elnora.read.dialog.RoomLianMaiDialog;
import com.elnora.read.dialog.RoomUserManagePopup;
import com.elnora.read.event.ControlEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.im.RoomHandMessage;
import com.elnora.read.im.RoomHomeownerMessage;
import com.elnora.read.im.RoomMuteMessage;
import com.elnora.read.im.RoomPassHandMessage;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.TimeFormater;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A framework Fragment (android.app), so the lifecycle callbacks below are the platform ones, and
 * the host receives every outward action through the OnCallEvents interface.
 */
public class ControlFragment extends Fragment {
    /**
     * Set in onAttach and used as the context for dialogs, popups, Glide loads and analytics
     * events.
     */
    private Activity mActivity;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound
     * views must not be touched after the view is destroyed.
     */
    private Unbinder mUnbinder;
    @BindView(R.id.tv_room_duration)
    TextView tv_room_duration;//直播时长
    /**
     * Hang-up button, shown to the homeowner and to users on the mic; clicking it either explains
     * that the role must be transferred first or asks to leave the mic.
     */
    @BindView(R.id.rl_call_end)
    RelativeLayout rl_call_end;
    @BindView(R.id.iv_room_video)
    ImageView iv_room_video;
    @BindView(R.id.iv_room_microphone)
    ImageView iv_room_microphone;
    @BindView(R.id.ll_control)
    LinearLayout ll_control;
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    @BindView(R.id.ll_hand)
    LinearLayout ll_hand;
    @BindView(R.id.ll_lianmai)
    LinearLayout ll_lianmai;
    @BindView(R.id.rl_people_list)
    RelativeLayout rl_people_list;
    /**
     * Red dot shown to the homeowner when a raise-hand message arrives while the user management
     * popup is closed; showUserManagePopup hides it again.
     */
    @BindView(R.id.iv_people_dot)
    ImageView iv_people_dot;
    @BindView(R.id.tv_room_people_num)
    TextView tv_room_people_num;//直播人数
    @BindView(R.id.rlv_message_list)
    RecyclerView rlv_message_list;
    /**
     * Outer scroll view for the chat list; its isScrolledToBottom result decides whether
     * updateAdapter also scrolls to the newest message.
     */
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    @BindView(R.id.iv_hand)
    ImageView iv_hand;//互动
    @BindView(R.id.tv_hand)
    TextView tv_hand;
    @BindView(R.id.tv_activity_name)
    TextView tv_activity_name;//活动名称

    /**
     * Built in initRecyclerView over messagesList; setData and setHomeowner later push the
     * homeowner flag and team type into it so rows can render by role.
     */
    private ModelRecyclerAdapter adapter;
    /**
     * Ids are kept as strings because every request map is Map<String, String>; activityId and
     * teamId come from setData, and mRoomId is both the chat room to join and the target id used
     * to filter incoming messages.
     */
    private String imToken, activityId, userId, teamId, mRoomId;
    /**
     * The host activity, cast in onAttach; every call on it assumes the fragment is attached.
     */
    private OnCallEvents mCallEvents;
    private String changeHomeownerText;//转移房主文案提示
    /**
     * Created in onCreateView; several methods call isShow() on it without a null check, so they
     * depend on the view having been created.
     */
    private RoomUserManagePopup userManagePopup;
    /**
     * mTabPosition follows the popup tabs set in tabSelect: 0 is the raise-hand list, 1 the on-mic
     * list and 2 the viewer list. liveStatus takes 1, 2 or 3 from the live start, stop and close
     * messages, and 2 blocks hand and mic requests.
     */
    private int teamType, mTabPosition, liveStatus;

    /**
     * Sent as the status parameter of both token requests; connectionIM sets it to 1 when the
     * server rejects the token, and it returns to 0 once a non-empty token arrives.
     */
    private int tokenStatus = 0;//是否刷新token
    /**
     * Handed to the adapter in initRecyclerView; entries are appended by addMessage and
     * messageHandler and removed only by clearMessage.
     */
    private final List<ImMessage> messagesList = new ArrayList<>();
    /**
     * Local record of the users on the mic and their mute flags, kept by updateRoomGuestList,
     * setToggleMic and updateGuestMuteState, and read by filterLianMaiList and muteAll.
     */
    private final List<LeaderBean> roomGuestList = new ArrayList<>();//房间内嘉宾列表
    /**
     * Created lazily by addSubscription and cancelled by onUnsubscribe.
     */
    private CompositeSubscription subscription;
    LinearLayoutManager manager;
    /**
     * Set by setData and setHomeowner; it hides the hand and mic buttons, turns off handling of
     * TX:PASS and TX:HOMEOWNER messages, and changes what the user management popup shows.
     */
    private boolean isHomeownerBn;//房主认证标示
    private int identityType;//1:嘉宾，2：助教
    /**
     * Replaced by a new window on each showHandHintPopup call; the checks before showing it keep
     * only one visible.
     */
    private PopupWindow handHintPopupWindow;
    private TeamBean teamBean;
    private CoReadActivityVo activityInfo;
    /**
     * Held in milliseconds: setData multiplies the server's seconds by 1000 and each timer tick
     * adds DELYED, so 75 seconds from the server start the counter at 75000.
     */
    private long liveSecond;//直播时长毫秒
    /**
     * applyMaiSize counts pending raise-hand requests and lianmaiSize counts users on the mic;
     * both choose the first popup tab. mMute is the room-wide mute flag, where 1 blocks opening
     * the mic, and readerUserId is the room creator's id used by filterLianMaiList.
     */
    private int applyMaiSize, lianmaiSize, mMute, readerUserId;
    /**
     * One page cursor shared by the raise-hand and viewer lists: tab selection resets it to 1,
     * load-more raises it before the request, and failed requests lower it again but never below
     * 1.
     */
    private int pageNo = 1;
    /**
     * Tick length in milliseconds for liveTimerTask, both for the delay and for the amount added
     * to liveSecond.
     */
    private final int DELYED = 1000;
    /**
     * 1 means a raise-hand request is pending; the code sets 2 after a cancel, a declined
     * invitation, leaving the mic or a failed join, and setHandView treats every value other than
     * 1 as not raised.
     */
    private int handState;//举手状态
    private int lianmaiState = 2;//0：听众，1.已上麦，2.未上麦
    /**
     * What codes for messageHandler: MESSAGE carries an ImMessage, the live-state codes carry
     * nothing, and the rest carry the JSON extra of the IM message.
     */
    private static final int MESSAGE = 1, LIVE_START = 2, LIVE_STOP = 3, LIVE_CLOSE = 4, TOGGLE_MUTE = 5,
            HAND_APPLY = 6, PASS_HAND_APPLY = 7, HOMEOWNER = 8;

    /**
     * Called when this user gains the role through a TX:HOMEOWNER message and after a successful
     * transfer away; it informs the host first, then shows or hides the people list, redraws the
     * adapter and, if the popup is open, reloads its current tab.
     */
    public void setHomeowner(boolean isHomeowner) {
        mCallEvents.setHomeowner(isHomeowner);
        isHomeownerBn = isHomeowner;
        if (isHomeowner) {
            rl_people_list.setVisibility(View.VISIBLE);
        } else {
            rl_people_list.setVisibility(View.GONE);
        }

        if (adapter != null) {
            adapter.setHomeownerBn(isHomeownerBn);
            adapter.notifyDataSetChanged();
        }
        // The open popup is told the new role and its visible tab is reloaded so its rows match
        // the new rights; tab 2 is not reloaded here.
        if (userManagePopup.isShow()) {
            userManagePopup.updateHomeowner(isHomeowner);
            if (mTabPosition == 0) {
                getHandList(true);
            } else if (mTabPosition == 1) {
                getLianMaiList();
            }
        }
    }

    /**
     * Binds the views, registers for EventBus events, builds the user management popup and sets up
     * the chat list; mActivity must already be set by onAttach because the popup is built on it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_room, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // The check prevents a second registration when the view is recreated while the fragment
        // is still registered, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The popup reports paging, tab changes and the invite button through this callback; only
        // tabs 0 and 2 page, and the on-mic list is loaded in one call.
        userManagePopup = new RoomUserManagePopup(mActivity, new RoomUserManagePopup.OnCallBack() {
            @Override
            public void loadMore(int type) {
                if (type == 0) {
                    // The cursor is raised before the request so the request asks for the next
                    // page; the failure handlers in getHandList and getLiveCustomerList undo this.
                    pageNo += 1;
                    getHandList(false);
                } else if (type == 2) {
                    pageNo += 1;
                    getLiveCustomerList(false);
                }
            }

            @Override
            public void tabSelect(int position) {
                // The selected tab is remembered so later refreshes from setHomeowner,
                // lianMaiOrXiaMai and getLianMaiList update the list the user is looking at.
                mTabPosition = position;
                if (position == 0) {
                    pageNo = 1;
                    getHandList(true);
                } else if (position == 1) {
                    // The on-mic list has no paging, so pageNo is left as it is.
                    getLianMaiList();
                } else if (position == 2) {
                    pageNo = 1;
                    getLiveCustomerList(true);
                }
            }

            @Override
            public void inviteGuest() {//邀请嘉宾
                // Opens InviteGuestActivity with the team and activity ids and a type extra of
                // "2".
                Intent intent = new Intent(mActivity, InviteGuestActivity.class);
                intent.putExtra("teamId", teamId);
                intent.putExtra("activityId", String.valueOf(activityId));
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });
        initRecyclerView();
        return view;
    }

    /**
     * A LinearLayoutManager lists the messages in order, and the adapter renders each ImMessage
     * with RoomMessageHolder.
     */
    private void initRecyclerView() {
        manager = new LinearLayoutManager(getActivity());
        rlv_message_list.setLayoutManager(manager);
        adapter = new ModelRecyclerAdapter(RoomMessageHolder.class, messagesList, "LiveRoom");
        rlv_message_list.setAdapter(adapter);
        // Nested scrolling is off so the outer sl_content does the scrolling; that is why
        // updateAdapter and addMessage scroll sl_content rather than the RecyclerView.
        rlv_message_list.setNestedScrollingEnabled(false);
        rlv_message_list.setHasFixedSize(false);
    }

    /**
     * Entry point the host calls with the page info once the view exists; it fills the role,
     * counts and ids, lays out the bottom bar, starts the timer and then starts the IM connection.
     * The creator, activity, team and live objects are dereferenced without checks, so they must
     * be present.
     */
    public void setData(LivePageInfoVo liveInfo) {
        isHomeownerBn = liveInfo.isHomeownerBn();
        if (adapter != null) {
            adapter.setHomeownerBn(isHomeownerBn);
        }
        // The homeowner starts on the mic, so lianmaiState 1 lets the mute and hang-up logic treat
        // them as a speaker.
        if (isHomeownerBn) {//房主上麦
            lianmaiState = 1;
        }
        changeHomeownerText = liveInfo.getChangeHomeownerText();
        userId = LoginRelevantUtils.getUid();
        mMute = liveInfo.getMute();

        List<LeaderBean> handList = liveInfo.getLtrTeamReadingActivityCustomerHandListVo();
        // A null list leaves the count at its previous value, which is 0 on the first call.
        if (handList != null) {
            applyMaiSize = handList.size();
        }
        List<LeaderBean> liveLianMaiList = liveInfo.getLtrLiveUserLianMaiPageResp();
        if (liveLianMaiList != null) {
            lianmaiSize = liveLianMaiList.size();
        }
        // Kept for filterLianMaiList, where the creator's own row always takes the locally known
        // mute flag.
        readerUserId = liveInfo.getCreator().getCustomerId();

        activityInfo = liveInfo.getActivity();//活动信息
        activityId = String.valueOf(activityInfo.getActivityId());
        mRoomId = activityInfo.getRoomName();
        tv_activity_name.setText(activityInfo.getActivityTitle());

        teamBean = liveInfo.getTeam();//小组信息
        teamId = String.valueOf(teamBean.getTeamId());
        teamType = teamBean.getTeamType();
        if (adapter != null) {
            adapter.setTeamType(teamType);
            adapter.setHomeownerBn(isHomeownerBn);
        }
        LivePageInfoDataVo live = liveInfo.getLive();
        identityType = live.getLiveIdentityType();

        // The long literal makes the product a long; for example 3600 seconds becomes 3,600,000
        // ms, which formatMs3 turns into the shown duration.
        liveSecond = live.getLiveSecond() * 1000L;

        handState = liveInfo.getHand();//举手标示
        // The homeowner gets the hang-up, people and media controls instead of the hand or mic
        // buttons, and the edit box gets 10dp of left and 20dp of right margin; every other user's
        // layout is chosen by setBottomContent from lianmaiState and identityType.
        if (isHomeownerBn) {//房主
            ll_hand.setVisibility(View.GONE);
            ll_lianmai.setVisibility(View.GONE);
            rl_call_end.setVisibility(View.VISIBLE);
            rl_people_list.setVisibility(View.VISIBLE);
            ll_control.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_edit.getLayoutParams();
            layoutParams.setMargins(getResources().getDimensionPixelOffset(R.dimen.dp_10), 0, getResources().getDimensionPixelOffset(R.dimen.dp_20), 0);
            ll_edit.setLayoutParams(layoutParams);
        } else {
            setBottomContent();
        }

        tv_room_duration.setText(TimeFormater.formatMs3(liveSecond));
        updateOnlineNum(live.getOnlineCount());

        // Removing pending callbacks first keeps a single timer running if setData is called
        // again; without it each call would add another tick and the counter would run faster.
        mHandler.removeCallbacks(liveTimerTask);
        mHandler.postDelayed(liveTimerTask, 1000);

        // The IM connection starts last because joinChatRoom and the receive filter need mRoomId,
        // which is set above.
        getIMTokenConnect();
    }

    /**
     * Picks the bottom bar for non-homeowners: off the mic, viewers (identityType 0) see the
     * raise-hand button, while guests and assistants (1 or 2) see the join-mic button; on the mic
     * everyone sees the media controls and hang-up button. Any other lianmaiState or identityType
     * leaves the views unchanged.
     */
    public void setBottomContent() {
        if (lianmaiState == 2) {
            if (identityType == 0) {//未上麦观众
                ll_lianmai.setVisibility(View.GONE);
                ll_control.setVisibility(View.GONE);
                setHandView();
                ll_hand.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_edit.getLayoutParams();
                // Without the media controls only a 10dp left margin is needed, so the right
                // margin is reset to 0.
                layoutParams.setMargins(getResources().getDimensionPixelOffset(R.dimen.dp_10), 0, 0, 0);
                ll_edit.setLayoutParams(layoutParams);
            } else if (identityType == 1 || identityType == 2) {//嘉宾或助教未上麦
                ll_control.setVisibility(View.GONE);
                ll_hand.setVisibility(View.GONE);
                ll_lianmai.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_edit.getLayoutParams();
                layoutParams.setMargins(getResources().getDimensionPixelOffset(R.dimen.dp_10), 0, 0, 0);
                ll_edit.setLayoutParams(layoutParams);
            }
        } else if (lianmaiState == 1) {//嘉宾或助教上麦
            ll_hand.setVisibility(View.GONE);
            ll_lianmai.setVisibility(View.GONE);
            // The people list is hidden for on-mic non-homeowners; setHomeowner shows it again if
            // the role is passed to them.
            rl_people_list.setVisibility(View.GONE);
            rl_call_end.setVisibility(View.VISIBLE);
            // Resets the video icon to the on state each time this user joins the mic.
            Glide.with(mActivity).load(R.mipmap.ic_room_video).into(iv_room_video);
            ll_control.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_edit.getLayoutParams();
            layoutParams.setMargins(getResources().getDimensionPixelOffset(R.dimen.dp_10), 0, getResources().getDimensionPixelOffset(R.dimen.dp_20), 0);
            ll_edit.setLayoutParams(layoutParams);
        }
    }

    /**
     * Any handState other than 1, including the 2 set after a cancel or decline, shows the default
     * label and icon.
     */
    private void setHandView() {//举手状态
        if (handState == 1) {//已经举手
            tv_hand.setText("已举手");
            Glide.with(this).load(R.mipmap.ic_hand).into(iv_hand);
        } else {
            tv_hand.setText("举手");
            Glide.with(this).load(R.mipmap.ic_no_hand).into(iv_hand);
        }
    }

    /**
     * BaseUtil.convert formats the raw count before it is shown.
     */
    public void updateOnlineNum(int onlineNum) {
        tv_room_people_num.setText(BaseUtil.convert(onlineNum));
    }

    //连接IM
    private void getIMTokenConnect() {
        if (LoginRelevantUtils.isLogin()) {//登录状态
            getImToken();
        } else {//未登录
            getImAnonymousToken();
        }
    }

    /**
     * Requests a token for a logged-in user, passing tokenStatus so the server can tell a fresh
     * request from one after a rejected token; a non-empty token resets tokenStatus and connects,
     * while an empty token or a failed response only shows a toast.
     */
    private void getImToken() {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("status", String.valueOf(tokenStatus));
        Map<String, String> params = ParamsUtil.splitParams(requestParams);
        addSubscription(HttpMethods.getInstance().getApi()
                .imToken(params).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(getActivity()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            // The attachment is turned into the token through toString, so
                            // whatever object the response holds is used as its string form.
                            imToken = responseModel.getAttachment().toString();
                            if (BaseUtil.isEmpty(imToken)) {
                                ToastUtils.showShort("未获取到IMToken");
                                return;
                            } else {
                                tokenStatus = 0;
                            }
                            connectionIM();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Same flow as getImToken, but against the anonymous token endpoint used when nobody is logged
     * in.
     */
    private void getImAnonymousToken() {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("status", String.valueOf(tokenStatus));
        Map<String, String> params = ParamsUtil.splitParams(requestParams);
        addSubscription(HttpMethods.getInstance().getApi()
                .imAnonymousToken(params).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(getActivity()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            imToken = responseModel.getAttachment().toString();
                            if (BaseUtil.isEmpty(imToken)) {
                                ToastUtils.showShort("未获取到IMToken");
                                return;
                            } else {
                                tokenStatus = 0;
                            }
                            connectionIM();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Connects RongIMClient with imToken and joins the chat room on success; on failure it marks a
     * rejected token and loops back through getIMTokenConnect. It also installs a status listener
     * that logs the user out when kicked by another client and ends the room when the account is
     * blocked.
     */
    private void connectionIM() {
        RongIMClient.connect(imToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("initMessage", "onSuccess: 连接成功");
                joinChatRoom();
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                Log.e("initMessage", "onSuccess: 连接失败" + errorCode.getValue());
                if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                    // With tokenStatus at 1 the next token request reports that the previous token
                    // was rejected.
                    tokenStatus = 1;
                }
                getIMTokenConnect();
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }
        });

        RongIMClient.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                if (connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
                    //例如用户换了设备登录等情况
                    LoginRelevantUtils.logout(mActivity);
                    // Stores a TokenState flag of true before sending the user to the login screen
                    // and closing the room.
                    SPUtil.saveData("TokenState", true);
                    ToastUtils.showShort("用户信息过期，请重新登录");
                    LoginRelevantUtils.skipLogin(mActivity);
                    mCallEvents.quitRoom();//房间不存在退出
                } else if (connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED) {
                    // The blocked-user case ends the room through the host with isFinish false
                    // instead of quitting.
                    mCallEvents.roomEnd("您当前无法收看直播，如有问题可以通过意见反馈联系我们", false);
                }
            }
        });
    }

    /**
     * Joins the chat room named by mRoomId; on success it adds the warning line and starts
     * listening for messages, and on failure it restarts the whole token and connect sequence.
     */
    private void joinChatRoom() {
        RongIMClient.getInstance().joinChatRoom(mRoomId, 50, new RongIMClient.OperationCallback() {

            @Override
            public void onSuccess() {
                Log.e("initMessage", "onSuccess: 加入成功");
                // The check keeps a late success callback from touching the host or the list after
                // the activity has started finishing.
                if (!mActivity.isFinishing()) {
                    mCallEvents.updatePauseRecord();
                    ImMessage imMessage = new ImMessage();
                    // Type 2 marks a system line without a sender, the same type used for the
                    // mute-all notices.
                    imMessage.setMessageType(2);
                    imMessage.setContentText(getString(R.string.room_warn));
                    addMessage(imMessage);//警告信息
                    upDateMessage();//消息通知
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                getIMTokenConnect();//重新加入聊天室
            }
        });
    }

    /**
     * Registers the receive listener that filters messages to this chat room and dispatches by
     * object name; most cases hand work to messageHandler through imMessageSend, and the listener
     * returns false for every message.
     */
    private void upDateMessage() {
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(io.rong.imlib.model.Message message, int left, boolean hasPackage, boolean offline) {
                //offline为true表示 离线消息
                if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
                    // mRoomId must already be set by setData, because equals is called on it.
                    if (mRoomId.equals(message.getTargetId())) {//房间号
                        String objectName = message.getObjectName();
                        switch (objectName) {
                            // Live-state messages carry no payload and are dropped when offline,
                            // so only live changes update liveStatus.
                            case "TX:LiveStart"://开始直播
                                if (!offline) {
                                    imMessageSend(LIVE_START, "");
                                }
                                break;
                            case "TX:LiveStop"://停止直播
                                if (!offline) {
                                    imMessageSend(LIVE_STOP, "");
                                }
                                break;
                            case "TX:Close"://直播关闭
                                if (!offline) {
                                    imMessageSend(LIVE_CLOSE, "");
                                }
                                break;
                            // This case calls the host directly on the listener's thread rather
                            // than through messageHandler, and it does so for offline messages
                            // too.
                            case "UserBannedMessage"://禁言
                                mCallEvents.userBanned();
                                break;
                            case "TX:HAND"://申请上麦
                                if (!offline) {
                                    // The cast is inside try so a content of another class is
                                    // logged and skipped instead of crashing the listener.
                                    try {
                                        RoomHandMessage handMessage = (RoomHandMessage) message.getContent();
                                        imMessageSend(HAND_APPLY, handMessage.getExtra());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                break;
                            case "TX:MUTE"://静音消息
                                if (!offline) {
                                    try {
                                        RoomMuteMessage muteMessage = (RoomMuteMessage) message.getContent();
                                        imMessageSend(TOGGLE_MUTE, muteMessage.getExtra());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                break;
                            case "TX:PASS"://批准上麦
                                try {
                                    // The homeowner ignores approval and transfer messages; only
                                    // other users act on them.
                                    if (!offline && !isHomeownerBn) {
                                        RoomPassHandMessage passMessage = (RoomPassHandMessage) message.getContent();
                                        imMessageSend(PASS_HAND_APPLY, passMessage.getExtra());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "TX:HOMEOWNER"://转移房主
                                try {
                                    if (!offline && !isHomeownerBn) {
                                        RoomHomeownerMessage passMessage = (RoomHomeownerMessage) message.getContent();
                                        imMessageSend(HOMEOWNER, passMessage.getExtra());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            // Any other object name is treated as a chat message; a content that
                            // is not a TextMessage throws in the cast and is only logged.
                            default:
                                try {
                                    // This local userId and the identityType below shadow the
                                    // fields of the same names; they describe the sender, not this
                                    // user.
                                    String userId = "";
                                    TextMessage textMessage = (TextMessage) message.getContent();
                                    UserInfo userInfo = textMessage.getUserInfo();
                                    if (userInfo != null) {
                                        userId = userInfo.getUserId();
                                        if (!BaseUtil.isEmpty(userId)) {
                                            String extra = userInfo.getExtra();
                                            // -1 marks a sender whose user info has no extra JSON,
                                            // so no role is known.
                                            int identityType = -1;
                                            if (!BaseUtil.isEmpty(extra)) {
                                                identityType = JsonUtil.getIntVal(extra, "identityType");
                                            }

                                            ImMessage imMessage = new ImMessage();
                                            imMessage.setMessageType(1);
                                            imMessage.setMangerId(userId);
                                            imMessage.setAvatarUrl(userInfo.getPortraitUri());
                                            imMessage.setNickName(userInfo.getName());
                                            imMessage.setContentText(textMessage.getContent());
                                            imMessage.setIdentityType(identityType);
                                            // Passed to messageHandler, which adds it to the list
                                            // and refreshes the view on its own thread.
                                            messageHandler.obtainMessage(MESSAGE, imMessage).sendToTarget();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                    }
                }
                return false;
            }
        });

    }

    /**
     * Wraps an event code and optional JSON extra into a Message for messageHandler; an empty
     * extra leaves obj null.
     */
    private void imMessageSend(int event, String extra) {
        Message message = Message.obtain();
        message.what = event;
        if (!BaseUtil.isEmpty(extra)) {
            message.obj = extra;
        }
        messageHandler.sendMessage(message);
    }

    /**
     * Created without a Looper argument, so it runs on the Looper of the thread that built the
     * fragment; each case reads or writes the shared room state and the message list there.
     * Returning false marks each message as not fully handled by this callback.
     */
    private final Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MESSAGE) {
                messagesList.add((ImMessage) msg.obj);
                updateAdapter();
            } else if (msg.what == LIVE_START) {
                // liveStatus is stored before the host is told, so a later hand or mic click
                // already sees the new state; 1, 2 and 3 stand for start, stop and close as
                // received.
                liveStatus = 1;//当前直播状态
                mCallEvents.roomLiveState(liveStatus);
            } else if (msg.what == LIVE_STOP) {
                liveStatus = 2;
                mCallEvents.roomLiveState(liveStatus);
            } else if (msg.what == LIVE_CLOSE) {
                liveStatus = 3;
                mCallEvents.roomLiveState(liveStatus);
            } else if (msg.what == TOGGLE_MUTE) {
                // The extra is JSON with a mute value and an optional customerId.
                String extra = String.valueOf(msg.obj);
                if (!BaseUtil.isEmpty(extra)) {
                    int mute = JsonUtil.getIntVal(extra, "mute");
                    String customerId = JsonUtil.getStringVal(extra, "customerId");
                    // A targeted mute applies only if this user is on the mic and is the target. A
                    // room-wide mute always stores mMute, forwards to the host only while on the
                    // mic, and adds a notice; for example an extra with mute 1 and no customerId
                    // sets mMute to 1 and adds the mute-enabled notice.
                    if (!BaseUtil.isEmpty(customerId)) {//静音指定用户
                        if (lianmaiState == 1) {
                            if (customerId.equals(userId)) {
                                mMute = mute;
                                mCallEvents.onToggleMute(mute);
                            }
                        }
                    } else {//禁言所有人
                        mMute = mute;
                        if (lianmaiState == 1) {
                            mCallEvents.onToggleMute(mute);
                        }
                        ImMessage imMessage = new ImMessage();
                        imMessage.setMessageType(2);
                        if (mute == 0) {
                            imMessage.setContentText("房主已解除全员静音");
                        } else {
                            imMessage.setContentText("房主已开启全员静音");
                        }
                        messagesList.add(imMessage);
                        updateAdapter();
                    }
                }
            } else if (msg.what == HAND_APPLY) {
                String extra = String.valueOf(msg.obj);
                if (!BaseUtil.isEmpty(extra)) {
                    // The extra is parsed as a LeaderBean whose hand value of 1 means a raise; a
                    // raise also adds a type-3 line naming the user. For example two raises and
                    // one cancel leave applyMaiSize one higher than before.
                    LeaderBean applyV0 = JsonUtil.getSingleBean(extra, LeaderBean.class);
                    int hand = applyV0.getHand();
                    if (hand == 1) {//提示弹窗
                        ImMessage imMessage = new ImMessage();
                        imMessage.setMessageType(3);
                        imMessage.setNickName(applyV0.getNickName());
                        messagesList.add(imMessage);
                        updateAdapter();
                    }
                    // The count rises for a raise and falls for a cancel.
                    if (hand == 1) {
                        applyMaiSize += 1;
                    } else {
                        applyMaiSize -= 1;
                    }

                    // With the popup open the request is added to or removed from its list; with
                    // it closed, only a homeowner receiving a raise gets the red dot and, if the
                    // handHintSwitch preference is on (true by default) and no hint is showing,
                    // the floating hint.
                    if (userManagePopup != null && userManagePopup.isShow()) {
                        userManagePopup.addOrDeleteHandApply(applyV0);
                    } else {
                        if (isHomeownerBn && hand == 1) {
                            iv_people_dot.setVisibility(View.VISIBLE);
                            if (SPUtil.getBoolean("handHintSwitch", true) && (handHintPopupWindow == null || !handHintPopupWindow.isShowing())) {
                                showHandHintPopup();
                            }
                        }
                    }
                }
            } else if (msg.what == PASS_HAND_APPLY) {//观众或主持人收到消息
                String extra = String.valueOf(msg.obj);
                if (!BaseUtil.isEmpty(extra)) {
                    String customerId = JsonUtil.getStringVal(extra, "customerId");
                    // An approval lowers applyMaiSize on every client that handles it; only the
                    // approved user sees the confirm dialog, and confirming while liveStatus is 2
                    // clears the raised hand instead of joining the mic.
                    int pass = JsonUtil.getIntVal(extra, "pass");//0:拒绝上麦，1：同意上麦
                    if (pass == 1) {
                        applyMaiSize -= 1;
                        if (customerId.equals(LoginRelevantUtils.getUid())) {//自己确认上麦
                            new RoomLianMaiDialog(mActivity, 1, new RoomLianMaiDialog.OnCallBack() {
                                @Override
                                public void confirm() {
                                    if (liveStatus == 2) {
                                        handState = 2;
                                        setHandView();
                                        ToastUtils.showShort("房主不在，无法上麦～");
                                    } else {
                                        // -1 marks the request as this user's own join, and
                                        // lianMaiOrXiaMai sets lianmaiState from the response.
                                        lianMaiOrXiaMai(1, -1, false);
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("buttontype", "confirm");
                                        MobclickAgentUtil.onEvent(mActivity, "confirmspeakpopup_button", map);
                                    }
                                }

                                @Override
                                public void cancel() {
                                    handState = 2;
                                    setHandView();
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("buttontype", "cancel");
                                    MobclickAgentUtil.onEvent(mActivity, "confirmspeakpopup_button", map);
                                }
                            }).showDialog();
                        }
                    } else {//拒绝上麦
                        // Any pass value other than 1 aimed at this user moves them off the mic
                        // locally: state back to 2, host told to drop the mic, bottom bar redrawn
                        // and a notice shown.
                        if (customerId.equals(LoginRelevantUtils.getUid())) {
                            lianmaiState = 2;
                            handState = 2;
                            mCallEvents.xiamai();
                            setBottomContent();
                            new CommonTwoDialog(mActivity, null, "您被房主移下麦").showDialog();
                        }
                    }
                }
            } else if (msg.what == HOMEOWNER) {//转移房主
                String extra = String.valueOf(msg.obj);
                if (!BaseUtil.isEmpty(extra)) {
                    String customerId = JsonUtil.getStringVal(extra, "customerId");

                    // The role is taken only if this user is the target and already on the mic.
                    if (customerId.equals(LoginRelevantUtils.getUid()) && lianmaiState == 1) {
                        setHomeowner(true);
                        new CommonTwoDialog(mActivity, null, "您已成为当前直播间的房主").showDialog();
                    }
                }
            }
            return false;
        }
    });

    /**
     * Checks the scroll position before redrawing, so it knows whether the user was at the newest
     * message; only then does it post a scroll, which runs after the new rows are laid out. A user
     * reading older messages is not moved.
     */
    private void updateAdapter() {
        if (adapter != null) {
            if (sl_content != null && sl_content.isScrolledToBottom()) {
                adapter.notifyDataSetChanged();
                sl_content.post(new Runnable() {
                    @Override
                    public void run() {
                        // The null check covers a posted scroll that runs after the views are
                        // unbound.
                        if (sl_content != null) {
                            sl_content.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    }
                });
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Unlike updateAdapter it scrolls to the end whatever the position, and it dereferences the
     * adapter and sl_content directly, so the view must exist.
     */
    public void addMessage(ImMessage imMessage) {
        messagesList.add(imMessage);
        adapter.notifyDataSetChanged();
        sl_content.post(new Runnable() {
            @Override
            public void run() {
                if (sl_content != null) {
                    sl_content.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }
        });
    }

    /**
     * The adapter is not notified here; the emptied list shows on the next notifyDataSetChanged.
     */
    public void clearMessage() {
        messagesList.clear();
    }

    /**
     * A ButterKnife click handler for all bottom-bar and header buttons.
     */
    @OnClick({R.id.tv_activity_name, R.id.rl_people_num, R.id.rl_room_microphone, R.id.rl_room_video,
            R.id.rl_room_camera_switch, R.id.rl_call_end, R.id.rl_people_list, R.id.ll_edit, R.id.ll_hand, R.id.ll_lianmai})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Repeated taps on the same view id within BaseUtil's double-click window are dropped.
        if (BaseUtil.isDoubleClick(id)) {
            return;
        }
        switch (id) {
            case R.id.rl_room_microphone:
                //禁麦的时候不允许开麦
                if (mMute == 1 && lianmaiState == 1) {
                    ToastUtils.showShort("房主已开启全部静音");
                    return;
                }
                // The host toggles the mic and returns the new state, which setToggleMic uses for
                // the icon and the local mute records.
                setToggleMic(mCallEvents.onToggleMic());
                break;
            case R.id.rl_room_video:
                // The host returns whether video is now on, and the icon is chosen from that
                // value.
                boolean responseVideo = mCallEvents.onToggleVideo();
                Glide.with(mActivity).load(responseVideo ? R.mipmap.ic_room_video : R.mipmap.ic_room_video_off)
                        .into(iv_room_video);
                break;
            case R.id.rl_room_camera_switch:
                mCallEvents.onCameraSwitch();
                break;
            // Not logged in leads to the login screen; with a raise pending, a confirm dialog
            // cancels it through hand(2); otherwise, unless the host is away (liveStatus 2), a
            // dialog sends hand(1). The analytics event is logged after either dialog is shown.
            case R.id.ll_hand://观众和未上麦嘉宾
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(mActivity);
                } else {
                    if (handState == 1) {//已经申请
                        new CommonDialog(mActivity, null, "确定取消举手吗？", "确定", "取消", new CommonDialog.OnCallBack() {
                            @Override
                            public void confirm() {
                                hand(2);//取消申请
                            }

                            @Override
                            public void cancel() {

                            }
                        }).showDialog();
                    } else {
                        if (liveStatus == 2) {
                            ToastUtils.showShort("房主不在，无法操作～");
                            // The return also skips the analytics event below.
                            return;
                        } else {
                            new RoomHandDialog(mActivity, new RoomHandDialog.OnCallBack() {
                                @Override
                                public void confirm() {
                                    hand(1);//申请
                                }

                                @Override
                                public void cancel() {

                                }
                            }).showDialog();
                        }
                    }
                    //举手统计
                    MobclickAgentUtil.onEvent(mActivity, "applicationspeak_button");
                }
                break;
            case R.id.ll_edit://输入文本
                mCallEvents.requestEdit();
                break;
            case R.id.rl_call_end://退出和下麦
                // The homeowner cannot leave the mic; the dialog explains this, and tapping its
                // content shows changeHomeownerText. Other users confirm and leave through
                // lianMaiOrXiaMai.
                if (isHomeownerBn) {
                    new CommonTwoDialog(mActivity, "您当前是房主，无法下麦，需要先转移房主权限", true, "转移房主操作说明", true, new CommonTwoDialog.OnCallBack() {
                        @Override
                        public void contentClick() {
                            new CommonTwoDialog(mActivity, "转移房主操作说明", changeHomeownerText).showDialog();
                        }
                    }).showDialog();

                    HashMap<String, String> map = new HashMap<>();
                    map.put("usertype", "homeowner");
                    MobclickAgentUtil.onEvent(mActivity, "hangup_button", map);
                } else {
                    new CommonDialog(mActivity, null, "确定要下麦吗？", "确定", "取消", new CommonDialog.OnCallBack() {
                        @Override
                        public void confirm() {
                            lianMaiOrXiaMai(2, -1, false);//下麦
                        }

                        @Override
                        public void cancel() {

                        }
                    }).showDialog();

                    HashMap<String, String> map = new HashMap<>();
                    // Only identityType 1 is logged as a guest; viewers and assistants are both
                    // logged as audience.
                    if (identityType == 1) {//嘉宾
                        map.put("usertype", "guest");
                    } else {//观众
                        map.put("usertype", "audience");
                    }
                    MobclickAgentUtil.onEvent(mActivity, "hangup_button", map);
                }
                break;
            case R.id.rl_people_list://用户管理
                // Opens on the first tab that has entries: raise-hand requests, then on-mic users,
                // then all viewers; for example applyMaiSize 0 and lianmaiSize 3 open tab 1.
                if (applyMaiSize > 0) {
                    mTabPosition = 0;
                } else if (lianmaiSize > 0) {
                    mTabPosition = 1;
                } else {
                    mTabPosition = 2;
                }
                showUserManagePopup(mTabPosition);
                MobclickAgentUtil.onEvent(mActivity, "activitylivepage_visitorsetbutton");
                break;
            // The online count always opens the viewer tab.
            case R.id.rl_people_num:
                mTabPosition = 2;
                showUserManagePopup(2);
                MobclickAgentUtil.onEvent(mActivity, "activitylivepage_visitornumberbutton");
                break;
            case R.id.ll_lianmai://嘉宾申请上麦
                // The same host-away check as the raise-hand button; otherwise the join dialog
                // sends a self join.
                if (liveStatus == 2) {
                    ToastUtils.showShort("房主不在，无法上麦～");
                } else {
                    new RoomLianMaiDialog(mActivity, 2, new RoomLianMaiDialog.OnCallBack() {
                        @Override
                        public void confirm() {
                            lianMaiOrXiaMai(1, -1, false);//上麦
                        }

                        @Override
                        public void cancel() {

                        }
                    }).showDialog();
                }
                break;
            case R.id.tv_activity_name://点击查看活动详情
                // The detail popup gets the current role and mic state to decide what it shows.
                new RoomActDetailPopup(mActivity, activityInfo, teamBean, isHomeownerBn, lianmaiState).showPopup();
                break;
        }
    }

    /**
     * Clears the red dot and the hand hint before opening, then passes a snapshot of the current
     * counts, role, mute and mic state to the popup.
     */
    private void showUserManagePopup(int tabPosition) {
        iv_people_dot.setVisibility(View.GONE);
        if (handHintPopupWindow != null && handHintPopupWindow.isShowing()) {
            handHintPopupWindow.dismiss();
        }
        userManagePopup.showPopup(identityType, isHomeownerBn, tabPosition, applyMaiSize, lianmaiSize, mMute, lianmaiState, changeHomeownerText, teamType);
    }

    /**
     * Sends 1 to raise or 2 to cancel; handState and the button change only after the server
     * accepts, so a failed request leaves the button as it was.
     */
    private void hand(int hand) {//举手或取消举手
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("teamId", teamId);
        requestParams.put("activityId", activityId);
        requestParams.put("hand", String.valueOf(hand));
        Map<String, String> params = ParamsUtil.splitParams(requestParams);
        addSubscription(HttpMethods.getInstance().getApi()
                .liveHand(params).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(getActivity()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            handState = hand;
                            setHandView();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Always sends pass 1. Because the receive listener ignores TX:PASS while isHomeownerBn is
     * true, this success path is where the homeowner's own count drops for an approval, and the
     * row leaves tab 0.
     */
    private void passHand(int passCustomerId) {//房主同意观众举手申请
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("teamId", teamId);
        requestParams.put("activityId", activityId);
        requestParams.put("customerId", String.valueOf(passCustomerId));
        requestParams.put("pass", "1");
        Map<String, String> params = ParamsUtil.splitParams(requestParams);
        addSubscription(HttpMethods.getInstance().getApi()
                .passHand(params).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(getActivity()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            applyMaiSize -= 1;
                            userManagePopup.deleteData(0, passCustomerId);
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * status 1 joins and 2 leaves; customerId -1 means this user acts on themselves, any other id
     * means the homeowner acts on that user, and isLeave only matters for a self leave.
     */
    public void lianMaiOrXiaMai(int status, int customerId, boolean isLeave) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("teamId", teamId);
        requestParams.put("activityId", activityId);
        if (customerId != -1) {
            requestParams.put("customerId", String.valueOf(customerId));
        }
        requestParams.put("status", String.valueOf(status));
        Map<String, String> params = ParamsUtil.splitParams(requestParams);
        addSubscription(HttpMethods.getInstance().getApi()
                .lianMai(params).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(getActivity()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // A failed response only shows the server message, except that a failed
                        // self join also clears the raised hand.
                        if (responseModel.isOk()) {
                            // lianmaiState takes status only when the action was on this user.
                            if (customerId == -1) {//上麦或下麦
                                // Only a self action changes lianmaiState; acting on another user
                                // updates counts only.
                                lianmaiState = status;
                                if (status == 1) {
                                    // The attachment is rebuilt as JSON and read as a LianMaiVo,
                                    // whose mute becomes the room mute known to this user before
                                    // the host starts the mic.
                                    LianMaiVo vo = JsonUtil.getSingleBean(JsonUtil.createJson(responseModel.getAttachment()), LianMaiVo.class);
                                    mMute = vo.getMute();
                                    mCallEvents.lianmai(vo);

                                    // Mic state changes what the popup lists, so the open tab is
                                    // reloaded.
                                    if (userManagePopup.isShow()) {
                                        userManagePopup.setLianmaiState(status);
                                        if (mTabPosition == 0) {
                                            pageNo = 1;
                                            getHandList(true);
                                        } else if (mTabPosition == 1) {
                                            getLianMaiList();
                                        }
                                    }
                                } else {//下麦
                                    // When leaving the room the host closes it right away,
                                    // skipping the reset and the redraw below.
                                    if (isLeave) {//离开房间
                                        mCallEvents.quitRoom();
                                        return;
                                    }
                                    handState = 2;
                                    mCallEvents.xiamai();
                                }
                                // Redraws the bottom bar from the new lianmaiState, for example
                                // from the hand button to the media controls after a join.
                                setBottomContent();
                            } else {//操作指定用户
                                // One on-mic user fewer; the row is removed from the popup only
                                // when tab 1 is showing.
                                lianmaiSize -= 1;
                                if (userManagePopup.isShow() && mTabPosition == 1) {
                                    userManagePopup.setLianmaiState(status);
                                    userManagePopup.deleteData(1, customerId);
                                }
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            // A failed self join also resets the raised hand, so the user can
                            // raise it again.
                            if (customerId == -1 && status == 1) {
                                handState = 2;
                                setHandView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * The parameter is true when the mic is now muted, which shows the mic-off icon; this user's
     * entry in roomGuestList and the open popup get the same flag as 1 or 0.
     */
    public void setToggleMic(boolean mute) {
        Glide.with(mActivity).load(mute ? R.mipmap.ic_room_microphone_off : R.mipmap.ic_room_microphone).into(iv_room_microphone);

        for (LeaderBean leaderBean : roomGuestList) {
            // Entries are matched by comparing the string userId with the numeric customerId
            // turned into a string.
            if (userId.equals(String.valueOf(leaderBean.getCustomerId()))) {
                leaderBean.setMute(mute ? 1 : 0);
                break;
            }
        }
        if (userManagePopup.isShow()) {
            userManagePopup.updateMuteState(userId, mute ? 1 : 0);
        }
    }

    /**
     * Host entry point for another user's mute change, with the same matching as setToggleMic.
     */
    public void updateGuestMuteState(String customerId, int mute) {
        for (LeaderBean leaderBean : roomGuestList) {
            if (customerId.equals(String.valueOf(leaderBean.getCustomerId()))) {
                leaderBean.setMute(mute);
                break;
            }
        }
        if (userManagePopup.isShow()) {
            userManagePopup.updateMuteState(customerId, mute);
        }
    }

    /**
     * Removes any entry for the id, then adds a new one on status 1, so an id appears at most once
     * if that held before; the new entry carries only the customer id.
     */
    public void updateRoomGuestList(int status, String customerId) {
        for (LeaderBean leaderBean : roomGuestList) {
            if (customerId.equals(String.valueOf(leaderBean.getCustomerId()))) {
                roomGuestList.remove(leaderBean);
                // Stopping right after the removal keeps the loop from iterating a list it has
                // just changed, which would throw ConcurrentModificationException.
                break;
            }
        }

        if (status == 1) {//上麦
            LeaderBean leaderBean = new LeaderBean();
            // parseInt throws NumberFormatException for a non-numeric id.
            leaderBean.setCustomerId(Integer.parseInt(customerId));
            roomGuestList.add(leaderBean);
        }
        if (userManagePopup.isShow()) {
            getLianMaiList();
        }
    }

    //申请列表
    private void getHandList(boolean isTabSelect) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("teamId", teamId);
        requestParams.put("activityId", activityId);
        requestParams.put("pageNo", String.valueOf(pageNo));
        Map<String, String> params = ParamsUtil.splitParams(requestParams);
        addSubscription(HttpMethods.getInstance().getApi()
                .handList(params).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(getActivity()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            List<LeaderBean> handList = JsonUtil.getBeanList(JsonUtil.createJson(responseModel.getAttachment()), LeaderBean.class);
                            if (isTabSelect) {
                                applyMaiSize = handList.size();
                                userManagePopup.updateData(handList);
                            } else {
                                applyMaiSize += handList.size();
                                userManagePopup.addDataList(handList);
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            // Moving the cursor back means the next load-more asks for the same
                            // page again.
                            if (pageNo > 1) pageNo--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (pageNo > 1) pageNo--;
                    }
                }));
    }

    //上麦列表
    private void getLianMaiList() {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("teamId", teamId);
        requestParams.put("activityId", activityId);
        Map<String, String> params = ParamsUtil.splitParams(requestParams);
        addSubscription(HttpMethods.getInstance().getApi()
                .lianMaiList(params).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(getActivity()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            List<LeaderBean> list = JsonUtil.getBeanList(JsonUtil.createJson(responseModel.getAttachment()), LeaderBean.class);
                            lianmaiSize = list.size();
                            mCallEvents.setLianMaiList(list);
                            if (mTabPosition == 1) {
                                // Only the homeowner and users on the mic see mute controls, so
                                // only their view merges the local mute flags into the server
                                // rows.
                                if (isHomeownerBn || lianmaiState == 1) {
                                    filterLianMaiList(list);
                                }
                                userManagePopup.updateData(list);
                            } else {
                                userManagePopup.setLianmaiSize(lianmaiSize);
                                userManagePopup.setTabTitle(1);
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * For each server row it looks through roomGuestList and copies the local mute flag onto
     * matching ids; the creator's row always takes it, other rows only while room-wide mute is
     * off. For example with mMute 1 and creator 7, row 7 takes the local flag and row 9 keeps the
     * server's.
     */
    private void filterLianMaiList(List<LeaderBean> list) {
        if (roomGuestList.size() > 0 && list != null && list.size() > 0) {
            for (LeaderBean leaderBeanA : list) {
                int customerId = leaderBeanA.getCustomerId();
                for (LeaderBean leaderBeanB : roomGuestList) {
                    int customerIdB = leaderBeanB.getCustomerId();
                    if (readerUserId == customerId && readerUserId == customerIdB) {
                        leaderBeanA.setMute(leaderBeanB.getMute());
                    } else if (mMute == 0) {//没有禁言
                        if (customerId == customerIdB) {
                            leaderBeanA.setMute(leaderBeanB.getMute());
                        }
                    } else {
                        // While room-wide mute is on, pairs that are not the creator's own entry
                        // are skipped and keep the server's value.
                        continue;
                    }
                }
            }
        }
    }

    //用户管理列表
    private void getLiveCustomerList(boolean isTabSelect) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("teamId", teamId);
        requestParams.put("activityId", activityId);
        requestParams.put("pageNo", String.valueOf(pageNo));
        Map<String, String> params = ParamsUtil.splitParams(requestParams);
        addSubscription(HttpMethods.getInstance().getApi()
                .liveCustomerList(params).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(getActivity()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            List<LeaderBean> list = JsonUtil.getBeanList(JsonUtil.createJson(responseModel.getAttachment()), LeaderBean.class);
                            if (isTabSelect) {
                                userManagePopup.updateData(list);
                            } else {
                                userManagePopup.addDataList(list);
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            if (pageNo > 1) pageNo--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (pageNo > 1) pageNo--;
                    }
                }));
    }

    /**
     * Requests are collected in one CompositeSubscription, so onUnsubscribe reaches all of them. A
     * new composite is built when none exists or the last one was unsubscribed.
     */
    public void addSubscription(Subscription s) {//只需要传入Subscription就可以
        if (subscription == null || subscription.isUnsubscribed()) {
            subscription = new CompositeSubscription();
        }
        subscription.add(s);
    }

    /**
     * Cancels every pending request; an unsubscribed composite rejects new members, so
     * addSubscription builds a fresh one on the next request.
     */
    public void onUnsubscribe() {
        if (subscription != null && subscription.hasSubscriptions()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Handles string events posted on the bus: closeHandHint dismisses the floating hint, and
     * showUserManagePopup opens the popup on the raise-hand tab; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMessageEvent(String event) {
        switch (event) {
            case "closeHandHint":
                if (handHintPopupWindow != null && handHintPopupWindow.isShowing()) {
                    handHintPopupWindow.dismiss();
                }
                break;
            case "showUserManagePopup":
                mTabPosition = 0;
                showUserManagePopup(mTabPosition);
                break;
        }
    }

    /**
     * The event's name selects the action, and the local variable customerId holds that name, not
     * an id; muteSingle and muteAll receive it as their event argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMessageEvent(ControlEvent muteEvent) {
        String customerId = muteEvent.getEvent();
        switch (customerId) {
            case "changeHomeowner":
                // The popup closes before the confirm dialog, so the transfer happens from the
                // room view.
                userManagePopup.closePopup();
                new CommonDialog(mActivity, null, "确定将房主转移给该用户吗？", "确定", "取消", new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        changeHomeowner(muteEvent.getCustomerId(), false);
                    }

                    @Override
                    public void cancel() {

                    }
                }).showDialog();
                break;
            case "muteSingle":
                muteSingle(customerId, muteEvent.getCustomerId(), muteEvent.getMute());
                break;
            case "muteAll":
                muteAll(customerId, muteEvent.getMute());
                break;
            case "lianmai":
                passHand(muteEvent.getCustomerId());
                break;
            case "xiamai":
                lianMaiOrXiaMai(2, muteEvent.getCustomerId(), false);//下麦
                break;
        }
    }

    /**
     * status is the target's current mute flag, and the request asks for the opposite: 0 sends
     * mute 1, any other value sends 0. Success changes nothing locally here.
     */
    private void muteSingle(String event, int customerId, int status) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("teamId", teamId);
        requestParams.put("activityId", activityId);
        requestParams.put("customerId", String.valueOf(customerId));
        if (status == 0) {
            requestParams.put("mute", "1");
        } else {
            requestParams.put("mute", "0");
        }
        Map<String, String> params = ParamsUtil.splitParams(requestParams);
        addSubscription(HttpMethods.getInstance().getApi()
                .muteSingle(params).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(getActivity()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (!responseModel.isOk()) {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Same inversion as muteSingle for the whole room; on success the popup gets the new flag and
     * the local guest list, for example status 1 sends 0 and newStatus becomes 0.
     */
    private void muteAll(String event, int status) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("teamId", teamId);
        requestParams.put("activityId", activityId);
        if (status == 0) {
            requestParams.put("mute", "1");
        } else {
            requestParams.put("mute", "0");
        }
        Map<String, String> params = ParamsUtil.splitParams(requestParams);
        addSubscription(HttpMethods.getInstance().getApi()
                .mute(params).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(getActivity()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            int newStatus = status == 0 ? 1 : 0;
                            userManagePopup.updateMuteState(event, newStatus, roomGuestList);
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Passes the homeowner role to customerId; with isLeave set, a successful transfer is followed
     * by a self leave that quits the room, and otherwise this user drops the role locally. Error
     * code 9 reloads the on-mic list before showing the message.
     */
    public void changeHomeowner(int customerId, boolean isLeave) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("teamId", teamId);
        requestParams.put("activityId", activityId);
        requestParams.put("homeownerCustomerId", String.valueOf(customerId));
        Map<String, String> params = ParamsUtil.splitParams(requestParams);
        addSubscription(HttpMethods.getInstance().getApi()
                .changeHomeowner(params).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        super.onNext(responseModel);
                        if (responseModel.isOk()) {
                            if (isLeave) {//离开房间
                                lianMaiOrXiaMai(2, -1, true);
                            } else {
                                setHomeowner(false);
                                new CommonTwoDialog(mActivity, null, "转交房主设置成功").showDialog();
                            }
                        } else if (responseModel.getErrCode() == 9) {
                            getLianMaiList();
                            ToastUtils.showShort(responseModel.getMessage());
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }
                }));
    }

    //房主显示举手弹框提示
    public void showHandHintPopup() {
        View view = View.inflate(mActivity, R.layout.pop_room_hand_hint, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handHintPopupWindow.dismiss();
            }
        });

        handHintPopupWindow = new PopupWindow(view);
        handHintPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        handHintPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not dismissed by outside touches, so the room stays usable while the
        // hint shows; it closes through its close icon, showUserManagePopup or the closeHandHint
        // event.
        handHintPopupWindow.setOutsideTouchable(false);
        handHintPopupWindow.setFocusable(false);

        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();

        int[] location = new int[2];
        rl_people_list.getLocationOnScreen(location);
        // 显示在用户管理按钮的上方居中
        handHintPopupWindow.showAtLocation(rl_people_list, Gravity.NO_GRAVITY, location[0] + rl_people_list.getWidth() / 2 - measuredWidth / 2, location[1] - measuredHeight);
    }


    /**
     * Uses the Activity overload of onAttach; the cast below fails if the host does not implement
     * OnCallEvents.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // getActivity already returns the attached host at this point, the same object as the
        // parameter.
        mActivity = getActivity();

        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        mCallEvents = (OnCallEvents) activity;
    }

    /**
     * Stops the timer before unbinding because each tick writes to tv_room_duration, then
     * unregisters the bus, releases the views and cancels pending requests so their callbacks do
     * not reach released views.
     */
    @Override
    public void onDestroyView() {
        //停止计时器的代码
        mHandler.removeCallbacks(liveTimerTask);
        EventBus.getDefault().unregister(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        onUnsubscribe();
        super.onDestroyView();
    }

    //开始计时器代码
    Handler mHandler = new Handler();
    /**
     * Posts itself again every DELYED ms and adds the same amount to liveSecond; for example 59000
     * becomes 60000 and the label is redrawn. setData starts it, and onDestroyView removes it.
     */
    Runnable liveTimerTask = new Runnable() {
        @Override
        public void run() {
            liveSecond += DELYED;
            tv_room_duration.setText(TimeFormater.formatMs3(liveSecond));
            mHandler.postDelayed(this, DELYED);
        }
    };

    /**
     * Lets the host set liveStatus directly; the value 2 makes the hand and mic buttons show the
     * host-away message instead of sending requests.
     */
    public void setLiveStatus(int status) {
        liveStatus = status;
    }

    /**
     * Contract the host activity must implement: the fragment forwards media toggles, mic changes,
     * room state and exits through it. onToggleMic returns true when the mic is now muted and
     * onToggleVideo returns true when video is now on, and the fragment picks its icons from these
     * results.
     */
    public interface OnCallEvents {
        void setHomeowner(boolean isHomeowner);

        boolean onToggleMic();

        boolean onToggleVideo();

        void onCameraSwitch();

        void onToggleMute(int data);

        void xiamai();//下麦

        void lianmai(LianMaiVo lianMaiVo);//上麦

        void setLianMaiList(List<LeaderBean> list);

        void quitRoom();//关闭页面

        void updatePauseRecord();//练习时长暂停

        void requestEdit();//打开文本弹框

        void roomEnd(String text, boolean isFinish);//房间结束

        void userBanned();//禁言

        void roomLiveState(int status);
    }
}
