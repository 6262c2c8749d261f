/*
 * Callback that receives a greeting state and the other user's icon to show a recommendation.
 */
package com.belnenix.yiban.contract;

import com.belnenix.yiban.modules.recommend.model.GreetingResponse;

import yiban.yiban1314.com.lib.base.MvpView;

public interface RecommendView extends MvpView {

    void showRecommend(GreetingResponse.GreetingState state, String toUserIcon);

}
