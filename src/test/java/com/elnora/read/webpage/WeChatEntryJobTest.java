/*
 * Drives the WeChat entry screen the way the WeChat SDK does: fromWechat opens WXEntryActivity,
 * wraps the given ext string in an app-extend media message inside a show-message request, and
 * passes it to onReq. Each test then checks which screen was started next, which extras it
 * carries, and that the entry screen finishes either way.
 */
package com.elnora.read.webpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elnora.read.activity.MainActivity;
import com.elnora.read.activity.TopicAnswerCmtListActivity;
import com.elnora.read.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WeChat opens the app with a message; its ext JSON names the in-app page to open. */
@RunWith(RobolectricTestRunner.class)
public class WeChatEntryJobTest extends WebPageTestBase {

    /** WeChat hands the entry screen a "show message" request carrying the ext JSON */
    private WXEntryActivity fromWechat(String ext) {
        WXEntryActivity entry = open(WXEntryActivity.class, new Intent()).get();
        // The message needs a media object, so an empty WXAppExtendObject carries it; only
        // messageExt holds test data.
        WXMediaMessage message = new WXMediaMessage(new WXAppExtendObject());
        message.messageExt = ext;
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = message;
        entry.onReq(req);
        return entry;
    }

    @Test
    public void aMessageOpensThePageItsExtNames() {
        WXEntryActivity entry = fromWechat("{\"checkPage\":\"topicDetailsPage\",\"topicId\":\"t5\",\"answerId\":\"a9\",\"courseId\":\"c2\",\"courseType\":1,\"source\":\"3\"}");
        Intent page = next(entry);
        assertEquals(TopicAnswerCmtListActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("t5", page.getStringExtra("topicId"));
        assertEquals("a9", page.getStringExtra("answerId"));
        // The ext JSON has no clubId, yet the detail page still gets the extra, as an empty string
        // rather than a missing one.
        assertEquals("", page.getStringExtra("clubId"));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void noExtOpensTheMainScreenAndAnUnknownPageNothing() {
        // With an empty ext there is no checkPage to route on, and the main screen is opened.
        WXEntryActivity entry = fromWechat("");
        assertEquals(MainActivity.class.getName(), next(entry).getComponent().getClassName());
        WXEntryActivity unknown = fromWechat("{\"checkPage\":\"nowhere\"}");
        // An unknown checkPage starts no screen at all, but the entry screen still finishes, as
        // the next line checks.
        assertNull(next(unknown));
        assertTrue(unknown.isFinishing());
    }
}
