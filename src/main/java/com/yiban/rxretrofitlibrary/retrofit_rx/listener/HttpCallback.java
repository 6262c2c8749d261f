package com.yiban.rxretrofitlibrary.retrofit_rx.listener;

/**
 * 失败也可写在 onFailed
 */
public abstract class HttpCallback<T> extends HttpOnNextListener<T> {

    @Override
    public void onResultFail(T t) {
        onFailed(t);
    }

    public void onFailed(T t) {
    }

    /** 缓存结果：本库不做缓存，不会调用 */
    public void onCacheNext(T t) {
    }
}
