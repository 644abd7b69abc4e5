/*
 * Holds one Retrofit ApiService built on OkHttp, with Gson parsing and RxJava call adapters, and
 * lets callers change its timeout. The no-argument getInstance reuses the shared instance at 15 s.
 * getInstance(long) always rebuilds with the given timeout, and the next plain getInstance sees
 * the changed value and rebuilds at 15 s again.
 */
package com.elnora.read.http;

import com.elnora.read.app.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpMethods {
    //超时时间
    private static long DEFAULT_TIMEOUT = 15 * 1000;
    //ApiService
    private final ApiService api;
    public ApiService getApi(){
        return api;
    }

    private HttpMethods() {
        
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(false)
                .addInterceptor(Constants.BACKEND_HOSTS)
                .addInterceptor(new LoggerInterceptor("===",Constants.request_log))
                .build();
        //Retrofit
        api = new Retrofit.Builder()
                .baseUrl("https://api.bookapp.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    private static HttpMethods instance;

    //获取单例
    public static HttpMethods getInstance() {
        // Example: after getInstance(60000), this finds 60000, resets the value to 15000 and drops
        // the instance, so a 15 s client is built below.
        if (DEFAULT_TIMEOUT != 15 * 1000){
            DEFAULT_TIMEOUT = 15 * 1000;
            instance = null;
        }
        if (instance == null) {
            synchronized (HttpMethods.class){
                instance = new HttpMethods();
            }
        }
        return instance;
    }
    /**
     * Replaces the shared instance on every call; callers still holding the earlier ApiService
     * keep its old timeout.
     */
    public static HttpMethods getInstance(long DEFAULT_TIMEOUT) {
        HttpMethods.DEFAULT_TIMEOUT = DEFAULT_TIMEOUT;
        synchronized (HttpMethods.class){
            instance = new HttpMethods();
        }

        return instance;
    }
}
