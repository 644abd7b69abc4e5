/*
 * Shows one of several per-user order or record lists in a paged, pull-to-refresh RecyclerView,
 * picked by the integer type that newInstance stores in the arguments. init reads that type,
 * builds an adapter bound to the matching list field, then fetches page 1 through getData.
 * Pull-to-refresh clears the list and fetches page 1 again, load-more asks for the next page, and
 * each reply from mineDetail is parsed into a MyOrderBean whose slice for the type is appended to
 * the list. Empty or failed replies switch to the no-data or no-network view, and tapping the
 * no-network view retries from page 1.
 */
package com.elnora.read.framgent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnora.read.R;
import com.elnora.read.activity.CourseDetailsActivity;
import com.elnora.read.activity.EventDetailsActivity;
import com.elnora.read.activity.TrainCampDetailsActivity;
import com.elnora.read.activity.book.BookDetailsActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.AccountDetailHolder;
import com.elnora.read.adapter.holder.BuyOrderHolder;
import com.elnora.read.adapter.holder.TrainCampHolder;
import com.elnora.read.adapter.holder.VipRecordViewHolder;
import com.elnora.read.bean.ActivationRecordBean;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.MyOrderBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.TrainCampBean;
import com.elnora.read.bean.WalletDetailsVo;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.http.ApiException;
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

/**
 * 我的订单
 */
public class MyOrderFragment extends BaseFragment {


    @BindView(R.id.rlv_order_list)
    RecyclerView rlv_order_list;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page index sent with each request. Load-more raises it, refresh and retry reset it
     * to 1, and a failed page rolls it back.
     */
    private int pageNo = 1;
    /**
     * Backing list for types 0, 4 and 5, which all use VipRecordViewHolder rows.
     */
    List<ActivationRecordBean> recordList = new ArrayList<>();
    private ModelRecyclerAdapter orderAdapter;
    /**
     * Types 3 to 6 are also used: 3 fills trainCampList, 4 and 5 fill recordList, and 6 fills
     * courseVos with e-book orders.
     */
    private int type; //1余额记录   0：激活记录  2:购买记录
    private List<WalletDetailsVo> walletDetailsVos = new ArrayList<>();
    /**
     * Shared by type 2 (course orders) and type 6 (e-book orders), so its rows depend on the type.
     */
    private List<CardCommon> courseVos = new ArrayList<>();
    private List<TrainCampBean> trainCampList = new ArrayList<>();
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    /**
     * Created in init and shown from the subscriber's onStart, so init must run before the first
     * getData.
     */
    private LoadingDialog loadingDialog;

    /**
     * The type is passed through the arguments Bundle under "type" and read back in init.
     */
    public static MyOrderFragment newInstance(int type) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_order_layout;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(mActivity);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments, type keeps its default 0.
            type = bundle.getInt("type");
        }
        // The adapter choice depends on type, so type must be read first. The adapter must exist
        // before getData, because onNext calls orderAdapter.notifyDataSetChanged.
        initRecyclerView();
        getData();
    }

    @OnClick({R.id.ll_no_network})
    public void onViewClicked(View view) {
        // Ignores repeated taps on the same view, so a burst of taps starts only one retry.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.ll_no_network) {
            // Clears the list for this type so the retried page 1 is not appended after rows
            // already loaded.
            switch (type){
                case 1:
                    walletDetailsVos.clear();
                    break;
                case 2:
                case 6:
                    courseVos.clear();
                    break;
                case 3:
                    trainCampList.clear();
                    break;
                case 0:
                case 4:
                case 5:
                    recordList.clear();
                    break;
            }
            pageNo =1;
            getData();

        }

    }


    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rlv_order_list.setLayoutManager(manager);
        // Each adapter gets the same list field that getData later appends to before notifying.
        // The "myOrder" and "myTrainCamp" strings are passed on to the adapter unchanged.
        switch (type){
            case 0:
            case 4:
            case 5:
                orderAdapter = new ModelRecyclerAdapter<>(VipRecordViewHolder.class, recordList);
                break;
            case 1:
                orderAdapter = new ModelRecyclerAdapter<>(AccountDetailHolder.class, walletDetailsVos);
                break;
            case 2:
            case 6:
                orderAdapter = new ModelRecyclerAdapter<>(BuyOrderHolder.class, courseVos,"myOrder");
                break;
            case 3:
                orderAdapter = new ModelRecyclerAdapter<>(TrainCampHolder.class, trainCampList,"myTrainCamp");
                break;
        }
        rlv_order_list.setAdapter(orderAdapter);
        orderAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only types 2, 3, 5 and 6 open a detail screen; taps in types 0, 1 and 4 do
                // nothing. The position indexes the same list the adapter was built on.
                if(type==2){
                    //跳转课程详情页
                    CardCommon cardCommon = courseVos.get(position);
                    int courseType = cardCommon.getCourseType();
                    // Concatenating with "" turns the id into a String. Every extra here is a
                    // String except courseType, which stays an int.
                    String courseId = cardCommon.getCourseId() + "";
                    int jumpType = cardCommon.getJumpType();
                    String channel = String.valueOf(cardCommon.getSource());
                    Intent intent = new Intent(mActivity, CourseDetailsActivity.class);
                    intent.putExtra("clubId", String.valueOf(cardCommon.getClubId()));
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("jumpType", String.valueOf(jumpType));
                    intent.putExtra("channel", channel);
                    intent.putExtra("courseType", courseType);
                    intent.putExtra("Enterpage","myorderpage");
                    startActivity(intent);
                }else if(type==3){
                    //跳转训练营详情
                    TrainCampBean trainCampBean = trainCampList.get(position);
                    // Camps whose isJump is false are not opened.
                    if(trainCampBean.isJump()){
                        Intent intent = new Intent(mActivity, TrainCampDetailsActivity.class);
                        intent.putExtra("campId", String.valueOf(trainCampBean.getTrainingCampId()));
                        intent.putExtra("enterpage","myorderpage");
                        startActivity(intent);
                    }
                }else if(type==5){
                    //跳转到组队详情页
                    ActivationRecordBean activationRecordBean = recordList.get(position);
                    Intent intent = new Intent(mActivity, EventDetailsActivity.class);
                    intent.putExtra("teamId", String.valueOf(activationRecordBean.getTeamId()));
                    intent.putExtra("activityId", String.valueOf(activationRecordBean.getActivityId()));
                    intent.putExtra("enterpage","myorderpage");
                    startActivity(intent);
                }else if(type==6){
                    CardCommon cardCommon = courseVos.get(position);
                    Intent intent = new Intent(mActivity, BookDetailsActivity.class);
                    intent.putExtra("enterPage", "myorderpage");
                    intent.putExtra("ebookId", String.valueOf(cardCommon.getEbookId())); //书籍id
                    startActivity(intent);
                }

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; onNext or onError lowers it again if that
                // page fails.
                ++pageNo;
                getData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                switch (type){
                    case 0:
                    case 4:
                    case 5:
                        recordList.clear();
                        break;
                    case 1:
                        walletDetailsVos.clear();
                        break;
                    case 2:
                    case 6:
                        courseVos.clear();
                        break;
                    case 3:
                        trainCampList.clear();
                        break;
                }
                // Notifying before the fetch removes stale rows at once, instead of leaving them
                // until the reply arrives.
                orderAdapter.notifyDataSetChanged();
                pageNo = 1;
                getData();
            }
        });

    }

    private void getData() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("type", String.valueOf(type));
        paramMap.put("pageNo", String.valueOf(pageNo));
        // Page size is fixed at 10, and type tells the server which record set to return.
        paramMap.put("pageSize", "10");
        // The map sent to mineDetail is the one ParamsUtil.splitParams returns, not paramMap
        // itself.
        Map<String, String> objectObjectMap = ParamsUtil.splitParams(paramMap);
        addSubscription(HttpMethods.getInstance().getApi().mineDetail(objectObjectMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    // A new subscriber is made for every getData call, so beanList starts as null
                    // on each request. It is only set for types 0, 4 and 5.
                    private List<ActivationRecordBean> beanList;

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading dialog is skipped while the refresh layout is in an opening
                        // state, such as during a pull refresh or load-more, since that gesture
                        // already shows progress.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // Both placeholder views are hidden first, so a reply that now has data
                        // clears an earlier no-data or no-network state.
                        ll_no_network.setVisibility(View.GONE);
                        ll_no_data.setVisibility(View.GONE);
                        if (responseModel.isOk()) {
                            MyOrderBean myOrderBean = JsonUtil.getSingleBean(JsonUtil.createJson(responseModel.getAttachment()), MyOrderBean.class);
                            // Only types 0, 4 and 5 read their list here; the other types read
                            // coin, classList, ebookOrderList or trainingCamp below.
                            switch (type) {
                                case 0:
                                    beanList = myOrderBean.getMember();
                                    break;
                                case 1:
                                    break;
                                case 2:
                                    break;
                                case 4:
                                    beanList = myOrderBean.getTeamReadingActivityCoupons();
                                    break;
                                case 5:
                                    beanList = myOrderBean.getTeamReadingActivity();
                                    break;
                            }
                            List<WalletDetailsVo> walletList = myOrderBean.getCoin();
                            // These locals shadow the courseVos and trainCampList fields, which is
                            // why the appends below qualify the fields with MyOrderFragment.this.
                            List<CardCommon> courseVos = myOrderBean.getClassList();
                            List<CardCommon> ebookOrderList = myOrderBean.getEbookOrderList(); //阅读书籍订单
                            List<TrainCampBean> trainCampList = myOrderBean.getTrainingCamp();
                            // Exactly one branch runs, and only if the slice for the current type
                            // is non-null and non-empty. Rows are appended, so later pages grow
                            // the list.
                            if ((type == 0 || type == 4 || type == 5) && beanList != null && beanList.size() > 0) {
                                recordList.addAll(beanList);
                                refreshLayout.setVisibility(View.VISIBLE);
                                orderAdapter.notifyDataSetChanged();

                            } else if (type == 1 && (walletList != null && walletList.size() > 0)) {
                                walletDetailsVos.addAll(walletList);
                                refreshLayout.setVisibility(View.VISIBLE);
                                orderAdapter.notifyDataSetChanged();

                            } else if (type == 2 && (courseVos != null && courseVos.size() > 0)) {
                                MyOrderFragment.this.courseVos.addAll(courseVos);
                                refreshLayout.setVisibility(View.VISIBLE);
                                orderAdapter.notifyDataSetChanged();
                            }else if(type==6 && (ebookOrderList!= null && ebookOrderList.size() > 0)) {
                                MyOrderFragment.this.courseVos.addAll(ebookOrderList);
                                refreshLayout.setVisibility(View.VISIBLE);
                                orderAdapter.notifyDataSetChanged();
                            } else if (type == 3 && (trainCampList != null && trainCampList.size() > 0)) {
                                MyOrderFragment.this.trainCampList.addAll(trainCampList);
                                refreshLayout.setVisibility(View.VISIBLE);
                                orderAdapter.notifyDataSetChanged();
                            } else {
                                // An empty slice on page 1 means the user has no records, so the
                                // list is hidden and the no-data view shown. On a later page it
                                // means the list is complete, so load-more is closed with no more
                                // data.
                                if (pageNo == 1) {
                                    refreshLayout.setVisibility(View.GONE);
                                    ll_no_data.setVisibility(View.VISIBLE);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            // A rejected page is rolled back so the next load-more asks for it
                            // again. For example, if page 3 fails, pageNo returns to 2 and the
                            // next load-more requests 3 again. Page 1 is never lowered below 1.
                            if (pageNo > 1) pageNo--;
                        }
                        loadingDialog.dismiss();
                        // Both the refresh and load-more indicators are finished after every
                        // reply, whichever gesture started the request.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same rollback as a rejected reply, so a failed load-more can be retried
                        // for the same page.
                        if (pageNo > 1) pageNo--;
                        refreshLayout.finishRefresh(true);
                        refreshLayout.finishLoadMore(true);
                        loadingDialog.dismiss();
                        // Only errors that are not ApiException switch to the no-network view and
                        // hide the list. ApiException errors leave the current list on screen.
                        if (!(e instanceof ApiException) && ll_no_network != null) {
                            ll_no_network.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }
                    }
                }));
    }

}
