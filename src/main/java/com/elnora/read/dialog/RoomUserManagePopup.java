/*
 * Shows a bottom popup for managing the users of a live room, with three tabs: hand-raise
 * applications (0), the on-mic list (1) and the audience (2). showPopup stores the role flags and
 * counts, inflates the views and builds the adapter around mUserList, then initTab builds the tab
 * titles and selects the starting tab. onTabSelect clears the list and asks the callback for that
 * tab's data. The caller feeds results back through updateData, addDataList, deleteData,
 * addOrDeleteHandApply and the mute updates, which edit mUserList and the per-tab counts and
 * redraw titles through setTabTitle. Apart from the null-checked methods, these methods need
 * showPopup to have run first, because the views and adapter are created there.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.elnora.read.R;
import com.elnora.read.activity.PersonalPageActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.RoomUserManageHolder;
import com.elnora.read.bean.LeaderBean;
import com.elnora.read.event.ControlEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播间用户管理
 *
 */
public class RoomUserManagePopup implements OnTabSelectListener {
    //布局
    private LinearLayout ll_no_hand;
    private RelativeLayout rl_top_content, rl_mute_all_explain, rl_hand_switch;
    private TextView tv_mute_all, tv_invite_guest;
    private Switch s_hand_hint;
    //DATA
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private Context context;
    private PopupWindow popupWindow;
    private CommonTabLayout tl_title;
    private ModelRecyclerAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private OnCallBack mCallBack;
    /**
     * Whether the viewer is the room owner; it decides which top controls appear and whether
     * tapping a row opens a profile.
     */
    private boolean mIsHomeownerBn;
    /**
     * Compared against 2 in onTabSelect to decide whether the invite-guest button shows on the
     * on-mic tab.
     */
    private int mIdentityType;
    /**
     * Index of the tab whose rows mUserList currently holds; updates that target another tab only
     * adjust counts.
     */
    private int mTabPosition;
    /**
     * Count shown in the tab 0 title; kept apart from mUserList so it stays right while another
     * tab is open.
     */
    private int applyMaiSize;
    private int lianmaiSize;
    /**
     * Current mute-all flag, 0 meaning off; it picks the mute-all label and the analytics type.
     */
    private int mMute;
    private int lianmaiState = 2;//连麦开关状态
    /**
     * Rows of the selected tab; the same list object is handed to the adapter when showPopup
     * builds it.
     */
    private List<LeaderBean> mUserList = new ArrayList<>();


    public RoomUserManagePopup(Context context, OnCallBack callBack) {
        this.context = context;
        this.mCallBack = callBack;
    }

    /**
     * 刷新adapter数据
     *
     * @param list
     */
    public void updateData(List<LeaderBean> list) {
        // Read before assigning so the count matches what is handed to the adapter; for example 5
        // rows on tab 0 set applyMaiSize to 5 and the title to the apply string with "5". Tab 2
        // has no tracked count.
        int size = list.size();
        this.mUserList = list;
        if (mTabPosition == 0) {
            applyMaiSize = size;
        } else if (mTabPosition == 1) {
            lianmaiSize = size;
        }
        setTabTitle(mTabPosition);
        // Tells the adapter which tab the rows belong to, as the same tab-index string it gets at
        // construction.
        adapter.setObject(String.valueOf(mTabPosition));
        adapter.add(list);
    }

    /**
     * 删除数据
     *
     * @param customerId
     */
    public void deleteData(int tabPosition, int customerId) {
        // Removes only the first row with a matching id; the break ends the loop right after the
        // removal. With no match the counts stay as they are, but the title and adapter are
        // refreshed anyway.
        for (LeaderBean leaderBean : mUserList) {
            int userId = leaderBean.getCustomerId();
            if (customerId == userId) {
                mUserList.remove(leaderBean);
                // Uses the tabPosition argument rather than mTabPosition, so the caller chooses
                // which count drops.
                if (tabPosition == 0) {
                    applyMaiSize--;
                } else if (tabPosition == 1) {
                    lianmaiSize--;
                }
                break;
            }
        }
        setTabTitle(tabPosition);
        adapter.update(mUserList);

    }

    /**
     * 修改禁音状态和数据
     *
     * @param muteState
     * @param mute
     */
    public void updateMuteState(String muteState, int mute, List<LeaderBean> list) {

        // Only a "muteAll" change touches mMute, the label or rows; any other value just redraws
        // the list.
        if (muteState.equals("muteAll")) {
            mMute = mute;
            if (mute == 0) {
                tv_mute_all.setText("开启全员静音");
                // Turning mute-all off copies each listed user's own mute flag onto the row with
                // the same customer id, so users muted one by one stay muted. An empty list leaves
                // the row flags as they were.
                if (list.size() > 0) {

                    //从传入的列表中同步各用户的禁音状态
                    for (LeaderBean leaderBean : mUserList) {
                        int customerId = leaderBean.getCustomerId();
                        for (LeaderBean bean : list) {
                            int id = bean.getCustomerId();
                            if (customerId == id) {
                                leaderBean.setMute(bean.getMute());
                            }
                        }
                    }
                }

            } else {
                tv_mute_all.setText("解除全员静音");
                // Turning mute-all on writes the new flag into every row except the owner's; with
                // rows owner A, B and C and mute 1, B and C become 1 and A is left alone.
                for (LeaderBean leaderBean : mUserList) {

                    //不遍历房主，其他人禁音
                    if (!leaderBean.isHomeownerBn()) {
                        leaderBean.setMute(mute);
                    }
                }
            }


        }

        adapter.notifyDataSetChanged();


    }


    /**
     * 修改禁音状态
     *
     * @param customerId
     * @param mute
     */
    public void updateMuteState(String customerId, int mute) {
        // Only the on-mic tab shows per-user mute, so on other tabs the call is ignored.
        if (mTabPosition == 1) {
            for (LeaderBean leaderBean : mUserList) {
                // The id arrives as a string, so each row's int id is turned into a string for the
                // comparison.
                if (customerId.equals(String.valueOf(leaderBean.getCustomerId()))) {
                    leaderBean.setMute(mute);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 增加或删除举手申请
     *
     * @param leaderBean
     */
    public void addOrDeleteHandApply(LeaderBean leaderBean) {
        //当前在连麦申请tab时更新列表
        if (mTabPosition == 0) {
            //举手则加入列表，否则从列表中删除
            if (leaderBean.getHand() == 1) {
                // A new hand-raiser goes to the top of the list.
                mUserList.add(0, leaderBean);
                applyMaiSize++;
            } else {

                // Lowering a hand removes the first row with the same customer id; with no match
                // the count is not decremented.
                for (LeaderBean listedUser : mUserList) {
                    if (listedUser.getCustomerId() == leaderBean.getCustomerId()) {
                        mUserList.remove(listedUser);
                        applyMaiSize--;
                        break;
                    }
                }
            }

            adapter.update(mUserList);
        } else {
            // When another tab is open only the count moves by one either way, so the tab 0 title
            // stays right without touching the rows shown.
            if (leaderBean.getHand() == 1) {
                applyMaiSize++;
            } else {
                applyMaiSize--;
            }
        }
        //刷新tab标题
        setTabTitle(0);

    }

    /**
     * 加载更多
     *
     * @param list
     */
    public void addDataList(List<LeaderBean> list) {
        // A null or empty page ends loading with the no-more-data state, so the footer stops
        // asking for more until onTabSelect resets it on tab 0 or 2.
        if (list != null && list.size() > 0) {
            mUserList.addAll(list);
            adapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();

        }
    }

    /**
     * 设置tab标题
     *
     * @param position
     */
    public void setTabTitle(int position) {
        // Only the tab named by position is retitled; position 2 changes nothing.
        if (position == 0) {
            if (applyMaiSize > 0) {
                tl_title.getTitleView(0).setText(context.getString(R.string.room_lianmai_apply, String.valueOf(applyMaiSize)));
                // The empty-hand view is only toggled while tab 0 is the one shown, so a count
                // change from another tab leaves that tab's layout alone.
                if (mTabPosition == 0) {
                    ll_no_hand.setVisibility(View.GONE);
                }
            } else {
                tl_title.getTitleView(0).setText("连麦申请");
                if (mTabPosition == 0) {
                    ll_no_hand.setVisibility(View.VISIBLE);
                }
            }

        } else if (position == 1) {
            if (lianmaiSize > 0) {
                tl_title.getTitleView(1).setText(context.getString(R.string.room_lianmai_list, String.valueOf(lianmaiSize)));
            } else {
                // A zero count still uses the formatted list title with "0", unlike initTab, which
                // shows the plain title at zero.
                tl_title.getTitleView(1).setText(context.getString(R.string.room_lianmai_list, "0"));

            }

        }
    }

    /**
     * 更新房主身份信息
     *
     * @param homeownerBn
     */
    public void updateHomeowner(boolean homeownerBn) {
        mIsHomeownerBn = homeownerBn;
        adapter.setHomeownerBn(homeownerBn);

        // The top bar is only re-evaluated on the on-mic tab; on tab 0 its visibility stays as
        // onTabSelect last set it.
        if (mTabPosition == 1) {
            //如果是房主，则显示对应按钮
            if (homeownerBn) {
                //静音摁钮
                if (mMute == 0) {
                    tv_mute_all.setText("开启全员静音");
                } else {
                    tv_mute_all.setText("解除全员静音");
                }
                rl_top_content.setVisibility(View.VISIBLE);

            } else {
                rl_top_content.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Context must be an Activity holding a view with id ll_all_content, since it is cast for the
     * anchor and the dimming. The counts and mute and on-mic states passed here seed the titles
     * and labels until later updates change them.
     */
    public void showPopup(int identityType, boolean homeownerBn, int tabPosition, int applyMaiSize, int lianmaiSize, int mute, int lianmaiState, String changeRoomHomeownerText, int teamType) {
        this.mIdentityType = identityType;
        this.mIsHomeownerBn = homeownerBn;
        this.mTabPosition = tabPosition;
        this.applyMaiSize = applyMaiSize;
        this.lianmaiSize = lianmaiSize;
        this.mMute = mute;
        this.lianmaiState = lianmaiState;

        // All views are looked up before initTab, because initTab selects a tab and onTabSelect
        // changes their visibility.
        View view = View.inflate(context, R.layout.pop_room_user_manage, null);
        tl_title = view.findViewById(R.id.tl_title);
        tv_invite_guest = view.findViewById(R.id.tv_invite_guest);
        tv_mute_all = view.findViewById(R.id.tv_mute_all);
        rl_mute_all_explain = view.findViewById(R.id.rl_mute_all_explain);
        s_hand_hint = view.findViewById(R.id.s_hand_hint);
        rl_hand_switch = view.findViewById(R.id.rl_hand_switch);
        rl_top_content = view.findViewById(R.id.rl_top_content);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        ll_no_hand = view.findViewById(R.id.ll_no_hand);

        //recyclerView
        RecyclerView rlv_room_user = (RecyclerView) view.findViewById(R.id.rlv_room_user);
        rlv_room_user.setLayoutManager(new LinearLayoutManager(context));
        // The adapter must exist before initTab, since onTabSelect clears it; the tab index is
        // passed as a string tag.
        adapter = new ModelRecyclerAdapter(RoomUserManageHolder.class, mUserList, String.valueOf(tabPosition));
        adapter.setTeamType(teamType);
        adapter.setHomeownerBn(homeownerBn);
        adapter.setIdentityType(mIdentityType);
        adapter.setLianmaiState(lianmaiState);
        rlv_room_user.setAdapter(adapter);

        initTab();

        adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //跳转到主页
                if (BaseUtil.isDoubleClick(-1))
                    return;
                // These are the fields, so later calls to updateHomeowner or setLianmaiState
                // are reflected in this check.
                if (!mIsHomeownerBn && RoomUserManagePopup.this.lianmaiState == 2) {
                    // Reads mUserList at click time, so the row matches whatever list the updates
                    // have left in place.
                    LeaderBean leaderBean = mUserList.get(position);

                    Intent intent = new Intent(context, PersonalPageActivity.class);
                    intent.putExtra("customerId", String.valueOf(leaderBean.getCustomerId()));
                    intent.putExtra("enterpage", "activitylivepage");
                    context.startActivity(intent);
                    // Dismissing also runs the dismiss listener, which restores the window
                    // brightness.
                    popupWindow.dismiss();
                }

            }
        });
        rlv_room_user.setNestedScrollingEnabled(false);
        rlv_room_user.setHasFixedSize(false);

        //加载数据
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mCallBack != null) {
                    // Passes the current tab so the caller fetches the next page of the right
                    // list; its answer comes back through addDataList.
                    mCallBack.loadMore(mTabPosition);
                }

            }
        });

        //关闭
        view.findViewById(R.id.rl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //邀请嘉宾
        tv_invite_guest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }


                HashMap<String, String> map = new HashMap<>();
                map.put("buttontype", "inviteguest");
                MobclickAgentUtil.onEvent(context, "activitylivepage_visitorsetpopup_setguest", map);

                if (mCallBack != null) {
                    mCallBack.inviteGuest();
                }

                // Closes the popup after handing the invite to the callback.
                popupWindow.dismiss();

            }
        });
        //全员禁言摁钮
        tv_mute_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }

                // Posts the current mMute, not a new value; the label and rows change only when
                // the caller answers with updateMuteState.
                EventBus.getDefault().post(new ControlEvent("muteAll", -1, mMute));
                //友盟统计
                HashMap<String, String> map = new HashMap<>();
                // Analytics type is "open" when mute-all is currently off, matching the action the
                // tap asks for.
                if (mMute == 0) {
                    map.put("type", "open");
                } else {
                    map.put("type", "close");
                }
                MobclickAgentUtil.onEvent(context, "allmute_button", map);
            }
        });
        //手提示开关
        boolean handHintSwitch = SPUtil.getBoolean("handHintSwitch", true);
        s_hand_hint.setChecked(handHintSwitch);
        s_hand_hint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtil.saveData("handHintSwitch", isChecked);
                if (!isChecked) {
                    // Only turning the switch off is broadcast; turning it on just saves the
                    // preference.
                    EventBus.getDefault().post("closeHandHint");
                }

            }
        });
        //说明摁钮
        view.findViewById(R.id.ll_explain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }

                // The explanation dialog only opens when text for it was passed to showPopup.
                if (!BaseUtil.isEmpty(changeRoomHomeownerText)) {
                    new CommonTwoDialog(context, "转移房主操作说明", changeRoomHomeownerText).showDialog();
                }

            }
        });

        // Created after all listeners are set; the click handlers read popupWindow only when
        // clicked, by which time it is assigned.
        popupWindow = new PopupWindow(view);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 消失
                darkenBackground(1f);

            }
        });
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A transparent background, so the window shows the layout's own background.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAtLocation((View) ((Activity) context).findViewById(R.id.ll_all_content), Gravity.BOTTOM, 0, 0);


        // Dims the host window to half opacity while the popup shows; the dismiss listener sets it
        // back to 1.
        darkenBackground(0.5f);

    }

    /**
     * 初始化tab
     */
    private void initTab() {
        // Titles follow the same count rules as setTabTitle, except that a zero on-mic count shows
        // the plain title.
        mTabEntities.clear();
        for (int i = 0; i < 3; i++) {
            String title = "";
            if (i == 0) {
                if (applyMaiSize > 0) {
                    title = context.getString(R.string.room_lianmai_apply, String.valueOf(applyMaiSize));
                } else {
                    title = "连麦申请";
                }
            } else if (i == 1) {
                if (lianmaiSize > 0) {
                    title = context.getString(R.string.room_lianmai_list, String.valueOf(lianmaiSize));
                } else {
                    title = "上麦列表";
                }
            } else if (i == 2) {
                title = context.getString(R.string.room_audience);
            }
            String finalTitle = title;
            // The tabs use text only, so both icon resources are 0.
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return finalTitle;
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
        tl_title.setTabData(mTabEntities);
        tl_title.setOnTabSelectListener(this);
        tl_title.setCurrentTab(mTabPosition);
        // Called directly so the layout and the callback's data request are set for the starting
        // tab.
        onTabSelect(mTabPosition);
    }

    @Override
    public void onTabSelect(int position) {
        this.mTabPosition = position;
        // Rows of the previous tab are dropped at once; the callback's tabSelect then leads to
        // fresh data through updateData.
        adapter.clear();
        ll_no_hand.setVisibility(View.GONE);
        if (position == 0) {
            // Tabs 0 and 2 page their data, so a no-more-data state left from an earlier visit is
            // cleared.
            refreshLayout.resetNoMoreData();
            refreshLayout.setEnableLoadMore(true);

            // Owners see the hand-hint switch on tab 0 and the mute-all bar on tab 1; others see
            // no top bar.
            if (mIsHomeownerBn) {
                rl_hand_switch.setVisibility(View.VISIBLE);
                rl_mute_all_explain.setVisibility(View.GONE);
                rl_top_content.setVisibility(View.VISIBLE);
            } else {
                rl_top_content.setVisibility(View.GONE);
            }
            tv_invite_guest.setVisibility(View.GONE);

        } else if (position == 1) {
            // The on-mic tab turns loading more off, so the load-more callback is not asked for
            // pages on it.
            refreshLayout.setEnableLoadMore(false);

            if (mIsHomeownerBn) {
                //静音摁钮
                if (mMute == 0) {
                    tv_mute_all.setText("开启全员静音");
                } else {
                    tv_mute_all.setText("解除全员静音");
                }
                rl_hand_switch.setVisibility(View.GONE);
                rl_mute_all_explain.setVisibility(View.VISIBLE);
                rl_top_content.setVisibility(View.VISIBLE);
            } else {
                rl_top_content.setVisibility(View.GONE);
            }
            // Invite-guest shows only on the on-mic tab and only for identity type 2.
            if (mIdentityType == 2) {
                tv_invite_guest.setVisibility(View.VISIBLE);

            } else {
                tv_invite_guest.setVisibility(View.GONE);
            }

        } else if (position == 2) {
            refreshLayout.resetNoMoreData();
            refreshLayout.setEnableLoadMore(true);
            rl_top_content.setVisibility(View.GONE);
            tv_invite_guest.setVisibility(View.GONE);
        }
        mCallBack.tabSelect(mTabPosition);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * 关闭弹窗
     */
    public void closePopup() {
        // Safe to call before showPopup, as the window may still be null.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }

    }

    /**
     * 判断是否在展示
     */
    public boolean isShow() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 改变背景
     *
     * @param bgcolor
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        // Window alpha dims the whole activity behind the popup; 1 restores it.
        lp.alpha = bgcolor;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * 返回连麦开关状态
     *
     * @return
     */
    public int getLianmaiState() {
        return lianmaiState;
    }

    /**
     * 设置连麦开关状态
     *
     * @param lianmaiState
     */
    public void setLianmaiState(int lianmaiState) {
        // Pushed to the adapter too once it exists, so rows and the item-click check both use the
        // new state.
        this.lianmaiState = lianmaiState;
        if (adapter != null) {
            adapter.setLianmaiState(lianmaiState);
        }

    }

    /**
     * 获取上麦数量
     *
     * @return
     */
    public int getLianmaiSize() {
        return lianmaiSize;
    }

    /**
     * 设置上麦数量
     *
     * @param lianmaiSize
     */
    public void setLianmaiSize(int lianmaiSize) {
        // Only stores the count; the tab title changes on the next setTabTitle(1) or showPopup.
        this.lianmaiSize = lianmaiSize;
    }


    /**
     * Implemented by the host; tabSelect and loadMore ask it for data, and inviteGuest hands off
     * the invite action.
     */
    public interface OnCallBack {
        void loadMore(int tabPosition);

        void inviteGuest();

        void tabSelect(int tabPosition);
    }

}
