package com.elnora.read.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.elnora.read.AppDriver;
import com.elnora.read.utils.BaseUtil;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;

/** Starts the backend stand-in over an account data dir, keeps its request log, closes what a test opened. */
abstract class AccountTestBase {
    private Backend backend;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    void startBackend(String dataDir) throws Exception {
        backend = AppDriver.startBackend(AppDriver.testData(dataDir));
        PrintStream tee = new PrintStream(log, true, "UTF-8") {
            @Override
            public void println(String line) {
                super.println(line);
                System.out.println(line);
            }
        };
        backend.setLog(tee);
    }

    @After
    public void closeAll() {
        for (ActivityController<? extends Activity> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed by the app
            }
        }
        if (backend != null) backend.stop();
    }

    <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        AppDriver.idleFor(300);
        return controller;
    }

    /** opens the activity that `from` started last, with the Intent the app built */
    ActivityController<? extends Activity> openNext(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        ActivityController<? extends Activity> controller = AppDriver.launch(next);
        opened.add(controller);
        AppDriver.idleFor(300);
        return controller;
    }

    /** the form fields of the last POST to path, as the stand-in printed them, or null */
    String request(String path) {
        String found = null;
        for (String line : log.toString(StandardCharsets.UTF_8).split("\n")) {
            String head = "[backend] POST /" + path + " ";
            if (line.startsWith(head)) found = line.substring(head.length()).trim();
        }
        return found;
    }

    /** waits until a POST to path has been answered and the main looper ran */
    String awaitRequest(String path) throws Exception {
        AppDriver.idleUntil(() -> request(path) != null, 15_000);
        AppDriver.idleFor(500);
        return request(path);
    }

    /**
     * A user's tap: ButterKnife's debounce flag and the app's double-tap guard are static, so a tap
     * left pending by an earlier test (its looper cleared) must not swallow this one.
     */
    static void click(View view) throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        BaseUtil.isDoubleClick(View.NO_ID);
        view.performClick();
        AppDriver.idleFor(300);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }
}
