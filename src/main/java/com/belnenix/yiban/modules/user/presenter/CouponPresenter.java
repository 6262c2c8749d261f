/*
 * Loads coupon gifts and claims one for a CouponView. loadCoupons sends a FeedRemoveRequest
 * through one shared callback that reveals the content and hands over the gift list, or shows the
 * network error view on error. receiveCoupon disables the tapped button, sends a FeedRangeRequest,
 * and its ReceiveCallback toasts the outcome and re-enables the button once the request completes.
 */
package com.belnenix.yiban.modules.user.presenter;

import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.net.request.user.FeedRangeRequest;
import com.belnenix.yiban.net.request.user.FeedRemoveRequest;
import com.belnenix.yiban.modules.user.model.GiftListResponse;
import com.belnenix.yiban.modules.user.view.CouponView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.ActivityNavigator;

import yiban.yiban1314.com.lib.base.BaseModel;

public class CouponPresenter extends BaseModel<CouponView> {
    public void loadCoupons(final int action) {
        ApiClient.request(getView(), new FeedRemoveRequest(action), couponCallback);
    }

    /**
     * Created once with the presenter and reused by every loadCoupons call.
     */
    private ApiCallback<GiftListResponse> couponCallback = new ApiCallback<GiftListResponse>() {
        @Override
        public void onSuccess(GiftListResponse response) {
            getView().showRealView();
            getView().showCoupons(response.getData());
        }

        @Override
        public void onError(ApiException exception) {
            super.onError(exception);
            getView().showNetError();
        }
    };

    public void receiveCoupon(final int type, final int giftId, final View button, final String title, final int sort) {
        // Disabling first stops repeated taps from sending a second claim while this one is in
        // flight.
        button.setEnabled(false);
        ApiClient.request(getView(), new FeedRangeRequest(type, giftId), new ReceiveCallback(button, title, sort));
    }

    private class ReceiveCallback extends ApiCallback<BaseResponse> {
        String name;
        int id;
        private View button;

        public ReceiveCallback(View button, String name, int id) {
            this.button = button;
            this.name = name;
            this.id = id;
        }

        @Override
        public void onSuccess(BaseResponse response) {
            getView().showToastText(response.getMessage());
            getView().onReceived();
        }

        @Override
        public void onFailure(BaseResponse result) {
            super.onFailure(result);
            // Code 460 opens the gold coin dialog instead of a toast; any other failure shows the
            // server message.
            if (result.getCode() == 460)
                ActivityNavigator.openGoldCoinDialog(getView().getContext());
            else
                getView().showToastText(result.getMessage());
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Restores the button that receiveCoupon disabled.
            button.setEnabled(true);
        }
    }
}
