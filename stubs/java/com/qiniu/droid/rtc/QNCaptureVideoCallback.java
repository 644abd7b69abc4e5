// Stand-in for the Qiniu RTC SDK (not served): camera capture callbacks.
package com.qiniu.droid.rtc;

import org.webrtc.Size;
import org.webrtc.VideoFrame;

import java.util.List;

public interface QNCaptureVideoCallback {
    int[] onCaptureOpened(List<Size> captureFormats, List<Integer> fpsRanges);

    void onCaptureStarted();

    void onPreviewFrame(byte[] data, int width, int height, int rotation, int fmt, long timestampNs);

    void onRenderingFrame(VideoFrame.TextureBuffer buffer, long timestampNs);

    void onCaptureStopped();
}
