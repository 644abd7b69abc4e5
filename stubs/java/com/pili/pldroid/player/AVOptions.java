// Stand-in for PLDroidPlayer (not served): player options; the stand-in reads "timeout" (ms).
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {
    private final Map<String, Integer> ints = new HashMap<>();

    public void setInteger(String key, int value) {
        ints.put(key, value);
    }

    public int getInteger(String key, int def) {
        Integer v = ints.get(key);
        return v == null ? def : v;
    }
}
