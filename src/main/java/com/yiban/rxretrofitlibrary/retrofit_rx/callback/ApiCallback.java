package com.yiban.rxretrofitlibrary.retrofit_rx.callback;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;

/**
 * 请求回调，由 HttpManager 在主线程调用：
 * code 200 → onSuccess；其他 code → onFail（默认转 onFailure），bean 带 code 和 msg；
 * 网络/解析错误 → onError；结束时 → onEnd（默认 onComplete，再默认 onFinish）
 */
public abstract class ApiCallback<T> {

    public void onSuccess(T t) {
    }

    public void onFail(T t) {
        onFailure(t);
    }

    public void onFailure(T t) {
    }

    public void onError(ApiException e) {
    }

    public void onComplete() {
        onFinish();
    }

    public void onFinish() {
    }

    /** 请求结束（成功、失败或出错之后），last 为收到的结果，出错时为 null */
    public void onEnd(T last) {
        onComplete();
    }
}
