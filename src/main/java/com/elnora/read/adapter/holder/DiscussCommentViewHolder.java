/*
 * Draws one comment section of a discussion list in one of two modes, chosen by the bean's tag.
 * Tag 13 shows the hot-comment list; any other tag shows the latest comments with a count label
 * and a no-data view. Each mode builds its own ModelRecyclerAdapter of CommentViewHolder rows and
 * keeps it in hotCmtAdapter or newAdapter. The public methods then change those adapters in place
 * to remove, add, reset or replace comments without a full rebind, and each does nothing until
 * refreshData has created the matching adapter. In latest mode the running total lives in
 * mNewCount and the rows come from newComments.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.read.R;
import com.elnora.read.adapter.DiscussAdapter;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.bean.DiscussBean;
import com.elnora.read.utils.BaseUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 精彩点评/最新评论
 */
@RecyclerItemViewId(R.layout.item_discuss_comment)
public class DiscussCommentViewHolder extends BaseHolder<DiscussBean> {

    @BindView(R.id.tv_comment_title)
    TextView tv_comment_title;
    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;
    @BindView(R.id.rlv_comment)
    RecyclerView rlv_comment;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    private Context mContext;
    private int mNewCount;//最新评论条数
    /**
     * The list handed to newAdapter; it is cleared and refilled in place rather than swapped for a
     * new list.
     */
    private final List<CommentVo> newComments = new ArrayList<>();
    private ModelRecyclerAdapter newAdapter;
    private ModelRecyclerAdapter hotCmtAdapter;

    public DiscussCommentViewHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
    }

    @Override
    public void refreshData(Context context, DiscussAdapter adapter, DiscussBean discussBean, int position) {
        mContext = context;
        // 13: 精彩点评
        if (discussBean.getTag() == 13) {
            // With no hot comments, the title and the recycler view are left untouched, but the
            // count label is still hidden below.
            final List<CommentVo> abstracts = discussBean.getHotCmtList();
            if (abstracts != null && abstracts.size() > 0) {
                String title = discussBean.getTitle();
                if (!BaseUtil.isEmpty(title)) {
                    tv_comment_title.setText(title);
                } else {
                    tv_comment_title.setText("");
                }

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                rlv_comment.setLayoutManager(mLayoutManager);
                // The hot rows get the page key "courseDetailsComHot", while the latest rows get
                // "courseDetailsComNew".
                hotCmtAdapter = new ModelRecyclerAdapter<>((Class<ModelRecyclerAdapter.ModelViewHolder>) (Class) CommentViewHolder.class, abstracts, "courseDetailsComHot");
                rlv_comment.setAdapter(hotCmtAdapter);
                rlv_comment.setNestedScrollingEnabled(false);
                rlv_comment.setHasFixedSize(false);
            }
            // The hot section never shows a count.
            tv_comment_count.setVisibility(View.GONE);
        } else {
            // The label uses the count from the bean, not the list size; for example, a count of
            // 12 fills R.string.play_new_comment_count with "12", and a count of 0 hides the
            // label.
            mNewCount = discussBean.getLatestCount();
            if (mNewCount > 0) {
                tv_comment_count.setText(mContext.getResources().getString(R.string.play_new_comment_count, String.valueOf(mNewCount)));
                tv_comment_count.setVisibility(View.VISIBLE);
            } else {
                tv_comment_count.setVisibility(View.GONE);
            }

            String title = discussBean.getTitle();
            if (!BaseUtil.isEmpty(title)) {
                tv_comment_title.setText(title);
            } else {
                tv_comment_title.setText("");
            }

            // getLatestCmtList must return a non-null list, because its size is read with no null
            // check.
            final List<CommentVo> cmtBeans = discussBean.getLatestCmtList();
            newComments.clear();
            // An empty list still gets one blank CommentVo, so the adapter has a single row and
            // the no-data view is shown over it. Zero comments therefore gives a one-item list.
            if (cmtBeans.size() == 0) {
                newComments.add(new CommentVo());
                ll_no_data.setVisibility(View.VISIBLE);
            } else {
                newComments.addAll(cmtBeans);
                ll_no_data.setVisibility(View.GONE);
            }

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            rlv_comment.setLayoutManager(mLayoutManager);
            // newAdapter is built on newComments, so the later edit methods act on that same list.
            newAdapter = new ModelRecyclerAdapter<>((Class<ModelRecyclerAdapter.ModelViewHolder>) (Class) CommentViewHolder.class, newComments, "courseDetailsComNew");
            rlv_comment.setAdapter(newAdapter);
            rlv_comment.setNestedScrollingEnabled(false);
            rlv_comment.setHasFixedSize(false);
        }
    }

    /**
     * 通过position移除精彩点评里的一条评论
     */
    public void hotRemove(int position) {
        // Does nothing until a tag-13 bind has created hotCmtAdapter.
        if (hotCmtAdapter != null) {
            hotCmtAdapter.remove(position);
        }
    }

    /**
     * 添加精彩点评里的某条评论
     */
    public void addHotData(List<CommentVo> comments) {
        if (hotCmtAdapter != null) {
            // The new comments are added at the adapter level, then the whole list is redrawn.
            hotCmtAdapter.addAll(comments);
            hotCmtAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 通过position移除最新评论里的一条评论
     */
    public void newRemove(int position) {
        // If the removal empties the list, the count text is blanked and the no-data view is
        // shown, and mNewCount is left as it was. Otherwise the count drops by one, for example
        // from 5 to 4, and the label is rewritten.
        if (newAdapter != null) {
            newAdapter.remove(position);
            if (newAdapter.getItemCount() == 0) {
                tv_comment_count.setText("");
                ll_no_data.setVisibility(View.VISIBLE);
            } else {
                mNewCount = mNewCount - 1;
                tv_comment_count.setText(mContext.getResources().getString(R.string.play_new_comment_count, String.valueOf(mNewCount)));
                ll_no_data.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 重新设置最新评论的数据
     */
    public void setNewData(int commentCounts, List<CommentVo> comments) {
        // The list is cleared before anything else, so it ends up empty even when newAdapter is
        // null; new comments are added only once the adapter exists.
        newComments.clear();
        // Visibility follows commentCounts, not the size of comments, so a positive count with an empty
        // list still hides the no-data view.
        if (commentCounts > 0) {
            ll_no_data.setVisibility(View.GONE);
            // The server count replaces the running total, so later newRemove calls count down
            // from this value.
            mNewCount = commentCounts;
            tv_comment_count.setText(mContext.getResources().getString(R.string.play_new_comment_count, String.valueOf(mNewCount)));
            tv_comment_count.setVisibility(View.VISIBLE);
        } else {
            ll_no_data.setVisibility(View.VISIBLE);
            tv_comment_count.setVisibility(View.GONE);
        }
        if (newAdapter != null) {
            newComments.addAll(comments);
            newAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 替换点评里的某条评论
     */
    public void newReplace(int position, CommentVo comment) {
        // Hands the swap to the adapter's replace at the same position; nothing happens before the
        // latest list has been bound.
        if (newAdapter != null) {
            newAdapter.replace(position, comment);
        }
    }
}
