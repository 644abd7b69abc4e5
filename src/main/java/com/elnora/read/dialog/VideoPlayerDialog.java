/*
 * Shows a full-screen dialog that plays one video URL in a PLVideoView, and pauses or resumes it
 * when calls, headset changes or audio focus changes happen. The constructor registers a
 * headset-plug receiver and a call-state listener. showDialog builds the views, registers those
 * again if an earlier dismiss removed them, and starts playback from the show callback through
 * startPlay. startPlay checks a saved mobile-data consent flag and asks for transient audio focus,
 * and it posts "pauseMusic" on EventBus before starting. Dismissing unregisters the receiver,
 * stops call listening, abandons focus and pauses the video, so the same instance needs showDialog
 * again to re-arm them.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.elnora.read.R;
import com.elnora.read.utils.NetWatchdog;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.widget.MediaController;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class VideoPlayerDialog {
    private Context mContext;
    private String mVideoUrl;
    private MediaController mMediaController;
    private PLVideoView pl_video;
    private Dialog mDialog;
    private CommonDialog commonDialog;
    /**
     * Spinner animation loaded once in the constructor and reused on every show and every retry.
     */
    private final Animation rotate;
    private ImageView iv_play_loading;
    private TelephonyManager mTelephonyManager;
    private PhoneStateListener phoneStateListener;
    /**
     * Set on RINGING only when the video was playing, and cleared once the following IDLE state
     * has been handled.
     */
    private boolean mResumeAfterCall = false;//电话结束后是否重新播放
    private AudioManager mAudioManager;//音频焦点
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener;
    /**
     * Non-null while registered; the dismiss listener sets it to null, which is how showDialog
     * knows it must register again.
     */
    HeadsetPlugReceiver headsetPlugReceiver;
    /**
     * Lets an unplug broadcast pause only when a headset was actually plugged in before.
     */
    private boolean isHeadsetOn;//耳机是否插入

    public VideoPlayerDialog(Context mContext, String mVideoUrl) {
        this.mContext = mContext;
        this.mVideoUrl = mVideoUrl;
        rotate = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);//加载动画
        // Reads the current headset state before the receiver starts, so the first broadcast is
        // compared against the real state.
        isHeadsetOn=isWiredHeadsetOn();
        registerHeadsetPlugReceiver();
        mTelephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateListener = new PhoneListener();
        mTelephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void showDialog() {
        // Null only after a dismiss has unregistered it, so a second show of the same instance
        // re-arms the headset receiver and call listening; on the first show the constructor has
        // already done this.
        if (headsetPlugReceiver == null) {
            isHeadsetOn = isWiredHeadsetOn();
            registerHeadsetPlugReceiver();
            mTelephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_video_player, null);
        mDialog = new Dialog(mContext, R.style.dialog);

        LinearLayout ll_retry = view.findViewById(R.id.ll_retry);
        iv_play_loading = view.findViewById(R.id.iv_play_loading);
        pl_video = view.findViewById(R.id.pl_video);
        ImageView iv_coverView = view.findViewById(R.id.iv_coverView);
        AVOptions options = new AVOptions();
        // Player timeout of 15 seconds, given in milliseconds (15 * 1000 = 15000).
        options.setInteger("timeout", 15 * 1000);
        pl_video.setAVOptions(options);
        pl_video.setVideoPath(mVideoUrl);
        mMediaController = new MediaController(mContext, false, this);
        // The controller's back action closes the dialog, so it runs the same onDismiss cleanup as
        // the back button.
        mMediaController.setOnBackListener(new MediaController.OnBackListener() {
            @Override
            public void onBack() {
                mDialog.dismiss();
            }
        });
        pl_video.setMediaController(mMediaController);
        pl_video.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra, Object o) {


            }
        });

        // On error the spinner and the video view are hidden and the retry panel is shown in their
        // place.
        pl_video.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int i, Object o) {
                iv_play_loading.clearAnimation();
                iv_play_loading.setVisibility(View.GONE);
                pl_video.setVisibility(View.GONE);
                ll_retry.setVisibility(View.VISIBLE);
                return false;
            }
        });
        // Once the player is prepared, the spinner and the cover image are hidden so the video
        // becomes visible.
        pl_video.setOnPreparedListener(new PLOnPreparedListener() {
            @Override
            public void onPrepared(int i) {
                iv_play_loading.clearAnimation();
                iv_play_loading.setVisibility(View.GONE);
                iv_coverView.setVisibility(View.GONE);

            }
        });
        // Retry undoes the error layout, restarts the spinner and sets the path again, then goes
        // through startPlay so the data-use and focus checks apply again.
        view.findViewById(R.id.tv_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_retry.setVisibility(View.GONE);
                pl_video.setVisibility(View.VISIBLE);
                iv_play_loading.startAnimation(rotate);
                pl_video.setVideoPath(mVideoUrl);
                startPlay();
            }
        });
        view.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Any exception is printed, and the cleanup steps after the failing one do not
                // run.
                try {
                    if (headsetPlugReceiver != null) {
                        mContext.unregisterReceiver(headsetPlugReceiver);
                        // Setting the field to null marks the receiver as unregistered for the
                        // next showDialog.
                        headsetPlugReceiver = null;
                    }
                    mTelephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                    if (mAudioManager != null && mAudioFocusChangeListener != null) {
                        mAudioManager.abandonAudioFocus(mAudioFocusChangeListener);
                    }
                    // The controller's window is closed together with the dialog.
                    mMediaController.getWindow().dismiss();
                    if (pl_video != null) {
                        pl_video.pause();
                    }
                    ImmersionBar.destroy((Activity) mContext, mDialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Playback starts from this callback, only once the dialog is on screen.
        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                iv_play_loading.startAnimation(rotate);
                startPlay();

            }
        });
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        // requireNonNull throws if the dialog has no window; the layout fills the screen in both
        // directions.
        Objects.requireNonNull(window).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (!mDialog.isShowing()) {
            mDialog.show();
            // ImmersionBar is applied after show and makes the status and navigation bars
            // transparent for this dialog.
            ImmersionBar.with((Activity) mContext, mDialog).statusBarColor(R.color.transparent)
                    .navigationBarColor(R.color.transparent).init();
        }

    }


    /**
     * Chooses between asking for mobile-data consent and playing at once. Example: on 4G with the
     * saved "4GPlay" flag false, the video waits for the consent dialog; on another network, or
     * once the flag is true, it asks for transient focus and starts only if that is granted.
     */
    public void startPlay() {
        boolean bGeneral4GPlay = SPUtil.getBoolean("4GPlay", false);
        if (NetWatchdog.is4GConnected(mContext) && !bGeneral4GPlay) {
            //EventBus发送通知：停止播放语音/暂停听书
            EventBus.getDefault().post("pauseMusic");
            // Reuses an open consent dialog, so repeated calls such as retries do not stack
            // prompts.
            if (commonDialog == null || !commonDialog.isShow()) {
                commonDialog = new CommonDialog(mContext, "流量提示", "检测到当前未处于WiFi环境，为了保护您的流量，是否使用手机流量播放？", "使用流量播放", "取消", new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        // Consent is saved, so later calls skip the prompt even on 4G.
                        SPUtil.saveData("4GPlay", true);
                        //请求音频焦点
                        boolean isFocus = requestTheAudioFocus();
                        if (isFocus) {
                            //EventBus发送通知：停止播放语音/暂停听书
                            EventBus.getDefault().post("pauseMusic");
                            pl_video.start();
                        }
                    }

                    // Cancelling leaves the video unstarted.
                    @Override
                    public void cancel() {

                    }
                });
                commonDialog.showDialog();
            }
        } else {
            boolean isFocus = requestTheAudioFocus();
            if (isFocus) {
                //EventBus发送通知：停止播放语音/暂停听书
                EventBus.getDefault().post("pauseMusic");
                pl_video.start();
            }
        }
    }

    public void pausePlay() {
        if (pl_video != null) {
            pl_video.pause();
        }
    }

    //判断是否插入耳机
    private Boolean isWiredHeadsetOn() {
        // requireNonNull throws if the audio service is not available.
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        return Objects.requireNonNull(audioManager).isWiredHeadsetOn();
    }

    //注册监听
    private void registerHeadsetPlugReceiver() {
        // Each call creates a new receiver; both callers call it only while the field is null, so
        // one receiver is registered at a time.
        headsetPlugReceiver = new HeadsetPlugReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        mContext.registerReceiver(headsetPlugReceiver, intentFilter);

    }


    //请求音频注意力
    private boolean requestTheAudioFocus() {
        // Creates the manager and a single focus listener on first use, then asks for transient
        // focus on the music stream, where only a GRANTED result counts. The listener starts the
        // video on AUDIOFOCUS_GAIN, pauses it on any other change, and ignores changes while the
        // dialog is not showing.
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        }
        if (mAudioFocusChangeListener == null) {
            mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    if (pl_video != null && isShow()) {
                        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                            // 获得焦点
                            pl_video.start();
                        } else {
                            // 失去焦点
                            pl_video.pause();
                        }
                    }

                }
            };
        }

        Objects.requireNonNull(mAudioManager);
        int mResult = mAudioManager.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        return mResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }


    public boolean isShow() {
        return mDialog.isShowing();
    }

    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * Pauses on ringing, and on the return to idle resumes only if the video was playing when the
     * call came in. Example: while playing, RINGING sets mResumeAfterCall to true and pauses; IDLE
     * then asks for focus, starts the video if the dialog is still showing, and clears the flag.
     * Other states are ignored.
     */
    private class PhoneListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int i, String s) {
            super.onCallStateChanged(i, s);

            switch (i) {
                case TelephonyManager.CALL_STATE_IDLE:
                    try {
                        if (mResumeAfterCall) {
                            if (pl_video != null && isShow()) {
                                boolean isFocus = requestTheAudioFocus();
                                if (isFocus) {
                                    pl_video.start();
                                }
                            }
                            // Cleared even when the dialog was closed in the meantime, so a later
                            // idle state does not resume.
                            mResumeAfterCall = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    try {
                        mResumeAfterCall = pl_video != null && pl_video.isPlaying();
                        pausePlay();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    //监听插入拔出耳机
    private class HeadsetPlugReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals(action, Intent.ACTION_HEADSET_PLUG)) {

                // A state of 0 means unplugged and 1 means plugged; the default of 2 matches
                // neither branch. Only a change from plugged to unplugged pauses; plugging in just
                // updates the flag and does not resume.
                if (intent.hasExtra("state")) {
                    if (intent.getIntExtra("state", 2) == 0) {
                        if(isHeadsetOn==true){
                            pausePlay();
                            isHeadsetOn=false;
                        }
                    }
                    else if (intent.getIntExtra("state", 2) == 1) {
                        if(isHeadsetOn==false){
                            isHeadsetOn=true;
                        }
                    }
                }
            }

        }


    }
}
