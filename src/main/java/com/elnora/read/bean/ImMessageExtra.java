/*
 * Serializable wrapper around a single int identity type, set in the constructor and changeable
 * through the setter.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class ImMessageExtra implements Serializable {
    private int identityType;
    public ImMessageExtra(int identityType){
        this.identityType = identityType;
    }
    public int getIdentityType() {
        return identityType;
    }
    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }
}
