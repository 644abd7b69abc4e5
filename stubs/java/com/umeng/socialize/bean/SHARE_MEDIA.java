// Stand-in for the Umeng share SDK (com.umeng.socialize), written for this project:
// the platforms the app shares to and signs in with, with the client app each one needs.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ("com.tencent.mobileqq"),
    SINA("com.sina.weibo"),
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm");

    private final String clientPackage;

    SHARE_MEDIA(String clientPackage) {
        this.clientPackage = clientPackage;
    }

    /** Package name of the platform's client app. */
    public String getClientPackage() {
        return clientPackage;
    }
}
