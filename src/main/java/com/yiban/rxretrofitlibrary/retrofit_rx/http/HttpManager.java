/*
 * Turns a BaseApi into a Retrofit call and runs it. Every public entry point forwards to run and
 * differs only in which of these it passes: lifecycle activity, loading consumer, forced loading
 * and views. The views are disabled and loading is shown while the request lives. Each result is
 * routed to onSuccess or onFail, failures go to onError, and onEnd closes the sequence.
 */
package com.yiban.rxretrofitlibrary.retrofit_rx.http;

import android.view.View;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 执行 BaseApi：io 线程请求，主线程回调；code 200 为成功，其他 code 交给 onFail，网络错误交给 onError。
 * loading 收到 true/false 以显示/隐藏加载框（executeWithLoading 总是显示，其他只在 api.isShowProgress() 时显示），
 * views 在请求期间不可点击，给了 activity 则随其生命周期取消
 */
public class HttpManager {

    private static final int SUCCESS = 200;

    private static String baseUrl;

    private final OkHttpClient client;
    private Retrofit retrofit;

    public HttpManager(Interceptor interceptor, OkHttpClient.Builder builder) {
        // The interceptor is added to the caller's builder, so that builder changes too.
        client = builder.addInterceptor(interceptor).build();
    }

    /** API 地址（以 / 结尾）；更换后下次请求时重建 Retrofit */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    private Retrofit getRetrofit() {
        // setBaseUrl must have been called with a valid URL first, because HttpUrl.get rejects a
        // null or malformed one. Comparing parsed URLs keeps the cached Retrofit until the address
        // really changes.
        if (retrofit == null || !retrofit.baseUrl().equals(HttpUrl.get(baseUrl))) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public void executeWithActivity(RxAppCompatActivity activity, Consumer<Boolean> loading, BaseApi api, ApiCallback callback, View... views) {
        run(activity, loading, false, api, callback, views);
    }

    public void execute(Consumer<Boolean> loading, BaseApi api, ApiCallback callback, View... views) {
        run(null, loading, false, api, callback, views);
    }

    public void execute(RxAppCompatActivity activity, BaseApi api, ApiCallback callback) {
        run(activity, null, false, api, callback);
    }

    public void execute(BaseApi api, ApiCallback callback) {
        run(null, null, false, api, callback);
    }

    public void executeWithLoading(Consumer<Boolean> loading, BaseApi api, ApiCallback callback) {
        run(null, loading, true, api, callback);
    }

    public void executeInBackground(BaseApi api, ApiCallback callback) {
        execute(api, callback);
    }

    public void request(RxAppCompatActivity activity, BaseApi api, ApiCallback callback, View... views) {
        run(activity, null, false, api, callback, views);
    }

    public void request(Consumer<Boolean> loading, BaseApi api, ApiCallback callback) {
        run(null, loading, false, api, callback);
    }

    public void request(BaseApi api, ApiCallback callback) {
        execute(api, callback);
    }

    public void send(BaseApi api, ApiCallback callback) {
        execute(api, callback);
    }

    @SuppressWarnings("unchecked")
    private void run(RxAppCompatActivity activity, Consumer<Boolean> loading, boolean alwaysLoading, BaseApi api, ApiCallback callback, final View... views) {
        Observable<Object> observable = api.getObservable(getRetrofit());
        // Loading is reported only when forced or when the api asks for it. For example,
        // execute(loading, api, cb) with isShowProgress false never calls loading.
        final Consumer<Boolean> shownLoading = alwaysLoading || api.isShowProgress() ? loading : null;
        // A null callback becomes an empty one, so the handlers below need no null checks.
        final ApiCallback cb = callback != null ? callback : new ApiCallback() {
        };
        // One-slot array so the lambdas can record the latest result and pass it to onEnd.
        final Object[] last = new Object[1];
        observable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (activity != null) {
            // Applied after observeOn, so the stream ends early when the activity reaches its
            // matching lifecycle end; doFinally still re-enables the views and hides loading.
            observable = observable.compose(activity.<Object>bindToLifecycle());
        }
        // doOnSubscribe fires on the calling thread before the request starts. doFinally runs
        // after the final handler on completion, error or disposal, so onEnd still sees the views
        // disabled.
        observable.doOnSubscribe(d -> setBusy(true, shownLoading, views))
                .doFinally(() -> setBusy(false, shownLoading, views))
                .subscribe(result -> {
                    last[0] = result;
                    // Only a BaseResponse whose code is not 200 counts as a failure: code 401 goes
                    // to onFail, and any other result type goes to onSuccess.
                    if (result instanceof BaseResponse && ((BaseResponse) result).getCode() != SUCCESS) {
                        cb.onFail(result);
                    } else {
                        cb.onSuccess(result);
                    }
                }, e -> {
                    // Throwables other than ApiException are wrapped with NETWORK_ERROR and their
                    // message. onEnd then gets the last result, or null if nothing arrived.
                    cb.onError(e instanceof ApiException ? (ApiException) e : new ApiException(ApiException.NETWORK_ERROR, e.getMessage()));
                    cb.onEnd(last[0]);
                }, () -> cb.onEnd(last[0]));
    }

    private static void setBusy(boolean busy, Consumer<Boolean> loading, View... views) throws Exception {
        // Null entries in views are skipped; loading receives true at the start and false at the
        // end.
        for (View view : views) {
            if (view != null) {
                view.setEnabled(!busy);
            }
        }
        if (loading != null) {
            loading.accept(busy);
        }
    }
}
