package com.belnenix.yiban.modules.matcher.view;

import com.belnenix.yiban.modules.matcher.model.MatcherNoticeResponse;
import yiban.yiban1314.com.lib.base.ListMvpView;

public interface MatchDetailView extends ListMvpView<MatcherNoticeResponse>{

    void clearItems();
}
