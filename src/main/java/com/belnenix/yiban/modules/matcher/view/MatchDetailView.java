/*
 * List view for a record's details; clearItems is called after a successful follow, and the
 * presenter also calls setData, showRealView and showNetError.
 */
package com.belnenix.yiban.modules.matcher.view;

import com.belnenix.yiban.modules.matcher.model.MatcherNoticeResponse;
import com.belnenix.yiban.modules.matcher.adapter.MatcherRecordDetailsAdapter;
import yiban.yiban1314.com.lib.base.ListMvpView;

public interface MatchDetailView extends ListMvpView<MatcherNoticeResponse>{

    void clearItems();

    void showDetails(MatcherNoticeResponse response);

    MatcherRecordDetailsAdapter attachPresenter();
}
