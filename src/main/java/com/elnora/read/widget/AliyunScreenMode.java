package com.elnora.read.widget;

/**
 * Screen mode of the video player view: small (in the page) or full screen.
 */
public enum AliyunScreenMode {
    Small, Full
}
