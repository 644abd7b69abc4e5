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
        switch (jumpType){
            case 1:if(BaseUtil.isEmpty(jumpSrc)){
                return;
            }
                Intent webIntent = new Intent(context, WebCommonActivity.class);
                webIntent.putExtra("title", jumpTitle);
                webIntent.putExtra("h5_url", jumpSrc);
                if (jumpDataVo!=null){
                    webIntent.putExtra("teamId", String.valueOf(jumpDataVo.getTeamId()));
                }
                context.startActivity(webIntent);
                break;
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
                context.startActivity(new Intent(context, BonusRecordActivity.class));
                break;
            case 3:
                Intent vipIntent = new Intent(context, VipActivity.class);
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
                if (jumpDataVo!=null){
                    vipIntent.putExtra("cardPosition", String.valueOf(jumpDataVo.getCardPosition()));
                    vipIntent.putExtra("cardType", String.valueOf(jumpDataVo.getCardType()));
                }
                context.startActivity(vipIntent);
                break;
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
                Intent intent1 = new Intent(context, SignInActivity.class);
                intent1.putExtra("position", "navigation_bar");//用来标识弹窗还是签到页的position
                context.startActivity(intent1);
                break;
            case 6:if (jumpDataVo==null){
                return;
            }
                Intent intent2 = new Intent(context, CourseDetailsActivity.class);
                intent2.putExtra("clubId", String.valueOf(jumpDataVo.getClubId()));
                intent2.putExtra("courseId", String.valueOf(jumpDataVo.getCourseId()));
                intent2.putExtra("jumpType", String.valueOf(jumpDataVo.getJumpType()));
                intent2.putExtra("courseType", jumpDataVo.getCourseType());
                intent2.putExtra("Enterpage", enterPage);
                intent2.putExtra("homeModule", "banner");
                intent2.putExtra("BannerID", adverisingId);
                context.startActivity(intent2);
                break;
            case 7:if (jumpDataVo==null){
                return;
            }
                Intent intent3 = new Intent(context, CoursePlayerActivity.class);
                intent3.putExtra("clubId", String.valueOf(jumpDataVo.getClubId()));
                intent3.putExtra("courseId", String.valueOf(jumpDataVo.getCourseId()));
                intent3.putExtra("readerId", String.valueOf(jumpDataVo.getReaderId()));
                intent3.putExtra("courseType", jumpDataVo.getCourseType());
                intent3.putExtra("Enterpage", enterPage);
                intent3.putExtra("BannerID", adverisingId);
                context.startActivity(intent3);
                break;
            case 8:if (jumpDataVo==null){
                return;
            }
                Intent intent4 = new Intent(context, SmallVideoListActivity.class);
                intent4.putExtra("title", String.valueOf(jumpDataVo.getTitle()));
                intent4.putExtra("enterPage", "other");
                context.startActivity(intent4);
                break;
            case 10:if (jumpDataVo==null){
                return;
            }
                Intent intent6 = new Intent(context, SmallVideoPlayActivity.class);
                intent6.putExtra("videoId", String.valueOf(jumpDataVo.getVideoId()));
                context.startActivity(intent6);
                break;
            case 13:if (jumpDataVo==null){
                return;
            }
                Intent intent9 = new Intent(context, ReaderListActivity.class);
                intent9.putExtra("title",String.valueOf(jumpDataVo.getTitle()));
                context.startActivity(intent9);
                break;
            case 14:if (jumpDataVo==null){
                return;
            }
                Intent intent10 = new Intent();
                intent10.setClass(context, ReaderDetailsActivity.class);
                intent10.putExtra("readerId", String.valueOf(jumpDataVo.getReaderId()));
                context.startActivity(intent10);
                break;
            case 15:if (jumpDataVo==null){
                return;
            }
                Intent intent11 = new Intent(context, ThemeTopicListActivity.class);
                intent11.putExtra("title",String.valueOf(jumpDataVo.getTitle()));
                intent11.putExtra("themeId",String.valueOf(jumpDataVo.getThemeId()));
                context.startActivity(intent11);
                break;
            case 16:if (jumpDataVo==null){
                return;
            }
                Intent intent12 = new Intent(context, ThemeDetailActivity.class);
                intent12.putExtra("themeId",String.valueOf(jumpDataVo.getThemeId()));
                context.startActivity(intent12);
                break;
            case 17:
                Intent intent13 = new Intent(context, ThemeListActivity.class);
                context.startActivity(intent13);
                break;
            case 18:if (jumpDataVo==null){
                return;
            }
                Intent intent14 = new Intent(context, EverydayHistoryActivity.class);
                intent14.putExtra("title", jumpDataVo.getTitle());
                context.startActivity(intent14);
                break;
            case 21:if (jumpDataVo==null){
                return;
            }
                Intent intent15 = new Intent(context, CourseListActivity.class);
                intent15.putExtra("title",String.valueOf(jumpDataVo.getTitle()));
                intent15.putExtra("firstId",String.valueOf(jumpDataVo.getFirstId()));
                intent15.putExtra("secondId",String.valueOf(jumpDataVo.getSecondId()));
                context.startActivity(intent15);
                break;
            case 22:
                Intent intent16 = new Intent(context, CourseClassifyActivity.class);
                intent16.putExtra("enterpage", "homepage");
                context.startActivity(intent16);
                break;
            case 23:if (jumpDataVo==null){
                return;
            }
                Intent intent17 = new Intent(context, CommonAreaActivity.class);
                intent17.putExtra("onlyId", jumpDataVo.getOnlyId());
                intent17.putExtra("onlyType", jumpDataVo.getType());
                intent17.putExtra("enterpage", "navigation_bar");
                context.startActivity(intent17);
                break;
            case 24:if (jumpDataVo==null){
                return;
            }
                Intent intent18 = new Intent(context, CommonContentListActivity.class);
                intent18.putExtra("modelType", jumpDataVo.getModelType());
                intent18.putExtra("onlyId", jumpDataVo.getOnlyId());
                context.startActivity(intent18);
                break;
            case 25:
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
            case 27:if (jumpDataVo==null){
                return;
            }
                Intent intent21 = new Intent(context, RankingListActivity.class);
                intent21.putExtra("blendListId", String.valueOf(jumpDataVo.getBlendListId()));
                intent21.putExtra("blendListConfigId", String.valueOf(jumpDataVo.getBlendListConfigId()));
                context.startActivity(intent21);
                break;
            case 28:if (jumpDataVo==null){
                return;
            }
                Intent intent22 = new Intent(context, MainActivity.class);
                intent22.putExtra("CurrentTab", jumpDataVo.getTabPosition());
                context.startActivity(intent22);
                break;
            case 29:if (jumpDataVo==null){
                return;
            }
                Intent intent23 = new Intent(context, GroupDetailsActivity.class);
                intent23.putExtra("teamId", String.valueOf(jumpDataVo.getTeamId()));
                context.startActivity(intent23);
                break;
            case 30:if (jumpDataVo==null){
                return;
            }
                Intent intent24 = new Intent(context, EventDetailsActivity.class);
                intent24.putExtra("teamId", String.valueOf(jumpDataVo.getTeamId()));
                intent24.putExtra("activityId", String.valueOf(jumpDataVo.getActivityId()));
                context.startActivity(intent24);
                break;
            case 31:if (jumpDataVo==null){
                return;
            }
                Intent intent25 = new Intent(context, RoomActivity.class);
                intent25.putExtra("teamId", String.valueOf(jumpDataVo.getTeamId()));
                intent25.putExtra("activityId", String.valueOf(jumpDataVo.getActivityId()));
                context.startActivity(intent25);
                break;
            case 32:if (jumpDataVo==null){
                return;
            }
                Intent intent26 = new Intent(context, PersonalPageActivity.class);
                intent26.putExtra("customerId", String.valueOf(jumpDataVo.getCustomerId()));
                context.startActivity(intent26);
                break;
            case 33:
                Intent intent27 = new Intent(context, TrainCampListActivity.class);
                intent27.putExtra("enterpage", enterPage);
                context.startActivity(intent27);
                break;
            case 34:if (jumpDataVo==null){
                return;
            }
                Intent intent28 = new Intent(context, TrainCampDetailsActivity.class);
                intent28.putExtra("campId", String.valueOf(jumpDataVo.getCampId()));
                intent28.putExtra("enterpage", enterPage);
                context.startActivity(intent28);
                break;
            case 35:
                Intent intent29 = new Intent(context, BookClassifyActivity.class);
                if (source == 4){
                    intent29.putExtra("enterPage", "book_area");
                }
                context.startActivity(intent29);
                break;
            case 36:if (jumpDataVo==null){
                return;
            }
                Intent intent30 = new Intent(context, BookDetailsActivity.class);
                intent30.putExtra("ebookId", String.valueOf(jumpDataVo.getEbookId()));
                intent30.putExtra("enterPage", enterPage);
                context.startActivity(intent30);
                break;
            case 37:if (jumpDataVo==null){
                return;
            }
                Intent intent31 = new Intent(context, AuthorDetailsActivity.class);
                intent31.putExtra("authorId", String.valueOf(jumpDataVo.getAuthorId()));
                context.startActivity(intent31);
                break;
            case 38:if (jumpDataVo == null) {
                return;
            }
                Intent intent32 = new Intent(context, PressDetailsActivity.class);
                intent32.putExtra("pressId", String.valueOf(jumpDataVo.getPressId()));
                intent32.putExtra("enterPage", enterPage);
                context.startActivity(intent32);
                break;
            case 39:if (jumpDataVo==null){
                return;
            }
                Intent intent33 = new Intent(context, BookListActivity.class);
                intent33.putExtra("onlyId", String.valueOf(jumpDataVo.getOnlyId()));
                intent33.putExtra("type", "1");
                context.startActivity(intent33);
                break;
        }
    }
}
