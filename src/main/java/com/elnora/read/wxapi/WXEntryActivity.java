/*
 * Routes a user who arrives from a WeChat message to the matching in-app screen. When onReq gets a
 * show-message-from-WeChat request, it parses the message's messageExt JSON into AppExtInfo. The
 * checkPage value then picks the activity to start, and the identifiers that screen needs are
 * copied into intent extras. An empty messageExt or an empty checkPage opens MainActivity instead.
 * After any of these branches the activity finishes itself, but a request of any other type is
 * ignored and the activity is left open.
 */
package com.elnora.read.wxapi;

import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.elnora.read.activity.CoReadDynamicActivity;
import com.elnora.read.activity.CourseDetailsActivity;
import com.elnora.read.activity.CoursePlayerActivity;
import com.elnora.read.activity.EventDetailsActivity;
import com.elnora.read.activity.GroupDetailsActivity;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.activity.PersonalPageActivity;
import com.elnora.read.activity.ThemeDetailActivity;
import com.elnora.read.activity.ThemeListActivity;
import com.elnora.read.activity.TopicAnswerCmtListActivity;
import com.elnora.read.activity.TopicDetailActivity;
import com.elnora.read.activity.TrainCampDetailsActivity;
import com.elnora.read.activity.TrainCampListActivity;
import com.elnora.read.activity.book.BookDetailsActivity;
import com.elnora.read.bean.AppExtInfo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;

/**
 * Extends the Umeng WeChat callback activity and overrides only onReq, so every other WeChat
 * callback keeps the base class behaviour.
 */
public class WXEntryActivity extends WXCallbackActivity {
    /**
     * Acts only when the request type is COMMAND_SHOWMESSAGE_FROM_WX and the object really is a
     * ShowMessageFromWX.Req; both tests must pass before the cast below.
     */
    @Override
    public void onReq(BaseReq baseReq) {
        //微信App启动
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && baseReq instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req wxReq = (ShowMessageFromWX.Req) baseReq;
            WXMediaMessage msg = wxReq.message;
            // A message with no extension data cannot name a target page, so the else branch below
            // opens the main screen.
            if (!BaseUtil.isEmpty(msg.messageExt)) {
                // Stays null when checkPage matches no case, for example a page name this switch
                // does not know; then nothing is started but the activity still finishes.
                Intent intent = null;
                // The extension string is JSON whose fields map onto AppExtInfo; every destination
                // id used in the switch is read from this one object.
                AppExtInfo appExtInfo = JsonUtil.getSingleBean(msg.messageExt, AppExtInfo.class);
                String checkPage = appExtInfo.getCheckPage();
                // An extension without a checkPage falls back to the main screen; the early return
                // skips the switch and the shared finish() at the end.
                if (BaseUtil.isEmpty(checkPage)) {
                    startActivity(new Intent(this, MainActivity.class));
                    this.finish();
                    return;
                } else {
                    switch (checkPage) {
                        // Both course screens receive the same four extras, and AppExtInfo's
                        // source value is stored under the key "channel" rather than "source".
                        case "courseDetailsPage": //course detail
                            intent = new Intent(this, CourseDetailsActivity.class);
                            intent.putExtra("clubId", appExtInfo.getClubId());
                            intent.putExtra("courseId", appExtInfo.getCourseId());
                            intent.putExtra("courseType", appExtInfo.getCourseType());
                            intent.putExtra("channel", appExtInfo.getSource());
                            break;
                        case "coursePlayerPage"://course player
                            intent = new Intent(this, CoursePlayerActivity.class);
                            intent.putExtra("clubId", appExtInfo.getClubId());
                            intent.putExtra("courseId", appExtInfo.getCourseId());
                            intent.putExtra("courseType", appExtInfo.getCourseType());
                            intent.putExtra("channel", appExtInfo.getSource());
                            break;
                        case "topicHomePage"://topic home
                            intent = new Intent(this, TopicDetailActivity.class);
                            intent.putExtra("topicId", appExtInfo.getTopicId());
                            // Topic screens get an empty clubId instead of a value from
                            // AppExtInfo, while courseId and courseType are still passed through.
                            intent.putExtra("clubId", "");
                            intent.putExtra("courseId", appExtInfo.getCourseId());
                            intent.putExtra("courseType", appExtInfo.getCourseType());
                            intent.putExtra("channel", appExtInfo.getSource());
                            break;
                        case "topicDetailsPage"://topic detail
                            // The topic detail page also needs answerId on top of the topic home
                            // extras, so it opens the answer comment list for that answer.
                            intent = new Intent(this, TopicAnswerCmtListActivity.class);
                            intent.putExtra("topicId", appExtInfo.getTopicId());
                            intent.putExtra("answerId", appExtInfo.getAnswerId());
                            intent.putExtra("clubId", "");
                            intent.putExtra("courseId", appExtInfo.getCourseId());
                            intent.putExtra("courseType", appExtInfo.getCourseType());
                            intent.putExtra("channel", appExtInfo.getSource());
                            break;
                        case "personalPage"://personal home
                            intent = new Intent(this, PersonalPageActivity.class);
                            intent.putExtra("customerId", appExtInfo.getCustomerId());
                            // The personal page is always told it was entered from "H5", whatever
                            // WeChat message launched it.
                            intent.putExtra("enterpage", "H5");
                            break;
                        case "ebookDetailsPage"://ebook detil page
                            intent = new Intent(this, BookDetailsActivity.class);
                            intent.putExtra("ebookId", appExtInfo.getEbookID());
                            break;
                        case "main"://main page
                            intent = new Intent(this, MainActivity.class);
                            break;
                        case "activityDetailPage"://activity detail
                            intent = new Intent(this, EventDetailsActivity.class);
                            // Team and activity ids go through String.valueOf, so these extras are
                            // stored as strings; for example a team id of 12 becomes "12".
                            intent.putExtra("teamId", String.valueOf(appExtInfo.getTeamId()));
                            intent.putExtra("activityId", String.valueOf(appExtInfo.getActivityId()));
                            break;
                        case "teamDynamicDetails"://team dynamic details
                            intent = new Intent(this, CoReadDynamicActivity.class);
                            intent.putExtra("dynamicId", String.valueOf(appExtInfo.getDynamicId()));
                            break;
                        case "trainDetails"://train detail
                            intent = new Intent(this, TrainCampDetailsActivity.class);
                            intent.putExtra("campId", appExtInfo.getCampId());
                            break;
                        case "themeDetail"://theme detail
                            intent = new Intent(this, ThemeDetailActivity.class);
                            intent.putExtra("themeId", appExtInfo.getThemeId());
                            break;
                        case "themeList"://themeList
                            intent = new Intent(this, ThemeListActivity.class);
                            break;
                        case "groupDetailPage"://team home
                            intent = new Intent(this, GroupDetailsActivity.class);
                            intent.putExtra("teamId", String.valueOf(appExtInfo.getTeamId()));
                            break;
                        case "trainList"://train list
                            intent = new Intent(this, TrainCampListActivity.class);
                            break;

                    }
                    // Guards the case where checkPage was non-empty but unmatched, so
                    // startActivity is never called with null.
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            } else {
                startActivity(new Intent(this, MainActivity.class));
                this.finish();
            }
            // Removes this entry activity once dispatch is done, so pressing back leaves the
            // opened screen and does not return here.
            this.finish();
        }
    }
}
