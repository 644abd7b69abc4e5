/*
 * Runs the search screen: a query box with hot words and saved history, which on search hides that
 * suggestion panel and shows a ten-tab pager of result fragments. init picks a default word from
 * the intent or preferences, sets up the box, builds the fragments, requests hot words over HTTP
 * and draws the history. Typed searches, hot-word taps and history taps all set the shared
 * searchCotent and call searchPrepare, which searches the first tab at once and re-arms the rest
 * to search lazily when first selected. History goes through SearchHistoryDaoUtils and shows at
 * most five entries. A dialog behind tv_Opinion posts a request form through searchSubmit, and
 * most user actions log analytics events.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.PlayerPagerAdapter;
import com.elnora.read.bean.HotSearchVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.SearchHistory;
import com.elnora.read.db.SearchHistoryDaoUtils;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.CourseApplyDialog;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.framgent.SearchAllFragment;
import com.elnora.read.framgent.SearchCourseFragment;
import com.elnora.read.framgent.SearchLeaderFragment;
import com.elnora.read.framgent.SearchSmallVideoFragment;
import com.elnora.read.framgent.SearchTeamFragment;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.ed_search)
    EditText ed_search;
    @BindView(R.id.tl_search)
    SlidingTabLayout tl_search;
    @BindView(R.id.vp_search)
    ViewPager vp_search;
    @BindView(R.id.ll_search_content)
    LinearLayout ll_search_content;
    @BindView(R.id.ll_hot_search)
    LinearLayout ll_hot_search;
    @BindView(R.id.ll_search_history)
    LinearLayout ll_search_history;
    @BindView(R.id.fl_hot_search)
    FlexboxLayout fl_hot_search;
    @BindView(R.id.fl_history_search)
    FlexboxLayout fl_history_search;
    @BindView(R.id.rl_search_tab)
    RelativeLayout rl_search_tab;
    @BindView(R.id.ll_bottom_content)
    LinearLayout ll_bottom_content;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.tv_Opinion)
    TextView tv_Opinion;
    /**
     * searchCotent is the one query every tab searches with; hotSearch is the default word used as
     * hint and as the query when the box is submitted empty.
     */
    private String searchCotent, hotSearch;
    /**
     * Starts as an empty list so searchHandle can check it before getHotSearch's response arrives,
     * which replaces it.
     */
    private List<HotSearchVo> hotSearchVos = new ArrayList<>();

    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private SearchHistoryDaoUtils searchHistoryDao;
    /**
     * One flag per tab from position 1 to 9: true means that tab has not yet searched the current
     * query.
     */
    private boolean isSearchCourse = true;
    private boolean isSearchSRCourse = true;
    private boolean isSearchSoundCourse = true;
    private boolean isSearchClassCourse = true;
    private boolean isSearchSmallVideo = true;
    private boolean isSearchEBook = true;
    private boolean isSearchTeam = true;
    private boolean isSearchTeamLive = true;
    private boolean isSearchLeader = true;
    /**
     * Kept as fields so searchPrepare and onPageSelected can call each fragment's searchPrepare
     * directly.
     */
    private SearchAllFragment searchALLFragment;
    private SearchCourseFragment searchCourseFragment;
    private SearchCourseFragment searchSRFragment;
    private SearchCourseFragment searchSoundFragment;
    private SearchCourseFragment searchClassFragment;
    private SearchSmallVideoFragment searchSmallVideoFragment;
    private SearchCourseFragment searchEBookFragment;
    private SearchTeamFragment searchTeamFragment;
    private SearchTeamFragment searchTeamLiveFragment;
    private SearchLeaderFragment searchLeaderFragment;

    /**
     * Returning "" drops the inserted text and null keeps it; only an insertion that is exactly
     * one space is dropped, so pasted text containing spaces still gets through.
     */
    private InputFilter filter = (source, start, end, dest, dstart, dend) -> {   //过滤空格输入
        if (source.equals(" "))         //不允许输入空格
            return "";
        return null;
    };
    private CourseApplyDialog courseApply;
    private LoadingDialog loadingDialog;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_search;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Created once and shared by every searchSubmit call.
        loadingDialog = new LoadingDialog(this);
        searchHistoryDao = new SearchHistoryDaoUtils(this);

        Intent intent = getIntent();
        // The intent extra wins; with none, the stored "hotWord" preference is used, defaulting to
        // "".
        hotSearch = intent.getStringExtra("hotWordVO");
        if (BaseUtil.isEmpty(hotSearch)) {
            hotSearch = SPUtil.getString("hotWord", "");
        }
        // setFlags replaces all paint flags with the underline alone, which is why anti-aliasing
        // is switched back on right after.
        tv_Opinion.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_Opinion.getPaint().setAntiAlias(true);//抗锯齿
        // Order matters: initEditText copies hotSearch into searchCotent before initFragment hands
        // searchCotent to every newInstance, so the fragments start with the default word, or null
        // when there is none.
        initEditText();
        initFragment();
        // getHotSearch completes later on its response, while updateSearchHistory reads the DAO
        // and draws history right away.
        getHotSearch();
        updateSearchHistory();
        // The page-entry event is logged only when the caller passed an "enterpage" extra.
        String enterpage = intent.getStringExtra("enterpage");
        if (!BaseUtil.isEmpty(enterpage)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("enterpage", enterpage);
            MobclickAgentUtil.onEvent(this, "search_page", map);
        }
    }

    private void initFragment() {
        mFragments.clear();
        // Titles, fragments and the positions in onPageSelected share one order; inserting a tab
        // means changing all three together.
        String[] mTitles = {"全部", "精读", "简读", "有声书", "课程", "短视频", "电子书", "共读吧", "共读直播", "解读人"};
        searchALLFragment = SearchAllFragment.newInstance(searchCotent);
        // The second argument of SearchCourseFragment.newInstance is passed through as is and is
        // not the tab position (position 3 gets 4, position 4 gets 3).
        searchCourseFragment = SearchCourseFragment.newInstance(searchCotent, 0);
        searchSRFragment = SearchCourseFragment.newInstance(searchCotent, 1);
        searchSoundFragment = SearchCourseFragment.newInstance(searchCotent, 4);
        searchClassFragment = SearchCourseFragment.newInstance(searchCotent, 3);
        searchSmallVideoFragment = SearchSmallVideoFragment.newInstance(searchCotent);
        searchEBookFragment = SearchCourseFragment.newInstance(searchCotent, 30);
        searchTeamFragment = SearchTeamFragment.newInstance(searchCotent, 0);
        searchTeamLiveFragment = SearchTeamFragment.newInstance(searchCotent, 1);
        searchLeaderFragment = SearchLeaderFragment.newInstance(searchCotent);
        mFragments.add(searchALLFragment);
        mFragments.add(searchCourseFragment);
        mFragments.add(searchSRFragment);
        mFragments.add(searchSoundFragment);
        mFragments.add(searchClassFragment);
        mFragments.add(searchSmallVideoFragment);
        mFragments.add(searchEBookFragment);
        mFragments.add(searchTeamFragment);
        mFragments.add(searchTeamLiveFragment);
        mFragments.add(searchLeaderFragment);
        PlayerPagerAdapter vpAdapter = new PlayerPagerAdapter(getSupportFragmentManager(), mFragments);
        vp_search.setAdapter(vpAdapter);
        tl_search.setViewPager(vp_search, mTitles);
        // With ten pages the farthest page is nine away, so a limit of 10 keeps every fragment
        // alive and the fields above keep pointing at live fragments.
        vp_search.setOffscreenPageLimit(10);
        vp_search.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each tab searches lazily, once per query. Its flag is cleared on the first
                // selection and set again only by searchPrepare, so flipping back and forth
                // doesn't repeat the request. Position 0 only shows the bottom bar because searchPrepare
                // searches that tab itself. The positions must match the order of mFragments and
                // mTitles.
                if (position == 0) {
                    ll_bottom_content.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    if (isSearchCourse) {
                        isSearchCourse = false;
                        searchCourseFragment.searchPrepare(searchCotent);
                    }
                    // The bottom bar shows for positions 0 to 4 and 6 and hides for 5, 7, 8 and 9.
                    // A new query resets it to visible.
                    ll_bottom_content.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    if (isSearchSRCourse) {
                        isSearchSRCourse = false;
                        searchSRFragment.searchPrepare(searchCotent);
                    }
                    ll_bottom_content.setVisibility(View.VISIBLE);
                } else if (position == 3) {
                    if (isSearchSoundCourse) {
                        isSearchSoundCourse = false;
                        searchSoundFragment.searchPrepare(searchCotent);
                    }
                    ll_bottom_content.setVisibility(View.VISIBLE);
                } else if (position == 4) {
                    if (isSearchClassCourse) {
                        isSearchClassCourse = false;
                        searchClassFragment.searchPrepare(searchCotent);
                    }
                    ll_bottom_content.setVisibility(View.VISIBLE);
                } else if (position == 5) {
                    if (isSearchSmallVideo) {
                        isSearchSmallVideo = false;
                        searchSmallVideoFragment.searchPrepare(searchCotent);
                    }
                    ll_bottom_content.setVisibility(View.GONE);
                } else if (position == 6) {
                    if (isSearchEBook) {
                        isSearchEBook = false;
                        searchEBookFragment.searchPrepare(searchCotent);
                    }
                    ll_bottom_content.setVisibility(View.VISIBLE);
                } else if (position == 7) {
                    if (isSearchTeam) {
                        isSearchTeam = false;
                        searchTeamFragment.searchPrepare(searchCotent);
                    }
                    ll_bottom_content.setVisibility(View.GONE);
                } else if (position == 8) {
                    if (isSearchTeamLive) {
                        isSearchTeamLive = false;
                        searchTeamLiveFragment.searchPrepare(searchCotent);
                    }
                    ll_bottom_content.setVisibility(View.GONE);
                } else if (position == 9) {
                    if (isSearchLeader) {
                        isSearchLeader = false;
                        searchLeaderFragment.searchPrepare(searchCotent);
                    }
                    ll_bottom_content.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Moves the tab strip and its bound ViewPager, so onPageSelected runs and the chosen tab does
     * its lazy search if still armed.
     */
    public void setCurrentTab(int position) {
        tl_search.setCurrentTab(position);
    }

    private void initEditText() {
        ed_search.setFilters(new InputFilter[]{filter});
        // Returning true consumes the keyboard's search action; any other action falls through to
        // default handling.
        ed_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchHandle();
                return true;
            }
            return false;
        });
        // The cursor is hidden after each search; the first touch shows it again, and returning
        // false lets the EditText still handle the touch for focus and selection.
        ed_search.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ed_search.setCursorVisible(true);
            }
            return false;
        });
        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text is trimmed, so only whitespace counts as empty; emptying the box (including
                // via iv_delete) hides the result tabs and brings back the hot-word and history
                // panel.
                if (ed_search.getText().toString().trim().length() > 0) {
                    iv_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_delete.setVisibility(View.INVISIBLE);
                    ll_search_content.setVisibility(View.VISIBLE);
                    rl_search_tab.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The default word becomes the query and the hint, but the box text stays empty;
        // searchHandle substitutes it when the user submits without typing.
        if (!BaseUtil.isEmpty(hotSearch)) {
            searchCotent = hotSearch;
            ed_search.setHint(searchCotent);
            //获取焦点
            ed_search.setFocusable(true);
            ed_search.setFocusableInTouchMode(true);
            ed_search.requestFocus();
            //显示键盘
            BaseUtil.showKeyboard(this, true);
        }
    }

    /**
     * Example: box empty, hotSearch "X": the box is filled with "X" and searched, with no history
     * row and no Search_apply event because of the early return. Box "abc" matching no hot word:
     * "abc" is saved to history, searched, then logged.
     */
    private void searchHandle() {
        // Read from the box rather than kept from an earlier search, so whatever is typed now
        // wins.
        searchCotent = ed_search.getText().toString().trim();
        BaseUtil.showKeyboard(this, false);
        ed_search.setCursorVisible(false);
        if (BaseUtil.isEmpty(searchCotent)) {
            if (!BaseUtil.isEmpty(hotSearch)) {
                searchCotent = hotSearch;
                ed_search.setText(searchCotent);
                // Puts the cursor after the inserted text.
                ed_search.setSelection(ed_search.getText().toString().length());
                searchPrepare();
            } else {
                ToastUtils.showShort("请输入搜索内容");
            }
            return;
        }

        // History is skipped when the query equals the default word or any fetched hot word, so
        // the history panel holds only the user's own queries.
        if (BaseUtil.isEmpty(hotSearch) || !searchCotent.equals(hotSearch)) {
            boolean flag = false;
            if (hotSearchVos.size() > 0) {
                for (HotSearchVo hotSearchVo : hotSearchVos) {
                    if (searchCotent.equals(hotSearchVo.getHotWord())) {
                        flag = true;
                        break;
                    }
                }
            }
            if (!flag) {
                saveSearchHistory();
            }
        }
        searchPrepare();
        // Logged only for typed searches; the empty-box fallback above returns before reaching
        // here.
        HashMap<String, String> map = new HashMap<>();
        map.put("Type", "all");
        map.put("Search_mode", "Search_button");
        map.put("key_word", searchCotent);
        MobclickAgentUtil.onEvent(this, "Search_apply", map);
    }

    /**
     * Re-arms tabs 1 to 9 so each searches the new query when next shown, then jumps to tab 0
     * without animation. If tab 0 was already current, no page-change callback fires, which is why
     * the bottom bar is shown and the first tab searched here explicitly. Finally the results area
     * replaces the suggestion panel.
     */
    private void searchPrepare() {
        isSearchCourse = true;
        isSearchSRCourse = true;
        isSearchSoundCourse = true;
        isSearchClassCourse = true;
        isSearchSmallVideo = true;
        isSearchEBook = true;
        isSearchTeam = true;
        isSearchTeamLive = true;
        isSearchLeader = true;
        tl_search.setCurrentTab(0, false);
        ll_bottom_content.setVisibility(View.VISIBLE);
        searchALLFragment.searchPrepare(searchCotent);
        rl_search_tab.setVisibility(View.VISIBLE);
        ll_search_content.setVisibility(View.GONE);
    }

    /**
     * Skipping super means neither view nor fragment state is written to the bundle, so a
     * recreated activity rebuilds everything through init.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Deleting the same content before inserting keeps one row per query string, and the
     * re-inserted row becomes the newest one.
     */
    public void saveSearchHistory() {
        SearchHistory searchHistory = new SearchHistory();
        searchHistory.setContent(searchCotent);
        // Uses searchCotent, so callers must set it first; each caller in this class does.
        searchHistoryDao.deleteSearchHistory(searchCotent);
        searchHistoryDao.insertSearchHistory(searchHistory);
        updateSearchHistory();
    }

    /**
     * Reads every row, reverses the list so the last inserted row comes first, and redraws the
     * chips from scratch; an empty table hides the section but leaves old chips in place until the
     * next redraw.
     */
    private void updateSearchHistory() {
        List<SearchHistory> searchHistorys = searchHistoryDao.queryAllSearchHistory();
        Collections.reverse(searchHistorys);
        if (searchHistorys.size() > 0) {
            ll_search_history.setVisibility(View.VISIBLE);
            fl_history_search.removeAllViews();
            for (int i = 0; i < searchHistorys.size(); i++) {
                // Caps the panel at five chips: with eight saved rows only the five most recent
                // are drawn.
                if (i < 5) {
                    SearchHistory searchHistory = searchHistorys.get(i);
                    fl_history_search.addView(createNewFlexItemTextView(searchHistory));
                } else {
                    break;
                }
            }
        } else {
            ll_search_history.setVisibility(View.GONE);
        }
    }

    /**
     * Sends only the common parameters from splitParams(null). Chips are appended without clearing
     * the layout, and the only call is from init, so they are not duplicated.
     */
    private void getHotSearch() {
        Map<String, String> map = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance().getApi().courseSearchView(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            // The attachment is serialized to JSON and parsed back to turn the
                            // untyped payload into a list of HotSearchVo.
                            String attachmentData = JsonUtil.createJson(model.getAttachment());
                            hotSearchVos = JsonUtil.getBeanList(attachmentData, HotSearchVo.class);
                            if (hotSearchVos != null && hotSearchVos.size() > 0) {
                                ll_hot_search.setVisibility(View.VISIBLE);
                                for (HotSearchVo hotSearchVo : hotSearchVos) {
                                    fl_hot_search.addView(createNewFlexItemTextView(hotSearchVo));
                                }
                            } else {
                                // An empty or unparsable list hides the whole hot-word section.
                                ll_hot_search.setVisibility(View.GONE);
                            }
                        } else {
                            // A non-ok response shows the server message and leaves the section as
                            // laid out.
                            ToastUtils.showShort(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Builds one hot-word chip: a single line of at most 8 ems ending in an ellipsis. Padding is
     * start/end-relative so it mirrors in right-to-left layouts, and the end and bottom margins
     * space chips within and between flex rows.
     */
    private TextView createNewFlexItemTextView(final HotSearchVo hotSearchVo) {
        final TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(hotSearchVo.getHotWord());
        textView.setTextSize(13);
        textView.setMaxEms(8);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(getResources().getColor(R.color.color_888888));
        textView.setBackgroundResource(R.drawable.shape_bg009);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgentUtil.onEvent(SearchActivity.this, "Searchpage_popular");
                // A hot-word tap searches without saving history, matching searchHandle's rule
                // that hot words never enter history.
                searchCotent = hotSearchVo.getHotWord();
                ed_search.setText(searchCotent);
                ed_search.setSelection(ed_search.getText().toString().length());
                // searchPrepare runs after setText, whose text watcher sees non-empty text and
                // leaves the results area alone.
                searchPrepare();
                BaseUtil.showKeyboard(SearchActivity.this, false);
                ed_search.setCursorVisible(false);
                HashMap<String, String> map = new HashMap<>();
                map.put("Type", "all");
                map.put("Search_mode", "Searchpage_popular");
                map.put("key_word", searchCotent);
                MobclickAgentUtil.onEvent(SearchActivity.this, "Search_apply", map);
            }
        });
        int textVertical = getResources().getDimensionPixelSize(R.dimen.dp_6);
        int textHorizontal = getResources().getDimensionPixelSize(R.dimen.dp_12);
        ViewCompat.setPaddingRelative(textView, textHorizontal, textVertical, textHorizontal, textVertical);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.dp_12), getResources().getDimensionPixelSize(R.dimen.dp_15));
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    /**
     * Same look as the hot-word chip, built from a history row.
     */
    private TextView createNewFlexItemTextView(final SearchHistory searchHistory) {
        final TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText(searchHistory.getContent());
        textView.setTextSize(13);
        textView.setMaxEms(8);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(getResources().getColor(R.color.color_888888));
        textView.setBackgroundResource(R.drawable.shape_bg009);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgentUtil.onEvent(SearchActivity.this, "Searchpage_history");
                searchCotent = searchHistory.getContent();
                ed_search.setText(searchCotent);
                ed_search.setSelection(ed_search.getText().toString().length());
                // Saving again moves the tapped entry to the front; the redraw removes this chip's
                // own view, which is harmless inside its click handler.
                saveSearchHistory();
                searchPrepare();
                BaseUtil.showKeyboard(SearchActivity.this, false);
                ed_search.setCursorVisible(false);
                HashMap<String, String> map = new HashMap<>();
                map.put("Type", "all");
                map.put("Search_mode", "Searchpage_history");
                map.put("key_word", searchCotent);
                MobclickAgentUtil.onEvent(SearchActivity.this, "Search_apply", map);
            }
        });
        int textVertical = getResources().getDimensionPixelSize(R.dimen.dp_6);
        int textHorizontal = getResources().getDimensionPixelSize(R.dimen.dp_12);
        ViewCompat.setPaddingRelative(textView, textHorizontal, textVertical, textHorizontal, textVertical);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.dp_12), getResources().getDimensionPixelSize(R.dimen.dp_15));
        textView.setLayoutParams(layoutParams);
        return textView;
    }


    /**
     * isDoubleClick, keyed by view id, drops a repeated tap so a second dialog or search is not
     * started.
     */
    @OnClick({R.id.rl_back, R.id.tv_search, R.id.iv_delete_history, R.id.iv_delete, R.id.tv_Opinion})
    public void onViewClicked(View view) {
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        // rl_back closes the screen, tv_search runs a typed search, iv_delete_history asks before
        // wiping history, iv_delete empties the box, and tv_Opinion opens the request form.
        switch (view.getId()) {
            case R.id.rl_back:
                MobclickAgentUtil.onEvent(this, "Searchpage_cancelbutton");
                finish();
                break;
            case R.id.tv_search:
                searchHandle();
                break;
            case R.id.iv_delete_history:
                MobclickAgentUtil.onEvent(this, "Searchpage_deletebutton");
                // The title argument is null; only the message and the two button labels are
                // given.
                new CommonDialog(this, null, "确认清空所有搜索记录吗？", "清空", "取消", new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        MobclickAgentUtil.onEvent(SearchActivity.this, "Searchpage_deleteconfirmpopup_delete");
                        // Only the section is hidden; its chips stay in fl_history_search until
                        // updateSearchHistory next rebuilds it.
                        ll_search_history.setVisibility(View.GONE);
                        searchHistoryDao.deleteAll();
                    }

                    @Override
                    public void cancel() {
                        MobclickAgentUtil.onEvent(SearchActivity.this, "Searchpage_deleteconfirmpopup_cancel");
                    }
                }).showDialog();
                break;
            case R.id.iv_delete:
                // Clearing fires onTextChanged with empty text, which switches back to the
                // suggestion panel.
                ed_search.getText().clear();
                break;
            case R.id.tv_Opinion:
                // Held in a field so searchSubmit's response handler can close this dialog after a
                // successful post.
                courseApply = new CourseApplyDialog(this, new CourseApplyDialog.OnClickCallBack() {
                    @Override
                    public void submit(String courseName, String courseType, String reader) {
                        searchSubmit(courseName, courseType, reader);
                    }
                });
                courseApply.showDialog();
                break;
        }
    }

    /**
     * The form's course type is sent under the key "content". The loading dialog opens in onStart
     * and is dismissed on success, on a non-ok reply and on error; the form closes only on
     * success, so a failed submit leaves it open for another try.
     */
    private void searchSubmit(String courseName, String courseType, String reader) {
        Map<String, String> body = new HashMap<>();
        body.put("courseName", courseName);
        body.put("content", courseType);
        body.put("readerName", reader);
        Map<String, String> map = ParamsUtil.splitParams(body);
        addSubscription(HttpMethods.getInstance().getApi().searchSubmit(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            HashMap<String, String> map = new HashMap<>();
                            // The success event records whether the user was logged in when
                            // submitting.
                            if (LoginRelevantUtils.isLogin()) {
                                map.put("Whethertologin", "haslogged");
                            } else {
                                map.put("Whethertologin", "notloggedin");
                            }
                            MobclickAgentUtil.onEvent(SearchActivity.this, "Searchpage_collecttextbutton", map);
                            ToastUtils.showShort("提交成功");
                            courseApply.closeDialog();
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                }));
    }

    /**
     * Acts only while the soft keyboard is showing, then hides it and the cursor together, the
     * same pair every search path uses.
     */
    public void dismissKeyboard() {
        boolean softInputShow = BaseUtil.isSoftInputShow(this);
        if (softInputShow) {
            BaseUtil.showKeyboard(this, false);
            ed_search.setCursorVisible(false);
        }
    }

    /**
     * The MobclickAgent onPause and onResume calls are paired so the page's session time is
     * measured between them.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
