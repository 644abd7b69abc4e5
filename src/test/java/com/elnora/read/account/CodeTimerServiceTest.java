/*
 * Runs CodeTimerService directly under Robolectric and reads its broadcasts from the application's
 * shadow, advancing the main looper by virtual time instead of waiting. start passes the countdown
 * length as a long "timeCount" in seconds and a "state" of 2, which comes back on the running
 * broadcasts.
 */
package com.elnora.read.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elnora.read.service.CodeTimerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.List;

/** CodeTimerService: the countdown broadcasts its remaining time, then its end; END_SERVICE cancels it quietly. */
@RunWith(RobolectricTestRunner.class)
public class CodeTimerServiceTest {

    private static List<Intent> broadcasts() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    }

    private static ServiceController<CodeTimerService> start(long seconds) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CodeTimerService.class);
        intent.putExtra("timeCount", seconds);
        intent.putExtra("state", 2);
        // create then startCommand(0, 1) delivers the Intent with flags 0 and start id 1 before
        // any looper time passes.
        return Robolectric.buildService(CodeTimerService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void countsDownThenAnnouncesTheEnd() {
        ServiceController<CodeTimerService> timer = start(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The last broadcast after 1.5 s of a 3 s count must still be a running tick.
        Intent running = broadcasts().get(broadcasts().size() - 1);
        assertEquals(CodeTimerService.IN_RUNNING, running.getAction());
        assertEquals(2, running.getIntExtra("state", 0));
        assertTrue(running.getStringExtra("time"), running.getStringExtra("time").length() > 0);

        // Another 3 s carries past the 3 s total; defaulting isCancle to true makes a missing
        // extra fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent end = broadcasts().get(broadcasts().size() - 1);
        assertEquals(CodeTimerService.END_RUNNING, end.getAction());
        assertFalse(end.getBooleanExtra("isCancle", true));
        timer.destroy();
    }

    @Test
    public void endServiceStopsWithoutAnnouncingTheEnd() {
        ServiceController<CodeTimerService> timer = start(60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Cancels at 1.5 s, then 61 s passes the full 60 s count, so any end broadcast would have
        // appeared.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(CodeTimerService.END_SERVICE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        for (Intent sent : broadcasts()) assertFalse(CodeTimerService.END_RUNNING.equals(sent.getAction()));
        assertTrue(shadowOf(timer.get()).isStoppedBySelf());
    }
}
