/*
 * Binds one home-page module card from an LTypeMcwBook. refreshData lets the book's type choose
 * what is filled: title, subtitle and "more" link, then either a nested linear card list or a
 * 3-column grid. For types 4 and 35 it also builds a horizontal row of college chips above a
 * course grid. Tapping a chip or the update link does not change the grid itself; it posts an
 * EventBus event, and updateCollegeCourse later moves the selection and appends the courses. Click
 * handlers and updateCollegeCourse read fields that refreshData sets, such as context, type,
 * onlyId and collegeCourseAdapter, so refreshData has to run first.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnora.read.R;
import com.elnora.read.activity.CommonAreaActivity;
import com.elnora.read.activity.CommonContentListActivity;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.adapter.BookFindAdapter;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.College;
import com.elnora.read.bean.LTypeMcwBook;
import com.elnora.read.event.UpdateCollegeClassEvent;
import com.elnora.read.event.UpdateCollegeCourseEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@RecyclerItemViewId(R.layout.item_recyclerview)
public class BookHolder extends BaseHolder<LTypeMcwBook> {

    @BindView(R.id.item_recyclerview)
    RecyclerView item_recyclerview;
    private ModelRecyclerAdapter adapter;
    private ModelRecyclerAdapter gridAdapter;
    /**
     * The college course adapter is built on this list, so clearing or filling it changes what
     * that adapter shows.
     */
    private List<CardCommon> mStudyCheckContents = new ArrayList<>();
    @BindView(R.id.rlv_college_course)
    RecyclerView rlv_college_course;
    @BindView(R.id.ll_college_course)
    LinearLayout ll_college_course;
    @BindView(R.id.ll_college_no_data)
    LinearLayout ll_college_no_data;
    @BindView(R.id.ll_college)
    LinearLayout ll_college;
    @BindView(R.id.hs_college)
    HorizontalScrollView hs_college;
    @BindView(R.id.rl_type)
    RelativeLayout rl_type;
    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    private List<College> colleges;
    private ModelRecyclerAdapter collegeCourseAdapter;
    private Context context;
    private String change;
    @BindView(R.id.ll_update_course)
    LinearLayout ll_update_course;
    @BindView(R.id.tv_update_course)
    TextView tv_update_course;
    /**
     * Index of the highlighted chip in ll_college. It is set to 0 on each bind and moved only by
     * updateCollegeCourse.
     */
    private int mCollegePosition;
    /**
     * onlyId of the selected college, sent in update events. moduleOnlyId is the module's own id
     * from the book.
     */
    private int onlyId;
    private int nums;
    private int type;
    private int courseType;
    private int typeId;
    private int moduleOnlyId;
    private int onlyType;
    /**
     * Page number sent with UpdateCollegeClassEvent from the update link. It starts at 2; the
     * three-argument updateCollegeCourse replaces it, while chip taps always send page 1.
     */
    private int mPageNo = 2;
    private String module_type;
    private String homeModule = "";
    private String course_type = "";
    public int  moduleID;

    private View mItemView;

    public BookHolder(View converView) {
        super(converView);
        ButterKnife.bind(this, converView);
        mItemView = converView;
    }

    /**
     * Stores the next page number, then does the same work as the two-argument overload.
     */
    public void updateCollegeCourse(int mCollegePosition, int pageNo, List<CardCommon> list) {
        mPageNo = pageNo;
        updateCollegeCourse(mCollegePosition, list);
    }

    /**
     * Moves the selection to mCollegePosition, unless it is -1, and appends list to the course
     * grid. It needs refreshData to have created collegeCourseAdapter, which happens only for
     * types 4 and 35 with at least one college.
     */
    public void updateCollegeCourse(int mCollegePosition, List<CardCommon> list) {
        if (mCollegePosition != -1) {
            this.mCollegePosition = mCollegePosition;
            // A chip exists only when updateCollege built the row, which needs two or more
            // colleges. Otherwise this is null and the scroll is skipped.
            View childAt = ll_college.getChildAt(mCollegePosition);
            if (childAt != null) {
                int width = childAt.getWidth();
                int screenWidth = ScreenUtils.getScreenWidth(context);
                // Centres the chip on screen. For example, screen width 1080, chip width 200 and
                // left 900 give 900 - (540 - 100) = 460.
                int scrollX = childAt.getLeft() - (screenWidth / 2 - width / 2);
                hs_college.smoothScrollTo(scrollX, 0);
            }
            // Rebuilding the chips redraws the highlight and sets onlyId to the newly selected
            // college.
            updateCollege();
        }
        if (list != null && list.size() > 0) {
            // add appends, so the new courses follow the ones already in mStudyCheckContents.
            collegeCourseAdapter.setChange(true);
            collegeCourseAdapter.add(list);
            ll_college_no_data.setVisibility(View.GONE);
            rlv_college_course.setVisibility(View.VISIBLE);
            // The update link comes back only if the book had change text when it was bound.
            if (!BaseUtil.isEmpty(change)) {
                ll_update_course.setVisibility(View.VISIBLE);
            }
        } else {
            rlv_college_course.setVisibility(View.GONE);
            ll_college_no_data.setVisibility(View.VISIBLE);
            ll_update_course.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for both links. Only the "more" path is guarded against double taps.
     */
    @OnClick({R.id.ll_update_course, R.id.ll_more})
    void onclick(View v) {
        if (v.getId() == R.id.ll_update_course) {
            // The update link repeats the current selection in an event: a course event for type
            // 4, a class event carrying mPageNo for every other type.
            if (type == 4) {
                HashMap<String, String> homePageValueMap = new HashMap<>();
                homePageValueMap.put("click_position", "free_module_academy");
                homePageValueMap.put("homepage_enterpage", "recommend_page");
                MobclickAgentUtil.onEvent(context, "homepage_module_click", homePageValueMap);
                EventBus.getDefault().post(new UpdateCollegeCourseEvent(mCollegePosition, onlyId, moduleID, nums));
            } else {
                HashMap<String, String> homePageValueMap = new HashMap<>();
                homePageValueMap.put("module_type", "course_new_module");
                homePageValueMap.put("homepage_enterpage", "recommend_page");
                MobclickAgentUtil.onEvent(context, "homepage_module_click", homePageValueMap);
                EventBus.getDefault().post(new UpdateCollegeClassEvent(mCollegePosition, onlyId, moduleID, courseType,mPageNo, nums));
            }
        } else {
            if (BaseUtil.isDoubleClick(v.getId())) {
                return;
            }
            if (v.getId() == R.id.ll_more) {
                // Type 8 and the fallback branch both open CommonAreaActivity with the module's
                // onlyId and onlyType. Type 9 opens CommonContentListActivity with modelType 3 and
                // typeId.
                if (type == 8) {
                    Intent intent = new Intent(context, CommonAreaActivity.class);
                    intent.putExtra("onlyId", moduleOnlyId);
                    intent.putExtra("onlyType", onlyType);
                    context.startActivity(intent);
                    if (context instanceof MainActivity) {
                        ((MainActivity) context).recommendPage("homepage_area");
                    }
                    HashMap<String, String> homePageValueMap = new HashMap<>();
                    homePageValueMap.put("click_position", "academy_recommend_modul");
                    homePageValueMap.put("homepage_enterpage", "recommend_page");
                    homePageValueMap.put("academy_ID", String.valueOf(moduleOnlyId));
                    MobclickAgentUtil.onEvent(context, "homepage_module_click", homePageValueMap);
                } else if (type == 9) {
                    Intent intent = new Intent(context, CommonContentListActivity.class);
                    intent.putExtra("modelType", 3);
                    intent.putExtra("typeId", typeId);
                    context.startActivity(intent);
                    if (context instanceof MainActivity) {
                        ((MainActivity) context).recommendPage("special_subject_list_page");
                    }
                    HashMap<String, String> homePageValueMap = new HashMap<>();
                    // course_type is assigned only when a type 6 book is bound, so here it holds
                    // whatever an earlier bind left, or "".
                    homePageValueMap.put("course_type",course_type);
                    homePageValueMap.put("special_subject_ID", String.valueOf(typeId));
                    homePageValueMap.put("homepage_enterpage", "recommend_page");
                    MobclickAgentUtil.onEvent(context, "homepage_module_click", homePageValueMap);
                } else {
                    Intent intent = new Intent(context, CommonAreaActivity.class);
                    intent.putExtra("onlyId", moduleOnlyId);
                    intent.putExtra("onlyType", onlyType);
                    context.startActivity(intent);
                    if (context instanceof MainActivity) {
                        ((MainActivity) context).recommendPage("homepage_area");
                    }
                    HashMap<String, String> homePageValueMap = new HashMap<>();
                    // An onlyType other than 0, 1, 3, 4 or 11 reports an empty click_position.
                    String module = "";
                    if(onlyType == 0){
                        module = "check_area_button_detailed";
                    }else if(onlyType == 1){
                        module = "check_area_button_brief";
                    }else if(onlyType == 3){
                        module = "check_area_button_class ";
                    }else if(onlyType == 4){
                        module = "check_area_button_audiobook";
                    }else if(onlyType == 11){
                        module = "check_area_button_free";
                    }
                    homePageValueMap.put("click_position", module);
                    homePageValueMap.put("homepage_enterpage", "recommend_page");
                    MobclickAgentUtil.onEvent(context, "homepage_module_click", homePageValueMap);
                }
            }
        }
    }

    @Override
    public void refreshData(final Context context, BookFindAdapter bookFindAdapter, LTypeMcwBook mcwBook, int position, String pageType) {
        this.context = context;
        // The book is stored as the row's tag with its adapter position, so other code can read it
        // from the view.
        mcwBook.setExposurePosition(position);
        mItemView.setTag(mcwBook);
        type = mcwBook.getType();
        // Only these eight types fill the card. Any other type hides ll_data and leaves the rest
        // of the views as they are.
        if (type == 4
                || type == 6
                || type == 8
                || type == 9
                || type == 13
                || type == 18
                || type == 32
                || type == 35) {
            moduleID = mcwBook.getModuleID();
            typeId = mcwBook.getTypeId();
            courseType = mcwBook.getCourseType();
            onlyType = mcwBook.getOnlyType();
            moduleOnlyId = mcwBook.getOnlyId();
            nums = mcwBook.getNums();
            // Types 32 and 35 set neither module_type nor homeModule, so those fields keep their
            // values from the previous bind.
            if (type == 4) {
                module_type = "limited_free_module";
            } else if (type == 13) {
                module_type = "coming_soon_module";
                homeModule = "coming_soon_module";
            } else if (type == 18) {
                module_type = "paytype_recommend_module";
                homeModule = "paytype_recommend_module";
            } else if (type == 8) {
                homeModule = "course_recommend_module_academy" + moduleOnlyId;
                module_type = "academy_recommend_module";
            } else if (type == 9){
                homeModule = "special_subject" + moduleOnlyId + "_module";
                module_type = "module_special_subject";
            }else if (type == 6) {
                module_type = "course_recommend_module";
                homeModule = "course_recommend_module";
                // Any other courseType, such as 2, leaves course_type unchanged.
                if (courseType == 0) {
                    course_type = "detailed";
                } else if (courseType == 1) {
                    course_type = "brief";
                } else if (courseType == 3) {
                    course_type = "class";
                }else if (courseType == 4) {
                    course_type = "audiobook";
                }else if (courseType == 5) {
                    course_type = "speed";
                }else if (courseType == 6) {
                    course_type = "flash";
                }
            }
            String title = mcwBook.getTitle();
            if (!BaseUtil.isEmpty(title)) {
                tv_type_name.setText(title);
                String more = mcwBook.getMore();
                if (!BaseUtil.isEmpty(more)) {
                    tv_more.setText(more);
                    ll_more.setVisibility(View.VISIBLE);
                } else {
                    ll_more.setVisibility(View.GONE);
                }
                rl_type.setVisibility(View.VISIBLE);
            } else {
                rl_type.setVisibility(View.GONE);
            }

            String secNewTitle = mcwBook.getSecNewTitle();
            if (!BaseUtil.isEmpty(secNewTitle)) {
                tv_subtitle.setText(secNewTitle);
                tv_subtitle.setVisibility(View.VISIBLE);
            } else {
                tv_subtitle.setVisibility(View.GONE);
            }

            // Only types 6, 18 and 32 read course content, and 8, 9 and 13 read plain content.
            // Types 4 and 35 leave content null, so the nested list is hidden and they use the
            // college section instead.
            List content = null;
            if (type == 6 || type == 18 || type == 32) {
                content = mcwBook.getCourseContent();
            }  else if (type == 8 || type == 9 || type == 13) {
                content = mcwBook.getContent();
            }
            if (content != null && content.size() > 0) {
                if (type == 32) {
                    // Type 32 shows its content as a 3-column grid with a dp_15 top gap. All other
                    // types with content use a vertical list with dp_5 side margins.
                    GridLayoutManager gm = new GridLayoutManager(context, 3);
                    item_recyclerview.setLayoutManager(gm);
                    // A new adapter is created on every bind, so a reused holder never shows the
                    // previous book's items.
                    gridAdapter = new ModelRecyclerAdapter(GridCourseViewHolder.class, content, "5", "homepage");
                    gridAdapter.setHomeModule("limited_free_module_row");
                    item_recyclerview.setAdapter(gridAdapter);
                    item_recyclerview.setNestedScrollingEnabled(false);
                    item_recyclerview.setHasFixedSize(false);
                    // Copying the current params keeps the width and height while the margins are
                    // replaced. This assumes the parent is a LinearLayout.
                    LinearLayout.LayoutParams cp = new LinearLayout.LayoutParams(item_recyclerview.getLayoutParams());
                    cp.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.dp_15), 0, 0);
                    item_recyclerview.setLayoutParams(cp);
                } else {
                    LinearLayoutManager manager = new LinearLayoutManager(context);
                    item_recyclerview.setLayoutManager(manager);
                    adapter = new ModelRecyclerAdapter(CardCommonHolder.class, content, "10");
                    adapter.setHomeEnterPage("recommend_page");
                    adapter.setHomeModule(homeModule);
                    adapter.setClickPosition(module_type);
                    // module_type cannot be null here, because every type that reaches this list
                    // branch assigned it above.
                    if(module_type.equals("module_special_subject")){
                        adapter.setSpecialSubjectID(String.valueOf(typeId));
                    }
                    item_recyclerview.setAdapter(adapter);
                    item_recyclerview.setNestedScrollingEnabled(false);
                    item_recyclerview.setHasFixedSize(false);
                    LinearLayout.LayoutParams cp = new LinearLayout.LayoutParams(item_recyclerview.getLayoutParams());
                    cp.setMargins(context.getResources().getDimensionPixelSize(R.dimen.dp_5), 0, context.getResources().getDimensionPixelSize(R.dimen.dp_5), 0);
                    item_recyclerview.setLayoutParams(cp);
                }
                item_recyclerview.setVisibility(View.VISIBLE);
            } else {
                item_recyclerview.setVisibility(View.GONE);
            }
            ll_data.setVisibility(View.VISIBLE);
            // Types 4 and 35 get no bottom gap; the others get dp_10 below the card list.
            if (type == 4 || type == 35 || ll_data.getVisibility()==View.GONE) {
                LinearLayout.LayoutParams cp = new LinearLayout.LayoutParams(ll_data.getLayoutParams());
                cp.setMargins(0, 0, 0,0);
                ll_data.setLayoutParams(cp);
            }else{
                LinearLayout.LayoutParams cp = new LinearLayout.LayoutParams(ll_data.getLayoutParams());
                cp.setMargins(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.dp_10));
                ll_data.setLayoutParams(cp);
            }

            // Type 4 uses the free-study colleges and check content, type 35 the
            // recommend-classify lists. Both then share one chip row and course grid.
            if (type == 4||type == 35) {
                if(type == 4){
                    colleges = mcwBook.getFreeStudyContent();
                }else{
                    colleges = mcwBook.getRecommendClassifyList();
                }
                if (colleges != null && colleges.size() > 0) {
                    // With two or more colleges the chip row is shown and reset to the first chip.
                    // updateCollege then sets onlyId to that college. With one college the row is
                    // hidden and that college's onlyId is used directly.
                    if (colleges.size() > 1) {
                        mCollegePosition = 0;
                        updateCollege();
                        hs_college.setVisibility(View.VISIBLE);
                    } else {
                        onlyId = colleges.get(0).getOnlyId();
                        hs_college.setVisibility(View.GONE);
                    }
                    // The list is emptied before the adapter is built on it, so a reused holder
                    // starts with no courses from the last bind.
                    mStudyCheckContents.clear();
                    RecyclerView.RecycledViewPool pool = rlv_college_course.getRecycledViewPool();
                    // Keeps up to 6 spare views for view type 0 in this grid's recycle pool.
                    pool.setMaxRecycledViews(0, 6);
                    rlv_college_course.setRecycledViewPool(pool);
                    GridLayoutManager gm = new GridLayoutManager(context, 3);
                    rlv_college_course.setLayoutManager(gm);
                    // The adapter is built on the shared list, so the addAll below followed by
                    // notifyDataSetChanged is what fills it.
                    collegeCourseAdapter = new ModelRecyclerAdapter(context,GridCourseViewHolder.class, mStudyCheckContents, "2", "homepage");
                    collegeCourseAdapter.setOnlyId(moduleOnlyId);
                    if(type == 35){
                        collegeCourseAdapter.setHomeModule("course_new_module");
                    }else{
                        collegeCourseAdapter.setHomeModule("free_module_academy" + moduleOnlyId);
                    }
                    rlv_college_course.setAdapter(collegeCourseAdapter);
                    rlv_college_course.setNestedScrollingEnabled(false);
                    rlv_college_course.setHasFixedSize(false);
                    List<CardCommon> checkContents ;
                    if(type == 4){
                        checkContents = mcwBook.getStudyCheckContent();
                    }else{
                        checkContents = mcwBook.getClassifyCheckContent();
                    }
                    if (checkContents != null && checkContents.size() > 0) {
                        mStudyCheckContents.addAll(checkContents);
                        collegeCourseAdapter.notifyDataSetChanged();
                        ll_college_no_data.setVisibility(View.GONE);
                        rlv_college_course.setVisibility(View.VISIBLE);
                    } else {
                        rlv_college_course.setVisibility(View.GONE);
                        ll_college_no_data.setVisibility(View.VISIBLE);
                    }
                    // Saved for updateCollegeCourse, which reads it to decide whether to show the
                    // update link again after new courses arrive.
                    change = mcwBook.getChange();
                    if (!BaseUtil.isEmpty(change)) {
                        tv_update_course.setText(change);
                        ll_update_course.setVisibility(View.VISIBLE);
                    } else {
                        ll_update_course.setVisibility(View.GONE);
                    }
                    ll_college_course.setVisibility(View.VISIBLE);
                } else {
                    ll_college_course.setVisibility(View.GONE);
                }
            } else {
                ll_college_course.setVisibility(View.GONE);
            }
        } else {
            ll_data.setVisibility(View.GONE);
        }
    }

    /**
     * Throws away every chip and inflates one per college, so the highlight and onlyId always
     * follow mCollegePosition. colleges must be non-null before this is called.
     */
    private void updateCollege() {
        ll_college.removeAllViews();
        for (int i = 0; i < colleges.size(); i++) {
            intiCollege(i);
        }
    }

    /**
     * Inflates one chip. The chip at mCollegePosition gets white text on bg20 and sets onlyId; the
     * others get grey text on bg21.
     */
    private void intiCollege(int postion) {
        College college = colleges.get(postion);
        View childView = View.inflate(context, R.layout.item_college, null);
        TextView tv_college = childView.findViewById(R.id.tv_college);
        if (postion == mCollegePosition) {
            onlyId = college.getOnlyId();
            tv_college.setTextColor(context.getResources().getColor(R.color.color_ffffff));
            tv_college.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg20));
        } else {
            tv_college.setTextColor(context.getResources().getColor(R.color.color_5B5B5B));
            tv_college.setBackground(context.getResources().getDrawable(R.drawable.shape_textview_bg21));
        }
        String titleName = college.getTitleName();
        if (!BaseUtil.isEmpty(titleName)) {
            tv_college.setText(titleName);
        } else {
            // An empty or null title shows as blank text, so the chip stays in the row.
            tv_college.setText("");
        }

        tv_college.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does not move the highlight. It only sets onlyId and posts the chip's
                // index. The highlight moves when updateCollegeCourse is later called with that
                // index.
                onlyId = college.getOnlyId();
                if (type == 4) {
                    HashMap<String, String> iconMap = new HashMap<>();
                    iconMap.put("academyID", String.valueOf(onlyId));
                    MobclickAgentUtil.onEvent(context, "switch_free_academy_click", iconMap);
                    HashMap<String, String> homePageMap = new HashMap<>();
                    homePageMap.put("click_position", "free_module_academy");
                    MobclickAgentUtil.onEvent(context, "recommend_page_click", homePageMap);
                    EventBus.getDefault().post(new UpdateCollegeCourseEvent(postion, onlyId, moduleID, nums));
                } else {
                    // Every type other than 4 asks for the first page of the tapped college, while
                    // the update link sends mPageNo.
                    EventBus.getDefault().post(new UpdateCollegeClassEvent(postion, onlyId, moduleID, courseType,1, nums));
                    HashMap<String, String> iconMap = new HashMap<>();
                    iconMap.put("academyID", String.valueOf(onlyId));
                    MobclickAgentUtil.onEvent(context, "courseTypeNewModule_switchAcademy", iconMap);
                }

            }
        });
        // getDimension returns a float. The cast drops the fraction, so these can be a pixel
        // smaller than getDimensionPixelSize would give.
        int dp_15 = (int) context.getResources().getDimension(R.dimen.dp_15);
        int dp_10 = (int) context.getResources().getDimension(R.dimen.dp_10);
        LinearLayout.LayoutParams flp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only the first chip gets a dp_15 left inset. Every chip gets a dp_15 top gap and a dp_10
        // right gap.
        if (postion == 0) {
            flp.setMargins(dp_15, dp_15, dp_10, 0);
        } else {
            flp.setMargins(0, dp_15, dp_10, 0);
        }
        childView.setLayoutParams(flp);
        ll_college.addView(childView);
    }
}
