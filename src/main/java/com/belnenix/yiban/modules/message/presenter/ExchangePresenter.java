/*
 * unlockPhoto sends FetchMessageThread with the user id and feeds the paged result into the list
 * view. dropGift loads a gold balance with LoadDrafts, then shows a gold dialog that combines the
 * caller's gift id with that balance. Confirming the dialog tells the view to clear everything.
 * Failures toast the server message or MessageUtils' network error text.
 */
package com.belnenix.yiban.modules.message.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.presenter.list.PagedListSubscriber;
import com.belnenix.yiban.modules.message.bean.GoldResponse;
import com.belnenix.yiban.modules.message.view.MessageClearCallback;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.message.FetchMessageThread;
import com.belnenix.yiban.request.message.LoadDrafts;
import com.belnenix.yiban.util.DialogUtils2;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.ListMvpView;
import yiban.yiban1314.com.lib.util.MessageUtils;

public class ExchangePresenter extends BaseModel<MessageClearCallback> {

    public void unlockPhoto(int userId){
        FetchMessageThread request = new FetchMessageThread(userId);
        // The view must implement ListMvpView as well as MessageClearCallback, or the cast throws.
        ApiClient.request(getMvpView(), request, new PagedListSubscriber((ListMvpView) getMvpView()));
    }

    public void dropGift(final int giftId){
        // The request carries no gift id. giftId reaches only the dialog, through the final
        // capture.
        LoadDrafts request = new LoadDrafts();
        ApiClient.request(getMvpView(), request, new ApiCallback<GoldResponse>() {
            @Override
            public void onSuccess(GoldResponse payResponse) {
                // getData() must be non-null on success. clearAll runs only from the dialog's
                // onConfirm.
                DialogUtils2.showGoldDialog(getMvpView().getContext(), giftId, payResponse.getData().getGoldNum(), new DialogUtils2.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        getMvpView().clearAll();
                    }
                });
            }

            @Override
            public void onFail(GoldResponse commonResponse) {
                super.onFail(commonResponse);
                getMvpView().showToastText(commonResponse.getMsg());
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Uses the library's MessageUtils text rather than the UserPrefs2 text used by the
                // other presenters here.
                getMvpView().showToastText(MessageUtils.getNetErrorMsg());
            }
        });
    }
}
