package com.elnora.read.pay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.CourseBuyActivity;
import com.elnora.read.event.WxPayEvent;
import com.elnora.read.utils.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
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

/**
 * Pay (and web page) tests: a logged-in user against the stand-in serving backend/pay (or a dir under it), with the
 * requests it printed; a tall screen, so whole lists lay out.
 */
@Config(qualifiers = "w360dp-h2000dp")
public abstract class PayTestBase {
    private static int tests;
    protected Backend backend;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void startBackend() throws Exception {
        backend = AppDriver.startBackend(AppDriver.testData(data()));
        backend.setLog(new PrintStream(log, true, "UTF-8"));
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
        return "pay";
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

    /** orders a course by WeChat (a WeChat package present) and reports the payment as done */
    protected CourseBuyActivity payByWechat() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature("00")}; // not WeChat's own
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        CourseBuyActivity buy = open(CourseBuyActivity.class, new Intent().putExtra("courseId", "c7")).get();
        textsWhen(buy, "时间管理课");
        RecyclerView modes = buy.findViewById(R.id.rlv_pay_mode);
        modes.getChildAt(1).performClick(); // 微信支付
        AppDriver.idleFor(200);
        buy.findViewById(R.id.tv_class_buy).performClick();
        assertTrue(waitFor("v/merge/course/buyByCash"));
        assertTrue(request("v/merge/course/buyByCash").contains("payType=wechatpay"));
        AppDriver.idleFor(300);
        EventBus.getDefault().post(new WxPayEvent(true));
        return buy;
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
}
