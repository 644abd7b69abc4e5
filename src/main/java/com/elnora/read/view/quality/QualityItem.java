/*
 * Maps a quality definition code to the Chinese label shown in the quality list, through the
 * static factory getItem.
 */
package com.elnora.read.view.quality;

import android.content.Context;

/**
 * 清晰度的显示名称
 */
public class QualityItem {

    private final String mQuality;
    private final String mName;

    /**
     * Private, so instances come only from getItem.
     */
    private QualityItem(String quality, String name) {
        mQuality = quality;
        mName = name;
    }

    /**
     * @param quality 清晰度定义，如 "FD"、"LD"、"SD"、"HD"
     * @param isMts   MTS 源直接显示清晰度定义本身
     */
    public static QualityItem getItem(Context context, String quality, boolean isMts) {
        // MTS sources and null codes keep the code as the label, so a null code gives a null name.
        if (isMts || quality == null) {
            return new QualityItem(quality, quality);
        }
        String name;
        switch (quality) {
            case "FD":
                name = "流畅";
                break;
            case "LD":
                name = "标清";
                break;
            case "SD":
                name = "高清";
                break;
            case "HD":
                name = "超清";
                break;
            case "OD":
                name = "原画";
                break;
            case "SQ":
                name = "普通音质";
                break;
            case "HQ":
                name = "高音质";
                break;
            case "AUTO":
                name = "自动";
                break;
            // Unknown codes fall back to showing the code itself.
            default:
                name = quality;
                break;
        }
        return new QualityItem(quality, name);
    }

    public String getName() {
        return mName;
    }
}
