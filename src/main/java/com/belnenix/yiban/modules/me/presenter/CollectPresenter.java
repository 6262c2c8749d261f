/*
 * Requests the collected-user list for the given type with ProfileFetchRequest and hands the whole
 * response to a PagedListSubscriber bound to the same view.
 */
package com.belnenix.yiban.modules.me.presenter;

import com.belnenix.yiban.api.profile.ProfileFetchRequest;
import com.belnenix.yiban.presenter.list.PagedListSubscriber;
import com.belnenix.yiban.modules.me.view.ListRecordView;
import com.belnenix.yiban.net.ApiClient;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.BaseView;

/**
 * Collect list presenter
 */
public class CollectPresenter extends BaseModel<ListRecordView> {

    /**
     * Load collected users
     *
     * @param i_id collect type
     */
    public void loadCollect(int i_id) {
        // The view is cast to BaseView because that is the type PagedListSubscriber is built with.
        ApiClient.request(getView(), new ProfileFetchRequest(i_id), new PagedListSubscriber((BaseView) getView()));
    }
}
