/*
 * Shows an invite-guest screen for either a team (type "1") or an activity (type "2"), then shares
 * its link. init reads the intent extras, logs an analytics event, sets the title and requests
 * share data from coReadShare. That response fills shareVo, the expiry date and the explanation
 * list. The share buttons pass shareVo to ShareUtil or copy its link, then log the chosen
 * platform. The share SDK gets its results through onActivityResult, and the screen closes when a
 * "shareFinish" string event arrives over EventBus.
 */
package com.elnora.read.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.InviteGuestMarkHolder;
import com.elnora.read.bean.InviteGuestExplainVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InviteGuestActivity extends BaseActivity {

    /**
     * Holds the label of the platform picked by the last click, used only for the analytics event
     * at the end of onViewClicked.
     */
    String platform;

    @BindView(R.id.tv_expire_date)
    TextView tv_expire_date;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv_invite_mark)
    RecyclerView rlv_invite_mark;

    /**
     * Remains null until coReadShare succeeds, so earlier share taps pass null to ShareUtil.
     */
    private ShareVo shareVo;
    private ShareUtil shareUtil;
    private ModelRecyclerAdapter adapter;
    private List<InviteGuestExplainVo> explainList = new ArrayList<>();

    private String teamId;
    private String activityId;
    private String type;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_invite_guest;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy. The registration is what lets onMessageEvent
        // receive "shareFinish".
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        teamId = intent.getStringExtra("teamId");
        activityId = intent.getStringExtra("activityId");
        type = intent.getStringExtra("type");
        String enterpage = intent.getStringExtra("enterpage");

        // The type extra must be present, because equals is called on it. A value other than "1"
        // or "2" sets no title and logs no page event.
        if (type.equals("1")) {//组队
            if (!BaseUtil.isEmpty(enterpage)) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("enterpage", enterpage);
                MobclickAgentUtil.onEvent(this, "invitegroupguestpage", hashMap);
            }
            tv_title.setText(R.string.invite_guest_title);
        } else if (type.equals("2")) {//活动
            if (!BaseUtil.isEmpty(enterpage)) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("enterpage", enterpage);
                MobclickAgentUtil.onEvent(this, "inviteactivityguestpage", hashMap);
            }
            tv_title.setText(R.string.invite_act_guest_title);
        }

        shareUtil = new ShareUtil(this);
        initRecyclerView();
        coReadShare();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlv_invite_mark.setLayoutManager(layoutManager);

        adapter = new ModelRecyclerAdapter<>(InviteGuestMarkHolder.class, explainList);
        rlv_invite_mark.setAdapter(adapter);
        // With nested scrolling off, the list scrolls together with its enclosing layout instead
        // of on its own.
        rlv_invite_mark.setNestedScrollingEnabled(false);
        rlv_invite_mark.setHasFixedSize(false);
    }

    /**
     * 获取分享信息
     */
    private void coReadShare() {
        // The screen type is mapped to the request type. Team "1" sends type "2" with teamId.
        // Activity "2" sends type "3" with teamId and activityId.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("teamId", teamId);
        if (type.equals("1")) {//组队
            hashMap.put("type", "2");
        } else if (type.equals("2")) {//活动
            hashMap.put("activityId", activityId);
            hashMap.put("type", "3");
        }
        Map<String, String> map = ParamsUtil.splitParams(hashMap);
        addSubscription(HttpMethods.getInstance().getApi().coReadShare(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            // The attachment is converted back to JSON so that "common",
                            // "guestTextList" and the times can be read by key.
                            String json = JsonUtil.createJson(response.getAttachment());
                            shareVo = JsonUtil.getSingleBean(JsonUtil.getStringVal(json, "common"), ShareVo.class);
                            explainList = JsonUtil.getBeanList(JsonUtil.getStringVal(json, "guestTextList"), InviteGuestExplainVo.class);

                            if (type.equals("1")) {//组队
                                // startTime and expireTime are formatted by DateUtils into the
                                // start-to-expiry range shown for teams. Activities hide the date
                                // instead.
                                long startTime = JsonUtil.getLongVal(json, "startTime");
                                long expireTime = JsonUtil.getLongVal(json, "expireTime");
                                tv_expire_date.setText(getString(R.string.invite_guest_expire_date, DateUtils.getToStringYMD3(startTime), DateUtils.getToStringYMD3(expireTime)));
                                tv_expire_date.setVisibility(View.VISIBLE);
                            } else if (type.equals("2")) {//活动
                                tv_expire_date.setVisibility(View.GONE);
                            }

                            // A null or empty explanation list hides the RecyclerView; otherwise
                            // the parsed items are handed to the adapter.
                            if (explainList != null && explainList.size() > 0) {
                                adapter.add(explainList);
                                rlv_invite_mark.setVisibility(View.VISIBLE);
                            } else
                                rlv_invite_mark.setVisibility(View.GONE);
                        } else {
                            // A response that is not OK shows the server's message as a toast and
                            // leaves the views as they were.
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @OnClick({R.id.rl_back, R.id.rl_wechat, R.id.rl_wxcircle, R.id.rl_qq, R.id.rl_sina, R.id.rl_copy_url})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id are ignored.
        if (BaseUtil.isDoubleClick(view.getId()))
            return;

        HashMap<String, String> hashMap = new HashMap<>();
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                // Returns rather than breaks, so leaving the screen logs no share event.
                return;
            case R.id.rl_wechat:
                platform = "wechat";
                // ShareUtil receives the numeric codes 1 to 4 for WeChat, Moments, QQ and Weibo
                // respectively.
                shareUtil.openShare(1, shareVo, null);
                break;
            case R.id.rl_wxcircle:
                platform = "moments";
                shareUtil.openShare(2, shareVo, null);
                break;
            case R.id.rl_qq:
                platform = "qq";
                shareUtil.openShare(3, shareVo, null);
                break;
            case R.id.rl_sina:
                platform = "weibo";
                shareUtil.openShare(4, shareVo, null);
                break;
            case R.id.rl_copy_url://复制链接
                // With no share data or link, the method returns before copying anything or
                // logging.
                if (shareVo == null || BaseUtil.isEmpty(shareVo.getLinkAddr()))
                    return;
                platform = "copylink";
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                Objects.requireNonNull(clipboardManager).setText(shareVo.getLinkAddr());
                ToastUtils.showShort("复制成功");
                break;
        }

        // Each share or copy logs "gruopshare" with the platform and a sharetype. For example, a
        // QQ tap on the team screen logs {platform=qq, sharetype=invitegroupguestpage}.
        hashMap.put("platform", platform);
        if (type.equals("1"))
            hashMap.put("sharetype", "invitegroupguestpage");
        else
            hashMap.put("sharetype", "inviteactivityguestpage");
        MobclickAgentUtil.onEvent(this, "gruopshare", hashMap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results from the external share app to UMShareAPI so that its share callbacks
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Any other string event is ignored.
        if ("shareFinish".equals(event))
            finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity and stops EventBus delivery after the
        // screen is destroyed.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }
}
