/*
 * Covers team dynamics. One path opens a dynamic by id, waits for both of its loads, checks the
 * shown author and text, then sends a reply and checks it. A second checks that an empty reply
 * sends nothing. A third posts a new dynamic with one picked image: the picker result is built by
 * hand from a real temporary JPEG, the upload is sent as multipart, and the add request carries
 * the text, the image URL and the picture size.
 */
package com.elnora.read.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.CoReadCreateDynamicActivity;
import com.elnora.read.activity.CoReadDynamicActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A team dynamic and its replies; posting a dynamic with an image. */
@RunWith(RobolectricTestRunner.class)
public class DynamicsJobTest extends TeamTestBase {

    /**
     * Waits for both the info and detail loads before returning, so callers read views that
     * already hold loaded data.
     */
    private CoReadDynamicActivity openDynamic() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoReadDynamicActivity.class);
        intent.putExtra("dynamicId", "31");
        CoReadDynamicActivity dynamic = open(CoReadDynamicActivity.class, intent);
        assertTrue(awaitRequest("team/comment/dynamicInfo").contains("dynamicId=31"));
        awaitRequest("team/comment/detail");
        return dynamic;
    }

    @Test
    public void dynamicShowsAndTakesAReply() throws Exception {
        CoReadDynamicActivity dynamic = openDynamic();
        List<String> texts = AppDriver.texts(dynamic.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("小林") && texts.contains("第一章读完了"));

        EditText reply = dynamic.findViewById(R.id.et_review_content);
        reply.setText("同感");
        click(dynamic.findViewById(R.id.rl_send_comment));
        String sent = awaitRequest("v/team/comment/reply");
        // The intent carries only dynamicId. A teamId of 7 in the reply therefore came from the
        // data the screen loaded.
        assertTrue(sent, sent.contains("content=同感") && sent.contains("dynamicId=31") && sent.contains("teamId=7"));
        // The input box is expected to be cleared once the reply is sent.
        assertEquals("", reply.getText().toString());
    }

    @Test
    public void emptyReplyIsRefused() throws Exception {
        CoReadDynamicActivity dynamic = openDynamic();
        click(dynamic.findViewById(R.id.rl_send_comment));
        assertEquals("评论不能为空！", toast());
        // request returns null only when no POST to that path was logged, so this proves no reply
        // was sent up to this point.
        assertNull(request("v/team/comment/reply"));
    }

    @Test
    public void postDynamicWithAnImage() throws Exception {
        // Granting both storage permissions lets the app's permission checks pass, so the album
        // option opens the picker directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoReadCreateDynamicActivity.class);
        intent.putExtra("teamId", "7");
        CoReadCreateDynamicActivity create = open(CoReadCreateDynamicActivity.class, intent);
        ((EditText) create.findViewById(R.id.et_dynamic)).setText("今天读了三章");

        RecyclerView grid = create.findViewById(R.id.rlv_image);
        // The first grid cell opens a popup whose album entry starts the picker for a result.
        click(grid.getChildAt(0).findViewById(R.id.fiv));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.tv_photo_album));
        Intent picker = shadowOf(create).peekNextStartedActivityForResult().intent;

        // Real JPEG bytes in a readable file give the upload something to send. The 4 by 3 size
        // set on the media matches the bitmap and later appears as imageWeight=4 and
        // imageHeight=3.
        File image = File.createTempFile("dynamic", ".jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setCompressPath(image.getPath());
        media.setCompressed(true);
        media.setWidth(4);
        media.setHeight(3);
        // PictureSelector.putIntentResult wraps the single media item as the picker would return
        // it. The result is parceled before delivery.
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, parceled(PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)))));
        AppDriver.idleFor(300);
        // One picked image is expected to bring the grid to two items.
        assertEquals(2, grid.getAdapter().getItemCount());

        click(create.findViewById(R.id.bt_submit));
        // The image upload must be logged before the add request is checked. The imageUrl in that
        // request is expected to be the address returned by the upload.
        assertTrue(awaitRequest("tr/feedback/uploadImage").contains("multipart/form-data"));
        String sent = awaitRequest("v/team/comment/add");
        assertTrue(sent, sent.contains("teamId=7") && sent.contains("content=今天读了三章") && sent.contains("imageUrl=https://img.example/d1.jpg")
                && sent.contains("imageWeight=4") && sent.contains("imageHeight=3"));
        assertTrue(create.isFinishing());
    }
}
