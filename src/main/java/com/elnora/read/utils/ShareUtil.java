/*
 * Wraps the Umeng share SDK for one Activity. openShare either copies a link or sends a web link
 * or a mini-program card to SHARE_MEDIA.QQ, SINA, WEIXIN or WEIXIN_CIRCLE, and sharePoster sends a
 * bitmap to one of them or saves it to the album. The constructors and setLiveShare fill logging
 * fields (type, page, course, channel, rank filters), and MobclickAgentUtil reports them when a
 * platform is clicked and again on success. Each entry point stores sharePlatform and shareType
 * before starting a ShareAction, and the shared shareListener reads them back when the SDK calls
 * it. When the SDK starts a share for a logged-in user with a non-empty mParamType, defineShare
 * calls the server and may pass a reward to the onShareCallBack.
 */
package com.elnora.read.utils;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.elnora.read.activity.BaseActivity;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * State written by one openShare or sharePoster call is read later by shareListener. A second call
 * made before the SDK reports back therefore overwrites sharePlatform and shareType for the first
 * share.
 */
public class ShareUtil {
    /**
     * Used for SDK install checks, ShareAction, clipboard access and analytics. defineShare casts
     * it to BaseActivity, so share flows that reach defineShare need a BaseActivity here.
     */
    private Activity mActivity;
    /**
     * Logged as Enterpage when non-empty. The copy-link branch and the coRead group event also use
     * it as the sharetype value.
     */
    private String enterpage;
    /**
     * Selects the courseID prefix in the logs, the extra coRead event and the server endpoint in
     * defineShare.
     */
    private String mType;
    /**
     * When it is non-empty and not "0", it is appended with a dash to both the logged Type and the
     * prefixed courseID.
     */
    private String channel;
    // 日志参数
    private String courseID = "0";
    /**
     * Set just before each ShareAction starts so that shareListener.onResult can log the same
     * value later.
     */
    private String sharePlatform;
    private String shareType;
    /**
     * Sent as H5_type in the logs and as the type parameter of defineShare. An empty value stops
     * defineShare from running at all.
     */
    private String mParamType;
    /**
     * May be null. defineShare checks for null before it calls the callback.
     */
    private onShareCallBack shareCallBack;
    /**
     * Logged as user_comment_type, but only when mType is "comment".
     */
    private String mCommentType;
    // 榜单分享的日志
    private String mRankForm;
    /**
     * Logged as rankType when non-empty.
     */
    private String mRankCourseType;
    /**
     * -1 means no rank filter, in which case no rank_range is logged. 0 logs "month" and any other
     * value logs "year".
     */
    private int mRankRange = -1;
    /**
     * Leaves every logging field unset except courseID "0" and mRankRange -1. setLiveShare can
     * fill some of them afterwards.
     */
    public ShareUtil(Activity activity) {
        this.mActivity = activity;
    }


    public ShareUtil(Activity activity, String type, String enterpage, onShareCallBack callBack) {
        this.mActivity = activity;
        this.mType = type;
        this.enterpage = enterpage;
        this.shareCallBack = callBack;
    }

    /**
     * Same fields as the four-argument constructor plus mParamType, which turns on the defineShare
     * call when the SDK starts a share.
     */
    public ShareUtil(Activity activity, String paramType,String type, String enterpage,
                     onShareCallBack callBack) {
        this.mActivity = activity;
        this.mType = type;
        this.mParamType = paramType;
        this.enterpage = enterpage;
        this.shareCallBack = callBack;
    }

    /**
     * Adds a course ID, which the course-type branches of the share logs use for the prefixed
     * courseID value.
     */
    public ShareUtil(Activity activity, String paramType, String type, String enterpage,
                     String courseID, onShareCallBack callBack) {
        this.mActivity = activity;
        this.mParamType = paramType;
        this.mType = type;
        this.enterpage = enterpage;
        this.courseID = courseID;
        this.shareCallBack = callBack;
    }

    /**
     * Used for ranking shares. The rank form, course type and range are added to both the click
     * log and the success log.
     */
    public ShareUtil(Activity activity, String paramType, String type, String enterpage,
                     String rankForm,String rankCourseType,int rankRange, onShareCallBack callBack) {
        this.mActivity = activity;
        this.mParamType = paramType;
        this.enterpage = enterpage;
        this.mRankForm = rankForm;
        this.mRankRange = rankRange;
        this.mType = type;
        this.mRankCourseType = rankCourseType;
        this.shareCallBack = callBack;
    }

    /**
     * Adds a comment type, which is logged only when mType is "comment".
     */
    public ShareUtil(Activity activity, String paramType, String type, String enterpage, String courseID,String commentType,
                     onShareCallBack callBack) {
        this.mActivity = activity;
        this.mParamType = paramType;
        this.mType = type;
        this.enterpage = enterpage;
        this.courseID = courseID;
        this.mCommentType = commentType;
        this.shareCallBack = callBack;
    }

    /**
     * Sets every logging field except the rank filters.
     */
    public ShareUtil(Activity activity, String paramType, String type, String enterpage, String courseID,String commentType,String channel,
                     onShareCallBack callBack) {
        this.mActivity = activity;
        this.mParamType = paramType;
        this.mType = type;
        this.enterpage = enterpage;
        this.courseID = courseID;
        this.mCommentType = commentType;
        this.channel = channel;
        this.shareCallBack = callBack;
    }

    /**
     * Changes only paramType, type, enterpage and the callback. courseID, channel, comment type
     * and rank fields keep their current values.
     */
    public void setLiveShare(String paramType,String type, String enterpage, onShareCallBack callBack) {
        this.mParamType = paramType;
        this.mType = type;
        this.enterpage = enterpage;
        this.shareCallBack = callBack;
    }

    /**
     * Shared by every ShareAction started here. Only onStart and onResult do any work.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // The server reward call runs only for a logged-in user with a non-empty mParamType.
            // It runs when the share starts, before the SDK reports a result.
            if (LoginRelevantUtils.isLogin() && !BaseUtil.isEmpty(mParamType)) {
                defineShare();
            }
            // Posted on every start, whether or not defineShare ran.
            EventBus.getDefault().post("shareFinish");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Builds the Share_success event from the fields stored when the share began.
            HashMap<String, String> paramsMap = new HashMap<>();
            // With mType "Detailed" and channel "7", Type becomes "Detailed-7". With channel "0"
            // or an empty channel it stays "Detailed".
            if (!BaseUtil.isEmpty(channel) && !channel.equals("0")) {
                paramsMap.put("Type", mType + "-" + channel);
            } else {
                paramsMap.put("Type", mType);
            }
            // 分享对象
            paramsMap.put("Share_type", shareType);
            // 分享平台
            paramsMap.put("Platform", sharePlatform);
            // Only the five course types and "live" add courseID here. Other types, such as
            // "comment", log no courseID on success. Example: "Audiobook" with courseID "12" and
            // channel "7" gives "a12-7".
            if (!BaseUtil.isEmpty(mType)) {
                switch (mType) {
                    // 视频
                    case "Smallvideo":
                        if (!BaseUtil.isEmpty(channel) && !channel.equals("0")) {
                            paramsMap.put("courseID", "s" + courseID + "-" + channel);
                        } else {
                            paramsMap.put("courseID", "s" + courseID);
                        }

                        break;
                    // 精讲
                    case "Detailed":
                        if (!BaseUtil.isEmpty(channel) && !channel.equals("0")) {
                            paramsMap.put("courseID", "d" + courseID + "-" + channel);
                        } else {
                            paramsMap.put("courseID", "d" + courseID);
                        }
                        break;
                    // 音频
                    case "Audiobook":
                        if (!BaseUtil.isEmpty(channel) && !channel.equals("0")) {
                            paramsMap.put("courseID", "a" + courseID + "-" + channel);
                        } else {
                            paramsMap.put("courseID", "a" + courseID);
                        }
                        break;
                    // 课堂
                    case "Class":
                        if (!BaseUtil.isEmpty(channel) && !channel.equals("0")) {
                            paramsMap.put("courseID", "c" + courseID + "-" + channel);
                        } else {
                            paramsMap.put("courseID", "c" + courseID);
                        }
                        break;
                    // 简讲
                    case "Brief":
                        if (!BaseUtil.isEmpty(channel) && !channel.equals("0")) {
                            paramsMap.put("courseID", "b" + courseID + "-" + channel);
                        } else {
                            paramsMap.put("courseID", "b" + courseID);
                        }
                        break;

                    // 直播
                    case "live":
                        // Live shares ignore channel and always log "L" plus the course ID.
                        paramsMap.put("courseID", "L" + courseID);
                        break;
                }
            }
            if (!BaseUtil.isEmpty(enterpage)) {
                paramsMap.put("Enterpage", enterpage);
            }
            if (!BaseUtil.isEmpty(mParamType)) {
                paramsMap.put("H5_type", mParamType);
            }
            if (!BaseUtil.isEmpty(mRankForm)) {
                paramsMap.put("rankForm", mRankForm);
            }
            if(!BaseUtil.isEmpty(mRankCourseType)){
                paramsMap.put("rankType", mRankCourseType);
            }
            // Same rank_range rule as the click log: 0 maps to month and every other value except
            // -1 maps to year.
            if(mRankRange !=-1){
                if(mRankRange == 0){
                    paramsMap.put("rank_range", "month");
                }else{
                    paramsMap.put("rank_range", "year");
                }
            }
            MobclickAgentUtil.onEvent(mActivity, "Share_success", paramsMap);
        }

        // Failures and cancels are not logged and do not trigger any callback.
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };


    /**
     * type codes: 6 copies the link, 3 is SHARE_MEDIA.QQ, 4 is SINA, 1 is WEIXIN and 2 is
     * WEIXIN_CIRCLE. Each web link gets a channel mark for its target: "2" for copy and QQ, "1"
     * for SINA, "3" for WEIXIN and "4" for WEIXIN_CIRCLE. miniProgramShareVo is read only for
     * WEIXIN.
     */
    public void openShare(int type, ShareVo commonShareVo, ShareVo miniProgramShareVo) {
        // 复制链接
        if (type == 6) {
            // If commonShareVo or its link is missing, generateLinkAddr shows a toast and returns
            // null, and nothing is copied.
            String linkAddr = generateLinkAddr(commonShareVo, "2");
            if (linkAddr == null) {
                return;
            }
            // The copied text is the link with channel=2 added, not the raw linkAddr.
            ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(linkAddr);
            ToastUtils.showShort("复制成功");

            // 复制必有方向  统计
            if ("groupdetailpage".equals(enterpage) || "groupactivitypage".equals(enterpage) || "activitydetailpage".equals(enterpage) || "activitylivepage".equals(enterpage)) {
                // A gruopshare event with platform copylink is logged only for these four page
                // names.
                HashMap<String, String> paramsMap = new HashMap();
                paramsMap.put("platform", "copylink");
                paramsMap.put("sharetype", enterpage);
                MobclickAgentUtil.onEvent(mActivity, "gruopshare", paramsMap);
            }
            // Copying returns here, so no Share_platform_click event is logged for it.
            return;
        }
        if (type == 3) {
            // A missing client returns before any field is set or any event is logged.
            if (!UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.QQ)) {
                ToastUtils.showShort("未安装QQ客户端，或版本过低");
                return;
            }
            // Stored before the share starts so that the asynchronous onResult logs the same
            // platform.
            sharePlatform = "QQ";
            shareType = "h5";
            // With mark "2", a link "page?id=5" becomes "page?id=5&channel=2".
            UMWeb web = createUMWeb(commonShareVo, "2");
            // null means the ShareVo or its link was missing and a toast has been shown. The
            // Share_platform_click event below is still logged.
            if (web != null) {
                new ShareAction(mActivity)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }
        } else if (type == 4) {
            if (!UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.SINA)) {
                ToastUtils.showShort("未安装新浪微博客户端，或版本过低");
                return;
            }
            sharePlatform = "weibo";
            shareType = "h5";
            // Web links sent to SINA carry channel=1.
            UMWeb web = createUMWeb(commonShareVo, "1");
            if (web != null) {
                new ShareAction(mActivity)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }
        } else if (type == 1) {
            if (!UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                ToastUtils.showShort("未安装微信客户端，或版本过低");
                return;
            }
            sharePlatform = "wechat";
            // The mini-program card is used only when its ShareVo exists and has a link. Otherwise
            // the common link is shared as a web page with channel=3.
            if (miniProgramShareVo == null || BaseUtil.isEmpty(miniProgramShareVo.getLinkAddr())) {
                // 小程序码为空
                shareType = "h5";
                UMWeb web = createUMWeb(commonShareVo, "3");
                if (web != null) {
                    new ShareAction(mActivity)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                }
            } else {
                shareType = "miniprogram";
                //小程序分享
                UMMin umMin = new UMMin(miniProgramShareVo.getLinkAddr());
                umMin.setThumb(new UMImage(mActivity, miniProgramShareVo.getLinkImgurl()));
                umMin.setTitle(miniProgramShareVo.getLinkTitle());
                umMin.setDescription(miniProgramShareVo.getLinkDesc());
                umMin.setPath(miniProgramShareVo.getLinkAddr());
                // jumpType 1 selects the first user name. Any other value selects the second.
                if (miniProgramShareVo.getJumpType() == 1) {
                    //原始id
                    umMin.setUserName("YOUR_MINI_PROGRAM_ID_1");
                } else {
                    //原始id
                    umMin.setUserName("YOUR_MINI_PROGRAM_ID_2");
                }

                new ShareAction(mActivity)
                        .withMedia(umMin)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .share();
            }
        } else if (type == 2) {
            if (!UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                ToastUtils.showShort("未安装微信客户端，或版本过低");
                return;
            }
            sharePlatform = "moments";
            shareType = "h5";
            // Web links sent to WEIXIN_CIRCLE carry channel=4.
            UMWeb web = createUMWeb(commonShareVo, "4");
            if (web != null) {
                new ShareAction(mActivity)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }
        }
        // 平台类型、分享的类型
        HashMap<String, String> paramsMap = new HashMap<>();
        // Every type except 6 reaches this click log unless its install check failed. For a code
        // outside 1–4, Platform and Share_type keep the values from an earlier call on this
        // instance, or null if there was none.
        if (!BaseUtil.isEmpty(channel) && !channel.equals("0")) {
            paramsMap.put("Type", mType + "-" + channel);
        } else {
            paramsMap.put("Type", mType);
        }
        paramsMap.put("Platform", sharePlatform);
        if (!BaseUtil.isEmpty(mType)) {
            switch (mType) {
                // Comment shares log the raw course ID without a prefix, plus the comment type
                // when one is set.
                case "comment":
                    paramsMap.put("courseID", courseID);
                    if (!BaseUtil.isEmpty(mCommentType)) {
                        paramsMap.put("user_comment_type", mCommentType);
                    }
                    break;
                // 视频
                case "Smallvideo":
                    if (!BaseUtil.isEmpty(channel) && !channel.equals("0")) {
                        paramsMap.put("courseID", "s" + courseID + "-" + channel);
                    } else {
                        paramsMap.put("courseID", "s" + courseID);
                    }
                    break;
                // Logs the raw course ID without a prefix or channel.
                case "OutsideSmallvideo":
                    paramsMap.put("courseID", courseID);
                    break;
                // 精讲
                case "Detailed":
                    if (!BaseUtil.isEmpty(channel) && !channel.equals("0")) {
                        paramsMap.put("courseID", "d" + courseID + "-" + channel);
                    } else {
                        paramsMap.put("courseID", "d" + courseID);
                    }
                    break;
                // 音频
                case "Audiobook":
                    if (!BaseUtil.isEmpty(channel) && !channel.equals("0")) {
                        paramsMap.put("courseID", "a" + courseID + "-" + channel);
                    } else {
                        paramsMap.put("courseID", "a" + courseID);
                    }
                    break;
                // 课堂
                case "Class":
                    if (!BaseUtil.isEmpty(channel) && !channel.equals("0")) {
                        paramsMap.put("courseID", "c" + courseID + "-" + channel);
                    } else {
                        paramsMap.put("courseID", "c" + courseID);
                    }
                    break;
                // 简讲
                case "Brief":
                    if (!BaseUtil.isEmpty(channel) && !channel.equals("0")) {
                        paramsMap.put("courseID", "b" + courseID + "-" + channel);
                    } else {
                        paramsMap.put("courseID", "b" + courseID);
                    }
                    break;

                // 直播
                case "live":
                    paramsMap.put("courseID", "L" + courseID);
                    break;
            }
        }
        if (!BaseUtil.isEmpty(enterpage)) {
            paramsMap.put("Enterpage", enterpage);
        }
        // Always added here, unlike in the success log where it comes first.
        paramsMap.put("Share_type", shareType);
        if(!BaseUtil.isEmpty(mRankForm)){
            paramsMap.put("rankForm", mRankForm);
        }
        if(!BaseUtil.isEmpty(mRankCourseType)){
            paramsMap.put("rankType", mRankCourseType);
        }
        if(mRankRange !=-1){
            if(mRankRange == 0){
                paramsMap.put("rank_range", "month");
            }else{
                paramsMap.put("rank_range", "year");
            }
        }
        MobclickAgentUtil.onEvent(mActivity, "Share_platform_click", paramsMap);
        // coRead shares also log a gruopshare event, using the platform name and enterpage as the
        // sharetype.
        if(!BaseUtil.isEmpty(mType)&&mType.equals("coRead")) {
            // 友盟统计
            HashMap<String, String> paramsMapss = new HashMap();
            paramsMapss.put("platform", sharePlatform);
            paramsMapss.put("sharetype", enterpage);
            MobclickAgentUtil.onEvent(mActivity, "gruopshare", paramsMapss);
        }
    }


    //图片分享
    public void sharePoster(int shareType, String paramType, Bitmap mBitmap) {
            // A null bitmap returns before anything is logged. The shareType parameter is a
            // platform code (5 saves to the album; 3, 4, 1 and 2 mean the same as in openShare)
            // and it hides the field of the same name, which is therefore written through this.
            if (mBitmap == null) {
                return;
            }
            // Every poster click and success is logged with Share_type "poster", including album
            // saves.
            this.shareType = "poster";
        // 保存到相册
        if (shareType == 5) {
            // Saving goes through ImageUtil instead of the SDK, so shareListener, the success log
            // and defineShare do not run for it.
            sharePlatform = "saveToAlbum";
            ImageUtil.SaveBitmapFromView(mActivity,mBitmap);
        } else {
            //分享
            this.mParamType = paramType;
            UMImage image = new UMImage(mActivity, mBitmap);
            // The image is reused as its own thumbnail.
            image.setThumb(image);
            if (shareType == 3) {
                if (!UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.QQ)) {
                    ToastUtils.showShort("未安装QQ客户端，或版本过低");
                    return;
                }
                sharePlatform = "QQ";
                new ShareAction(mActivity)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(image)
                        .setCallback(shareListener)
                        .share();
            } else if (shareType == 4) {
                if (!UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.SINA)) {
                    ToastUtils.showShort("未安装新浪微博客户端，或版本过低");
                    return;
                }
                sharePlatform = "weibo";
                new ShareAction(mActivity)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(image)
                        .setCallback(shareListener)
                        .share();
            } else if (shareType == 1) {
                if (!UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showShort("未安装微信客户端，或版本过低");
                    return;
                }
                sharePlatform = "wechat";
                new ShareAction(mActivity)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(image)
                        .setCallback(shareListener)
                        .share();
            } else if (shareType == 2) {
                if (!UMShareAPI.get(mActivity).isInstall(mActivity, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    ToastUtils.showShort("未安装微信客户端，或版本过低");
                    return;
                }
                sharePlatform = "moments";
                new ShareAction(mActivity)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(image)
                        .setCallback(shareListener)
                        .share();
            }
        }
        // Logged after a save and after any share whose install check passed. A code outside 1–5
        // keeps the Platform value from an earlier call on this instance.
        HashMap<String, String> paramsMap = new HashMap<>();
        if (!BaseUtil.isEmpty(channel) && !channel.equals("0")) {
            paramsMap.put("Type", mType + "-" + channel);
        } else {
            paramsMap.put("Type", mType);
        }
        paramsMap.put("Platform", sharePlatform);
        if (!BaseUtil.isEmpty(mType)) {
            switch (mType) {
                case "comment":
                    paramsMap.put("courseID", courseID);
                    if (!BaseUtil.isEmpty(mCommentType)) {
                        paramsMap.put("user_comment_type", mCommentType);
                    }
                    break;
                case "Smallvideo":
                    if (!BaseUtil.isEmpty(channel) && !channel.equals("0")) {
                        paramsMap.put("courseID", "s" + courseID + "-" + channel);
                    } else {
                        paramsMap.put("courseID", "s" + courseID);
                    }
                    break;
                // 精讲
                case "Detailed":
                    if (!BaseUtil.isEmpty(channel) && !channel.equals("0")) {
                        paramsMap.put("courseID", "d" + courseID + "-" + channel);
                    } else {
                        paramsMap.put("courseID", "d" + courseID);
                    }
                    break;
                // 音频
                case "Audiobook":
                    if (!BaseUtil.isEmpty(channel) && !channel.equals("0")) {
                        paramsMap.put("courseID", "a" + courseID + "-" + channel);
                    } else {
                        paramsMap.put("courseID", "a" + courseID);
                    }
                    break;
                // 课堂
                case "Class":
                    if (!BaseUtil.isEmpty(channel) && !channel.equals("0")) {
                        paramsMap.put("courseID", "c" + courseID + "-" + channel);
                    } else {
                        paramsMap.put("courseID", "c" + courseID);
                    }
                    break;
                // 简讲
                case "Brief":
                    if (!BaseUtil.isEmpty(channel) && !channel.equals("0")) {
                        paramsMap.put("courseID", "b" + courseID + "-" + channel);
                    } else {
                        paramsMap.put("courseID", "b" + courseID);
                    }
                    break;

                // 直播
                case "live":
                    paramsMap.put("courseID", "L" + courseID);
                    break;
            }
        }
        if (!BaseUtil.isEmpty(enterpage)) {
            paramsMap.put("Enterpage", enterpage);
        }
        paramsMap.put("Share_type", this.shareType);
        // Uses the parameter directly, so an album save also logs this value even though
        // mParamType was not updated.
        paramsMap.put("H5_type", paramType);
        MobclickAgentUtil.onEvent(mActivity, "Share_platform_click", paramsMap);
    }


    /**
     * Returns null and shows a toast when the ShareVo or its link is missing. Otherwise it builds
     * a web card with the channel-tagged URL and the title, image and description from the
     * ShareVo.
     */
    private UMWeb createUMWeb(ShareVo shareVo, String platformMark) {
        if (shareVo != null && !BaseUtil.isEmpty(shareVo.getLinkAddr())) {
            String generlinkAddr = generateLinkAddr(shareVo, platformMark);
            // Never null here, because the same checks have already passed in this method.
            UMWeb web = new UMWeb(generlinkAddr);
            web.setTitle(shareVo.getLinkTitle());
            web.setThumb(new UMImage(mActivity, shareVo.getLinkImgurl()));
            web.setDescription(shareVo.getLinkDesc());
            return web;
        } else {
            ToastUtils.showShort("未找到分享链接");
        }
        return null;
    }


    /**
     * Returns null and shows a toast when there is no ShareVo or no link. Otherwise it appends the
     * platform mark as a channel query parameter.
     */
    private String generateLinkAddr(ShareVo shareVo, String platformMark) {
        if (shareVo == null || BaseUtil.isEmpty(shareVo.getLinkAddr())) {
            ToastUtils.showShort("未找到分享链接");
            return null;
        }
        String linkAddr = shareVo.getLinkAddr();
        // 追加 channel 参数
        if (linkAddr.contains("?")) {
            linkAddr += "&channel=" + platformMark;
        } else {
            linkAddr += "?channel=" + platformMark;
        }
        return linkAddr;
    }

    /**
     * 定义分享接口
     */
    private void defineShare() {
        // Runs from shareListener.onStart. It sends mParamType as the type parameter and processes
        // the response asynchronously.
        Map<String, String> map = new HashMap<>();
        map.put("type", mParamType);
        Map<String, String> params = ParamsUtil.splitParams(map);
        Observable shareRes;
        // coRead shares use their own endpoint. Every other mType uses defineShare.
        if ("coRead".equals(mType)) {
            shareRes = HttpMethods.getInstance().getApi().coReadDefineShare(params);
        } else {
            shareRes = HttpMethods.getInstance().getApi().defineShare(params);
        }
        ((BaseActivity) mActivity).addSubscription(shareRes.compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
            @Override
            public void onNext(ResponseModel responseModel) {
                if (responseModel.isOk()) {
                    // The attachment is converted to a JSON string so that the three reward fields
                    // can be read from it by name.
                    String json = JsonUtil.createJson(responseModel.getAttachment());
                    int rewardNum = JsonUtil.getIntVal(json, "rewardNum");
                    int alterStatus = JsonUtil.getIntVal(json, "alterStatus");
                    String rewardContent = JsonUtil.getStringVal(json, "rewardContent");
                    //alterStatus 为 1 时需要弹窗
                    if (alterStatus == 1 && shareCallBack != null) {
                        //需要弹窗
                        shareCallBack.shareCallSuccess(rewardNum, rewardContent);
                    }
                } else {
                    // A response that is not OK only shows the server's message, and the callback
                    // is not called.
                    ToastUtils.showShort(responseModel.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are left to ApiSubscriber's default handling.
                super.onError(e);
            }
        }));
    }

    /**
     * 分享成功回调
     */
    public interface onShareCallBack {
        /**
         * Receives rewardNum and rewardContent from the server, and only when alterStatus is 1.
         */
        void shareCallSuccess(int reward, String rewardContent);
    }
}
