/*
 * Drives an account-cancellation page through three server calls, each sent with ApiClient.request
 * together with the current view, with a callback that reports back to the PageActionView.
 * loadCancelState fetches the cancellation info and switches the page between content, network
 * error or a server message. sendCancelCode sends a code and refreshes the view on success.
 * cancelAccount submits the entered content and, on success, hands control to the view's loadMore.
 * No state is kept between calls; the boolean each method takes is forwarded unchanged inside its
 * request.
 */
package com.belnenix.yiban.modules.me.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.request.misc.ConfigRequest;
import com.belnenix.yiban.request.misc.FlagRequest;
import com.belnenix.yiban.request.misc.TwoStringFlagRequest;
import com.belnenix.yiban.modules.me.bean.LogoutInfoResult;
import com.belnenix.yiban.modules.me.view.PageActionView;
import com.belnenix.yiban.net.ApiClient;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.util.LogUtils;

/**
 * Account cancel presenter
 */
public class AccountCancelPresenter extends BaseModel<PageActionView> {
    /**
     * Load cancel account status
     */
    public void loadCancelState() {
        ApiClient.request(getView(), new ConfigRequest(), new HttpCallback<LogoutInfoResult>() {
            @Override
            public void onError(ApiException throwable) {
                super.onError(throwable);
                // A transport error switches the page to its network-error state. A server
                // rejection in onFail only shows the server's message and leaves the page state as
                // it was.
                getView().showNetError();
            }

            @Override
            public void onSuccess(LogoutInfoResult baseResult) {
                getView().showContent();
                getView().showLogoutInfo(baseResult.getData());
            }

            @Override
            public void onFail(LogoutInfoResult baseResult) {
                super.onFail(baseResult);
                getView().showErrorMessage(baseResult.getMsg());
            }
        });
    }

    /**
     * Submit cancel request
     */
    public void sendCancelCode(final String type, final boolean content) {
        ApiClient.request(getView(), new FlagRequest(type, content), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResult) {
                // The server message is toasted first and the view then refreshes. A failure only
                // toasts and does not refresh.
                getView().showToast(baseResult.getMsg());
                getView().refresh();
            }

            @Override
            public void onFail(BaseResponse baseResult) {
                super.onFail(baseResult);
                getView().showToast(baseResult.getMsg());
            }
        });
    }

    /**
     * Verify cancel request
     *
     * @param type    phone number
     * @param content verification code
     * @param id      whether this is an account cancel or a WeChat change
     */
    public void cancelAccount(String type, final String content, boolean id) {
        // The log records the type and the boolean flag before the request is sent; content is not
        // logged.
        LogUtils.log("注销验证", "手机号：" + type + "\t注销还是微信修改：" + id);
        ApiClient.request(getView(), new TwoStringFlagRequest(type, content, id), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResult) {
                // Success shows no message; what comes next is left to the view's loadMore.
                getView().loadMore();
            }

            @Override
            public void onFail(BaseResponse baseResult) {
                super.onFail(baseResult);
                getView().showToast(baseResult.getMsg());
            }
        });
    }
}
