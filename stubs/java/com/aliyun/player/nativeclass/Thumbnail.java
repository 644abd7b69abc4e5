// Stand-in for the Aliyun player SDK (not served): a thumbnail track of a media.
package com.aliyun.player.nativeclass;

public class Thumbnail {
    public String mURL;
}
