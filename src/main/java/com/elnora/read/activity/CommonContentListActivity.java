/*
 * Shows a paged list of course cards for one of several list kinds chosen by the intent's
 * modelType, with a floating mini-player laid over it. init reads the intent extras, logs an
 * analytics event, and picks the card holder type and the enterpage tag. It then builds the
 * adapter over the shared courseVos list, requests page 1, and asks for the current player state
 * by posting "GetPlayView". Each successful page is appended to courseVos, and a load-more gesture
 * raises pageNo before fetching again. Event-bus messages drive the floating player and its
 * progress, scrolling hides or reveals it, and the share buttons fetch share content whose reward
 * popup appears on the next onResume.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.CardCommonHolder;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.CommonContentListBean;
import com.elnora.read.bean.McwCourseVo;
import com.elnora.read.bean.MediaList;
import com.elnora.read.bean.PlayView;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareExplainVo;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.event.PlayPartEvent;
import com.elnora.read.event.PlayProgressEvent;
import com.elnora.read.event.PlayStateChangeEvent;
import com.elnora.read.event.PlayViewEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PlayFloatViewUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.TimeFormater;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.JudgeNestedScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * Registers itself as the scroll listener of the content view so that onScrollChanged can slide
 * the floating player away while the user scrolls down.
 */
public class CommonContentListActivity extends BaseActivity implements JudgeNestedScrollView.OnScrollChangedListener {

    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_course_time)
    TextView tv_course_time;
    @BindView(R.id.rlv_course_content)
    RecyclerView rlv_course_content;
    @BindView(R.id.rl_play_content)
    RelativeLayout rl_play_content;
    @BindView(R.id.ll_play_info)
    LinearLayout ll_play_info;
    @BindView(R.id.iv_play_state)
    ImageView iv_play_state;
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_marquee_name)
    TextView tv_marquee_name;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_to_share)
    RelativeLayout rl_to_share;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.rl_share_red_envelope)
    RelativeLayout rl_share_red_envelope;

    /**
     * One loading dialog serves both the list requests and the share request, and every success or
     * error path dismisses it.
     */
    private LoadingDialog loadingDialog;

    /**
     * Both are set in init before initRecyclerView runs, because the adapter constructor receives
     * them.
     */
    private String courseEnterPage, holderType;
    private int typeId;
    private int mouldId;
    private int onlyId;

    private boolean isFloatVisible = false;//是否显示浮窗
    private int pageNo = 1;//页码
    private int modelType;
    /**
     * Holds every page loaded so far; each new page is added here, then notifyDataSetChanged is
     * called on the adapter built from this list.
     */
    private List<CardCommon> courseVos = new ArrayList<>();
    private ModelRecyclerAdapter courseAdapter;
    /**
     * Scroll y at which the floating player was last toggled; onScrollChanged compares each new y
     * against it.
     */
    private float mPosition;
    private String onlyType;
    /**
     * When true, the play button posts a PlayPartEvent built from the stored ids instead of the
     * plain "switchPlayState" message.
     */
    private boolean isRecordPlay = false;

    //音频播放部分数据
    private int playType;
    /**
     * Identifiers of the item in the player, taken from the latest PlayViewEvent and passed on to
     * the player page or to PlayPartEvent.
     */
    private String playClubId, playCourseId, playReaderId, playAudioId;
    private MediaList media;
    private String audioName, cover, playChannel;
    private CommonDialog commonDialog;
    private int localPlayType;

    /**
     * Reward set by the share callback; onResume shows it once and then sets it back to 0.
     */
    private int shareRewardNum = 0;
    private String shareRewardContent;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_common_content_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        String enterPage = intent.getStringExtra("enterpage");
        // Without a pushType extra the values arrive as int extras; with one they arrive as
        // strings and are parsed. On the push path onlyType is never assigned and stays null.
        if (BaseUtil.isEmpty(intent.getStringExtra("pushType"))) {
            modelType = intent.getIntExtra("modelType", 1);
            // An int extra turned into a string; when it is absent the value is "-1", which
            // matches no case in the switch below, so mouldName stays empty.
            onlyType = String.valueOf(intent.getIntExtra("onlyType", -1));
            onlyId = intent.getIntExtra("onlyId", 0);
        } else {
            String type = intent.getStringExtra("modelType");
            String onlyIdStr = intent.getStringExtra("onlyId");
            if (!BaseUtil.isEmpty(type)) {
                // Integer.parseInt throws NumberFormatException if the pushed string is not a
                // plain integer.
                modelType = Integer.parseInt(type);
            }
            if (!BaseUtil.isEmpty(onlyIdStr)) {
                onlyId = Integer.parseInt(onlyIdStr);
            }
        }

        typeId = intent.getIntExtra("typeId", 0);
        mouldId = intent.getIntExtra("mouldId", 0);

        // Besides the analytics event, each branch fixes holderType and courseEnterPage, which the
        // adapter receives.
        if (modelType == 1) { //限时免费
            holderType = "19";
            Map<String, String> mapEvent = new HashMap<>();
            mapEvent.put("enterpage", enterPage);
            MobclickAgentUtil.onEvent(this, "limited_free_list_page", mapEvent);
            courseEnterPage = "limited_free_list_page";
        } else if (modelType == 2) {//新上架
            holderType = "20";
            // onlyType is non-empty here on the normal path, since it is at least "-1". On the
            // push path it is null, and the newest_update event is logged only if BaseUtil.isEmpty
            // rejects that null.
            if (!BaseUtil.isEmpty(onlyType)) {
                Map<String, String> mapEvent = new HashMap<>();
                mapEvent.put("enterpage", enterPage);
                String mouldName = ""; //二级模块名称
                switch (onlyType) {
                    case "0":
                        courseEnterPage = "course_recommend_list_page_detailed";
                        mouldName = "Detailed";
                        break;
                    case "1":
                        courseEnterPage = "course_recommend_list_page_brief";
                        mouldName = "Brief";
                        break;
                    case "3":
                        courseEnterPage = "course_recommend_list_page_class";
                        mouldName = "Class";
                        break;
                    case "4":
                        courseEnterPage = "course_recommend_list_page_audiobook";
                        mouldName = "Audiobook";
                        break;
                    case "5":
                        courseEnterPage = "course_recommend_list_page_speed";
                        mouldName = "speed";
                        break;
                    case "6":
                        courseEnterPage = "course_recommend_list_page_flash";
                        mouldName = "flash";
                        break;
                    case "10":
                        courseEnterPage = "course_recommend_list_page_membership";
                        mouldName = "membership";
                        break;
                    case "11":
                        courseEnterPage = "course_recommend_list_page_free";
                        mouldName = "free";
                        break;
                    case "12":
                        courseEnterPage = "course_recommend_list_page_pay";
                        mouldName = "pay";
                        break;
                }
                //二级模块名称不为空，则添加类型属性
                if (!BaseUtil.isEmpty(mouldName)) {
                    mapEvent.put("type", mouldName);
                }
                MobclickAgentUtil.onEvent(this, "newest_update_list_page", mapEvent);
            }
        } else {
            // Every other modelType (3, 4, 5 or anything unknown) uses the same holder and a tag
            // carrying the typeId. For example, typeId 7 gives "course_list_special_subject7".
            holderType = "16";
            courseEnterPage = "course_list_special_subject" + typeId;
        }

        // Must run after holderType and courseEnterPage are set above, since the adapter is built
        // from them.
        initScrollView();
        initRecyclerView();

        getData();
        // The reply comes back as a PlayViewEvent, which onMessageEvent(PlayViewEvent) turns into
        // the floating player.
        EventBus.getDefault().post("GetPlayView");//请求获取浮窗视图
    }

    private void initScrollView() {
        sl_content.setOnScrollChangedListener(this);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlv_course_content.setLayoutManager(layoutManager);

        courseAdapter = new ModelRecyclerAdapter<>(CardCommonHolder.class, courseVos, holderType, courseEnterPage);
        rlv_course_content.setAdapter(courseAdapter);
        // The list sits inside the nested scroll view, so nested scrolling is turned off and the
        // outer view handles all scrolling and reports it to onScrollChanged.
        rlv_course_content.setNestedScrollingEnabled(false);
        rlv_course_content.setHasFixedSize(false);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request. If the server reports failure,
                // onNext lowers it again so the same page is asked for next time.
                pageNo++;//更新页面进行获取数据
                getData();
            }
        });
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        // The extra filter depends on modelType: onlyId for 2, typeId for 3, onlyId plus mouldId
        // for 4, and mouldId sent under the key modelId for 5. Type 1 sends only paging.
        if (modelType == 2) {
            params.put("onlyId", String.valueOf(onlyId));
        } else if (modelType == 3) {
            params.put("typeId", String.valueOf(typeId));
        } else if (modelType == 4) {
            params.put("onlyId", String.valueOf(onlyId));
            params.put("mouldId", String.valueOf(mouldId));
        } else if (modelType == 5) {
            params.put("modelId", String.valueOf(mouldId));
        }
        // Pages are 10 items each, and pageNo starts at 1.
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", "10");

        // The map is run through ParamsUtil.splitParams, and the result replaces it before the
        // request is sent.
        params = ParamsUtil.splitParams(params);
        Observable<ResponseModel> observable = null;
        switch (modelType) {
            case 1://限时免费
                observable = HttpMethods.getInstance().getApi().delayFree(params);
                break;
            case 2://新上架
                observable = HttpMethods.getInstance().getApi().clubNewCourse(params);
                break;
            case 3://专题
                observable = HttpMethods.getInstance().getApi().queryTopic(params);
                break;
            case 4://推荐书香会--二级模块
                observable = HttpMethods.getInstance().getApi().queryCommendTopic(params);
                break;
            // Any modelType other than 1 to 4 returns here, so no request is made, no loading
            // dialog opens and the load-more state is not finished.
            default:
                return;
        }

        addSubscription(observable
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(CommonContentListActivity.this) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // While a load-more is running the refresh layout shows its own footer, so
                        // the blocking dialog is used only for first loads and retries.
                        if (!refreshLayout.getState().isOpening) {
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // Any response from the server, successful or not, hides the no-network
                        // view left by an earlier onError.
                        ll_no_network.setVisibility(View.GONE);
                        if (responseModel.isOk()) {
                            String attachment = JsonUtil.createJson(responseModel.getAttachment());
                            CommonContentListBean bean = JsonUtil.getSingleBean(attachment, CommonContentListBean.class);

                            String title = bean.getTitle();
                            if (!BaseUtil.isEmpty(title)) {
                                tv_title.setText(title);
                            }

                            // The description line is shown for every modelType except 1, and only
                            // when the server sends a non-empty desc.
                            if (modelType != 1) {
                                String desc = bean.getDesc();
                                if (!BaseUtil.isEmpty(desc)) {
                                    tv_course_time.setText(desc);
                                    tv_course_time.setVisibility(View.VISIBLE);
                                } else {
                                    tv_course_time.setVisibility(View.GONE);
                                }
                            } else {
                                tv_course_time.setVisibility(View.GONE);
                            }

                            // Sharing is offered only for modelType 1 and 2. A shareRedPackage
                            // value of 1 shows the red-envelope button instead of the plain share
                            // button, and both open share().
                            if (modelType == 1 || modelType == 2) {
                                if (bean.getShareRedPackage() == 1) {
                                    rl_to_share.setVisibility(View.GONE);
                                    rl_share_red_envelope.setVisibility(View.VISIBLE);
                                } else {
                                    rl_to_share.setVisibility(View.VISIBLE);
                                    rl_share_red_envelope.setVisibility(View.GONE);
                                }
                            } else {
                                rl_to_share.setVisibility(View.GONE);
                                rl_share_red_envelope.setVisibility(View.GONE);
                            }

                            List<CardCommon> resultList;
                            //1限时免费 4推荐书香会二级模块 5 使用content数据
                            if (modelType == 1 || modelType == 4 || modelType == 5) {
                                resultList = bean.getContent();
                            } else if (modelType == 2) {//新上架
                                resultList = bean.getResult();
                            } else {
                                resultList = bean.getlTypeVo();
                            }
                            if (null != resultList && resultList.size() > 0) {
                                // Appends rather than replaces, so the screen grows page by page.
                                courseVos.addAll(resultList);
                                courseAdapter.notifyDataSetChanged();
                            } else {
                                // An empty page after the first means the list is finished, and
                                // the footer switches to no-more-data. An empty first page shows
                                // the empty-state view, with the image and text chosen by
                                // modelType.
                                if (pageNo != 1) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.setVisibility(View.GONE);
                                    if (modelType == 1) {
                                        Glide.with(CommonContentListActivity.this).load(R.mipmap.img_free_no_data).into(iv_no_data);
                                        tv_no_data.setText(R.string.no_free_data);
                                    } else {
                                        Glide.with(CommonContentListActivity.this).load(R.mipmap.img_book_nodata).into(iv_no_data);
                                        tv_no_data.setText(R.string.no_sort_data);
                                    }
                                    ll_no_data.setVisibility(View.VISIBLE);
                                }
                            }
                            refreshLayout.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            // Rolls back the increment made in onLoadMore. For example, if page 3
                            // fails, pageNo goes back to 2, and the next load-more requests 3
                            // again.
                            if (pageNo > 1) pageNo--;
                        }
                        loadingDialog.dismiss();
                        // Reached on both the success and the failure branch, so the load-more
                        // footer never stays spinning after a response.
                        refreshLayout.finishLoadMore(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadMore(true);
                        // A transport error replaces the list with the no-network view; tapping
                        // that view calls getData again with the current pageNo.
                        refreshLayout.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

    /**
     * Asks the server for share content and opens a share popup. It expects the loading dialog to
     * already be showing, as the click handler arranges, and dismisses it on every outcome.
     */
    private void share() {
        Map<String, String> params = new HashMap<>();
        // The type stays "" for list kinds other than 1 and 2, although the share buttons are
        // visible only for those two.
        String paramType = "";
        if (modelType == 1) {
            paramType = "50";//50限时免费，51最新上架
        } else if (modelType == 2) {
            paramType = "51";
            params.put("onlyId", String.valueOf(onlyId));
        }
        params.put("type", paramType);
        params = ParamsUtil.splitParams(params);
        // An effectively final copy, needed because the anonymous callbacks below capture it.
        String finalParamType = paramType;
        addSubscription(HttpMethods.getInstance().getApi().share(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(CommonContentListActivity.this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String jsonObject = JsonUtil.createJson(responseModel.getAttachment());
                            // The attachment carries three objects under the keys "common",
                            // "small" and "share": two share payloads and the popup's explanation.
                            ShareVo commonShareVo = JsonUtil.getSingleBean(JsonUtil.getStringVal(jsonObject, "common"), ShareVo.class);
                            ShareVo smallShareVo = JsonUtil.getSingleBean(JsonUtil.getStringVal(jsonObject, "small"), ShareVo.class);
                            ShareExplainVo explainVo = JsonUtil.getSingleBean(JsonUtil.getStringVal(jsonObject, "share"), ShareExplainVo.class);

                            new SharePopup(CommonContentListActivity.this, new SharePopup.selectCallBack() {
                                @Override
                                public void select(int position) {
                                    // The chosen target index is passed to ShareUtil.openShare. A
                                    // successful share stores its reward, which onResume shows
                                    // when the user returns to this screen.
                                    new ShareUtil(CommonContentListActivity.this, finalParamType, "theme", "theme_details_page", new ShareUtil.onShareCallBack() {
                                        @Override
                                        public void shareCallSuccess(int amount, String desc) {
                                            shareRewardNum = amount;
                                            shareRewardContent = desc;
                                        }
                                    }).openShare(position, commonShareVo, smallShareVo);
                                }
                            }, false, explainVo).show();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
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

    @OnClick({R.id.rl_back, R.id.ll_no_network, R.id.rl_play_content, R.id.rl_play_state, R.id.rl_close, R.id.rl_to_share, R.id.rl_share_red_envelope})
    public void onViewClicked(View view) {
        // The play/pause button is handled before the double-click guard, so quick repeated
        // toggles are never dropped.
        if (view.getId() == R.id.rl_play_state) {//音频播放部分 播放与暂停按钮 点点样式
            if (isRecordPlay) {
                EventBus.getDefault().post(new PlayPartEvent(playClubId, playCourseId, playReaderId, playAudioId, playType));
            } else {
                EventBus.getDefault().post("switchPlayState");
            }
            return;
        }
        // Every other button ignores a tap that BaseUtil.isDoubleClick flags for the same view id.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_no_network:
                getData();
                break;
            case R.id.rl_play_content://浮窗跳转播放页
                toPlayer();
                break;
            case R.id.rl_close://关闭浮窗 清除播放资源
                rl_play_content.setVisibility(View.GONE);
                rl_play_content.setAnimation(PlayFloatViewUtil.moveToViewBottom());//从上往下移动的动画
                isFloatVisible = false;
                // The activity receives its own "closeFloatPlay" as well. There the float is
                // already GONE, so that handler changes nothing.
                EventBus.getDefault().post("closeFloatPlay");
                break;
            case R.id.rl_to_share:
            case R.id.rl_share_red_envelope:
                // The dialog is shown here, and share() dismisses it in onNext or onError.
                loadingDialog.show();
                share();
                break;
        }
    }

    /**
     * Called on the main thread, so views can be touched directly. The plain-string messages come
     * from the player side and from this activity's own dialog buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event) {
            case "onWifiTo4G":
                networkJudge();
                break;
            case "closeNetDialog":
                // Handles the message that the network dialog's two buttons post.
                if (commonDialog.isShow()) {
                    commonDialog.closeDialog();
                }
                break;
            case "closeFloatPlay"://关闭浮窗
                if (rl_play_content.getVisibility() == View.VISIBLE) {
                    rl_play_content.setVisibility(View.GONE);
                    isFloatVisible = false;
                }
                break;
            case "logout":
                rl_play_content.setVisibility(View.GONE);
                isFloatVisible = false;
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayProgressEvent event) {
        String duration = TimeFormater.formatMs(event.getDuration());
        String position = TimeFormater.formatMs(event.getVideoPosition());
        tv_progress.setText(getString(R.string.play_float_duration, position, duration));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayStateChangeEvent event) {
        // While audio plays, the close button is hidden and the info block gets a 15dp left
        // padding in its place. When paused, the close button returns and the padding is removed.
        if (event.isPlay()) {//更换播放与暂停按钮的样式
            rl_close.setVisibility(View.GONE);
            ll_play_info.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_15), 0, 0, 0);
            Glide.with(this).load(R.mipmap.ic_noplay).into(iv_play_state);
        } else {
            rl_close.setVisibility(View.VISIBLE);
            ll_play_info.setPadding(0, 0, 0, 0);
            Glide.with(this).load(R.mipmap.ic_play).into(iv_play_state);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayViewEvent event) {
        isFloatVisible = event.isFloatVisible();
        playType = event.getPlayType();
        PlayView playView = event.getPlayView();
        media = event.getMedia();
        playAudioId = event.getAudioId();
        audioName = event.getAudioName();
        localPlayType = event.getLocalPlayType();
        if (media != null) {
            cover = media.getImageUrl();
            playClubId = media.getClubId();
            playCourseId = media.getCourseId();
            playReaderId = media.getReaderId();
            playChannel = String.valueOf(media.getSource());
        } else if (playView != null) {
            McwCourseVo mcwCourseVo = playView.getMcwCourseVo();
            cover = mcwCourseVo.getImageUrl();
            playClubId = String.valueOf(mcwCourseVo.getClubId());
            playCourseId = String.valueOf(mcwCourseVo.getCourseId());
            playReaderId = String.valueOf(mcwCourseVo.getReaderId());
            playChannel = String.valueOf(mcwCourseVo.getSource());
        }
        // The float is refreshed only for a real course. An id of 0 from the course object becomes
        // the string "0" through String.valueOf and is skipped here.
        if (!BaseUtil.isEmpty(playCourseId) && !playCourseId.equals("0")) {
            initPlayView();
        }
    }

    private void initPlayView() {
        // The cover is center-cropped first and then given 3dp rounded corners, with a default
        // image shown while it loads.
        Glide.with(this)
                .load(cover)
                .placeholder(R.mipmap.img_cover_default)
                .transform(new CenterCrop(), new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.dp_3)))
                .into(iv_cover);
        tv_marquee_name.setText(audioName);
        // A TextView must be selected for marquee scrolling to run.
        tv_marquee_name.setSelected(true);
        // The view is shown only when the player said it should be, so a float the user closed
        // stays hidden after a refresh.
        if (isFloatVisible) {
            rl_play_content.setVisibility(View.VISIBLE);
        } else {
            rl_play_content.setVisibility(View.GONE);
        }
    }

    private void networkJudge() {
        // Does nothing once the user has accepted mobile-data playback, because the "4GPlay" flag
        // is saved as true on confirm.
        if (!SPUtil.getBoolean("4GPlay", false)) {
            // Playback is paused before the question is asked, and "playMusic" restarts it only if
            // the user confirms.
            EventBus.getDefault().post("pauseMusic");
            // A new dialog is created only when none is showing, so repeated network switches do
            // not stack dialogs.
            if (commonDialog == null || !commonDialog.isShow()) {
                commonDialog = new CommonDialog(this, "流量提示",
                        "检测到当前未处于WiFi环境，为了保护您的流量，是否使用手机流量播放？",
                        "使用流量播放", "取消", new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        SPUtil.saveData("4GPlay", true);
                        EventBus.getDefault().post("playMusic");
                        // Both buttons close the dialog through the bus, so the dialog is always
                        // closed from onMessageEvent.
                        EventBus.getDefault().post("closeNetDialog");
                    }

                    @Override
                    public void cancel() {
                        EventBus.getDefault().post("closeNetDialog");
                    }
                });
                commonDialog.showDialog();
            }
        }
    }

    /**
     * 跳转播放页
     */
    private void toPlayer() {
        // Opens the player page for the item in the float, passing the ids from the last
        // PlayViewEvent with isVideo set to 0 and the float as the enterpage.
        Intent intent = new Intent(CommonContentListActivity.this, CoursePlayerActivity.class);
        intent.putExtra("clubId", playClubId);
        intent.putExtra("courseId", playCourseId);
        intent.putExtra("readerId", playReaderId);
        intent.putExtra("courseType", playType);
        intent.putExtra("playId", playAudioId);
        intent.putExtra("localPlayType", localPlayType);
        intent.putExtra("channel", playChannel);
        intent.putExtra("isVideo", 0);
        intent.putExtra("playType", "1");
        intent.putExtra("Enterpage", "click_floating_window");
        startActivity(intent);
    }

    /**
     * 设置浮窗的显示与隐藏
     *
     * @param isHide 为true时隐藏浮窗
     */
    public void setPlayVisibility(boolean isHide) {
        // Does nothing while the float is meant to be hidden, so scrolling never brings back a
        // float the user closed.
        if (isFloatVisible) {
            if (isHide) {
                // The visibility checks make each animation run only on an actual change, not on
                // every scroll step.
                if (rl_play_content.getVisibility() == View.VISIBLE) {
                    rl_play_content.setVisibility(View.GONE);
                    rl_play_content.setAnimation(PlayFloatViewUtil.moveToViewBottom());
                }
            } else {
                if (rl_play_content.getVisibility() == View.GONE) {
                    rl_play_content.setVisibility(View.VISIBLE);
                    rl_play_content.setAnimation(PlayFloatViewUtil.moveToViewLocation());
                }
            }
        }
    }

    @Override
    public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldX, int oldY) {
        float location = y;
        // Reacts only after a move of more than 20 pixels from the last toggle point. For example,
        // from 0: y 15 does nothing, y 25 hides the float and sets mPosition to 25, y 10 does
        // nothing, and y 0 shows it again and sets mPosition to 0.
        if (location - mPosition > 20 || location - mPosition < -20) {
            if (location > mPosition) {
                setPlayVisibility(true);
            } else {
                setPlayVisibility(false);
            }
            mPosition = y;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // The share flow usually leaves this screen, so the reward saved by the share callback is
        // shown when the user comes back.
        if (shareRewardNum > 0) {//提示弹窗 用户获得了积分和积分内容
            GetIntegralPopup integralPopup = new GetIntegralPopup(this, shareRewardNum, shareRewardContent);
            integralPopup.showPopup();
            shareRewardNum = 0;//只提示一次 提示后重置数据
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API's hold on this activity. The bus registration made in init is
        // removed at the same time, so no event reaches a destroyed screen.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share API, which receives the outcome of the share
        // flow this way.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
