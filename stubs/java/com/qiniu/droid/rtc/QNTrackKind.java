// Stand-in for the Qiniu RTC SDK (not served): track kinds.
package com.qiniu.droid.rtc;

public enum QNTrackKind { AUDIO, VIDEO }
