/*
 * Holds the state of one study card, including ids, texts, two buttons with their texts and types,
 * flags and a countdown, as mutable Serializable properties. Each getter returns its field and
 * each setter replaces it with no checks; the boolean fields isPlay and isCheck each have two
 * accessor pairs that read and write the same field.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class StudyCard implements Serializable {
    /**
     * Declared static final long, which Java serialization reads regardless of its package-private
     * access; keeping the value unchanged lets instances written earlier stay readable after
     * compatible field changes.
     */
    static final long serialVersionUID = 42L;
    /**
     * courseId, ebookId, clubId, playId and readerId are int here, while StudyRecordInfo keeps
     * courseId, ebookId, clubId and readerId as long, so copying those values into this class
     * needs a narrowing cast that changes values above Integer.MAX_VALUE.
     */
    private int courseId;
    private int ebookId;
    private String imageUrl;
    private String courseName;
    private String studyDesc;
    private String studyDate;
    private String intro;
    private String mcwCourseIntro;
    private int chapter;
    private String buttonOneText;
    private String buttonTwoText;
    private String mbrReadFloatText;
    private String floatText;
    private int buttonOneType;
    private int clubId;
    private int buttonTwoType;
    private int playId;
    private int courseType;

    //按钮状态
    private boolean isPlay;
    /**
     * directPlay is an int, separate from the boolean isPlay; setting one does not change the
     * other.
     */
    private int directPlay;
    private boolean isCheck;
    /**
     * Any int is accepted; flag values are not defined or checked here.
     */
    private int flag;

    //倒计时
    private long countDown = 5;

    //是否显示免费试读提醒
    private boolean isShowTryEndHint;

    //是否显示VIP到期提醒
    private boolean isShowVipExpireHint;

    private int source;
    private int readerId;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getEbookId() {
        return ebookId;
    }

    public void setEbookId(int ebookId) {
        this.ebookId = ebookId;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getMcwCourseIntro() {
        return mcwCourseIntro;
    }

    public void setMcwCourseIntro(String mcwCourseIntro) {
        this.mcwCourseIntro = mcwCourseIntro;
    }

    /**
     * isPlay() and setPlay follow the JavaBeans boolean form and expose a property named play,
     * while getIsPlay and setIsPlay below expose isPlay; both pairs share the one field, so a
     * write through either is seen by the other.
     */
    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getStudyDate() {
        return studyDate;
    }

    public void setStudyDate(String studyDate) {
        this.studyDate = studyDate;
    }

    public int getChapter() {
        return chapter;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    /**
     * Same pattern as isPlay: isCheck()/setCheck and getIsCheck/setIsCheck all act on the single
     * isCheck field.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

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

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getButtonTwoType() {
        return buttonTwoType;
    }

    public void setButtonTwoType(int buttonTwoType) {
        this.buttonTwoType = buttonTwoType;
    }

    public boolean getIsPlay() {
        return this.isPlay;
    }

    public void setIsPlay(boolean isPlay) {
        this.isPlay = isPlay;
    }

    public boolean getIsCheck() {
        return this.isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    public String getStudyDesc() {
        return this.studyDesc;
    }

    public void setStudyDesc(String studyDesc) {
        this.studyDesc = studyDesc;
    }

    public int getClubId() {
        return this.clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    /**
     * A new instance starts at 5; Java deserialization does not run that initializer but restores
     * the value written to the stream.
     */
    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getReaderId() {
        return readerId;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    /**
     * Only the getIs form exists for the two hint flags, so bean introspection sees properties
     * named isShowTryEndHint and isShowVipExpireHint; both default to false.
     */
    public boolean getIsShowTryEndHint() {
        return this.isShowTryEndHint;
    }

    public void setIsShowTryEndHint(boolean isShowTryEndHint) {
        this.isShowTryEndHint = isShowTryEndHint;
    }

    public boolean getIsShowVipExpireHint() {
        return this.isShowVipExpireHint;
    }

    public void setIsShowVipExpireHint(boolean isShowVipExpireHint) {
        this.isShowVipExpireHint = isShowVipExpireHint;
    }

    public int getPlayId() {
        return playId;
    }

    public void setPlayId(int playId) {
        this.playId = playId;
    }
}
