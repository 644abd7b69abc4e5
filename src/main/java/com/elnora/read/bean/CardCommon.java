/*
 * Describes one card item as a flat set of private fields, each with its own getter and setter:
 * titles, prices, purchase and play state, button texts with their type codes, reader details, and
 * nested lists of authors and tags. No method reads any field other than its own, so no value is
 * derived, validated or kept in step with another. Primitive fields start at 0 or false and
 * references at null. Because the class implements Serializable, the contents of the nested lists
 * are written along with an instance when it is serialized.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and bytes written before such a change no
 * longer deserialize into this class.
 */
public class CardCommon implements Serializable {

    /**
     * 仅限vip列表
     */
    private String bookHeaderUrl;
    private String bookName;
    /**
     * Serializing a card also serializes this list, which succeeds only if the list and each
     * AuthorList element are serializable. The setter keeps the caller's list rather than a copy.
     */
    private List<AuthorList> authorList;

    /**
     * 浮层 文本
     */
    private String floatText;
    /**
     * 按钮下面的文案
     */
    private String mbrReadFloatText;
    /**
     * 按钮1 的文案
     */
    private String buttonOneText;
    /**
     * jumpType and the two button type ints are plain codes. The class attaches no meaning or
     * range to them and does not tie them to the button texts.
     */
    private int jumpType;
    /**
     * 按钮2 的文案
     */
    private String buttonTwoText;
    private int buttonTwoType;
    private int directPlay;

    /**
     * name and intro sit beside courseName, bookName and readerName. Each is its own String, and
     * none falls back to another when null.
     */
    private String name; // 更新文章名称
    private long upTime; // 最新内容更新时间 数字类型，单位毫秒
    private int courseType;// 内容类型
    private int shareRedPackage;
    private int clubId;
    private int courseId;
    private String courseName;
    private String intro; // 更新文章副标题
    /**
     * The field is named isPlay, but its accessors are isPlay and setPlay, so bean introspection
     * names the property play. A mapper that works from field names sees isPlay instead, and the
     * two would use different keys.
     */
    private boolean isPlay;
    private int chapter;
    /**
     * chapter and studySec are ints stored as given. studyDate, buyDate and studyDesc are kept as
     * text, with no parsing or formatting in the class.
     */
    private String studyDate;
    private String buyDate;
    private int studySec;
    /**
     * buyPrice is text while originalPrice, memwberSellingPrice and sellingPrice are doubles, and
     * the class converts between none of them.
     */
    private String buyPrice;
    private int flag;
    private int source;

    /**
     * The three double prices are independent. sellingPrice is not computed from originalPrice or
     * memwberSellingPrice, and all three read 0.0 until set.
     */
    private double originalPrice;//购买前的价格
    private double memwberSellingPrice;
    private int buy; // 0 未购买  1 已购买
    private double sellingPrice;//售价
    private String enterPage;
    private String studyDesc;
    /**
     * Identifiers such as clubId, courseId, readerId and ebookId are ints. Here, a default of 0
     * cannot be told apart from an explicitly set 0.
     */
    private int ebookId;

    private int appointment;

    private String orderNo;

    private String readerName;///姓名
    private int readerId;
    private int playCount;
    private String readerIntro;
    private int free;   // -1 未设置, 0 付费, 1免费
    private int buyAlone; // 是否能购买单课
    private String imageUrl;
    private boolean memberViewFlag;
    private String jobTitle;//职业名称

    private String cardUrl;
    private String mcwCourseIntro;

    /**
     * As with isPlay, the accessors isCheck and setCheck expose this field as the bean property
     * check, not isCheck.
     */
    private boolean isCheck;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }


    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    /**
     * isBuy is declared after its accessors but is an ordinary instance field. It is independent
     * of buy, so setting one leaves the other unchanged, and getIsBuy and setIsBuy give it the
     * bean property name isBuy.
     */
    private int isBuy;

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getMemwberSellingPrice() {
        return memwberSellingPrice;
    }

    public void setMemwberSellingPrice(double memwberSellingPrice) {
        this.memwberSellingPrice = memwberSellingPrice;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public int getBuyAlone() {
        return buyAlone;
    }

    public void setBuyAlone(int buyAlone) {
        this.buyAlone = buyAlone;
    }

    public int getChapter() {
        return chapter;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public String getStudyDate() {
        return studyDate;
    }

    public void setStudyDate(String studyDate) {
        this.studyDate = studyDate;
    }

    public int getStudySec() {
        return studySec;
    }

    public void setStudySec(int studySec) {
        this.studySec = studySec;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public long getUpTime() {
        return upTime;
    }

    public void setUpTime(long upTime) {
        this.upTime = upTime;
    }

    public int getBuy() {
        return buy;
    }

    public void setBuy(int buy) {
        this.buy = buy;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getEnterPage() {
        return enterPage;
    }

    public void setEnterPage(String enterPage) {
        this.enterPage = enterPage;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getShareRedPackage() {
        return shareRedPackage;
    }

    public void setShareRedPackage(int shareRedPackage) {
        this.shareRedPackage = shareRedPackage;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public int getReaderId() {
        return readerId;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    public String getReaderIntro() {
        return readerIntro;
    }

    public void setReaderIntro(String readerIntro) {
        this.readerIntro = readerIntro;
    }

    public String getReaderName() {
        return readerName;
    }

    public void setReaderName(String readerName) {
        this.readerName = readerName;
    }

    public String getMcwCourseIntro() {
        return mcwCourseIntro;
    }

    public void setMcwCourseIntro(String mcwCourseIntro) {
        this.mcwCourseIntro = mcwCourseIntro;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public String getGuide() {
        return guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public String getGuideTitle() {
        return guideTitle;
    }

    public void setGuideTitle(String guideTitle) {
        this.guideTitle = guideTitle;
    }

    private String guide;
    private String guideTitle;

    public int getAppointment() {
        return appointment;
    }

    public void setAppointment(int appointment) {
        this.appointment = appointment;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }


    public int getEbookId() {
        return ebookId;
    }

    public void setEbookId(int ebookId) {
        this.ebookId = ebookId;
    }

    /**
     * buttonOneType pairs with buttonOneText as buttonTwoType does with buttonTwoText. Nothing in
     * the class requires a type to be set whenever its text is.
     */
    private int buttonOneType;

    public String getButtonOneText() {
        return buttonOneText;
    }

    public void setButtonOneText(String buttonOneText) {
        this.buttonOneText = buttonOneText;
    }

    public int getDirectPlay() {
        return directPlay;
    }

    public void setDirectPlay(int directPlay) {
        this.directPlay = directPlay;
    }

    public int getButtonOneType() {
        return buttonOneType;
    }

    public void setButtonOneType(int buttonOneType) {
        this.buttonOneType = buttonOneType;
    }

    public String getButtonTwoText() {
        return buttonTwoText;
    }

    public void setButtonTwoText(String buttonTwoText) {
        this.buttonTwoText = buttonTwoText;
    }

    public String getMbrReadFloatText() {
        return mbrReadFloatText;
    }

    public void setMbrReadFloatText(String mbrReadFloatText) {
        this.mbrReadFloatText = mbrReadFloatText;
    }

    public String getFloatText() {
        return floatText;
    }

    public void setFloatText(String floatText) {
        this.floatText = floatText;
    }


    public int getButtonTwoType() {
        return buttonTwoType;
    }

    public void setButtonTwoType(int buttonTwoType) {
        this.buttonTwoType = buttonTwoType;
    }

    public String getStudyDesc() {
        return studyDesc;
    }

    public void setStudyDesc(String studyDesc) {
        this.studyDesc = studyDesc;
    }

    /**
     * The getter and setter keep the lowercase l after get and set, so introspection turns lTagVo
     * into the property name lTagVo, matching the field. Renaming them to getLTagVo would change
     * the property to LTagVo, because a name whose first two letters are capitals is left as it
     * is.
     */
    private List<CollegeLTagVo> lTagVo;

    public List<CollegeLTagVo> getlTagVo() {
        return lTagVo;
    }

    public void setlTagVo(List<CollegeLTagVo> lTagVo) {
        this.lTagVo = lTagVo;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public boolean isMemberViewFlag() {
        return memberViewFlag;
    }

    public void setMemberViewFlag(boolean memberViewFlag) {
        this.memberViewFlag = memberViewFlag;
    }

    public String getBookHeaderUrl() {
        return bookHeaderUrl;
    }

    public void setBookHeaderUrl(String bookHeaderUrl) {
        this.bookHeaderUrl = bookHeaderUrl;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it also changes this card's
     * authors.
     */
    public List<AuthorList> getAuthorList() {
        return authorList;
    }

    public void setAuthorList(List<AuthorList> authorList) {
        this.authorList = authorList;
    }
}
