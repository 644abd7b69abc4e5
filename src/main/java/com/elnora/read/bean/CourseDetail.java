/*
 * Holds the full detail record of one course as plain mutable state: each private field has a
 * getter and a setter that read or assign it directly, with no validation, defaults or derived
 * values. Nested content arrives through lists of other beans, among them DiscussBean for
 * discussion blocks and CourseLTypeBean for typed content sections. Because the class implements
 * Serializable, a whole instance can go through Java object serialization, lists included, as long
 * as every element in those lists is serializable too.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

//课程详情
public class CourseDetail implements Serializable {

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
     * removing or retyping any field changes it, and bytes written before that change then fail to
     * deserialize with InvalidClassException.
     */
    private int courseStatus;
    /**
     * Every int flag and count in this class starts at 0, every double at 0.0 and every String or
     * List at null until a setter or a deserializer assigns it, so a 0 read back can mean either a
     * real value or one that was never set.
     */
    private int memberType;
    private int durationCharge;
    private String durationFloatExplain;
    private int durationFloatUrlType;
    private String durationFloatUrl;
    /**
     * The three classification lists share the element type CourseLabelBean but are separate
     * fields; nothing here copies or merges one into another, so each must be filled on its own.
     */
    private List<CourseLabelBean> listMcwClassifyFirst;
    private List<CourseLabelBean> listMcwClassifySecond;
    private List<CourseLabelBean> listMcwClassify;
    private int appointment;
    private int detailTag;
    private String detailImageUrlCompress;


    private int readStatus;   //  课程阅读状态
    private String desc;
    private String memberTitle;
    private String memberContent;
    private int cmtCount;
    private int menuCount;
    private boolean memberViewFlag;
    /**
     * Prices here, in memwberSellingPrice and in sellingPrice are binary doubles, so decimal
     * amounts are approximate: 0.1 + 0.2 evaluates to 0.30000000000000004, which matters when
     * summing or testing prices for equality, so round or format before display.
     */
    private double originalPrice;
    private double memwberSellingPrice;
    /**
     * Each DiscussBean in this list carries its own tag, title and comment lists, so one course
     * can hold several discussion blocks, kept in the order the list gives them.
     */
    private List<DiscussBean> lComment;
    private boolean saySocre;
    private int readerSerialNumber;
    private String imageIntro;
    private int playCount;
    private List<ListButtonBean> listButton;
    private int buy;
    private int buyAlone;
    private int isClassifybuy;
    private double sellingPrice;
    /**
     * courseScore and score are strings, so arithmetic or ordering on them needs parsing first;
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on text
     * such as "4.5 stars".
     */
    private String courseScore;
    private String score;
    private int myStar;
    private int jumpType;
    private int shareRedPackage;
    /**
     * readerId is a long while courseId and clubId are int, so code handling these ids together
     * must keep the widths apart; parsing a readerId string with Integer.parseInt fails with
     * NumberFormatException once the id exceeds 2147483647.
     */
    private long readerId;
    private int courseId; //	id
    private String courseName;    //课程标题
    private String imageUrl;  //课程封面图路径
    private int clubId;
    /**
     * videoList and audioList share the element type MediaList and are independent fields; isAudio
     * is a separate int that nothing here keeps in step with which list holds entries.
     */
    private List<MediaList> videoList;
    private List<MediaList> audioList;
    /**
     * Each CourseLTypeBean in this list is one content section with its own tag, title and
     * optional content slots; list order is the only ordering this class keeps for the sections.
     */
    private List<CourseLTypeBean> lTypeMcwBook;
    private int isbuy;
    private int isAudio;
    private String intro;
    private int free;//       1非会员免费 0 会员免费
    private int courseType;//   课程类型 0先听课程 1教育课程
    private int collect; // 是否收藏  0.未收藏，1.已收藏
    private int source;//      1Ios，2Android，默认 Android
    private String topImageUrl;
    private int menuUpCount;


    /**
     * orders and peopsNums are two separate ints; neither setter touches the other field, so code
     * reading one will not see a value written only to the other.
     */
    private int orders;   // 在线人数

    private int peopsNums;// 在线人数
    /**
     * pageNo is stored exactly as given with no lower bound, so 0 or a negative page number passes
     * through unchanged.
     */
    private int pageNo;

    public int getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public int getDurationCharge() {
        return durationCharge;
    }

    public void setDurationCharge(int durationCharge) {
        this.durationCharge = durationCharge;
    }

    public String getDurationFloatExplain() {
        return durationFloatExplain;
    }

    public void setDurationFloatExplain(String durationFloatExplain) {
        this.durationFloatExplain = durationFloatExplain;
    }

    public int getDurationFloatUrlType() {
        return durationFloatUrlType;
    }

    public void setDurationFloatUrlType(int durationFloatUrlType) {
        this.durationFloatUrlType = durationFloatUrlType;
    }

    public String getDurationFloatUrl() {
        return durationFloatUrl;
    }

    public void setDurationFloatUrl(String durationFloatUrl) {
        this.durationFloatUrl = durationFloatUrl;
    }

    public List<CourseLabelBean> getListMcwClassifyFirst() {
        return listMcwClassifyFirst;
    }

    public void setListMcwClassifyFirst(List<CourseLabelBean> listMcwClassifyFirst) {
        this.listMcwClassifyFirst = listMcwClassifyFirst;
    }

    public List<CourseLabelBean> getListMcwClassifySecond() {
        return listMcwClassifySecond;
    }

    public void setListMcwClassifySecond(List<CourseLabelBean> listMcwClassifySecond) {
        this.listMcwClassifySecond = listMcwClassifySecond;
    }

    public List<CourseLabelBean> getListMcwClassify() {
        return listMcwClassify;
    }

    public void setListMcwClassify(List<CourseLabelBean> listMcwClassify) {
        this.listMcwClassify = listMcwClassify;
    }

    public int getAppointment() {
        return appointment;
    }

    public void setAppointment(int appointment) {
        this.appointment = appointment;
    }

    public int getDetailTag() {
        return detailTag;
    }

    public void setDetailTag(int detailTag) {
        this.detailTag = detailTag;
    }

    public String getDetailImageUrlCompress() {
        return detailImageUrlCompress;
    }

    public void setDetailImageUrlCompress(String detailImageUrlCompress) {
        this.detailImageUrlCompress = detailImageUrlCompress;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMemberTitle() {
        return memberTitle;
    }

    public void setMemberTitle(String memberTitle) {
        this.memberTitle = memberTitle;
    }

    public String getMemberContent() {
        return memberContent;
    }

    public void setMemberContent(String memberContent) {
        this.memberContent = memberContent;
    }

    public int getCmtCount() {
        return cmtCount;
    }

    public void setCmtCount(int cmtCount) {
        this.cmtCount = cmtCount;
    }

    public int getMenuCount() {
        return menuCount;
    }

    public void setMenuCount(int menuCount) {
        this.menuCount = menuCount;
    }

    public boolean isMemberViewFlag() {
        return memberViewFlag;
    }

    public void setMemberViewFlag(boolean memberViewFlag) {
        this.memberViewFlag = memberViewFlag;
    }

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

    /**
     * Returns the stored list itself rather than a copy, so adding or removing elements through
     * the result edits this course's discussion data; every other list getter in this class
     * behaves the same way.
     */
    public List<DiscussBean> getlComment() {
        return lComment;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here, and passing null makes getlComment return null.
     */
    public void setlComment(List<DiscussBean> lComment) {
        this.lComment = lComment;
    }

    public boolean isSaySocre() {
        return saySocre;
    }

    public void setSaySocre(boolean saySocre) {
        this.saySocre = saySocre;
    }

    public int getReaderSerialNumber() {
        return readerSerialNumber;
    }

    public void setReaderSerialNumber(int readerSerialNumber) {
        this.readerSerialNumber = readerSerialNumber;
    }

    public String getImageIntro() {
        return imageIntro;
    }

    public void setImageIntro(String imageIntro) {
        this.imageIntro = imageIntro;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public List<ListButtonBean> getListButton() {
        return listButton;
    }

    public void setListButton(List<ListButtonBean> listButton) {
        this.listButton = listButton;
    }

    public int getBuy() {
        return buy;
    }

    public void setBuy(int buy) {
        this.buy = buy;
    }

    public int getBuyAlone() {
        return buyAlone;
    }

    public void setBuyAlone(int buyAlone) {
        this.buyAlone = buyAlone;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getCourseScore() {
        return courseScore;
    }

    public void setCourseScore(String courseScore) {
        this.courseScore = courseScore;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getMyStar() {
        return myStar;
    }

    public void setMyStar(int myStar) {
        this.myStar = myStar;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getShareRedPackage() {
        return shareRedPackage;
    }

    public void setShareRedPackage(int shareRedPackage) {
        this.shareRedPackage = shareRedPackage;
    }

    public long getReaderId() {
        return readerId;
    }

    public void setReaderId(long readerId) {
        this.readerId = readerId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public List<MediaList> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<MediaList> videoList) {
        this.videoList = videoList;
    }

    public List<MediaList> getAudioList() {
        return audioList;
    }

    public void setAudioList(List<MediaList> audioList) {
        this.audioList = audioList;
    }

    public List<CourseLTypeBean> getlTypeMcwBook() {
        return lTypeMcwBook;
    }

    public void setlTypeMcwBook(List<CourseLTypeBean> lTypeMcwBook) {
        this.lTypeMcwBook = lTypeMcwBook;
    }

    public int getIsbuy() {
        return isbuy;
    }

    public void setIsbuy(int isbuy) {
        this.isbuy = isbuy;
    }

    public int getIsAudio() {
        return isAudio;
    }

    public void setIsAudio(int isAudio) {
        this.isAudio = isAudio;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getTopImageUrl() {
        return topImageUrl;
    }

    public void setTopImageUrl(String topImageUrl) {
        this.topImageUrl = topImageUrl;
    }

    public int getMenuUpCount() {
        return menuUpCount;
    }

    public void setMenuUpCount(int menuUpCount) {
        this.menuUpCount = menuUpCount;
    }

    public int getOrders() {
        return orders;
    }

    public void setOrders(int orders) {
        this.orders = orders;
    }

    public int getPeopsNums() {
        return peopsNums;
    }

    public void setPeopsNums(int peopsNums) {
        this.peopsNums = peopsNums;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * These accessors sit at the end although the field is declared among the purchase flags buy,
     * buyAlone and isbuy; all four are independent ints with no check tying them together.
     */
    public int getIsClassifybuy() {
        return isClassifybuy;
    }

    public void setIsClassifybuy(int isClassifybuy) {
        this.isClassifybuy = isClassifybuy;
    }
}
