/*
 * Runs a long-lived Android service that drives audio and video downloads through an
 * AliyunDownloadManager and keeps a database of MediaList rows in step with the downloader. UI
 * requests arrive as EventBus events: media lists, start, stop and delete events, and string
 * commands. For each one the service fetches play credentials from the playInfo API and then
 * prepares, starts or stops a download. Downloader callbacks set each row's numeric state, save it
 * through DownloadMediaDaoUtils, and broadcast DownloadStateEvent, DownloadProgressEvent and a
 * "closeDownloadAnim" string. An in-memory queue holds items that have no vid yet, and a
 * foreground notification shows how many downloads are active.
 */
package com.elnora.read.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.aliyun.downloader.DownloaderConfig;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.VidAuth;
import com.elnora.read.R;
import com.elnora.read.activity.DownloadingActivity;
import com.elnora.read.bean.MediaList;
import com.elnora.read.bean.PlayInfo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.db.DownloadMediaDaoUtils;
import com.elnora.read.event.DeleteDownloadEvent;
import com.elnora.read.event.StartDownloadEvent;
import com.elnora.read.event.StopDownloadEvent;
import com.elnora.read.event.download.DownloadProgressEvent;
import com.elnora.read.event.download.DownloadStateEvent;
import com.elnora.read.event.download.MediaDownloadEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.AESUtils;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.NetWatchdog;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.view.download.AliyunDownloadInfoListener;
import com.elnora.read.view.download.AliyunDownloadManager;
import com.elnora.read.view.download.AliyunDownloadMediaInfo;
import com.xdandroid.hellodaemon.AbsWorkService;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * The AbsWorkService hooks below return fixed answers or only log. The real work comes from
 * EventBus subscriptions, NetWatchdog listeners and the downloader listener, all of which share
 * the fields declared here.
 */
public class DownloadMediaService extends AbsWorkService {
    /**
     * Log tag used by the lifecycle and callback logging.
     */
    private static String TAG = "DownloadMediaService";
    /**
     * Minimum gap in milliseconds between two DownloadProgressEvent posts. For example, if the
     * last post was at 1000 ms, a callback at 1200 ms (diff 200) is skipped and one at 1400 ms
     * (diff 400) is posted.
     */
    private static final int SPACE_TIME = 300;
    /**
     * Static and shared by onProgress and onFileProgress, so both callbacks draw on one combined
     * throttle, across all downloads and all instances.
     */
    private static long mLastUpdateTime = 0L;

    /**
     * Returned as is by shouldStopService; it is public and static so that other code can set it.
     */
    public static boolean sShouldStopService;
    private DownloadMediaDaoUtils daoUtils;
    private NetWatchdog mNetWatchdog;
    /**
     * Set when a StartDownloadEvent arrives for a row that already has a vid; onStart or onWait
     * clears it and posts "closeDownloadAnim".
     */
    private boolean isStartDownload = false;
    /**
     * Set by every StopDownloadEvent and cleared in onStop; nothing else reads it.
     */
    private boolean isStopDownload = false;
    /**
     * Set by the "AllDownloadStart" command; cleared in onStart or onWait once queryTotalStopCount
     * reports that no stopped rows remain.
     */
    private boolean isAllStartDownload = false;
    /**
     * Set by bulk stops (network loss, Wi-Fi to 4G, "4GDownloadSwitch", "AllDownloadStop"); onStop
     * clears it once queryTotalLoadingCount reaches zero.
     */
    private boolean isAllStopDownload = false;
    /**
     * Last result of queryTotalLoadingCount, stored by showNotify and read by createContentView
     * for the notification title.
     */
    private long downloadCount;
    /**
     * Assigned only inside buildNotification, so the cancel branch of showNotify does nothing
     * until a notification has been built once.
     */
    private NotificationManager manager;
    /**
     * Built once and reused for every notification; only its title text changes on each build.
     */
    private RemoteViews remoteViews;
    /**
     * Rows from the most recent bulk query; the bulk flags in onStart, onWait and onStop are
     * cleared only while this list is non-empty.
     */
    private List<MediaList> mediaLists;
    /**
     * Holds every pending playInfo request so that onDestroy can cancel them together.
     */
    private CompositeSubscription subscription;

    /**
     * The counter is an instance field starting at 0, so PLAY_NOTIFY_ID is 1 for each service
     * instance, and every notify, cancel and startForeground call uses that id.
     */
    private AtomicInteger notifyIdCounter = new AtomicInteger(0);
    public int PLAY_NOTIFY_ID = notifyIdCounter.incrementAndGet();

    /**
     * Lets the static flag decide whether the daemon framework should stop the service.
     */
    @Override
    public Boolean shouldStopService(Intent intent, int flags, int startId) {
        return sShouldStopService;
    }

    /**
     * Registration is checked first because onCreate and onStartCommand register the same
     * subscriber too, and EventBus throws if one object is registered twice.
     */
    @Override
    public void startWork(Intent intent, int flags, int startId) {
        // 你需要执行的代码写到这里，服务在开启后会执行这里的代码
        System.out.println("检查磁盘中是否有上次销毁时保存的数据");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Only logs; downloads keep running when the framework asks to stop work.
     */
    @Override
    public void stopWork(Intent intent, int flags, int startId) {
        Log.e(TAG, "stopWork");
    }

    /**
     * A constant false, so this hook never reports the work as running.
     */
    @Override
    public Boolean isWorkRunning(Intent intent, int flags, int startId) {
        // 若还没有取到值（全局变量启动新的线程检测），则返回 null（不开启，不关闭）
        // 若任务正在运行，则返回 true（不开启，关闭）
        // 若任务没有在运行，则返回 false（开启，不关闭）
        return false;
    }

    /**
     * Only prints and logs; no download state is written here, since rows are already saved by
     * each callback.
     */
    @Override
    public void onServiceKilled(Intent rootIntent) {
        System.out.println("保存数据到磁盘。");
        Log.e(TAG, "onServiceKilled");
    }

    /**
     * Both onBind overloads return null, so clients can't bind; they reach the service only
     * through EventBus.
     */
    @Override
    public IBinder onBind(Intent intent, Void alwaysNull) {
        return null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Sets up the DAO before any event can use it, since almost every handler and callback
     * dereferences daoUtils. The network watchdog starts here; the download manager is created
     * later, in onStartCommand.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        daoUtils = new DownloadMediaDaoUtils(this);
        initNetWatchdog();
    }

    /**
     * Runs on each start request; initDownloadconfig returns early after the first call, so the
     * manager and its listener are configured only once.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initDownloadconfig();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Static, and holds the service through a WeakReference, so the watchdog's listener doesn't
     * keep a destroyed service alive. It forwards Wi-Fi/4G changes and leaves disconnection to
     * MyNetConnectedListener.
     */
    private static class MyNetChangeListener implements NetWatchdog.NetChangeListener {
        private WeakReference<DownloadMediaService> viewWeakReference;

        public MyNetChangeListener(DownloadMediaService aliyunVodPlayerView) {
            viewWeakReference = new WeakReference<>(aliyunVodPlayerView);
        }

        @Override
        public void onWifiTo4G() {
            DownloadMediaService playerView = viewWeakReference.get();
            if (playerView != null) {
                playerView.onWifiTo4G();
            }
        }

        @Override
        public void on4GToWifi() {
            DownloadMediaService playerView = viewWeakReference.get();
            if (playerView != null) {
                playerView.on4GToWifi();
            }
        }

        @Override
        public void onNetDisconnected() {
        }
    }

    /**
     * Inner class that reads the service's fields directly. It is the path that halts downloads
     * when the network drops.
     */
    private class MyNetConnectedListener implements NetWatchdog.NetConnectedListener {
        public MyNetConnectedListener(DownloadMediaService aliyunVodPlayerView) {
        }

        /**
         * Does nothing, so regaining the network doesn't resume any download; the user has to
         * restart it.
         */
        @Override
        public void onReNetConnected(boolean isReconnect) {

        }

        /**
         * Same steps as onWifiTo4G. For each loading row: state 6 goes straight to 2; state 4 has
         * its file deleted and its vid cleared; rows without a vid are set to 2 and saved at once;
         * rows with a vid get stopDownload, and the later onStop callback saves state 2.
         */
        @Override
        public void onNetUnConnected() {
            // The watchdog can fire before the first onStartCommand creates the download manager;
            // the return covers that case.
            if (daoUtils == null || mDownloadManager == null) {
                return;
            }
            // Marks a bulk stop in progress so that onStop can clear it once no loading rows
            // remain.
            isAllStopDownload = true;
            mediaLists = daoUtils.queryTotalLoading();
            if (mediaLists.size() > 0 && mDownloadManager != null) {
                for (int i = 0; i < mediaLists.size(); i++) {
                    MediaList mediaList = mediaLists.get(i);

                    int state = mediaList.getState();

                    // State 6 is what onFileProgress sets while file handling is below 100%; here
                    // it is switched to 2 locally without asking the downloader.
                    if (state == 6) {
                        mediaList.setState(2);
                        daoUtils.updateMediaVO(mediaList);
                        EventBus.getDefault().post(new DownloadStateEvent(mediaList));
                    } else {
                        // State 4 is what onWait sets. Its file is deleted and its vid cleared, so
                        // the next check treats the row as never prepared and marks it stopped
                        // locally.
                        if (state == 4) {
                            AliyunDownloadMediaInfo mediaInfo = new AliyunDownloadMediaInfo();
                            mediaInfo.setVid(mediaList.getVid());
                            mediaInfo.setFormat(mediaList.getFormat());
                            mediaInfo.setQuality(mediaList.getQuality());

                            mDownloadManager.deleteFile(mediaInfo);
                            mediaList.setVid("");
                        }

                        if (BaseUtil.isEmpty(mediaList.getVid())) {
                            mediaList.setState(2);

                            if (downloadList.size() > 0) {

                                int type = mediaList.getType();

                                for (int j = 0; j < downloadList.size(); j++) {
                                    MediaList media = downloadList.get(j);
                                    if (type == media.getType()) {
                                        if (type == 1) {
                                            if (media.getAudioId() == mediaList.getAudioId()) {
                                                downloadList.set(j, media);
                                                break;
                                            }
                                        } else if (type == 2) {
                                            if (media.getVideoId() == mediaList.getVideoId()) {
                                                downloadList.set(j, media);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            daoUtils.updateMediaVO(mediaList);
                            EventBus.getDefault().post(new DownloadStateEvent(mediaList));
                            EventBus.getDefault().post("closeDownloadAnim");
                        } else {
                            String vid = mediaList.getVid();
                            String format = mediaList.getFormat();
                            String quality = mediaList.getQuality();

                            AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
                            info.setVid(vid);
                            info.setFormat(format);
                            info.setQuality(quality);
                            mDownloadManager.stopDownload(info);
                        }
                    }
                }
            }
        }
    }

    /**
     * The queued item whose credentials are being fetched. Where onPrepared finds downloadList
     * empty, it writes vid, quality, format and state 9 into this object, so it must be non-null
     * by then. It is assigned in onMessageEvent(List), continueNext, StartDownloadEvent,
     * StopDownloadEvent, DeleteDownloadEvent and playInfo.
     */
    private MediaList addDownLoadMedia;

    private void initNetWatchdog() {
        // Both listeners are attached before startWatch, so the first change the watchdog sees is
        // already delivered to the service.
        mNetWatchdog = new NetWatchdog(this);
        mNetWatchdog.setNetConnectedListener(new MyNetConnectedListener(this));
        mNetWatchdog.setNetChangeListener(new MyNetChangeListener(this));
        if (mNetWatchdog != null) {
            mNetWatchdog.startWatch();
        }
    }

    /**
     * Empty: going back to Wi-Fi doesn't restart downloads stopped by the 4G switch.
     */
    private void on4GToWifi() {
    }

    /**
     * wifi切换到4g
     */
    private void onWifiTo4G() {
        // Runs on a Wi-Fi to 4G switch with the same per-row logic as onNetUnConnected. Here only
        // daoUtils is checked up front; a null manager just skips the loop, after the flag has
        // been set and the rows queried.
        if (daoUtils == null) {
            return;
        }

        isAllStopDownload = true;
        mediaLists = daoUtils.queryTotalLoading();
        if (mediaLists.size() > 0 && mDownloadManager != null) {
            for (int i = 0; i < mediaLists.size(); i++) {
                MediaList mediaList = mediaLists.get(i);

                int state = mediaList.getState();

                if (state == 6) {
                    mediaList.setState(2);
                    daoUtils.updateMediaVO(mediaList);
                    EventBus.getDefault().post(new DownloadStateEvent(mediaList));
                } else {
                    if (state == 4) {
                        AliyunDownloadMediaInfo mediaInfo = new AliyunDownloadMediaInfo();
                        mediaInfo.setVid(mediaList.getVid());
                        mediaInfo.setFormat(mediaList.getFormat());
                        mediaInfo.setQuality(mediaList.getQuality());

                        mDownloadManager.deleteFile(mediaInfo);
                        mediaList.setVid("");
                    }

                    if (BaseUtil.isEmpty(mediaList.getVid())) {
                        mediaList.setState(2);

                        if (downloadList.size() > 0) {

                            int type = mediaList.getType();

                            for (int j = 0; j < downloadList.size(); j++) {
                                MediaList media = downloadList.get(j);
                                if (type == media.getType()) {
                                    if (type == 1) {
                                        if (media.getAudioId() == mediaList.getAudioId()) {
                                            downloadList.set(j, media);
                                            break;
                                        }
                                    } else if (type == 2) {
                                        if (media.getVideoId() == mediaList.getVideoId()) {
                                            downloadList.set(j, media);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        daoUtils.updateMediaVO(mediaList);
                        EventBus.getDefault().post(new DownloadStateEvent(mediaList));
                        EventBus.getDefault().post("closeDownloadAnim");
                    } else {
                        String vid = mediaList.getVid();
                        String format = mediaList.getFormat();
                        String quality = mediaList.getQuality();

                        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
                        info.setVid(vid);
                        info.setFormat(format);
                        info.setQuality(quality);

                        mDownloadManager.stopDownload(info);
                    }
                }
            }
        }
    }

    /**
     * Singleton obtained on the first onStartCommand. Event handlers and playInfo call it without
     * a null check, so they rely on onStartCommand having run.
     */
    private AliyunDownloadManager mDownloadManager;

    /**
     * 下载初始化配置
     */
    private void initDownloadconfig() {
        // The early return keeps the listener and config from being set again. Both timeouts come
        // to 15 seconds: one is in seconds, the other in milliseconds.
        if (mDownloadManager != null) return;
        // 获取单例
        mDownloadManager = AliyunDownloadManager.getInstance(getApplicationContext());
        DownloaderConfig config = new DownloaderConfig();
        config.mConnectTimeoutS = 15; // 设置超时(秒)
        config.mNetworkTimeoutMs = 15000; // 设置超时(毫秒)
        mDownloadManager.setDownloaderConfig(config);
        // 设置下载监听
        mDownloadManager.setDownloadInfoListener(mDownloadInfoListener);
    }

    /**
     * Counts loading rows in the database. If any exist, it builds the notification, posts it and
     * promotes the service to foreground with the same id. If none do, it cancels the notification
     * and leaves foreground. For example, when onFileProgress sets the last active row to state 3,
     * the count drops to 0 and the notification is removed. Build or notify failures are only
     * printed.
     */
    public void showNotify() {
        downloadCount = daoUtils.queryTotalLoadingCount();
        if (downloadCount > 0) {
            try {
                Notification notification = buildNotification();
                manager.notify(PLAY_NOTIFY_ID, notification);
                startForeground(PLAY_NOTIFY_ID, notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (manager != null) {
                manager.cancel(PLAY_NOTIFY_ID);
                stopForeground(true);
            }
        }
    }

    /**
     * Fetches the NotificationManager each time, which is also what makes the field non-null for
     * showNotify. On Android O and later it creates the "static" channel with lights, vibration
     * and sound off. On older versions the same silence is set on the builder. The notification is
     * ongoing, so the user can't swipe it away, and tapping it opens DownloadingActivity.
     */
    private Notification buildNotification() {
        Notification notification = null;
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("static", "Primary Channel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0L});
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(this, "static");
        } else {
            builder = new NotificationCompat.Builder(this);
            //不设置震动
            builder.setVibrate(null);
            long[] vibrates = new long[]{0};
            builder.setVibrate(vibrates);
            builder.setSound(null);
            builder.setLights(0, 0, 0);
        }

        // Request code 0 with FLAG_UPDATE_CURRENT means every build reuses and updates the same
        // PendingIntent, not a new one.
        builder.setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, DownloadingActivity.class), PendingIntent.FLAG_UPDATE_CURRENT))
                .setTicker(getString(R.string.app_name))
                .setSmallIcon(R.mipmap.logo_small_icon)
                .setWhen(System.currentTimeMillis())
                .setOngoing(true)
                .setCustomContentView(createContentView())
                .setCustomBigContentView(createContentView())
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        notification = builder.build();
        return notification;
    }


    /**
     * Both the normal and the expanded view get this same RemoteViews instance. Its title comes
     * from the download_count string resource filled with downloadCount; for example, a count of 3
     * passes "3".
     */
    private RemoteViews createContentView() {
        if (remoteViews == null) {
            remoteViews = new RemoteViews(getPackageName(), R.layout.download_play_notify_view);
        }
        remoteViews.setTextViewText(R.id.download_title, getString(R.string.download_count, String.valueOf(downloadCount)));
        return remoteViews;
    }

    /**
     * Queue of items waiting for credentials and preparation. A CopyOnWriteArrayList lets
     * continueNext remove entries inside a for-each without ConcurrentModificationException, since
     * each iterator walks a snapshot.
     */
    private List<MediaList> downloadList = new CopyOnWriteArrayList<MediaList>();

    /**
     * Downloader callbacks, each of which finds the row by vid and moves its state: onPrepared
     * sets 9, onStart 1, onProgress 7, onFileProgress 6 and then 3 at 100%, onWait 4, onStop 2,
     * and onError 5 on a network error. Every change is saved and broadcast.
     */
    AliyunDownloadInfoListener mDownloadInfoListener = new AliyunDownloadInfoListener() {
        // Picks the SD quality if offered, else the first entry, so infos must be non-empty. It
        // deletes any file at the chosen save path, then binds vid, quality and format to the
        // matching queued row (or to addDownLoadMedia when the queue is empty), sets state 9,
        // saves the row and starts the download.
        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
            // 这里会返回多个清晰度供用户选择，是一个list，优先选择SD，没有则取第一个
            AliyunDownloadMediaInfo info = null;
            for (AliyunDownloadMediaInfo media : infos) {
                if (media.getQuality().equals("SD")) {
                    info = media;
                    break;
                }
            }

            if (info == null) {
                info = infos.get(0);
            }

            // Removes a leftover file at the save path, so the new download doesn't reuse partial
            // data.
            String savePath = info.getSavePath();
            if (!BaseUtil.isEmpty(savePath)) {
                File file = new File(savePath);
                if (file.exists()) {
                    file.delete();
                }
            }

            // Matches the prepared info to a queued entry by type and id. The play types 1 and 2
            // are the values playInfo passes to prepareDownload, which line up with MediaList
            // types 1 and 2.
            if (downloadList.size() > 0) {

                for (int i = 0; i < downloadList.size(); i++) {
                    MediaList mediaList = downloadList.get(i);

                    int type = mediaList.getType();

                    if (type == info.getPlayType()) {

                        if (type == 1) {
                            int id = info.getPlayId();
                            if (mediaList.getAudioId() == id) {
                                mediaList.setVid(info.getVid());
                                mediaList.setQuality(info.getQuality());
                                mediaList.setFormat(info.getFormat());
                                mediaList.setState(9);

                                // The download starts, and the queue advances, only if the row was
                                // saved. The loop breaks after the first match either way.
                                if (daoUtils.updateMediaVO(mediaList)) {
                                    EventBus.getDefault().post(new DownloadStateEvent(mediaList));
                                    mDownloadManager.startDownload(info);

                                    continueNext(type, id);
                                }

                                break;
                            }
                        } else if (type == 2) {
                            int id = info.getPlayId();
                            if (mediaList.getVideoId() == id) {
                                mediaList.setVid(info.getVid());
                                mediaList.setQuality(info.getQuality());
                                mediaList.setFormat(info.getFormat());

                                mediaList.setState(9);

                                if (daoUtils.updateMediaVO(mediaList)) {
                                    EventBus.getDefault().post(new DownloadStateEvent(mediaList));
                                    mDownloadManager.startDownload(info);

                                    continueNext(type, id);
                                }

                                break;
                            }
                        }
                    }
                }
            } else {
                // With an empty queue, and nothing waiting in the manager, any rows the database
                // lists as waiting are restarted one by one through StartDownloadEvent. The method
                // then returns without starting this info and without posting "closeDownloadAnim".
                if (mDownloadManager.getWaitedList().size() == 0) {
                    List<MediaList> mediaLists = daoUtils.queryWaitList();
                    if (mediaLists.size() > 0) {
                        for (MediaList item : mediaLists) {
                            onMessageEvent(new StartDownloadEvent(item));
                        }
                        return;
                    }
                }

                // Otherwise the prepared info belongs to addDownLoadMedia, the item most recently
                // sent for preparation.
                addDownLoadMedia.setVid(info.getVid());
                addDownLoadMedia.setQuality(info.getQuality());
                addDownLoadMedia.setFormat(info.getFormat());
                addDownLoadMedia.setState(9);

                if (daoUtils.updateMediaVO(addDownLoadMedia)) {
                    EventBus.getDefault().post(new DownloadStateEvent(addDownLoadMedia));
                    mDownloadManager.startDownload(info);
                }
            }
            // Posted after both the queued and the direct path, so the UI's loading animation
            // stops once preparation is handled.
            EventBus.getDefault().post("closeDownloadAnim");
        }

        // Acts only on a change into state 1, so repeated onStart callbacks don't broadcast again.
        // The notification is refreshed only if the row was saved. A bulk start counts as done
        // once queryTotalStopCount returns 0.
        @Override // 开始下载。
        public void onStart(AliyunDownloadMediaInfo mediaInfo) {
            MediaList mediaList = daoUtils.queryByQueryBuilder(mediaInfo.getVid());
            if (mediaList != null) {
                if (mediaList.getState() != 1) {
                    mediaList.setState(1);

                    if (daoUtils.updateMediaVO(mediaList)) {
                        showNotify();
                    }

                    EventBus.getDefault().post(new DownloadStateEvent(mediaList));

                    if (isStartDownload) {
                        isStartDownload = false;
                        EventBus.getDefault().post("closeDownloadAnim");
                    }

                    if (isAllStartDownload) {
                        if (mediaLists != null && mediaLists.size() > 0) {
                            long stopCount = daoUtils.queryTotalStopCount();
                            if (stopCount == 0) {
                                isAllStartDownload = false;
                                EventBus.getDefault().post("closeDownloadAnim");
                            }
                        }

                    }
                }
            }
        }

        // Skips rows in state 2, so a late progress callback can't undo a stop. Each callback
        // saves the row; the progress event is throttled by SPACE_TIME.
        @Override
        public void onProgress(AliyunDownloadMediaInfo mediaInfo, int percent) {
            MediaList mediaList = daoUtils.queryByQueryBuilder(mediaInfo.getVid());
            if (mediaList != null) {
                if (mediaList.getState() != 2) {
                    mediaList.setState(7);

                    // Bytes done are worked out from the info's own progress, not from the percent
                    // argument. For example, a size of 2,000,000 at progress 45 gives 2,000,000 ×
                    // 0.45 = 900,000.
                    double total = mediaInfo.getSize();
                    double rade = mediaInfo.getProgress() / 100.0;
                    double completed = (total * rade);
                    mediaList.setProgress(completed);
                    daoUtils.updateMediaVO(mediaList);

                    long currentTime = System.currentTimeMillis();
                    long diff = Math.abs(currentTime - mLastUpdateTime);
                    if (diff > SPACE_TIME) {
                        mLastUpdateTime = currentTime;
                        EventBus.getDefault().post(new DownloadProgressEvent(mediaList));
                    }
                }
            }
        }

        // Always sets state 2 and broadcasts it; the notification is refreshed only if the row was
        // saved. A bulk stop is cleared once no loading rows remain. "closeDownloadAnim" is posted
        // even when no row matches the vid.
        @Override
        public void onStop(AliyunDownloadMediaInfo mediaInfo) {
            MediaList mediaList = daoUtils.queryByQueryBuilder(mediaInfo.getVid());
            if (mediaList != null) {
                mediaList.setState(2);

                if (daoUtils.updateMediaVO(mediaList)) {
                    showNotify();
                }

                EventBus.getDefault().post(new DownloadStateEvent(mediaList));

                if (isStopDownload) {
                    isStopDownload = false;
                }

                if (isAllStopDownload) {
                    if (mediaLists != null && mediaLists.size() > 0) {
                        long mEndCount = daoUtils.queryTotalLoadingCount();
                        if (mEndCount == 0) {
                            isAllStopDownload = false;
                        }
                    }
                }
            }
            EventBus.getDefault().post("closeDownloadAnim");
        }

        // Saves only the save path; state 3 comes from onFileProgress reaching 100. If the manager
        // has nothing waiting, every database row in the wait list is started again through
        // StartDownloadEvent.
        @Override // 下载完成。
        public void onCompletion(AliyunDownloadMediaInfo mediaInfo) {
            MediaList mediaList = daoUtils.queryByQueryBuilder(mediaInfo.getVid());
            if (mediaList != null) {
                mediaList.setSavePath(mediaInfo.getSavePath());
                daoUtils.updateMediaVO(mediaList);
            }

            if (mDownloadManager.getWaitedList().size() == 0) {
                List<MediaList> mediaLists = daoUtils.queryWaitList();
                if (mediaLists.size() > 0) {
                    for (MediaList item : mediaLists) {
                        onMessageEvent(new StartDownloadEvent(item));
                    }
                }
            }
        }

        // A null info is ignored. Credential failures (the unknown server error and expired auth)
        // fetch a fresh VidAuth and prepare the download again. A network error sets state 5 once.
        // Every other error leaves the row as it is, but the animation is still closed and the
        // notification refreshed.
        @Override // 下载失败。
        public void onError(AliyunDownloadMediaInfo mediaInfo, ErrorCode code, String msg, String requestId) {
            if (mediaInfo == null) return;

            MediaList mediaList = daoUtils.queryByQueryBuilder(mediaInfo.getVid());

            // Both branches read mediaList, so they run only when a row exists for this vid.
            int errorCode = code.getValue();

            // MediaList type 1 becomes request type 0 and type 2 becomes 1. Any other type leaves
            // playId empty, so refreshDownloadVidAuth returns at once.
            if (mediaList != null && (errorCode == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue() || errorCode == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME.getValue())) {
                String playId = "";
                int type = -1;
                int mediaType = mediaList.getType();
                if (mediaType == 1) {
                    playId = String.valueOf(mediaList.getAudioId());
                    type = 0;
                } else if (mediaType == 2) {
                    playId = String.valueOf(mediaList.getVideoId());
                    type = 1;
                }

                refreshDownloadVidAuth(mediaList.getCourseType(), mediaList, playId, type, mediaInfo);
            } else if (mediaList != null && errorCode == ErrorCode.DOWNLOAD_ERROR_NET_ERROR.getValue()) {
                if (mediaList.getState() != 5) {
                    mediaList.setState(5);
                    daoUtils.updateMediaVO(mediaList);
                    EventBus.getDefault().post(new DownloadStateEvent(mediaList));
                }
            }
            EventBus.getDefault().post("closeDownloadAnim");
            showNotify();
        }

        // File-handling progress. At 100 the row moves to state 3 once, and the notification
        // refresh can drop the count. Below 100 the row is set to 6 with the percent saved, the
        // progress event is throttled, and the notification is refreshed after every successful
        // save.
        @Override
        public void onFileProgress(AliyunDownloadMediaInfo mediaInfo) {
            int percent = mediaInfo.getmFileHandleProgress();
            MediaList mediaList = daoUtils.queryByQueryBuilder(mediaInfo.getVid());
            if (percent == 100) {
                if (mediaList != null) {
                    if (mediaList.getState() != 3) {
                        mediaList.setState(3);
                        if (daoUtils.updateMediaVO(mediaList)) {
                            EventBus.getDefault().post(new DownloadStateEvent(mediaList));
                            showNotify();
                        }
                    }
                }
            } else {
                if (mediaList != null) {
                    mediaList.setState(6);
                    mediaList.setFileProgress(percent);
                    if (daoUtils.updateMediaVO(mediaList)) {
                        long currentTime = System.currentTimeMillis();
                        long diff = Math.abs(currentTime - mLastUpdateTime);
                        if (diff > SPACE_TIME) {
                            mLastUpdateTime = currentTime;
                            EventBus.getDefault().post(new DownloadProgressEvent(mediaList));
                        }
                        showNotify();
                    }
                }
            }
        }

        // Marks the row as waiting (state 4) and clears the single-start and bulk-start flags with
        // the same rules as onStart. The notification is refreshed even if no row matches.
        @Override
        public void onWait(AliyunDownloadMediaInfo mediaInfo) {
            MediaList mediaList = daoUtils.queryByQueryBuilder(mediaInfo.getVid());

            if (mediaList != null) {
                mediaList.setState(4);
                daoUtils.updateMediaVO(mediaList);
                EventBus.getDefault().post(new DownloadStateEvent(mediaList));

                if (isStartDownload) {
                    isStartDownload = false;
                    EventBus.getDefault().post("closeDownloadAnim");
                }

                if (isAllStartDownload) {
                    if (mediaLists != null && mediaLists.size() > 0) {
                        long stopCount = daoUtils.queryTotalStopCount();
                        if (stopCount == 0) {
                            isAllStartDownload = false;
                            EventBus.getDefault().post("closeDownloadAnim");
                        }
                    }
                }
            }

            showNotify();
        }

        // Deleting a file changes no row here; onDelete, onDeleteAll and onAdd only log.
        @Override
        public void onDelete(AliyunDownloadMediaInfo mediaInfo) {
            Log.e(TAG, "onDelete");
        }

        @Override
        public void onDeleteAll() {
            Log.e(TAG, "onDeleteAll");
        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo mediaInfo) {
            Log.e(TAG, "onAdd");
        }
    };

    /**
     * Called after an entry is prepared. It removes that entry by type and id, and if the new head
     * isn't stopped (state 2), makes the head current and asks for its credentials. If the head is
     * stopped, the queue waits for another event to move it.
     */
    private void continueNext(int type, int id) {
        if (downloadList.size() > 0) {
            for (MediaList mediaList : downloadList) {

                if (mediaList.getType() == type) {
                    if (type == 1) {
                        if (mediaList.getAudioId() == id) {
                            downloadList.remove(mediaList);

                            if (downloadList.size() > 0) {
                                MediaList item = downloadList.get(0);

                                if (item.getState() != 2) {
                                    addDownLoadMedia = item;

                                    onMessageEvent(new MediaDownloadEvent(item));
                                    return;
                                }
                            }
                        }
                    } else if (type == 2) {
                        if (mediaList.getVideoId() == id) {
                            downloadList.remove(mediaList);

                            if (downloadList.size() > 0) {
                                MediaList item = downloadList.get(0);

                                if (item.getState() != 2) {
                                    addDownLoadMedia = item;

                                    onMessageEvent(new MediaDownloadEvent(item));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks every queued item as stopped and broadcasts it without saving it or removing it. The
     * queue-advance checks skip state 2 items, so these are not prepared next.
     */
    private void stopNoAddDownload() {
        if (downloadList.size() > 0) {
            for (MediaList mediaList : downloadList) {
                mediaList.setState(2);
                EventBus.getDefault().post(new DownloadStateEvent(mediaList));
            }
        }
    }

    /**
     * Used after a credential error. It sends the same request as playInfo; on success it builds a
     * VidAuth, attaches it to the failed info and to the manager, and prepares the download again
     * at quality index 0. A non-ok reply only shows a toast.
     */
    public void refreshDownloadVidAuth(final int courseType, final MediaList mediaList, String mPlayId, final int type, final AliyunDownloadMediaInfo info) {
        // An empty playId, or "0", means there is no media id to ask for, so no request is sent.
        if (BaseUtil.isEmpty(mPlayId) || mPlayId.equals("0")) {
            return;
        }

        String clubId = mediaList.getClubId();
        String courseId = mediaList.getCourseId();
        String readerId = mediaList.getReaderId();

        Map<String, String> datas = new HashMap<>();
        datas.put("clubId", clubId);
        datas.put("courseId", courseId);
        datas.put("readerId", readerId);
        datas.put("playId", mPlayId);
        datas.put("type", String.valueOf(type));
        datas.put("courseType", String.valueOf(courseType));
        Map<String, String> params = ParamsUtil.splitParams(datas);
        Subscription subscription = HttpMethods.getInstance().getApi().playInfo(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            PlayInfo mInfo = JsonUtil.getSingleBean(JsonUtil.createJson(model.getAttachment()), PlayInfo.class);
                            String videoId;

                            VidAuth vidAuth = new VidAuth();

                            // Status 0 means the vid comes back plain; any other status means it
                            // has to be decrypted with AESUtils before use.
                            if (mInfo.getStatus() == 0) {
                                videoId = mInfo.getVid();
                            } else {
                                videoId = AESUtils.aesDecryptString(mInfo.getVid(), "YOUR_VID_AES_KEY");
                            }

                            vidAuth.setVid(videoId);
                            vidAuth.setPlayAuth(mInfo.getPlayAuth());

                            info.setVidAuth(vidAuth);

                            mDownloadManager.setmVidAuth(vidAuth);

                            mDownloadManager.prepareDownloadByQuality(info, 0);
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
        // Registered so that onDestroy can cancel it if the service dies before the reply.
        addSubscription(subscription);
    }

    /**
     * Fetches credentials for one media, then acts by data: 0 prepares it (or hands preparation to
     * the queue head), 1 starts it, 2 stops it. Request type 0 maps to download type 1 and
     * anything else to 2. A failed reply or request posts "closeDownloadAnim", so the UI isn't
     * left spinning.
     */
    public void playInfo(final String clubId, String courseId, String readerId, final int courseType, final String mPlayId, final int type, final int data) {
        if (BaseUtil.isEmpty(mPlayId) || mPlayId.equals("0")) {
            return;
        }

        Map<String, String> datas = new HashMap<>();
        datas.put("clubId", clubId);
        datas.put("courseId", courseId);
        datas.put("readerId", readerId);
        datas.put("playId", mPlayId);
        datas.put("type", String.valueOf(type));
        datas.put("courseType", String.valueOf(courseType));
        Map<String, String> params = ParamsUtil.splitParams(datas);
        Subscription subscription = HttpMethods.getInstance().getApi().playInfo(params)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            PlayInfo mInfo = JsonUtil.getSingleBean(JsonUtil.createJson(model.getAttachment()), PlayInfo.class);
                            String videoId;

                            VidAuth vidAuth = new VidAuth();
                            if (mInfo.getStatus() == 0) {
                                videoId = mInfo.getVid();
                            } else {
                                videoId = AESUtils.aesDecryptString(mInfo.getVid(), "YOUR_VID_AES_KEY");
                            }

                            vidAuth.setVid(videoId);
                            vidAuth.setRegion("cn-shanghai");
                            vidAuth.setPlayAuth(mInfo.getPlayAuth());

                            // If the current item is not in a non-empty queue, the queue head is
                            // prepared in its place, provided the head isn't stopped. For example,
                            // a no-vid StartDownloadEvent makes its media current while other
                            // items are queued, so the head goes first.
                            if (data == 0) {
                                if (downloadList.size() > 0 && !downloadList.contains(addDownLoadMedia)) {
                                    if (downloadList.get(0).getState() != 2) {
                                        addDownLoadMedia = downloadList.get(0);
                                        onMessageEvent(new MediaDownloadEvent(addDownLoadMedia));
                                    }
                                } else {
                                    int download_type = 2;//视频
                                    if (type == 0) {
                                        download_type = 1;//音频。
                                    }
                                    mDownloadManager.setmVidAuth(vidAuth);
                                    // mPlayId comes from String.valueOf of an int and is checked
                                    // non-empty above, so parseInt succeeds here.
                                    mDownloadManager.prepareDownload(vidAuth, download_type, Integer.parseInt(mPlayId));
                                }
                            } else if (data == 1) {
                                mDownloadManager.startDownload(vidAuth);
                            } else if (data == 2) {
                                mDownloadManager.stopDownload(vidAuth);
                            }
                        } else {
                            ToastUtils.showShort(model.getMessage());
                            EventBus.getDefault().post("closeDownloadAnim");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        EventBus.getDefault().post("closeDownloadAnim");
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Adds a batch to the queue. If the queue was empty, the first new item becomes current and is
     * prepared, so the batch must be non-empty or get(0) throws. If the queue had items, the busy
     * check runs before the append: with queue [A(2), B(2)] and batch [C, D], nothing was active,
     * so C is chosen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(List<MediaList> mediaLists) {
        if (downloadList.size() == 0) {
            downloadList.addAll(mediaLists);
            addDownLoadMedia = downloadList.get(0);
            onMessageEvent(new MediaDownloadEvent(addDownLoadMedia));
        } else {
            boolean isDownload = false;

            for (MediaList mediaList : downloadList) {
                if (mediaList.getState() != 2) {
                    isDownload = true;
                    break;
                }
            }

            downloadList.addAll(mediaLists);

            if (!isDownload) {
                for (MediaList mediaList : downloadList) {
                    if (mediaList.getState() != 2) {
                        addDownLoadMedia = mediaList;
                        onMessageEvent(new MediaDownloadEvent(addDownLoadMedia));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Turns a queued item into a prepare request (data 0). MediaList type 1 sends type 0 with the
     * audio id, and type 2 sends type 1 with the video id. Any other type leaves playId empty, and
     * playInfo returns without a request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MediaDownloadEvent event) {
        MediaList mediaList = event.getMediaList();
        String clubId = mediaList.getClubId();
        String courseId = mediaList.getCourseId();
        String readerId = mediaList.getReaderId();
        int courseType = mediaList.getCourseType();

        int type = mediaList.getType();
        String mPlayId = "";
        int downType = 0;//音频
        if (type == 1) {
            mPlayId = String.valueOf(mediaList.getAudioId());
        } else if (type == 2) {
            mPlayId = String.valueOf(mediaList.getVideoId());
            downType = 1;//视频
        }

        playInfo(clubId, courseId, readerId, courseType, mPlayId, downType, 0);
    }

    /**
     * A row with no vid is only taken out of the queue. If it was the current item, the queue head
     * takes over unless it is stopped. A row with a vid has its downloader file deleted, and the
     * row itself is not changed here. The notification is refreshed either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteDownloadEvent event) {
        MediaList mediaList = event.getMedia();

        if (BaseUtil.isEmpty(mediaList.getVid())) {
            if (downloadList.size() > 0) {
                for (int i = 0; i < downloadList.size(); i++) {
                    MediaList media = downloadList.get(i);

                    int type = mediaList.getType();
                    if (type == media.getType()) {
                        if (type == 1) {
                            int id = media.getAudioId();
                            if (mediaList.getAudioId() == id) {
                                downloadList.remove(media);

                                // Compares the current item by id only, so addDownLoadMedia must
                                // be non-null whenever a queued item is deleted.
                                if (addDownLoadMedia.getAudioId() == id) {
                                    if (downloadList.size() > 0) {
                                        MediaList item = downloadList.get(0);

                                        if (item.getState() != 2) {
                                            addDownLoadMedia = item;
                                            onMessageEvent(new MediaDownloadEvent(addDownLoadMedia));
                                        }
                                    }
                                }
                                break;
                            }
                        } else if (type == 2) {
                            int id = media.getVideoId();
                            if (mediaList.getVideoId() == id) {
                                downloadList.remove(media);

                                if (addDownLoadMedia.getVideoId() == id) {
                                    if (downloadList.size() > 0) {
                                        MediaList item = downloadList.get(0);

                                        if (item.getState() != 2) {
                                            addDownLoadMedia = item;
                                            onMessageEvent(new MediaDownloadEvent(addDownLoadMedia));
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            String vid = mediaList.getVid();
            String format = mediaList.getFormat();
            String quality = mediaList.getQuality();

            AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
            info.setVid(vid);
            info.setFormat(format);
            info.setQuality(quality);

            mDownloadManager.deleteFile(info);
        }

        showNotify();
    }

    /**
     * Offline, the row is set to state 5, saved and broadcast. With no vid, the media becomes
     * current, takes state 8 in memory only, and is sent for preparation. With a vid, fresh
     * credentials are fetched and the download is started (data 1).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StartDownloadEvent event) {
        MediaList media = event.getMedia();
        if (!NetWatchdog.hasNoNet(this)) {
            if (BaseUtil.isEmpty(media.getVid())) {
                addDownLoadMedia = media;
                media.setState(8);
                onMessageEvent(new MediaDownloadEvent(media));
            } else {
                isStartDownload = true;

                String clubId = media.getClubId();
                String courseId = media.getCourseId();
                String readerId = media.getReaderId();
                int courseType = media.getCourseType();

                int type = media.getType();
                int downType = -1;
                String mPlayId = "";
                if (type == 1) {
                    mPlayId = String.valueOf(media.getAudioId());
                    downType = 0;
                } else if (type == 2) {
                    mPlayId = String.valueOf(media.getVideoId());
                    downType = 1;
                }

                playInfo(clubId, courseId, readerId, courseType, mPlayId, downType, 1);
            }
        } else {
            media.setState(5);
            daoUtils.updateMediaVO(media);
            EventBus.getDefault().post(new DownloadStateEvent(media));
            EventBus.getDefault().post("closeDownloadAnim");
        }
    }

    /**
     * State 4 rows have their file deleted and vid cleared first. Rows with no vid, or prepared
     * but not yet started (state 9), are stopped locally: set to 2, swapped into the queue, saved
     * and broadcast. Rows already downloading are handed to stopDownload, and onStop saves the
     * result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StopDownloadEvent event) {
        isStopDownload = true;

        MediaList media = event.getMedia();
        if (media.getState() == 4) {
            AliyunDownloadMediaInfo mediaInfo = new AliyunDownloadMediaInfo();
            mediaInfo.setVid(media.getVid());
            mediaInfo.setFormat(media.getFormat());
            mediaInfo.setQuality(media.getQuality());

            mDownloadManager.deleteFile(mediaInfo);
            media.setVid("");
        }

        if (BaseUtil.isEmpty(media.getVid()) || media.getState() == 9) {
            media.setState(2);

            if (downloadList.size() > 0) {

                int type = media.getType();

                for (int i = 0; i < downloadList.size(); i++) {
                    MediaList item = downloadList.get(i);
                    if (type == item.getType()) {
                        if (type == 1) {
                            int id = media.getAudioId();
                            if (item.getAudioId() == id) {
                                // Replaces the queue entry with the event's object, now in state
                                // 2, so every later scan for a non-stopped item skips it.
                                downloadList.set(i, media);

                                if (addDownLoadMedia.getAudioId() == id) {
                                    if (downloadList.size() > 0) {
                                        for (MediaList mediaItem : downloadList) {
                                            if (mediaItem.getState() != 2) {
                                                addDownLoadMedia = mediaItem;
                                                onMessageEvent(new MediaDownloadEvent(addDownLoadMedia));
                                                break;
                                            }
                                        }

                                    }
                                }
                                break;
                            }
                        } else if (type == 2) {
                            int id = media.getVideoId();
                            if (item.getVideoId() == id) {
                                downloadList.set(i, media);

                                if (addDownLoadMedia.getVideoId() == id) {
                                    if (downloadList.size() > 0) {
                                        for (MediaList mediaItem : downloadList) {
                                            if (mediaItem.getState() != 2) {
                                                addDownLoadMedia = mediaItem;
                                                onMessageEvent(new MediaDownloadEvent(addDownLoadMedia));
                                                break;
                                            }
                                        }

                                    }

                                }
                                break;
                            }
                        }
                    }
                }
            }
            daoUtils.updateMediaVO(media);
            EventBus.getDefault().post(new DownloadStateEvent(media));
            EventBus.getDefault().post("closeDownloadAnim");
        } else {
            String vid = media.getVid();
            String format = media.getFormat();
            String quality = media.getQuality();

            AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
            info.setVid(vid);
            info.setFormat(format);
            info.setQuality(quality);

            mDownloadManager.stopDownload(info);
        }
    }

    /**
     * String commands. "4GDownloadSwitch" and "AllDownloadStop" run the same steps: they mark the
     * queue stopped and, for each loading row, fetch fresh credentials and stop it (data 2).
     * "AllDownloadStart" starts each stopped row (data 1). Other strings, including the
     * "closeDownloadAnim" this service posts itself, fall to default.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event) {
            case "4GDownloadSwitch":
                // Runs before the daoUtils check, so queued items are marked stopped even when no
                // database is available.
                stopNoAddDownload();
                if (daoUtils == null) {
                    return;
                }

                isAllStopDownload = true;
                mediaLists = daoUtils.queryTotalLoading();
                if (mediaLists.size() > 0) {
                    for (int i = 0; i < mediaLists.size(); i++) {
                        MediaList mediaList = mediaLists.get(i);

                        String clubId = mediaList.getClubId();
                        String courseId = mediaList.getCourseId();
                        String readerId = mediaList.getReaderId();
                        int courseType = mediaList.getCourseType();

                        int type = mediaList.getType();
                        String mPlayId = "";
                        int downType = -1;
                        if (type == 1) {
                            mPlayId = String.valueOf(mediaList.getAudioId());
                            downType = 0;
                        } else if (type == 2) {
                            mPlayId = String.valueOf(mediaList.getVideoId());
                            downType = 1;
                        }

                        playInfo(clubId, courseId, readerId, courseType, mPlayId, downType, 2);
                    }
                }
                break;
            case "AllDownloadStart":
                isAllStartDownload = true;
                mediaLists = daoUtils.queryTotalStop();
                if (mediaLists.size() > 0) {
                    for (int i = 0; i < mediaLists.size(); i++) {
                        MediaList mediaList = mediaLists.get(i);

                        String clubId = mediaList.getClubId();
                        String courseId = mediaList.getCourseId();
                        String readerId = mediaList.getReaderId();
                        int courseType = mediaList.getCourseType();

                        int type = mediaList.getType();
                        String mPlayId = "";
                        int downType = -1;
                        if (type == 1) {
                            mPlayId = String.valueOf(mediaList.getAudioId());
                            downType = 0;
                        } else if (type == 2) {
                            mPlayId = String.valueOf(mediaList.getVideoId());
                            downType = 1;
                        }

                        playInfo(clubId, courseId, readerId, courseType, mPlayId, downType, 1);
                    }
                }
                break;
            case "AllDownloadStop":
                stopNoAddDownload();
                isAllStopDownload = true;
                mediaLists = daoUtils.queryTotalLoading();
                if (mediaLists.size() > 0) {
                    for (int i = 0; i < mediaLists.size(); i++) {
                        MediaList mediaList = mediaLists.get(i);

                        String clubId = mediaList.getClubId();
                        String courseId = mediaList.getCourseId();
                        String readerId = mediaList.getReaderId();
                        int courseType = mediaList.getCourseType();

                        int type = mediaList.getType();
                        String mPlayId = "";
                        int downType = -1;
                        if (type == 1) {
                            mPlayId = String.valueOf(mediaList.getAudioId());
                            downType = 0;
                        } else if (type == 2) {
                            mPlayId = String.valueOf(mediaList.getVideoId());
                            downType = 1;
                        }

                        playInfo(clubId, courseId, readerId, courseType, mPlayId, downType, 2);
                    }
                }
                break;
            default:
                break;
        }
    }

    public void addSubscription(Subscription paramSubscription) {
        // Reuse the container so that every pending request is released in onUnsubscribe()
        if (subscription == null) {
            subscription = new CompositeSubscription();
        }
        // After onUnsubscribe has run, this same container stays unsubscribed, and RxJava's
        // CompositeSubscription unsubscribes anything added to it straight away.
        subscription.add(paramSubscription);
    }

    /**
     * Cancels every request still registered, so no reply reaches the manager or the queue
     * afterwards; the hasSubscriptions check skips an empty or missing container.
     */
    public void onUnsubscribe() {
        if ((this.subscription != null) && (this.subscription.hasSubscriptions())) {
            this.subscription.unsubscribe();
        }
    }

    /**
     * Cancels pending requests first, then stops receiving events, then stops the network
     * watchdog, so no listener or reply calls into the service once it is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        onUnsubscribe();
        EventBus.getDefault().unregister(this);
        if (mNetWatchdog != null) {
            mNetWatchdog.stopWatch();
        }
    }
}
