/*
 * Loads pages of letter status into a list view, and removes single items from it without making
 * any request.
 */
package com.belnenix.yiban.modules.love_letter.presenter;

import com.belnenix.yiban.api.post.PostIdRequest;
import com.belnenix.yiban.presenter.list.PagedListSubscriber;
import com.belnenix.yiban.modules.love_letter.view.LoveLetterDataView;
import com.belnenix.yiban.net.ApiClient;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.ListMvpView;

public class LetterStatusPresenter extends BaseModel<LoveLetterDataView> {

    public void loadStatus(int page) {
        // The page number travels as the request id. The view is cast to ListMvpView, so a view
        // that does not implement it fails here with a ClassCastException.
        ApiClient.request(getView(), new PostIdRequest(page), new PagedListSubscriber((ListMvpView) getView()));
    }

    public void showStatus(int id) {
        getView().removeItem(id);
    }
}
