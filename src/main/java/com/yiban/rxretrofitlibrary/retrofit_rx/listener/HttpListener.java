package com.yiban.rxretrofitlibrary.retrofit_rx.listener;

import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BasePageResult;

/**
 * 成功也可写在 onNext；分页结果结束时调用 onHasMore（代替 onComplete）
 */
public abstract class HttpListener<T> extends ApiCallback<T> {

    @Override
    public void onSuccess(T t) {
        onNext(t);
    }

    public void onNext(T t) {
    }

    public void onHasMore(boolean hasMore) {
        onComplete();
    }

    @Override
    public void onEnd(T last) {
        if (last instanceof BasePageResult && ((BasePageResult) last).getPageData() != null) {
            onHasMore(((BasePageResult) last).getPageData().hasMore());
        } else {
            onComplete();
        }
    }
}
