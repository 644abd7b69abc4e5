/*
 * Paged list of every comment on one book, sortable by hot or newest. getCommentList requests page
 * pageNo (10 items) in order type and appends the result to commentList, the list the adapter
 * renders; pull-to-refresh and the sort tabs clear it and reset pageNo to 1, while load-more
 * increments pageNo. The activity subscribes to EventBus for CmtEvent from list rows (long-press
 * menu, like, open details) and BookSynchroCmtEvent from this or other screens (add, like, reply,
 * delete). Like and delete requests do not edit the list themselves; they post a
 * BookSynchroCmtEvent that this same activity receives and applies. A reward from a comment added
 * via this screen is stored from the event and shown as a popup in onResume, when the user comes
 * back.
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
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.activity.BaseActivity;
import com.elnora.read.activity.CommentDetailsActivity;
import com.elnora.read.activity.OpinionActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.CommentViewHolder;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.DynamicMenuPopup;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.BookSynchroCmtEvent;
import com.elnora.read.event.CmtEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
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

/**
 * 查看书籍的所有评论列表页面
 */
public class BookCommentListActivity extends BaseActivity {
    //布局
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;
    @BindView(R.id.tv_new_comment)
    TextView tv_new_comment;
    @BindView(R.id.tv_hot_comment)
    TextView tv_hot_comment;
    @BindView(R.id.ll_no_comment)
    LinearLayout ll_no_comment;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv_comment)
    RecyclerView rlv_comment;
    //变量
    private LoadingDialog loadingDialog;
    /**
     * Must be non-null, since the BookSynchroCmtEvent handler calls ebookId.equals on it.
     */
    private String ebookId;
    private String bookName;
    /**
     * Starts from the server's "count" and is then adjusted locally: +1 on an added comment, -1 on
     * a deleted one.
     */
    private int commentCount;
    /**
     * 1-based; a failed response moves it back one page.
     */
    private int pageNo = 1; //请求评论列表页码
    /**
     * Defaults to 0, so the first load is sorted by hot.
     */
    private int type; //排序方式，0 热门，1 最新
    /**
     * The adapter is built on this same instance, so it must be cleared and appended in place,
     * never reassigned.
     */
    private List<CommentVo> commentList = new ArrayList<>();
    private ModelRecyclerAdapter cmtAdapter;
    /**
     * Overwritten by every CmtEvent; request methods copy it into a final local so a later event
     * cannot change which comment their callback updates.
     */
    private CommentVo commentVo; //当前操作评论对象
    private int commentId; //当前操作评论主键
    /**
     * Set from an "AddComment" event only when enterPage matches this screen; onResume shows it
     * once and resets it to 0.
     */
    private int shareRewardNum = 0;//奖励积分数
    private String shareRewardContent;//奖励内容

    @Override
    public int getContentViewResId() {
        return R.layout.activity_book_comment_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        //初始化EventBus
        EventBus eventBus = EventBus.getDefault();
        // EventBus throws if the same subscriber registers twice, hence the check.
        if(!eventBus.isRegistered(this)){
            eventBus.register(this);
        }
        //初始化Dialog
        loadingDialog = new LoadingDialog(this);
        //获取上一个页面传来的值
        Intent intent = getIntent();
        ebookId = intent.getStringExtra("ebookId");
        bookName = intent.getStringExtra("bookName");
        //初始化布局
        initView();
        //初始化RecyclerView
        initRecyclerView();
        //获取评论列表
        getCommentList(false);
        
        MobclickAgentUtil.onEvent(this,"bookAllCommentListPage");
        
    }

    /**
     * 初始化布局
     */
    private void initView() {
        if(!BaseUtil.isEmpty(bookName)){
            tv_title.setText(bookName);
        }
    }

    /**
     * 初始化Recyclerview
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlv_comment.setLayoutManager(layoutManager);
        // The tag "bookComList" is the prefix of every CmtEvent name handled in onMessageEvent
        // below.
        cmtAdapter = new ModelRecyclerAdapter<>(CommentViewHolder.class, commentList, "bookComList");
        rlv_comment.setAdapter(cmtAdapter);
        //下拉刷新、上拉加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; a failed response rolls it back so the
                // next load-more retries the same page.
                pageNo++;
                getCommentList(false);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh discards all loaded pages and starts again from page 1 without
                // scrolling to the top.
                commentList.clear();
                cmtAdapter.notifyDataSetChanged();
                pageNo = 1;
                getCommentList(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        //显示奖励获得弹窗
        if(shareRewardNum > 0){
            new GetIntegralPopup(this, shareRewardNum, shareRewardContent).showPopup();
            shareRewardNum = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init so the bus drops its reference to this activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.rl_back, R.id.tv_hot_comment, R.id.tv_new_comment, R.id.ll_no_network, R.id.tv_add_book_comment})
    public void onViewClicked(View view) {
        if (BaseUtil.isDoubleClick(view.getId())) {return;}
        switch (view.getId()) {
            case R.id.rl_back:
                BaseUtil.showKeyboard(BookCommentListActivity.this, false);
                finish();
                break;
            case R.id.tv_hot_comment:
                // Switching sort resets the no-more-data footer, the list and the page, then loads
                // page 1 and scrolls to the top.
                type = 0;
                tv_hot_comment.setTextColor(getResources().getColor(R.color.color_5D9DFF));
                tv_new_comment.setTextColor(getResources().getColor(R.color.color_6D7278));
                refreshLayout.resetNoMoreData();
                commentList.clear();
                cmtAdapter.notifyDataSetChanged();
                pageNo = 1;
                getCommentList(true);
                break;
            case R.id.tv_new_comment:
                type = 1;
                tv_new_comment.setTextColor(getResources().getColor(R.color.color_5D9DFF));
                tv_hot_comment.setTextColor(getResources().getColor(R.color.color_6D7278));
                refreshLayout.resetNoMoreData();
                commentList.clear();
                cmtAdapter.notifyDataSetChanged();
                pageNo = 1;
                getCommentList(true);
                break;
            case R.id.tv_add_book_comment:
                // Adding a comment requires login; otherwise the login screen is opened instead.
                if(!LoginRelevantUtils.isLogin()){
                    LoginRelevantUtils.skipLogin(this);
                    return;
                }
                Intent intent = new Intent(this, BookCommentAddActivity.class);
                intent.putExtra("ebookId",ebookId);
                intent.putExtra("bookName",bookName);
                // The handler for BookSynchroCmtEvent compares enterPage to this value to decide
                // whether to store the reward.
                intent.putExtra("enterPage","bookAllCommentListPage");
                startActivity(intent);
                break;
            case R.id.ll_no_network:
                // Retry from the no-network view: clears state and reloads page 1 from the top.
                refreshLayout.resetNoMoreData();
                commentList.clear();
                pageNo = 1;
                getCommentList(true);
                break;
        }
    }

    /**
     * 获取评论列表
     */
    private void getCommentList(boolean isScrollTop) {
        //封装参数
        Map<String,String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(10));
        map.put("pageNo", String.valueOf(pageNo));
        map.put("ebookId",ebookId);
        // "order" carries type: 0 for hot, 1 for newest.
        map.put("order",String.valueOf(type));
        Map<String,String> subMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().ebookCommentList(subMap).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(BookCommentListActivity.this) {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog is skipped while the refresh layout is already animating its own
                // header or footer, e.g. during a pull-to-refresh.
                if(!refreshLayout.getState().isOpening){
                    loadingDialog.show();
                }
            }

            @Override
            public void onNext(ResponseModel model) {
                ll_no_network.setVisibility(View.GONE);
                if(model.isOk()){
                    String admJson = JsonUtil.createJson(model.getAttachment());
                    //根据评论总数显示不同的文案
                    commentCount = JsonUtil.getIntVal(admJson,"count");
                    // A zero count shows the label without a number.
                    if(commentCount > 0){
                        tv_comment_count.setText("全部评论("+commentCount+")");
                    }else{
                        tv_comment_count.setText("全部评论");
                    }
                    tv_comment_count.setVisibility(View.VISIBLE);
                    //获取评论列表数据
                    String listJson = JsonUtil.getStringVal(admJson,"list");
                    List<CommentVo> list = JsonUtil.getBeanList(listJson,CommentVo.class);
                    // Only a non-empty page is appended and brings the list back from the empty
                    // view.
                    if(list != null && list.size() > 0){
                        commentList.addAll(list);
                        cmtAdapter.notifyDataSetChanged();
                        ll_no_comment.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        if(isScrollTop){
                            rlv_comment.scrollToPosition(0); //滚动到顶部
                        }
                    }else{
                        // An empty page 1 means the book has no comments; an empty later page
                        // means the end was reached, so the footer stops offering load-more.
                        if(pageNo == 1){
                            ll_no_comment.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        }else{
                            //没有更多数据
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }else{
                    ToastUtils.showShort(model.getMessage());
                    // Example: loading page 3 fails, pageNo returns to 2, and the next load-more
                    // asks for page 3 again.
                    if(pageNo > 1) pageNo--;
                }
                // The header and footer are both finished whichever one started the request.
                loadingDialog.dismiss();
                refreshLayout.finishLoadMore(true);
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
                // On a request error the list and empty view are hidden and only the no-network
                // view is shown.
                refreshLayout.setVisibility(View.GONE);
                ll_no_comment.setVisibility(View.GONE);
                ll_no_network.setVisibility(View.VISIBLE);
            }
        }));
    }

    /**
     * Adapter事件刷新Ui
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CmtEvent commentEvent) {
        String event = commentEvent.getEvent();
        // Stored in the field so the popup callbacks and request methods below act on this
        // comment.
        commentVo = commentEvent.getCommentVo();
        switch (event) {
            case "bookComListComLongGoDetail":
                new DynamicMenuPopup(this, commentVo.getUserId(), commentVo.getCommentContent(), true).showPopup(new DynamicMenuPopup.OnCallBack() {
                    @Override
                    public void delete() {
                        // The delete callback only sends the request; the row is removed when the
                        // resulting "DeleteComment" event arrives.
                        commentId = commentVo.getDynamicId();
                        commentDel();
                    }

                    @Override
                    public void report() {
                        // Reporting requires login, like adding a comment.
                        if(!LoginRelevantUtils.isLogin()){
                            LoginRelevantUtils.skipLogin(BookCommentListActivity.this);
                            return;
                        }
                        commentId = commentVo.getDynamicId();
                        // Opens the report screen for this comment, with the comment id passed as
                        // a string extra.
                        Intent opinionIntent = new Intent(BookCommentListActivity.this, OpinionActivity.class);
                        opinionIntent.putExtra("type", 3);
                        opinionIntent.putExtra("ebookId", ebookId);
                        opinionIntent.putExtra("courseType",30);
                        opinionIntent.putExtra("dynamicId", String.valueOf(commentId));
                        startActivity(opinionIntent);
                    }
                });
                break;
            case "bookComListComSpot":
                // Like: commentSpot sends the request and posts the event that refreshes the row.
                commentId = commentVo.getDynamicId();
                commentSpot();
                
                break;
            case "bookComListComGoDetail":
                // Tapping a row opens its detail screen.
                commentId = commentVo.getDynamicId();
                skipCommentDetail();
                break;
        }
    }

    /**
     * 同步状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookSynchroCmtEvent cmtEvent) {
        // Events for other books are ignored.
        if(ebookId.equals(cmtEvent.getEbookId())){
            String event = cmtEvent.getEvent();
            if(event.equals("AddComment")){
                if(cmtEvent.getEnterPage().equals("bookAllCommentListPage")){
                    shareRewardNum = cmtEvent.getPoints();
                    shareRewardContent = cmtEvent.getUnit();
                }
                // The count is bumped at once, then page 1 is reloaded and scrolled to the top so
                // the new comment appears; the reload's response sets the count from the server
                // again.
                commentCount++;
                tv_comment_count.setText("全部评论("+commentCount+")");
                commentList.clear();
                cmtAdapter.notifyDataSetChanged();
                pageNo = 1;
                getCommentList(true);
            }else if(event.equals("SpotComment") || event.equals("AddBookCmtReply") || event.equals("DeleteCommentReply")){
                // Like, reply and reply deletion replace the first row whose dynamicId matches
                // with the event's comment object; a comment not yet loaded is left alone.
                CommentVo bookCommentVo = cmtEvent.getCommentVo();
                int dynamicId = bookCommentVo.getDynamicId();
                if(commentList.size()>0){
                    for(int i=0; i<commentList.size(); i++){
                        if(dynamicId == commentList.get(i).getDynamicId()){
                            //刷新列表
                            if(cmtAdapter != null){
                                cmtAdapter.replace(i,bookCommentVo);
                            }
                            break;
                        }
                    }
                }
            }else if(event.equals("DeleteComment")){
                // The first row with a matching dynamicId is removed and the count decreased, e.g.
                // 1 becomes 0 and the label drops its number.
                int dynamicId = cmtEvent.getCommentVo().getDynamicId();
                if(commentList.size() > 0){
                    for(int i=0; i<commentList.size(); i++){
                        if(dynamicId == commentList.get(i).getDynamicId()){
                            //评论数减1
                            commentCount--;
                            if(commentCount > 0){
                                tv_comment_count.setText("全部评论("+commentCount+")");
                            }else{
                                tv_comment_count.setText("全部评论");
                            }
                            if(cmtAdapter != null){
                                cmtAdapter.remove(i);
                            }
                            //若评论被删除成0条,显示无评论页
                            if(commentList.size() == 0){
                                ll_no_comment.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 点赞动态
     */
    private void commentSpot() {
        // On success the captured object's like count is incremented and hasSpot set to 1 locally,
        // then a "SpotComment" event makes the handler above replace the row with it.
        final CommentVo spotVo = commentVo;
        Map<String,String> map = new HashMap<>();
        map.put("ebookId",ebookId);
        map.put("dynamicId", String.valueOf(commentId));
        Map<String,String> subMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().ebookCommentSpot(subMap).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(BookCommentListActivity.this) {
            @Override
            public void onNext(ResponseModel model) {
                if(model.isOk()){
                    spotVo.setSpotCount(spotVo.getSpotCount()+1);
                    spotVo.setHasSpot(1);
                    EventBus.getDefault().post(new BookSynchroCmtEvent("SpotComment",ebookId,spotVo));
                }else {
                    ToastUtils.showShort(model.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * 删除评论
     */
    private void commentDel() {
        // The captured comment goes into the "DeleteComment" event, whose handler finds the row by
        // its dynamicId.
        final CommentVo delVo = commentVo;
        Map<String,String> map = new HashMap<>();
        map.put("ebookId",ebookId);
        map.put("dynamicId", String.valueOf(commentId));
        Map<String,String> subMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().ebookCommentDel(subMap).compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(BookCommentListActivity.this) {
            @Override
            public void onNext(ResponseModel model) {
                if(model.isOk()){
                    EventBus.getDefault().post(new BookSynchroCmtEvent("DeleteComment",ebookId,delVo));
                    ToastUtils.showShort("已成功删除");
                }else{
                    ToastUtils.showShort(model.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * 跳转评论详情
     */
    private void skipCommentDetail() {
        // The detail screen gets the book id, the comment id as a string and this screen's entry
        // tag.
        Intent intent = new Intent(BookCommentListActivity.this, CommentDetailsActivity.class);
        intent.putExtra("ebookId",ebookId);
        intent.putExtra("dynamicId",String.valueOf(commentId));
        intent.putExtra("courseType",30);
        intent.putExtra("Enterpage","bookAllCommentListPage");
        startActivity(intent);
    }
}
