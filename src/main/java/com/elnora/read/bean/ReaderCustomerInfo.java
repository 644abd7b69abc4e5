/*
 * Holds a customer's id, URL, nickname, level and identity, each one a String, in a serializable
 * object with plain accessors and no validation.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class ReaderCustomerInfo implements Serializable {
    /**
     * Pinned at 1 so serialized copies match this class across compatible changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * customerId is a String here, unlike the int customerId in LeaderBean, so compare them only
     * after converting one side.
     */
    private String customerId;
    private String customerUrl;
    private String customerNickName;
    private String customerLevel;
    private String customerIdentity;

    public ReaderCustomerInfo() {
    }

    /**
     * All five parameters are Strings assigned by position, so a call that swaps, say, nickname
     * and level compiles and stores them in the wrong fields.
     */
    public ReaderCustomerInfo(String customerId, String customerUrl, String customerNickName, String customerLevel, String customerIdentity) {
        this.customerId = customerId;
        this.customerUrl = customerUrl;
        this.customerNickName = customerNickName;
        this.customerLevel = customerLevel;
        this.customerIdentity = customerIdentity;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerUrl() {
        return customerUrl;
    }

    public void setCustomerUrl(String customerUrl) {
        this.customerUrl = customerUrl;
    }

    public String getCustomerNickName() {
        return customerNickName;
    }

    public void setCustomerNickName(String customerNickName) {
        this.customerNickName = customerNickName;
    }

    public String getCustomerLevel() {
        return customerLevel;
    }

    public void setCustomerLevel(String customerLevel) {
        this.customerLevel = customerLevel;
    }

    public String getCustomerIdentity() {
        return customerIdentity;
    }

    public void setCustomerIdentity(String customerIdentity) {
        this.customerIdentity = customerIdentity;
    }
}
