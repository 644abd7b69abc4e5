// Stand-in for the Umeng share SDK (com.umeng.socialize), written for this project:
// a web link card to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        this.url = url;
    }
}
