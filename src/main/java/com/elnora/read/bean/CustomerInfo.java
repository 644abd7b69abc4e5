/*
 * Profile of a customer, built with a no-arg constructor or one that sets all 33 fields. It holds
 * identity and profile text, location codes and names, a birthday, several display strings, and
 * counters for study, membership, points, posts, reading, coupons, invites, collections, purchases
 * and notes. Every field has only a plain getter and setter, and there is no validation or derived
 * value.
 */
package com.elnora.read.bean;

public class CustomerInfo {
    /**
     * A boxed Long, so it stays null until set, while every int and long field below defaults to
     * 0.
     */
    private Long customerId;
    private String nickName;
    /**
     * sex is kept as a string, not a code or enum, so its values are not checked here.
     */
    private String sex;
    private String headUrl;
    private String remarks;
    /**
     * bookCoin is text, not a number, so any arithmetic must parse it first.
     */
    private String bookCoin;
    private String provinceName;
    /**
     * The province and city each have a code and a name. Nothing here keeps a code and its name in
     * step.
     */
    private String provinceCode;
    private String cityCode;
    private String cityName;
    /**
     * birthday is a long with no unit enforced here, and it reads 0 when not set.
     */
    private long birthday;
    private String areaNum;
    /**
     * griftDesc, moneyDesc, inviteDesc and codeDesc are separate display strings, and none of them
     * is derived from a counter.
     */
    private String griftDesc;
    private String moneyDesc;
    private String inviteDesc;
    private String codeDesc;
    private int studyDay;
    /**
     * member is an int, not a boolean, with no constants defined here.
     */
    private int member;
    private int points;
    private int dyCount;
    private int topicCount;
    /**
     * The name keeps the spelling teamDicnaicCount, and the accessors match it as
     * getTeamDicnaicCount and setTeamDicnaicCount.
     */
    private int teamDicnaicCount;
    /**
     * Membership details are kept as one string and are not parsed into an object here.
     */
    private String memberDescVoStr;
    private String intro;
    private int readCount;
    private String trainCouponsDesc;
    private int teamCouponsNum;
    /**
     * durationNum is a long, unlike the int counters, and its unit is not stated in this class.
     */
    private long durationNum;
    /**
     * The invite URL is stored as given, with no URL checks.
     */
    private String unifyInviteUrl;
    private int inviteCustomerNum;
    private int collectCount;
    /**
     * classBuy is an int like the counters around it, and it reads 0 when absent.
     */
    private int classBuy;
    private int noteCount;

    public CustomerInfo() {
    }

    /**
     * Takes every field as a positional argument in declaration order. Many neighbors share a
     * type, such as the runs of strings and ints, so a swapped argument still compiles. It copies
     * values as given, including a null customerId.
     */
    public CustomerInfo(Long customerId, String nickName, String sex, String headUrl, String remarks, String bookCoin, String provinceName, String provinceCode, String cityCode, String cityName, long birthday, String areaNum, String griftDesc, String moneyDesc, String inviteDesc, String codeDesc, int studyDay, int member, int points, int dyCount, int topicCount, int teamDicnaicCount, String memberDescVoStr, String intro, int readCount, String trainCouponsDesc, int teamCouponsNum, long durationNum, String unifyInviteUrl, int inviteCustomerNum, int collectCount, int classBuy, int noteCount) {
        this.customerId = customerId;
        this.nickName = nickName;
        this.sex = sex;
        this.headUrl = headUrl;
        this.remarks = remarks;
        this.bookCoin = bookCoin;
        this.provinceName = provinceName;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.birthday = birthday;
        this.areaNum = areaNum;
        this.griftDesc = griftDesc;
        this.moneyDesc = moneyDesc;
        this.inviteDesc = inviteDesc;
        this.codeDesc = codeDesc;
        this.studyDay = studyDay;
        this.member = member;
        this.points = points;
        this.dyCount = dyCount;
        this.topicCount = topicCount;
        this.teamDicnaicCount = teamDicnaicCount;
        this.memberDescVoStr = memberDescVoStr;
        this.intro = intro;
        this.readCount = readCount;
        this.trainCouponsDesc = trainCouponsDesc;
        this.teamCouponsNum = teamCouponsNum;
        this.durationNum = durationNum;
        this.unifyInviteUrl = unifyInviteUrl;
        this.inviteCustomerNum = inviteCustomerNum;
        this.collectCount = collectCount;
        this.classBuy = classBuy;
        this.noteCount = noteCount;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getBookCoin() {
        return bookCoin;
    }

    public void setBookCoin(String bookCoin) {
        this.bookCoin = bookCoin;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getAreaNum() {
        return areaNum;
    }

    public void setAreaNum(String areaNum) {
        this.areaNum = areaNum;
    }

    public String getGriftDesc() {
        return griftDesc;
    }

    public void setGriftDesc(String griftDesc) {
        this.griftDesc = griftDesc;
    }

    public String getMoneyDesc() {
        return moneyDesc;
    }

    public void setMoneyDesc(String moneyDesc) {
        this.moneyDesc = moneyDesc;
    }

    public String getInviteDesc() {
        return inviteDesc;
    }

    public void setInviteDesc(String inviteDesc) {
        this.inviteDesc = inviteDesc;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    public void setCodeDesc(String codeDesc) {
        this.codeDesc = codeDesc;
    }

    public int getStudyDay() {
        return studyDay;
    }

    public void setStudyDay(int studyDay) {
        this.studyDay = studyDay;
    }

    public int getMember() {
        return member;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getDyCount() {
        return dyCount;
    }

    public void setDyCount(int dyCount) {
        this.dyCount = dyCount;
    }

    public int getTopicCount() {
        return topicCount;
    }

    public void setTopicCount(int topicCount) {
        this.topicCount = topicCount;
    }

    public int getTeamDicnaicCount() {
        return teamDicnaicCount;
    }

    public void setTeamDicnaicCount(int teamDicnaicCount) {
        this.teamDicnaicCount = teamDicnaicCount;
    }

    public String getMemberDescVoStr() {
        return memberDescVoStr;
    }

    public void setMemberDescVoStr(String memberDescVoStr) {
        this.memberDescVoStr = memberDescVoStr;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public String getTrainCouponsDesc() {
        return trainCouponsDesc;
    }

    public void setTrainCouponsDesc(String trainCouponsDesc) {
        this.trainCouponsDesc = trainCouponsDesc;
    }

    public int getTeamCouponsNum() {
        return teamCouponsNum;
    }

    public void setTeamCouponsNum(int teamCouponsNum) {
        this.teamCouponsNum = teamCouponsNum;
    }

    /**
     * Returns the raw long with no conversion.
     */
    public long getDurationNum() {
        return durationNum;
    }

    public void setDurationNum(long durationNum) {
        this.durationNum = durationNum;
    }

    public String getUnifyInviteUrl() {
        return unifyInviteUrl;
    }

    public void setUnifyInviteUrl(String unifyInviteUrl) {
        this.unifyInviteUrl = unifyInviteUrl;
    }

    public int getInviteCustomerNum() {
        return inviteCustomerNum;
    }

    public void setInviteCustomerNum(int inviteCustomerNum) {
        this.inviteCustomerNum = inviteCustomerNum;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public int getClassBuy() {
        return classBuy;
    }

    public void setClassBuy(int classBuy) {
        this.classBuy = classBuy;
    }

    /**
     * Returns the stored count, which is 0 if it was never set.
     */
    public int getNoteCount() {
        return noteCount;
    }

    public void setNoteCount(int noteCount) {
        this.noteCount = noteCount;
    }
}
