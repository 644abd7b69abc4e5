// Stand-in for the Aliyun player SDK (not served): a VOD source given by video id and play auth.
// With no VOD play-info service here, the stand-in player and downloader take a vid that is a URL
// (http, https, file or an absolute path) as the media's address; any other vid fails to resolve.
package com.aliyun.player.source;

public class VidAuth {
    private String vid;
    private String playAuth;
    private String title;
    private String region;
    private boolean forceQuality;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public boolean isForceQuality() {
        return forceQuality;
    }
}
