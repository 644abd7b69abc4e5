/*
 * Records exposure analytics for RecyclerView items. After recordViewShowCount adds a scroll
 * listener, each time scrolling stops, and once on the first onScrolled callback, it finds the
 * visible adapter range. It then keeps each item view that is on screen with at least a quarter of
 * its height showing. It reads the view's LTypeMcwBook tag and builds an event map from mOnlyType
 * and the item's type fields. Each exposurePosition is reported once per exposureList, and the
 * enter page is added to every event.
 */
package com.elnora.read.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elnora.read.bean.LTypeMcwBook;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewShowCountUtils {

    /**
     * exposurePosition values already reported; recordViewShowCount replaces it with a new empty
     * list on each call, so earlier positions can be reported again after that.
     */
    private List<Integer> exposureList;
    // 第一次显示的标志
    private boolean isFirstVisible = true;
    private String mEnterPage;
    /**
     * Chooses the mapping in recordViewCount: 999, 99 and 100 have their own branches, and any
     * other value uses the zoneType branch, where it also picks the course_type or pay_type.
     */
    private int mOnlyType;
    private Context mContext;


    /**
     * The fields are set before the listener is attached. If the RecyclerView is null or not
     * VISIBLE, the fields still change but no listener is added and nothing is recorded.
     */
    public void recordViewShowCount(Context context, RecyclerView recyclerView, String enterPage,int onlyType) {
        exposureList = new ArrayList();
        mEnterPage = enterPage;
        mContext = context;
        mOnlyType = onlyType;
        if (recyclerView != null && recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // 0 is RecyclerView.SCROLL_STATE_IDLE, so exposures are counted only once
                    // scrolling has stopped, not during a fling.
                    if (newState == 0) {
                        getVisibleViews(recyclerView);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // RecyclerView also calls onScrolled with dx and dy of 0 after a layout, so
                    // this single pass counts the items visible before any user scroll.
                    if (isFirstVisible) {
                        getVisibleViews(recyclerView);
                        isFirstVisible = false;
                    }
                }
            });
        }
    }


    /**
     * 获取 RecyclerView 当前可见的 Item View 并记录曝光
     */
    private void getVisibleViews(RecyclerView recyclerView) {
        // Skips the pass when the list is hidden or when no part of it is inside the window.
        if (recyclerView == null || recyclerView.getVisibility() != View.VISIBLE ||  !recyclerView.isShown()|| !recyclerView.getGlobalVisibleRect(new Rect())){
            return;
        }
        try {
            // This {0, 0} default stays when the layout manager is neither linear nor staggered,
            // so only position 0 is then checked. GridLayoutManager extends LinearLayoutManager
            // and goes through the linear branch.
            int[] range = new int[2];
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            if (layoutManager instanceof LinearLayoutManager) {
                range = findRangeLinear((LinearLayoutManager) layoutManager);
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                range = findRangeStaggeredGrid((StaggeredGridLayoutManager) layoutManager);
            }

            // 范围无效
            if (range.length < 2) {
                return;
            }

            Log.i("qcl0402", "屏幕内可见条目的起始位置：" + range[0] + "---" + range[1]);
            // 遍历获取当前 position 对应的 ItemView
            for (int i = range[0]; i <= range[1]; i++) {
                View view = layoutManager.findViewByPosition(i);
                recordViewCount(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 记录某个view的显示，exposureList控制view不重复计数
    private void recordViewCount(View view) {
        // 是否可见
        if (view == null || view.getVisibility() != View.VISIBLE || !view.isShown()|| !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // 是否遮挡,处于窗体有效显示区域内
        Rect rect = new Rect();
        // The rect is needed for the height test below; the call above only tested whether any of
        // the view is visible.
        if (!view.getGlobalVisibleRect(rect)) {
            return;
        }
        // At least a quarter of the measured height must be visible. For a 400 px item, 90 px
        // visible is below 100 and is skipped, while 100 px counts.
        if (rect.height() < view.getMeasuredHeight()/4){
            return;
        }
        // The tag must be an LTypeMcwBook or null; a null tag records nothing.
        LTypeMcwBook lTypeMcwBook = (LTypeMcwBook) view.getTag();
        if (lTypeMcwBook != null) {
            int exposurePosition = lTypeMcwBook.getExposurePosition();
            HashMap<String, String> map = new HashMap<>();
            // 检查是否重复
            if (!exposureList.contains(exposurePosition)) {
                // Here the item's getType chooses the module_type; a type not listed leaves the
                // map with only the enter page.
                if (mOnlyType==999){
                    int type = lTypeMcwBook.getType();

                    switch (type) {
                        case 14:
                            // 会员权益
                            map.put("module_type", "membership_promotion_card");

                            break;

                        case 18:
                            // 付费推荐
                            if (lTypeMcwBook.isExistOrder()){
                                map.put("module_type", "rank_module_paytype");
                            }else{
                                map.put("module_type", "paytype_recommend_module");
                            }

                            break;

                        case 2:
                            // 活动课程
                            map.put("module_type", "promotion_course_module");

                            break;

                        case 4:
                            // 限时免费轮播
                            map.put("module_type", "limited_free_module");

                            break;

                        case 6:
                            // 精品推荐
                            map.put("module_type", "course_recommend_module");
                            int courseType = lTypeMcwBook.getCourseType();
                            // Course type 2 and any value not listed add no course_type key.
                            if (courseType == 0) {
                                // 精细
                                map.put("course_type", "detailed");
                            } else if (courseType == 1) {
                                // 简略
                                map.put("course_type", "brief");
                            } else if (courseType == 3) {
                                // 班级
                                map.put("course_type", "class");
                            } else if (courseType == 4) {
                                // 有声
                                map.put("course_type", "audiobook");
                            } else if (courseType == 5) {
                                // 倍速
                                map.put("course_type", "speed");
                            } else if (courseType == 6) {
                                map.put("course_type", "flash");
                            }
                            break;

                        case 13:
                            // 即将上新
                            map.put("module_type", "coming_soon_module");

                            break;

                        case 8:
                            // 标题推荐
                            map.put("module_type", "academy_recommend_module"+lTypeMcwBook.getOnlyId());

                            break;

                        case 3:
                            // 每日一推
                            map.put("module_type", "daily_recommend");
                            break;

                        case 31:
                            //    新课通知
                            map.put("module_type", "new_course_and_notice_module");
                            break;

                        case 9:
                            // 专题
                            map.put("module_type", "module_special_subject");
                            map.put("special_subject_ID", String.valueOf(lTypeMcwBook.getTypeId()));
                            break;

                        case 5:
                            // 列表轮播图
                            map.put("module_type", "list_banner");
                            break;

                        case 33:
                            // 排行榜
                            map.put("module_type", "rank_module_all");

                            break;

                        case 7:
                            //    小视频
                            map.put("module_type", "smallvideo_module");
                            break;

                        case 10:
                            //    讲师列表
                            map.put("module_type", "lecturerlist");
                            break;

                        case 34:
                            //   活动
                            map.put("module_type", "activity_module");

                            break;
                        case 35:
                            // 新课程
                            map.put("module_type", "course_new_module");
                            break;
                        default:
                            break;
                    }
                }else if (mOnlyType==99){
                    // Types other than 1 to 4 set no module_type.
                    int type = lTypeMcwBook.getType();
                    switch (type) {
                        case 1:
                            //    导航栏
                            map.put("module_type", "navigation_bar_click");
                            break;
                        case 2:
                            //通知公告
                            map.put("module_type", "announcement");
                            break;
                        case 3:
                            //推广课
                            map.put("module_type", "promotion_course_module");
                            break;
                        case 4:
                            //轮播通知
                            map.put("module_type", "list_banner");
                            break;
                    }


                }else if (mOnlyType==100){
                    //    一级分类
                    map.put("module_type", "primary_classification_list");
                }else {
                    // In this branch mOnlyType acts as a page filter: 0, 1 and 3 to 6 are course
                    // types, and 10 to 12 are pay types.
                    int zoneType = lTypeMcwBook.getZoneType();
                    switch (zoneType) {
                        case 0:
                            //    直播卡片
                            map.put("module_type", "live_card");
                            break;
                        case 1:
                            //    精品推荐
                            map.put("module_type", "course_recommend_module");
                            // mOnlyType values outside the listed cases add neither a course_type
                            // nor a pay_type.
                            switch (mOnlyType) {
                                case 0:
                                    map.put("course_type", "detailed");
                                    break;
                                case 1:
                                    map.put("course_type", "brief");
                                    break;
                                case 3:
                                    map.put("course_type", "class");
                                    break;
                                case 4:
                                    map.put("course_type", "audiobook");
                                    break;
                                case 5:
                                    map.put("course_type", "speed");
                                    break;
                                case 6:
                                    map.put("course_type", "flash");
                                    break;
                                case 10:
                                    map.put("pay_type", "membership");
                                    break;
                                case 11:
                                    map.put("pay_type", "free");
                                    break;
                                case 12:
                                    map.put("pay_type", "pay");
                                    break;
                            }

                            break;
                        case 2:
                            //    排行榜
                            switch (mOnlyType) {
                                case 10:
                                case 11:
                                case 12:
                                    map.put("module_type", "rank_module_paytype");
                                    break;
                            }
                            // Reads the item's own type id.
                            switch (lTypeMcwBook.getTypeId()) {
                                case 0: //热度榜
                                    map.put("rank_type", "hot_play");
                                    break;
                                case 1:  //最新发布
                                    map.put("rank_type", "new_coming");
                                    break;
                                case 2: //好评榜
                                    map.put("rank_type", "god_evaluate");
                                    break;
                                default:
                                    map.put("rank_type", "");
                                    break;
                            }

                            break;
                        case 3:
                            //    书院推荐
                            switch (mOnlyType) {
                                case 0:
                                case 1:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                    map.put("module_type", "course_module_academy");

                                    break;
                                case 10:
                                case 11:
                                case 12:
                                    map.put("module_type", "paytype_module_academy");
                                    break;
                            }
                            // academy_ID is added for every value of mOnlyType, even when no
                            // module_type was set.
                            map.put("academy_ID", String.valueOf(lTypeMcwBook.getOnlyId()));
                            break;
                        case 4:
                            //    付费推荐
                            map.put("module_type", "paytype_module_course");
                            int courseType = lTypeMcwBook.getCourseType();
                            // The item's own course type, not mOnlyType, sets course_type for
                            // pay-type recommendation items.
                            if (courseType == 0) {
                                // 精细
                                map.put("course_type", "detailed");
                            } else if (courseType == 1) {
                                // 简略
                                map.put("course_type", "brief");
                            } else if (courseType == 3) {
                                // 班级
                                map.put("course_type", "class");
                            } else if (courseType == 4) {
                                // 有声
                                map.put("course_type", "audiobook");
                            } else if (courseType == 5) {
                                // 倍速
                                map.put("course_type", "speed");
                            } else if (courseType == 6) {
                                map.put("course_type", "flash");
                            }
                            break;
                        case 5:
                            //    一级分类书院广告栏
                            map.put("module_type", "course_module_academy_primary");
                            break;
                        case 6:
                            //    限时免费
                            map.put("module_type", "limited_free_module");
                            break;
                        case 7:
                            //   免费推荐
                            switch (mOnlyType) {
                                case 0:
                                case 1:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                    map.put("module_type", "course_module_free");
                                    break;
                                case 10:
                                case 11:
                                case 12:
                                    map.put("module_type", "free_module_recommend");
                                    break;
                            }
                            switch (mOnlyType) {
                                case 0:
                                    map.put("course_type", "detailed");
                                    break;
                                case 1:
                                    map.put("course_type", "brief");
                                    break;
                                case 3:
                                    map.put("course_type", "class");
                                    break;
                                case 4:
                                    map.put("course_type", "audiobook");
                                    break;
                                case 5:
                                    map.put("course_type", "speed");
                                    break;
                                case 6:
                                    map.put("course_type", "flash");
                                    break;
                                case 10:
                                    map.put("pay_type", "membership");
                                    break;
                                case 11:
                                    map.put("pay_type", "free");
                                    break;
                                case 12:
                                    map.put("pay_type", "pay");
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 9:
                            //    首页轮播图
                            map.put("module_type", "list_banner");
                            break;
                        case 10:
                            //    全部课程
                            map.put("module_type", "module_all_course");
                            break;
                        case 11:
                            //    专题
                            map.put("module_type", "module_special_subject");
                            map.put("special_subject_ID", String.valueOf(lTypeMcwBook.getTypeId()));
                            break;
                    }
                }

                // This runs even when no branch set module_type, so such items are still reported
                // once, with only the enter page.
                map.put("homepage_enterpage", mEnterPage);
                MobclickAgentUtil.onEvent(mContext, "homepage_exposure_module", map);
                // The position is stored only after the event is sent, so it blocks this position
                // on later passes.
                exposureList.add(exposurePosition);
            }
        }
    }

    /**
     * Both ends count partly visible items, which is why recordViewCount applies the
     * quarter-height test.
     */
    private int[] findRangeLinear(LinearLayoutManager manager) {
        return new int[]{
                manager.findFirstVisibleItemPosition(),
                manager.findLastVisibleItemPosition()};
    }

    private int[] findRangeGrid(GridLayoutManager manager) {
        return new int[]{
                manager.findFirstVisibleItemPosition(),
                manager.findLastVisibleItemPosition()};
    }

    /**
     * Each span gets its own first and last visible position, so the arrays are sized by the span
     * count.
     */
    private int[] findRangeStaggeredGrid(StaggeredGridLayoutManager manager) {
        int[] start = new int[manager.getSpanCount()];
        int[] end = new int[manager.getSpanCount()];

        manager.findFirstVisibleItemPositions(start);
        manager.findLastVisibleItemPositions(end);
        return findRange(start, end);
    }

    /**
     * Takes the smallest start and the largest end across spans: start {4, 3} and end {7, 8} give
     * {3, 8}. Both arrays must have at least one element.
     */
    private int[] findRange(int[] start, int[] end) {
        int rangeStart = start[0];
        int rangeEnd = end[0];
        for (int i = 1; i < start.length; i++) {
            if (rangeStart > start[i]) {
                rangeStart = start[i];
            }
        }
        for (int i = 1; i < end.length; i++) {
            if (rangeEnd < end[i]) {
                rangeEnd = end[i];
            }
        }
        return new int[]{rangeStart, rangeEnd};
    }

    public String getmEnterPage() {
        return mEnterPage;
    }

    /**
     * Changes the enter page sent with later events without adding another listener.
     */
    public void setmEnterPage(String enterPage) {
        mEnterPage = enterPage;
    }
}
