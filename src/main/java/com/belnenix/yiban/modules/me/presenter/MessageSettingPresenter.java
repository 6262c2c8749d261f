/*
 * Loads the details for one position with a PositionRequest and gives the returned data to the
 * AccountView after switching it to the content state.
 */
package com.belnenix.yiban.modules.me.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.belnenix.yiban.request.misc.PositionRequest;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.me.bean.NoticeResult;
import com.belnenix.yiban.modules.me.view.AccountView;
import com.belnenix.yiban.net.ApiClient;

public class MessageSettingPresenter extends ActionPresenter<AccountView> {

    public void loadDetails(int con_position) {
        // Only success is overridden, so failures and errors fall to the base HttpCallback
        // handling.
        ApiClient.request(getView(), new PositionRequest(con_position), new HttpCallback<NoticeResult>() {
            @Override
            public void onSuccess(NoticeResult result) {
                getView().showContent();
                getView().showAccount(result.getData());
            }
        });
    }
}
