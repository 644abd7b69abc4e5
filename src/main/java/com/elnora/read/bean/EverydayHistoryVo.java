/*
 * Groups the CardCommon entries of one day under that day's string label, both set and read
 * through plain accessors.
 */
package com.elnora.read.bean;

import java.util.List;

public class EverydayHistoryVo {
    private String day;
    private List<CardCommon> data;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public List<CardCommon> getData() {
        return data;
    }

    public void setData(List<CardCommon> data) {
        this.data = data;
    }
}
