/*
 * Fetches the user's invite URLs and hands them to the view when the response contains them.
 */
package com.belnenix.yiban.modules.me.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.api.profile.ProfileMineRequest;
import com.belnenix.yiban.modules.me.bean.InviteResult;
import com.belnenix.yiban.modules.me.view.ItemDetailView;
import com.belnenix.yiban.net.ApiClient;
import yiban.yiban1314.com.lib.base.BaseModel;

/**
 * 我的邀请入口
 **/

public class InvitePresenter extends BaseModel<ItemDetailView> {

    public void loadInviteInfo() {
        ApiClient.request(getView(), new ProfileMineRequest(), new ApiCallback<InviteResult>() {

            @Override
            public void onSuccess(InviteResult response) {
                // A response without data is ignored silently, so the view keeps whatever it
                // showed before.
                if (response.getData() != null) {
                    getView().showItemDetail(response.getData());
                }
            }
        });
    }

}
