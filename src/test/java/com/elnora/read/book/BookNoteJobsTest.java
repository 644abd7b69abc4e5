/*
 * A Robolectric test walks from the list of books with notes to one book's notes, opens the reader
 * at a note and deletes another. It runs against a backend started from the book data set, whose
 * request log is checked with ReaderJobsTest.line. find locates note rows by their exact shown
 * text, which the test uses to click the row holding a note.
 */
package com.elnora.read.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.book.BookNoteActivity;
import com.elnora.read.activity.book.BookNoteListActivity;
import com.elnora.read.utils.SPUtil;

import org.geometerplus.android.fbreader.KooReader;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.Backend;

/** My notes by book, one book's notes by chapter, opening the reader at a note and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class BookNoteJobsTest {
    /**
     * These match the paragraph texts that ReaderJobsTest.chapter generates for indexes 0 and 1 of
     * its first chapter body.
     */
    private static final String S0 = "一章正文0 这是一段用来翻页的文字。", S1 = "一章正文1 这是一段用来翻页的文字。";
    private Backend backend;
    private final ByteArrayOutputStream requests = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        backend = AppDriver.startBackend(AppDriver.testData("book"));
        backend.setLog(new PrintStream(requests, true, "UTF-8"));
        // A token and uid are saved before any activity starts, so every test here runs logged in.
        SPUtil.saveData("token", "t1");
        SPUtil.saveData("uid", "u1");
    }

    @After
    public void stopBackend() {
        // Runs main looper work left queued by clicks before the backend stops.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    private String log() throws Exception {
        return requests.toString("UTF-8");
    }

    private static boolean shows(Activity activity, String text) {
        return AppDriver.texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** the shown TextView holding exactly the text, or null */
    private static TextView find(View view, String text) {
        // A hidden view, and everything under it, is skipped. The search is depth first in child
        // order and returns the first TextView whose whole text equals the given text.
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void notesOfABookShowByChapterOpenTheReaderAndDelete() throws Exception {
        // setup takes the activity through create, start, resume and visible before the wait
        // begins.
        ActivityController<BookNoteActivity> books = Robolectric.buildActivity(BookNoteActivity.class).setup();
        assertTrue(AppDriver.idleUntil(() -> shows(books.get(), "测试之书"), 10_000));
        assertTrue(log().contains("POST /v/resource/ebook/note/myEbookList "));
        RecyclerView rv = books.get().findViewById(R.id.rlv_book_note);
        // The first book row opens BookNoteListActivity, which AppDriver.openNext takes over.
        rv.getChildAt(0).performClick();

        ActivityController<? extends Activity> notes = AppDriver.openNext(books);
        assertTrue(notes.get() instanceof BookNoteListActivity);
        // Waiting for the second note ensures the list is filled before the chapter title and
        // first note are checked.
        assertTrue(AppDriver.idleUntil(() -> shows(notes.get(), S1), 10_000));
        assertTrue(ReaderJobsTest.line(log(), "POST /v/resource/ebook/note/myList ").contains("ebookId=42"));
        assertTrue(shows(notes.get(), "第一章"));
        assertTrue(shows(notes.get(), S0));

        // a note opens the reader at it
        ((View) find(notes.get().getWindow().getDecorView(), S0).getParent()).performClick();
        Intent reader = shadowOf(notes.get()).getNextStartedActivity();
        assertEquals(KooReader.class.getName(), reader.getComponent().getClassName());
        assertEquals("11", reader.getStringExtra("noteId"));
        assertEquals("101", reader.getStringExtra("chapterId"));

        // a long press asks, then deletes it on the server and from the list
        ((View) find(notes.get().getWindow().getDecorView(), S1).getParent()).performLongClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppDriver.idleUntil(() -> !shows(notes.get(), S1), 10_000));
        String delete = ReaderJobsTest.line(log(), "POST /v/resource/ebook/note/delete ");
        assertTrue(delete, delete.contains("noteId=12") && delete.contains("ebookId=42"));
        assertTrue(shows(notes.get(), S0));
        assertFalse(notes.get().isFinishing());
    }
}
