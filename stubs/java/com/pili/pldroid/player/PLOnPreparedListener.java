// Stand-in for PLDroidPlayer (not served): prepared callback (time taken to prepare, ms).
package com.pili.pldroid.player;

public interface PLOnPreparedListener {
    void onPrepared(int preparedTime);
}
