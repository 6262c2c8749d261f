/*
 * Loads data for the profile-detail view with a NoticeListRequest and shows the house
 * authentication info it returns. Only success is overridden, so errors and failures get nothing
 * beyond the base HttpCallback handling.
 */
package com.belnenix.yiban.modules.me.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.belnenix.yiban.request.form.NoticeListRequest;
import com.belnenix.yiban.base.presenter.UploadPresenter;
import com.belnenix.yiban.modules.me.bean.HouseAuthResponse;
import com.belnenix.yiban.modules.me.view.ProfileDetailView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.ViewUtils;

/**
 * Account information presenter
 */
public class AccountInfoPresenter extends UploadPresenter<ProfileDetailView> {
    /**
     * Load account information via notice endpoint
     */
    public void loadAccountInfo() {
        ApiClient.request(getView(), new NoticeListRequest(), new HttpCallback<HouseAuthResponse>(){
            @Override
            public void onSuccess(HouseAuthResponse baseResult) {
                getView().showContent();
                // The content state is shown even when the data is empty; in that case the info
                // section is just not filled.
                if(ViewUtils.isNotEmpty(baseResult.getData())) {
                    getView().showHouseAuthInfo(baseResult.getData());
                }
            }
        });
    }
}
