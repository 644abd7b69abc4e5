// Stand-in for the Qiniu RTC SDK (not served): track sources.
package com.qiniu.droid.rtc;

public enum QNSourceType { AUDIO, VIDEO_CAMERA }
