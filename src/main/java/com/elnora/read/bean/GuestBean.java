/*
 * Holds a titled list of LeaderBean guests along with a total count and a more value.
 */
package com.elnora.read.bean;

import java.util.List;

public class GuestBean {
    private String title;
    /**
     * Kept separately from guestList, so it can exceed the number of guests actually held in the
     * list.
     */
    private int allCount;
    private int more;
    private List<LeaderBean> guestList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getMore() {
        return more;
    }

    public void setMore(int more) {
        this.more = more;
    }

    public List<LeaderBean> getGuestList() {
        return guestList;
    }

    public void setGuestList(List<LeaderBean> guestList) {
        this.guestList = guestList;
    }
}
