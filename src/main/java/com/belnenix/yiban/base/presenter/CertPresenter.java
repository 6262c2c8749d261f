/*
 * Sends the feed-clear request and, when the reply carries data, stores the returned user state in
 * UserPrefs. On a request error it records a resume state of -100 instead. Both clearFeed variants
 * share one subscriber class, which reports back through an optional CertCallback. load, refresh,
 * request and checkCert all send the same request with no callback, so for them only the stored
 * state changes.
 */
package com.belnenix.yiban.base.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;
import com.belnenix.yiban.model.response.UserStateResponse;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.net.request.user.FeedClearRequest;
import com.belnenix.yiban.util.UserPrefs;

import yiban.yiban1314.com.lib.base.BaseModel;

public class CertPresenter extends BaseModel {

    public void clearFeed() {
        ApiClient.getInstance().execute(new FeedClearRequest(), new CertSubscriber());
    }

    /**
     * onSuccess runs only when the reply carries data, and onFailure only on a request error.
     */
    public void clearFeed(CertCallback callback) {
        ApiClient.getInstance().execute(new FeedClearRequest(), new CertSubscriber(callback));
    }

    /**
     * callback stays null when the no-argument constructor is used, so every call on it is
     * guarded.
     */
    private class CertSubscriber extends HttpOnNextListener<UserStateResponse> {

        private CertCallback callback;

        public CertSubscriber(CertCallback callback) {
            this.callback = callback;
        }

        public CertSubscriber() {
        }

        @Override
        public void onError(ApiException error) {
            super.onError(error);
            // The -100 resume state is written before the caller is told of the failure.
            UserPrefs.setResumeState(-100);
            if (callback != null) callback.onFailure();
        }

        @Override
        public void onNext(UserStateResponse response) {
            // A reply with null data is dropped: nothing is saved and neither callback method
            // runs.
            if (response.getData() != null) {
                UserPrefs.saveUserStatus(response.getData());//存储状态
                if (callback != null) callback.onSuccess();
            }
        }
    }


    public interface CertCallback {
        void onSuccess();

        void onFailure();
    }

    public void load() {
        clearFeed();
    }

    public void refresh() {
        clearFeed();
    }

    public void request() {
        clearFeed();
    }

    public void checkCert() {
        clearFeed();
    }

}
