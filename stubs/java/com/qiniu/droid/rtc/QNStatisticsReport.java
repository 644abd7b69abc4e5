// Stand-in for the Qiniu RTC SDK (not served): media statistics of a track (the stand-in carries no
// media, so it reports none).
package com.qiniu.droid.rtc;

public class QNStatisticsReport {
    public String userId;
    public String trackId;
    public QNTrackKind trackKind;
    public int videoBitrate;
    public int videoPacketLostRate;
    public int audioPacketLostRate;
    public int width;
    public int height;
    public int frameRate;
    public int rtt;
    public int networkGrade;
}
