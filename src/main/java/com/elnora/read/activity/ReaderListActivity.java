/*
 * Shows a list of readers fetched from the server, and tapping a row opens that reader's detail
 * page. The screen also hosts a floating mini player bar that mirrors global playback. Playback
 * state arrives over EventBus. init registers the activity and posts "GetPlayView" to request the
 * current state. PlayViewEvent, PlayProgressEvent, PlayStateChangeEvent and String messages then
 * update the bar, and clicks send commands back the same way. The ids, type and cover saved from
 * the latest PlayViewEvent are shared by the bar, toPlayer and the close analytics. Scrolling
 * hides or shows the bar, and a network-change message can pause playback behind a confirmation
 * dialog.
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
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.ReaderListViewHolder;
import com.elnora.read.bean.McwCourseVo;
import com.elnora.read.bean.MediaList;
import com.elnora.read.bean.PlayView;
import com.elnora.read.bean.ReaderVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.LoadingDialog;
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

/*
 * 朗读者列表页
 * */

public class ReaderListActivity extends BaseActivity implements JudgeNestedScrollView.OnScrollChangedListener{

    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    @BindView(R.id.ll_play_info)
    LinearLayout ll_play_info;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.rlv_record)
    RecyclerView rlv_record;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_marquee_name)
    TextView tv_marquee_name;
    @BindView(R.id.iv_play_state)
    ImageView iv_play_state;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_play_content)
    RelativeLayout rl_play_content;
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    /**
     * Kept so a second network prompt is not stacked on an open one, and so "closeNetDialog" can
     * close it.
     */
    private CommonDialog commonDialog;
    private ModelRecyclerAdapter adapter;
    /**
     * getData reassigns this reference to the fetched list and hands it to the adapter; item
     * clicks read the readerId from it by position.
     */
    private List<ReaderVo> readerListVos = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private MediaList media;
    /**
     * Snapshot of the current playback, taken from the latest PlayViewEvent; an empty courseId or
     * "0" means there is nothing to show in the bar.
     */
    private String playAudioId,cover,audioName,playClubId,playCourseId,playReaderId,playChannel;
    /**
     * playType selects the letter prefix in the close analytics; both values are passed on to the
     * player screen.
     */
    private int localPlayType,playType;
    /**
     * isFloatVisible records whether the player wants the bar shown; the scroll handler does
     * nothing while it is false, so scrolling never brings back a closed bar.
     */
    private boolean isRecordPlay = false,isFloatVisible = false;
    /**
     * Scroll offset at the last hide/show decision; new offsets must differ from it by more than
     * 20 to act.
     */
    private float position;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_reader_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registration comes before the "GetPlayView" post at the end, so the PlayViewEvent reply
        // can reach this activity; the isRegistered guard avoids registering twice.
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        loadingDialog = new LoadingDialog(this);
        // initRecyclerView must create the adapter before getData's callback calls adapter.add.
        initView();
        initScrollView();
        initRecyclerView();
        getData();
        EventBus.getDefault().post("GetPlayView");
    }

    private void initView() {
        // Falls back to the reader_list_title string resource when the caller passes no title or
        // an empty one.
        String title = getIntent().getStringExtra("title");
        if (!BaseUtil.isEmpty(title)){
            tv_title.setText(title);
        }else {
            tv_title.setText(R.string.reader_list_title);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlv_record.setLayoutManager(layoutManager);
        adapter = new ModelRecyclerAdapter<>(ReaderListViewHolder.class,readerListVos);
        rlv_record.setAdapter(adapter);
        adapter.setItemClickListener(new ModelRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Returns early when BaseUtil.isDoubleClick(-1) reports a repeat, so a quick
                // second tap does not open a second detail page.
                if (BaseUtil.isDoubleClick(-1)) return;
                Intent intent = new Intent(ReaderListActivity.this, ReaderDetailsActivity.class);
                // The id is sent as a String, and Enterpage marks this list as the entry point.
                intent.putExtra("readerId",String.valueOf(readerListVos.get(position).getReaderId()));
                intent.putExtra("Enterpage","lecturerlistpage");
                startActivity(intent);
            }
        });
    }

    private void getData() {
        Map<String, String> params = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance().getApi().queryReaderList(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this){
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // Any response, even a failed one, hides the retry panel; sl_content
                        // becomes visible only on success, and a failure only shows the server's
                        // message as a toast.
                        ll_no_network.setVisibility(View.GONE);
                        if(responseModel.isOk()){
                            String json = JsonUtil.createJson(responseModel.getAttachment());
                            readerListVos = JsonUtil.getBeanList(json,ReaderVo.class);
                            adapter.add(readerListVos);
                            sl_content.setVisibility(View.VISIBLE);
                        }else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the list is hidden and the retry panel is shown; tapping
                        // ll_no_network calls getData again.
                        super.onError(e);
                        loadingDialog.dismiss();
                        sl_content.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

    @OnClick({R.id.rl_back, R.id.ll_no_network, R.id.rl_play_content,R.id.rl_play_state, R.id.rl_close})
    public void onViewClicked(View view) {
        //切换播放暂停
        if (view.getId() == R.id.rl_play_state) {
            if (isRecordPlay) {
                EventBus.getDefault().post(new PlayPartEvent(playClubId,playCourseId,playReaderId,playAudioId,playType));
            }else {
                EventBus.getDefault().post("switchPlayState");
            }
            return;
        }

        // The play/pause branch above returns before this check, so it reacts to every tap; the
        // other targets are debounced by their view id.
        if (BaseUtil.isDoubleClick(view.getId())) return;

        switch (view.getId()) {
            case R.id.ll_no_network:
                getData();
                break;
            case R.id.rl_play_content:
                toPlayer();
                break;
            case R.id.rl_back:
                finish();
                break;
            //悬浮播放控件关闭
            case R.id.rl_close:
                // Closing hides the bar with a slide-down animation and tells the player through
                // "closeFloatPlay", which this activity also receives back.
                rl_play_content.setVisibility(View.GONE);
                rl_play_content.setAnimation(PlayFloatViewUtil.moveToViewBottom());
                isFloatVisible = false;
                EventBus.getDefault().post("closeFloatPlay");
                // The analytics courseId is the course id prefixed by a letter chosen by play
                // type. For example, playType 4 with course 12 gives "a12". Types -1 and 5 share
                // "s", and any unlisted type leaves the map empty.
                HashMap map = new HashMap();
                switch (playType){
                    case -1:
                    case 5:
                        map.put("courseId","s"+playCourseId);
                        break;
                    case 0:
                        map.put("courseId","d"+playCourseId);
                        break;
                    case 4:
                        map.put("courseId","a"+playCourseId);
                        break;
                    case 3:
                        map.put("courseId","c"+playCourseId);
                        break;
                    case 1:
                        map.put("courseId","b"+playCourseId);
                        break;
                    case 6:
                        map.put("courseId","f"+playCourseId);
                        break;
                }
                MobclickAgentUtil.onEvent(this, "Floatingplayer_close_click", map);
                break;
        }
    }

    protected void initScrollView() {
        sl_content.setOnScrollChangedListener(this);
    }

    /**
     * 跳转播放页
     */

    private void toPlayer() {
        // Every extra comes from the snapshot of the last PlayViewEvent; if none has arrived yet,
        // the ids are null.
        Intent intent = new Intent(this, CoursePlayerActivity.class);
        intent.putExtra("clubId",playClubId);
        intent.putExtra("courseId", playCourseId);
        intent.putExtra("readerId",playReaderId);
        intent.putExtra("courseType", playType);
        intent.putExtra("playId", playAudioId);
        intent.putExtra("localPlayType",localPlayType);
        intent.putExtra("isVideo", 0);
        intent.putExtra("channel", playChannel);
        intent.putExtra("playType", "1");
        intent.putExtra("Enterpage","click_floating_window");
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayViewEvent playViewEvent) {
        // media wins over playView; if both are null, the ids from the previous event stay in
        // place.
        isFloatVisible = playViewEvent.isFloatVisible();
        playType = playViewEvent.getPlayType();
        PlayView playView = playViewEvent.getPlayView();
        media = playViewEvent.getMedia();
        playAudioId = playViewEvent.getAudioId();
        audioName = playViewEvent.getAudioName();
        localPlayType = playViewEvent.getLocalPlayType();
        if (media != null){
            cover = media.getImageUrl();
            playClubId = media.getClubId();
            playCourseId = media.getCourseId();
            playReaderId = media.getReaderId();
            playChannel = String.valueOf(media.getSource());
        }else if (playView != null){
            McwCourseVo mcwCourseVo = playView.getMcwCourseVo();
            cover = mcwCourseVo.getImageUrl();
            playClubId = String.valueOf(mcwCourseVo.getClubId());
            playCourseId = String.valueOf(mcwCourseVo.getCourseId());
            playReaderId = String.valueOf(mcwCourseVo.getReaderId());
            playChannel = String.valueOf(mcwCourseVo.getSource());
        }
        //显示音频播放控制条
        if (BaseUtil.isEmpty(playCourseId) || playCourseId.equals("0")) return;
        // Reached only when playCourseId is non-empty and not "0"; otherwise the bar keeps its
        // previous state.
        initPlayView();
    }

    /**
     * 悬浮播放控件初始化
     */

    private void initPlayView(){
        // Loads the cover with a default placeholder, center-cropped and then rounded by the dp_3
        // dimension.
        Glide.with(this)
                .load(cover)
                .placeholder(R.mipmap.img_cover_default)
                .transform(new CenterCrop(), new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.dp_3)))
                .into(iv_cover);
        tv_marquee_name.setText(audioName);
        // A marquee TextView scrolls only while it is selected, so this starts the scrolling
        // title.
        tv_marquee_name.setSelected(true);
        //显示音频播放控制条
        if (isFloatVisible) {
            rl_play_content.setVisibility(View.VISIBLE);
        }else {
            rl_play_content.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        switch (message){
            // Matches the close button: it animates the bar away and clears isFloatVisible so
            // scrolling cannot reveal it again.
            case "closeFloatPlay":
                rl_play_content.setVisibility(View.GONE);
                rl_play_content.setAnimation(PlayFloatViewUtil.moveToViewBottom());
                isFloatVisible = false;
                break;
            case "logout":
                // Logout hides the bar without an animation.
                rl_play_content.setVisibility(View.GONE);
                isFloatVisible = false;
                break;
            case "onWifiTo4G":
                networkJudge();
                break;
            case "closeNetDialog":
                // The dialog is closed only if it is still showing, since both dialog buttons post
                // this message.
                if (commonDialog != null && commonDialog.isShow()){
                    commonDialog.closeDialog();
                }
                break;
        }
    }

    /**
     * 播放进度
     * */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayProgressEvent playProgressEvent) {
        // Both times come in milliseconds and are filled into play_float_duration as position
        // first, then duration.
        String durationString = TimeFormater.formatMs(playProgressEvent.getDuration());
        String videoPositionString = TimeFormater.formatMs(playProgressEvent.getVideoPosition());
        tv_progress.setText(getString(R.string.play_float_duration,videoPositionString,durationString));
    }

    /**
     * 切换播放/暂停
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayStateChangeEvent playStateChangeEvent) {
        boolean isPlay = playStateChangeEvent.isPlay();
        // While playing, the close button is hidden and ll_play_info gets a 15dp left inset; when
        // paused, the button returns and the inset is removed.
        if (isPlay) {//正在播放
            rl_close.setVisibility(View.GONE);
            ll_play_info.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_15), 0, 0, 0);
            Glide.with(this)
                    .load(R.mipmap.ic_noplay)
                    .into(iv_play_state);
        }else {//暂停或缓冲
            rl_close.setVisibility(View.VISIBLE);
            ll_play_info.setPadding(0, 0, 0, 0);
            Glide.with(this)
                    .load(R.mipmap.ic_play)
                    .into(iv_play_state);
        }
    }

    /**
     * 判断是否是4G播放
     */

    private void networkJudge() {
        // The stored "4GPlay" flag defaults to false, and in that case playback is paused and the
        // user is asked to confirm.
        boolean isPlayAlbum = SPUtil.getBoolean("4GPlay",false);
        if (!isPlayAlbum){
            EventBus.getDefault().post("pauseMusic");
            // A prompt that is already showing is not replaced, so repeated network messages leave
            // a single dialog.
            if (commonDialog == null || !commonDialog.isShow()){
                commonDialog = new CommonDialog(this, "流量提示", "检测到当前未处于WiFi环境，为了保护您的流量，是否使用手机流量播放？", "使用流量播放", "取消", new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        // Confirming saves the flag as true, so later network messages skip the
                        // prompt, and then resumes playback.
                        SPUtil.saveData("4GPlay",true);
                        EventBus.getDefault().post("playMusic");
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
     * 监听滚动事件
     *
     * */

    @Override
    public void onScrollChanged(NestedScrollView _v, int _x, int _y, int _oldX, int _oldY) {
        if (isFloatVisible) {
            // Dead band of 20. With position 100, an offset of 115 changes nothing. An offset of
            // 125 hides the bar and records 125, and a later 90 shows it again.
            if(_y - position > 20 || _y - position < -20){
                if(_y > position){
                    if (rl_play_content.getVisibility() == View.VISIBLE){
                        rl_play_content.setVisibility(View.GONE);
                        rl_play_content.setAnimation(PlayFloatViewUtil.moveToViewBottom());
                    }
                }else {
                    if (rl_play_content.getVisibility() == View.GONE){
                        rl_play_content.setVisibility(View.VISIBLE);
                        rl_play_content.setAnimation(PlayFloatViewUtil.moveToViewLocation());
                    }
                }
                // Updated only after a move past the dead band, so slow scrolling still adds up
                // until the threshold is crossed.
                position = _y;
            }
        }
    }

    /**
     * Analytics page tracking is paired: it resumes here and pauses in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        //友盟统计analytics：onResume
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计analytics：onPause
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // EventBus keeps registered subscribers reachable, so without this the destroyed activity
        // would leak and keep handling events.
        EventBus.getDefault().unregister(this);
    }
}
