/*
 * Global switches and backend redirection. url() swaps the scheme, host and port of any absolute
 * URL for those of the elnora.backend system property, and BACKEND_HOSTS applies url() to every
 * request that passes through an OkHttp chain.
 */
package com.elnora.read.app;

import com.elnora.read.BuildConfig;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * 全局常量
 */
public class Constants {
    //网络请求日志
    public static boolean request_log = BuildConfig.DEBUG;

    /**
     * 后台地址设置: -Delnora.backend=http://127.0.0.1:PORT 把代码里写的所有后台主机指向该地址
     * (路径不变); 不设置时用代码里的地址
     */
    public static final String BACKEND = "elnora.backend";

    /**
     * 代码里的地址按设置换成后台地址, 例: https://api.reader.example/app/version ->
     * http://127.0.0.1:8080/app/version
     */
    public static String url(String url) {
        String backend = System.getProperty(BACKEND);
        // When the property is unset or empty, the URL comes back unchanged and nothing is parsed.
        if (backend == null || backend.isEmpty()) {
            return url;
        }
        HttpUrl to = HttpUrl.get(backend);
        // HttpUrl.get throws IllegalArgumentException for a malformed backend or URL. port() falls
        // back to the scheme default, for example 80 for http, when the property gives no port.
        return HttpUrl.get(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    /**
     * 请求发出前按设置改写主机, 含注解里写死的地址
     */
    public static final Interceptor BACKEND_HOSTS = chain -> {
        Request request = chain.request();
        // newBuilder keeps the method, headers and body, so only the URL of the request changes.
        return chain.proceed(request.newBuilder().url(url(request.url().toString())).build());
    };
}
