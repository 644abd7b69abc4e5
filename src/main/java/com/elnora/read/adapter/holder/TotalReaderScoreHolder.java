/*
 * Shows one reader-score comment in the total score list and handles two taps on it. refreshData
 * fills the cover, the name line, the intro, the stars, the time, the comment and the divider from
 * a CommentVo, and hides the optional parts when they have no data. It also stores the bean and
 * the context, which onViewClicked reads later. Tapping the reader row opens the reader's details
 * screen, and tapping delete posts a ScoreCmtEvent over EventBus for some subscriber to handle.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.ReaderDetailsActivity;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.adapter.ScoreTotalDataAdapter;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.event.ScoreCmtEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.widget.StarBar;

import org.greenrobot.eventbus.EventBus;

@RecyclerItemViewId(R.layout.item_total_reader_score)
public class TotalReaderScoreHolder extends BaseHolder<CommentVo> {

    @BindView(R.id.iv_cover_icon)
    ImageView iv_cover_icon;
    @BindView(R.id.video_detail_name_tv)
    TextView video_detail_name_tv;
    @BindView(R.id.tv_reader_explain)
    TextView tv_reader_explain;
    @BindView(R.id.star_score_list)
    StarBar star_score_list;
    @BindView(R.id.tv_score_time)
    TextView tv_score_time;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.v_line)
    View v_line;
    /**
     * Stays null until the first refreshData call, so a click before any bind would fail when it
     * reads the bean.
     */
    private CommentVo scoreListBean;
    private Context mContext;

    public TotalReaderScoreHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void refreshData(Context context, ScoreTotalDataAdapter scoreTotalDataAdapter, CommentVo scoreListBean, int pos) {
        this.scoreListBean = scoreListBean;
        mContext = context;
        Glide.with(context)
                .load(scoreListBean.getImageUrl())
                .placeholder(R.mipmap.ic_defult_square_head)
                .into(iv_cover_icon);
        // The main_find_name format string receives the reader's name and job title as its two
        // arguments.
        String readerInfo = context.getString(R.string.main_find_name, scoreListBean.getReaderName(), scoreListBean.getJobTitle());
        video_detail_name_tv.setText(readerInfo);
        String readerIntro = scoreListBean.getReaderIntro();
        // Visibility is set in both branches because holders are recycled, and an earlier item may
        // have hidden this view.
        if (!BaseUtil.isEmpty(readerIntro)) {
            tv_reader_explain.setText(readerIntro);
            tv_reader_explain.setVisibility(View.VISIBLE);
        } else {
            tv_reader_explain.setVisibility(View.GONE);
        }

        int starNum = scoreListBean.getStarNum();
        // A star count of 0 hides the bar instead of showing it empty.
        if (starNum != 0) {
            star_score_list.setStarMark(starNum);
            star_score_list.setVisibility(View.VISIBLE);
        } else {
            star_score_list.setVisibility(View.GONE);
        }

        tv_score_time.setText(DateUtils.getToStringYMDHM(scoreListBean.getCreateTime()));
        String content = scoreListBean.getContent();
        if (!BaseUtil.isEmpty(content)) {
            tv_comment.setText(content);
            tv_comment.setVisibility(View.VISIBLE);
        } else {
            tv_comment.setVisibility(View.GONE);
        }

        // The divider is hidden only under the last row. For example, with 5 items, pos 4 hides it
        // and positions 0 to 3 show it.
        if (scoreTotalDataAdapter.getItemCount() - 1 == pos) {
            v_line.setVisibility(View.GONE);
        } else {
            v_line.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_delete, R.id.rl_reader})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // When BaseUtil.isDoubleClick reports a repeat tap for this view id, the tap is ignored.
        if (BaseUtil.isDoubleClick(viewId)) {
            return;
        }
        switch (viewId) {
            case R.id.rl_reader:
                Intent intent = new Intent(mContext, ReaderDetailsActivity.class);
                // The reader id is sent as a String, while courseType is passed as the bean
                // returns it.
                intent.putExtra("readerId", String.valueOf(scoreListBean.getReaderId()));
                intent.putExtra("courseType", scoreListBean.getCourseType());
                intent.putExtra("Enterpage", "smallvideolistpage");
                mContext.startActivity(intent);
                break;
            case R.id.ll_delete:
                // The "totalScoreListDelete" tag lets subscribers tell this event apart from
                // others, and the bean it carries identifies the item to remove.
                EventBus.getDefault().post(new ScoreCmtEvent("totalScoreListDelete", scoreListBean));
                break;
            default:
                break;

        }
    }
}
