/*
 * Base Rx subscriber whose onNext and onCompleted do nothing, so callers override onNext and
 * usually call super.onError to keep the logging and optional toast.
 */
package com.elnora.read.http;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

/**
 * 接口订阅者: 出错时记录日志并提示(showErrorToast 为 false 时只记录, 用于后台请求)
 */
public class ApiSubscriber<T> extends Subscriber<T> {
    private final Context context;
    private final boolean showErrorToast;

    public ApiSubscriber(Context context) {
        this(context, true);
    }

    public ApiSubscriber(Context context, boolean showErrorToast) {
        this.context = context;
        this.showErrorToast = showErrorToast;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ApiSubscriber", "request failed", e);
        // A null context skips the toast, but the error is still logged above.
        if (showErrorToast && context != null) {
            Toast.makeText(context.getApplicationContext(), errorMessage(e), Toast.LENGTH_SHORT).show();
        }
    }

    static String errorMessage(Throwable e) {
        if (e instanceof ApiException) {
            // ApiException already carries display text built in DefaultTransformer.map, for
            // example one that includes the status code.
            return e.getMessage();
        }
        // SocketTimeoutException is a subclass of IOException, so it must be tested first or
        // timeouts would get the generic connection-failure text.
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        }
        if (e instanceof IOException) {
            return "网络连接失败，请检查网络";
        }
        return "请求失败";
    }
}
