/*
 * Loads one page of moods for a user id into a MoodItemView and passes the results to the shared
 * paged-list subscriber.
 */
package com.belnenix.yiban.modules.mood.presenter;

import com.belnenix.yiban.request2.UserIdRequestCall;
import com.belnenix.yiban.presenter.list.PagedListSubscriber;
import com.belnenix.yiban.modules.mood.view.MoodItemView;
import com.belnenix.yiban.net.ApiClient;

import yiban.yiban1314.com.lib.base.BaseModel;

public class NewestPresenter extends BaseModel<MoodItemView> {

    public void loadPage(int userId) {
        ApiClient.request(getView(), new UserIdRequestCall(userId), new PagedListSubscriber(getView()));
    }

}
