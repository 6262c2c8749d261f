/*
 * Loads one page of a mood's praise list into a MoodFeedView through the shared paged-list
 * subscriber. Unlike the sibling presenters, the request takes id before page.
 */
package com.belnenix.yiban.modules.mood.presenter;

import com.belnenix.yiban.request2.ToggleRequestCall;
import com.belnenix.yiban.presenter.list.PagedListSubscriber;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.mood.view.MoodFeedView;
import com.belnenix.yiban.net.ApiClient;

public class MoodFeedPresenter extends ActionPresenter<MoodFeedView> {

    public void loadPraiseList(int id, int page) {
        ApiClient.request(getView(), new ToggleRequestCall(id, page), new PagedListSubscriber(getView()));
    }

}
