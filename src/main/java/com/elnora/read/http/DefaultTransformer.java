/*
 * Rx transformer applied with compose() to each API call. It subscribes upstream on the io
 * scheduler, rewrites errors through map, then delivers items and errors on the Android main
 * thread through a scheduler that posts to the main Looper.
 */
package com.elnora.read.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import retrofit2.HttpException;
import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * 请求在 io 线程执行, 结果回到主线程; 服务端异常(HTTP 错误码、返回无法解析)转成 ApiException
 */
public class DefaultTransformer<T> implements Observable.Transformer<T, T> {
    //主线程: 交给主线程 Looper 执行
    private static final Scheduler MAIN_THREAD = Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));

    public static <T> DefaultTransformer<T> create() {
        return new DefaultTransformer<>();
    }

    @Override
    public Observable<T> call(Observable<T> observable) {
        // observeOn comes last, so both results and mapped errors reach the subscriber on the main
        // thread, where ApiSubscriber can show a toast.
        return observable.subscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(map(e)))
                .observeOn(MAIN_THREAD);
    }

    static Throwable map(Throwable e) {
        if (e instanceof HttpException) {
            // For example, a 500 response becomes ApiException with code 500 and the code in its
            // message.
            int code = ((HttpException) e).code();
            return new ApiException(code, "服务器异常(" + code + ")", e);
        }
        if (e instanceof JsonParseException || e instanceof MalformedJsonException) {
            return new ApiException(-1, "数据解析异常", e);
        }
        // Any other error, such as a network IOException, passes through unchanged so
        // ApiSubscriber.errorMessage can classify it.
        return e;
    }
}
