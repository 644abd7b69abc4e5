/*
 * Opens another user's learning content, as identified by customerId c9, on tab position 1, and
 * checks that it asks for that user's records with flag=0. Switching to tab 0 must ask again with
 * flag=1, so the tab position and the request flag run in opposite order. Each tab must show the
 * record "原则".
 */
package com.elnora.read.study;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.elnora.read.R;
import com.elnora.read.activity.LearningContentActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Another user's learning content, opened on the finished tab as the personal page passes it, and switched to the reading tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class LearningContentJobTest extends StudyTestBase {

    @Test
    public void showsTheUsersContentPerTab() throws Exception {
        Intent intent = new Intent().putExtra("customerId", "c9").putExtra("tabPosition", 1);
        LearningContentActivity content = open(LearningContentActivity.class, intent).get();
        View root = content.getWindow().getDecorView();
        // Tab position 1 sends flag=0 for user c9.
        assertTrue(waitFor("study/studyRecord", "customerId=c9", "flag=0", "pageNo=1"));
        assertTrue(textsHold(root, "原则"));

        CommonTabLayout tabs = content.findViewById(R.id.tl_tab);
        // The grandparent of the title view is the tab view that takes the click.
        click((View) tabs.getTitleView(0).getParent().getParent());
        assertTrue(waitFor("study/studyRecord", "customerId=c9", "flag=1", "pageNo=1"));
        assertTrue(textsHold(root, "原则"));
    }
}
