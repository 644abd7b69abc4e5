/*
 * Holds a gift card URL and a gift card status, both as strings, so the status is compared by text
 * rather than by number.
 */
package com.elnora.read.bean;

public class GiftCardMapVo {
    private String url;
    private String giftCardStatus;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGiftCardStatus() {
        return giftCardStatus;
    }

    public void setGiftCardStatus(String giftCardStatus) {
        this.giftCardStatus = giftCardStatus;
    }
}
