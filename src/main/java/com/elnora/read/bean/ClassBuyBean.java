/*
 * Groups the parts of a buy response into one object. Two parallel sets are built from the same
 * ClassInfo, FloatInfo and PayInfo types: one is baseInfo, floatInfo and payInfo, and the other
 * uses the ebookBuyPage names. Train-related fields and a code String sit alongside them. Each
 * part is stored and returned by reference, and the class neither chooses between the two sets nor
 * fills one from the other.
 */
package com.elnora.read.bean;

public class ClassBuyBean {
    /**
     * trainPlayInfo 练习营和体验课 跳转视频页面 需要的信息
     * trainCouponsNum 练习营 试听课 数量
     */

    private ClassInfo baseInfo;
    /**
     * The Javadoc block above describes trainPlayInfo and trainCouponsNum, but it sits on
     * baseInfo, so documentation tools attach it to baseInfo alone.
     */
    private PayInfo payInfo;
    private FloatInfo floatInfo;
    private int trainCouponsNum;
    private String code;
    /**
     * trainPlayInfo shares the PayInfo type with payInfo and ebookBuyPagePay. The three are
     * separate references, and setting one does not affect the others.
     */
    private PayInfo trainPlayInfo;
    private TrainBaseInfo trainBaseInfo;
    private ClassInfo ebookBuyPageBase;
    private FloatInfo ebookBuyPageFloat;
    private PayInfo ebookBuyPagePay;

    public TrainBaseInfo getTrainBaseInfo() {
        return trainBaseInfo;
    }

    public void setTrainBaseInfo(TrainBaseInfo trainBaseInfo) {
        this.trainBaseInfo = trainBaseInfo;
    }

    public PayInfo getTrainPlayInfo() {
        return trainPlayInfo;
    }

    public void setTrainPlayInfo(PayInfo trainPlayInfo) {
        this.trainPlayInfo = trainPlayInfo;
    }

    public ClassInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(ClassInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public PayInfo getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(PayInfo payInfo) {
        this.payInfo = payInfo;
    }

    public FloatInfo getFloatInfo() {
        return floatInfo;
    }

    public void setFloatInfo(FloatInfo floatInfo) {
        this.floatInfo = floatInfo;
    }

    public int getTrainCouponsNum() {
        return trainCouponsNum;
    }

    public void setTrainCouponsNum(int trainCouponsNum) {
        this.trainCouponsNum = trainCouponsNum;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ClassInfo getEbookBuyPageBase() {
        return ebookBuyPageBase;
    }

    public void setEbookBuyPageBase(ClassInfo ebookBuyPageBase) {
        this.ebookBuyPageBase = ebookBuyPageBase;
    }

    public FloatInfo getEbookBuyPageFloat() {
        return ebookBuyPageFloat;
    }

    public void setEbookBuyPageFloat(FloatInfo ebookBuyPageFloat) {
        this.ebookBuyPageFloat = ebookBuyPageFloat;
    }

    public PayInfo getEbookBuyPagePay() {
        return ebookBuyPagePay;
    }

    public void setEbookBuyPagePay(PayInfo ebookBuyPagePay) {
        this.ebookBuyPagePay = ebookBuyPagePay;
    }
}
