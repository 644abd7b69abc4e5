package com.elnora.read.live;

import com.elnora.read.team.TeamTestBase;
import com.elnora.read.utils.SPUtil;

import org.junit.Before;

/** The co-reading base over the live data dir, logged in as the live room's user. */
abstract class LiveTestBase extends TeamTestBase {

    @Before
    public void logInAsRoomUser() {
        SPUtil.saveData("uid", "42");
        SPUtil.saveData("nickName", "小林");
    }

    @Override
    protected String dataDir() {
        return "live";
    }
}
