/*
 * Holds one training camp entry: the Strings amount, date, trainingCampOrderNo and
 * trainingCampTitle, an int trainingCampId, an image URL string and a boolean jump flag.
 */
package com.elnora.read.bean;

public class TrainCampBean {

    /**
     * amount and date are Strings, so no numeric or date validation happens here; a value like
     * 12.50 stays text until a caller parses it.
     */
    private String amount;
    private String date;
    private String trainingCampOrderNo;
    private String trainingCampTitle;
    /**
     * trainingCampId is an int defaulting to 0, while trainingCampOrderNo is text, and the two are
     * stored independently.
     */
    private int trainingCampId;
    private String trainingCampImageUrl;
    /**
     * jump defaults to false, and its accessor isJump is the JavaBeans form for a boolean, so the
     * property name is jump.
     */
    private boolean jump;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTrainingCampOrderNo() {
        return trainingCampOrderNo;
    }

    public void setTrainingCampOrderNo(String trainingCampOrderNo) {
        this.trainingCampOrderNo = trainingCampOrderNo;
    }

    public String getTrainingCampTitle() {
        return trainingCampTitle;
    }

    public void setTrainingCampTitle(String trainingCampTitle) {
        this.trainingCampTitle = trainingCampTitle;
    }

    public int getTrainingCampId() {
        return trainingCampId;
    }

    public void setTrainingCampId(int trainingCampId) {
        this.trainingCampId = trainingCampId;
    }

    public String getTrainingCampImageUrl() {
        return trainingCampImageUrl;
    }

    public void setTrainingCampImageUrl(String trainingCampImageUrl) {
        this.trainingCampImageUrl = trainingCampImageUrl;
    }

    public boolean isJump() {
        return jump;
    }

    public void setJump(boolean jump) {
        this.jump = jump;
    }
}
