/*
 * Shows a paged list of courses for one tag, whose id comes from the intent extra "tagId", with
 * pull-to-refresh and load-more. init reports an event through MobclickAgentUtil, sets up the
 * list, and requests page 1. A refresh resets to page 1 and a load-more advances pageNo; both then
 * call getData, which appends each returned page to tagCourseList, the list the adapter shares.
 * The response decides whether the list, the empty view or the no-network view is shown, and a
 * failed later page rolls pageNo back.
 */
package com.elnora.read.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.NewCourseViewHolder;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.http.ApiException;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;
import com.elnora.read.widget.RecyclerDividerItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 标签相关课程列表
 */
public class TagCourseListActivity extends BaseActivity {

    @BindView(R.id.rlv_course_content)
    RecyclerView rlv_course_content;
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    /**
     * Read from the intent and sent as the request's tagId. If the extra is absent, String.valueOf
     * in getData sends the text "null".
     */
    private String tagId;
    /**
     * The same instance the adapter renders. Change it in place with clear or addAll followed by
     * notifyDataSetChanged, and never reassign it.
     */
    private List<CardCommon> tagCourseList = new ArrayList<>();
    private ModelRecyclerAdapter adapter;

    /**
     * 1-based index of the most recently requested page. Load-more increments it before the
     * request, and a failed later page decrements it again.
     */
    private int pageNo = 1;

    private LoadingDialog loadingDialog;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_tag_courese_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tagId = getIntent().getStringExtra("tagId");
        loadingDialog = new LoadingDialog(this);
        HashMap<String, String> map = new HashMap<>();
        //标签id
        map.put("tab_ID", tagId);
        MobclickAgentUtil.onEvent(this, "tab_same_list_page", map);
        initRecyclerView();
        getData();
    }

    /**
     * 初始化课程
     */
    private void initRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlv_course_content.setLayoutManager(linearLayoutManager);
        // The adapter holds tagCourseList itself, so rows appended in getData appear after
        // notifyDataSetChanged.
        adapter = new ModelRecyclerAdapter<>(NewCourseViewHolder.class, tagCourseList,"1");
        rlv_course_content.setAdapter(adapter);

        RecyclerDividerItem itemDecoration = new RecyclerDividerItem(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));
        rlv_course_content.addItemDecoration(itemDecoration);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is emptied before page 1 is requested, so the page-1 rows replace the
                // old content instead of being appended to it.
                tagCourseList.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                getData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after pages 1 and 2 have loaded, pageNo is 2. Pulling up makes it 3 and
                // requests page 3. If that request fails with an ApiException or a non-ok
                // response, pageNo returns to 2, so the next pull asks for page 3 again.
                pageNo++;
                getData();
            }
        });

    }

    @OnClick({R.id.ll_no_network, R.id.rl_back})
    public void onViewClicked(View view) {

        // A repeated tap on the same id, as judged by BaseUtil.isDoubleClick, is ignored.
        if (BaseUtil.isDoubleClick(view.getId()))
            return;

        switch (view.getId()) {
            case R.id.ll_no_network:
                // Re-requests the current pageNo. onNext hides the no-network view and shows the
                // list again once rows arrive.
                getData();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * 课程列表
     */
    private void getData() {

        Map<String, String> map = new HashMap<>();
        map.put("tagId", String.valueOf(tagId));
        map.put("pageNo", String.valueOf(pageNo));
        // The page size is fixed at 10. A short page is not treated as the end of the data; only
        // an empty later page calls finishLoadMoreWithNoMoreData.
        map.put("pageSize", "10");
        Map<String, String> getPramMap = ParamsUtil.splitParams(map);

        addSubscription(HttpMethods.getInstance().getApi().queryTag(getPramMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading dialog appears only when no refresh or load-more gesture is
                        // in progress. Pull-driven requests rely on the layout's own indicator.
                        if (!refreshLayout.getState().isOpening)
                            loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // Any response, even a failed one, means the request got through, so the
                        // no-network view is hidden first.
                        ll_no_network.setVisibility(View.GONE);
                        if (responseModel.isOk()){
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            LTypeMcwBook courseList = JsonUtil.getSingleBean(json, LTypeMcwBook.class);

                            if (pageNo == 1){
                                // The title is taken only from the page-1 payload, so loading
                                // later pages never changes it.
                                tv_title.setText(courseList.getTagName());
                            }

                            List<CardCommon> cardCommonList = courseList.getContent();
                            // A non-empty page is appended and the list is shown. An empty page 1
                            // means the tag has no courses, so ll_no_data is shown. An empty later
                            // page marks the end of the data.
                            if (cardCommonList != null && cardCommonList.size() > 0){
                                tagCourseList.addAll(cardCommonList);
                                adapter.notifyDataSetChanged();
                                refreshLayout.setVisibility(View.VISIBLE);
                            }else {
                                if (pageNo != 1){
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }else{
                                    refreshLayout.setVisibility(View.GONE);
                                    ll_no_data.setVisibility(View.VISIBLE);
                                }
                            }
                        }else {
                            // Business failure: the server message is shown if there is one. The
                            // load-more increment is undone so the same page is requested next
                            // time; page 1 stays 1.
                            String message = responseModel.getMessage();
                            if (!BaseUtil.isEmpty(message)){
                                ToastUtils.showShort(message);
                            }
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }


                        // The dialog and both gesture states are finished on every response,
                        // whichever gesture started the request.
                        loadingDialog.dismiss();
                        refreshLayout.finishRefresh(true);
                        refreshLayout.finishLoadMore(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both gestures are finished as failed. A non-ApiException error hides the
                        // list and shows the no-network view, leaving pageNo unchanged. An
                        // ApiException on a later page rolls pageNo back, as onNext does.
                        super.onError(e);
                        loadingDialog.dismiss();
                        if (refreshLayout != null){
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                        }
                        if (!(e instanceof ApiException)) {
                            //非业务异常
                            if (refreshLayout != null){
                                refreshLayout.setVisibility(View.GONE);
                                refreshLayout.finishRefresh(true);
                            }
                            if (ll_no_network != null){
                                ll_no_network.setVisibility(View.VISIBLE);
                            }
                        } else if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                }));


    }

}
