// Stand-in for the Aliyun downloader SDK (not served): connection settings of the downloader.
package com.aliyun.downloader;

public class DownloaderConfig {
    public int mConnectTimeoutS = 15;
    public int mNetworkTimeoutMs = 15000;
}
