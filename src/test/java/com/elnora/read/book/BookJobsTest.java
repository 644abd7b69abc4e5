/*
 * Robolectric tests launch the e-book screens straight from intents with extras. Each test waits
 * for a screen to render data from a backend started from the book data set, then checks the shown
 * text, the logged request lines and the next started activity. Each test gets a fresh backend in
 * startBackend, and its request log collects in requests. log reads that buffer, and
 * ReaderJobsTest.line picks one request out of it. waitFor and shows search every text under the
 * activity's decor view through AppDriver.texts.
 */
package com.elnora.read.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.LoginGuideActivity;
import com.elnora.read.activity.book.AuthorDetailsActivity;
import com.elnora.read.activity.book.BookBuySuccessActivity;
import com.elnora.read.activity.book.BookCommentAddActivity;
import com.elnora.read.activity.book.BookDetailsActivity;
import com.elnora.read.activity.book.BookListActivity;
import com.elnora.read.activity.book.ChapterListActivity;
import com.elnora.read.utils.SPUtil;

import org.geometerplus.android.fbreader.KooReader;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.Backend;

/** E-book lists, an e-book and its chapters, commenting, after a purchase, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookJobsTest {
    private Backend backend;
    /**
     * Receives the backend log through an autoflushing UTF-8 PrintStream, so log sees each request
     * line as soon as it is printed.
     */
    private final ByteArrayOutputStream requests = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        backend = AppDriver.startBackend(AppDriver.testData("book"));
        // The log is attached right after the backend starts, before any activity can send a
        // request.
        backend.setLog(new PrintStream(requests, true, "UTF-8"));
    }

    @After
    public void stopBackend() {
        // runs what a click left queued (ButterKnife re-enables clicks from the main looper)
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    private static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private String log() throws Exception {
        return requests.toString("UTF-8");
    }

    /** waits until the activity shows the text; fails naming what it shows and what was asked */
    private void waitFor(Activity activity, String text) throws Exception {
        // Polls for up to 10 seconds. On a timeout, the failure message lists every text on screen
        // followed by the full request log.
        boolean shown = AppDriver.idleUntil(() -> shows(activity, text), 10_000);
        assertTrue(text + " not in " + AppDriver.texts(activity.getWindow().getDecorView()) + "\n" + log(), shown);
    }

    private static boolean shows(Activity activity, String text) {
        return AppDriver.texts(activity.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void newBooksListShowsItsBooksAndOpensOne() throws Exception {
        // as AreaBookHolder starts it for a "new books" area
        Activity list = AppDriver.launch(intent(BookListActivity.class).putExtra("onlyId", "9").putExtra("type", "1")).get();
        // The list counts as loaded once a book title appears. The area title and the request's
        // onlyId and first page are checked only after that.
        waitFor(list, "测试之书");
        assertTrue(shows(list, "必读新书"));
        String request = ReaderJobsTest.line(log(), "POST /ebook/newCourse/list ");
        assertTrue(request.contains("onlyId=9") && request.contains("pageNo=1"));

        RecyclerView rv = list.findViewById(R.id.rlv_ebook_book);
        // The data holds two books. Clicking the first card's content opens BookDetailsActivity
        // with that book's id as the string 42.
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.getChildAt(0).findViewById(R.id.rl_card_content).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(BookDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("42", next.getStringExtra("ebookId"));
    }

    @Test
    public void anAuthorShowsWithTheirWorks() throws Exception {
        // Author 7 is requested by id. The works list, which uses the same recycler id as the book
        // list, holds one item.
        Activity author = AppDriver.launch(intent(AuthorDetailsActivity.class).putExtra("authorId", "7")).get();
        waitFor(author, "写书的人");
        assertTrue(ReaderJobsTest.line(log(), "POST /ebook/author/detail ").contains("authorId=7"));
        assertTrue(shows(author, "张三"));
        RecyclerView works = author.findViewById(R.id.rlv_ebook_book);
        assertEquals(1, works.getAdapter().getItemCount());
    }

    @Test
    public void bookDetailsShowTheBookAndItsChaptersOpenTheReader() throws Exception {
        ActivityController<? extends Activity> details = AppDriver.launch(intent(BookDetailsActivity.class).putExtra("ebookId", "42"));
        // The wait targets a comment text, and the remaining labels are checked only after it is
        // shown.
        waitFor(details.get(), "很好看");
        assertTrue(ReaderJobsTest.line(log(), "POST /ebook/detail ").contains("ebookId=42"));
        assertTrue(shows(details.get(), "测试之书"));
        assertTrue(shows(details.get(), "共2章"));
        assertTrue(shows(details.get(), "(1)"));

        // The chapter row starts ChapterListActivity, which AppDriver.openNext takes over from the
        // details controller.
        details.get().findViewById(R.id.rl_chapter).performClick();
        ActivityController<? extends Activity> chapters = AppDriver.openNext(details);
        assertTrue(chapters.get() instanceof ChapterListActivity);
        waitFor(chapters.get(), "第二章");
        assertTrue(shows(chapters.get(), "第一章"));
        ListView lv = chapters.get().findViewById(R.id.lv_chapter_list);
        // The first chapter opens KooReader directly with chapter id 101 and the book id. The
        // second chapter, clicked while logged out in the next test, leads to login instead.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        Intent next = shadowOf(chapters.get()).getNextStartedActivity();
        assertEquals(KooReader.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("chapterId"));
        assertEquals("42", next.getStringExtra("ebookId"));
    }

    @Test
    public void aLockedChapterAsksForLoginFirst() throws Exception {
        // No token is saved here, so clicking the second chapter row starts LoginGuideActivity.
        Activity chapters = AppDriver.launch(intent(ChapterListActivity.class).putExtra("ebookId", "42").putExtra("bookName", "测试之书")).get();
        waitFor(chapters, "第二章");
        ListView lv = chapters.findViewById(R.id.lv_chapter_list);
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        Intent next = shadowOf(chapters).getNextStartedActivity();
        assertEquals(LoginGuideActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void commentIsSentTrimmedAndTheScreenCloses() throws Exception {
        // Logged in, the comment is typed padded with spaces.
        SPUtil.saveData("token", "t1");
        SPUtil.saveData("uid", "u1");
        Activity add = AppDriver.launch(intent(BookCommentAddActivity.class).putExtra("ebookId", "42")
                .putExtra("bookName", "测试之书").putExtra("enterPage", "bookDetailPage")).get();
        assertTrue(shows(add, "测试之书"));
        ((EditText) add.findViewById(R.id.et_comment)).setText("  好书  ");
        add.findViewById(R.id.tv_add_comment).performClick();
        // The screen finishing marks the end of the send, so the log line is read only after it.
        assertTrue(AppDriver.idleUntil(add::isFinishing, 10_000));
        String request = ReaderJobsTest.line(log(), "POST /v/ebook/comment/add ");
        // The trimmed content is accepted either in the middle of the logged parameters or as the
        // last one before the closing brace.
        assertTrue(request, request.contains("content=好书,") || request.endsWith("content=好书}"));
        assertTrue(request.contains("ebookId=42"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBlankCommentIsRefusedWithoutARequest() throws Exception {
        // Text made only of spaces counts as blank: a toast appears, no comment request is logged
        // even after 300 ms, and the screen stays open.
        Activity add = AppDriver.launch(intent(BookCommentAddActivity.class).putExtra("ebookId", "42")).get();
        ((EditText) add.findViewById(R.id.et_comment)).setText("   ");
        add.findViewById(R.id.tv_add_comment).performClick();
        AppDriver.idleFor(300);
        assertEquals("评论不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(log().contains("/v/ebook/comment/add"));
        assertFalse(add.isFinishing());
    }

    @Test
    public void afterAPurchaseReadNowOpensTheReader() throws Exception {
        // The read button on the purchase success screen opens KooReader for book 42 and finishes
        // the screen.
        Activity done = AppDriver.launch(intent(BookBuySuccessActivity.class).putExtra("ebookId", "42")).get();
        assertTrue(shows(done, "立即阅读"));
        done.findViewById(R.id.tv_read).performClick();
        Intent next = shadowOf(done).getNextStartedActivity();
        assertEquals(KooReader.class.getName(), next.getComponent().getClassName());
        assertEquals("42", next.getStringExtra("ebookId"));
        assertTrue(done.isFinishing());
    }
}
