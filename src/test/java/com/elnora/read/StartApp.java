package com.elnora.read;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.elnora.read.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import backend.Backend;

/**
 * The start (README): the app in Robolectric against the backend stand-in over the data dir given
 * by -Dbackend.data=DIR. Runs the manifest's Application and launcher, accepts the consent dialog
 * and goes on until MainActivity shows, printing each activity that opens and the texts on screen.
 * Only the start command selects this class (-Dtest=StartApp); the build excludes it from the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String data = System.getProperty("backend.data");
        assertNotNull("give the data dir: -Dbackend.data=DIR", data);
        Backend backend = AppDriver.startBackend(new File(data));
        System.out.println("[start] backend " + backend.url() + " over " + new File(data).getAbsolutePath());
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("[start] application " + app.getClass().getName());
            // The launcher comes from the package manager, so the manifest decides which activity
            // starts first.
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertNotNull("the manifest names no launcher activity", launcher);
            ActivityController<? extends Activity> current = AppDriver.launch(launcher);
            print(current.get());

            // The consent dialog is answered only when it is showing; otherwise the run goes
            // straight on.
            Dialog consent = ShadowDialog.getLatestDialog();
            if (consent != null && consent.isShowing()) {
                System.out.println("[dialog] " + AppDriver.texts(consent.getWindow().getDecorView()));
                System.out.println("[start] consent accepted");
                consent.findViewById(R.id.tv_agree).performClick();
            }
            // Each step waits up to 30 s of real time for the current activity to start another,
            // then opens it. openNext returns null for an intent with no component, such as one
            // aimed outside the app.
            while (!(current.get() instanceof MainActivity)) {
                final Activity from = current.get();
                boolean opened = AppDriver.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 30_000);
                assertTrue("no activity opened after " + from.getClass().getName(), opened);
                current = AppDriver.openNext(current);
                assertNotNull("an activity outside the app was started", current);
                print(current.get());
            }
            // Three seconds of looper time let MainActivity's requests come back before its screen
            // is printed again.
            AppDriver.idleFor(3_000);
            print(current.get());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The consent dialog has already been printed, so only a dialog raised later is shown.
            if (dialog != null && dialog.isShowing() && dialog != consent) {
                System.out.println("[dialog] " + AppDriver.texts(dialog.getWindow().getDecorView()));
            }
        } finally {
            backend.stop();
        }
    }

    private static void print(Activity activity) {
        System.out.println("[activity] " + activity.getClass().getName());
        System.out.println("[screen] " + AppDriver.texts(activity.getWindow().getDecorView()));
    }
}
