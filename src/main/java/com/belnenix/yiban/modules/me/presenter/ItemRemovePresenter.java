package com.belnenix.yiban.modules.me.presenter;

import com.belnenix.yiban.api.profile.ProfileStatusRequest;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.presenter.list.PagedListSubscriber;
import com.belnenix.yiban.modules.me.view.AiView;
import com.belnenix.yiban.net.ApiClient;
import yiban.yiban1314.com.lib.base.ListMvpView;

public class ItemRemovePresenter extends ActionPresenter<AiView> {

    public void removeItem(int id) {
        ApiClient.request(getView(), new ProfileStatusRequest(id), new PagedListSubscriber((ListMvpView) getView()));
    }

}
