/*
 * Binds an LTypeMcwBook module to a header row (title and an optional "more" link) and a
 * two-column grid of CardCommon course cards. Each refreshData call rebuilds the grid adapter. A
 * card tap logs an analytics event and opens CourseDetailsActivity with the card's ids. A tap on
 * the "more" area opens SoleNewCourseActivity. Both click paths use the context saved by
 * refreshData, so refreshData must have run before any tap.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnora.read.R;
import com.elnora.read.activity.CourseDetailsActivity;
import com.elnora.read.activity.SoleNewCourseActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.HashMap;
import java.util.List;

@RecyclerItemViewId(R.layout.item_find_new_subscribe)
public class FindNewSubscribeHolder extends BaseHolder<LTypeMcwBook> {

	/**
	 * Root view of the item, kept so each bind can tag it with its data object.
	 */
	private final View mItemView;
	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.tv_more)
	TextView tv_more;
	/**
	 * Saved on every refreshData because the click handlers start activities with it.
	 */
	private Context context;
	/**
	 * The grid's click listener reads cards from this field by position, so it always uses the
	 * list from the latest refreshData.
	 */
	private List<CardCommon> lcontent;
	@BindView(R.id.rlv_subscribe_course)
	RecyclerView rlv_subscribe_course;
	@BindView(R.id.ll_more)
	LinearLayout ll_more;

	public FindNewSubscribeHolder(View converView) {
		super(converView);
		// Fields annotated with BindView are null until this bind call, so it must come before any
		// view access.
		ButterKnife.bind(this,converView);
		mItemView = converView;
	}

	@Override
	public void refreshData(Context context, LTypeMcwBook vo, int position,String enterpage) {
		this.context = context;
		// Stores the adapter position in the data object and attaches the object to the root view,
		// so code that has only the view can read both back.
		vo.setExposurePosition(position);
		mItemView.setTag(vo);
		String title = vo.getTitle();
		if (!BaseUtil.isEmpty(title)){
			tv_title.setText(title);
		}else{
			// The text is cleared rather than left alone, because a reused holder would otherwise
			// still show the previous module's title.
			tv_title.setText("");
		}
		String more = vo.getMore();
		if (!BaseUtil.isEmpty(more)){
			tv_more.setText(more);
			ll_more.setVisibility(View.VISIBLE);
		}else{
			// The whole "more" container is hidden, which also removes its click target.
			ll_more.setVisibility(View.GONE);
		}

		lcontent = vo.getContentList();
		if (lcontent!=null&&lcontent.size()>0){
			// Each bind creates a new layout manager and adapter, so no grid state carries over
			// between modules. The 2 sets the column count.
			GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
			rlv_subscribe_course.setLayoutManager(gridLayoutManager);
			ModelRecyclerAdapter adapter = new ModelRecyclerAdapter(GridTwoCourseViewHolder.class,lcontent,"");
			rlv_subscribe_course.setAdapter(adapter);
			adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(int position) {
					HashMap<String,String> map = new HashMap<>();
					map.put("homepage_enterpage","recommend_page");
					map.put("module_type","new_course_and_notice_module");
					MobclickAgentUtil.onEvent(context,"homepage_exposure_module",map);
					CardCommon resultVo = lcontent.get(position);
					Intent intent = new Intent(context, CourseDetailsActivity.class);
					// The numeric ids are sent as strings through String.valueOf, while courseType
					// goes in as returned.
					intent.putExtra("clubId", String.valueOf(resultVo.getClubId()));
					intent.putExtra("courseType",resultVo.getCourseType());
					intent.putExtra("jumpType", String.valueOf(resultVo.getJumpType()));
					intent.putExtra("courseId", String.valueOf(resultVo.getCourseId()));
					intent.putExtra("homeModule", "new_course_and_notice_module");
					intent.putExtra("Enterpage", "homepage");
					context.startActivity(intent);
				}
			});
			// Turning nested scrolling off leaves scrolling to the enclosing list, so the grid
			// does not scroll on its own.
			rlv_subscribe_course.setNestedScrollingEnabled(false);
			rlv_subscribe_course.setHasFixedSize(false);
		}else{
			// For a null or empty content list, removing the adapter clears any cards left from
			// the view's earlier use.
			rlv_subscribe_course.setAdapter(null);
		}
	}

	@OnClick({R.id.ll_more})
	void onclick(View view){
		// Repeat taps that BaseUtil.isDoubleClick reports for this view id are ignored, and
		// neither navigation nor logging happens.
		if (BaseUtil.isDoubleClick(view.getId())){
			return;
		}
		if (view.getId() == R.id.ll_more){
			Intent intent = new Intent(context, SoleNewCourseActivity.class);
			context.startActivity(intent);
			HashMap<String,String> map = new HashMap<>();
			map.put("homepage_enterpage","recommend_page");
			map.put("module_type","new_course_and_notice_module");
			MobclickAgentUtil.onEvent(context,"homepage_exposure_module",map);
		}

	}

}
