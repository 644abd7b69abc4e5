/*
 * Couples a state code with an EBookShelfBean, both set at construction and replaceable through
 * setters.
 */
package com.elnora.read.event;

import com.elnora.read.bean.EBookShelfBean;

/**
 * Description:电子书架
 */

public class BookShelfEvent {
    private int state;
    private EBookShelfBean eBookShelf;

    public BookShelfEvent(int state, EBookShelfBean eBookShelf) {
        this.state = state;
        this.eBookShelf = eBookShelf;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * The accessors are named geteBookShelf and seteBookShelf after the field eBookShelf, so
     * callers must use that exact casing.
     */
    public EBookShelfBean geteBookShelf() {
        return eBookShelf;
    }

    public void seteBookShelf(EBookShelfBean eBookShelf) {
        this.eBookShelf = eBookShelf;
    }
}
