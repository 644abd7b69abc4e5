/*
 * Shows a course or e-book card in a three-column grid, where courseType 30 marks an e-book.
 * convert stores the bound item, context and the adapter's home module, then fills the cover,
 * name, reader and play count. The click handler later reads those stored values to open either
 * BookDetailsActivity or CourseDetailsActivity with the matching extras. Views are found once in
 * the constructor and reused across binds.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.CourseDetailsActivity;
import com.elnora.read.activity.book.BookDetailsActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.utils.BaseUtil;

/**
 * 三列网格中的课程/电子书卡片（courseType 30 为电子书），点击进入课程详情或电子书详情
 */
@RecyclerItemViewId(R.layout.item_grid_two_course)
public class GridCourseViewHolder extends ModelRecyclerAdapter.ModelViewHolder<CardCommon> {
    private final ImageView iv_imageUrl;
    private final TextView tv_course_name;
    private final TextView tv_course_reader;
    private final TextView tv_courseType_serialize;
    private final RelativeLayout rl_playCount;
    private final TextView tv_playCount_serialize;
    private final TextView tv_course_data;
    /**
     * Set by convert and read by onClick; null until the first bind, which is why onClick checks
     * it.
     */
    private CardCommon item;
    private Context mContext;
    /**
     * Copied from the adapter at each bind so the course intent can carry it.
     */
    private String homeModule;

    public GridCourseViewHolder(View itemView) {
        super(itemView);
        iv_imageUrl = itemView.findViewById(R.id.iv_imageUrl);
        tv_course_name = itemView.findViewById(R.id.tv_course_name);
        tv_course_reader = itemView.findViewById(R.id.tv_course_reader);
        tv_courseType_serialize = itemView.findViewById(R.id.tv_courseType_serialize);
        rl_playCount = itemView.findViewById(R.id.rl_playCount);
        tv_playCount_serialize = itemView.findViewById(R.id.tv_playCount_serialize);
        tv_course_data = itemView.findViewById(R.id.tv_course_data);
        // The click is attached to the inner ll_content view, not to the whole itemView.
        itemView.findViewById(R.id.ll_content).setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        // Ignores taps before any item is bound, and taps that BaseUtil.isDoubleClick flags for
        // this view id.
        if (item == null || BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        Intent intent;
        // E-books carry only ebookId and enterPage; every other courseType goes to course details,
        // with ids sent as strings.
        if (item.getCourseType() == 30) {
            intent = new Intent(mContext, BookDetailsActivity.class);
            intent.putExtra("ebookId", String.valueOf(item.getEbookId()));
            intent.putExtra("enterPage", item.getEnterPage());
        } else {
            intent = new Intent(mContext, CourseDetailsActivity.class);
            intent.putExtra("clubId", String.valueOf(item.getClubId()));
            intent.putExtra("courseId", String.valueOf(item.getCourseId()));
            intent.putExtra("jumpType", String.valueOf(item.getJumpType()));
            intent.putExtra("channel", String.valueOf(item.getSource()));
            intent.putExtra("courseType", item.getCourseType());
            intent.putExtra("Enterpage", item.getEnterPage());
            // homeModule is added only when non-empty, so the receiver sees no extra at all rather
            // than an empty value.
            if (!BaseUtil.isEmpty(homeModule)) {
                intent.putExtra("homeModule", homeModule);
            }
        }
        mContext.startActivity(intent);
    }

    @Override
    public void convert(CardCommon course, ModelRecyclerAdapter adapter, Context context, int position, String object) {
        mContext = context;
        item = course;
        homeModule = adapter.getHomeModule();
        // Shows the default cover while loading, and for a null or failed URL if Glide falls back
        // to the placeholder.
        Glide.with(context).load(course.getImageUrl()).placeholder(R.mipmap.img_cover_default).into(iv_imageUrl);
        boolean isBook = course.getCourseType() == 30;
        // Name priority depends on the type. For courseType 30 with name "A" and courseName "B",
        // the card shows "A". For a course with an empty courseName and name "C", the fallback
        // shows "C". If both are empty, the title view is hidden.
        String name = isBook ? course.getName() : course.getCourseName();
        if (BaseUtil.isEmpty(name)) {
            name = isBook ? course.getCourseName() : course.getName();
        }
        if (!BaseUtil.isEmpty(name)) {
            tv_course_name.setText(name);
            tv_course_name.setVisibility(View.VISIBLE);
        } else {
            tv_course_name.setVisibility(View.GONE);
        }
        String readerName = course.getReaderName();
        if (!BaseUtil.isEmpty(readerName)) {
            tv_course_reader.setText(readerName);
            tv_course_reader.setVisibility(View.VISIBLE);
        } else {
            tv_course_reader.setVisibility(View.GONE);
        }
        // These two labels are always hidden on this card.
        tv_courseType_serialize.setVisibility(View.GONE);
        tv_course_data.setVisibility(View.GONE);
        int playCount = course.getPlayCount();
        // The play count appears only for non-book items with a non-zero count, formatted by
        // BaseUtil.convert; otherwise its whole container is hidden.
        if (!isBook && playCount != 0) {
            tv_playCount_serialize.setText(BaseUtil.convert(playCount));
            rl_playCount.setVisibility(View.VISIBLE);
        } else {
            rl_playCount.setVisibility(View.GONE);
        }
    }
}
