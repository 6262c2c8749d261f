package com.belnenix.yiban.modules.user.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.subscriber.ResponseSubscriber;
import com.belnenix.yiban.api.profile.ProfileBadgeRequest;
import com.belnenix.yiban.base.mvp.presenter.BasePresenter;
import com.belnenix.yiban.modules.me.bean.MessageListResult;
import com.belnenix.yiban.modules.user.view.VipView;
import com.belnenix.yiban.net.ApiClient;

public class UserInfoPresenter extends BasePresenter<VipView> {
    public void loadUserInfo() {
        ApiClient.request(getView(), new ProfileBadgeRequest(), new ResponseSubscriber<MessageListResult>() {
            @Override
            public void onSuccess(MessageListResult response) {
                getView().showItems(response.getData());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                setState(2);
            }
        });
    }
}
