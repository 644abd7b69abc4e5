/*
 * Shows the result of a course redemption from the RedeemSucceedVO extra: the redeemed course list
 * and an optional explanation block, under a fixed title. The back button is hidden, and both the
 * hardware back key and the "play" button go to the main screen, so the user never returns to the
 * redeem page. The purchase-record button opens the record page instead. Both exits close this
 * screen.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.CardCommonHolder;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.RedeemSucceedVO;
import com.elnora.read.utils.BaseUtil;

import java.util.ArrayList;
import java.util.List;

public class RedeemSucceedActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv_course_list)
    RecyclerView rlv_course_list;
    @BindView(R.id.ll_explainInfo)
    LinearLayout ll_explainInfo;
    @BindView(R.id.tv_explainInfo)
    TextView tv_explainInfo;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    private ModelRecyclerAdapter adapter;
    /**
     * Backing list shared with the adapter; setView fills it in place so notifyDataSetChanged
     * shows the courses.
     */
    private List<CardCommon> courses=new ArrayList<>();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_redeem_succeed;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Must run before setView, because setView adds to the adapter's list and notifies it.
        initRecyclerView();
        setView();
    }

    private void setView(){
        rl_back.setVisibility(View.GONE);
        tv_title.setText("早晚读书");
        RedeemSucceedVO redeemSucceedVO = (RedeemSucceedVO) getIntent().getSerializableExtra("RedeemSucceedVO");
        // If the extra is missing, nothing is filled and the views keep their layout defaults.
        if (redeemSucceedVO!=null){
            List<CardCommon> cards = redeemSucceedVO.getList();
            // A null or empty course list hides the list view instead of showing an empty area.
            if (cards!=null && cards.size()>0){
                courses.addAll(cards);
                adapter.notifyDataSetChanged();
                rlv_course_list.setVisibility(View.VISIBLE);
            }else {
                rlv_course_list.setVisibility(View.GONE);

            }
            String explainInfo = redeemSucceedVO.getExplainInfo();
            // The explanation block is shown only when the text is non-empty.
            if (!BaseUtil.isEmpty(explainInfo)){
                tv_explainInfo.setText(explainInfo);
                ll_explainInfo.setVisibility(View.VISIBLE);
            }else {
                ll_explainInfo.setVisibility(View.GONE);
            }
        }
    }

    private void initRecyclerView(){
        // 创建布局管理
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlv_course_list.setLayoutManager(manager);
        adapter = new ModelRecyclerAdapter<>(CardCommonHolder.class,courses,"5");
        rlv_course_list.setAdapter(adapter);
        // 如果Item够简单，高度是确定的，设置setHasFixedSize(true)
        rlv_course_list.setNestedScrollingEnabled(false);
        rlv_course_list.setHasFixedSize(false);
    }

    @OnClick({R.id.tv_mine_buy,R.id.tv_play})
    public void onViewClicked(View view) {
        //解决按钮多次点击问题
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_mine_buy:
                Intent intent = new Intent(this,CourseBuyRecordActivity.class);
                // Tags the purchase-record page with this screen as its entry point, then closes
                // this screen.
                intent.putExtra("enterPage","exchange_course_success_page");
                startActivity(intent);
                finish();
                break;
            case R.id.tv_play:
                toMain();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断是否点击了返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toMain();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 跳转到首页
     */
    private void toMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // Opens the main screen on tab 0, then finishes this screen.
        intent.putExtra("CurrentTab", 0);
        startActivity(intent);
        finish();
    }
    /**************************************页面生命周期*************************************************/
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);          //友盟统计

    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
