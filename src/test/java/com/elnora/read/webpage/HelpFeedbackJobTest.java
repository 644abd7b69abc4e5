/*
 * Runs the help and feedback screens against the backend of WebPageTestBase. Screens are opened
 * with open, their shown text is awaited with textsWhen, started intents are taken with next, and
 * sent requests are read back by path with request after waitFor. The pick helper feeds an image
 * result into OpinionActivity. The third test opens the same screen with extras that turn it into
 * a report form.
 */
package com.elnora.read.webpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.HelpActivity;
import com.elnora.read.activity.OpinionActivity;
import com.elnora.read.activity.WebCommonActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

/** The help list opens its pages and leads to feedback; feedback is sent with an image; empty feedback is refused. */
@RunWith(RobolectricTestRunner.class)
public class HelpFeedbackJobTest extends WebPageTestBase {

    @Test
    public void helpLeadsToFeedbackSentWithAnImage() throws Exception {
        HelpActivity help = open(HelpActivity.class, new Intent()).get();
        // textsWhen waits for the given entry to appear and then returns the shown texts. The help
        // list request must carry type=1.
        assertTrue(textsWhen(help, "如何修改密码").contains("账号问题"));
        assertTrue(request("app/help/list").contains("type=1"));
        ExpandableListView list = help.findViewById(R.id.expandable_help);
        // Tapping flat position 1 must start WebCommonActivity with the title and h5_url of that
        // entry from the backend data.
        list.performItemClick(list.getChildAt(1), 1, 0);
        Intent page = next(help);
        assertEquals(WebCommonActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("账号问题", page.getStringExtra("title"));
        assertEquals("https://h5.reader.example/APP-H5/help/password.html", page.getStringExtra("h5_url"));

        help.findViewById(R.id.rl_opinion).performClick();
        // The rl_opinion click starts OpinionActivity, and next hands over that intent, so the
        // feedback screen opens with the intent the app built.
        OpinionActivity opinion = open(OpinionActivity.class, next(help)).get();
        ViewGroup problems = opinion.findViewById(R.id.fl_problem);
        // Four problem types are offered, and choosing child 1 leads to type=1 in the saved
        // feedback below.
        assertEquals(4, problems.getChildCount());
        problems.getChildAt(1).performClick();
        ((EditText) opinion.findViewById(R.id.et_opinion)).setText("播放时偶尔卡顿");
        pick(opinion);
        opinion.findViewById(R.id.bt_opinion_submit).performClick();
        // The image goes up first as a multipart upload. Only then is the feedback saved, with the
        // image URL from the upload reply.
        assertTrue(waitFor("feedback/uploadImage"));
        assertTrue(request("feedback/uploadImage").contains("multipart/form-data"));
        assertTrue(waitFor("v/feedback/save"));
        String sent = request("v/feedback/save");
        assertTrue(sent, sent.contains("type=1") && sent.contains("content=播放时偶尔卡顿") && sent.contains("imageUrl=https://img.example/fb1.jpg"));
        // The screen finishes after the save reply arrives, so the test waits up to five seconds
        // before checking the thank-you toast.
        AppDriver.idleUntil(opinion::isFinishing, 5_000);
        assertEquals("感谢反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(opinion.isFinishing());
    }

    @Test
    public void emptyFeedbackCannotBeSent() throws Exception {
        OpinionActivity opinion = open(OpinionActivity.class, new Intent()).get();
        // nothing chosen: the submit button stays off, as the screen turns it on only with a chosen problem
        assertFalse(opinion.findViewById(R.id.bt_opinion_submit).isEnabled());
        ((ViewGroup) opinion.findViewById(R.id.fl_problem)).getChildAt(0).performClick();
        assertTrue(opinion.findViewById(R.id.bt_opinion_submit).isEnabled());
    }

    @Test
    public void aRefusedReportKeepsTheScreenOpen() throws Exception {
        // type 1 with a teamId switches the screen to a report form, whose reasons include 色情低俗
        // and whose submit goes to the report path.
        OpinionActivity report = open(OpinionActivity.class, new Intent().putExtra("type", 1).putExtra("teamId", "7")).get();
        assertTrue(shownTexts(report).contains("色情低俗"));
        ((ViewGroup) report.findViewById(R.id.fl_problem)).getChildAt(2).performClick();
        ((EditText) report.findViewById(R.id.et_opinion)).setText("广告");
        report.findViewById(R.id.bt_opinion_submit).performClick();
        assertTrue(waitFor("tr/common/behavior/report"));
        String sent = request("tr/common/behavior/report");
        // Child 2 is sent as reportType=2, the typed text as reportContent, and the teamId extra
        // as teamId.
        assertTrue(sent, sent.contains("reportType=2") && sent.contains("reportContent=广告") && sent.contains("teamId=7"));
        AppDriver.idleFor(300);
        // The backend has no data for the report path, so the screen shows that error in a toast
        // and stays open.
        assertEquals("no data for /tr/common/behavior/report", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
    }

    /** hands the screen one picked image, as the picker returns it */
    private static void pick(Activity activity) throws Exception {
        // A real 4×3 JPEG is written, so the upload has a readable file.
        File image = new File(activity.getCacheDir(), "fb.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setCompressPath(image.getPath());
        // Both paths point at the written JPEG, so the upload finds the file whichever path the
        // screen reads.
        media.setCompressed(true);
        Intent data = PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
        // Writing the intent to a Parcel and reading it back means the screen gets the media list
        // out of parceled extras, as with a result from another screen.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(data, 0);
        parcel.setDataPosition(0);
        data = parcel.readParcelable(Intent.class.getClassLoader());
        parcel.recycle();
        // onActivityResult is protected, so it is called by reflection with the picker's request
        // code and RESULT_OK.
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(activity, PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, data);
        // Lets main-looper work queued by the result run before the test goes on.
        AppDriver.idleFor(200);
    }
}
