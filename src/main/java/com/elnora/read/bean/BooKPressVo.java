/*
 * Serializable pair of a press id and its image URL, with plain accessors. The version id is fixed
 * at 1.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class BooKPressVo implements Serializable {
    private static final long serialVersionUID = 1L;
    private int pressId;
    private String pressImage;

    public int getPressId() {
        return pressId;
    }

    public void setPressId(int pressId) {
        this.pressId = pressId;
    }

    public String getPressImage() {
        return pressImage;
    }

    public void setPressImage(String pressImage) {
        this.pressImage = pressImage;
    }
}
