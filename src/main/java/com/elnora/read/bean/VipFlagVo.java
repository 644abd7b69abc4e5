/*
 * Wraps a single int type code, which reads as 0 when absent.
 */
package com.elnora.read.bean;

public class VipFlagVo {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
