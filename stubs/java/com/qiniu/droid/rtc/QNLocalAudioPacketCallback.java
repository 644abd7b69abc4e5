// Stand-in for the Qiniu RTC SDK (not served): hooks on outgoing audio packets (no media here).
package com.qiniu.droid.rtc;

import java.nio.ByteBuffer;

public interface QNLocalAudioPacketCallback {
    int onSetMaxEncryptSize(int size);

    int onPutExtraData(ByteBuffer extraData, int extraDataSize);

    int onEncrypt(ByteBuffer frame, int size, ByteBuffer encryptedFrame);
}
