/*
 * Renders one module of a theme detail page: a title bar above a nested RecyclerView whose adapter
 * and layout depend on the module tag. Tag 1 is a course list, 2 a three-column reader grid, 3 a
 * quote list and 4 a list of further themes. refreshData stores the context and type, picks the
 * module's data list and calls one update method. Each update method builds its adapter on first
 * use and keeps it on the holder. Later binds give the new list to that adapter and reattach it if
 * item_data currently shows another module's adapter.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.read.R;
import com.elnora.read.activity.ThemeDetailActivity;
import com.elnora.read.adapter.FindCourseDataAdapter;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.ThemeItemVo;
import com.elnora.read.bean.ThemeModuleVos;
import com.elnora.read.bean.ThemeSayContentVo;

import java.util.ArrayList;
import java.util.List;

@RecyclerItemViewId(R.layout.item_theme_detail_group)
public class ThemeDetailGroupViewHolder extends BaseHolder<ThemeModuleVos> {
    @BindView(R.id.ll_all_content)
    LinearLayout ll_all_content; //所有
    @BindView(R.id.rl_title)
    RelativeLayout rl_title; //title
    @BindView(R.id.tv_type_name)
    TextView tv_type_name; //名字
    @BindView(R.id.tv_theme_course_num)
    TextView tv_theme_course_num; //数量
    @BindView(R.id.item_data)
    RecyclerView item_data;  //内容

    /**
     * One adapter per module kind. Because the holder is recycled across modules, item_data may be
     * switched among all four over time.
     */
    private FindCourseDataAdapter readerAdapter;
    private ModelRecyclerAdapter courseAdapter;
    private ModelRecyclerAdapter sayingAdapter;
    private ModelRecyclerAdapter moreThemeAdapter;
    /**
     * refreshData replaces these lists with the bound item's lists. The more-themes click handler
     * reads its list at click time, so it indexes the latest one.
     */
    private List<CardCommon> themeReaderVOS = new ArrayList<>(); //大咖领读
    private List<CardCommon> themeCourseVos = new ArrayList<>(); //课程
    private List<ThemeSayContentVo> themeQuotesVOS = new ArrayList<>();  //名言
    private List<ThemeItemVo> themeListPageVOS = new ArrayList<>(); //更多
    private Context context;
    /**
     * Read by updateCourse through equals, so it must be non-null whenever a course module (tag 1)
     * is bound.
     */
    private String mType;

    public ThemeDetailGroupViewHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
    }

    @Override
    public void refreshData(Context context, ThemeModuleVos item, int position, String type) {
        this.context = context;
        this.mType = type;
        int moduleTag = item.getModuleTag();
        // Stays 0 for tags outside 1 to 4. Such a tag also leaves item_data showing whatever the
        // previous bind installed.
        int rl_item_margin = 0; //间距
        tv_type_name.setText(item.getModuleName());
        if (moduleTag == 1) { //课程
            rl_item_margin = (int) context.getResources().getDimension(R.dimen.dp_10f); //题头底部间距
            tv_theme_course_num.setVisibility(View.VISIBLE);
            themeCourseVos = item.getThemeCourseVos();
            if (themeCourseVos != null) {
                // The count shown is the list size; for example, 5 courses fill the format with
                // "5". A null list shows "0" and skips updateCourse, so the nested list keeps its
                // previous content.
                tv_theme_course_num.setText(context.getResources().getString(R.string.play_reader_book_count, String.valueOf(themeCourseVos.size())));
                updateCourse();
            } else {
                tv_theme_course_num.setText(context.getResources().getString(R.string.play_reader_book_count, "0"));
            }
        } else if (moduleTag == 2) { //大咖领读
            rl_item_margin = 0; //题头底部间距
            tv_theme_course_num.setVisibility(View.GONE);
            themeReaderVOS = item.getThemeReaderVOS();
            updateReader(); //刷新领读数据
        } else if (moduleTag == 3) {  //名言
            rl_item_margin = (int) context.getResources().getDimension(R.dimen.dp_10f); //题头底部间距
            tv_theme_course_num.setVisibility(View.GONE);
            themeQuotesVOS = item.getThemeQuotesVOS();
            updateSaying();//刷新名言数据
        } else if (moduleTag == 4) { //更多
            rl_item_margin = 0; //题头底部间距
            tv_theme_course_num.setVisibility(View.GONE);
            themeListPageVOS = item.getThemeListPageVOS();
            updateMoreTheme();
        }
        // The title bar gets a fixed dp_50 height at full width. Its bottom margin is dp_10f for
        // tags 1 and 3 and zero for tags 2 and 4.
        int height = (int) context.getResources().getDimension(R.dimen.dp_50);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        lp.setMargins(0, 0, 0, rl_item_margin); //间距
        rl_title.setLayoutParams(lp);
    }

    //课程列表
    private void updateCourse() {
        if (courseAdapter != null) {
            courseAdapter.add(themeCourseVos);
            // Another module may have installed a grid or different adapter on this reused view,
            // so the layout manager and adapter are put back together.
            if (item_data.getAdapter() != courseAdapter) {
                item_data.setLayoutManager(new LinearLayoutManager(context));
                item_data.setAdapter(courseAdapter);
            }
        } else {
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
            item_data.setLayoutManager(gridLayoutManager);
            // A type of "1" yields entry page "3"; any other type yields "23".
            String enterPage = mType.equals("1") ? "3" : "23";
            courseAdapter = new ModelRecyclerAdapter<>(CardCommonHolder.class, themeCourseVos, enterPage);
            item_data.setAdapter(courseAdapter);
            // Nested scrolling is disabled on the inner list and fixed size is off, since its item
            // count changes between binds.
            item_data.setNestedScrollingEnabled(false);
            item_data.setHasFixedSize(false);
        }
    }

    //领读
    private void updateReader() {
        if (readerAdapter != null) {
            readerAdapter.updateData(themeReaderVOS, 2);
            if (item_data.getAdapter() != readerAdapter) {
                item_data.setLayoutManager(new GridLayoutManager(context, 3));
                item_data.setAdapter(readerAdapter);
            }
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            item_data.setLayoutManager(gridLayoutManager);
            readerAdapter = new FindCourseDataAdapter(context, themeReaderVOS, 2,"theme_details_page");
            item_data.setAdapter(readerAdapter);
            // The decoration is added only when the reader adapter is created. It belongs to
            // item_data, not the adapter, so its offsets stay after item_data switches to another
            // module's adapter.
            item_data.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Offsets are computed per item on each layout: dp_15 below each item and
                    // dp_7_5 on each side, so two neighbours sit two times 7.5dp apart.
                    int bottom = (int) context.getResources().getDimension(R.dimen.dp_15);
                    int left_right = (int) context.getResources().getDimension(R.dimen.dp_7_5);
                    outRect.bottom = bottom;
                    outRect.right = left_right;
                    outRect.left = left_right;
                }
            });
            item_data.setNestedScrollingEnabled(false);
            item_data.setHasFixedSize(false);
        }
    }

    //名言
    private void updateSaying() {
        if (sayingAdapter != null) {
            sayingAdapter.add(themeQuotesVOS);
            if (item_data.getAdapter() != sayingAdapter) {
                item_data.setLayoutManager(new LinearLayoutManager(context));
                item_data.setAdapter(sayingAdapter);
            }
        } else {
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
            item_data.setLayoutManager(gridLayoutManager);
            sayingAdapter = new ModelRecyclerAdapter<>(ThemeSayingHolder.class, themeQuotesVOS);
            item_data.setAdapter(sayingAdapter);
            item_data.setNestedScrollingEnabled(false);
            item_data.setHasFixedSize(false);
        }
    }

    //更多
    private void updateMoreTheme() {
        if (moreThemeAdapter != null) {
            moreThemeAdapter.add(themeListPageVOS);
            if (item_data.getAdapter() != moreThemeAdapter) {
                item_data.setLayoutManager(new LinearLayoutManager(context));
                item_data.setAdapter(moreThemeAdapter);
            }
        } else {
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
            item_data.setLayoutManager(gridLayoutManager);
            moreThemeAdapter = new ModelRecyclerAdapter<>(ThemeHolder.class, themeListPageVOS);
            item_data.setAdapter(moreThemeAdapter);
            // The listener is set once at creation. position indexes the themeListPageVOS field as
            // it stands at click time.
            moreThemeAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    ThemeItemVo themeItemVo = themeListPageVOS.get(position);
                    Intent intent = new Intent(context, ThemeDetailActivity.class);
                    intent.putExtra("themeId", String.valueOf(themeItemVo.getThemeId()));
                    intent.putExtra("enterPage", "theme_details_page");
                    // Opens ThemeDetailActivity for the tapped theme, passing its id as a string
                    // and theme_details_page as the entry page.
                    context.startActivity(intent);
                }
            });
            item_data.setNestedScrollingEnabled(false);
            item_data.setHasFixedSize(false);
        }
    }

}
