/*
 * Drives the course download flow under Robolectric by building the real activities and, where a
 * test needs it, DownloadMediaService, against a local backend. The backend serves a per-test copy
 * of the download test data, and the tests check screen text, started intents, the download
 * database and the request log. start() grants storage permissions, reports a connected Wi-Fi
 * network, copies the data and writes a play voucher that points at the running backend. Tests
 * that download call startService() before building the activity. stop() destroys the service only
 * if one was built, then stops the backend; every request of a test lands in one buffer that
 * sent() reads.
 */
package com.elnora.read.courseextras;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.CoursePlayerActivity;
import com.elnora.read.activity.DownloadActivity;
import com.elnora.read.activity.DownloadRecordActivity;
import com.elnora.read.activity.DownloadingActivity;
import com.elnora.read.bean.DownloadParamsVo;
import com.elnora.read.bean.MediaList;
import com.elnora.read.db.DownloadMediaDaoUtils;
import com.elnora.read.event.download.DownloadProgressEvent;
import com.elnora.read.event.download.DownloadStateEvent;
import com.elnora.read.service.DownloadMediaService;
import com.elnora.read.utils.BaseUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Stream;

import backend.Backend;

/** Pick a course's sections, download them through DownloadMediaService, then find them among the downloads and play offline. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest {
    /**
     * Each test gets a fresh folder, deleted afterwards, so the data copy can be changed freely;
     * aFailedPrepareLeavesTheSectionNotDownloaded deletes a media file from it without touching
     * the shared test data.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Backend backend;
    /**
     * Receives the backend's log through an autoflushing PrintStream, so sent() sees each request
     * as soon as it is logged; it is never cleared within a test.
     */
    private final ByteArrayOutputStream requests = new ByteArrayOutputStream();
    private Application app;
    /**
     * Stays null unless the test called startService(); stop() relies on that to skip destroying.
     */
    private ServiceController<DownloadMediaService> service;

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the user allows storage access and is on Wi-Fi
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // refusesToDownloadWithoutNetwork later replaces this connected Wi-Fi info with null on
        // the same manager.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // a copy of the data: the play voucher names the media by the stand-in's address, known once it runs
        Path data = tmp.newFolder("data").toPath();
        Path from = AppDriver.testData("course-extras/download").toPath();
        // Files.walk yields the root first and each directory before its contents, so
        // createDirectories always runs before files are copied into it; for the root the relative
        // path is empty and resolves to data itself.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                // Relativizing against the source root and resolving the string under data
                // rebuilds the same layout in the copy.
                Path to = data.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(to);
                else Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // The voucher has to be written after the backend starts, because its content needs
        // backend.url().
        backend = AppDriver.startBackend(data.toFile());
        backend.setLog(new PrintStream(requests, true, StandardCharsets.UTF_8));
        Path voucher = data.resolve("resource/content/play/voucher.json");
        Files.createDirectories(voucher.getParent());
        // The voucher answers errCode 0 and status 0 with a vid of the backend URL plus
        // /media/part-one.mp3, so the download fetches from the same backend; the tests then find
        // "GET /media/part-one.mp3" in the log.
        Files.write(voucher, ("{\"errCode\":0,\"message\":\"\",\"attachment\":{\"status\":0,\"playAuth\":\"\",\"vid\":\""
                + backend.url() + "/media/part-one.mp3\"}}").getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void stop() {
        if (service != null) service.destroy();
        backend.stop();
    }

    /**
     * Returns the whole log so far as UTF-8; assertions search it with contains or with regexes
     * such as "(?s).*POST /queryMenu \{[^\n]*pageNo=2.*", which needs the key inside the braced
     * body on the same logged line.
     */
    private String sent() {
        return requests.toString(StandardCharsets.UTF_8);
    }

    /** the Intent CourseAudioFragment starts for a course's audio */
    static Intent downloadIntent() {
        // Course 101 with a menu count of 2, so the first page lists both "Part one" and "Part
        // two"; pagesLongCoursesBySection raises the count to 45.
        DownloadParamsVo params = new DownloadParamsVo();
        params.setCourseId("101");
        params.setClubId("1");
        params.setReaderId("7");
        params.setName("Habits of Mind");
        params.setReaderName("Ann Lee");
        params.setCourseType(1);
        params.setType(1);
        params.setMenuUpCount(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadActivity.class);
        // serialNumber selects which section is current; 0 keeps the first page, while
        // pagesLongCoursesBySection uses 24 to open on page two.
        intent.putExtra("serialNumber", 0);
        intent.putExtra("downloadParams", params);
        return intent;
    }

    /** the download service the app asked to start, as the system starts it */
    private void startService() {
        // Consumes the first service start recorded for the application and asserts it is
        // DownloadMediaService before building the service from that same Intent.
        Intent asked = shadowOf(app).getNextStartedService();
        assertEquals(DownloadMediaService.class.getName(), asked.getComponent().getClassName());
        // Runs onCreate and then onStartCommand with flags 0 and start id 1, as the system would.
        service = Robolectric.buildService(DownloadMediaService.class, asked).create().startCommand(0, 1);
    }

    /**
     * Full path: section list, download, stored file, downloads page and offline player.
     */
    @Test
    public void downloadsASectionAndPlaysItOffline() throws Exception {
        startService();
        DownloadActivity page = Robolectric.buildActivity(DownloadActivity.class, downloadIntent()).setup().get();
        View root = page.getWindow().getDecorView();
        // Waiting for "Part two" means the whole menu response was rendered, not just the first
        // row.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(root).contains("Part two"), 20_000));
        assertTrue(sent().contains("POST /queryMenu "));

        // pick "Part one" and download it
        RecyclerView parts = page.findViewById(R.id.rlv_part);
        // Child 0 is "Part one"; the short idle lets the selection settle before the download
        // button reads it.
        parts.getChildAt(0).performClick();
        AppDriver.idleFor(200);
        page.findViewById(R.id.tv_download).performClick();
        DownloadMediaDaoUtils dao = new DownloadMediaDaoUtils(app);
        // Polls the database until exactly one completed audio row exists, allowing up to 20
        // seconds for the service.
        assertTrue(AppDriver.idleUntil(() -> dao.queryAudioCompletion().size() == 1, 20_000));
        // The voucher request for section 11 must appear with playId=11 inside its logged body.
        assertTrue(sent().matches("(?s).*POST /resource/content/play/voucher \\{[^\\n]*playId=11.*"));
        assertTrue(sent().contains("GET /media/part-one.mp3"));
        MediaList done = dao.queryAudioCompletion().get(0);
        assertEquals(11, done.getAudioId());
        // The saved file must match the original test file byte for byte; the backend served the
        // copy, which has the same bytes.
        assertArrayEquals(Files.readAllBytes(AppDriver.testData("course-extras/download/media/part-one.mp3").toPath()),
                Files.readAllBytes(new File(done.getSavePath()).toPath()));
        // The section row must switch to its downloaded label once the service finishes.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(root).contains("已下载"), 5_000));

        // the downloads page lists it; a tap plays the local copy
        page.findViewById(R.id.rl_title_download).performClick();
        // Robolectric only records the start request, so the test builds DownloadRecordActivity
        // itself from that Intent.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(DownloadRecordActivity.class.getName(), next.getComponent().getClassName());
        DownloadRecordActivity record = Robolectric.buildActivity(DownloadRecordActivity.class, next).setup().get();
        View recordRoot = record.getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(recordRoot).contains("Part one"), 5_000));
        assertTrue(AppDriver.texts(recordRoot).contains("Habits of Mind"));
        ExpandableListView list = record.findViewById(R.id.elv_download_record);
        // Clicking position 0 of the expandable list must start the player for the downloaded
        // section.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        Intent play = shadowOf(record).getNextStartedActivity();
        assertEquals(CoursePlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("11", play.getStringExtra("playId"));
        // getIntExtra defaults to 0 here, so a missing localPlayType extra fails the check against
        // 1.
        assertEquals(1, play.getIntExtra("localPlayType", 0));
    }

    /** a downloaded section opened while the server can't be reached plays from its file; its course prompt then opens nothing */
    @Test
    public void theCoursePromptOfASectionPlayedOfflineOpensNothing() throws Exception {
        // The row is inserted straight into the database and points at the original test file, so
        // no download or service is involved.
        MediaList done = new MediaList();
        done.setAudioId(11);
        done.setAudioName("Part one");
        done.setType(1);
        done.setState(3);
        done.setCourseId("101");
        done.setCourseType(1);
        done.setSavePath(AppDriver.testData("course-extras/download/media/part-one.mp3").getAbsolutePath());
        new DownloadMediaDaoUtils(app).insertMediaVO(done);
        // With the backend stopped before the player opens, every request fails and playback has
        // to come from the local file.
        backend.stop();
        // as the downloads page opens it
        Intent intent = new Intent(app, CoursePlayerActivity.class);
        intent.putExtra("courseId", "101");
        intent.putExtra("courseType", 1);
        intent.putExtra("playId", "11");
        intent.putExtra("playType", "1");
        intent.putExtra("localPlayType", 1);
        CoursePlayerActivity player = Robolectric.buildActivity(CoursePlayerActivity.class, intent).setup().get();
        // The null check guards the cast while the view is not yet found, and the part name must
        // read "Part one".
        assertTrue(AppDriver.idleUntil(() -> player.findViewById(R.id.tv_audio_part_name) != null
                && "Part one".contentEquals(((TextView) player.findViewById(R.id.tv_audio_part_name)).getText()), 10_000));
        while (shadowOf(player).getNextStartedActivity() != null) ;
        assertTrue(player.findViewById(R.id.tv_class_prompt).isShown());
        player.findViewById(R.id.tv_class_prompt).performClick();
        AppDriver.idleFor(200);
        // A null next started activity proves the prompt click opened nothing.
        assertEquals(null, shadowOf(player).getNextStartedActivity());
    }

    /** without a network the download is refused before anything is queued */
    @Test
    public void refusesToDownloadWithoutNetwork() throws Exception {
        DownloadActivity page = Robolectric.buildActivity(DownloadActivity.class, downloadIntent()).setup().get();
        // No service is started here; the test only needs the menu to load while the network is
        // still up.
        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("Part one"), 20_000));
        ((RecyclerView) page.findViewById(R.id.rlv_part)).getChildAt(0).performClick();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The network disappears only after the section is picked, so just the download click
        // meets it.
        shadowOf(cm).setActiveNetworkInfo(null);
        page.findViewById(R.id.tv_download).performClick();
        assertEquals(app.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());
        // The no_network toast must show and the database must hold no loading task at all.
        assertEquals(0L, new DownloadMediaDaoUtils(app).queryTotalLoadingTask().longValue());
    }

    /** media the voucher names but the server lacks: preparing fails, the service carries on and nothing is stored as done */
    @Test
    public void aFailedPrepareLeavesTheSectionNotDownloaded() throws Exception {
        // Removing the file from the copy makes the backend answer the voucher's media address
        // with "not found".
        Files.delete(tmp.getRoot().toPath().resolve("data/media/part-one.mp3"));
        startService();
        DownloadActivity page = Robolectric.buildActivity(DownloadActivity.class, downloadIntent()).setup().get();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(page.getWindow().getDecorView()).contains("Part one"), 20_000));
        ((RecyclerView) page.findViewById(R.id.rlv_part)).getChildAt(0).performClick();
        page.findViewById(R.id.tv_download).performClick();
        assertTrue(AppDriver.idleUntil(() -> sent().contains("GET /media/part-one.mp3 (not found)"), 20_000));
        // Extra idle time after the failed fetch gives the service room to finish handling it
        // before the database is read.
        AppDriver.idleFor(500);
        DownloadMediaDaoUtils dao = new DownloadMediaDaoUtils(app);
        assertEquals(0, dao.queryAudioCompletion().size());
        // The section stays as one loading task and is never recorded as completed.
        assertEquals(1L, dao.queryTotalLoadingTask().longValue());
    }

    /** a stopped download in the queue (as DownloadRecordActivity opens it) is resumed by "download all" and completes */
    @Test
    public void resumesAStoppedDownloadFromTheQueue() throws Exception {
        // A queued row whose vid already points at the backend media, so resuming can fetch it.
        MediaList stopped = new MediaList();
        stopped.setAudioId(11);
        stopped.setAudioName("Part one");
        stopped.setType(1);
        stopped.setState(2);
        stopped.setCourseId("101");
        stopped.setClubId("1");
        stopped.setReaderId("7");
        stopped.setName("Habits of Mind");
        stopped.setCourseType(1);
        stopped.setVid(backend.url() + "/media/part-one.mp3");
        stopped.setFormat("mp3");
        stopped.setQuality("OD");
        DownloadMediaDaoUtils dao = new DownloadMediaDaoUtils(app);
        dao.insertMediaVO(stopped);
        // The service must run before the page opens, or the "download all" click has nothing to
        // hand the task to.
        startService();
        Intent intent = new Intent(app, DownloadingActivity.class);
        intent.putExtra("enterPage", "downloadedpage");
        DownloadingActivity page = Robolectric.buildActivity(DownloadingActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(root).contains("Part one"), 5_000));
        // The "download all" label is formatted with the count "1" for the single queued row.
        assertTrue(AppDriver.texts(root).contains(app.getString(R.string.downloading_all_download, "1")));

        // The "download all" control resumes the stopped row; completion and a voucher request for
        // playId 11 follow.
        page.findViewById(R.id.ll_all_handle).performClick();
        assertTrue(AppDriver.idleUntil(() -> dao.queryAudioCompletion().size() == 1, 20_000));
        assertTrue(sent().matches("(?s).*POST /resource/content/play/voucher \\{[^\\n]*playId=11.*"));
        // The resumed download must leave a saved file exactly 2048 bytes long.
        assertTrue(new File(dao.queryAudioCompletion().get(0).getSavePath()).length() == 2048);
    }

    /** a state event for a download no longer listed leaves the progress of the listed ones moving */
    @Test
    public void showsProgressAfterAStateEventForAnUnlistedDownload() throws Exception {
        // The listed row has a total size of 2048; no backend call or service is needed for this
        // test.
        MediaList part = new MediaList();
        part.setAudioId(11);
        part.setAudioName("Part one");
        part.setType(1);
        part.setState(2);
        part.setName("Habits of Mind");
        part.setCourseType(1);
        part.setWealthSize(2048);
        new DownloadMediaDaoUtils(app).insertMediaVO(part);
        Intent intent = new Intent(app, DownloadingActivity.class);
        intent.putExtra("enterPage", "downloadedpage");
        DownloadingActivity page = Robolectric.buildActivity(DownloadingActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(root).contains("Part one"), 5_000));

        // Audio 12 is not in the list, so the page receives a state event for a download it does
        // not show.
        MediaList gone = new MediaList();
        gone.setAudioId(12);
        gone.setType(1);
        gone.setState(3);
        EventBus.getDefault().post(new DownloadStateEvent(gone));
        // After that event, the listed row is posted as progressing with 1024 of its 2048 bytes.
        part.setState(1);
        part.setProgress(1024);
        EventBus.getDefault().post(new DownloadProgressEvent(part));
        // Expected text comes from downloading_download_progress filled with byteToFormat2(1024)
        // and byteToFormat2(2048); seeing it shows the unlisted event did not stop updates.
        String shown = app.getString(R.string.downloading_download_progress, BaseUtil.byteToFormat2(1024), BaseUtil.byteToFormat2(2048));
        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(root).contains(shown), 5_000));
    }

    /** over 20 sections the list pages by 20: it opens on the page of the section playing, the section popup switches pages */
    @Test
    public void pagesLongCoursesBySection() throws Exception {
        Intent intent = downloadIntent();
        DownloadParamsVo params = (DownloadParamsVo) intent.getSerializableExtra("downloadParams");
        // With 45 sections in pages of 20, the pages cover 1 to 20, 21 to 40 and 41 to 45;
        // serialNumber 24 falls on page two.
        params.setMenuUpCount(45);
        // The changed params are put back into the intent before the activity is built.
        intent.putExtra("downloadParams", params);
        intent.putExtra("serialNumber", 24);
        DownloadActivity page = Robolectric.buildActivity(DownloadActivity.class, intent).setup().get();
        TextView section = page.findViewById(R.id.tv_part_section);
        // The section header must read 21 to 40 through section_text, and the menu request must
        // ask for pageNo=2.
        assertTrue(AppDriver.idleUntil(() -> app.getString(R.string.section_text, "21", "40").contentEquals(section.getText()), 20_000));
        assertTrue(sent().matches("(?s).*POST /queryMenu \\{[^\\n]*pageNo=2.*"));

        page.findViewById(R.id.ll_part_section).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        AppDriver.idleFor(200);
        RecyclerView sections = popup.getContentView().findViewById(R.id.rlv_media);
        // One popup row per page: 45 sections give three rows.
        assertEquals(3, sections.getAdapter().getItemCount());
        sections.getChildAt(2).performClick();
        // Choosing the third page shows either "41" alone or the 41 to 45 range, and must request
        // pageNo=3.
        assertTrue(AppDriver.idleUntil(() -> "41".contentEquals(section.getText()) || app.getString(R.string.section_text, "41", "45").contentEquals(section.getText()), 20_000));
        assertTrue(sent().matches("(?s).*POST /queryMenu \\{[^\\n]*pageNo=3.*"));
    }
}
