/*
 * Groups a list of course cards under one date string.
 */
package com.elnora.read.bean;

import java.util.List;

public class SoleNewVo {
    /**
     * The date is plain text and is kept unparsed.
     */
    private String date;
    private List<CardCommon> record;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<CardCommon> getRecord() {
        return record;
    }

    public void setRecord(List<CardCommon> record) {
        this.record = record;
    }
}
