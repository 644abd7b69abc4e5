/*
 * Declares the Retrofit contract for the backend: Retrofit.create turns the interface into a
 * proxy, and each method maps to one HTTP POST whose request is built from the call's arguments.
 * Most calls send a String map as a URL-encoded form. The upload calls send multipart bodies
 * instead, and two calls take their target URL at call time. Every method returns an RxJava 1
 * Observable of ResponseModel, so no request goes out until something subscribes, and the body is
 * turned into ResponseModel by whichever converter the Retrofit instance was built with. Paths
 * without a scheme resolve against that instance's base URL, while an absolute path such as the
 * one on checkVersion replaces the base URL entirely.
 */
package com.elnora.read.http;

import com.elnora.read.bean.ResponseModel;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Rules shared by all the form calls: a map of page to 1 and size to 20 becomes the body
 * page=1&size=20 with Content-Type application/x-www-form-urlencoded, and the fields appear in the
 * map's iteration order, which a HashMap does not fix. A Map cannot hold one key twice, so a
 * repeated field cannot be sent here. Retrofit rejects a null map, key or value with
 * IllegalArgumentException. Each subscription sends a fresh request, and with the RxJava adapter a
 * non-2xx reply reaches onError as an HttpException instead of producing a ResponseModel.
 */
public interface ApiService {
    /**
     * 登陆
     */
    @FormUrlEncoded
    @POST("login")
    Observable<ResponseModel> login(@FieldMap Map<String, String> params);

    /**
     * 检测版本更新
     */
    @FormUrlEncoded
    @POST("https://api.reader.example/app/version")
    Observable<ResponseModel> checkVersion(@FieldMap Map<String, String> params);
    /************************************视频*******************************************/
    /**
     * 获取视频
     */
    @FormUrlEncoded
    @POST("queryVideo")
    Observable<ResponseModel> queryVideoList(@FieldMap Map<String, String> params);

    /**
     * 获取视频详情
     */
    @FormUrlEncoded
    @POST("queryReaderVideo")
    Observable<ResponseModel> queryReaderVideo(@FieldMap Map<String, String> params);

    /**
     * 获取视频（标签）
     */
    @FormUrlEncoded
    @POST("queryVideoByTag")
    Observable<ResponseModel> queryVideoByTag(@FieldMap Map<String, String> params);

    /**
     * 获取TOP话题
     */
    @FormUrlEncoded
    @POST("theme/queryCommendTopic")
    Observable<ResponseModel> queryCommendTopic(@FieldMap Map<String, String> params);
    /**
     * 获取所有TOP话题
     */
    @FormUrlEncoded
    @POST("theme/queryTopic")
    Observable<ResponseModel> queryThemeTopic(@FieldMap Map<String, String> params);

    /**
     * 获取更多视频
     */
    @FormUrlEncoded
    @POST("only/content/video/subject/queryMore")
    Observable<ResponseModel> queryVideoMore(@FieldMap Map<String, String> params);

    /**
     * 全部课程
     */
    @FormUrlEncoded
    @POST("queryReaderDetail")
    Observable<ResponseModel> queryReader(@FieldMap Map<String, String> params);

    /**
     * 获取精简的课程列表
     */
    @FormUrlEncoded
    @POST("queryPageReader")
    Observable<ResponseModel> queryPageReader(@FieldMap Map<String, String> params);

    /**
     * 获取有视频的课程列表
     */
    @FormUrlEncoded
    @POST("queryReaderList")
    Observable<ResponseModel> queryReaderList(@FieldMap Map<String, String> params);

    /**
     * 获取课程
     */
    @FormUrlEncoded
    @POST("queryList")
    Observable<ResponseModel> queryList(@FieldMap Map<String, String> params);

    /**
     * 获取话题
     */
    @FormUrlEncoded
    @POST("queryTopic")
    Observable<ResponseModel> queryTopic(@FieldMap Map<String, String> params);

    /**
     * 获取标签
     */
    @FormUrlEncoded
    @POST("queryTag")
    Observable<ResponseModel> queryTag(@FieldMap Map<String, String> params);

    /**
     * The path has no leading slash, so it is appended to the base URL's path. With a base path of
     * /api/ the request goes to /api/queryPlayMenuOrdersService.
     */
    @FormUrlEncoded
    @POST("queryPlayMenuOrdersService")
    Observable<ResponseModel> queryPlayMenuOrdersService(@FieldMap Map<String, String> params);


    /**
     * 获取点赞消息
     */
    @FormUrlEncoded
    @POST("v/message/queryGood")
    Observable<ResponseModel> queryGood(@FieldMap Map<String, String> params);

    /**
     * 添加话题
     */
    @FormUrlEncoded
    @POST("v/topic/addTopic")
    Observable<ResponseModel> addTopic(@FieldMap Map<String, String> params);

    /**
     * 学习记录
     */
    @FormUrlEncoded
    @POST("queryStudyOrdersForPage")
    Observable<ResponseModel> queryStudy(@FieldMap Map<String, String> params);

    /**
     * 话题讨论
     */
    @FormUrlEncoded
    @POST("topic/list")
    Observable<ResponseModel> getTopicList(@FieldMap Map<String, String> params);

    /**
     * 话题讨论(通用)
     */
    @FormUrlEncoded
    @POST("topic/commonList")
    Observable<ResponseModel> getTopicCommonList(@FieldMap Map<String, String> params);
    /**
     * 话题讨论(通用新)----根据时间
     */
    @FormUrlEncoded
    @POST("topic/newestList")
    Observable<ResponseModel> getTopicNewCommonList(@FieldMap Map<String, String> params);
    /**
     * 推荐书籍
     */
    @FormUrlEncoded
    @POST("recommendCourse")
    Observable<ResponseModel> getRecommendCourse(@FieldMap Map<String, String> params);

    /**
     * 话题讨论回复
     */
    @FormUrlEncoded
    @POST("topic/topicInfo")
    Observable<ResponseModel> getTopicDetail(@FieldMap Map<String, String> params);

    /**
     * 我的话题
     */
    @FormUrlEncoded
    @POST("v/topic/my")
    Observable<ResponseModel> getMineTopicList(@FieldMap Map<String, String> params);

    /**
     * 获取更多榜单
     */
    @FormUrlEncoded
    @POST("bookCity/oneBookTypeForMore")
    Observable<ResponseModel> getOneBookTypeForMore(@FieldMap Map<String, String> params);
    /**
     * 获取更多限时免费榜单
     */
    @FormUrlEncoded
    @POST("bookCity/timeLimitFreeForMore")
    Observable<ResponseModel> getTimeLimitFreeForMore(@FieldMap Map<String, String> params);

    /**
     * 视频搜索
     */
    @FormUrlEncoded
    @POST("video/searchVideo")
    Observable<ResponseModel> getSearchVideo(@FieldMap Map<String, String> params);
    /**
     * 直播回放
     */
    @FormUrlEncoded
    @POST("tr/act/playback/getTeamActivityPlayback")
    Observable<ResponseModel> getTeamActivityPlayback(@FieldMap Map<String, String> params);

    /**
     * 课程免费转换
     */
    @FormUrlEncoded
    @POST("delay/free")
    Observable<ResponseModel> delayFree(@FieldMap Map<String, String> params);
    /**
     * 课程免费转换
     */
    @FormUrlEncoded
    @POST("change/free")
    Observable<ResponseModel> changeFree(@FieldMap Map<String, String> params);
    /**
     * 获取已购电子书
     */
    @FormUrlEncoded
    @POST("v/ebook/buyList")
    Observable<ResponseModel> ebookBuyList(@FieldMap Map<String, String> params);

    /**
     * 获取已购课程
     */
    @FormUrlEncoded
    @POST("v/class/buyList")
    Observable<ResponseModel> classBuyList(@FieldMap Map<String, String> params);

    /**
     * 支付界面数据
     */
    @FormUrlEncoded
    @POST("v/ebook/ebookBuyPage")
    Observable<ResponseModel> ebookBuyPage(@FieldMap Map<String, String> params);

    /**
     * 支付课程数据
     */
    @FormUrlEncoded
    @POST("v/merge/course/buyPage")
    Observable<ResponseModel> CourseBuyPage(@FieldMap Map<String, String> params);


    /**
     * 电子书详情
     */
    @FormUrlEncoded
    @POST("ebook/detail")
    Observable<ResponseModel> findEbookInfo(@FieldMap Map<String, String> params);

    /**
     * 电子书标签
     */
    @FormUrlEncoded
    @POST("ebook/classify/list")
    Observable<ResponseModel> ebookClassify(@FieldMap Map<String, String> params);

    /**
     * 电子书分类
     */
    @FormUrlEncoded
    @POST("ebook/classify/content")
    Observable<ResponseModel> ebookClassifyList(@FieldMap Map<String, String> params);


    /**
     * 全部电子书
     */
    @FormUrlEncoded
    @POST("ebook/newCourse/list")
    Observable<ResponseModel> newEbookList(@FieldMap Map<String, String> params);

    /**
     * 专题-主题列表
     */
    @FormUrlEncoded
    @POST("theme/list")
    Observable<ResponseModel> themeList(@FieldMap Map<String, String> params);

    /**
     * 专题-电子书
     */
    @FormUrlEncoded
    @POST("ebook/themeBill/list")
    Observable<ResponseModel> themeEbookList(@FieldMap Map<String, String> params);

    /**
     * 专题-电子书详情
     */
    @FormUrlEncoded
    @POST("theme/detail")
    Observable<ResponseModel> themeDetail(@FieldMap Map<String, String> params);

    /**
     * 推荐电子书
     */
    @FormUrlEncoded
    @POST("ebook/themeRecommend/list")
    Observable<ResponseModel> recommendEbookList(@FieldMap Map<String, String> params);

    /**
     * 我的书架
     */
    @FormUrlEncoded
    @POST("v/bookshelf/mystore")
    Observable<ResponseModel> getBookshelf(@FieldMap Map<String, String> params);

    /**
     * 批量删除收藏
     */
    @FormUrlEncoded
    @POST("v/collection/batchRemoveCollect")
    Observable<ResponseModel> batchRemoveCollect(@FieldMap Map<String, String> params);

    /**
     * 查询收藏数目接口
     */
    @FormUrlEncoded
    @POST("v/collection/queryTab")
    Observable<ResponseModel> queryCollectData(@FieldMap Map<String, String> params);

    /**
     * 查询收藏列表
     */
    @FormUrlEncoded
    @POST("v/collection/queryShelf")
    Observable<ResponseModel> queryShelf(@FieldMap Map<String, String> params);

    /**
     * 添加或更新收藏
     */
    @FormUrlEncoded
    @POST("v/collection/insertCollectionOrUpdate")
    Observable<ResponseModel> insertCollectionOrUpdate(@FieldMap Map<String, String> params);

    /**
     * 演讲回放
     */
    @FormUrlEncoded
    @POST("resource/content/play/view")
    Observable<ResponseModel> playAllView(@FieldMap Map<String, String> params);

    /**
     * 查询试听信息
     */
    @FormUrlEncoded
    @POST("resource/content/play/voucher")
    Observable<ResponseModel> playInfo(@FieldMap Map<String, String> params);

    /**
     * 查询试听信息
     */
    @FormUrlEncoded
    @POST("resource/content/play/videoVoucher")
    Observable<ResponseModel> querySmallPlayInfo(@FieldMap Map<String, String> params);

    /**
     * 记录当前播放时间
     */
    @FormUrlEncoded
    @POST("resource/content/play/heartbeat")
    Observable<ResponseModel> pauseRecord(@FieldMap Map<String, String> params);

    /**
     * 小视频记录时间
     */
    @FormUrlEncoded
    @POST("resource/content/play/videoHeartbeat")
    Observable<ResponseModel> querysmallpPauseRecord(@FieldMap Map<String, String> params);

    /**
     * 记录当前阅读时间
     */
    @FormUrlEncoded
    @POST("v/book/readingHeartbeat")
    Observable<ResponseModel> readingHeartbeat(@FieldMap Map<String, String> params);

    /**
     * 视频-评论列表
     */
    @FormUrlEncoded
    @POST("video/comment/allList")
    Observable<ResponseModel> videoCommentAllList(@FieldMap Map<String, String> params);

    /**
     * 视频-评论详情
     */
    @FormUrlEncoded
    @POST("video/comment/detail")
    Observable<ResponseModel> videoCommentDetail(@FieldMap Map<String, String> params);

    /**
     * 视频-评论增加
     */
    @FormUrlEncoded
    @POST("v/video/comment/add")
    Observable<ResponseModel> videoCommentAdd(@FieldMap Map<String, String> params);

    /**
     * 视频-评论内容删除
     */
    @FormUrlEncoded
    @POST("v/video/comment/delCourse")
    Observable<ResponseModel> videoCommentDelCourse(@FieldMap Map<String, String> params);

    /**
     * 视频-评论内容点赞
     */
    @FormUrlEncoded
    @POST("v/video/comment/spotCourse")
    Observable<ResponseModel> videoCommentSpotCourse(@FieldMap Map<String, String> params);

    /**
     * 视频-评论回复
     */
    @FormUrlEncoded
    @POST("v/video/comment/reply")
    Observable<ResponseModel> videoCommentReply(@FieldMap Map<String, String> params);

    /**
     * 视频-回复删除
     */
    @FormUrlEncoded
    @POST("v/video/comment/delReply")
    Observable<ResponseModel> videoCommentDelReply(@FieldMap Map<String, String> params);

    /**
     * 视频-回复点赞
     */
    @FormUrlEncoded
    @POST("v/video/comment/spotReply")
    Observable<ResponseModel> videoCommentSpotReply(@FieldMap Map<String, String> params);

    /**
     * 电子书-评论列表（分页）
     */
    @FormUrlEncoded
    @POST("ebook/comment/list")
    Observable<ResponseModel> ebookCommentList(@FieldMap Map<String, String> params);

    /**
     * 电子书-评论增加
     */
    @FormUrlEncoded
    @POST("v/ebook/comment/add")
    Observable<ResponseModel> ebookCommentAdd(@FieldMap Map<String, String> params);

    /**
     * 电子书-评论内容删除
     */
    @FormUrlEncoded
    @POST("v/ebook/comment/del")
    Observable<ResponseModel> ebookCommentDel(@FieldMap Map<String, String> params);

    /**
     * 电子书-评论内容点赞
     */
    @FormUrlEncoded
    @POST("v/ebook/comment/spot")
    Observable<ResponseModel> ebookCommentSpot(@FieldMap Map<String, String> params);

    /**
     * 电子书-回复列表（分页）
     */
    @FormUrlEncoded
    @POST("ebook/replyComment/list")
    Observable<ResponseModel> ebookReplyCommentList(@FieldMap Map<String, String> params);

    /**
     * 电子书-回复增加
     */
    @FormUrlEncoded
    @POST("v/ebook/replyComment/add")
    Observable<ResponseModel> ebookReplyCommentAdd(@FieldMap Map<String, String> params);

    /**
     * 电子书-回复删除
     */
    @FormUrlEncoded
    @POST("v/ebook/replyComment/del")
    Observable<ResponseModel> ebookReplyCommentDel(@FieldMap Map<String, String> params);

    /**
     * 电子书-回复点赞
     */
    @FormUrlEncoded
    @POST("v/ebook/replyComment/spot")
    Observable<ResponseModel> ebookReplyCommentSpot(@FieldMap Map<String, String> params);
    /**
     * 作者详情
     */
    @FormUrlEncoded
    @POST("ebook/author/detail")
    Observable<ResponseModel> authorDetail(@FieldMap Map<String, String> params);

    /**
     * 出版方详情
     */
    @FormUrlEncoded
    @POST("ebook/press/detail")
    Observable<ResponseModel> pressDetail(@FieldMap Map<String, String> params);

    /**
     * 添加课程评论
     */
    @FormUrlEncoded
    @POST("v/merge/comment/addOneDynamic")
    Observable<ResponseModel> scoreAddOneDynamic(@FieldMap Map<String, String> params);

    /**
     * 课程评论动态信息
     */
    @FormUrlEncoded
    @POST("merge/comment/dynamicInfo")
    Observable<ResponseModel> commentDynamicInfo(@FieldMap Map<String, String> params);

    /**
     * 评论点赞
     */
    @FormUrlEncoded
    @POST("v/merge/comment/spotCourse")
    Observable<ResponseModel> spotCourse(@FieldMap Map<String, String> params);

    /**
     * 评论回复点赞
     */
    @FormUrlEncoded
    @POST("v/merge/comment/spotReply")
    Observable<ResponseModel> spotReply(@FieldMap Map<String, String> params);

    /**
     * 最新评论
     */
    @FormUrlEncoded
    @POST("merge/comment/newestList")
    Observable<ResponseModel> commentNewestList(@FieldMap Map<String, String> params);

    /**
     * 评论回复
     */
    @FormUrlEncoded
    @POST("v/merge/comment/reply")
    Observable<ResponseModel> commentReply(@FieldMap Map<String, String> params);

    /**
     * 删除我的回复
     */
    @FormUrlEncoded
    @POST("v/merge/score/delMyReply")
    Observable<ResponseModel> delReply(@FieldMap Map<String, String> params);

    /**
     * 个人信息
     */
    @FormUrlEncoded
    @POST("v/customer/info")
    Observable<ResponseModel> customerInfo(@FieldMap Map<String, String> params);

    /**
     * 评论课程详情
     */
    @FormUrlEncoded
    @POST("merge/comment/detail")
    Observable<ResponseModel> commentDetail(@FieldMap Map<String, String> params);

    /**
     * 反馈
     */
    @FormUrlEncoded
    @POST("v/feedback/save")
    Observable<ResponseModel> feedbackSave(@FieldMap Map<String, String> params);

    /**
     * 上传反馈图片
     */
    @Multipart
    @POST("feedback/uploadImage")
    Observable<ResponseModel> uploadImage(@PartMap Map<String, RequestBody> params,
                                          @Part List<MultipartBody.Part> stringRequestBodyMap);

    /**
     * 动态反馈上传图片
     */
    @Multipart
    @POST("tr/feedback/uploadImage")
    Observable<ResponseModel> uploadDynamicImage(@PartMap Map<String, RequestBody> params,
                                                 @Part List<MultipartBody.Part> stringRequestBodyMap);
    /**
     * 获取用户banner
     */
    @FormUrlEncoded
    @POST("customer/banner")
    Observable<ResponseModel> customerBanner(@FieldMap Map<String, String> params);

    /**
     * 修改联系方式
     */
    @FormUrlEncoded
    @POST("v/save")
    Observable<ResponseModel> save(@FieldMap Map<String, String> params);

    /**
     * 关注用户
     */
    @FormUrlEncoded
    @POST("v/friend/add")
    Observable<ResponseModel> follow(@FieldMap Map<String, String> params);

    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseModel> friendCancel(@Url String url, @FieldMap Map<String, String> params);

    /**
     * Posts under the same v/customer/ prefix as customerInfo, bindingAuth and untyingAuth.
     * Nothing in the signature fixes which fields the map must carry, so the caller alone decides
     * the form contents.
     */
    @FormUrlEncoded
    @POST("v/customer/common")
    Observable<ResponseModel> customerCommon(@FieldMap Map<String, String> params);

    /**
     * 上传头像
     */
    @Multipart
    @POST("customer/uploadHead")
    Observable<ResponseModel> uploadHead(@PartMap Map<String, RequestBody> params,
                                          @Part MultipartBody.Part stringRequestBodyMap);

    /**
     * 获取聊天token
     */
    @FormUrlEncoded
    @POST("v/query/im/token")
    Observable<ResponseModel> imToken(@FieldMap Map<String, String> params);

    /**
     * 获取消息菜单
     */
    @FormUrlEncoded
    @POST("queryMenu")
    Observable<ResponseModel> queryMenu(@FieldMap Map<String, String> params);


    /**
     * 获取所有通知最新消息
     */
    @FormUrlEncoded
    @POST("queryAllNotic")
    Observable<ResponseModel> queryAllNotic(@FieldMap Map<String, String> params);


    /**
     * 主页公告消息
     */
    @FormUrlEncoded
    @POST("queryHomePageNotic")
    Observable<ResponseModel> queryHomePageNotic(@FieldMap Map<String, String> params);
    /**
     * 获取所有消息内容
     */
    @FormUrlEncoded
    @POST("queryAllFirst")
    Observable<ResponseModel> queryAllFirst(@FieldMap Map<String, String> params);

    /**
     * 消息导航
     */
    @FormUrlEncoded
    @POST("queryNav")
    Observable<ResponseModel> queryNav(@FieldMap Map<String, String> params);

    /**
     * 获取Tab消息内容
     */
    @FormUrlEncoded
    @POST("querySecList")
    Observable<ResponseModel> querySecList(@FieldMap Map<String, String> params);

    /**
     * 消息类型列表
     */
    @FormUrlEncoded
    @POST("queryNewType")
    Observable<ResponseModel> queryNewTypeList(@FieldMap Map<String, String> params);

    /**
     * 查询是否可以激活码
     */
    @FormUrlEncoded
    @POST("v/inputCode/queryStatus")
    Observable<ResponseModel> queryStatus(@FieldMap Map<String, String> params);

    /**
     * 查询分类激活码状态
     */
    @FormUrlEncoded
    @POST("v/inputCode/queryClassifyStatus")
    Observable<ResponseModel> queryClassifyStatus(@FieldMap Map<String, String> params);

    /**
     * 查询激活码是否可用
     */
    @FormUrlEncoded
    @POST("activationCodeDirect")
    Observable<ResponseModel> activationCodeDirect(@FieldMap Map<String, String> params);


    /**
     * 学习Tab页
     */
    @FormUrlEncoded
    @POST("club/tab/studyHomePage")
    Observable<ResponseModel> studyHomePage(@FieldMap Map<String, String> params);

    /**
     * 活动团队购买
     */
    @FormUrlEncoded
    @POST("tr/act/buy/activityBuyPayPage")
    Observable<ResponseModel> activityBuyPayPage(@FieldMap Map<String, String> params);

    /**
     * 复制话题和留言内容
     */
    @FormUrlEncoded
    @POST("topic/copyWrite")
    Observable<ResponseModel> copyWrite(@FieldMap Map<String, String> params);

    /**
     * 查询激活码使用记录
     */
    @FormUrlEncoded
    @POST("v/queryCodeLog")
    Observable<ResponseModel> queryCodeLog(@FieldMap Map<String, String> params);

    /**
     * 查询激活码详情到页面H5
     */
    @FormUrlEncoded
    @POST("v/contentCode/queryStatus")
    Observable<ResponseModel> queryCodeStatus(@FieldMap Map<String, String> params);

    /**
     * 查询钱包详情
     */
    @FormUrlEncoded
    @POST("v/queryWalletDetail")
    Observable<ResponseModel> queryWalletDetail(@FieldMap Map<String, String> params);

    /**
     * 查询钱包
     */
    @FormUrlEncoded
    @POST("v/queryWallet")
    Observable<ResponseModel> queryWallet(@FieldMap Map<String, String> params);

    /**
     * 是否购买会员
     */
    @FormUrlEncoded
    @POST("total/order")
    Observable<ResponseModel> queryOrder(@FieldMap Map<String, String> params);

    /**
     * 手机号检测
     */
    @FormUrlEncoded
    @POST("mobile/check")
    Observable<ResponseModel> mobileCheck(@FieldMap Map<String, String> params);

    /**
     * 扫码核销
     */
    @FormUrlEncoded
    @POST("v/inputCode")
    Observable<ResponseModel> inputCode(@FieldMap Map<String, String> params);

    /**
     * 设置支付密码
     */
    @FormUrlEncoded
    @POST("v/paypassword/save")
    Observable<ResponseModel> paypasswordSave(@FieldMap Map<String, String> params);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("register")
    Observable<ResponseModel> register(@FieldMap Map<String, String> params);

    /**
     * 一键登陆
     */
    @FormUrlEncoded
    @POST("oneKeyLogin")
    Observable<ResponseModel> oneKeyLogin(@FieldMap Map<String, String> params);

    /**
     * 注册发送
     */
    @FormUrlEncoded
    @POST("sms/send")
    Observable<ResponseModel> smsSend(@FieldMap Map<String, String> params);

    /**
     * 注册检测
     */
    @FormUrlEncoded
    @POST("sms/check")
    Observable<ResponseModel> smsCheck(@FieldMap Map<String, String> params);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("password/change")
    Observable<ResponseModel> passwordChange(@FieldMap Map<String, String> params);

    /**
     * 获取上传token
     */
    @FormUrlEncoded
    @POST("auth/token")
    Observable<ResponseModel> authToken(@FieldMap Map<String, String> params);

    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("v/sign")
    Observable<ResponseModel> sign(@FieldMap Map<String, String> params);

    /**
     * 是否可以阅读
     */
    @FormUrlEncoded
    @POST("book/preRead")
    Observable<ResponseModel> preRead(@FieldMap Map<String, String> params);

    /**
     * 获取书签
     */
    @FormUrlEncoded
    @POST("v/book/getBookmark")
    Observable<ResponseModel> getBookmark(@FieldMap Map<String, String> params);

    /**
     * 添加到书架
     */
    @FormUrlEncoded
    @POST("v/bookshelf/addstore")
    Observable<ResponseModel> addstore(@FieldMap Map<String, String> params);

    /**
     * 将电子书籍移出书架
     */
    @FormUrlEncoded
    @POST("v/bookshelf/deletestore")
    Observable<ResponseModel> deleteBooksHelf(@FieldMap Map<String, String> params);

    /**
     * 个人中心-是否登陆
     */
    @FormUrlEncoded
    @POST("myNewInfo")
    Observable<ResponseModel> myNewInfo(@FieldMap Map<String, String> params);

    /**
     * 个人中心-我的得分
     */
    @FormUrlEncoded
    @POST("score")
    Observable<ResponseModel> myScore(@FieldMap Map<String, String> params);

    /**
     * 个人中心-我的
     */
    @FormUrlEncoded
    @POST("v/mine/detail")
    Observable<ResponseModel> mineDetail(@FieldMap Map<String, String> params);

    /**
     * 获取会员中心数据
     */
    @FormUrlEncoded
    @POST("v/memberDetail")
    Observable<ResponseModel> memberDetail(@FieldMap Map<String, String> params);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("v/topic/spotAnswer")
    Observable<ResponseModel> spotAnswer(@FieldMap Map<String, String> params);

    /**用户点赞**/
    @FormUrlEncoded
    @POST("v/ugc/saveSpot")
    Observable<ResponseModel> ugcSavespot(@FieldMap Map<String, String> params);

    /**删除自己的评论**/
    @FormUrlEncoded
    @POST("v/ugc/delComment")
    Observable<ResponseModel> delComment(@FieldMap Map<String, String> params);

    /**获取评论消息列表**/
    @FormUrlEncoded
    @POST("v/message/messageCenter")
    Observable<ResponseModel> messageCenter(@FieldMap Map<String, String> params);

    /**获取消息通知**/
    @FormUrlEncoded
    @POST("v/message/messageNotic")
    Observable<ResponseModel> messageNotic(@FieldMap Map<String, String> params);

    /**获取评论消息列表详情**/
    @FormUrlEncoded
    @POST("v/message/myMsgList")
    Observable<ResponseModel> myMsgList(@FieldMap Map<String, String> params);

    /**获取评论列表**/
    @FormUrlEncoded
    @POST("community/commentPage")
    Observable<ResponseModel> getCommentPage(@FieldMap Map<String, String> params);

    /**话题动态信息**/
    @FormUrlEncoded
    @POST("topic/dynamicInfo")
    Observable<ResponseModel> answerDynamicInfo(@FieldMap Map<String, String> params);

    /**问答评论回复**/
    @FormUrlEncoded
    @POST("v/topic/reply")
    Observable<ResponseModel> replyAnswerComment(@FieldMap Map<String, String> params);

    /**删除问答评论**/
    @FormUrlEncoded
    @POST("v/topic/delCourse")
    Observable<ResponseModel> delAnswerComment(@FieldMap Map<String, String> params);

    /**问答评论点赞**/
    @FormUrlEncoded
    @POST("v/topic/spotCourse")
    Observable<ResponseModel> spotAnswerComment(@FieldMap Map<String, String> params);

    /**问答回复点赞**/
    @FormUrlEncoded
    @POST("v/topic/spotReply")
    Observable<ResponseModel> spotAnswerReplyComment(@FieldMap Map<String, String> params);

    /**删除回复**/
    @FormUrlEncoded
    @POST("v/topic/delReply")
    Observable<ResponseModel> delAnswerReplyComment(@FieldMap Map<String, String> params);

    /**添加问答评论**/
    @FormUrlEncoded
    @POST("v/topic/add")
    Observable<ResponseModel> addAnswerComment(@FieldMap Map<String, String> params);

    /**预约， 等通知提醒**/
    @FormUrlEncoded
    @POST("v/reminder")
    Observable<ResponseModel> reminder(@FieldMap Map<String, String> params);

    /**预约， 获取预约列表**/
    @FormUrlEncoded
    @POST("v/appointment/queryCollectionCourse")
    Observable<ResponseModel> appointmentCourse(@FieldMap Map<String, String> params);

    /**查询视频直播状态**/
    @FormUrlEncoded
    @POST("live/status")
    Observable<ResponseModel> getLiveStatus(@FieldMap Map<String, String> params);

    /**播放直播**/
    @FormUrlEncoded
    @POST("live/playInfo")
    Observable<ResponseModel> livePlayInfo(@FieldMap Map<String, String> params);

    /**直播暂停记录**/
    @FormUrlEncoded
    @POST("live/pauseRecord")
    Observable<ResponseModel> livePauseRecord(@FieldMap Map<String, String> params);

    /**绑定授权**/
    @FormUrlEncoded
    @POST("v/customer/bindingAuth")
    Observable<ResponseModel> bindingAuth(@FieldMap Map<String, String> params);

    /**解除绑定**/
    @FormUrlEncoded
    @POST("v/customer/untyingAuth")
    Observable<ResponseModel> untyingAuth(@FieldMap Map<String, String> params);

    /**学习记录（分页）**/
    @FormUrlEncoded
    @POST("v/study/studyRecordPage")
    Observable<ResponseModel> studyRecordPage(@FieldMap Map<String, String> params);

    /**专属服务接口**/
    @FormUrlEncoded
    @POST("club/tab/tabList")
    Observable<ResponseModel> tabAllList(@FieldMap Map<String, String> params);

    /**专属服务详情**/
    @FormUrlEncoded
    @POST("club/tab/homePage")
    Observable<ResponseModel> tabHomePage(@FieldMap Map<String, String> params);

    /**获取电子书标签**/
    @FormUrlEncoded
    @POST("v/resource/ebook/label/view")
    Observable<ResponseModel> ebookLabelView(@FieldMap Map<String, String> params);

    /**创建电子书标签**/
    @FormUrlEncoded
    @POST("v/resource/ebook/label/add")
    Observable<ResponseModel> ebookLabelAdd(@FieldMap Map<String, String> params);

    /**删除电子书标签**/
    @FormUrlEncoded
    @POST("v/resource/ebook/label/delete")
    Observable<ResponseModel> ebookLabelDelete(@FieldMap Map<String, String> params);

    /**单本书笔记**/
    @FormUrlEncoded
    @POST("v/resource/ebook/note/myList")
    Observable<ResponseModel> getBookNote(@FieldMap Map<String, String> params);

    /**添加电子笔记**/
    @FormUrlEncoded
    @POST("v/resource/ebook/note/add")
    Observable<ResponseModel> addBookNote(@FieldMap Map<String, String> params);

    /**删除电子笔记**/
    @FormUrlEncoded
    @POST("v/resource/ebook/note/delete")
    Observable<ResponseModel> deleteBookNote(@FieldMap Map<String, String> params);

    /**编辑电子笔记**/
    @FormUrlEncoded
    @POST("v/resource/ebook/note/update")
    Observable<ResponseModel> ebookNoteUpdate(@FieldMap Map<String, String> params);

    /**获取所有书籍笔记**/
    @FormUrlEncoded
    @POST("v/resource/ebook/note/myEbookList")
    Observable<ResponseModel> getAllBookNote(@FieldMap Map<String, String> params);

    /**意见反馈**/
    @FormUrlEncoded
    @POST("team/fallback")
    Observable<ResponseModel> fallback(@FieldMap Map<String, String> params);

    /**意见反馈图片**/
    @Multipart
    @POST("team/fallback/uploadImage")
    Observable<ResponseModel> fallbackUploadImage(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> fils);

    /**获取海报**/
    @FormUrlEncoded
    @POST("v/shareGiftCard")
    Observable<ResponseModel> shareGiftCard(@FieldMap Map<String, String> params);

    /**支付结果查询**/
    @FormUrlEncoded
    @POST("v/pay/payQuery")
    Observable<ResponseModel> payQuery(@FieldMap Map<String, String> params);

    /** 联系方式列表**/
    @FormUrlEncoded
    @POST("v/customer/getMailList")
    Observable<ResponseModel> getMailList(@FieldMap Map<String, String> params);

    /**
     * Sits under v/merge/course/ next to the CourseBuyPage call. It differs from CourseBuyByCoin
     * only in the last path segment, and both take the same open-ended map.
     */
    @FormUrlEncoded
    @POST("v/merge/course/buyByCash")
    Observable<ResponseModel> CourseBuyByCash(@FieldMap Map<String, String> params);

    /**
     * Same shape as CourseBuyByCash. The choice between the two is made purely by which method the
     * caller invokes, because nothing else in the request differs.
     */
    @FormUrlEncoded
    @POST("v/merge/course/buyByCoin")
    Observable<ResponseModel> CourseBuyByCoin(@FieldMap Map<String, String> params);

    /**
     * Counterpart of actSubtractGuest; both post under v/tr/leader/act/. Each is an independent
     * request, so calling one does not undo or wait for the other.
     */
    @FormUrlEncoded
    @POST("v/tr/leader/act/addGuest")
    Observable<ResponseModel> actAddGuest(@FieldMap Map<String, String> params);

    /**
     * Paired with actCancelAppoint on the sibling path v/tr/act/cancelAppoint. The interface does
     * not track whether an appointment exists.
     */
    @FormUrlEncoded
    @POST("v/tr/act/appoint")
    Observable<ResponseModel> actAppoint(@FieldMap Map<String, String> params);

    /**
     * Posts to v/tr/act/cancelAppoint. Subscribing twice sends the cancel request twice, because
     * each subscription makes its own call.
     */
    @FormUrlEncoded
    @POST("v/tr/act/cancelAppoint")
    Observable<ResponseModel> actCancelAppoint(@FieldMap Map<String, String> params);

    /**
     * Adds under the v/-prefixed path, while actCommentList reads from tr/act/comment/list without
     * that prefix.
     */
    @FormUrlEncoded
    @POST("v/tr/act/comment/add")
    Observable<ResponseModel> actCommentAdd(@FieldMap Map<String, String> params);

    /**
     * Lists comments from the unprefixed tr/act/comment/ path. Any paging fields have to travel as
     * string values in the map.
     */
    @FormUrlEncoded
    @POST("tr/act/comment/list")
    Observable<ResponseModel> actCommentList(@FieldMap Map<String, String> params);

    /**
     * Not the same endpoint as couponsPage, which posts to v/train/couponsPage; only the path
     * separates them.
     */
    @FormUrlEncoded
    @POST("v/tr/act/coupons/couponsPage")
    Observable<ResponseModel> actCouponsPage(@FieldMap Map<String, String> params);

    /**
     * actCreateCheck posts to the sibling path v/tr/act/createCheck. The interface imposes no
     * order between the two calls, so any check-before-create sequence lies with the caller.
     */
    @FormUrlEncoded
    @POST("v/tr/act/create")
    Observable<ResponseModel> actCreate(@FieldMap Map<String, String> params);

    /**
     * Independent of actCreate. Its result arrives as a ResponseModel like every other call, and
     * interpreting it is up to the subscriber.
     */
    @FormUrlEncoded
    @POST("v/tr/act/createCheck")
    Observable<ResponseModel> actCreateCheck(@FieldMap Map<String, String> params);

    /**
     * One of the tr/act/page/ reads, alongside actDiscover, actGuestList, actMyAll, eventBookInfo
     * and statusInTeam.
     */
    @FormUrlEncoded
    @POST("tr/act/page/detail")
    Observable<ResponseModel> actDetail(@FieldMap Map<String, String> params);

    /**
     * Parallels teamDiscover, which posts to tr/team/page/discover instead of
     * tr/act/page/discover.
     */
    @FormUrlEncoded
    @POST("tr/act/page/discover")
    Observable<ResponseModel> actDiscover(@FieldMap Map<String, String> params);

    /**
     * Despite the act prefix in the name, the path is v/tr/team/dismiss, the same v/tr/team/
     * family as editTeam and teamCreate.
     */
    @FormUrlEncoded
    @POST("v/tr/team/dismiss")
    Observable<ResponseModel> actDismiss(@FieldMap Map<String, String> params);

    /**
     * Edits go to v/tr/act/edit. Fields the caller leaves out of the map are simply absent from
     * the form body.
     */
    @FormUrlEncoded
    @POST("v/tr/act/edit")
    Observable<ResponseModel> actEdit(@FieldMap Map<String, String> params);

    /**
     * Reads the guest list that actAddGuest and actSubtractGuest change through their
     * v/tr/leader/act/ paths.
     */
    @FormUrlEncoded
    @POST("tr/act/page/guestList")
    Observable<ResponseModel> actGuestList(@FieldMap Map<String, String> params);

    /**
     * Differs from myAll only by the leading v/ segment: this one posts to tr/act/page/myAll,
     * myAll to v/tr/act/page/myAll.
     */
    @FormUrlEncoded
    @POST("tr/act/page/myAll")
    Observable<ResponseModel> actMyAll(@FieldMap Map<String, String> params);

    /**
     * Part of the v/tr/act/book/ family with addActBook, deleteActBook, searchActBook and
     * searchAddActBook.
     */
    @FormUrlEncoded
    @POST("v/tr/act/book/planBookAdd")
    Observable<ResponseModel> actPlanBookAdd(@FieldMap Map<String, String> params);

    /**
     * Counterpart of actAddGuest under v/tr/leader/act/.
     */
    @FormUrlEncoded
    @POST("v/tr/leader/act/subtractGuest")
    Observable<ResponseModel> actSubtractGuest(@FieldMap Map<String, String> params);

    /**
     * Posts to v/tr/act/book/createAdd. createAddBook uses the same last segment under
     * v/tr/plan/prepareBook/, so the two must not be swapped.
     */
    @FormUrlEncoded
    @POST("v/tr/act/book/createAdd")
    Observable<ResponseModel> addActBook(@FieldMap Map<String, String> params);

    /**
     * Member list read from tr/team/page/allMember, beside pageDetail, teamIntro and teamList
     * under the same prefix.
     */
    @FormUrlEncoded
    @POST("tr/team/page/allMember")
    Observable<ResponseModel> allMember(@FieldMap Map<String, String> params);

    /**
     * Posts to topic/detail. answerDynamicInfo reads topic/dynamicInfo, a different path under the
     * same topic/ prefix.
     */
    @FormUrlEncoded
    @POST("topic/detail")
    Observable<ResponseModel> answerReplyCommentDetail(@FieldMap Map<String, String> params);

    /**
     * v/applyMember, v/applyViewApp and v/applyWithdrawalViewApp sit directly under v/ with no
     * further segment.
     */
    @FormUrlEncoded
    @POST("v/applyMember")
    Observable<ResponseModel> applyMember(@FieldMap Map<String, String> params);

    /**
     * Same top-level v/ placement as applyMember; only the final segment differs.
     */
    @FormUrlEncoded
    @POST("v/applyViewApp")
    Observable<ResponseModel> applyViewApp(@FieldMap Map<String, String> params);

    /**
     * Posts to v/applyWithdrawalViewApp; the form body is built exactly as for the other form
     * calls.
     */
    @FormUrlEncoded
    @POST("v/applyWithdrawalViewApp")
    Observable<ResponseModel> applyWithdrawalViewApp(@FieldMap Map<String, String> params);

    /**
     * One of three v/tr/live/ calls with Homeowner in the path, together with changeHomeowner and
     * leaveTempHomeowner.
     */
    @FormUrlEncoded
    @POST("v/tr/live/backPushHomeowner")
    Observable<ResponseModel> backPushHomeowner(@FieldMap Map<String, String> params);

    /**
     * Reads under tr/plan/page/, like planHistoryBook, planInfo and planInit.
     */
    @FormUrlEncoded
    @POST("tr/plan/page/bookAllForAct")
    Observable<ResponseModel> bookAllForAct(@FieldMap Map<String, String> params);

    /**
     * Cash variant of activity buying; buyActivityByCoin differs only in its final segment.
     */
    @FormUrlEncoded
    @POST("v/tr/act/buy/buyActivityByCash")
    Observable<ResponseModel> buyActivityByCash(@FieldMap Map<String, String> params);

    /**
     * Coin variant; it shares the v/tr/act/buy/ prefix with buyActivityByCash.
     */
    @FormUrlEncoded
    @POST("v/tr/act/buy/buyActivityByCoin")
    Observable<ResponseModel> buyActivityByCoin(@FieldMap Map<String, String> params);

    /**
     * Has no v/ prefix, unlike deductionBuy, which posts to v/clubMbr/deductionBuyClubMbrPage.
     */
    @FormUrlEncoded
    @POST("clubMbr/buyClubMbrPayPage")
    Observable<ResponseModel> buyClubMbrPayPage(@FieldMap Map<String, String> params);

    /**
     * Page call under v/coin/. The actual purchase path in the same family is v/coin/buyCoin,
     * which buyMember posts to.
     */
    @FormUrlEncoded
    @POST("v/coin/buyCoinPage")
    Observable<ResponseModel> buyCoinPage(@FieldMap Map<String, String> params);

    /**
     * Cash and coin coupon purchases share v/tr/act/coupons/ and differ only in the last segment.
     */
    @FormUrlEncoded
    @POST("v/tr/act/coupons/buyCouponsByCash")
    Observable<ResponseModel> buyCouponsByCash(@FieldMap Map<String, String> params);

    /**
     * Coin counterpart of buyCouponsByCash.
     */
    @FormUrlEncoded
    @POST("v/tr/act/coupons/buyCouponsByCoin")
    Observable<ResponseModel> buyCouponsByCoin(@FieldMap Map<String, String> params);

    /**
     * The method name says member, but the request goes to v/coin/buyCoin; the path alone decides
     * which endpoint is hit.
     */
    @FormUrlEncoded
    @POST("v/coin/buyCoin")
    Observable<ResponseModel> buyMember(@FieldMap Map<String, String> params);

    /**
     * Posts to v/cancellation, while cancellationInfo reads v/cancellationInformation. Each is a
     * separate, independent request.
     */
    @FormUrlEncoded
    @POST("v/cancellation")
    Observable<ResponseModel> cancellation(@FieldMap Map<String, String> params);

    /**
     * The method name is shorter than its path segment cancellationInformation; renaming the
     * method does not change the URL.
     */
    @FormUrlEncoded
    @POST("v/cancellationInformation")
    Observable<ResponseModel> cancellationInfo(@FieldMap Map<String, String> params);

    /**
     * Homeowner call under v/tr/live/, like backPushHomeowner and leaveTempHomeowner.
     */
    @FormUrlEncoded
    @POST("v/tr/live/changeHomeowner")
    Observable<ResponseModel> changeHomeowner(@FieldMap Map<String, String> params);

    /**
     * Paired with openActivity at v/tr/act/open. The interface keeps no record of whether an
     * activity is open or closed.
     */
    @FormUrlEncoded
    @POST("v/tr/act/close")
    Observable<ResponseModel> closeActivity(@FieldMap Map<String, String> params);

    /**
     * Posts to club/new/homePage, a different endpoint from tabHomePage at club/tab/homePage.
     */
    @FormUrlEncoded
    @POST("club/new/homePage")
    Observable<ResponseModel> clubHomePage(@FieldMap Map<String, String> params);

    /**
     * The path ends in newCourseNew while the method is named clubNewCourse; only the path reaches
     * the server.
     */
    @FormUrlEncoded
    @POST("club/newCourseNew")
    Observable<ResponseModel> clubNewCourse(@FieldMap Map<String, String> params);

    /**
     * Posts to v/tr/common/behavior/defineShare, whereas defineShare uses the shorter
     * v/defineShare.
     */
    @FormUrlEncoded
    @POST("v/tr/common/behavior/defineShare")
    Observable<ResponseModel> coReadDefineShare(@FieldMap Map<String, String> params);

    /**
     * Posts to tr/common/behavior/share, distinct from share, which posts to the bare path share.
     */
    @FormUrlEncoded
    @POST("tr/common/behavior/share")
    Observable<ResponseModel> coReadShare(@FieldMap Map<String, String> params);

    /**
     * Sits beside deductionBuyBookClub under v/coin/; the two differ only in their last segment.
     */
    @FormUrlEncoded
    @POST("v/coin/coinBuyBookClub")
    Observable<ResponseModel> coinBuyBookClub(@FieldMap Map<String, String> params);

    /**
     * The path has an extra customer/ level (v/customer/coin/detail), unlike the other v/coin/
     * calls.
     */
    @FormUrlEncoded
    @POST("v/customer/coin/detail")
    Observable<ResponseModel> coinDetail(@FieldMap Map<String, String> params);

    /**
     * Posts to contentClassify/change, with no v/ prefix.
     */
    @FormUrlEncoded
    @POST("contentClassify/change")
    Observable<ResponseModel> contentClassify(@FieldMap Map<String, String> params);

    /**
     * The path ends in couponsBuyPayPageNew, which the method name drops, so a search by name will
     * not find the path.
     */
    @FormUrlEncoded
    @POST("tr/act/coupons/couponsBuyPayPageNew")
    Observable<ResponseModel> couponsBuyPayPage(@FieldMap Map<String, String> params);

    /**
     * Training-camp coupon purchase under v/train/, next to couponsPage and couponsSelectPage.
     */
    @FormUrlEncoded
    @POST("v/train/couponsBuyTrainCamp")
    Observable<ResponseModel> couponsBuyTrainCamp(@FieldMap Map<String, String> params);

    /**
     * v/train/couponsPage is separate from actCouponsPage's v/tr/act/coupons/couponsPage even
     * though the final segments match.
     */
    @FormUrlEncoded
    @POST("v/train/couponsPage")
    Observable<ResponseModel> couponsPage(@FieldMap Map<String, String> params);

    /**
     * Same v/train/ prefix as couponsPage; only the last segment differs.
     */
    @FormUrlEncoded
    @POST("v/train/couponsSelectPage")
    Observable<ResponseModel> couponsSelectPage(@FieldMap Map<String, String> params);

    /**
     * Belongs to the v/tr/act/coupons/ family, not the v/train/ coupon calls just above.
     */
    @FormUrlEncoded
    @POST("v/tr/act/coupons/couponsUsedList")
    Observable<ResponseModel> couponsUsedList(@FieldMap Map<String, String> params);

    /**
     * Posts to course/afterNewAllDetail. Its companions split across course/ and merge/course/.
     */
    @FormUrlEncoded
    @POST("course/afterNewAllDetail")
    Observable<ResponseModel> courseAllDetail(@FieldMap Map<String, String> params);

    /**
     * Unlike courseAllDetail and courseAllDetailRemmond, this path starts with merge/course/
     * rather than course/.
     */
    @FormUrlEncoded
    @POST("merge/course/afterNewAllDetailComment")
    Observable<ResponseModel> courseAllDetailComment(@FieldMap Map<String, String> params);

    /**
     * The path segment afterNewAllDetailRemmond must be matched literally, because Retrofit sends
     * it unchanged.
     */
    @FormUrlEncoded
    @POST("course/afterNewAllDetailRemmond")
    Observable<ResponseModel> courseAllDetailRemmond(@FieldMap Map<String, String> params);

    /**
     * One of the complaint calls, with ebookComplaint, topicComplaint and videoComplaint, each
     * under its own prefix.
     */
    @FormUrlEncoded
    @POST("course/complaint")
    Observable<ResponseModel> courseComplaint(@FieldMap Map<String, String> params);

    /**
     * Sits under v/merge/course/ with the purchase calls rather than under course/.
     */
    @FormUrlEncoded
    @POST("v/merge/course/good")
    Observable<ResponseModel> courseGood(@FieldMap Map<String, String> params);

    /**
     * The path ends in searchNew, not search; courseSearchView and the other course/search calls
     * are siblings.
     */
    @FormUrlEncoded
    @POST("course/searchNew")
    Observable<ResponseModel> courseSearch(@FieldMap Map<String, String> params);

    /**
     * Sibling of courseSearch under course/.
     */
    @FormUrlEncoded
    @POST("course/searchView")
    Observable<ResponseModel> courseSearchView(@FieldMap Map<String, String> params);

    /**
     * Adds to v/tr/plan/prepareBook/, the same family as deleteBook, planPrepareBookSort,
     * planSearch and searchAdd.
     */
    @FormUrlEncoded
    @POST("v/tr/plan/prepareBook/createAdd")
    Observable<ResponseModel> createAddBook(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<ResponseModel> customerInfo(@Url String url, @FieldMap Map<String, String> params);

    /**
     * Posts under v/customer/, the same prefix as customerCommon, customerToken and inviteShare.
     */
    @FormUrlEncoded
    @POST("v/customer/recommend")
    Observable<ResponseModel> customerRecommend(@FieldMap Map<String, String> params);

    /**
     * The method name mentions stuShare, but the path is v/study/studyRecord. Compare stuShare at
     * v/customer/stuShare and personalStudyRecord at study/studyRecord.
     */
    @FormUrlEncoded
    @POST("v/study/studyRecord")
    Observable<ResponseModel> customerStuShare(@FieldMap Map<String, String> params);

    /**
     * Separate from imToken, which posts to v/query/im/token, and from imAnonymousToken.
     */
    @FormUrlEncoded
    @POST("v/customer/token")
    Observable<ResponseModel> customerToken(@FieldMap Map<String, String> params);

    /**
     * Posts to v/clubMbr/deductionBuyClubMbrPage, the prefixed counterpart of buyClubMbrPayPage's
     * clubMbr/ path.
     */
    @FormUrlEncoded
    @POST("v/clubMbr/deductionBuyClubMbrPage")
    Observable<ResponseModel> deductionBuy(@FieldMap Map<String, String> params);

    /**
     * Shares v/coin/ with coinBuyBookClub; only the last segment tells them apart.
     */
    @FormUrlEncoded
    @POST("v/coin/deductionBuyBookClub")
    Observable<ResponseModel> deductionBuyBookClub(@FieldMap Map<String, String> params);

    /**
     * The short-path variant; coReadDefineShare posts the same final segment under
     * v/tr/common/behavior/.
     */
    @FormUrlEncoded
    @POST("v/defineShare")
    Observable<ResponseModel> defineShare(@FieldMap Map<String, String> params);

    /**
     * Removal counterpart of topicAdd, which posts to v/topic/addAnswer.
     */
    @FormUrlEncoded
    @POST("v/topic/delAnswer")
    Observable<ResponseModel> delAnswer(@FieldMap Map<String, String> params);

    /**
     * Two deletion paths exist under v/study/: delRecord and deleteStudyRecord. They are separate
     * endpoints.
     */
    @FormUrlEncoded
    @POST("v/study/delRecord")
    Observable<ResponseModel> delRecord(@FieldMap Map<String, String> params);

    /**
     * Deletion in the v/tr/act/book/ family, matching addActBook and searchAddActBook.
     */
    @FormUrlEncoded
    @POST("v/tr/act/book/delete")
    Observable<ResponseModel> deleteActBook(@FieldMap Map<String, String> params);

    /**
     * Posts to v/tr/act/delete, separate from closeActivity at v/tr/act/close.
     */
    @FormUrlEncoded
    @POST("v/tr/act/delete")
    Observable<ResponseModel> deleteActivity(@FieldMap Map<String, String> params);

    /**
     * Deletes from v/tr/plan/prepareBook/, not from the v/tr/act/book/ family that deleteActBook
     * uses.
     */
    @FormUrlEncoded
    @POST("v/tr/plan/prepareBook/delete")
    Observable<ResponseModel> deleteBook(@FieldMap Map<String, String> params);

    /**
     * Sibling of delRecord under v/study/.
     */
    @FormUrlEncoded
    @POST("v/study/deleteStudyRecord")
    Observable<ResponseModel> deleteStudyRecord(@FieldMap Map<String, String> params);

    /**
     * Read call under tr/common/page/, together with tagList.
     */
    @FormUrlEncoded
    @POST("tr/common/page/discoverBanner")
    Observable<ResponseModel> discoverBanner(@FieldMap Map<String, String> params);

    /**
     * Counterpart of upgradeGuest; both post under v/tr/leader/team/.
     */
    @FormUrlEncoded
    @POST("v/tr/leader/team/downgradeOrdinary")
    Observable<ResponseModel> downgradeOrdinary(@FieldMap Map<String, String> params);

    /**
     * Starts the v/account/duration/ family with durationThawOpt and outRecord.
     */
    @FormUrlEncoded
    @POST("v/account/duration/baseInfo")
    Observable<ResponseModel> durationInfo(@FieldMap Map<String, String> params);

    /**
     * Posts to v/account/duration/thawOpt. Like every call here it sends one request per
     * subscription.
     */
    @FormUrlEncoded
    @POST("v/account/duration/thawOpt")
    Observable<ResponseModel> durationThawOpt(@FieldMap Map<String, String> params);

    /**
     * Cash purchase next to the ebookBuyPage call under v/ebook/; ebookBuyByCoin differs only in
     * its last segment.
     */
    @FormUrlEncoded
    @POST("v/ebook/ebookBuyByCash")
    Observable<ResponseModel> ebookBuyByCash(@FieldMap Map<String, String> params);

    /**
     * Coin counterpart of ebookBuyByCash.
     */
    @FormUrlEncoded
    @POST("v/ebook/ebookBuyByCoin")
    Observable<ResponseModel> ebookBuyByCoin(@FieldMap Map<String, String> params);

    /**
     * Unprefixed read at ebook/comment/dynamicInfo, matching commentDynamicInfo, teamDynamicInfo
     * and videoDynamicinfo in other families.
     */
    @FormUrlEncoded
    @POST("ebook/comment/dynamicInfo")
    Observable<ResponseModel> ebookCommentDynamicInfo(@FieldMap Map<String, String> params);

    /**
     * Complaint call under ebook/, with no v/ prefix.
     */
    @FormUrlEncoded
    @POST("ebook/complaint")
    Observable<ResponseModel> ebookComplaint(@FieldMap Map<String, String> params);

    /**
     * One of the resource/ebook/play/ calls with ebookPlayHeartbeat and ebookPlayView.
     */
    @FormUrlEncoded
    @POST("resource/ebook/play/chapter")
    Observable<ResponseModel> ebookPlayChapter(@FieldMap Map<String, String> params);

    /**
     * One request per subscription, so any periodic heartbeat has to come from the caller
     * subscribing repeatedly. The same holds for pauseRecord, readingHeartbeat, liveHeartbeat and
     * playbackPauseRecord.
     */
    @FormUrlEncoded
    @POST("resource/ebook/play/heartbeat")
    Observable<ResponseModel> ebookPlayHeartbeat(@FieldMap Map<String, String> params);

    /**
     * Parallels playAllView, which posts to resource/content/play/view instead of
     * resource/ebook/play/view.
     */
    @FormUrlEncoded
    @POST("resource/ebook/play/view")
    Observable<ResponseModel> ebookPlayView(@FieldMap Map<String, String> params);

    /**
     * Edits under v/tr/plan/, while editTeam uses v/tr/team/.
     */
    @FormUrlEncoded
    @POST("v/tr/plan/edit")
    Observable<ResponseModel> editPlan(@FieldMap Map<String, String> params);

    /**
     * Sibling of actDismiss and teamCreate under v/tr/team/.
     */
    @FormUrlEncoded
    @POST("v/tr/team/edit")
    Observable<ResponseModel> editTeam(@FieldMap Map<String, String> params);

    /**
     * The method name says event, but the path is tr/act/page/bookList.
     */
    @FormUrlEncoded
    @POST("tr/act/page/bookList")
    Observable<ResponseModel> eventBookInfo(@FieldMap Map<String, String> params);

    /**
     * Paired with readExpendTpRecord; both post under v/tp/.
     */
    @FormUrlEncoded
    @POST("v/tp/expendTpRecord")
    Observable<ResponseModel> expendTpRecord(@FieldMap Map<String, String> params);

    /**
     * Posts to v/tr/customer/followTeam; follow uses a different path, v/friend/add.
     */
    @FormUrlEncoded
    @POST("v/tr/customer/followTeam")
    Observable<ResponseModel> followTeam(@FieldMap Map<String, String> params);

    /**
     * Posts to club/messages, separate from the message-center calls under v/message/.
     */
    @FormUrlEncoded
    @POST("club/messages")
    Observable<ResponseModel> getClubMessages(@FieldMap Map<String, String> params);

    /**
     * Read at tr/live/page/info; livePageUser and lianMaiList share the tr/live/page/ prefix.
     */
    @FormUrlEncoded
    @POST("tr/live/page/info")
    Observable<ResponseModel> getLivePageInfo(@FieldMap Map<String, String> params);

    /**
     * Posts to v/member/getMemberInfo, a different endpoint from memberDetail's v/memberDetail.
     */
    @FormUrlEncoded
    @POST("v/member/getMemberInfo")
    Observable<ResponseModel> getMemberInfo(@FieldMap Map<String, String> params);

    /**
     * Posts to v/tr/live/roomToken, separate from the chat token calls imToken and
     * imAnonymousToken.
     */
    @FormUrlEncoded
    @POST("v/tr/live/roomToken")
    Observable<ResponseModel> getRoomToken(@FieldMap Map<String, String> params);

    /**
     * Read path tr/live/handList; liveHand and passHand place a v segment after tr/live/ instead
     * of at the start.
     */
    @FormUrlEncoded
    @POST("tr/live/handList")
    Observable<ResponseModel> handList(@FieldMap Map<String, String> params);

    /**
     * Posts to app/help/list, beside initApp's app/initApp.
     */
    @FormUrlEncoded
    @POST("app/help/list")
    Observable<ResponseModel> help(@FieldMap Map<String, String> params);

    /**
     * Posts under v/tr/customer/, as followTeam does.
     */
    @FormUrlEncoded
    @POST("v/tr/customer/idCardAuth")
    Observable<ResponseModel> idCardAuth(@FieldMap Map<String, String> params);

    /**
     * Posts to vistor/im/token without a v/ prefix, unlike imToken at v/query/im/token.
     */
    @FormUrlEncoded
    @POST("vistor/im/token")
    Observable<ResponseModel> imAnonymousToken(@FieldMap Map<String, String> params);

    /**
     * Shares the app/ prefix with help.
     */
    @FormUrlEncoded
    @POST("app/initApp")
    Observable<ResponseModel> initApp(@FieldMap Map<String, String> params);

    /**
     * The path segment is inviteAppPage, while the method is named inviteShare.
     */
    @FormUrlEncoded
    @POST("v/customer/inviteAppPage")
    Observable<ResponseModel> inviteShare(@FieldMap Map<String, String> params);

    /**
     * Third Homeowner call under v/tr/live/.
     */
    @FormUrlEncoded
    @POST("v/tr/live/leaveTempHomeowner")
    Observable<ResponseModel> leaveTempHomeowner(@FieldMap Map<String, String> params);

    /**
     * Action path tr/live/v/lianMai; its list read is lianMaiList at tr/live/page/lianMai/list.
     */
    @FormUrlEncoded
    @POST("tr/live/v/lianMai")
    Observable<ResponseModel> lianMai(@FieldMap Map<String, String> params);

    /**
     * Read counterpart of lianMai under tr/live/page/.
     */
    @FormUrlEncoded
    @POST("tr/live/page/lianMai/list")
    Observable<ResponseModel> lianMaiList(@FieldMap Map<String, String> params);

    /**
     * Posts to tr/live/customer/list, with no v segment at any position.
     */
    @FormUrlEncoded
    @POST("tr/live/customer/list")
    Observable<ResponseModel> liveCustomerList(@FieldMap Map<String, String> params);

    /**
     * Posts to tr/live/v/hand; handList reads the result under tr/live/.
     */
    @FormUrlEncoded
    @POST("tr/live/v/hand")
    Observable<ResponseModel> liveHand(@FieldMap Map<String, String> params);

    /**
     * Live heartbeat at tr/live/heartbeat. As with the other heartbeat calls, repetition is up to
     * the caller.
     */
    @FormUrlEncoded
    @POST("tr/live/heartbeat")
    Observable<ResponseModel> liveHeartbeat(@FieldMap Map<String, String> params);

    /**
     * Another tr/live/page/ read, beside getLivePageInfo.
     */
    @FormUrlEncoded
    @POST("tr/live/page/user")
    Observable<ResponseModel> livePageUser(@FieldMap Map<String, String> params);

    /**
     * Prefixed variant under v/mine/; teamNewestList reads team/comment/newestList without it.
     */
    @FormUrlEncoded
    @POST("v/mine/team/comment/newestList")
    Observable<ResponseModel> mineTeamNewestList(@FieldMap Map<String, String> params);

    /**
     * Posts to mobilecode/list, with no v/ prefix.
     */
    @FormUrlEncoded
    @POST("mobilecode/list")
    Observable<ResponseModel> mobilecodeList(@FieldMap Map<String, String> params);

    /**
     * Posts to tr/live/v/mute; muteSingle extends the same path with /single.
     */
    @FormUrlEncoded
    @POST("tr/live/v/mute")
    Observable<ResponseModel> mute(@FieldMap Map<String, String> params);

    /**
     * Single-target variant of mute. Which target it applies to travels only in the map fields.
     */
    @FormUrlEncoded
    @POST("tr/live/v/mute/single")
    Observable<ResponseModel> muteSingle(@FieldMap Map<String, String> params);

    /**
     * Differs from actMyAll only by the leading v/ segment.
     */
    @FormUrlEncoded
    @POST("v/tr/act/page/myAll")
    Observable<ResponseModel> myAll(@FieldMap Map<String, String> params);

    /**
     * v/tr/team/page/myAll versus teamMyAll's tr/team/page/myAll; only the v/ prefix separates
     * them.
     */
    @FormUrlEncoded
    @POST("v/tr/team/page/myAll")
    Observable<ResponseModel> myAllTeam(@FieldMap Map<String, String> params);

    /**
     * Posts to v/tr/team/page/myBook, under the same prefix as myAllTeam.
     */
    @FormUrlEncoded
    @POST("v/tr/team/page/myBook")
    Observable<ResponseModel> myBook(@FieldMap Map<String, String> params);

    /**
     * The path ends in mySend, while the method is named myTopic.
     */
    @FormUrlEncoded
    @POST("v/topic/mySend")
    Observable<ResponseModel> myTopic(@FieldMap Map<String, String> params);

    /**
     * Counterpart of closeActivity under v/tr/act/.
     */
    @FormUrlEncoded
    @POST("v/tr/act/open")
    Observable<ResponseModel> openActivity(@FieldMap Map<String, String> params);

    /**
     * Third call in the v/account/duration/ family.
     */
    @FormUrlEncoded
    @POST("v/account/duration/outRecord")
    Observable<ResponseModel> outRecord(@FieldMap Map<String, String> params);

    /**
     * The name is generic, but the path is specifically tr/team/page/detail, not the act detail at
     * tr/act/page/detail.
     */
    @FormUrlEncoded
    @POST("tr/team/page/detail")
    Observable<ResponseModel> pageDetail(@FieldMap Map<String, String> params);

    /**
     * Posts to tr/live/v/pass, in the same form as liveHand.
     */
    @FormUrlEncoded
    @POST("tr/live/v/pass")
    Observable<ResponseModel> passHand(@FieldMap Map<String, String> params);

    /**
     * Posts to study/studyRecord without v/; customerStuShare posts to v/study/studyRecord.
     */
    @FormUrlEncoded
    @POST("study/studyRecord")
    Observable<ResponseModel> personalStudyRecord(@FieldMap Map<String, String> params);

    /**
     * Plan read under tr/plan/page/, with bookAllForAct, planInfo and planInit.
     */
    @FormUrlEncoded
    @POST("tr/plan/page/historyBook")
    Observable<ResponseModel> planHistoryBook(@FieldMap Map<String, String> params);

    /**
     * Sibling of planInit and planHistoryBook under tr/plan/page/.
     */
    @FormUrlEncoded
    @POST("tr/plan/page/info")
    Observable<ResponseModel> planInfo(@FieldMap Map<String, String> params);

    /**
     * Posts to tr/plan/page/init. The interface does not require it before any other plan call.
     */
    @FormUrlEncoded
    @POST("tr/plan/page/init")
    Observable<ResponseModel> planInit(@FieldMap Map<String, String> params);

    /**
     * The map holds only String values, so any ordering of several books must be encoded into
     * strings by the caller before it reaches this call.
     */
    @FormUrlEncoded
    @POST("v/tr/plan/prepareBook/sort")
    Observable<ResponseModel> planPrepareBookSort(@FieldMap Map<String, String> params);

    /**
     * Posts to v/tr/plan/readingBook/resetTime, the only shown path with a readingBook segment.
     */
    @FormUrlEncoded
    @POST("v/tr/plan/readingBook/resetTime")
    Observable<ResponseModel> planResetTime(@FieldMap Map<String, String> params);

    /**
     * Searches v/tr/plan/prepareBook/; searchAdd posts to the sibling searchAdd segment.
     */
    @FormUrlEncoded
    @POST("v/tr/plan/prepareBook/search")
    Observable<ResponseModel> planSearch(@FieldMap Map<String, String> params);

    /**
     * The path segment is hits, under resource/content/play/ with playInfo and pauseRecord.
     */
    @FormUrlEncoded
    @POST("resource/content/play/hits")
    Observable<ResponseModel> playInfoCount(@FieldMap Map<String, String> params);

    /**
     * Shares tr/act/playback/ with the getTeamActivityPlayback call and playbackPauseRecord.
     */
    @FormUrlEncoded
    @POST("tr/act/playback/playTeamActivityPlaybackInfo")
    Observable<ResponseModel> playTeamActivityPlaybackInfo(@FieldMap Map<String, String> params);

    /**
     * Heartbeat for playback at tr/act/playback/heartbeat, despite the pause name.
     */
    @FormUrlEncoded
    @POST("tr/act/playback/heartbeat")
    Observable<ResponseModel> playbackPauseRecord(@FieldMap Map<String, String> params);

    /**
     * Joins queryStatus and queryClassifyStatus under v/inputCode/.
     */
    @FormUrlEncoded
    @POST("v/inputCode/queryTeamActivityCouponsPackageStatus")
    Observable<ResponseModel> queryActivityStatus(@FieldMap Map<String, String> params);

    /**
     * Posts to newCoursePage at the top level of the base URL path.
     */
    @FormUrlEncoded
    @POST("newCoursePage")
    Observable<ResponseModel> queryNewCoursePage(@FieldMap Map<String, String> params);

    /**
     * Pairs with querySmallPlayInfo (videoVoucher) and querysmallpPauseRecord (videoHeartbeat)
     * under resource/content/play/.
     */
    @FormUrlEncoded
    @POST("resource/content/play/videoView")
    Observable<ResponseModel> querySmallPlayView(@FieldMap Map<String, String> params);

    /**
     * Under v/tr/member/team/ with teamSign and rejectTeam.
     */
    @FormUrlEncoded
    @POST("v/tr/member/team/quit")
    Observable<ResponseModel> quitTeam(@FieldMap Map<String, String> params);

    /**
     * Companion of expendTpRecord under v/tp/.
     */
    @FormUrlEncoded
    @POST("v/tp/readExpendTpRecord")
    Observable<ResponseModel> readExpendTpRecord(@FieldMap Map<String, String> params);

    /**
     * Posts to v/coin/exchange/redPacket, one level deeper than the other v/coin/ calls.
     */
    @FormUrlEncoded
    @POST("v/coin/exchange/redPacket")
    Observable<ResponseModel> redPacket(@FieldMap Map<String, String> params);

    /**
     * The leading slash makes Retrofit resolve the path from the host root, dropping any path in
     * the base URL. With a base path of /api/ the request goes to /v/tr/member/team/reject, while
     * its siblings go to /api/v/tr/member/team/quit and /api/v/tr/member/team/sign.
     */
    @FormUrlEncoded
    @POST("/v/tr/member/team/reject")
    Observable<ResponseModel> rejectTeam(@FieldMap Map<String, String> params);

    /**
     * The text report goes here, and uploadReportImage sends images to
     * tr/common/behavior/uploadReport as a separate multipart request.
     */
    @FormUrlEncoded
    @POST("tr/common/behavior/report")
    Observable<ResponseModel> report(@FieldMap Map<String, String> params);

    /**
     * The path v/act/reservePay has no tr/ segment, unlike the other activity calls.
     */
    @FormUrlEncoded
    @POST("v/act/reservePay")
    Observable<ResponseModel> reservePay(@FieldMap Map<String, String> params);

    /**
     * Sibling of reservePay under v/act/.
     */
    @FormUrlEncoded
    @POST("v/act/reserveSupplyPay")
    Observable<ResponseModel> reserveSupplyPay(@FieldMap Map<String, String> params);

    /**
     * Sits under v/merge/score/ like delReply, not under v/score/ like scoreMyDynamic.
     */
    @FormUrlEncoded
    @POST("v/merge/score/delMyDynamic")
    Observable<ResponseModel> scoreDelMyDynamic(@FieldMap Map<String, String> params);

    /**
     * Reads v/score/myDynamic; deletion goes through scoreDelMyDynamic on the merge path.
     */
    @FormUrlEncoded
    @POST("v/score/myDynamic")
    Observable<ResponseModel> scoreMyDynamic(@FieldMap Map<String, String> params);

    /**
     * Posts to v/score/myScore, a different endpoint from myScore, which posts to the bare path
     * score.
     */
    @FormUrlEncoded
    @POST("v/score/myScore")
    Observable<ResponseModel> scoreMyScore(@FieldMap Map<String, String> params);

    /**
     * Third call under v/score/.
     */
    @FormUrlEncoded
    @POST("v/score/validateScore")
    Observable<ResponseModel> scoreValidateScore(@FieldMap Map<String, String> params);

    /**
     * Search in the v/tr/act/book/ family; searchAddActBook adds from its results through a
     * separate request.
     */
    @FormUrlEncoded
    @POST("v/tr/act/book/search")
    Observable<ResponseModel> searchActBook(@FieldMap Map<String, String> params);

    /**
     * Posts to v/tr/plan/prepareBook/searchAdd, not the act-book searchAddActBook path.
     */
    @FormUrlEncoded
    @POST("v/tr/plan/prepareBook/searchAdd")
    Observable<ResponseModel> searchAdd(@FieldMap Map<String, String> params);

    /**
     * Act-book counterpart of searchAdd; the two differ only in the middle path segments.
     */
    @FormUrlEncoded
    @POST("v/tr/act/book/searchAdd")
    Observable<ResponseModel> searchAddActBook(@FieldMap Map<String, String> params);

    /**
     * One of several course/search calls, with searchEbook, searchReader and searchSubmit.
     */
    @FormUrlEncoded
    @POST("course/searchCommon")
    Observable<ResponseModel> searchCommon(@FieldMap Map<String, String> params);

    /**
     * Posts to course/searchEbook under the course/ prefix.
     */
    @FormUrlEncoded
    @POST("course/searchEbook")
    Observable<ResponseModel> searchEbook(@FieldMap Map<String, String> params);

    /**
     * Posts to teamReading/liveSearch, so it shares a prefix with searchTeamMore and
     * searchTeamReading but not with the live calls.
     */
    @FormUrlEncoded
    @POST("teamReading/liveSearch")
    Observable<ResponseModel> searchLiveMore(@FieldMap Map<String, String> params);

    /**
     * Sibling of searchCommon under course/.
     */
    @FormUrlEncoded
    @POST("course/searchReader")
    Observable<ResponseModel> searchReader(@FieldMap Map<String, String> params);

    /**
     * Posts to course/searchSubmit. Like every call here, subscribing twice submits twice.
     */
    @FormUrlEncoded
    @POST("course/searchSubmit")
    Observable<ResponseModel> searchSubmit(@FieldMap Map<String, String> params);

    /**
     * Paged extension of searchTeamReading, using the same teamReading/ prefix.
     */
    @FormUrlEncoded
    @POST("teamReading/searchMore")
    Observable<ResponseModel> searchTeamMore(@FieldMap Map<String, String> params);

    /**
     * Posts to teamReading/search.
     */
    @FormUrlEncoded
    @POST("teamReading/search")
    Observable<ResponseModel> searchTeamReading(@FieldMap Map<String, String> params);

    /**
     * The bare path share resolves directly under the base URL path, unlike coReadShare's
     * tr/common/behavior/share.
     */
    @FormUrlEncoded
    @POST("share")
    Observable<ResponseModel> share(@FieldMap Map<String, String> params);

    /**
     * Posts to tr/act/page/statusInTeam, although the method name mentions only team.
     */
    @FormUrlEncoded
    @POST("tr/act/page/statusInTeam")
    Observable<ResponseModel> statusInTeam(@FieldMap Map<String, String> params);

    /**
     * Posts to v/customer/stuShare; customerStuShare posts to a different path,
     * v/study/studyRecord.
     */
    @FormUrlEncoded
    @POST("v/customer/stuShare")
    Observable<ResponseModel> stuShare(@FieldMap Map<String, String> params);

    /**
     * Posts to v/customer/study/record, separate from the v/study/ and study/ record calls.
     */
    @FormUrlEncoded
    @POST("v/customer/study/record")
    Observable<ResponseModel> studyRecord(@FieldMap Map<String, String> params);

    /**
     * Posts to tr/common/page/tagList; teamTagList posts to tr/team/page/tag/team.
     */
    @FormUrlEncoded
    @POST("tr/common/page/tagList")
    Observable<ResponseModel> tagList(@FieldMap Map<String, String> params);

    /**
     * teamCreateCheck posts to the sibling createCheck path. Order between the two is up to the
     * caller.
     */
    @FormUrlEncoded
    @POST("v/tr/team/create")
    Observable<ResponseModel> teamCreate(@FieldMap Map<String, String> params);

    /**
     * Mirrors actCreateCheck for teams under v/tr/team/.
     */
    @FormUrlEncoded
    @POST("v/tr/team/createCheck")
    Observable<ResponseModel> teamCreateCheck(@FieldMap Map<String, String> params);

    /**
     * Team counterpart of actDiscover under tr/team/page/.
     */
    @FormUrlEncoded
    @POST("tr/team/page/discover")
    Observable<ResponseModel> teamDiscover(@FieldMap Map<String, String> params);

    /**
     * Starts the team comment family. Writes go under v/team/comment/ and reads under
     * team/comment/, with no tr/ segment in either.
     */
    @FormUrlEncoded
    @POST("v/team/comment/add")
    Observable<ResponseModel> teamDynamicAdd(@FieldMap Map<String, String> params);

    /**
     * Reply write under v/team/comment/reply.
     */
    @FormUrlEncoded
    @POST("v/team/comment/reply")
    Observable<ResponseModel> teamDynamicAddReply(@FieldMap Map<String, String> params);

    /**
     * Deletes through the delCourse segment, the same segment the video and topic comment
     * deletions use.
     */
    @FormUrlEncoded
    @POST("v/team/comment/delCourse")
    Observable<ResponseModel> teamDynamicDel(@FieldMap Map<String, String> params);

    /**
     * Unprefixed read at team/comment/detail.
     */
    @FormUrlEncoded
    @POST("team/comment/detail")
    Observable<ResponseModel> teamDynamicDetail(@FieldMap Map<String, String> params);

    /**
     * Unprefixed read at team/comment/dynamicInfo.
     */
    @FormUrlEncoded
    @POST("team/comment/dynamicInfo")
    Observable<ResponseModel> teamDynamicInfo(@FieldMap Map<String, String> params);

    /**
     * Reply deletion through the delReply segment.
     */
    @FormUrlEncoded
    @POST("v/team/comment/delReply")
    Observable<ResponseModel> teamDynamicReplyDel(@FieldMap Map<String, String> params);

    /**
     * Posts to the spotCourse segment, matching videoCommentSpotCourse and spotAnswerComment in
     * other families.
     */
    @FormUrlEncoded
    @POST("v/team/comment/spotCourse")
    Observable<ResponseModel> teamDynamicSpot(@FieldMap Map<String, String> params);

    /**
     * Posts to the spotReply segment under v/team/comment/.
     */
    @FormUrlEncoded
    @POST("v/team/comment/spotReply")
    Observable<ResponseModel> teamDynamicSpotReply(@FieldMap Map<String, String> params);

    /**
     * Read at tr/team/page/intro.
     */
    @FormUrlEncoded
    @POST("tr/team/page/intro")
    Observable<ResponseModel> teamIntro(@FieldMap Map<String, String> params);

    /**
     * Posts to tr/team/page/list, beside teamTagList and teamDiscover.
     */
    @FormUrlEncoded
    @POST("tr/team/page/list")
    Observable<ResponseModel> teamList(@FieldMap Map<String, String> params);

    /**
     * Unprefixed twin of myAllTeam.
     */
    @FormUrlEncoded
    @POST("tr/team/page/myAll")
    Observable<ResponseModel> teamMyAll(@FieldMap Map<String, String> params);

    /**
     * Unprefixed read that mineTeamNewestList mirrors under v/mine/.
     */
    @FormUrlEncoded
    @POST("team/comment/newestList")
    Observable<ResponseModel> teamNewestList(@FieldMap Map<String, String> params);

    /**
     * Posts to tr/team/page/plan/book, a team path rather than one of the tr/plan/ calls.
     */
    @FormUrlEncoded
    @POST("tr/team/page/plan/book")
    Observable<ResponseModel> teamPlanBook(@FieldMap Map<String, String> params);

    /**
     * Posts under v/tr/member/team/. todaySign reads tr/team/page/todaySign through a separate
     * request.
     */
    @FormUrlEncoded
    @POST("v/tr/member/team/sign")
    Observable<ResponseModel> teamSign(@FieldMap Map<String, String> params);

    /**
     * Posts to tr/team/page/tag/team.
     */
    @FormUrlEncoded
    @POST("tr/team/page/tag/team")
    Observable<ResponseModel> teamTagList(@FieldMap Map<String, String> params);

    /**
     * Read counterpart of teamSign.
     */
    @FormUrlEncoded
    @POST("tr/team/page/todaySign")
    Observable<ResponseModel> todaySign(@FieldMap Map<String, String> params);

    /**
     * The path ends in addAnswer; delAnswer removes through v/topic/delAnswer.
     */
    @FormUrlEncoded
    @POST("v/topic/addAnswer")
    Observable<ResponseModel> topicAdd(@FieldMap Map<String, String> params);

    /**
     * Unprefixed complaint path under topic/.
     */
    @FormUrlEncoded
    @POST("topic/complaint")
    Observable<ResponseModel> topicComplaint(@FieldMap Map<String, String> params);

    /**
     * Cash purchase under v/train/, differing from trainBuyByCoin only in the last segment.
     */
    @FormUrlEncoded
    @POST("v/train/buyByCash")
    Observable<ResponseModel> trainBuyByCash(@FieldMap Map<String, String> params);

    /**
     * Coin counterpart of trainBuyByCash.
     */
    @FormUrlEncoded
    @POST("v/train/buyByCoin")
    Observable<ResponseModel> trainBuyByCoin(@FieldMap Map<String, String> params);

    /**
     * Purchase page at train/buyPage without v/, while the purchase calls themselves use v/train/.
     */
    @FormUrlEncoded
    @POST("train/buyPage")
    Observable<ResponseModel> trainBuyPage(@FieldMap Map<String, String> params);

    /**
     * Posts to train/detail.
     */
    @FormUrlEncoded
    @POST("train/detail")
    Observable<ResponseModel> trainDetail(@FieldMap Map<String, String> params);

    /**
     * Posts to v/train/trainExchangeList.
     */
    @FormUrlEncoded
    @POST("v/train/trainExchangeList")
    Observable<ResponseModel> trainExchangeList(@FieldMap Map<String, String> params);

    /**
     * Posts to train/homepage, under the same unprefixed train/ path as trainDetail and
     * trainBuyPage.
     */
    @FormUrlEncoded
    @POST("train/homepage")
    Observable<ResponseModel> trainHomepage(@FieldMap Map<String, String> params);

    /**
     * The method name says unlock, but the path is v/tr/act/coupons/couponsBuyTeamReadinActivity,
     * matched literally as written.
     */
    @FormUrlEncoded
    @POST("v/tr/act/coupons/couponsBuyTeamReadinActivity")
    Observable<ResponseModel> unlockLive(@FieldMap Map<String, String> params);

    /**
     * Counterpart of downgradeOrdinary under v/tr/leader/team/.
     */
    @FormUrlEncoded
    @POST("v/tr/leader/team/upgradeGuest")
    Observable<ResponseModel> upgradeGuest(@FieldMap Map<String, String> params);

    /**
     * Multipart upload. Each map entry becomes a form-data part named by its key, and the file
     * part is added exactly as the caller built it, so its name and filename must be set when the
     * MultipartBody.Part is created. A null file part is skipped rather than sent.
     */
    @Multipart
    @POST("tr/common/behavior/uploadBookCover")
    Observable<ResponseModel> uploadBookCover(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * Same shape as uploadBookCover but posts to tr/team/uploadCover. A null map, or a null key or
     * value in it, makes Retrofit throw IllegalArgumentException.
     */
    @Multipart
    @POST("tr/team/uploadCover")
    Observable<ResponseModel> uploadCover(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * Takes a list of file parts, each added in list order. If the map is empty and the list is
     * empty or holds only nulls, no part is added, and OkHttp refuses to build a multipart body
     * with zero parts.
     */
    @Multipart
    @POST("tr/common/behavior/uploadReport")
    Observable<ResponseModel> uploadReportImage(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

    /**
     * Complaint call under video/, with no v/ prefix.
     */
    @FormUrlEncoded
    @POST("video/complaint")
    Observable<ResponseModel> videoComplaint(@FieldMap Map<String, String> params);

    /**
     * The method name is spelled videoDynamicinfo, while the path segment is dynamicInfo; only the
     * path reaches the server.
     */
    @FormUrlEncoded
    @POST("video/comment/dynamicInfo")
    Observable<ResponseModel> videoDynamicinfo(@FieldMap Map<String, String> params);

    /**
     * Posts to v/walletDetail, a different endpoint from queryWalletDetail's v/queryWalletDetail.
     */
    @FormUrlEncoded
    @POST("v/walletDetail")
    Observable<ResponseModel> walletDetail(@FieldMap Map<String, String> params);
}
