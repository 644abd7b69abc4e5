/*
 * Shows a four-column grid of college navigation buttons from the item's navButton list, and
 * collapses long lists. With more than eight buttons, only the first seven plus an expand marker
 * (button type 1) are shown. Tapping the marker shows every button plus a collapse marker (type
 * 2), and tapping that restores the seven-plus-marker form. Any other tap opens CourseListActivity
 * with that button's ids. navButtonList is the list the adapter displays, and the click listener
 * changes it in place. Every tap logs analytics events through MobclickAgentUtil.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.read.R;
import com.elnora.read.activity.CourseListActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.bean.LevelNavigationBean;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RecyclerItemViewId(value = R.layout.item_college_navigation)
public class CollegeNavigationHolder extends BaseHolder<LTypeMcwBook> {

	@BindView(R.id.rlv_tab_navigation)
	RecyclerView rlv_tab_navigation;

	private ModelRecyclerAdapter levelNavigationAdapter;
	/**
	 * The full button list of the last bound item; the click listener reads it when expanding.
	 */
	private List<LevelNavigationBean> navButton;

	/**
	 * The collapsed form: seven real buttons followed by the expand marker. It stays empty when
	 * there are eight or fewer buttons.
	 */
	List<LevelNavigationBean> expansionList=new ArrayList<>();
	/**
	 * The list handed to the adapter. It is cleared and refilled rather than replaced, so
	 * notifyDataSetChanged redraws the new contents.
	 */
	List<LevelNavigationBean> navButtonList=new ArrayList<>();
	private View mItemView;

	public CollegeNavigationHolder(View converView) {
		super(converView);
		ButterKnife.bind(this, converView);
		mItemView = converView;
	}

	@Override
	public void refreshData(final Context context, LTypeMcwBook data, int position, String enterPage) {
		// Both lists are emptied first because this holder can be rebound to another item.
		// Otherwise old buttons would pile up.
		navButtonList.clear();
		expansionList.clear();
		data.setExposurePosition(position);
		mItemView.setTag(data);
		navButton = data.getNavButton();
		// navButton must be non-null here. For example, 10 buttons give indexes 0 to 6 plus the
		// marker, which is 8 cells or two full rows. With exactly 8 buttons, all are shown and no
		// marker is added.
		if (navButton.size()>8){
			for (int i = 0; i <7 ; i++) {
				LevelNavigationBean levelNavigationBean = navButton.get(i);
				expansionList.add(levelNavigationBean);
			}
			LevelNavigationBean levelNavigationBean=new LevelNavigationBean();
			levelNavigationBean.setButtonType(1);
			expansionList.add(levelNavigationBean);
			navButtonList.addAll(expansionList);
		}else {
			navButtonList.addAll(navButton);
		}
		// The spacing decoration is added only while no adapter exists, which means on the first
		// bind. The adapter is created just below, so later binds do not stack extra offsets. The
		// decoration keeps the context from that first bind.
		if (null == levelNavigationAdapter) {
			rlv_tab_navigation.addItemDecoration(new RecyclerView.ItemDecoration() {
				@Override
				public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
					// Each cell gets dp_10 below it and dp_7_5 on both sides, so neighbouring
					// cells sit two dp_7_5 insets apart.
					int bottom = (int) context.getResources().getDimension(R.dimen.dp_10);
					int left = (int) context.getResources().getDimension(R.dimen.dp_7_5);
					outRect.bottom = bottom;
					outRect.left = left;
					outRect.right = left;
				}
			});
		}
		GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
		rlv_tab_navigation.setLayoutManager(gridLayoutManager);
		// The adapter and listener are replaced on every bind. The listener indexes navButtonList,
		// so its positions match the cells currently shown.
		levelNavigationAdapter = new ModelRecyclerAdapter<>(LevelNavigationHolder.class, navButtonList);
		rlv_tab_navigation.setAdapter(levelNavigationAdapter);
		levelNavigationAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				HashMap<String, String> map = new HashMap<>();
				map.put("homepage_enterpage", enterPage);
				map.put("module_type", "navigation_bar_click");
				MobclickAgentUtil.onEvent(context, "homepage_exposure_module", map);

				LevelNavigationBean levelNavigationBean = navButtonList.get(position);
				int buttonType = levelNavigationBean.getButtonType();
				HashMap<String, String> clickMap = new HashMap<>();
				clickMap.put("trigger_page", enterPage);
				clickMap.put("Position", String.valueOf(position));
				// Expanding 10 buttons shows all 10 plus the collapse marker, 11 cells. Both
				// marker types log ButtonID "0" because they are not real buttons.
				if (buttonType == 1) {
					LevelNavigationBean collapseButton = new LevelNavigationBean();
					collapseButton.setButtonType(2);
					navButtonList.clear();
					navButtonList.addAll(navButton);
					navButtonList.add(collapseButton);
					levelNavigationAdapter.notifyDataSetChanged();
					clickMap.put("ButtonID", "0");
				} else if (buttonType == 2) {
					navButtonList.clear();
					navButtonList.addAll(expansionList);
					levelNavigationAdapter.notifyDataSetChanged();
					clickMap.put("ButtonID", "0");
				} else {
					Intent intent = new Intent(context, CourseListActivity.class);
					intent.putExtra("firstId", String.valueOf(levelNavigationBean.getFirstId()));
					intent.putExtra("secondId", String.valueOf(levelNavigationBean.getSecondId()));
					intent.putExtra("enterpage", "navigation_bar_academy");

					// Buttons whose order is 2 send courseType "9" instead of their own type.
					if (levelNavigationBean.getOrder() == 2) {
						intent.putExtra("courseType", "9");
					} else {
						intent.putExtra("courseType", String.valueOf(levelNavigationBean.getType()));
					}
					context.startActivity(intent);
					clickMap.put("ButtonID", String.valueOf(levelNavigationBean.getButtonId()));
				}
				// Logged for every tap, whether the tap toggled the list or opened the course
				// list.
				MobclickAgentUtil.onEvent(context, "navigation_bar_click_academy", clickMap);
			}
		});
	}

}
