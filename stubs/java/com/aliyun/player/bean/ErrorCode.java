// Stand-in for the Aliyun player SDK (not served): the error codes the app compares.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_GENERAL_EPERM(0x20010001),
    ERROR_SERVER_POP_UNKNOWN(0x20020001),
    ERROR_SERVER_POP_TOKEN_EXPIRED(0x20020002),
    ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME(0x20020003),
    ERROR_NETWORK_UNKNOWN(0x20030001),
    ERROR_NETWORK_CONNECT_TIMEOUT(0x20030002),
    ERROR_NETWORK_HTTP_403(0x20030193),
    ERROR_NETWORK_HTTP_404(0x20030194),
    ERROR_LOADING_TIMEOUT(0x20040001),
    ERROR_DECODE_AUDIO(0x20050001),
    DOWNLOAD_ERROR_NET_ERROR(0x20060001);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
