/*
 * Shows the study records as six pages in a swipeable pager with a sliding tab strip, one
 * StudyRecordFragment per course type, each built with 0 as its second argument. A page-change
 * listener keeps tabPosition and the matching type code up to date. Almost every public method
 * forwards to the page at tabPosition through getStudyRecordFragment, and some forward only for
 * certain tabs. init must run first, because it builds the pages and the adapter.
 */
package com.elnora.read.framgent;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.elnora.read.R;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.adapter.PlayerPagerAdapter;
import com.elnora.read.event.DeleteStudyEvent;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.widget.ShipViewPager;

import java.util.ArrayList;
import java.util.List;

public class StudyFinishFragment extends BaseFragment {

    public int onlyType;
    public int onlyId;

    @BindView(R.id.tl_course_type)
    SlidingTabLayout tl_course_type;
    @BindView(R.id.vp_study_finish_record)
    ShipViewPager vp_study_finish_record;

    private MainActivity activity;

    /**
     * Tab titles by index; the order must match the pages added in initFragment, because
     * setViewPager pairs title i with page i.
     */
    private final String[] titleArr = {"全部", "精读", "简读", "有声书", "课程", "电子书"};
    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Index into mFragments, from 0 to 5; only onPageSelected changes it after setup, and every
     * forwarding method reads it.
     */
    private int tabPosition = 0;
    private int studyTabType = -1;   //精读(0)  简读(1)   有声书(4)   课程(3)  电子书(30) 全部(-1)
    /**
     * Starts false and changes only in onHiddenChanged, so onResume and onPause do nothing until
     * the fragment has been shown or hidden once.
     */
    private boolean mIsVisibleToUser = false;

    public static StudyFinishFragment newInstance() {
        return new StudyFinishFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_study_finish;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Throws ClassCastException if the host activity is not a MainActivity; the activity's
        // fragment manager is used for the pager below.
        activity = (MainActivity) mActivity;

        initFragment();
    }

    private void initFragment() {
        mFragments.clear();
        // The first argument is the same type code that onPageSelected stores for that index, for
        // example index 3 gets 4.
        mFragments.add(StudyRecordFragment.newInstance(-1, 0));
        mFragments.add(StudyRecordFragment.newInstance(0, 0));
        mFragments.add(StudyRecordFragment.newInstance(1, 0));
        mFragments.add(StudyRecordFragment.newInstance(4, 0));
        mFragments.add(StudyRecordFragment.newInstance(3, 0));
        mFragments.add(StudyRecordFragment.newInstance(30, 0));

        PlayerPagerAdapter  mAdapter = new PlayerPagerAdapter (activity.getSupportFragmentManager(), mFragments);
        vp_study_finish_record.setAdapter(mAdapter);
        // A limit of 6 covers all five other pages, so once built the pages are kept alive and the
        // entries in mFragments stay the live instances.
        vp_study_finish_record.setOffscreenPageLimit(6);

        tl_course_type.setViewPager(vp_study_finish_record, titleArr);

        vp_study_finish_record.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabPosition = position;
                if (tabPosition == 0) {
                    studyTabType = -1;
                } else if (tabPosition == 1) {
                    studyTabType = 0;
                } else if (tabPosition == 2) {
                    studyTabType = 1;
                } else if (tabPosition == 3) {
                    studyTabType = 4;
                } else if (tabPosition == 4) {
                    studyTabType = 3;
                } else if (tabPosition == 5) {
                    studyTabType = 30;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        vp_study_finish_record.setScrollable(true);

        // Moves the tab strip and the pager to tabPosition together, which is 0 the first time, so
        // both show the same page.
        tl_course_type.setCurrentTab(tabPosition);
        vp_study_finish_record.setCurrentItem(tabPosition);
    }

    public StudyRecordFragment getStudyRecordFragment() {
        // Throws IndexOutOfBoundsException if initFragment has not run yet, because mFragments is
        // empty until then.
        return (StudyRecordFragment) mFragments.get(tabPosition);
    }

    public void scrollToTop() {
        getStudyRecordFragment().studyScrollTo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mIsVisibleToUser = !hidden;
        if (mIsVisibleToUser) {
            getStudyRecordFragment().refreshData();
        }
    }

    // ViewPager切换的时候 影响弹幕
    @Override
    public void onResume() {
        super.onResume();
        // Only the all-types page (tab 0) starts or stops its scrolling comments, and only for a
        // logged-in user.
        if (mIsVisibleToUser && LoginRelevantUtils.isLogin()) {
            if (tabPosition == 0) {
                getStudyRecordFragment().startDanMu();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mIsVisibleToUser && LoginRelevantUtils.isLogin()) {
            if (tabPosition == 0) {
                getStudyRecordFragment().stopDanMu();
            }
        }
    }

    public boolean isNoData() {
        // Checks only the current page's list, so other pages may still hold items.
        return getStudyRecordFragment().studyCourseVos.size() == 0;
    }

    public void edit(boolean isEdit) {
        // Paging is locked while editing, so the page being edited stays current and later
        // clearData or deleteData calls reach that same page.
        getStudyRecordFragment().edit(isEdit);

        if (isEdit) {
            vp_study_finish_record.setScrollable(false);
        } else {
            vp_study_finish_record.setScrollable(true);
        }
    }

    public void clearData() {
        getStudyRecordFragment().clearData();
    }

    public void deleteData(List<DeleteStudyEvent> deleteStudyList) {
        getStudyRecordFragment().deleteData(deleteStudyList);
    }

    public void setPlayData(String courseId, int courseType, int directPlay) {
        // Forwards only when the current tab shows that courseType: tab 0 takes any type, tab 3
        // takes only 4, and tab 5 is never forwarded. For example courseType 4 on tab 1 is
        // dropped.
        if (tabPosition == 0) {
            getStudyRecordFragment().setPlayData(courseId, courseType,directPlay);
        } else if (tabPosition == 1 && courseType == 0) {
            getStudyRecordFragment().setPlayData(courseId, courseType,directPlay);
        } else if (tabPosition == 2 && courseType == 1) {
            getStudyRecordFragment().setPlayData(courseId, courseType,directPlay);
        } else if (tabPosition == 3 && courseType == 4) {
            getStudyRecordFragment().setPlayData(courseId, courseType,directPlay);
        } else if (tabPosition == 4 && courseType == 3) {
            getStudyRecordFragment().setPlayData(courseId, courseType,directPlay);
        }
    }

    public void refreshData() {
        getStudyRecordFragment().refreshData();
    }


    // 刷新书籍阅读进度
    public void refreshBookData() {
        // Only tab 0 (all) and tab 5 (e-books) list books, so the other tabs skip the refresh.
        if (tabPosition == 0 || tabPosition == 5) {
            getStudyRecordFragment().refreshData();
        }
    }

    // 刷新书籍阅读进度
    public void refreshBookData(String ebookId, String readPercent) {
        if (tabPosition == 0 || tabPosition == 5) {
            getStudyRecordFragment().refreshBookData(ebookId, readPercent);
        }
    }

    public int getStudyTabType() {
        return studyTabType;
    }
}
