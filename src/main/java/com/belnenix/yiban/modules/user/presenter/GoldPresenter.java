/*
 * Requests one page of gold records with a FeedToggleRequest and passes the response to a
 * paged-list subscriber bound to the view, which must also be a ListMvpView for the cast to
 * succeed.
 */
package com.belnenix.yiban.modules.user.presenter;

import com.belnenix.yiban.net.request.user.FeedToggleRequest;
import com.belnenix.yiban.modules.user.view.GoldView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.presenter.list.PagedListSubscriber;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.ListMvpView;

public class GoldPresenter extends BaseModel<GoldView> {
    public void loadGold(int position, int action) {
        ApiClient.request(getView(), new FeedToggleRequest(position, action), new PagedListSubscriber((ListMvpView) getView()));
    }

}
