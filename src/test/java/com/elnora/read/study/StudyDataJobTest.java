/*
 * Follows the study data screen from the study tab: the data icon must start it with enterpage
 * "study_page". The screen then sends three requests, the share data and two lists (common with
 * flag 1 and flag 2), and the test reads the figures from the whole window's texts. Switching to
 * the second tab shows the reader list. The share button opens the poster dialog, and sharing to
 * WeChat without the client must toast and close that dialog.
 */
package com.elnora.read.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.read.AppDriver;
import com.elnora.read.R;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.activity.StudyRecordingActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The study data page, opened from the study tab, shows the week's figures and the most studied; its poster is shared. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class StudyDataJobTest extends StudyTestBase {

    @Test
    public void studyDataShowsFiguresListsAndSharesItsPoster() throws Exception {
        MainActivity main = StudyShelfJobTest.studyTab();
        click(main.findViewById(R.id.iv_study_data));
        Intent intent = next(main);
        assertEquals(StudyRecordingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("study_page", intent.getStringExtra("enterpage"));

        // Opening the screen with the captured Intent keeps the enterpage value the study tab
        // sent.
        StudyRecordingActivity data = open(StudyRecordingActivity.class, intent).get();
        View root = data.getWindow().getDecorView();
        assertTrue(waitFor("v/customer/stuShare"));
        assertTrue(waitFor("v/customer/common", "flag=1", "pageNo=1"));
        assertTrue(waitFor("v/customer/common", "flag=2", "pageNo=1"));
        // "2分钟" arrives with the data; waiting for it makes sure the figures are in before the
        // window's texts are read.
        assertTrue(textsHold(root, "2分钟"));
        String shown = texts(root);
        // 5400 s is 1.5 hours; 61 s of listening is 2 minutes, rounded up
        assertTrue(shown, shown.contains("我的学习数据") && shown.contains("95") && shown.contains("6") && shown.contains("1.5")
                && shown.contains("讲书名称") && shown.contains("学习时长") && shown.contains("原则"));

        RecyclerView readers = data.findViewById(R.id.rv_study_recording_course);
        // The first tab's list must hold exactly one item from the flag 1 data.
        assertTrue(AppDriver.idleUntil(() -> readers.getAdapter().getItemCount() == 1, 5_000));
        CommonTabLayout tabs = data.findViewById(R.id.tl_tab);
        // Tab 1 shows the readers: "李老师" with the "讲书人" label.
        click((View) tabs.getTitleView(1).getParent().getParent());
        shown = texts(root);
        assertTrue(shown, shown.contains("解读人") && shown.contains("为你讲书") && shown.contains("李老师") && shown.contains("讲书人"));

        click(data.findViewById(R.id.rl_to_share));
        // The share button opens the poster as a dialog; dialog gives the one most recently shown.
        Dialog poster = dialog();
        assertTrue(poster.isShowing());
        View posterRoot = poster.getWindow().getDecorView();
        // The poster's texts are filled in after it opens, so they are polled for up to 2 seconds.
        assertTrue(AppDriver.idleUntil(() -> texts(posterRoot).contains("我的学习周报"), 2_000));
        // the longest day, 3000 s, in minutes
        String posterTexts = texts(posterRoot);
        assertTrue(posterTexts, posterTexts.contains("坚持学习") && posterTexts.contains("50") && posterTexts.contains("95"));
        AppDriver.idleFor(500); // the poster is drawn once the avatar and the code are in
        click(poster.findViewById(R.id.ll_wechat));
        // Sharing without the WeChat client shows the toast and closes the poster.
        assertTrue(toastShown("未安装微信客户端，或版本过低"));
        assertFalse(poster.isShowing());
    }
}
