/*
 * Bundles one set of parameters as plain serializable state: an image path, a name for the course
 * case, a reader name and job title for the other case, three ids kept as strings, and int flags
 * including type, which marks which case applies. Each field has a direct getter and setter with
 * no checks, so nothing here makes sure the fields matching type are the ones filled.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class DownloadParamsVo implements Serializable {

    private String imageUrl;

    //课程
    private String name;

    //名人堂
    private String readerName;
    private String jobTitle;

    /**
     * courseId, readerId and clubId are strings here while CourseDetail holds them as int and
     * long; String.valueOf(123) gives "123" on the way in, and Integer.parseInt or Long.parseLong
     * on the way back throws NumberFormatException for null or non-numeric text.
     */
    private String courseId;
    private String readerId;
    private String clubId;

    private int readerType;
    private String wenDo;
    /**
     * free, courseType, source and menuUpCount have the same names and int type as fields of
     * CourseDetail, so they copy across by plain assignment.
     */
    private int free;
    private int courseType;// 0:先听课程 1：免费课程
    private int source;

    private int type; //  1: 课程详情，2：名人堂详情，3：我的下载 (取值操作书籍)

    private int menuUpCount;


    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReaderName() {
        return readerName;
    }

    public void setReaderName(String readerName) {
        this.readerName = readerName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getReaderId() {
        return readerId;
    }

    public void setReaderId(String readerId) {
        this.readerId = readerId;
    }

    public String getClubId() {
        return clubId;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public int getReaderType() {
        return readerType;
    }

    public void setReaderType(int readerType) {
        this.readerType = readerType;
    }

    public String getWenDo() {
        return wenDo;
    }

    public void setWenDo(String wenDo) {
        this.wenDo = wenDo;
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

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMenuUpCount() {
        return menuUpCount;
    }

    public void setMenuUpCount(int menuUpCount) {
        this.menuUpCount = menuUpCount;
    }
}
