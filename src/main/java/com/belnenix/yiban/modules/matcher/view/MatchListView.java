/*
 * List view of match page results; MatchListPresenter feeds it pages, reads its page counter and
 * sets empty or error states.
 */
package com.belnenix.yiban.modules.matcher.view;

import com.belnenix.yiban.modules.matcher.model.MatcherModel;
import com.belnenix.yiban.modules.matcher.adapter.MatcherListAdapter;
import yiban.yiban1314.com.lib.base.ListMvpView;

public interface MatchListView extends ListMvpView<MatcherModel.ProgressSummary.PageResult> {

    void showPage(MatcherModel.ProgressSummary.PageResult data);

    MatcherListAdapter attachPresenter();
}
