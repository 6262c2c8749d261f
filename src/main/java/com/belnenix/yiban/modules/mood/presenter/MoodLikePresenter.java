/*
 * Loads mood lists for a MoodLikeView from a parameter map built by the caller. It passes the
 * isDate flag through to the request call and hands the results to the shared paged-list
 * subscriber.
 */
package com.belnenix.yiban.modules.mood.presenter;

import com.belnenix.yiban.request2.MapRequestCall;
import com.belnenix.yiban.presenter.list.PagedListSubscriber;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.mood.view.MoodLikeView;
import com.belnenix.yiban.net.ApiClient;

import java.util.HashMap;

public class MoodLikePresenter extends ActionPresenter<MoodLikeView> {

    public void loadMoods(HashMap<String, Object> map, boolean isDate) {
        ApiClient.request(getView(), new MapRequestCall(map, isDate), new PagedListSubscriber(getView()));
    }

}
