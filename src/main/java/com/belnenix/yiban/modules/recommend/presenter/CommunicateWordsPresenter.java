/*
 * Presenter that loads a list of config items for a words screen and submits an IdMessageBody,
 * both through ApiClient.request with the attached view. A load fills the view only when the
 * returned list is non-empty. A submit toasts the server message, posts a ResultInfo event when
 * data came back, then tells the view it succeeded. A request error toasts the tip from
 * UserPrefs2.getNetworkErrorTip instead.
 */
package com.belnenix.yiban.modules.recommend.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.event.ResultInfo;
import com.belnenix.yiban.modules.recommend.model.ConfigResponse;
import com.belnenix.yiban.modules.recommend.model.GreetingResponse;
import com.belnenix.yiban.modules.recommend.model.IdMessageBody;
import com.belnenix.yiban.modules.recommend.view.CommunicateWordsView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.misc.CommunicateWordsRequest;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;

public class CommunicateWordsPresenter extends ActionPresenter<CommunicateWordsView> {

    public void loadWords() {
        ApiClient.request(getView(), new CommunicateWordsRequest("CommunicateWordsList"), new HttpCallback<ConfigResponse>() {
            @Override
            public void onSuccess(ConfigResponse response) {
                // An empty or missing list is ignored, so the view keeps whatever it showed
                // before.
                if (ViewUtils.isNotEmpty(response.getData())) {
                    getView().showCommunicateWords(response.getData());
                }
            }
        });
    }

    public void reportContent(IdMessageBody idMessageBody) {
        ApiClient.request(getView(), new CommunicateWordsRequest("CommunicateWordsSubmit", idMessageBody), new HttpCallback<GreetingResponse>() {
            @Override
            public void onSuccess(GreetingResponse response) {
                getView().showToastText(response.getMessage());
                // The event is posted only when data is present, but showSubmitSuccess below runs
                // in both cases, after the toast.
                if (ViewUtils.isNotNull(response.getData())) {
                    BaseUtils.postEvent(new ResultInfo(true, response.getData().getTitle(), response.getData().getContent()));
                }
                getView().showSubmitSuccess();
            }

            @Override
            public void onError(ApiException error) {
                // super runs first so the callback's default error handling still happens before
                // the network tip is toasted.
                super.onError(error);
                getView().showToastText(UserPrefs2.getNetworkErrorTip());
            }
        });
    }

}
