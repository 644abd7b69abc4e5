/*
 * Catch-all holder for one content section: a set of int ids and type codes, several display
 * strings, and many lists of cards, courses, live groups, videos, notices, banners, navigation
 * items, presses and theme lists, each with a plain getter and setter. Fields are declared in
 * scattered places between the accessors, but declaration order has no effect on behaviour. Three
 * int fields start at -1 instead of 0, so an unset value can be told apart from a real 0, while
 * every other int starts at 0, the boolean at false, and every list and object at null. This class
 * does not tie any field to type or to the other codes.
 */
package com.elnora.read.bean;

import java.util.List;

public class LTypeMcwBook {
    //MCW真人课课程类型
    private int courseType=-1;
    //MCW真人课课程支付类型
    private int payType=-1;
    //是否存在订单
    private boolean isExistOrder;
    //专区类型
    private int zoneType;
    //MCW课程.干货.慧悟图书规则Type
    private int typeId;
    //MCW课程.干货.慧悟图书规则ModuleID
    private int moduleID;
    //二级状态栏
    private int secondId;
    //一级状态栏
    private int firstId;
    //二级内唯一id
    private int onlyId;
    /**
     * Has no initializer, so it defaults to 0; it is read and written only through getPressId and
     * setPressId.
     */
    private int pressId;
    //是否为二级栏
    private int onlyType=-1;
    //排行榜类型
    private int type;
    //今日打卡的数据
    private CardCommon dayContent;
    //学习打卡的数据
    private List<CardCommon> studyCheckContent;
    //排行榜内容
    private List<ContentGoodVo> rankList;

    //MCW课程类别相关推荐的数据
    private List<CardCommon> classifyCheckContent;
    //课程类别的内容
    private List<College> recommendClassifyList;
    //课程类别的推荐内容
    private List<CardCommon> courseContent;
    //每日免费学的内容
    private List<College> freeStudyContent;
    //回放
    private List<CoReadGroupBean> liveBackList;
    //直播
    private List<CoReadGroupBean> liveList;
    //阅读专区的直播
    private List<CoReadGroupBean> readLive;
    //详情
    private ReaderVo readerInfo;
    //阅读专区的回放
    private List<CoReadGroupBean> readReplay;
    //更多按钮
    private String more;
    /**
     * A plain String with no initializer, so it is null until setChange runs.
     */
    private String change;
    //数量
    private int nums;

    //第一个栏目
    private String firstTabTitle;
    //第二个栏目
    private String secondTabTitle;

    //导航按钮
    private List<LevelNavigationBean> navButton;


    //出版社
    private List<BooKPressVo> pressContent;
    //主题书单
    private List<BooKThemeVo> themeBillContent;


    /**
     * Leaves courseType, payType and onlyType at -1 and every list null, so code that reads a list
     * from a bean built this way must handle null.
     */
    public LTypeMcwBook() {
    }

    /**
     * Sets only type, rankList and the order flag, storing the list as passed; every other field
     * keeps its default, including -1 for the three coded ints.
     */
    public LTypeMcwBook(int type, List<ContentGoodVo> rankList,boolean isExistOrder) {
        this.type = type;
        this.rankList = rankList;
        this.isExistOrder = isExistOrder;
    }

    /**
     * Returns -1 until setPayType runs, because the field starts at -1.
     */
    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public List<CardCommon> getClassifyCheckContent() {
        return classifyCheckContent;
    }

    public void setClassifyCheckContent(List<CardCommon> classifyCheckContent) {
        this.classifyCheckContent = classifyCheckContent;
    }

    public List<College> getRecommendClassifyList() {
        return recommendClassifyList;
    }

    public void setRecommendClassifyList(List<College> recommendClassifyList) {
        this.recommendClassifyList = recommendClassifyList;
    }

    public List<CoReadGroupBean> getLiveBackList() {
        return liveBackList;
    }

    public void setLiveBackList(List<CoReadGroupBean> liveBackList) {
        this.liveBackList = liveBackList;
    }

    public List<CoReadGroupBean> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<CoReadGroupBean> liveList) {
        this.liveList = liveList;
    }

    public List<CoReadGroupBean> getReadLive() {
        return readLive;
    }

    public void setReadLive(List<CoReadGroupBean> readLive) {
        this.readLive = readLive;
    }

    public List<CoReadGroupBean> getReadReplay() {
        return readReplay;
    }

    public void setReadReplay(List<CoReadGroupBean> readReplay) {
        this.readReplay = readReplay;
    }

    /**
     * Both ids default to 0 and have no link to typeId or moduleID in this class.
     */
    private int blendListConfigId;
    private int blendListId;


    //卡片列表
    private List<CardCommon> contentList;
    //cms视频的所有详情
    private List<VideoContent> videoAllList;

    public int getBlendListConfigId() {
        return blendListConfigId;
    }

    public void setBlendListConfigId(int blendListConfigId) {
        this.blendListConfigId = blendListConfigId;
    }

    public int getBlendListId() {
        return blendListId;
    }

    public void setBlendListId(int blendListId) {
        this.blendListId = blendListId;
    }

    /**
     * These four fields are null, null, 0 and null until set, and size is not derived from the
     * length of any list.
     */
    private String noticMore;
    private String tagName;
    private int size;
    /**
     * selfBanner and actContent share the element type LMcwBannerVo but are separate lists, so
     * setting one leaves the other null.
     */
    private List<LMcwBannerVo> selfBanner;

    public String getNoticMore() {
        return noticMore;
    }

    public void setNoticMore(String noticMore) {
        this.noticMore = noticMore;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<LMcwBannerVo> getSelfBanner() {
        return selfBanner;
    }

    public void setSelfBanner(List<LMcwBannerVo> selfBanner) {
        this.selfBanner = selfBanner;
    }

    public List<LevelNavigationBean> getNavButton() {
        return navButton;
    }

    public void setNavButton(List<LevelNavigationBean> navButton) {
        this.navButton = navButton;
    }

    /**
     * Holds notices apart from the banner lists and stays null until setLnoticeVos runs.
     */
    private List<LNoticeVo> lnoticeVos;

    public List<LNoticeVo> getLnoticeVos() {
        return lnoticeVos;
    }

    public void setLnoticeVos(List<LNoticeVo> lnoticeVos) {
        this.lnoticeVos = lnoticeVos;
    }

    /**
     * These accessors appear before the field they use; Java resolves fields by name, not by line
     * order, so this placement has no effect.
     */
    public List<ClassifyVo> getDownNav() {
        return downNav;
    }

    public void setDownNav(List<ClassifyVo> downNav) {
        this.downNav = downNav;
    }

    private List<ClassifyVo> downNav;

    /**
     * Because the field is named isExistOrder, the accessors are isExistOrder and setExistOrder,
     * and JavaBeans introspection derives the property name existOrder from them.
     */
    public boolean isExistOrder() {
        return isExistOrder;
    }

    /**
     * No this. prefix is needed, because the parameter name existOrder differs from the field name
     * isExistOrder.
     */
    public void setExistOrder(boolean existOrder) {
        isExistOrder = existOrder;
    }

    //曝光位置
    private int exposurePosition;

    /**
     * Defaults to 0; nothing here bounds it or links it to a position in any list.
     */
    public int getExposurePosition() {
        return exposurePosition;
    }

    public void setExposurePosition(int exposurePosition) {
        this.exposurePosition = exposurePosition;
    }

    /**
     * Set on its own and not kept equal to the size of any list.
     */
    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }
    public int getSecondId() {
        return secondId;
    }

    public void setSecondId(int secondId) {
        this.secondId = secondId;
    }

    public int getFirstId() {
        return firstId;
    }

    public void setFirstId(int firstId) {
        this.firstId = firstId;
    }

    public int getOnlyId() {
        return onlyId;
    }

    public void setOnlyId(int onlyId) {
        this.onlyId = onlyId;
    }

    /**
     * Returns -1 when never set, because onlyType starts at -1; a check for 0 will not detect an
     * unset value.
     */
    public int getOnlyType() {
        return onlyType;
    }

    public void setOnlyType(int onlyType) {
        this.onlyType = onlyType;
    }

    /**
     * Has the same -1 default as onlyType and payType.
     */
    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getZoneType() {
        return zoneType;
    }

    public void setZoneType(int zoneType) {
        this.zoneType = zoneType;
    }

    //  参见banner活动bean
    private FindUserBannerBean mcwActivityBanner;

    /**
     * A nested banner object, null until set, stored and returned without copying.
     */
    public FindUserBannerBean getMcwActivityBanner() {
        return mcwActivityBanner;
    }

    public void setMcwActivityBanner(FindUserBannerBean mcwActivityBanner) {
        this.mcwActivityBanner = mcwActivityBanner;
    }

    /**
     * Null until set and not connected to title, firstTabTitle or secondTabTitle in this class.
     */
    private String  secNewTitle;

    public String getSecNewTitle() {
        return secNewTitle;
    }

    public void setSecNewTitle(String secNewTitle) {
        this.secNewTitle = secNewTitle;
    }

    public List<CardCommon> getCourseContent() {
        return courseContent;
    }

    public void setCourseContent(List<CardCommon> courseContent) {
        this.courseContent = courseContent;
    }

    public List<College> getFreeStudyContent() {
        return freeStudyContent;
    }

    public void setFreeStudyContent(List<College> freeStudyContent) {
        this.freeStudyContent = freeStudyContent;
    }

    public List<CardCommon> getStudyCheckContent() {
        return studyCheckContent;
    }

    public void setStudyCheckContent(List<CardCommon> studyCheckContent) {
        this.studyCheckContent = studyCheckContent;
    }

    public List<ContentGoodVo> getRankList() {
        return rankList;
    }

    public void setRankList(List<ContentGoodVo> rankList) {
        this.rankList = rankList;
    }

    public int getModuleID() {
        return moduleID;
    }

    public void setModuleID(int moduleID) {
        this.moduleID = moduleID;
    }

    //活动内容
    private List<LMcwBannerVo> actContent;

    public List<LMcwBannerVo> getActContent() {
        return actContent;
    }

    public void setActContent(List<LMcwBannerVo> actContent) {
        this.actContent = actContent;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }


    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getTypeId() {
        return typeId;
    }

    //问答专区
    private List<ReaderContent> reader;

    public List<ReaderContent> getReader() {
        return reader;
    }

    public void setReader(List<ReaderContent> reader) {
        this.reader = reader;
    }

    //cms视频
    private List<VideoContent> videoContent;

    public List<VideoContent> getVideoContent() {
        return videoContent;
    }

    public void setVideoContent(List<VideoContent> videoContent) {
        this.videoContent = videoContent;
    }

    //常规卡片
    private List<CardCommon> content;

    public List<CardCommon> getContent() {
        return content;
    }

    public void setContent(List<CardCommon> content) {
        this.content = content;
    }

    //标题
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stays 0 unless it is set here or passed to the three-argument constructor.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CardCommon getDayContent() {
        return dayContent;
    }

    public void setDayContent(CardCommon dayContent) {
        this.dayContent = dayContent;
    }

    /**
     * Reads classContent, which is declared further down; it is null until setClassContent runs.
     */
    public List<McwCourseVo> getClassContent() {
        return classContent;
    }

    public void setClassContent(List<McwCourseVo> classContent) {
        this.classContent = classContent;
    }

    public String getFirstTabTitle() {
        return firstTabTitle;
    }

    public void setFirstTabTitle(String firstTabTitle) {
        this.firstTabTitle = firstTabTitle;
    }

    public String getSecondTabTitle() {
        return secondTabTitle;
    }

    public void setSecondTabTitle(String secondTabTitle) {
        this.secondTabTitle = secondTabTitle;
    }
    //MCW具体课程
    private List<McwCourseVo> classContent;

    /**
     * contentList and content both hold CardCommon lists but are separate fields, so reading one
     * tells nothing about the other.
     */
    public List<CardCommon> getContentList() {
        return contentList;
    }

    public void setContentList(List<CardCommon> contentList) {
        this.contentList = contentList;
    }

    public ReaderVo getReaderInfo() {
        return readerInfo;
    }

    public void setReaderInfo(ReaderVo readerInfo) {
        this.readerInfo = readerInfo;
    }

    /**
     * videoAllList and videoContent are separate lists of the same element type, and nothing
     * copies values between them.
     */
    public List<VideoContent> getVideoAllList() {
        return videoAllList;
    }

    public void setVideoAllList(List<VideoContent> videoAllList) {
        this.videoAllList = videoAllList;
    }


    /**
     * Another CardCommon list, separate from content, contentList, courseContent,
     * studyCheckContent and classifyCheckContent; it is null until set.
     */
    private List<CardCommon> ebookContent;

    public List<CardCommon> getEbookContent() {
        return ebookContent;
    }

    public void setEbookContent(List<CardCommon> ebookContent) {
        this.ebookContent = ebookContent;
    }





    public List<BooKPressVo> getPressContent() {
        return pressContent;
    }

    public void setPressContent(List<BooKPressVo> pressContent) {
        this.pressContent = pressContent;
    }

    public List<BooKThemeVo> getThemeBillContent() {
        return themeBillContent;
    }

    public void setThemeBillContent(List<BooKThemeVo> themeBillContent) {
        this.themeBillContent = themeBillContent;
    }

    /**
     * Defaults to 0 when unset, unlike the three coded fields that start at -1.
     */
    public int getPressId() {
        return pressId;
    }

    public void setPressId(int pressId) {
        this.pressId = pressId;
    }
}
