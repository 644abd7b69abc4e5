/*
 * Flat holder for app start-up data: a sign-in status and sign-in object, several nested map
 * objects, login texts, counters and URLs, each reached through a plain getter and setter with no
 * logic or checks. No constructor is declared, so the implicit one leaves reference fields null
 * and int fields 0, and nested objects must be checked for null before use. No field depends on
 * another in this class, so the setters can run in any order.
 */
package com.elnora.read.bean;

public class InitAppVO {

    /**
     * Stored apart from signVO, which has its own signStatus; nothing here keeps the two values
     * equal.
     */
    private int signStatus;
    //首页签到对象
    private HomeSignInVo signVO;
    //会员坑位信息
    private MemberMapVo memberMap;
    /**
     * Has no initializer, so it stays null until setActRightTitle runs.
     */
    private   String actRightTitle;
    //登录标题
    private   String loginText;
    //登录副标题
    private   String loginBiefText;
    //累计读书天数
    private int cardStudys;

    /**
     * Like the other nested map objects here, it is null until its setter runs, because no
     * instance is created eagerly.
     */
    private GiftCardMapVo giftCardMap;

    private FirstPicMapVo firstPicMap;
    //是否有首页红包
    private int redPacket;

    //心形计划
    private HeartVO heartMap;

    //启动页
    private AppStartVO appStartMap;
    /**
     * 邀请活动
     */
    private InviteActMap inviteActMap;

    //默认搜索关键词
    private String lsearchHotWords;

    //一键登录
    private int oneKey;
    //登录入口跳转地址
    private String loginGuide;
    /**
     * Kept as raw text; the class does not parse or check it as a URL.
     */
    private String bookDownloadUrl;

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public HomeSignInVo getSignVO() {
        return signVO;
    }

    public void setSignVO(HomeSignInVo signVO) {
        this.signVO = signVO;
    }

    public MemberMapVo getMemberMap() {
        return memberMap;
    }

    public void setMemberMap(MemberMapVo memberMap) {
        this.memberMap = memberMap;
    }

    public String getActRightTitle() {
        return actRightTitle;
    }

    public void setActRightTitle(String actRightTitle) {
        this.actRightTitle = actRightTitle;
    }

    public String getLoginText() {
        return loginText;
    }

    public void setLoginText(String loginText) {
        this.loginText = loginText;
    }

    public String getLoginBiefText() {
        return loginBiefText;
    }

    public void setLoginBiefText(String loginBiefText) {
        this.loginBiefText = loginBiefText;
    }

    public int getCardStudys() {
        return cardStudys;
    }

    public void setCardStudys(int cardStudys) {
        this.cardStudys = cardStudys;
    }

    public GiftCardMapVo getGiftCardMap() {
        return giftCardMap;
    }

    public void setGiftCardMap(GiftCardMapVo giftCardMap) {
        this.giftCardMap = giftCardMap;
    }

    public FirstPicMapVo getFirstPicMap() {
        return firstPicMap;
    }

    public void setFirstPicMap(FirstPicMapVo firstPicMap) {
        this.firstPicMap = firstPicMap;
    }

    /**
     * An int, not a boolean, so the class does not restrict it to 0 or 1.
     */
    public int getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(int redPacket) {
        this.redPacket = redPacket;
    }

    public HeartVO getHeartMap() {
        return heartMap;
    }

    public void setHeartMap(HeartVO heartMap) {
        this.heartMap = heartMap;
    }

    public AppStartVO getAppStartMap() {
        return appStartMap;
    }

    public void setAppStartMap(AppStartVO appStartMap) {
        this.appStartMap = appStartMap;
    }

    public InviteActMap getInviteActMap() {
        return inviteActMap;
    }

    public void setInviteActMap(InviteActMap inviteActMap) {
        this.inviteActMap = inviteActMap;
    }

    public String getLsearchHotWords() {
        return lsearchHotWords;
    }

    public void setLsearchHotWords(String lsearchHotWords) {
        this.lsearchHotWords = lsearchHotWords;
    }

    /**
     * Defaults to 0 when never set, so an unset value reads the same as an explicit 0.
     */
    public int getOneKey() {
        return oneKey;
    }

    public void setOneKey(int oneKey) {
        this.oneKey = oneKey;
    }

    public String getLoginGuide() {
        return loginGuide;
    }

    public void setLoginGuide(String loginGuide) {
        this.loginGuide = loginGuide;
    }

    public String getBookDownloadUrl() {
        return bookDownloadUrl;
    }

    public void setBookDownloadUrl(String bookDownloadUrl) {
        this.bookDownloadUrl = bookDownloadUrl;
    }
}
