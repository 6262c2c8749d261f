/*
 * Exercises ApiClient.execute against a local MockWebServer whose URL replaces HttpManager's base
 * URL before each test. Each test queues one response, runs the car request with a recording
 * callback, and checks which of onSuccess, onFail or onError received it. Code 200 delivers data
 * to onSuccess, any other code delivers code and msg to onFail, and a dropped connection reaches
 * onError with NETWORK_ERROR. run polls the main looper because the callbacks are delivered there.
 */
package com.belnenix.yiban.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belnenix.yiban.modules.me.bean.CarResponse;
import com.belnenix.yiban.request.form.HealthCheckRequest;
import com.belnenix.yiban.util.UserPrefs;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.http.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * 车辆认证信息（GET auth/car/get，HealthCheckRequest）经 ApiClient 请求本机的 MockWebServer
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Must be set before execute; the "/" URL ends in a slash, so the relative request path
        // lands at auth/car/get on the mock server.
        HttpManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void code200ReachesOnSuccessWithDataAndCarriesTheSession() throws Exception {
        // The stored user id and token become the userId query parameter and the token header
        // checked below.
        UserPrefs.setUserId(42);
        UserPrefs.setToken("t0k3n");
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":{\"carName\":\"奥迪A4\",\"carState\":1}}"));

        CarCallback callback = run();

        assertEquals("奥迪A4", callback.success.getData().getCarName());
        assertEquals(1, callback.success.getData().getCarState());
        // Success and fail are exclusive: a 200 reply leaves onFail untouched.
        assertNull(callback.fail);
        RecordedRequest request = server.takeRequest();
        // takeRequest returns the request the client actually sent, including the userId taken
        // from prefs.
        assertEquals("/auth/car/get?userId=42", request.getPath());
        assertEquals("t0k3n", request.getHeader("token"));
    }

    @Test
    public void otherCodeReachesOnFailWithCodeAndMsg() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":430,\"msg\":\"暂无数据\"}"));

        CarCallback callback = run();

        assertNull(callback.success);
        assertEquals(430, callback.fail.getCode());
        assertEquals("暂无数据", callback.fail.getMsg());
    }

    @Test
    public void networkErrorReachesOnErrorAsApiException() throws Exception {
        // DISCONNECT_AT_START closes the connection before any reply, so no JSON code exists to
        // route on.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));

        CarCallback callback = run();

        assertNull(callback.success);
        // A network failure skips onFail and reaches only onError.
        assertNull(callback.fail);
        assertEquals(ApiException.NETWORK_ERROR, callback.error.getCode());
    }

    /** 像 BaseInfoPresenter 一样执行请求，等主线程收到结束回调 */
    private CarCallback run() throws InterruptedException {
        CarCallback callback = new CarCallback();
        ApiClient.getInstance().execute(new HealthCheckRequest(), callback);
        // Up to 500 rounds of 10 ms, about five seconds, draining the main looper each round while
        // the request completes.
        for (int i = 0; i < 500 && !callback.completed; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails instead of hanging when onComplete never arrives; all three tests pass through
        // here, so onComplete is expected after success, fail and error alike.
        assertTrue(callback.completed);
        return callback;
    }

    /**
     * Each field records the argument of one callback, so a test can tell which path ran and which
     * stayed null.
     */
    private static class CarCallback extends ApiCallback<CarResponse> {
        CarResponse success;
        CarResponse fail;
        ApiException error;
        boolean completed;

        @Override
        public void onSuccess(CarResponse result) {
            success = result;
        }

        @Override
        public void onFail(CarResponse result) {
            fail = result;
        }

        @Override
        public void onError(ApiException e) {
            error = e;
        }

        @Override
        public void onComplete() {
            completed = true;
        }
    }
}
