/*
 * Holds a long modelId, the int fields rechargeBookcoin, extraBookcoin and recommend, a
 * rechargePrice string and a boolean selection flag, each passed through unchanged.
 */
package com.elnora.read.bean;

public class TpPayModel {

    private long modelId;
    /**
     * No total is computed here, so rechargeBookcoin and extraBookcoin stay separate; a caller
     * wanting both adds them, for example 100 plus 20 gives 120.
     */
    private int rechargeBookcoin;
    private int extraBookcoin;
    private int recommend;
    /**
     * Starts as an empty string, so getRechargePrice returns "" rather than null unless a setter
     * call passes null.
     */
    private String rechargePrice="";
    /**
     * The field is named isSelector, but its accessors are isSelector and setSelector, so under
     * JavaBeans naming the property is selector. The flag starts false.
     */
    private boolean isSelector=false;

    public boolean isSelector() {
        return isSelector;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    public long getModelId() {
        return modelId;
    }

    public void setModelId(long modelId) {
        this.modelId = modelId;
    }

    public int getRechargeBookcoin() {
        return rechargeBookcoin;
    }

    public void setRechargeBookcoin(int rechargeBookcoin) {
        this.rechargeBookcoin = rechargeBookcoin;
    }

    public int getExtraBookcoin() {
        return extraBookcoin;
    }

    public void setExtraBookcoin(int extraBookcoin) {
        this.extraBookcoin = extraBookcoin;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public String getRechargePrice() {
        return rechargePrice;
    }

    public void setRechargePrice(String rechargePrice) {
        this.rechargePrice = rechargePrice;
    }
}
