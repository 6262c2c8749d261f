/*
 * Callbacks that RecommendPresenter drives on top of MvpView: show a recommended user list, report
 * a follow result as true or false, and signal a finished refresh.
 */
package com.belnenix.yiban.modules.recommend.view;

import com.belnenix.yiban.modules.recommend.model.RecommendUserResponse;

import java.util.List;

import yiban.yiban1314.com.lib.base.MvpView;

public interface RecommendView extends MvpView {

    void showRecommendList(List<RecommendUserResponse.RecommendUser> items);

    void setFollowing(boolean following);

    void showRefreshed();
}
