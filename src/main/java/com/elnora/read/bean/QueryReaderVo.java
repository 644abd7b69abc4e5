/*
 * Collects data about one reader record: profile strings, an id, banner and course lists, rating
 * state, a type code and a small-video list with its count. Accessors read and write fields
 * directly. The class does not keep smallVideoCount in step with smallVideoList, so the two are
 * set independently and may differ. It is not Serializable, unlike PlayView.
 */
package com.elnora.read.bean;

import java.util.List;

public class QueryReaderVo {

    private String imagePath;
    private String name;
    private String jobTitle;
    private String intro;
    private int readerId;
    private List<LMcwBannerVo> bannerList;
    /**
     * courseOnePage and curriculumOnePage share the element type ReaderDetailList but are separate
     * lists with separate setters, so filling one leaves the other null.
     */
    private List<ReaderDetailList> courseOnePage;
    private List<ReaderDetailList> curriculumOnePage;
    private boolean scoreflag;//是否已评分
    /**
     * myStar is an int with no range check and is stored apart from scoreflag, so nothing here
     * forces myStar to 0 when scoreflag is false.
     */
    private int myStar;//评分数
    /**
     * type defaults to 0 when never set, and the class gives no meaning to its values.
     */
    private int type;
    private List<VideoContent> smallVideoList; //小视频列表
    private int smallVideoCount;

    public int getSmallVideoCount() {
        return smallVideoCount;
    }

    public void setSmallVideoCount(int smallVideoCount) {
        this.smallVideoCount = smallVideoCount;
    }

    public List<VideoContent> getSmallVideoList() {
        return smallVideoList;
    }

    public void setSmallVideoList(List<VideoContent> smallVideoList) {
        this.smallVideoList = smallVideoList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isScoreflag() {
        return scoreflag;
    }

    public void setScoreflag(boolean scoreflag) {
        this.scoreflag = scoreflag;
    }

    public int getMyStar() {
        return myStar;
    }

    public void setMyStar(int myStar) {
        this.myStar = myStar;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    public int getReaderId() {
        return readerId;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public List<LMcwBannerVo> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<LMcwBannerVo> bannerList) {
        this.bannerList = bannerList;
    }

    public List<ReaderDetailList> getCourseOnePage() {
        return courseOnePage;
    }

    public void setCourseOnePage(List<ReaderDetailList> courseOnePage) {
        this.courseOnePage = courseOnePage;
    }

    public List<ReaderDetailList> getCurriculumOnePage() {
        return curriculumOnePage;
    }

    public void setCurriculumOnePage(List<ReaderDetailList> curriculumOnePage) {
        this.curriculumOnePage = curriculumOnePage;
    }
}
