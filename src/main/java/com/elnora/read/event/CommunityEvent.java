/*
 * Immutable pair of a HomePageResp item and its int position, both fixed at construction; the item
 * reference is stored as given, not copied.
 */
package com.elnora.read.event;

import com.elnora.read.bean.HomePageResp;

public class CommunityEvent {
    private HomePageResp item;
    private int position;

    public CommunityEvent(HomePageResp item, int position) {
        this.item = item;
        this.position = position;
    }

    public HomePageResp getItem() {
        return item;
    }

    public int getPosition() {
        return position;
    }
}
