/*
 * Holds a list of gift cards, an explanation text and an end time as a long. It implements
 * Serializable, so serializing it needs the list, and each GiftCardVo in it, to be serializable as
 * well.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

public class GiftCardInfoVo implements Serializable {
    private List<GiftCardVo> cardList;
    private String explainInfo;
    private long endTime;

    public void setCardList(List<GiftCardVo> cardList) {
        this.cardList = cardList;
    }

    public List<GiftCardVo> getCardList() {
        return cardList;
    }

    public void setExplainInfo(String explainInfo) {
        this.explainInfo = explainInfo;
    }

    public String getExplainInfo() {
        return explainInfo;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
