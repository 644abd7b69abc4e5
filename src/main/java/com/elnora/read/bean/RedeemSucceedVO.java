/*
 * Holds a list of CardCommon cards and an explainInfo string, both set and read through plain
 * accessors, and is Serializable so it can be passed whole.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

public class RedeemSucceedVO implements Serializable {

    private List<CardCommon> list;
    private String explainInfo;

    public List<CardCommon> getList() {
        return list;
    }

    public void setList(List<CardCommon> list) {
        this.list = list;
    }

    public String getExplainInfo() {
        return explainInfo;
    }

    public void setExplainInfo(String explainInfo) {
        this.explainInfo = explainInfo;
    }
}
