/*
 * Shows a paged list of the books a reading plan has already covered, using the teamId and planId
 * passed in the intent. init wires up the views and loads page 1, and each load-more gesture bumps
 * pageNo and calls getData again, which appends results to the books list that backs the adapter.
 * A failed load undoes the page bump, and a network-level error swaps the list for a no-network
 * panel whose tap restarts from page 1. Tapping a book opens its e-book details, except for paper
 * books.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.activity.book.BookDetailsActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.PastReadHolder;
import com.elnora.read.bean.CoReadBookVo;
import com.elnora.read.bean.ResponseModel;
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
 * 往期阅读：共读计划里已读完的书，分页加载，点击电子书进入详情
 */
public class PastReadActivity extends BaseActivity {
    private SmartRefreshLayout refreshLayout;
    private LinearLayout ll_no_data;
    private LinearLayout ll_no_network;

    private LoadingDialog loadingDialog;
    /**
     * Backs the adapter and holds every page loaded so far; item positions index into it, and the
     * empty state is judged from it.
     */
    private final List<CoReadBookVo> books = new ArrayList<>();
    private ModelRecyclerAdapter<CoReadBookVo> adapter;
    private String teamId;
    private String planId;
    /**
     * Page to request next; it starts at 1, goes up before each load-more and comes back down when
     * that load fails.
     */
    private int pageNo = 1;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_past_read;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        // Both ids are read once here and sent unchanged with every page request.
        teamId = intent.getStringExtra("teamId");
        planId = intent.getStringExtra("planId");
        ((TextView) findViewById(R.id.tv_title)).setText("往期阅读");
        refreshLayout = findViewById(R.id.refreshLayout);
        ll_no_data = findViewById(R.id.ll_no_data);
        ll_no_network = findViewById(R.id.ll_no_network);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        // Retry from the no-network panel: it resets to page 1 and drops old rows so the reload
        // does not append duplicates, and isDoubleClick skips repeated taps.
        ll_no_network.setOnClickListener(v -> {
            if (!BaseUtil.isDoubleClick(v.getId())) {
                pageNo = 1;
                books.clear();
                getData();
            }
        });

        RecyclerView rlv_past_read = findViewById(R.id.rlv_past_read);
        rlv_past_read.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ModelRecyclerAdapter<>(PastReadHolder.class, books);
        rlv_past_read.setAdapter(adapter);
        // The position is used directly as an index into books, which is safe because the adapter
        // shows that same list.
        adapter.setItemClickListener(position -> {
            CoReadBookVo book = books.get(position);
            // bookType 1 为纸质书，没有电子书详情
            if (book.getBookType() == 1) {
                return;
            }
            Intent bookIntent = new Intent(PastReadActivity.this, BookDetailsActivity.class);
            // The ebookId is passed as a string, so a numeric id such as 42 becomes "42".
            bookIntent.putExtra("ebookId", String.valueOf(book.getEbookId()));
            bookIntent.putExtra("enterPage", "pastReadPage");
            startActivity(bookIntent);
        });
        // Pull-to-refresh is off; new data comes only from load-more or from the no-network retry.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(refresh -> {
            // Increments before the request, e.g. from 1 to 2; if page 2 fails, onNext or onError
            // puts it back to 1, so the next gesture asks for page 2 again.
            pageNo++;
            getData();
        });
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("teamId", teamId);
        map.put("planId", planId);
        map.put("pageNo", String.valueOf(pageNo));
        // Ten books per page; a page is never checked against this size, and only an empty result
        // ends paging.
        map.put("pageSize", "10");
        addSubscription(HttpMethods.getInstance().getApi().planHistoryBook(ParamsUtil.splitParams(map))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog appears only when the layout is not already in one of its
                        // opening states, such as a load-more in progress, so a load-more shows
                        // the footer animation instead of the dialog.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        loadingDialog.dismiss();
                        // Always ends the load-more footer, whether or not a load-more was
                        // running, so it never stays spinning.
                        refreshLayout.finishLoadMore(true);
                        ll_no_network.setVisibility(View.GONE);
                        if (response.isOk()) {
                            List<CoReadBookVo> list = JsonUtil.getBeanList(JsonUtil.createJson(response.getAttachment()), CoReadBookVo.class);
                            // A non-empty page is appended. An empty page after the first marks
                            // the end, e.g. page 3 empty means no more load-more. An empty first
                            // page leaves books empty, so the no-data panel shows.
                            if (list != null && list.size() > 0) {
                                books.addAll(list);
                                adapter.notifyDataSetChanged();
                            } else if (pageNo != 1) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            // Visibility follows the whole list, not this page, so an empty later
                            // page never hides books already shown.
                            boolean empty = books.isEmpty();
                            ll_no_data.setVisibility(empty ? View.VISIBLE : View.GONE);
                            refreshLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
                        } else {
                            // On a server-side failure, the page bump is undone so that a retry
                            // asks for the same page, then the server's message is shown.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same rollback as in onNext, so pageNo only moves forward after a page
                        // succeeds.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        // Only errors other than ApiException switch to the no-network panel; an
                        // ApiException leaves the current list on screen.
                        if (!(e instanceof ApiException)) {
                            refreshLayout.setVisibility(View.GONE);
                            ll_no_data.setVisibility(View.GONE);
                            ll_no_network.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the start of this screen's session to Umeng analytics; onPause reports its end,
        // so the two calls must stay paired.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
