// Stand-in for the Qiniu RTC SDK (not served): hooks on incoming audio packets (no media here).
package com.qiniu.droid.rtc;

import java.nio.ByteBuffer;

public interface QNRemoteAudioPacketCallback {
    int onSetMaxDecryptSize(int size);

    void onGetExtraData(ByteBuffer extraData, int extraDataSize);

    int onDecrypt(ByteBuffer encryptedFrame, int size, ByteBuffer frame);
}
