/*
 * An int type code with a description text.
 */
package com.elnora.read.bean;

public class TrainButtonVo {
    /**
     * The type reads as 0 when absent.
     */
    private int type;
    private String desc;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
