/*
 * Shows a team's shared reading list: the current plan and its featured book in a header, then a
 * paged list of the plan's books below, loaded ten at a time through teamPlanBook. init reads
 * teamId and identityType from the launching intent, sets up the list and its load-more listener,
 * then requests page 1. Every page response goes through the same subscriber in getAllBook. That
 * subscriber fills the header only on page 1 and appends books to coReadingPlan, the list the
 * adapter renders. pageNo is shared state: it is raised before each load-more and lowered again
 * when that request fails.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.activity.book.BookDetailsActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.CoReadingPlanHolder;
import com.elnora.read.bean.PlanBean;
import com.elnora.read.bean.PlanBookBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.TotalReadingListBean;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.TeamRelevantEvent;
import com.elnora.read.http.ApiException;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TotalReadingListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_co_reading_plan)
    LinearLayout ll_co_reading_plan;
    @BindView(R.id.ll_all_co_reading_plan)
    LinearLayout ll_all_co_reading_plan;
    @BindView(R.id.rlv_co_reading_plan)
    RecyclerView rlv_co_reading_plan;
    @BindView(R.id.tv_plan_days)
    TextView tv_plan_days;
    @BindView(R.id.iv_book_cover)
    ImageView iv_book_cover;
    @BindView(R.id.tv_course_title)
    TextView tv_course_title;
    @BindView(R.id.tv_reader_name)
    TextView tv_reader_name;
    @BindView(R.id.tv_book_date)
    TextView tv_book_date;
    @BindView(R.id.tv_all_count)
    TextView tv_all_count;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    /**
     * Sent with every page request, and compared with incoming team events so only this team's
     * refresh is handled.
     */
    private String mTeamId;
    /**
     * Only compared with "2" in init, where it changes the header action's text and color.
     */
    private String mIdentityType;
    /**
     * 1-based number of the page last requested; page 1 also rebuilds the header and list section,
     * while later pages only append.
     */
    private int pageNo = 1;
    private ModelRecyclerAdapter adapter;
    /**
     * The adapter was built on this exact list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private final List<PlanBookBean> coReadingPlan = new ArrayList<>();
    private TotalReadingListBean readingListBean;
    /**
     * Taken from the plan in the page-1 response and passed to CoReadPlanActivity as a string; it
     * stays 0 if no plan arrived.
     */
    private int planId;
    /**
     * Featured book from the page-1 response, opened by the header card click.
     */
    private PlanBookBean book;
    private LoadingDialog loadingDialog;


    @Override
    public int getContentViewResId() {
        return R.layout.activity_total_reading_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Created before the first request because getAllBook's onStart shows it.
        loadingDialog = new LoadingDialog(this);
        EventBus eventBus = EventBus.getDefault();
        // Registration is guarded so a repeated init does not register the same subscriber twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        Intent intent = getIntent();
        mTeamId = intent.getStringExtra("teamId");
        mIdentityType = intent.getStringExtra("identityType");
        MobclickAgentUtil.onEvent(this, "groupbookpage");
        initView();
        initRecyclerView();
        getAllBook();
        if (mIdentityType.equals("2")) {
            tv_detail.setTextColor(getResources().getColor(R.color.color_222222));
            tv_detail.setText("编辑");
        }
    }

    private void initView() {
        tv_title.setText("共读书单");
    }

    @OnClick({R.id.rl_back, R.id.i_co_reading_plan, R.id.ll_no_network, R.id.rl_detail})
    public void onViewClicked(View view) {
        // Rapid repeat taps on the same view id are dropped.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.i_co_reading_plan:
                // Books of type 1 open no detail page; list item clicks follow the same rule.
                if (book.getBookType() == 1) return;
                Intent intent = new Intent(TotalReadingListActivity.this, BookDetailsActivity.class);
                intent.putExtra("ebookId", String.valueOf(book.getEbookId()));
                intent.putExtra("enterPage", "readingBookList");
                startActivity(intent);
                break;
            case R.id.ll_no_network:
                // Retrying from the no-network view restarts at page 1 and empties the list first,
                // so page 1 is not appended on top of old rows.
                pageNo = 1;
                coReadingPlan.clear();
                getAllBook();
                break;
            case R.id.rl_detail:
                Intent coReadPlanIntent = new Intent(TotalReadingListActivity.this, CoReadPlanActivity.class);
                coReadPlanIntent.putExtra("teamId", mTeamId);
                coReadPlanIntent.putExtra("planId", String.valueOf(planId));
                startActivity(coReadPlanIntent);
                break;
            default:
                break;
        }
    }

    private void initRecyclerView() {
        rlv_co_reading_plan.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new ModelRecyclerAdapter<>(CoReadingPlanHolder.class, coReadingPlan);
        rlv_co_reading_plan.setAdapter(adapter);
        // With nested scrolling off, the list scrolls with its parent instead of on its own.
        rlv_co_reading_plan.setNestedScrollingEnabled(false);
        rlv_co_reading_plan.setHasFixedSize(false);
        adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                PlanBookBean planBookBean = coReadingPlan.get(position);
                if (planBookBean.getBookType() == 1) return;
                Intent intent = new Intent(TotalReadingListActivity.this, BookDetailsActivity.class);
                intent.putExtra("ebookId", String.valueOf((planBookBean.getEbookId())));
                // The entry label differs from the header card's, so BookDetailsActivity can tell
                // the two entry points apart.
                intent.putExtra("enterPage", "groupbookpage");
                startActivity(intent);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onNext and onError step it back if that
                // page fails.
                pageNo++;
                getAllBook();
            }
        });
    }


    /**
     * Requests page pageNo with a page size of 10 and handles the outcome in one subscriber, which
     * updates the header, the list, load-more state and the no-network view.
     */
    private void getAllBook() {
        Map<String, String> argsMap = new HashMap<>();
        argsMap.put("teamId", mTeamId);
        argsMap.put("pageNo", String.valueOf(pageNo));
        argsMap.put("pageSize", "10");
        Map<String, String> map = ParamsUtil.splitParams(argsMap);
        addSubscription(HttpMethods.getInstance().getApi().teamPlanBook(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // During load-more the layout's own footer is already showing progress, so
                        // the blocking dialog is skipped.
                        if (refreshLayout.getState().isOpening) return;
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel baseResponse) {
                        // Any response, even a rejected one, means the server was reached, so the
                        // no-network view is hidden.
                        ll_no_network.setVisibility(View.GONE);
                        if (baseResponse.isOk()) {
                            String json = JsonUtil.createJson(baseResponse.getAttachment());
                            readingListBean = JsonUtil.getSingleBean(json, TotalReadingListBean.class);
                            if (pageNo == 1) {
                                setData();
                            }
                            List<PlanBookBean> pageBooks = readingListBean.getBook();
                            // An empty page means different things by page. On a later page the
                            // footer is marked as having no more data. On page 1 the list section
                            // is hidden and load-more is turned off. For example, with 23 books,
                            // pages 1 to 3 hold 10, 10 and 3 books, and a request for page 4 comes
                            // back empty and ends paging.
                            if (pageBooks == null || pageBooks.size() <= 0) {
                                if (pageNo != 1) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    ll_all_co_reading_plan.setVisibility(View.GONE);
                                    refreshLayout.setEnableLoadMore(false);
                                }
                            } else {
                                if (pageNo == 1) {
                                    int bookCount = readingListBean.getBookCount();
                                    // A count of 0 leaves the count label unchanged.
                                    if (bookCount != 0) {
                                        tv_all_count.setText(getString(R.string.co_read_num, String.valueOf(bookCount)));
                                    }
                                    ll_all_co_reading_plan.setVisibility(View.VISIBLE);
                                    // Load-more is turned back on in case an earlier empty page 1
                                    // turned it off.
                                    refreshLayout.setEnableLoadMore(true);
                                }
                                coReadingPlan.addAll(pageBooks);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            String message = baseResponse.getMessage();
                            if (!BaseUtil.isEmpty(message)) {
                                ToastUtils.showShort(message);
                            }
                            // A rejected page is stepped back, so the next load-more asks for the
                            // same page again. Page 1 is never lowered.
                            if (pageNo > 1) pageNo--;
                        }
                        loadingDialog.dismiss();
                        // The footer is always closed as successful here, even when the server
                        // rejected the page.
                        refreshLayout.finishLoadMore(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        if (pageNo > 1) pageNo--;
                        // The layout can already be null once the bindings are cleared, so it is
                        // checked before use.
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore(false);
                        }
                        // An ApiException stops after the footer is closed. Any other error hides
                        // the whole list and shows the no-network view, whose click reloads from
                        // page 1.
                        if (e instanceof ApiException) return;
                        if (refreshLayout != null) {
                            refreshLayout.setVisibility(View.GONE);
                            ll_no_network.setVisibility(View.VISIBLE);
                        }
                    }
                })
        );
    }

    /**
     * Runs only for page 1 and fills the plan title and featured-book card from readingListBean.
     */
    private void setData() {
        PlanBean plan = readingListBean.getPlan();
        if (plan != null) {
            planId = plan.getPlanId();
            tv_plan_days.setText(plan.getPlanTitle());
        }
        book = readingListBean.getBooking();
        // The featured card is shown only when a book with a non-empty title came back. Otherwise
        // it is hidden and book may stay null.
        if (book != null && !BaseUtil.isEmpty(book.getBookTitle())) {
            Glide.with(this)
                    .load(book.getBookCover())
                    .placeholder(R.mipmap.img_cover_default)
                    .into(iv_book_cover);
            tv_course_title.setText(book.getBookTitle());
            String bookAuthor = book.getBookAuthor();
            if (!BaseUtil.isEmpty(bookAuthor)) {
                tv_reader_name.setText(getString(R.string.co_read_reader, bookAuthor));
                tv_reader_name.setVisibility(View.VISIBLE);
            } else {
                tv_reader_name.setVisibility(View.GONE);
            }
            // Start and end times are formatted by the same date helper into one range string.
            tv_book_date.setText(getString(R.string.co_read_time, DateUtils.getToStringYMD3(book.getStartTime()), DateUtils.getToStringYMD3(book.getOverTime())));
            ll_co_reading_plan.setVisibility(View.VISIBLE);
        } else {
            ll_co_reading_plan.setVisibility(View.GONE);
        }
        // Shows the layout again in case an earlier non-API error hid it.
        refreshLayout.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeamRelevantEvent teamRelevantEvent) {
        //刷新共读书单
        if (mTeamId.equals(teamRelevantEvent.getTeamId()) && teamRelevantEvent.getEvent() == 4) {
            pageNo = 1;
            coReadingPlan.clear();
            refreshLayout.resetNoMoreData();
            getAllBook();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(TotalReadingListActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(TotalReadingListActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
