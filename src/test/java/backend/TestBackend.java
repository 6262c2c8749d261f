/*
 * Wraps the backend server for tests. start boots it, points HttpManager at its URL and makes
 * RxJava's io scheduler run work inline. signIn logs an account in and stores the token, userId
 * and logged-in flag as the app does. call sends a request through ApiClient and waits on the main
 * looper for its callback. stop must run after each test, since it undoes the RxJava hook that
 * start installed and shuts the server down.
 */
package backend;

import android.os.Looper;

import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.UserPrefs2;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试用：在本机起后端替身、让 App 指向它，以某个手机号的账号登录 App（像登录成功后那样存下 token 和 userId）
 */
public final class TestBackend {

    public final BackendServer server;

    private TestBackend(BackendServer server) {
        this.server = server;
    }

    public static TestBackend start() throws IOException {
        TestBackend backend = new TestBackend(BackendServer.start(0));
        HttpManager.setBaseUrl(backend.server.url());
        // 请求在发出它的线程上就拿到回应（回调照旧投递到主线程），页面 setup() 或点按后 idle 一次即显示结果
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        return backend;
    }

    public void stop() {
        // Clears every RxJava plugin hook, not only the io handler set in start.
        RxJavaPlugins.reset();
        server.stop();
    }

    public Store.Account account(String phone) {
        return server.store.account(phone);
    }

    public Store.Account signIn(String phone) {
        Store.Account account = account(phone);
        // The token comes from the backend store's login for this account, so later requests carry
        // a session the backend knows.
        UserPrefs.setToken(server.store.login(account));
        UserPrefs.setUserId(account.id);
        UserPrefs2.setLoggedIn(true);
        return account;
    }

    /** 主线程上跑已投递的任务（网络回调、RxAndroid），直到 done 或 5 秒 */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Allows at most 500 rounds with 10 ms sleeps, roughly 5 seconds plus idle time. done is
        // checked again after each idle, so a met condition skips the sleep.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!done.getAsBoolean()) {
                Thread.sleep(10);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** 经 App 的 ApiClient 发出一个请求（布置测试场景用），等主线程收到成功或失败的回调 */
    public static BaseResponse call(BaseApi api) throws InterruptedException {
        // A one-slot array lets the anonymous callback hand back its result: the response on
        // success or fail, or the ApiException on error.
        final Object[] result = new Object[1];
        ApiClient.getInstance().request(api, new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                result[0] = response;
            }

            @Override
            public void onFail(BaseResponse response) {
                result[0] = response;
            }

            @Override
            public void onError(ApiException e) {
                result[0] = e;
            }
        });
        idleUntil(() -> result[0] != null);
        // An ApiException or a missing result fails the test here. Callers therefore only get a
        // BaseResponse, which may still carry a non-200 code from onFail.
        assertTrue("no response: " + result[0], result[0] instanceof BaseResponse);
        return (BaseResponse) result[0];
    }
}
