/*
 * Sends one API call, initApp, through HttpMethods, DefaultTransformer and ApiSubscriber. The
 * backend serves JSON files from a temporary folder made for each test. data writes the file for a
 * request path. initApp subscribes, stores whichever of onNext's model or onError's throwable
 * arrives, and waits until one is set. Tests then cover number handling, a non-OK envelope, an
 * unparseable answer and a server with nothing listening.
 */
package com.elnora.read.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elnora.read.AppDriver;
import com.elnora.read.app.Constants;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.ParamsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.Backend;

/** A request through HttpMethods, DefaultTransformer and ApiSubscriber against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiCallTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Backend backend;
    /**
     * Both stay null until a callback fires; initApp polls on them, and JUnit's new instance per
     * test resets them.
     */
    private ResponseModel next;
    private Throwable error;

    @Before
    public void start() throws Exception {
        backend = AppDriver.startBackend(folder.getRoot());
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * A path like "app/initApp" becomes <root>/app/initApp.json; mkdirs creates the intermediate
     * "app" folder first. With no file written, the backend answers NO_DATA, as
     * notOkEnvelopeGoesToOnNext shows.
     */
    private void data(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private void initApp(boolean showErrorToast) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HttpMethods.getInstance().getApi().initApp(ParamsUtil.splitParams(null))
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(context, showErrorToast) {
                    @Override
                    public void onNext(ResponseModel model) {
                        next = model;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base class's onError runs before the error is stored. Its toast is
                        // therefore already shown when the waiting loop sees the error and the
                        // test checks toasts.
                        super.onError(e);
                        error = e;
                    }
                });
        assertTrue(AppDriver.idleUntil(() -> next != null || error != null, 10_000));
    }

    @Test
    public void attachmentKeepsNumbersAsSent() throws Exception {
        // 12345678901 exceeds the int range (2147483647), so both the string and the long reader
        // must return the exact digits rather than a truncated value.
        data("app/initApp", "{\"errCode\":0,\"attachment\":{\"id\":12345678901,\"price\":1.50,\"ok\":true}}");
        initApp(true);
        assertTrue(next.isOk());
        assertEquals("12345678901", JsonUtil.getStringVal(next.getAttachment(), "id"));
        assertEquals(12345678901L, JsonUtil.getLongVal(next.getAttachment(), "id"));
        assertTrue(JsonUtil.getBooleanVal(next.getAttachment(), "ok"));
    }

    /**
     * No data file is written, so the reply is a well-formed envelope carrying NO_DATA; it arrives
     * through onNext with no attachment, not as an error.
     */
    @Test
    public void notOkEnvelopeGoesToOnNext() throws Exception {
        initApp(true);
        assertFalse(next.isOk());
        assertEquals(Backend.NO_DATA, next.getErrCode());
        assertEquals("no data for /app/initApp", next.getMessage());
        assertNull(next.getAttachment());
    }

    @Test
    public void unreadableAnswerIsApiExceptionWithToast() throws Exception {
        // A top-level JSON array cannot be read as the envelope object, so the error path yields
        // an ApiException and the parse-failure toast.
        data("app/initApp", "[\"not an envelope\"]");
        initApp(true);
        assertTrue(error instanceof ApiException);
        assertEquals("数据解析异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableServerIsNetworkErrorAndQuietWhenAsked() throws Exception {
        // Binding port 0 takes a free port, and closing the socket leaves nothing listening on it,
        // so the call below fails to connect.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(Constants.BACKEND, "http://127.0.0.1:" + port);
        // showErrorToast is false here, so the failure must produce no toast, while errorMessage
        // still maps the non-API error to the network message.
        initApp(false);
        assertFalse(error instanceof ApiException);
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals("网络连接失败，请检查网络", ApiSubscriber.errorMessage(error));
    }
}
