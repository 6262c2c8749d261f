/*
 * Drives a paged list screen from one page request. Data goes to the ListMvpView; an empty first
 * page, or code 430 on page one, shows the empty view. Errors show the error view only when the
 * list holds nothing. Loading stops on error, and the view is told when loading finishes.
 */
package com.belnenix.yiban.presenter.list;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;
import com.belnenix.yiban.util.ViewUtils;

import yiban.yiban1314.com.lib.base.BaseView;
import yiban.yiban1314.com.lib.base.ListMvpView;
import yiban.yiban1314.com.lib.util.LogUtils;

/**
 * <pre>
 *     desc   : 分页功能的订阅者
 * </pre>
 */
public class PagedListSubscriber<T extends BaseResponse> extends HttpOnNextListener<T> {

    private ListMvpView view;
    private boolean showLoading;

    public PagedListSubscriber(ListMvpView view) {
        this.view = view;
    }

    /**
     * The BaseView must also be a ListMvpView, or the cast throws ClassCastException.
     */
    public PagedListSubscriber(BaseView view) {
        this((ListMvpView) view);
    }

    public PagedListSubscriber(ListMvpView view, boolean showLoading) {
        this.view = view;
        this.showLoading = showLoading;
    }

    @Override
    public void onError(ApiException error) {
        super.onError(error);
        // With showLoading true the error view is never shown, but loading still stops.
        if (!showLoading) {
            if (view.getDataCount() == 0) {
                view.showErrorView();
            }
        }
        view.stopLoading();
    }

    @Override
    public void onNext(T t) {
        view.showRealView();
        LogUtils.log("httpOnNextList", "showRealView");

        // An empty later page keeps the items already shown; only page 1 switches to the empty
        // view.
        if (ViewUtils.isNotEmpty(t.getData())) {
            view.setData(t.getData());
        } else {
            if (view.getPage() == 1) view.showEmptyView();
        }
    }

    @Override
    public void onResultFail(T t) {
        super.onResultFail(t);
        view.showRealView();
        // For example, page 1 with code 430 shows the empty view, while page 2 with 430 does not.
        if (view.getPage() == 1 && t.getCode() == 430) {
            view.showEmptyView();
        }
    }

    @Override
    public void onLoadComplete(boolean empty) {
        // onComplete runs first, then the empty flag is passed to the view.
        super.onComplete();
        view.onLoadFinished(empty);
    }


}
