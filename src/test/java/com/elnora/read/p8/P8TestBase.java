package com.elnora.read.p8;

import com.elnora.read.p7.P7TestBase;
import com.elnora.read.utils.SPUtil;

import org.junit.Before;

/** The co-reading base over the p8 data dir, logged in as the live room's user. */
abstract class P8TestBase extends P7TestBase {

    @Before
    public void logInAsRoomUser() {
        SPUtil.saveData("uid", "42");
        SPUtil.saveData("nickName", "小林");
    }

    @Override
    protected String dataDir() {
        return "p8";
    }
}
