/*
 * Shows a tabbed list of courses, with one tab for each first-level category fetched from the
 * server. init reads the category ids and content filters from the launching Intent. initView then
 * sets the title and logs an analytics event built from those extras. initViewPager attaches an
 * adapter over the shared mFragments array, and getData requests the categories. When the response
 * arrives, addFragment fills mFragments and the tab titles, hands them to the adapter and selects
 * the tab whose id matches the requested first id; if the adapter did not exist yet, the fragments
 * would be built but never shown.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.PagerAdapter;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.TabFirstBean;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.framgent.CourseListFragment;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程列表
 *
 */
public class AreaCourseListActivity extends BaseActivity {
    /**
     * Created once in initViewPager over mFragments; addFragment later pushes the filled array
     * back through updateData.
     */
    private PagerAdapter mPagerAdapter;
    @BindView(R.id.main_ctl)
    SlidingTabLayout mainCtl;
    @BindView(R.id.pager)
    ViewPager mViewPager;

    private LoadingDialog loadingDialog;//加载框

    /**
     * Keyed 0, 1, 2… through key++ in the same loop that fills lTabVoStr, so the fragment under
     * key i belongs to the tab titled by entry i.
     */
    private SparseArray<Fragment> mFragments = new SparseArray<>();
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.rl_sign_visible)
    RelativeLayout rl_sign_visible;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Null until a successful categories response is parsed in getData.
     */
    private List<TabFirstBean> tabFirstBeans;//一级分类集合
    private List<String> lTabVoStr = new ArrayList<>();//存储一级名称用于tab
    /**
     * Overwritten in init by the "firstId" extra, which replaces the "0" default and can be null
     * if the extra is absent; compared as text with each category id to pick the starting tab.
     */
    private String mFirstId = "0";//一级id
    /**
     * Handed only to the fragment of the matching tab, and only when it is not empty and not "0";
     * all other tabs get "0".
     */
    private String secondId = "0";//二级id
    private int onlyType;// 0=精读内容，1=简读内容，3=课程内容，4=有声书内容，5=速读内容，6=闪读内容，10=会员内容，11=免费内容，12=付费内容
    private String courseType;  // 0=精读，1=简读，3=课程，4=有声书，5=速读，6=闪读，7=免费
    private String enterpage;  //上一个页面
    /**
     * Stays 0 when no category matches mFirstId, so the first tab is selected.
     */
    private int tabPosition; //当前选中的
    private int key;//fragment滑动辅助字段
    private String titleName;
    /**
     * Set by initView from onlyType and passed on to SearchActivity; remains null for onlyType
     * values that have no case there.
     */
    private String mEnterpage;
    /**
     * BaseActivity has already bound the views before this runs. The extras must be read before
     * initView, which builds the title and analytics map from them. initViewPager must run before
     * getData so that addFragment finds the adapter.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        mFirstId = intent.getStringExtra("firstId");
        secondId = intent.getStringExtra("secondId");
        onlyType = intent.getIntExtra("onlyType", 0);
        courseType = intent.getStringExtra("courseType");
        enterpage = intent.getStringExtra("enterpage");

        initView();
        initViewPager();
        getData();
    }

    /**
     * Always asks for every first-level category with secondId "0", whatever the secondId extra
     * is; the extra only decides which fragment receives a second-level id. The subscription is
     * registered with BaseActivity, so it is cancelled in onDestroy.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("secondId", "0"); //二级Id，默认传"0"
        Map<String, String> mStringMap = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().queryAllFirst(mStringMap)
                .compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The success path leaves the dialog open; only the failure and error
                        // paths dismiss it here, and isLoading/closeLoading let other callers
                        // check and close it.
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel mResponseModel) {
                        // The no-network view is hidden for any response, including one that is
                        // not ok.
                        ll_no_network.setVisibility(View.GONE);
                        if (mResponseModel.isOk()) {
                            // The attachment is serialized back to JSON and then parsed into a
                            // list of TabFirstBean.
                            String responseData = JsonUtil.createJson(mResponseModel.getAttachment());
                            tabFirstBeans = JsonUtil.getBeanList(responseData, TabFirstBean.class);
                            //填充fragment，显示内容
                            addFragment();
                        } else {
                            ToastUtils.showShort(mResponseModel.getMessage());
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        // On a request error the content is hidden and the no-network layout takes
                        // its place.
                        ll_content.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

    /**
     * Builds one CourseListFragment per category, in response order. Example: categories with ids
     * 2, 5 and 9 and a firstId extra of "5" give tabPosition 1; if secondId is "12", only that
     * tab's fragment gets "12" and the others get "0". With a null or empty list, no fragments are
     * added, but the content layout is still made visible.
     */
    private void addFragment() {
        if (tabFirstBeans != null && tabFirstBeans.size() > 0) {
            for (int i = 0; i < tabFirstBeans.size(); i++) {
                TabFirstBean tabFirst = tabFirstBeans.get(i);
                lTabVoStr.add(tabFirst.getFirstName());
                int firstId = tabFirst.getFirstId();
                // The id is compared in string form because the extra is a string; a null mFirstId
                // never matches, which leaves tabPosition at 0.
                if (String.valueOf(firstId).equals(mFirstId)) {
                    tabPosition = i;
                    if (!BaseUtil.isEmpty(secondId) && !secondId.equals("0")) {
                        //显示二级主页选中
                        mFragments.put(key++, CourseListFragment.newInstance(String.valueOf(firstId), secondId,
                                "0", onlyType, courseType));
                    } else {
                        //显示一级主页选中
                        mFragments.put(key++, CourseListFragment.newInstance(String.valueOf(firstId), "0",
                                "0", onlyType, courseType));
                    }
                } else {
                    //增加fragment
                    mFragments.put(key++, CourseListFragment.newInstance(String.valueOf(firstId), "0",
                            "0", onlyType, courseType));

                }
            }
        }
        // Titles follow the same order as the fragment keys.
        String[] mTitles = lTabVoStr.toArray(new String[lTabVoStr.size()]);
        if (mPagerAdapter != null) {
            mPagerAdapter.updateData(mFragments);
            // Tabs are bound only after updateData, so they are built from the page set just
            // provided.
            mainCtl.setViewPager(mViewPager, mTitles);
            mainCtl.setCurrentTab(tabPosition);
        }
        ll_content.setVisibility(View.VISIBLE);
    }

    /**
     * Back closes the screen. The search entry passes mEnterpage as "enterpage", so the search
     * page receives this screen's filter-page name.
     */
    @OnClick({R.id.rl_back,R.id.rl_sign_visible})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_sign_visible: {
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("enterpage", mEnterpage);
                startActivity(intent);
            }

        }
    }

    /**
     * Maps onlyType to a title, an analytics event name, a "type" or "whether_free" entry and
     * mEnterpage. Example: onlyType 10 gives the event "academy_filter_page_from_pay" with
     * whether_free=membership. Values with no case (such as 2, 7 to 9, or above 12) leave
     * titleName null and the event name empty.
     */
    private void initView() {
        String eventPageValue = "";
        Map<String, String> map = new HashMap<>();
        switch (onlyType) {
            case 0:
                titleName="精读内容";
                eventPageValue = "academy_filter_page_from_content";
                map.put("type","detailed");
                mEnterpage="detailed_academy_filter_page";
                break;
            case 1:
                eventPageValue = "academy_filter_page_from_content";
                map.put("type","brief");
                mEnterpage="brief_academy_filter_page";
                titleName="简读内容";
                break;
            case 3:
                eventPageValue = "academy_filter_page_from_content";
                titleName="课程内容";
                map.put("type","Class");
                mEnterpage="class_academy_filter_page";
                break;
            case 4:
                eventPageValue = "academy_filter_page_from_content";
                titleName= "有声书内容";
                map.put("type","Audiobook");
                mEnterpage="audioBook_academy_filter_page";
                break;
            case 5:
                eventPageValue = "academy_filter_page_from_content";
                titleName= "速读内容";
                map.put("type","speed");
                mEnterpage="speed_academy_filter_page";
                break;
            case 6:
                eventPageValue = "academy_filter_page_from_content";
                map.put("type","flash");
                mEnterpage="flash_academy_filter_page";
                titleName= "闪读内容";
                break;
            case 10:
                eventPageValue = "academy_filter_page_from_pay";
                titleName="会员内容";
                map.put("whether_free","membership");
                mEnterpage="membership_academy_filter_page";
                break;
            case 11:
                eventPageValue = "academy_filter_page_from_pay";
                titleName="免费内容";
                map.put("whether_free","free");
                mEnterpage="free_academy_filter_page";
                break;
            case 12:
                eventPageValue = "academy_filter_page_from_pay";
                 titleName ="付费内容";
                map.put("whether_free","pay");
                mEnterpage="pay_academy_filter_page";
                break;

        }
         // These two entries are added for every onlyType, including ones without a case.
         map.put("academyID",mFirstId);
        map.put("enterpage",enterpage);

        //传递筛选器各个参数
        if (!BaseUtil.isEmpty(courseType)) {
            switch (courseType) {
                case "0":
                    map.put("filter_combination", String.valueOf(onlyType)+"_"+mFirstId+"_"+secondId+"_"+"精读");
                    break;
                case "1":
                    map.put("filter_combination", String.valueOf(onlyType)+"_"+mFirstId+"_"+secondId+"_"+"简读");
                    break;
                case "3":
                    map.put("filter_combination",  String.valueOf(onlyType)+"_"+mFirstId+"_"+secondId+"_"+"课程");
                    break;
                case "4":
                    map.put("filter_combination",  String.valueOf(onlyType)+"_"+mFirstId+"_"+secondId+"_"+"有声书");
                    break;
                case "5":
                    map.put("filter_combination", String.valueOf(onlyType)+"_"+mFirstId+"_"+secondId+"_"+"速读");
                    break;
                case "6":
                    map.put("filter_combination",  String.valueOf(onlyType)+"_"+mFirstId+"_"+secondId+"_"+"闪读");
                    break;
                case "7":
                    // courseType "7" overrides any title chosen from onlyType with the
                    // free-content title.
                    titleName ="免费内容";
                    map.put("filter_combination",  String.valueOf(onlyType)+"_"+mFirstId+"_"+secondId+"_"+"免费");
                    break;
            }
        }
        // Sent once per launch, before any category data is requested.
        MobclickAgentUtil.onEvent(this, eventPageValue, map);

        tv_title.setText(titleName);
        rl_sign_visible.setVisibility(View.VISIBLE);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_course_list;
    }

    /**
     * The adapter starts over the still-empty mFragments. An offscreen limit of 1 keeps one page
     * on each side of the current one alive.
     */
    private void initViewPager() {
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setOffscreenPageLimit(1);

    }

    /**
     * Returns false if called before init has created the dialog.
     */
    public boolean isLoading() {
        if (loadingDialog != null) {
            return loadingDialog.isShowing();
        } else {
            return false;
        }
    }

    public void closeLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Analytics session tracking is paired between onResume and onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
