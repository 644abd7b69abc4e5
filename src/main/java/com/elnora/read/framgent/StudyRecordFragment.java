/*
 * Shows one paged list of the user's study records, filtered by a content type (studyTabType) and
 * a progress state (mFlag), inside a pull-to-refresh layout. refreshData resets paging and calls
 * getStudyRecord. On success, or on a first-page failure with a saved file, getStudyRecord parses
 * the page and hands it to setData. setData appends the cards, marks the one that is playing and
 * may start a VIP-expiry countdown; an empty first page goes to setNoData instead. Loading needs
 * both mViewIsOk, set in init, and mIsVisibleToUser, set in setUserVisibleHint, and these can
 * arrive in either order. EventBus events from the list cards either post a play request or show a
 * try-end hint.
 */
package com.elnora.read.framgent;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnora.read.R;
import com.elnora.read.activity.CommonAreaActivity;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.StudyRecordHolder;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.StudyCard;
import com.elnora.read.bean.StudyRecommendBean;
import com.elnora.read.bean.StudyTabPageBean;
import com.elnora.read.event.DeleteStudyEvent;
import com.elnora.read.event.PlayPartEvent;
import com.elnora.read.event.StudyPlayEvent;
import com.elnora.read.event.StudyTryEndHintEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonFileUtils;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.MarqueeView;
import com.elnora.read.widget.MyContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的阅读
public class StudyRecordFragment extends BaseFragment {

    /**
     * The adapter is built on studyCourseVos, so every change to that list must be followed by an
     * adapter update or notify call.
     */
    @BindView(R.id.rlv_wait_book)
    RecyclerView rlv_wait_book;
    /**
     * Drives pull-to-refresh (page 1) and load-more (next page); onError hides it when nothing is
     * loaded, and setData shows it again.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Shown only after a failed first-page request with no saved file and an empty list; tapping
     * it retries through onViewClicked.
     */
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data_hint)
    TextView tv_no_data_hint;
    /**
     * Its text comes from the last response, and it is hidden when that text is empty; a tap
     * either switches the main tab or opens CommonAreaActivity.
     */
    @BindView(R.id.tv_recommend_btn)
    TextView tv_recommend_btn;

    /**
     * Holds the three marquee rows, which are filled only while the empty state is shown.
     */
    @BindView(R.id.ll_dv_content)
    LinearLayout ll_dv_content;
    @BindView(R.id.dv_rank1)
    MarqueeView dv_rank1;
    @BindView(R.id.dv_rank2)
    MarqueeView dv_rank2;
    @BindView(R.id.dv_rank3)
    MarqueeView dv_rank3;

    /**
     * Cast from mActivity in init, so this fragment must be hosted by MainActivity or init throws
     * ClassCastException.
     */
    private MainActivity activity;
    /**
     * Placeholder rows bound over the list in initRecyclerView; they are shown again on a retry
     * tap and hidden when a response or an error arrives.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Sent to the server as courseType and used as part of the cache file name; only -1 enables
     * the VIP hint, the marquee start and stop, and the jump to main tab 0.
     */
    public int studyTabType;//-1：全部，0：精读，1：简读，3：课程，4：有声书，30：电子书
    /**
     * Final and shared with the adapter, so it is cleared and refilled in place rather than
     * reassigned; pages are appended in server order.
     */
    public final List<StudyCard> studyCourseVos = new ArrayList<>();
    /**
     * One-based page index for requests of 10 cards, reset to 1 by refreshData.
     */
    private int pageNo = 1;
    private ModelRecyclerAdapter adapter;
    /**
     * Last parsed page, either from the server or from the saved file; setNoData and the recommend
     * button read it, so a page must have been parsed before they run.
     */
    private StudyTabPageBean studyTabPageBean;

    /**
     * Also sent as the flag parameter, used in the cache file name, and compared with the flag
     * carried by incoming events.
     */
    private int mFlag = 1;//0:已学完,1:正在学习

    /**
     * Identity of the card that is playing, taken from the activity on each refresh; a type of -1
     * means unknown, and the play marks are then left untouched.
     */
    private String mCourseId = "";
    private int mCourseType = -1;

    /**
     * Marquee data is taken from the response only while all three lists are empty, so after the
     * first non-empty fill, later empty states just restart the marquees.
     */
    private List<StudyRecommendBean> firstLineList = new ArrayList<>();
    private List<StudyRecommendBean> secondLineList = new ArrayList<>();
    private List<StudyRecommendBean> thirdLineList = new ArrayList<>();

    /**
     * Directory for the saved first page; the file name is "StudyRecord" + mFlag + studyTabType,
     * for example flag 1 with type -1 gives "StudyRecord1-1".
     */
    private final String tempJsonPath = Environment.getExternalStorageDirectory() + "/temp/json/studyTab/";

    /**
     * Scroll offset at the last play-bar visibility change, compared against mmRvScrollY in the
     * scroll listener.
     */
    private float position;
    private CountDownTimer VipExpireCountDown;
    private CountDownTimer tryEndCountDownTimer;

    private boolean mIsVisibleToUser = false;//是否在前台显示
    private boolean mViewIsOk = false; // view是否创建完成
    /**
     * Running sum of every vertical scroll delta, used as the list's scroll offset.
     */
    private int mmRvScrollY;

    /**
     * The arguments are read in init and again every time the fragment becomes visible, so they
     * win over any flag set later through setFlag.
     */
    public static StudyRecordFragment newInstance(int studyTabType, int flag) {
        StudyRecordFragment fragment = new StudyRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("studyTabType", studyTabType);
        bundle.putInt("flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_study_record;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Arguments are read before initRecyclerView because the adapter copies the flag and type
        // when it is built. mViewIsOk is set only after the adapter exists, because refreshData
        // uses it.
        activity = (MainActivity) mActivity;
        // 注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            studyTabType = bundle.getInt("studyTabType");
            mFlag = bundle.getInt("flag");
        }
        initRecyclerView();
        mViewIsOk = true;
        if (mIsVisibleToUser) {
            refreshData();
        }
    }

    private void initView() {
        // A pull starts again from page 1 through refreshData.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is advanced before the request; a failed or refused request steps it back.
                pageNo += 1;
                getStudyRecord();
            }
        });
    }

    //是否编辑
    public void edit(boolean isEdit) {
        adapter.setStudyIsEdit(isEdit);
        if (isEdit) {
            finishAllCountDown();
            for (StudyCard item : studyCourseVos) {
                item.setCheck(false);
            }
        }
        adapter.update(studyCourseVos);
        if (isEdit) {
            refreshLayout.setEnableRefresh(false);
        } else {
            refreshLayout.setEnableRefresh(true);
        }
    }

    /**
     * With directPlay 1 the play marks are updated in place; for example type 4 with id "123"
     * marks only the card of type 4 whose courseId is 123. With type -1 every card is skipped but
     * the adapter is still notified. Any other directPlay value reloads the list.
     */
    public void setPlayData(String courseId, int courseType, int directPlay) {
        mCourseId = courseId;
        mCourseType = courseType;
        if (directPlay == 1) {
            for (int i = 0; i < studyCourseVos.size(); i++) {
                StudyCard item = studyCourseVos.get(i);
                if (mCourseType == -1) {
                    continue;
                }
                if (item.getCourseType() == mCourseType && String.valueOf(item.getCourseId()).equals(mCourseId)) {
                    item.setPlay(true);
                } else {
                    item.setPlay(false);
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            refreshData();
        }
    }

    //更新电子书的阅读进度
    public void refreshBookData(String bookId, String readPercent) {
        if (studyCourseVos.size() > 0) {
            for (int i = 0; i < studyCourseVos.size(); i++) {
                StudyCard item = studyCourseVos.get(i);
                if (item.getCourseType() == 30 && String.valueOf(item.getEbookId()).equals(bookId)) {
                    item.setStudyDesc(readPercent + "%");
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
        refreshData();
    }

    /**
     * Does nothing until the view is ready and visible. Otherwise it takes the play state from the
     * activity, stops the countdowns, clears the no-more-data footer and the list, and requests
     * page 1.
     */
    public void refreshData() {
        if (mIsVisibleToUser && mViewIsOk) {
            mCourseId = activity.getPlayCourseId();
            mCourseType = activity.getPlayType();
            finishAllCountDown();
            refreshLayout.resetNoMoreData();
            pageNo = 1;
            studyCourseVos.clear();
            adapter.clear();
            getStudyRecord();
        }
    }

    //清除数据
    public void clearData() {
        studyCourseVos.clear();
        refreshData();
    }

    //删除学习记录
    public void deleteData(List<DeleteStudyEvent> deleteStudyList) {
        for (DeleteStudyEvent event : deleteStudyList) {
            for (StudyCard item : studyCourseVos) {
                int type = item.getCourseType();
                int id = type == 30 ? item.getEbookId() : item.getCourseId();
                if (type == event.getCourseType() && id == event.getCourseId()) {
                    studyCourseVos.remove(item);
                    break;
                }
            }
        }
        if (studyCourseVos.size() > 0) {
            adapter.notifyDataSetChanged();
        } else {
            refreshData();
        }
    }

    private void initRecyclerView() {
        MyContentLinearLayoutManager linearLayoutManager = new MyContentLinearLayoutManager(mActivity);
        rlv_wait_book.setLayoutManager(linearLayoutManager);
        adapter = new ModelRecyclerAdapter(StudyRecordHolder.class, studyCourseVos);
        adapter.setStudyFlag(mFlag);
        adapter.setStudyTabType(studyTabType);
        rlv_wait_book.setAdapter(adapter);
        rlv_wait_book.setNestedScrollingEnabled(false);
        rlv_wait_book.setHasFixedSize(false);

        // The play bar is toggled only after a move of more than 20 px since the last toggle. For
        // example, from position 0 a 25 px downward scroll calls setPlayVisibility(true) and sets
        // position to 25; a 10 px upward scroll (floatY -10) changes nothing, and 15 px more
        // (floatY -25) calls setPlayVisibility(false).
        rlv_wait_book.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mmRvScrollY += dy;
                float floatY = mmRvScrollY - position;
                if (floatY > 20 || floatY < -20) {
                    activity.setPlayVisibility(mmRvScrollY > position);
                    position = mmRvScrollY;
                }
            }
        });

        // The skeleton uses the same adapter, so its placeholder rows cover the list until onNext
        // or onError hides them.
        skeletonScreen = Skeleton.bind(rlv_wait_book)
                .adapter(adapter)
                .shimmer(false)
                .load(R.layout.item_skeleton_news)
                .show();
    }

    @OnClick({R.id.ll_no_network, R.id.tv_recommend_btn})
    public void onViewClicked(View view) {
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_no_network:
                skeletonScreen.show();
                refreshData();
                break;
            case R.id.tv_recommend_btn:
                if (studyTabType == -1) {
                    activity.setTabSelect(0);
                } else {
                    Intent intent = new Intent(mActivity, CommonAreaActivity.class);
                    intent.putExtra("onlyId", studyTabPageBean.getOnlyId());
                    intent.putExtra("onlyType", studyTabPageBean.getOnlyType());
                    startActivity(intent);
                }
                HashMap<String, String> hashMap = new HashMap<>();
                if (studyTabType == -1) {
                    hashMap.put("Tab", "all");
                } else if (studyTabType == 0) {
                    hashMap.put("Tab", "detailed");
                } else if (studyTabType == 1) {
                    hashMap.put("Tab", "brief");
                } else if (studyTabType == 4) {
                    hashMap.put("Tab", "audiobook");
                } else if (studyTabType == 3) {
                    hashMap.put("Tab", "class");
                } else if (studyTabType == 30) {
                    hashMap.put("Tab", "book");
                }
                if (mFlag == 1) {
                    hashMap.put("position", "learning_list");
                } else if (mFlag == 0) {
                    hashMap.put("position", "completed_list");
                }
                MobclickAgentUtil.onEvent(mActivity, "contentGuideButton", hashMap);
                break;
        }
    }

    private void getStudyRecord() {
        // The request asks for one page of 10 cards for the current type, flag and pageNo; the
        // subscription is handed to addSubscription.
        Map<String, String> parmasMap = new HashMap<>();
        parmasMap.put("courseType", String.valueOf(studyTabType));
        parmasMap.put("flag", String.valueOf(mFlag));
        parmasMap.put("pageNo", String.valueOf(pageNo));
        parmasMap.put("pageSize", String.valueOf(10));
        Map<String, String> params = ParamsUtil.splitParams(parmasMap);
        addSubscription(HttpMethods.getInstance()
                .getApi()
                .studyRecordPage(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        // Both overlays are hidden first, and setData or setNoData shows the right
                        // one again.
                        ll_no_network.setVisibility(View.GONE);
                        ll_no_data.setVisibility(View.GONE);
                        // The skeleton is hidden only when the refresh header is not opening.
                        if (!refreshLayout.getState().isOpening) {
                            skeletonScreen.hide();
                        }
                        if (response.isOk()) {
                            String json = JsonUtil.createJson(response.getAttachment());
                            studyTabPageBean = JsonUtil.getSingleBean(json, StudyTabPageBean.class);
                            // Only page 1 of the in-progress list is saved, so the saved-file
                            // fallback in onError exists only for that case.
                            if (mFlag == 1 && pageNo == 1) {
                                //缓存学习记录
                                JsonFileUtils.saveToSDCard(tempJsonPath, "StudyRecord" + mFlag + studyTabType, json);
                            }
                            setData();
                        } else {
                            // A refused request shows the server message and steps the page back,
                            // so the next load-more asks for the same page again.
                            ToastUtils.showShort(response.getMessage());
                            if (pageNo != 1) {
                                pageNo -= 1;
                            }
                        }
                        // Load-more is reported as failed when the response is not ok, while
                        // refresh is always closed as successful.
                        refreshLayout.finishLoadMore(response.isOk());
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On page 1 with a saved file, the saved page is shown as if it had come
                        // from the server. Otherwise the page is stepped back, and the no-network
                        // view replaces the list only when nothing is loaded, so a failed
                        // load-more keeps the cards already shown.
                        super.onError(e);
                        if (!refreshLayout.getState().isOpening) {
                            skeletonScreen.hide();
                        }

                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(true);
                            refreshLayout.finishLoadMore(true);
                        }
                        if (pageNo == 1 && JsonFileUtils.isJsonExists(tempJsonPath, "StudyRecord" + mFlag + studyTabType)) {
                            ll_no_network.setVisibility(View.GONE);
                            ll_no_data.setVisibility(View.GONE);
                            String json = JsonFileUtils.readTextFile(tempJsonPath, "StudyRecord" + mFlag + studyTabType);
                            studyTabPageBean = JsonUtil.getSingleBean(json, StudyTabPageBean.class);
                            setData();
                        } else {
                            if (pageNo != 1) {
                                pageNo -= 1;
                            }
                            if (studyCourseVos.size() == 0) {
                                if (refreshLayout != null) {
                                    refreshLayout.setVisibility(View.GONE);
                                }
                                if (ll_no_network != null) {
                                    ll_no_network.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }));
    }

    private void setData() {
        // New cards are appended, and the play marks are then recomputed over the whole list, not
        // only over the new page.
        List<StudyCard> list = studyTabPageBean.getList();
        if (list != null && list.size() > 0) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            studyCourseVos.addAll(list);
            //学习记录数据
            StudyCard hintCourseVo = null;
            int hintPosition = 0;
            for (int i = 0; i < studyCourseVos.size(); i++) {
                //是否正在播放
                StudyCard item = studyCourseVos.get(i);
                if (mCourseType != -1) {
                    if (item.getCourseType() == mCourseType && String.valueOf(item.getCourseId()).equals(mCourseId)) {
                        item.setPlay(true);
                    } else {
                        item.setPlay(false);
                    }
                }
                // The hint applies only on the all tab, to a card with float text, while the
                // preference is true. Saving false on the first match is what stops later cards
                // and later loads from matching, provided the preference reads back the saved
                // value.
                if (studyTabType == -1 && !BaseUtil.isEmpty(item.getMbrReadFloatText()) && SPUtil.getBoolean("StudyIsShowVipExpire", true)) {
                    SPUtil.saveData("StudyIsShowVipExpire", false);
                    item.setIsShowVipExpireHint(true);
                    hintCourseVo = item;
                    hintPosition = i;
                }
            }
            adapter.update(studyCourseVos);
            // The list scrolls to the hinted card before its 5-second countdown starts, and an
            // exposure event is logged.
            if (hintCourseVo != null && studyTabType == -1) {
                rlv_wait_book.scrollToPosition(hintPosition);
                startVipExpireCountDown(hintPosition, hintCourseVo);
                MobclickAgentUtil.onEvent(mActivity, "vipRechargeGuideExposure");
            }
            rlv_wait_book.setVisibility(View.VISIBLE);
        } else {
            // An empty later page ends paging with the no-more-data footer, while an empty first
            // page shows the empty state and disables both gestures.
            if (pageNo != 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                setNoData();
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // Brought back here because onError may have hidden it.
        refreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The hint text is built from a progress word chosen by flag (with its own wording for
     * e-books) and a type word; for type -1 the type word stays empty. Marquee rows are loaded
     * from the response only when none are held and the network is up, and are hidden when
     * offline.
     */
    private void setNoData() {
        rlv_wait_book.setVisibility(View.GONE);
        String studyFlag = "";
        if (studyTabType == 30) {
            studyFlag = mFlag == 1 ? "正在阅读" : "已阅读完";
        } else {
            studyFlag = mFlag == 1 ? "正在学习" : "已学完";
        }
        String studyType = "";
        if (studyTabType == 0) {
            studyType = "精读";
        } else if (studyTabType == 1) {
            studyType = "简读";
        } else if (studyTabType == 4) {
            studyType = "有声书";
        } else if (studyTabType == 3) {
            studyType = "课程";
        } else if (studyTabType == 30) {
            studyType = "电子书";
        }
        tv_no_data_hint.setText(getResources().getString(R.string.study_tab_no_data_hint, studyFlag, studyType));
        String nodataButtonTxt = studyTabPageBean.getNoDataButtonText();
        if (!BaseUtil.isEmpty(nodataButtonTxt)) {
            tv_recommend_btn.setText(nodataButtonTxt);
            tv_recommend_btn.setVisibility(View.VISIBLE);
        } else {
            tv_recommend_btn.setVisibility(View.GONE);
        }
        if (firstLineList.size() == 0 && secondLineList.size() == 0 && thirdLineList.size() == 0) {
            if (BaseUtil.isNetworkConnected(mActivity)) {
                firstLineList = studyTabPageBean.getFirstLineList();
                secondLineList = studyTabPageBean.getSecondLineList();
                thirdLineList = studyTabPageBean.getThirdLineList();
                if (firstLineList.size() == 0 && secondLineList.size() == 0 && thirdLineList.size() == 0) {
                    ll_dv_content.setVisibility(View.GONE);
                } else {
                    if (firstLineList.size() > 0) {
                        dv_rank1.updateData(firstLineList, mFlag);
                        dv_rank1.setVisibility(View.VISIBLE);
                    } else {
                        dv_rank1.setVisibility(View.GONE);
                    }
                    if (secondLineList.size() > 0) {
                        dv_rank2.updateData(secondLineList, mFlag);
                        dv_rank2.setVisibility(View.VISIBLE);
                    } else {
                        dv_rank2.setVisibility(View.GONE);
                    }
                    if (thirdLineList.size() > 0) {
                        dv_rank3.updateData(thirdLineList, mFlag);
                        dv_rank3.setVisibility(View.VISIBLE);
                    } else {
                        dv_rank3.setVisibility(View.GONE);
                    }
                    ll_dv_content.setVisibility(View.VISIBLE);
                }
            } else {
                ll_dv_content.setVisibility(View.GONE);
            }
        } else {
            startDanMu();
        }
        ll_no_data.setVisibility(View.VISIBLE);
    }

    //开始vip到期倒计时
    public void startVipExpireCountDown(final int position, final StudyCard studyCard) {
        // Runs for 5 seconds and ticks every second. Each tick rounds the remaining time to whole
        // seconds, for example 4987 ms becomes 5, and replaces the card so its countdown text
        // redraws. onFinish drops the hint and reapplies the card's play mark.
        VipExpireCountDown = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
                if (studyTabType == -1) {
                    long time = Math.round(l / 1000.0);
                    studyCard.setCountDown(time);
                    adapter.replace(position, studyCard);
                }
            }

            @Override
            public void onFinish() {
                if (studyTabType == -1 && studyCourseVos.size() > 0) {
                    if (studyCard.getIsShowVipExpireHint()) {
                        studyCard.setIsShowVipExpireHint(false);
                        if (mCourseType != -1) {
                            if (studyCard.getCourseType() == mCourseType && String.valueOf(studyCard.getCourseId()).equals(mCourseId)) {
                                studyCard.setPlay(true);
                            } else {
                                studyCard.setPlay(false);
                            }
                        }
                        adapter.replace(position, studyCard);
                    }
                }
            }
        }.start();
    }

    //开始试读结束倒计时
    public void startTryEndCountDown(final int position, final StudyCard studyCard) {
        // Runs for 3 seconds with no tick work; on finish the card's try-end hint is dropped and
        // the card is redrawn, but only if the list is not empty.
        tryEndCountDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                if (studyCourseVos.size() > 0) {
                    if (studyCard.getIsShowTryEndHint()) {
                        studyCard.setIsShowTryEndHint(false);
                        adapter.replace(position, studyCard);
                    }
                }
            }
        }.start();
    }

    //finish所有倒计时
    private void finishAllCountDown() {
        if (VipExpireCountDown != null) {
            VipExpireCountDown.onFinish();
            VipExpireCountDown.cancel();
        }
        if (tryEndCountDownTimer != null) {
            tryEndCountDownTimer.onFinish();
            tryEndCountDownTimer.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StudyPlayEvent event) {
        if (event.getFlag() != mFlag || event.getStudyTabType() != studyTabType) {
            return;
        }
        StudyCard studyCard = event.getStudyCard();
        int courseType = studyCard.getCourseType();
        String courseId = String.valueOf(studyCard.getCourseId());
        if (courseType != mCourseType || !courseId.equals(mCourseId)) {
            PlayPartEvent playPartEvent = new PlayPartEvent();
            playPartEvent.setData(String.valueOf(studyCard.getClubId()), courseId, String.valueOf(studyCard.getReaderId()), String.valueOf(studyCard.getPlayId()), courseType, 1);
            EventBus.getDefault().post(playPartEvent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StudyTryEndHintEvent event) {
        if (event.getFlag() != mFlag || event.getStudyTabType() != studyTabType) {
            return;
        }
        StudyCard studyCard = event.getStudyCard();
        final int position = event.getPosition();
        for (int i = 0; i < studyCourseVos.size(); i++) {
            StudyCard item = studyCourseVos.get(i);
            int courseType = item.getCourseType();
            if (courseType == studyCard.getCourseType()) {
                if (courseType == 30) {
                    if (item.getEbookId() == studyCard.getEbookId()) {
                        item.setIsShowTryEndHint(true);
                    } else {
                        item.setIsShowTryEndHint(false);
                    }
                } else {
                    if (item.getCourseId() == studyCard.getCourseId()) {
                        item.setIsShowTryEndHint(true);
                    } else {
                        item.setIsShowTryEndHint(false);
                    }
                }
            } else {
                item.setIsShowTryEndHint(false);
            }
        }
        adapter.notifyDataSetChanged();
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (position == studyCourseVos.size() - 1) {
                    rlv_wait_book.scrollToPosition(position);
                }
            }
        });
        startTryEndCountDown(position, studyCard);
    }

    //滚动到顶部
    public void studyScrollTo() {
        // Returns early if the view is not bound.
        if (rlv_wait_book == null) {
            return;
        }
        rlv_wait_book.scrollToPosition(0);
    }

    //开始Dv组件
    public void startDanMu() {
        if (studyTabType != -1) {
            return;
        }
        if (firstLineList.size() > 0) {
            dv_rank1.start();
        }
        if (secondLineList.size() > 0) {
            dv_rank2.start();
        }
        if (thirdLineList.size() > 0) {
            dv_rank3.start();
        }
    }

    //停止Dv组件
    public void stopDanMu() {
        if (studyTabType != -1) {
            return;
        }
        if (firstLineList.size() > 0) {
            dv_rank1.stop();
        }
        if (secondLineList.size() > 0) {
            dv_rank2.stop();
        }
        if (thirdLineList.size() > 0) {
            dv_rank3.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marquees are restarted only if this fragment is the visible one.
        if (mIsVisibleToUser) {
            startDanMu();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the VIP timer is finished here; a running try-end timer keeps going.
        if (VipExpireCountDown != null) {
            VipExpireCountDown.onFinish();
            VipExpireCountDown.cancel();
        }
        if (mIsVisibleToUser) {
            stopDanMu();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * The adapter gets the new flag at once, but the list reloads only when visible. When the
     * fragment becomes visible again, setUserVisibleHint reloads the flag from the arguments.
     */
    public void setFlag(int flag) {
        this.mFlag = flag;
        adapter.setStudyFlag(flag);
        if (mIsVisibleToUser) {
            refreshData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        if (!mViewIsOk) {
            return;
        }
        if (isVisibleToUser) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                studyTabType = bundle.getInt("studyTabType");
                mFlag = bundle.getInt("flag");
                adapter.setStudyTabType(studyTabType);
                adapter.setStudyFlag(mFlag);
            }
            refreshData();
        } else {
            stopDanMu();
        }
    }
}
