/*
 * Wraps a list of OftenListenBean in one data field, storing and returning the same reference
 * without copying.
 */
package com.elnora.read.bean;

import java.util.List;

public class OftenListBean {
    private List<OftenListenBean> data;

    public List<OftenListenBean> getData() {
        return data;
    }

    public void setData(List<OftenListenBean> data) {
        this.data = data;
    }
}
