/*
 * Binds one college course card: a title, a "more" link and a vertical nested list of courses, all
 * taken from an LTypeMcwBook item. convert stores the context, the adapter's first and second ids
 * and the item's course type. onclick later puts these into an Intent for CourseListActivity as
 * strings, so a click is only valid after convert has run at least once.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.read.R;
import com.elnora.read.activity.CourseListActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.widget.RecyclerDividerItem;

import java.util.List;

/**
 * @Description 学院：课程瀑布流
 * @Name CollegeCourseListHolder
 */
@RecyclerItemViewId(R.layout.item_college_course)
public class CollegeCourseListHolder extends ModelRecyclerAdapter.ModelViewHolder<LTypeMcwBook> {

	@BindView(R.id.tv_course_title)
	TextView tv_course_title;
	@BindView(R.id.tv_more)
	TextView tv_more;
	@BindView(R.id.rlv_course)
	RecyclerView rlv_course;

	private View mItemView;
	/**
	 * firstId, secondId and courseType are overwritten on each convert, so they always describe
	 * the most recently bound item.
	 */
	private int firstId;
	private int secondId;
	private int courseType;
	private Context context;
	public CollegeCourseListHolder(View converView) {
		super(converView);
		mItemView = converView;
	}
	
	@OnClick(R.id.tv_more)
	public void onclick(View view) {
		// A repeat tap on the same view id that BaseUtil.isDoubleClick reports as a double click
		// is dropped, so the list screen is not opened twice.
		if (BaseUtil.isDoubleClick(view.getId())) {
			return;
		}
		switch (view.getId()) {
			case R.id.tv_more:
				// context is null until convert has run; all three ids are sent as strings, for
				// example firstId 12 becomes "12".
				Intent intent = new Intent(context, CourseListActivity.class);
				intent.putExtra("firstId", String.valueOf(firstId));
				intent.putExtra("secondId", String.valueOf(secondId));
				intent.putExtra("courseType", String.valueOf(courseType));
				intent.putExtra("enterpage","card_list_see_more_academy");
				context.startActivity(intent);
				break;
		}
	}

	@Override
	public void convert(final LTypeMcwBook item, ModelRecyclerAdapter adapter, final Context context, int position, String object) {
		this.context = context;
		firstId = adapter.getFirstId();
		secondId = adapter.getSecondId();
		courseType = item.getCourseType();
		// The position is written onto the item and the item is put in the view's tag, so code
		// that only holds the item view can reach the bound data.
		item.setExposurePosition(position);
		mItemView.setTag(item);
		String title = item.getTitle();
		// An empty title or "more" text hides its view, so no text from an earlier binding of this
		// recycled holder stays visible.
		if (!BaseUtil.isEmpty(title)) {
			tv_course_title.setText(title);
			tv_course_title.setVisibility(View.VISIBLE);
		} else {
			tv_course_title.setVisibility(View.GONE);
		}
		String more = item.getMore();
		if (!BaseUtil.isEmpty(more)) {
			tv_more.setText(more);
			tv_more.setVisibility(View.VISIBLE);
		} else {
			tv_more.setVisibility(View.GONE);
		}
		List courseContent = item.getCourseContent();
		if (null != courseContent && courseContent.size() > 0) {
			// A fresh layout manager and adapter are made on every bind, so the nested list always
			// shows this item's courseContent rather than the previous item's.
			LinearLayoutManager layoutManager = new LinearLayoutManager(context);
			rlv_course.setLayoutManager(layoutManager);
			ModelRecyclerAdapter courseAdapter = new ModelRecyclerAdapter<>(NewCourseViewHolder.class, courseContent, "0");
			rlv_course.setAdapter(courseAdapter);
			// Add the divider only once, rebinding must not stack decorations
			if (rlv_course.getItemDecorationCount() == 0) {
				RecyclerDividerItem itemDecoration = new RecyclerDividerItem(context, RecyclerView.VERTICAL);
				itemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.divider));
				rlv_course.addItemDecoration(itemDecoration);
			}
			rlv_course.setVisibility(View.VISIBLE);
		} else {
			// A null or empty course list hides the nested list completely.
			rlv_course.setVisibility(View.GONE);
		}
	}

}
