/*
 * Confirms a finished purchase in one of two layouts chosen by the "type" extra: 1 shows the
 * training-camp result and logs a purchase event, any other value shows the course result under a
 * purchase title. Ids and course type arrive as intent extras and are passed on to whichever
 * screen the user opens next. Each navigation button then closes this screen.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.HashMap;

public class CourseBuySucceedActivity extends BaseActivity {
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sv_buy_course)
    ScrollView sv_buy_course;
    @BindView(R.id.tv_buy_train)
    TextView tv_buy_train;
    @BindView(R.id.ll_buy_train)
    LinearLayout ll_buy_train;
    @BindView(R.id.tv_buy_desc)
    TextView tv_buy_desc;
    /**
     * Copied from the launching intent in init; a missing string extra leaves the field null and
     * it is forwarded as null.
     */
    private String clubId;
    private String readerId;
    private String courseId;
    private String channel;
    private String campId;
    private int courseType;

    @Override
    public void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        clubId = intent.getStringExtra("clubId");
        readerId = intent.getStringExtra("readerId");
        courseId = intent.getStringExtra("courseId");
        channel = intent.getStringExtra("channel");
        campId = intent.getStringExtra("campId");
        String trainDesc = intent.getStringExtra("trainPayDesc");
        // Missing int extras default to 0, which selects the course layout and course type 0.
        int type = intent.getIntExtra("type", 0);
        courseType = intent.getIntExtra("courseType", 0);
        if (type == 1) {
            title.setVisibility(View.GONE);
            sv_buy_course.setVisibility(View.GONE);
            ll_buy_train.setVisibility(View.VISIBLE);
            tv_buy_train.setVisibility(View.VISIBLE);
            // Without a description, tv_buy_desc keeps the text set in the layout.
            if (!BaseUtil.isEmpty(trainDesc)) {
                tv_buy_desc.setText(trainDesc);
            }
            HashMap<String, String> campMap = new HashMap<>();
            campMap.put("campID", campId);
            MobclickAgentUtil.onEvent(CourseBuySucceedActivity.this, "camp_purchase_success", campMap);
        } else {
            tv_title.setText("购买课程");
            title.setVisibility(View.VISIBLE);
            sv_buy_course.setVisibility(View.VISIBLE);
            ll_buy_train.setVisibility(View.GONE);
            tv_buy_train.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_play, R.id.tv_buy_record, R.id.tv_buy_train})
    public void onViewClicked(View view) {
        // The check is keyed by view id, so a quick repeat tap on the same view is dropped before
        // any navigation starts.
        if (BaseUtil.isDoubleClick(view.getId())) {// 双击不起效
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_play:
                Intent playIntent = new Intent(CourseBuySucceedActivity.this, CoursePlayerActivity.class);
                playIntent.putExtra("clubId", clubId);
                playIntent.putExtra("courseId", courseId);
                playIntent.putExtra("readerId", readerId);
                playIntent.putExtra("channel", channel);
                playIntent.putExtra("courseType", courseType);
                startActivity(playIntent);
                // Finishing right after starting the next screen removes this confirmation from
                // the back stack, so pressing back does not return here.
                finish();
                break;
            case R.id.tv_buy_record: // 查看已购
                Intent intent = new Intent(CourseBuySucceedActivity.this, CourseBuyRecordActivity.class);
                // CourseBuyRecordActivity logs its page event only when this extra is non-empty,
                // using it as the entry point.
                intent.putExtra("enterPage", "exchange_course_success_page");
                startActivity(intent);
                finish();
                break;
            case R.id.tv_buy_train: // 查看报名营详情
                Intent trainCampIntent = new Intent(CourseBuySucceedActivity.this, TrainCampDetailsActivity.class);
                trainCampIntent.putExtra("campId", campId);
                startActivity(trainCampIntent);
                finish();
                break;
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_course_buy_succeed;
    }

    @Override
    public void onResume() {
        // Paired with onPause so the analytics agent can time how long this page is shown.
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
