package com.elnora.read.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Community tests: a logged-in user against the stand-in serving backend/community, with the requests it printed. */
@Config(qualifiers = "w360dp-h2000dp")
public abstract class CommunityTestBase {
    private static int tests;
    protected Backend backend;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = AppDriver.startBackend(AppDriver.testData(data()));
        backend.setLog(new PrintStream(log, true, "UTF-8"));
        SPUtil.saveData("ClauseState", true);
        SPUtil.saveData("token", "t1");
        SPUtil.saveData("uid", "u1");
        // the double-tap guard keeps the last tap across tests: move the clock past them
        ShadowSystemClock.advanceBy(Duration.ofDays(++tests));
    }

    /** the data dir under backend/ */
    protected String data() {
        return "community";
    }

    @After
    public void stopBackend() {
        // runs what the last tap queued (ButterKnife re-enables its click guard by a posted task)
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        backend.stop();
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type));
        opened.add(controller);
        return controller.setup().get();
    }

    /** the request lines the stand-in printed so far */
    protected String requests() {
        return new String(log.toByteArray(), StandardCharsets.UTF_8);
    }

    /** the printed request line for a path, or "" */
    protected String request(String path) {
        for (String line : requests().split("\n")) {
            if (line.startsWith("[backend] POST /" + path + " ")) return line;
        }
        return "";
    }

    protected boolean waitFor(String path) throws InterruptedException {
        return AppDriver.idleUntil(() -> !request(path).isEmpty(), 10_000);
    }

    /** runs the looper until the screen's texts hold `text`; the texts joined by "|" */
    protected static String textsWhen(Activity activity, String text) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        AppDriver.idleUntil(() -> String.join("|", AppDriver.texts(root)).contains(text), 10_000);
        return String.join("|", AppDriver.texts(root));
    }

    protected static Intent nextWhen(Activity from) throws InterruptedException {
        AppDriver.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 5_000);
        return shadowOf(from).getNextStartedActivity();
    }

    protected static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : String.join("|", AppDriver.texts(dialog.getWindow().getDecorView()));
    }

    /** a tap, as the user makes it: the clock moves on first, so no guard takes it for a repeat */
    protected static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
    }

    /** the list holds two rows, each laid out with a height and inside the list's visible height */
    protected static void assertTwoRowsShown(RecyclerView list) {
        assertEquals(2, list.getChildCount());
        Rect seen = new Rect();
        assertTrue(list.getGlobalVisibleRect(seen));
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            assertTrue("row " + i + " " + row.getTop() + ".." + row.getBottom() + " in " + seen.height(),
                    row.getHeight() > 0 && row.getBottom() <= seen.height());
        }
    }
}
