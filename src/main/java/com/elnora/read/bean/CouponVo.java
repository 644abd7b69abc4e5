/*
 * One coupon: code, name, end time, description and a checked flag, with plain accessors.
 */
package com.elnora.read.bean;

public class CouponVo {
    private String code;
    private String name;
    /**
     * The end time is a string and is never parsed or compared here.
     */
    private String endTime;
    private String desc;
    /**
     * The checked flag defaults to false and is changed only through setChecked.
     */
    private boolean checked;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
