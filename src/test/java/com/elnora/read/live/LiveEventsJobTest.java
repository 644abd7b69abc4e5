/*
 * Reaches live events two ways: from the main screen's Co-read tab into its live list, and from a
 * user's joined-events page. The first test goes list → details → reserve and checks the
 * reservation dialog and label. The second cancels an existing reservation. findLive locates the
 * live fragment, which sits inside other fragments rather than directly in the activity.
 */
package com.elnora.read.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.CoReadLiveFragment;
import com.elnora.read.activity.EventDetailsActivity;
import com.elnora.read.activity.JoinEventActivity;
import com.elnora.read.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The live list in the Co-read tab opens an event's details, where the user reserves it. */
@RunWith(RobolectricTestRunner.class)
public class LiveEventsJobTest extends LiveTestBase {

    /**
     * Searches depth-first through each fragment's child manager and returns the first
     * CoReadLiveFragment found, or null when none exists.
     */
    private static CoReadLiveFragment findLive(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof CoReadLiveFragment) return (CoReadLiveFragment) f;
            CoReadLiveFragment inner = findLive(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void liveListOpensDetailsAndReserves() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        // The clickable tab item is the title view's grandparent; clicking it selects tab 2, whose
        // pager vp_co_read is then moved to its live page.
        click((View) main.mTabLayout.getTitleView(2).getParent().getParent());
        ViewPager pages = main.findViewById(R.id.vp_co_read);
        pages.setCurrentItem(2);
        // Selecting page 2 must request the discover list with tabType=1 before the list is read.
        String discover = awaitRequest("tr/act/page/discover");
        assertTrue(discover, discover.contains("tabType=1"));
        CoReadLiveFragment live = findLive(main.getSupportFragmentManager());
        assertNotNull(live);
        RecyclerView list = live.getView().findViewById(R.id.rlv_co_read_live);
        List<String> texts = AppDriver.texts(list.getChildAt(0));
        assertTrue(texts.toString(), texts.toString().contains("夜读边城"));

        // Clicking the first row only records the started intent; openNext then launches it so the
        // details request and texts can be checked.
        click(list.getChildAt(0));
        Intent next = nextStarted(main);
        assertEquals(EventDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = openNext(main);
        assertTrue(awaitRequest("tr/act/page/detail").contains("activityId=5"));
        texts = AppDriver.texts(details.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("晨读会"));
        assertTrue(texts.toString(), texts.contains("一起读完第一章"));
        assertTrue(texts.toString(), texts.contains("¥9.90"));
        TextView reserve = details.findViewById(R.id.tv_reservation_event);
        assertEquals("预约", reserve.getText().toString());

        // Reserving sends appoint for team 7, shows the reminder dialog, and switches the label to
        // 已预约; some text on the page must then contain "4".
        click(reserve);
        assertTrue(awaitRequest("v/tr/act/appoint").contains("teamId=7"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("开播前会提醒你"));
        assertEquals("已预约", reserve.getText().toString());
        assertTrue(AppDriver.texts(details.getWindow().getDecorView()).toString().contains("4"));
    }

    /**
     * The joined list for customer 42 starts with an already reserved event; clicking its button
     * cancels it and shows the success toast.
     */
    @Test
    public void aJoinedEventsReservationIsCancelled() throws Exception {
        // as PersonalPageActivity starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinEventActivity.class);
        intent.putExtra("customerId", "42");
        JoinEventActivity joined = open(JoinEventActivity.class, intent);
        assertTrue(awaitRequest("tr/act/page/myAll").contains("customerId=42"));
        RecyclerView list = joined.findViewById(R.id.rlv_event);
        TextView reserve = list.getChildAt(0).findViewById(R.id.tv_reservation_event);
        assertEquals("已预约", reserve.getText().toString());
        click(reserve);
        assertTrue(awaitRequest("v/tr/act/cancelAppoint").contains("activityId=5"));
        assertEquals("取消成功", toast());
        // The row's button is looked up again from the list's first child, so the check reads
        // whatever view now shows that row.
        reserve = list.getChildAt(0).findViewById(R.id.tv_reservation_event);
        assertEquals("预约", reserve.getText().toString());
    }
}
