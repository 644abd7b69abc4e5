/*
 * Drives AliyunDownloadManager through preparing and downloading four local files, and checks that
 * it runs at most three downloads at once. The Recorder listener copies callbacks into the
 * prepared, waited and completed lists. The test method polls those lists with idleUntil while
 * running the main looper. startDownload is given the media info objects that onPrepared
 * delivered.
 */
package com.elnora.read.view.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.VidAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AliyunDownloadManagerTest {

    /**
     * Recorder callbacks fill these lists and the test reads them. They are instance fields, so
     * each test run starts with empty lists.
     */
    private final List<AliyunDownloadMediaInfo> prepared = new ArrayList<>();
    private final List<AliyunDownloadMediaInfo> waited = new ArrayList<>();
    private final List<AliyunDownloadMediaInfo> completed = new ArrayList<>();

    /**
     * Runs queued main-looper work and sleeps 10 ms, for up to 500 rounds (about five seconds plus
     * work time). When time runs out it returns silently, and the assertions after it report the
     * failure.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Four downloads at once: three run, the fourth waits and starts when one finishes; all files land. */
    @Test
    public void runsThreeAtOnceAndStartsTheWaitingOneAfter() throws Exception {
        // The listener set here receives the callbacks for every download this test prepares and
        // starts.
        AliyunDownloadManager manager = AliyunDownloadManager.getInstance(RuntimeEnvironment.getApplication());
        manager.setDownloadInfoListener(new Recorder());
        List<byte[]> contents = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            File media = File.createTempFile("audio" + i, ".mp3");
            byte[] bytes = ("part " + i + " of the course audio").getBytes();
            Files.write(media.toPath(), bytes);
            contents.add(bytes);
            VidAuth vidAuth = new VidAuth();
            // The vid holds the path of a temp file, whose bytes are compared with the saved file
            // at the end.
            vidAuth.setVid(media.getAbsolutePath());
            // Play type 1 and play id 100 + i. The id is used later to find which content each
            // completed download should hold.
            manager.prepareDownload(vidAuth, 1, 100 + i);
        }
        idleUntil(() -> prepared.size() == 4);
        assertEquals(4, prepared.size());

        for (AliyunDownloadMediaInfo info : prepared) {
            manager.startDownload(info);
        }
        // The wait is reported as soon as the fourth startDownload returns, before any looper work
        // has run.
        assertEquals(1, waited.size());
        assertEquals(1, manager.getWaitedList().size());

        idleUntil(() -> completed.size() == 4);
        assertEquals(4, completed.size());
        // Once all four are complete the waited list is empty again, so the waiting download was
        // started after one of the others finished.
        assertTrue(manager.getWaitedList().isEmpty());
        for (AliyunDownloadMediaInfo info : completed) {
            // For example, play id 102 maps back to contents index 2.
            int index = info.getPlayId() - 100;
            assertEquals(1, info.getPlayType());
            assertArrayEquals(contents.get(index), Files.readAllBytes(new File(info.getSavePath()).toPath()));
        }
    }

    private class Recorder implements AliyunDownloadInfoListener {
        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
            // Only the first entry of each prepared list is kept, since each prepareDownload call
            // here passes one vid.
            prepared.add(infos.get(0));
        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo info) {
        }

        @Override
        public void onStart(AliyunDownloadMediaInfo info) {
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo info, int percent) {
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo info) {
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo info) {
            completed.add(info);
        }

        @Override
        public void onError(AliyunDownloadMediaInfo info, ErrorCode code, String msg, String requestId) {
            // Any download error fails the test with the manager's message.
            throw new AssertionError(msg);
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo info) {
            waited.add(info);
        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo info) {
        }

        @Override
        public void onDeleteAll() {
        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo info) {
        }
    }
}
