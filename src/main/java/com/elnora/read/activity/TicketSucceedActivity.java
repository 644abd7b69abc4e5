/*
 * Shows the payment success page after buying a ticket package (type 0) or unlocking a single live
 * room (type 1), using texts from a VipPaySucceedVo passed in the intent. init reads the extras,
 * then initView fills the title and buttons, records one analytics event for the type and stores
 * the live status. onViewClicked uses type and that status to decide whether the main button opens
 * the live room, its playback, or just closes the page; the play button opens MainActivity.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.bean.VipPaySucceedVo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.HashMap;

/**
 * 购买套票/直播间解锁成功
 */
public class TicketSucceedActivity extends BaseActivity {
    @BindView(R.id.tv_succeed_title)
    TextView tv_succeed_title;
    @BindView(R.id.tv_succeed_desc)
    TextView tv_succeed_desc;
    @BindView(R.id.tv_buy_record)
    TextView tv_buy_record;
    @BindView(R.id.tv_play)
    TextView tv_play;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Defaults to 0 when the extra is missing; initView treats any non-zero value as the
     * single-room case, while onViewClicked acts only on 1.
     */
    private int type;        //0购买套票，1购买直播间
    private String enterpage; //页面来源
    private VipPaySucceedVo ticketSucceed;
    /**
     * Copied from ticketSucceed in initView and stays 0 when ticketSucceed is null.
     */
    private int liveStatus;  //直播状态
    private String unlockMethod; //解锁方式

    @Override
    public int getContentViewResId() {
        return R.layout.activity_ticket_succeed;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        enterpage = intent.getStringExtra("enterpage");
        unlockMethod = intent.getStringExtra("unlockMethod");
        // Null if the extra is absent, in which case initView leaves the layout's own texts.
        ticketSucceed = (VipPaySucceedVo) intent.getSerializableExtra("ticketSucceed");

        initView();
    }

    private void initView() {
        tv_title.setText("支付成功");

        // A null ticketSucceed skips all text and analytics setup and leaves liveStatus at 0, so
        // the click handler never reaches the branches that read ticketSucceed.
        if (ticketSucceed != null) {
            liveStatus = ticketSucceed.getLiveStatus();
            String payResultText = ticketSucceed.getPayResultText();
            // Each server text replaces the layout text only when non-empty, so a blank field
            // keeps the default wording.
            if (!BaseUtil.isEmpty(payResultText)) {
                tv_succeed_title.setText(payResultText);
            }

            if (type == 0) {  //购买套票
                String completeButtonText = ticketSucceed.getCompleteButtonText();
                String activityCouponText = ticketSucceed.getActivityCouponText();
                String goSeeButtonText = ticketSucceed.getGoSeeButtonText();
                if (!BaseUtil.isEmpty(completeButtonText)) {
                    tv_buy_record.setText(completeButtonText);
                }
                if (!BaseUtil.isEmpty(activityCouponText)) {
                    tv_succeed_desc.setText(activityCouponText);
                }
                if (!BaseUtil.isEmpty(goSeeButtonText)) {
                    tv_play.setText(goSeeButtonText);
                }
                // Only the package case shows the button that leads to the main page.
                tv_play.setVisibility(View.VISIBLE);

                //友盟
                HashMap<String, String> params = new HashMap<>();
                params.put("enterpage", enterpage);
                MobclickAgentUtil.onEvent(this, "ticketPackageUrchased_page", params);
            } else {   //购买单场
                String buttonText = ticketSucceed.getButtonText();
                String activityText = ticketSucceed.getActivityText();
                if (!BaseUtil.isEmpty(buttonText)) {
                    tv_buy_record.setText(buttonText);
                }
                if (!BaseUtil.isEmpty(activityText)) {
                    tv_succeed_desc.setText(activityText);
                }
                // Single-room purchases hide the main-page button.
                tv_play.setVisibility(View.GONE);

                //友盟：
                HashMap<String, String> params = new HashMap<>();
                params.put("unlockMethod", unlockMethod);
                // Status 1 and 2 both report live, 0 reports notStarted and 3 reports end; any
                // other value sends the event with no liveStatus key.
                if (liveStatus == 1 || liveStatus == 2) { //直播中
                    params.put("liveStatus", "live");
                } else if (liveStatus == 0) { //待开播
                    params.put("liveStatus", "notStarted");
                } else if (liveStatus == 3) { //已结束
                    params.put("liveStatus", "end");
                }
                MobclickAgentUtil.onEvent(this, "liveUnlocked_page", params);
            }
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_buy_record, R.id.tv_play})
    public void onViewClicked(View view) {
        if (BaseUtil.isDoubleClick(view.getId())) return;

        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_buy_record: //查看购买记录/进入直播
                // Only type 1 can open a room: status 1 opens RoomActivity, status 3 opens
                // LivePlaybackActivity, and 0 or 2 opens nothing. In every case the page then
                // closes.
                if (type == 1) {  //购买单个直播间
                    if (liveStatus == 1) { //直播中
                        Intent intent = new Intent(this, RoomActivity.class);
                        intent.putExtra("activityId", String.valueOf(ticketSucceed.getActivityId()));
                        intent.putExtra("teamId", String.valueOf(ticketSucceed.getTeamId()));
                        intent.putExtra("enterpage", "liveUnlocked_page");
                        startActivity(intent);
                    } else if (liveStatus == 3) { //已结束(跳转到回放)
                        Intent intentPlayback = new Intent(this, LivePlaybackActivity.class);
                        intentPlayback.putExtra("activityId", String.valueOf(ticketSucceed.getActivityId()));
                        intentPlayback.putExtra("teamId", String.valueOf(ticketSucceed.getTeamId()));
                        // This intent uses the key enterPage, while the room intent above uses
                        // enterpage.
                        intentPlayback.putExtra("enterPage", "liveUnlocked_page");
                        startActivity(intentPlayback);
                    }
                }
                // finish runs after startActivity, so the new page opens and this success page
                // leaves the back stack.
                finish();
                break;
            case R.id.tv_play: //跳转到主页
                Intent intent = new Intent(this, MainActivity.class);
                // Opens MainActivity on tab index 3 and, unlike the other button, leaves this page
                // open.
                intent.putExtra("CurrentTab", 3);
                startActivity(intent);
                break;
        }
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
}
