/*
 * Shows a paged ranking of users by study duration for one course. Course id and type come from
 * the host DurationRankingActivity, and the ordering comes from the "orders" argument. getData
 * asks for page pageNo with 10 entries and appends the results to the list the adapter draws, and
 * load-more advances pageNo. When orders is 1, the first page also carries the current user's own
 * ranking, which setUserRanking shows in a bottom bar. A tap on the no-network view or an
 * "updatePage" event clears the list and reloads from page 1.
 */
package com.elnora.read.framgent;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.elnora.read.R;
import com.elnora.read.activity.DurationRankingActivity;
import com.elnora.read.activity.PersonalPageActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.DurationRankingHolder;
import com.elnora.read.bean.DurationRankingVO;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 播放时长排名Fragment
 */

public class DurationRankingFragment extends BaseFragment {


    @BindView(R.id.rlv_rank)
    RecyclerView rlv_rank;
    @BindView(R.id.rl_bottom_user)
    LinearLayout rl_bottom_user;
    @BindView(R.id.rl_bottom_login)
    RelativeLayout rl_bottom_login;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_bottom_content)
    LinearLayout ll_bottom_content;

    /**
     * Shared with the adapter. Each page is appended to it, and it is cleared only on a reset to
     * page 1.
     */
    private List<DurationRankingVO> durationTankingVOs = new ArrayList<>();
    private DurationRankingActivity activity;
    /**
     * Page numbers start at 1. The number is raised before a load-more request and stepped back by
     * one when that reply is not ok.
     */
    private int pageNo = 1;
    private ModelRecyclerAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * Filled only from page 1 when orders is 1.
     */
    private DurationRankingVO userRanking;
    /**
     * Bundle.getInt gives 0 when the key is missing, so a fragment built without newInstance uses
     * ordering 0.
     */
    private int orders;

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_readerName)
    TextView tv_readerName;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.tv_course_ranking)
    TextView tv_course_ranking;
    @BindView(R.id.tv_right_content)
    TextView tv_right_content;

    /**
     * orders travels in the arguments Bundle and is read back in init.
     */
    public static DurationRankingFragment newInstance(int orders) {
        DurationRankingFragment fragment = new DurationRankingFragment();
        //Fragment只有无参构造函数，所以用bundle传值
        Bundle args = new Bundle();
        //通过arguments来传递参数
        args.putInt("orders", orders);
        //通过setArguments方法传递bundle
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        activity = (DurationRankingActivity) mActivity;
        // Registered without a guard. onDestroy undoes it.
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog(mActivity);
        Bundle bundle = getArguments();
        if (bundle != null) {
            //读取bundle的值
            orders = bundle.getInt("orders");
        }
        initRecyclerView();
        getData();
    }

    private void initRecyclerView() {
        //1.设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rlv_rank.setLayoutManager(manager);
        //2.设置适配器
        adapter = new ModelRecyclerAdapter<>(DurationRankingHolder.class, durationTankingVOs, String.valueOf(orders));
        rlv_rank.setAdapter(adapter);
        rlv_rank.setNestedScrollingEnabled(false);//禁止嵌套滑动
        rlv_rank.setHasFixedSize(false);
        //3.添加item监听
        adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                if (BaseUtil.isDoubleClick(-1)) return;
                // pos indexes the same list the adapter draws, so the tapped row maps directly to
                // its entry.
                DurationRankingVO durationTankingVO = durationTankingVOs.get(pos);
                Intent intent = new Intent(mActivity, PersonalPageActivity.class);
                intent.putExtra("customerId", String.valueOf(durationTankingVO.getCustomerId()));
                intent.putExtra("enterpage", "recentstudypage");
                startActivity(intent);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number moves before the request. If the reply is not ok, onNext moves
                // it back so the next load-more asks for the same page.
                pageNo++;
                getData();
            }
        });
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("orders", String.valueOf(orders));
        params.put("courseId", activity.courseId);
        params.put("courseType", String.valueOf(activity.courseType));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(10));
        Map<String, String> stringPublicParamMap = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi()
                .queryStudy(stringPublicParamMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog appears only when the refresh layout is not already opening,
                        // so a load-more shows the footer animation rather than the dialog.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        // Any reply, ok or not, hides the no-network view and restores the list
                        // area.
                        ll_no_network.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        if (response.isOk()) {
                            String jsonStr = JsonUtil.createJson(response.getAttachment());
                            List<DurationRankingVO> beanList = null;
                            // With orders 0 the whole attachment is the list. With orders 1 only
                            // page 1 splits into "contents" and "users", and later pages are plain
                            // lists. Any other orders value leaves beanList null, which is handled
                            // like an empty page.
                            if (orders == 0) {
                                beanList = JsonUtil.getBeanList(jsonStr, DurationRankingVO.class);
                            } else if (orders == 1) {
                                if (pageNo == 1) {
                                    String contents = JsonUtil.getStringVal(jsonStr, "contents");
                                    beanList = JsonUtil.getBeanList(contents, DurationRankingVO.class);
                                    String users = JsonUtil.getStringVal(jsonStr, "users");
                                    userRanking = JsonUtil.getSingleBean(users, DurationRankingVO.class);
                                    setUserRanking();
                                } else {
                                    beanList = JsonUtil.getBeanList(jsonStr, DurationRankingVO.class);
                                }
                            }
                            // An empty later page ends load-more, for example page 3 returning
                            // nothing calls finishLoadMoreWithNoMoreData and leaves pageNo at 3.
                            // An empty first page replaces the list with the no-data view.
                            if (beanList != null && beanList.size() > 0) {
                                durationTankingVOs.addAll(beanList);
                                adapter.notifyDataSetChanged();
                            } else {
                                if (pageNo != 1) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.setVisibility(View.GONE);
                                    ll_bottom_content.setVisibility(View.GONE);
                                    ll_no_data.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A response that is not ok shows its message and steps the page back.
                            // The list is left as it is.
                            ToastUtils.showShort(response.getMessage());
                            if (pageNo > 1) pageNo--;
                        }
                        // Both the ok and not-ok paths end the dialog and the load-more state, so
                        // the footer never stays spinning.
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        ll_no_network.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                        ll_bottom_content.setVisibility(View.GONE);
                    }
                }));
    }


    /**
     * A logged-in user with a parsed ranking sees their own row, and everyone else sees the login
     * prompt. The bottom bar is shown in both cases.
     */
    private void setUserRanking() {
        if (LoginRelevantUtils.isLogin() && userRanking != null) {
            Glide.with(activity)
                    .load(userRanking.getHeadUrl())
                    .placeholder(R.mipmap.ic_defult_head)
                    .transform(new GlideCircleTransform())
                    .into(iv_head);
            long maxRecordTime = userRanking.getMaxRecordTime();
            tv_duration.setText(getString(R.string.study_user_duration_hint, String.valueOf(BaseUtil.count(maxRecordTime))));
            tv_duration.setVisibility(View.VISIBLE);
            String nickName = userRanking.getNickName();
            if (!BaseUtil.isEmpty(nickName)) {
                tv_readerName.setText(nickName);
                tv_readerName.setVisibility(View.VISIBLE);
            } else {
                tv_readerName.setVisibility(View.GONE);
            }
            int nums = userRanking.getNums();
            // A count of -1 selects the no-rank text, and any other value is shown as the rank.
            if (nums == -1) {
                tv_right_content.setText(getString(R.string.study_user_no_rank_hint));
            } else {
                tv_right_content.setText(getString(R.string.study_user_rank_hint, String.valueOf(nums)));
            }
            rl_bottom_login.setVisibility(View.GONE);
            rl_bottom_user.setVisibility(View.VISIBLE);
        } else {
            rl_bottom_user.setVisibility(View.GONE);
            rl_bottom_login.setVisibility(View.VISIBLE);
        }
        ll_bottom_content.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_duration_ranking;
    }

    @OnClick({R.id.bt_login, R.id.ll_no_network})
    public void onViewClicked(View view) {
        if (BaseUtil.isDoubleClick(view.getId())) return;
        switch (view.getId()) {
            // The login screen opens only when no user is logged in, so the tap does nothing
            // otherwise.
            case R.id.bt_login:
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(activity, "recent_study_page");
                }
                break;
            case R.id.ll_no_network:
                pageNo = 1;
                // Clearing the no-more-data flag lets load-more work again after an earlier last
                // page.
                refreshLayout.resetNoMoreData();
                durationTankingVOs.clear();
                adapter.notifyDataSetChanged();
                getData();
                break;
        }
    }

    /**
     * Only the "updatePage" string triggers a reload from page 1, and any other string event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event) {
            case "updatePage":
                pageNo = 1;
                refreshLayout.resetNoMoreData();
                durationTankingVOs.clear();
                adapter.notifyDataSetChanged();
                getData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        EventBus.getDefault().unregister(this);
    }

}
