package com.elnora.read.p9;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import backend.Backend;

/** P9 tests: a logged-in user against the stand-in serving backend/p9, with the requests it printed. */
public abstract class P9Test {
    protected Backend backend;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        backend = AppDriver.startBackend(AppDriver.testData("p9"));
        backend.setLog(new PrintStream(log, true, "UTF-8"));
        SPUtil.saveData("ClauseState", true);
        SPUtil.saveData("token", "t1");
        SPUtil.saveData("uid", "u1");
        // a fresh clock for each test: taps on the same view in an earlier test are long past
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
    }

    @After
    public void stopBackend() {
        backend.stop();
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

    protected static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type)).setup();
    }

    /** opens a screen and runs the looper until its texts hold `text` */
    protected static List<String> textsWhen(Activity activity, String text) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        AppDriver.idleUntil(() -> String.join("|", AppDriver.texts(root)).contains(text), 10_000);
        return AppDriver.texts(root);
    }

    protected static String shownTexts(Activity activity) {
        return String.join("|", AppDriver.texts(activity.getWindow().getDecorView()));
    }

    protected static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    protected static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : String.join("|", AppDriver.texts(dialog.getWindow().getDecorView()));
    }
}
