/*
 * Drives the training camp list, a camp's detail page and its buy button under Robolectric against
 * a local backend whose request log fills a buffer that sent() reads. The main test goes from the
 * list, to the detail page, to the banner's video dialog and on to the purchase intent. Each
 * Activity is built from the Intent recorded by the previous one. Other tests stop or restart the
 * backend on different data to cover a not-ok answer, a refused retry and a camp without an
 * original price.
 */
package com.elnora.read.courseextras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.pili.pldroid.player.widget.PLVideoView;
import com.elnora.read.activity.CourseBuyActivity;
import com.elnora.read.activity.TrainCampDetailsActivity;
import com.elnora.read.activity.TrainCampListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import backend.Backend;

/** The training camps list (as CommonJumpUtils jumpType 33 opens it), a camp's page and its buy button. */
@RunWith(RobolectricTestRunner.class)
public class TrainCampJobTest {
    private Backend backend;
    private final ByteArrayOutputStream requests = new ByteArrayOutputStream();

    @Before
    public void start() throws Exception {
        // Every test starts on the camp data; a test that needs other answers stops this backend
        // and starts a new one.
        backend = AppDriver.startBackend(AppDriver.testData("course-extras/camp"));
        backend.setLog(new PrintStream(requests, true, StandardCharsets.UTF_8));
    }

    @After
    public void stop() {
        backend.stop();
    }

    private String sent() {
        return requests.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void listsCampsOpensOneAndBuysIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainCampListActivity.class);
        intent.putExtra("enterpage", "homepage");
        TrainCampListActivity list = Robolectric.buildActivity(TrainCampListActivity.class, intent).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(root).contains("Twenty-one days of reading"), 20_000));
        assertTrue(sent().contains("POST /train/homepage"));
        assertTrue(AppDriver.texts(root).contains("Reading camps"));
        assertTrue(AppDriver.texts(root).contains("Ann Lee"));
        // The list must show the original-price text built from the camp data.
        assertTrue(AppDriver.texts(root).contains("原价¥199"));

        // a tap on the camp opens its page with its id
        RecyclerView classList = ((RecyclerView) list.findViewById(R.id.rlv_train_camp)).getChildAt(0).findViewById(R.id.rlv_train_camp_class);
        classList.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TrainCampDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The camp id travels as the string "31".
        assertEquals("31", next.getStringExtra("campId"));

        TrainCampDetailsActivity page = Robolectric.buildActivity(TrainCampDetailsActivity.class, next).setup().get();
        TextView title = page.findViewById(R.id.tv_title);
        assertTrue(AppDriver.idleUntil(() -> "Twenty-one days of reading".contentEquals(title.getText()), 20_000));
        // The request body for /train/detail must contain campId=31 within one logged line.
        assertTrue(sent().matches("(?s).*POST /train/detail \\{[^\n]*campId=31.*"));
        assertEquals("99", ((TextView) page.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("Join now", ((TextView) page.findViewById(R.id.tv_right)).getText().toString());

        // the intro video in the banner opens the video dialog (on mobile data it first asks before playing)
        page.findViewById(R.id.banner).findViewById(R.id.player).performClick();
        AppDriver.idleFor(300);
        // Passes only if a showing dialog holds a PLVideoView at pl_video.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.pl_video) instanceof PLVideoView));

        // the buy button (type 2) opens the purchase page for this camp
        page.findViewById(R.id.tv_right).performClick();
        Intent buy = shadowOf(page).getNextStartedActivity();
        assertEquals(CourseBuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("31", buy.getStringExtra("campId"));
        // The purchase intent must carry campId "31" and an int type of 1, with 0 as the default
        // if it is missing.
        assertEquals(1, buy.getIntExtra("type", 0));
    }

    /** a not-ok answer for a camp is shown as its message; the page stays without content */
    @Test
    public void showsTheMessageOfANotOkAnswer() throws Exception {
        backend.stop();
        // The video data has no /train/detail answer, so the backend's "no data" message is what
        // the page receives.
        backend = AppDriver.startBackend(AppDriver.testData("course-extras/video"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainCampDetailsActivity.class);
        intent.putExtra("campId", "32");
        TrainCampDetailsActivity page = Robolectric.buildActivity(TrainCampDetailsActivity.class, intent).setup().get();
        assertTrue(AppDriver.idleUntil(() -> "no data for /train/detail".equals(ShadowToast.getTextOfLatestToast()), 20_000));
        // The title stays empty because no camp content was applied.
        assertEquals("", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    /** a first load that fails, then a retry the server refuses: the retry view stays for another try */
    @Test
    public void keepsTheRetryViewAfterARefusedRetry() throws Exception {
        // The backend is stopped before the page opens, so the first load fails and shows the
        // ll_no_network retry view.
        backend.stop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainCampDetailsActivity.class);
        intent.putExtra("campId", "32");
        TrainCampDetailsActivity page = Robolectric.buildActivity(TrainCampDetailsActivity.class, intent).setup().get();
        View retry = page.findViewById(R.id.ll_no_network);
        assertTrue(AppDriver.idleUntil(() -> retry.getVisibility() == View.VISIBLE, 20_000));
        // A backend is back for the retry, but it refuses /train/detail with its "no data"
        // message.
        backend = AppDriver.startBackend(AppDriver.testData("course-extras/video"));
        retry.performClick();
        assertTrue(AppDriver.idleUntil(() -> "no data for /train/detail".equals(ShadowToast.getTextOfLatestToast()), 20_000));
        // After the refusal the retry view must still be visible for another try.
        assertEquals(View.VISIBLE, retry.getVisibility());
    }

    /** a camp sent without its original price is listed and opens, with the selling price alone */
    @Test
    public void showsACampWithoutAnOriginalPrice() throws Exception {
        backend.stop();
        backend = AppDriver.startBackend(AppDriver.testData("course-extras/camp-noprice"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainCampListActivity.class);
        intent.putExtra("enterpage", "homepage");
        TrainCampListActivity list = Robolectric.buildActivity(TrainCampListActivity.class, intent).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue(AppDriver.idleUntil(() -> AppDriver.texts(root).contains("Slow reading week"), 20_000));
        // No listed text may start with the original-price prefix seen in the first test's
        // "原价¥199".
        assertFalse(AppDriver.texts(root).stream().anyMatch(t -> t.startsWith("原价")));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), TrainCampDetailsActivity.class);
        open.putExtra("campId", "33");
        TrainCampDetailsActivity page = Robolectric.buildActivity(TrainCampDetailsActivity.class, open).setup().get();
        TextView title = page.findViewById(R.id.tv_title);
        assertTrue(AppDriver.idleUntil(() -> "Slow reading week".contentEquals(title.getText()), 20_000));
        // Only the selling price, 49, is shown on the detail page.
        assertEquals("49", ((TextView) page.findViewById(R.id.tv_price)).getText().toString());
    }
}
