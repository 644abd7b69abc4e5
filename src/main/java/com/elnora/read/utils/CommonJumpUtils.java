/*
 * Turns a numeric jump code plus an optional payload into a screen change. commonJump picks one
 * target activity per code, copies the ids and tracking strings that screen reads into Intent
 * extras, and starts it through the supplied Context. Codes for account pages (2, 4, 5, 25, 26)
 * first ask LoginRelevantUtils whether a user is signed in, and send a signed-out user to login
 * instead of the target. Codes that need payload ids return silently when jumpDataVo is null.
 * Codes the switch does not list, such as 9, 11, 12, 19 and 20, do nothing at all.
 */
package com.elnora.read.utils;

import android.content.Context;
import android.content.Intent;

import com.elnora.read.activity.BonusRecordActivity;
import com.elnora.read.activity.CommonAreaActivity;
import com.elnora.read.activity.CommonContentListActivity;
import com.elnora.read.activity.CourseClassifyActivity;
import com.elnora.read.activity.CourseDetailsActivity;
import com.elnora.read.activity.CourseListActivity;
import com.elnora.read.activity.CoursePlayerActivity;
import com.elnora.read.activity.EventDetailsActivity;
import com.elnora.read.activity.EverydayHistoryActivity;
import com.elnora.read.activity.GroupDetailsActivity;
import com.elnora.read.activity.IntegralActivity;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.activity.PersonalPageActivity;
import com.elnora.read.activity.RankingListActivity;
import com.elnora.read.activity.ReaderDetailsActivity;
import com.elnora.read.activity.ReaderListActivity;
import com.elnora.read.activity.RedeemCodeActivity;
import com.elnora.read.activity.RoomActivity;
import com.elnora.read.activity.SignInActivity;
import com.elnora.read.activity.SmallVideoListActivity;
import com.elnora.read.activity.SmallVideoPlayActivity;
import com.elnora.read.activity.ThemeDetailActivity;
import com.elnora.read.activity.ThemeListActivity;
import com.elnora.read.activity.ThemeTopicListActivity;
import com.elnora.read.activity.TrainCampDetailsActivity;
import com.elnora.read.activity.TrainCampListActivity;
import com.elnora.read.activity.VipActivity;
import com.elnora.read.activity.WalletDetailsActivity;
import com.elnora.read.activity.WebCommonActivity;
import com.elnora.read.activity.book.AuthorDetailsActivity;
import com.elnora.read.activity.book.BookClassifyActivity;
import com.elnora.read.activity.book.BookDetailsActivity;
import com.elnora.read.activity.book.BookListActivity;
import com.elnora.read.activity.book.PressDetailsActivity;
import com.elnora.read.bean.JumpDataVo;

/**
 * Has no fields, so each call works only from its arguments and from the login check in
 * LoginRelevantUtils.
 */
public class CommonJumpUtils {
    /**
     * jumpType 页面跳转
     * 1：H5页面;
     * 2：奖金记录页;
     * 3：会员页;
     * 4：兑换码页;
     * 5：签到页;
     * 6：课程详情页;
     * 7：播放页面;
     * 8：短视频列表页;
     * 10：短视频播放页面;
     * 13：大咖列表页面;
     * 14：大咖详情页面;
     * 15：专题列表页面;
     * 16：专题详情页面;
     * 17：专题总列表页面;
     * 18：每日诵读历史列表页面;
     * 21：课程列表页面;
     * 22：课程分类页面;
     * @param context 上下文
     * @param jumpDataVo 数据
     */
    public static void commonJump(Context context, JumpDataVo jumpDataVo,
                                  String jumpTitle, String jumpSrc, int jumpType,
                                  String adverisingId, int source, String enterPage, String type) {
        // There is no default branch, so an unmatched jumpType leaves the switch without starting
        // anything. Each case either calls startActivity once or returns early. The switch also
        // handles codes 23 through 39, beyond those listed in the Javadoc. No
        // FLAG_ACTIVITY_NEW_TASK is added, so Android expects context to be an Activity.
        switch (jumpType){
            // The web page needs a URL, so an empty jumpSrc, as BaseUtil.isEmpty judges it, aborts
            // before any Intent is built. jumpTitle is not checked and may be empty.
            case 1:if(BaseUtil.isEmpty(jumpSrc)){
                return;
            }
                Intent webIntent = new Intent(context, WebCommonActivity.class);
                webIntent.putExtra("title", jumpTitle);
                webIntent.putExtra("h5_url", jumpSrc);
                // teamId is optional for the web page. It is attached only when a payload exists,
                // so a null jumpDataVo still opens the page.
                if (jumpDataVo!=null){
                    // String.valueOf sends the id as text. If getTeamId returns a null reference,
                    // the extra holds the literal text null rather than being absent; the same
                    // holds for every String.valueOf call below.
                    webIntent.putExtra("teamId", String.valueOf(jumpDataVo.getTeamId()));
                }
                context.startActivity(webIntent);
                break;
            // Login gate, repeated for cases 4, 5, 25 and 26. With enterPage and type both set,
            // the three-argument skipLogin is used; with enterPage alone, the two-argument one;
            // with an empty enterPage, the bare call, even if type is set. The method then
            // returns, so this call never opens the bonus page for a signed-out user.
            case 2:if (!LoginRelevantUtils.isLogin()) {
                if (!BaseUtil.isEmpty(enterPage)){
                    if (!BaseUtil.isEmpty(type)){
                        LoginRelevantUtils.skipLogin(context, enterPage, type);
                    }else {
                        LoginRelevantUtils.skipLogin(context, enterPage);
                    }
                }else {
                    LoginRelevantUtils.skipLogin(context);
                }
                return;
            }
                // Reached only for a signed-in user, and needs no payload.
                context.startActivity(new Intent(context, BonusRecordActivity.class));
                break;
            // The VIP page needs neither login nor a payload.
            case 3:
                Intent vipIntent = new Intent(context, VipActivity.class);
                // A source of -1 adds no tracking extras. Sources 1, 2 and 3 map enterpage to
                // homepage, announcement and navigation_bar. Any other value, for example 4, adds
                // only the advertising id, with no enterpage extra.
                if (source != -1) {
                    if (source == 1) {
                        vipIntent.putExtra("enterpage", "homepage");
                    } else if (source == 2) {
                        vipIntent.putExtra("enterpage", "announcement");
                    } else if (source == 3) {
                        vipIntent.putExtra("enterpage", "navigation_bar");
                    }
                    vipIntent.putExtra("id", adverisingId);
                }
                // Card position and card type are forwarded as text only when a payload exists.
                if (jumpDataVo!=null){
                    vipIntent.putExtra("cardPosition", String.valueOf(jumpDataVo.getCardPosition()));
                    vipIntent.putExtra("cardType", String.valueOf(jumpDataVo.getCardType()));
                }
                context.startActivity(vipIntent);
                break;
            // Same login gate as case 2, guarding the redeem-code page.
            case 4:if (!LoginRelevantUtils.isLogin()) {
                if (!BaseUtil.isEmpty(enterPage)){
                    if (!BaseUtil.isEmpty(type)){
                        LoginRelevantUtils.skipLogin(context, enterPage, type);
                    }else {
                        LoginRelevantUtils.skipLogin(context, enterPage);
                    }
                }else {
                    LoginRelevantUtils.skipLogin(context);
                }
                return;
            }
                context.startActivity(new Intent(context, RedeemCodeActivity.class));
                break;
            case 5:
                // Same login gate, guarding the sign-in page.
                if (!LoginRelevantUtils.isLogin()) {
                    if (!BaseUtil.isEmpty(enterPage)){
                        if (!BaseUtil.isEmpty(type)){
                            LoginRelevantUtils.skipLogin(context, enterPage, type);
                        }else {
                            LoginRelevantUtils.skipLogin(context, enterPage);
                        }
                    }else {
                        LoginRelevantUtils.skipLogin(context);
                    }
                    return;
                }
                Intent signInIntent = new Intent(context, SignInActivity.class);
                signInIntent.putExtra("position", "navigation_bar");//用来标识弹窗还是签到页的position
                context.startActivity(signInIntent);
                break;
            // Course details need clubId and courseId from the payload, so a null jumpDataVo
            // aborts silently.
            case 6:if (jumpDataVo==null){
                return;
            }
                Intent courseDetailsIntent = new Intent(context, CourseDetailsActivity.class);
                courseDetailsIntent.putExtra("clubId", String.valueOf(jumpDataVo.getClubId()));
                courseDetailsIntent.putExtra("courseId", String.valueOf(jumpDataVo.getCourseId()));
                // This is the payload's own jumpType, not the jumpType argument that selected this
                // case.
                courseDetailsIntent.putExtra("jumpType", String.valueOf(jumpDataVo.getJumpType()));
                // courseType is passed without String.valueOf, so the extra keeps the getter's own
                // type and the receiver must read it with that type.
                courseDetailsIntent.putExtra("courseType", jumpDataVo.getCourseType());
                // Extra keys differ in case between branches: Enterpage here and in case 7,
                // enterpage in cases 3, 22, 23, 33 and 34, enterPage in cases 8, 35, 36 and 38.
                // Intent keys are case-sensitive, so each key must match what its receiving
                // activity reads.
                courseDetailsIntent.putExtra("Enterpage", enterPage);
                // homeModule is fixed to banner, and BannerID carries adverisingId whatever source
                // the caller passed.
                courseDetailsIntent.putExtra("homeModule", "banner");
                courseDetailsIntent.putExtra("BannerID", adverisingId);
                context.startActivity(courseDetailsIntent);
                break;
            // The player needs the same course ids as the details page, plus a reader id.
            case 7:if (jumpDataVo==null){
                return;
            }
                Intent coursePlayerIntent = new Intent(context, CoursePlayerActivity.class);
                coursePlayerIntent.putExtra("clubId", String.valueOf(jumpDataVo.getClubId()));
                coursePlayerIntent.putExtra("courseId", String.valueOf(jumpDataVo.getCourseId()));
                coursePlayerIntent.putExtra("readerId", String.valueOf(jumpDataVo.getReaderId()));
                coursePlayerIntent.putExtra("courseType", jumpDataVo.getCourseType());
                // Unlike case 6, no homeModule extra is sent to the player.
                coursePlayerIntent.putExtra("Enterpage", enterPage);
                coursePlayerIntent.putExtra("BannerID", adverisingId);
                context.startActivity(coursePlayerIntent);
                break;
            // The short-video list gets only the payload title and a fixed enterPage of other;
            // other payload ids are not forwarded.
            case 8:if (jumpDataVo==null){
                return;
            }
                Intent smallVideoListIntent = new Intent(context, SmallVideoListActivity.class);
                smallVideoListIntent.putExtra("title", String.valueOf(jumpDataVo.getTitle()));
                smallVideoListIntent.putExtra("enterPage", "other");
                context.startActivity(smallVideoListIntent);
                break;
            // Only the video id is forwarded, so the play page starts from that id alone.
            case 10:if (jumpDataVo==null){
                return;
            }
                Intent smallVideoPlayIntent = new Intent(context, SmallVideoPlayActivity.class);
                smallVideoPlayIntent.putExtra("videoId", String.valueOf(jumpDataVo.getVideoId()));
                context.startActivity(smallVideoPlayIntent);
                break;
            // The reader list needs only a title from the payload.
            case 13:if (jumpDataVo==null){
                return;
            }
                Intent readerListIntent = new Intent(context, ReaderListActivity.class);
                readerListIntent.putExtra("title",String.valueOf(jumpDataVo.getTitle()));
                context.startActivity(readerListIntent);
                break;
            case 14:if (jumpDataVo==null){
                return;
            }
                // Built as an empty Intent plus setClass, which targets the activity the same way
                // as the two-argument constructor used elsewhere.
                Intent readerDetailsIntent = new Intent();
                readerDetailsIntent.setClass(context, ReaderDetailsActivity.class);
                readerDetailsIntent.putExtra("readerId", String.valueOf(jumpDataVo.getReaderId()));
                context.startActivity(readerDetailsIntent);
                break;
            // The topic list needs both a title and a themeId, each sent as text.
            case 15:if (jumpDataVo==null){
                return;
            }
                Intent themeTopicListIntent = new Intent(context, ThemeTopicListActivity.class);
                themeTopicListIntent.putExtra("title",String.valueOf(jumpDataVo.getTitle()));
                themeTopicListIntent.putExtra("themeId",String.valueOf(jumpDataVo.getThemeId()));
                context.startActivity(themeTopicListIntent);
                break;
            // The theme detail page takes only themeId.
            case 16:if (jumpDataVo==null){
                return;
            }
                Intent themeDetailIntent = new Intent(context, ThemeDetailActivity.class);
                themeDetailIntent.putExtra("themeId",String.valueOf(jumpDataVo.getThemeId()));
                context.startActivity(themeDetailIntent);
                break;
            // The full theme list needs no payload, so it opens even when jumpDataVo is null.
            case 17:
                Intent themeListIntent = new Intent(context, ThemeListActivity.class);
                context.startActivity(themeListIntent);
                break;
            case 18:if (jumpDataVo==null){
                return;
            }
                Intent everydayHistoryIntent = new Intent(context, EverydayHistoryActivity.class);
                // Unlike cases 8, 13 and 21, the title is put without String.valueOf. Its extra
                // type follows getTitle's return type, and a null title leaves a null extra
                // instead of the text null.
                everydayHistoryIntent.putExtra("title", jumpDataVo.getTitle());
                context.startActivity(everydayHistoryIntent);
                break;
            // firstId and secondId are sent as text alongside the title.
            case 21:if (jumpDataVo==null){
                return;
            }
                Intent courseListIntent = new Intent(context, CourseListActivity.class);
                courseListIntent.putExtra("title",String.valueOf(jumpDataVo.getTitle()));
                courseListIntent.putExtra("firstId",String.valueOf(jumpDataVo.getFirstId()));
                courseListIntent.putExtra("secondId",String.valueOf(jumpDataVo.getSecondId()));
                context.startActivity(courseListIntent);
                break;
            // Course classification opens without a payload and always reports homepage as
            // enterpage, ignoring the enterPage argument.
            case 22:
                Intent courseClassifyIntent = new Intent(context, CourseClassifyActivity.class);
                courseClassifyIntent.putExtra("enterpage", "homepage");
                context.startActivity(courseClassifyIntent);
                break;
            // onlyId and the payload's getType value pass through with their getter types. The
            // method's own type argument is not used here, and enterpage is fixed to
            // navigation_bar.
            case 23:if (jumpDataVo==null){
                return;
            }
                Intent commonAreaIntent = new Intent(context, CommonAreaActivity.class);
                commonAreaIntent.putExtra("onlyId", jumpDataVo.getOnlyId());
                commonAreaIntent.putExtra("onlyType", jumpDataVo.getType());
                commonAreaIntent.putExtra("enterpage", "navigation_bar");
                context.startActivity(commonAreaIntent);
                break;
            case 24:if (jumpDataVo==null){
                return;
            }
                // modelType and onlyId keep their getter types. Case 39 sends onlyId as text, so
                // the two receivers read differently typed extras under the same key.
                Intent commonContentListIntent = new Intent(context, CommonContentListActivity.class);
                commonContentListIntent.putExtra("modelType", jumpDataVo.getModelType());
                commonContentListIntent.putExtra("onlyId", jumpDataVo.getOnlyId());
                context.startActivity(commonContentListIntent);
                break;
            case 25:
                // Same login gate, guarding the points page.
                if (!LoginRelevantUtils.isLogin()) {
                    if (!BaseUtil.isEmpty(enterPage)){
                        if (!BaseUtil.isEmpty(type)){
                            LoginRelevantUtils.skipLogin(context, enterPage, type);
                        }else {
                            LoginRelevantUtils.skipLogin(context, enterPage);
                        }
                    }else {
                        LoginRelevantUtils.skipLogin(context);
                    }
                    return;
                }
                context.startActivity(new Intent(context, IntegralActivity.class));
                break;
            case 26:
                // Same login gate, guarding the wallet details page.
                if (!LoginRelevantUtils.isLogin()) {
                    if (!BaseUtil.isEmpty(enterPage)){
                        if (!BaseUtil.isEmpty(type)){
                            LoginRelevantUtils.skipLogin(context, enterPage, type);
                        }else {
                            LoginRelevantUtils.skipLogin(context, enterPage);
                        }
                    }else {
                        LoginRelevantUtils.skipLogin(context);
                    }
                    return;
                }
                context.startActivity(new Intent(context, WalletDetailsActivity.class));
                break;
            // Both ranking-list ids come from the payload and are sent together as text.
            case 27:if (jumpDataVo==null){
                return;
            }
                Intent rankingListIntent = new Intent(context, RankingListActivity.class);
                rankingListIntent.putExtra("blendListId", String.valueOf(jumpDataVo.getBlendListId()));
                rankingListIntent.putExtra("blendListConfigId", String.valueOf(jumpDataVo.getBlendListConfigId()));
                context.startActivity(rankingListIntent);
                break;
            // Reopens MainActivity with the payload's tab index under CurrentTab. The getter's
            // type decides the extra type the main screen must read.
            case 28:if (jumpDataVo==null){
                return;
            }
                Intent mainIntent = new Intent(context, MainActivity.class);
                mainIntent.putExtra("CurrentTab", jumpDataVo.getTabPosition());
                context.startActivity(mainIntent);
                break;
            // The group page takes only teamId.
            case 29:if (jumpDataVo==null){
                return;
            }
                Intent groupDetailsIntent = new Intent(context, GroupDetailsActivity.class);
                groupDetailsIntent.putExtra("teamId", String.valueOf(jumpDataVo.getTeamId()));
                context.startActivity(groupDetailsIntent);
                break;
            // The event page and the room page in case 31 both take teamId and activityId as text.
            case 30:if (jumpDataVo==null){
                return;
            }
                Intent eventDetailsIntent = new Intent(context, EventDetailsActivity.class);
                eventDetailsIntent.putExtra("teamId", String.valueOf(jumpDataVo.getTeamId()));
                eventDetailsIntent.putExtra("activityId", String.valueOf(jumpDataVo.getActivityId()));
                context.startActivity(eventDetailsIntent);
                break;
            case 31:if (jumpDataVo==null){
                return;
            }
                Intent roomIntent = new Intent(context, RoomActivity.class);
                roomIntent.putExtra("teamId", String.valueOf(jumpDataVo.getTeamId()));
                roomIntent.putExtra("activityId", String.valueOf(jumpDataVo.getActivityId()));
                context.startActivity(roomIntent);
                break;
            // The personal page takes only customerId.
            case 32:if (jumpDataVo==null){
                return;
            }
                Intent personalPageIntent = new Intent(context, PersonalPageActivity.class);
                personalPageIntent.putExtra("customerId", String.valueOf(jumpDataVo.getCustomerId()));
                context.startActivity(personalPageIntent);
                break;
            // The camp list needs no payload and forwards the caller's enterPage as it is, even
            // when empty or null.
            case 33:
                Intent trainCampListIntent = new Intent(context, TrainCampListActivity.class);
                trainCampListIntent.putExtra("enterpage", enterPage);
                context.startActivity(trainCampListIntent);
                break;
            // Camp details take campId from the payload and pass enterPage through unchanged.
            case 34:if (jumpDataVo==null){
                return;
            }
                Intent trainCampDetailsIntent = new Intent(context, TrainCampDetailsActivity.class);
                trainCampDetailsIntent.putExtra("campId", String.valueOf(jumpDataVo.getCampId()));
                trainCampDetailsIntent.putExtra("enterpage", enterPage);
                context.startActivity(trainCampDetailsIntent);
                break;
            // Only source 4 tags book classification with book_area. Any other source opens it
            // with no enterPage extra.
            case 35:
                Intent bookClassifyIntent = new Intent(context, BookClassifyActivity.class);
                if (source == 4){
                    bookClassifyIntent.putExtra("enterPage", "book_area");
                }
                context.startActivity(bookClassifyIntent);
                break;
            // Book details take ebookId plus the caller's enterPage.
            case 36:if (jumpDataVo==null){
                return;
            }
                Intent bookDetailsIntent = new Intent(context, BookDetailsActivity.class);
                bookDetailsIntent.putExtra("ebookId", String.valueOf(jumpDataVo.getEbookId()));
                bookDetailsIntent.putExtra("enterPage", enterPage);
                context.startActivity(bookDetailsIntent);
                break;
            // Author details take only authorId.
            case 37:if (jumpDataVo==null){
                return;
            }
                Intent authorDetailsIntent = new Intent(context, AuthorDetailsActivity.class);
                authorDetailsIntent.putExtra("authorId", String.valueOf(jumpDataVo.getAuthorId()));
                context.startActivity(authorDetailsIntent);
                break;
            // Press details take pressId plus the caller's enterPage.
            case 38:if (jumpDataVo == null) {
                return;
            }
                Intent pressDetailsIntent = new Intent(context, PressDetailsActivity.class);
                pressDetailsIntent.putExtra("pressId", String.valueOf(jumpDataVo.getPressId()));
                pressDetailsIntent.putExtra("enterPage", enterPage);
                context.startActivity(pressDetailsIntent);
                break;
            // The book list gets onlyId as text and a fixed type of 1; the method's type argument
            // is not used here.
            case 39:if (jumpDataVo==null){
                return;
            }
                Intent bookListIntent = new Intent(context, BookListActivity.class);
                bookListIntent.putExtra("onlyId", String.valueOf(jumpDataVo.getOnlyId()));
                bookListIntent.putExtra("type", "1");
                context.startActivity(bookListIntent);
                break;
        }
    }
}
