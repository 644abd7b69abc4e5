// Stand-in for the Qiniu RTC SDK (not served): one event for EventRecorder (time, id, extras).
package com.qiniu.droid.rtc.event;

import java.util.Map;

public class EventItem {
    public long timestamp;
    public int eventId;
    public Map<String, Object> extras;
}
