/*
 * Profile of the reader attached to a course section and held in CourseLTypeBean.readerContent:
 * intro, name, job title, head image path, an id and a count, all behind plain accessors.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class CourseReaderContent implements Serializable {
    private String readerIntro;
    private String readerName;
    private String jobTitle;
    private String headUrl;
    /**
     * readersId is an int while CourseDetail keeps readerId as a long, so moving an id from there
     * into here with a cast keeps only the low 32 bits; ids above 2147483647 change value.
     */
    private int readersId;
    private int readerCount;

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

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getReadersId() {
        return readersId;
    }

    public void setReadersId(int readersId) {
        this.readersId = readersId;
    }

    public int getReaderCount() {
        return readerCount;
    }

    public void setReaderCount(int readerCount) {
        this.readerCount = readerCount;
    }
}
