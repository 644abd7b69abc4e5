// Stand-in for the Qiniu RTC SDK (not served): room connection states.
package com.qiniu.droid.rtc;

public enum QNRoomState { IDLE, CONNECTING, CONNECTED, RECONNECTING, RECONNECTED }
