/*
 * Shows the details of one reading group, fetched by the "teamId" intent extra: cover, title, ID,
 * tags, member count, description, leader card and a guest list. init registers for EventBus,
 * prepares the dialogs and scroll fading, then calls getData, whose success path fills every view
 * through setData. A SetIdentityEvent for this page stores the chosen member and list position,
 * opens the identity popup, and after confirmation setTeamMember calls the matching endpoint. On
 * success it posts a TeamMemberEvent. Because this activity is itself registered, that event comes
 * back to the second onMessageEvent, which updates guestList, the local counts and the list views
 * without reloading the page.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.TeamGuestHolder;
import com.elnora.read.bean.CreateGroupLabel;
import com.elnora.read.bean.GroupDetailsBean;
import com.elnora.read.bean.GuestBean;
import com.elnora.read.bean.LeaderBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.TeamBean;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SetIdentityPopupWindow;
import com.elnora.read.event.SetIdentityEvent;
import com.elnora.read.event.TeamMemberEvent;
import com.elnora.read.http.ApiService;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 共读吧简介
 */
public class TeamIntroductionActivity extends BaseActivity implements JudgeNestedScrollView.OnScrollChangedListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_group_cover)
    ImageView iv_group_cover;
    @BindView(R.id.tv_group_title)
    TextView tv_group_title;
    @BindView(R.id.tv_group_id)
    TextView tv_group_id;
    @BindView(R.id.ll_group_label)
    LinearLayout ll_group_label;
    @BindView(R.id.tv_create_data)
    TextView tv_create_data;
    @BindView(R.id.rl_team_desc)
    RelativeLayout rl_team_desc;
    @BindView(R.id.tv_team_desc)
    TextView tv_team_desc;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.tv_intro)
    TextView tv_intro;
    @BindView(R.id.tv_leader_intro)
    TextView tv_leader_intro;
    @BindView(R.id.tv_leader_title)
    TextView tv_leader_title;
    @BindView(R.id.tv_guest_num)
    TextView tv_guest_num;
    @BindView(R.id.rlv_team_guest)
    RecyclerView rlv_team_guest;
    @BindView(R.id.rl_guest)
    RelativeLayout rl_guest;
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.tv_member_count)
    TextView tv_member_count;

    /**
     * Read once from the intent in init and sent as "teamId" with every request, and forwarded to
     * the member screen.
     */
    private String mTeamId;//团队Id
    /**
     * Set in setData from the leader's customer id as a string; stays null until a detail response
     * has loaded, so the leader card click passes null before then.
     */
    private String customerId;//团长客户id
    private GroupDetailsBean groupDetailsBean;//共读吧详情
    private List<CreateGroupLabel> tagList;//共读吧标签
    /**
     * Starts empty so the event handler and item clicks never see null before data arrives;
     * setData swaps in the server list only when the guest count is above zero.
     */
    private List<LeaderBean> guestList = new ArrayList<>();//嘉宾列表
    private ModelRecyclerAdapter adapter;

    /**
     * Scroll distance in pixels (dp_138) over which the toolbar title fades from transparent to
     * opaque.
     */
    private int headerHeight;//头部高度
    /**
     * Taken from the team in setData; given to the guest adapter and passed as a string extra to
     * the member screen.
     */
    private int identityType;
    /**
     * Set from the last SetIdentityEvent and sent as "memberId" by setTeamMember, so the event
     * must arrive before any confirm button runs.
     */
    private String memberId;//团队成员Id
    /**
     * Index into guestList from the same event; setTeamMember reads the member at this index once
     * the server accepts the change.
     */
    private int position;//成员和嘉宾列表的position
    private SetIdentityPopupWindow popupWindow;
    /**
     * Kept locally so a removal can decrement the shown "N人" text without a new request.
     */
    private int memberCount;
    /**
     * Server total of guests, adjusted by TeamMemberEvent; the guest section is shown only while
     * it is above zero.
     */
    private int guestCount;
    /**
     * 0 selects one leader title, any other value the other; also forwarded to the member screen.
     */
    private int teamType;
    private LoadingDialog loadingDialog;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_team_introduction;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // registration eventbus
        EventBus eventBus = EventBus.getDefault();
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // already done.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // Both dialogs are created before getData, because the request's onStart shows
        // loadingDialog straight away.
        loadingDialog = new LoadingDialog(this);
        popupWindow = new SetIdentityPopupWindow(this);
        Intent intent = getIntent();
        mTeamId = intent.getStringExtra("teamId");
        MobclickAgentUtil.onEvent(this,"groupintropage");
        initScrollView();
        getData();
    }

    /**
     * 初始化滑动事件
     */
    protected void initScrollView() {
        // 拿到头部滑动多少的高度
        headerHeight = getResources().getDimensionPixelSize(R.dimen.dp_138);
        sl_content.setOnScrollChangedListener(this);
        // The title starts fully transparent (alpha 0) and only becomes visible through
        // onScrollChanged.
        tv_title.setTextColor(Color.argb(0, 4, 4, 4));
    }

    @OnClick({R.id.rl_back,R.id.ll_activity_more,R.id.ll_reader_content,R.id.ll_no_network})
    public void onViewClicked(View view) {
        // Repeat taps on the same view id are ignored.
        if(BaseUtil.isDoubleClick(view.getId())){
            return;
        }
        switch (view.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_activity_more:
                Intent intent = new Intent(this,TeamMemberActivity.class);
                intent.putExtra("teamId",mTeamId);
                intent.putExtra("teamType",teamType);
                // identityType is sent as a String while teamType is sent as an int, so the
                // receiving screen must read them with matching getters.
                intent.putExtra("identityType",String.valueOf(identityType));
                startActivity(intent);
                break;
            case R.id.ll_reader_content:
                Intent personal = new Intent(this, PersonalPageActivity.class);
                personal.putExtra("customerId",customerId);
                startActivity(personal);
                break;
            case R.id.ll_no_network:
                // Retry empties guestList before re-fetching, so rows from an earlier attempt are
                // not kept when the new response has no guests.
                guestList.clear();
                getData();
                break;
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        Map<String,String> params = new HashMap<>();
        params.put("teamId",mTeamId);
        Map<String, String> map = ParamsUtil.splitParams(params);
        // The request is added with addSubscription, ApiSubscriber handles the result, and the
        // loading dialog frames the call from onStart to onNext or onError.
        addSubscription(HttpMethods.getInstance().getApi().teamIntro(map).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        // Any response, even one that is not ok, hides the no-network view,
                        // because the server was reached.
                        ll_no_network.setVisibility(View.GONE);
                        if(model.isOk()){
                            String json = JsonUtil.createJson(model.getAttachment());
                            groupDetailsBean = JsonUtil.getSingleBean(json, GroupDetailsBean.class);
                            // Content becomes visible only when the attachment parses into a bean;
                            // a null parse leaves the scroll view as it was.
                            if(groupDetailsBean!=null){
                                setData();
                                sl_content.setVisibility(View.VISIBLE);
                            }
                        }else{
                            ToastUtils.showShort(model.getMessage());
                        }
                        loadingDialog.dismiss();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        // A failed request swaps the content for the no-network view, whose click
                        // retries through getData.
                        ll_no_network.setVisibility(View.VISIBLE);
                        sl_content.setVisibility(View.GONE);
                    }
                }));
    }

    /**
     * 设置共读吧信息
     */
    private void setData() {
        TeamBean team = groupDetailsBean.getTeam();
        String teamTitle = team.getTeamTitle();
        tv_title.setText(teamTitle);
        identityType = team.getIdentityType();
        Glide.with(this).load(team.getTeamCover())
                .placeholder(R.mipmap.img_live_default).into(iv_group_cover);
        tv_title.setText(teamTitle);
        tv_group_title.setText(teamTitle);
        tv_group_id.setText("共读吧ID:"+team.getTeamNo());
        tagList = team.getTagList();
        // The tag row is emptied before rebuilding so a retry does not append duplicates; an empty
        // or null tag list leaves the row untouched.
        if(tagList!=null&&tagList.size()>0){
            ll_group_label.removeAllViews();
            for (int i = 0; i < tagList.size(); i++) {
                intiLabel(i);
            }
        }
        tv_create_data.setText(team.getCreateTime());
        memberCount = team.getMemberCount();
        tv_member_count.setText(memberCount+"人");
        String teamDesc = team.getTeamDesc();
        if(!BaseUtil.isEmpty(teamDesc)){
            // Both CR and LF are stripped, so a multi-line description shows as one continuous run
            // of text.
            teamDesc = teamDesc.replaceAll("[\\n\\r]", "");
            rl_team_desc.setVisibility(View.VISIBLE);
            tv_team_desc.setVisibility(View.VISIBLE);
            tv_team_desc.setText(teamDesc);
        }else{
            rl_team_desc.setVisibility(View.GONE);
            tv_team_desc.setVisibility(View.GONE);
        }
        LeaderBean leader = groupDetailsBean.getLeader();
        // The leader avatar is drawn circular, and the default head is used both while loading and
        // on failure.
        Glide.with(this).load(leader.getHeadUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_defult_head)
                        .transform(new GlideCircleTransform()))
                .error(R.mipmap.ic_defult_head)
                .into(iv_head);
        customerId = String.valueOf(leader.getCustomerId());
        teamType = team.getTeamType();
        // Type 0 gets one leader label and every other type gets the other.
        if(teamType==0){
            tv_leader_title.setText("营长");
        }else{
            tv_leader_title.setText("吧主");
        }
        tv_nick_name.setText(leader.getNickName());
        tv_intro.setText(leader.getSignature());
        String intro = leader.getIntro();
        // An empty leader intro hides its view instead of leaving a blank line.
        if(!BaseUtil.isEmpty(intro)){
            tv_leader_intro.setText(intro);
            tv_leader_intro.setVisibility(View.VISIBLE);
        }else{
            tv_leader_intro.setVisibility(View.GONE);
        }
        GuestBean guestMap = groupDetailsBean.getGuestMap();
        // The guest header shows the server's allCount, not the size of the returned list.
        guestCount = guestMap.getAllCount();
        if(guestCount > 0){// 嘉宾
            guestList = guestMap.getGuestList();
            tv_guest_num.setText(getString(R.string.co_read_num,String.valueOf(guestCount)));
            rl_guest.setVisibility(View.VISIBLE);
            rlv_team_guest.setVisibility(View.VISIBLE);
            // The adapter is built only when guests exist; when the count is zero it stays null
            // until a TeamMemberEvent adds one.
            initRecyclerView();
        }else{
            rl_guest.setVisibility(View.GONE);
            rlv_team_guest.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlv_team_guest.setLayoutManager(layoutManager);
        adapter = new ModelRecyclerAdapter<>(TeamGuestHolder.class, guestList);
        // The adapter gets identityType so each row can adapt to the viewer's role.
        adapter.setIdentityType(identityType);
        rlv_team_guest.setAdapter(adapter);
        adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // All rows share the key -1, so a quick tap on any second row within the guard
                // window is ignored.
                if(BaseUtil.isDoubleClick(-1)){
                    return;
                }
                if(guestList.size()>0){
                    // Opens the tapped guest's personal page, passing the customer id as a String
                    // like the leader card does.
                    LeaderBean leaderBean = guestList.get(position);
                    Intent intent = new Intent(TeamIntroductionActivity.this,PersonalPageActivity.class);
                    intent.putExtra("customerId",String.valueOf(leaderBean.getCustomerId()));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 初始化标签
     */
    private void intiLabel(int i) {
        View view = View.inflate(this, R.layout.item_group_label, null);
        TextView tv_label = view.findViewById(R.id.tv_label);
        String tagName = tagList.get(i).getTagName();
        tv_label.setText(tagName);
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.dp_4);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only the first tag has no left margin. For example, three tags get left margins of 0,
        // dp_4 and dp_4, so gaps appear only between tags.
        if(i==0){
            layoutParams.setMargins(0,0,0,0);
        }else{
            layoutParams.setMargins(dimensionPixelSize,0,0,0);
        }
        view.setLayoutParams(layoutParams);
        ll_group_label.addView(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetIdentityEvent event){
        String pageType = event.getPageType();
        // The event is handled only when it is addressed to this page; any other pageType is
        // ignored.
        if(!pageType.equals("teamIntroduction")){
            return;
        }
        // The member and position are kept in fields because setTeamMember runs later, from a
        // dialog button.
        memberId = event.getMemberId();
        position = event.getPosition();
        int identityType = event.getIdentityType();
        // Each popup choice asks for confirmation first and then maps to a code: cancel guest
        // sends 0, set guest sends 1, and remove from the group sends 2.
        popupWindow.showPopup(identityType, new SetIdentityPopupWindow.OnCallBack() {
            @Override
            public void cancelGuestClick() {
                new CommonDialog(TeamIntroductionActivity.this, null, "确定取消该读友的嘉宾身份吗？", "确定", "取消",
                        new CommonDialog.OnCallBack() {
                            @Override
                            public void confirm() {
                                setTeamMember(0);
                            }
                            @Override
                            public void cancel() {
                            }
                        }).showDialog();

            }
            @Override
            public void setGuestsClick() {
                new CommonDialog(TeamIntroductionActivity.this, null, "确定设置该读友的嘉宾身份吗？", "确定", "取消",
                        new CommonDialog.OnCallBack() {
                            @Override
                            public void confirm() {
                                setTeamMember(1);
                            }
                            @Override
                            public void cancel() {
                            }
                        }).showDialog();

            }

            @Override
            public void removeGroupClick() {
                // Removal uses a dialog with both a title and a message, and the message says the
                // reader cannot join the group again afterwards.
                new CommonDialog(TeamIntroductionActivity.this,"确定将该读友移出共读吧吗？", "移出后该读友无法再次加入共读吧", "确定","取消",new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        setTeamMember(2);
                    }
                    @Override
                    public void cancel() {
                    }
                })
                        .showDialog();

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeamMemberEvent event){
        // 1 means promoted to guest, 0 means demoted, and 2 means removed from the group.
        int teamMember = event.getTeamMember();//用于判断更新某一个成员、嘉宾
        LeaderBean member = event.getMember();
        // 刷新嘉宾列表
        if(teamMember==1){//升级
            // A promotion appends the member and raises the count. For example, 2 guests become 3
            // and the header text updates below.
            guestCount += 1;
            guestList.add(member);
        }else{
            if(guestList!=null&&guestList.size()>0){
                // Linear search by memberId that stops at the first match; for codes 0 and 2 the
                // match is removed, and any other code leaves the list as it is.
                for (int i = 0; i < guestList.size(); i++) {
                    if(member.getMemberId()==guestList.get(i).getMemberId()){
                        // 移除
                        if(teamMember==0||teamMember==2){
                            // Codes 0 and 2 remove the matching guest row and take one off
                            // guestCount.
                            guestCount -= 1;
                            guestList.remove(i);
                        }
                        break;
                    }
                }
            }
        }
        // 手动刷新成员列表
        if(teamMember==2){
            // Only removal lowers the member count, because a demoted guest stays in the group.
            memberCount -= 1;
            tv_member_count.setText(memberCount+"人");
        }
        if(guestCount>0){
            tv_guest_num.setText(getString(R.string.co_read_num,String.valueOf(guestCount)));
            // When the page loaded with no guests, the first promotion builds the adapter here
            // instead of notifying one that does not exist.
            if(adapter==null){
                initRecyclerView();
            }else{
                adapter.notifyDataSetChanged();
            }
            rl_guest.setVisibility(View.VISIBLE);
            rlv_team_guest.setVisibility(View.VISIBLE);
        }else{
            rl_guest.setVisibility(View.GONE);
            rlv_team_guest.setVisibility(View.GONE);
        }
    }

    /**
     * 设置成员身份
     */
    private void setTeamMember(final int teamMember) {
        Map<String,String> params = new HashMap<>();
        params.put("teamId",mTeamId);
        // memberId comes from the last SetIdentityEvent, and the request's endpoint depends on the
        // code.
        params.put("memberId",memberId);
        Map<String, String> map = ParamsUtil.splitParams(params);
        ApiService api = HttpMethods.getInstance().getApi();
        // 0 降级，1 升级，其余移出
        addSubscription((teamMember==0 ? api.downgradeOrdinary(map)
                : teamMember==1 ? api.upgradeGuest(map) : api.rejectTeam(map)).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel model) {
                        if(model.isOk()){
                            // The member at the stored position is posted with the code, so this
                            // activity's own TeamMemberEvent handler updates the list and counts.
                            LeaderBean member = guestList.get(position);
                            EventBus.getDefault().post(new TeamMemberEvent(teamMember,member));
                        }else {
                            ToastUtils.showShort(model.getMessage());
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

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in init, so no events reach the activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onScrollChanged(NestedScrollView sv_content, int left, int top, int oldLeft, int oldTop) {
        float y = sv_content.getScrollY();//获取当前滑动的高度
        // The title's opacity is the scroll fraction of the header height, clamped at full. For
        // example, with headerHeight 400px and scrollY 200, scale is 0.5, alpha is 0.5 and
        // alphaInt is 127. At a scrollY of 400 or more, alpha clamps to 0 and alphaInt becomes
        // 255.
        float scale = y/headerHeight;// 当前滑动高度除以总的头部高度
        float alpha = (1-scale)<=0?0:(1-scale);// 用于计算AGB
        int alphaInt = (int) ((1-alpha)*255);
        tv_title.setTextColor(Color.argb(alphaInt,68, 68, 68));// 设置标题颜色随着滑动渐显
    }
}
