/*
 * Order payment page data: available and required coin amounts as text, the pay options list, a
 * hint and a button label, with plain accessors and no logic.
 */
package com.elnora.read.bean;

import java.util.List;

/**
 * 订单支付页/我的银币
 */
public class PayInfo {
    /**
     * Comparing the available and needed amounts needs numeric parsing first, since
     * "9".compareTo("10") is positive and a plain string check would rank 9 above 10.
     */
    private String availableCoinNum;  //  我的银币
    private String needCoinNum;  //  需要银币
    private List<PayType> payMap;
    private String content;  // 提示
    private String payButton;  // 支付方式

    public String getAvailableCoinNum() {
        return availableCoinNum;
    }

    public void setAvailableCoinNum(String availableCoinNum) {
        this.availableCoinNum = availableCoinNum;
    }

    public String getNeedCoinNum() {
        return needCoinNum;
    }

    public void setNeedCoinNum(String needCoinNum) {
        this.needCoinNum = needCoinNum;
    }

    public List<PayType> getPayMap() {
        return payMap;
    }

    public void setPayMap(List<PayType> payMap) {
        this.payMap = payMap;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPayButton() {
        return payButton;
    }

    public void setPayButton(String payButton) {
        this.payButton = payButton;
    }


}
