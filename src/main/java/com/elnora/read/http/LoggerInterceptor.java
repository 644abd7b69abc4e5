/*
 * OkHttp interceptor that logs method, URL and any form-encoded body before sending the request
 * on. When showResponse is set it also logs the status and the whole response text.
 */
package com.elnora.read.http;

import android.util.Log;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * 网络请求日志: 记录请求地址和表单(上传文件不记录); showResponse 为 true 时也记录返回内容
 */
public class LoggerInterceptor implements Interceptor {
    private final String tag;
    private final boolean showResponse;

    public LoggerInterceptor(String tag, boolean showResponse) {
        this.tag = tag;
        this.showResponse = showResponse;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String body = "";
        // Only FormBody contents are copied into the buffer; multipart and other bodies log as
        // empty, so uploaded files are not read.
        if (request.body() instanceof FormBody) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            body = buffer.readUtf8();
        }
        Log.d(tag, request.method() + " " + request.url() + " " + body);
        Response response = chain.proceed(request);
        if (showResponse && response.body() != null) {
            MediaType type = response.body().contentType();
            // string() consumes the one-shot body stream, so a new ResponseBody with the same
            // content type and text is built; returning the original response would hand callers a
            // body already read.
            String content = response.body().string();
            Log.d(tag, response.code() + " " + request.url() + " " + content);
            return response.newBuilder().body(ResponseBody.create(type, content)).build();
        }
        return response;
    }
}
