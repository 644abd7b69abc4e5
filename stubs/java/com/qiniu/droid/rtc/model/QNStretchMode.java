// Stand-in for the Qiniu RTC SDK (not served): how a merged picture fills its box.
package com.qiniu.droid.rtc.model;

public enum QNStretchMode { ASPECT_FILL }
