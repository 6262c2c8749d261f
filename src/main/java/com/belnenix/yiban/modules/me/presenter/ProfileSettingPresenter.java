package com.belnenix.yiban.modules.me.presenter;

import com.belnenix.yiban.api.profile.ProfilePairRequest;
import com.belnenix.yiban.presenter.list.PagedListSubscriber;
import com.belnenix.yiban.modules.me.view.RecordListView;
import com.belnenix.yiban.net.ApiClient;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.BaseView;

/**
 * Profile privacy settings presenter
 */
public class ProfileSettingPresenter extends BaseModel<RecordListView> {
    /**
     * Update privacy setting
     *
     * @param ivalue  privacy type
     * @param keyword setting value
     */
    public void updateSettings(int ivalue, int keyword) {
        // The response goes to the shared PagedListSubscriber. The view must also be a BaseView
        // for the cast.
        ApiClient.request(getView(), new ProfilePairRequest(ivalue, keyword), new PagedListSubscriber((BaseView) getView()));
    }
}
