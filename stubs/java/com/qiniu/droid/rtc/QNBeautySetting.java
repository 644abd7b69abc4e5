// Stand-in for the Qiniu RTC SDK (not served): beauty filter levels (the stand-in captures no video).
package com.qiniu.droid.rtc;

public class QNBeautySetting {
    private final float smooth;
    private final float whiten;
    private final float redden;
    private boolean enable;

    public QNBeautySetting(float smooth, float whiten, float redden) {
        this.smooth = smooth;
        this.whiten = whiten;
        this.redden = redden;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
