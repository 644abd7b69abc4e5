/*
 * Shows the same six-tab study-record pager as the finished-study screen, but builds each
 * StudyRecordFragment with 1 as its second argument. onPageSelected keeps the page index and its
 * type code up to date, and the forwarding methods act on the page at that index, some of them
 * only for matching tabs or course types. init has to run before any forwarding call, because it
 * fills mFragments. This class also unregisters itself from the default EventBus when it is
 * destroyed.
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

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 学习
 */
public class StudyFragment extends BaseFragment {

    public int onlyType;
    public int onlyId;

    @BindView(R.id.tl_course_type)
    SlidingTabLayout tl_course_type;
    @BindView(R.id.vp_study_record)
    ShipViewPager vp_study_record;

    private MainActivity activity;

    private final String[] titleArr = {"全部", "精读", "简读", "有声书", "课程", "电子书"};
    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Public, so other classes can read or set it; getStudyRecordFragment goes by this value, not
     * by the pager's current item.
     */
    public int tabPosition = 0;
    private int studyTabType = -1;   //精读(0)  简读(1)   有声书(4)   课程(3)  电子书(30) 全部(-1)
    /**
     * Set only by onHiddenChanged, so the lifecycle hooks below stay inactive until the first show
     * or hide.
     */
    private boolean mIsVisibleToUser = false;

    public static StudyFragment newInstance() {
        return new StudyFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_study;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        activity = (MainActivity) mActivity;

        initFragment();
    }

    private void initFragment() {
        mFragments.clear();
        // Type codes follow the same index order as titleArr and onPageSelected: -1, 0, 1, 4, 3,
        // 30.
        mFragments.add(StudyRecordFragment.newInstance(-1, 1));
        mFragments.add(StudyRecordFragment.newInstance(0, 1));
        mFragments.add(StudyRecordFragment.newInstance(1, 1));
        mFragments.add(StudyRecordFragment.newInstance(4, 1));
        mFragments.add(StudyRecordFragment.newInstance(3, 1));
        mFragments.add(StudyRecordFragment.newInstance(30, 1));

        PlayerPagerAdapter  mAdapter = new PlayerPagerAdapter (activity.getSupportFragmentManager(), mFragments);
        vp_study_record.setAdapter(mAdapter);
        // Keeps all six pages alive, so switching tabs does not recreate them and mFragments
        // always holds the live instances.
        vp_study_record.setOffscreenPageLimit(6);

        tl_course_type.setViewPager(vp_study_record, titleArr);

        vp_study_record.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        vp_study_record.setScrollable(true);

        // Syncs the strip and the pager to the starting tab, index 0 on a new instance.
        tl_course_type.setCurrentTab(tabPosition);
        vp_study_record.setCurrentItem(tabPosition);
    }

    public StudyRecordFragment getStudyRecordFragment() {
        // Throws if mFragments is still empty, that is before init, or if tabPosition was set
        // outside 0 to 5.
        return (StudyRecordFragment) mFragments.get(tabPosition);
    }

    public void scrollToTop() {
        getStudyRecordFragment().studyScrollTo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mIsVisibleToUser = !hidden;
        // Every time the fragment is shown again, the current page reloads its data.
        if (mIsVisibleToUser) {
            getStudyRecordFragment().refreshData();
        }
    }

    // ViewPager切换的时候 影响弹幕
    @Override
    public void onResume() {
        super.onResume();
        // The scrolling comments run only on tab 0 and only while the user is logged in and the
        // fragment is visible.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus after the base class has handled destruction.
        EventBus.getDefault().unregister(this);
    }

    public boolean isNoData() {
        return getStudyRecordFragment().studyCourseVos.size() == 0;
    }

    public void edit(boolean isEdit) {
        // Disabling paging during edit keeps tabPosition fixed, so the delete and clear calls that
        // follow act on the page that was edited.
        getStudyRecordFragment().edit(isEdit);

        if (isEdit) {
            vp_study_record.setScrollable(false);
        } else {
            vp_study_record.setScrollable(true);
        }
    }

    public void clearData() {
        getStudyRecordFragment().clearData();
    }

    public void deleteData(List<DeleteStudyEvent> deleteStudyList) {
        getStudyRecordFragment().deleteData(deleteStudyList);
    }

    public void setPlayData(String courseId, int courseType, int directPlay) {
        // A course reaches the current page only if that tab lists its type; tab 0 accepts every
        // type, tab 5 none. For example courseType 3 is forwarded on tab 4 but dropped on tab 2.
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
        // Only tab 0 and tab 5 list books.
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
