package com.yiban.rxretrofitlibrary.retrofit_rx.listener;

import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.Collection;

/**
 * 成功 onNext，失败 onResultFail；结束时 onLoadComplete(这次是否没有数据)
 */
public abstract class HttpOnNextListener<T> extends ApiCallback<T> {

    @Override
    public void onSuccess(T t) {
        onNext(t);
    }

    public void onNext(T t) {
    }

    @Override
    public void onFail(T t) {
        onResultFail(t);
    }

    public void onResultFail(T t) {
    }

    public void onLoadComplete(boolean empty) {
        onComplete();
    }

    @Override
    public void onEnd(T last) {
        Object data = last instanceof BaseResponse ? ((BaseResponse) last).getData() : null;
        onLoadComplete(data == null || data instanceof Collection && ((Collection) data).isEmpty());
    }
}
