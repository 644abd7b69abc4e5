/*
 * Shows and edits the guest list of one live event within a team, using the teamId and activityId
 * extras read in init. actGuestList fetches every candidate member and copies those flagged as
 * guests into yGuestList. It then rebuilds two rows of views: current guests, where a tap removes
 * that guest, and all candidates, where a tap adds someone who is not yet a guest. After each
 * successful add or remove the whole list is fetched again, so the rows are redrawn from the
 * server's answer rather than patched locally. Leaving by the back button or the back key posts an
 * ActivityRelevantEvent before finishing.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elnora.read.R;
import com.elnora.read.bean.LeaderBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.event.ActivityRelevantEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 管理直播嘉宾
 */
public class EditEventGuestActivity extends BaseActivity {
    /**
     * Container for the current-guest rows; it is emptied and refilled on each non-empty load.
     */
    @BindView(R.id.ll_yes_guest)
    LinearLayout ll_yes_guest;
    @BindView(R.id.ll_no_guest)
    LinearLayout ll_no_guest;
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    /**
     * Empty-state layout, shown in place of ll_group_guest when the server returns a null or empty
     * list.
     */
    @BindView(R.id.ll_no_team_guest)
    LinearLayout ll_no_team_guest;
    @BindView(R.id.ll_group_guest)
    LinearLayout ll_group_guest;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Both ids come from the launching intent and go into every request and into the
     * ActivityRelevantEvent; a missing extra leaves them null.
     */
    private String teamId;
    private String activityId;
    /**
     * Full candidate list from the last successful load, replaced wholesale each time; initNGuest
     * indexes into it.
     */
    private List<LeaderBean> beanList;
    /**
     * Subset of beanList whose isGuestBn is true, rebuilt on every non-empty load; initYGuest
     * indexes into it, so it must be filled before those calls.
     */
    private final List<LeaderBean> yGuestList=new ArrayList<>();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_edit_event_guest ;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The extras must be read before actGuestList runs, because it puts them into the request.
        Intent intent = getIntent();
        teamId = intent.getStringExtra("teamId");
        activityId = intent.getStringExtra("activityId");
        initView();
        actGuestList();
    }

    private void initView() {
        tv_title.setText("管理直播嘉宾");
    }

    @OnClick({R.id.rl_back,R.id.tv_invite_guest})
    public void onViewClicked(View view) {
        // Returns early when BaseUtil.isDoubleClick reports a repeat for this view id.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                // Same event and finish as onKeyUp, so the on-screen back button and the hardware
                // back key leave the screen the same way.
                EventBus.getDefault().post(new ActivityRelevantEvent(4,teamId,activityId));
                finish();
                break;
            case R.id.tv_invite_guest: //去邀请嘉宾页面
                // Hands the same team and event ids, plus type "2", to InviteGuestActivity; this
                // screen is not finished here.
                Intent intent_i=new Intent(this, InviteGuestActivity.class);
                intent_i.putExtra("teamId",teamId);
                intent_i.putExtra("activityId",activityId);
                intent_i.putExtra("type","2");
                startActivity(intent_i);
                break;
        }
    }

    /**
     * 初始化已是嘉宾列表
     */
    private void initYGuest(final int index) {
        // Each call inflates a fresh row and appends it to ll_yes_guest; index must be valid for
        // yGuestList, which actGuestList fills first.
        View view = View.inflate(EditEventGuestActivity.this, R.layout.item_event_guest, null);
        ImageView iv_guest_cover=view.findViewById(R.id.iv_guest_cover);
        TextView tv_guest_name=view.findViewById(R.id.tv_guest_name);
        ImageView iv_cancel_guest=view.findViewById(R.id.iv_cancel_guest);
        TextView tv_add_guest=view.findViewById(R.id.tv_add_guest);

        LeaderBean bean = yGuestList.get(index);
        tv_guest_name.setText(bean.getNickName());
        Glide.with(this)
                .load(bean.getHeadUrl())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_defult_head)
                        .transform(new GlideCircleTransform()))
                .error(R.mipmap.ic_defult_head)
                .into(iv_guest_cover);
        iv_cancel_guest.setVisibility(View.VISIBLE);
        tv_add_guest.setVisibility(View.GONE);
        // A tap anywhere on a current-guest row removes that member by memberId; the cancel icon
        // gets no listener of its own and only marks the row.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                actSubtractGuest(String.valueOf(bean.getMemberId()));
            }
        });
        // The avatar has its own listener, so a tap on it opens the profile by customerId instead
        // of triggering the row's action.
        iv_guest_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                Intent intent=new Intent(EditEventGuestActivity.this, PersonalPageActivity.class);
                intent.putExtra("customerId",String.valueOf(bean.getCustomerId()));
                startActivity(intent);
            }
        });
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        ll_yes_guest.addView(view);
    }

    /**
     * 初始化未是嘉宾列表
     */
    private void initNGuest(final int index) {
        // Lists every candidate, guests included, so a member appears here even when it also
        // appears in the guest row above.
        View view = View.inflate(EditEventGuestActivity.this, R.layout.item_event_guest, null);
        ImageView iv_guest_cover=view.findViewById(R.id.iv_guest_cover);
        TextView tv_guest_name=view.findViewById(R.id.tv_guest_name);
        ImageView iv_cancel_guest=view.findViewById(R.id.iv_cancel_guest);
        TextView tv_add_guest=view.findViewById(R.id.tv_add_guest);
        LeaderBean bean = beanList.get(index);
        tv_guest_name.setText(bean.getNickName());
        Glide.with(this)
                .load(bean.getHeadUrl())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_defult_head)
                        .transform(new GlideCircleTransform()))
                .error(R.mipmap.ic_defult_head)
                .into(iv_guest_cover);
        // The label reflects the server's flag: "已添加" for current guests, "添加" for the rest.
        if(bean.isGuestBn()){
            tv_add_guest.setText("已添加");
            tv_add_guest.setBackground(getResources().getDrawable(R.drawable.shape_bg043));
            tv_add_guest.setTextColor(getResources().getColor(R.color.color_5B5B5B));
        }else{
            tv_add_guest.setText("添加");
            tv_add_guest.setBackground(getResources().getDrawable(R.drawable.shape_button_bg19));
            tv_add_guest.setTextColor(getResources().getColor(R.color.color_5D9DFF));
        }
        iv_cancel_guest.setVisibility(View.GONE);
        tv_add_guest.setVisibility(View.VISIBLE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                // A tap on a row that is already a guest does nothing; only non-guests trigger an
                // add.
                if(!bean.isGuestBn()) {
                    actAddGuest(String.valueOf(bean.getMemberId()));
                }
            }
        });
        iv_guest_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                Intent intent=new Intent(EditEventGuestActivity.this, PersonalPageActivity.class);
                intent.putExtra("customerId",String.valueOf(bean.getCustomerId()));
                startActivity(intent);
            }
        });
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        ll_no_guest.addView(view);
    }

    /**
     * 直播嘉宾列表获取接口
     */
    private void actGuestList() {
        Map<String, String> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("activityId", activityId);
        // The team and event ids pass through ParamsUtil.splitParams before they are sent.
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi()
                .actGuestList(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel baseModel) {
                        if (baseModel.isOk()) {
                            // Reads the "list" array from the attachment; a null or empty result
                            // takes the empty-state branch below.
                            String list = JsonUtil.getStringVal(JsonUtil.createJson(baseModel.getAttachment()), "list");
                            beanList = JsonUtil.getBeanList(list, LeaderBean.class);
                            if(beanList!=null&&beanList.size()>0) {
                                // Cleared before refilling so repeated loads after an add or
                                // remove do not duplicate entries; for example, 5 candidates with
                                // 2 flagged give 2 rows above and 5 rows below.
                                yGuestList.clear();
                                for(int i=0;i<beanList.size();i++){
                                    LeaderBean bean=beanList.get(i);
                                    if(bean.isGuestBn()){
                                        yGuestList.add(bean);
                                    }
                                }
                                // Old rows are removed first because initYGuest and initNGuest
                                // only append.
                                ll_yes_guest.removeAllViews();
                                for (int i = 0; i < yGuestList.size(); i++) {
                                    initYGuest(i);
                                }
                                ll_no_guest.removeAllViews();
                                for (int i = 0; i < beanList.size(); i++) {
                                    initNGuest(i);
                                }
                                ll_group_guest.setVisibility(View.VISIBLE);
                                ll_no_team_guest.setVisibility(View.GONE);
                            }else{
                                ll_group_guest.setVisibility(View.GONE);
                                ll_no_team_guest.setVisibility(View.VISIBLE);
                            }
                        }else{
                            // A non-OK response shows the server message and leaves the current
                            // rows as they are.
                            ToastUtils.showShort(baseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go only to ApiSubscriber's own handling; neither the lists nor
                        // the views change.
                        super.onError(e);
                    }
                }));
    }

    /**
     * 添加嘉宾接口
     */
    private void actAddGuest(String memberId) {
        Map<String, String> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("activityId", activityId);
        map.put("memberId", memberId);
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi()
                .actAddGuest(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel baseModel) {
                        if (baseModel.isOk()) {
                            JsonUtil.createJson(baseModel.getAttachment());
                            // On success the full list is fetched again, so both rows redraw with
                            // the member's new state.
                            actGuestList();
                        }else{
                            ToastUtils.showShort(baseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * 删除嘉宾接口
     */
    private void actSubtractGuest(String memberId) {
        Map<String, String> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("activityId", activityId);
        map.put("memberId", memberId);
        Map<String, String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi()
                .actSubtractGuest(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel baseModel) {
                        if (baseModel.isOk()) {
                            JsonUtil.createJson(baseModel.getAttachment());
                            // Removal also refetches instead of deleting the row locally; a member
                            // the server still lists then reappears below as addable.
                            actGuestList();
                        }else{
                            ToastUtils.showShort(baseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    //形参回调为点击的键码与keyEvent，onKeyUp()方法在按键松开后触发
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consumes the back key on release and sends the same event as the back button; other keys
        // go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction()== KeyEvent.ACTION_UP){
            EventBus.getDefault().post(new ActivityRelevantEvent(4,teamId,activityId));
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
