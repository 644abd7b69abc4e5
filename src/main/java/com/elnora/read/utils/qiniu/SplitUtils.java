/*
 * Builds the Qiniu RTC merge layout for a number of tracks, giving each track a rectangle on a
 * canvas of targetWidth by targetHeight. The public split creates the list, and the private
 * overload adds one QNMergeTrackOption for each index from 0 to size-1. setTrackOptionParams fills
 * each option according to both the total count and the index. Every placed track gets z 0.
 */
package com.elnora.read.utils.qiniu;

import com.qiniu.droid.rtc.model.QNMergeTrackOption;

import java.util.ArrayList;
import java.util.List;

public class SplitUtils {
    private static final String TAG = "SplitUtils";
    //开启日志
    private static final boolean LOG_SPLIT_POINT = false;
    private static final boolean LOG_LAYOUT_OPTIONS = false;

    /**
     * Returns an empty list for zero or negative size. Otherwise the list holds exactly size
     * entries in index order.
     */
    public static List<QNMergeTrackOption> split(int size, int targetWidth, int targetHeight) {
        List<QNMergeTrackOption> layoutOptions = new ArrayList<>();
        split(layoutOptions, size, targetWidth, targetHeight);
        return layoutOptions;
    }

    private static void split(List<QNMergeTrackOption> layoutOptions, int size, int targetWidth, int targetHeight) {
        if (size == 0){
            return;
        }else if(size>0){
            for (int i = 0; i < size; ++i) {
                QNMergeTrackOption layoutOption = new QNMergeTrackOption();
                layoutOption = setTrackOptionParams(size,i, layoutOption, targetWidth, targetHeight);
                layoutOptions.add(layoutOption);
            }
        }
    }


    /**
     * Sizes are divided with int arithmetic, so a canvas that does not split evenly leaves a strip
     * uncovered: 1280 / 3 is 426, and three columns cover 1278 pixels. Sizes above 6 reach the
     * default branch, which returns the option with none of its setters called. That option is
     * still added to the list.
     */
    private static QNMergeTrackOption setTrackOptionParams(int size,int i, QNMergeTrackOption trackOption, int targetWidth, int targetHeight) {
        switch (size) {
            case 1:
                trackOption.setX(0);
                trackOption.setY(0);
                trackOption.setZ(0);
                trackOption.setWidth(targetWidth);
                trackOption.setHeight(targetHeight);
                break;
            // Two tracks split the canvas into left and right halves at full height.
            case 2:
                if (i == 0) {
                    trackOption.setX(0);
                    trackOption.setY(0);
                    trackOption.setZ(0);
                    trackOption.setWidth(targetWidth / 2);
                    trackOption.setHeight(targetHeight);
                } else if (i == 1) {
                    trackOption.setX(targetWidth / 2);
                    trackOption.setY(0);
                    trackOption.setZ(0);
                    trackOption.setWidth(targetWidth / 2);
                    trackOption.setHeight(targetHeight);
                }
                break;
            // Three tracks: two half-size tiles on the top row, and the third centred below by
            // starting at a quarter of the width. For 1280x720 the tiles are 640x360 at (0,0),
            // (640,0) and (320,360).
            case 3:
                if (i == 0) {
                    trackOption.setX(0);
                    trackOption.setY(0);
                    trackOption.setZ(0);
                    trackOption.setWidth(targetWidth / 2);
                    trackOption.setHeight(targetHeight / 2);
                } else if (i == 1) {
                    trackOption.setX(targetWidth / 2);
                    trackOption.setY(0);
                    trackOption.setZ(0);
                    trackOption.setWidth(targetWidth / 2);
                    trackOption.setHeight(targetHeight / 2);
                } else {
                    trackOption.setX(targetWidth / 4);
                    trackOption.setY(targetHeight / 2);
                    trackOption.setZ(0);
                    trackOption.setWidth(targetWidth / 2);
                    trackOption.setHeight(targetHeight / 2);
                }
                break;
            // Four tracks form a 2x2 grid of half-width, half-height tiles in reading order.
            case 4:
                if (i == 0) {
                    trackOption.setX(0);
                    trackOption.setY(0);
                    trackOption.setZ(0);
                    trackOption.setWidth(targetWidth / 2);
                    trackOption.setHeight(targetHeight / 2);
                } else if (i == 1) {
                    trackOption.setX(targetWidth / 2);
                    trackOption.setY(0);
                    trackOption.setZ(0);
                    trackOption.setWidth(targetWidth / 2);
                    trackOption.setHeight(targetHeight / 2);
                } else if (i == 2) {
                    trackOption.setX(0);
                    trackOption.setY(targetHeight / 2);
                    trackOption.setZ(0);
                    trackOption.setWidth(targetWidth / 2);
                    trackOption.setHeight(targetHeight / 2);
                } else {
                    trackOption.setX(targetWidth / 2);
                    trackOption.setY(targetHeight / 2);
                    trackOption.setZ(0);
                    trackOption.setWidth(targetWidth / 2);
                    trackOption.setHeight(targetHeight / 2);
                }
                break;
            // Five and six share a 3x2 grid of third-width, half-height cells in reading order.
            // With five tracks index 5 never occurs, so the bottom-right cell stays empty. For a
            // width of 1280 the column x values are 0, 426 and 853, since 2560 / 3 truncates to
            // 853.
            case 5:
            case 6:
                if (i == 0) {
                    trackOption.setX(0);
                    trackOption.setY(0);
                    trackOption.setZ(0);
                    trackOption.setWidth(targetWidth / 3);
                    trackOption.setHeight(targetHeight / 2);
                } else if (i == 1) {
                    trackOption.setX(targetWidth / 3);
                    trackOption.setY(0);
                    trackOption.setZ(0);
                    trackOption.setWidth(targetWidth / 3);
                    trackOption.setHeight(targetHeight / 2);
                } else if (i == 2) {
                    trackOption.setX(targetWidth * 2 / 3);
                    trackOption.setY(0);
                    trackOption.setZ(0);
                    trackOption.setWidth(targetWidth / 3);
                    trackOption.setHeight(targetHeight / 2);
                } else if (i == 3) {
                    trackOption.setX(0);
                    trackOption.setY(targetHeight / 2);
                    trackOption.setZ(0);
                    trackOption.setWidth(targetWidth / 3);
                    trackOption.setHeight(targetHeight / 2);
                } else if (i == 4) {
                    trackOption.setX(targetWidth / 3);
                    trackOption.setY(targetHeight / 2);
                    trackOption.setZ(0);
                    trackOption.setWidth(targetWidth / 3);
                    trackOption.setHeight(targetHeight / 2);
                } else {
                    trackOption.setX(targetWidth * 2 / 3);
                    trackOption.setY(targetHeight / 2);
                    trackOption.setZ(0);
                    trackOption.setWidth(targetWidth / 3);
                    trackOption.setHeight(targetHeight / 2);
                }
                break;
            default:
                break;
        }
        return trackOption;
    }
}
