/*
 * Reader entry in search results: a numeric id, a name, a job title and a card URL, all plain
 * values with no checks.
 */
package com.elnora.read.bean;

public class SearchReaderVo {
    /**
     * An int id, so a missing value reads as 0 rather than null.
     */
    private int readerId;
    private String name;
    private String jobTitle;
    private String cardUrl;

    public int getReaderId() {
        return readerId;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }
}
