/*
 * Sets up Robolectric study tests against a backend serving the data set named by data(), which is
 * "study" unless a subclass overrides it. Before each test it tees the backend's printed lines
 * into an in-memory buffer, saves the SPUtil login keys and moves the clock forward. After each
 * test it stops the backend. The helpers read the buffer for POST lines to a path, run the looper
 * until a condition holds, and inspect started intents, dialogs and toasts.
 */
package com.elnora.read.study;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.elnora.read.AppDriver;
import com.elnora.read.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import backend.Backend;

/** Study tests: a logged-in user against the stand-in serving backend/study (or data()), with the requests it printed. */
public abstract class StudyTestBase {
    protected Backend backend;
    /**
     * JUnit builds a fresh instance for each test, so this buffer starts empty every test. It then
     * grows for the rest of that test, and request() rescans all of it on each call.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        backend = AppDriver.startBackend(AppDriver.testData(data()));
        // With autoflush on, each println reaches the buffer at once. Only println(String) is
        // overridden, so only lines printed that way are also echoed to System.out.
        backend.setLog(new PrintStream(log, true, "UTF-8") {
            @Override
            public void println(String line) {
                super.println(line);
                System.out.println(line);
            }
        });
        // These keys are saved before any activity is built, so activities read the logged-in
        // state during setup.
        SPUtil.saveData("ClauseState", true);
        SPUtil.saveData("token", "t1");
        SPUtil.saveData("uid", "u1");
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
    }

    /**
     * This is the name handed to AppDriver.testData. Override it to serve another data set.
     */
    protected String data() {
        return "study";
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** the printed request lines for a path, joined */
    protected String request(String path) {
        StringBuilder lines = new StringBuilder();
        // The whole buffer is decoded as UTF-8 on each call. The trailing space in the prefix
        // keeps path "a/b" from matching a POST to "a/bc". Matching lines come back each ending in
        // a newline, and "" when none match.
        for (String line : new String(log.toByteArray(), StandardCharsets.UTF_8).split("\n")) {
            if (line.startsWith("[backend] POST /" + path + " ")) lines.append(line).append('\n');
        }
        return lines.toString();
    }

    /** runs the looper until a request for path holds every given part */
    protected boolean waitFor(String path, String... parts) throws InterruptedException {
        return AppDriver.idleUntil(() -> {
            for (String line : request(path).split("\n")) {
                // Splitting "" yields one empty line, so starting from !isEmpty() keeps a missing
                // request from passing. With no parts given, any non-empty matching line is
                // enough.
                boolean all = !line.isEmpty();
                for (String part : parts) all &= line.contains(part);
                if (all) return true;
            }
            return false;
        }, 10_000);
    }

    protected static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // setClass replaces any component already on the caller's Intent and mutates that Intent.
        // setup() drives the activity through create, start and resume.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
    }

    protected static String texts(View root) {
        // The joined "|" string is what textsHold searches with contains(), so an expected text
        // can also match across two adjacent views.
        return String.join("|", AppDriver.texts(root));
    }

    protected static boolean textsHold(View root, String text) throws InterruptedException {
        return AppDriver.idleUntil(() -> texts(root).contains(text), 10_000);
    }

    /** clicks a view once the clock has moved past the app's double-click window */
    protected static void click(View view) throws InterruptedException {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
        // The condition is true at once. This call is used only to let the looper run work the
        // click posted, and its result is ignored.
        AppDriver.idleUntil(() -> true, 1_000);
    }

    protected static Intent next(Activity from) {
        // This removes the intent from the shadow's queue, so a second call returns the following
        // start or null.
        return shadowOf(from).getNextStartedActivity();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static boolean toastShown(String text) throws InterruptedException {
        // A null latest toast never equals the expected text, so polling simply continues until
        // the limit.
        return AppDriver.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10_000);
    }
}
