// Stand-in for PLDroidPlayer (not served): error callback (-2 open failed, -3 network error).
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    int ERROR_CODE_OPEN_FAILED = -2;
    int ERROR_CODE_IO_ERROR = -3;

    boolean onError(int errorCode, Object extraData);
}
