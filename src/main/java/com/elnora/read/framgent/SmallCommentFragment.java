/*
 * Shows a paged list of comments for one short video inside SmallVideoPlayActivity, with two tabs
 * that switch between two sort orders. init reads the SmallPlayViewBean argument, registers on
 * EventBus, builds the list and calls setData, which loads page 1; load-more asks for the next
 * page, and a failed request rolls pageNo back. Row actions arrive as CmtEvent: open details,
 * like, or a long-press menu to delete or report. A like or delete that succeeds is broadcast as
 * SmallSynchroCmtEvent, and the handler for that event updates or removes the row with the same
 * dynamicId. The fields commentId and commentVo carry the chosen comment from the event handler to
 * the request methods.
 */
package com.elnora.read.framgent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.elnora.read.R;
import com.elnora.read.activity.OpinionActivity;
import com.elnora.read.activity.SmallVideoCmtDetailsActivity;
import com.elnora.read.activity.SmallVideoPlayActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.CommentViewHolder;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.bean.McwVideoVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.SmallPlayViewBean;
import com.elnora.read.dialog.DynamicMenuPopup;
import com.elnora.read.event.CmtEvent;
import com.elnora.read.event.SmallSynchroCmtEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmallCommentFragment extends BaseFragment {

  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.ll_no_comment)
  LinearLayout ll_no_comment;
  @BindView(R.id.tv_hot_comment)
  TextView tv_hot_comment;
  @BindView(R.id.tv_new_comment)
  TextView tv_new_comment;
  @BindView(R.id.ll_new_comment)
  LinearLayout ll_new_comment;
  @BindView(R.id.rlv_new_comment)
  RecyclerView rlv_new_comment;
  @BindView(R.id.rl_comment)
  RelativeLayout rl_comment;
  /**
   * The host activity, cast in init; used as the request context and to push the new comment count
   * after a delete.
   */
  private SmallVideoPlayActivity mContext;
  /**
   * Passed to newAdapter when it is built; this code changes the list and then notifies the
   * adapter.
   */
  private List<CommentVo> newComments = new ArrayList<>();
  private ModelRecyclerAdapter newAdapter;
  /**
   * One-based number of the last page asked for; load-more raises it before each request, and a
   * failed request lowers it again.
   */
  private int pageNo = 1;
  private SmallPlayViewBean smallPlayViewBean;
  private String videoId;
  /**
   * Comment total taken from the video bean; commentDel lowers it by one and hands it to the
   * activity, and setCommentNum can overwrite it.
   */
  private int commentNum;
  private int sortType = 1;//排序类型0按照时间戳各式化 1自定义排序
  /**
   * dynamicId of the chosen comment, set just before each delete, like, report or detail call that
   * reads it.
   */
  private int commentId;
  private CommentVo commentVo;

  public SmallCommentFragment() {
  }

  /**
   * The bean goes in as a Serializable under the key that init reads back, so the two key strings
   * must match.
   */
  public static SmallCommentFragment newInstance(SmallPlayViewBean viewBean) {
    SmallCommentFragment fragment = new SmallCommentFragment();
    Bundle args = new Bundle();
    args.putSerializable("mSmallPlayViewBean", viewBean);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_samll_comment;
  }

  @Override
  public void init(Bundle savedInstanceState) {
    // Throws ClassCastException if the fragment is hosted by any other activity.
    mContext = (SmallVideoPlayActivity) mActivity;
    // Throws if the fragment was created without newInstance, because there are then no arguments.
    smallPlayViewBean = (SmallPlayViewBean) Objects.requireNonNull(getArguments()).getSerializable("mSmallPlayViewBean");
    EventBus eventBus = EventBus.getDefault();
    // EventBus throws if the same subscriber registers twice, so a repeated init must skip
    // registration.
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this);
    }
    // The adapter has to exist before setData, because the response handler for the first page
    // uses newAdapter.
    initNewRecyclerView();
    setData();
  }

  @OnClick({R.id.tv_hot_comment, R.id.tv_new_comment})
  public void onViewClicked(View view) {
    if (BaseUtil.isDoubleClick(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.tv_hot_comment:
        // Tapping the tab that is already selected does nothing. Otherwise the colours swap, the
        // list and the no-more-data flag are reset, and page 1 is fetched.
        if (sortType == 1) {//  0 按照时间戳各式化 1自定义排序
          return;
        }
        tv_hot_comment.setTextColor(getResources().getColor(R.color.color_5F9EFF));
        tv_new_comment.setTextColor(getResources().getColor(R.color.color_6D7278));
        // Turns load-more back on after the previous order reached its last page.
        refreshLayout.setNoMoreData(false);
        newComments.clear();
        newAdapter.notifyDataSetChanged();
        pageNo = 1;
        sortType = 1;//排序类型0按照时间戳各式化 1自定义排序
        // sortType was set on the line above because getCommentNewestList reads the field, not a
        // parameter.
        getCommentNewestList(1);

        break;
      case R.id.tv_new_comment:
        if (sortType == 0) {//  0 按照时间戳各式化 1自定义排序
          return;
        }
        tv_hot_comment.setTextColor(getResources().getColor(R.color.color_6D7278));
        tv_new_comment.setTextColor(getResources().getColor(R.color.color_5F9EFF));
        refreshLayout.setNoMoreData(false);
        newComments.clear();
        newAdapter.notifyDataSetChanged();
        sortType = 0;//排序类型0按照时间戳各式化 1自定义排序
        pageNo = 1;
        getCommentNewestList(1);
        break;
    }
  }

  private void setData() {
    McwVideoVo mcwVideoVo = smallPlayViewBean.getMcwVideoVo();
    // Sent with each request and also used to filter sync events down to this video.
    videoId = String.valueOf(mcwVideoVo.getVideoid());
    commentNum = mcwVideoVo.getComCount();
    // pageNo is still 1 here, so this is the first load.
    getCommentNewestList(pageNo);
  }

  private void initNewRecyclerView() {
    LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
    rlv_new_comment.setLayoutManager(mLinearLayoutManager);
    newAdapter = new ModelRecyclerAdapter<>(CommentViewHolder.class, newComments, "smallVideoNew");
    rlv_new_comment.setAdapter(newAdapter);
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, from page 2 this asks for page 3; if that fails, pageNo drops back to 2, so
        // the next pull asks for page 3 again.
        pageNo = pageNo + 1;
        getCommentNewestList(pageNo);
      }
    });
  }

  /**
   * The pageNo parameter hides the field, so the callbacks below read the page that was asked for
   * and write the field through SmallCommentFragment.this. Pages hold 10 comments.
   */
  public void getCommentNewestList(int pageNo) {
    Map<String, String> maps = new HashMap<>();
    maps.put("videoId", videoId);
    maps.put("sortType", String.valueOf(sortType));
    maps.put("pageNo", String.valueOf(pageNo));
    maps.put("pageSize", String.valueOf(10));
    Map<String, String> requestMap = ParamsUtil.splitParams(maps);
    addSubscription(HttpMethods.getInstance().getApi().videoCommentAllList(requestMap)
      .compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(mContext) {
        @Override
        public void onNext(ResponseModel responseModel) {
          if (responseModel.isOk()) {
            // A first page replaces the list rather than adding to it, so reloading after a tab
            // switch does not duplicate rows.
            if (pageNo == 1) {
              newComments.clear();
            }
            String data = JsonUtil.createJson(responseModel.getAttachment());
            List<CommentVo> commentVoList = JsonUtil.getBeanList(data, CommentVo.class);
            // With 25 comments, page 3 brings 5 rows and still calls finishLoadMore(true); page 4
            // comes back empty and goes to the branch that stops load-more.
            if (commentVoList != null && commentVoList.size() > 0) {
              newComments.addAll(commentVoList);
              newAdapter.notifyDataSetChanged();
              refreshLayout.finishLoadMore(true);
              rl_comment.setVisibility(View.VISIBLE);
              refreshLayout.setVisibility(View.VISIBLE);
              ll_no_comment.setVisibility(View.GONE);
            } else {
              if (pageNo != 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
              } else {
                newAdapter.clear();
                rl_comment.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
                ll_no_comment.setVisibility(View.VISIBLE);
              }
            }

            refreshLayout.finishRefresh(true);
          } else {
            // Rolls the field back so the same page is asked for on the next load-more; page 1 is
            // never lowered.
            if (pageNo > 1) {
              SmallCommentFragment.this.pageNo = pageNo - 1;
            }
            ToastUtils.showShort(responseModel.getMessage());
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
          }
        }

        @Override
        public void onError(Throwable e) {
          super.onError(e);
          if (pageNo > 1) {
            SmallCommentFragment.this.pageNo = pageNo - 1;
          }
          // unbind sets refreshLayout to null, so an error that arrives after unbinding must not
          // touch it.
          if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
          }
        }
      })
    );
  }

  /**
   * Deletes the comment in commentId. The row is not removed here: the deleteComment event posted
   * on success reaches onMessageEvent, which removes it in this fragment as well.
   */
  private void commentDel() {
    Map<String, String> maps = new HashMap<>();
    maps.put("dynamicId", String.valueOf(commentId));
    Map<String, String> requestMap = ParamsUtil.splitParams(maps);
    addSubscription(HttpMethods.getInstance().getApi().videoCommentDelCourse(requestMap)
      .compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(mContext) {
        @Override
        public void onNext(ResponseModel responseModel) {
          if (responseModel.isOk()) {
            commentNum = commentNum - 1;
            mContext.setCommentNum(commentNum);
            EventBus.getDefault().post(new SmallSynchroCmtEvent("deleteComment", videoId, commentVo));
            ToastUtils.showShort("已成功删除");
          } else {
            ToastUtils.showShort(responseModel.getMessage());
          }
        }

        @Override
        public void onError(Throwable e) {
          super.onError(e);
        }
      })
    );
  }


  /**
   * Likes the comment in commentId. On success, spotVo has its count raised by one (4 becomes 5)
   * and hasSpot set to 1, and the updateCourseCmt event then replaces the matching row.
   */
  private void commentSpot() {
    Map<String, String> maps = new HashMap<>();
    maps.put("videoId", videoId);
    maps.put("dynamicId", String.valueOf(commentId));
    Map<String, String> requestMap = ParamsUtil.splitParams(maps);
    final CommentVo spotVo = commentVo;
    addSubscription(HttpMethods.getInstance().getApi().videoCommentSpotCourse(requestMap)
      .compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(mContext) {
        @Override
        public void onNext(ResponseModel responseModel) {
          if (responseModel.isOk()) {
            spotVo.setSpotCount(spotVo.getSpotCount() + 1);
            spotVo.setHasSpot(1);
            EventBus.getDefault().post(new SmallSynchroCmtEvent("updateCourseCmt", videoId, spotVo));
          } else {
            ToastUtils.showShort(responseModel.getMessage());
          }
        }

        @Override
        public void onError(Throwable e) {
          super.onError(e);
        }
      })
    );
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(SmallSynchroCmtEvent commentEvent) {
    String dependentVideoId = commentEvent.getVideoId();
    if (videoId.equals(dependentVideoId)) {
      CommentVo commentSynVo = commentEvent.getCommentVo();
      int mDynamicId = commentSynVo.getDynamicId();
      if (newComments.size() > 0) {
        for (int i = 0; i < newComments.size(); i++) {
          if (mDynamicId == newComments.get(i).getDynamicId()) {
            String event = commentEvent.getEvent();
            if (event.equals("deleteComment")) {
              newAdapter.remove(i);
              // Removing the last remaining row switches to the empty view.
              if (newComments.size() == 0) {
                ll_no_comment.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                rl_comment.setVisibility(View.GONE);
              } else {
                ll_no_comment.setVisibility(View.GONE);
              }
            } else if (event.equals("updateCourseCmt")) {
              newAdapter.replace(i, commentSynVo);
            }
            return;
          }
        }
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(CmtEvent commentEvent) {
    String event = commentEvent.getEvent();
    // Every CmtEvent overwrites commentVo, so later delete and report calls act on the most
    // recently received comment. commentSpot keeps the comment it was called for.
    commentVo = commentEvent.getCommentVo();
    switch (event) {
      case "smallVideoNewGoDetail"://点击评论跳转到详情列表
        commentId = commentVo.getDynamicId();
        skipCommentDetail();
        break;
      case "smallVideoNewSpot"://点赞
        commentId = commentVo.getDynamicId();
        commentSpot();
        break;
      case "smallVideoNewLongGoDetail"://长按
        // The delete and report callbacks read commentVo when the user taps them, not when the
        // popup opens.
        DynamicMenuPopup menuPopup = new DynamicMenuPopup(mContext, commentVo.getUserId(), commentVo.getCommentContent(), true);
        menuPopup.showPopup(new DynamicMenuPopup.OnCallBack() {
          @Override
          public void delete() {
            commentId = commentVo.getDynamicId();
            commentDel();
          }

          @Override
          public void report() {
            // Reporting needs a logged-in user; otherwise the user is sent to login and nothing
            // else happens.
            if (!LoginRelevantUtils.isLogin()) {
              LoginRelevantUtils.skipLogin(mContext);
              return;
            }
            commentId = commentVo.getDynamicId();
            // Opens OpinionActivity with the comment id, the video id and type 5.
            Intent intent = new Intent(mContext, OpinionActivity.class);
            intent.putExtra("dynamicId", String.valueOf(commentId));
            intent.putExtra("videoId", videoId);
            intent.putExtra("type", 5);
            startActivity(intent);
          }
        });
        break;
    }
  }

  /**
   * Opens the detail screen for commentId, passing the video id and the Enterpage value
   * smallvideoplaypage.
   */
  private void skipCommentDetail() {
    Intent intent = new Intent(mContext, SmallVideoCmtDetailsActivity.class);
    intent.putExtra("videoId", videoId);
    intent.putExtra("dynamicId", String.valueOf(commentId));
    intent.putExtra("Enterpage", "smallvideoplaypage");
    startActivity(intent);
  }


  /**
   * Lets the activity keep the count in step; the next delete subtracts from this value.
   */
  public void setCommentNum(int commentNum) {
    this.commentNum = commentNum;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in init, so a destroyed fragment gets no more events.
    EventBus.getDefault().unregister(this);
  }
}
