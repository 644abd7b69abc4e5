/*
 * Pairs an android.graphics.Rect with an isImage flag. The constructor sets both, and the setters
 * can replace either one later.
 */
package com.elnora.read.bean;

import android.graphics.Rect;

public class RectGroup {
    private boolean isImage;//false 标识是文字
    private Rect rect;//这是位置范围

    public RectGroup(boolean isImage, Rect rect) {
        this.isImage = isImage;
        // The Rect is stored by reference, so later changes made to it elsewhere show up here.
        this.rect = rect;
    }

    public boolean isImage() {
        return isImage;
    }

    public void setImage(boolean image) {
        isImage = image;
    }

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }
}
