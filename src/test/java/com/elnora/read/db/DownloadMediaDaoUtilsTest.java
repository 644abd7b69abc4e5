/*
 * Exercises DownloadMediaDaoUtils under Robolectric over a fixed mix of six rows. Course c1 has
 * five audio rows, ids 1 to 5, one in each state 1 to 5. Course c2 has one video row, id 6, in
 * state 3. Every count and lookup below is checked against that mix, so adding a row in open()
 * changes the expected numbers.
 */
package com.elnora.read.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elnora.read.bean.MediaList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Download states: 1 loading, 2 stopped, 3 complete, 4 waiting, 5 failed; type 1 audio, 2 video. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadMediaDaoUtilsTest {
    private DownloadMediaDaoUtils dao;

    @Before
    public void open() {
        dao = new DownloadMediaDaoUtils(RuntimeEnvironment.getApplication());
        // The audio id equals the state here, e.g. audio 3 is the complete one and audio 4 the
        // waiting one. That match lets the lookups below name a row by its id.
        dao.insertMediaVO(media("c1", 1, 1, 1));
        dao.insertMediaVO(media("c1", 1, 2, 2));
        dao.insertMediaVO(media("c1", 1, 3, 3));
        dao.insertMediaVO(media("c1", 1, 4, 4));
        dao.insertMediaVO(media("c1", 1, 5, 5));
        dao.insertMediaVO(media("c2", 2, 6, 3));
    }


    @Test
    public void loadingCountsFollowTheirStateSets() {
        assertEquals(4, dao.queryLoadingCount());
        assertEquals(4, dao.queryLoadingByQueryBuilder().size());
        // Each count method covers its own set of states, so from the same rows they return 4, 2,
        // 3, 1 and 1. Only one row each is stopped (state 2), failed (state 5) and waiting (state
        // 4).
        assertEquals(2, dao.queryTotalLoadingCount().longValue());
        assertEquals(3, dao.queryTotalLoadingTask().longValue());
        assertEquals(1, dao.queryTotalStopCount().longValue());
        assertEquals(1, dao.queryTotalFailCount().longValue());
        assertEquals(1, dao.queryWaitList().size());
    }

    @Test
    public void completionSplitsAudioAndVideoPerCourse() {
        // Two rows are in state 3: audio 3 of c1 and video 6 of c2. Split by type, that is one
        // audio and one video.
        assertEquals(1, dao.queryAudioCompletionCount());
        assertEquals(1, dao.queryVideoCompletionCount());
        assertEquals(2, dao.queryTotalCompletion().size());
        assertEquals(1, dao.queryAudioDownloadCompletionCount("c1", 1));
        // c1 has no video rows, so its video completion count is 0, while c2's single complete
        // video gives 1.
        assertEquals(0, dao.queryVideoDownloadCompletionCount("c1", 1));
        assertEquals(1, dao.queryVideoDownloadCompletionCount("c2", 2));
    }

    @Test
    public void isDownloadOnlyForCompleteState() {
        // Audio 3 of c1 is complete and counts as downloaded. Audio 2 is stopped and does not.
        // Asking for c1 with type 2 finds no row and gives false.
        assertTrue(dao.queryAudioIsDownload("c1", 1, 3));
        assertFalse(dao.queryAudioIsDownload("c1", 1, 2));
        assertFalse(dao.queryAudioIsDownload("c1", 2, 3));
        assertTrue(dao.queryVideoIsDownload("c2", 2, 6));
        // Course c9 has no rows, so the lookup returns null instead of a row.
        assertNull(dao.queryAudioByQueryBuilder("c9", 1, 3));
    }

    @Test
    public void stateChangeIsStored() {
        // The only waiting row is audio 4 of c1. Moving it to state 3 makes it downloaded and
        // empties the wait list.
        MediaList waiting = dao.queryWaitList().get(0);
        waiting.setState(3);
        dao.updateMediaVO(waiting);

        assertTrue(dao.queryAudioIsDownload("c1", 1, 4));
        assertEquals(0, dao.queryWaitList().size());
    }

    /**
     * Builds an unsaved row. The type is written both as course type and as media type. The id
     * goes to audioId when the type is 1 and to videoId otherwise.
     */
    private static MediaList media(String courseId, int type, int id, int state) {
        MediaList media = new MediaList();
        media.setCourseId(courseId);
        media.setCourseType(type);
        media.setType(type);
        if (type == 1) {
            media.setAudioId(id);
        } else {
            media.setVideoId(id);
        }
        media.setState(state);
        return media;
    }
}
