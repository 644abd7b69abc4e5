package com.elnora.read.webpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The page's invite data becomes a poster (QR code of its link, its image and texts) saved to
 * the album. Saving goes through MediaStore, which on Java 17 needs the test JVM opened for
 * java.io (--add-opens java.base/java.io=ALL-UNNAMED).
 */
@RunWith(RobolectricTestRunner.class)
public class PosterJobTest extends WebPageTestBase {

    @Test
    public void thePageInviteBecomesAPosterSavedToTheAlbum() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        WebView page = openPage();
        js(page, "inviteSavePoster", "{\"nickName\":\"小明\",\"downDesc\":\"扫码一起读\",\"linkAddr\":\"https://h5.reader.example/APP-H5/share/invite.html?code=7\","
                + "\"posterUrl\":\"" + backend.url() + "/APP-H5/share/poster.png\"}");
        assertTrue(AppDriver.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertEquals("小明", ((TextView) web.findViewById(R.id.tv_share_title)).getText().toString());
        assertEquals("扫码一起读", ((TextView) web.findViewById(R.id.tv_share_context)).getText().toString());
        assertNotNull(((ImageView) web.findViewById(R.id.iv_qr_code)).getDrawable());
        assertTrue(requests().contains("GET /APP-H5/share/poster.png"));
    }

}
