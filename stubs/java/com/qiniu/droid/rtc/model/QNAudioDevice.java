// Stand-in for the Qiniu RTC SDK (not served): audio output routes.
package com.qiniu.droid.rtc.model;

public enum QNAudioDevice { SPEAKER_PHONE }
