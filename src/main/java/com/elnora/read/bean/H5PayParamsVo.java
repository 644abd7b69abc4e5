/*
 * Holds the parameters passed between the app and an H5 page for a paid purchase. Member type,
 * activity id and pay type are kept as text, while buyType is numeric, so callers must compare the
 * first three as strings and the last as an int.
 */
package com.elnora.read.bean;

/**
 * 与h5交互参数｛学习圈vip开通｝
 */
public class H5PayParamsVo {
    private String clubMemberType;
    private String actId;
    private String payType;

    private int buyType;

    public String getClubMemberType() {
        return clubMemberType;
    }

    public void setClubMemberType(String clubMemberType) {
        this.clubMemberType = clubMemberType;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }
}
