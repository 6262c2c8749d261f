/*
 * Requests one page of vouchers with FeedPairRequest and hands the response to a paged-list
 * subscriber on the view, which has to be a ListMvpView for the cast to work.
 */
package com.belnenix.yiban.modules.user.presenter;

import com.belnenix.yiban.net.request.user.FeedPairRequest;
import com.belnenix.yiban.modules.user.view.VoucherView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.presenter.list.PagedListSubscriber;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.ListMvpView;

public class VoucherPresenter extends BaseModel<VoucherView> {
    public void loadVouchers(int position, int action) {
        ApiClient.request(getView(), new FeedPairRequest(position, action), new PagedListSubscriber((ListMvpView) getView()));
    }

}
