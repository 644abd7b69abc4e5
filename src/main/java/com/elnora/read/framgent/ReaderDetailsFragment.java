/*
 * Shows one tab of a reader detail screen. Its mode is the integer "type" that one of three
 * factory methods stores in the arguments: 0 is a paged short-video list, 1 and 2 are paged card
 * lists, and 3 is a static intro text. init reads the arguments and sets which views are visible;
 * for the list modes it also builds the adapter over the first page passed in and attaches a
 * load-more listener. Each load-more raises pageNo and calls getSmallData or getCourseData, which
 * append the next page of ten. setOrder restarts the video list from page 1, and updateSmallItem
 * patches one video's counters in place from an event.
 */
package com.elnora.read.framgent;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.elnora.read.R;
import com.elnora.read.activity.ReaderDetailsActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.ReaderDetailAdapter;
import com.elnora.read.adapter.holder.SmartVideoListHolder;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.ReaderDetailList;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.VideoContent;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.SynchroComPotEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReaderDetailsFragment extends BaseFragment{

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_video_count)
    TextView tv_video_count;
    @BindView(R.id.tv_play_video)
    TextView tv_play_video;
    @BindView(R.id.tv_time_video)
    TextView tv_time_video;
    @BindView(R.id.rl_small_filter)
    RelativeLayout rl_small_filter;
    @BindView(R.id.rlv_data)
    RecyclerView rlv_data;
    @BindView(R.id.tv_coureseDesc)
    TextView tv_coureseDesc;
    @BindView(R.id.ll_no_desc)
    LinearLayout ll_no_desc;
    @BindView(R.id.nsl_reader)
    NestedScrollView nsl_reader;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    private ReaderDetailsActivity activity;
    /**
     * Page most recently shown. The first page comes from the arguments, so the first load-more
     * requests page 2.
     */
    private int pageNo = 1;
    private int mOrder = 1;//视频排序   1 时间排序  3热度排序 默认1
    /**
     * Set in init. Only 0, 1, 2 and 3 are handled; any other value, or missing arguments, leaves
     * every section as the layout declares it.
     */
    private int mType;//传过来的是哪个页面
    /**
     * Shown before a sort change or a retry, and dismissed in both the success and the error
     * callback of each request.
     */
    private LoadingDialog loadingDialog;

    //小视频
    public static ReaderDetailsFragment newSmallInstance(String readerId, int videoCount, List<VideoContent> smallListBeans) {
        ReaderDetailsFragment mFragment = new ReaderDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("smallCount", videoCount);
        bundle.putString("readerId", readerId);
        bundle.putSerializable("smallList", (Serializable) smallListBeans);
        bundle.putInt("type", 0);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    //简介
    public static ReaderDetailsFragment newInstance(String intro) {
        ReaderDetailsFragment mFragment = new ReaderDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intro", intro);
        bundle.putInt("type", 3);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    //课程、植入
    public static ReaderDetailsFragment newCourseInstance(int type,String readerId, List<ReaderDetailList> dateList) {
        ReaderDetailsFragment mFragment = new ReaderDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("readerId", readerId);
        bundle.putSerializable("courseList", (Serializable) dateList);
        bundle.putInt("type", type);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reader_details;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        activity = (ReaderDetailsActivity) mActivity;
        loadingDialog = new LoadingDialog(mActivity);
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        mType = args.getInt("type");
        // Read in every mode. Bundle.getInt returns 0 when the key is absent, as it is in the
        // intro and course modes.
        int smallCount = args.getInt("smallCount");
        if (mType == 0) {
            readerId = args.getString("readerId");
            tv_video_count.setText(getString(R.string.tiao_hint,String.valueOf(smallCount)));
            rl_small_filter.setVisibility(View.VISIBLE);
            // Replaces the empty default list with the one from the arguments, so later appends
            // and clears act on the list the adapter holds.
            smallListBeans = ((List<VideoContent>) args.getSerializable("smallList"));
            initRecyclerView();
            initRefresh();
            refreshLayout.setVisibility(View.VISIBLE);
        } else if (mType == 3) {
            refreshLayout.setVisibility(View.GONE);
            String desc = args.getString("intro");
            if (!BaseUtil.isEmpty(desc)) {
                tv_coureseDesc.setText(desc);
                tv_coureseDesc.setVisibility(View.VISIBLE);
                ll_no_desc.setVisibility(View.GONE);
            } else {
                tv_coureseDesc.setVisibility(View.GONE);
                ll_no_desc.setVisibility(View.VISIBLE);
            }
            nsl_reader.setVisibility(View.VISIBLE);

        } else if (mType == 1 || mType == 2) {
            if(mType==1){
                tabType=1;//课程
            }else {
                tabType=2;//植入
            }
            readerId = args.getString("readerId");
            courseList =  ((List<ReaderDetailList>) args.getSerializable("courseList"));
            initCourseRecyclerView();
            initRefresh();
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        rlv_data.setLayoutManager(mLayoutManager);
        // The adapter wraps smallListBeans itself, so every later addAll or clear on that list
        // shows up after notifyDataSetChanged.
        adapter = new ModelRecyclerAdapter<>(SmartVideoListHolder.class, smallListBeans, "4");
        rlv_data.setAdapter(adapter);
    }

    private void initCourseRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        rlv_data.setLayoutManager(mLayoutManager);
        // courseAdapter wraps courseList, and the last entry of courseList receives every further
        // page.
        courseAdapter = new ReaderDetailAdapter(mActivity, courseList,readerId);
        rlv_data.setAdapter(courseAdapter);
    }


    private void initRefresh() {
        // pageNo is raised before the request, so the request asks for the next page; a response
        // whose isOk is false lowers it again. Example: after page 2 a load-more asks for page 3;
        // if that is refused, pageNo goes back to 2 and the next pull asks for 3 again.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo += 1;
                if (mType == 0) {
                    getSmallData();
                } else if (mType == 1||mType==2) {
                    getCourseData();
                }
            }
        });
    }

    /**
     * Returns early when the order is unchanged, so tapping the active tab sends no request.
     * Otherwise it highlights the chosen tab, clears the list, resets paging and the no-more-data
     * flag, and loads page 1 in the new order. It relies on adapter, which init creates only in
     * mode 0.
     */
    public void setOrder(int order) {
        if (mOrder == order) {
            return;
        }
        if (order == 3) {
            // The chosen tab gets color_5F9EFF and the other gets color_6D7278. An order other
            // than 1 or 3 leaves both colors as they are but still reloads.
            tv_play_video.setTextColor(getResources().getColor(R.color.color_5F9EFF));
            tv_time_video.setTextColor(getResources().getColor(R.color.color_6D7278));
        } else if (order == 1) {
            tv_play_video.setTextColor(getResources().getColor(R.color.color_6D7278));
            tv_time_video.setTextColor(getResources().getColor(R.color.color_5F9EFF));
        }
        loadingDialog.show();
        // Cleared because the previous order may have reached its last page, which would otherwise
        // keep load-more blocked for the new order.
        refreshLayout.resetNoMoreData();
        mOrder = order;
        smallListBeans.clear();
        adapter.notifyDataSetChanged();
        pageNo = 1;
        getSmallData();
    }

    private List<ReaderDetailList> courseList = new ArrayList<>();
    private List<VideoContent> smallListBeans = new ArrayList<>();
    private ModelRecyclerAdapter adapter;
    private ReaderDetailAdapter courseAdapter;
    private String readerId;
    private int tabType;

    // 达人小视频
    private void getSmallData() {
        // Builds the query from readerId, the current order and pageNo, with a fixed page size of
        // 10, and passes it through ParamsUtil.splitParams before the call.
        Map<String, String> param = new HashMap<>();
        param.put("readerId", readerId);
        param.put("order", String.valueOf(mOrder));
        param.put("pageNo", String.valueOf(pageNo));
        param.put("pageSize", "10");
        Map<String, String> map = ParamsUtil.splitParams(param);
        addSubscription(HttpMethods.getInstance().getApi().queryReaderVideo(map)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onNext(ResponseModel dataMd) {
                        // Any response, accepted or refused, hides the no-network view.
                        ll_no_network.setVisibility(View.GONE);
                        if (dataMd.isOk()) {
                            String json = JsonUtil.createJson(dataMd.getAttachment());
                            List<VideoContent> videoList = JsonUtil.getBeanList(json, VideoContent.class);
                            // A non-empty page is appended. An empty page after page 1 marks the
                            // end, so load-more stops; an empty first page leaves the list
                            // unchanged.
                            if (videoList != null && videoList.size() > 0) {
                                refreshLayout.setVisibility(View.VISIBLE);
                                smallListBeans.addAll(videoList);
                                adapter.notifyDataSetChanged();
                            } else {
                                if (pageNo != 1) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            // Example: a refused page 3 sets pageNo back to 2, while page 1 is
                            // never lowered below 1.
                            ToastUtils.showShort(dataMd.getMessage());
                            if (pageNo > 1) pageNo--;
                        }
                        // Both branches end the loading dialog and the load-more spinner, so
                        // neither stays visible after a response.
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                        nsl_reader.setVisibility(View.VISIBLE);
                    }
                })
        );
    }


    //获取课程、植入
    private void getCourseData() {
        // Same paging scheme as getSmallData, but the query carries tabType instead of order.
        Map<String, String> param = new HashMap<>();
        param.put("readerId", readerId);
        param.put("tabType", String.valueOf(tabType));
        param.put("pageNo", String.valueOf(pageNo));
        param.put("pageSize", "10");
        Map<String, String> map = ParamsUtil.splitParams(param);
        addSubscription(HttpMethods.getInstance().getApi().queryPageReader(map)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onNext(ResponseModel dataMd) {
                        ll_no_network.setVisibility(View.GONE);
                        if (dataMd.isOk()) {
                            String json = JsonUtil.createJson(dataMd.getAttachment());
                            List<CardCommon> attitudeList = JsonUtil.getBeanList(json, CardCommon.class);
                            if (attitudeList.size() > 0) {
                                refreshLayout.setVisibility(View.VISIBLE);
                                // Each page is appended to the data of the last group in
                                // courseList, so the list given to newCourseInstance must hold at
                                // least one group.
                                courseList.get(courseList.size() - 1).getData().addAll(attitudeList);
                                courseAdapter.notifyDataSetChanged();
                            } else {
                                if (pageNo != 1) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            ToastUtils.showShort(dataMd.getMessage());
                            if (pageNo > 1) pageNo--;
                        }
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                        nsl_reader.setVisibility(View.VISIBLE);
                    }
                })
        );
    }

    @OnClick({R.id.ll_no_network, R.id.tv_play_video, R.id.tv_time_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_no_network:
                loadingDialog.show();
                if (mType == 0) {
                    smallListBeans.clear();
                    pageNo = 1;
                    getSmallData();
                } else if (mType == 1||mType==2) {
                    courseList.get(courseList.size() - 1).getData().clear();
                    pageNo = 1;
                    getCourseData();
                }
                break;

            case R.id.tv_play_video:
                setOrder(3);
                HashMap<String, String> visitMap = new HashMap<>();
                visitMap.put("Sequence", "playVolume");
                MobclickAgentUtil.onEvent(mActivity, "Smallvideolistpage_sequence", visitMap);
                break;

            case R.id.tv_time_video:
                setOrder(1);
                HashMap<String, String> addedTimeMap = new HashMap<>();
                addedTimeMap.put("Sequence", "addedTime");
                MobclickAgentUtil.onEvent(mActivity, "Smallvideolistpage_sequence", addedTimeMap);
                break;
        }
    }

    /**
     * Finds the first video whose id, converted to a string, equals the event's video id. Update
     * type 1 sets only the comment count, from getCommentNum; type 2 sets the comment count, pot
     * count and isGood. Any other type changes nothing but still replaces that row in the adapter.
     * The loop stops at the first match, and nothing happens when the list is empty.
     */
    public void updateSmallItem(SynchroComPotEvent event) {
        if (smallListBeans == null || smallListBeans.size() <= 0) {
            return;
        }
        String videoId = event.getVideoId();
        for (int i = 0; i < smallListBeans.size(); i++) {
            VideoContent dataBean = smallListBeans.get(i);
            if (videoId.equals(String.valueOf(dataBean.getVideoid()))) {
                int updateType = event.getUpdateType();
                if (updateType == 1) {
                    dataBean.setComCount(event.getCommentNum());
                } else if (updateType == 2) {
                    dataBean.setComCount(event.getComCount());
                    dataBean.setPotCount(event.getPotCount());
                    dataBean.setIsGood(event.getIsGood());
                }
                adapter.replace(i, dataBean);
                break;
            }
        }
    }
}
