/*
 * Holds one selectable option as plain mutable state, with getters and setters that read and write
 * private fields and do no checks. It is Serializable, so an instance can be passed whole through
 * Java serialization.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class PayType implements Serializable {
    private int recommend;
    private boolean isSelector;
    /**
     * picUrl, payType and name start as empty strings, so their getters return "" rather than null
     * unless a setter stores null.
     */
    private String picUrl = "";
    private String payType = "";
    private String name = "";
    /**
     * availableCoinNum is kept as text, not a number, and has no default, so it reads as null
     * until set.
     */
    private String availableCoinNum;

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public boolean isSelector() {
        return isSelector;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvailableCoinNum() {
        return availableCoinNum;
    }

    public void setAvailableCoinNum(String availableCoinNum) {
        this.availableCoinNum = availableCoinNum;
    }
}
