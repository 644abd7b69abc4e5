/*
 * Shows the combined result page for a search keyword. One request returns a list of typed groups,
 * and each group type fills one of nine sections, each with its own RecyclerView, title and
 * optional 'more' row that switches the host SearchActivity to a tab. A search always runs as
 * searchPrepare: reset clears every list and hides every section, then search requests the results
 * and rebuilds the sections. Pull-to-refresh, the no-network row, some EventBus messages and the
 * public searchPrepare(String), which first sets a new keyword, all start a search. Clicks on team
 * and team-live rows open detail screens. Follow, quit and appointment actions go to the server
 * and come back as EventBus events, which this same fragment handles to edit its rows in place; it
 * registers with EventBus in init and unregisters in onDestroy.
 */
package com.elnora.read.framgent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnora.read.R;
import com.elnora.read.activity.EventDetailsActivity;
import com.elnora.read.activity.GroupDetailsActivity;
import com.elnora.read.activity.RoomActivity;
import com.elnora.read.activity.SearchActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.CardCommonHolder;
import com.elnora.read.adapter.holder.FindEventViewHolder;
import com.elnora.read.adapter.holder.SearchReaderViewHolder;
import com.elnora.read.adapter.holder.SmartVideoListHolder;
import com.elnora.read.adapter.holder.TeamSquareRightHolder;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.CoReadActivityVo;
import com.elnora.read.bean.CoReadGroupBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.SearchContentVo;
import com.elnora.read.bean.SearchReaderVo;
import com.elnora.read.bean.TeamSquareRightBean;
import com.elnora.read.bean.VideoContent;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.ActivityRelevantEvent;
import com.elnora.read.event.AttentionGroupEvent;
import com.elnora.read.event.ReadLiveEvent;
import com.elnora.read.event.TeamRelevantEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.FixedHeadScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索-全部
 */

public class SearchAllFragment extends BaseFragment implements FixedHeadScrollView.OnScrollChangedListener {

    /**
     * Each section below follows one pattern: an ll_X container that is shown or hidden as a
     * whole, an rlv_search_X list, a tv_X_title header and an ll_more_X row whose tv_more_X text
     * comes from the response's desc.
     */
    @BindView(R.id.tv_more_course)
    TextView tv_more_course;
    @BindView(R.id.tv_more_team)
    TextView tv_more_team;
    @BindView(R.id.tv_course_title)
    TextView tv_course_title;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.rlv_search_course)
    RecyclerView rlv_search_course;
    @BindView(R.id.rlv_search_sr_course)
    RecyclerView rlv_search_sr_course;
    @BindView(R.id.rlv_search_sound_course)
    RecyclerView rlv_search_sound_course;
    @BindView(R.id.rlv_search_class_course)
    RecyclerView rlv_search_class_course;
    @BindView(R.id.rlv_search_small_video)
    RecyclerView rlv_search_small_video;
    @BindView(R.id.rlv_search_ebook)
    RecyclerView rlv_search_ebook;
    @BindView(R.id.rlv_search_team)
    RecyclerView rlv_search_team;
    @BindView(R.id.rlv_search_team_live)
    RecyclerView rlv_search_team_live;
    @BindView(R.id.rlv_search_reader)
    RecyclerView rlv_search_reader;
    @BindView(R.id.ll_course)
    LinearLayout ll_course;
    @BindView(R.id.ll_sr_course)
    LinearLayout ll_sr_course;
    @BindView(R.id.ll_sound_course)
    LinearLayout ll_sound_course;
    @BindView(R.id.ll_class_course)
    LinearLayout ll_class_course;
    @BindView(R.id.ll_small_video)
    LinearLayout ll_small_video;
    @BindView(R.id.ll_ebook)
    LinearLayout ll_ebook;
    @BindView(R.id.ll_team)
    LinearLayout ll_team;
    @BindView(R.id.ll_team_live)
    LinearLayout ll_team_live;
    @BindView(R.id.ll_reader)
    LinearLayout ll_reader;
    @BindView(R.id.ll_more_course)
    LinearLayout ll_more_course;
    @BindView(R.id.ll_more_ebook)
    LinearLayout ll_more_ebook;
    @BindView(R.id.tv_more_ebook)
    TextView tv_more_ebook;
    @BindView(R.id.tv_ebook_title)
    TextView tv_ebook_title;
    @BindView(R.id.ll_more_small_video)
    LinearLayout ll_more_small_video;
    @BindView(R.id.tv_more_small_video)
    TextView tv_more_small_video;
    @BindView(R.id.tv_small_video_title)
    TextView tv_small_video_title;
    @BindView(R.id.ll_more_sr_course)
    LinearLayout ll_more_sr_course;
    @BindView(R.id.tv_more_sr_course)
    TextView tv_more_sr_course;
    @BindView(R.id.tv_sr_title)
    TextView tv_sr_title;
    @BindView(R.id.ll_more_sound_course)
    LinearLayout ll_more_sound_course;
    @BindView(R.id.tv_more_sound_course)
    TextView tv_more_sound_course;
    @BindView(R.id.tv_sound_title)
    TextView tv_sound_title;
    @BindView(R.id.ll_more_class_course)
    LinearLayout ll_more_class_course;
    @BindView(R.id.tv_more_class_course)
    TextView tv_more_class_course;
    @BindView(R.id.tv_class_title)
    TextView tv_class_title;
    @BindView(R.id.ll_more_team)
    LinearLayout ll_more_team;
    @BindView(R.id.tv_team_title)
    TextView tv_team_title;
    @BindView(R.id.ll_more_team_live)
    LinearLayout ll_more_team_live;
    @BindView(R.id.tv_more_team_live)
    TextView tv_more_team_live;
    @BindView(R.id.tv_team_live_title)
    TextView tv_team_live_title;
    @BindView(R.id.ll_more_reader)
    LinearLayout ll_more_reader;
    @BindView(R.id.tv_more_reader)
    TextView tv_more_reader;
    @BindView(R.id.tv_reader_title)
    TextView tv_reader_title;
    /**
     * Wraps the whole results area. search hides it for empty or failed results and shows it again
     * whenever at least one group comes back.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Scroll container for all sections. Its scroll callback dismisses the keyboard, and search
     * scrolls it back to the top after each non-empty result.
     */
    @BindView(R.id.sl_content)
    FixedHeadScrollView sl_content;

    /**
     * Keyword sent as 'keys' by search. It is set from the 'keyword' argument in init and replaced
     * by searchPrepare(String).
     */
    private String searchCotent;
    /**
     * Each adapter is built around the list declared next to it in its init method, and the click
     * listeners and event handlers read rows by index from those lists. search adds parsed rows
     * through each adapter's add method, not to the list directly.
     */
    private ModelRecyclerAdapter courseAdapter;
    private List<CardCommon> courseVos = new ArrayList<>();

    private ModelRecyclerAdapter srCourseAdapter;
    private List<CardCommon> srCourseVos = new ArrayList<>();

    private ModelRecyclerAdapter soundCourseAdapter;
    private List<CardCommon> soundCourseVos = new ArrayList<>();

    private ModelRecyclerAdapter classCourseAdapter;
    private List<CardCommon> classCourseVos = new ArrayList<>();

    private ModelRecyclerAdapter smallAdapter;
    private List<VideoContent> smallVos = new ArrayList<>();

    private ModelRecyclerAdapter ebookAdapter;
    private List<CardCommon> ebookVos = new ArrayList<>();

    private ModelRecyclerAdapter teamAdapter;
    private List<TeamSquareRightBean> teamVos = new ArrayList<>();

    private ModelRecyclerAdapter teamLiveAdapter;
    private List<CoReadGroupBean> teamLiveVos = new ArrayList<>();

    private ModelRecyclerAdapter readerAdapter;
    private List<SearchReaderVo> readerVos = new ArrayList<>();

    /**
     * The hosting activity, cast in init, so hosting this fragment anywhere else fails with
     * ClassCastException. It is used for tab switching and keyboard dismissal.
     */
    private SearchActivity searchActivity;

    /**
     * Team id and activity id of the team-live row last acted on through a ReadLiveEvent. appoint
     * and actCancelAppoint read them from here, so the handler must set them before calling either
     * method.
     */
    private String mTeamId;
    private String activityId;
    /**
     * Taken from the row on each ReadLiveEvent and set to 0 after a successful cancel; that 0 is
     * the value posted in the cancel's ActivityRelevantEvent.
     */
    private int appointStatus;

    /**
     * Built once in init. search's onStart shows it, and every onNext and onError path of that
     * request dismisses it.
     */
    private LoadingDialog loadingDialog;

    /**
     * Factory that stores the keyword under the 'keyword' argument key, which init reads back. A
     * fragment created without arguments makes init stop early.
     */
    public static SearchAllFragment newInstance(String searchCotent) {
        Bundle args = new Bundle();
        args.putString("keyword",searchCotent);
        SearchAllFragment fragment = new SearchAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search_all;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The check avoids a second register call for the same subscriber, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        searchActivity = (SearchActivity) mActivity;
        loadingDialog = new LoadingDialog(mActivity);

        Bundle bundle = getArguments();
        // Without arguments the method returns here: it has already registered and built the
        // dialog, but no list, adapter or listener is set up yet. init never starts a search
        // itself; a search starts only when searchPrepare is called.
        if (bundle==null){
            return;
        }

        searchCotent = bundle.getString("keyword");

        // Sets up each section's list and adapter, then the refresh listener. The refresh callback
        // runs searchPrepare, which touches every section.
        initView();
        initCourseRecyclerView();
        initSRCourseRecyclerView();
        initSoundCourseRecyclerView();
        initClassCourseRecyclerView();
        initSmallRecyclerView();
        initEbookRecyclerView();
        initTeamRecyclerView();
        initTeamLiveRecyclerView();
        initReaderRecyclerView();
        initRefresh();
    }

    private void initView(){
        // The fragment itself is the scroll listener; see onScrollChanged.
        sl_content.setOnScrollChangedListener(this);
    }

    //初始化课程
    private void initCourseRecyclerView() {
        // Vertical list with nested scrolling turned off, so the outer scroll view moves all
        // sections together instead of this list scrolling on its own. setHasFixedSize(false)
        // because the list's size follows its contents. Every section setup below repeats this
        // pattern.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        rlv_search_course.setLayoutManager(linearLayoutManager);
        // The string argument is passed to ModelRecyclerAdapter as is. The four course sections
        // and the ebook section share CardCommonHolder and the same '1'.
        courseAdapter = new ModelRecyclerAdapter<>(CardCommonHolder.class, courseVos, "1");
        rlv_search_course.setAdapter(courseAdapter);
        rlv_search_course.setNestedScrollingEnabled(false);
        rlv_search_course.setHasFixedSize(false);
    }

    //初始化课程
    private void initSRCourseRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        rlv_search_sr_course.setLayoutManager(linearLayoutManager);
        srCourseAdapter = new ModelRecyclerAdapter<>(CardCommonHolder.class, srCourseVos, "1");
        rlv_search_sr_course.setAdapter(srCourseAdapter);
        rlv_search_sr_course.setNestedScrollingEnabled(false);
        rlv_search_sr_course.setHasFixedSize(false);
    }

    //初始化音频课程
    private void initSoundCourseRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        rlv_search_sound_course.setLayoutManager(linearLayoutManager);
        soundCourseAdapter = new ModelRecyclerAdapter<>(CardCommonHolder.class, soundCourseVos, "1");
        rlv_search_sound_course.setAdapter(soundCourseAdapter);
        rlv_search_sound_course.setNestedScrollingEnabled(false);
        rlv_search_sound_course.setHasFixedSize(false);
    }

    //初始化系列课程
    private void initClassCourseRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        rlv_search_class_course.setLayoutManager(linearLayoutManager);
        classCourseAdapter = new ModelRecyclerAdapter<>(CardCommonHolder.class, classCourseVos, "1");
        rlv_search_class_course.setAdapter(classCourseAdapter);
        rlv_search_class_course.setNestedScrollingEnabled(false);
        rlv_search_class_course.setHasFixedSize(false);
    }

    //初始化小视频
    private void initSmallRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        rlv_search_small_video.setLayoutManager(linearLayoutManager);
        // Small videos use their own holder, a VideoContent list and the string '3' instead of the
        // CardCommon setup.
        smallAdapter = new ModelRecyclerAdapter<>(SmartVideoListHolder.class, smallVos, "3");
        rlv_search_small_video.setAdapter(smallAdapter);
        rlv_search_small_video.setNestedScrollingEnabled(false);
        rlv_search_small_video.setHasFixedSize(false);
    }

    //初始化电子书
    private void initEbookRecyclerView() {
        LinearLayoutManager pagerLayoutManager = new LinearLayoutManager(mActivity);
        rlv_search_ebook.setLayoutManager(pagerLayoutManager);
        ebookAdapter = new ModelRecyclerAdapter<>(CardCommonHolder.class, ebookVos, "1");
        rlv_search_ebook.setAdapter(ebookAdapter);
        rlv_search_ebook.setNestedScrollingEnabled(false);
        rlv_search_ebook.setHasFixedSize(false);
    }

    //初始化共读
    private void initTeamRecyclerView() {
        LinearLayoutManager pagerLayoutManager = new LinearLayoutManager(mActivity);
        rlv_search_team.setLayoutManager(pagerLayoutManager);

        // 'searchTeamAll' is the value the AttentionGroupEvent handler checks with getEnterPage.
        // Only follow and quit events carrying it reach followTeam and quitTeam here.
        teamAdapter = new ModelRecyclerAdapter<>(TeamSquareRightHolder.class, teamVos, "searchTeamAll");
        rlv_search_team.setAdapter(teamAdapter);
        rlv_search_team.setNestedScrollingEnabled(false);
        rlv_search_team.setHasFixedSize(false);

        teamAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The int team id is sent as a string extra along with enterpage 'search'. The
                // click is then reported as Search_result_click with Type 'group'.
                int teamId = teamVos.get(position).getTeamId();
                Intent intent = new Intent(mActivity, GroupDetailsActivity.class);
                intent.putExtra("teamId",String.valueOf(teamId));
                intent.putExtra("enterpage","search");
                mActivity.startActivity(intent);

                HashMap<String, String> map = new HashMap<>();
                map.put("Type", "group");
                MobclickAgentUtil.onEvent(mActivity, "Search_result_click", map);
            }
        });
    }

    //初始化共读直播
    private void initTeamLiveRecyclerView() {
        LinearLayoutManager pagerLayoutManager = new LinearLayoutManager(mActivity);
        rlv_search_team_live.setLayoutManager(pagerLayoutManager);

        // 'searchTeamLiveAll' is the value the ReadLiveEvent handler compares getEvent against
        // before it books or cancels an appointment.
        teamLiveAdapter = new ModelRecyclerAdapter<>(FindEventViewHolder.class, teamLiveVos, "searchTeamLiveAll");
        rlv_search_team_live.setAdapter(teamLiveAdapter);
        rlv_search_team_live.setNestedScrollingEnabled(false);
        rlv_search_team_live.setHasFixedSize(false);

        teamLiveAdapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // teamLiveVos holds the rows added in search(), so the position must come from the
                // rows currently shown.
                String teamId = String.valueOf(teamLiveVos.get(position).getTeam().getTeamId());
                CoReadActivityVo activityVo = teamLiveVos.get(position).getActivity();
                String activityId = String.valueOf(activityVo.getActivityId());
                int chargeAttr = activityVo.getChargeAttr();//收费属性
                int actStatus = activityVo.getStatus();    //活动状态

                Intent intent;
                // A chargeAttr of 0 always opens EventDetailsActivity. Otherwise a status of 1
                // opens RoomActivity and any other status opens EventDetailsActivity. For example,
                // chargeAttr 2 with status 1 goes to RoomActivity, while chargeAttr 0 with status
                // 1 still goes to EventDetailsActivity.
                if (chargeAttr==0){
                    intent = new Intent(mActivity, EventDetailsActivity.class);
                }else {
                    if (actStatus==1){
                        intent = new Intent(mActivity, RoomActivity.class);
                    }else {
                        intent = new Intent(mActivity, EventDetailsActivity.class);
                    }
                }

                // The extras are set after the branch, so both target screens get the same team
                // id, activity id and enterpage.
                intent.putExtra("teamId",teamId);
                intent.putExtra("activityId",activityId);
                intent.putExtra("enterpage","search");
                mActivity.startActivity(intent);

                // Reported as Search_result_click with Type 'activity', the same Type the
                // team-live 'more' row sends.
                HashMap<String, String> map = new HashMap<>();
                map.put("Type", "activity");
                MobclickAgentUtil.onEvent(mActivity, "Search_result_click", map);
            }
        });
    }

    //初始化讲书人
    private void initReaderRecyclerView() {
        LinearLayoutManager pagerLayoutManager = new LinearLayoutManager(mActivity);
        rlv_search_reader.setLayoutManager(pagerLayoutManager);

        // Uses the two-argument constructor, so no tag string is passed, and this section gets no
        // click listener here.
        readerAdapter = new ModelRecyclerAdapter<>(SearchReaderViewHolder.class,readerVos);
        rlv_search_reader.setAdapter(readerAdapter);
        rlv_search_reader.setNestedScrollingEnabled(false);
        rlv_search_reader.setHasFixedSize(false);
    }

    /**
     * Handles the no-network retry row and the nine 'more' rows; ids outside this list never reach
     * the method.
     */
    @OnClick({R.id.ll_more_course,R.id.ll_no_network,R.id.ll_more_sr_course,R.id.ll_more_sound_course,R.id.ll_more_ebook,R.id.ll_more_reader
            ,R.id.ll_more_small_video,R.id.ll_more_class_course,R.id.ll_more_team,R.id.ll_more_team_live})
    public void onViewClicked(View view) {
        // isDoubleClick is keyed by the view id. When it reports a repeat, the click is dropped
        // before any retry, tab switch or report.
        if (BaseUtil.isDoubleClick(view.getId())){
            return;
        }

        // One map is filled for the single event the chosen case reports; the retry case reports
        // nothing.
        HashMap<String, String> map = new HashMap<>();

        switch (view.getId()){
            case R.id.ll_no_network:
                // Retries with the current keyword, clearing and re-requesting every section.
                searchPrepare();
                break;
            // Each 'more' row switches the host to a tab index, 1 through 9 in the order the
            // sections are declared, and reports Search_result_click with a Type. The course, sr
            // and sound rows all send Type 'course'.
            case R.id.ll_more_course:
                //查看更多
                searchActivity.setCurrentTab(1);

                map.put("Type", "course");
                MobclickAgentUtil.onEvent(mActivity, "Search_result_click", map);
                break;
            case R.id.ll_more_sr_course:
                //查看更多
                searchActivity.setCurrentTab(2);

                map.put("Type", "course");
                MobclickAgentUtil.onEvent(mActivity, "Search_result_click", map);
                break;
            case R.id.ll_more_sound_course:
                //查看更多
                searchActivity.setCurrentTab(3);

                map.put("Type", "course");
                MobclickAgentUtil.onEvent(mActivity, "Search_result_click", map);
                break;
            case R.id.ll_more_class_course:
                //查看更多
                searchActivity.setCurrentTab(4);

                map.put("Type", "Class");
                MobclickAgentUtil.onEvent(mActivity, "Search_result_click", map);
                break;
            case R.id.ll_more_small_video:
                //查看更多
                searchActivity.setCurrentTab(5);

                map.put("Type", "smallVideo");
                MobclickAgentUtil.onEvent(mActivity, "Search_result_click", map);
                break;
            case R.id.ll_more_ebook:
                //查看更多
                searchActivity.setCurrentTab(6);

                map.put("Type", "book");
                MobclickAgentUtil.onEvent(mActivity, "Search_result_click", map);
                break;
            case R.id.ll_more_team:
                //查看更多
                searchActivity.setCurrentTab(7);

                map.put("Type", "group");
                MobclickAgentUtil.onEvent(mActivity, "Search_result_click", map);
                break;
            case R.id.ll_more_team_live:
                //查看更多
                searchActivity.setCurrentTab(8);

                map.put("Type", "activity");
                MobclickAgentUtil.onEvent(mActivity, "Search_result_click", map);
                break;
            case R.id.ll_more_reader:
                //查看更多
                searchActivity.setCurrentTab(9);

                map.put("Type", "lecturer");
                MobclickAgentUtil.onEvent(mActivity, "Search_result_click", map);
                break;
        }
    }

    /**
     * Replaces the keyword and runs a full search. Later refreshes, retries and event-driven
     * searches keep using this keyword.
     */
    public void searchPrepare(String searchContent) {
        searchCotent = searchContent;
        searchPrepare();
    }

    public void searchPrepare() {
        // reset() must run before search(). search() shows only the sections that have results, so
        // skipping it would leave sections of the old search showing.
        reset();
        search();
    }

    //重置数据
    private void reset() {
        // Clears the no-more-data flag, empties the section lists and hides every section
        // container, so search starts from a blank page and shows only what the new response
        // fills.
        refreshLayout.resetNoMoreData();
        courseVos.clear();
        srCourseVos.clear();
        soundCourseVos.clear();
        classCourseVos.clear();
        smallVos.clear();
        ebookVos.clear();
        teamVos.clear();
        ebookVos.clear();
        teamLiveVos.clear();
        readerVos.clear();

        ll_course.setVisibility(View.GONE);
        ll_sr_course.setVisibility(View.GONE);
        ll_sound_course.setVisibility(View.GONE);
        ll_class_course.setVisibility(View.GONE);
        ll_small_video.setVisibility(View.GONE);
        ll_ebook.setVisibility(View.GONE);
        ll_team.setVisibility(View.GONE);
        ll_team_live.setVisibility(View.GONE);
        ll_reader.setVisibility(View.GONE);
    }

    //初始化刷新
    private void initRefresh() {
        // Pull-to-refresh repeats the current search from scratch. search's onNext and onError end
        // the refresh state through finishRefresh.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                searchPrepare();
            }
        });
    }

    //获取列表数据
    private void search() {
        // The keyword goes out as 'keys', and ParamsUtil.splitParams builds the final parameter
        // map passed to courseSearch.
        Map<String, String> map = new HashMap<String, String>();
        map.put("keys", searchCotent);
        Map<String, String> maps = ParamsUtil.splitParams(map);

        addSubscription(HttpMethods.getInstance().getApi().courseSearch(maps)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // When the refresh layout is already in an opening state, as during
                        // pull-to-refresh, its header serves as the progress indicator. The dialog
                        // is shown only for other starts, such as the retry row.
                        if (!refreshLayout.getState().isOpening){
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // Both placeholder rows are hidden up front; only the empty-result branch
                        // below shows ll_no_data again.
                        ll_no_network.setVisibility(View.GONE);
                        ll_no_data.setVisibility(View.GONE);

                        if (responseModel.isOk()) {
                            // The attachment is turned back into JSON text and parsed as a list of
                            // SearchContentVo groups. Each group carries a type, a title, a desc
                            // for the 'more' row and a list field, which is itself JSON text
                            // parsed below into the row class of that type.
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            List<SearchContentVo> beans = JsonUtil.getBeanList(json, SearchContentVo.class);

                            // A null or empty group list counts as no results: the whole results
                            // area is hidden and ll_no_data is shown.
                            if (beans != null && beans.size()>0) {
                                for (int i = 0; i < beans.size(); i++) {
                                    SearchContentVo content = beans.get(i);
                                    int type = content.getType();
                                    String desc = content.getDesc();
                                    String list = content.getList();
                                    String title = content.getTitle();

                                    // The type code alone picks the section: 0 course, 1 sr
                                    // course, 4 sound course, 3 class course, 2 small video, 30
                                    // ebook, 10 team, 11 team live and 40 reader. Any other code
                                    // matches no case and is ignored.
                                    switch (type){
                                        case 0:
                                            // The parsed list is added through the adapter,
                                            // which holds this field. Click listeners and
                                            // EventBus handlers index into this field, so their
                                            // positions follow the rows shown. A null or empty
                                            // result hides the whole section.
                                            List<CardCommon> courseList = JsonUtil.getBeanList(list, CardCommon.class);

                                            if (courseList != null && courseList.size()>0) {
                                                // An empty desc hides the 'more' row, so the section
                                                // shows without a link to its tab; a non-empty desc
                                                // becomes the row's text. Every type below handles
                                                // desc and title the same way.
                                                if (!BaseUtil.isEmpty(desc)){
                                                    tv_more_course.setText(desc);
                                                    ll_more_course.setVisibility(View.VISIBLE);
                                                }else {
                                                    ll_more_course.setVisibility(View.GONE);
                                                }

                                                // An empty title leaves the header text unchanged,
                                                // which may be the layout's text or a title set by
                                                // an earlier search.
                                                if (!BaseUtil.isEmpty(title)){
                                                    tv_course_title.setText(title);
                                                }

                                                courseAdapter.add(courseList);
                                                ll_course.setVisibility(View.VISIBLE);
                                            }else {
                                                ll_course.setVisibility(View.GONE);
                                            }
                                            break;
                                        case 1:
                                            List<CardCommon> srCourseList = JsonUtil.getBeanList(list, CardCommon.class);

                                            if (srCourseList != null && srCourseList.size()>0) {
                                                if (!BaseUtil.isEmpty(desc)){
                                                    tv_more_sr_course.setText(desc);
                                                    ll_more_sr_course.setVisibility(View.VISIBLE);
                                                }else {
                                                    ll_more_sr_course.setVisibility(View.GONE);
                                                }

                                                if (!BaseUtil.isEmpty(title)){
                                                    tv_sr_title.setText(title);
                                                }

                                                srCourseAdapter.add(srCourseList);
                                                ll_sr_course.setVisibility(View.VISIBLE);
                                            }else {
                                                ll_sr_course.setVisibility(View.GONE);
                                            }
                                            break;
                                        case 4:
                                            List<CardCommon> soundCourseList = JsonUtil.getBeanList(list, CardCommon.class);

                                            if (soundCourseList != null && soundCourseList.size()>0) {
                                                if (!BaseUtil.isEmpty(desc)){
                                                    tv_more_sound_course.setText(desc);
                                                    ll_more_sound_course.setVisibility(View.VISIBLE);
                                                }else {
                                                    ll_more_sound_course.setVisibility(View.GONE);
                                                }

                                                if (!BaseUtil.isEmpty(title)){
                                                    tv_sound_title.setText(title);
                                                }

                                                soundCourseAdapter.add(soundCourseList);
                                                ll_sound_course.setVisibility(View.VISIBLE);
                                            }else {
                                                ll_sound_course.setVisibility(View.GONE);
                                            }
                                            break;
                                        case 3:
                                            List<CardCommon> classCourseList = JsonUtil.getBeanList(list, CardCommon.class);

                                            if (classCourseList != null && classCourseList.size()>0) {
                                                if (!BaseUtil.isEmpty(desc)){
                                                    tv_more_class_course.setText(desc);
                                                    ll_more_class_course.setVisibility(View.VISIBLE);
                                                }else {
                                                    ll_more_class_course.setVisibility(View.GONE);
                                                }

                                                if (!BaseUtil.isEmpty(title)){
                                                    tv_class_title.setText(title);
                                                }

                                                classCourseAdapter.add(classCourseList);
                                                ll_class_course.setVisibility(View.VISIBLE);
                                            }else {
                                                ll_class_course.setVisibility(View.GONE);
                                            }

                                            break;
                                        case 2:
                                            // Small videos parse into VideoContent rather than
                                            // CardCommon, matching the list type smallAdapter was
                                            // built with.
                                            List<VideoContent> smallList = JsonUtil.getBeanList(list, VideoContent.class);

                                            if (smallList != null && smallList.size()>0) {
                                                if (!BaseUtil.isEmpty(desc)){
                                                    tv_more_small_video.setText(desc);
                                                    ll_more_small_video.setVisibility(View.VISIBLE);
                                                }else {
                                                    ll_more_small_video.setVisibility(View.GONE);
                                                }

                                                if (!BaseUtil.isEmpty(title)){
                                                    tv_small_video_title.setText(title);
                                                }

                                                smallAdapter.add(smallList);
                                                ll_small_video.setVisibility(View.VISIBLE);
                                            }else {
                                                ll_small_video.setVisibility(View.GONE);
                                            }
                                            break;
                                        case 30:
                                            List<CardCommon> ebookList = JsonUtil.getBeanList(list, CardCommon.class);

                                            if (ebookList != null && ebookList.size()>0) {
                                                if (!BaseUtil.isEmpty(desc)){
                                                    tv_more_ebook.setText(desc);
                                                    ll_more_ebook.setVisibility(View.VISIBLE);
                                                }else {
                                                    ll_more_ebook.setVisibility(View.GONE);
                                                }

                                                if (!BaseUtil.isEmpty(title)){
                                                    tv_ebook_title.setText(title);
                                                }

                                                ebookAdapter.add(ebookList);
                                                ll_ebook.setVisibility(View.VISIBLE);
                                            }else {
                                                ll_ebook.setVisibility(View.GONE);
                                            }
                                            break;
                                        case 10:
                                            // Team rows are TeamSquareRightBean. The
                                            // TeamRelevantEvent handler later edits these rows in
                                            // teamVos by team id.
                                            List<TeamSquareRightBean> teamList = JsonUtil.getBeanList(list, TeamSquareRightBean.class);

                                            if (teamList != null && teamList.size()>0) {
                                                if (!BaseUtil.isEmpty(desc)){
                                                    tv_more_team.setText(desc);
                                                    ll_more_team.setVisibility(View.VISIBLE);
                                                }else {
                                                    ll_more_team.setVisibility(View.GONE);
                                                }

                                                if (!BaseUtil.isEmpty(title)){
                                                    tv_team_title.setText(title);
                                                }

                                                teamAdapter.add(teamList);
                                                ll_team.setVisibility(View.VISIBLE);
                                            }else {
                                                ll_team.setVisibility(View.GONE);
                                            }
                                            break;
                                        case 11:
                                            // Team-live rows are CoReadGroupBean values holding a
                                            // team and an activity. The click listener and the
                                            // ReadLiveEvent and ActivityRelevantEvent handlers
                                            // read them.
                                            List<CoReadGroupBean> teamLiveList = JsonUtil.getBeanList(list, CoReadGroupBean.class);

                                            if (teamLiveList != null && teamLiveList.size()>0) {
                                                if (!BaseUtil.isEmpty(desc)){
                                                    tv_more_team_live.setText(desc);
                                                    ll_more_team_live.setVisibility(View.VISIBLE);
                                                }else {
                                                    ll_more_team_live.setVisibility(View.GONE);
                                                }

                                                if (!BaseUtil.isEmpty(title)){
                                                    tv_team_live_title.setText(title);
                                                }

                                                teamLiveAdapter.add(teamLiveList);
                                                ll_team_live.setVisibility(View.VISIBLE);
                                            }else {
                                                ll_team_live.setVisibility(View.GONE);
                                            }
                                            break;
                                        case 40:
                                            List<SearchReaderVo> readerList = JsonUtil.getBeanList(list, SearchReaderVo.class);

                                            if (readerList != null && readerList.size()>0) {
                                                if (!BaseUtil.isEmpty(desc)){
                                                    tv_more_reader.setText(desc);
                                                    ll_more_reader.setVisibility(View.VISIBLE);
                                                }else {
                                                    ll_more_reader.setVisibility(View.GONE);
                                                }

                                                if (!BaseUtil.isEmpty(title)){
                                                    tv_reader_title.setText(title);
                                                }

                                                readerAdapter.add(readerList);
                                                ll_reader.setVisibility(View.VISIBLE);
                                            }else {
                                                ll_reader.setVisibility(View.GONE);
                                            }
                                            break;
                                    }
                                }

                                // After a non-empty group list, the results area is shown again,
                                // fling(0) halts any fling in progress and the content scrolls
                                // back to the top. This also runs when every group had an unknown
                                // type or an empty list, in which case no section and no
                                // placeholder is visible.
                                refreshLayout.setVisibility(View.VISIBLE);
                                sl_content.fling(0);
                                sl_content.smoothScrollTo(0, 0);
                            }else {
                                refreshLayout.setVisibility(View.GONE);
                                ll_no_data.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A response that is not ok only shows its message. The sections keep
                            // the cleared state reset left, and the results area's visibility is
                            // unchanged.
                            ToastUtils.showShort(responseModel.getMessage());
                        }

                        // These three calls run on every onNext path, so the dialog closes and
                        // both refresh states end whether or not the response was ok.
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On any error delivered to onError, the results area and the no-data row
                        // are hidden and ll_no_network is shown. Tapping that row calls
                        // searchPrepare to retry with the same keyword.
                        super.onError(throwable);

                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        refreshLayout.setVisibility(View.GONE);
                        ll_no_data.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }

                }));
    }

    /**
     * Any scroll of the results, in any direction, asks the host to dismiss the keyboard.
     */
    @Override
    public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        //隐藏键盘
        searchActivity.dismissKeyboard();
    }

    /**
     * The string messages 'logout' and 'updatePage' re-run the search only when both the team list
     * and the team-live list currently hold rows. For example, 3 team rows with no team-live rows
     * means nothing is refreshed. Other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        switch (msg){
            case "logout":
            case "updatePage":
                if (teamLiveVos.size()>0&&teamVos.size()>0){
                    searchPrepare();
                }
                break;
        }
    }

    /**
     * Type 4 re-runs the search when the event carries a non-empty team id, and type 3 is ignored;
     * types 0, 1 and 2 edit matching rows in place. followTeam and quitTeam in this class post
     * types 0 and 1, so their successes arrive here too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TeamRelevantEvent teamRelevantEvent) {
        String teamId = teamRelevantEvent.getTeamId();
        int eventType = teamRelevantEvent.getEvent();

        if (eventType == 4){
            if (!BaseUtil.isEmpty(teamId)){
                searchPrepare();
            }
            return;
        }else if (eventType == 3){
            return;
        }

        // Every row whose team id matches as a string is updated, not just the first. For example,
        // a row with memberCount 5 becomes followStatus 1 with memberCount 6 on type 0, then
        // followStatus 0 with memberCount 5 on type 1.
        if (teamVos.size()>0){
            TeamSquareRightBean team;
            for (int i = 0; i < teamVos.size(); i++) {
                team = teamVos.get(i);
                if (teamId.equals(String.valueOf(team.getTeamId()))){
                    if (eventType == 0){//0关注
                        team.setFollowStatus(1);
                        team.setMemberCount(team.getMemberCount()+1);
                    }else if (eventType == 1){//1取消关注
                        team.setFollowStatus(0);
                        team.setMemberCount(team.getMemberCount()-1);
                    }else if (eventType == 2){//2退出
                        // Removing at i shifts the next row into i, so i-- makes the loop check
                        // that row next. With rows A, B, C and A removed at i 0, i becomes -1, the
                        // loop raises it to 0 and B is checked.
                        teamVos.remove(i);
                        i--;
                    }
                }
            }

            // The whole team list is redrawn after the pass, even when no row matched.
            teamAdapter.notifyDataSetChanged();
        }

        // Team-live rows react only to type 2, which removes every row whose team matches; follow
        // changes leave them unchanged.
        if (teamLiveVos.size()>0){
            CoReadGroupBean teamLive;
            for (int i = 0; i < teamLiveVos.size(); i++) {
                teamLive = teamLiveVos.get(i);
                if (teamId.equals(String.valueOf(teamLive.getTeam().getTeamId()))){
                    if (eventType == 2){//2退出
                        teamLiveVos.remove(i);
                        i--;
                    }
                }
            }

            teamLiveAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only events tagged 'searchTeamLiveAll', the tag teamLiveAdapter was built with, are acted
     * on, and the position indexes teamLiveVos. The row's ids and status go into fields first,
     * because appoint and actCancelAppoint read them from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReadLiveEvent teamRelevantEvent) {
        if (teamRelevantEvent.getEvent().equals("searchTeamLiveAll")){
            int position = teamRelevantEvent.getPosition();
            CoReadGroupBean readGroupBean = teamLiveVos.get(position);
            mTeamId = String.valueOf(readGroupBean.getTeam().getTeamId());
            CoReadActivityVo activity = readGroupBean.getActivity();
            activityId = String.valueOf(activity.getActivityId());
            int liveIdentityType = activity.getLiveIdentityType();//直播身份类型
            int appointStatus = activity.getAppointStatus();//预约状态
            this.appointStatus = appointStatus;
            if (liveIdentityType == 2){
            }else {
                // An appointment status of 0 books the activity; any other value cancels the
                // booking.
                if (appointStatus==0){
                    appoint();
                }else {
                    actCancelAppoint();
                }
            }
        }
    }

    /**
     * 活动操作相关事件
     * @param activityEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActivityRelevantEvent activityEvent) {
        String teamId = activityEvent.getTeamId();
        String activityId = activityEvent.getActivityId();
        int event = activityEvent.getEvent();

        // Events 0 and 1 return early. Only events 2 and 5 change a row below; other codes just
        // redraw the list.
        if (event == 0 || event == 1){
            return;
        }

        if (teamLiveVos.size()>0){
            CoReadGroupBean teamLive;
            CoReadActivityVo activity;
            for (int i = 0; i < teamLiveVos.size(); i++) {
                teamLive = teamLiveVos.get(i);
                activity = teamLive.getActivity();
                // Both ids must match as strings. The break after either action means only the
                // first matching row changes, and it also ends the loop right after a removal, so
                // shifted indexes never matter.
                if (teamId.equals(String.valueOf(teamLive.getTeam().getTeamId()))&&activityId.equals(String.valueOf(activity.getActivityId()))){
                    if (event == 2){//删除
                        teamLiveVos.remove(i);
                        break;
                    }else if(event == 5){//更新预约状态
                        activity.setAppointStatus(activityEvent.getAppointStatus());
                        break;
                    }
                }
            }

            // appoint and actCancelAppoint post event 5 with the new status, so a booking or
            // cancel started from this page lands back in its row through this handler.
            teamLiveAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 关注和退出事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AttentionGroupEvent event) {
        // Only events tagged 'searchTeamAll', matching teamAdapter's tag, are handled. A
        // followStatus of 0 joins at once; any other value asks for confirmation first and quits
        // only on confirm. The joingroup or quitgroup report is sent before the request, so it is
        // logged even if the request fails or the dialog is cancelled.
        String enterPage = event.getEnterPage();
        if (enterPage.equals("searchTeamAll")){
            String teamId = event.getTeamId();
            int followStatus = event.getFollowStatus();
            HashMap<String, String> map = new HashMap<>();
            map.put("enterpage", "search");
            if (followStatus==0){
                MobclickAgentUtil.onEvent(mActivity, "joingroup", map);
                followTeam(teamId);
            }else {
                MobclickAgentUtil.onEvent(mActivity, "quitgroup", map);
                CommonDialog commonDialog = new CommonDialog(mActivity,null,"确认退出该共读吧？","确定", "取消", new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        quitTeam(teamId);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                commonDialog.showDialog();
            }
        }
    }

    //预约，远程更新数据
    private void appoint() {
        // Booking needs a signed-in user. Otherwise the login screen opens and no request is sent.
        if (!LoginRelevantUtils.isLogin()) {
            LoginRelevantUtils.skipLogin(mActivity);
            return;
        }

        // mTeamId and activityId come from the last ReadLiveEvent, which sets them just before
        // calling this method.
        Map<String, String> map = new HashMap<String, String>();
        map.put("teamId", mTeamId);
        map.put("activityId", activityId);
        Map<String, String> maps = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().actAppoint(maps)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            // The attachment supplies the dialog's title, message and button text,
                            // plus the new appointStatus. That status is posted in an event-5
                            // ActivityRelevantEvent so the matching row picks it up; this local
                            // value shadows the field, which is not changed here.
                            String explain = JsonUtil.getStringVal(json, "explain");
                            String buttonText = JsonUtil.getStringVal(json, "buttonText");
                            String title = JsonUtil.getStringVal(json, "title");
                            int appointStatus = JsonUtil.getIntVal(json, "appointStatus");

                            HashMap<String, String> map = new HashMap<>();
                            map.put("enterPage", "activityCard");
                            MobclickAgentUtil.onEvent(mActivity, "appointmentactivitiy", map);

                            // The dialog has an empty cancel label and callbacks that do nothing,
                            // so it only shows the server's message.
                            CommonDialog commonDialog = new CommonDialog(mActivity, title,explain, buttonText, "", new CommonDialog.OnCallBack() {
                                @Override
                                public void confirm() {
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                            commonDialog.showDialog();

                            EventBus.getDefault().post(new ActivityRelevantEvent(5,mTeamId,activityId,appointStatus));
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                }));
    }

    //取消预约
    private void actCancelAppoint() {
        // Sends the same two ids that the ReadLiveEvent handler stored before calling this method.
        Map<String, String> map = new HashMap<String, String>();
        map.put("teamId", mTeamId);
        map.put("activityId", activityId);
        Map<String, String> maps = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().actCancelAppoint(maps)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            // On success the status becomes 0 and that value is posted as event 5.
                            // The next ReadLiveEvent on that row then takes the booking path
                            // again.
                            appointStatus = 0;

                            ToastUtils.showShort("取消成功");
                            EventBus.getDefault().post(new ActivityRelevantEvent(5,mTeamId,activityId,appointStatus));
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                }));
    }

    //加入共读
    private void followTeam(String teamId) {
        // On success a type-0 TeamRelevantEvent is posted. This fragment's own handler then sets
        // the row's followStatus to 1 and adds one to its member count.
        Map<String, String> map = new HashMap<String, String>();
        map.put("teamId", teamId);

        Map<String, String> maps = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().followTeam(maps)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            EventBus.getDefault().post(new TeamRelevantEvent(0,teamId));
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }
                }));
    }

    //退出共读
    private void quitTeam(String teamId) {
        // On success a type-1 TeamRelevantEvent is posted, which sets the matching rows'
        // followStatus to 0 and subtracts one from their member count. The rows stay in the list,
        // since only type 2 removes them.
        Map<String, String> map = new HashMap<String, String>();
        map.put("teamId", teamId);

        Map<String, String> maps = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().quitTeam(maps)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            EventBus.getDefault().post(new TeamRelevantEvent(1,teamId));
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }
                }));
    }

    /**
     * Unregisters from EventBus, pairing the register in init, so no handler runs on this fragment
     * after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
