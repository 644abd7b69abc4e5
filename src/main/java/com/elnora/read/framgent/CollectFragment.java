/*
 * Shows the user's collected items as a paged list, fetched ten at a time from queryCollectData,
 * with pull-to-refresh and load-more. The type given to newInstance becomes mType.
 * initRecyclerView uses it once to pick the row holder and backing list, and every request sends
 * it as tabType. When it is -1, a tab bar lets the user switch among four types, and each switch
 * restarts at page one. getCollectData is the only fetch path. Refresh, load-more, tab switch and
 * the no-network retry each set pageNo and clear the right list before calling it. Its callbacks
 * then append rows or show the empty or no-network placeholder. An EventBus subscription keeps the
 * comment and like counts of listed videos in step with events posted elsewhere.
 */
package com.elnora.read.framgent;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.CardCommonHolder;
import com.elnora.read.adapter.holder.CollectThemeViewHolder;
import com.elnora.read.adapter.holder.SmartVideoListHolder;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.FindThemeVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.VideoContent;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.SynchroComPotEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收藏
 */
public class CollectFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_collect_num)
    TextView tv_collect_num;
    @BindView(R.id.tl_tab)
    CommonTabLayout tl_tab;
    @BindView(R.id.rlv_data)
    RecyclerView rlv_data;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    /**
     * Shown after a failed request; tapping it goes through onViewClicked and reloads from page
     * one.
     */
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;


    /**
     * Built once in initRecyclerView. Which holder and which of the three lists it wraps depends
     * on mType at that moment, and tab switches keep the same adapter.
     */
    private ModelRecyclerAdapter adapter;

    private LoadingDialog loadingDialog;

    /**
     * Sent as tabType. -1 means all types and is the only value that builds the tab bar; it stays
     * 0 if the argument is absent.
     */
    private int mType = 0;

    /**
     * Tab titles in position order. onTabSelect maps positions 0 to 3 onto mType -1, 0, 1 and 4.
     */
    private final String[] mTitles = {"全部", "精读", "简读", "有声书"};
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * One-based page index sent as pageNo. Load-more raises it, and a non-OK reply steps it back.
     */
    private int pageNo = 1;
    /**
     * Raised for every request. A callback whose captured seq no longer matches belongs to a
     * superseded request and is dropped, so a slow reply for an old tab cannot land in the new
     * tab's list.
     */
    private int requestSeq = 0;
    /**
     * Backing list for card types -1, 0, 1, 3, 4 and 30. smallListBeans serves type 2 and
     * findThemeVos type 20; only the list matching mType is filled.
     */
    private List<CardCommon> courseVos = new ArrayList<>();

    private List<VideoContent> smallListBeans = new ArrayList<>();

    private List<FindThemeVo> findThemeVos = new ArrayList<>();

    public static CollectFragment newInstance(int type) {
        CollectFragment collectFragment = new CollectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        collectFragment.setArguments(bundle);
        return collectFragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The isRegistered check keeps a repeated init from registering this fragment twice;
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        loadingDialog = new LoadingDialog(mActivity);

        Bundle bundle = getArguments();
        // Without arguments the fragment stays empty: no adapter is built and nothing is fetched.
        if (bundle == null) return;
        mType = bundle.getInt("type");
        // Only the all-types view gets tabs. Other types set the bar INVISIBLE, so it still takes
        // its space in the layout.
        if (mType == -1) {
            initTeb();
            tl_tab.setVisibility(View.VISIBLE);
        } else {
            tl_tab.setVisibility(View.INVISIBLE);
        }
        initRecyclerView();
        getCollectData();
    }


    private void initTeb() {
        for (final String title : mTitles) {
            // Each entry returns its title and 0 for both icon resources.
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return title;
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        tl_tab.setTabData(mTabEntities);
        tl_tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // resetNoMoreData re-enables load-more in case the previous tab had reached its
                // last page.
                refreshLayout.resetNoMoreData();
                if (position == 0) {
                    mType = -1;
                } else if (position == 1) {
                    mType = 0;
                } else if (position == 2) {
                    mType = 1;
                } else if (position == 3) {
                    mType = 4;
                }
                // Only courseVos is cleared because every tab type uses card rows. For example,
                // picking position 3 sets mType to 4, empties the list and requests page 1 with
                // tabType 4.
                courseVos.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                getCollectData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        rlv_data.setLayoutManager(linearLayoutManager);

        // Card types get a new LinearLayout.LayoutParams copied from the current one plus a dp_11f
        // top margin. Video and theme lists keep their layout as is.
        if (mType == -1 || mType == 3 || mType == 30) {
            adapter = new ModelRecyclerAdapter<>((Class<ModelRecyclerAdapter.ModelViewHolder>) (Class) CardCommonHolder.class, courseVos, "7");
            LinearLayout.LayoutParams layoutParams_c = new LinearLayout.LayoutParams(rlv_data.getLayoutParams());
            int margin = getResources().getDimensionPixelSize(R.dimen.dp_11f);
            layoutParams_c.setMargins(0, margin, 0, 0);
            rlv_data.setLayoutParams(layoutParams_c);

        } else if (mType == 2) {
            adapter = new ModelRecyclerAdapter<>((Class<ModelRecyclerAdapter.ModelViewHolder>) (Class) SmartVideoListHolder.class, smallListBeans, "5");
        } else if (mType == 20) {
            // The theme adapter is built without the extra string argument that the other two
            // adapters receive.
            adapter = new ModelRecyclerAdapter<>((Class<ModelRecyclerAdapter.ModelViewHolder>) (Class) CollectThemeViewHolder.class, findThemeVos);
        }

        rlv_data.setAdapter(adapter);

        rlv_data.setNestedScrollingEnabled(false);
        rlv_data.setHasFixedSize(false);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is advanced before the call so the next page is requested, and its items
                // are appended to the existing list.
                pageNo += 1;
                getCollectData();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh empties whichever list mType uses and notifies the adapter at once, so
                // old rows are gone before page 1 arrives.
                refreshLayout.resetNoMoreData();

                if (mType == -1 || mType == 0 || mType == 1 || mType == 3 || mType == 4 || mType == 30) {
                    courseVos.clear();
                } else if (mType == 2) {
                    smallListBeans.clear();
                } else if (mType == 20) {
                    findThemeVos.clear();
                }
                adapter.notifyDataSetChanged();


                pageNo = 1;
                getCollectData();
            }
        });
    }

    private void getCollectData() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("pageNo", String.valueOf(pageNo));
        paramMap.put("pageSize", "10");
        paramMap.put("tabType", String.valueOf(mType));
        // seq holds this request's number for the callbacks below to compare against requestSeq.
        final int seq = ++requestSeq;

        Map<String, String> map = ParamsUtil.splitParams(paramMap);

        //收藏阅读书籍
        addSubscription(HttpMethods.getInstance().getApi().queryCollectData(map)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog is skipped while the refresh layout is open, as during
                        // pull-to-refresh or load-more. It shows for fetches started from init, a
                        // tab switch or the retry.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // A stale reply returns here without touching the dialog or the refresh
                        // layout; the newer request's callback finishes them.
                        if (seq != requestSeq) return;
                        // Both placeholders are hidden first, and setNoData may show ll_no_data
                        // again below.
                        ll_no_network.setVisibility(View.GONE);
                        ll_no_data.setVisibility(View.GONE);
                        if (responseModel.isOk()) {
                            String objectJson = JsonUtil.createJson(responseModel.getAttachment());
                            // The total is read only on the first page, so the header keeps that
                            // value while later pages load.
                            if (pageNo == 1) {
                                int count = JsonUtil.getIntVal(objectJson, "count"); //收藏数量
                                if (count > 0) {
                                    // Card types use the book-count text and the others the
                                    // collect-count text. For example, a count of 12 fills either
                                    // format with "12"; a count of 0 hides the header.
                                    if (mType == -1 || mType == 0 || mType == 1 || mType == 3 || mType == 4 || mType == 30) {
                                        tv_collect_num.setText(getString(R.string.play_reader_book_count, String.valueOf(count)));
                                    } else {
                                        tv_collect_num.setText(getString(R.string.collect_count, String.valueOf(count)));
                                    }
                                    tv_collect_num.setVisibility(View.VISIBLE);
                                } else {
                                    tv_collect_num.setVisibility(View.GONE);
                                }
                            }

                            String data = JsonUtil.getStringVal(objectJson, "data");//收藏文章集合
                            // Each branch parses data into the element type of the list that mType
                            // uses. A null or empty page goes to setNoData instead of being
                            // appended.
                            if (mType == -1 || mType == 0 || mType == 1 || mType == 3 || mType == 4 || mType == 30) {
                                List<CardCommon> courseVoList = JsonUtil.getBeanList(data, CardCommon.class);
                                if (courseVoList != null && courseVoList.size() > 0) {
                                    // Visibility is restored here because an earlier error or
                                    // empty first page may have hidden the list.
                                    refreshLayout.setVisibility(View.VISIBLE);
                                    rlv_data.setVisibility(View.VISIBLE);
                                    courseVos.addAll(courseVoList);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    setNoData();
                                }
                            } else if (mType == 2) {
                                List<VideoContent> smallSchoolInfoVoList = JsonUtil.getBeanList(data, VideoContent.class);
                                if (smallSchoolInfoVoList != null && smallSchoolInfoVoList.size() > 0) {
                                    refreshLayout.setVisibility(View.VISIBLE);
                                    rlv_data.setVisibility(View.VISIBLE);
                                    smallListBeans.addAll(smallSchoolInfoVoList);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    setNoData();
                                }
                            } else if (mType == 20) {
                                List<FindThemeVo> findThemeVoList = JsonUtil.getBeanList(data, FindThemeVo.class);
                                if (findThemeVoList != null && findThemeVoList.size() > 0) {
                                    refreshLayout.setVisibility(View.VISIBLE);
                                    rlv_data.setVisibility(View.VISIBLE);
                                    findThemeVos.addAll(findThemeVoList);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    setNoData();
                                }
                            }
                        } else {
                            // A non-OK response shows a toast and steps the page back. The list
                            // keeps its items, but both placeholders are already hidden.
                            ToastUtils.showShort(responseModel.getMessage());
                            if (pageNo > 1) pageNo--;
                        }
                        // Reached for both OK and non-OK replies; it ends the dialog and whichever
                        // of refresh or load-more is running.
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before the sequence check, so ApiSubscriber's
                        // handling runs for every failure, superseded or not.
                        super.onError(e);
                        if (seq != requestSeq) return;
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.finishRefresh(true);
                        // Any failure, even on a later page, hides the whole list behind the
                        // no-network placeholder.
                        rlv_data.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

    /**
     * An empty page after the first marks the end of the data and blocks load-more until
     * resetNoMoreData. An empty first page hides the list and shows ll_no_data. pageNo is not
     * stepped back in either case.
     */
    private void setNoData() {
        if (pageNo != 1) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.ll_no_network})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_no_network:
                // The retry resets like a refresh, but the cleared list is not notified here. Rows
                // are redrawn when a non-empty reply calls notifyDataSetChanged.
                refreshLayout.resetNoMoreData();

                if (mType == -1 || mType == 0 || mType == 1 || mType == 3 || mType == 4 || mType == 30) {
                    courseVos.clear();
                } else if (mType == 2) {
                    smallListBeans.clear();
                } else if (mType == 20) {
                    findThemeVos.clear();
                }


                pageNo = 1;
                getCollectData();
                break;
        }
    }

    //同步视频的评论数等状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SynchroComPotEvent synchroComPotEvent) {
        // Only the video list holds VideoContent, so other types ignore the event.
        if (mType == 2) {
            String videoId = synchroComPotEvent.getVideoId();
            int size = smallListBeans.size();
            for (int i = 0; i < size; i++) {
                VideoContent videoContent = smallListBeans.get(i);
                // The item id is turned into a string for comparison with the event's id, and the
                // loop stops at the first match.
                if (videoId.equals(String.valueOf(videoContent.getVideoid()))) {
                    // updateType 1 carries a new comment count only. 2 carries comment count, like
                    // count and isGood together. Any other value leaves the item unchanged but
                    // still replaces the row.
                    int updateType = synchroComPotEvent.getUpdateType();
                    if (updateType == 1) {
                        videoContent.setComCount(synchroComPotEvent.getCommentNum());
                    } else if (updateType == 2) {
                        videoContent.setComCount(synchroComPotEvent.getComCount());
                        videoContent.setPotCount(synchroComPotEvent.getPotCount());
                        videoContent.setIsGood(synchroComPotEvent.getIsGood());
                    }
                    // replace puts the updated item back into the adapter at index i.
                    adapter.replace(i, videoContent);
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_collect;
    }
}
