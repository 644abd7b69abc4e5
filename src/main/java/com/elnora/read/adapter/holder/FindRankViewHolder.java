/*
 * Renders a ranking module: an optional header with a "more" link, and a horizontally scrolling
 * row of rank cards, one per ContentGoodVo. refreshData saves the context, entry page and module
 * object that the later click handlers and skip rely on. It then has updataReader rebuild the row
 * through intiHorizontal. Each card shows the top three courses of its month list (rankType 0) or
 * year list (any other value). upRanking fills the card, and setRankCourse fills each slot. Two
 * tabs on the card switch between the lists by calling upRanking again. Taps open
 * RankingListActivity or CourseDetailsActivity and log events through MobclickAgentUtil.
 */
package com.elnora.read.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.shape.view.ShapeTextView;
import com.elnora.read.R;
import com.elnora.read.activity.CourseDetailsActivity;
import com.elnora.read.activity.RankingListActivity;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.ContentGoodVo;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideRoundTransform;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.HashMap;
import java.util.List;

@RecyclerItemViewId(R.layout.item_recyclerview_rank)
public class FindRankViewHolder extends BaseHolder<LTypeMcwBook> {

	/**
	 * Root view of the item, tagged with the bound module on each refreshData.
	 */
	private final View mItemView;
	@BindView(R.id.tv_type_name)
	TextView tv_type_name;
	@BindView(R.id.rl_type)
	RelativeLayout rl_type;
	@BindView(R.id.tv_more)
	TextView tv_more;
	@BindView(R.id.ll_more)
	LinearLayout ll_more;
	@BindView(R.id.ll_rank)
	LinearLayout ll_rank;
	@BindView(R.id.hs_rank)
	HorizontalScrollView hs_rank;
	private Context context;
	/**
	 * Passed on to every launched activity. Tab-switch events are logged only when it equals
	 * "recommend_page".
	 */
	private String enterPage;
	private List<ContentGoodVo> contentGoodVos;


	public FindRankViewHolder(View converView) {
		super(converView);
		ButterKnife.bind(this,converView);
		mItemView = converView;
	}
	/**
	 * Opens the full ranking for the whole module, using the ids from the module saved in
	 * refreshData. Unlike the card taps, this handler has no double-click check.
	 */
	@OnClick({R.id.ll_more})
	public void onViewClicked(View view) {
		if (view.getId() == R.id.ll_more){
			Intent intent = new Intent(context, RankingListActivity.class);
			intent.putExtra("blendListId",String.valueOf(mTypeMcwBook.getBlendListId()));
			intent.putExtra("blendListConfigId",String.valueOf(mTypeMcwBook.getBlendListConfigId()));
			intent.putExtra("enterpage",enterPage);
			context.startActivity(intent);
		}
	}
	/**
	 * Card backgrounds, picked in a cycle by the card's index in the row.
	 */
	private final int[] mTopColors = new int[] {
			R.drawable.shape_bg036,
			R.drawable.shape_bg074,
			R.drawable.shape_bg075,
			R.drawable.shape_bg076};
	/**
	 * Last bound module, read by onViewClicked and skip after binding.
	 */
	private LTypeMcwBook mTypeMcwBook;
	@Override
	public void refreshData(Context context, LTypeMcwBook vo, int position,String enterpage) {
		this.context = context;
		this.enterPage = enterpage;
		vo.setExposurePosition(position);
		mItemView.setTag(vo);
		mTypeMcwBook = vo;
		String title = vo.getTitle();
		// The "more" link is evaluated only when a title exists. With an empty title, the whole
		// header, including "more", is hidden.
		if (!BaseUtil.isEmpty(title)){
			tv_type_name.setText(title);
			String more = vo.getMore();
			if (!BaseUtil.isEmpty(more)){
				tv_more.setText(more);
				ll_more.setVisibility(View.VISIBLE);
			}else{
				ll_more.setVisibility(View.GONE);
			}
			rl_type.setVisibility(View.VISIBLE);
		}else{
			rl_type.setVisibility(View.GONE);
		}

		contentGoodVos = vo.getRankList();
		// A null or empty rank list hides the row, and the old cards stay in it until a later bind
		// rebuilds it.
		if (contentGoodVos != null&&contentGoodVos.size()>0){
			ll_rank.setVisibility(View.VISIBLE);
			updataReader();
		}else{
			ll_rank.setVisibility(View.GONE);
		}

	}

	private void updataReader() {
		// The row is emptied first because holders are reused, and adding cards without this would
		// append them after the previous module's cards.
		ll_rank.removeAllViews();
		for (int i = 0; i < contentGoodVos .size(); i++) {
            intiHorizontal(i);
        }
		// Resets the horizontal offset so a reused holder starts at the first card.
		hs_rank.scrollTo(0,0);
	}

	private void intiHorizontal(int index) {
		ContentGoodVo readerVo = contentGoodVos .get(index);
		// The card is inflated with no parent, which is why layout params are built and set
		// explicitly before it is added.
		View rankView = View.inflate(context, R.layout.item_find_rank, null);
		LinearLayout layout = rankView.findViewById(R.id.ll_top_content);
		ShapeTextView tv_rank_month = rankView.findViewById(R.id.tv_rank_month);
		ShapeTextView tv_rank_year = rankView.findViewById(R.id.tv_rank_year);
		// Every card starts on the month list, matching the tab state in the inflated layout.
		upRanking(rankView, readerVo, 0);
		// The two branches give the same result, because index % 4 equals index below 4. For
		// example, index 5 gives 5 % 4 = 1 and uses shape_bg074.
		if (index < mTopColors.length) {
			layout.setBackground(context.getResources().getDrawable(mTopColors[index]));
		}else{
			int colorIndex = index % mTopColors.length;
			layout.setBackground(context.getResources().getDrawable(mTopColors[colorIndex]));
		}
		// The month tab gets bold white text on a translucent fill, and the year tab is reset to
		// normal, dimmed text on a transparent fill.
		tv_rank_month.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				tv_rank_month.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				tv_rank_month.setTextColor(context.getResources().getColor(R.color.color_ffffff));
				tv_rank_month.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_33ffffff)).intoBackground();


				tv_rank_year.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				tv_rank_year.setTextColor(context.getResources().getColor(R.color.color_80ffffff));
				tv_rank_year.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.colorless)).intoBackground();

				// Calling upRanking again on the same card rebinds both the slot contents and all
				// its click listeners, so later taps carry the newly selected rankType.
				upRanking(rankView, readerVo, 0);
				if (enterPage.equals("recommend_page")){
					HashMap<String,String> map = new HashMap<>();
					map.put("position","homePage");
					MobclickAgentUtil.onEvent(context,"rankList_switchButton",map);
				}
			}
		});
		tv_rank_year.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				tv_rank_year.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				tv_rank_year.setTextColor(context.getResources().getColor(R.color.color_ffffff));
				tv_rank_year.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.color_33ffffff)).intoBackground();


				tv_rank_month.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				tv_rank_month.setTextColor(context.getResources().getColor(R.color.color_80ffffff));
				tv_rank_month.getShapeDrawableBuilder().setSolidColor(context.getResources().getColor(R.color.colorless)).intoBackground();

				// Mirror of the month tab: restyles both tabs and rebinds the card with rankType
				// 1, the year list.
				upRanking(rankView, readerVo, 1);
				if (enterPage.equals("recommend_page")){
					HashMap<String,String> map = new HashMap<>();
					map.put("position","homePage");
					MobclickAgentUtil.onEvent(context,"rankList_switchButton",map);
				}
			}
		});
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The first card gets 15 on the left and 10 on the right, the last gets 15 on the right
		// only, and the rest get 10 on the right. With a single card, index 0 matches the first
		// branch, so its right margin is 10, not 15.
		if (index == 0){
			params.setMargins(context.getResources().getDimensionPixelSize(R.dimen.dp_15),0,context.getResources().getDimensionPixelSize(R.dimen.dp_10),0);
		}else if (index == contentGoodVos.size()-1){
			params.setMargins(0,0,context.getResources().getDimensionPixelSize(R.dimen.dp_15),0);
		}else{
			params.setMargins(0,0,context.getResources().getDimensionPixelSize(R.dimen.dp_10),0);
		}

		rankView.setLayoutParams(params);
		ll_rank.addView(rankView);
	}

	/**
	 * Fills one card for the given rankType. The card title and its surrounding area both open the
	 * full ranking, and each of the three slots opens its own course. Because every call replaces
	 * the listeners, the most recent call decides which list the taps use.
	 */
	private void upRanking(View view, ContentGoodVo readerVo, int rankType) {
		TextView nameView = view.findViewById(R.id.tv_rank_name);
		LinearLayout allLayout = view.findViewById(R.id.ll_rank_all);
		LinearLayout oneLayout = view.findViewById(R.id.ll_rank_one);
		LinearLayout twoLayout = view.findViewById(R.id.ll_rank_two);
		LinearLayout threeLayout = view.findViewById(R.id.ll_rank_three);
		nameView.setText(readerVo.getTitle());
		allLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (BaseUtil.isDoubleClick(v.getId())){
					return;
				}
				leaderStatistics(rankType);
				Intent intent = new Intent(context, RankingListActivity.class);
				intent.putExtra("blendListId",String.valueOf(readerVo.getBlendListId()));
				intent.putExtra("blendListConfigId",String.valueOf(readerVo.getBlendListConfigId()));
				intent.putExtra("enterpage",enterPage);
				// rankType goes in as an int extra here, whereas skip puts it in as a String.
				intent.putExtra("rankType",rankType);
				context.startActivity(intent);
			}
		});
		nameView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (BaseUtil.isDoubleClick(v.getId())){
					return;
				}
				leaderStatistics(rankType);
				Intent intent = new Intent(context, RankingListActivity.class);
				intent.putExtra("blendListId",String.valueOf(readerVo.getBlendListId()));
				intent.putExtra("blendListConfigId",String.valueOf(readerVo.getBlendListConfigId()));
				intent.putExtra("enterpage",enterPage);
				intent.putExtra("rankType",rankType);
				context.startActivity(intent);
			}
		});
		// Only 0 selects the month list; any other rankType selects the year list.
		List<CardCommon> resultVos;
		if (rankType == 0) {
			resultVos = readerVo.getMonthRankList();
		} else {
			resultVos = readerVo.getYearRankList();
		}
		// Each slot listener reads its fixed index (0, 1 or 2) from the list captured at bind time
		// when it is tapped.
		oneLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (BaseUtil.isDoubleClick(v.getId())){
					return;
				}
				leaderStatistics(rankType);
				CardCommon common = resultVos.get(0);
				skip(common,rankType);
			}
		});

		twoLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (BaseUtil.isDoubleClick(v.getId())){
					return;
				}
				leaderStatistics(rankType);
				CardCommon common = resultVos.get(1);
				skip(common,rankType);
			}
		});

		threeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (BaseUtil.isDoubleClick(v.getId())){
					return;
				}
				leaderStatistics(rankType);
				CardCommon common = resultVos.get(2);
				skip(common,rankType);
			}
		});

		// Size 1 shows slot one only, and size 2 shows slots one and two. Size 3 or more shows
		// exactly the first three, and extra entries are not displayed.
		if (resultVos != null && resultVos.size() > 0) {
			int size = resultVos.size();
			if (size == 1) {
				setRankCourse(view, resultVos, 0, rankType);
				oneLayout.setVisibility(View.VISIBLE);
				twoLayout.setVisibility(View.INVISIBLE);
				threeLayout.setVisibility(View.INVISIBLE);
			} else if (size == 2) {
				setRankCourse(view, resultVos, 0, rankType);
				setRankCourse(view, resultVos, 1, rankType);
				oneLayout.setVisibility(View.VISIBLE);
				twoLayout.setVisibility(View.VISIBLE);
				threeLayout.setVisibility(View.INVISIBLE);
			} else {
				setRankCourse(view, resultVos, 0, rankType);
				setRankCourse(view, resultVos, 1, rankType);
				setRankCourse(view, resultVos, 2, rankType);
				oneLayout.setVisibility(View.VISIBLE);
				twoLayout.setVisibility(View.VISIBLE);
				threeLayout.setVisibility(View.VISIBLE);
			}
		} else {
			// INVISIBLE, rather than GONE, keeps the slots' space, so empty cards keep the same
			// size as filled ones.
			oneLayout.setVisibility(View.INVISIBLE);
			twoLayout.setVisibility(View.INVISIBLE);
			threeLayout.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * The index chooses which set of view ids to fill. Only 0, 1 and 2 have a branch, and any
	 * other index reads the entry but changes no view.
	 */
	private void setRankCourse(View view, List<CardCommon> resultVos, int index,int rankType) {
		CardCommon resultVo = resultVos.get(index);
		if (index == 0) {
			ImageView coverView = view.findViewById(R.id.iv_rank_one);
			TextView nameView = view.findViewById(R.id.tv_rank_one_name);
			TextView readerView = view.findViewById(R.id.tv_rank_one_reader);
			TextView playCountView = view.findViewById(R.id.tv_one_playCount);
			// Glide shows the default cover until the image loads, then applies
			// GlideRoundTransform with the argument 5.
			Glide.with(context).load(resultVo.getImageUrl()).placeholder(R.mipmap.img_cover_default)
					.transform(new GlideRoundTransform(context, 5)).into(coverView);
			readerView.setText(resultVo.getReaderName());
			// BaseUtil.playConvert turns the numeric play count into the text shown.
			playCountView.setText(BaseUtil.playConvert(resultVo.getPlayCount()));
			nameView.setText(resultVo.getCourseName());
		} else if (index == 1) {
			ImageView coverView = view.findViewById(R.id.iv_rank_two);
			TextView nameView = view.findViewById(R.id.tv_rank_two_name);
			TextView readerView = view.findViewById(R.id.tv_rank_two_reader);
			TextView playCountView = view.findViewById(R.id.tv_two_playCount);
			Glide.with(context).load(resultVo.getImageUrl()).placeholder(R.mipmap.img_cover_default)
					.transform(new GlideRoundTransform(context, 5))
					.into(coverView);
			readerView.setText(resultVo.getReaderName());
			playCountView.setText(BaseUtil.playConvert(resultVo.getPlayCount()));
			nameView.setText(resultVo.getCourseName());
		} else if (index == 2) {
			ImageView coverView = view.findViewById(R.id.iv_rank_three);
			TextView nameView = view.findViewById(R.id.tv_rank_three_name);
			TextView readerView = view.findViewById(R.id.tv_rank_three_reader);
			TextView playCountView = view.findViewById(R.id.tv_three_playCount);
			Glide.with(context).load(resultVo.getImageUrl()).placeholder(R.mipmap.img_cover_default)
					.transform(new GlideRoundTransform(context, 5))
					.into(coverView);
			readerView.setText(resultVo.getReaderName());
			playCountView.setText(BaseUtil.playConvert(resultVo.getPlayCount()));
			nameView.setText(resultVo.getCourseName());
		}
	}

	/**
	 * Opens a course from a rank slot. The homeModule extra depends on the module saved in
	 * refreshData. A non-zero onlyId gives "rank_module_academy_" plus the id, for example 7 gives
	 * "rank_module_academy_7". Otherwise onlyType decides: 0, 1 and 3 to 6 give
	 * "rank_module_course", -1 gives "rank_module_all", and 10 to 12 give "rank_module_paytype".
	 * Any other type, such as 2, adds no homeModule extra.
	 */
	private void skip(CardCommon resultVo,int rankType) {
		Intent intent = new Intent(context, CourseDetailsActivity.class);
		intent.putExtra("clubId", String.valueOf(resultVo.getClubId()));
		intent.putExtra("courseType",resultVo.getCourseType());
		intent.putExtra("courseId", String.valueOf(resultVo.getCourseId()));
		intent.putExtra("Enterpage", "homepage");
		intent.putExtra("rankType", String.valueOf(rankType));
		if (mTypeMcwBook.getOnlyId() != 0){
			intent.putExtra("homeModule", "rank_module_academy_"+mTypeMcwBook.getOnlyId());
		}else{
			switch (mTypeMcwBook.getOnlyType()){
				case 0:
				case 1:
				case 3:
				case 4:
				case 5:
				case 6:
					intent.putExtra("homeModule", "rank_module_course");
					break;
				case -1:
					intent.putExtra("homeModule", "rank_module_all");
					break;
				case 10:
				case 11:
				case 12:
					intent.putExtra("homeModule", "rank_module_paytype");
					break;
			}
		}
		intent.putExtra("homeEnterPage", enterPage);
		// The transition override on the next line casts the context, so this path expects the
		// holder's context to be an Activity.
		context.startActivity(intent);
		((Activity)context).overridePendingTransition(R.anim.slide_right_in, R.anim.anim_top_out);
	}

	/**
	 * rank_range is "month" for rankType 0 and "year" otherwise. module_type is always
	 * "rank_module_all", whatever module is bound.
	 */
	private void leaderStatistics(int rankType) {
		HashMap<String,String> map = new HashMap<>();
		if (rankType == 0) {
			map.put("rank_range","month");
		}else{
			map.put("rank_range","year");
		}
		map.put("module_type","rank_module_all");
		MobclickAgentUtil.onEvent(context,"homepage_module_click",map);
	}
}
