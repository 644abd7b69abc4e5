// Stand-in for the Qiniu RTC SDK (not served): engine settings (kept; the stand-in captures nothing).
package com.qiniu.droid.rtc;

/**
 * Values set here are stored but never read, because createEngine ignores the setting; the Qiniu
 * SDK applies them to capture and encoding.
 */
public class QNRTCSetting {

    public enum CAMERA_FACING_ID { FRONT }

    private CAMERA_FACING_ID cameraId = CAMERA_FACING_ID.FRONT;
    private boolean hwCodecEnabled;
    private boolean maintainResolution;
    private int videoBitrate;
    private boolean lowAudioSampleRate;
    private boolean aec3Enabled;
    private QNVideoFormat encodeFormat;
    private QNVideoFormat previewFormat;

    public QNRTCSetting setCameraID(CAMERA_FACING_ID id) {
        cameraId = id;
        return this;
    }

    public QNRTCSetting setHWCodecEnabled(boolean enabled) {
        hwCodecEnabled = enabled;
        return this;
    }

    public QNRTCSetting setMaintainResolution(boolean maintain) {
        maintainResolution = maintain;
        return this;
    }

    public QNRTCSetting setVideoBitrate(int bitrate) {
        videoBitrate = bitrate;
        return this;
    }

    public QNRTCSetting setLowAudioSampleRateEnabled(boolean enabled) {
        lowAudioSampleRate = enabled;
        return this;
    }

    public QNRTCSetting setAEC3Enabled(boolean enabled) {
        aec3Enabled = enabled;
        return this;
    }

    public QNRTCSetting setVideoEncodeFormat(QNVideoFormat format) {
        encodeFormat = format;
        return this;
    }

    public QNRTCSetting setVideoPreviewFormat(QNVideoFormat format) {
        previewFormat = format;
        return this;
    }
}
