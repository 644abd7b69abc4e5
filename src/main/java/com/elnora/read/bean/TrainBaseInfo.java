/*
 * Holds five strings: trainingCampTitle, trainingCampImageUrl and three prices,
 * trainingSellingPrice, trainingMemberPrice and trainRealPrice. Each is null until set and passed
 * through unchanged.
 */
package com.elnora.read.bean;

public class TrainBaseInfo {

    private String trainingCampTitle;
    private String trainingCampImageUrl;
    /**
     * The prices are Strings, so this class does no arithmetic or comparison on them. A caller
     * needing numbers must parse each one, for example with BigDecimal, and must handle null.
     */
    private String trainingSellingPrice;
    private String trainingMemberPrice;
    /**
     * trainRealPrice is set independently, and nothing here derives it from the selling or member
     * price.
     */
    private String trainRealPrice;

    public String getTrainRealPrice() {
        return trainRealPrice;
    }

    public void setTrainRealPrice(String trainRealPrice) {
        this.trainRealPrice = trainRealPrice;
    }

    public String getTrainingCampTitle() {
        return trainingCampTitle;
    }

    public void setTrainingCampTitle(String trainingCampTitle) {
        this.trainingCampTitle = trainingCampTitle;
    }

    public String getTrainingCampImageUrl() {
        return trainingCampImageUrl;
    }

    public void setTrainingCampImageUrl(String trainingCampImageUrl) {
        this.trainingCampImageUrl = trainingCampImageUrl;
    }

    public String getTrainingSellingPrice() {
        return trainingSellingPrice;
    }

    public void setTrainingSellingPrice(String trainingSellingPrice) {
        this.trainingSellingPrice = trainingSellingPrice;
    }

    public String getTrainingMemberPrice() {
        return trainingMemberPrice;
    }

    public void setTrainingMemberPrice(String trainingMemberPrice) {
        this.trainingMemberPrice = trainingMemberPrice;
    }
}
