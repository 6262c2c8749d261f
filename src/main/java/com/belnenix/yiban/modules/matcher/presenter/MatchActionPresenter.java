/*
 * Sends a pairing action of a given type toward user uid through FriendPairRequest and turns the
 * server reply into feedback on the MatchActionView. A success shows the server message and hides
 * the loading state. A network error shows the stored network-error text. A failed reply is sorted
 * by its code into a confirm dialog that can open the marriage prices screen, a toast, or a plain
 * dialog.
 */
package com.belnenix.yiban.modules.matcher.presenter;

import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.ApiResult;
import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.R;
import com.belnenix.yiban.api.friend.FriendPairRequest;
import com.belnenix.yiban.modules.matcher.view.MatchActionView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.UserPrefs2;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

/**
 * 配对操作
 */
public class MatchActionPresenter extends BaseModel<MatchActionView> {

    public void sendAction(int type, int uid) {
        ApiClient.request(getView(), new FriendPairRequest(type, uid), new ApiCallback<ApiResult>() {

            @Override
            public void onSuccess(ApiResult model) {
                getView().showToastText(model.getMessage());
                getView().hideLoading();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                getView().showToastText(UserPrefs2.getNetErrorMessage());
            }

            @Override
            public void onFail(ApiResult model) {
                super.onFail(model);
                // Each handled code gets its own UI on top of the base failure handling; any other
                // code gets only super.onFail.
                switch (model.getCode()) {
                    case 417:
                        // 417 shows a confirm dialog with the server message; its click handler
                        // leads to the marriage prices screen.
                        DialogUtils.showConfirmDialogTitleRes(getView().getContext(), R.string.tip, model.getMessage(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // getView() is read when the button is clicked, not when the
                                // dialog is built.
                                ActivityNavigator.openMarriagePrices(getView().getContext());
                            }
                        });
                        break;
                    case 416:
                        getView().showToastText(model.getMessage());
                        break;
                    // Codes 456, 457 and 458 share one path: a dialog with only a confirm button
                    // that shows the server message.
                    case 456:
                    case 457:
                    case 458:
                        DialogUtils.showSureDialog(getView().getContext(), R.string.tip, model.getMessage());
                        break;
                }
            }
        });
    }


}
