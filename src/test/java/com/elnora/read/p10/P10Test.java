package com.elnora.read.p10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;


import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.WebCommonActivity;
import com.elnora.read.app.Constants;
import com.elnora.read.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * P10 and P11 tests: a logged-in user against the stand-in serving backend/p10 (or a dir under it), with the
 * requests it printed; a tall screen, so whole lists lay out.
 */
@Config(qualifiers = "w360dp-h2000dp")
public abstract class P10Test {
    private static int tests;
    protected Backend backend;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        backend = AppDriver.startBackend(AppDriver.testData(data()));
        backend.setLog(new PrintStream(log, true, "UTF-8"));
        // the shared storage every device has (the host starts with none)
        ShadowEnvironment.addExternalDir("shared");
        SPUtil.saveData("ClauseState", true);
        SPUtil.saveData("token", "t1");
        SPUtil.saveData("uid", "u1");
        // the clock restarts with each test: move it past every earlier test's taps, so the app's
        // double-tap guard (which keeps the last tap across tests) takes none of ours as a repeat
        ShadowSystemClock.advanceBy(Duration.ofDays(++tests));
    }

    /** serves another data dir (e.g. one written by the test) in place of the first */
    protected void serve(java.io.File dataDir) throws Exception {
        backend.stop();
        backend = AppDriver.startBackend(dataDir);
        backend.setLog(new PrintStream(log, true, "UTF-8"));
    }

    /** the data dir under backend/ */
    protected String data() {
        return "p10";
    }

    @After
    public void stopBackend() {
        // runs what the last tap queued (ButterKnife re-enables its click guard by a posted task,
        // which would be dropped with the looper's queue and block every later test's taps)
        shadowOf(Looper.getMainLooper()).idle();
        // the screens go, with their EventBus registrations (a later test's events are not theirs)
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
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

    private final List<ActivityController<?>> opened = new ArrayList<>();

    protected <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type));
        opened.add(controller);
        return controller.setup();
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

    /** runs the looper until `from` starts a screen; that screen's intent, or null */
    protected static Intent nextWhen(Activity from) throws InterruptedException {
        AppDriver.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 10_000);
        return next(from);
    }

    protected static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    protected static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : String.join("|", AppDriver.texts(dialog.getWindow().getDecorView()));
    }

    protected WebCommonActivity web;

    /** opens the in-app page the stand-in serves, as a screen passes it */
    protected WebView openPage() throws Exception {
        String url = Constants.url("https://h5.reader.example/APP-H5/share/invite.html");
        web = open(WebCommonActivity.class, new Intent().putExtra("h5_url", url).putExtra("title", "邀请好友")).get();
        WebView page = web.findViewById(R.id.wv_common);
        assertEquals(backend.url() + "/APP-H5/share/invite.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(shownTexts(web).contains("邀请好友"));
        return page;
    }

    /** the page's script calls the bridge as the page's button does */
    protected static void js(WebView page, String method, String arg) throws Exception {
        Object bridge = shadowOf(page).getJavascriptInterface("wenqi");
        Method call = bridge.getClass().getMethod(method, String.class);
        call.setAccessible(true);
        call.invoke(bridge, arg);
    }
}
