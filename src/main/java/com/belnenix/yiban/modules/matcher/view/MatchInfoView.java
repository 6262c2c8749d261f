/*
 * showInfo receives the loaded tips, or null when the request fails.
 */
package com.belnenix.yiban.modules.matcher.view;

import com.belnenix.yiban.modules.matcher.model.MatcherTipsResponse;
import yiban.yiban1314.com.lib.base.MvpView;

public interface MatchInfoView extends MvpView<MatcherTipsResponse> {

    void showInfo(MatcherTipsResponse model);

}
