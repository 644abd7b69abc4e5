/*
 * Serializable record for one comment-like entry, carrying its author, text, timing and reply and
 * like counts, plus any course, team, reader, price and ebook details that apply to it. Each
 * member is a field accessor: a getter returns its own field and a setter writes only that field,
 * with no validation. Several similar-looking pairs are stored separately, such as content and
 * commentContent, replyCount and replys, commentId and cmtId, or buy and isBuy, and setting one
 * never updates the other.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every field, including the list elements and AuthorList entries, and
 * fails with NotSerializableException if any object it reaches is not serializable, so a new field
 * type must be serializable.
 */
public class CommentVo implements Serializable {

    /**
     * createTime is a long while commentTime is a String; they are set independently and nothing
     * converts one into the other.
     */
    private long createTime;
    private String content;
    private String commentContent;
    private String headUrl;
    private String userName;
    private String userId;
    private int identityType;
    private String commentTime;
    /**
     * courseId is a long, unlike the other ids here, which are int; its getter and setter keep the
     * long type.
     */
    private long courseId;
    private int commentId;
    private int hierarchy;
    private int replyCount;
    private int spotCount;
    private int hasSpot;
    private String originalUserName;
    private String mcwCourseIntro;
    private String jobTitle;
    private int dynamicId;
    /**
     * free is an int rather than a boolean; getFree returns whatever int was set, or 0 when unset.
     */
    private int free;
    private int playCount;
    private String readerIntro;
    private String readerName;
    /**
     * readerId, readerName and readerIntro are set one by one, and the class does not keep them
     * consistent with each other.
     */
    private int readerId;
    private String imageUrl;
    private int clubId;
    private int cmtId;
    private int courseType;
    private String courseName;
    private int teamType;
    private int myStar;
    private int shareRedPackage;
    /**
     * shareDate is the only field with an initializer, so it reads as an empty string rather than
     * null until set; setShareDate can still store null.
     */
    private String shareDate = "";
    private int source;
    private int teamId;
    private int teamIdentityType;
    /**
     * The setter stores the caller's list and the getter hands back that same object, so a change
     * made through either side is seen by both.
     */
    private List<String> imageUrlList;
    private int selfTeamIdentityType;
    private String teamName;
    /**
     * A boolean, so its getter is named isTeamShare; it is false until set.
     */
    private boolean teamShare;
    private int courseStatus;

    /**
     * starNum and myStar are separate ints with no range check, so any int, negatives included, is
     * stored as given.
     */
    private int starNum;

    /**
     * The ebook fields are set independently of the course fields, so both groups can be filled on
     * one object.
     */
    private int ebookId;
    private String bookName;
    private String bookHeaderUrl;
    private String intro;
    /**
     * Shares the caller's list the same way imageUrlList does; null until set.
     */
    private List<AuthorList> authorList;

    public int getTeamType() {
        return teamType;
    }

    public void setTeamType(int teamType) {
        this.teamType = teamType;
    }

    public int getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    /**
     * Declared among the methods rather than with the other fields, which Java allows but which is
     * easy to miss when scanning the field list.
     */
    private int replys;

    public int getReplys() {
        return replys;
    }

    public void setReplys(int replys) {
        this.replys = replys;
    }

    private String nickName;
    /**
     * A boolean, so its getter is isMemberViewFlag; false until set.
     */
    private boolean memberViewFlag;
    private int isBuy;
    /**
     * The prices are doubles and carry binary floating-point rounding: 0.1 plus 0.2 gives
     * 0.30000000000000004, which matters when these values are summed or compared for equality.
     */
    private double originalPrice;
    /**
     * The getter and setter follow this field's spelling exactly, so a rename has to change all
     * three together.
     */
    private double memwberSellingPrice;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isMemberViewFlag() {
        return memberViewFlag;
    }

    public void setMemberViewFlag(boolean memberViewFlag) {
        this.memberViewFlag = memberViewFlag;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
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

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    private int answerId;

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    /**
     * sellingPrice is a third price field, separate from originalPrice and memwberSellingPrice;
     * none of them is derived from the others.
     */
    private double sellingPrice;

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    /**
     * buyAlone, buy and isBuy are three independent int values, and the class never derives one
     * from another.
     */
    private int buyAlone;
    private int buy;

    public int getBuyAlone() {
        return buyAlone;
    }

    public void setBuyAlone(int buyAlone) {
        this.buyAlone = buyAlone;
    }

    public int getBuy() {
        return buy;
    }

    public void setBuy(int buy) {
        this.buy = buy;
    }

    public int getStarNum() {
        return starNum;
    }

    public void setStarNum(int starNum) {
        this.starNum = starNum;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getCmtId() {
        return cmtId;
    }

    public void setCmtId(int cmtId) {
        this.cmtId = cmtId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * getJumpType reads jumpType, which is declared just below its setter; a Java method may refer
     * to a field declared later in the class.
     */
    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    private int jumpType;

    public String getMcwCourseIntro() {
        return mcwCourseIntro;
    }

    public void setMcwCourseIntro(String mcwCourseIntro) {
        this.mcwCourseIntro = mcwCourseIntro;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getReaderId() {
        return readerId;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    public String getReaderName() {
        return readerName;
    }

    public void setReaderName(String readerName) {
        this.readerName = readerName;
    }

    public String getReaderIntro() {
        return readerIntro;
    }

    public void setReaderIntro(String readerIntro) {
        this.readerIntro = readerIntro;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getDynamicId() {
        return dynamicId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public int getIdentityType() {
        return identityType;
    }

    public void setSpotCount(int spotCount) {
        this.spotCount = spotCount;
    }

    public int getSpotCount() {
        return spotCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setHierarchy(int hierarchy) {
        this.hierarchy = hierarchy;
    }

    public int getHierarchy() {
        return hierarchy;
    }

    public int getHasSpot() {
        return hasSpot;
    }

    public void setHasSpot(int hasSpot) {
        this.hasSpot = hasSpot;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getOriginalUserName() {
        return originalUserName;
    }

    public void setOriginalUserName(String originalUserName) {
        this.originalUserName = originalUserName;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public int getMyStar() {
        return myStar;
    }

    public void setMyStar(int myStar) {
        this.myStar = myStar;
    }

    public int getShareRedPackage() {
        return shareRedPackage;
    }

    public void setShareRedPackage(int shareRedPackage) {
        this.shareRedPackage = shareRedPackage;
    }

    public String getShareDate() {
        return shareDate;
    }

    public void setShareDate(String shareDate) {
        this.shareDate = shareDate;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getTeamIdentityType() {
        return teamIdentityType;
    }

    public void setTeamIdentityType(int teamIdentityType) {
        this.teamIdentityType = teamIdentityType;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public int getSelfTeamIdentityType() {
        return selfTeamIdentityType;
    }

    public void setSelfTeamIdentityType(int selfTeamIdentityType) {
        this.selfTeamIdentityType = selfTeamIdentityType;
    }

    public boolean isTeamShare() {
        return teamShare;
    }

    public void setTeamShare(boolean teamShare) {
        this.teamShare = teamShare;
    }

    public int getEbookId() {
        return ebookId;
    }

    public void setEbookId(int ebookId) {
        this.ebookId = ebookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookHeaderUrl() {
        return bookHeaderUrl;
    }

    public void setBookHeaderUrl(String bookHeaderUrl) {
        this.bookHeaderUrl = bookHeaderUrl;
    }

    public List<AuthorList> getAuthorList() {
        return authorList;
    }

    public void setAuthorList(List<AuthorList> authorList) {
        this.authorList = authorList;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
