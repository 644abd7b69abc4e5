/*
 * Opens the invite page in WebCommonActivity and drives its JS bridge as the page's script would.
 * openShare asks the backend for share data and shows a share panel. goShare hands the share data
 * over in JSON and shows the screen's share button. Each test then taps a panel item and checks
 * the outcome: a toast, the clipboard, a started intent or a follow-up request. The last test
 * feeds URLs to the page's WebViewClient to check which links stay in the page.
 */
package com.elnora.read.webpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.elnora.read.AppDriver;
import com.elnora.read.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** An in-app page from the stand-in, its JS bridge asking for a share; the share ends as the share service reports it. */
@RunWith(RobolectricTestRunner.class)
public class WebShareJobTest extends WebPageTestBase {

    /** the share panel's items: 微信, 朋友圈, QQ, 微博, 复制链接 */
    private static View shareItem(int index) {
        // The share panel is the latest popup window the app showed, and it must already be
        // showing before an item can be tapped.
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        ViewGroup items = panel.getContentView().findViewById(R.id.ll_share);
        return items.getChildAt(index);
    }

    @Test
    public void pageAsksForAShareWhichEndsWithoutWechat() throws Exception {
        WebView page = openPage();
        // The argument "3" is passed on as the share type, and the line after the wait checks for
        // type=3 in the request body.
        js(page, "openShare", "3");
        assertTrue(waitFor("share"));
        assertTrue(request("share").contains("type=3"));
        // This lets the share answer be handled and the panel appear before its first item is
        // tapped.
        AppDriver.idleFor(200);
        shareItem(0).performClick();
        // No package named com.tencent.mm is installed here, so the WeChat item stops at this
        // toast.
        assertEquals("未安装微信客户端，或版本过低", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theShareButtonTheScriptShowsCopiesTheLinkForItsPlatform() throws Exception {
        WebView page = openPage();
        // Type "0" together with a linkAddr makes the page supply its own share data, so the
        // screen's share button appears.
        js(page, "goShare", "{\"common\":{\"type\":\"0\",\"linkAddr\":\"https://h5.reader.example/APP-H5/share/invite.html?code=7\"}}");
        View button = web.findViewById(R.id.rl_to_share);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        AppDriver.idleFor(100);
        assertEquals("", request("share")); // type 0: the page's own share, no request
        shareItem(4).performClick();
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the page's linkAddr with "&channel=2" added; "&" is used because the
        // link already has a query (?code=7).
        assertEquals("https://h5.reader.example/APP-H5/share/invite.html?code=7&channel=2", clipboard.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShareWithoutALinkCopiesNothing() throws Exception {
        WebView page = openPage();
        js(page, "goShare", "{\"common\":{\"type\":\"0\"}}");
        web.findViewById(R.id.rl_to_share).performClick();
        AppDriver.idleFor(100);
        shareItem(4).performClick();
        assertEquals("未找到分享链接", ShadowToast.getTextOfLatestToast());
        // Besides the toast, nothing at all is put on the clipboard, not even an empty clip.
        assertFalse(((ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
    }

    @Test
    public void withWechatPresentTheShareStartsAndClaimsItsReward() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature("00")}; // not WeChat's own
        // Installing this package makes the app treat WeChat as present, so tapping the WeChat
        // item goes past the not-installed toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        WebView page = openPage();
        js(page, "openShare", "3");
        assertTrue(waitFor("share"));
        AppDriver.idleFor(200);
        shareItem(0).performClick();
        // the share starts (the reward is asked for then), and the share service then answers an error
        assertTrue(waitFor("v/defineShare"));
    }

    @Test
    public void aLinkToAnotherHostLeavesThePageForTheSystemAndOneOnItsOwnHostLoadsInIt() throws Exception {
        WebView page = openPage();
        WebViewClient client = shadowOf(page).getWebViewClient();
        // This host differs from the backend's, so the URL is sent to the system as an ACTION_VIEW
        // intent and the page keeps its loaded URL.
        client.shouldOverrideUrlLoading(page, "https://elsewhere.example/pay.html");
        Intent sent = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("https://elsewhere.example/pay.html", sent.getDataString());
        assertEquals(backend.url() + "/APP-H5/share/invite.html", shadowOf(page).getLastLoadedUrl());
        // A URL on the backend's own host is loaded in the same WebView.
        client.shouldOverrideUrlLoading(page, backend.url() + "/APP-H5/share/rules.html");
        assertEquals(backend.url() + "/APP-H5/share/rules.html", shadowOf(page).getLastLoadedUrl());
    }

}
