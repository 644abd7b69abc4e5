/*
 * Shows one ranking board inside RankingListActivity: a left column of category entries and a
 * right list of course cards, with a month/year toggle, paged loading, and empty or offline
 * panels. init reads the arguments, sets up the views, and then either renders a RankingBean
 * passed in or calls getData. getData sends the current blendListId, blendListConfigId, pageNo and
 * rankRange. A first-page result rebuilds both lists through setRightData, while a load-more
 * result appends cards. Category taps, range toggles and the offline panel all reset pageNo to 1
 * before reloading, and scroll movement toggles the host activity's play control.
 */
package com.elnora.read.framgent;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.elnora.read.activity.CourseDetailsActivity;
import com.elnora.read.activity.RankingListActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.LeaderLeftHolder;
import com.elnora.read.adapter.holder.LeaderRightHolder;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.RankingBean;
import com.elnora.read.bean.RankingLeftList;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 排行榜下单个榜单分类Fragment类
 */
public class RankingListFragment extends BaseFragment implements JudgeNestedScrollView.OnScrollChangedListener {
    /**
     * The views below are assigned by RankingListFragment_ViewBinding and set back to null by its
     * unbind, so they hold views only between those two calls.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_classify_left)
    RecyclerView rv_classify_left;
    @BindView(R.id.rlv_leader_board)
    RecyclerView rlv_leader_board;
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    @BindView(R.id.tv_rank_month)
    TextView tv_rank_month;
    @BindView(R.id.tv_rank_year)
    TextView tv_rank_year;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.tv_leader_board_update)
    TextView tv_leader_board_update;
    @BindView(R.id.ll_rank_type)
    LinearLayout ll_rank_type;


    /**
     * leftList is only changed with clear and addAll, never reassigned, and notifyDataSetChanged
     * follows each change.
     */
    private ModelRecyclerAdapter leftAdapter;
    private List<RankingLeftList> leftList = new ArrayList<>();

    /**
     * rightList holds the cards now shown: setRightData replaces its contents, load-more appends
     * to it, and item taps index into it by adapter position.
     */
    private ModelRecyclerAdapter rightAdapter;
    private List<CardCommon> rightList = new ArrayList<>();

    private RankingListActivity activity;
    /**
     * mBlendListId and rankRange come from the arguments. mBlendListConfigId starts from the
     * arguments but is replaced by the selected or default category's id, and getData sends
     * whatever value it holds.
     */
    public String mBlendListId;
    public int mBlendListConfigId;
    /**
     * The last board parsed. setRightData reads its desc, so it must be set before setRightData
     * runs with non-empty data; both callers set it first.
     */
    private RankingBean mRankingBean;
    /**
     * The page sent with each request. It is raised before a load-more request, reset to 1 before
     * any full reload, and stepped back on a failed response.
     */
    private int pageNo = 1;                //当前页码
    public int listDimension = 1;          //榜单类型
    public int rankRange = 0;              //榜单范围 0:月榜    1:年榜


    //Brief:简讯   Detailed:详情   audiobook:听书   flash:秒课   speed:倍速
    public String typeId, type;                  //用于计算埋点的rankForm
    /**
     * The last scroll y at which the play control was toggled; onScrollChanged measures each new y
     * against it.
     */
    private float position;                 //scrollView滚动位置
    /**
     * True until a board has been applied. While it is true, a fetched result takes its selection
     * from the first category entry.
     */
    private boolean isFirst = true;
    private String rankForm;                 //排行榜点击的那个界面 埋点

    /**
     * Packs the values that init reads back. mBlendListConfigId goes through Integer.parseInt, so
     * a non-numeric string throws NumberFormatException here.
     */
    public static RankingListFragment newInstance(String mBlendListId, String mBlendListConfigId, int rankRange, RankingBean rankingBean, String enterpage) {
        RankingListFragment fragment = new RankingListFragment();
        Bundle args = new Bundle();
        args.putString("mBlendListId", mBlendListId);
        args.putInt("rankRange", rankRange);
        args.putInt("mBlendListConfigId", Integer.parseInt(mBlendListConfigId));
        args.putSerializable("mRankingBean", rankingBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ranking_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The cast requires the host to be RankingListActivity, because its loadingDialog and
        // setPlayVisibility are used later.
        activity = (RankingListActivity) mActivity;
        Bundle arguments = getArguments();
        if (null != arguments) {
            mBlendListId = arguments.getString("mBlendListId");
            mBlendListConfigId = arguments.getInt("mBlendListConfigId");
            rankRange = arguments.getInt("rankRange");
            mRankingBean = (RankingBean) arguments.getSerializable("mRankingBean");
        }
        // Both adapters must exist before the bean branch below, which calls notifyDataSetChanged
        // and setRankingType on them.
        initView();
        initScrollView();
        initLeftRecyclerView();
        initRecyclerView();
        // A bean passed in is rendered directly, with no request. isFirst is cleared so that a
        // later reload keeps the category chosen here instead of switching to the first entry.
        if (null != mRankingBean) {
            isFirst = false;
            tv_leader_board_update.setText(mRankingBean.getDesc());//设置榜单更新文案
            List<RankingLeftList> leftList = mRankingBean.getLeftList();
            if (null != leftList && leftList.size() > 0) {
                this.leftList.addAll(leftList);
                leftAdapter.notifyDataSetChanged();
                // Every entry with defaults == 1 applies its settings. If several are flagged, the
                // last one wins, and statistics fires once for each flagged entry.
                for (int i = 0; i < this.leftList.size(); i++) {
                    RankingLeftList rankingLeftList = this.leftList.get(i);
                    if (rankingLeftList.getDefaults() == 1) {
                        rv_classify_left.scrollToPosition(i);
                        mBlendListConfigId = rankingLeftList.getBlendListConfigId();
                        listDimension = rankingLeftList.getListDimension();             //榜单类型
                        rightAdapter.setRankingType(listDimension);
                        type = String.valueOf(rankingLeftList.getTypeNew());
                        typeId = String.valueOf(rankingLeftList.getTypeNewId());
                        rv_classify_left.setVisibility(View.VISIBLE);                   //显示分类
                        statistics();
                    }
                }
            } else {
                rv_classify_left.setVisibility(View.GONE);                              //隐藏分类
                rightAdapter.setRankingType(listDimension);
            }
            // This runs in both branches after listDimension has been pushed to rightAdapter, so
            // the cards render with the board's type.
            setRightData(mRankingBean.getData());
            if (null != activity.loadingDialog) {
                activity.loadingDialog.dismiss();
            }
        } else {
            // With no bean, page 1 is fetched as a full reload.
            getData(false);
        }
    }

    /**
     * 设置 是月榜还是年榜界面UI
     */
    private void initView(){
        // Any rankRange other than 0 is styled as the year board.
        if (rankRange == 0){//月接口
            tv_rank_month.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_rank_month.setTextColor(getResources().getColor(R.color.color_000000));
            tv_rank_year.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_rank_year.setTextColor(getResources().getColor(R.color.color_80000000));
        }else {//年接口
            tv_rank_year.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_rank_year.setTextColor(getResources().getColor(R.color.color_000000));
            tv_rank_month.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_rank_month.setTextColor(getResources().getColor(R.color.color_80000000));
        }
    }

    /**
     * When isMore is true, the next page of cards is appended. When it is false, the categories
     * and cards are rebuilt from a RankingBean and the view scrolls to the top. Both onNext and
     * onError dismiss the host's loading dialog.
     */
    private void getData(boolean isMore) {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("blendListId", mBlendListId);
        stringMap.put("blendListConfigId", String.valueOf(mBlendListConfigId));
        stringMap.put("pageNo", String.valueOf(pageNo));
        // The page size is fixed at 10 cards, and rankRange is sent under the key type.
        stringMap.put("pageSize", "10");
        stringMap.put("type", String.valueOf(rankRange));
        Map<String, String> splitParams = ParamsUtil.splitParams(stringMap);
        addSubscription(HttpMethods.getInstance().getApi().queryOrder(splitParams)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(getActivity()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        if (null != activity.loadingDialog) {
                            activity.loadingDialog.dismiss();
                        }
                        // Any response, even a failed one, hides the offline panel that onError
                        // may have shown.
                        ll_no_network.setVisibility(View.GONE);
                        if (response.isOk()) {
                            String json = JsonUtil.createJson(response.getAttachment());
                            if (isMore) {
                                List<CardCommon> data = JsonUtil.getBeanList(json, CardCommon.class);
                                if (null != data && data.size() > 0) {
                                    rightList.addAll(data);
                                    rightAdapter.setRankingType(listDimension);
                                    rightAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty page marks the end, so the footer stops calling
                                    // onLoadMore until resetNoMoreData runs on the next full
                                    // reload.
                                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                                }
                                refreshLayout.finishLoadMore(true);
                            } else {
                                mRankingBean = JsonUtil.getSingleBean(json, RankingBean.class);
                                // Clears the no-more-data state left by an earlier load-more, so
                                // paging works again for the new board.
                                refreshLayout.resetNoMoreData();
                                leftList.clear();
                                List<RankingLeftList> leftList = mRankingBean.getLeftList();
                                if (null != leftList && leftList.size() > 0) {
                                    // Only the first fetched board takes its selection from entry
                                    // 0. Later reloads keep the category already chosen, whose
                                    // config id was just sent in the request.
                                    if (isFirst) {
                                        isFirst = false;
                                        RankingLeftList rankingLeftList = leftList.get(0);
                                        listDimension = rankingLeftList.getListDimension();
                                        rightAdapter.setRankingType(listDimension);
                                        mBlendListConfigId = rankingLeftList.getBlendListConfigId();
                                        type = String.valueOf(rankingLeftList.getTypeNew());
                                        typeId = String.valueOf(rankingLeftList.getTypeNewId());
                                    }
                                    // listDimension may have just changed through a left-column
                                    // tap, so it is pushed to rightAdapter before setRightData
                                    // fills the cards.
                                    rightAdapter.setRankingType(listDimension);
                                    RankingListFragment.this.leftList.addAll(leftList);
                                    leftAdapter.notifyDataSetChanged();
                                    rv_classify_left.setVisibility(View.VISIBLE);
                                } else {
                                    rightAdapter.setRankingType(listDimension);
                                    rv_classify_left.setVisibility(View.GONE);
                                }
                                List<CardCommon> data = mRankingBean.getData();
                                setRightData(data);
                                // Returns to the top so the new board starts at its first card.
                                sl_content.scrollTo(0, 0);
                            }
                        } else {
                            // On a failed result, the message is shown and the load-more footer is
                            // finished. The lists and visible panels are left as they were.
                            ToastUtils.showShort(response.getMessage());
                            // Undoes the increment from onLoadMore. For example, a failed page 3
                            // leaves pageNo at 2, so the next pull asks for page 3 again. A full
                            // reload at page 1 stays at 1.
                            if (pageNo > 1) pageNo--;
                            refreshLayout.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != activity.loadingDialog) {
                            activity.loadingDialog.dismiss();
                        }
                        // The UI changes are skipped when refreshLayout is null, which is the case
                        // once the bindings have been cleared.
                        if (null != refreshLayout) {
                            refreshLayout.finishLoadMore(true);
                            // Load-more is disabled and the offline panel replaces the list and
                            // range bar. Tapping the panel reloads page 1, and setRightData shows
                            // the list and enables load-more again once data arrives.
                            refreshLayout.setEnableLoadMore(false);
                            rlv_leader_board.setVisibility(View.GONE);
                            ll_no_data.setVisibility(View.GONE);
                            ll_rank_type.setVisibility(View.GONE);
                            ll_no_network.setVisibility(View.VISIBLE);
                        }
                    }

                }));
    }

    @OnClick({R.id.ll_no_network, R.id.tv_rank_month, R.id.tv_rank_year})
    public void onViewClicked(View view) {
        // BaseUtil.isDoubleClick, keyed by the view id, gates repeated taps before any branch
        // runs.
        if (BaseUtil.isDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.tv_rank_month:                //点击月榜
                // Tapping the range that is already selected returns early, so no request or event
                // is sent.
                if (rankRange == 0) return;
                tv_rank_month.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_rank_month.setTextColor(getResources().getColor(R.color.color_000000));
                tv_rank_year.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_rank_year.setTextColor(getResources().getColor(R.color.color_80000000));
                rankRange = 0;
                pageNo = 1;
                getData(false);
                HashMap<String, String> paramsW = new HashMap<>();
                paramsW.put("position", "rank_list_page");
                MobclickAgentUtil.onEvent(mActivity, "rankList_switchButton", paramsW);
                break;
            case R.id.tv_rank_year:                //点击年榜
                if (rankRange == 1) return;
                tv_rank_year.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_rank_year.setTextColor(getResources().getColor(R.color.color_000000));
                tv_rank_month.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_rank_month.setTextColor(getResources().getColor(R.color.color_80000000));
                rankRange = 1;
                pageNo = 1;
                getData(false);
                HashMap<String, String> paramsY = new HashMap<>();
                paramsY.put("position", "rank_list_page");
                MobclickAgentUtil.onEvent(mActivity, "rankList_switchButton", paramsY);
                break;
            case R.id.ll_no_network:
                pageNo = 1;
                getData(false);
                break;
        }
    }

    /**
     * Sends the Courseleaderboardpage event. init calls it for each category entry flagged as
     * default.
     */
    private void statistics() {
        MobclickAgentUtil.onEvent(getActivity(), "Courseleaderboardpage");
    }

    private void initLeftRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        rv_classify_left.setLayoutManager(layoutManager);//设置布局管理器
        leftAdapter = new ModelRecyclerAdapter<>(LeaderLeftHolder.class, leftList);
        rv_classify_left.setAdapter(leftAdapter);
        leftAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                RankingLeftList wjsRanking = leftList.get(position);
                int blendListConfigId = wjsRanking.getBlendListConfigId();
                // Tapping the entry already selected is ignored. The check compares config ids, so
                // two entries with the same id also count as the same selection.
                if (blendListConfigId == mBlendListConfigId) return;
                mBlendListConfigId = blendListConfigId;
                // Sets defaults to 1 on the tapped entry and 0 on the rest, and takes
                // listDimension, type and typeId from the tapped entry. listDimension reaches
                // rightAdapter in the reload that follows.
                for (int i = 0; i < leftList.size(); i++) {
                    RankingLeftList rankingLeftList = leftList.get(i);
                    if (i == position) {
                        rankingLeftList.setDefaults(1);
                        listDimension = rankingLeftList.getListDimension();
                        type = String.valueOf(wjsRanking.getTypeNew());
                        typeId = String.valueOf(wjsRanking.getTypeNewId());
                    } else {
                        rankingLeftList.setDefaults(0);
                    }
                }
                leftAdapter.notifyDataSetChanged();
                pageNo = 1;
                getData(false);
            }
        });
    }

    /**
     * 右侧榜单列表
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rlv_leader_board.setLayoutManager(layoutManager);//设置布局管理器
        rightAdapter = new ModelRecyclerAdapter<>(LeaderRightHolder.class, rightList);
        rlv_leader_board.setAdapter(rightAdapter);
        rightAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes rightList directly; the size check only rules out an empty
                // list.
                if (null != rightList && rightList.size() > 0) {
                    CardCommon item = rightList.get(position);
                    // Recomputed on each tap so that rankForm reflects the category selected at
                    // that moment.
                    getRankForm();
                    Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                    intent.putExtra("clubId", String.valueOf(item.getClubId()));
                    intent.putExtra("courseId", String.valueOf(item.getCourseId()));
                    intent.putExtra("jumpType", String.valueOf(item.getJumpType()));
                    intent.putExtra("channel", String.valueOf(item.getSource()));
                    intent.putExtra("courseType", item.getCourseType());
                    intent.putExtra("rankForm", rankForm);
                    intent.putExtra("rankType", String.valueOf(rankRange));
                    intent.putExtra("Enterpage", "rank_list_page");
                    startActivity(intent);
                }
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; onNext steps it back if the server reports failure.
                pageNo++;
                getData(true);
            }
        });
    }

    /**
     * An empty type, or a type other than 0, 1 or 2, gives "all". Type 2 appends typeId, so typeId
     * 7 gives academy_7. Type 1 with typeId 2 gives "pay". Under types 0 and 1, a typeId with no
     * case leaves rankForm at its previous value, which is null before any match.
     */
    private void getRankForm(){
        if (BaseUtil.isEmpty(type)){
            rankForm = "all";
        }else {
            switch (type){
                case "1":
                    switch (typeId){
                        case "0":
                            rankForm = "membership";break;
                        case "1":
                            rankForm = "free";break;
                        case "2":
                            rankForm = "pay";break;
                    }
                    break;
                case "0":
                    switch (typeId){
                        case "0":
                            rankForm = "Detailed";break;
                        case "1":
                            rankForm = "Brief";break;
                        case "3":
                            rankForm = "Class";break;
                        case "4":
                            rankForm = "Audiobook";break;
                        case "5":
                            rankForm = "speed";break;
                        case "6":
                            rankForm = "flash";break;
                    }
                    break;
                case "2":
                    rankForm = "academy_"+typeId;
                    break;
                default:
                    rankForm = "all";
                    break;
            }
        }
    }

    /**
     * Clears rightList, then shows either the list or the empty panel. With data, the desc line
     * appears only when desc is non-empty and load-more is enabled. Without data, ll_no_data is
     * shown and load-more is disabled, so an empty board never pages.
     */
    private void setRightData(List<CardCommon> data) {
        rightList.clear();
        if (null != data && data.size() > 0) {
            String desc = mRankingBean.getDesc();
            if (!BaseUtil.isEmpty(desc)){
                tv_leader_board_update.setText(desc);//设置榜单更新文案
                tv_leader_board_update.setVisibility(View.VISIBLE);
            }else {
                tv_leader_board_update.setVisibility(View.GONE);
            }
            rlv_leader_board.setVisibility(View.VISIBLE);
            ll_rank_type.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);                //没有数据布局隐藏
            rightList.addAll(data);
            rightAdapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadMore(true);
        } else {
            tv_leader_board_update.setVisibility(View.GONE);
            rlv_leader_board.setVisibility(View.GONE);
            ll_rank_type.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
            refreshLayout.setEnableLoadMore(false);
        }
    }

    private void initScrollView() {
        sl_content.setOnScrollChangedListener(this);
    }

    @Override
    public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Acts only when y has moved more than 20 from the last toggle point. For example, with
        // position 100, y 125 shows the play control and stores 125, while y 120 and y 110 do
        // nothing.
        if (y - position > 20 || y - position < -20) {
            if (y > position) {//向下滚动时
                activity.setPlayVisibility(true);
            } else {
                activity.setPlayVisibility(false);
            }
            position = y;
        }
    }
}
