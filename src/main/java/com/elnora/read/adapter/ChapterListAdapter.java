/*
 * Fills a ListView with a flat list of TreeNode chapters. Each row shows the chapter text and a
 * lock icon when the node is locked. The text colour depends on the entry page and on the node's
 * selected and downloaded flags, and the left padding grows with the node's level.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnora.read.R;
import com.elnora.read.bean.TreeNode;

import java.util.ArrayList;

public class ChapterListAdapter extends BaseAdapter {

	private Context mContext;
	private int indentionBase;
	private ArrayList<TreeNode> topNodes;
	private LayoutInflater inflater;
	private String enterPage;

	public ChapterListAdapter(Context mContext,
							  ArrayList<TreeNode> topNodes, LayoutInflater inflater,String enterPage) {
		this.topNodes = topNodes;
		this.inflater = inflater;
		this.mContext = mContext;
		this.enterPage = enterPage;
		Resources res = mContext.getResources();
		// Read once as pixels; this is the indent added per level beyond the first.
		indentionBase = (int) res.getDimension(R.dimen.dp_24);
	}

	/**
	 * Replaces the list reference and redraws; getTopNodes returns whichever list was set last.
	 */
	public void updateAdapter(ArrayList<TreeNode> nodes) {
		this.topNodes = nodes;
		notifyDataSetChanged();
	}

	public ArrayList<TreeNode> getTopNodes() {
		return topNodes;
	}

	public int getCount() {
		return topNodes.size();
	}

	public Object getItem(int position) {
		return topNodes.get(position);
	}

	public long getItemId(int position) {
		// The id is simply the position, so it does not follow a node when the list changes.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			// New rows store their views in a tag-held ViewHolder, so reused convertViews skip the
			// findViewById lookups.
			convertView = inflater.inflate(R.layout.item_chapter_list, null);
			holder.iv_locking = (ImageView) convertView.findViewById(R.id.iv_locking);
			holder.tv_chapter = (TextView) convertView
					.findViewById(R.id.tv_chapter);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		TreeNode node = topNodes.get(position);
		// Visibility is set in both branches because recycled rows may still carry the previous
		// node's state.
		if (node.isLocking()){
			holder.iv_locking.setVisibility(View.VISIBLE);
		}else{
			holder.iv_locking.setVisibility(View.GONE);
		}
		holder.tv_chapter.setText(node.getContentText());
		// enterPage must be non-null. On the "ChapterList" page every row is dark. Elsewhere
		// selected wins over downloaded, and any other node is grey.
		if (enterPage.equals("ChapterList")){
			holder.tv_chapter.setTextColor(mContext.getResources().getColor(R.color.color_202020));
		}else {
			if (node.isSelect()){
				holder.tv_chapter.setTextColor(mContext.getResources().getColor(R.color.color_5D9DFF));
			}else if(node.isDownload()){
				holder.tv_chapter.setTextColor(mContext.getResources().getColor(R.color.color_202020));
			}else {
				holder.tv_chapter.setTextColor(mContext.getResources().getColor(R.color.color_929292));
			}
		}

		int level = node.getLevel();
		// Level 3 gets 2 times indentionBase. Level 1 or below is reset to 0 so a reused row does
		// not keep an old indent; the other paddings are kept.
		if (level > 1) {
			holder.tv_chapter.setPadding(indentionBase * ((level - 1)), holder.tv_chapter.getPaddingTop(), holder.tv_chapter.getPaddingRight(), holder.tv_chapter.getPaddingBottom());
		} else {
			holder.tv_chapter.setPadding(0, holder.tv_chapter.getPaddingTop(), holder.tv_chapter.getPaddingRight(), holder.tv_chapter.getPaddingBottom());
		}
		return convertView;
	}

	static class ViewHolder {
		TextView tv_chapter;
		ImageView iv_locking;
	}

	public Context getmContext() {
		return mContext;
	}

	public void setmContext(Context mContext) {
		this.mContext = mContext;
	}
}
