/*
 * Binds one of the user's own score comments into a list row and routes taps on it. convert shows
 * the star bar only for a non-zero star count, the date, and the text only when it is non-empty,
 * and hides sharing for course type 2. It also stores the item, context and channel in fields that
 * onViewClicked reads later, so a tap relies on an earlier convert. A row tap opens
 * CommentDetailsActivity; delete and share taps are posted on the default EventBus as a
 * ScoreCmtEvent carrying a tag string and the item.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnora.read.R;
import com.elnora.read.activity.CommentDetailsActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.event.ScoreCmtEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.widget.StarBar;

import org.greenrobot.eventbus.EventBus;

@RecyclerItemViewId(R.layout.item_my_score_list)
public class MyScoreListHolder extends ModelRecyclerAdapter.ModelViewHolder<CommentVo> {
  /**
   * These hold the last bound item, context and channel, and are overwritten on each convert
   * because the holder is reused for other rows.
   */
  private CommentVo myScoreListBean;
  private Context  mContext;
  private String   channel;
  @BindView(R.id.star_score_list)
  StarBar      star_score_list;
  @BindView(R.id.tv_score_time)
  TextView     tv_score_time;
  @BindView(R.id.tv_comment)
  TextView     tv_comment;
  @BindView(R.id.ll_delete)
  LinearLayout ll_delete;
  @BindView(R.id.ll_share)
  LinearLayout ll_share;

  public MyScoreListHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  @Override
  public void convert(CommentVo model, ModelRecyclerAdapter adapter, Context context,
                      int positon, String type) {
    myScoreListBean = model;
    mContext = context;
    channel = type;
    // A count of 0 hides the whole star bar rather than drawing zero stars; any other value,
    // negative included, is passed to setStarMark.
    int scoreStars = myScoreListBean.getStarNum();
    if (scoreStars != 0) {
      star_score_list.setStarMark(scoreStars);
      star_score_list.setVisibility(View.VISIBLE);
    } else {
      star_score_list.setVisibility(View.GONE);
    }
    tv_score_time.setText(DateUtils.getToStringYMDHM(myScoreListBean.getCreateTime()));
    String content = myScoreListBean.getContent();

    if (!BaseUtil.isEmpty(content)) {
      tv_comment.setText(content);
      tv_comment.setVisibility(View.VISIBLE);
    } else {
      tv_comment.setVisibility(View.GONE);
    }
    // Type 2 hides sharing here and also makes the row tap do nothing in onViewClicked, so the two
    // checks have to change together.
    if (myScoreListBean.getCourseType() == 2) {
      ll_share.setVisibility(View.GONE);
    } else {
      ll_share.setVisibility(View.VISIBLE);
    }
  }

  @OnClick({R.id.ll_score_list_comment, R.id.ll_delete, R.id.ll_share})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_score_list_comment:
        //点击详情调转
        int courseType = myScoreListBean.getCourseType();
        if (courseType == 2) {
          return;
        }
        Intent intent = new Intent(mContext, CommentDetailsActivity.class); //传输对象 值：课程id、评论id、课程类型、板块、跳转位置
        // Ids are sent as strings through String.valueOf while courseType stays an int; channel is
        // the type string from the last convert.
        intent.putExtra("courseId", String.valueOf(myScoreListBean.getCourseId()));
        intent.putExtra("clubId", String.valueOf(myScoreListBean.getClubId()));
        intent.putExtra("dynamicId", String.valueOf(myScoreListBean.getCmtId()));
        intent.putExtra("courseType", courseType);
        intent.putExtra("channel", channel);
        intent.putExtra("Enterpage", "my_comment_list_page");
        mContext.startActivity(intent);
        break;
      case R.id.ll_delete:
        //删除
        EventBus.getDefault().post(new ScoreCmtEvent("myScoreListDelete", myScoreListBean));
        break;
      case R.id.ll_share:
        //分享评分页面评论
        EventBus.getDefault().post(new ScoreCmtEvent("myScoreListShare", myScoreListBean));
        break;
    }
  }
}
