/*
 * Runs the update checker's HTTP calls on one shared OkHttp client. asyncGet puts the params in
 * the query string and asyncPost sends them as a form body; both pass the request to enqueue,
 * which turns the result into either onError or onResponse with the body text. download streams a
 * GET response into path/fileName, reports progress while writing, and ends with onResponse(file)
 * or onError. An unparsable URL is reported through the callback before any request is sent.
 */
package com.elnora.read.utils;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The update checker's network layer over OkHttp: the version query (GET or form POST) and the
 * APK download. Callbacks come on OkHttp's threads.
 */
public class OkGoUpdateHttpUtil implements HttpManager {
    /**
     * All calls share this one client, so connections and threads are pooled. A connect that takes
     * over 15 s, or a read that stalls for over 30 s, fails through onFailure.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    @Override
    public void asyncGet(String url, Map<String, String> params, final HttpManager.Callback callBack) {
        // parse returns null for a malformed or non-http(s) URL instead of throwing, so the result
        // must be checked before use.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            callBack.onError("无效的地址: " + url);
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // addQueryParameter percent-encodes the key and value. It appends them after any
                // query the URL already carries.
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, final HttpManager.Callback callBack) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A parameter whose value is null is dropped rather than sent as an empty field.
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        Request request;
        try {
            // Request.Builder.url(String) throws IllegalArgumentException for an unparsable URL.
            // Catching it sends the error to the callback instead of the caller's thread.
            request = new Request.Builder().url(url).post(form.build()).build();
        } catch (IllegalArgumentException e) {
            callBack.onError(e.getMessage());
            return;
        }
        enqueue(request, callBack);
    }

    private void enqueue(Request request, final HttpManager.Callback callBack) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures, timeouts and cancellation arrive here, and the exception
                // message becomes the error text.
                callBack.onError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the body on every path, which releases the connection.
                // string() reads the whole body into memory before onResponse sees it.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // A non-2xx status such as 404 is reported as "HTTP 404", and the body is
                        // not read.
                        callBack.onError("HTTP " + response.code());
                    } else {
                        callBack.onResponse(body.string());
                    }
                }
            }
        });
    }

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        // onBefore runs on the calling thread before the request is built, so even a rejected URL
        // is preceded by it.
        callback.onBefore();
        final File file = new File(path, fileName);
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            callback.onError(e.getMessage());
            return;
        }
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        callback.onError("HTTP " + response.code());
                        return;
                    }
                    // contentLength is -1 when the server sends no length. In that case no
                    // progress is reported below.
                    long total = body.contentLength();
                    long done = 0;
                    File dir = file.getParentFile();
                    if (dir != null && !dir.exists()) {
                        // Missing parent folders are created first. Without them FileOutputStream
                        // fails and the catch below reports the error.
                        dir.mkdirs();
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            if (total > 0) {
                                // This is the fraction written so far: after 4096 of 8192 bytes it
                                // is 0.5. The float cast keeps the division from truncating to 0.
                                callback.onProgress(done / (float) total, total);
                            }
                        }
                    }
                    // This is reached only after both streams are closed, so the file is complete
                    // on disk when the callback gets it.
                    callback.onResponse(file);
                } catch (IOException e) {
                    // A read or write error deletes the partial file, so no truncated download is
                    // left at the target path.
                    file.delete();
                    callback.onError(e.getMessage());
                }
            }
        });
    }
}
