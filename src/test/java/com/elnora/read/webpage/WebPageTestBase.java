package com.elnora.read.webpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.elnora.read.R;
import com.elnora.read.activity.WebCommonActivity;
import com.elnora.read.app.Constants;
import com.elnora.read.pay.PayTestBase;

import java.lang.reflect.Method;

/** Messages, settings, help and web page tests: the pay tests' set-up over backend/webpage, and the in-app page with its script bridge. */
public abstract class WebPageTestBase extends PayTestBase {

    @Override
    protected String data() {
        return "webpage";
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
