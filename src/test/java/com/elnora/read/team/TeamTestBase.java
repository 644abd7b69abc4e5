package com.elnora.read.team;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import com.elnora.read.AppDriver;
import com.elnora.read.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Logged in, the backend stand-in over the test's data dir with its request log; closes what a test opened. */
public abstract class TeamTestBase {
    private Backend backend;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        SPUtil.saveData("ClauseState", true);
        SPUtil.saveData("token", "t1");
        SPUtil.saveData("uid", "u1");
        backend = AppDriver.startBackend(AppDriver.testData(dataDir()));
        backend.setLog(new PrintStream(log, true, "UTF-8") {
            @Override
            public void println(String line) {
                super.println(line);
                System.out.println(line);
            }
        });
    }

    /** the data dir under src/test/resources/backend */
    protected String dataDir() {
        return "team";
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

    protected <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        AppDriver.idleFor(300);
        return controller.get();
    }

    /** opens the activity that `from` started last, with the Intent the app built (parceled, as between processes) */
    protected Activity openNext(Activity from) throws Exception {
        ActivityController<? extends Activity> controller = AppDriver.launch(parceled(shadowOf(from).getNextStartedActivity()));
        opened.add(controller);
        AppDriver.idleFor(300);
        return controller.get();
    }

    /** the form fields of the last POST to path, as the stand-in printed them, or null */
    protected String request(String path) {
        String found = null;
        for (String line : log.toString(StandardCharsets.UTF_8).split("\n")) {
            String head = "[backend] POST /" + path + " ";
            if (line.startsWith(head)) found = line.substring(head.length()).trim();
        }
        return found;
    }

    /** waits until a POST to path has been answered and the main looper ran */
    protected String awaitRequest(String path) throws Exception {
        AppDriver.idleUntil(() -> request(path) != null, 15_000);
        AppDriver.idleFor(500);
        return request(path);
    }

    /** a copy of the intent through a Parcel, as the system hands extras from one activity to another */
    protected static Intent parceled(Intent intent) {
        if (intent == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    protected static void click(View view) throws Exception {
        view.performClick();
        AppDriver.idleFor(300);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }
}
