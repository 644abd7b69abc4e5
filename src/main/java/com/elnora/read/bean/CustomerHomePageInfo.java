/*
 * Extends ReaderCustomerInfo with one followBn flag: the six-argument constructor passes the first
 * five strings to the superclass unchanged and stores the flag, while the no-argument one leaves
 * followBn false.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class CustomerHomePageInfo extends ReaderCustomerInfo implements Serializable{

    private boolean followBn;

    public CustomerHomePageInfo(String customerId, String customerUrl, String customerNickName, String customerLevel, String customerIdentity, boolean followBn) {
        super(customerId, customerUrl, customerNickName, customerLevel, customerIdentity);
        this.followBn = followBn;
    }

    public CustomerHomePageInfo(){

    }

    public boolean isFollowBn() {
        return followBn;
    }

    public void setFollowBn(boolean followBn) {
        this.followBn = followBn;
    }
}
