/*
 * Base for one request: a subclass turns the Retrofit it is given into an Observable, and a flag
 * tells HttpManager whether to show loading.
 */
package com.yiban.rxretrofitlibrary.retrofit_rx.api;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * 请求的基类：子类用 Retrofit 建出该请求的 Observable，由 HttpManager 执行
 */
public abstract class BaseApi {

    /** 是否显示加载框（上传等耗时请求） */
    private boolean showProgress;

    public abstract Observable getObservable(Retrofit retrofit);

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    /** 上传文件：显示加载框 */
    public void setUpload(boolean upload) {
        // setUpload, setUploading and setShowProgress all write the same flag, so the last call
        // wins.
        setShowProgress(upload);
    }

    public void setUploading(boolean uploading) {
        setShowProgress(uploading);
    }
}
