/*
 * Follows the points page to signing in: the points web page loads after the token request, the
 * test calls the page's script bridge method for the daily check, and opens the sign-in screen it
 * started. There the seventh consecutive day shows a reward popup, applies for membership and
 * reports it in a dialog, and the share button shows a sign-in card.
 */
package com.elnora.read.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.IntegralActivity;
import com.elnora.read.activity.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The points page leads to signing in; the seventh day's sign-in rewards points and applies for membership. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest extends PayTestBase {

    @Test
    public void pointsPageLeadsToSignInWhichRewardsAndAppliesForMembership() throws Exception {
        IntegralActivity points = open(IntegralActivity.class, new Intent()).get();
        assertTrue(waitFor("v/customer/token"));
        WebView web = points.findViewById(R.id.wv_integral);
        // Waits until the WebView's last loaded URL ends with myIntegral.html; String.valueOf
        // keeps the check from failing on a null URL before the first load.
        assertTrue(AppDriver.idleUntil(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith("myIntegral.html"), 5_000));
        // The object registered under the name wenqi is fetched through Robolectric and its
        // goDailyCheck method called by reflection, the way the page's script calls it;
        // setAccessible lets the call through even if the bridge class is not public.
        Object bridge = shadowOf(web).getJavascriptInterface("wenqi");
        java.lang.reflect.Method daily = bridge.getClass().getMethod("goDailyCheck");
        daily.setAccessible(true);
        daily.invoke(bridge);
        Intent signIntent = next(points);
        assertEquals(SignInActivity.class.getName(), signIntent.getComponent().getClassName());

        SignInActivity sign = open(SignInActivity.class, signIntent).get();
        String shown = String.join("|", textsWhen(sign, "已连续签到7天"));
        assertTrue(shown, shown.contains("120") && shown.contains("+6") && shown.contains("7天") && shown.contains("每天签到得积分"));
        // the reward of the day, then the membership the seventh day applies for
        PopupWindow reward = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("签到成功", ((android.widget.TextView) reward.getContentView().findViewById(R.id.tv_sign_title)).getText().toString());
        // The day's points, 5, are read from the popup's own views, not from the page.
        assertEquals("5", ((android.widget.TextView) reward.getContentView().findViewById(R.id.tv_integral)).getText().toString());
        assertTrue(waitFor("v/applyMember"));
        assertTrue(AppDriver.idleUntil(() -> dialogTexts().contains("会员已生效"), 5_000));
        // the sign-in card to share
        sign.findViewById(R.id.rl_share).performClick();
        AppDriver.idleFor(200);
        assertTrue(dialogTexts(), dialogTexts().contains("今日签到") && dialogTexts().contains("坚持阅读"));
    }
}
