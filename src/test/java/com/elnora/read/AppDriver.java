package com.elnora.read;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnora.read.app.Constants;
import com.elnora.read.utils.BaseUtil;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Drives the app under Robolectric against the backend stand-in: starts the server, runs the main
 * looper while requests are answered, opens the activities the app starts, reads texts on screen.
 */
public final class AppDriver {

    /** the push SDK's services, which the app's manifest does not declare */
    private static final String[] SDK_SERVICES = {"com.taobao.accs.ChannelService", "com.taobao.accs.ChannelService$KernelService",
            "com.taobao.accs.data.MsgDistributeService", "com.taobao.accs.internal.AccsJobService",
            "org.android.agoo.accs.AgooService", "com.umeng.message.UmengIntentService", "com.umeng.message.XiaomiIntentService"};
    private static final String[] SDK_SERVICE_ACTIONS = {"com.taobao.accs.intent.action.SERVICE",
            "com.taobao.accs.intent.action.RECEIVE", "org.agoo.android.intent.action.RECEIVE"};

    /**
     * Starts the stand-in on a free port over the data dir and points the app's hosts at it. Calls
     * to any other host go to a closed local proxy port, so the SDKs reach nothing outside; binding
     * the SDK services fails as it does where the manifest declares none.
     */
    private static Backend lastBackend;

    public static Backend startBackend(File dataDir) throws IOException {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "9");
        System.setProperty("socksProxyHost", "127.0.0.1");
        System.setProperty("socksProxyPort", "9");
        // the shared storage every device has (the host starts with none)
        ShadowEnvironment.addExternalDir("shared");
        Application app = RuntimeEnvironment.getApplication();
        for (String service : SDK_SERVICES) shadowOf(app).declareComponentUnbindable(new ComponentName(app, service));
        for (String action : SDK_SERVICE_ACTIONS) shadowOf(app).declareActionUnbindable(action);
        if (app != lastApp) newProcess(app);
        // one port for the run: BuildConfig's hosts are fixed when it first loads
        if (lastBackend != null) lastBackend.stop();
        Backend backend = new Backend(dataDir, lastBackend == null ? 0 : lastBackend.getPort()).start();
        lastBackend = backend;
        System.setProperty(Constants.BACKEND, backend.url());
        return backend;
    }

    private static Application lastApp;

    /**
     * A test starts as a new process would (Robolectric keeps statics from test to test): a new
     * EventBus, so screens an earlier test left open get none of this test's events, and the click
     * guards without an earlier test's last tap (the clock restarts; ButterKnife's re-enable may
     * have been dropped with the looper's queue).
     */
    private static void newProcess(Application app) {
        lastApp = app;
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        BaseUtil.isDoubleClick(0); // no view has id 0
    }

    /** a data dir under src/test/resources/backend */
    public static File testData(String name) throws URISyntaxException {
        return new File(AppDriver.class.getResource("/backend/" + name).toURI());
    }

    /** runs the main looper, moving the clock 100 ms a step, until done; false after timeoutMs of real time */
    public static boolean idleUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + timeoutMs;
        looper.idle();
        printToasts();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(10);
            looper.idleFor(Duration.ofMillis(100));
            printToasts();
        }
        return true;
    }

    private static int toastsPrinted;

    /** prints a toast shown since the last look (the latest one, when several came at once) */
    private static void printToasts() {
        int count = ShadowToast.shownToastCount();
        if (count < toastsPrinted) toastsPrinted = 0;
        if (count > toastsPrinted) {
            toastsPrinted = count;
            System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** runs the main looper for realMs of real time, e.g. while requests are answered */
    public static void idleFor(long realMs) throws InterruptedException {
        idleUntil(() -> false, realMs);
    }

    public static ActivityController<? extends Activity> launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** opens the activity that `from` started, as the system would: from pauses, the new one resumes, from stops */
    public static ActivityController<? extends Activity> openNext(ActivityController<? extends Activity> from) throws ClassNotFoundException {
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) return null;
        from.pause();
        ActivityController<? extends Activity> next = launch(intent);
        from.stop();
        if (from.get().isFinishing()) from.destroy();
        return next;
    }

    /** texts of the shown TextViews under root, in layout order */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
