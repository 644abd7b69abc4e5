/*
 * Plain holder for two extra display settings, a flag and a payment button caption, each read and
 * written only through its own getter and setter.
 */
package com.elnora.read.bean;

public class ActExtendsInfo {
    private boolean actBn; // 活动按钮是否显示
    private String payButtonText;

    public void setActBn(boolean actBn) {
        this.actBn = actBn;
    }

    public boolean getActBn() {
        return actBn;
    }

    public void setPayButtonText(String payButtonText) {
        this.payButtonText = payButtonText;
    }

    public String getPayButtonText() {
        return payButtonText;
    }
}
