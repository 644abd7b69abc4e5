package com.elnora.read.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.CoursePlayerActivity;
import com.elnora.read.bean.PauseRecordEntity;
import com.elnora.read.db.LastPlayDaoUtils;
import com.elnora.read.db.PauseRecordDaoUtils;
import com.elnora.read.service.PlayService;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.view.control.ControlView;
import com.elnora.read.widget.AliyunVodPlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import backend.Backend;

/** The player as the course page's trial button opens it: the audio part plays, records go up, the trial stops it. */
@RunWith(RobolectricTestRunner.class)
public class CoursePlayerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Backend backend;
    private File data;
    private final ByteArrayOutputStream requests = new ByteArrayOutputStream();

    @Before
    public void start() throws Exception {
        // the play voucher names the stand-in's own URL of the media file, so the data dir is copied and completed
        data = tmp.newFolder("player");
        Path from = AppDriver.testData("course/player").toPath();
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = data.toPath().resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(to);
                else Files.copy(p, to);
            }
        }
        backend = AppDriver.startBackend(data);
        backend.setLog(new PrintStream(requests, true, StandardCharsets.UTF_8));
        Files.write(data.toPath().resolve("resource/content/play/voucher.json"), ("{\"errCode\":0,\"message\":\"\",\"attachment\":"
                + "{\"vid\":\"" + backend.url() + "/media/part1.m4a\",\"playAuth\":\"a1\",\"status\":0}}").getBytes(StandardCharsets.UTF_8));
        SPUtil.saveData("ClauseState", true);
        SPUtil.saveData("token", "t1");
        SPUtil.saveData("uid", "u1");
        // on Wi-Fi (on mobile data the video view first asks whether to play)
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // the system binds the app's own play service: Robolectric hands over the binder of a created one
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), PlayService.class);
        PlayService service = Robolectric.buildService(PlayService.class, bind).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(RuntimeEnvironment.getApplication(), PlayService.class), service.onBind(bind));
    }

    @After
    public void stop() {
        System.out.print(sent());
        backend.stop();
    }

    private String sent() {
        return requests.toString(StandardCharsets.UTF_8);
    }

    /** the logged form fields of the last request to path with all the given fields, or "" */
    private String request(String path, String... fields) {
        String found = "";
        for (String line : sent().split("\n")) {
            if (!line.startsWith("[backend] POST " + path + " ")) continue;
            boolean all = true;
            for (String f : fields) all &= line.contains(f);
            if (all) found = line;
        }
        return found;
    }

    /** the Intent CourseDetailsActivity starts from its trial button */
    private static Intent playerIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePlayerActivity.class);
        intent.putExtra("clubId", "1");
        intent.putExtra("courseId", "101");
        intent.putExtra("readerId", "7");
        intent.putExtra("channel", "2");
        intent.putExtra("Enterpage", "homepage");
        intent.putExtra("courseType", 1);
        intent.putExtra("coursedetailspage_transform", "play_button");
        return intent;
    }

    @Test
    public void playsTheAudioPartAndStopsAtTheTrialEnd() throws Exception {
        CoursePlayerActivity player = Robolectric.buildActivity(CoursePlayerActivity.class, playerIntent()).setup().get();
        assertTrue(AppDriver.idleUntil(() -> !request("/resource/content/play/view").isEmpty(), 10_000));
        assertTrue(request("/resource/content/play/view").contains("courseId=101"));
        assertTrue(AppDriver.idleUntil(() -> player.findViewById(R.id.tv_audio_part_name) != null
                && "Part one".contentEquals(((TextView) player.findViewById(R.id.tv_audio_part_name)).getText()), 10_000));
        // the part's voucher is fetched and the player opens the file it names
        assertTrue(AppDriver.idleUntil(() -> !request("/resource/content/play/voucher", "playId=11").isEmpty(), 10_000));
        assertTrue(AppDriver.idleUntil(() -> sent().contains("GET /media/part1.m4a"), 10_000));
        // an unbought course stops at its 2 s trial: a pause record goes up and the buy hint shows
        assertTrue(AppDriver.idleUntil(() -> !request("/resource/content/play/heartbeat", "actionType=3", "playId=11").isEmpty(), 20_000));
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint != null && hint.isShowing());
        assertTrue(AppDriver.texts(hint.getWindow().getDecorView()).contains("试听已结束"));
    }

    @Test
    public void playsTheVideoPartThroughTheVodView() throws Exception {
        // a video-only course: the player shows the video tab and its view asks for the part's voucher
        Files.copy(data.toPath().resolve("video/view.json"), data.toPath().resolve("resource/content/play/view.json"),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        CoursePlayerActivity player = Robolectric.buildActivity(CoursePlayerActivity.class, playerIntent()).setup().get();
        assertTrue(AppDriver.idleUntil(() -> !request("/resource/content/play/voucher", "playId=21", "type=1").isEmpty(), 20_000));
        assertTrue(AppDriver.idleUntil(() -> sent().contains("GET /media/part1.m4a"), 10_000));
        assertTrue(player.findViewById(R.id.video_view).isShown());
        // the play records kept on the device: the pause record of the part and the last play for the floating bar
        PauseRecordEntity record = new PauseRecordDaoUtils(player).queryTypeByQueryBuilder("101", 1);
        assertEquals("21", record.getPlayId());
        assertEquals("101", new LastPlayDaoUtils(player).queryLastPlayVOById(1L).getCourseId());
        // the course is bought: the control bar shows the part's 2:00 and a drag of its seek bar to the middle takes the video there
        AliyunVodPlayerView view = player.findViewById(R.id.video_view);
        ControlView bar = view.getControlView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(bar).contains("02:00"), 10_000));
        SeekBar seek = find(bar, SeekBar.class);
        float y = seek.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        seek.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, seek.getWidth() / 4f, y, 0));
        seek.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, seek.getWidth() / 2f, y, 0));
        seek.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, seek.getWidth() / 2f, y, 0));
        assertTrue(AppDriver.idleUntil(() -> Math.abs(view.getCurrentPosition() - 60_000) < 5_000, 10_000));
        assertTrue(AppDriver.texts(bar).toString(), AppDriver.texts(bar).stream().anyMatch(s -> s.startsWith("01:0")));
        // the playing part's name shows under the video, though no trial or download label does
        assertTrue(player.findViewById(R.id.tv_marquee_name).isShown());
        assertEquals("Lesson one", ((TextView) player.findViewById(R.id.tv_marquee_name)).getText().toString());
    }

    @Test
    public void aCourseWithOnlyAManuscriptShowsIt() throws Exception {
        // neither audio nor video: the manuscript page is the only one and the tab strip is hidden
        Path view = data.toPath().resolve("resource/content/play/view.json");
        Files.write(view, new String(Files.readAllBytes(view), StandardCharsets.UTF_8)
                .replace("\"isAudio\": 1", "\"isAudio\": 0, \"wenDo\": \"<p>Lesson text</p>\"").getBytes(StandardCharsets.UTF_8));
        CoursePlayerActivity player = Robolectric.buildActivity(CoursePlayerActivity.class, playerIntent()).setup().get();
        assertTrue(AppDriver.idleUntil(() -> !request("/resource/content/play/view").isEmpty(), 10_000));
        AppDriver.idleFor(500);
        assertTrue(player.findViewById(R.id.wv_manuscript).isShown());
        assertEquals(View.GONE, player.findViewById(R.id.tl_tab).getVisibility());
    }

    /** the first view of the given class in root's tree */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aRefusedVoucherIsShownAndNothingPlays() throws Exception {
        Files.delete(data.toPath().resolve("resource/content/play/voucher.json")); // the stand-in answers a not-ok envelope
        Robolectric.buildActivity(CoursePlayerActivity.class, playerIntent()).setup();
        assertTrue(AppDriver.idleUntil(() -> !request("/resource/content/play/voucher", "playId=11").isEmpty(), 10_000));
        assertTrue(AppDriver.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("/resource/content/play/voucher"), 5_000));
        AppDriver.idleFor(500);
        assertFalse(sent().contains("GET /media/"));
    }

    @Test
    public void aSpeedPickedInTheSpeedSheetIsKeptAndReported() throws Exception {
        CoursePlayerActivity player = Robolectric.buildActivity(CoursePlayerActivity.class, playerIntent()).setup().get();
        assertTrue(AppDriver.idleUntil(() -> sent().contains("GET /media/part1.m4a"), 20_000));
        BaseUtil.isDoubleClick(View.NO_ID); // the last click of an earlier test (static, same clock) is no double click here

        player.findViewById(R.id.rl_speed).performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        sheet.getContentView().findViewById(R.id.rl_speed3).performClick();
        AppDriver.idleFor(200); // lets ButterKnife's debouncer (static) take clicks again
        assertEquals("1.5X", ((TextView) player.findViewById(R.id.tv_speed)).getText().toString());
        assertEquals("1.5", SPUtil.getString("playSpeed", ""));
        assertTrue(AppDriver.idleUntil(() -> !request("/resource/content/play/heartbeat", "speed=1.5").isEmpty(), 5_000));
    }

    @Test
    public void aPartPickedInThePartListPlays() throws Exception {
        // a 60 s trial here, so the trial end (which closes the list) stays out of the way
        Path view = data.toPath().resolve("resource/content/play/view.json");
        Files.write(view, new String(Files.readAllBytes(view), StandardCharsets.UTF_8)
                .replace("\"wealthTryRatio\": 2", "\"wealthTryRatio\": 60").getBytes(StandardCharsets.UTF_8));
        CoursePlayerActivity player = Robolectric.buildActivity(CoursePlayerActivity.class, playerIntent()).setup().get();
        assertTrue(AppDriver.idleUntil(() -> !request("/resource/content/play/voucher", "playId=11").isEmpty(), 20_000));
        BaseUtil.isDoubleClick(View.NO_ID); // the last click of an earlier test (static, same clock) is no double click here

        player.findViewById(R.id.ll_audio_catalog).performClick();
        Dialog parts = ShadowDialog.getLatestDialog();
        AppDriver.idleFor(200);
        assertTrue(parts.isShowing());
        RecyclerView list = parts.findViewById(R.id.rlv_media);
        assertEquals(2, list.getAdapter().getItemCount());
        list.scrollToPosition(1);
        AppDriver.idleFor(200);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(AppDriver.idleUntil(() -> !request("/resource/content/play/voucher", "playId=12").isEmpty(), 10_000));
        assertTrue(AppDriver.idleUntil(() -> "Part two".contentEquals(((TextView) player.findViewById(R.id.tv_audio_part_name)).getText()), 5_000));
    }
}
