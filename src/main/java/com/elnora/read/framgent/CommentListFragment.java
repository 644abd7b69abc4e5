/*
 * Shows a comment list whose contents come entirely from the host. The host calls clear and addAll
 * to load items, replace and remove to edit single rows, and noData to swap the list for the
 * empty-state scroll view. Every method except clear goes through newAdapter or the bound views,
 * so init must have run first.
 */
package com.elnora.read.framgent;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.CommentViewHolder;
import com.elnora.read.bean.CommentVo;

import java.util.ArrayList;
import java.util.List;

//评论列表
public class CommentListFragment extends BaseFragment {

    @BindView(R.id.rlv_new_comment)
    RecyclerView rlv_new_comment;
    @BindView(R.id.nsl_no_comment)
    NestedScrollView nsl_no_comment;

    private ModelRecyclerAdapter newAdapter;

    private List<CommentVo> newComments = new ArrayList<>();

    public static CommentListFragment newInstance() {
        return new CommentListFragment();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager newLinearLayoutManager = new LinearLayoutManager(mActivity);
        rlv_new_comment.setLayoutManager(newLinearLayoutManager);
        // The adapter wraps newComments directly, so changes made through clear and addAll are
        // what the rows display.
        newAdapter = new ModelRecyclerAdapter<>((Class<ModelRecyclerAdapter.ModelViewHolder>) (Class) CommentViewHolder.class, newComments, "playerComNew");
        rlv_new_comment.setAdapter(newAdapter);
    }

    /**
     * clear does not notify the adapter, so the old rows stay on screen until a following addAll
     * refreshes the list.
     */
    public void clear() {
        newComments.clear();
    }

    /**
     * addAll always switches back to the list view, even when the passed list is empty.
     */
    public void addAll(List<CommentVo> commentVos) {
        newComments.addAll(commentVos);
        newAdapter.notifyDataSetChanged();
        nsl_no_comment.setVisibility(View.GONE);
        rlv_new_comment.setVisibility(View.VISIBLE);
    }

    public void replace(int position, CommentVo newCommentVo){
        newAdapter.replace(position, newCommentVo);
    }

    public void remove(int position){
        newAdapter.remove(position);
    }

    /**
     * The count comes from the adapter, which reflects replace and remove calls as well as addAll.
     */
    public int getItemCount() {
        return newAdapter.getItemCount();
    }

    public void noData() {
        rlv_new_comment.setVisibility(View.GONE);
        nsl_no_comment.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_comment_list;
    }
}
