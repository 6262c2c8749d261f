/*
 * Loads the VIP badge list with ProfileBadgeRequest, gives it to the view as its banner list, and
 * in onComplete asks the view to reload VIP info. Extending WrapperPresenter gives the same view
 * every purchase and payment call.
 */
package com.belnenix.yiban.modules.user.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.api.profile.ProfileBadgeRequest;
import com.belnenix.yiban.modules.me.bean.MessageListResult;
import com.belnenix.yiban.modules.user.view.VipView;
import com.belnenix.yiban.net.ApiClient;

public class UserInfoPresenter extends WrapperPresenter<VipView> {
    public void loadUserInfo() {
        ApiClient.request(getView(), new ProfileBadgeRequest(), new ApiCallback<MessageListResult>() {
            @Override
            public void onSuccess(MessageListResult response) {
                getView().setBannerList(response.getData());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().reloadVipInfo();
            }
        });
    }
}
