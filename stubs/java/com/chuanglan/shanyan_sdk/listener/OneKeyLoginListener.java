// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), written for this
// project: result of the one-key login on the authorization page (1000 = token in result).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
