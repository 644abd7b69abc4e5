/*
 * Shows a paged list of themed book entries for the "onlyId" and "moduleId" extras, ten per page.
 * init sets up the RecyclerView and loads page 1; pulling up for more increments pageNo and calls
 * getData again, which appends each page to themeVos. The title comes from the page-1 response,
 * and a failed request switches to a no-network view whose tap clears the list and starts again
 * from page 1.
 */
package com.elnora.read.activity.book;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.activity.BaseActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.BookThemeViewHolder;
import com.elnora.read.bean.BooKThemeVo;
import com.elnora.read.bean.EBookListVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.LoadingDialog;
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

public class BookThemeListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    @BindView(R.id.rlv_ebook_book)
    RecyclerView rlv_ebook_book;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Request keys from the intent; moduleId is sent under the "modelId" parameter name.
     */
    private String onlyId, moduleId;
    private LoadingDialog loadingDialog;
    private ModelRecyclerAdapter adapter;

    private EBookListVo eBookListVo;
    /**
     * Page number of the last requested page, starting at 1; load-more raises it before the
     * request and a rejected response lowers it again.
     */
    private int pageNo = 1;
    /**
     * Backing list of the adapter; pages are appended to it in place, so it must not be replaced
     * with a new list.
     */
    private List<BooKThemeVo> themeVos = new ArrayList<>();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_book_theme_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        onlyId = intent.getStringExtra("onlyId");
        moduleId = intent.getStringExtra("moduleId");
        initRecyclerView();
        getData();
    }

    /**
     * Attaches the adapter to themeVos and wires pull-up loading to request the next page.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlv_ebook_book.setLayoutManager(manager);
        adapter = new ModelRecyclerAdapter<>(BookThemeViewHolder.class,
                themeVos);
        rlv_ebook_book.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is raised before the request, so getData asks for the new page.
                pageNo++;
                getData();
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.ll_no_network})
    public void onViewClicked(View view) {
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_no_network:
                // Retry discards everything loaded so far and restarts at page 1, so the title and
                // list are rebuilt from scratch.
                themeVos.clear();
                pageNo = 1;
                getData();
                break;
        }
    }

    /**
     * Requests page pageNo with ten entries per page. The loading dialog appears only when the
     * refresh layout is not already animating a pull, and onNext and onError end any pull
     * animation.
     */
    private void getData() {
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("onlyId", onlyId);
        reqParams.put("modelId", moduleId);
        reqParams.put("pageNo", pageNo + "");
        reqParams.put("pageSize", "10");
        Map<String, String> map = ParamsUtil.splitParams(reqParams);
        addSubscription(HttpMethods.getInstance().getApi().themeEbookList(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // During a pull-up load the layout's own footer shows progress, so the
                        // dialog is skipped.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        ll_no_network.setVisibility(View.GONE);
                        if (responseModel.isOk()) {
                            String jsonObject = JsonUtil.createJson(responseModel.getAttachment());
                            eBookListVo = JsonUtil.getSingleBean(jsonObject, EBookListVo.class);
                            // Only the first page sets the title, so later pages do not overwrite
                            // it.
                            if (pageNo == 1) {
                                setData();
                            }
                            List<BooKThemeVo> list = eBookListVo.getThemeBillList();
                            // A non-empty page is appended. An empty page 1 hides the list
                            // entirely; an empty later page marks the end so no further load-more
                            // is offered.
                            if (list != null && list.size() > 0) {
                                themeVos.addAll(list);
                                adapter.notifyDataSetChanged();
                                refreshLayout.setVisibility(View.VISIBLE);
                            } else {
                                if (pageNo == 1) {
                                    refreshLayout.setVisibility(View.GONE);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            // Undoes the increment from onLoadMore, so the next pull asks for the
                            // same page again; for example, a rejected page 3 leaves pageNo at 2,
                            // and the next pull requests 3 again.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                        loadingDialog.dismiss();
                        // Both calls end whichever animation is running, load-more or refresh,
                        // with a success state.
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network failure pageNo is not rolled back; the list is hidden and
                        // the no-network view takes its place until a retry resets paging.
                        super.onError(e);
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(false);
                        refreshLayout.finishRefresh(false);
                        refreshLayout.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

    /**
     * Uses the most recently parsed response, which getData only does for page 1.
     */
    private void setData() {
        tv_title.setText(eBookListVo.getTitle());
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
