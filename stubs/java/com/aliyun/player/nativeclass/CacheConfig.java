// Stand-in for the Aliyun player SDK (not served): cache settings (the stand-in keeps no cache).
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public int mMaxDurationS;
    public String mDir;
    public int mMaxSizeMB;
}
