/*
 * Shows a college notice card built from an LTypeMcwBook item's notice list, in one of two forms.
 * When the item's size is 1, the notice titles scroll vertically in a Banner, and tapping the
 * banner area opens the notice on the page last selected. Otherwise every notice appears in a
 * nested vertical list, and tapping a row opens that notice. refreshData must run before any
 * click, because it stores the context, item, enter page and notice list that the click handlers
 * and noticeClick read. With no notices, the whole item shrinks to zero size.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnora.read.R;
import com.elnora.read.activity.AllNoticeActivity;
import com.elnora.read.adapter.CollegeTopAdapter;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.adapter.VerticalTextAdapter;
import com.elnora.read.bean.JumpDataVo;
import com.elnora.read.bean.LNoticeVo;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.CommonJumpUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description 学院：公告
 * @Name CollegeNoticeHolder
 */
@RecyclerItemViewId(R.layout.item_college_notice)
public class CollegeNoticeHolder extends BaseHolder<LTypeMcwBook> {

	@BindView(R.id.ll_item_notice)
	LinearLayout ll_item_notice;
	@BindView(R.id.ll_notice_more)
	LinearLayout ll_notice_more;
	@BindView(R.id.tv_notice_more)
	TextView tv_notice_more;
	@BindView(R.id.v_notice_line)
	View v_notice_line;
	@BindView(R.id.rlv_notice)
	RecyclerView rlv_notice;
	@BindView(R.id.tv_new_notice_title)
	TextView tv_new_notice_title;
	@BindView(R.id.rl_notice)
	RelativeLayout rl_notice;
	@BindView(R.id.b_notice)
	Banner b_notice;
	private ArrayList<String> noticeVoStrs;
	private ModelRecyclerAdapter noticeAdapter;
	private List<LNoticeVo> lnoticeVos;
	private View mItemView;
	private Context context;
	private LTypeMcwBook data;
	private String enterPage;
	/**
	 * Starts at 0 and is never reset on rebind, so it holds the page index the banner reported
	 * most recently.
	 */
	private int verticalTextPosition;

	public CollegeNoticeHolder(View converView) {
		super(converView);
		ButterKnife.bind(this, converView);
		mItemView = converView;
	}

	@OnClick(value = {R.id.ll_notice_more, R.id.rl_notice})
	public void onViewClicked(View view) {
		// A tap that BaseUtil.isDoubleClick reports as a repeat for the same view id is ignored.
		if (BaseUtil.isDoubleClick(view.getId())) {
			return;
		}
		switch (view.getId()) {
			case R.id.ll_notice_more:
				HashMap<String, String> map = new HashMap<>();
				// The "more" link is not tied to one notice, so it logs noticeid "0".
				map.put("noticeid", "0");
				map.put("enterpage", enterPage);
				MobclickAgentUtil.onEvent(context, "Notice", map);
				HashMap<String, String> moreExposureMap = new HashMap<>();
				moreExposureMap.put("homepage_enterpage", enterPage);
				moreExposureMap.put("module_type", "announcement");
				MobclickAgentUtil.onEvent(context, "homepage_exposure_module", moreExposureMap);
				Intent intent = new Intent(context, AllNoticeActivity.class);
				// The module id is sent as a string; sourceType 1 and the enter page go along for
				// AllNoticeActivity.
				intent.putExtra("moudelId", String.valueOf(data.getModuleID()));
				intent.putExtra("sourceType", 1);
				intent.putExtra("enterPage", enterPage);
				context.startActivity(intent);
				break;
			case R.id.rl_notice:
				HashMap<String, String> noticeExposureMap = new HashMap<>();
				noticeExposureMap.put("homepage_enterpage", enterPage);
				noticeExposureMap.put("module_type", "announcement");
				MobclickAgentUtil.onEvent(context, "homepage_exposure_module", noticeExposureMap);
				// Opens the notice whose title the banner selected last. If the banner never
				// reported a page, this is notice 0.
				noticeClick(verticalTextPosition);
				break;
		}
	}

	@Override
	public void refreshData(Context context, CollegeTopAdapter adapter, LTypeMcwBook data, int position, String enterPage) {
		this.context = context;
		this.data = data;
		this.enterPage = enterPage;
		data.setExposurePosition(position);
		mItemView.setTag(data);
		lnoticeVos = data.getLnoticeVos();
		// setVisibility(false) gives the item zero width and height and hides it, so an item
		// without notices takes no space in the parent list. The early return leaves the inner
		// views as an earlier binding set them.
		if (null == lnoticeVos || lnoticeVos.size() == 0) {
			setVisibility(false, mItemView);
			return;
		} else {
			String noticMore = data.getNoticMore();
			if (!BaseUtil.isEmpty(noticMore)) {
				tv_notice_more.setText(noticMore);
				ll_notice_more.setVisibility(View.VISIBLE);
			} else {
				ll_notice_more.setVisibility(View.GONE);
			}
			String title = data.getTitle();
			// An empty title keeps whatever text the layout or an earlier binding put there.
			if (!BaseUtil.isEmpty(title)) {
				tv_new_notice_title.setText(title);
			}
			// Size 1 chooses banner mode. For example, 3 notices with size 1 give a banner
			// rotating through 3 titles, while the same 3 notices with size 2 give three list
			// rows.
			if (data.getSize() == 1) {
				setVerticalTextview();
				rl_notice.setVisibility(View.VISIBLE);
				rlv_notice.setVisibility(View.GONE);
			} else {
				rl_notice.setVisibility(View.GONE);
				rlv_notice.setVisibility(View.VISIBLE);
				LinearLayoutManager layoutManager = new LinearLayoutManager(context);
				rlv_notice.setLayoutManager(layoutManager);
				// A new adapter is built on every bind. Its click position can index lnoticeVos
				// directly because that same list backs the adapter.
				noticeAdapter = new ModelRecyclerAdapter<>(NoticeHolder.class, lnoticeVos, "4");
				rlv_notice.setAdapter(noticeAdapter);
				noticeAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
					@Override
					public void onItemClick(int position) {
						noticeClick(position);
					}
				});
			}
			v_notice_line.setVisibility(View.VISIBLE);
			ll_item_notice.setVisibility(View.VISIBLE);
			// Restores full width and wrap height in case an earlier bind of this recycled holder
			// collapsed it.
			setVisibility(true, mItemView);
		}
	}

	/**
	 * Logs a "Notice" event with the notice id and enter page, then passes the notice's jump data,
	 * source, type and id to CommonJumpUtils.commonJump. position must be a valid index into
	 * lnoticeVos.
	 */
	private void noticeClick(int position) {
		LNoticeVo lNoticeVo = lnoticeVos.get(position);
		JumpDataVo jumpData = lNoticeVo.getNoticeJumpData();
		HashMap<String, String> map = new HashMap<>();
		map.put("noticeid", String.valueOf(lNoticeVo.getNoticeId()));
		map.put("enterpage", enterPage);
		MobclickAgentUtil.onEvent(context, "Notice", map);
		CommonJumpUtils.commonJump(context, jumpData, "", lNoticeVo.getNoticeJumpSrc(), lNoticeVo.getNoticeType(), String.valueOf(lNoticeVo.getNoticeId()), 2,
				"homepage", "Detailed");
	}

	private void setVerticalTextview() {
		// Titles are collected in list order, so a banner page position can be used as an
		// lnoticeVos index in noticeClick.
		noticeVoStrs = new ArrayList<>();
		for (LNoticeVo lNoticeVo : lnoticeVos) {
			String noticeTitle = lNoticeVo.getNoticeTitle();
			noticeVoStrs.add(noticeTitle);
		}
		// Vertical banner that users cannot swipe, with 500 ms page transitions and 5000 ms
		// between pages. A page-change listener is added each time this method runs.
		b_notice.setAdapter(new VerticalTextAdapter(context, noticeVoStrs, 2)).setOrientation(Banner.VERTICAL)
				.setUserInputEnabled(false)
				.setScrollTime(500)
				.setLoopTime(5000)
				.addOnPageChangeListener(new OnPageChangeListener() {
					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
					}

					@Override
					public void onPageSelected(int position) {
						verticalTextPosition = position;
					}

					@Override
					public void onPageScrollStateChanged(int state) {
					}
				});
	}

	/**
	 * Replaces the view's layout params with RecyclerView params. Hidden means 0 by 0 and GONE;
	 * visible means match_parent width, wrap_content height and VISIBLE.
	 */
	public void setVisibility(boolean isVisibility, View view) {
		RecyclerView.LayoutParams param = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
		if (isVisibility) {
			param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
			param.width = RecyclerView.LayoutParams.MATCH_PARENT;
			view.setVisibility(View.VISIBLE);
		} else {
			param.height = 0;
			param.width = 0;
			view.setVisibility(View.GONE);
		}
		view.setLayoutParams(param);
	}

}
